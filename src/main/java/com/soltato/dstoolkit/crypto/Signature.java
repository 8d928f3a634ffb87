package com.soltato.dstoolkit.crypto;

import com.soltato.dstoolkit.exception.DSToolkitException;

import java.io.UnsupportedEncodingException;

/**
 * @brief 전자서명 클래스
 */
public class Signature {
	/** @brief RSAv2 사용 옵션 */
	public static int OPT_USE_RSAV20_PSS		= 0x01;

	/** @brief 개인키 */
	byte[]			privateKey;

	/**
	 * @brief 공개키
	 * @details KCDSA 전자서명을 생성할 때 사용됨.
	 */
	byte[]			publicKey;

	/** @brief 전자서명 수행결과의 출력 버퍼 */
	byte[]			outBuff;

	/** @brief 에러 메시지 출력버퍼 */
	byte[]			errBuff;

	/** @brief RSASSA-PSS(RSAv2.0)를 사용할 때 true */
	boolean			_useRSAV20;

	/** @brief 메시지 다이제스트 알고리즘에 대한 코드값 */
	int				_hashAlg;

	/** @brief getInstance의 키 알고리즘 */
	String			_keyAlg;

	/**
	 * This leaves _keyAlg null, so the initSign and initVerify overloads that check the key
	 * algorithm reject this object. Only the overloads taking msgDigestAlg can initialise it.
	 */
	public Signature() {
		_useRSAV20 = false;
	}

	/**
	 * @brief Signature 클래스의 생성자(전자서명 관련 옵션 지원)
	 * @param option 전자서명 연산시에 선택적으로 사용하는 옵션
	 */
	public Signature(int option) {
		// Only the OPT_USE_RSAV20_PSS bit is tested, and other bits are ignored.
		if((option & OPT_USE_RSAV20_PSS) != 0) {
			_useRSAV20 = true;
		} else {
			_useRSAV20 = false;
		}
	}

	/**
	 * @brief getInstance를 위한 생성자
	 * @param hashAlg 해쉬 알고리즘의 코드값
	 * @param keyAlg 키 알고리즘
	 * @param useRSAV20 getInstance 알고리즘이 RSAv2 계열일 때 true
	 */
	protected Signature(int hashAlg, String keyAlg, boolean useRSAV20) {
		_hashAlg = hashAlg;
		_keyAlg = keyAlg;
		_useRSAV20 = useRSAV20;
	}

	/**
	 * @brief 전자서명 수행 native method
	 * @param hashAlg 해쉬 알고리즘의 id
	 * @param priKey 입력값으로 사용할 개인키
	 * @param pubKey 입력값으로 사용할 공개키
	 * @param data 서명 대상이 되는 입력메시지
	 * @param useRSAV20 RSASSA-PSS 사용 여부
	 * @return 0은 성공 메시지이며 다른 값은 실패
	 */
	private native int _sign(int hashAlg, byte[] priKey, byte[] pubKey,
			byte[] data, boolean useRSAV20);

	/**
	 * @brief 전자서명 검증 native method
	 * @param hashAlg 해쉬 알고리즘의 id
	 * @param pubKey 입력값으로 사용할 공개키
	 * @param data 서명 대상이 되는 입력메시지
	 * @param signature 입력값으로 사용할 서명값
	 * @param useRSAV20 RSASSA-PSS 사용 여부
	 * @return 0은 성공 메시지이며 다른 값은 실패
	 */
	private native int _verify(int hashAlg, byte[] pubKey, byte[] data,
			byte[] signature, boolean useRSAV20);

	/**
	 * @brief 에러 메시지 버퍼를 string으로 변환하는 메소드<br>
	 * @return string 형식의 에러 메시지
	 */
	private String errBuff2String() {
		try {
			// errBuff is decoded as KSC5601. If the runtime lacks that charset, the platform
			// default charset is used instead.
			return new String(errBuff, "KSC5601");
		}
		catch(UnsupportedEncodingException exception) {
			return new String(errBuff);
		}
	}

	/**
	 * @brief {@link com.soltato.dstoolkit.crypto.Signature} 객체의 getInstance 메소드<br>
	 * @param algName 알고리즘 이름<br>
	 * 옵션 설명<br>
	 * 1) SHAxWITHRSA : RSASSA-PKCS1-v1_5 사용시 (x는 1 또는 256)<br>
	 * 2) SHAxWITHRSAandMGF1 : RSASSA-PSS 사용시 (x는 1 또는 256)<br>
	 * 3) SHAxWITHKCDSA : KCDSA 서명 생성 및 검증시
	 * @return Signature 클래스의 객체
	 * @exception DSToolkitException
	 */
	public static final Signature getInstance(String algName)
			throws DSToolkitException {
		int hashAlg;

		// Matching is case-insensitive. The name must start with SHA1 or SHA256 and then contain
		// RSA or KCDSA, and MGF1 anywhere in it selects RSASSA-PSS. For example,
		// "sha256WithRSAandMGF1" gives SHA256, RSA and PSS, while "SHA512withRSA" is rejected.
		String upperName = algName.toUpperCase();
		if(upperName.indexOf("SHA1") == 0)
			hashAlg = Algorithm.getHashAlg("SHA1");
		else if(upperName.indexOf("SHA256") == 0)
			hashAlg = Algorithm.getHashAlg("SHA256");
		else
			throw new DSToolkitException("Unknown algorithm. (input :" +
                    algName + ")");

		String keyAlg;
		// RSA is tested first. "KCDSA" does not contain "RSA", so the two cases never overlap.
		if(upperName.indexOf("RSA") != -1)
			keyAlg = "RSA";
		else if(upperName.indexOf("KCDSA") != -1)
			keyAlg = "KCDSA";
		else
			throw new DSToolkitException("Unknown algorithm. (input :" +
                    algName + ")");

		boolean useRSAV20 = upperName.indexOf("MGF1") != -1;	// RSA-PSS

		return new Signature(hashAlg, keyAlg, useRSAV20);
	}

	/**
	 * @brief KCDSA 전자서명을 생성하거나<br>
	 * RSASSA-PKCS1-v1_5의 기본 해쉬 알고리즘인 SHA1/SHA256을 사용하는 경우 초기화하는 메소드<br>
	 * 참고 : 서명 생성과 검증 전에 호출해야 하는 메소드
	 * @param priKey 개인키
	 * @exception DSToolkitException
	 */
	public final void initSign(PrivateKey priKey) throws DSToolkitException {
		if(priKey == null)	throw new DSToolkitException(
                "The priKey is empty. You must input a value for it.");
		if(_keyAlg == null || _keyAlg.length() == 0)	throw new DSToolkitException("The " +
                "signature object is not created by getInstance.");
		// The key must carry exactly the algorithm string chosen by getInstance, either "RSA" or
		// "KCDSA", and the comparison is case-sensitive.
		if(!priKey.getKeyAlg().equals(_keyAlg))
			throw new DSToolkitException("Invalid privateKey algorithm.");

		privateKey = priKey.getKey();
	}

	/**
	 * @brief KCDSA 전자서명을 생성하거나<br>
	 * RSASSA-PKCS1-v1_5의 기본 해쉬 알고리즘인 SHA1/SHA256을 사용하는 경우 초기화하는 메소드 <br>
	 * 참고 : 서명 생성과 검증 전에 호출해야 하는 메소드
	 * @param priKey 개인키
	 * @param pubKey 공개키
	 * @exception DSToolkitException
	 */
	public final void initSign(PrivateKey priKey, PublicKey pubKey)
			throws DSToolkitException {
		if(priKey == null)	throw new DSToolkitException(
                "The priKey is empty. You must input a value for it.");
		if(pubKey == null)	throw new DSToolkitException(
                "The pubKey is empty. You must input a value for it.");
		if(_keyAlg == null || _keyAlg.length() == 0)	throw new DSToolkitException("The " +
                "signature object is not created by getInstance.");
		if(!priKey.getKeyAlg().equals(_keyAlg))
			throw new DSToolkitException("Invalid privateKey algorithm.");

		// The public key is passed to native signing as well, since the field comment says KCDSA
		// signing uses it.
		privateKey = priKey.getKey();
		publicKey = pubKey.getKey();
	}

	/**
	 * @brief RSASSA-PKCS1-v1_5 또는 RSASSA-PSS의 전자서명을 생성시 초기화하는 메소드<br>
	 * 참고 : 서명 생성과 검증 전에 호출해야 하는 메소드<br>
	 * KCDSA 개인키는 공개키가 필요하므로 사용할 수 없음.
	 * @param priKey 개인키
	 * @param msgDigestAlg 전자서명 생성시 사용할 메시지 다이제스트에 대한 알고리즘
	 * @exception DSToolkitException
	 */
	public final void initSign(PrivateKey priKey, String msgDigestAlg)
			throws DSToolkitException {
		if(priKey == null)	throw new DSToolkitException(
                "The priKey is empty. You must input a value for it.");
		if(msgDigestAlg == null || msgDigestAlg.length() == 0)	throw
				new DSToolkitException("The msgDigestAlg is empty. You must " +
                        "input a value for it.");
		// A KCDSA key is refused because KCDSA signing also needs the public key, so the overload
		// taking pubKey must be used instead.
		if(priKey.getKeyAlg().equals("KCDSA"))	throw new DSToolkitException(
                "The publicKey is required when generating kcdsa signature.");

		// This overrides any hash chosen by getInstance. A result of 0 is treated as an unknown
		// name.
		_hashAlg = Algorithm.getHashAlg(msgDigestAlg);
		if(_hashAlg == 0)
			throw new DSToolkitException("Unknown algorithm. (input :" +
                    msgDigestAlg + ")");
		privateKey = priKey.getKey();
	}

	/**
	 * @brief 개인키, 공개키와 해쉬 알고리즘을 지정하여 전자서명 생성을 초기화하는 메소드<br>
	 * @param priKey 개인키
	 * @param pubKey 공개키
	 * @param msgDigestAlg 해쉬 알고리즘 이름 (SHA1, SHA256)
	 * @exception DSToolkitException
	 */
	public final void initSign(PrivateKey priKey, PublicKey pubKey,
			String msgDigestAlg) throws DSToolkitException {
		if(priKey == null)	throw new DSToolkitException(
                "The priKey is empty. You must input a value for it.");
		if(pubKey == null)	throw new DSToolkitException(
                "The pubKey is empty. You must input a value for it.");
		if(msgDigestAlg == null || msgDigestAlg.length() == 0)	throw
				new DSToolkitException("The msgDigestAlg is empty. You must " +
                        "input a value for it.");

		_hashAlg = Algorithm.getHashAlg(msgDigestAlg);
		if(_hashAlg == 0)
			throw new DSToolkitException("Unknown algorithm. (input :" +
                    msgDigestAlg + ")");
		privateKey = priKey.getKey();
		publicKey = pubKey.getKey();
	}

	/**
	 * @brief 전자서명을 검증시 초기화하는 메소드<br>
	 * 참고 : 서명 생성과 검증 전에 호출해야 하는 메소드
	 * @param pubKey 공개키
	 * @exception DSToolkitException
	 */
	public final void initVerify(PublicKey pubKey) throws DSToolkitException {
		if(pubKey == null)	throw new DSToolkitException("The pubKey is " +
                "empty. You must input a value for it.");
		if(_keyAlg == null || _keyAlg.length() == 0)	throw new DSToolkitException("The " +
                "signature object is not created by getInstance.");
		if(!pubKey.getKeyAlg().equals(_keyAlg))
			throw new DSToolkitException("Invalid publicKey algorithm.");

		publicKey = pubKey.getKey();
	}

	/**
	 * @brief RSASSA-PKCS1-v1_5 또는 RSASSA-PSS의 전자서명을 검증시 초기화하는 메소드<br>
	 * 참고 : 서명 생성과 검증 전에 호출해야 하는 메소드
	 * @param pubKey 공개키
	 * @param msgDigestAlg 해쉬 알고리즘 이름 (SHA1, SHA256)
	 * @exception DSToolkitException
	 */
	public final void initVerify(PublicKey pubKey, String msgDigestAlg)
			throws DSToolkitException {
		if(pubKey == null)	throw new DSToolkitException("The pubKey is " +
                "empty. You must input a value for it.");
		if(msgDigestAlg == null || msgDigestAlg.length() == 0)	throw
				new DSToolkitException("The msgDigestAlg is empty. You must " +
                        "input a value for it.");

		_hashAlg = Algorithm.getHashAlg(msgDigestAlg);
		if(_hashAlg == 0)
			throw new DSToolkitException("Unknown algorithm. (input :" +
                    msgDigestAlg + ")");
		publicKey = pubKey.getKey();
	}

	/**
	 * @brief 전자서명을 생성하는 메소드<br>
	 * @param msg 전자서명 대상이 되는 입력값
	 * @return 전자서명값
	 * @exception DSToolkitException
	 */
	public final byte[] sign(byte[] msg) throws DSToolkitException {
		if(msg == null)	throw new DSToolkitException("The data is null. " +
                "You must input a value for it.");

		// The stored hash code is converted to the native id before the call. The keys stay as the
		// last initSign or initVerify left them, so signing and verifying share this object's
		// state.
		int ret = _sign(Algorithm.code2id(_hashAlg), privateKey, publicKey,
				msg, _useRSAV20);
		// Any nonzero return counts as failure, and the error text then comes from errBuff.
		// Otherwise the result is read from outBuff.
		if(ret != 0)	throw new DSToolkitException(errBuff2String());
		return outBuff;
	}

	/**
	 * @brief 전자서명을 검증하는 메소드<br>
	 * @param msg 전자서명 대상이 되는 입력값
	 * @param sign 전자서명값
	 * @exception DSToolkitException
	 */
	public final void verify(byte[] msg, byte[] sign) throws DSToolkitException {
		if(msg == null)	throw new DSToolkitException("The data is null. " +
                "You must input a value for it.");
		// An empty message is allowed, but an empty signature is rejected.
		if(sign == null || sign.length == 0)	throw new DSToolkitException(
                "The signature is empty. You must input a value for it.");

		int ret = _verify(Algorithm.code2id(_hashAlg), publicKey, msg, sign,
				_useRSAV20);
		if(ret != 0)	throw new DSToolkitException(errBuff2String());
		return;
	}
}
