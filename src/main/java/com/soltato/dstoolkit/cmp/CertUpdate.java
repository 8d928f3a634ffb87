package com.soltato.dstoolkit.cmp;

import com.soltato.dstoolkit.cert.X509Certificate;
import com.soltato.dstoolkit.crypto.Algorithm;
import com.soltato.dstoolkit.crypto.PrivateKey;
import com.soltato.dstoolkit.exception.DSToolkitException;

import java.io.UnsupportedEncodingException;

/** 전자서명용 PrivateKey의 갱신을 여기서 처리하며 CMP 프로토콜을 사용합니다.
 * KM용 Private Key 갱신
 * 
 *   기본적으로는 Signature용과 동일한 로직으로 처리됩니다.
 */
public class CertUpdate {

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

	String _idn;
	byte[] _caCert;
	String _caCertPath;
	/**
	 * Passed as msgDigest to _procKupAndGenConf; nothing in Java here assigns it.
	 */
	byte[] _random;
	byte[] _capubs;

	String _ctx;

	/**
	 * true requests key update and false key generation, per setKeyUpdate. Only the no-arg
	 * constructor sets it true; CertUpdate(CA) leaves Java's default false until setKeyUpdate is
	 * called.
	 */
	boolean _keyUpdate;

	String _kmKeyAlg;
	String _kmKeyLen;
	byte[] _kmCert;
	byte[] _kmPriKey;

	String _signKeyAlg;
	String _signKeyLen;
	byte[] _signCert;
	byte[] _signPriKey;


	public CertUpdate() {
		_keyUpdate = true;
	}

	public CertUpdate(CA ca) {
		_ca = ca.toInt();
	}

	private String errBuff2String()
	{
		try {
			return new String(errBuff, "KSC5601");
		} catch (UnsupportedEncodingException e) {
			return new String(errBuff);
		}
	}

	native int _generateGenm(int caId, int hashAlgId, byte[] kmCert, byte[] kmPriKey, byte[] signCert, byte[] signPriKey);

	native int _procGenpAndGenKur(String ctx, byte[] genp, String certSubject, byte[] caCert, boolean keyUpdate);

	native int _procKupAndGenConf(String ctx, byte[] kup, byte[] msgDigest);

	native int _update(String ip, int port, int caId, int hashAlgId, boolean _keyUpdate, String idn, String certDir, byte[] kmCert, byte[] kmPriKey, byte[] signCert, byte[] signPriKey);

	/** GenMsg를 생성합니다.
	 * 
	 * @param kmCert KM용 Certificate객체
	 * @param kmPriKey KM용 PrivateKey객체
	 * @return CMP 프로토콜 세션 생성을 위해 서버를 접속하기 위한 정보
	 * @throws DSToolkitException CMP 프로토콜 처리시 오류 발생
	 */
	public byte[] generateGenm(X509Certificate kmCert, PrivateKey kmPriKey) throws DSToolkitException {
		// Nulls for the sign pair: only the KM certificate and key reach native code.
		int result = _generateGenm(_ca, Algorithm.code2id(_hashAlg), kmCert.getCert(), kmPriKey.getKey(), null, null);
		if (result > 0) {
			throw new DSToolkitException(errBuff2String());
		}
		return _buff;
	}

	/** KM PrivateKey의 갱신 시 사용자로 부터 받은 인증서가 아닌 다른 인증서로 갱신할 경우를 위한 GenMsg를 생성합니다.
	 * 
	 * @param kmCert KM용 Certificate객체
	 * @param kmPriKey KM용 PrivateKey객체
	 * @param signCert 전자서명용 Certificate객체
	 * @param signPriKey 전자서명용 PrivateKey객체
	 * @return CMP 프로토콜 세션 생성을 위해 서버를 접속하기 위한 정보
	 * @throws DSToolkitException CMP 프로토콜 처리시 오류 발생
	 */
	public byte[] generateGenm(X509Certificate kmCert, PrivateKey kmPriKey, X509Certificate signCert, PrivateKey signPriKey) throws DSToolkitException {
		int result = _generateGenm(_ca, Algorithm.code2id(_hashAlg), kmCert.getCert(), kmPriKey.getKey(), signCert.getCert(), signPriKey.getKey());
		if (result > 0) {
			throw new DSToolkitException(errBuff2String());
		}
		return _buff;
	}

	/** Key ManageMent용 Certificate객체를 생성합니다.
	 * 
	 * @return Key ManageMent용 Certificate객체 (값이 없는 경우 null)
	 * @throws DSToolkitException Certificate를 생성할 수 없는 경우 예외 발생
	 */
	public X509Certificate getKmCert() throws DSToolkitException {
		// Returns null while _kmCert is unset. The other getters construct from whatever is
		// stored, null included.
		if(_kmCert == null)
			return null;
		return new X509Certificate(_kmCert);
	}

	/** Key ManageMent용 PrivateKey객체를 생성합니다.
	 * 
	 * @return Key ManageMent용 PrivateKey객체
	 * @throws DSToolkitException PrivateKey를 생성할 수 없는 경우 예외 발생
	 */
	public PrivateKey getKmPriKey() throws DSToolkitException {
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

	/** GenMsg를 KUR로 변환합니다.
	 * 
	 * @param genmsg GenMsg
	 * @return KUR(Key Update Request)
	 * @throws DSToolkitException 메시지 변환 및 검증시 오류 발생
	 */
	public byte[] procGenpAndGenKur(byte[] genmsg) throws DSToolkitException {
		// Needs certificate bytes from setVIDInfo(String, X509Certificate) whenever a name is set.
		// The path overload alone fails here.
		if (_idn != null && _caCert == null) 
			throw new DSToolkitException("The ca certificate is not setted.");

		// _idn reaches native code as certSubject, and _keyUpdate picks update versus generation.
		int result = _procGenpAndGenKur(_ctx, genmsg, _idn, _caCert, _keyUpdate);
		if (result > 0) 
			throw new DSToolkitException(errBuff2String());

		return _buff;
	}

	/** Key Up(Key Update Response)을 이용해 전자서명용 PrivateKey를 생성합니다.
	 * 
	 * @param kup Key Up(Key Update Response)
	 * @return 전자서명용 PrivateKey를 저장하고 있는 PKCS#12 데이터
	 * @throws DSToolkitException 전자서명용 PrivateKey생성시 오류 발생
	 */
	public byte[] procKupAndGenConf(byte[] kup) throws DSToolkitException {
		// Uses the same _ctx as procGenpAndGenKur; a positive result means failure.
		int result = _procKupAndGenConf(_ctx, kup, _random);
		if (result > 0) 
			throw new DSToolkitException(errBuff2String());

		return _buff;
	}

	/** 갱신 정보를 설정합니다.
	 * 
	 * @param ca CA의 정의된 값
	 * @param ip CA의 ip
	 * @param port CA의 port
	 */
	public void setCAInfo(CA ca, String ip, int port) {
		_ca = ca.toInt();
		_ip = ip;
		_port = port;
	}

	/** 갱신 정보를 설정합니다.(개발자용)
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
		// The assignment precedes the check, so an unknown name resets _hashAlg to 0.
		if((_hashAlg = Algorithm.getHashAlg(algName)) == 0) {
			throw new DSToolkitException("Unknown algorithm. (input :" + algName + ")");
		}
	}

	/** key update를 할 것인지 설정합니다.(개발자 용)
	 * 
	 * @param keyUpdate key update를 할 것인지의 여부(update : true, generate : false)
	 */
	public void setKeyUpdate(boolean keyUpdate) {
		_keyUpdate = keyUpdate;
	}

	/** Issue시 사용하는 데이터를 설정합니다.
	 * 
	 * @param idn Subject Common Name
	 * @param caCert CA Certificate객체
	 */
	public void setVIDInfo(String idn, X509Certificate caCert) {
		_idn = idn;
		_caCert = caCert.getCert();
	}

	/** Issue시 사용하는 데이터를 설정합니다.(개발자용)
	 * 
	 * @param idn Subject Common Name
	 * @param caCert CA Certificate Path
	 */
	public void setVIDInfo(String idn, String caCert) {
		// Here caCert is a path and lands in _caCertPath, which update() requires when a name is
		// set.
		_idn = idn;
		_caCertPath = caCert;
	}

	/** 기존에 가지고 있는 KM Certificate로 KM PrivateKey를 갱신합니다.
	 * 
	 * @param kmCert KM용 Certificate객체
	 * @param kmPriKey KM용 PrivateKey객체
	 * @throws DSToolkitException 오류 발생시 갱신 실패
	 */
	public void update(X509Certificate kmCert, PrivateKey kmPriKey) throws DSToolkitException {
		// A null _ip from unset CA info throws NullPointerException rather than this message.
		if(_ip.length() == 0 || _port == 0) 
			throw new DSToolkitException("The ca info is not setted. You must set a value for it.");

		// update() needs the path form; the certificate bytes from the other setVIDInfo overload
		// do not count here.
		if (_idn != null && _caCertPath == null) 
			throw new DSToolkitException("The ca certificate path is not setted.");
		
		// _caCertPath reaches native code as certDir, and the sign pair is passed as null.
		int result = _update(_ip, _port, _ca, Algorithm.code2id(_hashAlg), _keyUpdate, _idn, _caCertPath, kmCert.getCert(), kmPriKey.getKey(), null, null);
		if(result > 0) 
			throw new DSToolkitException(errBuff2String());
	}

	/** 기존에 가지고 있는 전자서명용 Certificate로 KM PrivateKey를 갱신합니다.
	 * 
	 * @param kmCert KM용 Certificate객체
	 * @param kmPriKey KM용 PrivateKey객체
	 * @param signCert 전자서명용 Certificate객체
	 * @param signPriKey 전자서명용 PrivateKey객체
	 * @throws DSToolkitException 오류 발생시 갱신 실패
	 */
	public void update(X509Certificate kmCert, PrivateKey kmPriKey, X509Certificate signCert, PrivateKey signPriKey) throws DSToolkitException {
		if(_ip.length() == 0 || _port == 0) 
			throw new DSToolkitException("The ca info is not setted. You must set a value for it.");

		if (_idn != null && _caCertPath == null) 
			throw new DSToolkitException("The ca certificate path is not setted.");
		
		int result = _update(_ip, _port, _ca, Algorithm.code2id(_hashAlg), _keyUpdate, _idn, _caCertPath, kmCert.getCert(), kmPriKey.getKey(), signCert.getCert(), signPriKey.getKey());
		if (result > 0) 
			throw new DSToolkitException(errBuff2String());
	}
}
