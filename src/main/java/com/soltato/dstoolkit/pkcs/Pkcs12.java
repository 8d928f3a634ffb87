package com.soltato.dstoolkit.pkcs;

import com.soltato.dstoolkit.cert.X509Certificate;
import com.soltato.dstoolkit.crypto.PrivateKey;
import com.soltato.dstoolkit.exception.DSToolkitException;
import com.soltato.dstoolkit.util.Base64;

import java.io.UnsupportedEncodingException;

/**
 * This class holds two separate sets of state: pairs queued for export (certArray, prikeyArray,
 * pairCnt) and pairs loaded by importPFX (the arrays ending in 2, plus pairCnt2). One set never
 * feeds the other.
 */
public class Pkcs12 {
	/** @brief 개인키 형식을 암호문 형태로 변환하는 옵션 */
	public static final int OPT_ENC_PRIKEY_FORMAT = 0x02;

	/** @brief 인증서 저장 개수 */
	private int					pairCnt			= 0;

	/** @brief 설정 파일 명 */
	private String				confFile		= "";

	/** @brief Pkcs12 연산시에 선택적으로 사용하는 옵션 정보 */
	private int					option			= 0;

	/** @brief exportPFX 메소드에 사용할 인증서를 저장할 배열 */
	private String[]			certArray		= null;

	/** @brief exportPFX 메소드에 사용할 개인키를 저장할 배열 */
	private String[]			prikeyArray		= null;

	/** @brief importPFX 로드된 인증서 */
	private String[]			certArray2		= null;

	/** @brief importPFX 메소드로 임포트된 인증서 개수 */
	private int					pairCnt2		= 0;

	/** @brief importPFX 로드된 개인키 */
	private String[]			prikeyArray2	= null;

	/** @brief importPFX 로드된 알고리즘 */
	private String[]			algArray2		= null;

	/** @brief importPFX 로드된 키길이 */
	private String[]			keyLenArray2	= null;

	/** @brief 수행결과의 출력 버퍼 */
	private byte[]				outBuff			= null;

	/** @brief importPFX 메소드로 변환된 CA 인증서 */
	private byte[]				capubs			= null;

	/** @brief 에러 메시지 출력버퍼 */
	private byte[]				errBuff;

	/**
	 * @brief Pkcs12의 생성자
	 */
	public Pkcs12() {
		option = 0;
	}

	/**
	 * @brief Pkcs12의 생성자(PFX 정보 기능 지원)
	 * @param option	PFX 연산시에 선택적으로  사용할 옵션
	 * @exception DSToolkitException
	 */
	public Pkcs12(int option)
			throws DSToolkitException {
		this.option = option;
	}

	/**
	 * @brief PFX 스펙을 생성하는 native method
	 * @param option PFX 연산 옵션
	 * @param confFile 설정 파일
	 * @param pairCnt PFX에 포함할 인증서와 개인키 쌍의 개수
	 * @param cert 인증서를 저장하는 배열
	 * @param priKey 개인키를 저장하는 배열
	 * @param passwd 비밀번호
	 * @return 0은 성공 메시지이며 다른 값은 실패
	 */
	private native int _exportPFX(int option, String confFile, int pairCnt,
			String[] cert, String[] priKey, String passwd);

	/**
	 * @brief PFX 데이터를 임포트하는 네이티브 메소드
	 * @param option PFX 연산 옵션
	 * @param pfx PFX 데이터
	 * @param passwd 비밀번호
	 * @return	0은 성공 메시지이며 다른 값은 실패
	 */
	private native int _importPFX(int option, byte[] pfx, String passwd);

	/**
	 * @brief 에러 메시지 버퍼를 string으로 변환하는 메소드
	 * @return string 형식의 에러 메시지
	 */
	private String errBuff2String() {
		try {
			return new String(errBuff, "KSC5601");
		}
		catch(UnsupportedEncodingException e) {
			return new String(errBuff);
		}
	}

	/**
	 * @brief exportPFX 메소드의 인자로 사용할 PKCS8 형식의 암호화된 개인키를 저장하는 메소드<br>
	 * 설명 : OPT_ENC_PRIKEY_FORMAT 옵션이 설정되지 않았다면 exception을 발생<br>
	 * addCertAndEncKeyPair 메소드는 OPT_ENC_PRIKEY_FORMAT 옵션이 설정된 경우에만 사용되며<br>
	 * 이 메소드로 추가된 데이터는 exportPFX 메소드로 PFX를 생성할 때 사용됨.<br>
	 * 저장할 수 있는 인증서 및 개인키 쌍의 개수는 최대 10개임.
	 * @param cert 저장할 인증서
	 * @param encPrikey 저장할 암호화된 개인키
	 * @exception DSToolkitException
	 */
	public void addCertAndEncKeyPair(X509Certificate cert, byte[] encPrikey)
			throws DSToolkitException {
		// Which add method is usable depends on the constructor option. This one works only with
		// OPT_ENC_PRIKEY_FORMAT set, and addCertAndKeyPair works only without it.
		if((option & OPT_ENC_PRIKEY_FORMAT) == 0)
			throw new DSToolkitException("The OPT_ENC_PRIKEY_FORMAT option is" +
                    " not setted.");
		if(cert == null)	throw new DSToolkitException("The cert is empty. " +
                "You must input a value for it.");
		if(encPrikey == null)	throw new DSToolkitException("The encPrikey is" +
                " empty. You must input a value for it.");

		// The arrays are allocated on the first add with a fixed capacity of 10, so the eleventh
		// add throws. Entries are stored as Base64 text.
		if(certArray == null) {
			certArray = new String[10];
			prikeyArray = new String[10];
			pairCnt = 0;
		}
		if(pairCnt == certArray.length)	throw new DSToolkitException("Can not" +
                " appoint a pair of certificate and encPrikey key more than" +
                certArray.length);
		Base64 decoder = new Base64();
		certArray[pairCnt]  = decoder.encode(cert.getCert());
		prikeyArray[pairCnt] = decoder.encode(encPrikey);
		pairCnt ++;
	}

	/**
	 * @brief exportPFX 메소드의 인자로 사용할 개인키를 저장하는 메소드<br>
	 * OPT_ENC_PRIKEY_FORMAT 옵션이 설정된 경우는 exception을 발생하며<br>
	 * addCertAndKeyPair 메소드는 OPT_ENC_PRIKEY_FORMAT 옵션이 설정되지 않았을 때만 사용되며,<br>
	 * 이 메소드로 추가된 데이터는 exportPFX 메소드로 PFX를 생성할 때 사용됨.<br>
	 * 저장할 수 있는 인증서 및 개인키 쌍의 개수는 최대 10개임.
	 * @param cert 저장할 인증서
	 * @param priKey 저장할 개인키
	 * @throws DSToolkitException
	 */
	public void addCertAndKeyPair(X509Certificate cert, PrivateKey priKey)
	throws DSToolkitException {
		if((option & OPT_ENC_PRIKEY_FORMAT) != 0)	throw new DSToolkitException(
                "The OPT_ENC_PRIKEY_FORMAT option is setted.");
		if(cert == null)	throw new DSToolkitException("The cert is empty. " +
                "You must input a value for it.");
		if(priKey == null)	throw new DSToolkitException("The prikey is " +
                "empty. You must input a value for it.");

		if(certArray == null) {
			certArray = new String[10];
			prikeyArray = new String[10];
			pairCnt = 0;
		}
		if(pairCnt == certArray.length)	throw new DSToolkitException("Can not" +
                " appoint a pair of certificate and private key more than" +
                certArray.length);
		Base64 decoder = new Base64();
		certArray[pairCnt]  = decoder.encode(cert.getCert());
		prikeyArray[pairCnt] = decoder.encode(priKey.getKey());
		pairCnt ++;
	}

	/**
	 * @brief 인증서와 개인키 쌍을 PFX 파일로 엑스포트 하는 메소드
	 * @param cert 인증서
	 * @param priKey 개인키
	 * @param passwd PFX의 암호
	 * @return PFX 데이터
	 * @exception DSToolkitException
	 */
	public byte[] exportPFX(X509Certificate cert, PrivateKey priKey,
			String passwd) throws DSToolkitException {
		if(cert == null)	throw new DSToolkitException("The cert is empty. " +
                "You must input a value for it.");
		if(priKey == null)	throw new DSToolkitException("The prikey is " +
                "empty. You must input a value for it.");
		if(passwd == null || passwd.length() == 0)	throw new DSToolkitException
				("The passwd is empty. You must input a value for it.");

		// Resetting pairCnt makes this call export only the given pair, written over slot 0. Pairs
		// queued earlier stay in later slots but are excluded, and the queue count is 1
		// afterwards.
		pairCnt = 0;
		// This throws if OPT_ENC_PRIKEY_FORMAT is set, so this overload needs an object built
		// without that option.
		addCertAndKeyPair(cert, priKey);
		int ret = _exportPFX(option, confFile, pairCnt, certArray, prikeyArray,
				passwd);
		// Any nonzero return is failure, with the text in errBuff. Otherwise the PFX bytes are read
		// from outBuff.
		if(ret != 0)	throw new DSToolkitException(errBuff2String());
		return outBuff;
	}

	/**
	 * @brief 인증서와 암호화 개인키 쌍을 PFX 파일로 엑스포트 하는 메소드
	 * @param cert 인증서
	 * @param encPrikey 암호화 개인키
	 * @param passwd PFX의 암호
	 * @return PFX 데이터
	 * @exception DSToolkitException
	 */
	public byte[] exportPFX(X509Certificate cert, byte[] encPrikey,
			String passwd) throws DSToolkitException {
		if(cert == null)	throw new DSToolkitException("The cert is empty. " +
                "You must input a value for it.");
		if(encPrikey == null)	throw new DSToolkitException("The encPrikey " +
                "is empty. You must input a value for it.");
		if(passwd == null || passwd.length() == 0)	throw new DSToolkitException
				("The passwd is empty. You must input a value for it.");
		pairCnt = 0;
		// This throws unless OPT_ENC_PRIKEY_FORMAT is set.
		addCertAndEncKeyPair(cert, encPrikey);
		int ret = _exportPFX(option, confFile, pairCnt, certArray, prikeyArray,
				passwd);
		if(ret != 0)	throw new DSToolkitException(errBuff2String());
		return outBuff;
	}

	/**
	 * @brief addCertAndKeyPair/addCertAndEncKeyPair 메소드로 추가된 인증서와<br>
	 * 개인키 목록을 PFX 파일로 export 하는 메소드
	 * @param passwd PFX의 암호
	 * @return PFX 데이터
	 * @exception DSToolkitException
	 */
	public byte[] exportPFX(String passwd) throws DSToolkitException {
		if(passwd == null || passwd.length() == 0)	throw new DSToolkitException
				("The passwd is empty. You must input a value for it.");

		// This exports every pair queued so far. pairCnt is not reset, so later adds keep
		// appending to the same queue.
		int ret = _exportPFX(option, confFile, pairCnt, certArray, prikeyArray,passwd);
		if(ret != 0)	throw new DSToolkitException(errBuff2String());
		return outBuff;
	}

	/**
	 * @brief CA 인증서를 반환하는 메소드
	 * @return CA 인증서
	 */
	public byte[] getCaPubs() {
		// capubs is returned as is and stays null until it is set.
		return capubs;
	}

	/**
	 * @brief 인증서 목록값을 반환하는 메소드
	 * @param index 인증서에 대한 인덱스 값
	 * @return 인증서 객체
	 * @exception DSToolkitException
	 */
	public X509Certificate getCert(int index) throws DSToolkitException {
		// Valid indexes run from 0 to pairCnt2 - 1. Before a successful import pairCnt2 is 0, so
		// every index throws.
		if(index < 0) throw new DSToolkitException("The index is negative.");
		if(index >= pairCnt2) throw new DSToolkitException("index(" + index +
                ") exceeds the number of certificate(" + pairCnt2 + ").");

		Base64 decoder = new Base64();
		byte[] encodedcert = decoder.decode(certArray2[index]);
		return new X509Certificate(encodedcert);
	}

	/**
	 * @brief 인증서와 개인키 쌍의 개수를 반환하는 메소드
	 * @return 인증서와 개인키의 쌍의 개수
	 */
	public int getCertAndKeyPairCnt() {
		return pairCnt2;
	}

	/**
	 * @brief 암호화된 개인키 목록값을 반환하는 메소드
	 * @param index 인증서에 대한 인덱스 값
	 * @return 암호화된 개인키
	 * @exception DSToolkitException
	 */
	public byte[] getEncPrikey(int index) throws DSToolkitException {
		if(index < 0)	throw new DSToolkitException("The index is negative.");
		if(index >= pairCnt2) throw new DSToolkitException("index(" + index +
                ") exceeds the number of private key(" +pairCnt2 + ").");

		Base64 decoder = new Base64();
		return decoder.decode(prikeyArray2[index]);
	}

	/**
	 * @brief 개인키 목록값을 반환하는 메소드
	 * @param index 개인키에 대한 인덱스 값
	 * @return 개인키를 포함한 개인키 객체
	 * @exception DSToolkitException
	 */
	 public PrivateKey getPrikey(int index) throws DSToolkitException {
		if(index < 0) throw new DSToolkitException("The index is negative.");
		if(index >= pairCnt2) throw new DSToolkitException("index(" + index +
                ") exceeds the number of private key(" + pairCnt2 + ").");

		Base64 decoder = new Base64();
		byte[] decodedkey = decoder.decode(prikeyArray2[index]);
		// With OPT_ENC_PRIKEY_FORMAT set, the algorithm and key length were never stored, so both
		// are null here. getEncPrikey reads the same slot without them.
		return new PrivateKey(algArray2[index], keyLenArray2[index],
		                      decodedkey);
	}

	/**
	 * @brief PFX 파일을 임포트 하는 메소드
	 * @param pfx PFX 데이터
	 * @param passwd PFX의 암호
	 * @exception DSToolkitException
	 */
	public void importPFX(byte[] pfx, String passwd) throws DSToolkitException {
		if(pfx == null || pfx.length == 0)	throw new DSToolkitException("The pfx" +
                " is empty. You must input a value for it.");
		if(passwd == null || passwd.length() == 0)	throw new DSToolkitException
				("The passwd is empty. You must input a value for it.");

		// Any nonzero return is failure. The loaded pairs are then read through getCert, getPrikey
		// and getEncPrikey.
		int ret = _importPFX(option, pfx, passwd);
		if(ret != 0)	throw new DSToolkitException(errBuff2String());
	}

	/**
	 * @brief _importPFX의 로딩된 결과값을 설정하기 위함
	 * @param index pairCnt2의 인덱스 값
	 * @param cert 반환된 Base64 Encoding된 인증서문자열
	 * @param prikey 반환된 Base64 Encoding된 개인키문자열
	 * @param alg 반환된 키 알고리즘문자열
	 * @param keyLen 반환된 키길이문자열
	 */
	protected void setCertAndKeyPair(int index, String cert,
	String prikey, String alg, String keyLen) {
		// Index 0 reallocates all four arrays at size pairCnt2, so pairCnt2 must already hold the
		// count and entries must arrive starting at 0. An index at or above pairCnt2 throws
		// ArrayIndexOutOfBoundsException.
		if(index == 0) {
			certArray2    = new String[pairCnt2];
			prikeyArray2  = new String[pairCnt2];
			algArray2     = new String[pairCnt2];
			keyLenArray2  = new String[pairCnt2];
		}
		certArray2[index]   = cert;
		prikeyArray2[index] = prikey;
		// The algorithm and key length are kept only for plain keys, and for encrypted keys those
		// slots stay null.
		if((option & OPT_ENC_PRIKEY_FORMAT) == 0) {
			algArray2[index]    = alg;
			keyLenArray2[index] = keyLen;
		}
	}
}
