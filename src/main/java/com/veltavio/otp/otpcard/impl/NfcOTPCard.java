package com.veltavio.otp.otpcard.impl;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.NfcA;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import com.veltavio.otp.otpcard.OTPCore;
import com.veltavio.otp.otpcard.smartcard.BleActionCallback;
import com.veltavio.otp.otpcard.smartcard.CardBLE;
import com.veltavio.otp.otpcard.smartcard.CardIsoDep;

import java.io.IOException;

/**
 * NFC and BLE front end kept as a process-wide singleton. An initialize overload must succeed
 * before the AbstractOtp operations, because it builds m_OtpCore.
 */
public class NfcOTPCard extends AbstractOtp {

    public final static int MODE_OTP_NONE = 0;
    public final static int MODE_OTP_NFC = 1;
    public final static int MODE_OTP_BLE = 2;
    public final static int MODE_OTP_TZ = 3;

	/**
	 * These statics are shared by all callers. Only the first getInstance sets the license.
	 */
	private static NfcOTPCard			mThis = null;
    private static String               mLicense;
    private static Application          mContext;

	private CardIsoDep					m_Card = null;
	private CardBLE					    m_bleCard = null;
	private IsoDep 						m_IsoDep = null;

    /**
     * Compared against each NDEF record type in buildTagViews. Change it with setMimeType before a
     * tag arrives.
     */
    public String mimeType = "veltavio/smartotp";

    /**
     * <pre>
     * 싱글톤 구현 위한 기본 생성자
     * 
     * </pre>
     * @param license - 인스턴스를 생성하려는 어플리케이션에서 발급받은 라이센스
     * @param context - 인스턴스를 생성하려는 어플리케이션의 컨텍스트
     */
    private NfcOTPCard(String license, Application context){
    	mContext = context;
    	mLicense = license;
    }
    
    /**
     * <pre>
     * MIME type 조건에 적합한 TYPE이 있는지 체크
     * </pre>
     *
     * @param msgs
     * <inputdata>NdefMessage[] msgs</inputdata> 
     * <outputdata>boolen</outputdata>
     */
    private boolean buildTagViews(NdefMessage[] msgs) {
    	// Only the first NDEF message is inspected. The result is true if any of its records has
    	// exactly mimeType as its type, decoded with the platform default charset.
    	boolean bChk = false;
    	
        if (msgs == null)
        	return bChk;
        if (msgs.length <= 0)
        	return bChk;

        msgs[0].toByteArray();
        NdefRecord[] records = msgs[0].getRecords();
        if (records == null)
        	return bChk;

        final int size = records.length;        
        if (size <= 0)
        	return bChk;

        for (int i = 0; i < size; i++) 
        {
            if (mimeType.equals(new String(records[i].getType())))
            	bChk = true;
        }

        return bChk;
    }

    /**
     * <pre>
     * OTP Instance 반환
     * </pre>
     *
     * @param context - 인스턴스를 생성하려는 어플리케이션의 컨텍스트
     * @return OTP Instance
     */ 
    public static NfcOTPCard getInstance(String license, Application context){

         // Double-checked creation. License and context take effect only on the first call, and
         // later licenses are ignored.
         if(mThis == null){
        	synchronized(NfcOTPCard.class){
	              if(mThis == null)
	            	  mThis = new NfcOTPCard(license, context);
        	}
         }

         // A later context is used only while the stored one is null.
         if (mContext == null)     	
        	 mContext = context;
         return mThis;
    }
    
    /**
     * <pre>
     * OTP TAG 정보 반환
     * </pre>
     *
     * @param intent
     * @return OTP TAG Tag Instance
     */
    private Tag getTagNFCOTPAction(Intent intent){
    	// Returns the tag only if its tech list includes IsoDep. A null bundle, tag or tech list
    	// yields null.
    	Tag retTag = null;

    	Bundle bundle = intent.getExtras();

    	// NdefMessage 정보 추출
    	if (bundle == null)
    		return retTag;

    	retTag = (Tag)bundle.getParcelable(NfcAdapter.EXTRA_TAG);

    	if (retTag == null)	    		
    		return retTag;

        String[] Tech = retTag.getTechList();
        
        if (Tech == null)
        	return null;
                
    	boolean bChk = false;
    	for (String s : Tech) 
    	{
			if (s.equals("android.nfc.tech.IsoDep")) 
				bChk = true;
		}

    	if (bChk)
    		return retTag;
    	else
    		return null;
    }

    /**
     * <pre>
     * OTP 이벤트 인지 체크
     * </pre>
     *
     * @param intent
     * @return OTP 이벤트이면 True, 아니면 False
     */       
    private boolean isNFCOTPAction(Intent intent){
    	boolean bChk = false;    	
    	String action = intent.getAction();
    	
    	// Accepts the three NFC discovery actions. Only intents carrying NDEF messages can pass
    	// the MIME check.
    	boolean bActionChk = (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(action) 
    				|| NfcAdapter.ACTION_TAG_DISCOVERED.equals(action)
    				|| NfcAdapter.ACTION_TECH_DISCOVERED.equals(action));

    	if (bActionChk) {

	        Parcelable[] rawMsgs = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);

	        if (rawMsgs != null) {
	            NdefMessage[] msgs = new NdefMessage[rawMsgs.length];
	            for (int i = 0; i < msgs.length; i++) 
	                msgs[i] = (NdefMessage) rawMsgs[i];

	            bChk = buildTagViews(msgs);
	        }
	    }     	
    	
    	return bChk;
    }
    
    /**
     * <pre>
     * OTP Device Instance 생성 전 초기화
     * OTP Device 초기화전 enable 여부 확인 필요 isEabledNfc(), isEabledBle()
     * </pre>
     *
     * @param intent
     * @return OTP Device 초기화 결과
     */ 
    public boolean initialize(Intent intent){
    	
    	if (intent == null)
    		return false;
    	
    	boolean bChk 	= isNFCOTPAction(intent);
    	Tag tag 		= getTagNFCOTPAction(intent);
    	
    	if (tag == null)    		
    		return false;
    	
    	// Each success replaces the card and OTPCore, so state tied to an earlier tag is dropped.
    	IsoDep isoDep = IsoDep.get(tag);
		if (isoDep != null) {
			m_IsoDep = isoDep;
			m_Card = new CardIsoDep(mContext, m_IsoDep);
			m_OtpCore  = new OTPCore(mLicense, mContext, m_Card);
			bChk = true;
		}
		else {
			bChk = false;
		}
		
    	return bChk;
    }
    
    /**
     * <pre>
     * OTP Device Instance 생성 후 초기화
     * OTP Device 초기화전 enable 여부 확인 필요 isEabledNfc(), isEabledBle()
     * </pre>
     *
     * @param isoDep OTP Device Instance
     * @param handleConnect IsoDep Connect 동작 구현 여부 (true : 구현, false : 미구현)
     * @return OTP Device 초기화 결과
     */    
    public boolean initialize(IsoDep isoDep, boolean handleConnect){
    	
    	m_IsoDep = isoDep;
    	
    	boolean bChk = false;
		if (m_IsoDep != null) {
			m_Card = new CardIsoDep(mContext, m_IsoDep);
			// Set before OTPCore is built, so the core receives a card already configured for who
			// performs the IsoDep connect.
			m_Card.setHandleConnect(handleConnect);
			m_OtpCore  = new OTPCore(mLicense, mContext, m_Card);
			bChk = true;
		}
    	return bChk;
    }

    /**
     * <pre>
     * Intent와 접촉되는 OTP Device 이벤트에 따라 OTP Device Instance 생성 후 초기화
     * OTP Device 초기화전 enable 여부 확인 필요 isEabledNfc(), isEabledBle()
     * 초기화 후 연결요청 필요 : AbstractOtp.connect()
     * </pre>
     *
     * @param intent Intent
     * @param type 인식됐음 디바이스 종류
     * @param bleCallback BLE Callback
     * @return OTP Device 초기화 결과 (BLE는 항상 false)
     */
    public boolean initialize(Intent intent, int type, BleActionCallback bleCallback) {
    	
        if(intent == null)
            return false;

        boolean retChk = false;

        // Any other type, including MODE_OTP_NONE and MODE_OTP_TZ, returns false without changing
        // state.
        if (type == MODE_OTP_NFC) {
            isNFCOTPAction(intent);
            Tag tag = getTagNFCOTPAction(intent);

            if (tag == null)
                return false;

            IsoDep isoDep = IsoDep.get(tag);
            if (isoDep == null)
                return false;

            m_IsoDep = isoDep;
            m_Card = new CardIsoDep(mContext, m_IsoDep);
            m_OtpCore  = new OTPCore(mLicense, mContext, m_Card);
            retChk = true;
        }
        else if (type == MODE_OTP_BLE) {

            // The device extra is read as a String, and rssi defaults to 0 when absent.
            String macAddress   = intent.getStringExtra(BluetoothDevice.EXTRA_DEVICE);
            int rssi            = intent.getIntExtra(BluetoothDevice.EXTRA_RSSI, 0);

            // The BLE card is reused across calls, while OTPCore is rebuilt each time.
            if (m_bleCard == null)
                m_bleCard = new CardBLE(mContext);

            m_OtpCore = new OTPCore(mLicense, mContext, m_bleCard);

            m_bleCard.setRssi(rssi);
            m_bleCard.setAddress(macAddress);
            m_bleCard.initService(bleCallback);
        }

        // The BLE path always returns false here, as the method description states.
        return retChk;

    }

    /**
     * <pre>
     * OTP Card 초기화
     *
     * </pre>
     */
    @Override
    public void finalize() {
        // Drops only m_Card and m_OtpCore; m_IsoDep and m_bleCard are kept.
        if(m_Card != null)
        	m_Card = null;
        if(m_OtpCore != null)
        	m_OtpCore = null;
    }

    /**
     * <pre>
     * OTP Device Connect 시작 (모든 Device 공통 사용)
     *
     * </pre>
     * @return - 0
     *
     * <inputdata></inputdata> 
     * <outputdata>int</outputdata>
     */
    @Override
    public int connect() {
        // Does nothing and always returns 0.
        return 0;
    }    

    /**
     * <pre>
     * OTP Device Close 시작 (모든 Device 공통 사용)
     *
     * </pre>
     * @return - 0
     *
     * <inputdata></inputdata> 
     * <outputdata>int</outputdata>
     */
    @Override
    public int disconnect() {
        return 0;
    }

    /**
     * <pre>
     * NFC 사용 여부
     * </pre>
     * @return -  true : enable, false : disable
     */    
    public boolean isEabledNfc() {
    	// Uses the static context, so getInstance must have been given a non-null one.
    	NfcManager adapt = (NfcManager) mContext.getSystemService(Context.NFC_SERVICE);
    	NfcAdapter nfcAdapter = adapt.getDefaultAdapter();
    	return nfcAdapter != null && nfcAdapter.isEnabled();
    }
    
    /**
     * <pre>
     * BLE 사용 여부
     * </pre>
     * @return -  true : enable, false : disable
     */
    public boolean isEnabledBle() {
    	BluetoothManager btManager = (BluetoothManager)mContext.getSystemService(Context.BLUETOOTH_SERVICE);
    	BluetoothAdapter btAdapter = btManager.getAdapter();
    	return btAdapter != null && btAdapter.isEnabled();
    }

    /**
     * <pre>
     * NFC 사용 시 mime type 설정
     * </pre>
     */ 
    public void setMimeType(String mimeType) {
    	this.mimeType = mimeType;
    }
    
    @Override
    public byte[] transmit(byte[] cmd) throws IOException{
    	return null;
    }

    /**
     * <pre>
     * NFC 동작 시 발생되는 이벤트를 수신받기 위한 Event Dispatch enable
     * </pre>
     */    
    public void enableForegroundDispatch(Activity activity) {
    	
    	// Flags value used below VERSION_CODES.S.
    	int flags = 0;
        Intent intent = new Intent(activity, activity.getClass());
        // SINGLE_TOP sends the tag intent to the running activity through onNewIntent instead of
        // starting a new instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        
        // From VERSION_CODES.S every PendingIntent must declare its mutability.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            PendingIntent pending = PendingIntent.getActivity(
            		activity, 0, intent, PendingIntent.FLAG_MUTABLE);

            // Inner arrays are ANDed and the outer array ORed, so a tag with either NfcA or IsoDep
            // matches.
            String[][] techList = new String[][] {
            	new String[] { NfcA.class.getName() }, new String[] { IsoDep.class.getName() }};

            IntentFilter ndefDetected = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
            ndefDetected.addCategory(Intent.CATEGORY_DEFAULT);

            IntentFilter techFilter = new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED);
            techFilter.addCategory(Intent.CATEGORY_DEFAULT);

            IntentFilter tagFilter = new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED);
            tagFilter.addCategory(Intent.CATEGORY_DEFAULT);       
            
            // Must run on the main thread while the activity is resumed. Pair it with
            // disableForegroundDispath before the activity pauses.
            NfcAdapter.getDefaultAdapter(activity).enableForegroundDispatch(activity, 
            		pending, new IntentFilter[]{ndefDetected, techFilter, tagFilter}, techList);
        }
        else{
        	
        	PendingIntent pending = PendingIntent.getActivity(activity, 0, intent, flags);

            String[][] techList = new String[][] {
        	new String[] { NfcA.class.getName() }, new String[] { IsoDep.class.getName() }};

            IntentFilter ndefDetected = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
            ndefDetected.addCategory(Intent.CATEGORY_DEFAULT);

            IntentFilter techFilter = new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED);
            techFilter.addCategory(Intent.CATEGORY_DEFAULT);

            IntentFilter tagFilter = new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED);
            tagFilter.addCategory(Intent.CATEGORY_DEFAULT);
            
            NfcAdapter.getDefaultAdapter(activity).enableForegroundDispatch(activity, 
            		pending, new IntentFilter[]{ndefDetected, techFilter, tagFilter}, techList);
        }
    }
    
    /**
     * <pre>
     * NFC 동작 시 발생되는 이벤트를 수신받기 위한 Event Dispatch disable
     * </pre>
     */    
    public void disableForegroundDispath(Activity activity) {
        NfcAdapter.getDefaultAdapter(activity).disableForegroundDispatch(activity);
    }

    /**
     * Requires an earlier initialize with MODE_OTP_BLE, since m_bleCard is null until then.
     */
    public void sendButtonReq() {
        m_bleCard.sendButtonReq();
    }

    public void sendLongButtonReq() {
        m_bleCard.sendLongButtonReq();
    }

    public void sendLongLongButtonReq() {
        m_bleCard.sendLongLongButtonReq();
    }
}
