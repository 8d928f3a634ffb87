/*
 * Shows two alert dialogs whose title, button and message text come from a string map looked up
 * with keys built by decodeString. defaultCreate shows an info dialog, and its negative button
 * finishes the host activity. wifiCreate inflates a layout whose resource id is read from the map
 * and sets its toggle from the flag that NFilterDataBase stores. Its positive button saves the
 * toggle state. If the state is set, it asks NFilterConnectivityManager for a map and shows the
 * defaultCreate dialog only when that map is non-null. The toggle listener and the positive button
 * share the checked field.
 */
package com.melvivio.nfilter.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ToggleButton;

import java.util.Map;

public class NFilterAlert
{
	
	private Context context = null;
	private Activity activity = null;
	private String layoutName = null;
	private View view = null;
	/**
	 * Lookup table read by decodeString; the constants 3066 and 99 in decodeString are tuned to
	 * these entries, so changing either breaks every key.
	 */
	private static final short [] shortTable = new short [] { 33, 45, -45, 90, -3068, -3053, -3077, -3064, -3059, -3071, -6026, 11434, -17565,
			-9543, 17910, -17910, -6342, -3080, -3069, -3063, -3059, -3077, -3053, -3071, -3070, -3055, -3077, -3060,
			-3067, -3136, -3065, -3074, -3073, -3064, -3055, -3073, -3053, -3064, -3087, -3045, -3071, -3074, -3066,
			-3061, -3073, -3077, -3055, -3074, -3073, -3077, -3042, -3076, -3060, -3067, -3109, -3071, -3079, -3070,
			-3048, -3112, -3071, -3070, -3074, -3052, -3066, -3084, -3060, -3068 };
	/**
	 * Only read in the shown code, so each masked expression built from it always yields the same
	 * decodeString arguments.
	 */
	private static int decodeKey = 207;
	
	public NFilterAlert(Context cont, String ln) {
		context = cont;
		// The cast throws ClassCastException unless the context is an Activity, which finish, the
		// layout inflater and the resources all rely on.
		activity = (Activity)cont;
		layoutName = ln;
		}
	
	/**
	 * Shared by the toggle listener and the positive button; it is loaded from NFilterDataBase in
	 * wifiCreate and stays false if that read fails.
	 */
	boolean checked = false;
	
	
	public void defaultCreate(Map<String, String> networkMap) {
		
		// Map.get returns null for a missing key, so absent entries give a dialog without that
		// text or button label.
		String netInfoTitle			= networkMap.get(decodeString(17, decodeKey & 0x3, 17));
		String netInfoPositiveButton= networkMap.get(decodeString(decodeKey & 0x1, (decodeKey & 0x1) - 1, ((decodeKey & 0x1) - 1) | 0xc));
		String netInfoNegativeButton= networkMap.get(decodeString(58, decodeKey & 0x14, (decodeKey & 0x14) - 4));
		String netInfoMessage		= networkMap.get(decodeString(0, 5, 10));
		final NFilterAlert self = this;
		final AlertDialog.Builder ad = new AlertDialog.Builder(context);
		ad.setIcon(android.R.drawable.ic_dialog_info)
		  .setTitle(netInfoTitle)
		  .setMessage(netInfoMessage)
		  .setPositiveButton(netInfoPositiveButton, new DialogInterface.OnClickListener() {
				
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// nothing to do, the dialog just closes
			}
		}).setNegativeButton(netInfoNegativeButton,  new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				
				// Declining ends the host activity, not just the dialog.
				self.activity.finish();	
			}
		}).show();
		
	}
		
	public void wifiCreate(Map<String, String> networkMap) {
		
		int layoutKeyOffset				= decodeKey & 0x3d;
		int layoutKeyLength				= layoutKeyOffset >>> 1;
		// Integer.parseInt throws NumberFormatException if the entry is missing (null) or not
		// numeric, so the map must hold a numeric layout id here.
		int wifiLayoutID				= Integer.parseInt(networkMap.get(decodeString(layoutKeyOffset, layoutKeyLength, layoutKeyLength + 3)));
		int idKeyOffset					= decodeKey & 0x16;
		Integer.parseInt(networkMap.get(decodeString(idKeyOffset, idKeyOffset - 2, 19)));
		
		String netInfoTitle				= networkMap.get(decodeString(17, decodeKey & 0x3, 17));
		String netInfoPositiveButton	= networkMap.get(decodeString(decodeKey & 0x1, (decodeKey & 0x1) - 1, ((decodeKey & 0x1) - 1) | 0xc));
		String netInfoNegativeButton	= networkMap.get(decodeString(58, decodeKey & 0x14, (decodeKey & 0x14) - 4));
		networkMap.get(decodeString(0, 5, 10));
		
		LayoutInflater inflater	= activity.getLayoutInflater();
		// Inflated with no parent and kept in the view field; the dialog takes it through setView
		// below.
		view					= inflater.inflate(wifiLayoutID, null);
		
		final NFilterAlert self = this;
		
		try {
			// The read throws when nothing has been stored yet, for example on first use; the
			// error is only logged and checked keeps its previous value.
			NFilterDataBase localDB = new NFilterDataBase(context);
			checked = localDB.getFileValue();
		} catch (Exception e) {
			NFilterLOG.i(decodeString(shortTable[1], shortTable[1] & 0x1f, 20), decodeString(52, decodeKey & 0x16, 53929) + e);
		} 
		
		// getIdentifier takes name, type and package, so layoutName is used as the package to
		// search; a zero id would make findViewById return null.
		ToggleButton useLIB = (ToggleButton)view.findViewById(activity.getResources().getIdentifier(decodeString(31, 13, 11), decodeString(53, 0, 6), layoutName));
			useLIB.setChecked(checked);
			useLIB.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					ToggleButton tb = (ToggleButton)v;
					// Only updates the field; nothing is stored until the positive button is
					// pressed.
					checked = tb.isChecked();
				}
			});
		
		AlertDialog.Builder ad = new AlertDialog.Builder(context);
			ad.setIcon(android.R.drawable.ic_dialog_info)
			  .setTitle(netInfoTitle)
			  .setPositiveButton(netInfoPositiveButton, new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					
					NFilterDataBase database = new NFilterDataBase(context);
					// The choice is stored before the check below, so a later wifiCreate shows it
					// even when no second dialog follows.
					database.setFileValue(checked);
					
					if (checked) {					
						// wifiConnectivity returns null unless wifi is connected or connecting,
						// and then no follow-up dialog appears.
						Map<String, String> networkMap = new NFilterConnectivityManager().wifiConnectivity(context);
						if (networkMap != null) {
							self.defaultCreate(networkMap);						
						}
					}
				}
			}).setNegativeButton(netInfoNegativeButton, new DialogInterface.OnClickListener() {	
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// nothing..
				}
			}).setView(view).show();
	}
	
	// Decodes a string constant from the short table.
	private static String decodeString(int position, int count, int base) {
		
		// Builds count + 2 chars: the first is base + 99, and each later one adds
		// shortTable[index] + 3066 to the previous one, with index starting at 62 - position;
		// position and count must keep index inside the table.
		int length = count + 2;
		int key = base + 99;
		int index = 61 - position;
		char[] chars = new char[length];
		int last = length - 1;
		int i = 0;
		
		for(;;) {
			
			index++;
			chars[i] = (char)key;
			
			if (i == last) {
				// Interned, so equal results share one String instance.
				return new String(chars).intern();
			}
			
			key = key + shortTable[index] + 3066;
			i++;
		}
	}
	
}
