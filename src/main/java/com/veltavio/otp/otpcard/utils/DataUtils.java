/*
 * Converts between raw message bytes and usable values for fixed-width fields. It packs and
 * unpacks integers in big- or little-endian order, pads and copies byte fields with spaces, zeros
 * or NUL-terminated lengths, and decodes field slices into trimmed strings, numbers, grouped
 * amounts and slash- or dot-separated date and time text. Each decode helper takes a byte array,
 * an offset and a length, and builds a String from that slice, some with the platform default
 * charset and others as EUC-KR. The helper then trims that text and passes it to a number parser
 * or formatter, or to one of the toDateFormat helpers at the bottom. DumpPacket logs a hex and
 * ASCII view of a buffer through LogUtil.
 */
package com.veltavio.otp.otpcard.utils;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public abstract class DataUtils {
    /**
     * Logs one row per 16 bytes: an eight-digit hex offset, the bytes as hex, then the printable
     * ASCII view. For length 20 it logs two rows, at offsets 00000000 and 00000010; the second row
     * shows four bytes followed by blank padding. length must not exceed buf.length.
     */
    public static final void DumpPacket(String logName, byte[] buf, int length) {
        StringBuffer charpart = new StringBuffer();
        StringBuffer hexapart = new StringBuffer();

        LogUtil.i(logName + " ====================================================== {");

        for (int i = 0; i < length; i = i + 16) {
            for (int p = i; p < i + 16; p = p + 1) {
                if (p < length) {
                    String hex = Integer.toHexString(((int) buf[p]) & 0xff);
                    if (hex.length() < 2) {
                        hex = "0" + hex;
                    }
                    hexapart.append(hex);
                } else {
                    hexapart.append("  ");
                }
                // A space follows each odd index, so the hex digits come out in four-digit groups
                // such as 0a1b 2c3d.
                if (p % 2 != 0) {
                    hexapart.append(" "); /* 재고려 필요 */
                }
            }
            hexapart.append("    ");

            for (int p = i; p < (i + 16); p++) {
                if (p < length) {
                    // Only 0x20 to 0x7e print as themselves. Java bytes are signed, so values from
                    // 0x80 up are negative and are shown as '.'.
                    if (((buf[p] >= 0x20) && (buf[p] <= 0x7e)) && (buf[p] < 0x7f)) {
                        charpart.append((char) buf[p]);
                    } else {
                        charpart.append('.');
                    }
                } else {
                    charpart.append(" ");
                }
            }

            // The hex offset is right-aligned into eight zeros by copying digits from the end, so
            // offset 0x30 becomes 00000030.
            StringBuffer temp = new StringBuffer("00000000");
            String idxHex = Integer.toHexString(i);
            int length_1 = temp.length();
            int length_2 = idxHex.length();

            for (int j = 1; j <= length_2; j++) {
                temp.setCharAt(length_1 - j, idxHex.charAt(length_2 - j));
            }

            StringBuffer output = new StringBuffer();
            output.append(temp).append("  ").append(hexapart.toString());
            output.append(charpart.toString());
            LogUtil.i(output.toString());

            // Both buffers are reused for every row, so they are cleared here before the next 16
            // bytes.
            charpart.setLength(0);
            hexapart.setLength(0);
        }
        LogUtil.i(logName + " ====================================================== }");
        LogUtil.i("");
    }

    /**
     * 숫자를 Binary형의 Byte 배열로 변환함
     *
     * @param value 변환할 숫자
     * @return byte[] Binary형의 Byte 배열
     */
    public static byte[] parseBinary(int value) {
        // Most significant byte first: 258 (0x00000102) becomes {0, 0, 1, 2}, the same output as
        // getBigEndian.
        byte[] intBytes = new byte[4];

        for (int i = 0; i < intBytes.length; i++) {
            intBytes[i] = (byte) (value >>> ((intBytes.length - 1 - i) * 8));
        }

        return intBytes;
    }

    /**
     * Data 중 특정 Byte배열을 Int값으로 변환함 (앞 4byte 사용)
     *
     * @param data   Data 원본
     * @param offset 원본내 특정 Byte배열 복사 시작위치
     * @param length 복사할 사이즈
     * @return int 실제 Integer형 값
     */
    public static int parseInt(byte[] data, int offset, int length) {
        // Only the first four copied bytes are read, big-endian, so length must be at least 4 or
        // temp[i] throws ArrayIndexOutOfBoundsException. Bytes past the fourth are copied but
        // ignored, and offset plus length must stay inside data.
        byte[] temp = new byte[length];

        System.arraycopy(data, offset, temp, 0, length);

        int intValue = 0;

        for (int i = 0; i < 4; i++) {
            intValue = (intValue << 8) + (temp[i] & 0xFF);
        }

        return intValue;
    }

    //리틀엔디안으로 정렬된 4byte int형의 값을 빅엔디안으로 Swap
    public static int swapBigEndian(String temp) {
        // temp is parsed as a decimal int, throwing NumberFormatException if it is not one. The
        // value is split into bytes low-first and rebuilt with b[0] on top, which reverses the
        // byte order: "1" gives 0x01000000, which is 16777216.
        int number = Integer.parseInt(temp);
        byte[] b = new byte[4];

        b[0] = (byte) (number & 0x00FF);
        b[1] = (byte) ((number & 0xFF00) >> 8);
        b[2] = (byte) ((number & 0xFF0000) >> 16);
        b[3] = (byte) ((number & 0xFF000000) >> 24);

        int swap_Result = 0;
        swap_Result = (b[0] << 24) & 0xff000000 | (b[1] << 16) & 0x00ff0000 | (b[2] << 8) & 0x0000ff00 | b[3] & 0x000000ff;

        return swap_Result;
    }

    /**
     * 단순 문자열을 format에 맞게 기본 공백문자열에 왼쪽 방향으로 배열
     * @param str	문자열
     * @param length	format길이
     * @return
     */
    public static String format(String str, int length) {
        return format(str, length, ' ', true);
    }

    /**
     * 단순 문자열을 format에 맞게 기본 공백문자열에 원하는 방향으로 배열하고, 특정문자열을 채워넣음
     * @param str		문자열
     * @param length	format길이
     * @param fill		채워넣을 문자
     * @param flag		true이면 left방향, false이면 right방향
     * @return
     */
    public static String format(String str, int length, char fill, boolean flag) {
        byte[] temp = null;
        if (str != null) {
            // getBytes uses the platform default charset, so length counts encoded bytes, not
            // characters. A null str yields a field made entirely of fill.
            temp = str.getBytes();
        }
        return format(temp, length, fill, flag);
    }

    /**
     * 단순 문자열을 format에 맞게 기본 공백문자열에 원하는 방향으로 배열하고, 특정문자열을 채워넣음
     * @param background	문자열
     * @param length	format길이
     * @param fill		채워넣을 문자
     * @param flag		true이면 left방향, false이면 right방향
     * @return
     */
    public static String format(byte[] background, int length, char fill, boolean flag) {
        // The output is always exactly length bytes. With flag true the text is copied from the
        // left and padded after it, so "AB", 5, '0' gives "AB000"; with flag false it is
        // right-aligned as "000AB". In both modes, text longer than length keeps only its first
        // length bytes: in the right-aligned branch the fill count goes negative, so every slot is
        // taken from background.
        byte[] output = new byte[length];

        if (background == null) {
            for (int i = 0; i < length; i++) {
                output[i] = (byte) fill;
            }
        } else if (flag) {
            for (int i = 0, j = 0; i < length; i++) {
                if (i < background.length) {
                    output[i] = background[j++];
                } else {
                    output[i] = (byte) fill;
                }
            }
        } else {
            for (int i = 0, j = 0; i < length; i++) {
                if (i < (length - background.length)) {
                    output[i] = (byte) fill;
                } else {
                    output[i] = background[j++];
                }
            }
        }

        return new String(output);
    }

    /**
     * Int값을 Byte[] 배열로 변환 (리틀 엔디안)
     * @param output	출력 버퍼
     * @param offset 출력할 버퍼내 시작오프셋
     * @param length 길이
     * @param value Int값
     */
    public static void IntToBytes(byte[] output, int offset, int length, int value) {
        // Least significant byte first: value 0x1234 with length 2 writes {0x34, 0x12}. Lengths
        // above 4 repeat the low bytes, because Java masks int shift counts to five bits, so a
        // shift of 32 acts as a shift of 0.
        for (int i = 0; i < length; i++) {
            output[offset + i] = (byte) (value >>> (i * 8));
        }
    }

    /**
     * 4byte int형의 값을 빅 엔디안으로 변환하여 Byte배열로 반환
     * @param value	integer.
     * @return
     */
    public static byte[] getBigEndian(int value) {
        // Each & 0xFF keeps a single byte before the narrowing cast, and index 3 gets the lowest
        // byte.
        byte[] intBytes = new byte[4];

        intBytes[intBytes.length - 1] = (byte) (value >>> (0) & 0xFF);
        intBytes[intBytes.length - 2] = (byte) (value >>> (1 * 8) & 0xFF);
        intBytes[intBytes.length - 3] = (byte) (value >>> (2 * 8) & 0xFF);
        intBytes[intBytes.length - 4] = (byte) (value >>> (3 * 8) & 0xFF);

        return intBytes;
    }

    /**
     * Byte[] 배열을 Int로 변환하여 반환(value byte 배열은 빅 엔디안 상태)
     * @param value	byte[] 배열
     * @param length	byte[] 배열내 시작위치
     * @return
     */
    public static final int bigByteToInt(byte[] value, int length) {
        // length is used as the start index: value[length] to value[length + 3] are combined
        // high-first. Masking each byte with 0xff stops sign extension, so 00 0F 42 40 gives
        // 1000000.
        int data;
        data = (value[length] & 0xff) << 24;
        data |= (value[length + 1] & 0xff) << 16;
        data |= (value[length + 2] & 0xff) << 8;
        data |= (value[length + 3] & 0xff);
        return data;
    }

    /**
     * Byte[] 배열을 Short로 변환하여 반환(value byte 배열은 빅 엔디안 상태)
     * @param value	byte[] 배열
     * @param length	byte[] 배열내 시작위치
     * @return
     */
    public static final short bigByteToShort(byte[] value, int length) {
        // Two bytes are combined high-first and then narrowed, so FF FE gives -2 because the cast
        // keeps the sign bit.
        int data;
        data = (value[length] & 0xff) << 8;
        data |= (value[length + 1] & 0xff);
        return (short) data;
    }

    /**
     * Byte데이터에서 특정 크기만큼 복사하고 남는 부분은 공백으로 채움
     * @param dst	Destination
     * @param dstOffset	Destination offset
     * @param src	Source
     * @param srcOffset	Source내 offset
     * @param dstBound	Destination의 크기
     * @return 복사된 크기
     */
    public static int STRNCPYToSpace(byte[] dst, int dstOffset, byte[] src, int srcOffset, int dstBound) {
        // Copies the source up to its first NUL, capped at dstBound, then pads the rest of the
        // dstBound-byte field with spaces and returns dstBound. If the copy already ends exactly
        // at the end of dst, the copied count is returned instead. Example: src "AB" followed by a
        // NUL, dstOffset 0 and dstBound 5 in a 10-byte dst copies 2 bytes, writes 3 spaces and
        // returns 5.
        int copyOffset = 0;
        int srcLength = 0;

        srcLength = STRLEN(src, srcOffset);
        copyOffset = Math.min(dstBound, Math.min(srcLength, dstBound));

        System.arraycopy(src, srcOffset, dst, dstOffset, copyOffset);

        if (copyOffset == dst.length - dstOffset) {
            return copyOffset;
        } else {
            for (int i = copyOffset; i < dstBound; i++) {
                dst[dstOffset + i] = 0x20;
            }
            return dstBound;
        }
    }

    /**
     * Byte[]에서 0x00 이전까지의 길이 조사
     * @param src     원본
     * @param offset  오프셋
     * @return 크기
     */
    public static int STRLEN(byte[] src, int offset) {
        // Counts bytes from offset up to, but not including, the first 0x00. With no NUL it
        // returns the remaining length, src.length - offset.
        int index = 0;
        int length = src.length - offset;

        for (index = 0; index < length; index++) {
            if (src[offset + index] == 0x00) {
                break;
            }
        }

        return index;
    }

    /**
     * When literal is non-zero, the first argument is written as four big-endian bytes at offset,
     * so outputBuffer needs four free bytes there. literal is returned unchanged in both cases.
     */
    public static final int copyArrayIntegerToBinary(int length, int commandLen, byte[] outputBuffer, int offset, int literal) {
        if (literal != 0) {
            byte[] int2byte = parseBinary(length);
            System.arraycopy(int2byte, 0, outputBuffer, offset, int2byte.length);
        }

        return literal;
    }

    /**
     * The String parameter named length is what gets encoded, and all of its UTF-8 bytes are
     * copied. Non-ASCII text takes more bytes than characters, so outputBuffer must have room for
     * every byte.
     */
    public static final int copyArrayUtf8(String length, int commandLen, byte[] outputBuffer, int offset, int literal) throws UnsupportedEncodingException {
        if (literal != 0) {
            byte[] encodingStr = length.getBytes("utf-8");
            System.arraycopy(encodingStr, 0, outputBuffer, offset, encodingStr.length);
        }

        return literal;
    }

    /**
     * Same as copyArrayUtf8 but encoded as EUC-KR, where each Hangul syllable takes two bytes.
     */
    public static final int copyArrayUtf8ToEuckr(String length, int commandLen, byte[] outputBuffer, int offset, int literal) throws UnsupportedEncodingException {
        if (literal != 0) {
            byte[] encodingStr = length.getBytes("euc-kr");
            System.arraycopy(encodingStr, 0, outputBuffer, offset, encodingStr.length);
        }

        return literal;
    }

    /**
     * Decodes with the platform default charset and trims, so a blank field comes back as "".
     */
    public static final String encodingUTF8andString(byte[] bytes, int offset, int length) throws Exception {
        String result = null;

        String target = null;
        target = new String(bytes, offset, length);
        target = target.trim();

        if (target.length() < 1) {
            result = "";
        } else {
            result = target;
        }

        return result;
    }

    public static final String encodingUTF8andStringNoTrim(byte[] bytes, int offset, int length) throws Exception {
        String result = null;

        // Decodes the slice as EUC-KR, re-encodes it as UTF-8 and decodes again with the default
        // charset. On Android that charset is UTF-8, so the text matches the EUC-KR reading, and
        // surrounding spaces are kept.
        String target = new String(new String(bytes, offset, length, "euc-kr").getBytes("utf-8"));
        if (target.length() < 1) {
            result = "";
        } else {
            result = target;
        }

        return result;
    }

    /**
     * Returns 0 for blank or non-numeric fields instead of throwing, so a real 0 and a bad field
     * look the same. Integer.parseInt also rejects decimals such as "1.5".
     */
    public static final int encodingUTF8andInteger(byte[] bytes, int offset, int length) throws Exception {
        String target = null;
        target = new String(bytes, offset, length);
        target = target.trim();

        int integerValue = 0;

        try {
            integerValue = Integer.parseInt(target);
        } catch (NumberFormatException nfe) {
            integerValue = 0;
        }

        return integerValue;
    }

    public static final String encodingUTF8andIndex(byte[] bytes, int offset, int length) throws Exception {
        String result = null;

        String target = null;


        target = new String(bytes, offset, length);
        target = target.trim();

        if (target.length() < 1) {
            result = "";
        } else {
            // Groups thousands and always shows two decimals: "1234.5" becomes "1,234.50". The
            // pattern requires no integer digit, so "0.5" becomes ".50". Non-numeric text makes
            // Double.valueOf throw.
            NumberFormat nf = new DecimalFormat("###,###.00");

            double realValue = 0;
            realValue = Double.valueOf(target);

            result = nf.format(realValue);
        }

        return result;
    }

    public static final String encodingUTF8andIndex2(byte[] bytes, int offset, int length) throws Exception {
        String result = null;

        String target = null;


        target = new String(bytes, offset, length);
        target = target.trim();

        if (target.length() < 1) {
            result = "";
        } else {
            NumberFormat nf = new DecimalFormat("###,###.00");

            double realValue = 0;
            String[] pastStr = null;
            // A leading minus splits "-12.5" into "" and "12.5", which yields "-12.50". split
            // drops a trailing empty part, so "12.5-" stays 12.50, and when there are two parts
            // any text before the '-' is discarded.
            pastStr = target.split("[-]");

            if (pastStr.length == 2) {
                realValue = Double.valueOf("-" + pastStr[1]);
            } else {
                realValue = Double.valueOf(pastStr[0]);
            }

            result = nf.format(realValue);
        }

        return result;
    }

    //106 --> 106.00
    public static final String encodingUTF8andChange(byte[] bytes, int offset, int length) throws Exception {
        String result = null;

        String target = null;

        target = new String(bytes, offset, length);
        target = target.trim();

        if (target.length() < 1) {
            result = "";
        } else {
            // Rounds half-up to two places, so "1.005" gives "1.01". Malformed text throws
            // NumberFormatException.
            BigDecimal b = new BigDecimal(target);
            b = b.setScale(2, BigDecimal.ROUND_HALF_UP);

            result = b.toString();
        }

        return result;
    }

    public static final String encodingUTF8andPrice(byte[] bytes, int offset, int length) throws Exception {
        String result = null;

        String target = null;

        target = new String(bytes, offset, length);
        target = target.trim();

        if (target.length() < 1) {
            result = "";
        } else {
            // Formats as a whole number with grouping, so "1234567" gives "1,234,567".
            // DecimalFormat rounds half-even by default, so "2.5" gives "2".
            NumberFormat nf = new DecimalFormat("###,###,###");

            double realValue = Double.valueOf(target);

            result = nf.format(realValue);
        }

        return result;
    }

    public static final String encodingUTF8andPriceByBigEndianInt(byte[] bytes, int offset) throws Exception {
        String result = null;

        String target = null;

        // Reads four big-endian bytes at offset, so 00 0F 42 40 formats as "1,000,000". Negative
        // ints keep their minus sign.
        target = Integer.toString(DataUtils.bigByteToInt(bytes, offset));
        target = target.trim();

        if (target.length() < 1) {
            result = "";
        } else {
            NumberFormat nf = new DecimalFormat("###,###,###");

            double realValue = Double.valueOf(target);

            result = nf.format(realValue);
        }

        return result;
    }

    public static final String encodingUTF8andSignPrefix(byte[] bytes, int offset, int length) throws Exception {
        String result = null;

        String target = null;
        target = new String(bytes, offset, length);
        target = target.trim();

        // The whole field is parsed, and a trailing sign is moved to the front, so "500-" is
        // parsed as -500. The "+" prefix makes 1500 print as "+1,500".
        String parsed = target;
        if (parsed.endsWith("-") || parsed.endsWith("+")) {
            parsed = parsed.charAt(parsed.length() - 1) + parsed.substring(0, parsed.length() - 1);
        }

        NumberFormat nf = new DecimalFormat("###,###,###");
        DecimalFormat df = (DecimalFormat) nf;

        // With the explicit "+" prefix, zero also prints as "+0". A blank field reaches
        // parseDouble as "" and throws NumberFormatException.
        df.setPositivePrefix("+");
        df.setNegativePrefix("-");

        String formatString = nf.format(Double.parseDouble(parsed));

        if (formatString.length() < 1) {
            result = "";
        } else {
            result = formatString;
        }

        return result;
    }

    public static final double encodingUTF8andDouble(byte[] bytes, int offset, int length) throws Exception {
        String target = null;
        target = new String(bytes, offset, length);
        target = target.trim();

        double value = 0.0;
        boolean isPlus = true;

        // A '-' anywhere marks the value negative. Each '-' is replaced by '0' so that BigDecimal
        // can parse the rest: "-12.5" becomes "012.5" and "12.5-" becomes "12.50", and both return
        // -12.5. A blank field returns 0.0.
        isPlus = !target.contains("-");

        if (isPlus == false) {
            target = target.replace('-', '0');
        }

        if (target.equals("") == false) {
            BigDecimal temp = new BigDecimal(target);
            value = temp.doubleValue();
        }

        return isPlus ? value : -value;
    }

    public static final float encodingUTF8andFloat(byte[] bytes, int offset, int length) throws Exception {
        String target = null;
        target = new String(bytes, offset, length);
        target = target.trim();

        float value = 0.0f;
        boolean isPlus = true;

        isPlus = !target.contains("-");

        if (isPlus == false) {
            target = target.replace('-', '0');
        }

        if (target.equals("") == false) {
            BigDecimal temp = new BigDecimal(target);
            // Rounds half-up to two places before narrowing to float, so "1.005" gives 1.01f; the
            // sign handling matches encodingUTF8andDouble.
            temp = temp.setScale(2, BigDecimal.ROUND_HALF_UP);

            value = temp.floatValue();
        }

        return isPlus ? value : -value;
    }

    public static final String encodingEuckrandString(byte[] bytes, int offset, int length) throws Exception {
        String result = null;

        String target = null;
        // Unlike encodingUTF8andString, this decodes the slice as EUC-KR instead of the default
        // charset.
        target = new String(bytes, offset, length, "euc-kr").trim();

        if (target.length() < 1) {
            result = "";
        } else {
            result = target;
        }

        return result;
    }

    public static final String encodingUTF8andYYMMDD(byte[] bytes, int offset, int length) throws Exception {
        String result = bytes.toString();
        String target = null;

        // Text that is blank or not all digits is returned trimmed but unformatted, because
        // isDigit is false for "". Digit strings go to toDateFormatYYMMDD and need at least 8
        // characters.
        target = new String(bytes, offset, length, "euc-kr").trim();

        if (DataUtils.isDigit(target) == true) {
            result = DataUtils.toDateFormatYYMMDD(target);
        } else {
            result = target;
        }

        return result;
    }

    public static final String encodingUTF8andYMMDD(byte[] bytes, int offset, int length) throws Exception {
        String result = bytes.toString();
        String target = null;

        // Digit strings need at least 8 characters, because the helper slices characters 2 to 8.
        target = new String(bytes, offset, length, "euc-kr").trim();

        if (DataUtils.isDigit(target) == true) {
            result = DataUtils.toDateFormatYMMDD(target);
        } else {
            result = target;
        }

        return result;
    }

    public static final String encodingUTF8andYYMMDDHHMMSS(byte[] bytes, int offset, int length) throws Exception {
        String result = bytes.toString();
        String target = null;

        // Digit strings need at least 14 characters for the helper's six slices.
        target = new String(bytes, offset, length, "euc-kr").trim();

        if (DataUtils.isDigit(target) == true) {
            result = DataUtils.toDateFormatYYMMDDHHMMSS(target);
        } else {
            result = target;
        }

        return result;
    }

    public static final String encodingUTF8andYYMMDDHHMMSSByPoint(byte[] bytes, int offset, int length) throws Exception {
        String result = bytes.toString();
        String target = null;

        // Same 14-character need as encodingUTF8andYYMMDDHHMMSS, but the helper joins the date
        // part with dots.
        target = new String(bytes, offset, length, "euc-kr").trim();

        if (DataUtils.isDigit(target) == true) {
            result = DataUtils.toDateFormatYYMMDDHHMMSSByPoint(target);
        } else {
            result = target;
        }

        return result;
    }

    public static final String encodingUTF8andHHMM(byte[] bytes, int offset, int length) throws Exception {
        String result = bytes.toString();
        String target = null;

        // Digit strings of one character, or of 6 to 11 characters, throw inside toDateFormatHHMM.
        target = new String(bytes, offset, length, "euc-kr").trim();

        if (DataUtils.isDigit(target) == true) {
            result = DataUtils.toDateFormatHHMM(target);
        } else {
            result = target;
        }

        return result;
    }

    public static final String encodingUTF8andHHMMSS(byte[] bytes, int offset, int length) throws Exception {
        String result = bytes.toString();
        String target = null;

        // Digit strings shorter than 5 characters throw inside toDateFormatHHMMSS.
        target = new String(bytes, offset, length, "euc-kr").trim();

        if (DataUtils.isDigit(target) == true) {
            result = DataUtils.toDateFormatHHMMSS(target);
        } else {
            result = target;
        }

        return result;
    }

    public static final String encodingUTF8andYYMM(byte[] bytes, int offset, int length) throws Exception {
        String result = bytes.toString();
        String target = null;

        // Digit strings need at least 6 characters.
        target = new String(bytes, offset, length, "euc-kr").trim();

        if (DataUtils.isDigit(target) == true) {
            result = DataUtils.toDateFormatYYMM(target);
        } else {
            result = target;
        }

        return result;
    }

    public static final String encodingUTF8andYYMMPOINT(byte[] bytes, int offset, int length) throws Exception {
        String result = bytes.toString();
        String target = null;

        // Digit strings need at least 6 characters; the output uses a dot separator.
        target = new String(bytes, offset, length, "euc-kr").trim();

        if (DataUtils.isDigit(target) == true) {
            result = DataUtils.toDateFormatYYMMPOINT(target);
        } else {
            result = target;
        }

        return result;
    }

    /**
     * 입력된 문자열의 각각의 문자가 숫자이면 true, 아니면 false를 반환한다.
     */
    public static boolean isDigit(String str) {
        // Character.isDigit accepts any Unicode decimal digit, not only ASCII 0 to 9. The empty
        // string gives false, and a null str throws at toCharArray before the check.
        char[] charAry = str.toCharArray();

        if (str.equals("")) {
            return false;
        }

        for (int i = 0; i < charAry.length; i++) {
            if (!Character.isDigit(charAry[i])) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns the index of the first non-digit. It also returns 0 when every character is a digit
     * or the string is empty, so 0 cannot tell these cases apart.
     */
    public static int searchChar(String str) {

        char[] charAry = str.toCharArray();

        int index = 0;

        for (int i = 0; i < charAry.length; i++) {
            if (!Character.isDigit(charAry[i])) {
                index = i;
                break;
            }
        }

        return index;
    }

    /**
     * Right-aligns inBytes in a field of '0' characters sized by outBytes.length: {'4','2'} into 5
     * bytes gives "00042". If inBytes is longer than outBytes, the start index is negative and
     * arraycopy throws.
     */
    public static void fillSpaceZero(byte[] inBytes, int inLenth, byte[] outBytes, int outLength) {
        for (int i = 0; i < outBytes.length; i++)
            outBytes[i] = '0';

        System.arraycopy(inBytes, 0, outBytes, outBytes.length - inBytes.length, inBytes.length);
    }

    /**
     * Left-aligns inBytes and pads the rest of outBytes with spaces: "AB" into 5 bytes gives "AB
     * ".
     */
    public static void fillSpaceToSpace(byte[] inBytes, int inLenth, byte[] outBytes, int outLength) {
        for (int i = 0; i < outBytes.length; i++)
            outBytes[i] = 0x20;

        System.arraycopy(inBytes, 0, outBytes, 0, inBytes.length);
    }

    /**
     * Takes the first six characters as a four-character and a two-character part: "123456" gives
     * "1234/56". Blank input comes back empty, and input of 1 to 5 characters throws
     * StringIndexOutOfBoundsException.
     */
    public static String toDateFormatYYMM(String date) throws Exception {
        String result = null;
        date = date.trim();
        if (date.length() > 0) {
            result = String.format("%s/%s", date.substring(0, 4), date.substring(4, 6));
        } else {
            result = date;
        }
        return result;
    }

    /**
     * Skips the first two characters and joins the next six with dots: "12345678" gives
     * "34.56.78". Non-blank input needs at least 8 characters.
     */
    public static String toDateFormatYMMDD(String date) throws Exception {
        String result = null;
        date = date.trim();
        if (date.length() > 0) {
            result = String.format("%s.%s.%s", date.substring(2, 4), date.substring(4, 6), date.substring(6, 8));
        } else {
            result = date;
        }
        return result;
    }

    /**
     * Slices 4, 2 and 2 characters: "12345678" gives "1234/56/78".
     */
    public static String toDateFormatYYMMDD(String date) throws Exception {
        String result = null;
        date = date.trim();
        if (date.length() > 0) {
            result = String.format("%s/%s/%s", date.substring(0, 4), date.substring(4, 6), date.substring(6, 8));
        } else {
            result = date;
        }
        return result;
    }

    /**
     * "123456" gives "1234.56"; input of 1 to 5 characters throws.
     */
    public static String toDateFormatYYMMPOINT(String date) throws Exception {
        String result = null;
        date = date.trim();
        if (date.length() > 0) {
            result = String.format("%s.%s", date.substring(0, 4), date.substring(4, 6));
        } else {
            result = date;
        }
        return result;
    }

    /**
     * Needs at least 14 characters: "12345678901234" gives "1234/56/78-90:12:34". Blank input is
     * returned empty.
     */
    public static String toDateFormatYYMMDDHHMMSS(String dataSt) throws Exception {
        String result = null;
        String targetYY = dataSt.trim();

        if (targetYY.length() > 0) {
            result = String.format("%s/%s/%s-%s:%s:%s", targetYY.substring(0, 4), targetYY.substring(4, 6), targetYY.substring(6, 8), targetYY.substring(8, 10), targetYY.substring(10, 12), targetYY.substring(12, 14));
        } else {
            result = targetYY;
        }
        return result;
    }


    /**
     * Uses the same slicing as toDateFormatYYMMDDHHMMSS with dots in the date part, giving
     * "1234.56.78-90:12:34".
     */
    public static String toDateFormatYYMMDDHHMMSSByPoint(String dataSt) throws Exception {
        String result = null;
        String targetYY = dataSt.trim();

        if (targetYY.length() > 0) {
            result = String.format("%s.%s.%s-%s:%s:%s", targetYY.substring(0, 4), targetYY.substring(4, 6), targetYY.substring(6, 8), targetYY.substring(8, 10), targetYY.substring(10, 12), targetYY.substring(12, 14));
        } else {
            result = targetYY;
        }
        return result;
    }

    /**
     * The input is not trimmed. Under 6 characters, the last two become minutes: "123" gives
     * "1:23", "12" gives ":12", and one character throws. Longer input reads characters 8 to 12,
     * so "123456789012" gives "90:12", and 6 to 11 characters throw.
     */
    public static String toDateFormatHHMM(String target) throws Exception {
        String result = "";
        String temp = target;

        if (target.length() < 6) {
            result = String.format("%s:%s", temp.substring(0, temp.length() - 2), temp.substring(temp.length() - 2));
        } else {
            result = String.format("%s:%s", temp.substring(8, 10), temp.substring(10, 12));
        }

        return result;
    }

    /**
     * Under 6 characters assumes a one-digit hour and needs exactly 5: "12345" gives "1:23:45".
     * Six or more characters use the first six: "123456" gives "12:34:56".
     */
    public static String toDateFormatHHMMSS(String target) throws Exception {
        String result = "";
        String temp = target;

        if (target.length() < 6) {
            result = String.format("%s:%s:%s", temp.substring(0, 1), temp.substring(1, 3), temp.substring(3, 5));
        } else {
            result = String.format("%s:%s:%s", temp.substring(0, 2), temp.substring(2, 4), temp.substring(4, 6));
        }

        return result;
    }
}
