/*
 * Static byte and string helpers: hex rendering, a case-insensitive prefix check against a fixed
 * table of six codes, bounds-checked array slicing, and stripping the tag and length header from a
 * DER-style TLV. The methods do not depend on each other and share only the prefix table.
 */
package com.soltato.magicxsign;

import java.math.BigInteger;
import java.nio.ByteBuffer;

public final class ByteUtil {
    static {
        // CRLF string, built but not kept
        new String( new byte[]{0x0d,0x0a} );
    }
    /**
     * Both sides are lowercased at compare time, so the case of these entries does not matter.
     */
    private static final String[] caPrefixes = { "ORG", "TSA", "SSL", "SVR", "WCP", "CAR" };
    
    /**
     * Writes two uppercase hex digits and a trailing space for each of the first nleng bytes, so
     * {0x0A, (byte)0xFF} with nleng 2 gives "0A FF ". An nleng larger than bytes.length runs past
     * the array and throws.
     */
    public static String toHex(final byte[] bytes, int nleng) {
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < nleng; i++) {
            byte c = bytes[i];
            char[] cList = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
                    'A', 'B', 'C', 'D', 'E', 'F' };
            // Masking with 0xF0 before the shift drops the sign-extended bits of a negative byte,
            // so 0xFF yields index 15 rather than a negative index.
            buf.append(cList[(c & 0xF0) >> 4]);
            buf.append(cList[(c & 0x0F)]);
            
            buf.append(" ");
        }
        
        return buf.toString();
    }
    
    /**
     * Null input and input shorter than four characters return false, so an exact three-letter
     * code such as "ssl" is rejected while "SSL-1" matches.
     */
    public static boolean startsWithCaPrefix(String bagAttrValue)
    {
        if( bagAttrValue == null ) return false;
        if( bagAttrValue.length() < 4 ) return false;

        int count = caPrefixes.length;
        for( int i = 0; i < count; i++ ) {
            if( bagAttrValue.toLowerCase().startsWith(caPrefixes[i].toLowerCase()) ) return true;
        }
        
        return false;
    }
    
    public static byte[] copyRange(final byte[] input, int pos, int len)
    throws Exception
    {
        // With input length 10, pos 8 and len 3, 8 + 3 = 11 exceeds 10 and the method throws code
        // 1004. A pos equal to the length throws even when len is 0.
        if (pos >= input.length || pos < 0 || pos + len > input.length) {
            throw new MagicXSign_Exception("Not Invalid Input",
                    1004);
        }

        byte[] ret = new byte[len];
        System.arraycopy(input, pos, ret, 0, len);
        return ret;
    }
    
    /**
     * Returns every byte from the content start to the end of tlv, not trimmed to the declared
     * length, and passes that length back through len[0]. For 30 82 01 00 ..., the long-form flag
     * gives two length bytes, so contentLen is 256 and content starts at index 4.
     */
    public static byte[] readTlvContent(final byte[] tlv, int[] len) throws Exception {
        int contentLen = 0;
        int index = 2;

        if ((tlv[1] & 0x80) > 0) {
            int numOfLen = tlv[1] & 0x7F;
            byte[] lenBuf = new byte[numOfLen];
            System.arraycopy(tlv, 2, lenBuf, 0, numOfLen);

            BigInteger lenVal = new BigInteger(1, lenBuf);

            contentLen = lenVal.intValue();
            index += numOfLen;
        } else {
            contentLen = tlv[1];
        }

        // A BIT STRING (tag 0x03) whose first content byte is 0x00 has that unused-bits octet
        // skipped. contentLen is left unchanged and still counts it.
        if (tlv[0] == 0x03 && tlv[index] == 0x00) {
            index++;
        }

        ByteBuffer buf = ByteBuffer.allocate(tlv.length - index);
        if (buf == null) {
            throw new MagicXSign_Exception("Output ByteBuffer Allocation is Failed", 1002);
        }

        buf.put(tlv, index, tlv.length - index);

        len[0] = contentLen;
        return buf.array();
    }
}
