/*
 * Singleton OTP card that sends an OTPCore's commands to an InterfaceCard supplied from outside.
 * initialize must run before connect, disconnect or transmit, since those forward to the stored
 * card. Phone registration and the current-phone check return true without reaching the card.
 */
package com.veltavio.otp.otpcard.impl;

import android.app.Application;

import com.veltavio.otp.otpcard.ChipException;
import com.veltavio.otp.otpcard.OTPCore;
import com.veltavio.otp.otpcard.smartcard.InterfaceCard;

import java.io.IOException;

public class TOTPCard extends AbstractOtp
{	
	private static TOTPCard		mThis = null;
	private static String		mLicense;
	private static Application	mContext;

	private InterfaceCard		m_Card = null;

    private TOTPCard(String license, Application context) {
	    mContext = context;
	    mLicense = license;
    }

    /**
     * License and context take effect only on first creation; later calls ignore them, except that
     * a null context is filled in.
     */
    public static TOTPCard getInstance(String license, Application context){
        if(mThis == null){
            synchronized(TOTPCard.class){
	              if(mThis == null)
	            	  mThis = new TOTPCard(license, context);
                }
         }

        if (mContext == null) 
        	mContext = context;
        
        return mThis;
    }

    public boolean initialize(InterfaceCard card) {
    	if (card == null)
    		return false;

		m_Card = card;
		// The core gets this object, not the card, so its commands go through transmit below.
		m_OtpCore = new OTPCore(mLicense, mContext, this);
		return true;
    }
    
    public int connect(){
    	return m_Card.connect();
     }

    public int disconnect(){
    	return m_Card.disconnect();
     }

     public void finalize() {
         if(m_Card != null)
        	 m_Card = null;

         if(m_OtpCore != null)
         	m_OtpCore = null;
     }     

     public byte[] transmit(byte[] cmd) throws IOException{
    	 return m_Card.transmit(cmd);
     }

	@Override
	public boolean isRegisteredPhoneByCurrentPhone() throws ChipException {
    	return true;
	}

	@Override
	public boolean registerPhone() throws ChipException {		
		return true;
	}
}
