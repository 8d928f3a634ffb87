/*
 * Stores certificate and private-key blobs in one of four SQLite tables, chosen by a PKI type code
 * of 1, 2, 4 or 8. A row is addressed by its zero-based position among the rows of that table
 * whose CERT_TYPE equals the requested value. Callers must run open() first, which sets the shared
 * database handle and keeps four all-row cursors; refresh() requeries those cursors after each
 * successful write, and close() releases them. Reads go through queryTable and queryByIndex, which
 * return cursors the caller closes. Writes find a row by reading its DN at the given position,
 * then update or delete by that DN; insertCert scans for the DN first and turns into an update
 * when it is found.
 */
package com.soltato.magicxsign;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

public final class CertDatabase {

	private final Context context;
	/**
	 * Built once in the constructor; open() takes the database handle from it.
	 */
	private PkiDatabaseHelper dbHelper;
	/**
	 * Stays null until open() runs, and every query, insert, update and delete goes through it, so
	 * calling those first throws a NullPointerException.
	 */
	private SQLiteDatabase database = null;
	/**
	 * These four cursors cover every row of their table regardless of CERT_TYPE; open() fills
	 * them, refresh() requeries them and close() closes them.
	 */
	private Cursor npkiCursor = null;
	private Cursor gpkiCursor = null;
	private Cursor ppkiCursor = null;
	private Cursor mpkiCursor = null;

	private boolean opened = false;
	private ContentResolver resolver = null;
	private String providerUri = "content://com.soltato.provider.PKI_provider";

	/**
	 * Walks the CERT_TYPE-filtered rows in cursor order and returns the zero-based position of the
	 * first row whose column 0 exactly equals DN. It returns -1 when nothing matches, the filtered
	 * set is empty or pkiType is unsupported. Positions count rows the same way queryByIndex does,
	 * since both run the same queryTable call. For rows A, B, C with DN equal to C, index climbs
	 * 0, 1, 2 and 2 is returned.
	 */
	private int findIndexByDN(final int pkiType, final int CERTTYPE,
			final String DN) throws Exception { // return -1 or index(0~Table
												// Number)

		int returnIndex = -1;
		int index = -1;
		boolean findMatch = false;

		MagicXSign_Exception.logMessage("MagicXSign_DB", "SearchTable_ByDN", MagicXSign_Exception.START_ENTRY,
				MagicXSign_Exception.DEBUG_TRACE);

		Cursor cursor = queryTable(pkiType, CERTTYPE, false);
		if (cursor != null && cursor.moveToFirst()) {
			String lprintTemp = "Search Table ->";
			while (true) {
				// index is raised before the compare, so the first row is position 0.
				++index;
				String dn = cursor.getString(0);
				lprintTemp += " <" + index + "> DN=" + dn + " ->";
				if (dn.compareTo(DN) == 0) { // Find
					findMatch = true;
					returnIndex = index;
					lprintTemp += " Find Success!!";
					break;
				} else { // Not Find
					// moveToNext returning false means the last row was checked without a match,
					// which ends the loop.
					if (!cursor.moveToNext()) { // last Data
						break;
					}
				}
			}
			// findMatch is still false when the loop ran off the last row, so returnIndex is set
			// back to -1.
			if (!findMatch) {
				lprintTemp += " Find Fail!!T^T";
				returnIndex = -1;
			}
			MagicXSign_Exception.logMessage("MagicXSign_DB", lprintTemp, MagicXSign_Exception.CONTENT_ENTRY,
					MagicXSign_Exception.DEBUG_TRACE);
		} else { // no cursor or no rows
			MagicXSign_Exception.logMessage("MagicXSign_DB",
					"Target Cursor is null", MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_WARNING);
		}
		// The cursor is closed here on the match, no-match and empty-result paths alike.
		if (cursor != null) {
			cursor.close();
		}
		MagicXSign_Exception
				.logMessage("MagicXSign_DB", "SearchTable_ByDN", MagicXSign_Exception.END_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
		return returnIndex;
	}

	/**
	 * Maps pkiType to a table name and returns a fresh cursor that the caller must close. When
	 * flag is true every row is returned and CERTTYPE is ignored; otherwise only rows with
	 * CERT_TYPE equal to CERTTYPE are returned. Only the exact values 1, 2, 4 and 8 are accepted,
	 * so a combined value such as 3 logs error 1013 and returns null.
	 */
	private Cursor queryTable(final int pkiType, final int CERTTYPE,
			final boolean flag) throws Exception {
		String where = null;
		String table = null;
		Cursor cursor = null;
		where = "CERT_TYPE" + "=" + CERTTYPE;

		MagicXSign_Exception.logMessage("MagicXSign_DB", "SearchTable", MagicXSign_Exception.START_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
		switch (pkiType) {
		case 1:
			table = "NPKI";
			break;
		case 2:
			table = "GPKI";
			break;
		case 4:
			table = "PPKI";
			break;
		case 8:
			table = "MPKI";
			break;
		default:
			MagicXSign_Exception
					.logEntry(
							"MagicXSign_DB",
							1013,
							"Not Supported PKI Type[" + pkiType + "]", MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_ERROR);
			MagicXSign_Exception
					.logMessage("MagicXSign_DB", "SerachTable", MagicXSign_Exception.END_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
			return null;
		}
		String msgTemp = "TABLE[" + table + "]";

		if (flag) { // Search All Rows

			cursor = database.query(table, null, null, null, null, null, null);
			msgTemp += " Search All Rows";
		} else { // Search some Rows
			// CERTTYPE is an int, so it is concatenated straight into the WHERE text rather than
			// bound as an argument.
			cursor = database.query(table, null, where, null, null, null, null);
			msgTemp += " Search some Rows WHERE[" + where + "]";
		}
		MagicXSign_Exception.logMessage("MagicXSign_DB", msgTemp, MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
		MagicXSign_Exception.logMessage("MagicXSign_DB", "SearchTable", MagicXSign_Exception.END_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
		return cursor;
	}

	/**
	 * Overwrites the four blob columns and CERT_TYPE of the row at position index. The row is
	 * found by reading its DN through readDN and then matching on DN alone, so every row in the
	 * table with that DN changes, whatever its CERT_TYPE. The DN argument only appears in the log.
	 * Returns true, after refreshing the held cursors, when at least one row changed.
	 */
	private synchronized boolean updateCert(final int pkiType,
			final int CERTTYPE, final int index, final String DN,
			final byte[] signCert, final byte[] signKey, final byte[] kmCert,
			final byte[] kmKey) throws Exception {
		String tabelName = null;
		int updateResult = 0;
		boolean ret;

		ContentValues values = new ContentValues();
		String whereClause;
		MagicXSign_Exception.logMessage("MagicXSign_DB", "UpdateCert", MagicXSign_Exception.START_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
		switch (pkiType) {
		case 1:
			tabelName = "NPKI";
			break;
		case 2:
			tabelName = "GPKI";
			break;
		case 4:
			tabelName = "PPKI";
			break;
		case 8:
			tabelName = "MPKI";
			break;
		default:
			MagicXSign_Exception
					.logEntry(
							"MagicXSign_DB",
							1013,
							"Not Supported PKI Type[" + pkiType + "]", MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_ERROR);
			MagicXSign_Exception
					.logMessage("MagicXSign_DB", "UpdateCert", MagicXSign_Exception.END_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
			return false;
		}

		// DB에서 DN을 갖고 해당 데이터를 검색한다.
		String dnTemp = readDN(pkiType, CERTTYPE, index);
		// whereClause only feeds the log text below; the update itself binds the DN as an
		// argument.
		whereClause = "DN=\"" + dnTemp + "\"";

		String msgTemp = "TABLE[" + tabelName + "]" + " Where=" + whereClause;
		values.put("SIGN_CERT", signCert);
		values.put("SIGN_KEY", signKey);
		values.put("KM_CERT", kmCert);
		values.put("KM_KEY", kmKey);
		values.put("CERT_TYPE", CERTTYPE);
		msgTemp += " KEY_ID=" + DN;
		msgTemp += " KEY_SIGN_CERT=" + signCert;
		if (signCert != null) {
			msgTemp += " KEY_SIGN_CERT Len=" + signCert.length;
		}
		msgTemp += " KEY_SIGN_KEY=" + signKey;
		if (signKey != null) {
			msgTemp += " KEY_SIGN_KEY Len=" + signKey.length;
		}
		msgTemp += " KEY_KM_CERT=" + kmCert;
		if (kmCert != null) {
			msgTemp += " KEY_KM_CERT Len=" + kmCert.length;
		}
		msgTemp += " KEY_KM_KEY=" + kmKey;
		if (kmKey != null) {
			msgTemp += " KEY_KM_KEY Len=" + kmKey.length;
		}
		msgTemp += " KEY_CERT_TYPE=" + CERTTYPE;
		MagicXSign_Exception.logMessage("MagicXSign_DB", msgTemp, MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_TRACE);

		// the DN is bound as an argument instead of being quoted into the SQL
		updateResult = database.update(tabelName, values, "DN=?",
				new String[] { String.valueOf(dnTemp) });

		// If readDN returned null, String.valueOf turns it into the text "null", so the update
		// normally matches no row and this branch reports error 2503.
		if (updateResult <= 0) {
			MagicXSign_Exception
					.logEntry(
							"MagicXSign_DB",
							2503,
							"Update Cert To DB is Failed", MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_ERROR);
			ret = false;
		} else {
			// refresh runs only after a successful write, so the held cursors pick up the new
			// contents.
			refresh();
			ret = true;
		}

		MagicXSign_Exception.logMessage("MagicXSign_DB", "UpdateCert", MagicXSign_Exception.END_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
		return ret;
	}

	/**
	 * Returns a cursor already positioned on the row at the zero-based index within the
	 * CERT_TYPE-filtered rows, and the caller must close a non-null result. It returns null for an
	 * unsupported type, an empty result or an out-of-range index. With 3 rows, index 2 passes,
	 * while index 3 fails because count 3 is less than index + 1 = 4.
	 */
	private Cursor queryByIndex(final int pkiType, final int CERTTYPE,
			final int index) throws Exception { // Cursor or null(Find Fail)

		MagicXSign_Exception.logMessage("MagicXSign_DB", "SearchTable_ByIndex",
				MagicXSign_Exception.START_ENTRY, MagicXSign_Exception.DEBUG_TRACE);

		Cursor cursor = queryTable(pkiType, CERTTYPE, false);
		if (cursor != null && cursor.moveToFirst()) {
			int count = cursor.getCount();
			String lprintTemp = "Table Count[" + count + "] Search Index["
					+ index + "]";
			// a negative index or one past the last row fails
			if ((index < 0) || (count < index + 1)
					|| !cursor.moveToPosition(index)) {
				lprintTemp += " Search Fail ";
				// The cursor is closed before it is dropped, so a failed lookup hands nothing open
				// back to the caller.
				cursor.close();
				cursor = null;
			}
			MagicXSign_Exception.logMessage("MagicXSign_DB", lprintTemp, MagicXSign_Exception.CONTENT_ENTRY,
					MagicXSign_Exception.DEBUG_TRACE);
		} else { // no cursor or no rows
			MagicXSign_Exception.logMessage("MagicXSign_DB",
					"Target Cursor is null", MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_WARNING);
			if (cursor != null) {
				cursor.close();
				cursor = null;
			}
		}

		MagicXSign_Exception.logMessage("MagicXSign_DB",
				"SearchTable_ByIndex", MagicXSign_Exception.END_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
		return cursor;
	}

	/**
	 * Reads column 0, which the code treats as the DN, from the row at index. Returns null when
	 * the row cannot be found or its stored DN is null, and closes the cursor it opened before
	 * returning.
	 */
	private String readDN(final int pkiType, final int CERTTYPE, final int index)
			throws Exception { // String or null

		String returnDN = null;
		Cursor cursor = null;
		int columnIndex = 0; // DN column index is 0
		MagicXSign_Exception.logMessage("MagicXSign_DB", "ReadDN", MagicXSign_Exception.START_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
		cursor = queryByIndex(pkiType, CERTTYPE, index);
		if (cursor != null) {
			// queryByIndex has already positioned the cursor, so no move is needed before reading.
			returnDN = cursor.getString(columnIndex);
			if (returnDN != null) {
				MagicXSign_Exception.logMessage("MagicXSign_DB", "Target DN="
						+ returnDN, MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
			} else {
				MagicXSign_Exception.logMessage("MagicXSign_DB",
						"Target DN is null", MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
			}
		} else { // Cursor NullPointer
			MagicXSign_Exception.logMessage("MagicXSign_DB",
					"Target Cursor is null", MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_WARNING);
		}
		if (cursor != null) {
			cursor.close();
		}
		MagicXSign_Exception.logMessage("MagicXSign_DB", "ReadDN", MagicXSign_Exception.END_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
		return returnDN;
	}

	/**
	 * Only creates the helper for the CERT.db file; no database handle exists until open() is
	 * called.
	 */
	public CertDatabase(final Context ctx) {
		this.context = ctx;
		this.dbHelper = new PkiDatabaseHelper(ctx, "CERT.db", null, 2, 15);
	}

	/**
	 * Counts the rows whose CERT_TYPE equals CERTTYPE in the chosen table. Returns 0 for an
	 * unsupported pkiType or an empty result, because moveToFirst fails there and returnValue
	 * keeps its starting value.
	 */
	public final synchronized int getTableCount(final int pkiType,
			final int CERTTYPE) throws Exception {
		Cursor cursor = null;
		int returnValue = 0;
		MagicXSign_Exception
				.logMessage("MagicXSign_DB", "GetTableCount", MagicXSign_Exception.START_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
		cursor = queryTable(pkiType, CERTTYPE, false);
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				returnValue = cursor.getCount();
				MagicXSign_Exception.logMessage("MagicXSign_DB", "PKITYPE["
						+ pkiType + "] CERTTYPE[" + CERTTYPE + "] Table Count="
						+ returnValue, MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
			}
		}
		if (cursor != null) {
			cursor.close();
		}
		MagicXSign_Exception
				.logMessage("MagicXSign_DB", "GetTableCount", MagicXSign_Exception.END_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
		return returnValue;
	}

	/**
	 * Must run before any read or write. When getting a writable handle throws SQLiteException, it
	 * falls back to a readable handle, and later inserts, updates and deletes are then attempted
	 * on that handle. Afterwards it opens the four all-row cursors.
	 */
	public final void open() throws Exception {
		try {
			this.database = this.dbHelper.getWritableDatabase();
		} catch (SQLiteException e) {
			this.database = this.dbHelper.getReadableDatabase();
		}

		// CERTTYPE 0 is passed but has no effect, since flag true selects every row.
		npkiCursor = queryTable(1, 0, true);
		gpkiCursor = queryTable(2, 0, true);
		ppkiCursor = queryTable(4, 0, true);
		mpkiCursor = queryTable(8, 0, true);

	}

	/**
	 * Deletes by DN: it reads the DN at index, then removes every row in the table that holds that
	 * DN, across all CERT_TYPE values. Returns false for an unsupported pkiType or when nothing
	 * was deleted, as with an out-of-range index, and refreshes the held cursors on success.
	 */
	public final synchronized boolean deleteCert(final int pkiType,
			final int CERTTYPE, final int index) throws Exception {

		String tabelName = null;
		int deleteResult = 0;
		boolean ret = true;

		MagicXSign_Exception.logMessage("MagicXSign_DB", "DeleteCert", MagicXSign_Exception.START_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
		switch (pkiType) {
		case 1:
			tabelName = "NPKI";
			break;
		case 2:
			tabelName = "GPKI";
			break;
		case 4:
			tabelName = "PPKI";
			break;
		case 8:
			tabelName = "MPKI";
			break;
		default:
			MagicXSign_Exception
					.logEntry(
							"MagicXSign_DB",
							1013,
							"Not Supported PKI Type[" + pkiType + "]", MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_ERROR);
			MagicXSign_Exception
					.logMessage("MagicXSign_DB", "DelteCert", MagicXSign_Exception.END_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
			return false;
		}
		// DB에서 DN을 갖고 해당 데이터를 검색한다.
		String DNTemp = readDN(pkiType, CERTTYPE, index);
		// whereClause is only written to the log; the delete below binds the DN as an argument.
		String whereClause = "DN=\"" + DNTemp + "\"";

		MagicXSign_Exception.logMessage("MagicXSign_DB", "Where=" + whereClause,
				MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
		// 테이블에서 whereCalue값과 준 항목들을 삭제한다.
		// the DN is bound as an argument instead of being quoted into the SQL
		deleteResult = database.delete(tabelName, "DN=?",
				new String[] { String.valueOf(DNTemp) });
		// 메모리의 Cursor정보를 업데이트를 시킨다.
		if (deleteResult <= 0) {
			MagicXSign_Exception
					.logEntry(
							"MagicXSign_DB",
							2505,
							"Delete Cert From DB is Failed", MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_ERROR);
			ret = false;
		} else {
			refresh();
		}
		MagicXSign_Exception
				.logMessage("MagicXSign_DB", "DeleteCert", MagicXSign_Exception.END_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
		return ret;
	}

	/**
	 * Replaces one private-key blob of the row at index and carries the other columns over from
	 * the current row. keyType 1 swaps column 2 and keyType 2 swaps column 4, then updateCert
	 * writes the whole set back. Any other keyType leaves result false, which adds error 2506 on
	 * top of the warning.
	 */
	public final synchronized boolean updateKey(final int pkiType,
			final int CERTTYPE, final int keyType, final int index,
			final byte[] key) throws Exception {

		Cursor priKeyCursor = null;
		boolean result = false;

		MagicXSign_Exception.logMessage("MagicXSign_DB", "UpdateKey", MagicXSign_Exception.START_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
		// This row cursor stays open while updateCert runs its own queries, and it is closed only
		// afterwards.
		priKeyCursor = queryByIndex(pkiType, CERTTYPE, index);

		if (priKeyCursor == null) {
			MagicXSign_Exception.logMessage("MagicXSign_DB",
					"Search PriKey is Failed", MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_WARNING);
			MagicXSign_Exception
					.logMessage("MagicXSign_DB", "UpdateKey", MagicXSign_Exception.END_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
			return result;
		}
		// Column positions read here are 0 for the DN and 1 to 4 for the blobs, the same positions
		// that readCert and readPriKey use.
		switch (keyType) {
		case 1: // replaces the sign key
			result = updateCert(pkiType, CERTTYPE, index,
					priKeyCursor.getString(0), priKeyCursor.getBlob(1), key,
					priKeyCursor.getBlob(3), priKeyCursor.getBlob(4));
			break;
		case 2: // replaces the km key
			result = updateCert(pkiType, CERTTYPE, index,
					priKeyCursor.getString(0), priKeyCursor.getBlob(1),
					priKeyCursor.getBlob(2), priKeyCursor.getBlob(3), key);
			break;
		default:
			MagicXSign_Exception.logMessage("MagicXSign_DB",
					"Not Supported Key Type[" + keyType + "]", MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_WARNING);
		}

		MagicXSign_Exception.logMessage("MagicXSign_DB", "Result=" + 0, MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
		if (priKeyCursor != null) {
			priKeyCursor.close();
		}

		if (result == false) {
			MagicXSign_Exception
					.logEntry(
							"MagicXSign_DB",
							2506,
							"Update Key To DB is Failed", MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_ERROR);
		} else {
			// updateCert has already refreshed on success, so the cursors are requeried a second
			// time here.
			refresh();
		}

		MagicXSign_Exception.logMessage("MagicXSign_DB", "UpdateKey", MagicXSign_Exception.END_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
		return result;
	}

	/**
	 * Adds a row for DN, or hands off to updateCert with the existing row's position when
	 * findIndexByDN finds the same DN under the same CERT_TYPE. Returns true only when the insert
	 * or that update succeeded, and false for an unsupported pkiType.
	 */
	public final synchronized boolean insertCert(final int pkiType,
			final int CERTTYPE, final String DN, final byte[] signCert,
			final byte[] signKey, final byte[] kmCert, final byte[] kmKey)
			throws Exception { // true/false
		String tabelName = null;
		boolean insertFlag = false;
		ContentValues values = new ContentValues();
		long insertResult;

		MagicXSign_Exception
				.logMessage("MagicXSign_DB", "InsertCert", MagicXSign_Exception.START_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
		switch (pkiType) {
		case 1:
			tabelName = "NPKI";
			break;
		case 2:
			tabelName = "GPKI";
			break;
		case 4:
			tabelName = "PPKI";
			break;
		case 8:
			tabelName = "MPKI";
			break;
		default:
			MagicXSign_Exception
					.logEntry(
							"MagicXSign_DB",
							1013,
							"Not Supported PKI Type[" + pkiType + "]", MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_ERROR);
			MagicXSign_Exception.logMessage("MagicXSign_DB", "InsertCert", MagicXSign_Exception.END_ENTRY,
					MagicXSign_Exception.DEBUG_TRACE);
			return false;
		}

		// The scan is filtered by CERT_TYPE, so the same DN stored under another CERT_TYPE is not
		// found and a new row is inserted alongside it.
		int index = findIndexByDN(pkiType, CERTTYPE, DN);
		if (index >= 0) { // existed dn
			MagicXSign_Exception.logMessage("MagicXSign_DB",
					"This DN is existed,so Update Table", MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
			MagicXSign_Exception
					.logMessage("MagicXSign_DB", "InsertCert", MagicXSign_Exception.END_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
			// The exit trace is logged before updateCert runs; updateCert logs its own entry and
			// exit and refreshes on success.
			return updateCert(pkiType, CERTTYPE, index, DN, signCert, signKey,
					kmCert, kmKey);
		}
		String msgTemp = "TABLE[" + tabelName + "]";
		values.put("DN", DN);
		values.put("SIGN_CERT", signCert);
		values.put("SIGN_KEY", signKey);
		values.put("KM_CERT", kmCert);
		values.put("KM_KEY", kmKey);
		values.put("CERT_TYPE", CERTTYPE);
		msgTemp += " KEY_ID=" + DN;
		msgTemp += " KEY_SIGN_CERT=" + signCert;
		if (signCert != null) {
			msgTemp += " KEY_SIGN_CERT Len=" + signCert.length;
		}
		msgTemp += " KEY_SIGN_KEY=" + signKey;
		if (signKey != null) {
			msgTemp += " KEY_SIGN_KEY Len=" + signKey.length;
		}
		msgTemp += " KEY_KM_CERT=" + kmCert;
		if (kmCert != null) {
			msgTemp += " KEY_KM_CERT Len=" + kmCert.length;
		}
		msgTemp += " KEY_KM_KEY=" + kmKey;
		if (kmKey != null) {
			msgTemp += " KEY_KM_KEY Len=" + kmKey.length;
		}
		msgTemp += " KEY_CERT_TYPE=" + CERTTYPE;

		MagicXSign_Exception.logMessage("MagicXSign_DB", msgTemp, MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
		// SQLiteDatabase.insert returns the new row id, or -1 on failure, which the sign test
		// below checks.
		insertResult = database.insert(tabelName, null, values);
		MagicXSign_Exception.logMessage("MagicXSign_DB", "Insert Return="
				+ insertResult, MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
		if (insertResult < 0) {
			MagicXSign_Exception
					.logEntry("MagicXSign_DB",
							2503,
							"Write Cert To DB is Failed", MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_ERROR);
		} else {
			refresh();
			insertFlag = true;
		}

		MagicXSign_Exception
				.logMessage("MagicXSign_DB", "InsertCert", MagicXSign_Exception.END_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
		return insertFlag;
	}

	/**
	 * Maps keyType 1 to column 1 and keyType 2 to column 3, then reads that blob from the row at
	 * index. An unknown keyType returns null early with error 1013. A missing row or a null stored
	 * value also returns null, after error 2504.
	 */
	public final synchronized byte[] readCert(final int pkiType,
			final int CERTTYPE, final int keyType, final int index)
			throws Exception {

		int certColIndex = 0;
		byte[] returnCert = null;
		Cursor cursor = null;

		MagicXSign_Exception.logMessage("MagicXSign_DB", "ReadCert", MagicXSign_Exception.START_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
		switch (keyType) {
		case 1:
			certColIndex = 1;
			break;
		case 2:
			certColIndex = 3;
			break;
		default:
			MagicXSign_Exception
					.logEntry(
							"MagicXSign_DB",
							1013,
							"Not Supported Key Type[" + keyType + "]", MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_ERROR);
			MagicXSign_Exception
					.logMessage("MagicXSign_DB", "ReadCert", MagicXSign_Exception.END_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
			return returnCert;
		}

		cursor = queryByIndex(pkiType, CERTTYPE, index);

		if (cursor == null) { // Cursor NullPointer
			MagicXSign_Exception.logMessage("MagicXSign_DB",
					"Target Cursor is null", MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_WARNING);
		} else {
			// queryByIndex already positioned the cursor on the target row, so the blob is read
			// directly.
			returnCert = cursor.getBlob(certColIndex);
			if (returnCert != null) {
				MagicXSign_Exception.logMessage("MagicXSign_DB", "Target Cert="
						+ returnCert + " CertLen=" + returnCert.length, MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
			} else {
				MagicXSign_Exception.logMessage("MagicXSign_DB",
						"Target Cert is null", MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
			}
		}

		if (cursor != null) { // if not NullPointer , close the Cursor
			cursor.close();
		}
		// Null here covers both a missing row and a stored null blob, and both report error 2504.
		if (returnCert == null) {
			MagicXSign_Exception
					.logEntry(
							"MagicXSign_DB",
							2504,
							"Read Cert From DB is Failed", MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_ERROR);
		}

		MagicXSign_Exception.logMessage("MagicXSign_DB", "ReadCert", MagicXSign_Exception.END_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
		return returnCert;
	}

	/**
	 * Closes the held cursors and then the database handle, but leaves the fields pointing at the
	 * closed objects.
	 */
	public final void close() {

		if (npkiCursor != null) {
			npkiCursor.close();
		}
		if (gpkiCursor != null) {
			gpkiCursor.close();
		}
		if (ppkiCursor != null) {
			ppkiCursor.close();
		}
		if (mpkiCursor != null) {
			mpkiCursor.close();
		}
		if (database != null) {
			database.close();
		}

	}

	/**
	 * keyType 1 reads column 2 and keyType 2 reads column 4 of the row at index. keyColNum stays
	 * -1 only on the default branch, which returns before using it. A missing row or a null blob
	 * returns null and logs error 2507.
	 */
	public final synchronized byte[] readPriKey(final int pkiType,
			final int CERTTYPE, final int keyType, final int index)
			throws Exception {

		Cursor cursor = null;
		int keyColNum = -1; // UnKnown Key Type == -1
		byte[] priKeyData = null;
		MagicXSign_Exception.logMessage("MagicXSign_DB", "ReadPriKey", MagicXSign_Exception.START_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
		switch (keyType) {
		case 1:
			keyColNum = 2;
			break;
		case 2:
			keyColNum = 4;
			break;
		default:
			MagicXSign_Exception
					.logEntry(
							"MagicXSign_DB",
							1013,
							"Not Supported Key Type[" + keyType + "]", MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_ERROR);
			MagicXSign_Exception.logMessage("MagicXSign_DB", "ReadPriKey", MagicXSign_Exception.END_ENTRY,
					MagicXSign_Exception.DEBUG_TRACE);
			return priKeyData;
		}

		cursor = queryByIndex(pkiType, CERTTYPE, index);
		if (cursor != null) { // if target index is cursor,search the pri key
			priKeyData = cursor.getBlob(keyColNum);
			if (priKeyData != null) {
				MagicXSign_Exception.logMessage("MagicXSign_DB",
						"Target Prikey=" + priKeyData + " PrkiKeyLen="
								+ priKeyData.length, MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
			} else {
				MagicXSign_Exception.logMessage("MagicXSign_DB",
						"Target PriKey is null", MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
			}
		} else {
			MagicXSign_Exception.logMessage("MagicXSign_DB",
					"Target Cursor is null", MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_WARNING);
		}
		if (cursor != null) {
			cursor.close();
		}
		if (priKeyData == null) {
			MagicXSign_Exception.logEntry("MagicXSign_DB",
					2507,
					"Read PriKey From DB is Failed", MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_ERROR);
		}

		MagicXSign_Exception.logMessage("MagicXSign_DB", "ReadPriKey", MagicXSign_Exception.END_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
		return priKeyData;
	}

	/**
	 * Re-runs the query behind each held cursor so it reflects the latest writes. Each count is
	 * logged before requery, so the log shows the size before the change. A null cursor, as before
	 * open(), is skipped. Unlike the write methods that call it, this method is not synchronized.
	 */
	public final void refresh() throws Exception {

		MagicXSign_Exception.logMessage("MagicXSign_DB", "UpdateDB", MagicXSign_Exception.START_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
		if (npkiCursor != null) {
			MagicXSign_Exception.logMessage("MagicXSign_DB", "NPKICursor Count["
					+ npkiCursor.getCount() + "]", MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
			npkiCursor.requery();
		}
		if (gpkiCursor != null) {
			MagicXSign_Exception.logMessage("MagicXSign_DB", "GPKICursro Count["
					+ gpkiCursor.getCount() + "]", MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
			gpkiCursor.requery();
		}
		if (ppkiCursor != null) {
			MagicXSign_Exception.logMessage("MagicXSign_DB", "PPKICursor Count["
					+ ppkiCursor.getCount() + "]", MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
			ppkiCursor.requery();
		}
		if (mpkiCursor != null) {
			MagicXSign_Exception.logMessage("MagicXSign_DB", "MPKICursor Count["
					+ mpkiCursor.getCount() + "]", MagicXSign_Exception.CONTENT_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
			mpkiCursor.requery();
		}
		MagicXSign_Exception.logMessage("MagicXSign_DB", "UpdateDB", MagicXSign_Exception.END_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
	}

}
