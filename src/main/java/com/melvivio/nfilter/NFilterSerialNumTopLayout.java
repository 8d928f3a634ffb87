/*
 * Finds the views of a keypad screen inside the host Activity by resource name and configures the
 * input fields, description texts, logo, title and the OK and cancel image buttons from the fields
 * set on this object. init looks up each view through getIdentifier in the given package, caches
 * it in a field, and returns early on any later call once bottomLayout has been assigned. After
 * init, one of the orientation methods resizes and repositions the cached views for normal, small
 * or extra-large screens. These methods share the private margin and size setters and the
 * okButtonParam and cancelButtonParam strings, which they may fill in when empty. Every resource
 * name, log text and separator comes from decodeString, which rebuilds strings from the static
 * encodedTable.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;
import com.melvivio.nfilter.util.StringMisc;

import java.lang.reflect.Method;

/**
 * Owns no views of its own: every view belongs to the Activity given to the constructor, so that
 * Activity's content view must already hold the expected resources when init runs, and init must
 * run before any orientation method, since they all use fields that init assigns.
 */
public class NFilterSerialNumTopLayout {

	protected EditText _editText = null;
	/**
	 * Cast from the constructor's Context; all view lookups, resource lookups and unit conversions
	 * go through it.
	 */
	Activity activity = null; // 외부 컨텍스트
	/**
	 * Package name passed as the third argument of every getIdentifier call, so the views and
	 * images are resolved by name within this package.
	 */
	private String packageName = ""; // 외부 컨텍스트 패키지명
	protected EditText _editText2 = null;
	protected ImageButton _ok_btn = null;
	protected ImageButton _cancel_btn = null;
	protected TextView _tv_desc = null;
	/**
	 * Parsed with Color.parseColor in init, which throws IllegalArgumentException for a string it
	 * cannot parse; null or empty leaves the text color unchanged.
	 */
	protected String descColor = null;
	/**
	 * Text size in raw pixels (COMPLEX_UNIT_PX); 0 means the layout's own size is kept.
	 */
	protected int descSize = 0;
	protected TextView _tv_desc_second = null;
	/**
	 * When null or empty, init never looks up _tv_desc_second, so it stays null and every layout
	 * method checks it before use.
	 */
	protected String descSecond = null;
	protected String descSecondColor = null;
	protected int descSecondSize = 0;
	protected TextView _tv_descSecond = null;
	protected String title = null;
	private RelativeLayout rootLayout = null;
	private LinearLayout editContainer = null;
	private LinearLayout tagLayout = null;
	private LinearLayout bottomLayout = null;
	LinearLayout keypadLayout = null;
	private LinearLayout logoLayout = null;
	private LinearLayout buttonRow = null;
	/**
	 * When true, init shows a second input field and an image between the fields, and the layout
	 * methods give the two fields mirrored margins.
	 */
	protected boolean isIDCardNum = false;
	private ImageView idCardImage = null;
	/**
	 * When true, the layout methods skip their margin and size changes and keep only the
	 * visibility, gravity and orientation changes.
	 */
	protected boolean isCustomDisplay = false;
	protected String bgColor = null;
	/**
	 * Split in init into up to five parts: image resource name, top and bottom margin in pixels,
	 * background color, OK image name and cancel image name.
	 */
	protected String customLogoInfo = null;
	protected boolean isCustomLogoLayout = false;
	/**
	 * When true, the wide outer margin moves from the OK button to the cancel button, so their
	 * visual order swaps.
	 */
	protected boolean isOkCancelChange = false;
	protected boolean isDynamicCustomLogoLayout = false;
	protected Bitmap nfLogo = null;
	/**
	 * Filled by init only in the two custom layout branches; its length is the matching count
	 * field.
	 */
	protected EditText[] customEditText = null;
	/**
	 * Passed to TextView.setTextSize(float), which uses scaled pixels; 0 keeps the layout size.
	 */
	protected int editViewSize = 0;
	/**
	 * When non-zero and editTextParam is null, setEditTextLayout uses it in place of every default
	 * height the layout methods pass in.
	 */
	protected int editViewHeight = 0;

	/**
	 * 0x03 equals Gravity.LEFT, so init calls setGravity on the fields only when another value has
	 * been set.
	 */
	protected int gravity = 0x03; // default 왼쪽 정렬
	protected String customEditViewLayoutName = "";
	protected int customEditViewLayoutCount = 0;
	protected String serialNumberEditViewLayoutName = "";
	protected int serialNumberEditViewLayoutCount = 0;
	/**
	 * Holds 1-based field numbers; init subtracts 1 to build each view name and reads
	 * serialNumberEditViewLayoutCount entries, so the array must be at least that long.
	 */
	protected int[] serialNumberEditViewLayoutInput = null;
	/**
	 * Chooses between a non-focusable field with no input type and a focusable field whose soft
	 * keyboard is hidden and whose touches go to a separate listener.
	 */
	protected boolean focusable = false;

	/**
	 * Read from the tag of the tag layout in init; the small-screen methods apply their extra
	 * margins only when it equals one decoded value.
	 */
	private String layoutTag = "";
	/**
	 * new Handler() binds to the Looper of the creating thread, so this object must be built on a
	 * thread that has one, such as the UI thread, for the posted keyboard-hiding tasks to run
	 * there.
	 */
	Handler uiHandler = new Handler();

	/**
	 * Format is width and height separated by the decoded separator, passed through
	 * convertDpToPixel; an empty part leaves that dimension unchanged.
	 */
	protected String okButtonParam = null;
	protected String cancelButtonParam = null;
	/**
	 * Three parts with the same separator: width, height and bottom margin, each passed through
	 * convertDpToPixel.
	 */
	protected String editTextParam = null;

	protected int densityDpi = 0;

	/**
	 * Applied in init only when positive and the screen is extra-large; margins are in pixels and
	 * gravity defaults to horizontal centering.
	 */
	protected int customKeypadWidth = 0;
	protected int customKeypadLeftMargin = 0;
	protected int customKeypadRightMargin = 0;
	protected int customKeypadGravity = Gravity.CENTER_HORIZONTAL;

	private boolean largeScreen = false;

	/**
	 * Extra-large layouts give these priority over isIDCardNum: the field is pushed to one side
	 * with a 500-pixel margin, and an image is shown beside it.
	 */
	protected boolean leftField = false;
	protected boolean rightField = false;

	/**
	 * @brief NFilter 키패드 레이아웃을 세팅하기 위한 클래스
	 * @param _context
	 *            키패드를 표시할 Activity
	 * @param _activity_pack
	 *            리소스를 찾을 패키지명
	 */
	public NFilterSerialNumTopLayout(Context _context, String _activity_pack) {
		// Throws ClassCastException if the Context is not an Activity, so callers must pass the
		// Activity itself.
		activity = (Activity) _context;
		packageName = _activity_pack;

		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// Read later only to compare with DENSITY_MEDIUM, which selects smaller margins and
		// unscaled button sizes on medium-density screens.
		densityDpi = metrics.densityDpi;

		int screenLayout = _context.getResources().getConfiguration()
				.screenLayout;
		// True only for the XLARGE size class; LARGE and smaller screens leave customKeypadWidth
		// unused.
		largeScreen = (screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE;
	}

	/**
	 * Gives the logo strip a fixed height of 65 raw pixels, not dp, unless a custom logo layout
	 * replaces it, in which case the default strip is not touched.
	 */
	private void setLogoHeight() {
		if (isCustomLogoLayout) {
			return;
		}
		LinearLayout.LayoutParams logoParams = (LinearLayout.LayoutParams) logoLayout
				.getLayoutParams();
		logoParams.height = 65;
		logoLayout.setLayoutParams(logoParams);
	}

	private void setButtonTopMargin(int topMargin) {
		LinearLayout.LayoutParams tempParams = (LinearLayout.LayoutParams) buttonRow
				.getLayoutParams();
		// -1 works as a keep-current sentinel here and in setEditTextLayout and setImageMargins,
		// so callers can change one margin and leave the rest.
		tempParams.topMargin = topMargin == -1 ? tempParams.topMargin
				: topMargin;
		buttonRow.setLayoutParams(tempParams);
	}

	/**
	 * Margins are set first and raw, then width and height come from okButtonParam; with "40" and
	 * "30" as the two parts, both pass through convertDpToPixel before the params go back to the
	 * button.
	 */
	private void setOkButtonMargins(int leftMargin, int rightMargin) {
		LinearLayout.LayoutParams tempParams = (LinearLayout.LayoutParams) _ok_btn
				.getLayoutParams();
		tempParams.leftMargin = leftMargin;
		tempParams.rightMargin = rightMargin;
		if (okButtonParam != null) {
			NFilterLOG.i(decodeString(seed | 0xe, 24, seed | 0x1d1),
					decodeString(79, 15, 521) + okButtonParam);
			// The split yields index 0 for width and index 1 for height; a leading separator, as
			// computeButtonParams produces, leaves index 0 empty so only the height changes.
			String[] groups = okButtonParam.split(decodeString(6, 0, 181)); //width:param[0] height:param[1]
			if (groups[0] != null && !groups[0].equals("")) {
				tempParams.width = (int) NFilterUtils.convertDpToPixel(Integer
						.parseInt(groups[0]), activity.getApplicationContext());
			}
			if (groups[1] != null && !groups[1].equals("")) {
				tempParams.height = (int) NFilterUtils.convertDpToPixel(Integer
						.parseInt(groups[1]), activity.getApplicationContext());
			}
		}
		_ok_btn.setLayoutParams(tempParams);
	}

	/**
	 * Sizes one input field: top, left and right margins follow the -1 sentinel rule, then either
	 * editTextParam sets width, height and bottom margin, or a height is chosen from
	 * editViewHeight, defaultHeight or the current value.
	 */
	private void setEditTextLayout(EditText editText, int defaultHeight,
			int topMargin, int leftMargin, int rightMargin) {
		LinearLayout.LayoutParams tempParams = (LinearLayout.LayoutParams) editText
				.getLayoutParams();
		tempParams.topMargin = topMargin == -1 ? tempParams.topMargin
				: topMargin;
		tempParams.leftMargin = leftMargin == -1 ? tempParams.leftMargin
				: leftMargin;
		tempParams.rightMargin = rightMargin == -1 ? tempParams.rightMargin
				: rightMargin;

		// editTextParam, when set, overrides both editViewHeight and the default height the caller
		// passes in.
		if (editTextParam != null) {
			NFilterLOG.i(decodeString(seed | 0xe, 24, seed | 0x1d1),
					decodeString(encodedTable[0] - 1, 15, 838) + editTextParam);
			String[] groups = editTextParam.split(decodeString(6, 0, 181)); //width:param[0] height:param[1] bottomMargin:param[2]
			if (groups[0] != null) {
				tempParams.width = (int) NFilterUtils.convertDpToPixel(
						Integer.parseInt(groups[0]),
						activity.getApplicationContext());
			}
			if (groups[1] != null) {
				tempParams.height = (int) NFilterUtils.convertDpToPixel(
						Integer.parseInt(groups[1]),
						activity.getApplicationContext());
			}
			if (groups[2] != null) {
				tempParams.bottomMargin = (int) NFilterUtils.convertDpToPixel(
						Integer.parseInt(groups[2]),
						activity.getApplicationContext());
			}
		} else {
			// Priority is editViewHeight, then defaultHeight, then the current height: with
			// editViewHeight 0 and defaultHeight 100 the height becomes 100; with defaultHeight -1
			// it stays as laid out; with editViewHeight 120 it becomes 120 whatever the caller
			// passed.
			defaultHeight = editViewHeight != 0 ? editViewHeight
					: defaultHeight == -1 ? tempParams.height : defaultHeight;
			tempParams.height = defaultHeight;
		}
		editText.setLayoutParams(tempParams);
	}

	/**
	 * Finds an image by resource name, changes its left and right margins on its existing params
	 * object and makes it visible; if the name resolves to no view in the Activity, only a log
	 * line is written.
	 */
	private void setImageMargins(String imageID, int leftMargin, int rightMargin) {
		ImageView imageView = (ImageView) activity.findViewById(
				activity.getResources().getIdentifier(imageID, decodeString(73, 1, 113), packageName));
		if (imageView != null) {
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView
					.getLayoutParams();
			params.leftMargin = leftMargin == -1 ? params.leftMargin
					: leftMargin;
			params.rightMargin = rightMargin == -1 ? params.rightMargin
					: rightMargin;
			imageView.setVisibility(View.VISIBLE);
		} else {
			NFilterLOG.i(decodeString(seed | 0xe, 21, seed | 0x10b),
					imageID + decodeString(0, 6, seed | 0x199));
		}
	}

	/**
	 * Fills only empty button params, with the separator followed by a dp value from
	 * (int)(statusBarHeight / 1.5), e.g. 150 gives 100 pixels before conversion; the empty width
	 * part leaves each button's width unchanged when the params are applied.
	 */
	private void computeButtonParams(int statusBarHeight) {
		if (okButtonParam == null || okButtonParam.equals("")) {
			int okButtonDpiWidth = (int) NFilterUtils.convertPixelsToDp(
					(int) (statusBarHeight / 1.5), activity
							.getApplicationContext());
			okButtonParam = new StringBuilder(decodeString(6, 0, 181)).append(okButtonDpiWidth).toString();
		}

		if (cancelButtonParam == null || cancelButtonParam.equals("")) {
			int cancelButtonDpiWidth = (int) NFilterUtils.convertPixelsToDp(
					(int) (statusBarHeight / 1.5), activity
							.getApplicationContext());
			cancelButtonParam = new StringBuilder(decodeString(6, 0, 181)).append(cancelButtonDpiWidth).toString();
		}
	}

	/**
	 * Mirrors setOkButtonMargins for the cancel button, reading cancelButtonParam with the same
	 * width and height format.
	 */
	private void setCancelButtonMargins(int leftMargin, int rightMargin) {
		LinearLayout.LayoutParams tempParams = (LinearLayout.LayoutParams) _cancel_btn
				.getLayoutParams();
		tempParams.leftMargin = leftMargin;
		tempParams.rightMargin = rightMargin;
		if (cancelButtonParam != null) {
			NFilterLOG.i(decodeString(seed | 0xe, 24, seed | 0x1d1),
					decodeString(seed + 3, 19, seed | 0x82) + cancelButtonParam);
			String[] groups = cancelButtonParam.split(decodeString(6, 0, 181)); //width:param[0] height:param[1]
			if (groups[0] != null && !groups[0].equals("")) {
				tempParams.width = (int) NFilterUtils.convertDpToPixel(Integer
						.parseInt(groups[0]), activity.getApplicationContext());
			}
			if (groups[1] != null && !groups[1].equals("")) {
				tempParams.height = (int) NFilterUtils.convertDpToPixel(Integer
				                                                        .parseInt(groups[1]), activity.getApplicationContext());
			}
		}
		_cancel_btn.setLayoutParams(tempParams);
	}

	/**
	 * Looks up and configures every view once, in a fixed order: root and background, tag and
	 * containers, descriptions, input fields, logo and title, buttons, then the second field.
	 */
	public void init() {
		NFilterLOG.i(decodeString(seed | 0xe, 24, seed | 0x1d1), decodeString(73, 3, 152));

		// 이미 초기화된 경우 다시 생성하지 않음
		if (bottomLayout != null) {
			// bottomLayout is assigned further down, so a second call returns here and later
			// changes to the configuration fields are not applied to the views.
			return;
		}
		
		// 레이아웃 바깥 RelativeLayout
		rootLayout = (RelativeLayout) activity.findViewById(
				activity.getResources().getIdentifier(decodeString(78, 19, seed | 0x41d), decodeString(73, 1, 113),
						packageName));
		// With a background color, the parent strip's top margin is zeroed and the color goes on
		// the root layout; a malformed color string throws from Color.parseColor.
		if (bgColor != null && !bgColor.equals("")) {
			LinearLayout parentLayout = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier(
					decodeString(78, 17, 196), decodeString(73, 1, 113), packageName));
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) parentLayout
					.getLayoutParams();
			params.topMargin = 0;
			parentLayout.setLayoutParams(params);
			rootLayout.setBackgroundColor(Color.parseColor(bgColor));
		}

		if (customKeypadWidth > 0 && largeScreen) {
			// Replaces the root's params with FrameLayout params, so this relies on the root
			// sitting inside a FrameLayout; the height always matches the parent.
			FrameLayout.LayoutParams rootParams = new FrameLayout.LayoutParams(
					customKeypadWidth, ViewGroup.LayoutParams.MATCH_PARENT);
			rootParams.gravity = customKeypadGravity;
			rootParams.leftMargin = customKeypadLeftMargin;
			rootParams.rightMargin = customKeypadRightMargin;
			rootLayout.setLayoutParams(rootParams);
		}

		// 레이아웃 태그
		tagLayout = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier(
				decodeString(78, 21, 131), decodeString(73, 1, 113), packageName));
		// Cached because smallOrientationLandscape and smallOrientationPortait compare it with a
		// decoded value on each call.
		layoutTag = StringMisc.fixNull((String) tagLayout.getTag());
		NFilterLOG.i(decodeString(seed | 0xe, 26, seed | 0x204), decodeString(76, seed >>> 1, 898) + layoutTag);

		editContainer = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier(
				decodeString(78, seed - 2, seed | 0x344), decodeString(73, 1, 113), packageName));

		bottomLayout = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier(
				decodeString(78, 23, 55), decodeString(73, 1, 113), packageName));

		// 키패드 블록
		keypadLayout = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier(
				decodeString(78, seed - 4, 1031), decodeString(73, 1, 113), packageName));

		// 버튼 컨테이너
		buttonRow = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier(
				decodeString(78, seed - 4, (seed - 4) | 0x161), decodeString(73, 1, 113), packageName));

		// 첫 번째 설명 텍스트 뷰
		_tv_desc = (TextView) activity.findViewById(activity.getResources().getIdentifier(
				decodeString(78, 17, 243), decodeString(73, 1, 113), packageName));
		if (descColor != null && !descColor.equals("")) {
			_tv_desc.setTextColor(Color.parseColor(descColor));
		}
		if (descSize != 0) {
			NFilterLOG.i(decodeString(seed | 0xe, seed, 409),
					decodeString(68, 12, 536) + descSize);
			_tv_desc.setTextSize(TypedValue.COMPLEX_UNIT_PX, descSize);
		}

		// 두 번째 설명 텍스트뷰 추가
		if (descSecond != null && !descSecond.equals("")) {
			// Looked up only when descSecond is set; the view is centered and made visible here,
			// and the layout methods later toggle its visibility and gravity.
			_tv_desc_second = (TextView) activity.findViewById(activity.getResources().getIdentifier(
					decodeString(78, 24, seed | 0x403), decodeString(73, 1, 113), packageName));
			_tv_desc_second.setText(descSecond);
			_tv_desc_second.setGravity(Gravity.CENTER);
			_tv_desc_second.setVisibility(View.VISIBLE);
			if (descSecondColor != null && !descSecondColor.equals("")) {
				_tv_desc_second.setTextColor(Color.parseColor(descSecondColor));
			}
			if (descSecondSize != 0) {
				_tv_desc_second.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						descSecondSize);
			}
		}

		_editText = (EditText) activity.findViewById(activity.getResources().getIdentifier(
				decodeString(78, 21, 78), decodeString(73, 1, 113), packageName));
		NFilterLOG.i(decodeString(seed | 0xe, 24, seed | 0x1d1), decodeString(67, seed - 4, (seed - 4) | 0x2a0) + customEditViewLayoutName);
		NFilterLOG.i(decodeString(seed | 0xe, 24, seed | 0x1d1), decodeString(67, seed - 3, 1160) + customEditViewLayoutCount);
		LinearLayout customLayout = null;
		// Any exception from the lookup is swallowed, leaving customLayout null and sending
		// control to the default single-field branch below.
		try {
			customLayout = (LinearLayout) activity.findViewById(activity
					.getResources().getIdentifier(
							decodeString(78, seed - 4, seed | 0x3c4),
							decodeString(73, 1, 113), packageName));
		} catch (Exception e) {
		}
		// Branch order matters: a custom edit layout name wins over a serial-number layout name,
		// and with neither, or with no custom container, the single default field is used.
		if (customLayout != null && customEditViewLayoutName != null
				&& !customEditViewLayoutName.equals("")) {
			NFilterLOG.i(decodeString(seed | 0xe, 24, seed | 0x1d1), decodeString(67, 33, 348));
			_editText.setVisibility(View.GONE);
			customLayout.setVisibility(View.VISIBLE);
			((LinearLayout) activity.findViewById(
					activity.getResources().getIdentifier(
							customEditViewLayoutName,
							decodeString(73, 1, 113), packageName)))
					.setVisibility(View.VISIBLE);
			// Views are found by the layout name plus the decoded separator and indices 0 to count
			// - 1; a name that does not resolve leaves a null entry in the array.
			customEditText = new EditText[customEditViewLayoutCount];
			for (int i = 0; i < customEditViewLayoutCount; i++) {
				customEditText[i] = (EditText) activity.findViewById(activity
						.getResources().getIdentifier(
								customEditViewLayoutName
										+ decodeString(seed | 0x1f, 0, 447) + i,
								decodeString(73, 1, 113), packageName));
			}
		} else if (customLayout != null
				&& serialNumberEditViewLayoutName != null
				&& !serialNumberEditViewLayoutName.equals("")) {
			NFilterLOG.i(decodeString(seed | 0xe, 24, seed | 0x1d1),
					decodeString(83, seed + 2, 1104) + serialNumberEditViewLayoutName);
			_editText.setVisibility(View.GONE);
			customLayout.setVisibility(View.VISIBLE);
			((LinearLayout) activity.findViewById(
					activity.getResources().getIdentifier(
							serialNumberEditViewLayoutName,
							decodeString(73, 1, 113), packageName)))
					.setVisibility(View.VISIBLE);
			// Only the field numbers listed in serialNumberEditViewLayoutInput are collected:
			// input {1, 3} yields the suffixes 0 and 2, stored at array positions 0 and 1.
			customEditText = new EditText[serialNumberEditViewLayoutCount];
			for (int i = 0; i < serialNumberEditViewLayoutCount; i++) {
				NFilterLOG.i(decodeString(seed | 0xe, 24, seed | 0x1d1),
						decodeString(83, seed + 2, 1104) + serialNumberEditViewLayoutName
						+ decodeString(seed | 0x1f, 0, 447)
						+ (serialNumberEditViewLayoutInput[i] - 1));
				customEditText[i] = (EditText) activity.findViewById(activity
						.getResources()
						.getIdentifier(
								serialNumberEditViewLayoutName
										+ decodeString(seed | 0x1f, 0, 447)
										+ (serialNumberEditViewLayoutInput[i] - 1),
								decodeString(73, 1, 113), packageName));
				// Every collected serial field gets the same background drawable, looked up by a
				// decoded name in the image resource type.
				customEditText[i].setBackgroundResource(activity.getResources()
						.getIdentifier(decodeString(78, 14, 853),
								decodeString(68, 7, 155), packageName));
			}
		} else {
			NFilterLOG.i(decodeString(seed | 0xe, 24, seed | 0x1d1),
					decodeString(67, seed + 3, seed | 0x21e));
			if (customLayout != null) {
				customLayout.setVisibility(View.GONE);
			}

			_editText.setVisibility(View.VISIBLE);

			// Without focus and with TYPE_NULL, the field cannot receive text from the system
			// keyboard; text can only be set by code.
			if (!focusable) {
				NFilterLOG.i(decodeString(seed | 0xe, 24, seed | 0x1d1),
						decodeString(encodedTable[0], seed >>> 1, seed | 0x485) + focusable);
				_editText.setFocusable(false);
				_editText.setInputType(InputType.TYPE_NULL);
			} else {
				NFilterLOG.i(decodeString(seed | 0xe, 24, seed | 0x1d1),
						decodeString(encodedTable[0], 15, 655) + focusable);
				// Focusable but not clickable, so the field can show focus while taps go to the
				// touch listener set below instead of opening the system keyboard.
				_editText.setFocusable(true);
				_editText.setClickable(false);
				// postAtFrontOfQueue runs this ahead of every message already waiting on the
				// handler's queue, so the keyboard is hidden as early as possible.
				uiHandler.postAtFrontOfQueue(new Runnable() {
					// Only the entries from index 4 to 14 are read: eleven steps that produce the
					// twelve buffer bytes.
					private final byte[] keyBytes = {35, 19, -74, -9, 8, 5, 8, 2, -18, 17, -5, 18, -9, 10, -8};

					@Override
					public void run() {
						// 서비스 이름을 복원한 뒤 키보드를 숨김
						byte[] buffer = new byte[12];
						// Builds the twelve-byte name: byte 0 is 105, and each following byte adds
						// keyBytes[keyIndex] - 3 to the previous one.
						int keyIndex = 4;
						int value = 105;
						int bufferIndex = 0;
						while (true) {
							buffer[bufferIndex] = (byte) value;
							if (bufferIndex == 11) {
								InputMethodManager imm = (InputMethodManager) activity
										.getSystemService(new String(buffer, 0).intern());
								imm.hideSoftInputFromWindow(_editText.getWindowToken(),
										InputMethodManager.HIDE_NOT_ALWAYS);
								return;
							}
							value = value + keyBytes[keyIndex] - 3;
							keyIndex++;
							bufferIndex++;
						}
					}
				});
				// The touch listener gets this layout object, so it can reach the fields on this
				// instance.
				_editText.setOnTouchListener(new NFilterSerialNumTopLayoutEditTouch(this));

				try {
					// Looks up a class by a decoded name and scans its public methods for a
					// decoded method name; if several match, the last one is kept.
					Method[] methods = Class.forName(decodeString(65, 22, seed | 0x241)).getMethods();
					Method showSoftInputOnFocus = null;
					for (Method inputMethod : methods) {
						if (inputMethod.getName().equals(
								decodeString(83, seed + 3, 927))) {
							int tagSeed = seed | 0xe;
							NFilterLOG.i(decodeString(tagSeed, tagSeed & 0xf3, 962), decodeString(67, 6, 759));
							showSoftInputOnFocus = inputMethod;
						}

					}
					// The method is kept only to test whether it exists; when it does, the
					// callback below returns false from onCreateActionMode, which stops the text
					// selection action bar from opening on this field.
					if (showSoftInputOnFocus != null) {
						String reflectTag = decodeString(seed | 0xe, 24, seed | 0x284);
						int messageSeed = seed | 0xc;
						NFilterLOG.i(reflectTag, decodeString(83, messageSeed, messageSeed | 0x193));
						_editText
								.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
									@Override
									public boolean onCreateActionMode(
											ActionMode mode, Menu menu) {
										return false;
									}

									@Override
									public boolean onPrepareActionMode(
											ActionMode mode, Menu menu) {
										return false;
									}

									@Override
									public void onDestroyActionMode(
											ActionMode mode) {
									}

									@Override
									public boolean onActionItemClicked(
											ActionMode mode, MenuItem item) {
										return false;
									}
								});
					} else {
						String reflectTag = decodeString(seed | 0xe, 24, seed | 0x284);
						int messageSeed = seed | 0xc;
						// When the method is absent, only a warning is logged and no callback is
						// installed; a missing class is ignored the same way by the empty catch
						// below.
						Log.w(reflectTag, decodeString(83, messageSeed, messageSeed | 0x193));
					}
				} catch (ClassNotFoundException e) {
				}
			}
			// Gravity and text size are applied only in the default single-field branch, never to
			// the custom fields collected above.
			if (gravity != Gravity.LEFT) {
				_editText.setGravity(gravity);
			}
			if (editViewSize != 0) {
				_editText.setTextSize(editViewSize);
			}
		}

		// 로고 영역
		logoLayout = (LinearLayout) activity.findViewById(activity
				.getResources().getIdentifier(decodeString(78, 17, encodedTable[2]),
						decodeString(73, 1, 113), packageName));

		String[] paramArray = null;
		if (customLogoInfo != null && !customLogoInfo.equals("")) {
			NFilterLOG.i(decodeString(seed | 0xe, 24, seed | 0x1d1), decodeString(67, 16, 822) + customLogoInfo);
			// Splits on a separator different from the button one; part 0 names the image, and
			// when the string holds only one part, no margins, background or button images change.
			paramArray = customLogoInfo.split(decodeString(12, 0, 181)); //resource, top/bottom margin, background, ok image, cancel image
			NFilterLOG.i(decodeString(seed | 0xe, 24, seed | 0x1d1), decodeString(76, 14, seed | 0x495) + paramArray[0]);
			NFilterLOG.i(decodeString(seed | 0xe, 24, seed | 0x1d1), decodeString(76, 18, 281) + paramArray.length);
			ImageView customLogo = (ImageView) activity.findViewById(activity.getResources().getIdentifier(
					decodeString(78, 23, seed), decodeString(73, 1, 113), packageName));
			customLogo.setVisibility(View.VISIBLE);
			// Clears the strip's own background so the custom image and optional background color
			// are not drawn over a default drawable.
			logoLayout.setBackgroundDrawable(null);
			customLogo.setImageResource(activity.getResources().getIdentifier(
					paramArray[0], decodeString(68, 7, 155), packageName));
			// Once there is more than one part, indices 1 to 4 are read here and in the button
			// blocks, so all five parts must be present; an empty part 2, 3 or 4 only skips its
			// step.
			if (paramArray.length > 1) {
				NFilterLOG.i(decodeString(seed | 0xe, 18, seed | 0xc1), decodeString(76, 14, 320) + paramArray[1]);
				NFilterLOG.i(decodeString(seed | 0xe, 18, seed | 0xc1), decodeString(76, 14, 334) + paramArray[2]);
				LinearLayout.LayoutParams marginParams = (LinearLayout.LayoutParams) logoLayout
						.getLayoutParams();
				try {
					// The same pixel value becomes both top and bottom margin; a non-numeric part
					// logs an error and leaves both margins as they were.
					marginParams.topMargin = Integer.parseInt(paramArray[1]);
					marginParams.bottomMargin = marginParams.topMargin;
				} catch (NumberFormatException e) {
					Log.e(decodeString(78, 6, 1025), decodeString(76, seed - 1, 728));
				}
				logoLayout.setLayoutParams(marginParams);
				if (!paramArray[2].equals("")) {
					LinearLayout customBackground = (LinearLayout) activity
							.findViewById(
									activity
											.getResources()
											.getIdentifier(
													decodeString(78, 22, seed | 0x452),
													decodeString(73, 1, 113),
													packageName));
					customBackground.setVisibility(View.VISIBLE);
					customBackground.setBackgroundColor(Color.parseColor(paramArray[2]));
				}
			}
		} else if (isCustomLogoLayout) {
			LinearLayout customLayoutLogo = (LinearLayout) activity
					.findViewById(activity.getResources().getIdentifier(
							decodeString(78, 24, -1),
							decodeString(73, 1, 113), packageName));

			if (isDynamicCustomLogoLayout && nfLogo != null) {
				((ImageView) activity.findViewById(activity.getResources()
						.getIdentifier(decodeString(78, 13, 914),
								decodeString(73, 1, 113), packageName)))
						.setImageBitmap(nfLogo);
			}

			customLayoutLogo.setVisibility(View.VISIBLE);
			logoLayout.setVisibility(View.GONE);
		}

		if (title != null && !title.equals("")) {
			TextView titleView = (TextView) activity.findViewById(activity.getResources().getIdentifier(
					decodeString(78, 23, 784), decodeString(73, 1, 113), packageName));
			titleView.setVisibility(View.VISIBLE);
			titleView.setText(title);
			// Centers the logo strip's contents so the title shares it with the logo.
			logoLayout.setGravity(Gravity.CENTER);
		}

		// 확인 버튼
		_ok_btn = (ImageButton) activity.findViewById(activity.getResources().getIdentifier(
				decodeString(78, 15, seed | 0x307), decodeString(73, 1, 113), packageName));
		int descriptionSeed = seed | 0xd615;
		_ok_btn.setContentDescription(decodeString(descriptionSeed, descriptionSeed & 3, 1024));

		// A custom OK image comes from part 3, and its background from the same name plus a fixed
		// decoded suffix; each lookup sits in its own try, so a failure in one does not stop the
		// other.
		if (paramArray != null && paramArray.length > 1
				&& !paramArray[3].equals("")) {
			try {
				_ok_btn.setImageResource(activity
						.getResources()
						.getIdentifier(paramArray[3],
								decodeString(68, 7, 155), packageName));
			} catch (Exception e) {
			}
			try {
				int suffixSeed = seed | 0x1f;
				int suffixLength = suffixSeed & 2;
				_ok_btn.setBackgroundResource(activity
						.getResources().getIdentifier(
								paramArray[3] + decodeString(suffixSeed, suffixLength, suffixLength | 0x439),
								decodeString(68, 7, 155), packageName));
			} catch (Exception e) {
			}
		}
		// 취소 버튼
		_cancel_btn = (ImageButton) activity.findViewById(activity
				.getResources().getIdentifier(decodeString(78, 19, seed | 0x2dd),
						decodeString(73, 1, 113), packageName));
		_cancel_btn.setContentDescription(decodeString(52680, 1, 867));

		// Same handling as the OK button, using part 4 for the cancel image and its background.
		if (paramArray != null
				&& paramArray.length > 1 && !paramArray[4].equals("")) {
			try {
				_cancel_btn.setImageResource(activity
						.getResources().getIdentifier(paramArray[4],
								decodeString(68, 7, 155), packageName));
			} catch (Exception e) {
			}
			try {
				int suffixSeed = seed | 0x1f;
				int suffixLength = suffixSeed & 2;
				_cancel_btn.setBackgroundResource(activity
						.getResources().getIdentifier(
								paramArray[4] + decodeString(suffixSeed, suffixLength, suffixLength | 0x439),
								decodeString(68, 7, 155), packageName));
			} catch (Exception e) {
			}
		}

		// The second field repeats the first field's gravity, size and focus handling, with its
		// own touch listener.
		if (isIDCardNum) {
			_editText2 = (EditText) activity.findViewById(activity.getResources().getIdentifier(
					decodeString(78, 24, seed | 0x257), decodeString(73, 1, 113), packageName));
			if (gravity != Gravity.LEFT) {
				_editText2.setGravity(gravity);
			}
			if (editViewSize != 0) {
				_editText2.setTextSize(editViewSize);
			}
			_editText2.setVisibility(View.VISIBLE);
			if (!focusable) {
				_editText2.setFocusable(false);
				_editText2.setInputType(InputType.TYPE_NULL);
			} else {
				_editText2.setFocusable(true);
				_editText2.setClickable(false);
				uiHandler.postAtFrontOfQueue(new Runnable() {
					private final byte[] keyBytes = {70, 107, 114, 47, 8, 5, 8, 2, -18, 17, -5, 18, -9, 10, -8};

					@Override
					public void run() {
						// 서비스 이름을 복원한 뒤 키보드를 숨김
						byte[] buffer = new byte[12];
						int keyIndex = 4;
						int value = 105;
						int bufferIndex = 0;
						while (true) {
							buffer[bufferIndex] = (byte) value;
							if (bufferIndex == 11) {
								InputMethodManager imm = (InputMethodManager) activity
										.getSystemService(new String(buffer, 0).intern());
								imm.hideSoftInputFromWindow(_editText2.getWindowToken(),
										InputMethodManager.HIDE_NOT_ALWAYS);
								return;
							}
							value = value + keyBytes[keyIndex] - 3;
							keyIndex++;
							bufferIndex++;
						}
					}
				});
				_editText2.setOnTouchListener(new NFilterSerialNumTopLayoutEdit2Touch(this));
			}
			idCardImage = (ImageView) activity.findViewById(activity
					.getResources().getIdentifier(decodeString(78, 12, 213),
							decodeString(73, 1, 113), packageName));
			idCardImage.setVisibility(View.VISIBLE);
		} else {
			// The second field and the image are hidden only if a previous lookup cached them; on
			// a first run with isIDCardNum false both are still null and nothing happens.
			if (_editText2 != null) {
				_editText2.setVisibility(View.GONE);
			}
			if (idCardImage != null) {
				idCardImage.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * @brief 보통 크기 단말기 가로 모드 레이아웃 설정
	 */
	protected void normalOrientationLandscape() {
		// Hides the bottom area and the second description and lays the keypad block out
		// horizontally, leaving more height in landscape.
		bottomLayout.setVisibility(View.GONE);
		if (_tv_desc_second != null) {
			_tv_desc_second.setVisibility(View.GONE);
		}
		keypadLayout.setOrientation(LinearLayout.HORIZONTAL);
		keypadLayout.setGravity(Gravity.CENTER_VERTICAL);

		if (!isCustomDisplay) {
			LinearLayout.LayoutParams topParams = (LinearLayout.LayoutParams) keypadLayout
					.getLayoutParams();
			topParams.topMargin = 15;
			keypadLayout.setLayoutParams(topParams);
			setButtonTopMargin(0);
			if (!isIDCardNum) {
				// -1 keeps the current height unless editViewHeight or editTextParam overrides it,
				// as set in setEditTextLayout.
				setEditTextLayout(_editText, -1, 0, 10, 0);
			} else {
				setEditTextLayout(_editText, -1, 0, 0, 5);
				setEditTextLayout(_editText2, -1, 0, 5, 0);
				LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) idCardImage
						.getLayoutParams();
				params.topMargin = 0;
				idCardImage.setLayoutParams(params);
			}
			setOkButtonMargins(5, 5);
			setCancelButtonMargins(5, 5);
		}
	}

	/**
	 * @brief 보통 크기 단말기 세로 모드 레이아웃 설정
	 */
	protected void normalOrientationPortait(int statusBarHeight) {
		// Restores the bottom area and the second description that landscape hid, and stacks the
		// keypad block vertically again.
		bottomLayout.setVisibility(View.VISIBLE);
		if (_tv_desc_second != null) {
			_tv_desc_second.setVisibility(View.VISIBLE);
		}
		keypadLayout.setOrientation(LinearLayout.VERTICAL);
		if (!isCustomDisplay) {
			// Sizes follow statusBarHeight: with 150, the buttons get a 30-pixel top margin and
			// the fields a default height of (int)(150 / 1.5) = 100.
			setButtonTopMargin(statusBarHeight / 5);
			if (!isIDCardNum) {
				setEditTextLayout(_editText, (int) (statusBarHeight / 1.5), 15, 40, 40);
			} else {
				setEditTextLayout(_editText, (int) (statusBarHeight / 1.5), 15, 30, 5);
				setEditTextLayout(_editText2, (int) (statusBarHeight / 1.5), 15, 5, 30);
				LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) idCardImage
						.getLayoutParams();
				params.topMargin = 10;
				idCardImage.setLayoutParams(params);
			}
			// The button on the outer side gets 80 pixels and the inner side 5, so swapping the
			// two pairs swaps the buttons' positions.
			if (isOkCancelChange) {
				setOkButtonMargins(5, 80);
				setCancelButtonMargins(80, 5);
			} else {
				setOkButtonMargins(80, 5);
				setCancelButtonMargins(5, 80);
			}
			// Runs after the margin setters, so values it fills in are applied by the next call
			// that sets the button margins.
			computeButtonParams(statusBarHeight);
		}
	}

	/**
	 * @brief 작은 크기 단말기 가로 모드 레이아웃 설정
	 */
	protected void smallOrientationLandscape() {
		if (_tv_desc_second != null) {
			// Gravity here is the literal 8, while the portrait methods set NO_GRAVITY.
			_tv_desc_second.setGravity(8);
		}
		if (!isCustomDisplay) {
			// The top-margin change applies only to layouts whose tag equals this decoded value;
			// other small layouts keep their margin.
			if (layoutTag.equals(decodeString(66, 6, seed | 0x1cb))) {
				LinearLayout.LayoutParams topParams = (LinearLayout.LayoutParams) keypadLayout
						.getLayoutParams();
				topParams.topMargin = 2;
				keypadLayout.setLayoutParams(topParams);
			}
		}
	}

	/**
	 * @brief 작은 크기 단말기 세로 모드 레이아웃 설정
	 */
	protected void smallOrientationPortait(int statusBarHeight) {
		// Small portrait screens drop the logo strip entirely to leave room for the keypad.
		logoLayout.setVisibility(View.GONE);
		if (_tv_desc_second != null) {
			_tv_desc_second.setGravity(Gravity.NO_GRAVITY);
		}
		if (!isCustomDisplay) {
			if (isOkCancelChange) {
				setOkButtonMargins(5, 40);
				setCancelButtonMargins(40, 5);
			} else {
				setOkButtonMargins(40, 5);
				setCancelButtonMargins(5, 40);
			}
			computeButtonParams(statusBarHeight);
			// The fields and buttons are only adjusted for the matching layout tag; button margins
			// above apply to every small layout.
			if (layoutTag.equals(decodeString(66, 6, seed | 0x1cb))) {
				LinearLayout.LayoutParams editParams = (LinearLayout.LayoutParams) _editText
						.getLayoutParams();
				editParams.topMargin = 5;
				_editText.setLayoutParams(editParams);
				LinearLayout.LayoutParams buttonParams = (LinearLayout.LayoutParams) buttonRow
						.getLayoutParams();
				buttonParams.topMargin = 5;
				buttonRow.setLayoutParams(buttonParams);
				// Replaces the 5-pixel top margin set just above, so the final button margin is
				// statusBarHeight / 5, for example 30 for 150.
				setButtonTopMargin(statusBarHeight / 5);
				if (!isIDCardNum) {
					setEditTextLayout(_editText, (int) (statusBarHeight / 1.5), 15, 40, 40);
				} else {
					setEditTextLayout(_editText, (int) (statusBarHeight / 1.5), 15, 30, 5);
					setEditTextLayout(_editText2, (int) (statusBarHeight / 1.5), 15, 5, 30);
					LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) idCardImage
							.getLayoutParams();
					params.topMargin = 10;
					idCardImage.setLayoutParams(params);
				}
			}
		}
	}

	/**
	 * @brief 초대형 단말기 가로 모드 레이아웃 설정
	 */
	protected void xlargeFullScreenOrientationLandscape(int statusBarHeight) {
		if (_tv_desc_second != null) {
			_tv_desc_second.setGravity(8);
		}
		if (!isCustomDisplay) {
			// No effect when isCustomLogoLayout is set, since the default strip is hidden in that
			// case.
			setLogoHeight();

			// Side placement wins over the ID card layout: one image gets a 500-pixel margin and
			// the field a matching 500 on the opposite side, so both end up on one side.
			if (leftField) {
				setImageMargins(decodeString(78, 14, seed | 0x43), 500, 1);
				// Field height is 70 percent of statusBarHeight: for 200 it becomes (int)(200 *
				// 0.7) = 140.
				setEditTextLayout(_editText, (int) (statusBarHeight * 0.7), 0, 40, 500);
			} else if (rightField) {
				setImageMargins(decodeString(78, 15, seed | 0x95), 1, 500);
				setEditTextLayout(_editText, (int) (statusBarHeight * 0.7), 0, 500, 40);
			} else if (isIDCardNum) {
				setEditTextLayout(_editText, (int) (statusBarHeight * 0.7), 0, 200, 10);
				setEditTextLayout(_editText2, (int) (statusBarHeight * 0.7), 0, 10, 200);
				LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) idCardImage
						.getLayoutParams();
				params.topMargin = 0;
				idCardImage.setLayoutParams(params);

			} else {
				setEditTextLayout(_editText, (int) (statusBarHeight * 0.7), 0, 200, 200);
			}

			LinearLayout.LayoutParams tvParams = (LinearLayout.LayoutParams) _tv_desc
					.getLayoutParams();
			tvParams.topMargin = 25;
			tvParams.bottomMargin = 25;
			_tv_desc.setLayoutParams(tvParams);

			// The 300-pixel outer margins place the two buttons wide apart on large landscape
			// screens.
			if (isOkCancelChange) {
				setOkButtonMargins(10, 300);
				setCancelButtonMargins(300, 10);
			} else {
				setOkButtonMargins(300, 10);
				setCancelButtonMargins(10, 300);
			}
		}
	}

	/**
	 * @brief 초대형 단말기 세로 모드 레이아웃 설정
	 */
	protected void xlargeFullScreenOrientationPortait(int statusBarHeight) {
		if (_tv_desc_second != null) {
			_tv_desc_second.setGravity(Gravity.NO_GRAVITY);
		}
		if (!isCustomDisplay) {
			setLogoHeight();

			// Both side flags share one image and the same field margins in portrait; medium
			// density halves the image's left margin to 150.
			if (leftField || rightField) {
				setImageMargins(decodeString(78, 21, 260),
						densityDpi == DisplayMetrics.DENSITY_MEDIUM ? 150 : 300, 20);
				setEditTextLayout(_editText, -1, 0, 30, 290);

			} else if (isIDCardNum) {
				// Portrait fields take 40 percent of statusBarHeight: for 200 the height is 80.
				setEditTextLayout(_editText, (int) (statusBarHeight * 0.4), 0, 100, 10);
				setEditTextLayout(_editText2, (int) (statusBarHeight * 0.4), 0, 10, 100);
				LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) idCardImage
						.getLayoutParams();
				params.topMargin = 0;
				idCardImage.setLayoutParams(params);

			} else {
				setEditTextLayout(_editText, (int) (statusBarHeight * 0.4), 0, 100, 100);
			}

			LinearLayout.LayoutParams tvParams = (LinearLayout.LayoutParams) _tv_desc
					.getLayoutParams();
			tvParams.topMargin = 50;
			tvParams.bottomMargin = 50;
			_tv_desc.setLayoutParams(tvParams);

			// On densities other than medium, the description text grows by half, e.g. 24 pixels
			// become 36, and the button row's top margin is doubled by the left shift.
			if (densityDpi != DisplayMetrics.DENSITY_MEDIUM) {
				_tv_desc.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						(int) (_tv_desc.getTextSize() * 1.5));
				LinearLayout.LayoutParams tempParams = (LinearLayout.LayoutParams) buttonRow
						.getLayoutParams();
				setButtonTopMargin(tempParams.topMargin << 1);
				// measure(0, 0) measures with UNSPECIFIED specs, giving each button's natural size
				// before it is laid out.
				_ok_btn.measure(0, 0);
				_cancel_btn.measure(0, 0);
				if (okButtonParam == null || okButtonParam.equals("")) {
					// Stored as measured width, separator, then half the measured height: a 120 by
					// 80 button yields 120, separator, 40. Only empty params are filled.
					okButtonParam = _ok_btn.getMeasuredWidth()
							+ decodeString(6, 0, 181) + (_ok_btn.getMeasuredHeight() / 2);
				}
				if (cancelButtonParam == null || cancelButtonParam.equals("")) {
					cancelButtonParam = _cancel_btn.getMeasuredWidth()
							+ decodeString(6, 0, 181) + (_cancel_btn.getMeasuredHeight() / 2);
				}
			}

			if (isOkCancelChange) {
				setOkButtonMargins(10, 100);
				setCancelButtonMargins(100, 10);
			} else {
				setOkButtonMargins(100, 10);
				setCancelButtonMargins(10, 100);
			}
		}
	}

	/**
	 * @brief 단말기가 50%를 차지하고 있는 상태
	 */
	protected void xlargeHalfScreenOrientation(String orientation, int dummy,
			int statusBarHeight) {
		if (_tv_desc_second != null) {
			_tv_desc_second.setGravity(8);
		}
		if (!isCustomDisplay) {
			LinearLayout.LayoutParams tvParams = (LinearLayout.LayoutParams) _tv_desc
					.getLayoutParams();
			// The half-screen case tightens the description margins and gives the field and button
			// row weights 1 and 2.
			tvParams.topMargin = 0;
			tvParams.bottomMargin = 10;
			_tv_desc.setLayoutParams(tvParams);

			LinearLayout.LayoutParams editParams = (LinearLayout.LayoutParams) _editText
					.getLayoutParams();
			editParams.topMargin = 10;
			// The decoded orientation value selects a 20-pixel bottom margin, any other value 10.
			editParams.bottomMargin = orientation
					.equals(decodeString(80, 6, 670)) ? 20 : 10;
			editParams.weight = 1.0f;
			_editText.setLayoutParams(editParams);

			LinearLayout.LayoutParams buttonParams = (LinearLayout.LayoutParams) buttonRow
					.getLayoutParams();
			buttonParams.topMargin = 10;
			buttonParams.bottomMargin = orientation
					.equals(decodeString(80, 6, 670)) ? 20 : 10;
			buttonParams.weight = 2.0f;
			buttonRow.setLayoutParams(buttonParams);
			// Measured so its height can size the buttons below before the first layout pass.
			_editText.measure(0, 0);

			if (okButtonParam == null || okButtonParam.equals("")) {
				okButtonParam = decodeString(6, 0, 181);
				// The width part stays empty; medium density uses the full measured field height
				// and others half, e.g. 96 gives 48.
				okButtonParam += densityDpi == DisplayMetrics.DENSITY_MEDIUM ? _editText
						.getMeasuredHeight()
						: _editText.getMeasuredHeight() / 2;
			}
			if (cancelButtonParam == null || cancelButtonParam.equals("")) {
				cancelButtonParam = decodeString(6, 0, 181);
				cancelButtonParam += densityDpi == DisplayMetrics.DENSITY_MEDIUM ? _editText
						.getMeasuredHeight()
						: _editText.getMeasuredHeight() / 2;
			}
			setOkButtonMargins(10, 10);
			setCancelButtonMargins(10, 10);

			// Posted so it runs after a layout pass, when editContainer.getHeight() returns its
			// laid-out height rather than 0.
			editContainer.post(new Runnable() {
				@Override
				public void run() {
					editContainer.postInvalidate();
					rootLayout.postInvalidate();
					RelativeLayout.LayoutParams editContainerParams = new RelativeLayout.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT,
							ViewGroup.LayoutParams.WRAP_CONTENT);
					// Places the edit container just above the given offset, minus the status bar:
					// with 900, a 50-pixel status bar and a 120-pixel container, the top margin is
					// 730.
					editContainerParams.topMargin = statusBarHeight
							- NFilterUtils.getStatusBarHeight(activity)
							- editContainer.getHeight();
					editContainer.setLayoutParams(editContainerParams);
					editContainer.setVisibility(View.VISIBLE);
					tagLayout.setVisibility(View.VISIBLE);
				}
			});
		}
		// These last changes run even when isCustomDisplay is set: a decoded background on the
		// bottom area, a transparent root when bgColor is non-null, no logo and a white horizontal
		// keypad block.
		bottomLayout.setBackgroundResource(activity.getResources().getIdentifier(
				decodeString(78, 9, 23), decodeString(68, 7, 155), packageName));
		if (bgColor != null) {
			rootLayout.setBackgroundColor(Color.TRANSPARENT);
		}
		logoLayout.setVisibility(View.GONE);
		keypadLayout.setOrientation(LinearLayout.HORIZONTAL);
		keypadLayout.setBackgroundColor(Color.WHITE);
	}

	/**
	 * Combined with small bit operations to form decodeString arguments, for example seed | 0xe =
	 * 46 and seed >>> 1 = 16.
	 */
	private static final int seed = 32;
	/**
	 * Read by decodeString as per-character differences offset by 1860; some calls also use its
	 * first entries directly as arguments.
	 */
	private static final short[] encodedTable = { 70, 107, 114, 47, 1852,
			1853, 1880, 1846, 1873, 1851, 1852, 1871, 1847, 1875, 1867, 1852,
			1846, 1864, 1878, 1858, 1861, 1855, 1858, 1846, 1873, 1863, 1852,
			1868, 1852, 1853, 1865, 1861, 1874, 1844, 1856, 1863, 1865, 1852,
			1853, 1880, 1846, 1873, 1851, 1852, 1871, 1847, 1875, 1867, 1852,
			1846, 1873, 1863, 1852, 1868, 1844, 1870, 1864, 1848, 1866, 1858,
			1852, 1853, 1880, 1846, 1873, 1851, 1852, 1871, 1847, 1875, 1867,
			1852, 1846, 1881, 1855, 1861, 1843, 1873, 1849, 1884, 1850, 1866,
			1859, 1852, 1853, 1880, 1846, 1873, 1851, 1852, 1871, 1847, 1875,
			1867, 1852, 1846, 1866, 1859, 1865, 1871, 1828, 1877, 1879, 1856,
			1852, 1853, 1875, 1867, 1852, 1846, 1865, 1871, 1865, 1839, 1873,
			1853, 1861, 1874, 1855, 1852, 1853, 1880, 1846, 1873, 1851, 1852,
			1871, 1847, 1875, 1867, 1852, 1846, 1873, 1863, 1852, 1868, 1852,
			1853, 1880, 1846, 1873, 1851, 1852, 1871, 1847, 1875, 1867, 1852,
			1846, 1862, 1862, 1877, 1849, 1873, 1847, 1871, 1865, 1865, 1855,
			1871, 1874, 1843, 1882, 1838, 1861, 1870, 1853, 1890, 1873, 1849,
			1862, 1867, 1818, 1911, 1859, 1860, 1855, 1859, 1830, 1877, 1877,
			1843, 1872, 1783, 1890, 1830, 1852, 1853, 1875, 1867, 1852, 1846,
			1865, 1871, 1865, 1839, 1879, 1851, 1858, 1861, 1872, 1852, 1853,
			1872, 1854, 1880, 1834, 1879, 1857, 1868, 1836, 1880, 1846, 1873,
			1851, 1852, 1871, 1801, 1852, 1853, 1870, 1855, 1859, 1858, 1877,
			1846, 1855, 1863, 1859, 1877, 1852, 1895, 1863, 1868, 1845, 1873,
			1824, 1899, 1852, 1835, 1887, 1861, 1824, 1881, 1884, 1850, 1866,
			1859, 1852, 1853, 1880, 1846, 1873, 1851, 1852, 1871, 1847, 1875,
			1867, 1852, 1846, 1865, 1861, 1874, 1844, 1852, 1853, 1875, 1867,
			1852, 1846, 1864, 1878, 1858, 1861, 1855, 1858, 1846, 1866, 1859,
			1865, 1871, 1862, 1847, 1856, 1878, 1863, 1852, 1868, 1822, 1897,
			1852, 1869, 1795, 1922, 1853, 1869, 1853, 1873, 1848, 1788, 1890,
			1860, 1830, 1852, 1895, 1863, 1868, 1845, 1873, 1824, 1899, 1852,
			1783, 1939, 1859, 1834, 1887, 1861, 1834, 1879, 1856, 1878, 1781,
			1861, 1863, 1852, 1868, 1822, 1897, 1852, 1869, 1840, 1818, 1904,
			1799, 1890, 1860, 1830, 1863, 1852, 1868, 1822, 1897, 1852, 1869,
			1840, 1819, 1903, 1799, 1890, 1860, 1830, 1878, 1858, 1861, 1855,
			1858, 1820, 1891, 1865, 1871, 1830, 1879, 1856, 1878, 1817, 1881,
			1884, 1850, 1866, 1859, 1811, 1904, 1866, 1853, 1866, 1776, 1890,
			1860, 1860, 1830, 1933, 1857, 1790, 1860, 1852, 1853, 1880, 1846,
			1873, 1851, 1852, 1871, 1847, 1875, 1867, 1852, 1846, 1876, 1856,
			1852, 1858, 1873, 1849, 1862, 1867, 1847, 1873, 1849, 1884, 1850,
			1866, 1859, 1852, 1895, 1863, 1868, 1845, 1873, 1829, 1878, 1873,
			1851, 1852, 1871, 1847, 1843, 1899, 1852, 1835, 1887, 1861, 1824,
			1881, 1884, 1850, 1866, 1859, 1776, 1933, 1865, 1855, 1871, 1784,
			1861, 1945, 1853, 1852, 1863, 1865, 1850, 1846, 1875, 1811, 1910,
			1858, 1861, 1855, 1858, 1834, 1878, 1867, 1853, 1858, 1877, 1849,
			1866, 1859, 1815, 1894, 1877, 1849, 1866, 1859, 1827, 1894, 1849,
			1861, 1826, 1890, 1871, 1860, 1850, 1859, 1862, 1868, 1785, 1933,
			1870, 1777, 1929, 1879, 1845, 1870, 1861, 1867, 1858, 1859, 1869,
			1859, 1866, 1852, 1895, 1863, 1868, 1845, 1873, 1829, 1878, 1873,
			1851, 1852, 1871, 1830, 1899, 1852, 1835, 1887, 1861, 1824, 1881,
			1884, 1850, 1866, 1859, 1856, 1819, 1911, 1859, 1860, 1855, 1859,
			1830, 1877, 1877, 1843, 1872, 1783, 1890, 1830, 1861, 1874, 1844,
			1844, 1882, 1877, 1839, 1791, 1890, 1860, 1860, 1830, 1852, 1895,
			1863, 1868, 1845, 1873, 1829, 1878, 1873, 1851, 1852, 1871, 1836,
			1887, 1861, 1824, 1881, 1884, 1850, 1866, 1859, 1776, 1933, 1865,
			1855, 1871, 1878, 1858, 1861, 1855, 1858, 1820, 1891, 1865, 1871,
			1830, 1879, 1856, 1878, 1817, 1881, 1884, 1850, 1866, 1859, 1811,
			1904, 1866, 1853, 1866, 1776, 1890, 1860, 1860, 1830, 1929, 1867,
			1867, 1846, 1791, 1860, 1873, 1850, 1874, 1857, 1854, 1855, 1806,
			1933, 1846, 1855, 1863, 1858, 1875, 1790, 1883, 1891, 1865, 1871,
			1828, 1877, 1879, 1856, 1852, 1853, 1880, 1846, 1873, 1851, 1852,
			1871, 1847, 1875, 1867, 1852, 1846, 1866, 1859, 1865, 1871, 1828,
			1877, 1879, 1856, 1839, 1813, 1862, 1869, 1848, 1878, 1858, 1842,
			1861, 1870, 1853, 1791, 1944, 1858, 1863, 1844, 1817, 1834, 1859,
			1863, 1862, 1841, 1868, 1871, 1852, 1895, 1863, 1868, 1845, 1873,
			1813, 1897, 1853, 1877, 1830, 1887, 1861, 1824, 1881, 1884, 1850,
			1866, 1859, 1776, 1933, 1865, 1855, 1871, 1878, 1858, 1861, 1855,
			1858, 1820, 1891, 1865, 1871, 1830, 1879, 1856, 1878, 1817, 1881,
			1884, 1850, 1866, 1859, 1822, 1879, 1872, 1852, 1791, 1890, 1860,
			1860, 1830, 1863, 1852, 1868, 1826, 1880, 1877, 1849, 1862, 1865,
			1782, 1900, 1885, 1878, 1777, 1938, 1861, 1865, 1776, 1926, 1863,
			1860, 1869, 1782, 1928, 1861, 1861, 1863, 1865, 1851, 1859, 1806,
			1865, 1857, 1858, 1868, 1854, 1859, 1852, 1853, 1880, 1846, 1873,
			1851, 1852, 1871, 1847, 1875, 1867, 1852, 1846, 1864, 1858, 1873,
			1849, 1862, 1867, 1852, 1853, 1880, 1846, 1873, 1851, 1852, 1871,
			1847, 1875, 1867, 1852, 1846, 1873, 1863, 1852, 1868, 1844, 1881,
			1849, 1871, 1852, 1853, 1852, 1853, 1880, 1846, 1873, 1851, 1852,
			1871, 1847, 1875, 1867, 1852, 1846, 1876, 1856, 1878, 1858, 1861,
			1855, 1858, 1827, 1895, 1852, 1830, 1897, 1852, 1869, 1781, 1890,
			1860, 1830, 1859, 1865, 1871, 1828, 1877, 1879, 1856, 1824, 1877,
			1877, 1843, 1872, 1783, 1890, 1830, 1852, 1853, 1863, 1865, 1852,
			1866, 1859, 1865, 1871, 1839, 1881, 1845, 1879, 1856, -1304, 1852,
			1853, 1880, 1846, 1873, 1851, 1852, 1871, 1847, 1875, 1867, 1852,
			1846, 1881, 1855, 1861, 1843, 1877, 1845, 1877, 1847, 1869, 1866,
			1839, 1873, 1849, 1884, 1850, 1866, 1859, 1849, 1884, 1850, 1866,
			1859, 1776, 1914, 1875, 1873, 1861, 1850, 1866, 1859, 1782, 1886,
			1860, 1852, 1853, 1864, 1878, 1858, 1861, 1855, 1858, 1846, 1873,
			1863, 1852, 1868, 1846, 1875, 1811, 1910, 1858, 1861, 1855, 1858,
			1834, 1878, 1867, 1853, 1858, 1877, 1849, 1866, 1859, 1815, 1894,
			1877, 1849, 1866, 1859, 1827, 1894, 1849, 1861, 1826, 1890, 1871,
			1860, 1850, 1859, 1862, 1868, 1852, 1895, 1863, 1868, 1845, 1873,
			1813, 1897, 1853, 1877, 1830, 1887, 1861, 1824, 1881, 1884, 1850,
			1866, 1859, 1776, 1933, 1865, 1855, 1871, 1776, 1933, 1865, 1866,
			1845, 1873, 1848, 1855, 1862, 1862, 1852, 1853, 1880, 1846, 1873,
			1851, 1852, 1871, 1847, 1875, 1867, 1852, 1846, 1864, 1878, 1858,
			1861, 1855, 1858, 1846, 1866, 1859, 1865, 1871, 1862, 1847, 1856,
			1878, -1945, 1820, 1895, 1863, 1868, 1845, 1873, 1852, 1853, 1880,
			1846, 1873, 1851, 1852, 1871, 1847, 1875, 1867, 1852, 1846, 1870,
			1865, 1862, 1865, 1859, 1842, 1873, 1869, 1835, 1873, 1849, 1884,
			1850, 1866, 1859, 1852, 1853, 1880, 1846, 1873, 1851, 1852, 1871,
			1847, 1875, 1867, 1852, 1846, 1865, 1861, 1874, 1844, 1856, 1880,
			1846, 1858, 1872, 1859, 1850, 1863, 1865, 1852, 1853, 1880, 1846,
			1873, 1851, 1852, 1871, 1847, 1875, 1867, 1852, 1846, 1873, 1849,
			1884, 1850, 1866, 1859, 1846, 1873, 1851, 1852, 1871, 1830, 1899,
			1852, 1849, 1863, 1873, 1815, 1891, 1865, 1871, 1830, 1879, 1856,
			1878, 1817, 1881, 1884, 1850, 1866, 1859, 1822, 1879, 1872, 1852,
			1791, 1890, 1860, 1860, 1830, 1852, 1853, 1875, 1867, 1852, 1846,
			1873, 1863, 1852, 1868, 1844, 1863, 1873, 1865, 1860, 1855, 1858,
			1846, 1873, 1857, 1865, 1851, 1878, 1858, 1861, 1855, 1858, 1820,
			1891, 1865, 1871, 1830, 1879, 1856, 1878, 1817, 1881, 1884, 1850,
			1866, 1859, 1811, 1904, 1866, 1853, 1866, 1776, 1890, 1860, 1860,
			1830, 1869, 1848, 1878, 1858, 1842, 1861, 1870, 1853, 1791, 1930,
			1855, 1871, 1867, 1846, 1817, 1834, 1863, 1852, 1868, 1822, 1897,
			1852, 1869, 1840, 1817, 1905, 1799, 1890, 1860, 1830 };

	// 인코딩된 테이블에서 문자열을 복원
	private static String decodeString(int n, int m, int seed) {
		// The first char is n + 32 and needs no table entry; the string has m + 1 chars.
		int value = n + 32;
		int length = m + 1;
		short[] table = encodedTable;
		// Here seed is the parameter, not the static field; reading starts at table index seed +
		// 5, so seed + 4 + m must stay inside encodedTable.
		int tableIndex = seed + 4;
		char[] target = new char[length];
		int last = length - 1;
		int i = 0;
		while (true) {
			target[i] = (char) value;
			tableIndex++;
			if (i == last) {
				return new String(target).intern();
			}
			i++;
			// Each next char adds table[tableIndex] - 1860 to the previous one: for m = 2, char 1
			// adds the entry at seed + 5 and char 2 the entry at seed + 6.
			value = value + table[tableIndex] - 1860;
		}
	}
}
