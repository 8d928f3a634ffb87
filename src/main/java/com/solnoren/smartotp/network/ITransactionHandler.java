package com.solnoren.smartotp.network;

import com.solnoren.smartotp.network.response.base.BaseResponse;

/**
 * TransactionManager calls onStartTransaction after queuing; a request method that returns false
 * calls none of these.
 */
public interface ITransactionHandler {
	/**
	 * 트랜잭션 시작시 호출됩니다.
	 */
	public void onStartTransaction();

	/**
	 * 데이터를 수신받은 경우 호출됩니다.<br>
	 * 
	 * @param baseResponse
	 *            수신 응답입니다.
	 */
	public void onReceiveTransaction(BaseResponse baseResponse);

	/**
	 * 에러가 발생한 경우 호출됩니다.<br>
	 * 
	 * @param error
	 *            에러 정보입니다.
	 */
	public void onErrorTransaction(TransactionError error);
}
