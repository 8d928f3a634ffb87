package com.soltato.dstoolkit.cms;

import com.soltato.dstoolkit.cert.X509Certificate;
import com.soltato.dstoolkit.crypto.Algorithm;
import com.soltato.dstoolkit.crypto.PrivateKey;
import com.soltato.dstoolkit.crypto.SecretKey;
import com.soltato.dstoolkit.exception.DSToolkitException;

import java.io.UnsupportedEncodingException;

/** 
 * 봉투화된 전자서명을 생성하기 위한 전자봉투생성 클래스
 * <p>PKCS#7 EnvelopedData 형식의 전자봉투 구현을 제공</p>
 * 
 */
public class EnvelopedData {
	
	 /** API 옵션: PKCS#7 */
	public static final int OPT_USE_PKCS7 = 0x00000001;
	
	 /** API 옵션: 인증서내 유효정보 사용 */
	public static final int OPT_USE_CONTNET_INFO = 0x00000002;
	
	 /** API 옵션: RSAv2.0 암호문 포맷 */
	public static final int OPT_USE_RSAV20 = 0x00000004;
	
	int option;			/* API option */
	int algCode;		/* 대칭키 알고리즘 코드 */
	int	hashCode;		/* 해쉬 알고리즘 코드 */
	
	byte[] keyBuff;		/* 대칭키 */
	byte[] ivBuff;		/* IV 정보 */
	byte[] outBuff;		/* 결과값 */
	byte[] errBuff;		/* 에러 버퍼 */
	
	byte[] cert;		/* 수신자 인증서 */
	
	String algBuff;
	
	private native int _generate(int option, byte[] msg, byte[] cert, int symAlg, int hashAlg);
	private native int _process(int option, byte[] data, byte[] cert, byte[] key);
	
	/**
	 * 클래스 생성자
	 * 
	 *  <b>비밀키 알고리즘을 SEED로, 옵션을 0으로 사용한다. </b>
	 * 
	 * @throws DSToolkitException
	 */
	public EnvelopedData() throws DSToolkitException {
		// Defaults: no options, SEED, and no hash.
		this(0, "SEED", "");
	}
	
	/**
	 * 클래스 생성자
	 * 
	 * <b>해쉬 알고리즘은 지정하지 않는다.</b>
	 * 
	 * @param option 다음 중 하나를 선택. 옵션설정자 OR 연산자로 여러개 옵션설정 가능
	 * <ul>
	 * <li> {@link #OPT_USE_PKCS7 OPT_USE_PKCS7} - PKCS#7 EnvelopedData 형식으로 전자봉투 생성</li>
	 * <li> {@link #OPT_USE_CONTNET_INFO OPT_USE_CONTNET_INFO} - 수신자 인증서의 용도 확장필드를 유효성 검사없이 사용</li>
	 * <li> {@link #OPT_USE_RSAV20 OPT_USE_RSAV20} - 암호문 포맷을 RSAv2.0 기준으로 가변길이 포맷</li>
	 * </ul>
	 * 
	 * @param symAlg 대칭키 알고리즘
	 * @throws DSToolkitException
	 */
	public EnvelopedData(int option, String symAlg) throws DSToolkitException {
		this(option, symAlg, "");
	}
	
	/**
	 * 클래스 생성자 <br>
	 * 
	 * @param option 다음 중 하나를 선택. 옵션설정자 OR 연산자로 여러개 옵션설정 가능
	 * <ul>
	 * <li> {@link #OPT_USE_PKCS7 OPT_USE_PKCS7} - PKCS#7 EnvelopedData 형식으로 전자봉투 생성</li>
	 * <li> {@link #OPT_USE_CONTNET_INFO OPT_USE_CONTNET_INFO} - 수신자 인증서의 용도 확장필드를 유효성 검사없이 사용</li>
	 * <li> {@link #OPT_USE_RSAV20 OPT_USE_RSAV20} - 암호문 포맷을 RSAv2.0 기준으로 가변길이 포맷</li>
	 * </ul>
	 * 
	 * @param symAlg 대칭키 알고리즘
	 * @param hashAlg 해쉬 알고리즘. 비어 있으면 사용하지 않음
	 * @throws DSToolkitException
	 */
	public EnvelopedData(int option, String symAlg, String hashAlg) throws DSToolkitException {
		// Only the symmetric name is required; null or empty fails before any field is set.
		if(symAlg == null || symAlg.length() == 0) throw new DSToolkitException("The algorithm is empty. You must input a value for it.");
		
		this.option = option;
		algCode = Algorithm.getSecretKeyAlg(symAlg);
		
		// A null or empty hash name means no hash and stores 0; a non-empty name that getHashAlg
		// maps to 0 is rejected.
		if(hashAlg == null || hashAlg.length() == 0) hashCode = 0;
		else if((hashCode = Algorithm.getHashAlg(hashAlg)) == 0) throw new DSToolkitException("Unknown hash algorithm (input = "+hashAlg+")");
		
		this.algBuff = symAlg;
	}
	
	private String errBuff2String(){
		String ret;
		
		try {
			// Native error text is decoded as KSC5601; if the JVM lacks that charset, the platform
			// default is used.
			ret = new String(errBuff,"KSC5601");
		}catch (UnsupportedEncodingException e) {
			ret = new String(errBuff);
		}
		
		return ret;
	}
	
	/**
	 * 전자봉투 생성을 위한 수신자 인증서 설정 <br>
	 * 
	 * @param cert 수신자의 인증서
	 * 
	 * @throws DSToolkitException 내부 오류 발생시
	 */
	public void addRecipient(X509Certificate cert) throws DSToolkitException{
		if(cert == null) throw new DSToolkitException("The cert is empty. You must input a value for it.");
		
		// One recipient only: each call replaces the previous certificate bytes.
		this.cert = cert.getCert();
	}
	
	/**
	 * 전자봉투 생성 <br>
	 * 
	 * @param msg 평문 데이터 
	 * 
	 * @return 전자봉투 데이터
	 * 
	 * @throws DSToolkitException 내부 오류 발생시
	 */
	public byte[] generate(byte[] msg) throws DSToolkitException {
		if(msg == null) throw new DSToolkitException("The msg is null. You must input a value for it.");
		
		// Only a positive native return counts as failure; zero or a negative value returns
		// outBuff. cert is null if addRecipient was never called.
		if(_generate(option, msg, cert, Algorithm.code2id(algCode), Algorithm.code2id(hashCode)) > 0)
			throw new DSToolkitException(errBuff2String());
		
		return this.outBuff;
	}
	
	/**
	 * 전자봉투에 사용된 대칭키를 SecretKey 객체로 반환 <br> 
	 * 
     * @return 전자봉투에 사용된 대칭키 (비밀키)
     * 
	 * @throws DSToolkitException 내부 오류 발생시
	 * 
	 * @see com.soltato.dstoolkit.crypto.SecretKey SecretKey
	 */
	public SecretKey getSecretKey() throws DSToolkitException {
		// Built from algBuff and whatever keyBuff and ivBuff hold; no method of this class assigns
		// those two.
		return new SecretKey(algBuff, keyBuff, ivBuff);
	}
	
	/**
	 * 전자봉투를 이용한 복호화 처리
	 * 
	 * @param envData 전자봉투화된 데이터
	 * @param recCert 복호화에 사용할 사용자의 인증서
	 * @param recPriKey 복호화에 사용할 사용자의 개인키
	 * @return 평문 데이터
	 * 
	 * @throws DSToolkitException 내부 오류 발생시
	 */
	public byte[] process(byte[] envData, X509Certificate recCert, PrivateKey recPriKey) throws DSToolkitException{
		if(envData == null || envData.length == 0) throw new DSToolkitException("The envData is null. You must input a value for it.");
		if(recCert == null) throw new DSToolkitException("The cert is null. You must input a value for it.");
		if(recPriKey == null) throw new DSToolkitException("The priKey is null. You must input a value for it.");
		
		// Decrypts with the certificate and key given here, not the one set by addRecipient;
		// option still comes from the constructor.
		if(_process(option, envData, recCert.getCert(), recPriKey.getKey()) > 0)
			throw new DSToolkitException(errBuff2String());
		
		return this.outBuff;
	}

}
