package com.melvivio.nfilter.command.view;

import android.view.View;

/**
 * The options of one keypad, handed from NFilter and the keypad activities to the views and the
 * keypad utils. Defaults: an empty run mode and XML key (read with equals), the pop-up on a bad
 * key, the top layout shown and masking of the last character (1), as NFilter sets them.
 */
public class NFilterViewTO {
	private byte[] fieldName;
	private boolean plainNormalData = false;
	private boolean plainData = false;
	private byte[] serverPublickKey;
	private String serverXMLPublickKey = "";
	private int buttonHeight = 0;
	private int maxLength = 0;
	private long keypadType = 0;
	private String numPadBackground;
	private int numKeyPadButtonHeight = 0;
	private String numPadSrc;
	private int keyMode = 0;
	private int padOption = 0;
	private boolean shiftDoubleTap = false;
	private long functionBar = 0;
	private boolean shiftNumber = false;
	private boolean supportCertKeypad = false;
	private boolean ASCII = false;
	private int addToolTipYPos = 0;
	private int charKeyPadButtonHeight = 0;
	private boolean noPadding = false;
	private boolean backgroundClickable = false;
	private boolean viewTopLayoutable = true;
	private boolean bottomDoneButtonable = false;
	private boolean okCancelChange = false;
	private boolean backgroundClickClose = false;
	private String locale;
	private boolean customDisplaySize = false;
	private int customHeight = 0;
	private int customWidth = 0;
	private String rootLayoutName;
	private boolean originalKeyPad = false;
	private boolean usingRootLinearLayout = false;
	private boolean customTopToolbar = false;
	private String doneButtonLayout;
	private String preButtonLayout;
	private String nextButtonLayout;
	private int topToolbarHeight = 0;
	private boolean anyDensity = false;
	private boolean showPopup = true;
	private int customKeypadWidthPercent = 0;
	private int customKeypadLeftMargin = 0;
	private int customKeypadRightMargin = 0;
	private int customKeypadBottomMargin = 0;
	private int[] customKeypadGravityArr;
	private String emptyMessage;
	private boolean fakeBtnPress = false;
	private View view;
	private NFilterOnClickListener nFilterOnClickListener;
	private int maxKeyPadHeight = 0;
	private int marginHeight = 0;
	private String runMode = "";
	private int masking = 1;
	private String okButtonParam;
	private String cancelButtonParam;
	private boolean IDCardNum = false;
	private boolean onlyUseUpperKeyPad = false;
	private boolean tooltip = false;
	private byte[] clickData;

	public byte[] getFieldName() {
		return fieldName;
	}

	public void setFieldName(byte[] fieldName) {
		this.fieldName = fieldName;
	}

	public boolean isPlainNormalData() {
		return plainNormalData;
	}

	public void setPlainNormalData(boolean plainNormalData) {
		this.plainNormalData = plainNormalData;
	}

	public boolean isPlainData() {
		return plainData;
	}

	public void setPlainData(boolean plainData) {
		this.plainData = plainData;
	}

	public byte[] getServerPublickKey() {
		return serverPublickKey;
	}

	public void setServerPublickKey(byte[] serverPublickKey) {
		this.serverPublickKey = serverPublickKey;
	}

	public String getServerXMLPublickKey() {
		return serverXMLPublickKey;
	}

	public void setServerXMLPublickKey(String serverXMLPublickKey) {
		this.serverXMLPublickKey = serverXMLPublickKey;
	}

	public int getButtonHeight() {
		return buttonHeight;
	}

	public void setButtonHeight(int buttonHeight) {
		this.buttonHeight = buttonHeight;
	}

	public int getMaxLength() {
		return maxLength;
	}

	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
	}

	public long getKeypadType() {
		return keypadType;
	}

	public void setKeypadType(long keypadType) {
		this.keypadType = keypadType;
	}

	public String getNumPadBackground() {
		return numPadBackground;
	}

	public void setNumPadBackground(String numPadBackground) {
		this.numPadBackground = numPadBackground;
	}

	public int getNumKeyPadButtonHeight() {
		return numKeyPadButtonHeight;
	}

	public void setNumKeyPadButtonHeight(int numKeyPadButtonHeight) {
		this.numKeyPadButtonHeight = numKeyPadButtonHeight;
	}

	public String getNumPadSrc() {
		return numPadSrc;
	}

	public void setNumPadSrc(String numPadSrc) {
		this.numPadSrc = numPadSrc;
	}

	public int getKeyMode() {
		return keyMode;
	}

	public void setKeyMode(int keyMode) {
		this.keyMode = keyMode;
	}

	public int getPadOption() {
		return padOption;
	}

	public void setPadOption(int padOption) {
		this.padOption = padOption;
	}

	public boolean isShiftDoubleTap() {
		return shiftDoubleTap;
	}

	public void setShiftDoubleTap(boolean shiftDoubleTap) {
		this.shiftDoubleTap = shiftDoubleTap;
	}

	public void setFunctionBar(long functionBar) {
		this.functionBar = functionBar;
	}

	public void setShiftNumber(boolean shiftNumber) {
		this.shiftNumber = shiftNumber;
	}

	public void setSupportCertKeypad(boolean supportCertKeypad) {
		this.supportCertKeypad = supportCertKeypad;
	}

	public void setASCII(boolean ASCII) {
		this.ASCII = ASCII;
	}

	public void setAddToolTipYPos(int addToolTipYPos) {
		this.addToolTipYPos = addToolTipYPos;
	}

	public int getCharKeyPadButtonHeight() {
		return charKeyPadButtonHeight;
	}

	public void setCharKeyPadButtonHeight(int charKeyPadButtonHeight) {
		this.charKeyPadButtonHeight = charKeyPadButtonHeight;
	}

	public boolean isNoPadding() {
		return noPadding;
	}

	public void setNoPadding(boolean noPadding) {
		this.noPadding = noPadding;
	}

	public boolean isBackgroundClickable() {
		return backgroundClickable;
	}

	public void setBackgroundClickable(boolean backgroundClickable) {
		this.backgroundClickable = backgroundClickable;
	}

	public boolean isViewTopLayoutable() {
		return viewTopLayoutable;
	}

	public void setViewTopLayoutable(boolean viewTopLayoutable) {
		this.viewTopLayoutable = viewTopLayoutable;
	}

	public boolean isBottomDoneButtonable() {
		return bottomDoneButtonable;
	}

	public void setBottomDoneButtonable(boolean bottomDoneButtonable) {
		this.bottomDoneButtonable = bottomDoneButtonable;
	}

	public void setOkCancelChange(boolean okCancelChange) {
		this.okCancelChange = okCancelChange;
	}

	public boolean isBackgroundClickClose() {
		return backgroundClickClose;
	}

	public void setBackgroundClickClose(boolean backgroundClickClose) {
		this.backgroundClickClose = backgroundClickClose;
	}

	public void setLocale(String locale) {
		this.locale = locale;
	}

	public void setCustomDisplaySize(boolean customDisplaySize) {
		this.customDisplaySize = customDisplaySize;
	}

	public void setCustomHeight(int customHeight) {
		this.customHeight = customHeight;
	}

	public void setCustomWidth(int customWidth) {
		this.customWidth = customWidth;
	}

	public void setRootLayoutName(String rootLayoutName) {
		this.rootLayoutName = rootLayoutName;
	}

	public boolean isOriginalKeyPad() {
		return originalKeyPad;
	}

	public void setOriginalKeyPad(boolean originalKeyPad) {
		this.originalKeyPad = originalKeyPad;
	}

	public boolean isUsingRootLinearLayout() {
		return usingRootLinearLayout;
	}

	public void setUsingRootLinearLayout(boolean usingRootLinearLayout) {
		this.usingRootLinearLayout = usingRootLinearLayout;
	}

	public boolean isCustomTopToolbar() {
		return customTopToolbar;
	}

	public void setCustomTopToolbar(boolean customTopToolbar) {
		this.customTopToolbar = customTopToolbar;
	}

	public String getDoneButtonLayout() {
		return doneButtonLayout;
	}

	public void setDoneButtonLayout(String doneButtonLayout) {
		this.doneButtonLayout = doneButtonLayout;
	}

	public String getPreButtonLayout() {
		return preButtonLayout;
	}

	public void setPreButtonLayout(String preButtonLayout) {
		this.preButtonLayout = preButtonLayout;
	}

	public String getNextButtonLayout() {
		return nextButtonLayout;
	}

	public void setNextButtonLayout(String nextButtonLayout) {
		this.nextButtonLayout = nextButtonLayout;
	}

	public int getTopToolbarHeight() {
		return topToolbarHeight;
	}

	public void setTopToolbarHeight(int topToolbarHeight) {
		this.topToolbarHeight = topToolbarHeight;
	}

	public boolean isAnyDensity() {
		return anyDensity;
	}

	public void setAnyDensity(boolean anyDensity) {
		this.anyDensity = anyDensity;
	}

	public boolean isShowPopup() {
		return showPopup;
	}

	public void setShowPopup(boolean showPopup) {
		this.showPopup = showPopup;
	}

	public int getCustomKeypadWidthPercent() {
		return customKeypadWidthPercent;
	}

	public void setCustomKeypadWidthPercent(int customKeypadWidthPercent) {
		this.customKeypadWidthPercent = customKeypadWidthPercent;
	}

	public int getCustomKeypadLeftMargin() {
		return customKeypadLeftMargin;
	}

	public void setCustomKeypadLeftMargin(int customKeypadLeftMargin) {
		this.customKeypadLeftMargin = customKeypadLeftMargin;
	}

	public int getCustomKeypadRightMargin() {
		return customKeypadRightMargin;
	}

	public void setCustomKeypadRightMargin(int customKeypadRightMargin) {
		this.customKeypadRightMargin = customKeypadRightMargin;
	}

	public int getCustomKeypadBottomMargin() {
		return customKeypadBottomMargin;
	}

	public void setCustomKeypadBottomMargin(int customKeypadBottomMargin) {
		this.customKeypadBottomMargin = customKeypadBottomMargin;
	}

	public int[] getCustomKeypadGravityArr() {
		return customKeypadGravityArr;
	}

	public void setCustomKeypadGravityArr(int[] customKeypadGravityArr) {
		this.customKeypadGravityArr = customKeypadGravityArr;
	}

	public String getEmptyMessage() {
		return emptyMessage;
	}

	public void setEmptyMessage(String emptyMessage) {
		this.emptyMessage = emptyMessage;
	}

	public boolean isFakeBtnPress() {
		return fakeBtnPress;
	}

	public void setFakeBtnPress(boolean fakeBtnPress) {
		this.fakeBtnPress = fakeBtnPress;
	}

	public View getView() {
		return view;
	}

	public void setView(View view) {
		this.view = view;
	}

	public NFilterOnClickListener getnFilterOnClickListener() {
		return nFilterOnClickListener;
	}

	public void setnFilterOnClickListener(NFilterOnClickListener nFilterOnClickListener) {
		this.nFilterOnClickListener = nFilterOnClickListener;
	}

	public int getMaxKeyPadHeight() {
		return maxKeyPadHeight;
	}

	public void setMaxKeyPadHeight(int maxKeyPadHeight) {
		this.maxKeyPadHeight = maxKeyPadHeight;
	}

	public int getMarginHeight() {
		return marginHeight;
	}

	public void setMarginHeight(int marginHeight) {
		this.marginHeight = marginHeight;
	}

	public String getRunMode() {
		return runMode;
	}

	public void setRunMode(String runMode) {
		this.runMode = runMode;
	}

	public int getMasking() {
		return masking;
	}

	public void setMasking(int masking) {
		this.masking = masking;
	}

	public void setOkButtonParam(String okButtonParam) {
		this.okButtonParam = okButtonParam;
	}

	public void setCancelButtonParam(String cancelButtonParam) {
		this.cancelButtonParam = cancelButtonParam;
	}

	public void setIDCardNum(boolean IDCardNum) {
		this.IDCardNum = IDCardNum;
	}

	public boolean isOnlyUseUpperKeyPad() {
		return onlyUseUpperKeyPad;
	}

	public void setOnlyUseUpperKeyPad(boolean onlyUseUpperKeyPad) {
		this.onlyUseUpperKeyPad = onlyUseUpperKeyPad;
	}

	public void setTooltip(boolean tooltip) {
		this.tooltip = tooltip;
	}

	public byte[] getClickData() {
		return clickData;
	}

	public void setClickData(byte[] clickData) {
		this.clickData = clickData;
	}
}
