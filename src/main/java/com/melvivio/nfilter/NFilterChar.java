/*
 * An Android activity that shows a character keypad screen and echoes each keypress as masked text
 * in an edit field. onCreate reads many intent extras, packs the keypad options into an
 * NFilterViewTO, sizes a DisplaySizeManager and builds an NFilterCharUtil. Only if that util loads
 * its resources does onCreate call onConfigurationChanged, which builds the NFilterCharTopLayout
 * once and then picks a layout for the current orientation and screen size. Keypad events return
 * through onNFilterClick, which writes the display text and queues handler message 100 for two
 * seconds later; finish removes that message. Every extra name, resource name and log text is
 * produced at run time by decodeString from stringData.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.KeyListener;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.melvivio.antivirus.DroidxRooting;
import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.command.view.NFilterViewTO;
import com.melvivio.nfilter.util.DisplaySizeManager;
import com.melvivio.nfilter.util.NFilterAlert;
import com.melvivio.nfilter.util.NFilterConnectivityManager;
import com.melvivio.nfilter.util.NFilterDataBase;
import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;
import com.melvivio.nfilter.util.RecycleUtils;
import com.melvivio.nfilter.util.SecurityHelper;
import com.melvivio.nfilter.util.StringMisc;

import java.util.Locale;
import java.util.Map;

public class NFilterChar extends Activity implements NFilterOnClickListener, KeyListener {
	/**
	 * Read only through decodeString: each call walks a run of these bytes, starting at an offset
	 * derived from its charAt argument. Several call sites also pass single entries (for example
	 * stringData[1318] or -stringData[85]) as the length, offset or inc argument. Editing any byte
	 * can therefore change many strings at once.
	 */
	private static final byte[] stringData = {55, 25, 21, -127, -2, -1, -16, 42, -24, -16, 7, 14, -19, -1, -18, 8, 5, 4, -7, -8,
			4, -20, 16, -15, 3, -23, 6, 12, -6, 2, -20, 12, -20, 10, -12, -9, 8, -4, 0, -17, 35, -42, 5, 8, -6, -16,
			-21, -1, -4, 2, -1, 30, -38, 5, 27, -40, 5, -12, 76, -29, -3, 11, -16, -7, 14, -16, 31, -40, 16, -13, 0, 3,
			-11, 29, -29, -23, 5, 4, -10, -18, 4, 12, -24, 2, -4, -22, -15, 5, 20, -36, -8, 43, -44, -9, 4, 7, 28, -54,
			18, -5, -14, -7, 8, -9, -2, 75, -29, -21, -1, -4, 2, -1, -1, 3, -23, 6, 12, -6, -6, -14, 14, -24, 10, -14,
			-8, 1, 8, -11, -8, 39, -32, -22, 16, 4, -12, -4, -4, -4, -4, -4, -4, -4, -4, 6, 5, 4, -7, -8, 4, -20, 16,
			-24, 2, -4, 14, -20, 12, -20, 10, -12, -9, 18, -16, 8, -27, 7, -9, -2, 9, -20, 8, -5, -8, 35, -32, -7, -1,
			-4, -15, 2, -5, 2, -3, -2, -6, -5, -2, 29, -19, -18, 10, -3, -12, 31, -24, -20, 8, -1, 15, -19, -18, 10, -3,
			-12, -8, -4, 28, -20, -6, -3, -8, -8, 4, -4, -17, 13, 13, -21, -1, -15, -2, 7, -12, 9, -21, -1, 15, -4, -13,
			4, 5, 4, -7, -8, 4, -20, 16, -18, 6, -18, -6, 5, -6, 4, 9, -23, 11, -18, -3, 8, -8, 4, 5, -38, -6, -11, 12,
			-16, 44, -40, 4, -20, 79, -70, -8, 0, -1, -11, 17, -21, 32, -38, 62, -4, 8, -4, 0, -17, 45, -46, -9, 16,
			-13, 4, 14, -16, -18, -4, -17, 13, 13, -21, -1, -15, -2, 7, 30, -47, 0, -6, -6, 79, -29, -3, 23, 11, 0, -6,
			33, -44, 10, -4, -13, 4, -2, 5, -38, -6, -11, 12, -16, 44, -40, 4, -20, -1, -16, 8, -5, -10, 39, -54, -2,
			-3, 2, -2, 27, -20, -20, 14, -15, 74, -33, 27, 1, 38, -54, -2, -3, 2, -2, 27, -20, -20, 14, -15, -21, -1,
			-4, 2, -1, 19, -21, 2, -19, 9, -6, 9, -1, -14, 4, 29, -44, 10, -4, -13, 4, -5, -20, 8, -16, 10, -14, -8,
			-10, -2, 6, -23, 19, -15, -1, 8, 25, -50, 6, -3, -10, 13, -18, 10, -3, -12, 5, -38, -6, -11, 12, -16, 44,
			-40, 4, -20, 26, -34, 8, -6, 3, 9, -14, -3, -4, -4, 2, -23, 6, -11, -4, -8, 81, -73, -12, -9, 4, 7, 65, -79,
			8, -27, 7, -9, -2, 40, 2, 8, -20, 8, -1, -21, -1, -4, 2, -1, 38, -40, -13, 0, 1, 8, -27, -21, -1, -4, 2, -1,
			-2, -6, 5, -11, 5, -6, -6, -11, 12, -16, 16, -7, -8, 4, -20, 16, -16, 8, -27, 7, -9, -2, -8, 33, -47, 0, -6,
			-6, 79, -29, -3, 23, -18, 12, -74, -14, 14, -24, 10, -14, -8, 86, -33, -3, -3, 27, 9, -26, 42, -29, -23, 38,
			-20, -6, 25, -32, -7, -1, -4, -15, 9, -21, 5, -1, -8, 4, 8, -14, 5, 4, 66, -29, -13, 33, -34, -1, -16, 33,
			-33, 11, 13, -30, -3, 8, -16, 36, -29, -23, 38, -20, -6, -7, 1, 1, 38, -54, -2, -3, 2, -2, 27, -20, -20, 14,
			-15, 74, -33, 27, 5, -38, -6, -11, 12, -16, 44, -40, 4, -20, 79, -82, -6, 6, 1, -12, -9, 16, -22, 8, -9, -2,
			27, -34, -6, -5, 16, -11, -14, -13, 44, -49, 0, 3, 2, -23, 85, -29, -4, -17, 13, 13, -25, -20, 18, 66, -33,
			-3, -3, 27, -4, -6, 2, 9, -14, -4, -17, 13, 29, -47, 0, -6, -6, 5, -6, -6, -11, 12, -16, 16, -8, -8, 5, -14,
			-6, 5, 5, -16, 8, -27, 7, -9, -2, -2, 40, -47, -2, 5, -6, -1, -17, 0, 14, -22, 8, -9, -2, 40, -40, 4, -16,
			4, -1, -2, 65, -69, -6, -5, -5, -8, -21, -1, -4, 2, -1, 34, -32, -7, -1, -4, -15, 5, -38, -6, -11, 12, -16,
			33, -42, 5, 74, -82, -2, 40, -50, 10, 1, -22, 12, 9, -21, 5, -1, -8, 4, 68, -33, -3, -3, -3, -3, -3, 27, 12,
			-6, 18, -36, -7, 8, -9, -2, 9, -26, 41, -28, -12, 4, -16, 9, 69, -29, -21, -1, -4, 2, -1, -2, -6, 5, -11,
			32, -24, -27, 7, -9, -2, -4, -17, 13, 13, -21, -1, -15, -2, 7, 30, -47, 0, -6, -6, 1, 37, -33, -16, 8, -5,
			-10, 38, -40, 4, -16, 4, -1, -21, 13, -9, -3, -21, -1, -4, 2, -1, -1, 3, -23, 6, 12, -6, -22, 11, 2, -19, 9,
			-4, -17, 13, 13, -25, -20, 18, -4, -8, 81, -73, -12, -9, 4, 7, 65, -80, 9, -26, 41, -28, -12, 4, -16, 9, 69,
			-29, -8, 4, -20, 36, -29, -23, 38, -20, -6, 31, -54, -2, -3, 2, -2, 35, -32, -7, -1, -4, -15, -6, -6, 4, 12,
			-14, -14, -12, 13, 66, -21, -11, -3, -8, 25, -29, -23, 38, -20, -6, 30, -47, 0, -6, -6, -2, -8, -14, 29,
			-20, -22, 1, 33, -20, -20, 14, -15, -18, 12, -72, -2, -8, -14, 27, -22, 1, -21, 44, -32, -7, -1, -4, -15,
			81, -33, -3, -3, 27, -4, -17, 13, 13, -21, -1, -15, -2, 7, 14, -25, -20, 18, 5, 4, -8, -8, 5, -14, -6, 5, 5,
			-22, 0, -3, -8, -6, -6, 4, 12, -14, -14, -12, 13, 66, -11, 4, -2, -76, -13, 25, -21, 32, -38, 61, 6, -29,
			-3, -21, -1, -4, 2, -1, -1, 3, -23, 6, 12, -6, -17, 6, -1, -4, -15, 4, 9, -20, 8, -5, -8, -37, -16, -5, 38,
			-29, -23, 6, 12, -6, -2, -8, -14, 27, -22, 1, -21, 44, -32, -7, -1, -4, -15, -22, -15, 5, 20, -36, -8, 43,
			-44, -9, 4, 7, 28, -54, 18, -5, -14, -7, 8, -9, -2, 75, -81, -10, 6, -3, -2, -8, -14, 29, -20, -22, 1, 33,
			-20, -20, 14, -15, 74, -33, 27, -6, -6, 4, 12, -14, -14, -12, 13, 66, -11, -68, -13, 25, -21, 32, -38, 61,
			6, -29, -3, 8, -10, -11, 4, -2, -4, -8, 2, 10, -15, 5, -21, -1, -4, 2, -1, -1, 3, -23, 6, 12, -6, -11, 4,
			-4, -17, 4, 9, -20, 8, -5, -8, -7, 1, 81, -29, -3, 23, 9, 8, -20, 8, -1, -4, -17, 13, -21, -1, -4, 2, -1,
			38, -40, -13, 0, 1, 8, -27, 35, -25, -20, 18, -4, -17, 13, 29, -47, 0, -6, -6, 79, -29, -3, 23, -56, 8, 10,
			-15, 1, 3, 29, -53, -1, -4, 2, -1, 30, -38, 5, -11, 32, -24, -27, 7, -9, -2, -3, -53, 37, -38, -6, -11, 12,
			-16, 43, -32, -22, 16, 28, -34, -21, 11, 66, -40, -54, 18, -5, -14, -7, 8, -9, -2, 45, -3, -3, -3, -3, -3,
			-3, -3, -4, -17, 13, -6, -12, -2, -9, -6, 9, -1, -14, 4, 8, -14, 5, 4, 14, -16, -4, 7, -9, -2, 75, -33, -3,
			-3, -13, 45, -53, -1, -4, 2, -1, 30, -38, 5, -11, 32, -24, -27, 7, -9, -2, 81, -29, -12, 9, -21, -1, 80,
			-76, -13, 80, -29, 23, 11, -16, -7, 14, -16, 31, -40, 16, -13, 0, 3, -11, 29, -29, -23, 33, 0, 3, 1, 8, -11,
			-8, 29, -36, -6, 2, 9, -14, 37, -32, -22, 16, -8, 33, -47, 0, -6, -6, 11, -16, -7, 14, -16, 23, 8, -2, -7,
			-40, 16, -13, 0, 3, -11, 29, -29, -23, 86, -29, 23, -1, -16, 8, -5, -10, 4, -2, -3, 23, -86, 11, -18, 46,
			-47, -2, -9, 12, -12, -9, 27, -22, 1, -21, 76, 5, -79, 8, -27, 7, -9, -2, 40, 2, 33, -12, 6, -29, -3, 5, 4,
			-7, -8, 4, -20, 16, -5, -5, -20, 8, -16, 10, -14, -8, -6, -6, 4, 12, -14, -14, -12, 13, 66, -20, -12, -3, 9,
			-21, 5, -1, -8, 4, 68, -29, -3, 23, 11, -16, -7, 14, -16, 31, -40, 16, -13, 0, 3, -11, 29, -29, -23, 86,
			-29, 23, -2, -8, -14, 27, -22, 1, -21, 33, -25, -20, 18, -2, 40, -47, -2, 5, -6, -1, -17, 0, 14, -22, 8, -9,
			-2, 40, -40, 4, -16, 4, -1, -2, 65, -72, -12, 7, -18, 4, 8, -20, 8, -9, -2, 41, -34, -20, 8, -27, 7, -9, -2,
			40, 2, 33, -29, -3, 11, -18, 36, -23, -21, 5, -1, -8, 4, -13, 15, -16, -14, 18, -4, -12, -8, 7, -14, -8, 8,
			-27, 7, -9, -2, 5, -38, -6, -11, 12, -16, 44, -40, 4, -20, 79, -82, -2, 40, -50, 10, 1, -22, 12, 3, -23, 9,
			-5, 8, -4, -1, -16, 8, -5, -10, 39, -54, -2, -3, 2, -2, 27, -20, -20, 14, -15, -13, 25, -21, 0, -6, 5, 23,
			-38, 5, -11, -14, 14, -24, 10, -14, -8, -49, 0, 3, 2, 9, 5, -38, -6, -11, 12, -16, 44, -40, 4, -20, 79, -50,
			-34, 40, -50, 10, 1, -22, 12, 5, -38, -6, -11, 12, -16, 44, -40, 4, -20, 79, -82, -2, 23, -30, -4, 23, -22,
			1, -21, 76, -4, -5, 2, -3, -2, -6, -5, -2, 47, -48, -14, 50, -36, -12, -8, 7, -14, -8, -13, 40, -42, -2, 6,
			-23, 19, -15, -1, 8, 25, -50, 6, -3, -10, 13, -18, 10, -3, -12, 75, -29, -3, 23, -8, 25, -29, -23, 38, -20,
			-6, 30, -47, 0, -6, -6, 79, -29, -3, 23};
	/**
	 * Created in onCreate before the first onConfigurationChanged call, which re-inits and reads
	 * it. It is null before that and again after onDestroy.
	 */
	DisplaySizeManager sizeManager = null;

	/**
	 * Filled from intent extras through StringMisc.fixNull and copied into the top layout the
	 * first time it is built.
	 */
	private String title = "";
	private String description = "";

	/**
	 * Cached from getIntent at the start of onCreate; every extra read in onCreate goes through
	 * it.
	 */
	Intent intent		= null;
	/**
	 * This package's name from PackageManager. Every getIdentifier lookup of layout, id and
	 * drawable names passes it. It stays "" if getPackageInfo throws.
	 */
	String packageName	= "";


	private NFilterCharUtil charUtil = null;

	/**
	 * A non-final static mixed into decodeString arguments by bit masks. For example, seedValue &
	 * 944 is 128 + 16 = 144 for the value 221. Changing it shifts every string built from such an
	 * argument.
	 */
	private static int seedValue = 221;

	/**
	 * Defaults to true. On the large-screen path, false selects the half-screen overlay runnables
	 * instead of the xlarge full-screen layout calls.
	 */
	private boolean useLargeLayout 		= true;

	/**
	 * Copied into NFilterViewTO.setPlainData during onCreate.
	 */
	boolean plainDataEnabled = false;
	private boolean customDisplay 		= false;
	private boolean wifiCheck = false;
	boolean rootingCheck = false;
	/**
	 * Refreshed from each NFilterTO in onNFilterClick. While true, the whole field is shown as
	 * bullets whatever the masking mode.
	 */
	private boolean deleting = false;

	private String bgColor 		= null;
	private String descColor 	= null;
	private String bgKeyPadColor 	= null;
	private String descSecond = "";
	private String descSecondColor = null;
	private int descSecondSize = 0;

	private String customLogoInfo 		= null;

	private boolean customLogoLayout 		= false;

	/**
	 * Display mode for onNFilterClick: 0 shows the decrypted text, 2 or a delete shows only
	 * bullets, and any other value shows bullets with the last character in clear. It is parsed
	 * with Integer.parseInt from a string extra, so a non-numeric extra throws in onCreate.
	 */
	private int masking = 1;

	/**
	 * A value of 0 is forwarded as is to the top layout. The intent default for descSize,
	 * editViewSize and editViewHeight is 0.
	 */
	private int descSize 		= 0;
	private int editViewSize 	= 0;
	private int editViewHeight 	= 0;
	private int gravity = 3;
	String extraString = "";

	private boolean wifiDefault = false;

	private boolean replaceDots 		= false;
	private boolean okCancelChange 		= false;
	private boolean dynamicLogoLayout 	= false;
	/**
	 * A Bitmap taken from a parcelable extra and handed to the top layout together with
	 * dynamicLogoLayout.
	 */
	private Bitmap nfLogo = null;
	private String localeName = null;

	private boolean useCustomSize = false;
	private int customWidth 	= 0;
	private int customHeight 	= 0;

	private boolean localeOverride = false;

	private String okButtonParam = null;
	private String cancelButtonParam = null;
	private String editTextParam = null;

	/**
	 * When either value stays 0, it is not passed to NFilterViewTO, so that object keeps its own
	 * default.
	 */
	private int maxKeyPadHeight = 0;
	private int marginHeight = 0;

	private boolean noPadding = false;

	private boolean focusable = false;

	private String customFontPath = "";
	private int customKeypadWidth 	= 0;
	private int customKeypadLeftMargin = 0;
	private int customKeypadRightMargin = 0;
	/**
	 * Its initial value is replaced in onCreate, where the extra defaults to
	 * Gravity.CENTER_VERTICAL. It reaches the top layout only when greater than 0.
	 */
	private int customKeypadGravity 	= 1;

	/**
	 * When false and the screen width plus height exceeds 2080, the large-screen configs double
	 * from (11, 8) or (11, 11) to (22, 16) or (22, 22).
	 */
	private boolean buttonSizeDefault = true;
	private boolean showPopup = true;

	private int charKeyPadButtonHeight = 0;

	private boolean onlyUpperKeyPad = false;
	private boolean landscapeForced	= false;

	/**
	 * Receives message 100, which onNFilterClick queues two seconds after a keypress while masking
	 * is non-zero. The next keypress, finish and onDestroy stop any pending message before it
	 * arrives.
	 */
	NFilterCharMaskHandler handler = new NFilterCharMaskHandler(this);
	NFilterCharTopLayout topLayout = null;

	/**
	 * Snapshot of the latest NFilterTO delivered to onNFilterClick. plainData holds the encrypted
	 * form that is decrypted there.
	 */
	String plainData 			= null;
	String dummyData 			= null;
	String encData 				= "";
	int plainLength 			= 0;
	byte[] fieldName 			= null;
	String plainNormalData 		= null;

	/**
	 * Kept from each keypress so the OK path can read the encrypted forms of the current input.
	 */
	String aesEncData 			= null;
	String clientEncData 		= null;

	/**
	 * Set only on the large-screen, half-screen path. It is hidden and then given a runnable via
	 * post.
	 */
	View overlayView = null;

	/**
	 * Inverts ReplaceEncrypt over the first plainLength code points, subtracting 134 plus the
	 * index from each; a 199 at index 0 gives 65. The loop runs from the last index down and
	 * appends, so the result is reversed back before it is returned. The length comes from the
	 * plainLength field, not from the array, so that field must already match the data.
	 */
	public String ReplaceDecrypt(byte[] _strKey) {
		String strResult = "";
		int codepoint = 0;

		for (int i = plainLength - 1; i >= 0; i--) {
			codepoint = new String(_strKey).codePointAt(i) - (i + 5 + 129);
			strResult = strResult + String.valueOf(Character.toChars(codepoint)[0]);
		}

		StringBuffer sb = new StringBuffer(strResult);

		return new String(sb.reverse());
	}

	/**
	 * Shifts each of the first length code points up by 5 + 129 + index. "AA" becomes code points
	 * 199 and 200. The bytes are read as a String in the platform charset first, and the output
	 * keeps the input order.
	 */
	public String ReplaceEncrypt(int length, byte[] _strKey) {
		String strResult = "";
		int codepoint = 0;

		for (int i = 0; i < length; i++) {
			codepoint = new String(_strKey, 0, length).codePointAt(i) + (i + 5 + 129);
			strResult = strResult + String.valueOf(Character.toChars(codepoint)[0]);
		}

		return strResult;
	}

	/**
	 * Uses the stored flag from NFilterDataBase when it can be read. If the read throws and
	 * wifiDefault is true, it writes true and uses it; otherwise the flag stays false. When the
	 * flag ends up true, NFilterConnectivityManager is queried, and a non-null result map is shown
	 * in an NFilterAlert. onCreate calls this before the layout is built.
	 */
	public void checkWiFi(boolean wifiDefault)
	{
		boolean wifi = false;

		NFilterDataBase dbFileControll = null;
		try {
			dbFileControll = new NFilterDataBase(this);

			boolean fileValue = dbFileControll.getFileValue();

			NFilterLOG.i(decodeString(-stringData[85], 1372, stringData[1318]), decodeString(stringData[27], 265, -stringData[263]) + fileValue);
			wifi = fileValue;
		} catch (Exception e) {


			NFilterLOG.i(decodeString(-stringData[85], 1372, stringData[1318]), decodeString(stringData[687], 466, stringData[96]));

			if(wifiDefault)
			{
				dbFileControll.setFileValue(true);
				NFilterLOG.i(decodeString(-stringData[85], 1372, stringData[1318]), decodeString(stringData[88], 582, -stringData[263]) + true);
				wifi = true;
			}else{
				NFilterLOG.i(decodeString(-stringData[85], 1372, stringData[1318]), decodeString(-stringData[85], 688, -stringData[263]) + false);
			}

		}

		NFilterLOG.i(decodeString(-stringData[85], 1372, stringData[1318]), decodeString(stringData[27], 771, -stringData[263]) + wifi);

		if(wifi)
		{
			NFilterConnectivityManager connectManager = new NFilterConnectivityManager();
			Map<String, String> res = connectManager.wifiConnectivity(NFilterChar.this);

			if(res != null)
			{
				NFilterAlert alert = new NFilterAlert(this, "");
				alert.defaultCreate(res);
			}
		}
	}

	/**
	 * Builds a string of num + 1 chars. The first char is inc + 32, and each following char is the
	 * previous one minus the next byte of stringData minus 3. Reading starts just after index 1623
	 * - charAt, so charAt must keep offset + num inside the table. The result is interned, so
	 * repeated calls with the same arguments return the same instance.
	 */
	private static String decodeString(int num, int charAt, int inc) {
		int key = inc + 32;
		byte[] bArr = stringData;
		int size = num + 1;
		int offset = 1623 - charAt;
		char[] cArr = new char[size];
		int i = -1;
		int last = size - 1;
		while (true) {
			i++;
			offset++;
			cArr[i] = (char) key;
			if (i == last) {
				return new String(cArr).intern();
			}
			key = key - bArr[offset] - 3;
		}
	}

	/**
	 * The KeyListener methods below are a minimal implementation. Clearing meta state has nothing
	 * to do here because key events are swallowed.
	 */
	@Override
	public void clearMetaKeyState(View view, Editable content, int states) {
	}

	@Override
	public void finish()
	{
		// The pending mask message is removed before NFilter.initalize and super.finish, so no
		// delayed update runs against a closing activity.
		this.handler.removeMessages(100);
		NFilter.initalize();
		super.finish();
	}

	/**
	 * 0 is InputType.TYPE_NULL, so no text input type is declared for this listener.
	 */
	@Override
	public int getInputType() {
		return 0;
	}

	@Override
	public Object getSystemService(String name)
	{
		// From API 21 on, every system service this activity requests is passed through
		// SecurityHelper.getWrappedSystemService. Older versions get the platform object directly.
		if(Build.VERSION.SDK_INT >= 21)
		{
			Object realService = super.getSystemService(name);
			return SecurityHelper.getWrappedSystemService(realService,name);
		}
		return super.getSystemService(name);
	}

	@Override
	public void onBackPressed()
	{
		Intent i = getIntent();
		// Back leaves with RESULT_CANCELED and the value 110, the same value the cancel
		// button sends.
		i.putExtra(decodeString(stringData[10], 318, stringData[40]), 110);
		setResult(RESULT_CANCELED, i);
		super.onBackPressed();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		// Handles both real configuration changes and the one direct call at the end of onCreate.
		// That direct call is what first builds the top layout.
		NFilterLOG.i(decodeString(stringData[11], 1222, stringData[1318]), decodeString(stringData[54], 969, stringData[262]));

		// The top layout is built only once, so later rotations reuse it and only re-run the
		// orientation-specific sizing below.
		if (this.topLayout == null)
		{
			this.topLayout = new NFilterCharTopLayout(this, this.packageName);

			this.topLayout.title = this.title;

			NFilterLOG.i(decodeString(-stringData[85], -stringData[85] | 0x29, stringData[1318]), decodeString(stringData[27], 1014, stringData[717]) + this.descSize + decodeString(stringData[2], stringData[2] | 0x2ca, stringData[38]) + this.editViewHeight + decodeString(stringData[11], 1128, stringData[38]) + this.gravity);

			this.topLayout.descSize = this.descSize;
			this.topLayout.editViewSize = this.editViewSize;
			this.topLayout.editViewHeight = this.editViewHeight;
			this.topLayout.gravity = this.gravity;

			this.topLayout.isOkCancelChange = this.okCancelChange;
			this.topLayout.isDynamicCustomLogoLayout = this.dynamicLogoLayout;
			this.topLayout.nfLogo = this.nfLogo;

			this.topLayout.focusable = this.focusable;

			this.topLayout.descSecond = this.descSecond;
			this.topLayout.descSecondColor = this.descSecondColor ;

			// Zero values and null strings are not copied, so the top layout keeps its own
			// defaults for them.
			if(descSecondSize != 0)
				this.topLayout.descSecondSize = this.descSecondSize;

			this.topLayout.isCustomDisplay 		= this.customDisplay;
			this.topLayout.isCustomLogoLayout 		= this.customLogoLayout;

			if(this.bgColor != null)
				this.topLayout.bgColor = this.bgColor;

			if(this.bgKeyPadColor != null)
				this.topLayout.bgKeyPadColor = this.bgKeyPadColor;

			if(this.descColor != null)
				this.topLayout.descColor = this.descColor;

			if(!this.customLogoInfo.equals(""))
				this.topLayout.customLogoInfo = this.customLogoInfo;

			if(this.okButtonParam != null)
				this.topLayout.okButtonParam = this.okButtonParam;
			if(this.cancelButtonParam != null)
				this.topLayout.cancelButtonParam = this.cancelButtonParam;
			if(this.editTextParam != null)
				this.topLayout.editTextParam = this.editTextParam;

			if(customKeypadWidth > 0)
				this.topLayout.customKeypadWidth = this.customKeypadWidth;
			if(customKeypadLeftMargin > 0)
				this.topLayout.customKeypadLeftMargin = this.customKeypadLeftMargin;
			if(customKeypadRightMargin > 0)
				this.topLayout.customKeypadRightMargin = this.customKeypadRightMargin;
			if(customKeypadGravity > 0)
				this.topLayout.customKeypadGravity = this.customKeypadGravity;

			// Runs after every field is copied, so init sees the final settings. The text view and
			// buttons are used only after this call.
			this.topLayout.init();

			// A path equal (ignoring case) to one decoded name selects Typeface.DEFAULT. Any other
			// non-empty path is loaded from assets, and Typeface.createFromAsset throws if the
			// asset is missing.
			if(customFontPath != null && !customFontPath.equals(""))
			{
				if(decodeString(stringData[26], 1204, stringData[717]).equalsIgnoreCase(customFontPath))
					this.topLayout._tv_desc.setTypeface(Typeface.DEFAULT);
				else
				{
			Typeface face = Typeface.createFromAsset(getAssets(), customFontPath);
			this.topLayout._tv_desc.setTypeface(face);
		}
			}

			this.topLayout._tv_desc.setText(this.description);

			this.topLayout._ok_btn.setOnClickListener(new NFilterCharOkClick(this));
			this.topLayout._cancel_btn.setOnClickListener(new NFilterCharCancelClick(this));

			// The help icon, with the resource ids of two drawables, is set up only when the Wi-Fi
			// check extra was set. All three ids are looked up by name in packageName.
			if(this.wifiCheck)
			{

				final int wifi_on = getResources().getIdentifier(decodeString(stringData[88], stringData[88] | 0x3c9, stringData[262] - 1), decodeString(stringData[16], stringData[16] | 0x90, stringData[58]), this.packageName);
				final int wifi_off = getResources().getIdentifier(decodeString(stringData[215], stringData[215] | 0x2b0, stringData[262] - 1), decodeString(stringData[125], stringData[125] | 0x5a4, -stringData[429]), this.packageName);
				ImageView wifiHelp = (ImageView) findViewById(getResources().getIdentifier(decodeString(-stringData[85], 1394, stringData[262] - 1), decodeString(stringData[125], stringData[125] | 0x5a4, -stringData[429]), this.packageName));

				wifiHelp.setVisibility(View.VISIBLE);
				wifiHelp.setOnClickListener(new NFilterCharWifiHelpClick(this, wifi_on, wifi_off));

			}
		}

		NFilterCharTopLayout tmpLayout;

		// The size manager is re-initialised on every call so its width and height match the new
		// orientation. In custom-size mode the orientation itself is passed in.
		if(useCustomSize)
			this.sizeManager.init("",newConfig.orientation);
		else
			this.sizeManager.init(decodeString(stringData[10], stringData[10] | 0x4d8, stringData[434]));

		switch (newConfig.orientation)
		{
			// Large screens on release versions 3 to 5 get their own handling. For example, with
			// 1280 + 800 = 2080, totalWidth is not above 2080, so the large layout keeps the (11,
			// 8) config even when buttonSizeDefault is false.
			case Configuration.ORIENTATION_LANDSCAPE:

				int sdkVersion = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
				int totalWidth = sizeManager.getHeight() + sizeManager.getWidth();
				NFilterLOG.i(decodeString(stringData[73], 1052, stringData[1318]), decodeString(stringData[33], 416, stringData[505]) + sdkVersion);

				if((sdkVersion == 3 || sdkVersion == 4 || sdkVersion == 5) && this.sizeManager.getScreenlayoutSize().equals(decodeString(stringData[16], 524, -stringData[1136])))
				{
					if(!useLargeLayout)
						{
							sizeManager.buttonSizeConfig(11, 11);

							if(!buttonSizeDefault && totalWidth > 2080)
								sizeManager.buttonSizeConfig(22, 22);

							// On the half-screen path, one view and the overlay are hidden. The
							// layout work is posted to the overlay's queue so it runs after the
							// current layout pass, when sizes are known.
							findViewById(getResources().getIdentifier(decodeString(-stringData[8], 1480, stringData[262] - 1), decodeString(stringData[125], stringData[125] | 0x5a4, -stringData[429]), NFilterChar.this.packageName)).setVisibility(View.INVISIBLE);

							overlayView = findViewById(getResources().getIdentifier(decodeString(stringData[88], 1608, stringData[262] - 1), decodeString(stringData[125], stringData[125] | 0x5a4, -stringData[429]), NFilterChar.this.packageName));
							overlayView.setVisibility(View.INVISIBLE);
							overlayView.post(new NFilterCharHalfScreenLandscapeRunnable(this));

					}else{
						sizeManager.buttonSizeConfig(11, 8);

						if(!buttonSizeDefault && totalWidth > 2080)
							sizeManager.buttonSizeConfig(22, 16);


							tmpLayout = this.topLayout;
							tmpLayout.xlargeFullScreenOrientationLandscape(sizeManager.getBtnHeight());

					}

				}else{

						if(sizeManager.getScreenlayoutSize().equals(decodeString(stringData[17], stringData[17] | 0x499, stringData[258])))
						{
							sizeManager.buttonSizeConfig(11, 6);
							tmpLayout = this.topLayout;
							tmpLayout.normalOrientationLandscape();
						}else if(sizeManager.getScreenlayoutSize().equals(decodeString(stringData[17], 1208, stringData[1593] + 1))) {
							tmpLayout = this.topLayout;
							tmpLayout.normalOrientationLandscape();
							tmpLayout = this.topLayout;
							tmpLayout.smallOrientationLandscape();
						}else{
							tmpLayout = this.topLayout;
							tmpLayout.normalOrientationLandscape();
						}
					}

					// Re-applies the keypad resources with the size manager just reconfigured. The
					// portrait branch does the same.
					this.charUtil.getResource(this.sizeManager);
					break;

			case Configuration.ORIENTATION_PORTRAIT:
				int sdkVersion0 = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);

				NFilterLOG.i(decodeString(stringData[73], 1052, stringData[1318]), decodeString(stringData[33], 416, stringData[505]) + sdkVersion0);

				if((sdkVersion0 == 3 || sdkVersion0 == 4 || sdkVersion0 == 5) && this.sizeManager.getScreenlayoutSize().equals(decodeString(stringData[16], 524, -stringData[1136])))
				{
					if(!useLargeLayout)
						{
						findViewById(getResources().getIdentifier(decodeString(-stringData[8], 1480, stringData[262] - 1), decodeString(stringData[125], stringData[125] | 0x5a4, -stringData[429]), this.packageName)).setVisibility(View.INVISIBLE);

						overlayView = findViewById(getResources().getIdentifier(decodeString(stringData[88], 1608, stringData[262] - 1), decodeString(stringData[125], stringData[125] | 0x5a4, -stringData[429]), this.packageName));
						overlayView.setVisibility(View.INVISIBLE);
						overlayView.post(new NFilterCharHalfScreenPortraitRunnable(this));

					}else{

							tmpLayout = this.topLayout;
							tmpLayout.xlargeFullScreenOrientationPortait(sizeManager.getBtnHeight());

					}
				}
				else{
					// The small portrait layout is used only when the screen layout string matches
					// one decoded name, does not match another, and the density is 160 dpi; every
					// other case gets the normal portrait layout.
					if (!sizeManager.getScreenlayoutSize().equals(decodeString(stringData[17], stringData[17] | 0x499, stringData[258])) && sizeManager.getScreenlayoutSize().equals(decodeString(stringData[16], 1002, stringData[1318])) && sizeManager.getDensityDpi() == 160)
					{
						tmpLayout = this.topLayout;
						tmpLayout.smallOrientationPortait(sizeManager.getBtnHeight());
					
					}else{

						tmpLayout = this.topLayout;
						tmpLayout.normalOrientationPortait(sizeManager.getBtnHeight());

					}
				}
				// Runs after the branches above, so screens of this size get
				// smallOrientationPortait even if a normal layout was just applied.
				if(this.sizeManager.getScreenlayoutSize().equals(decodeString(stringData[17], 1208, stringData[1593] + 1)))
				{
					tmpLayout = this.topLayout;
					tmpLayout.smallOrientationPortait(sizeManager.getBtnHeight());
				}
				this.charUtil.getResource(this.sizeManager);
				break;
		}
		super.onConfigurationChanged(newConfig);

		NFilterLOG.i(decodeString(stringData[11], 1222, stringData[1318]), decodeString(stringData[1], 214, stringData[262]));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		int layoutId;
		super.onCreate(savedInstanceState);
		if (Build.VERSION.SDK_INT > 10) {
			// FLAG_SECURE is set before any content is shown. It keeps the window out of
			// screenshots and off non-secure displays.
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
		}

		this.intent = getIntent();

		// A forced landscape orientation is requested before the content view is set.
		landscapeForced = this.intent.getBooleanExtra(decodeString(stringData[27], 1620, stringData[262]), false);

		if(landscapeForced)
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		//강제로 설정하는 언어 (국가코드 파라미터로 받아옴)
		localeName = this.intent.getStringExtra(decodeString(stringData[16], 425, stringData[58]));
		localeOverride = this.intent.getBooleanExtra(decodeString(stringData[61], 1258, stringData[58]), false);

		// The locale is changed before setContentView, so resources in the layout load in the
		// requested language.
		if(localeOverride)
			setLocale(localeName);

		// Feature 1 is Window.FEATURE_NO_TITLE; requestWindowFeature must run before
		// setContentView or the platform throws.
		requestWindowFeature(1);
		try
		{
			this.packageName = getPackageManager().getPackageInfo(getPackageName(), 0).packageName;
			if (this.packageName.equals("") && this.packageName.equals(null))
				NFilterLOG.i(decodeString(stringData[361], seedValue & 944, stringData[1318]), decodeString(stringData[1], 622, stringData[1318]));
		}catch (PackageManager.NameNotFoundException e) {
			NFilterLOG.i(decodeString(stringData[361], seedValue & 944, stringData[1318]), decodeString(-stringData[85], 1539, stringData[1318]) + e);
		}

		// The layout is found by name at run time. getIdentifier returns 0 when no resource
		// matches, and that case is logged.
		layoutId = getResources().getIdentifier(decodeString(stringData[98], 1156, stringData[262] - 1), decodeString(stringData[16], stringData[16] | 0x90, stringData[58]), this.packageName);
		if(layoutId == 0)
			NFilterLOG.i(decodeString(stringData[361], seedValue & 944, stringData[1318]),decodeString(stringData[268], 1198, stringData[262] - 1));

		NFilterLOG.i(decodeString(stringData[361], seedValue & 944, stringData[1318]),decodeString(stringData[33], 179, stringData[58]) + layoutId);
		setContentView(layoutId);

		NFilterLOG.i(decodeString(stringData[361], seedValue & 944, stringData[1318]), decodeString(stringData[66], 311, stringData[412]));
		// The server key can come as raw bytes and as an XML string. Both are passed to
		// NFilterViewTO later.
		byte[] serverPubKey = this.intent.getByteArrayExtra(decodeString(stringData[198], 1563, 83));
		String serverPubKeyXML = StringMisc.fixNull(this.intent.getStringExtra(decodeString(stringData[98], 377, 83)));

		if(this.intent.getByteArrayExtra(decodeString(stringData[198], 1563, 83)) == null)
			NFilterLOG.i(decodeString(stringData[361], seedValue & 944, stringData[1318]),decodeString(stringData[98], stringData[98] | 0xe1, (stringData[98] | 0xe1) & 0x15f) + this.intent.getByteArrayExtra(decodeString(stringData[198], 1563, 83)));

		if(this.intent.getStringExtra(decodeString(stringData[98], 377, 83)) == null)
			NFilterLOG.i(decodeString(stringData[361], seedValue & 944, stringData[1318]),decodeString(stringData[2], 339, 83) + this.intent.getStringExtra(decodeString(stringData[98], 377, 83)));

		int padOption = this.intent.getIntExtra(decodeString(stringData[15], 899, stringData[1241]), 0);
		int keyMode = this.intent.getIntExtra(decodeString(stringData[26], 125, stringData[105]), 0);
		String insertChar = this.intent.getStringExtra(decodeString(stringData[24], 554, stringData[262] - 1));

		boolean shiftAutoup = this.intent.getBooleanExtra(decodeString(stringData[268],stringData[735], 83), true);
		boolean shiftOneTime = this.intent.getBooleanExtra(decodeString(stringData[1], 1444, 83), true);
		boolean shiftNumber = this.intent.getBooleanExtra(decodeString(stringData[11], 359, stringData[1241]), false);
		this.useCustomSize = this.intent.getBooleanExtra(decodeString(stringData[22], 516, stringData[717] - 1), false);
		this.customWidth = this.intent.getIntExtra(decodeString(stringData[61], 942, stringData[717] - 1), 0);
		this.customHeight = this.intent.getIntExtra(decodeString(stringData[33], 1268, stringData[717] - 1), 0);
		this.customDisplay = this.intent.getBooleanExtra(decodeString(stringData[27], 1177, stringData[717] - 1), false);
		this.customLogoLayout = this.intent.getBooleanExtra(decodeString(stringData[198], 881, stringData[717] - 1), false);
		NFilterLOG.i(decodeString(stringData[361], seedValue & 944, stringData[1318]), decodeString(stringData[361], 406, -stringData[429]) + this.customLogoLayout);
		this.plainDataEnabled = this.intent.getBooleanExtra(decodeString(stringData[15], stringData[15] | 0x5d3, stringData[1241]), false);
		this.title = StringMisc.fixNull(this.intent.getStringExtra(decodeString(stringData[17], stringData[17] | 0x1a0, seedValue & 374)));
		NFilterLOG.i(decodeString(stringData[361], seedValue & 944, stringData[1318]), decodeString(stringData[26], stringData[26] | 0x440, seedValue & 374) + this.title);
		this.description = StringMisc.fixNull(this.intent.getStringExtra(decodeString(stringData[24], stringData[24] | 0x204, stringData[717])));
		this.rootingCheck = this.intent.getBooleanExtra(decodeString(stringData[16], stringData[16] | 0x52, stringData[549]), false);
		NFilterLOG.i(decodeString(stringData[361], seedValue & 944, stringData[1318]), decodeString(stringData[168], stringData[168] | 0x3f6, -stringData[429]) + this.rootingCheck);

		// The rooting check runs during onCreate, before the keypad is built.
		if (this.rootingCheck)
		{
			DroidxRooting mDroidxRooting = new DroidxRooting(this);
			mDroidxRooting.rooting(true);
		}

		this.focusable = this.intent.getBooleanExtra(decodeString(stringData[15], stringData[15] | 0x572, -stringData[263]), false);
		NFilterLOG.i(decodeString(stringData[361], -stringData[583], stringData[1318]), decodeString(stringData[33], 387, -stringData[263]) + this.focusable);

		this.descSecond = StringMisc.fixNull(this.intent.getStringExtra(decodeString(stringData[168], 1411, stringData[717])));
		this.descSecondColor = StringMisc.fixNull(this.intent.getStringExtra(decodeString(stringData[11], 866, stringData[717])));
		NFilterLOG.i(decodeString(stringData[98], 931, stringData[1318]), decodeString(stringData[98], 1337, stringData[717]) + this.descSecondColor);

		this.descSecondSize = this.intent.getIntExtra(decodeString(stringData[215], 714, stringData[717]), 0);

		// The maximum length defaults to 18. A non-numeric extra makes Integer.parseInt throw
		// here.
		String maxLength = StringMisc.fixNull(this.intent.getStringExtra(decodeString(stringData[29], stringData[29] | 0x5d1, stringData[58]))).trim();

		int maxlength = 18;

		if(!maxLength.equals(""))
		{
			maxlength = Integer.parseInt(maxLength);
			NFilterLOG.i(decodeString(stringData[361], seedValue & 944, stringData[1318]), decodeString(stringData[33], stringData[33] | 0x371, seedValue & 367) + maxlength);
		}else
			NFilterLOG.i(decodeString(stringData[361], seedValue & 944, stringData[1318]), decodeString(stringData[88], 812, stringData[262] - 1) + 18);

		useLargeLayout = this.intent.getBooleanExtra(decodeString(stringData[98], 1240, -stringData[891]), true);
		NFilterLOG.i(decodeString(stringData[361], seedValue & 944, stringData[1318]), decodeString(-stringData[8], -stringData[8], -stringData[429]) + this.useLargeLayout);

		boolean nfShiftDouble = this.intent.getBooleanExtra(decodeString(stringData[215], 1350, 83), false);
		this.wifiDefault = this.intent.getBooleanExtra(decodeString(stringData[16], stringData[16] | 0x62, -stringData[429]), false);
		this.wifiCheck = this.intent.getBooleanExtra(decodeString(stringData[33], 1319, stringData[505] + 1), false);
		// Runs before the keypad layout exists, so any alert it raises opens over an unfinished
		// screen.
		if (this.wifiCheck)
		{
			checkWiFi(this.wifiDefault);
		}

		String masking_str = StringMisc.fixNull(this.intent.getStringExtra(decodeString(stringData[26], 1100, seedValue & 367)));
		NFilterLOG.i(decodeString(stringData[361], seedValue & 944, stringData[1318]), decodeString(stringData[33], seedValue | 0x20, (seedValue | 0x20) & 0x14f) + masking_str);
		if (!masking_str.equals(""))
		{
			this.masking = Integer.parseInt(masking_str);
		}

		this.bgColor = StringMisc.fixNull(this.intent.getStringExtra(decodeString(stringData[26], 345, stringData[534])));
		NFilterLOG.i(decodeString(stringData[361], seedValue & 944, stringData[1318]), decodeString(stringData[33], 1138, stringData[534]) + this.bgColor);

		this.bgKeyPadColor = StringMisc.fixNull(this.intent.getStringExtra(decodeString(stringData[27], 759, stringData[534])));
		NFilterLOG.i(decodeString(stringData[361], seedValue & 944, stringData[1318]), decodeString(stringData[22], stringData[38], stringData[534]) + this.bgKeyPadColor);

		this.descColor = StringMisc.fixNull(this.intent.getStringExtra(decodeString(stringData[15], 997, stringData[717])));
		NFilterLOG.i(decodeString(stringData[361], seedValue & 944, stringData[1318]), decodeString(stringData[27], 500, stringData[717]) + this.descColor);

		this.customLogoInfo = StringMisc.fixNull(this.intent.getStringExtra(decodeString(stringData[168], stringData[168] | 0x484, stringData[717] - 1)));
		NFilterLOG.i(decodeString(stringData[361], seedValue & 944, stringData[1318]), decodeString(stringData[198], 1578, stringData[717] - 1) + this.customLogoInfo);

		this.descSize = this.intent.getIntExtra(decodeString(stringData[10], 819, stringData[717]), 0);
		this.editViewSize = this.intent.getIntExtra(decodeString(stringData[61], seedValue + 4, stringData[741]), 0);
		this.editViewHeight = this.intent.getIntExtra(decodeString(stringData[215], 635, stringData[741]), 0);
		this.gravity = this.intent.getIntExtra(decodeString(stringData[26], seedValue & 383, 71), 3);

		this.okCancelChange = this.intent.getBooleanExtra(decodeString(stringData[215], 852, stringData[262]), false);
		this.dynamicLogoLayout = this.intent.getBooleanExtra(decodeString(-stringData[85], 488, stringData[549]), false);
		this.nfLogo = (Bitmap)this.intent.getParcelableExtra(decodeString(stringData[16], 98, stringData[262] - 1));

		this.extraString = StringMisc.fixNull(this.intent.getStringExtra(decodeString(stringData[29], 1069, seedValue & 374)));
		NFilterLOG.i(decodeString(stringData[361], seedValue & 944, stringData[1318]), decodeString(stringData[26], 530, seedValue & 374) + this.extraString);

		long functionBar = this.intent.getLongExtra(decodeString(stringData[33], 189, -stringData[263]), 2986451623921606016L);
		boolean noEcho = this.intent.getBooleanExtra(decodeString(stringData[33], 1588, 83), false);

		this.replaceDots = this.intent.getBooleanExtra(decodeString(stringData[17], stringData[17] | 0x343, stringData[308]), false);
		this.okButtonParam = this.intent.getStringExtra(decodeString(stringData[27], 1280, stringData[262]));
		this.cancelButtonParam = this.intent.getStringExtra(decodeString(stringData[22], stringData[22] | 0x67, (stringData[22] | 0x67) & 0x1cb));

		this.editTextParam = this.intent.getStringExtra(decodeString(stringData[27], 747, stringData[741]));

		this.maxKeyPadHeight = this.intent.getIntExtra(decodeString(stringData[11], 1114, seedValue & 367), 0);
		this.marginHeight = this.intent.getIntExtra(decodeString(stringData[61], 1456, seedValue & 367), 0);

		NFilterLOG.i(decodeString(stringData[33], 1309, stringData[1318]), decodeString(stringData[198], 1067, stringData[262]) + this.okButtonParam);
		NFilterLOG.i(decodeString(stringData[33], 1309, stringData[1318]), decodeString(stringData[361], stringData[361] | 0x500, stringData[717] - 1) + this.cancelButtonParam);
		NFilterLOG.i(decodeString(stringData[33], 1309, stringData[1318]), decodeString(stringData[198], 597, stringData[741]) + this.editTextParam);

		this.noPadding = this.intent.getBooleanExtra(decodeString(stringData[15], stringData[15] | 0x583, stringData[262] - 1), false);
		this.onlyUpperKeyPad = this.intent.getBooleanExtra(decodeString(stringData[361], 1088, -stringData[429]), false);

		this.customFontPath = this.intent.getStringExtra(decodeString(stringData[10], 432, stringData[717]));

		this.customKeypadWidth = this.intent.getIntExtra(decodeString(stringData[22], 835, 67), 0);
		this.customKeypadLeftMargin = this.intent.getIntExtra(decodeString(stringData[2], 551, stringData[717] - 1), 0);
		this.customKeypadRightMargin = this.intent.getIntExtra(decodeString(-stringData[85], 666, stringData[717] - 1), 0);
		this.customKeypadGravity = this.intent.getIntExtra(decodeString(stringData[98], 1517, stringData[717] - 1),  Gravity.CENTER_VERTICAL);

		this.charKeyPadButtonHeight = this.intent.getIntExtra(decodeString(stringData[2], 792, stringData[717] - 1), 0);

		this.buttonSizeDefault = this.intent.getBooleanExtra(decodeString(stringData[61], 160, -stringData[429]),true);
		this.showPopup = this.intent.getBooleanExtra(decodeString(stringData[15], 562, 83), true);
		boolean supportCertKeypad = this.intent.getBooleanExtra(decodeString(stringData[168], 644, stringData[40]), false);

		// Collects the keypad options for NFilterCharUtil, which receives this object in its
		// constructor below.
		NFilterViewTO nfilterViewTO = new NFilterViewTO();

		try {
			if (serverPubKey != null) nfilterViewTO.setServerPublickKey(serverPubKey);
		} catch (Exception e) {
			// the key is simply left unset
		}
		try {
			if (serverPubKeyXML != null) nfilterViewTO.setServerXMLPublickKey(serverPubKeyXML);
		} catch (Exception e) {
			// the key is simply left unset
		}

		// A missing field-name extra becomes an empty byte array, so setFieldName never receives
		// null here.
		if (insertChar != null)
		{
			nfilterViewTO.setFieldName(insertChar.getBytes());
		}else{
			nfilterViewTO.setFieldName("".getBytes());
		}
		nfilterViewTO.setPlainNormalData(shiftNumber);

		nfilterViewTO.setPlainData(this.plainDataEnabled);
		nfilterViewTO.setMaxLength(maxlength);
		nfilterViewTO.setPadOption(padOption);
		nfilterViewTO.setShiftDoubleTap(nfShiftDouble);
		nfilterViewTO.setKeyMode(keyMode);

		nfilterViewTO.setShiftNumber(noEcho);
		// The run mode uses the same decoded string that onConfigurationChanged passes to
		// sizeManager.init when no custom size is set.
		nfilterViewTO.setRunMode(decodeString(stringData[10], stringData[10] | 0x4d8, stringData[434]));
		nfilterViewTO.setFunctionBar(functionBar);
		NFilterLOG.i(decodeString(stringData[168], stringData[168] | 0xa0, 83), decodeString(stringData[11], 913, seedValue & 367) + this.masking); nfilterViewTO.setMasking(this.masking);
		nfilterViewTO.setOkButtonParam(this.okButtonParam);
		nfilterViewTO.setCancelButtonParam(this.cancelButtonParam);
		nfilterViewTO.setCancelButtonParam(this.editTextParam);

		nfilterViewTO.setNoPadding(this.noPadding);
		nfilterViewTO.setShowPopup(this.showPopup);

		nfilterViewTO.setSupportCertKeypad(supportCertKeypad);
		nfilterViewTO.setOnlyUseUpperKeyPad(this.onlyUpperKeyPad);

		// Zero means the extra was absent, so the NFilterViewTO default stays.
		if(this.charKeyPadButtonHeight != 0)
			nfilterViewTO.setCharKeyPadButtonHeight(this.charKeyPadButtonHeight);

		if(this.maxKeyPadHeight != 0)
			nfilterViewTO.setMaxKeyPadHeight(this.maxKeyPadHeight);
		if(this.marginHeight != 0)
			nfilterViewTO.setMarginHeight(this.marginHeight);


		//화면 크기 사용 여부 확인 후 초기화
		if(this.useCustomSize)
			this.sizeManager = new DisplaySizeManager(this, this.useCustomSize, this.customWidth, this.customHeight);
		else{
			// A custom width and height take priority. Next comes a custom keypad width alone, and
			// otherwise the default screen metrics are used.
			if(customKeypadWidth != 0)
				this.sizeManager = new DisplaySizeManager(this, customKeypadWidth);
			else
				this.sizeManager = new DisplaySizeManager(this);
		}

		int sdkVersion = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);

		// Height plus width is used only for the 2080 threshold that decides whether button sizes
		// double.
		int totalWidth = this.sizeManager.getHeight() + this.sizeManager.getWidth();

		if((sdkVersion == 3 || sdkVersion == 4 || sdkVersion == 5) && this.sizeManager.getScreenlayoutSize().equals(decodeString(stringData[16], 524, -stringData[1136])))
		{
			this.sizeManager.buttonSizeConfig(11, 8);

			if(!buttonSizeDefault && totalWidth > 2080)
				this.sizeManager.buttonSizeConfig(22, 16);
		}else{

			// The checks run in order: the small screen size first, then normal size with both
			// shift extras false (which also turns off tooltips), then any remaining case with
			// shiftAutoup false (button height 15). Every other case gets (11, 5).
			if(this.sizeManager.getScreenlayoutSize().equals(decodeString(stringData[17], 1208, stringData[1593] + 1)))
			{
				this.sizeManager.buttonSizeConfig(11, 4);
			}else if(!shiftAutoup && !shiftOneTime && this.sizeManager.getScreenlayoutSize().equals(decodeString(stringData[17], stringData[17] | 0x499, stringData[258]))){
				this.sizeManager.buttonSizeConfig(11, 6);
				nfilterViewTO.setTooltip(false);
			}else if(!shiftAutoup){
				nfilterViewTO.setButtonHeight(15);
				this.sizeManager.buttonSizeConfig(11, 4);
			}else{
				this.sizeManager.buttonSizeConfig(11, 5);
			}
		}



		this.charUtil = new NFilterCharUtil(this,this.packageName, nfilterViewTO);

		// Listeners are added and the first layout pass runs only when getResource reports
		// success.
		if(this.charUtil.getResource(this.sizeManager))
		{
			this.charUtil.nFilterAddListener();

			View view1;
			// A view is shown with a transparent, non-clickable background, and one of its
			// children is hidden.
			view1 = findViewById(getResources().getIdentifier(decodeString(stringData[198], 280, stringData[262] - 1), decodeString(stringData[125], stringData[125] | 0x5a4, -stringData[429]), this.packageName));
			view1.setVisibility(View.VISIBLE);
			view1.setBackgroundColor(0);
			view1.setClickable(false);

			view1.findViewById(getResources().getIdentifier(decodeString(stringData[168], 1548, stringData[262] - 1), decodeString(stringData[125], stringData[125] | 0x5a4, -stringData[429]), this.packageName)).setVisibility(View.GONE);
			// The activity calls this itself with the current configuration, because no
			// configuration change is delivered on creation and topLayout is built only in this
			// method.
			onConfigurationChanged(getResources().getConfiguration());
		}

	}

	@Override
	protected void onDestroy()
	{
		// Views are recycled before the references are dropped. Nulling handler also removes the
		// last reference to its owner.
		RecycleUtils.recursiveRecycle(getWindow().getDecorView());

		sizeManager = null;
		topLayout = null;
		charUtil = null;
		handler = null;

		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(View view, Editable editable, int keyCode, KeyEvent event)
	{
		// onKeyDown, onKeyOther and onKeyUp all return true, so every key event that reaches this
		// listener counts as handled and edits nothing.
		return true;
	}

	@Override
	public boolean onKeyOther(View view, Editable editable, KeyEvent event)
	{
		return true;
	}

	@Override
	public boolean onKeyUp(View view, Editable editable, int keyCode, KeyEvent event)
	{
		return true;
	}

	/**
	 * Called for each keypad event. It rebuilds the whole display string from the event rather
	 * than appending to the field, so deletes need no special editing.
	 */
	@Override
	public void onNFilterClick(NFilterTO nfilterTo)
	{
		String callBackText = "";

		this.plainLength 	 	= nfilterTo.getPlainLength();

		int i=0;
		this.plainData 			= nfilterTo.getPlainData();

		this.plainNormalData 	= nfilterTo.getPlainNormalData();

		this.deleting 			= nfilterTo.isDeleting();

		this.fieldName 			= nfilterTo.getFieldName();

		byte[] strTemp = null;

		// With no plain data, only bullets are shown, one per character: a plainLength of 4 gives
		// four bullets.
		if(this.plainData == null)
		{
			for(i=0; i<this.plainLength; i++)
			{
				callBackText += Character.toString('\u2022');
			}
		}
		else
		{
			// Any pending mask update is cancelled, because a new one is queued at the end for
			// this keypress.
			handler.removeMessages(100);

			// The decrypted bytes are written into the display string and zeroed at the end of
			// this method.
			strTemp = NFilterUtils.getInstance().decrypt(decodeString(stringData[168], 1489, stringData[268]), this.plainData);

			this.dummyData 				= nfilterTo.getDummyData();

			if(this.masking == 2 || deleting)
			{
				for (i = 0; i < this.plainLength; i++)
				{
					callBackText += Character.toString('\u2022');
				}
			}
			else if(this.masking == 0)
			{
				callBackText = new String(strTemp);
			}else{
				// With masking 1 and plainLength 3, the decrypted "abc" is shown as two bullets
				// followed by "c". A single character is shown as is.
				if(this.plainLength == 1)
				{
					callBackText += new String(strTemp);
				}else{


					if(this.masking == 0)
					{
						callBackText += new String(strTemp, this.plainLength - 1, 1);

					}else{

						for (i = 0; i < this.plainLength; i++) {
							callBackText += (i == this.plainLength - 1)?new String(strTemp, this.plainLength - 1, 1):Character.toString('\u2022');//只显示最后一位
						}
					}
				}
			}
		}


		// The encrypted forms are taken from every event, including ones with no plain data.
		this.encData 	 	= nfilterTo.getEncData();
		this.aesEncData 	= nfilterTo.getAESEncData();
		this.clientEncData 	= nfilterTo.getClientEncData();
		// One decoded substring is swapped for another throughout the display text, after masking
		// is applied.
		if(this.replaceDots)
			callBackText = callBackText.replace(decodeString(stringData[38], stringData[38] | 0x45a, stringData[954] - 1), decodeString(stringData[38], stringData[38] | 0x284, 8329));

		topLayout._editText.setText(callBackText);
		// Puts the cursor after plainLength characters, at the end of the text for the masked
		// modes.
		topLayout._editText.setSelection(this.plainLength);

		// Two seconds after a keypress, the handler gets message 100, unless the field is empty or
		// masking is 0.
		if((this.plainLength != 0) && (this.masking != 0))
			this.handler.sendEmptyMessageDelayed(100, 2000L);

		// The decrypted input is overwritten in place so the array no longer holds it.
		if(strTemp != null) {
			for (i = 0; i < strTemp.length; i++) {
				strTemp[i] = 0;
			}
		}
	}

	@Override
	protected void onResume()
	{
		// The window is redrawn on every resume, before the superclass runs.
		getWindow().getDecorView().invalidate();

		super.onResume();
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		// The field is cleared before the superclass saves state, so the shown text is not kept in
		// the saved Bundle.
		if (this.topLayout._editText != null) {
			this.topLayout._editText.setText("");
		}
		super.onSaveInstanceState(outState);
	}

	/**
	 * Sets the JVM default locale and updates the base context's resources with a fresh
	 * Configuration carrying only that locale. Resources loaded after this call use the new
	 * language.
	 */
	public void setLocale(String lang) {
		Locale myLocale = new Locale(lang);
		Locale.setDefault(myLocale);

		Configuration config = new Configuration();
		config.locale = myLocale;
		getBaseContext().getResources().updateConfiguration(config, getBaseContext()
				.getResources().getDisplayMetrics());
	}
}
