package com.soltato.dstoolkit.cmp;

import com.soltato.dstoolkit.cert.X509Certificate;
import com.soltato.dstoolkit.crypto.Algorithm;
import com.soltato.dstoolkit.crypto.PrivateKey;
import com.soltato.dstoolkit.exception.DSToolkitException;

import java.io.UnsupportedEncodingException;

/** 전자서명용 Private Key의 발급을 여기서 처리하며 CMP 프로토콜을 사용합니다.
 * 
 * - issue() 메소드가 성공한 후 [getKmCert, getKmPriKey, getSignCert, getSignPriKey] 를 사용하세요.
 */
public class CertIssue {
	
	/**
	 * Nothing in this class assigns these in Java. Methods read _buff as the result, and errBuff
	 * as the error text, right after a native call returns.
	 */
	byte[] _buff;
	byte[] errBuff;
	
	int _ca;

	String _ip;
	int _port;
	/**
	 * Stays 0 until setHashAlg succeeds. Every native call here receives
	 * Algorithm.code2id(_hashAlg), not the raw value.
	 */
	int _hashAlg = 0;

	String _idn;
	byte[] _caCert;
	/**
	 * Passed as msgDigest to _procIpAndGenConf; nothing in Java here assigns it.
	 */
	byte[] _random;
	byte[] _capubs;
	String _caCertPath;

	String _ctx;
	
	String _kmKeyAlg;
	String _kmKeyLen;
	/**
	 * The getters read these after issue() succeeds, as the class doc says. getKmCert and
	 * getKmPriKey return null while unset.
	 */
	byte[] _kmCert;
	byte[] _kmPriKey;
	
	String _signKeyAlg;
	String _signKeyLen;
	byte[] _signCert;
	byte[] _signPriKey;

	public CertIssue() {}

	public CertIssue(CA ca) {
		_ca = ca.toInt();
	}

	/**
	 * Error text is decoded as KSC5601, falling back to the platform default charset if the JVM
	 * does not support it.
	 */
	private String errBuff2String()
	{
		try {
			return new String(errBuff, "KSC5601");
		} catch (UnsupportedEncodingException e) {
			return new String(errBuff);
		}
	}

	native int _generateGenm(int caId, int hashAlgId, String caPinNo, String userPwdOrHashedUserDn);

	native int _issue(String ip, int port, int caId, int hashAlgId, String caPinNo, String userPwdOrHashedUserDn, String idn, String caCertPath);

	native int _procGenpAndGenIr(String ctx, byte[] genp, String idn, byte[] caCert);

	native int _procIpAndGenConf(String ctx, byte[] ip, byte[] msgDigest);

	/** GenMsg를 생성합니다.
	 * 
	 * @param caPinNo CMP 프로토콜 사용을 위한 PIN
	 * @param userPwdOrHashedUserDn CMP 프로토콜 사용을 위한 비밀번호
	 * @return CMP 프로토콜 세션 생성을 위해 서버를 접속하기 위한 정보
	 * @throws DSToolkitException CMP 프로토콜 처리 시 오류 발생
	 */
	public byte[] generateGenm(String caPinNo, String userPwdOrHashedUserDn) throws DSToolkitException {
		// A null argument throws NullPointerException here; an empty one is rejected. The message
		// calls them refNum and authCode.
		if(caPinNo.length() == 0 || userPwdOrHashedUserDn.length() == 0)
			throw new DSToolkitException("The refNum or authCode is empty. You must set a value for it.");

		
		int result = _generateGenm(_ca, Algorithm.code2id(_hashAlg), caPinNo, userPwdOrHashedUserDn);
		// Only a positive native result counts as failure; zero or negative returns _buff.
		if (result > 0) 
			throw new DSToolkitException(errBuff2String());

		return _buff;
	}

	/** Key ManageMent용 Certificate객체를 생성합니다.
	 * 
	 * @return Key ManageMent용 Certificate객체 (값이 없는 경우 null)
	 * @throws DSToolkitException Certificate를 생성할 수 없는 경우 예외 발생
	 */
	public X509Certificate getKmCert() throws DSToolkitException {
		if(_kmCert == null)
			return null;
		return new X509Certificate(_kmCert);
	}

	/** Key ManageMent용 PrivateKey객체를 생성합니다.
	 * 
	 * @return Key ManageMent용 PrivateKey객체 (값이 없는 경우 null)
	 * @throws DSToolkitException PrivateKey를 생성할 수 없는 경우 예외 발생
	 */
	public PrivateKey getKmPriKey() throws DSToolkitException {
		if(_kmPriKey == null)
			return null;
		return new PrivateKey(_kmKeyAlg, _kmKeyLen, _kmPriKey);
	}

	/** 서명용 Certificate객체를 생성합니다.
	 * 
	 * @return 서명용 Certificate객체
	 * @throws DSToolkitException 서명용 Certificate를 생성할 수 없는 경우 예외 발생
	 */
	public X509Certificate getSignCert() throws DSToolkitException {
		return new X509Certificate(_signCert);
	}

	/** 서명용 PrivateKey객체를 생성합니다.
	 * 
	 * @return 서명용 PrivateKey객체
	 * @throws DSToolkitException 서명용 PrivateKey를 생성할 수 없는 경우 예외 발생
	 */
	public PrivateKey getSignPriKey() throws DSToolkitException {
		return new PrivateKey(_signKeyAlg, _signKeyLen, _signPriKey);
	}

	/** Private Key를 생성하고 다운로드 합니다.(개발자용)
	 * 
	 * @param caPinNo CMP 프로토콜을 사용하기 위한 PIN
	 * @param userPwdOrHashedUserDn CMP 프로토콜 사용을 위한 패스워드
	 * 
	 * @throws DSToolkitException Private Key생성 및 다운로드 시 오류 발생
	 */
	public void issue(String caPinNo, String userPwdOrHashedUserDn) throws DSToolkitException {
		if(caPinNo.length() == 0 || userPwdOrHashedUserDn.length() == 0)
			throw new DSToolkitException("The refNum or authCode is empty. You must set a value for it.");

		// A CA certificate path is required only when a user name was set through setVIDInfo.
		if(_idn != null && _caCertPath == null)
			throw new DSToolkitException("The ca certificate path is not setted.");
		
		// If setCAInfo was never called, _ip is null and this line throws NullPointerException
		// instead of this message.
		if(_ip.length() == 0 || _port == 0)
			throw new DSToolkitException("The ca info is not setted. You must set a value for it.");
		int result = _issue(_ip, _port, _ca, Algorithm.code2id(_hashAlg), caPinNo, userPwdOrHashedUserDn, _idn, _caCertPath);
		if (result > 0) 
			throw new DSToolkitException(errBuff2String());
	}

	/** GenMsg를 IR로 변환합니다.
	 * 
	 * @param genmsg GenMsg
	 * @return IR(IssueRequest Message)
	 * @throws DSToolkitException 메시지 변환 및 검증 시 오류 발생
	 */
	public byte[] procGenpAndGenIr(byte[] genmsg) throws DSToolkitException {
		// This step needs the certificate bytes from setVIDInfo(String, X509Certificate). The path
		// overload alone does not satisfy it.
		if (_idn != null && _caCert == null) 
			throw new DSToolkitException("The ca certificate is not setted.");

		int result = _procGenpAndGenIr(_ctx, genmsg, _idn, _caCert);
		if (result > 0) 
			throw new DSToolkitException(errBuff2String());

		return _buff;
	}

	/** IP(Issue Response)를 이용해 전자서명용 PrivateKey를 생성합니다.
	 * 
	 * @param ip IP(Issue Response)
	 * @return 전자서명용 PrivateKey를 저장하고 있는 PKCS#12 데이터
	 * @throws DSToolkitException 전자서명용 PrivateKey 생성시 오류 발생
	 */
	public byte[] procIpAndGenConf(byte[] ip) throws DSToolkitException {
		int result = _procIpAndGenConf(_ctx, ip, _random);
		if (result > 0) 
			throw new DSToolkitException(errBuff2String());

		return _buff;
	}

	/** 발급 정보를 설정합니다.
	 * 
	 * @param ca CA의 정의된 값 (ex. CA.SIGN_GATE)
	 * @param ip CA의 ip
	 * @param port CA의 port
	 */
	public void setCAInfo(CA ca, String ip, int port) {
		_ca = ca.toInt();
		_ip = ip;
		_port = port;
	}

	/** 발급 정보를 설정합니다.(개발자용)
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
		// The assignment runs before the check, so an unknown name resets _hashAlg to 0 even after
		// an earlier successful call.
		if((_hashAlg = Algorithm.getHashAlg(algName)) == 0) {
			throw new DSToolkitException("Unknown algorithm. (input :" + algName + ")");
		}
	}

	/** 발급 시 사용할 사용자 정보를 설정합니다.
	 * 
	 * @param idn 사용자 이름
	 * @param caCert CA 인증서
	 */
	public void setVIDInfo(String idn, X509Certificate caCert) {
		_idn = idn;
		// Both overloads overwrite _idn but touch only their own CA field, so the other field
		// keeps any earlier value.
		_caCert = caCert.getCert();
	}

	/** 발급 시 사용할 사용자 정보와 CA 인증서 경로를 설정합니다.
	 * 
	 * @param idn 사용자 이름
	 * @param caCertPath CA 인증서 경로
	 */
	public void setVIDInfo(String idn, String caCertPath) {
		_idn = idn;
		_caCertPath = caCertPath;
	}
}
