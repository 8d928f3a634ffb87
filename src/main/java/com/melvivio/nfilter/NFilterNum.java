/*
 * Runs a numeric keypad screen whose settings all come from the launching intent's extras, read in
 * onCreate. onCreate builds an NFilterViewTO and a DisplaySizeManager, hands them to
 * NFilterNumUtil, and then calls onConfigurationChanged itself; that call builds the
 * NFilterNumTopLayout through setupLayout and sizes it for the current orientation. Each keypad
 * event arrives through onNFilterClick, which decrypts the entered data, builds a masked display
 * string and writes it into one, two or many edit fields. It also queues handler messages 100 and
 * 200, which turn the last visible character into a bullet 2000 ms later. The OK button returns
 * RESULT_OK with the encrypted and plain results, while cancel, back and the quick-data path
 * return RESULT_CANCELED with an int extra of 110. The shared state is layout, numUtil,
 * displayManager and the plainText/encData group of fields, so onCreate must create displayManager
 * and numUtil before any configuration change is handled.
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
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.method.KeyListener;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The KeyListener methods below consume every key event and change no text, and getInputType
 * returns 0, so input reaches this screen only through onNFilterClick.
 */
public class NFilterNum extends Activity implements KeyListener, NFilterOnClickListener
{

	private String title = "";
	private String description = "";
	private String descColor = null;
	private int descSize = 0;
	private String descSecond = "";
	private String descSecondColor = null;
	private int descSecondSize = 0;
	private Intent intent = null;
	private String packageName = "";
	private boolean rightFieldOnly = false;
	private boolean largeScreen = true;
	private boolean idCardNum = false;
	/**
	 * Created in onCreate only when no quick data list is supplied and the layout resource is
	 * found; the OK and cancel listeners and onConfigurationChanged all use it without a null
	 * check.
	 */
	NFilterNumUtil numUtil = null;
	/**
	 * Read from an intent extra with default false; it goes to nviewto.setPlainData and is also
	 * read by the OK listener.
	 */
	private boolean plainData = false;
	private boolean customDisplay = false;
	private boolean wifiCheck = false;
	/**
	 * Defaults to true; when set, the button height gap of 7 is applied for one specific screen
	 * layout size, both in onCreate and on every configuration change.
	 */
	private boolean sizeGapEnabled = true;
	/**
	 * Copied from NFilterTO.isDeleting on each key event; while true, onNFilterClick takes the
	 * fully masked branch whatever masking mode is set.
	 */
	private boolean deleting = false;
	private boolean rootingFlag = false;
	private boolean leftAligned;
	private String bgColor = null;
	private String customLogoInfo = null;
	private boolean customLogoLayout = false;
	/**
	 * Display masking mode parsed from a string extra and kept at 1 when that extra is empty.
	 * onNFilterClick handles 0, 1, 2, 4 and 5 separately, and mode 5 also fixes the slot count at
	 * 13.
	 */
	private int masking = 1;
	private int editViewSize = 0;
	private int editViewHeight = 0;
	/**
	 * Left at 3 unless the intent supplies another value; onCreate uses 3 as the extra's default
	 * too.
	 */
	private int gravity = 3;
	private String extraParam = "";
	private String customEditViewLayoutName = "";
	private String serialNumberLayoutString = "";
	/**
	 * Slot count for the custom or serial edit layouts and the max length passed to nviewto. It is
	 * 13 for ID card input or masking 5, 18 when the count extra is empty, and the parsed extra
	 * otherwise.
	 */
	private int serialNumberLayoutCount = 0;
	private boolean focusable = false;
	private boolean okCancelChange = false;
	private boolean dynamicLogoLayout = false;
	private Bitmap logoBitmap = null;
	private String locale = null;
	private boolean customScreenSize = false;
	private int screenWidth = 0;
	private int screenHeight = 0;
	private boolean useLocale = false;
	private boolean originalKeyPad = false;
	private String okButtonParam = null;
	private String cancelButtonParam = null;
	private String editTextParam = null;
	/**
	 * Shared static base that is ORed or added into many decodeString offset arguments; changing
	 * it moves every one of those reads within scrambleTable.
	 */
	private static int offsetBase = 128;
	private int maxKeyPadHeight = 0;
	private int marginHeight = 0;
	private String numPadBackground = null;
	private int numKeyPadButtonHeight = 0;
	private String numPadSrc = null;
	private boolean noPadding = false;
	private String fontAsset = "";
	private int keypadWidth = 0;
	private int keypadLeftMargin = 0;
	private int keypadRightMargin = 0;
	/**
	 * The initializer value 1 is always overwritten in onCreate, whose default for this extra is
	 * 0x10; setupLayout copies it to the layout only when it is positive.
	 */
	private int keypadGravity = 1;
	/**
	 * When false and the screen's height plus width exceeds 2080, onCreate and the portrait branch
	 * switch to a denser button grid.
	 */
	private boolean heightLimited = true;
	/**
	 * Read with a default of true and handed to nviewto.setShowPopup.
	 */
	private boolean showPopup = true;
	/**
	 * When the extra is true, onCreate locks the activity to landscape before any other setup.
	 */
	private boolean landscapeLock = false;
	
	// Replaces the last visible character of the edit field with a bullet once the reveal delay has passed.
	Handler handler = new Handler()
	{
		// Message what selects the field: 100 targets _editText and 200 targets _editText2; any
		// other code only reaches super.
		public final void handleMessage(Message msg)
		{
			switch(msg.what)
			{
				// Only the final character is replaced, because earlier characters are already
				// bullets or deliberately shown. Masking 1 shows "••7" for three digits, and this
				// turns it into "•••".
				case 100 : { if(layout._editText.getText().length() != 0)
				{
					String check_data = layout._editText.getText().toString();
					String check_data2 = check_data.substring(0, check_data.length() - 1);
					check_data2 = check_data2 + Character.toString('\u2022');
					layout._editText.setText(check_data2);
					// setText puts the cursor at the start, so it is moved back to the end to keep
					// later input appended.
					layout._editText.setSelection(check_data2.length());
				} else { break; }
				break; }

				case 200 : { if(layout._editText2.getText().length() != 0)
				{
					String check_data = layout._editText2.getText().toString();
					String check_data2 = check_data.substring(0, check_data.length() - 1);
					check_data2 = check_data2 + Character.toString('\u2022');
					layout._editText2.setText(check_data2);
					layout._editText2.setSelection(check_data2.length());
				} else { break; } break; }
						
				default :break;
			} super.handleMessage(msg);
		}
	};
	
	/**
	 * Builds the layout at most once per layout instance. finish and onDestroy set layout to null,
	 * so a later call would build a new one. All option fields are assigned before layout.init(),
	 * and views such as _tv_desc, _ok_btn and _cancel_btn are only used after it.
	 */
	private void setupLayout()
	{
		if(layout!=null) return;
		layout = new NFilterNumTopLayout(this, packageName);
		layout.title = title;
		NFilterLOG.i(decodeString(scrambleTable[19], 304, -scrambleTable[816]), decodeString(scrambleTable[46], scrambleTable[46] | 0x2a0, scrambleTable[12]) + descSize + decodeString(scrambleTable[19], offsetBase | 0x35a, scrambleTable[1481] + 1) + editViewHeight + decodeString(scrambleTable[98], offsetBase | 0x16c, scrambleTable[1481] + 1) + gravity);
		layout.descSize = descSize;
		layout.descSecond = descSecond;
		layout.descSecondColor = descSecondColor;
			
		// Copied only when non-zero, so a missing extra keeps whatever size the layout already
		// has.
		if(descSecondSize != 0)	layout.descSecondSize = descSecondSize;
		layout.editViewSize = editViewSize;
		layout.editViewHeight = editViewHeight;
		layout.gravity = gravity;
		layout.isOkCancelChange = okCancelChange;
		layout.isDynamicCustomLogoLayout = dynamicLogoLayout;
		layout.nfLogo = logoBitmap;
		
		NFilterLOG.i(decodeString(scrambleTable[19], 304, -scrambleTable[816]), decodeString(scrambleTable[82], 1621, scrambleTable[23]) + customEditViewLayoutName);
		NFilterLOG.i(decodeString(scrambleTable[19], 304, -scrambleTable[816]), decodeString(scrambleTable[82], offsetBase | 0x37c, scrambleTable[37]) + serialNumberLayoutString);
		// The serial string takes priority over the custom layout name. After splitting, the first
		// token names the layout and every later token must parse as an int. For example, a name
		// followed by the tokens 6 and 7 yields that name and the array {6, 7}, and a non-numeric
		// token throws NumberFormatException.
		if( (serialNumberLayoutString != null) && (!serialNumberLayoutString.equals("") ) )
		{
			String[] strArr = serialNumberLayoutString.split(decodeString(scrambleTable[77], scrambleTable[77] | 0xce, scrambleTable[473]));
			layout.serialNumberEditViewLayoutName = strArr[0];
			layout.serialNumberEditViewLayoutCount = serialNumberLayoutCount;
			int[] intArr = new int[strArr.length - 1];
			for( int i = 0; i < intArr.length; i++ ) 
				intArr[i] = Integer.parseInt(strArr[i + 1]);
			
			layout.serialNumberEditViewLayoutInput = intArr;
		}
		
		else
		{
			// Used only when no serial layout string is given; both custom layouts share
			// serialNumberLayoutCount as their slot count.
			if( (customEditViewLayoutName != null) && (!customEditViewLayoutName.equals("")) )
			{
				layout.customEditViewLayoutName = customEditViewLayoutName;
				layout.customEditViewLayoutCount = serialNumberLayoutCount;
			}
		}
		
		layout.isCustomDisplay = customDisplay;
		layout.isCustomLogoLayout = customLogoLayout;
		layout.isIDCardNum = idCardNum;
		
		if(bgColor != null)
			layout.bgColor = bgColor;
		
		if(descColor != null)
			layout.descColor = descColor;
		
		// customLogoInfo is assigned in onCreate before the first call here, which comes from
		// onConfigurationChanged.
		if(!customLogoInfo.equals(""))
			layout.customLogoInfo = customLogoInfo;
		
		if(okButtonParam != null)
			layout.okButtonParam = okButtonParam;
		
		if(cancelButtonParam != null)
			layout.cancelButtonParam = cancelButtonParam;
		
		if(editTextParam != null)
			layout.editTextParam = editTextParam;
		
		// Each keypad width, margin and gravity value overrides the layout's own value only when
		// it is positive, so 0 means keep the default.
		if(keypadWidth > 0)
			layout.customKeypadWidth = keypadWidth;
		
		if(keypadLeftMargin > 0)
			layout.customKeypadLeftMargin = keypadLeftMargin;
		
		if(keypadRightMargin > 0)
			layout.customKeypadRightMargin = keypadRightMargin;
		
		if(keypadGravity > 0)
			layout.customKeypadGravity = keypadGravity;
			
		layout.focusable = focusable;
		layout.init();
		
		// A single name, compared case-insensitively, selects the platform default typeface; any
		// other non-empty value is loaded from the app's assets. Typeface.createFromAsset throws a
		// RuntimeException when that asset cannot be read.
		if((fontAsset != null) && !fontAsset.equals(""))
		{
			if(decodeString(scrambleTable[25], offsetBase | 0x101, scrambleTable[12]).equalsIgnoreCase(fontAsset))
			{
				layout._tv_desc.setTypeface(Typeface.DEFAULT);
			}
			
			else
			{
				Typeface typ = Typeface.createFromAsset(getAssets(), fontAsset);
				layout._tv_desc.setTypeface(typ);
			}
		}
		
		layout._tv_desc.setText(description);
		// OK does nothing until at least one character has been entered, because the whole body is
		// guarded by plainLength != 0.
		layout._ok_btn.setOnClickListener(new View.OnClickListener()
		{
			private static final byte[] okKeyTable =
			{
				23, -57, 52, -30, 1, 8, -11, -8, -9, -7, 1, 5, 4, -12, 4, -16, 9, 1, 8,
				-11, -8, 38, -44, 8, 12, -20, -22, 1, 81, -29, -3, 23, 1, 8, -11, -8, -9, -7, 1, -12, 0, 1, -12, -9,
				12, -12, 8, -4, 0, -22, 16, -13, 32, -31, 8, -11, -8, 39, -32, -22, 16, 62, -29, -3, 23, -7, 1, -3,
				-3, -3, -3, -3, -3, -3, -3, -3, -3, -3, -3, -3, -3, -3, -3, -47, -8, -9, 12, -12, -9, 52, -3, -3,
				-3, -3, -3, -3, -3, -3, -3, -3, -3, -3, -3, -3, -12, 8, -4, 0, -22, 16, 62, -29, -3, 23, 5, -38, -6,
				-11, 12, -16, 33, -42, 5, 74, -81, 5, 15, -30, -4, 63, -52, -19, 1, 9, -6, -21, 3, -12, 8, -4, 0,
				-22, 16, 10, -15, 5, -12, 8, 28, -32, -22, 16, 62, -29, -3, 23, -20, 5, -3, -15, 18, 0, -22, 16, 1,
				8, -11, -8, 29, -36, -6, 2, 9, -14, 21, -39, 1, 1, 8, -11, -8, -9, -7, 1, 5, 4, -12, 4, -16, 9, 69,
				-29, -3, 23, -7, -17, 11, -12, 8, -4, 0, -22, 16
			};
			// Only used ANDed with a mask to form one decodeOkString argument.
			private static int okSeed = 225;

			// Decodes an obfuscated string from this listener's table.
			private static String decodeOkString(int start, int offset, int len)
			{
				byte[] decoded = new byte[len + 1];
				int val = start + 32, ofs = offset + 4;
				
				for(int i = 0; ; )
				{
					decoded[i] = (byte) val;
					if(++i == decoded.length)
					{
						return new String(decoded, 0).intern();
					}
					
					val = val - okKeyTable[ofs++] - 3;
				}
			}

			public final void onClick(View v)
			{	
				// Undoes the rooting(true) call made in onCreate when the same flag is set, before
				// the result is returned.
				if(rootingFlag)
				{
					DroidxRooting droidxRooting = new DroidxRooting(NFilterNum.this);
					droidxRooting.rooting(false);
				}
				
				if(plainLength!=0)
				{
					// reset acts on numUtil's own state; the values put into the intent below were
					// already copied into this activity's fields by onNFilterClick.
					numUtil.reset();
					intent.putExtra(decodeOkString(okKeyTable[28] - 1, okKeyTable[148], -okKeyTable[9]), plainText);
					if(plainNormalData != null)
					{
						// plainNormalData here is the String field set from NFilterTO, not the
						// boolean local of the same name in onCreate. When it is non-null, the
						// decrypted bytes are added as a String built with the platform default
						// charset.
						intent.putExtra(decodeOkString(okKeyTable[28] - 1, (okKeyTable[28] - 1) << 1, -okKeyTable[51]), new String(NFilterUtils.getInstance().decrypt(plainText)));
					}
					
					NFilterLOG.i(decodeOkString(46, 110, okKeyTable[0]), decodeOkString(okKeyTable[123] - 1, -okKeyTable[83], -okKeyTable[173]) + plainData);
		
					if(plainData == false)
					{
						intent.putExtra(decodeOkString(okKeyTable[28] - 1, okKeyTable[148], -okKeyTable[9]), plainText);
					}
			
					intent.putExtra(decodeOkString(okKeyTable[190], 133, -okKeyTable[116]), encData);
					intent.putExtra(decodeOkString(okSeed & 0x157, 190, okKeyTable[16]), aesEncData);
					intent.putExtra(decodeOkString(67, 35, okKeyTable[24]), clientEncData);
					NFilterLOG.i(decodeOkString(46, 110, okKeyTable[0]), decodeOkString(okKeyTable[190], 142, okKeyTable[143]) + encData);
					intent.putExtra(decodeOkString(okKeyTable[28] - 1, okKeyTable[40], -okKeyTable[51]), plainLength);
					intent.putExtra(decodeOkString(okKeyTable[190] - 1, 152, okKeyTable[5]), dummyData);
					
					if(fieldBytes != null)
					{
						// The field name bytes are turned back into a String with the platform
						// default charset.
						intent.putExtra(decodeOkString(78, 139, okKeyTable[136]), new String(fieldBytes));
					}
					
					intent.putExtra(decodeOkString(84, okKeyTable[61] - 1, okKeyTable[171]), extraParam);
					// The launching intent is reused as the result, so every extra it arrived with
					// is returned along with the new ones.
					setResult(RESULT_OK, intent);
					NFilterLOG.i(decodeOkString(okKeyTable[40], okKeyTable[40], okKeyTable[40]), decodeOkString(okKeyTable[40], okKeyTable[40], okKeyTable[40]));
					NFilterLOG.i(decodeOkString(okKeyTable[40], okKeyTable[40], okKeyTable[40]), decodeOkString(okKeyTable[40], okKeyTable[40], okKeyTable[40]));
					NFilterLOG.i(decodeOkString(okKeyTable[40], okKeyTable[40], okKeyTable[40]), decodeOkString(okKeyTable[40], okKeyTable[40], okKeyTable[40]));
					NFilterLOG.i(decodeOkString(46, 110, okKeyTable[0]), decodeOkString(okKeyTable[168], okKeyTable[129], okKeyTable[129] & 0xe5));
					NFilterLOG.i(decodeOkString(46, 110, okKeyTable[0]), decodeOkString(okKeyTable[190], 100, okKeyTable[143]) + intent.getStringExtra(decodeOkString(okKeyTable[190], 133, -okKeyTable[116])));
					NFilterLOG.i(decodeOkString(46, 110, okKeyTable[0]), decodeOkString(okKeyTable[28] - 1, -okKeyTable[51], okKeyTable[126]) + intent.getStringExtra(decodeOkString(okKeyTable[28] - 1, okKeyTable[148], -okKeyTable[9])));
					NFilterLOG.i(decodeOkString(46, 110, okKeyTable[0]), decodeOkString(okKeyTable[28] - 1, 173, -okKeyTable[195]) + intent.getIntExtra(decodeOkString(okKeyTable[28] - 1, okKeyTable[40], -okKeyTable[51]), 0x00));
					NFilterLOG.i(decodeOkString(okKeyTable[40], okKeyTable[40], okKeyTable[40]), decodeOkString(okKeyTable[40], okKeyTable[40], okKeyTable[40]));
					NFilterLOG.i(decodeOkString(okKeyTable[40], okKeyTable[40], okKeyTable[40]), decodeOkString(okKeyTable[40], okKeyTable[40], okKeyTable[40]));
					NFilterLOG.i(decodeOkString(okKeyTable[40], okKeyTable[40], okKeyTable[40]), decodeOkString(okKeyTable[40], okKeyTable[40], okKeyTable[40]));
					// Stops a pending bullet update from touching the layout, which finish sets to
					// null.
					handler.removeMessages(100);
					finish();
				}
			}
		});
		
		// Cancel always returns, even with no input, and clears numUtil and the pending message
		// 100 first.
		layout._cancel_btn.setOnClickListener(new View.OnClickListener()
		{
			private static final byte[] cancelKeyTable = {121, 103, -73, 121, 3, -12, 12, -1, -6, 8, 2};

			public final void onClick(View v)
			{
				numUtil.reset();
				handler.removeMessages(100);
				// The launching intent is again reused as the result, so its original extras
				// travel back with the added int 110.
				Intent returnIntent = getIntent();
				// Decodes the result key from this listener's table.
				int seed = cancelKeyTable[7] + 1;
				// The key bytes start from a value derived from seed; each next byte subtracts
				// cancelKeyTable[ofs] and adds 1, until len bytes are filled.
				int val = seed * 3 + 67;
				int len = seed * 2 + 8;
				int ofs = 4 - seed * 4;
				byte[] keyBytes = new byte[len];
				for(int i = 0; ; i++)
				{
					keyBytes[i] = (byte) val;
					if(i == len - 1)
					{
						break;
					}
					
					val = val - cancelKeyTable[ofs++] + 1;
				}
				
				returnIntent.putExtra(new String(keyBytes, 0).intern(), 110);
				setResult(RESULT_CANCELED, returnIntent);
				finish();
			}
		});
		
		// The Wi-Fi icon is shown and made clickable only when the check extra was set. Its two
		// resource ids are resolved now and captured by the click listener below.
		if(wifiCheck == true)
		{
			final int resId = getResources().getIdentifier(decodeString(scrambleTable[23], offsetBase | 0x279, scrambleTable[91]), decodeString(scrambleTable[97], 1644, scrambleTable[53]), packageName);
			final int resId2 = getResources().getIdentifier(decodeString(scrambleTable[76], 1068, scrambleTable[91]), decodeString(scrambleTable[5], scrambleTable[5] | 0xa2, scrambleTable[98]), packageName);
			ImageView image= (ImageView) findViewById(getResources().getIdentifier(decodeString(scrambleTable[19], scrambleTable[19] | 0x360, scrambleTable[91]), decodeString(scrambleTable[5], scrambleTable[5] | 0xa2, scrambleTable[98]), packageName));
			image.setVisibility(View.VISIBLE);
			image.setOnClickListener(new View.OnClickListener()
			{
				private static final short[] wifiKeyTable =
				{
					82, -46, -21, 18, -1514, -1499, -1523, -1510, -1505, 3801, 2555,
					-6552, -3584, 17756, -1457, -1494, -1547, -1477, -1585, -17756, 21, 13199, -17636, 265, -4676,
					-1523, -1501, -1520, -1519, -1523, -1488, -1522, -1506, -1513, -1555, -1517, -1525, -1516,
					-1494, -1558, -1517, -5317, -1516
				};
				// Only used through shifts and masks to form decodeWifiString arguments.
				private static int wifiSeed = 101;

				// Decodes an obfuscated string from this listener's table.
				private static String decodeWifiString(int offset, int len, int key)
				{
					char[] decoded = new char[len + 2];
					int val = 54869 - key, ofs = offset + 4;
					
					for(int i = 0; ; i++)
					{
						decoded[i] = (char) val;
						if(i == decoded.length - 1)
						{
							return new String(decoded).intern();
						}
						
						val = val + wifiKeyTable[ofs++] + 1512;
					}
				}

				public final void onClick(View view)
				{
					NFilterAlert nalert = new NFilterAlert(NFilterNum.this, packageName);
					Map<String, String> wifimap = new HashMap<String, String>();
					// The resource ids are stored as decimal strings, because the alert takes a
					// String to String map.
					wifimap.put(decodeWifiString(wifiSeed >>> 2, (wifiSeed >>> 2) >>> 2, 54761), new StringBuilder(String.valueOf(resId)).toString());
					wifimap.put(decodeWifiString(wifiSeed & 0xb8, wifiSeed & 0x1e, (wifiSeed & 0x1e) | 0xd5db), new StringBuilder(String.valueOf(resId2)).toString());
					wifimap.put(decodeWifiString(wifiKeyTable[20], 3, 54753), decodeWifiString(wifiSeed & 0x1f, 14, 10837));
					wifimap.put(decodeWifiString(38, 0, 54758), decodeWifiString(wifiSeed & 0xbf, 0, 0));
					wifimap.put(decodeWifiString(0, 4, 54770), decodeWifiString(wifiKeyTable[20] - 1, 0, 2157));
					nalert.wifiCreate(wifimap);
				}
			});	
		}

		// leftAligned wins over rightFieldOnly; when neither is set, the layout keeps its own
		// leftField and rightField values.
		if(leftAligned == true)
		{
			layout.leftField = true;
			layout.rightField = false;
		}
		
		else
		{
			if(rightFieldOnly == true)
			{
				layout.leftField = false;
				layout.rightField = true;
			}
		}
	}
	
	/**
	 * Has two modes. When delim equals one particular decoded string, it returns the first 6
	 * characters and the rest, so 9 characters give parts of 6 and 3, and 4 characters give the
	 * whole string and "". Any other delim gives len one-character parts, so "12" with len 4 gives
	 * {"1", "2", "", ""}.
	 */
	private static String[] splitString( String string, String delim, int len )
	{
		int size = string.length();
		String[] temp;
		if(delim.equals(decodeString(scrambleTable[97], scrambleTable[588], scrambleTable[98])))
		{
			temp = new String[2];
			if(size <= 6)
			{
				temp[0] = string;
				temp[1] = "";
			}
			
			else
			{
				temp[0] = string.substring(0, 6);
				temp[1] = string.substring(6);
			}
			
			return temp;
		}
		
		else
		{
			temp = new String[len];
			for(int i = 0; i < temp.length; ++i)
			{
				try
				{
					// substring throws once i + 1 passes the end, and the catch turns each missing
					// position into an empty slot.
					temp[i] = string.substring(i, i + 1);
				}
				
				catch(StringIndexOutOfBoundsException e)
				{
					temp[i] = "";
				}
			} return temp;
		}
	}

	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// FLAG_SECURE is set on API levels above 10, so the platform treats this window's content
		// as secure and blocks screenshots of it.
		if(Build.VERSION.SDK_INT > 10)
		{
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
		}
		
		intent = getIntent();
		landscapeLock = intent.getBooleanExtra(decodeString(scrambleTable[46], scrambleTable[77], scrambleTable[88]), false);
		
		if( landscapeLock )
			setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE );

		locale = intent.getStringExtra(decodeString(scrambleTable[97], 1378, scrambleTable[53]));
		useLocale = intent.getBooleanExtra(decodeString(scrambleTable[53], 325, scrambleTable[53]), false);
		
		// The locale is applied before setContentView, so the layout inflated below uses that
		// locale's resources.
		if( useLocale )
			setLocale( locale );

		// Must run before setContentView, because the platform rejects window feature requests
		// after content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		NFilterLOG.i(decodeString(scrambleTable[14], 781, -scrambleTable[816]), decodeString(scrambleTable[1], 1561, 58));
		
		try
		{
			// packageName is the namespace for every getIdentifier lookup below; if the lookup
			// throws, it stays at its initial value and those lookups use that value.
			packageName = getPackageManager().getPackageInfo(getPackageName(), 0).packageName;
			if( packageName.equals( "" ) && packageName.equals( null ) )
			{
				NFilterLOG.i( decodeString(scrambleTable[14], 781, -scrambleTable[816]), decodeString(scrambleTable[692], offsetBase | 0x410, -scrambleTable[816]));
			}
		} 
		
		catch( PackageManager.NameNotFoundException e )
		{
			NFilterLOG.i( decodeString(scrambleTable[14], 781, -scrambleTable[816]), decodeString(scrambleTable[27], scrambleTable[404], -scrambleTable[816]) + e);
		}
		
		int resourceId = getResources().getIdentifier(decodeString(scrambleTable[202], offsetBase | 0x30a, scrambleTable[91]), decodeString(scrambleTable[97], 1644, scrambleTable[53]), packageName);
		
		// Without the layout resource, the activity stays open with no content view, no numUtil
		// and no displayManager, and onConfigurationChanged is never called.
		if(resourceId == 0)
		{
			NFilterLOG.i(decodeString(scrambleTable[14], 781, -scrambleTable[816]), decodeString(scrambleTable[202], offsetBase | 0x107, scrambleTable[91]));
			return;
		}
		
		NFilterLOG.i( decodeString(scrambleTable[14], 781, -scrambleTable[816]), decodeString(scrambleTable[1], 1571, scrambleTable[53]) + resourceId);
		setContentView(resourceId);
		NFilterLOG.i( decodeString(scrambleTable[14], 781, -scrambleTable[816]), decodeString(-scrambleTable[73], offsetBase | 0x543, -scrambleTable[1114]));
		byte[] serverPublickKey = intent.getByteArrayExtra(decodeString(scrambleTable[28], offsetBase >>> 1, scrambleTable[37]));
		String serverXMLPublickKey = StringMisc.fixNull(intent.getStringExtra(decodeString(scrambleTable[14], offsetBase | 0x508, scrambleTable[37])));
		// This boolean and plainNormalData2 are locals used only to choose the button grid further
		// down; they are unrelated to the String field of the same name.
		boolean plainNormalData = intent.getBooleanExtra(decodeString(scrambleTable[202], offsetBase | 0x65a, scrambleTable[37]), true);
		NFilterLOG.i(decodeString(scrambleTable[14], 781, -scrambleTable[816]), decodeString(scrambleTable[27], offsetBase | 0x23d, scrambleTable[98]) + plainNormalData);
		boolean plainNormalData2 = intent.getBooleanExtra(decodeString(scrambleTable[692], offsetBase | 0x24, scrambleTable[37]), true);
		NFilterLOG.i(decodeString(scrambleTable[14], 781, -scrambleTable[816]), decodeString(scrambleTable[321], 553, scrambleTable[98]) + plainNormalData2);
		sizeGapEnabled = intent.getBooleanExtra(decodeString(scrambleTable[692], 1043, scrambleTable[37]), true);
		NFilterLOG.i(decodeString(scrambleTable[14], 781, -scrambleTable[816]), decodeString(scrambleTable[321], offsetBase | 0x253, scrambleTable[98]) + sizeGapEnabled);
		boolean normalData = intent.getBooleanExtra(decodeString(scrambleTable[98], offsetBase | 0x51a, scrambleTable[70]), false);
		plainData = intent.getBooleanExtra(decodeString(scrambleTable[88], 119, scrambleTable[70]), false);
		customScreenSize = intent.getBooleanExtra(decodeString(scrambleTable[6], scrambleTable[6] | 0x4ea, scrambleTable[23]), false);
		screenWidth = intent.getIntExtra(decodeString(scrambleTable[53], scrambleTable[53] | 0x314, scrambleTable[23]), 0);
		screenHeight = intent.getIntExtra(decodeString(scrambleTable[1], 294, scrambleTable[23]), 0);
		idCardNum = intent.getBooleanExtra(decodeString(scrambleTable[88], scrambleTable[88] | 0x6c5, scrambleTable[98]), false);
		String fieldName = intent.getStringExtra(decodeString(scrambleTable[49], offsetBase | 0x454, scrambleTable[91]));
		customDisplay = intent.getBooleanExtra(decodeString(scrambleTable[46], scrambleTable[46] | 0x190, scrambleTable[23]), false);
		customLogoLayout = intent.getBooleanExtra(decodeString(scrambleTable[28], 820, scrambleTable[23]), false);
		NFilterLOG.i(decodeString(scrambleTable[14], 781, -scrambleTable[816]), decodeString(scrambleTable[12], 1397, scrambleTable[98]) + customLogoLayout);
		title = StringMisc.fixNull(intent.getStringExtra(decodeString(scrambleTable[37], scrambleTable[37] | 0x563, scrambleTable[49])));
		NFilterLOG.i(decodeString(scrambleTable[12], offsetBase | 0x608, -scrambleTable[816]), decodeString(scrambleTable[25], 603, scrambleTable[49]) + title);
		description = StringMisc.fixNull(intent.getStringExtra(decodeString(scrambleTable[49], scrambleTable[49] | 0x4f4, scrambleTable[12])));
		descColor = StringMisc.fixNull(intent.getStringExtra(decodeString(scrambleTable[88], offsetBase | 0x271, scrambleTable[12])));
		NFilterLOG.i(decodeString(scrambleTable[14], 781, -scrambleTable[816]), decodeString(scrambleTable[46], 1303, scrambleTable[12]) + descColor);
		descSize = intent.getIntExtra(decodeString(scrambleTable[70], 878, scrambleTable[12]), 0);
		descSecond = StringMisc.fixNull(intent.getStringExtra(decodeString(scrambleTable[91], offsetBase | 0x45, scrambleTable[12])));
		descSecondColor = StringMisc.fixNull(intent.getStringExtra(decodeString(scrambleTable[98], 835, scrambleTable[12])));
		NFilterLOG.i(decodeString(scrambleTable[14], 781, -scrambleTable[816]), decodeString(scrambleTable[14], offsetBase | 0x6b, scrambleTable[12]) + descSecondColor);
		descSecondSize = intent.getIntExtra(decodeString(scrambleTable[76], scrambleTable[76] | 0x3e2, scrambleTable[12]), 0);
		// When the flag is set, rooting(true) runs once here, and the OK listener later calls
		// rooting(false).
		rootingFlag = intent.getBooleanExtra(decodeString(scrambleTable[97], scrambleTable[97] | 0x6d0, scrambleTable[368] + 1), false);
		NFilterLOG.i(decodeString(scrambleTable[12], offsetBase | 0x608, -scrambleTable[816]), decodeString(scrambleTable[91], offsetBase | 0x223, scrambleTable[98]) + rootingFlag);
		
		if(rootingFlag)
		{
			DroidxRooting droidxRooting = new DroidxRooting(this);
			droidxRooting.rooting(true);
		}
		
		focusable = intent.getBooleanExtra(decodeString(scrambleTable[88], scrambleTable[88] | 0xc6, scrambleTable[202]), false);
		leftAligned = intent.getBooleanExtra(decodeString(scrambleTable[88], scrambleTable[88] | 0x1f2, scrambleTable[53]), false);
		NFilterLOG.i(decodeString(scrambleTable[14], 781, -scrambleTable[816]), decodeString(scrambleTable[53], 1081, scrambleTable[53]) + leftAligned);
		rightFieldOnly = intent.getBooleanExtra(decodeString(scrambleTable[91], offsetBase | 0x562, scrambleTable[97]), false);
		NFilterLOG.i(decodeString(scrambleTable[14], 781, -scrambleTable[816]), decodeString(scrambleTable[46], scrambleTable[46] | 0x632, scrambleTable[97]) + rightFieldOnly);
		// Defaults to true; on the matching large layout it selects the full-screen keypad over
		// the half-screen one in onConfigurationChanged.
		largeScreen = intent.getBooleanExtra(decodeString(scrambleTable[14], 355, scrambleTable[28]), true);
		NFilterLOG.i(decodeString(scrambleTable[14], 781, -scrambleTable[816]), decodeString(scrambleTable[82], 1649, scrambleTable[98]) + largeScreen);
		boolean wifiMode = intent.getBooleanExtra(decodeString(scrambleTable[97], offsetBase | 0x62b, scrambleTable[98]), false);
		wifiCheck = intent.getBooleanExtra(decodeString(scrambleTable[1], offsetBase | 0x7d, scrambleTable[77]), false);
		// The Wi-Fi check runs before the keypad is built, and wifiMode only matters when the
		// stored run mode cannot be read.
		if(wifiCheck)
			checkWiFi(wifiMode);
		
		String Str = StringMisc.fixNull(intent.getStringExtra(decodeString(scrambleTable[25], 597, scrambleTable[1])));
		NFilterLOG.i(decodeString(scrambleTable[14], 781, -scrambleTable[816]), decodeString(scrambleTable[1], offsetBase | 0x577, scrambleTable[1]) + Str);
		if(!Str.equals(""))
		{
			// A non-numeric value throws NumberFormatException and stops onCreate.
			masking = Integer.parseInt(Str);
		}
		
		serialNumberLayoutCount = 0;
		
		// For example, masking 5 without ID card input gives 13 slots, a missing count extra gives
		// 18, and the string "10" gives 10.
		if(idCardNum)
		{
			serialNumberLayoutCount = 13;
		}
		
		else
		{
			if(masking == 5)
			{
				serialNumberLayoutCount = 13;
			}
			
			else
			{
				String sLayouCount = StringMisc.fixNull(intent.getStringExtra(decodeString(scrambleTable[4], scrambleTable[4] | 0x7d, scrambleTable[53])));
				if( sLayouCount.equals( "" ) )
				{
					serialNumberLayoutCount = 18;
					NFilterLOG.i(decodeString(scrambleTable[14], 781, -scrambleTable[816]), decodeString(scrambleTable[23], offsetBase | 0x31b, scrambleTable[91]) + serialNumberLayoutCount);
				}
				
				else
				{
					serialNumberLayoutCount = Integer.parseInt(sLayouCount);
					NFilterLOG.i(decodeString(scrambleTable[14], 781, -scrambleTable[816]), decodeString(scrambleTable[1], scrambleTable[1] | 0x320, scrambleTable[1]) + serialNumberLayoutCount);
				}
			}
		}
		
		bgColor = StringMisc.fixNull(intent.getStringExtra(decodeString(scrambleTable[25], offsetBase | 0x528, scrambleTable[19])));
		NFilterLOG.i(decodeString(scrambleTable[14], 781, -scrambleTable[816]), decodeString(scrambleTable[1], offsetBase | 0x162, scrambleTable[19]) + bgColor);
		customLogoInfo = StringMisc.fixNull(intent.getStringExtra(decodeString(scrambleTable[91], offsetBase | 0x128, scrambleTable[23])));
		NFilterLOG.i(decodeString(scrambleTable[14], 781, -scrambleTable[816]), decodeString(scrambleTable[28], -scrambleTable[73], scrambleTable[23]) + customLogoInfo);
		
		editViewSize = intent.getIntExtra(decodeString(scrambleTable[53], 1537, scrambleTable[14]), 0);
		editViewHeight = intent.getIntExtra(decodeString(scrambleTable[76], offsetBase | 0x403, scrambleTable[14]), 0);
		gravity = intent.getIntExtra(decodeString(scrambleTable[25], offsetBase | 0x635, scrambleTable[6]), 0x03);
		okCancelChange = intent.getBooleanExtra(decodeString(scrambleTable[76], 849, scrambleTable[88]), false);
		dynamicLogoLayout = intent.getBooleanExtra(decodeString(scrambleTable[27], 1315, scrambleTable[368] + 1), false);
		// Taken as a Parcelable extra and cast to Bitmap; it is passed to the layout as its logo
		// in setupLayout.
		logoBitmap = (Bitmap) intent.getParcelableExtra(decodeString(scrambleTable[97], offsetBase | 0x630, scrambleTable[91]));
		originalKeyPad = intent.getBooleanExtra(decodeString(scrambleTable[76], 1290, scrambleTable[88]), false);
		NFilterLOG.i(decodeString(scrambleTable[91], -scrambleTable[1484], -scrambleTable[816]), decodeString(scrambleTable[8], 514, scrambleTable[98]) + originalKeyPad);
		extraParam = StringMisc.fixNull(intent.getStringExtra(decodeString(scrambleTable[4], 609, scrambleTable[49])));
		NFilterLOG.i(decodeString(scrambleTable[12], offsetBase | 0x608, -scrambleTable[816]), decodeString(scrambleTable[25], offsetBase | 0x46c, scrambleTable[49]) + extraParam);
		customEditViewLayoutName = StringMisc.fixNull(intent.getStringExtra(decodeString(scrambleTable[76], 1548, scrambleTable[14])));
		serialNumberLayoutString = StringMisc.fixNull(intent.getStringExtra(decodeString(scrambleTable[12], offsetBase | 0x32f, scrambleTable[37])));
		okButtonParam = intent.getStringExtra(decodeString(scrambleTable[46], 282, scrambleTable[88]));
		cancelButtonParam = intent.getStringExtra(decodeString(scrambleTable[6], scrambleTable[6] | 0x68b, scrambleTable[23]));
		editTextParam = intent.getStringExtra(decodeString(scrambleTable[46], scrambleTable[46] | 0x3c2, scrambleTable[14]));
		maxKeyPadHeight = intent.getIntExtra(decodeString(scrambleTable[98], 583, scrambleTable[1]), 0);
		marginHeight = intent.getIntExtra(decodeString(scrambleTable[53], offsetBase | 0x18, scrambleTable[1]), 0);
		numPadBackground = intent.getStringExtra(decodeString(scrambleTable[28], 538, scrambleTable[91]));
		numKeyPadButtonHeight = intent.getIntExtra(decodeString(scrambleTable[23], 611, scrambleTable[91]), 0);
		numPadSrc = intent.getStringExtra(decodeString(scrambleTable[98], scrambleTable[46], scrambleTable[37]));
		NFilterLOG.i(decodeString(scrambleTable[91], -scrambleTable[1484], -scrambleTable[816]), decodeString(scrambleTable[28], 631, scrambleTable[88]) + okButtonParam);
		NFilterLOG.i(decodeString(scrambleTable[91], -scrambleTable[1484], -scrambleTable[816]), decodeString(scrambleTable[12], 263, scrambleTable[23]) + cancelButtonParam);
		NFilterLOG.i(decodeString(scrambleTable[91], -scrambleTable[1484], -scrambleTable[816]), decodeString(scrambleTable[28], offsetBase | 0x429, scrambleTable[14]) + editTextParam);
		NFilterLOG.i(decodeString(scrambleTable[91], -scrambleTable[1484], -scrambleTable[816]), decodeString(scrambleTable[14], scrambleTable[14] | 0x6a9, scrambleTable[91]) + numPadBackground);
		NFilterLOG.i(decodeString(scrambleTable[91], -scrambleTable[1484], -scrambleTable[816]), decodeString(scrambleTable[202], 1581, scrambleTable[37]) + numPadSrc);
		noPadding = intent.getBooleanExtra(decodeString(scrambleTable[88], scrambleTable[88] | 0xb5, scrambleTable[91]), false);
		// May be null when the extra is absent; setupLayout checks for null before using it.
		fontAsset = intent.getStringExtra(decodeString(scrambleTable[70], 1371, scrambleTable[12]));
		keypadWidth = intent.getIntExtra(decodeString(scrambleTable[6], scrambleTable[6] | 0x34e, scrambleTable[23]), 0);
		keypadLeftMargin = intent.getIntExtra(decodeString(scrambleTable[19], scrambleTable[19] | 0x4c2, scrambleTable[23]), 0);
		keypadRightMargin = intent.getIntExtra(decodeString(scrambleTable[27], 1114, scrambleTable[23]), 0);
		keypadGravity = intent.getIntExtra(decodeString(scrambleTable[14], 101, scrambleTable[23]), 0x10);
		heightLimited = intent.getBooleanExtra(decodeString(scrambleTable[53], 1610, scrambleTable[98]), true);
		showPopup = intent.getBooleanExtra(decodeString(scrambleTable[88], scrambleTable[88] | 0x4c4, scrambleTable[37]), true);
		// A non-empty list skips the keypad entirely and is returned to the caller at once.
		ArrayList<CharSequence> quickDataList = intent.getCharSequenceArrayListExtra(decodeString(scrambleTable[88], 373, scrambleTable[202]));
		NFilterViewTO nviewto = new NFilterViewTO();
		
		// Any exception while handing over the binary server key is ignored, which leaves that key
		// unset on nviewto.
		try
		{
			if(serverPublickKey.length != 0 && serverPublickKey != null)
			{
				nviewto.setServerPublickKey(serverPublickKey);
			}
		}
		
		catch(Exception e)
		{
		}
		
		try
		{
			if(!serverXMLPublickKey.equals("") || serverXMLPublickKey != null)
			{
				nviewto.setServerXMLPublickKey(serverXMLPublickKey);
			}
		}
		
		catch(Exception e)
		{
		}
		
		if(fieldName != null)
		{
			nviewto.setFieldName(fieldName.getBytes());
		}
		
		nviewto.setPlainNormalData(normalData);
		
		// ID card input is limited to 13 characters; other inputs use the slot count chosen above.
		if(idCardNum)
		{
			nviewto.setMaxLength(13);
		}
		
		else
		{
			nviewto.setMaxLength(serialNumberLayoutCount);
		}
		
		nviewto.setIDCardNum(idCardNum);
		// The same decoded run mode string is passed to displayManager.init in
		// onConfigurationChanged.
		nviewto.setRunMode(decodeString(scrambleTable[70], 336, scrambleTable[27]));
		nviewto.setMasking(masking);
		nviewto.setOriginalKeyPad(originalKeyPad);
		nviewto.setOkButtonParam(okButtonParam);
		nviewto.setCancelButtonParam(cancelButtonParam);
		nviewto.setCancelButtonParam(editTextParam);
		nviewto.setNumPadSrc(numPadSrc);
		nviewto.setNoPadding(noPadding);
		nviewto.setPlainData(plainData);
		nviewto.setShowPopup(showPopup);
		
		// A value of zero or null means the extra was not supplied, so nviewto keeps its own
		// default.
		if(maxKeyPadHeight != 0)
		{
			nviewto.setMaxKeyPadHeight(maxKeyPadHeight);
		}
		
		if(marginHeight != 0)
		{
			nviewto.setMarginHeight(marginHeight);
		}
		
		if(numPadBackground != null)
		{
			nviewto.setNumPadBackground(numPadBackground);
		}
		
		if(numKeyPadButtonHeight != 0)
		{
			nviewto.setNumKeyPadButtonHeight(numKeyPadButtonHeight);
		}
		
		// Sizing priority: an explicit custom screen size first, then a fixed keypad width, then
		// the real display.
		if( customScreenSize )
		{
			displayManager = new DisplaySizeManager( this, customScreenSize, screenWidth, screenHeight );
		}
		
		else if( keypadWidth != 0 )
		{
			displayManager = new DisplaySizeManager( this, keypadWidth );
		}
		
		else
		{
			displayManager = new DisplaySizeManager(this);
		}
		
		int osnum = NFilterUtils.getReleaseVersion(android.os.Build.VERSION.SDK_INT);
		// Height and width are summed before the 2080 check. For example, 1280 + 800 = 2080 keeps
		// the 3x4 grid, while 1920 + 1200 = 3120 with heightLimited false switches to 6x8.
		int width = displayManager.getHeight() + displayManager.getWidth();
		
		// Release classes 3 to 5 combined with one particular screen layout size use the tablet
		// grid; every other case falls to the branch below.
		if(((osnum == 3) || (osnum == 4) || (osnum == 5)) && (displayManager.getScreenlayoutSize().equals(decodeString(scrambleTable[97], offsetBase | 0x472, -scrambleTable[73]))))
		{
			displayManager.buttonSizeConfig(3, 4);
			if(!heightLimited && width > 2080)
			{
				displayManager.buttonSizeConfig(6, 8);
			}
		}
		
		else
		{	
			// A 3x5 grid is used only when the size gap is disabled, both plain-data flags are
			// false and the layout size matches a second decoded value.
			if(!sizeGapEnabled && plainNormalData == false && plainNormalData2 == false && (displayManager.getScreenlayoutSize().equals(decodeString(scrambleTable[37], offsetBase | 0x118, -scrambleTable[89]))))
			{
				displayManager.buttonSizeConfig(3, 5);
			}
			
			else
			{
				if(sizeGapEnabled && displayManager.getScreenlayoutSize().equals(decodeString(scrambleTable[37], scrambleTable[37] | 0x179, scrambleTable[87])))
				{
					displayManager.setButtonSizeHeightGap(7);
				}
				
				displayManager.buttonSizeConfig(3, 4);
			}
		}
		
		// The quick path returns the list with the int 110 and RESULT_CANCELED; numUtil is never
		// created, so no keypad is shown.
		if(quickDataList.size() > 0)
		{
			Intent returnIntent = new Intent();
			returnIntent.putCharSequenceArrayListExtra(decodeString(scrambleTable[14], offsetBase | 0x66b, scrambleTable[91]), quickDataList);
			returnIntent.putExtra(decodeString(scrambleTable[70], offsetBase | 0x52e, scrambleTable[1326] - 1), 110);
			setResult(RESULT_CANCELED, returnIntent);
			finish();
		}
		
		else
		{
			numUtil = new NFilterNumUtil(this, packageName, nviewto);
			// If the keypad resources cannot be loaded, no listeners are added and no layout is
			// built.
			if(numUtil.getResource(displayManager) != true)
			{
				return;
			}
			
			else
			{
				numUtil.nFilterAddListener();
			}
			
			// The button layout is brought to the front but made transparent and non-clickable, so
			// it covers the pad without taking touches; its inner number pad starts hidden.
			final View btnLayout = findViewById(getResources().getIdentifier(decodeString(scrambleTable[98], offsetBase | 0x535, scrambleTable[91]), decodeString(scrambleTable[5], scrambleTable[5] | 0xa2, scrambleTable[98]), packageName));
			btnLayout.bringToFront();
			btnLayout.setVisibility(View.VISIBLE);
			btnLayout.setBackgroundColor(0x00);
			btnLayout.setClickable(false);
			final View mViewnumpad = btnLayout.findViewById(getResources().getIdentifier(decodeString(scrambleTable[46], 343, scrambleTable[91]), decodeString(scrambleTable[5], scrambleTable[5] | 0xa2, scrambleTable[98]), packageName));
			mViewnumpad.setVisibility(View.GONE);
			// The platform calls onConfigurationChanged only when a configuration actually
			// changes, so it is called here once to build the layout and size it for the starting
			// orientation.
			onConfigurationChanged(getResources().getConfiguration());
		}
	}
	
	/**
	 * The stored run mode decides whether a connectivity alert appears. flag is used only when
	 * reading the stored value throws: true stores and uses true, and false uses false without
	 * storing. The alert is shown only when wifiConnectivity returns a non-null map.
	 */
	public void checkWiFi(final boolean flag)
	{
		boolean runMode = false;
		NFilterDataBase fd = null;
		try
		{
			fd = new NFilterDataBase(this);
			runMode = fd.getFileValue();
			NFilterLOG.i(decodeString(scrambleTable[19], offsetBase | 0x56, -scrambleTable[816]), decodeString(scrambleTable[46], offsetBase | 0x56b, scrambleTable[202]) + runMode);
		}
		
		catch(Exception e)
		{
			NFilterLOG.i(decodeString(scrambleTable[19], offsetBase | 0x56, -scrambleTable[816]), decodeString(scrambleTable[548], 1337, -scrambleTable[482]));
			if(flag)
			{
				fd.setFileValue(true);
				runMode = true;
				NFilterLOG.i(decodeString(scrambleTable[19], offsetBase | 0x56, -scrambleTable[816]), decodeString(scrambleTable[23], offsetBase | 0x438, scrambleTable[202]) + runMode);
			}
			
			else
			{
				runMode = false;
				NFilterLOG.i(decodeString(scrambleTable[19], offsetBase | 0x56, -scrambleTable[816]), decodeString(scrambleTable[27], 1092, scrambleTable[202]) + runMode);
			}
		}
		
		NFilterLOG.i(decodeString(scrambleTable[19], offsetBase | 0x56, -scrambleTable[816]), decodeString(scrambleTable[46], offsetBase | 0x342, scrambleTable[202]) + runMode);
		if(runMode == true)
		{
			NFilterConnectivityManager nfcm = new NFilterConnectivityManager();
			Map<String, String> map = nfcm.wifiConnectivity(this);
			if(map != null)
			{
				new NFilterAlert(this, "").defaultCreate(map);
			}
		}
	}
	
	public void clearMetaKeyState(View view, Editable content, int states)
	{}

	/**
	 * Clearing both messages first stops a delayed bullet update from running against a layout
	 * that is about to be set to null.
	 */
	public void finish()
	{
		if(handler != null)
		{
		    handler.removeMessages(100);
		    handler.removeMessages(200);
		}
		 
		NFilter.initalize();
		layout = null;
		super.finish();
	}

	/**
	 * 0 equals InputType.TYPE_NULL, so fields using this listener do not ask for a soft input
	 * editor.
	 */
	public int getInputType()
	{
		return 0;
	}

	@Override
	public void onBackPressed()
	{
		// Back reports the same cancel code 110 as the cancel button, on a copy-free reuse of the
		// launching intent, but without resetting numUtil.
		Intent returnIntent = getIntent();
		returnIntent.putExtra(decodeString(scrambleTable[70], offsetBase | 0x52e, scrambleTable[1326] - 1), 110);
		setResult(RESULT_CANCELED, returnIntent);
		super.onBackPressed();
	}

	/**
	 * Requires displayManager and numUtil to exist; onCreate only calls this after both are
	 * created. Pending bullet messages are dropped, the layout is built if needed, the display
	 * manager is set up for the new orientation and the layout adjusted to it, and
	 * numUtil.getResource then reloads the keypad at the new sizes.
	 */
	public void onConfigurationChanged(Configuration newConfig)
	{
		NFilterLOG.i(decodeString(scrambleTable[91], scrambleTable[1319] - 1, -scrambleTable[816]), decodeString(scrambleTable[681], scrambleTable[681] | 0x180, scrambleTable[88]) + newConfig.orientation);
		if(handler != null)
		{
			handler.removeMessages(100);
			handler.removeMessages(200);
		}
		
		setupLayout();
		// The gap is set to 7 or reset to 0 on every change, so a value from a previous
		// orientation never carries over.
		if(sizeGapEnabled && displayManager.getScreenlayoutSize().equals(decodeString(scrambleTable[37], scrambleTable[37] | 0x179, scrambleTable[87])))
		{
			displayManager.setButtonSizeHeightGap(7);
		}
		
		else
		{
			displayManager.setButtonSizeHeightGap(0);
		}
		
		// A custom screen size is initialised with an empty run mode plus the new orientation;
		// otherwise the same run mode string as in onCreate is used.
		if( customScreenSize )
		{
			displayManager.init( "", newConfig.orientation );
		}
		
		else
		{
			displayManager.init(decodeString(scrambleTable[70], 336, scrambleTable[27]));
		}
		
		switch(newConfig.orientation)
		{
			case Configuration.ORIENTATION_LANDSCAPE : 
			{
				int os_version = NFilterUtils.getReleaseVersion(android.os.Build.VERSION.SDK_INT);
				int width= displayManager.getHeight() + displayManager.getWidth();
		
				NFilterLOG.i(decodeString(scrambleTable[48], offsetBase | 0x206, -scrambleTable[816]), decodeString(scrambleTable[1], scrambleTable[1] | 0x561, scrambleTable[5]) + os_version);
				
				// On the tablet-class layout, full screen uses a 3x6 grid and half screen a 3x8
				// grid; all other layouts get the normal landscape arrangement.
				if( ( ( os_version == 3 ) || ( os_version == 4 ) || ( os_version == 5 ) ) && ( displayManager.getScreenlayoutSize().equals( decodeString( scrambleTable[97], offsetBase | 0x472, -scrambleTable[73] ) ) ) ) 
				{
					if(largeScreen)
					{
						displayManager.buttonSizeConfig(3, 6);
						layout.xlargeFullScreenOrientationLandscape();
					}
					
					else
					{
						displayManager.buttonSizeConfig(3, 8);
						layout.xlargeHalfScreenOrientation();
					}
				}
				
				else
				{
					if(displayManager.getScreenlayoutSize().equals(decodeString(scrambleTable[37], scrambleTable[37] | 0x179, scrambleTable[87]))) {
						layout.nomalOrientationLandscape();
						// For this one layout size, the small landscape adjustment is applied on
						// top of the normal one.
						layout.smallOrientationLandscape();
					} else {
						layout.nomalOrientationLandscape();
					}
				}
				
				// Reloads keypad resources so button images match the sizes just configured.
				numUtil.getResource(displayManager);
			} break;
			
			case Configuration.ORIENTATION_PORTRAIT :
			{
				int os_version = NFilterUtils.getReleaseVersion(android.os.Build.VERSION.SDK_INT);
				int width = displayManager.getHeight() + displayManager.getWidth();
				
				NFilterLOG.i(decodeString(scrambleTable[48], offsetBase | 0x206, -scrambleTable[816]), decodeString(scrambleTable[1], scrambleTable[1] | 0x561, scrambleTable[5]) + os_version);
				
				// Portrait tablet grids: full screen is 3x6, or 6x12 when heightLimited is false
				// and height plus width exceeds 2080; half screen is 3x8, or 6x16 under the same
				// condition.
				if( ( ( os_version == 3 ) || ( os_version == 4 ) || ( os_version == 5 ) ) && ( displayManager.getScreenlayoutSize().equals( decodeString( scrambleTable[97], offsetBase | 0x472, -scrambleTable[73] ) ) ) )
				{
					if(largeScreen)
					{
						displayManager.buttonSizeConfig(3, 6);
						
						if( ( !heightLimited ) && ( width > 2080 ) )
						{
							displayManager.buttonSizeConfig(6, 12);
						}
						layout.xlargeFullScreenOrientationPortait(displayManager.getBtnHeight());
					}
					
					else
					{
						displayManager.buttonSizeConfig(3, 8);
						
						if( ( !heightLimited ) && ( width > 2080 ) )
						{
							displayManager.buttonSizeConfig(6, 16);
						}

						// In half-screen portrait, both pads are set INVISIBLE until
						// NFilterNumHalfScreenPortraitRunnable runs after btnView is laid out and positions the layout
						// from btnView's window location.
						btnView = findViewById(getResources().getIdentifier(decodeString(scrambleTable[12], 1136, scrambleTable[91]), decodeString(scrambleTable[5], scrambleTable[5] | 0xa2, scrambleTable[98]), packageName));
						View mViewnumpad = findViewById(getResources().getIdentifier(decodeString(scrambleTable[82], offsetBase + 1, scrambleTable[91]), decodeString(scrambleTable[5], scrambleTable[5] | 0xa2, scrambleTable[98]), packageName));
						mViewnumpad.setVisibility(View.INVISIBLE);
						View miniPad = findViewById(getResources().getIdentifier(decodeString(scrambleTable[98], offsetBase | 0x535, scrambleTable[91]), decodeString(scrambleTable[5], scrambleTable[5] | 0xa2, scrambleTable[98]), packageName));
						miniPad.setVisibility(View.INVISIBLE);
						// post runs the positioning after the current layout pass, once btnView
						// has a window location to measure.
						btnView.post(new NFilterNumHalfScreenPortraitRunnable(this));
					}
				}
				
				else
				{
					// The small portrait layout is used for one layout size only at density 160;
					// every other non-tablet case uses the normal portrait layout.
					if(displayManager.getScreenlayoutSize().equals(decodeString(scrambleTable[97], offsetBase | 0x238, -scrambleTable[816])) && displayManager.getDensityDpi() == 160) {
						layout.smallOrientationPortait(displayManager.getBtnHeight());
					} else {
						layout.normalOrientationPortait(displayManager.getBtnHeight());	
					}
				}
				
				// Runs after the branch above, so for this layout size the small portrait
				// arrangement is applied last whichever branch ran.
				if(displayManager.getScreenlayoutSize().equals(decodeString(scrambleTable[37], scrambleTable[37] | 0x179, scrambleTable[87]))) {
					layout.smallOrientationPortait(displayManager.getBtnHeight());
				}
				numUtil.getResource(displayManager);
			} break;
		}
		
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * Views are recycled before the references are cleared. handler is set to null last, and
	 * finish and onConfigurationChanged check for null before using it.
	 */
	protected void onDestroy()
	{
		RecycleUtils.recursiveRecycle(getWindow().getDecorView());
		displayManager = null;
		layout = null;
		numUtil = null;
		if(handler != null) {
			handler.removeMessages(100);
			handler.removeMessages(200);
			handler = null;
		}
		
		super.onDestroy();
	}
	
	/**
	 * Returning true marks each key event as handled, so hardware keys never edit the fields.
	 */
	public boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event)
	{
		return true;
	}

	public boolean onKeyOther(View view, Editable text, KeyEvent event)
	{
		return true;
	}

	public boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event)
	{
		return true;
	}

	/**
	 * Receives each keypad event. It copies the transfer object into fields that the OK listener
	 * reads later, decrypts the entered data into plainByte for display only, builds showData from
	 * masking and deleting, writes it to the active field layout, and zeroes plainByte at the end.
	 */
	public void onNFilterClick(NFilterTO nTo)
	{
		String showData = "";
		byte[] plainByte = null;
		
		plainLength = nTo.getPlainLength();
		plainText = nTo.getPlainData();
		plainNormalData = nTo.getPlainNormalData();
		deleting = nTo.isDeleting();
		fieldBytes = nTo.getFieldName();
		aesEncData = nTo.getAESEncData();
		clientEncData = nTo.getClientEncData();
		
		// When plainText is null, showData stays empty and the fields are cleared by the display
		// code below.
		if(plainText != null)
		{
			handler.removeMessages(100);
			plainByte = NFilterUtils.getInstance().decrypt(plainText);
			dummyData = nTo.getDummyData();
			// Masking 2, or any deletion, hides the input; only masking 4 or 5 during deletion
			// keep the first 6 characters visible.
			if(masking == 2 || deleting)
			{
				if( (masking == 4 && deleting) || masking == 5 && deleting)
				{
					// During deletion in masking 4 or 5, inputs shorter than 7 are shown whole.
					// Nine characters in masking 4 show the first 6 followed by 3 bullets, and
					// masking 5 also inserts the decoded separator after the sixth character.
					if(plainLength < 7)
					{
						showData = new String( plainByte );
					}
					
					else 
					{
						if(masking == 5)
							showData = new String(plainByte, 0, 6) + decodeString(scrambleTable[77], scrambleTable[77] | 0xeb, scrambleTable[498]);
						else
							showData = new String(plainByte, 0, 6);
						
						for(int i = 0; i < plainLength; ++i)
						{
							if(i > 5)
							{
								showData += Character.toString('\u2022');
							}
						}
					}
				}
				
				else
				{
					// Every character becomes a bullet, so three characters show as "•••".
					showData = "";
					for(int i = 0; i < plainLength; ++i)
					{
						showData += Character.toString('\u2022');
					}
				}
			}
			
			else
			{
				if(masking == 0) {
					showData = new String(plainByte);
				} else if(masking == 4) {
					if(plainLength <= 7) {
						showData = new String(plainByte);
					} else {
						showData = new String(plainByte, 0, 6);
						for(int i = 0; i < plainLength; ++i) {
							if(i > 5) {
								showData = showData + (i == plainLength - 1 ? new String(plainByte, plainLength - 1, 1) : Character.toString('\u2022'));
							}
						}
					}
				} else if(masking == 5) {
					// Masking 5 differs from 4 at exactly 7 characters: 7 takes the masked branch
					// here, with the separator after the sixth character and the final character
					// left visible.
					if(plainLength < 7) {
						showData = new String(plainByte);
					} else {
						showData = new String(plainByte, 0, 6) + decodeString(scrambleTable[77], scrambleTable[77] | 0xeb, scrambleTable[498]);
						
						for(int i = 0; i < plainLength; ++i) {
							if(i > 5) {
								showData = showData + (i == plainLength - 1 ? new String(plainByte, plainLength - 1, 1) : Character.toString('\u2022'));
							}
						}
					}
				} else { 
					// Masking 1 and any other unlisted mode show a single character in clear.
					// Masking 1 shows longer input as bullets with the last character visible;
					// other unlisted modes show nothing.
					if( plainLength == 0x01 ) 
					{
						showData += new String(plainByte);
					}
					
					else 
					{
						if(masking == 0) 
							showData += new String(plainByte, plainLength - 1, 1);
						else if(masking == 1)
						{
							for(int i = 0; i < plainLength; ++i)
							{
								showData = showData + (i == plainLength - 1 ? new String(plainByte, plainLength - 1, 1) : Character.toString('\u2022'));
							}
						} 
						
						else
						{
							showData = "";
						}
					}
				}
			}
		}
		
		// encData is refreshed on every event, even when no plain data came with it.
		encData = nTo.getEncData();
		
		if( serialNumberLayoutString != null && !serialNumberLayoutString.equals( "" ) ) 
		{
			// Each slot gets one character of showData, so the layout needs at least
			// serialNumberLayoutCount entries in customEditText, and slots beyond the input are
			// cleared.
			String[] newStrArr = splitString( showData, "", serialNumberLayoutCount );
			for( int i = 0; i < newStrArr.length; i++ ) 
				layout.customEditText[i].setText( newStrArr[i] );
		}
		
		else if( customEditViewLayoutName != null && !customEditViewLayoutName.equals( "" ) )
		{
			String[] newStrArr = splitString( showData, "", serialNumberLayoutCount );
			for( int i = 0; i < newStrArr.length; i++ )
				layout.customEditText[i].setText( newStrArr[i] );
		}
		
		else if( idCardNum ) 
		{
			// ID card input is split into a 6-character first part and the remainder, each in its
			// own field.
			String[] newStrArr = splitString( showData, decodeString(scrambleTable[97], scrambleTable[588], scrambleTable[98]), 0x02 );
			layout._editText.setText(newStrArr[0]);
			layout._editText2.setText(newStrArr[1]);
			if(newStrArr[1] != "") 
			{
				if(focusable == true) 
				{
					layout._editText2.requestFocus();
					layout._editText2.setClickable(false);
				} 
				
				if(newStrArr[1].length() == 0) 
				{
					layout._editText.requestFocus();
				}
				
				layout._editText2.setSelection(newStrArr[1].length());
			} 
			
			else 
			{
				if(focusable == true) 
				{
					layout._editText.requestFocus();
					layout._editText.setClickable( false );
				} 
				
				// Once the first field holds 6 characters, focus moves to the second field so
				// input continues there.
				if( newStrArr[0].length() == 6 ) 
				{
					layout._editText2.requestFocus();
				}
				layout._editText.setSelection( newStrArr[0].length());
			}
			
			// Message 100 masks the last character of the first field after 2000 ms; message 200
			// does the same for the second field once input runs past 7 characters.
			if( (plainLength != 0) && (masking != 0) )
			{
				handler.sendEmptyMessageDelayed(100, 2000);
			}
			
			if( (plainLength > 7) && (masking != 0) )
			{
				handler.sendEmptyMessageDelayed(200, 2000);
			}
		}
		
		else 
		{
			layout._editText.setText(showData);
			// With masking 5 the cursor position comes from plainLength instead of showData. A
			// length of exactly 7 matches neither condition here and falls to the last branch.
			if(masking == 5 && plainLength < 7)
			{
				layout._editText.setSelection(plainLength);
			} else if(masking == 5 && plainLength > 7) {
				layout._editText.setSelection(plainLength + 1);
				handler.sendEmptyMessageDelayed(100, 2000);
			} else {
				layout._editText.setSelection(showData.length());
				
				// The bullet update is only queued when something is shown and masking is not 0,
				// because mode 0 keeps everything in clear.
				if( showData.length() > 0 && masking != 0 )
				{
					handler.sendEmptyMessageDelayed(100, 2000);
				}
			}
		}
		
		// Zeroes the decrypted bytes once the display is built; the Strings made from them are
		// immutable and are not affected.
		if(plainByte != null)
		{
			for(int i = 0; i < plainByte.length; ++i)
			{
				plainByte[i] = 0;
			}
		}
	}

	@Override
	protected void onResume()
	{
		// Forces a redraw of the whole window each time the activity returns to the foreground.
		getWindow().getDecorView().invalidate();
		super.onResume();
	}

	/**
	 * Both fields are emptied before super saves the view state, so their text is not written into
	 * the saved Bundle. layout must already exist when this runs.
	 */
	public void onSaveInstanceState(Bundle outState)
	{
		if(layout._editText != null)
		{
			layout._editText.setText("");
		}
		
		if(layout._editText2 != null)
		{
			layout._editText2.setText("");
		}
		
		super.onSaveInstanceState(outState);
	}

	/**
	 * Locale.setDefault changes the default for the whole process, and the base context's
	 * resources are updated so later resource lookups use the new locale.
	 */
	public void setLocale(String lang) 
	{
		Locale desLoc = new Locale(lang);
		Locale.setDefault(desLoc);
		Configuration config = new Configuration();
		config.locale = desLoc;
		getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
	}
	
	/**
	 * Built lazily by setupLayout and set to null in finish and onDestroy; the handler, listeners
	 * and onNFilterClick all reach the views through it.
	 */
	NFilterNumTopLayout layout = null;
	DisplaySizeManager displayManager = null;
	/**
	 * plainText is passed through NFilterUtils decrypt before display, so it holds the form that
	 * decrypt accepts; encData starts empty and is replaced on every key event.
	 */
	String plainText = null, encData = "";
	String dummyData = null;
	/**
	 * Number of characters entered; a value of 0 makes the OK button do nothing.
	 */
	int plainLength = 0;
	private byte[] fieldBytes = null;
	private String plainNormalData = null, aesEncData = null, clientEncData = null;
	/**
	 * Set only in the half-screen portrait path, just before the positioning runnable is posted on
	 * it.
	 */
	View btnView = null;
	
	/**
	 * Every decodeString call reads consecutive entries of this table starting at its offset
	 * argument plus 4. Individual entries are also passed as the length and key arguments, so
	 * editing any value changes many strings at once.
	 */
	private static final byte[] scrambleTable = 
	{
		107, 10, -29, -9, 2, 1, 16, -42, 24, 16, -7, -14, 19, 1, 18, -8, 2, -12, -13, 21,
		10, -4, 1, 20, -2, 6, -33, 22, 15, -5, -2, -30, 33, 20, -11, 21, 1, 4, -2, 1, -30, 38, -5, -27, 40, -5, 12,
		-76, 29, 3, -5, 38, 6, 11, -12, 16, -33, 42, -5, -5, 38, 6, 11, -12, 16, -33, 10, -5, -11, 16, 7, -14, 16,
		-31, 40, -16, 13, 0, -3, 11, -29, 29, 23, 22, 15, -5, -20, 36, 8, -43, 44, 9, -4, -7, -28, 54, -18, 5, 14,
		7, -8, 9, 2, -75, 29, 21, 1, 4, -2, 1, 1, -3, 23, -6, -12, 6, 6, 14, -14, 24, -10, 14, 8, -1, -8, 11, 8,
		-39, 32, 22, -16, -4, 12, -5, -4, 18, 10, -5, -11, 24, -2, 4, -14, 20, -12, 20, -10, 12, 9, -18, 16, -8, 27,
		-7, 9, 2, -9, 20, -8, 5, 8, -35, 32, 7, 1, 4, 15, -2, 5, -2, 3, 2, 6, 5, 2, -29, 19, 18, -10, 3, 12, -31,
		24, 20, -8, 1, -15, 19, 18, -10, 3, 12, 8, 4, -28, 20, 6, 3, 8, 8, -4, 4, 17, -13, -13, 21, 1, 15, 2, -7,
		12, -9, 21, 1, -15, 4, 13, -4, -5, 38, 6, 11, -12, 16, -33, 42, -5, -74, 70, 8, 0, 1, 11, -17, 21, -32, 38,
		-62, 4, 4, 17, -13, -13, 21, 1, 15, 2, -7, -30, 47, 0, 6, 6, -79, 29, 3, -23, -11, 0, 6, -33, 44, -10, 4,
		13, -4, 2, 1, 16, -8, 5, 10, -39, 54, 2, 3, -2, 2, -27, 20, 20, -14, 15, -74, 33, -27, -1, -38, 54, 2, 3,
		-2, 2, -27, 20, 20, -14, 15, 21, 1, 4, -2, 1, -19, 21, -2, 19, -9, -5, 38, 6, 11, -12, 16, -33, 42, -5, -74,
		82, 2, -23, 30, 4, -23, 22, -1, 21, -76, 4, 6, -9, 1, 14, -4, -29, 44, -10, 4, 13, -4, 5, 20, -8, 16, -10,
		14, 8, -5, -4, 10, 18, -4, -12, 18, 5, -14, 24, -2, 4, 10, 2, -6, 23, -19, 15, 1, -8, -25, 50, -6, 3, 10,
		-13, 18, -10, 3, 12, -2, 23, -6, 11, -40, 40, -5, 12, -3, -9, 14, 3, 4, 4, -2, 23, -6, 11, 4, 8, -81, 73,
		12, 9, -4, -7, -65, 79, -8, 27, -7, 9, 2, -40, -2, -8, 20, -8, 1, 21, 1, 4, -2, 1, -38, 40, 13, 0, -1, -8,
		27, 21, 1, 4, -2, 1, 2, 6, -5, 11, 2, -40, 47, 2, -5, 6, 1, 17, 0, -14, 22, -8, 9, 2, -40, 40, -4, 16, -4,
		1, 2, -57, 30, 47, 2, -5, 6, 1, 17, 0, -14, 22, -8, 9, 2, -75, 81, -6, 21, -49, 47, 2, -5, 6, 1, -59, -6,
		29, 3, 8, -33, 47, 0, 6, 6, -79, 29, 3, -23, 18, -12, 74, 14, -14, 24, -10, 14, 8, -86, 33, 3, 3, -27, -4,
		4, 17, -43, 38, -1, 10, -5, 13, -33, 38, -6, 1, 5, 8, -10, 14, -30, 29, 23, -38, 20, 6, -65, 33, 3, 3, 3, 3,
		3, 3, -27, 10, -5, -26, 20, 6, -31, 34, 5, 11, -1, 14, 0, 9, -4, -7, 13, -29, 37, -2, 3, 2, 6, 5, 2, -29,
		19, 18, -10, 3, 12, -31, 24, 20, -8, 1, -15, 19, 18, -10, 3, 12, 8, -80, 29, 3, -9, 26, -42, 29, 23, -38,
		20, 6, -25, 32, 7, 1, 4, 15, -9, 21, -5, 1, 8, -4, -8, 14, -5, -4, -66, 29, 7, -1, 10, -5, -31, 29, 23, -38,
		20, 6, -31, 54, 2, 3, -2, 2, -35, 32, 7, 1, 4, 15, -1, -38, 54, 2, 3, -2, 2, -27, 20, 20, -14, 15, -74, 33,
		-27, -5, 38, 6, 11, -12, 16, -44, 40, -4, 20, -79, 82, 6, -6, -1, 12, 9, -16, 22, -8, 9, 2, -27, 34, 6, 5,
		-16, 11, 14, 13, -44, 49, 0, -3, -2, 23, -85, 29, 4, 17, -13, -13, 25, 20, -18, -66, 33, 3, 3, -27, 4, 6,
		-2, -9, 14, 13, -29, 37, -2, 3, 2, 6, 5, 2, -47, 48, 14, -50, 36, 12, 8, -7, 14, 8, -86, 29, 3, 13, -29, 37,
		-2, 3, 2, 6, 5, 2, -29, 19, 18, -10, 3, 12, -24, 29, -9, 14, 3, -22, 19, 18, -10, 3, 12, 8, -80, 29, 3, 4,
		17, -13, -29, 47, 0, 6, 6, -5, 6, 6, 11, -12, 16, -16, 8, 8, -5, 14, 6, -5, -5, 16, -8, 27, -7, 9, 2, -5,
		38, 6, 11, -12, 16, -33, 42, -5, -74, 82, 2, -40, 50, -10, -1, 22, -12, 21, 1, 4, -2, 1, -34, 32, 7, 1, 4,
		15, -9, 26, -41, 28, 12, -4, 16, -9, -69, 29, 21, 1, 4, -2, 1, 2, 6, -5, 11, -32, 24, 27, -7, 9, 2, 4, 17,
		-13, -13, 21, 1, 15, 2, -7, -30, 47, 0, 6, 6, -1, -37, 33, 16, -8, 5, 10, -38, 40, -4, 16, -4, 1, 21, 1, 4,
		-2, 1, 1, -3, 23, -6, -12, 6, 22, -11, -2, 19, -9, 4, 17, -13, -13, 25, 20, -18, -5, -4, 18, 10, -5, -11,
		18, -6, 18, 6, -5, 6, -4, -9, 23, -11, 18, 3, -8, 8, -4, -5, 6, 6, 11, -12, 16, -16, 18, 10, -5, -11, 16,
		-8, 27, -7, 9, 2, 4, 8, -81, 73, 12, 9, -4, -7, -65, 80, -9, 26, -41, 28, 12, -4, 16, -9, -69, 29, -11, 16,
		-6, -5, 14, -27, 42, -5, -8, 6, 16, -42, 34, 8, 14, -27, 22, -1, 21, 6, 6, -4, -12, 14, 14, 12, -13, -66,
		21, 11, 3, 2, 8, 14, -29, 20, 22, -1, -33, 20, 20, -14, 15, 18, -12, 72, 2, 8, 14, -27, 22, -1, 21, -44, 32,
		7, 1, 4, 15, -81, 33, 3, 3, -27, 4, 17, -13, -13, 21, 1, 15, 2, -7, -14, 25, 20, -18, -11, 16, -6, -5, 14,
		-27, 42, -5, -8, 6, 16, -42, 34, 8, 14, -27, 22, -1, 21, -84, 33, 3, -27, 5, -2, 3, 2, 6, 5, 2, -29, 19, 18,
		-10, 3, 12, -24, 29, -9, 14, 3, -22, 19, 18, -10, 3, 12, 8, -5, -4, 8, 8, -5, 14, 6, -5, -5, 22, 0, 3, 8,
		-4, 4, 17, -43, 38, -1, 10, -5, -65, 29, 3, 6, 6, -4, -12, 14, 14, 12, -13, -66, 11, -4, 2, 76, 13, -25, 21,
		-32, 38, -61, -6, 29, 3, 21, 1, 4, -2, 1, 1, -3, 23, -6, -12, 6, 17, -6, 1, 4, 15, -4, -9, 20, -8, 5, 8, -5,
		-4, 18, 10, -5, -11, 15, -3, 23, -6, -12, 6, -2, 20, -12, 20, -10, 12, 9, 2, 8, 14, -27, 22, -1, 21, -44,
		32, 7, 1, 4, 15, 22, 15, -5, -20, 36, 8, -43, 44, 9, -4, -7, -28, 54, -18, 5, 14, 7, -8, 9, 2, -75, 81, 10,
		-6, 3, 2, 8, 14, -29, 20, 22, -1, -33, 20, 20, -14, 15, -74, 33, -27, 6, 6, -4, -12, 14, 14, 12, -13, -66,
		11, 68, 13, -25, 21, -32, 38, -61, -6, 29, 3, -8, 10, 11, -4, 2, 4, 8, -2, -10, 15, -5, 21, 1, 4, -2, 1, 1,
		-3, 23, -6, -12, 6, 11, -4, 4, 17, -4, -9, 20, -8, 5, 8, 7, -1, -81, 29, 3, -23, -9, -8, 20, -8, 1, 4, 17,
		-13, 21, 1, 4, -2, 1, -38, 40, 13, 0, -1, -8, 27, -35, 25, 20, -18, 6, -6, 1, 5, 8, -10, 14, -30, 29, 23,
		-38, 20, 6, 4, 17, -13, -29, 47, 0, 6, 6, -79, 29, 3, -23, 56, -8, -10, 15, -1, -3, -29, 53, 1, 4, -2, 1,
		-30, 38, -5, 11, -32, 24, 27, -7, 9, 2, 3, 53, -37, 38, 6, 11, -12, 16, -43, 32, 22, -16, -28, 34, 21, -11,
		-66, 40, 54, -18, 5, 14, 7, -8, 9, 2, -45, 3, 3, 3, 3, 3, 3, 3, 4, 17, -13, 6, 12, 2, 9, 6, -9, 1, 14, -4,
		-8, 14, -5, -4, -14, 16, 4, -7, 9, 2, -75, 33, 3, 3, 13, -45, 53, 1, 4, -2, 1, -30, 38, -5, 11, -32, 24, 27,
		-7, 9, 2, -81, 29, -11, 16, 7, -14, 16, -31, 40, -16, 13, 0, -3, 11, -29, 29, 23, -33, 0, -3, -1, -8, 11, 8,
		-29, 36, 6, -2, -9, 14, -37, 32, 22, -16, 8, -33, 47, 0, 6, 6, 1, 16, -8, 5, 10, -4, 2, -5, -4, 18, 10, -5,
		-11, 5, 5, 20, -8, 16, -10, 14, 8, 3, -23, 86, -11, 18, -46, 47, 2, 9, -12, 12, 9, -27, 22, -1, 21, -76, -5,
		79, -8, 27, -7, 9, 2, -40, -2, -33, 12, -6, 29, 3, -6, 1, 4, 15, -43, 38, -1, 10, -5, 6, 6, -4, -12, 14, 14,
		12, -13, -66, 20, 12, 3, -9, 21, -5, 1, 8, -4, -68, 29, 3, -23, 2, 8, 14, -27, 22, -1, 21, -33, 25, 20, -18,
		2, 8, 14, -27, 22, -1, 21, -40, 24, 27, -7, 9, 2, 3, 3, 40, 6, 5, 5, 8, -46, 3, 3, -8, 27, -7, 9, 2, -40,
		-2, -33, 29, 3, 2, -12, -13, 21, 10, -4, 1, 20, -2, 6, -33, 22, 15, -5, -66, 33, -27, -6, 1, 4, 15, -43, 38,
		-1, 10, -5, -65, 29, 3, 13, -15, 16, 14, -18, 4, 12, 8, -7, 14, 8, 21, 1, 4, -2, 1, -37, 34, 8, 14, -27, 22,
		-1, 21, -40, 24, 27, -7, 9, 2, -81, 33, 3, -27, -8, 27, -7, 9, 2, 13, -40, 42, 2, -6, 23, -19, 15, 1, -8,
		-25, 50, -6, 3, 10, -13, 18, -10, 3, 12, -75, 29, 3, -5, 38, 6, 11, -12, 16, -44, 40, -4, 20, -79, 82, 2,
		-40, 50, -10, -1, 22, -12, 1, 16, -8, 5, 10, -39, 54, 2, 3, -2, 2, -27, 20, 20, -14, 15, 13, -25, 21, 0, 6,
		-5, -23, 38, -5, 11, 14, -14, 24, -10, 14, 8, 10, -5, -26, 20, 6, -31, 34, 5, 11, -1, 14, 0, 9, -4, -7, -65,
		33, -27, -2, -30, 33, 20, -11, -19, 42, -5, 49, 0, -3, -2, -9, 5, -2, 3, 2, 6, 5, 2, -47, 48, 14, -50, 36,
		12, 8, -7, 14, 8, -37, 38, 6, 11, -12, 16, -46, 37, 20, -31, 38, -4, -37, 30, 11, 6, -4, 2
	};
	
	// Decodes an obfuscated string from the scramble table.
	private static String decodeString(int len1, int len2, int key)
	{
		byte[] encodeBytes = new byte[len1 + 1];
		// The first byte is 119 - key, and each following byte adds scrambleTable[len2 + 4 + k] -
		// 3 to the previous one. The result has len1 + 1 bytes and is interned, so repeated calls
		// share one String instance.
		int val = 119 - key, ofs = len2 + 4;
		
		for(int i=0; ; i++)
		{
			encodeBytes[i] = (byte) val;
			if(i == encodeBytes.length - 1)
			{
				return new String(encodeBytes, 0).intern();
			}
			
			val += scrambleTable[ofs++] - 3;
		}
	}

	/**
	 * Reverses ReplaceEncrypt. Character i has i + 134 subtracted from its code point, so index 2
	 * loses 136. Only the first plainLength characters are read, not temp's own length. The loop
	 * walks backwards and appends, and the final reverse restores the original order.
	 */
	public String ReplaceDecrypt(byte[] temp)
	{
		int len = plainLength;
		String dString = "";
			
		for (int i = len - 1; i >= 0; i--) 
		{
			int olen = i + 5;
			int nlen = olen + 129;
			String sData = new String(temp);
			// temp is decoded with the platform default charset on every pass; codePointAt is
			// indexed by char position.
			int cData = sData.codePointAt(i);
			int ncData = cData - nlen;
			// Only the first char of the result is kept, so a code point above the Basic
			// Multilingual Plane would lose its second half.
			char nData = Character.toChars(ncData)[0];
			dString += nData;
		}
			
		StringBuffer finaldec = new StringBuffer(dString);
			
		return new String(finaldec.reverse());
	}
	
	/**
	 * Shifts each of the first count characters by i + 134. For example, '1' (code 49) at index 0
	 * becomes code 183, and the same character at index 1 becomes 184, so equal inputs produce
	 * different outputs at different positions.
	 */
	public String ReplaceEncrypt(int count, byte[] plainData)
	{
		int len = count;
		String eString = "";
			
		for(int i = 0; i<len; i++)
		{
			int olen = i + 5;
			int nlen = olen;
			nlen = nlen + 129;
			// Only the first count bytes are decoded, with the platform default charset, so count
			// must not exceed the array length.
			String sData = new String(plainData, 0, count);
			int cData = sData.codePointAt(i);
			int ncData = cData + nlen;
			eString += Character.toChars(ncData)[0];
		}
		return eString;
	}
}
