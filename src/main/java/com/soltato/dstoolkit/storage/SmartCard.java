package com.soltato.dstoolkit.storage;

import com.soltato.dstoolkit.cert.X509Certificate;
import com.soltato.dstoolkit.crypto.Algorithm;
import com.soltato.dstoolkit.crypto.PrivateKey;
import com.soltato.dstoolkit.exception.DSToolkitException;

import java.io.UnsupportedEncodingException;

/**
 * 스마트 카드에 대한 읽기(read), 쓰기(write), 삭제(delete) 기능을 제공하는 클래스
 */
public class SmartCard {
	/**
	 * Each port constant is the slot number times 4096. For example, CARD_PORT_03 = 3 × 4096 =
	 * 12288.
	 */
	public static final int CARD_PORT_01 = 4096;
	public static final int CARD_PORT_02 = 8192;
	public static final int CARD_PORT_03 = 12288;
	public static final int CARD_PORT_04 = 16384;
	public static final int CARD_PORT_05 = 20480;
	public static final int CARD_PORT_06 = 24576;
	public static final int CARD_PORT_07 = 28672;
	public static final int CARD_PORT_08 = 32768;
	public static final int CARD_PORT_09 = 36864;
	public static final int CARD_PORT_10 = 40960;
	public static final int CARD_PORT_11 = 45056;

	/**
	 * The NPKI types use the low nibble (0x01, 0x02) and the GPKI types the high nibble (0x10,
	 * 0x20), so the two can be ORed without overlap.
	 */
	public static final int DATA_TYPE_NPKI_KM = 0x02;	
	public static final int DATA_TYPE_NPKI_SIGN = 0x01;
	public static final int DATA_TYPE_GPKI_KM = 0x20;	
	public static final int DATA_TYPE_GPKI_SIGN = 0x10;
	
	/**
	 * The native calls fill these per-instance fields. Every call on the same SmartCard overwrites
	 * the results of the previous one.
	 */
	private byte[] errBuff;
	private byte[] outBuff = null;
	private String strBuff = "";
	private String strBuff2 = "";
	private String libPath = "";

	private native int _deletePrikey(String libPath, int cardPort, String cardPin, String sigOrKm);
	private native int _deleteCert(String libPath, int cardPort, String cardPin);	
	private native int _readPrikey(String libPath, int cardPort, String cardPin, String sigOrKm);
	private native int _readCert(String libPath, int cardPort, String cardPin);
	private native int _writePrikey(String libPath, int cardPort, String cardPin, 
			String sigOrKm, int algorithm, byte[] priKy);
	private native int _writeCert(String libPath, int cardPort, String cardPin, byte[] cert);

	/**
	 * 생성자
	 * @param _libPath	(String) 스마트 카드 모듈 파일의 경로.
	 */
	public SmartCard(String _libPath){
		// The path is not checked here; it is passed unchanged to every native call.
		libPath = _libPath;
	}
	
	private String errBuff2String(){
		try {
			return new String(errBuff, "KSC5601");
		} catch (UnsupportedEncodingException e) {
			return new String(errBuff);
		}
	}	

	/**
	 * 스마트카드에 저장되어 있는 인증서를 삭제하는 함수
	 * @param cardPort	(int) 스마트 카드 장치의 슬롯 번호
	 * @param cardPin	(String) 스마트 카드 장치의 비밀번호
	 * @throws DSToolkitException
	 */
	public void deleteCert(int cardPort, String cardPin)
		throws DSToolkitException{
		
		if(cardPin == null || cardPin.length() == 0){
			throw new DSToolkitException("The pin is empty. You must input a value for it.");
		}
		
		// cardPort is not range-checked; any int goes to the native layer. A positive status means
		// failure.
		if(_deleteCert(libPath, cardPort, cardPin) > 0){
			throw new DSToolkitException(errBuff2String());
		}
	}
	

	/**
	 * 스마트카드에 저장되어 있는 개인키를 삭제하는 함수
	 * @param cardPort	(int) 스마트 카드 장치의 슬롯 번호
	 * @param cardPin	(String) 스마트 카드 장치의 비밀번호
	 * @param sigOrKm	(String) 개인키 유형 선택 (서명, 부인방지)
	 * @throws DSToolkitException
	 */
	public void deletePriKey(int cardPort, String cardPin, String sigOrKm)
		throws DSToolkitException{
		
		if(cardPin == null || cardPin.length() == 0){
			throw new DSToolkitException("The pin is empty. You must input a value for it.");
		}
		
		// sigOrKm is not checked and may be null when it reaches the native call.
		if(_deletePrikey(libPath, cardPort, cardPin, sigOrKm) > 0){
			throw new DSToolkitException(errBuff2String());
		}
	}

	/**
	 * 스마트카드에 저장되어 있는 인증서를 읽어오는 함수
	 * @param cardPort	(int) 스마트 카드 장치의 슬롯 번호
	 * @param cardPin	(String) 스마트 카드 장치의 비밀번호
	 * @return	(X509Certificate) 인증서
	 * @throws DSToolkitException
	 */
	public X509Certificate readCert(int cardPort, String cardPin)
		throws DSToolkitException{
		
		if(cardPin == null || cardPin.length() == 0){
			throw new DSToolkitException("The pin is empty. You must input a value for it.");
		}
		
		if(_readCert(libPath, cardPort, cardPin) > 0){
			throw new DSToolkitException(errBuff2String());
		}
		
		// outBuff holds the certificate bytes stored by the _readCert call just made.
		return new X509Certificate(outBuff);
	}
	
	/**
	 * 스마트카드에 저장되어 있는 개인키를 읽어오는 함수
	 * @param cardPort	(int) 스마트 카드 장치의 슬롯 번호
	 * @param cardPin	(String) 스마트 카드 장치의 비밀번호
	 * @param sigOrKm	(String) 개인키 유형 (서명, 부인방지)
	 * @return	(PrivateKey) 개인키
	 * @throws DSToolkitException
	 */
	public PrivateKey readPriKey(int cardPort, String cardPin, String sigOrKm)
		throws DSToolkitException{
		
		if(cardPin == null || cardPin.length() == 0){
			throw new DSToolkitException("The pin is empty. You must input a value for it.");
		}
		
		if(_readPrikey(libPath, cardPort, cardPin, sigOrKm) > 0){
			throw new DSToolkitException(errBuff2String());
		}
		
		// _readPrikey is expected to have set strBuff, strBuff2 and outBuff; all three go into the
		// PrivateKey.
		return new PrivateKey(strBuff, strBuff2, outBuff);
	}

	/**
	 * 스마트카드에 인증서를 저장하는 함수
	 * @param cardPort	(int) 스마트 카드 장치의 슬롯 번호
	 * @param cardPin	(String) 스마트 카드 장치의 비밀번호
	 * @param cert	(X509Certificate) 인증서
	 * @throws DSToolkitException
	 */
	public void writeCert(int cardPort, String cardPin, X509Certificate cert)
		throws DSToolkitException{
		
		if(cardPin == null || cardPin.length() == 0){
			throw new DSToolkitException("The pin is empty. You must input a value for it.");
		}
		
		if(cert == null){
			throw new DSToolkitException("The cert is empty. You must input a value for it.");
		}
		
		if(_writeCert(libPath, cardPort, cardPin, cert.getCert()) > 0){
			throw new DSToolkitException(errBuff2String());
		}
	}
	
	/**
	 * 스마트카드에 개인키를 저장하는 함수
	 * @param cardPort	(int) 스마트 카드 장치의 슬롯 번호
	 * @param cardPin	(String) 스마트 카드 장치의 비밀번호
	 * @param sigOrKm	(String) 개인키 유형 선택 (서명, 부인방지)
	 * @param algorithm	(String) 개인키 암호화 알고리즘
	 * @param priKey	(PrivateKey) 개인키
	 * @throws DSToolkitException
	 */
	public void writePriKey(int cardPort, String cardPin, String sigOrKm,
			String algorithm, PrivateKey priKey) throws DSToolkitException{
		
		if(cardPin == null || cardPin.length() == 0){
			throw new DSToolkitException("The pin is empty. You must input a value for it.");
		}
		
		// algorithm is required only when sigOrKm is non-empty. Otherwise it is not checked and
		// reaches getSecretKeyAlg as given.
		if(sigOrKm != null && sigOrKm.length() != 0){
			if(algorithm == null || algorithm.length() == 0){
				throw new DSToolkitException("The algorithm is empty. You must input a value for it.");
			}
		}
		
		if(priKey == null){
			throw new DSToolkitException("The prikey is empty. You must input a value for it.");
		}
		
		// The algorithm name is turned into an algorithm code, then into the id the native writer
		// expects.
		int tmpAlg = Algorithm.getSecretKeyAlg(algorithm);
		int algId = Algorithm.code2id(tmpAlg);

		// The raw key bytes from getKey() are passed as is, with no password encryption in Java.
		if(_writePrikey(libPath, cardPort, cardPin, sigOrKm, algId, priKey.getKey()) > 0){
			throw new DSToolkitException(errBuff2String());
		}
	}
}
