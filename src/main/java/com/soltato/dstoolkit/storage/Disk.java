package com.soltato.dstoolkit.storage;

import com.soltato.dstoolkit.cert.X509Certificate;
import com.soltato.dstoolkit.crypto.PrivateKey;
import com.soltato.dstoolkit.exception.DSToolkitException;
import com.soltato.dstoolkit.pkcs.Pkcs5;

import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;

/**
 * 파일 시스템에 대해
 * 읽기(read)
 * 쓰기(write)
 * 인증서, 개인키 읽기/쓰기 기능을 제공하는 클래스 
 */
public class Disk {
	/**
	 * These static buffers are shared by all callers. read() returns readBuff after _read, so each
	 * call sees whatever the last _read stored. errBuff holds the text for the last failure.
	 */
	static byte[] errBuff = null;
	static byte[] readBuff = null;
	
	/**
	 * Both natives return a status. A value above 0 means failure, with the message in errBuff; 0
	 * or below is treated as success.
	 */
	private native static int _read(String path);
	private native static int _write(String path, byte[] data);
	
	protected Disk(){};
	
	/**
	 * Decodes the native error bytes as KSC5601. If the runtime lacks that charset, it falls back
	 * to the platform default.
	 */
	private static String errBuff2String(){
		try {
			return new String(errBuff, "KSC5601");
		} catch (UnsupportedEncodingException e) {
			return new String(errBuff);
		}
	}
	
	/**
	 * 파일을 읽어오는 함수 
	 * @param path	(String) 파일 경로
	 * @return	(byte[]) 파일 내용 데이터	
	 * @throws DSToolkitException
	 */
	public static byte[] read(String path) throws DSToolkitException{
		if(path == null || path.length() == 0){
			throw new DSToolkitException("The path is empty. You must input a value for it.");
		}
		
		// Only a positive status is an error; on any other status readBuff is returned as is.
		synchronized (Disk.class) {
			if(_read(path) > 0){
				throw new DSToolkitException(errBuff2String());
			}
			
			return readBuff;
		}
	}
	
	/**
	 * 파일에 저장되어 있는 인증서를 읽어오는 함수
	 * @param path	(String) 파일 경로
	 * @return	(X509Certificate) 인증서
	 * @throws DSToolkitException
	 */
	public static X509Certificate readCert(String path) throws DSToolkitException{
		if(path == null || path.length() == 0){
			throw new DSToolkitException("The path is empty. You must input a value for it.");
		}
		
		// The path check repeats the one in read(), so both paths give the same message for an
		// empty path.
		return new X509Certificate(read(path));
	}

	/**
	 * 파일에 저장되어 있는 개인키를 읽어오는 함수
	 * @param path	(String) 파일 경로 
	 * @param passwd	(String) 개인키 패스워드 문자열
	 * @return	(PrivateKey) 개인키
	 * @throws DSToolkitException
	 */
	public static PrivateKey readPriKey(String path, String passwd)
		throws DSToolkitException{
		
		if(path == null || path.length() == 0){
			throw new DSToolkitException("The path is empty. You must input a value for it.");
		}
		
		if(passwd == null || passwd.length() == 0){
			throw new DSToolkitException("The passwd is empty. You must input a value for it.");
		}
		
		// The file bytes are taken as a PKCS#5 encrypted key and must match the password.
		// writePriKey produces this format.
		byte[] tmp = read(path);		
		return new Pkcs5().decrypt(tmp, passwd);	
	}

	/**
	 * 파일에 인자로 주어진 문자열을 저장하는 함수
	 * @param path	(String) 파일 경로 
	 * @param data	(String) 파일에 저장할 문자열
	 * @param writeOption	(boolean) 파일 끝에 문자열 추가 옵션
	 * 						true일 경우 파일 끝에 추가한다.
	 * 						false일 경우 파일 내용에 덮어쓴다.
	 * @throws DSToolkitException
	 */
	public static void write(String path, String data, boolean writeOption)
		throws DSToolkitException{
		
		if(path == null || path.length() == 0){
			throw new DSToolkitException("The path is empty. You must input a value for it.");
		}
		
		if(data == null || data.length() == 0){
			throw new DSToolkitException("The data is empty. You must input a value for it.");
		}
		
		try {
			// writeOption true appends to an existing file; false truncates it first.
			FileWriter outFileStream = new FileWriter(path, writeOption);
			PrintWriter out = new PrintWriter(outFileStream);
			
			// println adds the platform line separator after data, so the file always ends with
			// one extra line break.
			out.println(data);
			out.close();
			outFileStream.close();
		} catch (Exception e) {
			throw new DSToolkitException(e.getMessage());
		}	
	}
	
	/**
	 * 파일에 인자로 주어진 바이트 데이터를 저장하는 함수
	 * @param path	(String) 파일 경로
	 * @param data	(byte[]) 파일에 저장할 바이트 데이터
	 */
	public static void write(String path, byte[] data) throws DSToolkitException{
		if(path == null || path.length() == 0){
			throw new DSToolkitException("The path is empty. You must input a value for it.");
		}
		
		if(data == null || data.length == 0){
			throw new DSToolkitException("The data is empty. You must input a value for it.");
		}
		
		// Byte data goes through the native writer, unlike the String overload above.
		synchronized (Disk.class) {
			if(_write(path, data) > 0){
				throw new DSToolkitException(errBuff2String());
			}
		}
	}
	
	/**
	 * 파일에 인증서를 저장하는 함수
	 * @param path	(String) 파일 경로
	 * @param cert	(X509Ceritficate) 인증서
	 * @throws DSToolkitException
	 */
	public static void writeCert(String path, X509Certificate cert)
		throws DSToolkitException{
		
		if(path == null || path.length() == 0){
			throw new DSToolkitException("The path is empty. You must input a value for it.");
		}
		
		if(cert == null){
			throw new DSToolkitException("The cert is empty. You must input a value for it.");
		}
		
		byte[] certBuff = cert.getCert();
		write(path, certBuff);
	}
	
	/**
	 * 파일에 개인키를 저장하는 함수
	 * @param path	(String) 파일 경로
	 * @param passwd	(String) 개인키 패스워드 문자열
	 * @param algorithm	(String) 개인키 암호화 알고리즘
	 * @param priKey	(PrivateKey) 개인키
	 * @throws DSToolkitException
	 */
	public static void writePriKey(String path, String passwd, String algorithm,
			PrivateKey priKey) throws DSToolkitException{
		
		if(path == null || path.length() == 0){
			throw new DSToolkitException("The path is empty. You must input a value for it.");
		}
		
		if(passwd == null || passwd.length() == 0){
			throw new DSToolkitException("The passwd is empty. You must input a value for it.");
		}
		
		if(algorithm == null || algorithm.length() == 0){
			throw new DSToolkitException("The algorithm is empty. You must input a value for it.");
		}
		
		if(priKey == null){
			throw new DSToolkitException("The priKey is empty. You must input a value for it.");
		}
		
		Pkcs5 cms5 = new Pkcs5();
		// Encrypted with passwd and algorithm before writing; readPriKey reverses this with the
		// same passwd.
		byte[] encPriKey = cms5.encrypt(priKey, passwd, algorithm);
		write(path, encPriKey);		
	}

}
