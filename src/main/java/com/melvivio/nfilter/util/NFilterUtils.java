/*
 * Holds a lazily created singleton whose static NSafer gets a generated key pair and a derived key
 * in the constructor. nSaferDecrypt, nSaferEncrypt and permutation use that static NSafer, so
 * getInstance must run first. The keyed encrypt and decrypt overloads each build a fresh NSafer
 * and key it with the MD5 digest of the key string's bytes. Stateless helpers cover Base64,
 * SHA-256 hex, SDK bucketing, screen size and dp/pixel conversion.
 */
package com.melvivio.nfilter.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import com.melvivio.NSafer;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

public class NFilterUtils
{
	private static NFilterUtils instance = null;
	private static byte[] publicKey      = null;
	private static byte[] privateKey     = null;
	/**
	 * Set only by the constructor, so it is null until getInstance has run once.
	 */
	private static NSafer safer          = null;

	private static final byte[] byteTable = new byte[] { 61, 91, -36, -119, 32, 7, 1, 4, 15, -81, 9, -3, 58, 21, -2, 19, -9, -69, 76, 13, -80, 61, 14, 16, 0, 4, 4, 4, 4, 4, 4, 4, 4, -6, 12, 4, 1, 18, 10, -6, 7, -20, -58, 72, 12, -8, 4, 0, 22, -16, -62, 76, 13, -80, 81, 10, -6, 3, -73, 40, 13, 0, -1, -8, 27, -35, 25, 20, -18, -21, 23, 16, -10, 9, 1, 16, -16, 11, 1, 18, -45, 40, 13, 0, -1, -8, 27, -35, 25, 20, -18, -6, -12, -8, -4, -17, 8, 6, 4, -5, 38, 6, 11, -12, 16, -11, 8, -7, 14, 11 };
    private static int seed = 34;
 
    // Decodes a string constant from the byte table.
    private static String decodeString(int a, int len, int b)
    {    	
    	// Builds b + 3 bytes: the first is len + 49, and each later one adds byteTable[index] - 3,
    	// with index starting at a + 4.
    	int length = b + 3;
    	int index = a + 4;
    	int key = len + 49;
    	byte[] bytes = new byte[length];
    	int last = length - 1;
    	int i = 0;
    	
    	for(;;) {
    		bytes[i] = (byte)key;
		
    		if (i == last)
    			return new String(bytes, 0).intern();
    	
    		byte step = byteTable[index];
    		index++;
    		key = key + step - 3;
    		i++;
    	}
    }
	
	private NFilterUtils()
	{		
		safer      = new NSafer();
		byte[][] sKeyPair = safer.GenerateKeypair();
		
		publicKey  = sKeyPair[0];
		privateKey = sKeyPair[1];
		
		safer.DeriveKey(publicKey, privateKey);
	}

	/**
	 * Synchronized so that concurrent first calls create one instance and generate the key pair
	 * once.
	 */
	public static synchronized NFilterUtils getInstance()
	{
		if (instance == null)
		{
			instance = new NFilterUtils();
		}		
		
		return instance;
	}

	/** The name under which the host app asks for getInstance(). */
	public static NFilterUtils fyi() { return getInstance(); }

	/** The name under which the host app asks for decrypt(String). */
	public byte[] gbi(String data) { return decrypt(data); }

	public byte[] decrypt(String rsaPrivateKey)
	{
		try {	
			// Uses a decoded fixed key string; a NullPointerException is logged, and the
			// exception's text is returned as bytes instead of null.
			return decrypt(decodeString(byteTable[13], byteTable[24], byteTable[5]), rsaPrivateKey);
		} catch (NullPointerException e) {
			Log.e(decodeString(95, 29, byteTable[7]), decodeString(seed - 4, seed | 8, byteTable[70]));
			return e.toString().getBytes();
		}
	}

	public byte[] decrypt(String aesKey, String data)
	{
		NSafer safer = new NSafer();
		
		// Each decoded byte is decrypted alone, and the first byte of the result is kept, so the
		// output length equals the decoded length.
		byte[] plain = safer.Base64Decode(data);
		byte[] ret   = new byte[plain.length];			

		for (int i = 0; i < plain.length; i++)
		{
			byte[] temp = new byte[1];
			temp[0]     = plain[i];
			// The MD5 key is recomputed for every byte.
			ret[i]      = safer.decrypt(nFilterMD5(aesKey.getBytes()), temp )[0];
			// Zeroes the one-byte buffer after each use.
			Arrays.fill( temp, (byte)0 );
		}
					
		return ret;
	}
	
	public byte[] decrypt(String aesKey, byte[] rsaEncData)
	{
		byte[] ret;		
		NSafer safer = new NSafer();
		
		// nFilterMD5 returns null if the digest fails, and that null is passed on to NSafer.
		ret = safer.decrypt(nFilterMD5(aesKey.getBytes()), rsaEncData);

		return ret;
	}	

	public byte[] encrypt(String aesKey, byte[] rsaEncoded)
	{
		byte[] ret;
		NSafer safer = new NSafer();
		
		ret = safer.encrypt(nFilterMD5(aesKey.getBytes()), rsaEncoded);
		
		return ret;
	}

	public String encryptBase64(String aesKey, byte[] rsaEncoded)
	{
		return base64Encode(encrypt(aesKey, rsaEncoded));		
	}

	public int[] permutation(int no)
	{
		int[] intArray;
		byte[] byteArray = safer.GenPermutation(no);
		
		intArray        = new int[no];
	
		for (int i=0; i<byteArray.length; i++)
		{
			// Masking with 0xFF reads each byte as unsigned, so -1 becomes 255 and values stay in
			// 0 to 255.
			intArray[i] = byteArray[i] & 0xFF;
		}
		
		return intArray;
	}	

	public byte[] nFilterMD5(byte[] data)
	{
		byte[] ret = null;
		
		try
		{
				MessageDigest messageDigest = MessageDigest.getInstance(decodeString(87, byteTable[64] + 1, byteTable[24]));
				messageDigest.reset();
				ret = messageDigest.digest(data);
		}
		catch (Exception ex)
		{
			// Any failure yields null rather than an exception.
			ret = null;
		}
		
		return ret;
	}
	
	public byte[] nSaferDecrypt(String data)
	{
		return safer.decrypt(safer.Base64Decode(data));
	}

	public String nSaferEncrypt(byte[] data)
	{
		return safer.Base64Encode(safer.encrypt(data));	
	}
	
	public static String base64Encode(byte[] data)
	{
		return new NSafer().Base64Encode(data);
	}

	public static byte[] base64Decode(String data)
	{
		return new NSafer().Base64Decode(data);
	}
	
	public String getSHA256(String data)
	{
		String ret = "";
		
		StringBuffer sb = new StringBuffer();
		
		try {
			MessageDigest SHA = MessageDigest.getInstance(decodeString(89, seed, byteTable[7]));
			SHA.update(data.getBytes());
			byte[] digest = SHA.digest();
			
			for( int i = 0; i < digest.length; i++ )
			{
				// Adding 0x100 forces three hex digits and substring(1) drops the leading 1; for
				// example 0x0a becomes 0x10a, then "10a", then "0a".
				sb.append( Integer.toString( ( digest[i] & 0xFF) + 0x100, 16 ).substring( 1 ) );
			}
			
			ret = sb.toString();
		} catch ( NoSuchAlgorithmException e ) {
			// Returns null instead of the initial empty string when the algorithm is unavailable.
			ret = null;
			e.printStackTrace();
		}
		
		return ret;
	}
	
    /**
     * Groups SDK levels: 7 to 10 give 2, 11 to 14 give 3, 15 to 20 give 4 and above 20 give 5; for
     * example 19 gives 4. Anything below 7 gives 0.
     */
    public static int getReleaseVersion(int osSDK)
    {
    	if (osSDK >= 7 && osSDK <= 10)
    	{
    		return 2;
    	}
    	else if (osSDK >= 11 && osSDK <= 14) {
    		return 3;
    	}
    	else if (osSDK > 14 && osSDK <= 20) {
    		return 4;
    	}
    	else if (osSDK > 20) {
    		return 5;
    	}
    	
    	return 0;
    }

	/**
	 * Returns {width, height} in pixels; after a failure the entries already set stay, otherwise
	 * zeros.
	 */
	public static int[] getRealDisplaySize(Context context)
	{
		int[] res = new int[2];
		
		try {
			Display    display = ((WindowManager)context.getSystemService(decodeString(101, 70, byteTable[57]))).getDefaultDisplay();
			DisplayMetrics dm  = new DisplayMetrics();
			display.getMetrics(dm);
		
			res[0] = dm.widthPixels;
			res[1] = dm.heightPixels;
		
			// A zero dimension is routed into the NullPointerException branch so that it is logged
			// like a missing service.
			if (res[0] == 0 || res[1] == 0) {throw new NullPointerException();}
		
		} catch (IllegalArgumentException iae) {
			iae.printStackTrace();
		} catch (SecurityException se) {
			se.printStackTrace();
		} catch (NullPointerException e) {
			Log.e(decodeString(seed | 0x15, byteTable[15], seed - 4), decodeString(byteTable[24], byteTable[70], byteTable[15]));
			e.printStackTrace();
		}
		return res;
	}
	
	public static boolean isTablet(Context context) {
	    // True for both large and xlarge screen sizes.
	    final boolean isMax = (context.getResources().getConfiguration().screenLayout &
	            Configuration.SCREENLAYOUT_SIZE_MASK) ==
	            Configuration.SCREENLAYOUT_SIZE_XLARGE;

	    final boolean isBig = (context.getResources().getConfiguration().screenLayout &
	            Configuration.SCREENLAYOUT_SIZE_MASK) ==
	            Configuration.SCREENLAYOUT_SIZE_LARGE;

	    return (isMax || isBig);
	}
	
	public static float convertDpToPixel(float dp, Context context)
	{
		Resources resources = context.getResources();
	    DisplayMetrics metrics = resources.getDisplayMetrics();
	    // Scales by densityDpi / 160; for example 10 dp at 480 dpi is 30 px.
	    float     px    = dp * (metrics.densityDpi / 160f);
		return px;
	}
	
    public static float convertPixelsToDp(float px, Context context){
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Inverse of convertDpToPixel; 30 px at 480 dpi is 10 dp.
        float dp = px / (metrics.densityDpi / 160f);
        return dp;
    }
    
	public static int getStatusBarHeight(Activity activity)
	{  
		   int result = 0;  
		   Rect rectangle = new Rect();  
		   Window window = activity.getWindow();  

		   window.getDecorView().getWindowVisibleDisplayFrame(rectangle);  
		     // The top edge of the window's visible frame is taken as the status bar height.
		     result = rectangle.top; 
		     
		     return result;  
	}
}
