package com.soltato.magicxsign;

import android.util.Log;

import com.soltato.dstoolkit.exception.DSToolkitException;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * MagicXSign 에서 사용하는 예외 객체
 * 시스템 로그를 남기는 기능을 제공 
 */
public class MagicXSign_Exception extends Exception{
	public static final int DEBUG_TRACE = 101;
	public static final int DEBUG_WARNING = 201;
	public static final int DEBUG_ERROR = 301;
	public static final int START_ENTRY	= 1;
	public static final int CONTENT_ENTRY = 2;
	public static final int END_ENTRY	= 3;
	
	private static int logLevel = 1;
	private static int entryDepth = 0;
	private static String ERROR_CODE_PATTERN = "[0-9]++";
	
	private int errorCode = 0;
	private String errorMessage = null;
	private boolean logged = false;
	
	/**
	 * 코드 없는 예외 생성자 
	 * @param msg	예외 메시지 문자열
	 */
	public MagicXSign_Exception(String msg) {
		super(msg);
	}
	
	/**
	 * 코드 있는 예외 생성자 
	 * @param msg	예외 메시지 문자열
	 * @param code	오류 코드
	 */
	public MagicXSign_Exception(String msg, int code){
		super(msg);
		errorMessage = msg;
		errorCode = code;
	}
	
	/**
	 * 오류 코드 추출
	 * @param msg	오류 메시지 문자열
	 * @return	오류 코드 추출
	 */
	private static int parseErrorCode(String msg){
		int errCode = 0;
		
		try{
			Pattern p = Pattern.compile(ERROR_CODE_PATTERN);
			Matcher m = p.matcher(msg);
			
			if(m.find())
				errCode = Integer.parseInt(m.group());
		}catch(Exception e){}
		
		return errCode;
	}
	
	/**
	 * 예외 생성
	 * @param msg	오류 메세지 문자열
	 * @param code	오류 코드
	 * @return	예외 객체
	 */
	private static MagicXSign_Exception createException(String msg, int code){
		MagicXSign_Exception ex = new MagicXSign_Exception(msg);
		
		if(code == 0) ex.errorCode = MagicXSign_Exception.parseErrorCode(msg);
		
		if(ex.errorCode == 0){
			if(code == 0) code = 1004;
			ex.errorCode = code;
		}
		else if(msg.indexOf(" ") >= 0)
			msg = msg.substring(msg.indexOf(" "));
		
		ex.errorMessage = msg;
		
		return ex;
	}
		
	/**
	 * 로그 레벨 설정 
	 * @param logLevel	(int) MagicXSign_Exception 클래스의 logLevel 멤버변수에
	 * 							대한 로그레벨 값 
	 * @param logFacility	(int) 로그 종류
	 */
	static void setLogLevel(int logLevel, int logFacility) {
		MagicXSign_Exception.entryDepth = 0;
		MagicXSign_Exception.logLevel = logLevel;
	}
	
	/**
	 * 로그 기록 
	 * @param Tag	로그 태그 문자열 
	 * @param code	오류 코드 
	 * @param msg	기록할 메세지 문자열 
	 * @param entryType	엔트리 타입 (START_ENTRY, END_ENTRY, CPNTENT_ENTRY)
	 * @param logType	로그 레벨 (DEBUG_ERROR, DEBUG_WARNING, DEBUG_TRACE)
	 * @throws MagicXSign_Exception
	 */
	static void logEntry(String Tag, int code, String msg, int entryType, int logType)
		throws MagicXSign_Exception{
		String logMsg = "";
		
		for(int i = 0; i < MagicXSign_Exception.entryDepth - 1; i++)
			logMsg += " ";
		
		if(entryType == MagicXSign_Exception.START_ENTRY){
			if(MagicXSign_Exception.entryDepth > 0) logMsg += " ";
			
			logMsg += msg;
			logMsg += "[Start]\u0002";
			MagicXSign_Exception.entryDepth++;
		}
		else if(entryType == MagicXSign_Exception.CONTENT_ENTRY){
			if(MagicXSign_Exception.entryDepth > 0) logMsg += " ";
			logMsg += msg;
		}
		else if(entryType == MagicXSign_Exception.END_ENTRY){
			logMsg += msg;
			logMsg += "[ End ]\u0004";
			
			if(MagicXSign_Exception.entryDepth > 0) {
				MagicXSign_Exception.entryDepth--;
			}
		}
		
		switch(MagicXSign_Exception.logLevel){
			case 100:	// debug
				if(logType == MagicXSign_Exception.DEBUG_TRACE)
					Log.d(Tag, logMsg);
				
				if(logType == MagicXSign_Exception.DEBUG_WARNING)
					Log.w(Tag, logMsg);
					
				if(logType == MagicXSign_Exception.DEBUG_ERROR){
					MagicXSign_Exception ex = MagicXSign_Exception.createException(msg, code);
					Log.e(Tag, logMsg, ex);
					ex.logged = true;
					
					throw ex;
				}
				
				break;
				
			case 200:	// warning
				if(logType == MagicXSign_Exception.DEBUG_WARNING)
					Log.w(Tag, logMsg);
				
				if(logType == MagicXSign_Exception.DEBUG_ERROR){
					MagicXSign_Exception ex = MagicXSign_Exception.createException(msg, code);
					Log.e(Tag, logMsg, ex);
					ex.logged = true;
					
					throw ex;
				}
				
				break;
				
			case 300:	// error
				if(logType == MagicXSign_Exception.DEBUG_ERROR){
					MagicXSign_Exception ex = MagicXSign_Exception.createException(msg, code);
					Log.e(Tag, logMsg, ex);
					ex.logged = true;
					
					throw ex;
				}
				
				break;
			
			case 0:	// no log, error is only thrown
				if(logType == MagicXSign_Exception.DEBUG_ERROR)
					throw MagicXSign_Exception.createException(msg, code);
				
				break;
				
			default:
				break;
		}
	}
	
	/**
	 * 예외 로깅
	 * @param Tag	로깅 태그 문자열 
	 * @param e	기록할 예외 
	 * @throws MagicXSign_Exception
	 */
	static void logException(String Tag, Exception e)
		throws MagicXSign_Exception{
		int errCode = 0;
		String errMsg = "";
		
		if(e instanceof DSToolkitException){
			MagicXSign_Exception.logEntry(Tag, 0,
					e.getMessage(), MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_ERROR);
			return;
		}else if(e instanceof MagicXSign_Exception){
			MagicXSign_Exception ex = (MagicXSign_Exception)e;
			
			if(ex.IsLog()) throw ex;
			errCode = ex.getErrorCode();
			errMsg = ex.getErrorMessage();
		}else{
			errCode = 13001;
			errMsg = e.getClass().getName()+"::"+e.getMessage();
		}
		
		MagicXSign_Exception.logEntry(Tag, errCode,
				errMsg, MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_ERROR);
	}
	
	/**
	 * 오류 코드를 지정하여 발생한 예외를 기록
	 * @param Tag	로그 태그 문자열
	 * @param e	기록할 예외 
	 * @param code	오류 코드
	 * @throws MagicXSign_Exception
	 */
	static void logExceptionWithCode(String Tag, Exception e, int code)
		throws MagicXSign_Exception{
		String errMsg = "";
		
		if(e instanceof DSToolkitException){
			MagicXSign_Exception.logEntry(Tag, 0,
					e.getMessage(), MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_ERROR);
			return;
		}else if(e instanceof MagicXSign_Exception){
			MagicXSign_Exception ex = (MagicXSign_Exception)e;
			
			if(ex.IsLog()) throw ex;
			code = ex.getErrorCode();
			errMsg = ex.getErrorMessage();
		}else
			errMsg = e.getClass().getName()+" :: "+e.getMessage();
		
		MagicXSign_Exception.logEntry(Tag, code, errMsg,
				MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_ERROR);
	}
	
	/**
	 * 로그 기록
	 * @param Tag	로그 태그 문자열
	 * @param msg	기록할 메시지 문자열
	 */
	static void logMessage(String Tag, String msg, int msgType, int logType)
		throws MagicXSign_Exception{
		MagicXSign_Exception.logEntry(Tag, 0, msg, msgType, logType);
	}
	
	/**
	 * 로그 기록 여부 
	 * @return	로그 기록 여부 반환
	 */
	public boolean IsLog(){
		return logged;
	}
	
	/**
	 * 오류 코드 
	 * @return	오류 코드 반환
	 */
	public int getErrorCode(){
		return errorCode;
	}	
	
	/**
	 * 오류 메시지
	 * @return	오류 메시지를 반환
	 */
	public String getErrorMessage(){
		return errorMessage;
	}	
}
