/*
 * Holds the outcome of one API call as an API number, a result code and an untyped payload, with
 * SUCCESS, FAIL and EXCEPTION as the named codes.
 */
package com.veltavio.otp.otpcard.Data;

public class OTPResultData
{
	public static final int SUCCESS			= 0;			// 성공
	public static final int FAIL			= -1;			// 실패
	public static final int EXCEPTION		= -2;			// 예외 발생

	private   int		api;		// API 번호
	private   int		result;		// API 결과 코드
	private   Object	data;		// API 결과 데이터

	/**
	 * Starts api and result at -1, so a result never set reads as FAIL.
	 */
	public OTPResultData()
	{
		api = -1;
		result = -1;
		data = null;
	}

	public int getApi()
	{
		return api;
	}

	public Object getData()
	{
		return data;
	}

	public int getResult()
	{
		return result;
	}

	public void setApi(int value)
	{
		this.api = value;
	}

	public void setData(Object value)
	{
		this.data = value;
	}

	public void setResult(int result)
	{
		this.result = result;
	}

	@Override
	public String toString()
	{
		return null;
	}
}
