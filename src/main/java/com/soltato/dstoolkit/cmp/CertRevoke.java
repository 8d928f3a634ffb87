package com.soltato.dstoolkit.cmp;

import com.soltato.dstoolkit.cert.X509Certificate;
import com.soltato.dstoolkit.crypto.Algorithm;
import com.soltato.dstoolkit.crypto.PrivateKey;
import com.soltato.dstoolkit.exception.DSToolkitException;

import java.io.UnsupportedEncodingException;

/** 인증서 폐지를 여기서 처리하며 CMP 프로토콜을 사용합니다.
 */
public class CertRevoke {
	
	/**
	 * Not assigned in Java here. Read right after a native call, as the result or, on failure, as
	 * the error text.
	 */
	byte[] _buff;
	byte[] errBuff;
	
	int _ca;
	String _ip;
	int _port;
	int _hashAlg;
	/**
	 * 0 means unset, and generateRr and revoke refuse it. setReasonCode accepts any value, so
	 * passing 0 clears it.
	 */
	int _reasonCode;

	String _ctx;
	
	/**
	 * The codes start at 1 so none collides with the unset value 0.
	 */
	public static int REASON_CODE_UNUSED				= 1;
	public static int REASON_CODE_KEY_COMPROMISE		= 2;
	public static int REASON_CODE_AFFILIATION_CHANGED	= 3;
	public static int REASON_CODE_SUPERSEDED			= 4;
	public static int REASON_CODE_CESSATION_OF_OPERATION= 5;
	public static int REASON_CODE_CERTIFICATE_HOLD		= 6;
	public static int REASON_CODE_PRIVILEGE_WITHDRAWN	= 7;

	native int _generateRr(int caId, int reasonCode, int hashAlgId, byte[] kmCert, byte[] kmPriKey, byte[] signCert, byte[] signPriKey);

	native int _processRp(String ctx, byte[] rp);

	native int _revoke(String ip, int port, int caId, int reasonCode, int hashAlgId, byte[] kmCert, byte[] kmPriKey, byte[] signCert, byte[] signPriKey);

	public CertRevoke() {}

	public CertRevoke(CA ca) {
		_ca = ca.toInt();
	}

	/**
	 * KSC5601 decoding, with the platform default charset if the JVM lacks it.
	 */
	private String errBuff2String()
	{
		try {
			return new String(errBuff, "KSC5601");
		} catch (UnsupportedEncodingException e) {
			return new String(errBuff);
		}
	}

	/** RR(Revocation Request) 메시지를 생성합니다.
	 * 
	 * @param kmCert KM용 Certificate객체
	 * @param kmPriKey KM용 PrivateKey객체
	 * @return RR 메시지
	 * @throws DSToolkitException 메시지 생성 시 오류 발생
	 */
	public byte[] generateRr(X509Certificate kmCert, PrivateKey kmPriKey) throws DSToolkitException {
		if (_reasonCode == 0) 
			throw new DSToolkitException("The reasonCode is not setted. You must set a value for it.");

		// Passes null for the sign certificate and key; only the KM pair reaches native code.
		int result = _generateRr(_ca, _reasonCode, Algorithm.code2id(_hashAlg), kmCert.getCert(), kmPriKey.getKey(), null, null);
		if (result > 0) {
			throw new DSToolkitException(errBuff2String());
		}
		
		return _buff;
	}

	/** 전자서명용 Certificate와 PrivateKey를 함께 사용하여 RR(Revocation Request) 메시지를 생성합니다.
	 * 
	 * @param kmCert KM용 Certificate객체
	 * @param kmPriKey KM용 PrivateKey객체
	 * @param signCert 전자서명용 Certificate객체
	 * @param signPriKey 전자서명용 PrivateKey객체
	 * @return RR 메시지
	 * @throws DSToolkitException 메시지 생성 시 오류 발생
	 */
	public byte[] generateRr(X509Certificate kmCert, PrivateKey kmPriKey, X509Certificate signCert, PrivateKey signPriKey) throws DSToolkitException {
		if (_reasonCode == 0) 
			throw new DSToolkitException("The reasonCode is not setted. You must set a value for it.");

		int result = _generateRr(_ca, _reasonCode, Algorithm.code2id(_hashAlg), kmCert.getCert(), kmPriKey.getKey(), signCert.getCert(), signPriKey.getKey());
		if (result > 0) 
			throw new DSToolkitException(errBuff2String());

		return _buff;
	}
	
	/** 서버로부터 받은 RP(Revocation Response) 메시지를 처리합니다.
	 * 
	 * @param rp 서버로 부터 받은 RP메시지
	 * @throws DSToolkitException 메시지 처리 및 검증 시 오류 발생
	 */
	public void processRp(byte[] rp) throws DSToolkitException {
		// _ctx is passed as is; nothing in Java here assigns it.
		int result = _processRp(_ctx, rp);
		if (result > 0) 
			throw new DSToolkitException(errBuff2String());
	}

	/** 인증서를 폐지합니다.
	 * 
	 * @param kmCert KM용 Certificate객체
	 * @param kmPriKey KM용 PrivateKey객체
	 * @throws DSToolkitException 인증서 폐지 중 오류 발생
	 */
	public void revoke(X509Certificate kmCert, PrivateKey kmPriKey) throws DSToolkitException {
		// CA info is checked before the reason code. A null _ip throws NullPointerException here.
		if(_ip.length() == 0 || _port == 0) 
			throw new DSToolkitException("The ca info is not setted. You must set a value for it.");

		if(_reasonCode == 0)
			throw new DSToolkitException("The reasonCode is not setted. You must set a value for it.");
		
		// Same nulls as the one-pair generateRr: only the KM pair reaches native code.
		int result = _revoke(_ip, _port, _ca, _reasonCode, Algorithm.code2id(_hashAlg), kmCert.getCert(), kmPriKey.getKey(), null, null);
		if (result > 0) 
			throw new DSToolkitException(errBuff2String());
	}

	/** 인증서를 폐지합니다.(개발자용)
	 * 
	 * @param kmCert KM용 Certificate객체
	 * @param kmPriKey KM용 PrivateKey객체
	 * @param signCert 전자서명용 Certificate객체
	 * @param signPriKey 전자서명용 PrivateKey객체
	 * @throws DSToolkitException 인증서 폐지 중 오류 발생
	 */
	public void revoke(X509Certificate kmCert, PrivateKey kmPriKey, X509Certificate signCert, PrivateKey signPriKey) throws DSToolkitException {
		if(_ip.length() == 0 || _port == 0) 
			throw new DSToolkitException("The ca info is not setted. You must set a value for it.");

		if(_reasonCode == 0)
			throw new DSToolkitException("The reasonCode is not setted. You must set a value for it.");
		
		int result = _revoke(_ip, _port, _ca, _reasonCode, Algorithm.code2id(_hashAlg), kmCert.getCert(), kmPriKey.getKey(), signCert.getCert(), signPriKey.getKey());
		if (result > 0) 
			throw new DSToolkitException(errBuff2String());
	}

	/** 인증서 폐지 정보를 설정합니다.
	 * 
	 * @param ca CA의 정의된 값 (ex. CA.SIGN_GATE)
	 * @param ip CA의 ip
	 * @param port CA의 port
	 */
	public void setCAInfo(CA ca, String ip, int port) {
		// Replaces any CA chosen in the constructor.
		_ca = ca.toInt();
		_ip = ip;
		_port = port;
	}

	/** 인증서 폐지 정보를 설정합니다.(개발자용)
	 * 
	 * @param ip CA의 ip
	 * @param port CA의 port
	 */
	public void setCAInfo(String ip, int port) {
		_ip = ip;
		_port = port;
	}

	/** CMP 서버 서비스 사용을 위한 해쉬 알고리즘을 설정합니다.(개발자 용)
	 * 
	 * @param algName 해쉬 알고리즘
	 * @throws DSToolkitException 해쉬 알고리즘을 찾을 수 없는 경우 예외 발생
	 */
	public void setHashAlg(String algName) throws DSToolkitException {
		// The assignment precedes the check, so an unknown name leaves _hashAlg at 0.
		if((_hashAlg = Algorithm.getHashAlg(algName)) == 0) {
			throw new DSToolkitException("Unknown algorithm. (input :" + algName + ")");
		}
	}

	/** 인증서 폐지 사유 코드를 설정합니다.(개발자 용)
	 * 
	 * @param code 폐지 사유 코드 (REASON_CODE_XXX)
	 */
	public void setReasonCode(int code) {
		_reasonCode = code;
	}
	
}
