package com.soltato.dstoolkit.cms;

import com.soltato.dstoolkit.cert.X509Certificate;
import com.soltato.dstoolkit.crypto.Algorithm;
import com.soltato.dstoolkit.crypto.PrivateKey;
import com.soltato.dstoolkit.exception.DSToolkitException;
import com.soltato.dstoolkit.util.Base64;

import java.io.UnsupportedEncodingException;
import java.util.Date;

/** 
 * SignedData 생성, 서명자 추가 그리고 검증을 위한 클래스
 * 
 */
public class SignedData {
	
/**
 * These bit values differ from EnvelopedData's: here OPT_USE_RSAV20 is 0x10 and 0x04 is
 * OPT_NO_CONTENT. Combine them with OR.
 */
public static final int OPT_USE_PKCS7 = 0x00000001;			
	public static final int OPT_USE_CONTNET_INFO = 0x00000002;
	public static final int OPT_NO_CONTENT = 0x00000004;		
	public static final int OPT_SET_CAPUBS = 0x00000008;
	public static final int OPT_USE_RSAV20 = 0x00000010;
	public static final int OPT_SK_SECURITIES_FORMAT = 0x00000020;
	
	
	private byte[] outBuff = null;
	private byte[] msgBuff = null;
	private byte[] errBuff;
	private String[] certArray = null;
	private long[] timeArray = null;
	private int cntBuff = 0;
	
	private int option = 0;
	
	String _ctx;
         
         /**
          * 클래스 생성자 <br>
          * 예외처리 없음
          */
	public SignedData() {
		this.option = 0;
	}
	
	/**
	 * 클래스 생성자 <br>
	 * 예외처리 없음
	 * @param option 옵션
	 * <li> {@link #OPT_USE_PKCS7 OPT_USE_PKCS7} - PKCS#7 SignedData 형식으로 전자서명 생성</li>
	 * <li> {@link #OPT_USE_CONTNET_INFO OPT_USE_CONTNET_INFO} - 인증서의 ContentsInfo 값을 바로 사용</li>
	 * <li> {@link #OPT_NO_CONTENT OPT_NO_CONTENT} - PKCS7 Signeddata Type 이나 서명 Data 자체에 평문을 포함하는 경우 사용</li>
	 * <li> {@link #OPT_SET_CAPUBS OPT_SET_CAPUBS} - 설정된 정책 식별자로 인증서 검증</li>
	 * <li> {@link #OPT_USE_RSAV20 OPT_USE_RSAV20} -RSAv2.0 Signeddata Type 으로 전자서명 생성</li>
	 * <li> {@link #OPT_SK_SECURITIES_FORMAT OPT_SK_SECURITIES_FORMAT } - 증권사 전용 포맷으로 전자서명 생성</li>
	 */
	public SignedData(int option) {
		this.option = option;
	}
	
	private native int _compose(String ctx, byte[] signData);
	private native int _generate(byte[] msg, byte[] signature, byte[] cert, byte[] prikey, int hashAlg, int option, boolean recordHash);
	private native int _verify(byte[] signedData, byte[] orgMsg, int option);
	private native int _makeTBSData(byte[] msg, byte[] signCert, int hashAlg, int option);
	
	private String errBuff2String(){
		String ret;
		
		try {
			// Native error text is decoded as KSC5601, falling back to the platform default
			// charset.
			ret = new String(errBuff,"KSC5601");
		}catch (UnsupportedEncodingException e) {
			ret = new String(errBuff);
		}
		
		return ret;
	}
	
	/**
	 * 서명값을 SignedData 로 구성 <br>
	 * @see #generate(X509Certificate, PrivateKey) 에서 PKCS#7을 선택 안했을 경우 서명값을 SignedData 로 직접 구성할 수 있다.
	 * @param signature SignData로 구성할 서명값
	 * @return SignData
	 * @throws DSToolkitException 내부 오류 발생시
	 */
	public byte[] compose(byte[] signature) throws DSToolkitException {
		if(signature == null) throw new DSToolkitException("The signature is empty. You must input a value for it.");
		
		// _ctx is not assigned by any method of this class; its current value goes to the native
		// call as is.
		if(_compose(_ctx, signature) > 0)
			throw new DSToolkitException(errBuff2String());
		
		return this.outBuff;
	}
	
	/** 
	 * 전자서명을 생성한다. 서명 해쉬 알고리즘은 인증서의 서명 알고리즘으로 한다. 예를들어 SHA256/RSA 인증서는 SHA-256 해쉬를 사용한다.
	 * <p>PKCS#7 형식 설정은 옵션값을 참조한다. </p>
     * @param signCert - 서명자 인증서
     * @param priKey - 서명자 인증서와 대응되는 개인키
     * @return SignedData
     * @throws DSToolkitException 서명 생성시 문제 발생시
     */
	public byte[] generate(X509Certificate signCert, PrivateKey priKey) throws DSToolkitException {
		if(signCert == null) throw new DSToolkitException("The signCert is empty. You must input a value for it.");
		if(priKey == null) throw new DSToolkitException("The priKey is empty. You must input a value for it.");
		
		// Hash id 0 leaves the hash to the certificate's signature algorithm, per the method doc.
		// msgBuff is null unless setMessage was called.
		if(_generate(this.msgBuff, this.outBuff, signCert.getCert(), priKey.getKey(), 0, option, false) > 0)
			throw new DSToolkitException(errBuff2String());	
		
		return this.outBuff;
	}
	
	/**
	 * 전자서명을 생성한다. 서명 해쉬 알고리즘을 별도로 지정한다. 
	 * <p>PKCS#7 형식 설정은 옵션값을 참조한다. </p>
     * @param signCert - 서명자 인증서
     * @param priKey - 서명자 인증서와 대응되는 개인키
     * @param hashAlg - Signature Algorithm
     * @return SignedData
     * @throws DSToolkitException 서명 생성시 문제 발생시 
	 */
	public byte[] generate(X509Certificate signCert, PrivateKey priKey, String hashAlg) throws DSToolkitException {
		if(signCert == null) throw new DSToolkitException("The signCert is empty. You must input a value for it.");
		if(priKey == null) throw new DSToolkitException("The priKey is empty. You must input a value for it.");
		
		int hashCode = Algorithm.getHashAlg(hashAlg);
		
		if(hashCode == 0) throw new DSToolkitException("Unknown algorithm. (input :"+hashAlg+")");
		
		if(_generate(this.msgBuff, outBuff, signCert.getCert(), priKey.getKey(), Algorithm.code2id(hashCode), option, false) > 0)
			throw new DSToolkitException(errBuff2String());	
		
		return this.outBuff;
	}
	
	/**
	 * 원문메시지를 반환 
	 * @return message
 	 */
	public byte[] getMessage() {
		return this.msgBuff;
	}
	
	/**
	 * 서명자의 인증서를 반환
	 * @param idx 서명자 인증서 번호. 0부터 시작.
	 * @return 서명자의 인증서
	 * @throws DSToolkitException 내부 오류 발생시
	 */
	public X509Certificate getSignerCert(int idx) throws DSToolkitException{
		if(idx < 0) throw new DSToolkitException("The index is negative.");
		
		Base64 b64 = new Base64();
		// Each entry holds a Base64 string that is decoded to certificate bytes. Only a negative
		// idx is checked here; certArray is null until setSignerCert has run.
		byte[] result = b64.decode(certArray[idx]);
		
		return new X509Certificate(result);
	}
	
	/**
	 * 서명자의 수를 반환 
	 * @return 서명자의 수
	 */
	public int getSignerCnt() {
		// cntBuff starts at 0 and no method of this class assigns it.
		return cntBuff;
	}
	
	/**
	 * 서명 시간 반환
	 * @param idx 서명 시간 번호. 0부터 시작. 
	 * @return 서명 시간
	 * @throws DSToolkitException 내부 오류 발생시 
	 */
	public Date getSigningTime(int idx) throws DSToolkitException{
		if(idx < 0) throw new DSToolkitException("The index is negative.");
		
		// Stored times are seconds and Date wants milliseconds. The multiply is done in long, so
		// 1,700,000,000 s becomes 1,700,000,000,000 ms without int overflow.
		return new Date(timeArray[idx] * 1000);
	}
	
	/**
	 * 상호연동 TBS 생성
	 * @param signCert 서명자 인증서
	 * @param signatureAlgorithm - Signature Algorithm algorithm name. 
	 * @return 상호연동 TBS
	 * @throws DSToolkitException
	 */
	public byte[] makeTBSData(X509Certificate signCert, String signatureAlgorithm) throws DSToolkitException{
		if(signCert == null) throw new DSToolkitException("The signCert is empty. You must input a value for it.");
		int hashCode = 0;
		
		// A null or empty name sends hash id 0. Unlike generate, a name that getHashAlg maps to 0
		// is not rejected; the code is converted by code2id and passed on.
		if(signatureAlgorithm!=null && signatureAlgorithm.length() > 0){
			hashCode = Algorithm.getHashAlg(signatureAlgorithm);
			hashCode = Algorithm.code2id(hashCode);
		}
		
		if(_makeTBSData(this.msgBuff, signCert.getCert(), hashCode, this.option) > 0)
			throw new DSToolkitException(errBuff2String());	
		
		return this.outBuff;
	}
	
	/**
	 * 원문 메시지 설정
	 * <p>PKCS#7 SignedData 형식으로 서명생성할 메시지 설정.</p>
	 * @param msg 원문 메시지
	 * @throws DSToolkitException 내부 오류 발생시
	 */
	public void setMessage(byte[] msg) throws DSToolkitException{
		if(msg == null) throw new DSToolkitException("The msg is null. You must input a value for it.");
		this.msgBuff = msg;
	}
	
	/**
	 * 서명자의 인증서 설정.
	 * @param idx 서명자 인증서 번호. 0부터 시작.
	 * @param num 서명자 수
	 * @param cert 서명자의 인증서이고 Base64인코딩 값을 String 으로 변환한 값.
	 * @param time 서명자의 서명시간이고 GMT 기준 초단위 long 값.
	 */
	protected void setSignerCert(int idx, int num, String cert, long time){
		// A call with idx 0 allocates fresh arrays of length num and drops earlier entries, so
		// entries must arrive starting at 0 with the same num, and idx must stay below num.
		if(idx == 0){
			this.certArray = new String[num];
			this.timeArray = new long[num];
		}
		
		this.certArray[idx] = cert;
		this.timeArray[idx] = time;
	}
	
	/**
	 * 서명 검증
	 * @param signedData 서명데이터
	 * @throws DSToolkitException 서명 불일지
	 */
	public void verify(byte[] signedData) throws DSToolkitException{
		if(signedData == null || signedData.length == 0) throw new DSToolkitException("The signedData is empty. You must input a value for it.");
		
		// The original message is msgBuff from setMessage, null if never set, and the options are
		// this object's. A positive return means verification failed.
		if(_verify(signedData, this.msgBuff, this.option) > 0)
			throw new DSToolkitException(errBuff2String());
	}
			
}
