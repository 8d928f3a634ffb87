package com.soltato.dstoolkit.cms;

import com.soltato.dstoolkit.cert.X509Certificate;
import com.soltato.dstoolkit.crypto.Algorithm;
import com.soltato.dstoolkit.crypto.PrivateKey;
import com.soltato.dstoolkit.crypto.SecretKey;
import com.soltato.dstoolkit.exception.DSToolkitException;

import java.io.UnsupportedEncodingException;

/** 
 * 서명 후 전자봉투화된 데이터를 생성하고 처리하는 클래스 <br>
 * PKCS#7 SignedData를 만들어 전자봉투에 넣고 전자봉투를 상대방의 공개키로 암호화하는 클래스
 * 
 */
public class SignedAndEnvelopedData {
	/** API 옵션: PKCS#7 */			
	public static final int OPT_USE_PKCS7 = 0x00000001;
	
	 /** API 옵션: 인증서내 유효정보 사용 */
	public static final int OPT_USE_CONTNET_INFO = 0x00000002;
	
	/** API 옵션: RSAv2.0 암호문 포맷 */
	public static final int OPT_USE_RSAV20 = 0x00000004;
	
	/** API 옵션: 설정된 정책식별자로 인증서를 검증 */
	public static final int OPT_SET_CAPUBS = 0x00000008;
	
	/**
	 * Option bits combine with OR; 0 selects none.
	 */
	int option;					/* API option */
	int symAlgCode;				/* 대칭키 알고리즘 코드 */
	int hashAlgCode;			/* 해쉬 알고리즘 코드 */
	int hashCode;
	
	byte[] keyBuff;			/* 대칭키 */
	byte[] ivBuff;				/* IV 정보 */
	byte[] outBuff;			/* 결과값 */
	byte[] signerBuff;			/* 서명자 정보 */
	byte[] errBuff;			/* 에러 버퍼 */
	
	byte[] myCert;				/* 자신의 인증서 */
	byte[] myPrikey;			/* 자신의 개인키 */
	
	String algBuff;
         
	private native int _generate(int option, byte[] msg, byte[] myCert, byte[] myPrikey, int hashAlg, byte[] recCert, int symAlg);
	private native int _process(int option, byte[] data, byte[] cert, byte[] key);
	
	/**
	 * 클래스 생성자
	 * 
	 * <b>대칭키 알고리즘을 SEED로 사용한다.</b>
	 * 
	 * @throws DSToolkitException 
	 */
	public SignedAndEnvelopedData() throws DSToolkitException {
		// Defaults: no options and SEED.
		this(0, "SEED");
	}
	
	/**
	 * 클래스 생성자
	 * 
	 *
	 * @param option
	 * 
	 *   <li> {@link #OPT_USE_PKCS7 OPT_USE_PKCS7} - PKCS#7 EnvelopedData 형식으로 전자봉투 생성</li>
	 *   <li> {@link #OPT_USE_CONTNET_INFO OPT_USE_CONTNET_INFO} - 수신자 인증서의 Basic Constraint 를 체크하지 않음</li>
	 *   <li> {@link #OPT_USE_RSAV20 OPT_USE_RSAV20} - 암호문 포맷을 RSAv2.0 기준으로 가변길이 포맷</li>
	 *   <li> {@link #OPT_SET_CAPUBS OPT_SET_CAPUBS  } - 수신자 인증서를 설정된 정책으로 검증 </li>
	 *   <em>각 옵션명과 옵션명 OR 연산자를 사용하면 된다. </em>
	 * @param symAlg 대칭키 알고리즘
	 * @throws DSToolkitException
	 */
	public SignedAndEnvelopedData(int option, String symAlg) throws DSToolkitException {
		if(symAlg == null || symAlg.length() == 0) throw new DSToolkitException("The symAlg is empty. You must input a value for it.");
		
		this.option = option;
		// Unlike EnvelopedData, no hash is set here; hashAlgCode stays 0 until setMyCert is called
		// with a hash name.
		symAlgCode = Algorithm.getSecretKeyAlg(symAlg);
	}
	
	private String errBuff2String(){
		String ret;
		
		try{
			// Error text from the native layer is decoded as KSC5601, with the platform default as
			// fallback.
			ret = new String(errBuff,"KSC5601");
		}catch (UnsupportedEncodingException e) {
			ret = new String(errBuff);
		}
		
		return ret; 
	}
	
	/**
	 * 데이터를 전자서명한 후 자신과 상대방의 서명정보을 추가하여 전자봉투에 넣은 데이터를 구성
	 * 
	 * @param recCert 상대방의 인증서
	 * @param msg 평문정보
	 * @return 전자서명 데이터
	 * 
	 * @throws DSToolkitException 내부 오류 발생시
	 */
	public byte[] generate(X509Certificate recCert, byte[] msg) throws DSToolkitException{
		// An empty msg is accepted; only null is rejected.
		if(msg == null) throw new DSToolkitException("The msg is null. You must input a value for it.");
		if(recCert == null) throw new DSToolkitException("The recCert is empty. You must input a value for it.");
		
		// myCert and myPrikey are null until setMyCert is called. Only a positive native return is
		// treated as failure.
		if(_generate(option, msg, this.myCert, this.myPrikey, Algorithm.code2id(hashAlgCode), recCert.getCert(), Algorithm.code2id(symAlgCode)) > 0)
			throw new DSToolkitException(errBuff2String());
		
		return this.outBuff;
	}
	
	/**
	 * 전자봉투에 사용된 대칭키를 SecretKey 객체로 반환 <br> 
	 * 
     * @return 전자봉투에 사용된 대칭키 (비밀키)
     * 
	 * @throws DSToolkitException
	 * 
	 * @see com.soltato.dstoolkit.crypto.SecretKey SecretKey 
	 */
	public SecretKey getSecretKey() throws DSToolkitException {
		return new SecretKey(algBuff, keyBuff, ivBuff);
	}
	
	/**
	 * 상대방의 서명자 정보 수신
	 * 
	 * @return 인코딩 된 상대방의 서명자 정보
	 */
	public byte[] getSignerCert() {
		// Returns signerBuff as held; no method of this class assigns it.
		return this.signerBuff;
	}
	
	/**
	 * 복호화
	 * 
	 * @param signedAndEnvData 서명+전자봉투화된 데이터
	 * @return 전자서명 데이터
	 * 
	 * @throws DSToolkitException 내부 오류 발생시
	 */
	public byte[] process(byte[] signedAndEnvData) throws DSToolkitException{
		if(signedAndEnvData == null) throw new DSToolkitException("The signedAndEnvData is null. You must input a value for it.");
		
		// Uses this object's own cert and key from setMyCert, null if it was never called; no
		// recipient certificate is taken here.
		if(_process(option, signedAndEnvData, myCert, myPrikey) > 0)
			throw new DSToolkitException(errBuff2String());
		
		return this.outBuff;
	}
	
	/**
	 * 자신의 인증서 및 개인키 설정
	 * 
	 * @param myCert 서명자의 인증서
	 * @param myPriKey 서명자의 개인키
	 * 
	 * @throws DSToolkitException
	 */
	public void setMyCert(X509Certificate myCert, PrivateKey myPriKey) throws DSToolkitException{
		if(myCert == null) throw new DSToolkitException("The cert is empty. You must input a value for it.");
		if(myPriKey == null) throw new DSToolkitException("The priKey is empty. You must input a value for it.");
		
		this.myCert = myCert.getCert();
		this.myPrikey = myPriKey.getKey();
		// Resets any hash chosen by the three-argument overload; 0 is what generate then passes
		// through code2id.
		this.hashAlgCode = 0;
	}
	
	/**
	 * 자신의 인증서, 개인키 및 해쉬 알고리즘 설정
	 * @param myCert 자신의 인증서
	 * @param myPriKey 자신의 개인키
	 * @param hashAlg 해쉬 알고리즘
	 * @throws DSToolkitException
	 */
	public void setMyCert(X509Certificate myCert, PrivateKey myPriKey, String hashAlg) throws DSToolkitException{
		if(myCert == null) throw new DSToolkitException("The cert is empty. You must input a value for it.");
		if(myPriKey == null) throw new DSToolkitException("The priKey is empty. You must input a value for it.");
		
		this.myCert = myCert.getCert();
		this.myPrikey = myPriKey.getKey();
		 
		// The cert and key are stored before this check, so a rejected name still replaces them,
		// leaving hashAlgCode at 0.
		if((hashAlgCode = Algorithm.getHashAlg(hashAlg)) == 0) throw new DSToolkitException("Unknown algorithm. (input :"+hashAlg+")");
	}
}
