/*
 * Activity that collects a serial or ID-card number from the library's keypad and returns the
 * entered value, with its encrypted forms, to its caller. onCreate reads the settings from the
 * launching Intent, packs the keypad options into an NFilterViewTO, sizes buttons through
 * DisplaySizeManager and creates NFilterSerialNumUtil with that TO. It then calls
 * onConfigurationChanged, which builds topLayout once through initLayout and re-sizes it for the
 * current orientation. Keypad input arrives in onNFilterClick, which decrypts the value only to
 * build a masked display string and schedules handler messages that hide the last visible
 * character. The OK button returns the latest values with RESULT_OK, while cancel and back return
 * RESULT_CANCELED with an int extra of 110.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.method.KeyListener;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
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
import com.melvivio.nfilter.util.StringMisc;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class NFilterSerialNum extends Activity implements KeyListener, NFilterOnClickListener
{
	/**
	 * Created in onCreate before onConfigurationChanged first runs. onConfigurationChanged and
	 * both half-screen runnables read button height and screen class from it, so it must be set
	 * before any of them executes.
	 */
	DisplaySizeManager displaySizeManager = null;
	
	/** Intent로 넘어오는 데이터 **/
	private String title = "", descText = "", descColor = null, descSecond = "", descSecondColor = null, okButtonParam = null, cancelButtonParam = null, editTextParam = null;
	/**
	 * layoutCount is the number of input characters. It is 13 in ID-card mode; otherwise it is the
	 * parsed layout-count extra, or 18 when that extra is empty. It sets the TO's max length and
	 * the number of cells splitText fills.
	 */
	private int descSize = 0, descSecondSize = 0, maxKeyPadHeight = 0, marginHeight = 0, editViewSize = 0, editViewHeight = 0, gravity = Gravity.LEFT , layoutCount = 0, numKeyPadButtonHeight = 0;
	/**
	 * keypadGravity's initializer is replaced in onCreate by an extra whose default is 16.
	 * initLayout forwards these values only when they are greater than 0.
	 */
	private int keypadWidth = 0, keypadLeftMargin = 0, keypadRightMargin = 0, keypadGravity = Gravity.CENTER_HORIZONTAL;
	private Intent intent = null;
	private String packageName = "", extraValue = "", editViewLayout = "";
	
	/**
	 * leftFieldMode and rightFieldMode are applied at the end of initLayout, where left wins if
	 * both are set. fullScreenFlag picks the full- or half-screen tablet layout in
	 * onConfigurationChanged.
	 */
	private boolean leftFieldMode, rightFieldMode = false, fullScreenFlag = true, idCardNum = false, plainDataMode = false, customDisplay = false;
	private boolean wifiCheckEnabled = false, defaultButtonGap = true, deleting = false, rootingCheck = false, customLogoLayout = false, noPadding = false;
	private boolean dynamicCustomLogoLayout = false;			// Custom Logo Layout 처리 Flag
	private boolean customSizeFlag = false, localeFlag = false, okCancelChange = false, focusable = false, largeScreenFlag = true, showPopup = true, landscapeFlag = false;
	NFilterSerialNumUtil serialNumUtil = null;
	NFilterSerialNumTopLayout topLayout = null;
	/**
	 * maskingMode stays 1 when the mask extra is empty. onNFilterClick handles modes 0, 1, 2, 4
	 * and 5, and mode 0 also stops the delayed masking messages from being sent.
	 */
	private int customWidth = 0, customHeight = 0, maskingMode = 1;
	private String bgColor = null, customLogoInfo = null, locale = null, fontPath = "", serialNumberLayout = "";
	private Bitmap nfLogo = null;
	/**
	 * Delayed masking: message 100 acts on the first edit field and 200 on the second. Each
	 * replaces the last character with a bullet (U+2022) and puts the cursor at the end.
	 * onNFilterClick sends them with a 2000 ms delay, and they are removed on new input, on
	 * configuration changes, on OK, cancel and finish, and in onDestroy.
	 */
	Handler handler = new Handler() {
		@Override
		public final void handleMessage(Message msg) {
			switch(msg.what){
				case 100: {
					String text;
					String masked;
					text = topLayout._editText.getText().toString();
					// On an empty field the length check keeps substring from receiving an end
					// index of -1, which would throw.
					if (text.length() != 0) {
						masked = text.substring(0, text.length() - 1);
						masked = masked + Character.toString((char) 0x2022);
						topLayout._editText.setText(masked);
						topLayout._editText.setSelection(masked.length());
					}
					break;
				}
				case 200: {
					String text;
					String masked;
					text = topLayout._editText2.getText().toString();
					if (text.length() != 0) {
						masked = text.substring(0, text.length() - 1);
						masked = masked + Character.toString((char) 0x2022);
						topLayout._editText2.setText(masked);
						topLayout._editText2.setSelection(masked.length());
					}
					break;
				}
			}
			super.handleMessage(msg);
		}
	};
	
	/** NFilterOnClickListener.onNFilterClick()으로부터 넘어오는 데이터 **/
	String encryptedData = null, encData = "", dummyData = null;
	int plainLength = 0;
	/**
	 * This byte-array field is the field name returned by OK. onCreate declares a local String
	 * with the same name, and that local is what gets copied into the TO.
	 */
	private byte[] fieldName = null;
	private String plainNormalData = null, aesEncData = null, clientEncData = null;
	/**
	 * The field is set only in the half-screen branches of onConfigurationChanged, and the
	 * runnables read it there. The view fetched in onCreate goes into a local of the same name, so
	 * this field stays null until a half-screen branch runs.
	 */
	View layoutView = null;
	
	@Override	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// FLAG_SECURE applies only on API 11 and above. It keeps the window content out of
		// screenshots and off non-secure displays.
		if(android.os.Build.VERSION.SDK_INT > 10) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
		}
		
		intent = this.getIntent();
		
		// Orientation is requested before setContentView, so the first layout is already landscape
		// when the flag is set.
		landscapeFlag = intent.getBooleanExtra(decodeString(encodedStrings[87], encodedStrings[65], encodedStrings[106]), false);
		if(landscapeFlag) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
		
		// The locale is applied to the base context's resources before setContentView, so the
		// layout resources are looked up under that locale.
		locale = intent.getStringExtra(decodeString(encodedStrings[33], encodedStrings[33] | 0x5ba, encodedStrings[87]));
		localeFlag = intent.getBooleanExtra(decodeString(encodedStrings[25], encodedStrings[25] | 0x150, encodedStrings[87]), false);
		if(localeFlag) setLocale(locale);
		
		// requestWindowFeature has to be called before setContentView. Calling it afterwards
		// throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		NFilterLOG.i(decodeString(encodedStrings[69], 817, encodedStrings[12]), decodeString(encodedStrings[93], 1665, encodedStrings[542]));
		
		try {
			// packageName is the package searched by every getIdentifier lookup below. The
			// layouts, ids and drawables are found by name at run time rather than through R
			// constants.
			packageName = getPackageManager().getPackageInfo(getPackageName(), 0).packageName;
			if(packageName.equals("") && packageName.equals(null)) {
				NFilterLOG.i(decodeString(encodedStrings[779], 708, encodedStrings[12]), decodeString(encodedStrings[405], 1198, encodedStrings[12]));
			}
		} catch (PackageManager.NameNotFoundException e) {
			NFilterLOG.i(decodeString(encodedStrings[779], 708, encodedStrings[12]), decodeString(encodedStrings[784], encodedStrings[754] + 1, encodedStrings[12]) + e);
		}
		
		// getIdentifier returns 0 when no resource matches. onCreate then returns before
		// setContentView, so no result is set, no TO is built and topLayout is never created.
		int resId_main = getResources().getIdentifier(decodeString(encodedStrings[779], 962, encodedStrings[93]), decodeString(encodedStrings[33], 1747, encodedStrings[87]), packageName);
		
		if(resId_main == 0) {
			NFilterLOG.i(decodeString(encodedStrings[779], 708, encodedStrings[12]), decodeString(encodedStrings[384], 450, encodedStrings[93]));
			return;
		}
		NFilterLOG.i(decodeString(encodedStrings[779], 708, encodedStrings[12]), decodeString(encodedStrings[93], encodedStrings[93] | 0x681, encodedStrings[87]) + resId_main);
		setContentView(resId_main);
		NFilterLOG.i(decodeString(encodedStrings[779], 708, encodedStrings[12]), decodeString(encodedStrings[46], 1579, encodedStrings[388]));
		
		// The defaults passed here apply when the caller omits an extra. internalSolutionId,
		// internalKeyCheck and defaultButtonGap default to true, and most other flags default to
		// false.
		byte[] publicKey 		= intent.getByteArrayExtra(decodeString(encodedStrings[136], -encodedStrings[60], encodedStrings[33]));
		String xmlPublicKey 	= StringMisc.fixNull(intent.getStringExtra(decodeString(encodedStrings[69], 1509, encodedStrings[33])));
		String xmlSolutionId 	= StringMisc.fixNull(intent.getStringExtra(decodeString(encodedStrings[33], encodedStrings[10], encodedStrings[7])));
		boolean internalSolutionId = intent.getBooleanExtra(decodeString(encodedStrings[384], 1820, encodedStrings[33]), true);
		NFilterLOG.i(decodeString(encodedStrings[779], 708, encodedStrings[12]), decodeString(encodedStrings[784], 737, encodedStrings[136]) + internalSolutionId);
		boolean internalKeyCheck = intent.getBooleanExtra(decodeString(encodedStrings[405], 113, encodedStrings[33]), true);
		NFilterLOG.i(decodeString(encodedStrings[779], 708, encodedStrings[12]), decodeString(encodedStrings[22], 594, encodedStrings[136]) + internalKeyCheck);
		defaultButtonGap = intent.getBooleanExtra(decodeString(encodedStrings[405], 1092, encodedStrings[33]), true);
		NFilterLOG.i(decodeString(encodedStrings[779], 708, encodedStrings[12]), decodeString(encodedStrings[22], keySeed | 0x2a1, encodedStrings[136]) + defaultButtonGap);
		// plainDataNotNormal is only forwarded to the TO's setPlainNormalData. plainDataMode is
		// separate: it decides whether OK returns decrypted text.
		boolean plainDataNotNormal = intent.getBooleanExtra(decodeString(encodedStrings[16], keySeed | 0x5a1, encodedStrings[4]), false);
		plainDataMode = intent.getBooleanExtra(decodeString(encodedStrings[4], encodedStrings[4] | 0x53, encodedStrings[4]), false);
		customSizeFlag = intent.getBooleanExtra(decodeString(encodedStrings[48], 1346, -encodedStrings[26]), false);
		customWidth = intent.getIntExtra(decodeString(encodedStrings[25], 835, -encodedStrings[26]), 0);
		customHeight = intent.getIntExtra(decodeString(encodedStrings[93], 316, -encodedStrings[26]), 0);
		idCardNum = intent.getBooleanExtra(decodeString(encodedStrings[4], encodedStrings[4] | 0x707, encodedStrings[136]), false);
		
		// The keys are built from encodedStrings entries and keySeed, so changing either table
		// value changes which extra is read.
		String fieldName = intent.getStringExtra(decodeString(encodedStrings[8], encodedStrings[8] | 0x4e0, encodedStrings[93]));
		
		customDisplay = intent.getBooleanExtra(decodeString(encodedStrings[87], keySeed | 0x181, -encodedStrings[26]), false);
		customLogoLayout = intent.getBooleanExtra(decodeString(encodedStrings[136], 856, -encodedStrings[26]), false);
		NFilterLOG.i(decodeString(encodedStrings[779], 708, encodedStrings[12]), decodeString(encodedStrings[326], 1490, encodedStrings[136]) + customLogoLayout);
		
		title = StringMisc.fixNull(intent.getStringExtra(decodeString(encodedStrings[65], encodedStrings[65] | 0x5c0, encodedStrings[65])));
		NFilterLOG.i(decodeString(encodedStrings[405], 1554, encodedStrings[12]), decodeString(encodedStrings[86], 644, encodedStrings[65]) + title);
		descText = StringMisc.fixNull(intent.getStringExtra(decodeString(encodedStrings[8], encodedStrings[8] | 0x53c, encodedStrings[59])));
		
		descColor = StringMisc.fixNull(intent.getStringExtra(decodeString(encodedStrings[4], 789, encodedStrings[59])));
		NFilterLOG.i(decodeString(encodedStrings[779], 708, encodedStrings[12]), decodeString(encodedStrings[87], 1362, encodedStrings[59]) + descColor);
		descSize = intent.getIntExtra(decodeString(encodedStrings[15], 914, encodedStrings[59]), 0);
		
		descSecond = StringMisc.fixNull(intent.getStringExtra(decodeString(encodedStrings[106], 167, encodedStrings[59])));
		descSecondColor = StringMisc.fixNull(intent.getStringExtra(decodeString(encodedStrings[16], 871, encodedStrings[59])));
		NFilterLOG.i(decodeString(encodedStrings[779], 708, encodedStrings[12]), decodeString(encodedStrings[69], encodedStrings[69] | 0xc0, encodedStrings[59]) + descSecondColor);
		descSecondSize = intent.getIntExtra(decodeString(encodedStrings[174], 1056, encodedStrings[59]), 0);
		
		// DroidxRooting is run with true here when the flag is set, and again with false when OK
		// is pressed.
		rootingCheck = intent.getBooleanExtra(decodeString(encodedStrings[33], encodedStrings[33] | 0x712, 52),false);
		NFilterLOG.i(decodeString(encodedStrings[405], 1554, encodedStrings[12]), decodeString(encodedStrings[106], encodedStrings[106] | 0x2a6, encodedStrings[136]) + rootingCheck);
		if (rootingCheck) {
			new DroidxRooting(this).rooting(true);
		}
		
		focusable = intent.getBooleanExtra(decodeString(encodedStrings[4], 176, encodedStrings[69]), false);
		
		// A non-numeric layout-count extra makes Integer.parseInt throw NumberFormatException,
		// which ends onCreate. For example, the extra "10" gives 10 cells, and a missing extra
		// gives 18.
		layoutCount = 0;
		if(idCardNum) {
			layoutCount = 13;
		} else {
			String layoutCnt = StringMisc.fixNull(intent.getStringExtra(decodeString(encodedStrings[21], encodedStrings[21] | 0x61, encodedStrings[87])));
			if (!layoutCnt.equals("")) {
				layoutCount = Integer.parseInt(layoutCnt);
				NFilterLOG.i(decodeString(encodedStrings[779], 708, encodedStrings[12]), decodeString(encodedStrings[93], encodedStrings[93] | 0x344, encodedStrings[25]) + layoutCount);
			}else{
				layoutCount = 18;
				NFilterLOG.i(decodeString(encodedStrings[779], 708, encodedStrings[12]), decodeString(encodedStrings[59], 942, encodedStrings[93]) + layoutCount);
			}
		}
		
		// These flags only take effect in initLayout, after topLayout.init has run.
		leftFieldMode = intent.getBooleanExtra(decodeString(encodedStrings[4], encodedStrings[4] | 0x242, encodedStrings[87]), false);
		NFilterLOG.i(decodeString(encodedStrings[779], 708, encodedStrings[12]), decodeString(encodedStrings[25], 1130, encodedStrings[87]) + leftFieldMode);
		rightFieldMode = intent.getBooleanExtra(decodeString(encodedStrings[106], 1610, encodedStrings[86]), false);
		NFilterLOG.i(decodeString(encodedStrings[779], 708, encodedStrings[12]), decodeString(encodedStrings[87], 1701, encodedStrings[86]) + rightFieldMode);
		fullScreenFlag = intent.getBooleanExtra(decodeString(encodedStrings[69], 392, encodedStrings[48]), true);
		NFilterLOG.i(decodeString(encodedStrings[779], 708, encodedStrings[12]), decodeString(encodedStrings[232], 1752, encodedStrings[136]) + fullScreenFlag);
		// checkWiFi runs during onCreate, before any layout exists. Its alert therefore comes from
		// the activity context, not from topLayout.
		boolean offlineWifiCheck = intent.getBooleanExtra(decodeString(encodedStrings[33], encodedStrings[33] | 0x6fa, encodedStrings[136]), false);
		wifiCheckEnabled = intent.getBooleanExtra(decodeString(encodedStrings[93], 228, encodedStrings[96]), false);
		if(wifiCheckEnabled) {
			checkWiFi(offlineWifiCheck);
		}
		
		// The mask mode is read from this extra. A non-empty value that is not an integer throws
		// NumberFormatException; an empty value keeps maskingMode at 1.
		String primaryKey = StringMisc.fixNull(intent.getStringExtra(decodeString(encodedStrings[86], encodedStrings[86] | 0x278, encodedStrings[25])));
		NFilterLOG.i(decodeString(encodedStrings[405], 1554, encodedStrings[12]), decodeString(encodedStrings[93], encodedStrings[93] | 0x655, encodedStrings[25]) + primaryKey);
		if(!primaryKey.equals("")) {
			maskingMode = Integer.parseInt(primaryKey);
		}
		
		bgColor = StringMisc.fixNull(intent.getStringExtra(decodeString(encodedStrings[86], 1541, encodedStrings[784])));
		NFilterLOG.i(decodeString(encodedStrings[779], 708, encodedStrings[12]), decodeString(encodedStrings[93], 541, encodedStrings[784]) + bgColor);
		customLogoInfo = StringMisc.fixNull(intent.getStringExtra(decodeString(encodedStrings[106], 483, -encodedStrings[26])));
		NFilterLOG.i(decodeString(encodedStrings[779], 708, encodedStrings[12]), decodeString(encodedStrings[136], -encodedStrings[26], -encodedStrings[26]) + customLogoInfo);
		editViewSize = intent.getIntExtra(decodeString(encodedStrings[25], 1641, encodedStrings[326]), 0);
		editViewHeight = intent.getIntExtra(decodeString(encodedStrings[174], 1185, encodedStrings[326]), 0);
		gravity = intent.getIntExtra(decodeString(encodedStrings[86], 1801, encodedStrings[384]), Gravity.LEFT);
		okCancelChange = intent.getBooleanExtra(decodeString(encodedStrings[174], 885, encodedStrings[106]), false);
		dynamicCustomLogoLayout = intent.getBooleanExtra(decodeString(encodedStrings[784], 1408, 52), false);
		// getParcelableExtra returns null when the extra is absent, and that null is copied to
		// topLayout.nfLogo unchanged.
		nfLogo = intent.getParcelableExtra(decodeString(encodedStrings[33], 1796, encodedStrings[93]));
		
		extraValue = StringMisc.fixNull(intent.getStringExtra(decodeString(encodedStrings[21], encodedStrings[21] | 0x288, encodedStrings[65])));
		NFilterLOG.i(decodeString(encodedStrings[405], 1554, encodedStrings[12]), decodeString(encodedStrings[86], 1275, encodedStrings[65]) + extraValue);
		editViewLayout = StringMisc.fixNull(intent.getStringExtra(decodeString(encodedStrings[174], 1652, encodedStrings[326])));
		serialNumberLayout = StringMisc.fixNull(intent.getStringExtra(decodeString(encodedStrings[326], 1004, encodedStrings[33])));
		
		// These three values are not passed through fixNull, so they stay null when missing.
		// initLayout copies them to topLayout only when they are non-null.
		okButtonParam = intent.getStringExtra(decodeString(encodedStrings[87], encodedStrings[87] | 0x101, encodedStrings[106]));
		cancelButtonParam = intent.getStringExtra(decodeString(encodedStrings[48], 1775, -encodedStrings[26]));
		editTextParam = intent.getStringExtra(decodeString(encodedStrings[69], encodedStrings[69] | 0x3c8, encodedStrings[106]));
		maxKeyPadHeight = intent.getIntExtra(decodeString(encodedStrings[16], 624, encodedStrings[25]), 0);
		marginHeight = intent.getIntExtra(decodeString(encodedStrings[25], 101, encodedStrings[25]), 0);

		NFilterLOG.i(decodeString(encodedStrings[136], 410, encodedStrings[12]), decodeString(encodedStrings[136], 672, encodedStrings[106]) + okButtonParam);
		NFilterLOG.i(decodeString(encodedStrings[136], 410, encodedStrings[12]), decodeString(encodedStrings[326], 238, -encodedStrings[26]) + cancelButtonParam);
		NFilterLOG.i(decodeString(encodedStrings[136], 410, encodedStrings[12]), decodeString(-encodedStrings[26], 551, encodedStrings[106]) + editTextParam);

		numKeyPadButtonHeight = intent.getIntExtra(decodeString(encodedStrings[59], 652, encodedStrings[93]), 0);
		noPadding = intent.getBooleanExtra(decodeString(encodedStrings[4], encodedStrings[4] | 0x97, encodedStrings[93]), false);
		
		fontPath = intent.getStringExtra(decodeString(encodedStrings[15], 1464, encodedStrings[59]));
		keypadWidth = intent.getIntExtra(decodeString(encodedStrings[48], 898, -encodedStrings[26]), 0);
		keypadLeftMargin = intent.getIntExtra(decodeString(-encodedStrings[26], 1254, -encodedStrings[26]), 0);
		keypadRightMargin = intent.getIntExtra(decodeString(encodedStrings[784], 1163, -encodedStrings[26]), 0);
		// keypadGravity defaults to 16 here, not to the field initializer's value, because this
		// assignment replaces it.
		keypadGravity = intent.getIntExtra(decodeString(encodedStrings[69], -encodedStrings[458], -encodedStrings[26]), 16);
		
		largeScreenFlag = intent.getBooleanExtra(decodeString(encodedStrings[25], 1713, encodedStrings[136]), true);
		showPopup = intent.getBooleanExtra(decodeString(encodedStrings[4], encodedStrings[4] | 0x4d3, encodedStrings[33]), true);
		// The XML key is set first from xmlSolutionId and then from xmlPublicKey, so when both are
		// non-empty the later call decides the TO's value. Each call is wrapped so that an
		// exception skips only that one setter.
		NFilterViewTO to = new NFilterViewTO();
		try{
			if (!xmlSolutionId.equals("")) {
				to.setServerXMLPublickKey(xmlSolutionId);
			}
		}catch(Exception e){
		}
		// When the byte-array extra is missing, publicKey.length throws NullPointerException
		// before the null test runs. The empty catch absorbs it, and no server key is set.
		try{
			if (publicKey.length != 0 && publicKey != null) {
				to.setServerPublickKey(publicKey);
			}
		}catch(Exception e){
		}
		try{
			if (!xmlPublicKey.equals("")) {
				to.setServerXMLPublickKey(xmlPublicKey);
			}
		}catch(Exception e){
		}
		if(fieldName != null){
			to.setFieldName(fieldName.getBytes());
		}
		if(plainDataNotNormal) {
			to.setPlainNormalData(true);
		} else {
			to.setPlainNormalData(false);
		}
		// In ID-card mode layoutCount is already 13, so both branches give the same maximum there.
		if (idCardNum) {
			to.setMaxLength(13);
		}else{
			to.setMaxLength(layoutCount);
		}
		to.setIDCardNum(idCardNum);
		to.setRunMode(decodeString(encodedStrings[15], 385, encodedStrings[232]));
		to.setMasking(maskingMode);
		to.setOkButtonParam(okButtonParam);
		to.setCancelButtonParam(cancelButtonParam);
		to.setCancelButtonParam(editTextParam);
		to.setNoPadding(noPadding);
		to.setPlainData(plainDataMode);
		to.setShowPopup(showPopup);
		// A zero value means the caller gave nothing, and the TO keeps its own default for that
		// setting.
		if(maxKeyPadHeight != 0) to.setMaxKeyPadHeight(maxKeyPadHeight);
		if(marginHeight != 0) to.setMarginHeight(marginHeight);
		if(numKeyPadButtonHeight != 0) to.setNumKeyPadButtonHeight(numKeyPadButtonHeight);
		
		/** Display Size Manager 생성 **/
		if(customSizeFlag) {
			displaySizeManager = new DisplaySizeManager(this, customSizeFlag, customWidth, customHeight);
		} else {
			displaySizeManager = new DisplaySizeManager(this);
		}
		// resSum is width plus height, and it is compared against 2080. For example, 1280 + 800 =
		// 2080 is not above the threshold and keeps (3, 4), while 1920 + 1200 = 3120 switches to
		// (6, 8), but only when largeScreenFlag is false.
		int osVersion = NFilterUtils.getReleaseVersion(android.os.Build.VERSION.SDK_INT);
		int resSum = displaySizeManager.getHeight()+displaySizeManager.getWidth();
		if((osVersion == 3 || osVersion ==4 || osVersion ==5) && displaySizeManager.getScreenlayoutSize().equals(decodeString(encodedStrings[33], 1281, encodedStrings[386]))) {
			displaySizeManager.buttonSizeConfig(1+2, 4);
			if(largeScreenFlag == false && resSum > 2080){
				displaySizeManager.buttonSizeConfig(6, 8);
			}
			
		}else{
			// The (3, 5) configuration is used only when all three flags are false and the screen
			// class matches this label. Otherwise a 7 height gap may be set first, and then (3, 4)
			// is applied.
			if(defaultButtonGap == false && internalSolutionId == false && internalKeyCheck == false && displaySizeManager.getScreenlayoutSize().equals(decodeString(encodedStrings[65], 467, encodedStrings[693]))){
				displaySizeManager.buttonSizeConfig(1+2, 5);
			}else{
				if(defaultButtonGap && displaySizeManager.getScreenlayoutSize().equals(decodeString(encodedStrings[65], 440, encodedStrings[557]))){
					displaySizeManager.setButtonSizeHeightGap(7);
				}
				displaySizeManager.buttonSizeConfig(1+2, 4);
			}
		}

		// NFilterSerialNumUtil takes the TO built above. If getResource fails, onCreate returns
		// before the listener is added and before any layout is built.
		serialNumUtil = new NFilterSerialNumUtil(this, packageName, to);
		
		if(serialNumUtil.getResource(displaySizeManager) == false) return;
		serialNumUtil.nFilterAddListener();
		
		// This local shadows the layoutView field. The container is made visible, transparent and
		// non-clickable, and one of its children is hidden.
		View layoutView = findViewById(getResources().getIdentifier(decodeString(-encodedStrings[26], 138, encodedStrings[93]), decodeString(encodedStrings[96], 112, encodedStrings[136]), packageName));
		layoutView.setVisibility(View.VISIBLE);
		layoutView.setBackgroundColor(Color.TRANSPARENT);
		layoutView.setClickable(false);
		layoutView.findViewById(getResources().getIdentifier(decodeString(encodedStrings[48], encodedStrings[48] | 0x685, encodedStrings[93]), decodeString(encodedStrings[96], 112, encodedStrings[136]), packageName)).setVisibility(View.GONE);
		
		// Calling onConfigurationChanged with the current configuration builds topLayout through
		// initLayout and applies orientation sizing on first start. Later orientation changes go
		// through the same path.
		onConfigurationChanged(getResources().getConfiguration());
	}
	
	/**
	 * The early return makes layout construction happen once. Repeated onConfigurationChanged
	 * calls reuse the same topLayout and only re-size it.
	 */
	private void initLayout(){
		if(topLayout != null) return;
		
		topLayout = new NFilterSerialNumTopLayout(this, packageName);
		topLayout.title = title;
		NFilterLOG.i(decodeString(-encodedStrings[26], 326, encodedStrings[12]), decodeString(encodedStrings[87], 696, encodedStrings[59]) + descSize + decodeString(-encodedStrings[26], 1035, keySeed + 2) + editViewHeight + decodeString(encodedStrings[16], 572, keySeed + 2) + gravity);
		topLayout.descSize = descSize;
		topLayout.descSecond = descSecond;
		topLayout.descSecondColor = descSecondColor;
		// A zero second-description size leaves topLayout's own value in place.
		if(descSecondSize != 0) {
			topLayout.descSecondSize = descSecondSize;
		}
		topLayout.editViewSize = editViewSize;
		topLayout.editViewHeight = editViewHeight;
		topLayout.gravity = gravity;
		topLayout.isOkCancelChange = okCancelChange;

        topLayout.isDynamicCustomLogoLayout = dynamicCustomLogoLayout;			// Custom Logo Layout
		topLayout.nfLogo = nfLogo;

		NFilterLOG.i(decodeString(encodedStrings[34], 1286, encodedStrings[12]), decodeString(encodedStrings[232], 1724, -encodedStrings[26]) + editViewLayout);
		NFilterLOG.i(decodeString(encodedStrings[34], 1286, encodedStrings[12]), decodeString(encodedStrings[232], 1069, encodedStrings[33]) + serialNumberLayout);
		// serialNumberLayout takes precedence over editViewLayout. The split pieces are the layout
		// name first, followed by the cell sizes, each of which must parse as an int. Two pieces
		// give a one-element input array, and a non-numeric piece throws NumberFormatException.
		if (serialNumberLayout != null && !serialNumberLayout.equals("")) {
			String[] layoutInput = serialNumberLayout.split(decodeString(encodedStrings[7], encodedStrings[7] | 0xb0, -encodedStrings[303]));

			topLayout.serialNumberEditViewLayoutName = layoutInput[0];
			topLayout.serialNumberEditViewLayoutCount = layoutCount;
			int[] input = new int[layoutInput.length - 1];
			for (int i = 0; i < input.length; i++) {
				input[i] = Integer.parseInt(layoutInput[i + 1]);
			}
			topLayout.serialNumberEditViewLayoutInput = input;
		}else if(editViewLayout != null && !editViewLayout.equals("")) {
			topLayout.customEditViewLayoutName = editViewLayout;
			topLayout.customEditViewLayoutCount = layoutCount;
		}
		topLayout.isCustomDisplay = customDisplay;
		topLayout.isCustomLogoLayout = customLogoLayout;					// Custom Logo Layout

		topLayout.isIDCardNum = idCardNum;
		if(bgColor != null) topLayout.bgColor = bgColor;
		if(descColor != null) topLayout.descColor = descColor;
		// customLogoInfo went through fixNull, so equals is safe to call here, and an empty value
		// leaves topLayout's default.
		if(!customLogoInfo.equals("")) topLayout.customLogoInfo = customLogoInfo;
		if(okButtonParam != null) topLayout.okButtonParam = okButtonParam;
		if(cancelButtonParam != null) topLayout.cancelButtonParam = cancelButtonParam;
		if(editTextParam != null) topLayout.editTextParam = editTextParam;
		
		// Only positive values override topLayout's keypad width, margins and gravity. Zero or
		// negative values keep its defaults.
		if(keypadWidth > 0) topLayout.customKeypadWidth = keypadWidth;
		if(keypadLeftMargin > 0) topLayout.customKeypadLeftMargin = keypadLeftMargin;
		if(keypadRightMargin > 0) topLayout.customKeypadRightMargin = keypadRightMargin;
		if(keypadGravity > 0) topLayout.customKeypadGravity = keypadGravity;
		
		topLayout.focusable = focusable;
		// init must come before the _tv_desc, _ok_btn and _cancel_btn calls below, which use the
		// views it provides.
		topLayout.init();
		// fontPath is not passed through fixNull, so it can be null. One name, compared
		// case-insensitively, selects Typeface.DEFAULT; any other path is loaded from assets, and
		// the load fails if that asset does not exist.
		if(fontPath != null && !fontPath.equals("")) {
			if(decodeString(encodedStrings[86], 444, encodedStrings[59]).equalsIgnoreCase(fontPath)) {
				topLayout._tv_desc.setTypeface(Typeface.DEFAULT);
			} else {
				Typeface typeface = Typeface.createFromAsset(getAssets(), fontPath);
				topLayout._tv_desc.setTypeface(typeface);
			}
		}
		topLayout._tv_desc.setText(descText);
		// OK returns a result only when plainLength is non-zero, and with no input the click is
		// ignored. The extras are written into the Intent that launched this activity, and that
		// Intent is then passed to setResult.
		topLayout._ok_btn.setOnClickListener(new View.OnClickListener() {
			
			final NFilterSerialNum activity = NFilterSerialNum.this;
			
			@Override
			public final void onClick(View v) {
				NFilterLOG.i(decodeOkButtonString(246, okButtonStrings[11], -okButtonStrings[225]), decodeOkButtonString(213, okButtonStrings[4], okButtonStrings[4] | 0x4b));
				NFilterLOG.i(decodeOkButtonString(246, okButtonStrings[11], -okButtonStrings[225]), decodeOkButtonString(okButtonOffset - 5, okButtonStrings[41], -okButtonStrings[49]) + plainLength);
				
				// The rooting check is run again with false only when the flag was set in
				// onCreate.
				if(rootingCheck) {
					new DroidxRooting(activity).rooting(false);
				}
				
				// serialNumUtil.reset runs before the extras are written, but the values come from
				// the fields saved by the last onNFilterClick, so the reset does not change them.
				if(plainLength != 0 ){
					serialNumUtil.reset();
					// The same key is written three times, at this line and in both branches
					// below. The last write wins: decrypted text when plainDataMode is true, and
					// encryptedData otherwise.
					intent.putExtra(decodeOkButtonString(94, okButtonStrings[263], -okButtonStrings[49]), encryptedData);
					if(plainNormalData != null) {
						intent.putExtra(decodeOkButtonString(283, okButtonStrings[298], -okButtonStrings[49]), new String(NFilterUtils.getInstance().decrypt(encryptedData)));
					}
					
					NFilterLOG.i(decodeOkButtonString(246, okButtonStrings[11], -okButtonStrings[225]), decodeOkButtonString(113, okButtonStrings[298] - 1, -okButtonStrings[3]) + plainDataMode);
					if(plainDataMode == true) {
						NFilterLOG.i(decodeOkButtonString(246, okButtonStrings[11], -okButtonStrings[225]), decodeOkButtonString(-okButtonStrings[270], okButtonStrings[4], -okButtonStrings[3]));
						intent.putExtra(decodeOkButtonString(94, okButtonStrings[263], -okButtonStrings[49]), new String(NFilterUtils.getInstance().decrypt(encryptedData)));
					} else {
						NFilterLOG.i(decodeOkButtonString(246, okButtonStrings[11], -okButtonStrings[225]), decodeOkButtonString(okButtonStrings[47], okButtonStrings[107], -okButtonStrings[3]));
						intent.putExtra(decodeOkButtonString(94, okButtonStrings[263], -okButtonStrings[49]), encryptedData);
					}
					
					// clientEncData, aesEncData and encData are the latest values from
					// onNFilterClick. Any of them may be null if the keypad's TO did not provide
					// one.
					intent.putExtra(decodeOkButtonString(101, -okButtonStrings[209], okButtonStrings[224]), clientEncData);
					intent.putExtra(decodeOkButtonString(313, -okButtonStrings[34], okButtonStrings[128]), aesEncData);
					intent.putExtra(decodeOkButtonString(176, okButtonStrings[192], 69), encData);
					
					NFilterLOG.i(decodeOkButtonString(246, okButtonStrings[11], -okButtonStrings[225]), decodeOkButtonString(185, -okButtonStrings[270], 69) + encData);
					
					intent.putExtra(decodeOkButtonString(okButtonStrings[114], okButtonStrings[298], -okButtonStrings[49]), plainLength);
					intent.putExtra(decodeOkButtonString(275, -okButtonStrings[1], okButtonStrings[224] + 1), dummyData);
					if(fieldName != null) {
						intent.putExtra(decodeOkButtonString(182, 34, -okButtonStrings[267]), new String(fieldName));
					}
					intent.putExtra(decodeOkButtonString(127, okButtonStrings[33], okButtonStrings[28]), extraValue);
					setResult(RESULT_OK, intent);
					NFilterLOG.i(decodeOkButtonString(okButtonStrings[114], okButtonStrings[114] & 0x25, okButtonStrings[30]), decodeOkButtonString(okButtonStrings[114], okButtonStrings[114] & 0x25, okButtonStrings[30]));
					NFilterLOG.i(decodeOkButtonString(okButtonStrings[114], okButtonStrings[114] & 0x25, okButtonStrings[30]), decodeOkButtonString(okButtonStrings[114], okButtonStrings[114] & 0x25, okButtonStrings[30]));
					NFilterLOG.i(decodeOkButtonString(okButtonStrings[114], okButtonStrings[114] & 0x25, okButtonStrings[30]), decodeOkButtonString(okButtonStrings[114], okButtonStrings[114] & 0x25, okButtonStrings[30]));
					NFilterLOG.i(decodeOkButtonString(246, okButtonStrings[11], -okButtonStrings[225]), decodeOkButtonString(129, okButtonStrings[30], -okButtonStrings[1]));
					NFilterLOG.i(decodeOkButtonString(246, okButtonStrings[11], -okButtonStrings[225]), decodeOkButtonString(166, -okButtonStrings[270], 69) + intent.getStringExtra(decodeOkButtonString(176, okButtonStrings[192], 69)));
					NFilterLOG.i(decodeOkButtonString(246, okButtonStrings[11], -okButtonStrings[225]), decodeOkButtonString(okButtonStrings[16], okButtonStrings[284] + 1, -okButtonStrings[49]));
					NFilterLOG.i(decodeOkButtonString(246, okButtonStrings[11], -okButtonStrings[225]), decodeOkButtonString(296, okButtonStrings[284] - 1, -okButtonStrings[49]) + intent.getIntExtra(decodeOkButtonString(okButtonStrings[114], okButtonStrings[298], -okButtonStrings[49]), 0));
					NFilterLOG.i(decodeOkButtonString(okButtonStrings[114], okButtonStrings[114] & 0x25, okButtonStrings[30]), decodeOkButtonString(okButtonStrings[114], okButtonStrings[114] & 0x25, okButtonStrings[30]));
					NFilterLOG.i(decodeOkButtonString(okButtonStrings[114], okButtonStrings[114] & 0x25, okButtonStrings[30]), decodeOkButtonString(okButtonStrings[114], okButtonStrings[114] & 0x25, okButtonStrings[30]));
					NFilterLOG.i(decodeOkButtonString(okButtonStrings[114], okButtonStrings[114] & 0x25, okButtonStrings[30]), decodeOkButtonString(okButtonStrings[114], okButtonStrings[114] & 0x25, okButtonStrings[30]));
					// Removing message 100 stops a pending mask from touching the view after
					// finish. finish also drops the handler.
					handler.removeMessages(100);
					activity.finish();
				}
			}
		});
		// Cancel ignores any input. It resets serialNumUtil, drops the pending mask and returns
		// RESULT_CANCELED with the int 110 under a key built inline below.
		topLayout._cancel_btn.setOnClickListener(new View.OnClickListener() {
			final NFilterSerialNum activity = NFilterSerialNum.this;
			
			@Override
			public final void onClick(View v) {
				serialNumUtil.reset();
				handler.removeMessages(100);
				Intent intent = activity.getIntent();

				// the result key is decoded from cancelButtonStrings
				int variant = cancelButtonStrings[7] - 1;
				// variant comes from a table entry and shifts the starting value, the length and
				// the start index together. Each later byte adds the next table entry plus one to
				// the previous byte.
				int key = variant * 4 + 67;
				int length = 8 - variant * 3;
				int index = variant * 2 + 4;
				byte[] keyBytes = new byte[length];
				int last = length - 1;
				int pos = 0;
				while (true) {
					keyBytes[pos] = (byte) key;
					if (pos == last) {
						break;
					}
					key = key + cancelButtonStrings[index] + 1;
					index++;
					pos++;
				}

				// The bytes become chars with a high byte of 0. The interned key then holds the
				// cancel code 110.
				intent.putExtra(new String(keyBytes, 0).intern(), 110);
				activity.setResult(RESULT_CANCELED, intent);
				activity.finish();
			}
		});
		// The icon is shown only when the Wi-Fi check is on. Both resource ids are looked up once
		// here and captured as finals, so each click reuses them.
		if(wifiCheckEnabled) {
			final int fwIconResId = getResources().getIdentifier(decodeString(encodedStrings[59], encodedStrings[59] | 0x309, encodedStrings[93]), decodeString(encodedStrings[33], 1747, encodedStrings[87]), packageName);
			final int dummyResId = getResources().getIdentifier(decodeString(encodedStrings[174], encodedStrings[174] | 0x450, encodedStrings[93]), decodeString(encodedStrings[96], 112, encodedStrings[136]), packageName);
			ImageView fwIvw = (ImageView)findViewById(getResources().getIdentifier(decodeString(-encodedStrings[26], 921, encodedStrings[93]), decodeString(encodedStrings[96], 112, encodedStrings[136]), packageName));
			fwIvw.setVisibility(View.VISIBLE);
			fwIvw.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					NFilterAlert rootAlert = new NFilterAlert(NFilterSerialNum.this, packageName);
					Map<String, String> map = new HashMap<String, String>();
					// Each map key and value comes from decodeWifiAlertString. fwIconResId and
					// dummyResId go in as decimal strings, and NFilterAlert.wifiCreate receives
					// the whole map.
					int start = wifiAlertOffset - 1;
					int lengthOffset = start & 0x2e;
					map.put(decodeWifiAlertString(start, lengthOffset, lengthOffset | 0xd5e1), String.valueOf(fwIconResId));
					short first = wifiAlertStrings[0];
					map.put(decodeWifiAlertString(32, first, 0xd5d5 | first), String.valueOf(dummyResId));
					map.put(decodeWifiAlertString(-wifiAlertStrings[20], wifiAlertStrings[0] + 1, 54753), decodeWifiAlertString(5, 0, 10837));
					map.put(decodeWifiAlertString(38, 14, 54758), decodeWifiAlertString(37, 14, 0));
					map.put(decodeWifiAlertString(0, wifiAlertStrings[0], 54770), decodeWifiAlertString(20, 14, 2157));
					rootAlert.wifiCreate(map);
				}
			});
		}
		// When neither mode is set, topLayout's leftField and rightField keep their own values.
		if (leftFieldMode) {
			topLayout.leftField = true;
			topLayout.rightField = false;
		}else if (rightFieldMode) {
			topLayout.leftField = false;
			topLayout.rightField = true;
		}
	}
	
	/**
	 * Splits text for display. Without the marker separator, it returns exactly layoutCount cells
	 * of one character each, using "" for positions past the end and dropping characters beyond
	 * layoutCount. With the marker, it returns two parts split after the sixth character.
	 */
	private static String[] splitText(String text, String split, int layoutCount) {
		String[] retArray = null;
		int txtLength = text.length();
		// For example, text "1234" with layoutCount 6 gives "1", "2", "3", "4", "", "". Past the
		// end, substring throws StringIndexOutOfBoundsException, and the catch turns that into "".
		if(!split.equals(decodeString(encodedStrings[33], encodedStrings[48], encodedStrings[136]))){
			retArray = new String[layoutCount];
			for (int i = 0; i < layoutCount ; i++) {
				try {
					retArray[i] = text.substring(i, i+1);
				}catch (StringIndexOutOfBoundsException e) {
					retArray[i] = "";
				}
			}
		}else{
			// In the two-part form, "1234567" gives "123456" and "7". A text of six or fewer
			// characters keeps the literal "" as its second part, which onNFilterClick relies on.
			retArray = new String[2];
			if(txtLength <= 6) {
				retArray[0] = text;
				retArray[1] = "";
			}else{
				retArray[0] = text.substring(0, 6);
				retArray[1] = text.substring(6);
			}
		}
			
		return retArray;
	}
	
	/**
	 * Inverse of ReplaceEncrypt, driven by the plainLength field. Each char at index i is shifted
	 * down by i + 134. Reading runs from the last index to the first, and the final reverse
	 * restores the original order. For example, a code point of 183 at index 0 gives 49, which is
	 * '1'.
	 */
	public String ReplaceDecrypt(byte[] key)
	{
		String deData = "";
		// key must hold at least plainLength chars when decoded with the platform charset, or
		// codePointAt throws.
		int cnt = plainLength - 1;
		for (int i = cnt; 0 <= i; i--) {
			String str = new String(key);
			deData += Character.toChars(str.codePointAt(i) - (i + 5 + 129))[0];
		}
		StringBuffer brDeData = new StringBuffer(deData);
		brDeData = brDeData.reverse();
		return new String(brDeData);
	}
	
	/**
	 * Reads only the first cnt bytes and shifts the char at index i up by i + 134. For example,
	 * "12" becomes code points 49 + 134 = 183 and 50 + 135 = 185.
	 */
	public String ReplaceEncrypt(int cnt, byte[] key)
	{
		String enData = "";
		for (int i = 0; i < cnt; i++) {
			String str = new String(key, 0, cnt);
			enData += Character.toChars(str.codePointAt(i) + (i + 5 + 129))[0];
		}
		return enData;
	}
	
	/**
	 * The stored state decides whether the connectivity check runs. If reading NFilterDataBase
	 * throws and offlineWifiCheck is set, the value true is written back and the check goes ahead.
	 * Without offlineWifiCheck, a failed read leaves the check off.
	 */
	public void checkWiFi(boolean offlineWifiCheck) {
		boolean wifiState = false;
		NFilterDataBase db = null;
		try {
			db = new NFilterDataBase(this);
			wifiState = db.getFileValue();
			NFilterLOG.i(decodeString(encodedStrings[34], 358, encodedStrings[12]), decodeString(encodedStrings[87], 1619, encodedStrings[69]) + wifiState);
		} catch (Exception e) {
			NFilterLOG.i(decodeString(encodedStrings[34], 358, encodedStrings[12]), decodeString(encodedStrings[845], 1430, encodedStrings[1164] - 1));
			if (offlineWifiCheck) {
				db.setFileValue(true);
				wifiState = true;
				NFilterLOG.i(decodeString(encodedStrings[34], 358, encodedStrings[12]), decodeString(encodedStrings[59], 1223, encodedStrings[69]) + offlineWifiCheck);
			} else {
				NFilterLOG.i(decodeString(encodedStrings[34], 358, encodedStrings[12]), decodeString(encodedStrings[784], 1141, encodedStrings[69]) + wifiState);
			}
		}
		NFilterLOG.i(decodeString(encodedStrings[34], 358, encodedStrings[12]), decodeString(encodedStrings[87], encodedStrings[87] | 0x3f3, encodedStrings[69]) + wifiState);
		// The alert is shown only when the connectivity manager returns a map.
		if (wifiState) {
			Map<String, String> map = new NFilterConnectivityManager().wifiConnectivity(this);
			if(map != null) {														// Map is null, 서비스 진행
				new NFilterAlert(this, "").defaultCreate(map);
			}
		}
	}
	
	/**
	 * Used both for real configuration changes and once from onCreate. The steps are: drop pending
	 * masks, build the layout once, set the gap, re-initialize sizes for the new orientation,
	 * apply the layout method for the orientation and screen class, and finally reload keypad
	 * resources with the new sizes.
	 */
	@Override 
	public void onConfigurationChanged(Configuration newConfig) {
		NFilterLOG.i(decodeString(encodedStrings[136], 425, encodedStrings[12]), decodeString(encodedStrings[536], 492, encodedStrings[106]) + newConfig.orientation);
		// Pending masks are dropped so that a delayed bullet replacement does not fire while the
		// fields are being re-laid-out.
		if(handler != null) {
			handler.removeMessages(100);
			handler.removeMessages(200);
		}
		
		initLayout();
		
		// The gap is set to 7 or 0 on every call, so a gap from the previous orientation does not
		// carry over.
		if(defaultButtonGap && displaySizeManager.getScreenlayoutSize().equals(decodeString(encodedStrings[65], 440, encodedStrings[557]))){
			displaySizeManager.setButtonSizeHeightGap(7);
		}else{
			displaySizeManager.setButtonSizeHeightGap(0);
		}
		
		// With a custom size, the orientation is passed explicitly, because the manager cannot
		// take it from the display measurement.
		if(customSizeFlag) {
			displaySizeManager.init("", newConfig.orientation);
		} else {
			displaySizeManager.init(decodeString(encodedStrings[15], 385, encodedStrings[232]));
		}
		
		// Tablets on release versions 3 to 5 with the matching screen class get a full-screen or
		// half-screen layout. For resSum above 2080 with largeScreenFlag off, the half-screen
		// doubles its configuration from (3, 8) to (6, 16), and the full-screen from (3, 6) to (6,
		// 12).
		switch(newConfig.orientation) {
		case Configuration.ORIENTATION_PORTRAIT: {
			int osVersion = NFilterUtils.getReleaseVersion(android.os.Build.VERSION.SDK_INT);
			int resSum = displaySizeManager.getHeight()+displaySizeManager.getWidth();
			NFilterLOG.i(decodeString(encodedStrings[845], keySeed | 0x508, encodedStrings[12]), decodeString(encodedStrings[93], 1480, encodedStrings[21]) + osVersion);
			if( (osVersion == 3 || osVersion ==4 || osVersion ==5 ) && displaySizeManager.getScreenlayoutSize().equals(decodeString(encodedStrings[33], 1281, encodedStrings[386]))) {
				if(fullScreenFlag) {
					displaySizeManager.buttonSizeConfig(1+2, 6);
					if(largeScreenFlag == false && resSum > 2080){
						displaySizeManager.buttonSizeConfig(6,12);
					}
					topLayout.xlargeFullScreenOrientationPortait(displaySizeManager.getBtnHeight());
				}else{
					displaySizeManager.buttonSizeConfig(1+2, 8);
					if(largeScreenFlag == false && resSum > 2080){
						displaySizeManager.buttonSizeConfig(6,16);
					}
					// Here the layoutView field is assigned, unlike in onCreate, so the runnable
					// posted below can read it.
					layoutView = findViewById(getResources().getIdentifier(decodeString(-encodedStrings[630], 184, encodedStrings[93]), decodeString(encodedStrings[96], 112, encodedStrings[136]), packageName));
					findViewById(getResources().getIdentifier(decodeString(encodedStrings[22], 1313, encodedStrings[93]), decodeString(encodedStrings[96], 112, encodedStrings[136]), packageName)).setVisibility(View.INVISIBLE);
					findViewById(getResources().getIdentifier(decodeString(-encodedStrings[26], 138, encodedStrings[93]), decodeString(encodedStrings[96], 112, encodedStrings[136]), packageName)).setVisibility(View.INVISIBLE);
					// post delays the work until after layout, so that getLocationInWindow in the
					// runnable returns the view's laid-out position rather than zeros.
					layoutView.post(new HalfScreenPortraitRunnable(this));
				}
			}else{
				// DENSITY_DEFAULT is 160 dpi. Only that density combined with this screen class
				// gets the small portrait layout.
				if(displaySizeManager.getScreenlayoutSize().equals(decodeString(encodedStrings[33], 732, encodedStrings[12])) && displaySizeManager.getDensityDpi() == DisplayMetrics.DENSITY_DEFAULT) {
					topLayout.smallOrientationPortait(displaySizeManager.getBtnHeight());
				}else{
					topLayout.normalOrientationPortait(displaySizeManager.getBtnHeight());
				}
			}
			// This runs after the branch above, so for this screen class smallOrientationPortait
			// is applied on top of whatever layout was set there.
			if(displaySizeManager.getScreenlayoutSize().equals(decodeString(encodedStrings[65], 440, encodedStrings[557]))){
				topLayout.smallOrientationPortait(displaySizeManager.getBtnHeight());
			}
			// getResource is called again so that the keypad picks up the button sizes just
			// configured. Its result is ignored here.
			serialNumUtil.getResource(displaySizeManager);
		}break;
		case Configuration.ORIENTATION_LANDSCAPE: {
			int osVersion = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
			int resSum = displaySizeManager.getHeight()+displaySizeManager.getWidth();
			NFilterLOG.i(decodeString(encodedStrings[111], 281, encodedStrings[12]), decodeString(encodedStrings[93], 1480, encodedStrings[21]) + osVersion);
			if((osVersion == 3 || osVersion ==4 || osVersion ==5 ) && displaySizeManager.getScreenlayoutSize().equals(decodeString(encodedStrings[33], 1281, encodedStrings[386]))) {
				if(fullScreenFlag) {
					displaySizeManager.buttonSizeConfig(1+2, 6);
					if(largeScreenFlag == false && resSum > 2080){
						displaySizeManager.buttonSizeConfig(6,12);
					}
					topLayout.xlargeFullScreenOrientationLandscape(displaySizeManager.getBtnHeight());
				}else{
					displaySizeManager.buttonSizeConfig(1+2, 8);
					if(largeScreenFlag == false && resSum > 2080){
						displaySizeManager.buttonSizeConfig(6,16);
					}
					layoutView = findViewById(getResources().getIdentifier(decodeString(encodedStrings[87], 257, encodedStrings[93]), decodeString(encodedStrings[96], 112, encodedStrings[136]), packageName));
					findViewById(getResources().getIdentifier(decodeString(encodedStrings[22], 1313, encodedStrings[93]), decodeString(encodedStrings[96], 112, encodedStrings[136]), packageName)).setVisibility(View.INVISIBLE);
					findViewById(getResources().getIdentifier(decodeString(-encodedStrings[26], 138, encodedStrings[93]), decodeString(encodedStrings[96], 112, encodedStrings[136]), packageName)).setVisibility(View.INVISIBLE);
					layoutView.post(new HalfScreenLandscapeRunnable(this));
				}
			}else{
				
				// For this screen class the normal landscape layout is applied first and the small
				// adjustments second. Other classes get only the normal layout.
				if(displaySizeManager.getScreenlayoutSize().equals(decodeString(encodedStrings[65], 440, encodedStrings[557]))){
					topLayout.normalOrientationLandscape();
					topLayout.smallOrientationLandscape();
				}else{
					topLayout.normalOrientationLandscape();
				}
			}
			serialNumUtil.getResource(displaySizeManager);
		} break;
		}
		super.onConfigurationChanged(newConfig);
	}
	
	@Override
	protected void onDestroy() {
		// Views are recycled before the handler is dropped. Both steps come before
		// super.onDestroy.
		RecycleUtils.recursiveRecycle(getWindow().getDecorView());
		if(handler != null) {
			handler.removeMessages(100);
			handler.removeMessages(200);
			handler = null;
		}
		super.onDestroy();
	}
	
	@Override
	public void finish() {
		
		// finish is reached from both button listeners, so clearing the handler here covers those
		// paths. onDestroy repeats the cleanup under its null check.
		if(handler != null) {
			handler.removeMessages(100);
			handler.removeMessages(200);
			handler = null;
		}
		NFilter.initalize();
		super.finish();
	}
	
	/**
	 * Returning true marks every hardware key event as handled.
	 */
	@Override
	public boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event) {
		return true;
	}

	@Override
	public boolean onKeyOther(View view, Editable text, KeyEvent event) {
		return true;
	}

	@Override
	public boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event) {
		return true;
	}

	@Override
	public void clearMetaKeyState(View view, Editable text, int states) {
		
	}

	/**
	 * TYPE_NULL reports that there is no editable text type for this listener.
	 */
	@Override
	public int getInputType() {
		return InputType.TYPE_NULL;
	}

	/**
	 * Both fields are cleared before the state is saved, so the displayed text is not kept in the
	 * saved view state. This assumes topLayout exists, and it is null when onCreate returned
	 * early.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		if(topLayout._editText != null){
			topLayout._editText.setText("");
		}
		if(topLayout._editText2 != null){
			topLayout._editText2.setText("");
		}
		super.onSaveInstanceState(outState);
	}

	/**
	 * Back sets the same cancel code, 110, and RESULT_CANCELED before the default back handling
	 * finishes the activity.
	 */
	@Override
	public void onBackPressed() {
		Intent intent=getIntent();
		intent.putExtra(decodeString(encodedStrings[15], 1547, -encodedStrings[1420]), 110);
		setResult(RESULT_CANCELED ,intent);
		super.onBackPressed();
	}

	/**
	 * Called with the keypad's current state after each key. It stores the encrypted values for
	 * OK, builds pleinText by masking the decrypted bytes, writes pleinText into the active fields
	 * and schedules the delayed masks. When encryptedData is null, pleinText stays "" and the
	 * fields are cleared.
	 */
	@Override
	public void onNFilterClick(NFilterTO to) {
		String pleinText = "";
		plainLength = to.getPlainLength();
		encryptedData = to.getPlainData();
		plainNormalData = to.getPlainNormalData();
		deleting = to.isDeleting();
		fieldName = to.getFieldName();
		byte[] buf = null;
		// Pending mask 100 is removed first, so the text written now is not altered by the mask
		// from the previous key.
		if (encryptedData != null) {
			handler.removeMessages(100);
			buf = NFilterUtils.getInstance().decrypt(encryptedData);
			dummyData = to.getDummyData();
			// Mode 2, or any deletion, hides everything. The exception is modes 4 and 5 while
			// deleting: they show fewer than 7 characters in full, and otherwise show the first
			// six followed by one bullet per remaining character.
			if (maskingMode == 2
					|| deleting) {
				if(maskingMode == 4 && deleting
					|| maskingMode == 5 && deleting){
					if (plainLength < 7) {
						pleinText = new String(buf);
					}else {
						if (maskingMode == 5) {
							pleinText = new String(buf, 0, 6)+decodeString(encodedStrings[7], encodedStrings[7] | 0xd2, encodedStrings[76]);
						}else {
							pleinText = new String(buf, 0, 6);
						}
						for (int i = 0; i < plainLength; i++) {
							if (i > 5) {
								pleinText = pleinText + Character.toString((char) 0x2022);
							}
						}
					}
				}else{
					// For example, plainLength 4 gives four bullets.
					for (int i = 0; i < plainLength; i++) {
						pleinText = pleinText + Character.toString((char) 0x2022);
					}
				}
			} else if (maskingMode == 0) {
				// Mode 0 shows the whole value in clear text.
				pleinText = new String(buf);
			} else if (maskingMode == 4) {
				// Mode 4 shows up to 7 characters in full. Longer values keep the first six and
				// the last character and put bullets between them, so for plainLength 9 the result
				// is six characters, two bullets and the last character.
				if (plainLength <= 7) {
					pleinText = new String(buf);
				}else{
					pleinText = new String(buf, 0, 6);
					for (int i = 0; i < plainLength; i++) {
						if (i > 5) {
							pleinText = pleinText + (i == plainLength - 1 ? new String(buf, plainLength - 1, 1) : Character.toString((char) 0x2022));
						}
					}
				}
			} else if (maskingMode == 5) {
				// Mode 5 matches mode 4 for longer values but adds a separator string after the
				// sixth character. It already shows plain text below 7 characters rather than at 7
				// or fewer.
				if (plainLength < 7) {
					pleinText = new String(buf);
				}else {
					pleinText = new String(buf, 0, 6)+decodeString(encodedStrings[7], encodedStrings[7] | 0xd2, encodedStrings[76]);
					for (int i = 0; i < plainLength; i++) {
						if (i > 5) {
							pleinText = pleinText + (i == plainLength - 1 ? new String(buf, plainLength - 1, 1) : Character.toString((char) 0x2022));
						}
					}
				}
			} else {
				// Remaining modes: a single character is shown as is. In mode 1 every character
				// except the last becomes a bullet, so "abc" becomes "••c", and message 100 later
				// turns it into "•••". Any other mode value leaves pleinText empty for longer
				// input.
				if (plainLength == 1) {
					pleinText = pleinText + new String(buf);
				} else if (maskingMode == 0) {
					pleinText = pleinText + new String(buf, plainLength - 1, 1);
				} else if (maskingMode == 1) {
					for (int i = 0; i < plainLength; i++) {
						pleinText = pleinText + (i == plainLength - 1 ? new String(buf, plainLength - 1, 1) : Character.toString((char) 0x2022));
					}
				}
			}
			
		}
		aesEncData = to.getAESEncData();
		clientEncData = to.getClientEncData();
		encData = to.getEncData();
		
		// A layout of separate cells gets one character per cell through splitText with
		// layoutCount cells. ID-card mode uses two fields, and every other case uses _editText
		// alone.
		if (serialNumberLayout != null && !serialNumberLayout.equals("")) {
			String[] text = splitText(pleinText, "",layoutCount);
			for (int i = 0; i < text.length; i++) {
				topLayout.customEditText[i].setText(text[i]);
			}
		}else if(editViewLayout != null && !editViewLayout.equals("")) {
			String[] text = splitText(pleinText, "",layoutCount);
			for (int i = 0; i < text.length; i++) {
				topLayout.customEditText[i].setText(text[i]);
			}
		}else if (idCardNum) {
			// The marker argument selects splitText's two-part split after six characters. It
			// matches the 6-and-7 split of the ID-card number.
			String[] splitCardNum = splitText(pleinText, decodeString(encodedStrings[33], encodedStrings[48], encodedStrings[136]), 2);
			topLayout._editText.setText(splitCardNum[0]);
			topLayout._editText2.setText(splitCardNum[1]);
			
			// The identity comparison holds only when splitText stored its literal "", which
			// happens when the text has at most six characters. Longer text always gives a
			// non-empty second part.
			if (splitCardNum[1] == "") {
				if(focusable) {
					topLayout._editText.requestFocus();
					topLayout._editText.setClickable(false);
				}
				// When the first part reaches six characters, focus moves to the second field so
				// that entry continues there.
				if(splitCardNum[0].length() == 6) {
					topLayout._editText2.requestFocus();
				}
				topLayout._editText.setSelection(splitCardNum[0].length());
			} else {
				if(focusable) {
					topLayout._editText2.requestFocus();
					topLayout._editText2.setClickable(false);
				}
				if (splitCardNum[1].length() == 0) {
					topLayout._editText.requestFocus();
				}
				topLayout._editText2.setSelection(splitCardNum[1].length());
			}

			// In ID-card mode, unless masking is 0, the first field gets its delayed mask whenever
			// input exists. The second field is masked only after more than 7 characters, that is,
			// with at least two characters in it.
			if (plainLength != 0 && maskingMode != 0) {
				handler.sendEmptyMessageDelayed(100, 2000);
			}

			if (plainLength > 7 && maskingMode != 0) {
				handler.sendEmptyMessageDelayed(200, 2000);
			}

		} else{
			// Outside ID-card mode all text goes into _editText. Mode 5 below 7 characters sets no
			// delayed mask. Above 7, the cursor goes one past plainLength, and at exactly 7 the
			// default branch places it at the end of pleinText.
			topLayout._editText.setText(pleinText);
			if(maskingMode == 5 && plainLength < 7){
				topLayout._editText.setSelection(plainLength);
			} else if(maskingMode == 5 && plainLength > 7) {
				topLayout._editText.setSelection(plainLength+1);
				handler.sendEmptyMessageDelayed(100, 2000);
			} else {
				topLayout._editText.setSelection(pleinText.length());
				if (maskingMode != 0) handler.sendEmptyMessageDelayed(100, 2000);
			}
		}
		
		// The decrypted bytes are overwritten with zeros once pleinText has been built, so the
		// plaintext array does not keep the value.
		if(buf != null) {
			int length = buf.length;
			for (int i = 0; i < length; i++) {
				buf[i] = (byte) 0;
			}
		}
	}

	/**
	 * Sets the JVM default locale and updates the base context's resources. It is called from
	 * onCreate before the content view is set.
	 */
	public void setLocale(String lang){
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
	}
	
	/**
	 * Delta table read by decodeString. Its entries are also passed as index, length and seed
	 * arguments at the call sites, so changing one value can change several keys and resource
	 * names at once.
	 */
	static private final byte[] encodedStrings = {89, 115, -54, 92, 8, -2, -12, 0, 3, -2, -1, -16, 42, -24, -16, 7, 14, -19, -1,
			-18, 8, 2, 30, -33, -20, 11, -21, -1, -4, 2, -1, 30, -38, 5, 27, -40, 5, -12, 76, -29, -3, 11, -16, -7, 14,
			-16, 31, -40, 16, -13, 0, 3, -11, 29, -29, -23, -22, -15, 5, 20, -36, -8, 43, -44, -9, 4, 7, 28, -54, 18,
			-5, -14, -7, 8, -9, -2, 75, -29, -21, -1, -4, 2, -1, -1, 3, -23, 6, 12, -6, -6, -14, 14, -24, 10, -14, -8,
			1, 8, -11, -8, 39, -32, -22, 16, 4, -12, 9, -20, 8, -5, -8, 35, -32, -7, -1, -4, -15, 2, -5, 2, -3, -2, -6,
			-5, -2, 29, -19, -18, 10, -3, -12, 31, -24, -20, 8, -1, 15, -19, -18, 10, -3, -12, -8, 5, 4, -23, 11, -16,
			6, 5, -14, 10, -18, -10, 5, 11, -5, -5, -20, 8, -16, 10, -14, -8, -4, 28, -20, -6, -3, -8, -8, 4, -4, -17,
			13, 13, -21, -1, -15, -2, 7, -12, 9, -21, -1, 15, -4, -13, 4, 5, 4, -23, 11, -16, 6, 5, -14, 10, -18, -10,
			5, 11, -15, 3, -23, 6, 12, -6, 2, -20, 12, -20, 10, -12, -9, -4, -17, 13, 13, -21, -1, -15, -2, 7, 30, -47,
			0, -6, -6, 79, -29, -3, 23, 11, 0, -6, 33, -44, 10, -4, -13, 4, -2, -1, -16, 8, -5, -10, 39, -54, -2, -3, 2,
			-2, 27, -20, -20, 14, -15, 74, -33, 27, 5, 4, -15, 3, -23, 23, -23, 11, -16, 6, 5, -14, 1, 38, -54, -2, -3,
			2, -2, 27, -20, -20, 14, -15, 5, -38, -6, -11, 12, -16, 28, -21, -16, 6, 5, -14, 38, -40, 4, -20, 79, -82,
			-6, 6, 1, -12, -9, 16, -22, 8, -9, -2, 27, -34, -6, -5, 16, -11, -14, -21, -1, -4, 2, -1, 19, -21, 2, -19,
			9, 5, -38, -6, -11, 12, -16, 33, -42, 5, 74, -82, -2, 23, -30, -4, 23, -22, 1, -21, 76, -4, -6, 9, -1, -14,
			4, 29, -44, 10, -4, -13, 4, 5, -38, -6, -11, 12, -16, 28, -21, -16, 6, 5, -14, 27, -42, 5, 74, -70, -8, 0,
			-1, -11, 17, -21, 32, -38, 62, -4, -5, -20, 8, -16, 10, -14, -8, -10, -2, 6, -23, 19, -15, -1, 8, 25, -50,
			6, -3, -10, 13, -18, 10, -3, -12, 5, -38, -6, -11, 12, -16, 28, -21, -16, 6, 5, -14, 27, -42, 5, 5, -38, -6,
			-11, 12, -16, 28, -21, -16, 6, 5, -14, 27, -10, 5, 3, 9, -14, -3, -4, -4, 2, -23, 6, -11, -4, -8, 81, -73,
			-12, -9, 4, 7, 65, -79, 8, -27, 7, -9, -2, 40, 2, 8, -20, 8, -1, -21, -1, -4, 2, -1, 38, -40, -13, 0, 1, 8,
			-27, -21, -1, -4, 2, -1, -2, -6, 5, -11, -2, 40, -47, -2, 5, -6, -1, -17, 0, 14, -22, 8, -9, -2, 40, -40, 4,
			-16, 4, -1, -2, 57, -30, -47, -2, 5, -6, -1, -17, 0, 14, -22, 8, -9, -2, 75, -81, 6, -21, 49, -47, -2, 5,
			-6, -1, 59, 6, -29, -3, -8, 33, -47, 0, -6, -6, 79, -29, -3, 23, 1, 37, -33, -16, 8, -5, -10, 29, -24, -27,
			7, -9, -2, 33, -20, -20, 14, -15, 74, -33, 27, -18, 12, -74, -14, 14, -24, 10, -14, -8, 86, -33, -3, -3, 27,
			4, -4, -17, 43, -38, 1, -10, 5, -13, 29, -37, 2, -3, -2, -6, -5, -2, 29, -19, -18, 10, -3, -12, 31, -24,
			-20, 8, -1, 15, -19, -18, 10, -3, -12, -8, 80, -29, -3, 9, -26, 42, -29, -23, 38, -20, -6, 25, -32, -7, -1,
			-4, -15, 9, -21, 5, -1, -8, 4, 8, -14, 5, 4, 66, -29, -7, 1, -10, 5, 31, -29, -23, 38, -20, -6, 31, -54, -2,
			-3, 2, -2, 35, -32, -7, -1, -4, -15, 1, 38, -54, -2, -3, 2, -2, 27, -20, -20, 14, -15, 74, -33, 27, -13, 44,
			-49, 0, 3, 2, -23, 85, -29, -4, -17, 13, 13, -25, -20, 18, 66, -33, -3, -3, 27, 5, -38, -6, -11, 12, -16,
			28, -21, -16, 6, 5, -14, 27, -42, 5, 74, -82, -2, 40, -50, 10, 1, -22, 12, -4, -6, 2, 9, -14, -13, 29, -37,
			2, -3, -2, -6, -5, -2, 47, -48, -14, 50, -36, -12, -8, 7, -14, -8, 86, -29, -3, -13, 29, -37, 2, -3, -2, -6,
			-5, -2, 29, -19, -18, 10, -3, -12, 24, -29, 9, -14, -3, 22, -19, -18, 10, -3, -12, -8, 80, -29, -3, -4, -17,
			13, 29, -47, 0, -6, -6, 5, -6, -6, -11, 12, -16, 16, -8, -8, 5, -14, -6, 5, 5, -16, 8, -27, 7, -9, -2, 5,
			-38, -6, -11, 12, -16, 33, -42, 5, 74, -82, -2, 40, -50, 10, 1, -22, 12, -21, -1, -4, 2, -1, 34, -32, -7,
			-1, -4, -15, 9, -26, 41, -28, -12, 4, -16, 9, 69, -29, -21, -1, -4, 2, -1, -2, -6, 5, -11, 32, -24, -27, 7,
			-9, -2, -4, -17, 13, 13, -21, -1, -15, -2, 7, 30, -47, 0, -6, -6, 1, 37, -33, -16, 8, -5, -10, 38, -40, 4,
			-16, 4, -1, -21, -1, -4, 2, -1, -1, 3, -23, 6, 12, -6, -22, 11, 2, -19, 9, -4, -17, 13, 13, -25, -20, 18, 5,
			4, -18, -10, 5, 11, -18, 6, -18, -6, 5, -6, 4, 9, -23, 11, -18, -3, 8, -8, 4, -4, -8, 81, -73, -12, -9, 4,
			7, 65, -80, 9, -26, 41, -28, -12, 4, -16, 9, 69, -29, 5, -6, -6, -11, 12, -16, 16, -18, -10, 5, 11, -23, 11,
			-16, 6, 5, -14, 10, -16, 8, -27, 7, -9, -2, 1, 37, -33, -16, 8, -5, -10, 29, -24, -27, 7, -9, -2, 33, -20,
			-20, 14, -15, 11, -16, 6, 5, -14, 27, -42, 5, 8, -6, -16, 42, -34, -8, -14, 27, -22, 1, -21, -6, -6, 4, 12,
			-14, -14, -12, 13, 66, -21, -11, -3, -18, 12, -72, -2, -8, -14, 27, -22, 1, -21, 44, -32, -7, -1, -4, -15,
			81, -33, -3, -3, 27, -4, -17, 13, 13, -21, -1, -15, -2, 7, 14, -25, -20, 18, 11, -16, 6, 5, -14, 27, -42, 5,
			8, -6, -16, 42, -34, -8, -14, 27, -22, 1, -21, 84, -33, -3, 27, -5, 2, -3, -2, -6, -5, -2, 29, -19, -18, 10,
			-3, -12, 24, -29, 9, -14, -3, 22, -19, -18, 10, -3, -12, -8, 5, 4, -8, -8, 5, -14, -6, 5, 5, -22, 0, -3, -8,
			4, -4, -17, 43, -38, 1, -10, 5, 65, -29, -3, -6, -6, 4, 12, -14, -14, -12, 13, 66, -11, 4, -2, -76, -13, 25,
			-21, 32, -38, 61, 6, -29, -3, -21, -1, -4, 2, -1, -1, 3, -23, 6, 12, -6, -17, 6, -1, -4, -15, 4, 9, -20, 8,
			-5, -8, -2, -8, -14, 27, -22, 1, -21, 44, -32, -7, -1, -4, -15, -22, -15, 5, 20, -36, -8, 43, -44, -9, 4, 7,
			28, -54, 18, -5, -14, -7, 8, -9, -2, 75, -81, -10, 6, -3, -6, -6, 4, 12, -14, -14, -12, 13, 66, -11, -68,
			-13, 25, -21, 32, -38, 61, 6, -29, -3, 8, -10, -11, 4, -2, -4, -8, 2, 10, -15, 5, -21, -1, -4, 2, -1, -1, 3,
			-23, 6, 12, -6, -11, 4, -4, -17, 4, 9, -20, 8, -5, -8, -7, 1, 81, -29, -3, 23, 9, 8, -20, 8, -1, 5, -38, -6,
			-11, 12, -16, 28, -21, -16, 6, 5, -14, 27, -42, 5, 74, -82, -2, 23, -30, -4, 23, -22, 1, -21, 76, -4, 5, 4,
			-23, 11, -16, 6, 5, -14, 10, -18, -10, 5, 11, -24, 2, -4, 14, -20, 12, -20, 10, -12, -9, 18, -16, 8, -27, 7,
			-9, -2, -4, -17, 13, -21, -1, -4, 2, -1, 38, -40, -13, 0, 1, 8, -27, 35, -25, -20, 18, -4, -17, 13, 29, -47,
			0, -6, -6, 79, -29, -3, 23, 5, -38, -6, -11, 12, -16, 28, -21, -16, 6, 5, -14, 27, -10, 5, 42, -82, -6, 6,
			1, -12, -9, 16, -22, 8, -9, -2, 27, -34, -6, -5, 16, -11, -14, -56, 8, 10, -15, 1, 3, 29, -53, -1, -4, 2,
			-1, 30, -38, 5, -11, 32, -24, -27, 7, -9, -2, -3, -53, 37, -38, -6, -11, 12, -16, 43, -32, -22, 16, 28, -34,
			-21, 11, 66, -40, -54, 18, -5, -14, -7, 8, -9, -2, 45, -3, -3, -3, -3, -3, -3, -3, -4, -17, 13, -6, -12, -2,
			-9, -6, 9, -1, -14, 4, 8, -14, 5, 4, 14, -16, -4, 7, -9, -2, 75, -33, -3, -3, -13, 45, -53, -1, -4, 2, -1,
			30, -38, 5, -11, 32, -24, -27, 7, -9, -2, 81, -29, 11, -16, -7, 14, -16, 31, -40, 16, -13, 0, 3, -11, 29,
			-29, -23, 33, 0, 3, 1, 8, -11, -8, 29, -36, -6, 2, 9, -14, 37, -32, -22, 16, -8, 33, -47, 0, -6, -6, -1,
			-16, 8, -5, -10, 4, -2, 5, -38, -6, -11, 12, -16, 28, -21, -16, 6, 5, -14, 38, -40, 4, -20, 79, -82, -2, 40,
			-50, 10, 1, -22, 12, -3, 23, -86, 11, -18, 46, -47, -2, -9, 12, -12, -9, 27, -22, 1, -21, 76, 5, -79, 8,
			-27, 7, -9, -2, 40, 2, 33, -12, 6, -29, -3, 6, -1, -4, -15, 43, -38, 1, -10, 5, -6, -6, 4, 12, -14, -14,
			-12, 13, 66, -20, -12, -3, 9, -21, 5, -1, -8, 4, 68, -29, -3, 23, -2, -8, -14, 27, -22, 1, -21, 33, -25,
			-20, 18, -2, -8, -14, 27, -22, 1, -21, 40, -24, -27, 7, -9, -2, -3, -3, -40, -6, -5, -5, -8, 46, -3, -3, 8,
			-27, 7, -9, -2, 40, 2, 33, -29, -3, 5, 4, -10, -18, 4, 12, -23, 11, -16, 6, 5, -14, 10, -24, 2, -4, 6, -1,
			-4, -15, 43, -38, 1, -10, 5, 65, -29, -3, -13, 15, -16, -14, 18, -4, -12, -8, 7, -14, -8, -21, -1, -4, 2,
			-1, 37, -34, -8, -14, 27, -22, 1, -21, 40, -24, -27, 7, -9, -2, 81, -33, -3, 27, 8, -27, 7, -9, -2, -13, 40,
			-42, -2, 6, -23, 19, -15, -1, 8, 25, -50, 6, -3, -10, 13, -18, 10, -3, -12, 75, -29, -3, -1, -16, 8, -5,
			-10, 39, -54, -2, -3, 2, -2, 27, -20, -20, 14, -15, -13, 25, -21, 0, -6, 5, 23, -38, 5, -11, -14, 14, -24,
			10, -14, -8, 2, 30, -33, -20, 11, 19, -42, 5, -49, 0, 3, 2, 9, -5, 2, -3, -2, -6, -5, -2, 47, -48, -14, 50,
			-36, -12, -8, 7, -14, -8};
	/**
	 * Mixed into decodeString arguments through | and +. Changing it changes those keys.
	 */
	static private int keySeed = 86;
	/**
	 * Delta table for decodeOkButtonString. Its entries also serve as the method's arguments
	 * inside the OK listener.
	 */
	static private final byte[] okButtonStrings = {104, -29, -39, -73, 4, 11, -8, -5, -6, -4, 4, 8, 7, -9, 7, -13, 12, 4, 11,
			-8, -5, 41, -41, 11, 15, -17, -19, 4, 84, -26, 0, 26, -10, 35, -28, 11, -8, -5, 42, -29, -19, 19,
			57, -76, 2, -3, 16, 60, 9, -80, 4, 11, -8, -5, 41, -41, 11, 15, -17, -19, 4, 84, -26, 0, 26, -10,
			35, -28, 11, -8, -5, 42, -29, -19, 19, 57, -62, 5, -11, -7, 14, 60, 9, -80, 4, 11, -8, -5, 41, -41,
			11, 15, -17, -19, 4, 84, -26, 0, 26, 4, 11, -8, -5, -6, -4, 4, -9, 3, 4, -9, -6, 15, -9, 11, -1, 3,
			-19, 19, -10, 35, -28, 11, -8, -5, 42, -29, -19, 19, 65, -26, 0, 26, -4, 4, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, -44, -5, -6, 15, -9, -6, 55, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -9,
			11, -1, 3, -19, 19, 65, -26, 0, 26, -9, 11, -1, 3, -19, 19, 13, -12, 8, -9, 11, 31, -29, -19, 19,
			65, -26, 0, 26, 4, 11, -8, -5, 26, -17, -19, 4, 40, -25, -9, 7, -13, 12, 72, -26, 0, 26, 1, 43, -41,
			3, 6, -8, 67, -46, -19, 4, -18, 87, -86, 77, 9, -30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 8, -35, -3, -8, 15, -13, 31, -18, -13, 9, 8, -11, 30, -39, 8, 77, -78, 8, 18, -27, -1, 66, -49,
			-16, 4, 12, -3, -18, 6, -17, 8, 0, -12, 21, 3, -19, 19, 4, 11, -8, -5, 32, -33, -3, 5, 12, -11, 24,
			-36, 4, 4, 11, -8, -5, -6, -4, 4, 8, 7, -9, 7, -13, 12, 72, -26, 0, 26, -4, -14, 14, -9, 11, -1, 3,
			-19, 19};
	/**
	 * Read only in the OK listener, as okButtonOffset - 5.
	 */
	static private int okButtonOffset = 200;
	/**
	 * Read only by the cancel listener. Entry 7 picks the variant, and the later entries supply
	 * the byte deltas.
	 */
	static private final byte[] cancelButtonStrings = {46, -127, -128, -61, -3, 12, -12, 1, 6, -8, -2};
	/**
	 * short values, so the chars built from it can lie above 255, unlike those of the byte-based
	 * decoders.
	 */
	static private final short[] wifiAlertStrings = {10, -94, 102, -26, 1514, 1499, 1523, 1510, 1505, -3801, -2555, 6552,
			3584, -17756, 1457, 1494, 1547, 1477, 1585, 17756, -21, -13199, 17636, -265, 4676, 1523, 1501,
			1520, 1519, 1523, 1488, 1522, 1506, 1513, 1555, 1517, 1525, 1516, 1494, 1558, 1517, 5317, 1516};
	/**
	 * Read only in the Wi-Fi icon listener, as the starting point for the first map key.
	 */
	static private int wifiAlertOffset = 26;

	/**
	 * The length is lastIndex + 1, so lastIndex must be at least 0. The first byte is 120 -
	 * decodeSeed, and byte i + 1 is byte i minus encodedStrings[decodeStart + 5 + i] minus 3,
	 * which gives the sequence 120 - s, 120 - s - d0 - 3, and so on. The bytes are cut to 8 bits
	 * and become chars 0 to 255, and the interned String is returned.
	 */
	private static String decodeString(int lastIndex, int decodeStart, int decodeSeed) {
		int index = decodeStart + 4;
		int length = lastIndex + 1;
		int key = 120 - decodeSeed;
		byte[] buf = new byte[length];
		int pos = 0;
		while (true) {
			int next = pos + 1;
			buf[pos] = (byte) key;
			index++;
			if (next == length) {
				return new String(buf, 0).intern();
			}
			key = key - encodedStrings[index] - 3;
			pos = next;
		}
	}

	/**
	 * The length is 38 - lengthOffset and the first byte is decodeSeed + 32. Each later byte
	 * subtracts okButtonStrings[decodeStart + 5 + i] from the previous one, and the result is
	 * interned as chars with a high byte of 0.
	 */
	private static String decodeOkButtonString(int decodeStart, int lengthOffset, int decodeSeed) {
		int index = decodeStart + 4;
		int length = 38 - lengthOffset;
		int key = decodeSeed + 32;
		byte[] buf = new byte[length];
		int last = length - 1;
		int pos = 0;
		while (true) {
			index++;
			buf[pos] = (byte) key;
			if (pos == last) {
				return new String(buf, 0).intern();
			}
			pos++;
			key -= okButtonStrings[index];
		}
	}

	/**
	 * The length is 16 - lengthOffset and the first char is 54869 - decodeSeed. Each later char is
	 * the previous one minus wifiAlertStrings[decodeStart + 4 + i] plus 1512, and the full 16-bit
	 * values are kept as chars before interning.
	 */
	private static String decodeWifiAlertString(int decodeStart, int lengthOffset, int decodeSeed) {
		int key = 54869 - decodeSeed;
		int index = decodeStart + 4;
		int length = 16 - lengthOffset;
		char[] buf = new char[length];
		int last = length - 1;
		int pos = 0;
		while (true) {
			buf[pos] = (char) key;
			if (pos == last) {
				return new String(buf).intern();
			}
			pos++;
			int delta = -wifiAlertStrings[index];
			index++;
			key = key + delta + 1512;
		}
	}
	
}
