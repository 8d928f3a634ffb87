/*
 * Converts boxed numbers, decimal strings and big-endian byte arrays into int or short values, and
 * turns a short back into two bytes. The Object overload dispatches by runtime type to the String
 * and byte-array forms. The byte-order variants route swapped input through a temporary buffer
 * before the same big-endian read.
 */
package com.veltavio.otp.otpcard.utils;

public class NumberUtil {
	/**
	 * Long, any other unlisted type, and null throw NumberFormatException rather than returning 0.
	 */
	public static int parseInt(Object oData) throws NumberFormatException {
		int nResult = 0;

		if (oData instanceof String) {
			nResult = parseInt((String) oData);

		}else if (oData instanceof Byte) {
			nResult = ((Byte) oData).intValue();

		}else if (oData instanceof Integer) {
			nResult = (Integer) oData;

		}else if (oData instanceof Short) {
			nResult = ((Short) oData).intValue();

		}else if(oData instanceof byte[]) {
			nResult = parseInt( (byte[]) oData );

		}else {
			throw new NumberFormatException( "해당하는 Type이 없습니다." );

		}

		return(nResult);
	}

	/**
	 * Null or unparsable text yields 0, after a stack trace is printed for the unparsable case, so
	 * the result cannot be told apart from a real zero.
	 */
	public static int parseInt(String strData) {
		int nResult = 0;

		if(strData == null)
			return(nResult);

		try {
			nResult = Integer.parseInt(strData.trim());
		}catch (Exception e) {
			e.printStackTrace();
		}

		return(nResult);
	}

	/**
	 * Reads the first four bytes, most significant first: {0x00, 0x00, 0x01, 0x02} gives 258. An
	 * array shorter than four throws ArrayIndexOutOfBoundsException.
	 */
	public static int parseInt(byte abyData[]) {
		int nResult = 0;

		for(int iInx = 0; iInx < 4; iInx++) {
			nResult = (nResult << 8) + (abyData[iInx] & 0xFF);
		}

		return(nResult);
	}

	public static int parseInt(byte abyData[], int nByteOrder) {
		int nResult = 0;

		// Order 0 means the bytes must be swapped before reading
		if(nByteOrder == 0) {
			byte abyTemp[] = new byte[4];
			ByteOrder.swap(abyData, abyTemp);

			nResult = parseInt(abyTemp);
		}else{
			nResult = parseInt(abyData);
		}

		return(nResult);
	}

	public static short parseShort(byte abyData[]) {
		int nResult = 0;

		for(int iInx = 0; iInx < 2; iInx++) {
			nResult = (nResult << 8) + (abyData[iInx] & 0xFF);
		}

		// The cast keeps the sign: {0xFF, 0xFE} builds 0xFFFE, which is returned as -2.
		return((short)nResult);
	}

	public static short parseShort(byte abyData[], int nByteOrder) {
		int nResult = 0;

		// Order 0 means the bytes must be swapped before reading
		if(nByteOrder == 0) {
			byte abyTemp[] = new byte[2];
			ByteOrder.swap(abyData, abyTemp);

			nResult = parseShort(abyTemp);
		}else{
			nResult = parseShort(abyData);
		}

		return((short)nResult);
	}

	public static short byteToShort(byte [] src, int iOffset) {
        int result = 0x00;

        for (int i = 0; i < 2; i++) {

            result = (result<<8) + (src[iOffset + i] & 0xff);;
        }

        return((short)result);
    }

	/**
	 * Writes the high byte first: 0x1234 gives {0x12, 0x34}, which byteToShort at offset 0 reads
	 * back as 0x1234.
	 */
	public static byte [] shortToByte(short s) {
        byte [] bArr = new byte [2];
        for (int i = 0; i < 2; i++) {

            bArr[i]= (byte)(s >>> ((1 - i)*8));
        }

        return(bArr);
    }
}
