/*
 * Creates and upgrades an SQLite store of four tables (NPKI, GPKI, PPKI, MPKI) with the same
 * shape: a DN text key, sign and KM certificate and key blobs, and an integer cert type. The
 * constructor sets all four table bits whatever _tableFlags holds, so onCreate builds every table.
 */
package com.soltato.magicxsign;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

final class PkiDatabaseHelper extends SQLiteOpenHelper{
	private int tableFlags = 0;
	
	public PkiDatabaseHelper(Context context, String name,
									SQLiteDatabase.CursorFactory fatory, int version, int _tableFlags){
		// The version is fixed at 2, so a database stored at version 1 goes through onUpgrade
		// whatever version the caller passes.
		super(context, name, null, 2);
		
		// all tables (NPKI, GPKI, PPKI, MPKI) are always enabled
		tableFlags  = 0x01 | 0x02 | 0x04 | 0x08;
	}	
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		if((tableFlags & 0x01) != 0){
			// Dropping first makes each create succeed even if a table remains.
			db.execSQL("DROP TABLE IF EXISTS NPKI");
			db.execSQL("create table NPKI (DN text primary key, SIGN_CERT BLOB, "
					+ "SIGN_KEY BLOB, KM_CERT BLOB, KM_KEY BLOB, CERT_TYPE integer )");
		}
		
		if((tableFlags & 0x02) != 0){
			db.execSQL("DROP TABLE IF EXISTS GPKI");
			db.execSQL("create table GPKI (DN text primary key, SIGN_CERT BLOB, "
					+ "SIGN_KEY BLOB, KM_CERT BLOB, KM_KEY BLOB, CERT_TYPE integer )");
		}
		
		if((tableFlags & 0x04) != 0){
			db.execSQL("DROP TABLE IF EXISTS PPKI");
			db.execSQL("create table PPKI (DN text primary key, SIGN_CERT BLOB, "
					+ "SIGN_KEY BLOB, KM_CERT BLOB, KM_KEY BLOB, CERT_TYPE integer )");			
		}
		
		if((tableFlags & 0x08) != 0){
			db.execSQL("DROP TABLE IF EXISTS MPKI");
			db.execSQL("create table MPKI (DN text primary key, SIGN_CERT BLOB, "
					+ "SIGN_KEY BLOB, KM_CERT BLOB, KM_KEY BLOB, CERT_TYPE integer )");				
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Only MPKI is rebuilt on upgrade, losing its rows; other tables keep theirs.
		if((tableFlags & 0x08) != 0){
			db.execSQL("DROP TABLE IF EXISTS MPKI");
			db.execSQL("create table MPKI (DN text primary key, SIGN_CERT BLOB, "
					+ "SIGN_KEY BLOB, KM_CERT BLOB, KM_KEY BLOB, CERT_TYPE integer )");				
		}
	}	
}
