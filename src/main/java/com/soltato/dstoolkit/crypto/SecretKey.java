package com.soltato.dstoolkit.crypto;

import com.soltato.dstoolkit.exception.DSToolkitException;

/**
 * @brief 대칭키를 래핑하는 클래스
 */
public class SecretKey implements Key {
	/** @brief 키 알고리즘 */
	private String	keyAlg			= "";

	/** @brief 키 */
	private byte[]	key				= null;

	/** @brief IV */
	private byte[]	iv				= null;

	/** @brief 알고리즘 설정이 변경된 키 */
	private byte[]	changedKey		= null;

	/** @brief 알고리즘 설정이 변경된 IV */
	private byte[]	changedIv		= null;


	/**
	 * @brief SecretKey을 위한 생성자
	 * @param keyAlg 키 알고리즘
	 * @param key 키
	 * @param iv 초기화 벡터
	 * @exception DSToolkitException
	 */
	public SecretKey(String keyAlg, byte[] key, byte[] iv)
			throws DSToolkitException {
		// All three values must be non-null and non-empty. The arrays are stored as given, without
		// copying.
		if(keyAlg == null || keyAlg.length() == 0)	throw new DSToolkitException(
                "The algorithm is empty. You must input a value for it.");
		if(key == null || key.length == 0)	throw new DSToolkitException(
                "The key is empty. You must input a value for it.");
		if(iv == null || iv.length == 0)	throw new DSToolkitException(
                "The iv is empty. You must input a value for it.");

		this.keyAlg = keyAlg;
		this.key = key;
		this.iv = iv;
	}

	/**
	 * @brief iv 반환 메소드
	 * @return iv
	 */
	public byte[] getIv() {
		// A value set through setChangedKeyAndIV takes precedence over the one from the
		// constructor or setKeyAndIv. The key and the IV are resolved independently of each other.
		if(changedIv != null) {
			return changedIv;
		} else {
			return iv;
		}
	}

	/**
	 * @brief 키 반환 메소드
	 * @return 키
	 */
	@Override
	public byte[] getKey() {
		if(changedKey != null) {
			return changedKey;
		} else {
			return key;
		}
	}

	/**
	 * @brief 키 알고리즘 반환 메소드
	 * @return 키 알고리즘
	 */
	@Override
	public String getKeyAlg() {
		return keyAlg;
	}

	/**
	 * @brief 알고리즘 설정이 변경된 키,iv를 설정하기 위함
	 * @param changedKey 알고리즘 설정이 변경된 키
	 * @param changedIv 알고리즘 설정이 변경된 iv
	 */
	protected void setChangedKeyAndIV(byte[] changedKey, byte[] changedIv) {
		// Either argument may be null, and the matching getter then falls back to the plain value.
		this.changedKey = changedKey;
		this.changedIv  = changedIv;
	}

	/**
	 * @brief 키, iv를 설정하기 위함
	 * @param key 키
	 * @param iv 초기화 벡터
	 * @exception DSToolkitException
	 */
	public void setKeyAndIv(byte[] key, byte[] iv) throws DSToolkitException {
		if(key == null || key.length == 0)	throw new DSToolkitException(
                "The key is empty. You must input a value for it.");
		if(iv == null || iv.length == 0)	throw new DSToolkitException(
                "The iv is empty. You must input a value for it.");
		this.iv = iv;
		this.key = key;
		// Clearing both changed values makes the getters return these new arrays again.
		changedKey = changedIv = null;
	}
}
