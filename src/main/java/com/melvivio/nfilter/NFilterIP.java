/*
 * Holds the client side of a key exchange built on an NSafer instance, plus helpers that reshape
 * NSafer's random bytes into digits or printable codes. The server public key comes from a local
 * key pair, from a URL fetched by NFAsyncTask, or from setServerPublicKey. Rensponder must run
 * after that key is set, since it feeds the key into NF_DeriveZ alongside a freshly generated
 * pair. GenPermutation runs Rensponder first; GetPublicKey reads the pair it stored. The encrypt
 * methods then hand bytes to the same NSafer and Base64-encode the result.
 */
package com.melvivio.nfilter;

import android.app.Activity;

import com.melvivio.NSafer;
import com.melvivio.nfilter.util.NFAsyncTask;
import com.melvivio.nfilter.util.NFilterLOG;

@SuppressWarnings("unused")
public class NFilterIP {
	private NSafer safer = null;
	private static final byte[] stringTable = {33, -39, -111, -50, 29, 19, 15, 7, 9, 9, 0, 11, 23, 2, 45, 13, 18, -5, 23, -31, 17, -38, 47, 8, 11, 14, 18, 44, 7, 15, 5, -2, 22, 7, -66, 79, 29, -11, 12, 21, 14, -1, 16, 9, -25, 47, -9, 20, 7, 4, 18, 4, 30, -79, 36, 10};
	private int timeout = 300000;
	private byte[] serverPublicKey = null;
	/**
	 * Null until Rensponder runs, so GetPublicKey called earlier fails on keyPairs[0].
	 */
	private byte[][] keyPairs;
	private Activity activity = null;
	
	public NFilterIP(Activity activity) {
		this.activity = activity;
		safer = new NSafer();
	}
	
	/**
	 * Takes the first element of a locally generated pair as the server key and reports false only
	 * when that element is null.
	 */
	public boolean ECDHProtocol() {
		byte[][] serverKeyPairs = safer.GenerateKeypair();
		if(serverKeyPairs[0] == null) {
			return false;
		} 
		serverPublicKey = serverKeyPairs[0];
		return true;
	}
	
	/**
	 * Blocks the calling thread, polling every 100 ms until the task reports a non-null key. An
	 * empty string, or any exception (which is logged), makes the method return false.
	 */
	public boolean ECDHProtocol(String url) {
		NFAsyncTask nfTask  = new NFAsyncTask();
		nfTask.execute(url);
				
		try {
			// wait until the task has delivered the server public key
			while(nfTask.getPublicKey() == null) {
				Thread.sleep(100);
			}
			
			if(!nfTask.getPublicKey().equals("")) {
				serverPublicKey = safer.Base64Decode(nfTask.getPublicKey());
				return true;
			}
		} catch (Exception e) {
			NFilterLOG.i(decodeString(stringTable[32], stringTable[10], -stringTable[19]).intern(), String.valueOf(e));
		}
            	
		return false;
	}
	
	public byte[] GenKeyGapString(int size, int key) {
		return safer.GenKeyGapString(size, key);
	}
	
	public byte[] GenPadString(int size, int removePad) {
		return safer.GenPadString(size, removePad); 
	}
	
	/**
	 * Derives a new client pair and shared value before NSafer builds the permutation;
	 * reGenPermutation skips this step and reuses the current state.
	 */
	public byte[] GenPermutation(final int size) {
		Rensponder();
		
		return safer.GenPermutation(size);
	}
	
	public byte[] GenPermutationChar(int size) {
		return safer.GenPermutationChar(size);
	}
	
	public int []GenRandFromSeed(int size) {
		byte[] seed = safer.GenRandFromSeed(size);
		int[] iSeed = new int[seed.length];
		
		for(int i = 0; i < seed.length; i++) {
			// Masking gives 0..255 before the modulo, so a byte of -3 becomes 253 and then the
			// digit 3.
			iSeed[i] = ((int)seed[i] & 0xFF) % 10;
		}
		
		return iSeed;
	}
	
	public int []GenRandFromSeed2(int seedLen) {
		byte[] seed = safer.GenRandFromSeed(seedLen);
		int[] iSeed = new int[seed.length];
		
		for(int i = 0; i < seed.length; i++) {
			// Same mapping with modulo 100, so -3 becomes 253 and then 53.
			iSeed[i] = ((int)seed[i] & 0xFF) % 100;		
		}
		
		return iSeed;
	}
	
	public byte[] GenRandFromSeedChar(int size) {
		return safer.GenRandFromSeed(size);
	}
	
	/**
	 * Overwrites NSafer's array in place with values 33..124; for example, byte -1 becomes 255,
	 * 255 % 92 = 71, and 71 + 33 = 104.
	 */
	public byte[] GenRandFromSeedtoByteAry(int size) {
		byte[] seed = safer.GenRandFromSeed(size);
		
		for(int i = 0; i < seed.length; i++) {
			int temp  = (int)((int)seed[i] & 0xFF) % 92 + 33;
			// With temp already in 33..124, the mask leaves it unchanged before the narrowing
			// cast.
			temp = temp & 0xFF;
			seed[i] = (byte)temp;
		}		
        
		return seed;
	}
	
	public String GetPublicKey() {
		return safer.Base64Encode(keyPairs[0]);
	}
	
	/**
	 * Requires serverPublicKey to be set, because it is Base64-encoded for the log and passed to
	 * NF_DeriveZ with the second element of the new pair.
	 */
	public void Rensponder() {
		NFilterLOG.i(decodeString(stringTable[10], stringTable[49], 40).intern(),
		decodeString(stringTable[49] - 1, stringTable[54] + 1, stringTable[10]).intern() + safer.Base64Encode(serverPublicKey));
		keyPairs = safer.GenerateKeypair();
		safer.NF_DeriveZ(serverPublicKey, keyPairs[1]);
	}
	
	public String encrypt(String plainText) {
		// getBytes() uses the platform default charset, so the encrypted bytes depend on it.
		return safer.Base64Encode(safer.encrypt(plainText.getBytes()));
	}
	
	public String encrypt(byte[] plainText) {
		return safer.Base64Encode(safer.encrypt(plainText));
	}
	
	public String getServerPublicKey() {
		return safer.Base64Encode(serverPublicKey);
	}
	
	public byte[] reGenPermutation(int size) {
		return safer.GenPermutation(size);
	}
	
	public void remove() {
		safer.DecrSeed(17);
	}
	
	public void setSeed(byte[] seed) {
		safer.setSeed(seed);
	}
	
	public void setServerPublicKey(String serverPublicKey) {
		this.serverPublicKey = safer.Base64Decode(serverPublicKey);
	}
	
	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}
	
	/**
	 * Builds len+10 bytes: the first is 78+start, and each later byte adds stringTable[e]-10, with
	 * e starting at 44-index. The hibyte constructor with 0 turns each byte into a char in 0..255.
	 */
	private static String decodeString(int len, int start, int index) {
		@SuppressWarnings("all")
		byte[] encode = stringTable;
		
		final byte[] data = new byte[len + 10];
		int s = 78 + start;
		int e = 44 - index;
		
		// The byte is written before the length check, so the table is read only len+9 times.
		for(int i = -1; ;) {
			data[++i] = (byte)s;
			if(i == data.length - 1) break;
			s += encode[e] - 10;
			e++;
		}
		
		return new String(data, 0);
	}
	
}
