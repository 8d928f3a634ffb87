/*
 * Defines the message codes, result codes and parameter keys used when this app exchanges
 * certificate requests with another app, and the classes that build and read those messages.
 * AppToAppRequest keeps plain fields in one JSON object and sensitive fields in a second one. It
 * encrypts the second with Xcryptograph under a caller-supplied session key and stores the
 * ciphertext inside the first. AppToAppResponse works the other way: setDecResParam decrypts a
 * received string into its JSON object, after which getResParam reads only allowed keys, and
 * setResParam builds and encrypts a reply. Every constant and every fallback value comes from
 * AppToAppManager.decodeString, so a change there changes each key and code here at once.
 */
package kr.or.ixrirel.bankey.messenger;

import android.text.TextUtils;
import android.util.Log;

import com.penta.issacweb.Xcryptograph;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 앱간 연동
 * 
 */
public class AppToAppDefine {
	/**
	 * Log tag, fixed when the class loads like every other string constant here.
	 */
	public static final String TAG =AppToAppManager.decodeString("");

	/** 인증서 서비스 연동 Action name */
	public static final String SERVICE_ACTION = AppToAppManager.decodeString("");
	/** 인증서 서비스 연동 package name */
	public static final String SERVICE_PACKAGE = AppToAppManager.decodeString("");

	/**
	 * Integer message codes; all four values differ, so any one can be matched without ambiguity.
	 */
	public static final int MSG_HELLO     = 0;
	public static final int MSG_CHECKCERT = 98;
	public static final int MSG_DISCONNECT= 99;
	public static final int MSG_FORCE_DISSCONNECT = 97;

	//error_code
	public static final String ERROR_DEFAULT 		   = AppToAppManager.decodeString("");//디폴트 오류
	/**
	 * Transaction-type codes sit among the result codes but are request values, not error results.
	 */
	public static final String COMMAND_TYPE_ISSUE 	   = AppToAppManager.decodeString("");		//발급타입
	public static final String COMMAND_TYPE_LOGIN 	   = AppToAppManager.decodeString("");		//로그인타입
	public static final String COMMAND_TYPE_TRANSFER   = AppToAppManager.decodeString("");		//이체타입
	public static final String COMMAND_TYPE_CHANGEPWD  = AppToAppManager.decodeString("");		//암호변경타입
	public static final String COMMAND_TYPE_DELETE  = AppToAppManager.decodeString("");
	
	public static final String ERROR_OK 	           = AppToAppManager.decodeString("");//정상
	public static final String ERROR_SERVICE_COONNECT  = AppToAppManager.decodeString("");//인증서 관리앱 연결불가
	public static final String ERROR_LIMIT_FIVE        = AppToAppManager.decodeString("");//5회제한
	public static final String ERROR_SIGN_CANCLE       = AppToAppManager.decodeString("");//인증서 서명 취소
	public static final String ERROR_NETWORK           = AppToAppManager.decodeString("");//네트워크 오류
	public static final String ERROR_USER_CANCLE       = AppToAppManager.decodeString("");//사용자 인증서관리 중단
	public static final String ERROR_NEED_FIRST_BANK_REG = AppToAppManager.decodeString("");//최초거래은행 등록 후 시도
	public static final String ERROR_FORCE_APPFINISH   = AppToAppManager.decodeString("");//강제 App 종료
	public static final String ERROR_CREATE            = AppToAppManager.decodeString("");
	public static final String ERROR_NOT_EXIST         = AppToAppManager.decodeString("");
	public static final String ERROR_CERT_LOCK         = AppToAppManager.decodeString("");//인증서 잠금상태
	public static final String ERROR_NOT_TERMS         = AppToAppManager.decodeString("");//등록되지 않은 약관
	public static final String ERROR_NOT_AUTH          = AppToAppManager.decodeString("");
	public static final String ERROR_NOT_AVAILABLE_BANK= AppToAppManager.decodeString("");//가능한 은행없음
	public static final String ERROR_INTERGRITY= AppToAppManager.decodeString("");//무결성 오류
	public static final String ERROR_MVACCINE_CASE1= AppToAppManager.decodeString("");
	public static final String ERROR_MVACCINE_CASE2= AppToAppManager.decodeString("");

	/** 요청/응답 파라미터 */
	public static final String REQPARAM  = AppToAppManager.decodeString("");
	/**
	 * Envelope keys of the outer, unencrypted request object; the sensitive fields travel inside
	 * the value stored under the encrypted-parameter key.
	 */
	public static final String SESSIONKEY  = AppToAppManager.decodeString("");
	public static final String BANKCD  = AppToAppManager.decodeString("");
	public static final String ENCPARAM  = AppToAppManager.decodeString("");
	////--------인증서 관리 App 파라미터----------------------------------------------------------
	public static final String TRTYPE  = AppToAppManager.decodeString(""); // 거래구분.
	public static final String COMTY  = AppToAppManager.decodeString("");
	 
	public static final String USERID  = AppToAppManager.decodeString(""); // 아이디
	public static final String SSNUMBER  = AppToAppManager.decodeString(""); // 주민등록번호
	public static final String PHONENO  = AppToAppManager.decodeString(""); // 휴대전화번호
	public static final String ACCTERMSYN  = AppToAppManager.decodeString(""); //이용약관동의 여부
	
	
	public static final String AUTHYN  = AppToAppManager.decodeString(""); // 인증구분
	public static final String SORIGINDOC  = AppToAppManager.decodeString(""); // 서명원문
	public static final String SIGNTYCD  = AppToAppManager.decodeString(""); // 서명방식
	public static final String SIGNABLEAUTHTYPE =  AppToAppManager.decodeString("");//서명허용인증서

	
	
	public static final String ERRCD  = AppToAppManager.decodeString(""); // 에러코드
	public static final String BIRTHDAY  = AppToAppManager.decodeString(""); //생년월일
	public static final String BANKNM  = AppToAppManager.decodeString(""); //금융기관명
	public static final String SIGNEDDOC =  AppToAppManager.decodeString("");
	public static final String SIGNEDMETH=  AppToAppManager.decodeString("");
	
	
	 //랜덤키
	public static final String RANDOMNUM  = AppToAppManager.decodeString("");
	
	/**
	 * Receives the final app-to-app result as a single string once the exchange ends.
	 */
	public interface AppToAppCallback {
		/**
		 * App to App 최종결과.
		 * @param result 결과
		 */
		void onComplete(String result);
	}
	
	/**
	 * Builds one outgoing request; an instance holds state, so repeated setter calls overwrite
	 * earlier keys instead of starting fresh.
	 */
	public static class AppToAppRequest {
		/**
		 * Outer request object: bank code, transaction code and the encrypted payload string.
		 */
		private JSONObject mAppRequest;
		/**
		 * Sensitive fields that setReqParam encrypts before sending.
		 */
		private JSONObject mAppEncRequest;
		
		/**
		 * Both fields start as null, so these checks always create fresh, empty objects.
		 */
		public AppToAppRequest() {
			if (mAppRequest == null) mAppRequest = new JSONObject();
			if (mAppEncRequest == null) mAppEncRequest = new JSONObject();
		}
		 
		/**
		 * Looks up a key only if it is on a fixed allow-list. Two listed keys are read from
		 * mAppRequest and all the others from mAppEncRequest. An unknown key, a missing key or a
		 * JSON error yields the fallback value from decodeString, never an exception.
		 */
		public String getReqParam(String param) {
			String _param = AppToAppManager.decodeString("");
			// 키에 따라 평문 요청 또는 암호화 대상 요청에서 값을 조회한다.
			boolean inEncRequest;
			// The hash picks the case and the equals check then confirms the exact key, so an
			// unlisted string that happens to share a listed hash still gets the fallback. A null
			// param throws NullPointerException here.
			switch (param.hashCode()) {
				case -1406329123:
					if (!param.equals(AppToAppManager.decodeString(""))) return _param;
					inEncRequest = true;
					break;
				case -1396346947:
					if (!param.equals(AppToAppManager.decodeString(""))) return _param;
					inEncRequest = false;
					break;
				case -1396346597:
					if (!param.equals(AppToAppManager.decodeString(""))) return _param;
					inEncRequest = true;
					break;
				case -1323559649:
					if (!param.equals(AppToAppManager.decodeString(""))) return _param;
					inEncRequest = true;
					break;
				case -1130644292:
					if (!param.equals(AppToAppManager.decodeString(""))) return _param;
					inEncRequest = false;
					break;
				case -1115344037:
					if (!param.equals(AppToAppManager.decodeString(""))) return _param;
					inEncRequest = true;
					break;
				case -836030906:
					if (!param.equals(AppToAppManager.decodeString(""))) return _param;
					inEncRequest = true;
					break;
				case -595483697:
					if (!param.equals(AppToAppManager.decodeString(""))) return _param;
					inEncRequest = true;
					break;
				case 94842854:
					if (!param.equals(AppToAppManager.decodeString(""))) return _param;
					inEncRequest = true;
					break;
				case 311342371:
					if (!param.equals(AppToAppManager.decodeString(""))) return _param;
					inEncRequest = true;
					break;
				case 1069345373:
					if (!param.equals(AppToAppManager.decodeString(""))) return _param;
					inEncRequest = true;
					break;
				case 1297884644:
					if (!param.equals(AppToAppManager.decodeString(""))) return _param;
					inEncRequest = true;
					break;
				case 1617201609:
					if (!param.equals(AppToAppManager.decodeString(""))) return _param;
					inEncRequest = true;
					break;
				default :
					return _param;
			}
			// Only the two cases that set inEncRequest to false reach this branch.
			if (!inEncRequest) {
				if (this.mAppRequest != null) {
					try {
						return this.mAppRequest.getString(param);
					} catch (JSONException e) {
						Log.d(AppToAppManager.decodeString(""),
								AppToAppManager.decodeString(""));
					}
				}
				// Reached when the key is absent; JSONObject.getString throws JSONException in
				// that case, which is logged above.
				return _param;
			}
			if (this.mAppEncRequest != null) {
				try {
					return this.mAppEncRequest.getString(param);
				} catch (JSONException e) {
					Log.d(AppToAppManager.decodeString(""),
							AppToAppManager.decodeString(""));
				}
			}
			return _param;
		}
		
		/**
		 * Writes eleven fields into mAppEncRequest and returns its JSON text. With Android's
		 * JSONObject, a null argument removes that key instead of storing it. The object is kept
		 * after the call, so getReqParam can read these values back later.
		 */
		public String setEncReqParam(String trtype, String comty, String userId, String ssnumber, String phoneno, String acctermsyn,
				String authyn, String bankcd
				,String soriginDoc, String signtycd, String signableauthtype
				) {
			
			String strReqeustParam = AppToAppManager.decodeString("");
			if (this.mAppEncRequest != null) {
				try {
					this.mAppEncRequest.put(AppToAppManager.decodeString(""), trtype);
					this.mAppEncRequest.put(AppToAppManager.decodeString(""), comty);
					this.mAppEncRequest.put(AppToAppManager.decodeString(""), userId);
					this.mAppEncRequest.put(AppToAppManager.decodeString(""), ssnumber);
					this.mAppEncRequest.put(AppToAppManager.decodeString(""), phoneno);
					this.mAppEncRequest.put(AppToAppManager.decodeString(""), acctermsyn);
					this.mAppEncRequest.put(AppToAppManager.decodeString(""), authyn);
					this.mAppEncRequest.put(AppToAppManager.decodeString(""), bankcd);
					this.mAppEncRequest.put(AppToAppManager.decodeString(""), soriginDoc);
					this.mAppEncRequest.put(AppToAppManager.decodeString(""), signtycd);
					this.mAppEncRequest.put(AppToAppManager.decodeString(""), signableauthtype);
					// Serialises the whole object, including keys left from any earlier call on
					// this instance.
					return this.mAppEncRequest.toString();
				} catch (JSONException e) {
					Log.d(AppToAppManager.decodeString("")
						, AppToAppManager.decodeString(""));
				}
			}
			// Returned only if a put fails with JSONException.
			return strReqeustParam;
		}
		/**
		 * Order matters: bankcd and trcode go into the outer object first, then the sensitive
		 * fields are serialised, encrypted under sessionkey and stored as a string in the same
		 * outer object. bankcd is stored in plain, while bankId fills the bank slot inside the
		 * encrypted part. Likewise trcode goes outside and trtype inside.
		 */
		public String setReqParam(byte[] sessionkey,String bankcd, String trtype, String trcode, String comty, String userId, String ssnumber, String phoneno, String acctermsyn,
				String authyn, String bankId
				,String soriginDoc, String signtycd, String signableauthtype
				) {
			String strReqeustParam = AppToAppManager.decodeString("");
			if (this.mAppRequest != null) {
				try {
					this.mAppRequest.put(AppToAppManager.decodeString(""), bankcd); 
					this.mAppRequest.put(AppToAppManager.decodeString(""), trcode);
					String strEncParam = setEncReqParam(trtype,  comty,  userId,  ssnumber,  phoneno,  acctermsyn,
							 authyn,  bankId
							, soriginDoc,  signtycd,  signableauthtype);
					// If the payload equals this comparison value, nothing is encrypted and the
					// fallback is returned. The bank and transaction codes have already been
					// written to mAppRequest by then.
					if (!TextUtils.equals(strEncParam, AppToAppManager.decodeString(""))) {
						Xcryptograph xc = new Xcryptograph();
						// The third argument 2 is also passed by setResParam and by decryptMsg in
						// setDecResParam, so all three calls must change together.
						byte[] enc_strReqeustParam = xc.encryptMsg(sessionkey, strEncParam.getBytes(), 2);
						// The ciphertext bytes become a String using the platform default charset.
						// setDecResParam uses getBytes() with the same default, so both ends must
						// agree on it.
						String enc_strReqeustParam_str = new String(enc_strReqeustParam);
						this.mAppRequest.put(AppToAppManager.decodeString(""), enc_strReqeustParam_str);
						return this.mAppRequest.toString();
					}
				} catch (JSONException e) {
					Log.d(AppToAppManager.decodeString(""), AppToAppManager.decodeString(""));
				}
			}
			return strReqeustParam;
		}
		
		
		/**
		 * Variant for a payload that is already encrypted: it only places the three given values
		 * into the shared mAppRequest and does no encryption. It writes into the same object as
		 * setReqParam.
		 */
		public String setReqParamServer(String trcode,String enc_strReqeustParam_str,String bankcd) {
			String strReqeustParam = AppToAppManager.decodeString("");
			if (this.mAppRequest != null) {
				try {
					this.mAppRequest.put(AppToAppManager.decodeString(""), trcode);
					this.mAppRequest.put(AppToAppManager.decodeString(""), enc_strReqeustParam_str);
					this.mAppRequest.put(AppToAppManager.decodeString(""), bankcd);
					return this.mAppRequest.toString();
				} catch (JSONException e) {
					Log.d(AppToAppManager.decodeString(""), AppToAppManager.decodeString(""));
				}
			}
			return strReqeustParam;
		}
	}
	
	
	
	
	
	  
	  
	/**
	 * App to App 수신 메시지
	 */
	public static class AppToAppResponse {
		/**
		 * Holds the decrypted reply, or the fields being prepared for an outgoing reply.
		 */
		private JSONObject mAppEncResponse;
		
		public AppToAppResponse() {
			if (mAppEncResponse == null) mAppEncResponse = new JSONObject();
		}
		
		/**
		 * Same allow-list pattern as getReqParam, but with sixteen keys, all read from
		 * mAppEncResponse. Four of these keys are not accepted by getReqParam, and one key that
		 * getReqParam reads from the plain request is not accepted here. Unknown or missing keys
		 * return the fallback value.
		 */
		public String getResParam(String param) {
			String _param = AppToAppManager.decodeString("");
			// 허용된 키만 응답에서 조회한다.
			switch (param.hashCode()) {
				case -1406329123:
					if (!param.equals(AppToAppManager.decodeString(""))) return _param;
					break;
				case -1396346947:
					if (!param.equals(AppToAppManager.decodeString(""))) return _param;
					break;
				case -1396346597:
					if (!param.equals(AppToAppManager.decodeString(""))) return _param;
					break;
				case -1323559649:
					if (!param.equals(AppToAppManager.decodeString(""))) return _param;
					break;
				case -1266720311:
					if (!param.equals(AppToAppManager.decodeString(""))) return _param;
					break;
				case -1115344037:
					if (!param.equals(AppToAppManager.decodeString(""))) return _param;
					break;
				case -836030906:
					if (!param.equals(AppToAppManager.decodeString(""))) return _param;
					break;
				case -827558973:
					if (!param.equals(AppToAppManager.decodeString(""))) return _param;
					break;
				case -595483697:
					if (!param.equals(AppToAppManager.decodeString(""))) return _param;
					break;
				case 94842854:
					if (!param.equals(AppToAppManager.decodeString(""))) return _param;
					break;
				case 96783526:
					if (!param.equals(AppToAppManager.decodeString(""))) return _param;
					break;
				case 311342371:
					if (!param.equals(AppToAppManager.decodeString(""))) return _param;
					break;
				case 1069345373:
					if (!param.equals(AppToAppManager.decodeString(""))) return _param;
					break;
				case 1076754556:
					if (!param.equals(AppToAppManager.decodeString(""))) return _param;
					break;
				case 1297884644:
					if (!param.equals(AppToAppManager.decodeString(""))) return _param;
					break;
				case 1617201609:
					if (!param.equals(AppToAppManager.decodeString(""))) return _param;
					break;
				default :
					return _param;
			}
			// Always true, because the constructor creates the object and setDecResParam only
			// replaces it with a parsed one.
			if (this.mAppEncResponse != null) {
				try {
					return this.mAppEncResponse.getString(param);
				} catch (JSONException e) {
					Log.d(AppToAppManager.decodeString(""),
							AppToAppManager.decodeString(""));
				}
			}
			return _param;
		}
		
		/**
		 * Must run before getResParam on a received message. It decrypts the string with the
		 * session key, parses the text as JSON and, on success, replaces the stored object and
		 * returns a decodeString result. On a parse failure it logs, keeps the previous object and
		 * returns strReceiveParam. A null input string throws NullPointerException at getBytes().
		 */
		public String setDecResParam(byte[] sessionkey,String enc_strReceiveParam) {
			String strReceiveParam = AppToAppManager.decodeString("");
			byte[] dec_strReceiveParam;
			String dec_strReceiveParam_str;
			Xcryptograph xc = new Xcryptograph();
			dec_strReceiveParam = xc.decryptMsg(sessionkey, enc_strReceiveParam.getBytes(), 2); //복호화
			dec_strReceiveParam_str = new String(dec_strReceiveParam);
			
			if (mAppEncResponse != null) {
				try {
					// The assignment happens only after parsing succeeds, so a bad payload leaves
					// the old contents in place. Any earlier keys are dropped, not merged.
					mAppEncResponse = new JSONObject(dec_strReceiveParam_str);
					return AppToAppManager.decodeString("");
				} catch (JSONException e) {
					Log.d(AppToAppManager.decodeString(""), AppToAppManager.decodeString(""));
				}
			}
			return strReceiveParam;
		}
		
		/**
		 * Builds a reply: puts sixteen fields into mAppEncResponse, serialises it, encrypts it
		 * under sessionkey and returns the ciphertext string itself. Unlike setReqParam, the
		 * result is not wrapped in an outer object. Null arguments remove their keys, as with
		 * Android's JSONObject.put.
		 */
		public String setResParam(byte[] sessionkey,String trtype, String comty, String errcd, String userId, String birthday, String bankcd, String bankNm,
				String authyn, String phoneno
				,String acctermsyn, String orignDoc,
				String signedDoc, String signedMeth,String randomnum,String err_strData,String err_strValue
				) {
			String strReqeustParam = AppToAppManager.decodeString("");
			if (this.mAppEncResponse != null) {
				try { 
					this.mAppEncResponse.put(AppToAppManager.decodeString(""), trtype);
					this.mAppEncResponse.put(AppToAppManager.decodeString(""), comty);
					this.mAppEncResponse.put(AppToAppManager.decodeString(""), errcd);
					this.mAppEncResponse.put(AppToAppManager.decodeString(""), userId); 
					this.mAppEncResponse.put(AppToAppManager.decodeString(""), birthday);
					this.mAppEncResponse.put(AppToAppManager.decodeString(""), bankcd);
					this.mAppEncResponse.put(AppToAppManager.decodeString(""), bankNm);
					this.mAppEncResponse.put(AppToAppManager.decodeString(""), phoneno);
					this.mAppEncResponse.put(AppToAppManager.decodeString(""), authyn);
					this.mAppEncResponse.put(AppToAppManager.decodeString(""), acctermsyn);
					this.mAppEncResponse.put(AppToAppManager.decodeString(""), orignDoc);
					this.mAppEncResponse.put(AppToAppManager.decodeString(""), signedDoc);
					this.mAppEncResponse.put(AppToAppManager.decodeString(""), signedMeth);
					this.mAppEncResponse.put(AppToAppManager.decodeString(""), randomnum);
					this.mAppEncResponse.put(AppToAppManager.decodeString(""), err_strData);
					this.mAppEncResponse.put(AppToAppManager.decodeString(""), err_strValue);
					
					
					 
					// Kept in strReqeustParam so the same variable is returned if the comparison
					// below skips encryption.
					strReqeustParam = this.mAppEncResponse.toString();
					if (!TextUtils.equals(strReqeustParam, AppToAppManager.decodeString(""))) {
						Xcryptograph xc = new Xcryptograph();
						byte[] enc_strReqeustParam = xc.encryptMsg(sessionkey, strReqeustParam.getBytes(), 2);
						String enc_strReqeustParam_str = new String(enc_strReqeustParam);
						// Uses the same mode 2 and default charset as setDecResParam, which must
						// reverse this exactly.
						return enc_strReqeustParam_str;
					}
				} catch (JSONException e) {
					Log.d(AppToAppManager.decodeString(""), AppToAppManager.decodeString(""));
				}
			}
			// After a JSONException this is still the fallback value, because the assignment above
			// was never reached.
			return strReqeustParam;
		}
	}
}
