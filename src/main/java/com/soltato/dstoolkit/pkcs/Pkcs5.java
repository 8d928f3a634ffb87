package com.soltato.dstoolkit.pkcs;

import com.soltato.dstoolkit.crypto.Algorithm;
import com.soltato.dstoolkit.crypto.PrivateKey;
import com.soltato.dstoolkit.exception.DSToolkitException;

import java.io.UnsupportedEncodingException;

/**
 * @brief PKCS5를 위한 클래스
 */
public class Pkcs5 {
	/** @brief 결과값을 저장하는 버퍼 */
	private byte[]	outBuff	= null;

	/** @brief 에러 메시지 출력버퍼 */
	private byte[]	errBuff;

	/** @brief KeyAlg 결과값을 출력하는 버퍼 */
	private String	strBuff	= "";

	/** @brief KeyLen 결과값을 출력하는 버퍼 */
	private String	strBuff2  = "";

	/**
	 * @brief 개인키를 복호화하는 native method
	 * @param encPriKey 암호화된 개인키
	 * @param passwd 비밀번호
	 * @return 0은 성공 메시지이며 다른 값은 실패
	 */
	private native int _decrypt(byte[] encPriKey, byte[] passwd);

	/**
	 * @brief 개인키를 암호화하는 native method
	 * @param priKey 암호화할 개인키
	 * @param passwd 암호화할 비밀번호
	 * @param algValue 알고리즘에 대한 코드값
	 * @return 0은 성공 메시지이며 다른 값은 실패
	 */
	private native int _encrypt(byte[] priKey, byte[] passwd, int algValue);

	/**
	 * @brief 에러 메시지 버퍼를 string으로 변환하는 메소드<br>
	 * @return string 형식의 에러 메시지
	 */
	private String errBuff2String() {
		try {
			return new String(errBuff, "KSC5601");
		}
		catch(UnsupportedEncodingException exception) {
			return new String(errBuff);
		}
	}

	/**
	 * @brief 암호화된 개인키를 복호화 하는 메소드
	 * @param encPriKey 암호화된 개인키
	 * @param passwd 개인키를 암호화 했던 암호
	 * @return 복호화된 개인키
	 * @exception DSToolkitException
	 */
	public PrivateKey decrypt(byte[] encPriKey, String passwd)
		throws DSToolkitException {
		// The password is turned into bytes with the platform default charset, so the same text
		// can give different bytes on another platform. A null passwd throws NullPointerException
		// here, before any check runs.
		return decrypt(encPriKey, passwd.getBytes());
	}

	public PrivateKey decrypt(byte[] encPriKey, byte[] passwd)
		throws DSToolkitException {
		if(encPriKey == null || encPriKey.length == 0)	throw
				new DSToolkitException("The encPriKey is empty. You must " +
                        "input a value for it.");
		if(passwd == null || passwd.length == 0)	throw
				new DSToolkitException("The passwd is empty. You must input" +
                        " a value for it.");

		// Any nonzero return is failure. Otherwise the key algorithm comes from strBuff, the key
		// length from strBuff2 and the key bytes from outBuff.
		int ret = _decrypt(encPriKey, passwd);
		if(ret != 0)	throw new DSToolkitException(errBuff2String());
		return new PrivateKey(strBuff, strBuff2, outBuff);
	}

	/**
	 * @brief 개인키를 암호화 하는 메소드
	 * @param priKey 개인키
	 * @param passwd 개인키를 암호화에 사용할 비밀번호
	 * @param algName 개인키를 암호화 하기 위한 알고리즘 이름
	 * @return 암호화된 개인키
	 * @exception DSToolkitException
	 */
	public byte[] encrypt(PrivateKey priKey, String passwd, String algName)
			throws DSToolkitException {
		// The same charset and null rules apply as in decrypt.
		return encrypt(priKey, passwd.getBytes(), algName);
	}

	public byte[] encrypt(PrivateKey priKey, byte[] passwd, String algName)
			throws DSToolkitException {
		int ret;

		if(priKey == null)	throw new DSToolkitException("The priKey is empty. " +
                "You must input a value for it.");
		if(passwd == null || passwd.length == 0)	throw
				new DSToolkitException("The passwd is empty. You must input a " +
                        "value for it.");
		if(algName == null || algName.length() == 0)
			throw new DSToolkitException("The algorithm is empty. You must" +
                    " input a value for it.");

		// The algorithm name is mapped to a secret-key code and then converted to the native id,
		// the same two-step scheme Signature uses for hashes.
		int secretKeyAlg = Algorithm.getSecretKeyAlg(algName);
		ret = _encrypt(priKey.getKey(),  passwd, Algorithm.code2id(secretKeyAlg));
		if(ret != 0)	throw new DSToolkitException(errBuff2String());
		return outBuff;
	}
}
