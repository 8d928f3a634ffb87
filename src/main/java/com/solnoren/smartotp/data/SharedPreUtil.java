/*
 * Keeps the app's settings as static get/set pairs over one SharedPreferences file. Each setter
 * opens the preferences and commits a single key, so a later getter sees the new value. Each
 * getter returns a fixed default when its key is absent. The tagging position is stored apart from
 * the preferences: setTaggingPosition wraps it in a JSON object, serializes that text with
 * ObjectOutputStream to a file under external storage or the data directory, and
 * getTaggingPosition reads it back. One flag lives only in static memory and is never persisted.
 */
package com.solnoren.smartotp.data;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Environment;

import com.solnoren.fido.KBInterAppFidoProtocol;
import com.solnoren.smartotp.utils.SLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.StreamCorruptedException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no instance state; every member is static, so all callers share the same preferences file,
 * tagging file and in-memory flag.
 */
public class SharedPreUtil {
	private static final String TAG = "SharedPreUtil";

	/**
	 * Every method passes either 0, Context.MODE_PRIVATE or Activity.MODE_PRIVATE, which are the
	 * same value, so they all read and write this one preferences file.
	 */
	private static final String SHARED_PREF_NAME = "KBSmartOtp";

	private static final String PREF_KEY_IS_FIRST = "is_first";
	/** KB OTP 사용 여부 */
	private static final String PREF_KEY_KB_OTP_DISPLAY = "kb_otp_display";
	/** OTP 제휴코드 버전 정보 */
	private static final String PREF_KEY_OTP_PARTNER_CODE_VERSION = "otp_partner_code_version";
	/** 최근 금융사 리스트 */
	private static final String PREF_KEY_RECENTLY_FINANCIAL_FIRMS = "recently_finacial_firms";
	/** 푸쉬 노티피케이션 사용 여부 */
	private static final String PREF_KEY_PUSH_YN = "push_yn";

	private static final String PREF_KEY_CHECK_24_HOUR = "check_24_hour";

	/** Tagging related vairables starts */
	private static final String PREF_KEY_TAGGING_INFO_TYPE = "tag_info_type";
	private static final String PREF_KEY_TAGGING_INFO_MODEL = "tag_info_model";
	private static final String PREF_KEY_TAGGING_INFO_NICK = "tag_info_nick";
	private static final String PREF_KEY_TAGGING_INFO_DIRECTION = "tag_info_direction";
	private static final String PREF_KEY_TAGGING_INFO_WIDTH = "tag_info_width";
	/**
	 * The stored key is the literal string on each of these lines, so changing a literal would
	 * leave values already saved under the old key unreadable through these getters.
	 */
	private static final String PREF_KEY_TAGGING_INFO_HEIGHT = "tag_info_hight";
	private static final String PREF_KEY_TAGGING_INFO_BAD_MODE = "tag_info_badmode";
	private static final String PREF_KEY_TAGGING_INFO_COORDINATES = "tag_info_coordinates";
	/**
	 * This is the key inside the JSON object held in the tagging file, not a preferences key.
	 */
	private static final String PREF_KEY_TAG_POSITION = "tag_position";
	/**
	 * This is the file name joined to the directory returned by getTaggingPositionStorePath for
	 * both reading and writing.
	 */
	private static final String TAG_POSITION_FILE_NAME = ".S0LsiqTrp4jtirjsm5DsubTrk5w==";

	/**
	 * getTaggingPosition returns NONE when nothing readable is stored. It never returns MID,
	 * because it maps MID to NONE; TOP and BOT come back as stored.
	 */
	public static final int TAGGING_POSITION_NONE = 0;
	public static final int TAGGING_POSITION_MID = 17;
	public static final int TAGGING_POSITION_TOP = 48;
	public static final int TAGGING_POSITION_BOT = 80;
	/** Tagging related vairables ends */

	private static boolean CHECK_FINGERPRINT_CHANGED = false;

	private static final String PREF_KEY_SMARTPASS_SN = "smartpass_sn";
	private static final String PREF_KEY_SMARTPASS_CERT = "smartpass_cert";

	/**
	 * This preference key is read with a default of "X", which isUploadFidoDat treats as not
	 * uploaded.
	 */
	private static final String PREF_FIDO_AVAILABLE_UPLOAD = "FIDO.DAT";

	private static final String PREF_GCM_REG_ID = "gcm_id";

	private static final String PREF_IRIS_ERROR_COUNT = "iris_error_count";


	/**
	 * Returns "X" when the key has never been written; saveUploadFidoDat stores "1".
	 */
	@Deprecated
	public static String getFidoDat(Context context){
		SharedPreferences pref = context.getSharedPreferences(SHARED_PREF_NAME, 0);
		String value = pref.getString(PREF_FIDO_AVAILABLE_UPLOAD, "X");
		return value;
	}

	public static String getFidoPin(Context context){
		SharedPreferences pref = context.getSharedPreferences(SHARED_PREF_NAME, 0);
		// The key name comes from KBInterAppFidoProtocol, so the value is stored in this same
		// preferences file under that class's constant.
		String value = pref.getString(KBInterAppFidoProtocol.PREFRENCE_KBPINF, "");
		return value;
	}

	public static String getGCMKey(Context context){
		SharedPreferences pref = context.getSharedPreferences(SHARED_PREF_NAME, 0);
		String value = pref.getString(PREF_GCM_REG_ID, "");
		return value;
	}

	/**
	 * Returns 0 when no count has been stored or after resetIrisErrorCount.
	 */
	public static int getIrisErrorCount(Context context) {
		SharedPreferences pref = context.getSharedPreferences(SHARED_PREF_NAME,
				Activity.MODE_PRIVATE);
		return pref.getInt(PREF_IRIS_ERROR_COUNT, 0);
	}

	public static String getIrisPin(Context context){
		SharedPreferences pref = context.getSharedPreferences(SHARED_PREF_NAME, 0);
		String value = pref.getString(KBInterAppFidoProtocol.PREFRENCE_KBPINIF, "");
		return value;
	}

	public static String getKFidoPin(Context context){
		SharedPreferences pref = context.getSharedPreferences(SHARED_PREF_NAME, 0);
		String value = pref.getString(KBInterAppFidoProtocol.PREFRENCE_KBPINKF, "");
		return value;
	}

	public static boolean getKbOtpDisplayFlag(Context context) {
		SharedPreferences pref = context.getSharedPreferences(SHARED_PREF_NAME,
				Activity.MODE_PRIVATE);
		return pref.getBoolean(PREF_KEY_KB_OTP_DISPLAY, false);
	}

	/**
	 * Returns "1.0" until setOtpPartnerCodeVersion stores another value.
	 */
	public static String getOtpPartnerCodeVersion(Context context) {
		SharedPreferences pref = context.getSharedPreferences(SHARED_PREF_NAME,
				Context.MODE_PRIVATE);

		return pref.getString(PREF_KEY_OTP_PARTNER_CODE_VERSION, "1.0");
	}

	public static String getPrefCheck24Hour(Context context) {
		SharedPreferences pref = context.getSharedPreferences(SHARED_PREF_NAME, Activity.MODE_PRIVATE);
		return pref.getString(PREF_KEY_CHECK_24_HOUR, "");
	}

	/**
	 * A missing key reads as false, so a fresh install looks the same as one where false was
	 * stored.
	 */
	public static boolean getPrefIsFirst(Context context) {
		SharedPreferences pref = context.getSharedPreferences(SHARED_PREF_NAME, Activity.MODE_PRIVATE);
		return pref.getBoolean(PREF_KEY_IS_FIRST, false);
	}

	public static String getPrefTaggingInfoBadMode(Context context) {
		SharedPreferences pref = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
		return pref.getString(PREF_KEY_TAGGING_INFO_BAD_MODE, "");
	}

	public static String getPrefTaggingInfoCoordinates(Context context) {
		SharedPreferences pref = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
		return pref.getString(PREF_KEY_TAGGING_INFO_COORDINATES, "");
	}

	public static String getPrefTaggingInfoDirection(Context context) {
		SharedPreferences pref = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
		return pref.getString(PREF_KEY_TAGGING_INFO_DIRECTION, "");
	}

	public static String getPrefTaggingInfoHeight(Context context) {
		SharedPreferences pref = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
		return pref.getString(PREF_KEY_TAGGING_INFO_HEIGHT, "");
	}

	public static String getPrefTaggingInfoModel(Context context) {
		SharedPreferences pref = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
		return pref.getString(PREF_KEY_TAGGING_INFO_MODEL, "");
	}

	public static String getPrefTaggingInfoNick(Context context) {
		SharedPreferences pref = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
		return pref.getString(PREF_KEY_TAGGING_INFO_NICK, "");
	}

	public static String getPrefTaggingInfoType(Context context) {
		SharedPreferences pref = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
		return pref.getString(PREF_KEY_TAGGING_INFO_TYPE, "");
	}

	public static String getPrefTaggingInfoWidth(Context context) {
		SharedPreferences pref = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
		return pref.getString(PREF_KEY_TAGGING_INFO_WIDTH, "");
	}

	public static boolean getPushYn(Context context) {
		SharedPreferences pref = context.getSharedPreferences(SHARED_PREF_NAME, Activity.MODE_PRIVATE);
		return pref.getBoolean(PREF_KEY_PUSH_YN, false);
	}

	public static String getRecentlyFinancialFirms(Context context) {
		SharedPreferences pref = context.getSharedPreferences(SHARED_PREF_NAME,
				Activity.MODE_PRIVATE);
		String s = pref.getString(PREF_KEY_RECENTLY_FINANCIAL_FIRMS, "");
		return s;
	}

	public static String getSmartPassCert(Context context) {
		SharedPreferences pref = context.getSharedPreferences(SHARED_PREF_NAME,
				Activity.MODE_PRIVATE);
		String s = pref.getString(PREF_KEY_SMARTPASS_CERT, "");
		return s;
	}

	public static String getSmartPassSn(Context context) {
		SharedPreferences pref = context.getSharedPreferences(SHARED_PREF_NAME,
				Activity.MODE_PRIVATE);
		String s = pref.getString(PREF_KEY_SMARTPASS_SN, "");
		return s;
	}

	/**
	 * The flag is held only in a static field, so it starts false in each new process and is
	 * shared by every caller in that process.
	 */
	public static boolean getCheckFingerprintChanged() {
		return CHECK_FINGERPRINT_CHANGED;
	}

	public static void setCheckFingerprintChanged(boolean changed) {
		CHECK_FINGERPRINT_CHANGED = changed;
	}

	/**
	 * Reads the serialized JSON text from the tagging file and returns its tag_position value. A
	 * missing file, a failed read or bad JSON all yield TAGGING_POSITION_NONE, and a stored MID is
	 * also reported as NONE.
	 */
	public static int getTaggingPosition(Context context) {
		int result = TAGGING_POSITION_NONE;

		// Returns early when no position has ever been written to the current store directory.
		// This builds the same path as the File(parent, name) used below.
		File file = new File(getTaggingPositionStorePath().getAbsolutePath() + "/" + TAG_POSITION_FILE_NAME);
		if ( !file.exists() ) return result;

		String json = null;
		FileInputStream fis = null;
		ObjectInputStream ois = null;
		try {
			fis = new FileInputStream(new File(getTaggingPositionStorePath(), TAG_POSITION_FILE_NAME));
			// Resolving any class descriptor throws InvalidClassException. A bare string or null
			// needs no class lookup, so only those can be read back; any other serialized object
			// fails the read.
			ois = new ObjectInputStream(fis) {
				@Override
				protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
					throw new InvalidClassException(desc.getName(), "Unexpected class in tagging position data");
				}

				@Override
				protected Class<?> resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {
					throw new InvalidClassException("Unexpected proxy class in tagging position data");
				}
			};
			// Only a String or null can reach this cast, because every other object is rejected
			// during reading.
			json = (String)ois.readObject();
		} catch (StreamCorruptedException e) {
			SLog.e(TAG, e.getLocalizedMessage());
		} catch (FileNotFoundException e) {
			SLog.e(TAG, e.getLocalizedMessage());
		} catch (IOException e) {
			SLog.e(TAG, e.getLocalizedMessage());
		} catch (ClassNotFoundException e) {
			SLog.e(TAG, e.getLocalizedMessage());
		} finally {
			// Closing the object stream also closes the file stream beneath it. The second close
			// then only matters when the ObjectInputStream constructor failed and ois is still
			// null.
			safeClose(ois);
			safeClose(fis);
		}
		// These catches cover json left null by a failed read and text that is not an object with
		// an integer tag_position; in both cases result keeps NONE.
		try {
			result = new JSONObject(json).getInt(PREF_KEY_TAG_POSITION);
		} catch (NullPointerException e) {
			SLog.e(TAG, e.getLocalizedMessage());
		} catch (JSONException e) {
			SLog.e(TAG, e.getLocalizedMessage());
		}
		// For example, a file holding {"tag_position":17} returns 0, while {"tag_position":48}
		// returns 48.
		if (result == TAGGING_POSITION_MID)
			result = TAGGING_POSITION_NONE;

		return result;
	}

	/**
	 * The directory is chosen anew on every call. A position written while external storage was
	 * mounted is looked for in the data directory once it is unmounted, and then reads as NONE.
	 */
	private static File getTaggingPositionStorePath() {
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
			return Environment.getExternalStorageDirectory();
		else
			return Environment.getDataDirectory();
	}

	/**
	 * Reads the current count, adds one, commits it and returns the new value. A stored 2 becomes
	 * 3 and 3 is returned; with no stored value the result is 1.
	 */
	public static int increaseIrisErrorCount(Context context) {
		int iEC = getIrisErrorCount(context)+1;

		SharedPreferences pref = context.getSharedPreferences(SHARED_PREF_NAME,
				Activity.MODE_PRIVATE);
		Editor ed = pref.edit();
		ed.putInt(PREF_IRIS_ERROR_COUNT, iEC);
		// commit writes synchronously, so the returned count is already stored; its boolean result
		// is ignored.
		ed.commit();

		return iEC;
	}

	/**
	 * Separates a key that was never written from one holding an empty string, which
	 * getPrefTaggingInfoCoordinates cannot do because both read as "".
	 */
	public static boolean isExistPrefTaggingInfoCoodinates(Context context) {
		SharedPreferences pref = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
		return pref.contains(PREF_KEY_TAGGING_INFO_COORDINATES);
	}

	/**
	 * False only when the stored value equals "X" ignoring case, which includes the never-written
	 * default; after saveUploadFidoDat stores "1" it is true.
	 */
	public static boolean isUploadFidoDat(Context context) {
		return !"X".equalsIgnoreCase(getFidoDat(context));
	}

	public static void resetIrisErrorCount(Context context){
		SharedPreferences pref = context.getSharedPreferences(SHARED_PREF_NAME,
				Activity.MODE_PRIVATE);
		Editor ed = pref.edit();
		ed.putInt(PREF_IRIS_ERROR_COUNT, 0);
		ed.commit();
	}

	/**
	 * The four overloads share this pattern: a null stream is skipped and a close failure is
	 * logged rather than thrown, so they can run in finally blocks.
	 */
	private static void safeClose(FileInputStream fis) {
		if ( fis != null ) {
			try {
				fis.close();
			} catch (IOException e) {
				SLog.e(TAG, e.getLocalizedMessage());
			}
		}
	}

	private static void safeClose(FileOutputStream fos) {
		if ( fos != null ) {
			try {
				fos.close();
			} catch (IOException e) {
				SLog.e(TAG, e.getLocalizedMessage());
			}
		}
	}

	private static void safeClose(ObjectInputStream ois) {
		if ( ois != null ) {
			try {
				ois.close();
			} catch (IOException e) {
				SLog.e(TAG, e.getLocalizedMessage());
			}
		}
	}

	private static void safeClose(ObjectOutputStream oos) {
		if ( oos != null ) {
			try {
				oos.close();
			} catch (IOException e) {
				SLog.e(TAG, e.getLocalizedMessage());
			}
		}
	}

	/**
	 * Stores "1", which makes isUploadFidoDat return true from then on.
	 */
	public static void saveUploadFidoDat(Context context) {
		setFidoDat(context,"1");
	}

	/**
	 * Stores any string. Only a value equal to "X" ignoring case keeps isUploadFidoDat false.
	 */
	@Deprecated
	public static void setFidoDat(Context context, String value){
		SharedPreferences pref = context.getSharedPreferences(SHARED_PREF_NAME, 0);
		Editor ed = pref.edit();
		ed.putString(PREF_FIDO_AVAILABLE_UPLOAD, value);
		ed.commit();
	}

	/**
	 * Android treats putString with a null value as removing the key, so the matching getter then
	 * returns its "" default.
	 */
	public static void setFidoPin(Context context, String value){
		SharedPreferences pref = context.getSharedPreferences(SHARED_PREF_NAME, 0);
		Editor ed = pref.edit();
		ed.putString(KBInterAppFidoProtocol.PREFRENCE_KBPINF, value);
		ed.commit();
	}

	public static void setGCMKey(Context context, String value){
		SharedPreferences pref = context.getSharedPreferences(SHARED_PREF_NAME, 0);
		Editor ed = pref.edit();
		ed.putString(PREF_GCM_REG_ID, value);
		ed.commit();
	}

	public static void setIrisPin(Context context, String value){
		SharedPreferences pref = context.getSharedPreferences(SHARED_PREF_NAME, 0);
		Editor ed = pref.edit();
		ed.putString(KBInterAppFidoProtocol.PREFRENCE_KBPINIF, value);
		ed.commit();
	}

	public static void setKFidoPin(Context context, String value){
		SharedPreferences pref = context.getSharedPreferences(SHARED_PREF_NAME, 0);
		Editor ed = pref.edit();
		ed.putString(KBInterAppFidoProtocol.PREFRENCE_KBPINKF, value);
		ed.commit();
	}

	public static void setKbOtpDisplayFlag(Context context, boolean flag) {
		SharedPreferences pref = context.getSharedPreferences(SHARED_PREF_NAME,
				Activity.MODE_PRIVATE);
		Editor ed = pref.edit();
		ed.putBoolean(PREF_KEY_KB_OTP_DISPLAY, flag);
		ed.commit();
	}

	public static void setOtpPartnerCodeVersion(Context context, String value) {
		SharedPreferences pref = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
		Editor ed = pref.edit();
		ed.putString(PREF_KEY_OTP_PARTNER_CODE_VERSION, value);
		ed.commit();
	}

	/**
	 * Stored as a plain string; getPrefCheck24Hour returns "" when it is absent.
	 */
	public static void setPrefCheck24Hour(Context context, String value){
		SharedPreferences pref = context.getSharedPreferences(SHARED_PREF_NAME, Activity.MODE_PRIVATE);
		Editor ed = pref.edit();
		ed.putString(PREF_KEY_CHECK_24_HOUR, value);
		ed.commit();
	}

	public static void setPrefIsFirst(Context context, boolean value) {
		SharedPreferences pref = context.getSharedPreferences(SHARED_PREF_NAME, Activity.MODE_PRIVATE);
		Editor ed = pref.edit();
		ed.putBoolean(PREF_KEY_IS_FIRST, value);
		ed.commit();
	}

	public static void setPrefTaggingInfoBadMode(Context context, String value) {
		SharedPreferences pref = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
		Editor ed = pref.edit();
		ed.putString(PREF_KEY_TAGGING_INFO_BAD_MODE, value);
		ed.commit();
	}

	public static void setPrefTaggingInfoCoordinates(Context context, String value) {
		SharedPreferences pref = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
		Editor ed = pref.edit();
		ed.putString(PREF_KEY_TAGGING_INFO_COORDINATES, value);
		ed.commit();
	}

	public static void setPrefTaggingInfoDirection(Context context, String value) {
		SharedPreferences pref = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
		Editor ed = pref.edit();
		ed.putString(PREF_KEY_TAGGING_INFO_DIRECTION, value);
		ed.commit();
	}

	public static void setPrefTaggingInfoHeight(Context context, String value) {
		SharedPreferences pref = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
		Editor ed = pref.edit();
		ed.putString(PREF_KEY_TAGGING_INFO_HEIGHT, value);
		ed.commit();
	}

	public static void setPrefTaggingInfoModel(Context context, String value) {
		SharedPreferences pref = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
		Editor ed = pref.edit();
		ed.putString(PREF_KEY_TAGGING_INFO_MODEL, value);
		ed.commit();
	}

	public static void setPrefTaggingInfoNick(Context context, String value) {
		SharedPreferences pref = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
		Editor ed = pref.edit();
		ed.putString(PREF_KEY_TAGGING_INFO_NICK, value);
		ed.commit();
	}

	public static void setPrefTaggingInfoType(Context context, String value) {
		SharedPreferences pref = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
		Editor ed = pref.edit();
		ed.putString(PREF_KEY_TAGGING_INFO_TYPE, value);
		ed.commit();
	}

	public static void setPrefTaggingInfoWidth(Context context, String value) {
		SharedPreferences pref = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
		Editor ed = pref.edit();
		ed.putString(PREF_KEY_TAGGING_INFO_WIDTH, value);
		ed.commit();
	}

	public static void setPushYn(Context context, boolean flag) {
		SharedPreferences pref = context.getSharedPreferences(SHARED_PREF_NAME,
				Activity.MODE_PRIVATE);
		Editor ed = pref.edit();
		ed.putBoolean(PREF_KEY_PUSH_YN, flag);
		ed.commit();
	}

	/**
	 * Stored as one string; this class does not parse the list, and the getter returns "" when
	 * none is saved.
	 */
	public static void setRecentlyFinancialFirms(Context context, String recentlyFinancialFirms) {
		SharedPreferences pref = context.getSharedPreferences(SHARED_PREF_NAME,
				Activity.MODE_PRIVATE);
		Editor ed = pref.edit();
		ed.putString(PREF_KEY_RECENTLY_FINANCIAL_FIRMS, recentlyFinancialFirms);
		ed.commit();
	}

	public static void setSmartPassCert(Context context, String smartPassCert) {
		SharedPreferences pref = context.getSharedPreferences(SHARED_PREF_NAME,
				Activity.MODE_PRIVATE);
		Editor ed = pref.edit();
		ed.putString(PREF_KEY_SMARTPASS_CERT, smartPassCert);
		ed.commit();
	}

	public static void setSmartPassSn(Context context, String smartPassSn) {
		SharedPreferences pref = context.getSharedPreferences(SHARED_PREF_NAME,
				Activity.MODE_PRIVATE);
		Editor ed = pref.edit();
		ed.putString(PREF_KEY_SMARTPASS_SN, smartPassSn);
		ed.commit();
	}

	/**
	 * Wraps the position in a JSON object such as {"tag_position":48} and writes its text to the
	 * tagging file. Any integer is stored as given. Failures are only logged, so the caller cannot
	 * tell whether the write succeeded.
	 */
	public static void setTaggingPosition(Context context, int position) {
		JSONObject jo = new JSONObject();
		try {
			jo.put(PREF_KEY_TAG_POSITION, position);
		} catch (JSONException e) {
			SLog.e(TAG, e.getLocalizedMessage());
		}

		FileOutputStream fos = null;
		ObjectOutputStream oos = null;
		try {
			// FileOutputStream replaces any earlier file contents. If the directory cannot be
			// written, FileNotFoundException is logged and nothing is stored.
			fos = new FileOutputStream(new File(getTaggingPositionStorePath(), TAG_POSITION_FILE_NAME));
			oos = new ObjectOutputStream(fos);
			// The JSON text goes out as a serialized String, the only kind of object the reader in
			// getTaggingPosition accepts.
			oos.writeObject(jo.toString());
		} catch (FileNotFoundException e) {
			SLog.e(TAG, e.getLocalizedMessage());
		} catch (IOException e) {
			SLog.e(TAG, e.getLocalizedMessage());
		} finally {
			// Closing oos flushes and closes fos, so the later safeClose(fos) matters only when
			// the ObjectOutputStream constructor failed.
			safeClose(oos);
			safeClose(fos);
		}
	}
}
