/*
 * Treats byte arrays as zero-terminated text buffers and offers length, copy, trim, compare,
 * parse, hex and split operations on them, plus a String-based replace and a hex dump. Most
 * operations are built on strLenAt, which counts bytes from an offset until a zero byte or the
 * array end; the copy, trim, compare and convert helpers use it to decide how far to go.
 * parseIntAt chains copyTrimmedNul (which uses copyTrimmed, copyStringBytes and trimTrailing),
 * removeChar and replaceByte before handing the text to Integer.parseInt, and split first rewrites
 * the input with replaceAll and then walks the result with strLenAt. StringBuilder, StringBuffer,
 * String and array-copy calls are made through AppSuitLinker1 to AppSuitLinker4 by method code,
 * and many indices, sizes and fallback results come from decoded numbers compared against fixed
 * thresholds. The class keeps no mutable state; only the delimiter constant is shared, and split
 * relies on it.
 */
package com.solnoren.minibank.base.util.contentCashingUtil;

import unnamed.AppSuitLinker1;
import unnamed.AppSuitLinker2;
import unnamed.AppSuitLinker3;
import unnamed.AppSuitLinker4;
import unnamed.StringDecoder;

/**
 * Helpers for NUL-terminated byte strings, hex dumps and simple string splitting.
 * Library calls are dispatched through the AppSuitLinker classes by numeric method code.
 */
public class CUtil {

    /**
     * Separator text that split puts in place of every match of its pattern before cutting the
     * rewritten text into pieces; it is built once from a decoded byte sequence when the class
     * loads.
     */
    public static final String delimiter = new String(StringDecoder.decodeBytesTrailing(364099548, 523849673, 1119965525, new byte[]{-26}));

    /**
     * Builds a header, one line for each 16-byte row from nLoc up to the end index, and a footer,
     * and passes each of them to print. Each row has an offset column relative to nLoc, the hex
     * cells and a printable-text column. The row text is accumulated in s, which is reset after
     * each row is emitted.
     */
    public static final void hexDump(String strWhere, byte[] byteBuf, int nLoc, int nSize) throws Throwable {
        String s = new String();
        // Scratch row for the printable column: 16 cells for the bytes plus one extra cell, all
        // reset to spaces before every row.
        byte[] b = new byte[17];
        // An end index, not a count. A negative nSize means the whole array is dumped. For
        // example, nLoc 4 and nSize 20 give size 24, so rows start at 4 and 20, and the second row
        // holds 4 real bytes and 12 filler cells.
        int size = (nSize < 0 ? byteBuf.length : nSize) + nLoc;
        int i;
        int j;
        int k;

        // Header line: strWhere + separator + size + suffix
        StringBuilder header = new StringBuilder();
        // The length of the one-slot argument array and the slot strWhere goes into both come from
        // decoded numbers. The same pattern prepares each argument of the following header
        // appends.
        Object[] headerArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFiveArgs(620405918, new byte[]{}, -1279373208, 1511528460, 822903227)) > 0 ? 1 : 0];
        headerArgs[Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1 ? 1 : 0] = strWhere;
        StringBuilder header1 = (StringBuilder) AppSuitLinker1.invoke(header, AppSuitLinker1.builderAppendString, headerArgs);
        String separator = StringDecoder.decodeBytesFiveArgs(-1892193159, new byte[]{}, -884360226, 568109834, 1252214781);
        Object[] headerArgs1 = new Object[Integer.parseInt(StringDecoder.decodeBytesFiveArgs(620405918, new byte[]{}, -1279373208, 1511528460, 822903227)) > 0 ? 1 : 0];
        headerArgs1[Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1 ? 1 : 0] = separator;
        StringBuilder header2 = (StringBuilder) AppSuitLinker1.invoke(header1, AppSuitLinker1.builderAppendString, headerArgs1);
        Object[] headerArgs2 = new Object[Integer.parseInt(StringDecoder.decodeBytesFiveArgs(620405918, new byte[]{}, -1279373208, 1511528460, 822903227)) > 0 ? 1 : 0];
        headerArgs2[Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1 ? 1 : 0] = size;
        // The header reports the end index through the builderAppendInt handle. With nLoc 4 and
        // nSize 20 it shows 24, not 20.
        StringBuilder header3 = (StringBuilder) AppSuitLinker1.invoke(header2, AppSuitLinker1.builderAppendInt, headerArgs2);
        String headerSuffix = StringDecoder.decodeBytesFiveArgs(-572960049, new byte[]{}, -1715239746, 1407048922, 383819400);
        Object[] headerArgs3 = new Object[Integer.parseInt(StringDecoder.decodeBytesFiveArgs(620405918, new byte[]{}, -1279373208, 1511528460, 822903227)) > 0 ? 1 : 0];
        headerArgs3[Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1 ? 1 : 0] = headerSuffix;
        print((String) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke(header3, AppSuitLinker1.builderAppendString, headerArgs3), AppSuitLinker1.builderToString,
                new Object[Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1 ? 1 : 0]));

        // The outer loop advances one 16-byte row at a time. The inner loop visits the 16 absolute
        // indices i to i+15, so that on the last row the indices at or past size still produce
        // filler cells.
        for (i = nLoc; i < size; i += 16) {
            for (j = i; j < (i + 16); j++) {
                String s1;
                // Only indices before size read real data. Later positions on the last row take
                // the decoded filler text, which keeps the following columns at the same place on
                // every row.
                if (j < size) {
                    // Masking with 0xff turns the signed byte into 0 to 255, so a byte of -1 is
                    // passed on as 255 instead of a negative number.
                    int c = byteBuf[j] & 0xff;
                    Object[] hexArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFiveArgs(620405918, new byte[]{}, -1279373208, 1511528460, 822903227)) > 0 ? 1 : 0];
                    hexArgs[0] = c;
                    s1 = (String) AppSuitLinker4.invokeByCode(null, AppSuitLinker4.decodedConstant144, hexArgs);
                    // When the text returned for c is shorter than two characters, for example for
                    // a value of 10, the decoded pad string is put in front of it, so the cells
                    // line up across rows.
                    if (((Integer) AppSuitLinker1.invoke(s1, AppSuitLinker1.stringLength, new Object[0])).intValue() < 2) {
                        String pad = StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390);
                        s1 = (String) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke(new StringBuilder(),
                                AppSuitLinker1.builderAppendString, new Object[]{pad}), AppSuitLinker1.builderAppendString, new Object[]{s1}),
                                AppSuitLinker1.builderToString, new Object[0]);
                    }
                } else {
                    s1 = StringDecoder.decodeBytesTwelve(414268877, -48350648, 226179686, 576516441, new byte[]{});
                }
                s = (String) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke(new StringBuilder(),
                        AppSuitLinker1.builderAppendString, new Object[]{s}), AppSuitLinker1.builderAppendString, new Object[]{s1}),
                        AppSuitLinker1.builderToString, new Object[0]);
                // A space follows every odd absolute index, so bytes are grouped in pairs by their
                // position in byteBuf. With an even nLoc the space lands after every second cell;
                // with nLoc 1 the first cell stands alone.
                if (j % 2 != 0) {
                    s = (String) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker3.dispatchCall((StringBuilder) AppSuitLinker1.invoke(new StringBuilder(),
                            AppSuitLinker1.builderAppendString, new Object[]{s}), AppSuitLinker3.builderAppendChar, new Object[]{' '}),
                            AppSuitLinker1.builderToString, new Object[0]);
                }
            }
            // Closes the hex part of the row with a decoded trailing string before the offset and
            // text columns are attached.
            String line = (String) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke(new StringBuilder(),
                    AppSuitLinker1.builderAppendString, new Object[]{s}), AppSuitLinker1.builderAppendString,
                    new Object[]{StringDecoder.decodeBytesThree(-1099386158, -1782207822, new byte[]{})}), AppSuitLinker1.builderToString, new Object[0]);
            // Resetting to spaces on every row means that, on a short final row, the cells past
            // the copied bytes show spaces instead of data left over from the previous row.
            fillBytes(b, 0, ((byte) ' '), 17);
            // After the inner loop, j equals i + 16. If more data follows, a full row is copied;
            // otherwise only size - i bytes are copied. For example, with i 20 and size 24 that is
            // 4 bytes; with size 36 the count is again 16.
            if (j < size) copyBytes(b, 0, byteBuf, i, 16);
            else copyBytes(b, 0, byteBuf, i, size - i);
            // Each of the first 16 cells is read back through bytesToInt as an unsigned value. Any
            // cell for which sanitizeChar returns 0 is shown as '.', while values of 128 and above
            // stay at or above 32 and pass through sanitizeChar unchanged.
            for (k = 0; k < 16; k++) {
                int n = bytesToInt(b, k, 1);
                if (sanitizeChar(n) == 0) {
                    b[k] = ((byte) '.');
                }
            }
            // Right-align the hex offset inside the template buffer
            StringBuffer sb = new StringBuffer(StringDecoder.decodeBytesTwo(1230155134, new byte[]{}, -1401703517));
            // The offset is relative to nLoc, so the first row is labelled with the text for 0
            // whatever nLoc is, and each later row is labelled with its distance in bytes from
            // nLoc.
            String s2 = (String) AppSuitLinker4.invokeByCode(null, AppSuitLinker4.decodedConstant144, new Object[]{i - nLoc});
            int len = (Integer) AppSuitLinker1.invoke(sb, AppSuitLinker1.bufferLength, new Object[0]);
            int aLen = (Integer) AppSuitLinker1.invoke(s2, AppSuitLinker1.stringLength, new Object[0]);
            // Copies the offset text backwards: character aLen-k goes to template slot len-k, so
            // the last digit lands in the last slot. With a template of length 8 and the text
            // "20", '0' goes to slot 7 and '2' to slot 6.
            for (k = 1; k <= aLen; k++) {
                char aChar = (Character) AppSuitLinker1.invoke(s2, AppSuitLinker1.stringCharAt, new Object[]{aLen - k});
                AppSuitLinker4.invokeByCode(sb, AppSuitLinker4.decodedConstant006, new Object[]{len - k, aChar});
            }
            String s3 = (String) AppSuitLinker1.invoke(sb, AppSuitLinker1.bufferToString, new Object[0]);
            String offsetText = (String) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke(new StringBuilder(),
                    AppSuitLinker1.builderAppendString, new Object[]{s3}), AppSuitLinker1.builderAppendString,
                    new Object[]{StringDecoder.decodeBytesTwelve(414268877, -48350648, 226179686, 576516441, new byte[]{})}),
                    AppSuitLinker1.builderToString, new Object[0]);
            String prefix = (String) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke(new StringBuilder(),
                    AppSuitLinker1.builderAppendString, new Object[]{offsetText}), AppSuitLinker1.builderAppendString, new Object[]{line}),
                    AppSuitLinker1.builderToString, new Object[0]);
            // Uses all 17 cells, so the text column always ends with the extra cell, which holds
            // the space set by fillBytes.
            String text = new String(b);
            print((String) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke(new StringBuilder(),
                    AppSuitLinker1.builderAppendString, new Object[]{prefix}), AppSuitLinker1.builderAppendString, new Object[]{text}),
                    AppSuitLinker1.builderToString, new Object[0]));
            // Resets the row accumulator to the decoded starting text, so the next row does not
            // repeat this row's cells.
            s = StringDecoder.decodeBytesTen(1455650799, -1747126645, new byte[0], -841284735, -1797232518);
        }
        // The footer repeats strWhere with a decoded suffix and is followed by one more decoded
        // line.
        String footerSuffix = StringDecoder.decodeBytesTwelve(1555138704, 1897102586, -1615922098, 792426763, new byte[]{});
        s = (String) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke(new StringBuilder(),
                AppSuitLinker1.builderAppendString, new Object[]{strWhere}), AppSuitLinker1.builderAppendString, new Object[]{footerSuffix}),
                AppSuitLinker1.builderToString, new Object[0]);
        print(s);
        print(StringDecoder.decodeBytesTen(1455650799, -1747126645, new byte[0], -841284735, -1797232518));
    }

    /**
     * Rebuilds src by searching for find from nOldPos, appending the gap before each match and
     * then rep, and finally appending whatever follows the last match. The number of replacements
     * goes to pCnt[0] when pCnt is given. For example, src "a,b", find "," and rep "|": the first
     * pass appends "a" and "|" and moves nOldPos to 2, the next search finds nothing, and the
     * remainder "b" gives "a|b" with a count of 1.
     */
    public static String replaceAll(String src, String find, String rep, short[] pCnt) throws Throwable {
        int nCntFound = Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1 ? 1 : 0;
        final StringBuffer sb = new StringBuffer();
        int nOldPos = Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1 ? 1 : 0;
        Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390));
        // Both lengths are taken once, before the loop; src and find are not changed afterwards,
        // so the cached values stay valid.
        int nInLen = (Integer) AppSuitLinker1.invoke(src, AppSuitLinker1.stringLength,
                new Object[Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1 ? 1 : 0]);
        int nFindinLen = (Integer) AppSuitLinker1.invoke(find, AppSuitLinker1.stringLength,
                new Object[Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1 ? 1 : 0]);
        int nPos;
        // The step simplifies to nOldPos = nPos + nFindinLen, so the next search starts just past
        // the match just replaced. Overlapping matches are therefore not replaced twice.
        for (; nOldPos < nInLen; nOldPos += (nPos - nOldPos) + nFindinLen) {
            // The search arguments are find and the current start position; the array size and the
            // slot for find are chosen by decoded numbers.
            Object[] indexArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesLeading(new byte[]{-73}, -1711762942, 1764680721)) > 3 ? 3 : 2];
            indexArgs[Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1 ? 1 : 0] = find;
            indexArgs[Integer.parseInt(StringDecoder.decodeBytesFiveArgs(620405918, new byte[]{}, -1279373208, 1511528460, 822903227)) > 0 ? 1 : 0] = nOldPos;
            nPos = (Integer) AppSuitLinker3.dispatchCall(src, AppSuitLinker3.stringIndexOfFrom, indexArgs);
            // Stops when there are no more matches. The empty-pattern check also matters because
            // with nFindinLen 0 the step would not advance nOldPos and the loop would never end.
            if (nPos < 0 || nFindinLen == 0) {
                break;
            }
            // Prepares the range nOldPos to nPos, which is the text between the previous match and
            // this one, to be copied before the replacement.
            Object[] rangeArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesLeading(new byte[]{-73}, -1711762942, 1764680721)) > 3 ? 3 : 2];
            rangeArgs[Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1 ? 1 : 0] = nOldPos;
            rangeArgs[1] = nPos;
            String sbuf = (String) AppSuitLinker1.invoke(src, AppSuitLinker1.stringSubstringRange, rangeArgs);
            AppSuitLinker1.invoke(sb, AppSuitLinker1.bufferAppendString, new Object[]{sbuf});
            AppSuitLinker1.invoke(sb, AppSuitLinker1.bufferAppendString, new Object[]{rep});
            nCntFound++;
            // Keeps the count inside the short range that pCnt can hold; past 32767 it wraps to a
            // negative value.
            nCntFound = (short) nCntFound;
        }

        // Appends the tail after the last match, or the whole of src from nOldPos when nothing
        // matched.
        if (nOldPos < nInLen) {
            String sbuf = (String) AppSuitLinker2.dispatch(src, AppSuitLinker2.stringSubstringFrom, new Object[]{nOldPos});
            AppSuitLinker1.invoke(sb, AppSuitLinker1.bufferAppendString, new Object[]{sbuf});
        }

        if (pCnt != null) {
            pCnt[0] = (short) nCntFound;
        }

        // With an empty buffer, src itself is returned, for example when src is empty.
        if (((Integer) AppSuitLinker1.invoke(sb, AppSuitLinker1.bufferLength, new Object[0])).intValue() == 0) {
            return src;
        }
        return (String) AppSuitLinker1.invoke(sb, AppSuitLinker1.bufferToString, new Object[0]);
    }

    /**
     * Combines size bytes starting at off in little-endian order: byte i contributes (b[off+i] &
     * 0xff) << (8*i), so the byte at off is the least significant. For example, 0x34 then 0x12
     * contribute 0x34 and 0x1200, giving 0x1234 (4660). Java reduces int shift counts modulo 32,
     * so a size above 4 makes later bytes overlap earlier ones.
     */
    public static int bytesToInt(byte[] b, int off, int size) {
        int n = Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1 ? 1 : 0;
        // A null array prints a decoded message and returns a decoded fallback number instead of
        // throwing.
        if (b == null) {
            print(StringDecoder.decodeBytesTen(238341889, 1358327323, new byte[]{}, 613795296, 29890717));
            return Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) <= 1 ? 0 : 1;
        }
        for (int i = Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) <= 1 ? 0 : 1; i < size; i++) {
            n |= (0xff & b[(off + i)]) << (i * 8);
        }
        return n;
    }

    /**
     * The inverse of bytesToInt, writing in place: byte i of the range receives bits 8*i to 8*i+7
     * of nValue. The unsigned shift and the byte cast keep just those 8 bits, so 4660 with nSize 2
     * writes 0x34 then 0x12.
     */
    public static void writeLittleEndian(byte[] bytesValue, int nOffset, int nSize, int nValue) {
        for (int i = Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) <= 1 ? 0 : 1; i < nSize; i++) {
            bytesValue[(nOffset + i)] = ((byte) (nValue >>> (8 * i)));
        }
    }

    /**
     * Same little-endian layout as writeLittleEndian, but into a new array of exactly nSize bytes.
     * A negative nSize makes the array allocation throw.
     */
    public static byte[] intToBytes(int nSize, int nValue) {
        byte[] bytes = new byte[nSize];
        for (int i = Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) <= 1 ? 0 : 1; i < nSize; i++) {
            bytes[i] = ((byte) (nValue >>> (8 * i)));
        }
        return bytes;
    }

    public static void print(String string) {}

    /**
     * Parses the whole array; the measured length is then cut at the first zero byte later on,
     * inside parseIntAt.
     */
    public static int parseIntBytes(byte[] bytesValue) throws Throwable {
        return parseIntAt(bytesValue, Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) <= 1 ? 0 : 1,
                bytesValue.length);
    }

    /**
     * Turns a byte range into an int. It copies the range with trailing spaces removed and a
     * terminator after it, drops every ',', replaces '.' bytes with a decoded byte, and parses
     * what is left. For example, "1,234  " is trimmed to "1,234" and loses the comma, and "1234"
     * parses to 1234. Text that is empty after these steps returns a decoded fallback, and text
     * that does not parse yields 0.
     */
    public static int parseIntAt(byte[] bytesValue, int nOffset, int nSize) throws Throwable {
        // When nSize equals the decoded sentinel, the length is measured with strLenAt from
        // nOffset instead of being taken from the caller.
        if (nSize == (Integer.parseInt(StringDecoder.decodeBytesLeading(new byte[]{}, -1313096495, -1820762624)) > -2 ? -1 : -2)) {
            nSize = strLenAt(bytesValue, nOffset);
        }
        int n = 0;
        byte[] buf = new byte[1];
        buf[0] = -37;
        // The working array is nSize plus a decoded extra slot, because copyTrimmedNul writes a
        // terminator after the copied text and needs room for it when nothing is trimmed.
        byte[] bytes = new byte[(Integer.parseInt(StringDecoder.decodeBytesFiveArgs(620405918, buf, -1279373208, 1511528460, 822903227)) > 0 ? 1 : 0)
                + nSize];
        copyTrimmedNul(bytes, Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1 ? 1 : 0, bytesValue, nOffset,
                nSize);
        // Removing the commas first means thousands separators such as "12,345" do not make
        // Integer.parseInt fail.
        byte[] removed = removeChar(bytes, ',');
        byte[] replaced = replaceByte(removed, Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1 ? 1 : 0,
                strLen(removed), ((byte) '.'),
                Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1 ? (byte) 1 : (byte) 0, null);
        // Returns early when nothing is left after trimming and comma removal, so an empty string
        // never reaches Integer.parseInt.
        if (strLen(replaced) == 0) {
            return Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) <= 1 ? 0 : 1;
        }

        // bytesToStringAt stops at the first zero byte, so only the cleaned text up to the
        // terminator is parsed.
        try {
            n = Integer.parseInt(bytesToStringAt(replaced,
                    Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1 ? 1 : 0).toString());
        }
        catch (NumberFormatException nfe) {
            // n is still 0 here, so any text Integer.parseInt rejects ends in 0. Before that, a
            // message made of a decoded prefix, the offending text and a decoded suffix is passed
            // to print.
            StringBuilder builder = new StringBuilder();
            String messagePrefix = StringDecoder.decodeBytesEight(new byte[]{}, 996339047, 2081305574, -1720886945, -239969507);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesFiveArgs(620405918, new byte[]{}, -1279373208, 1511528460,
                    822903227)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1 ? 1 : 0] = messagePrefix;
            StringBuilder builder1 = (StringBuilder) AppSuitLinker1.invoke(builder, AppSuitLinker1.builderAppendString, args);
            String text = bytesToStringAt(replaced, Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1 ? 1 : 0);
            StringBuilder builder2 = (StringBuilder) AppSuitLinker1.invoke(builder1, AppSuitLinker1.builderAppendString, new Object[]{text});
            String messageSuffix = StringDecoder.decodeBytesEight(new byte[]{}, -661137234, 112763487, 287776544, -2050061430);
            print((String) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke(builder2, AppSuitLinker1.builderAppendString,
                    new Object[]{messageSuffix}), AppSuitLinker1.builderToString, new Object[0]));
        }
        return n;
    }

    /**
     * Returns a new array holding nSize bytes from bytesSrc starting at nLoc. The five copy
     * arguments are source, source position, destination, destination position and length, and the
     * last one is nSize.
     */
    public static final byte[] subArray(byte[] bytesSrc, int nLoc, int nSize) throws Throwable {
        byte[] bytes = new byte[nSize];
        int nPos = Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1 ? 1 : 0;
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesFiveArgs(-668174727, new byte[]{}, -1312991347, 1470156233,
                -679076702)) > 4 ? 5 : 4];
        args[Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1 ? 1 : 0] = bytesSrc;
        args[Integer.parseInt(StringDecoder.decodeBytesFiveArgs(620405918, new byte[]{}, -1279373208, 1511528460, 822903227)) > 0 ? 1 : 0] = nLoc;
        args[Integer.parseInt(StringDecoder.decodeBytesLeading(new byte[]{-73}, -1711762942, 1764680721)) > 1 ? 2 : 1] = bytes;
        args[Integer.parseInt(StringDecoder.decodeBytesFourth(-1781935104, 1805862116, -1698296787, new byte[]{122}, 323062602)) > 2 ? 3 : 2] = nPos;
        args[Integer.parseInt(StringDecoder.decodeBytesTrailing(-1838027390, -889066712, -2023998721, new byte[]{-23})) <= 5 ? 4 : 5] = nSize;
        AppSuitLinker3.dispatchCall(null, AppSuitLinker3.arrayCopy, args);
        return bytes;
    }

    /**
     * Compares two zero-terminated strings over at most nLen bytes. Java bytes are signed, so a
     * byte of 0x80 or above sorts before plain ASCII such as 'A'. A difference returns a negative
     * or positive decoded result at the first mismatching byte.
     */
    public static int compareStrings(byte[] szSrc1, int nLoc1, byte[] szSrc2, int nLoc2, int nLen) throws Throwable {
        int nLen1 = strLenAt(szSrc1, nLoc1);
        int nLen2 = strLenAt(szSrc2, nLoc2);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesLeading(new byte[]{-73}, -1711762942, 1764680721)) > 1 ? 2 : 1];
        args[Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1 ? 1 : 0] = nLen1;
        args[Integer.parseInt(StringDecoder.decodeBytesFiveArgs(620405918, new byte[]{}, -1279373208, 1511528460, 822903227)) > 0 ? 1 : 0] = nLen2;
        // The result for the two measured lengths is stored as nMinLen and then combined with nLen
        // the same way, giving nCmpLen, the number of byte pairs the loop examines.
        int nMinLen = (Integer) AppSuitLinker4.invokeByCode(null, AppSuitLinker4.decodedConstant027, args);
        Object[] args1 = new Object[Integer.parseInt(StringDecoder.decodeBytesLeading(new byte[]{-73}, -1711762942, 1764680721)) <= 3 ? 2 : 3];
        args1[Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1 ? 1 : 0] = nMinLen;
        args1[Integer.parseInt(StringDecoder.decodeBytesFiveArgs(620405918, new byte[]{}, -1279373208, 1511528460, 822903227)) > 0 ? 1 : 0] = nLen;
        int nCmpLen = (Integer) AppSuitLinker4.invokeByCode(null, AppSuitLinker4.decodedConstant027, args1);
        for (int i = Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1 ? 1 : 0; i < nCmpLen; i++) {
            if (szSrc1[nLoc1] == szSrc2[nLoc2]) {
                nLoc1++;
                nLoc2++;
            } else {
                if (szSrc1[nLoc1] < szSrc2[nLoc2]) {
                    return Integer.parseInt(StringDecoder.decodeBytesLeading(new byte[]{}, -1313096495, -1820762624)) > -2 ? -1 : -2;
                }
                return Integer.parseInt(StringDecoder.decodeBytesFiveArgs(620405918, new byte[]{}, -1279373208, 1511528460, 822903227)) <= 0 ? 0 : 1;
            }
        }
        // When every examined byte matched but nLen allows more, the lengths decide: the string
        // that ends first sorts first, and equal lengths fall through to 0.
        if (nLen > nCmpLen) {
            if (nLen1 < nLen2) {
                return Integer.parseInt(StringDecoder.decodeBytesLeading(new byte[]{}, -1313096495, -1820762624)) > -2 ? -1 : -2;
            }
            if (nLen1 > nLen2) {
                return 1;
            }
        }
        return 0;
    }

    /**
     * Counts bytes from nLoc until the first zero byte or the end of the array, so bytes after a
     * terminator are ignored. When nLoc is past the array end, nMax is negative and the loop does
     * not run. A null array returns a decoded fallback.
     */
    public static int strLenAt(byte[] szText, int nLoc) {
        int nLen = 0;
        if (szText == null) {
            return Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1 ? 1 : nLen;
        }
        int nMax = szText.length - nLoc;
        for (nLen = Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1 ? 1 : 0; nLen < nMax;) {
            if (szText[(nLoc + nLen)] == 0) {
                break;
            }
            nLen++;
        }
        return nLen;
    }

    /**
     * Measures from the start of the array that the decoded offset selects.
     */
    public static int strLen(byte[] szText) {
        return strLenAt(szText, Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) <= 1 ? 0 : 1);
    }

    /**
     * Writes byteValue into nLen slots starting at nDestLoc; a zero or negative nLen writes
     * nothing.
     */
    public static void fillBytes(byte[] szDest, int nDestLoc, byte byteValue, int nLen) {
        int nLoc = nDestLoc;
        int nLimit = nLen + nLoc;
        for (int i = nLoc; i < nLimit; i++) {
            szDest[i] = byteValue;
        }
    }

    /**
     * Compares exactly nLen bytes without stopping at zero bytes, unlike compareStrings.
     * Comparison is signed and returns a decoded negative or positive result at the first
     * difference, or a decoded result when all nLen bytes match.
     */
    public static int compareBytes(byte[] bytesMem1, int nMemLoc1, byte[] bytesMem2, int nMemLoc2, int nLen) {
        for (int i = Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1 ? 1 : 0; i < nLen; i++) {
            if (bytesMem1[nMemLoc1] == bytesMem2[nMemLoc2]) {
                nMemLoc1++;
                nMemLoc2++;
            } else {
                if (bytesMem1[nMemLoc1] < bytesMem2[nMemLoc2]) {
                    return Integer.parseInt(StringDecoder.decodeBytesLeading(new byte[]{}, -1313096495, -1820762624)) > -2 ? -1 : -2;
                }
                return Integer.parseInt(StringDecoder.decodeBytesFiveArgs(620405918, new byte[]{}, -1279373208, 1511528460, 822903227)) <= 0 ? 0 : 1;
            }
        }
        return Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) <= 1 ? 0 : 1;
    }

    /**
     * Copies at most nLen bytes, limited by the room left in bytesDest after nDestLoc and by the
     * bytes left in bytesSrc after nSrcLoc, and returns the count it passed to the copy. hexDump
     * relies on this to copy a partial last row.
     */
    public static int copyBytes(byte[] bytesDest, int nDestLoc, byte[] bytesSrc, int nSrcLoc, int nLen) throws Throwable {
        int nMaxLen = bytesDest.length - nDestLoc;
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesLeading(new byte[]{-73}, -1711762942, 1764680721)) > 3 ? 3 : 2];
        args[Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1 ? 1 : 0] = nMaxLen;
        args[Integer.parseInt(StringDecoder.decodeBytesFiveArgs(620405918, new byte[]{}, -1279373208, 1511528460, 822903227)) > 0 ? 1 : 0] = nLen;
        // nMaxLen is recomputed from the destination room and nLen, and nSrcMaxLen below from the
        // source remainder and that value. The second result is both the copy length and the
        // return value.
        nMaxLen = (Integer) AppSuitLinker4.invokeByCode(null, AppSuitLinker4.decodedConstant027, args);
        int nSrcMaxLen = bytesSrc.length - nSrcLoc;
        Object[] args1 = new Object[Integer.parseInt(StringDecoder.decodeBytesLeading(new byte[]{-73}, -1711762942, 1764680721)) > 1 ? 2 : 1];
        args1[Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1 ? 1 : 0] = nSrcMaxLen;
        args1[Integer.parseInt(StringDecoder.decodeBytesFiveArgs(620405918, new byte[]{}, -1279373208, 1511528460, 822903227)) > 0 ? 1 : 0] = nMaxLen;
        nSrcMaxLen = (Integer) AppSuitLinker4.invokeByCode(null, AppSuitLinker4.decodedConstant027, args1);
        Object[] args2 = new Object[Integer.parseInt(StringDecoder.decodeBytesFiveArgs(-668174727, new byte[]{}, -1312991347, 1470156233,
                -679076702)) > 4 ? 5 : 4];
        args2[Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1 ? 1 : 0] = bytesSrc;
        args2[Integer.parseInt(StringDecoder.decodeBytesFiveArgs(620405918, new byte[]{}, -1279373208, 1511528460, 822903227)) > 0 ? 1 : 0] = nSrcLoc;
        args2[Integer.parseInt(StringDecoder.decodeBytesLeading(new byte[]{-73}, -1711762942, 1764680721)) > 1 ? 2 : 1] = bytesDest;
        args2[3] = nDestLoc;
        args2[4] = nSrcMaxLen;
        AppSuitLinker3.dispatchCall(null, AppSuitLinker3.arrayCopy, args2);
        return nSrcMaxLen;
    }

    /**
     * Writes two lowercase hex characters per byte into a StringBuffer. A negative len means
     * b.length. For each byte, a value above 9 is shifted into 'a' to 'f', so a low nibble of 12
     * becomes 12 + 'a' - 10 = 'c', while 0 to 9 map to '0' to '9'.
     */
    public static String bytesToHex(byte[] b, int off, int len) throws Throwable {
        if (len < 0) len = b.length;
        // The initial capacity is len shifted by a decoded amount; it only presizes the buffer and
        // does not limit the output.
        StringBuffer sbuf = new StringBuffer(len << (Integer.parseInt(StringDecoder.decodeBytesFiveArgs(620405918, new byte[]{}, -1279373208,
                1511528460, 822903227)) > 0 ? 1 : 0));
        int pos, u, l;
        char c1, c2;
        for (pos = Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1 ? 1 : 0; pos < len; pos++) {
            int shift = Integer.parseInt(StringDecoder.decodeBytesTrailing(-1838027390, -889066712, -2023998721, new byte[]{-23})) > 5 ? 5 : 4;
            // The byte is widened to int with sign extension before the shift, and the & 0xf mask
            // discards those extra bits, so negative bytes still give a digit from 0 to 15.
            u = (b[off + pos] >>> shift) & 0xf;
            l = b[off + pos] & 0xf;
            if (u > 9) u += 'a' - 10;
            else u += '0';
            if (l > 9) l += 'a' - 10;
            else l += '0';
            c1 = (char) u;
            c2 = (char) l;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesFiveArgs(620405918, new byte[]{}, -1279373208, 1511528460,
                    822903227)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1 ? 1 : 0] = c1;
            AppSuitLinker2.dispatch(sbuf, AppSuitLinker2.bufferAppendChar, args);
            Object[] args1 = new Object[Integer.parseInt(StringDecoder.decodeBytesFiveArgs(620405918, new byte[]{}, -1279373208, 1511528460,
                    822903227)) > 0 ? 1 : 0];
            args1[Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1 ? 1 : 0] = c2;
            AppSuitLinker2.dispatch(sbuf, AppSuitLinker2.bufferAppendChar, args1);
        }
        return (String) AppSuitLinker1.invoke(sbuf, AppSuitLinker1.bufferToString,
                new Object[Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) <= 1 ? 0 : 1]);
    }

    /**
     * Reads from the start of the array up to the first zero byte, using the platform default
     * charset. A null array gives null rather than the default text that bytesToStringAt returns.
     */
    public static String bytesToString(byte[] szSrc) {
        if (szSrc == null) return null;
        return new String(szSrc, Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1 ? 1 : 0,
                strLenAt(szSrc, Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) <= 1 ? 0 : 1));
    }

    /**
     * Reads from nLoc up to the first zero byte or the array end. A null array returns
     * CommonDef.DEFAULT_TEXT.
     */
    public static String bytesToStringAt(byte[] szSrc, int nLoc) {
        if (szSrc == null) return CommonDef.DEFAULT_TEXT;
        return new String(szSrc, nLoc, strLenAt(szSrc, nLoc));
    }

    /**
     * Copies exactly nLen bytes from nLoc into a new array with an extra slot, sets the slot at
     * nLen, and then converts. The string therefore stops at nLen or at an earlier zero byte
     * inside the range, even if the source continues.
     */
    public static String bytesToStringN(byte[] szSrc, int nLoc, int nLen) throws Throwable {
        byte[] bytesTarget = new byte[nLen + (Integer.parseInt(StringDecoder.decodeBytesFiveArgs(620405918, new byte[]{}, -1279373208, 1511528460,
                822903227)) > 0 ? 1 : 0)];
        int nDestLoc = Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1 ? 1 : 0;
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesFiveArgs(-668174727, new byte[]{}, -1312991347, 1470156233,
                -679076702)) > 4 ? 5 : 4];
        args[Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1 ? 1 : 0] = szSrc;
        args[Integer.parseInt(StringDecoder.decodeBytesFiveArgs(620405918, new byte[]{}, -1279373208, 1511528460, 822903227)) > 0 ? 1 : 0] = nLoc;
        args[Integer.parseInt(StringDecoder.decodeBytesLeading(new byte[]{-73}, -1711762942, 1764680721)) > 1 ? 2 : 1] = bytesTarget;
        args[Integer.parseInt(StringDecoder.decodeBytesFourth(-1781935104, 1805862116, -1698296787, new byte[]{122}, 323062602)) > 4 ? 4 : 3] = nDestLoc;
        args[Integer.parseInt(StringDecoder.decodeBytesTrailing(-1838027390, -889066712, -2023998721, new byte[]{-23})) <= 5 ? 4 : 5] = nLen;
        AppSuitLinker3.dispatchCall(null, AppSuitLinker3.arrayCopy, args);
        // Writing the slot at nLen bounds the conversion to the copied range; bytesToString stops
        // at the first zero byte.
        bytesTarget[nLen] = Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) <= 1 ? (byte) 0 : (byte) 1;
        return bytesToString(bytesTarget);
    }

    /**
     * Removes cRemove from the zero-terminated text, measured from the start the decoded offset
     * selects.
     */
    public static byte[] removeChar(byte[] szInValue, char cRemove) {
        return removeCharAt(szInValue, Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) <= 1 ? 0 : 1, cRemove);
    }

    /**
     * Copies the zero-terminated text at nLoc into a new array, skipping each byte equal to
     * cRemove. cRemove is cast to byte, so only its low 8 bits are compared. The result holds nLen
     * bytes plus a decoded extra slot, and the byte after the kept text is written explicitly. For
     * example, "1,234" without ',' keeps 4 bytes.
     */
    public static byte[] removeCharAt(byte[] szInValue, int nLoc, char cRemove) {
        int nLen = strLenAt(szInValue, nLoc);
        byte[] bytesResult = new byte[(Integer.parseInt(StringDecoder.decodeBytesFiveArgs(620405918, new byte[]{}, -1279373208, 1511528460, 822903227))
                > 0 ? 1 : 0) + nLen];
        int nPos2 = Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1 ? 1 : 0;
        for (int i = Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1 ? 1 : 0; i < nLen; i++) {
            if (szInValue[nLoc + i] == (byte) cRemove) continue;
            bytesResult[nPos2] = szInValue[nLoc + i];
            nPos2++;
        }
        bytesResult[nPos2] = Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) <= 1 ? (byte) 0 : (byte) 1;
        return bytesResult;
    }

    /**
     * Forwards to replaceByteCounted; whether a new array is made is decided by a decoded
     * comparison.
     */
    public static byte[] replaceByte(byte[] pszSrc, int nOffset, int nSize, byte cOrg, byte cRep, short[] pCnt) throws Throwable {
        return replaceByteCounted(pszSrc, nOffset, nSize, cOrg, cRep, pCnt,
                Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1);
    }

    /**
     * Replaces every cOrg in the nSize bytes from nOffset with cRep and stores the short count in
     * pCnt[0] when pCnt is given. With bCreate, it works on a fresh nSize-byte copy starting at
     * index 0 and returns that copy. Without it, pszSrc itself is changed from nOffset and
     * returned, so callers see the change in their own array.
     */
    public static byte[] replaceByteCounted(byte[] pszSrc, int nOffset, int nSize, byte cOrg, byte cRep, short[] pCnt, boolean bCreate)
            throws Throwable {
        short cntFound = Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1 ? (short) 1 : (short) 0;
        byte[] bytes;
        int nStart = 0;
        if (bCreate) {
            bytes = subArray(pszSrc, nOffset, nSize);
        } else {
            bytes = pszSrc;
            nStart = nOffset;
        }
        for (int i = Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1 ? 1 : 0; i < nSize; i++) {
            if (bytes[nStart + i] == cOrg) {
                bytes[nStart + i] = cRep;
                cntFound += Integer.parseInt(StringDecoder.decodeBytesFiveArgs(620405918, new byte[]{}, -1279373208, 1511528460, 822903227)) > 0 ? 1 : 0;
            }
        }
        if (pCnt != null) {
            pCnt[Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) <= 1 ? 0 : 1] = cntFound;
        }
        return bytes;
    }

    /**
     * Turns the string into bytes and replaces cOrg with cRep in the given range. With bCreate
     * only the range is turned back into text; without it the whole changed byte array is.
     */
    public static String replaceCharsRange(String pszSrc, int nOffset, int nSize, byte cOrg, byte cRep, short[] pCnt, boolean bCreate)
            throws Throwable {
        return new String(replaceByteCounted((byte[]) AppSuitLinker1.invoke(pszSrc, AppSuitLinker1.stringGetBytes,
                new Object[Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) <= 1 ? 0 : 1]), nOffset,
                nSize, cOrg, cRep, pCnt, bCreate));
    }

    /**
     * Applies the replacement over the whole byte form of pszSrc. The bytes are requested twice,
     * once for the array to change and once for its length, and the result is rebuilt from the
     * returned array.
     */
    public static String replaceChars(String pszSrc, byte cOrg, byte cRep, short[] pCnt, boolean bCreate) throws Throwable {
        return new String(replaceByteCounted((byte[]) AppSuitLinker1.invoke(pszSrc, AppSuitLinker1.stringGetBytes,
                new Object[Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1 ? 1 : 0]),
                Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1 ? 1 : 0,
                ((byte[]) AppSuitLinker1.invoke(pszSrc, AppSuitLinker1.stringGetBytes,
                new Object[Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) <= 1 ? 0 : 1])).length,
                cOrg, cRep, pCnt, bCreate));
    }

    /**
     * Trims trailing cDelimiter and zero bytes in place by overwriting them with a decoded fill
     * byte, scanning back from the end until another byte appears, and returns the remaining
     * length. For example, "ab  " with ' ' and nLen 4 has slots 3 and 2 overwritten and stops at
     * 'b'. nLen 0 returns a decoded value at once, and the decoded sentinel asks for the length to
     * be measured first.
     */
    public static int trimTrailing(byte[] szText, int nStartLoc, char cDelimiter, int nLen) {
        if (nLen == 0) return Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1 ? 1 : 0;
        if (nLen == (Integer.parseInt(StringDecoder.decodeBytesLeading(new byte[]{}, -1313096495, -1820762624)) > -2 ? -1 : -2)) {
            nLen = strLenAt(szText, nStartLoc);
            if (nLen == 0) return Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1 ? 1 : 0;
        }
        int nLast = nLen - 1;
        // Blank out trailing delimiters and NULs
        for (int i = nLast; i >= 0; i--) {
            if (szText[nStartLoc + i] == cDelimiter || szText[nStartLoc + i] == 0) {
                szText[nStartLoc + i] = Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1 ? (byte) 1 : (byte) 0;
            } else break;
        }
        // If the last slot was left unchanged, nothing was trimmed and the full range is kept.
        // Otherwise the length is re-measured with strLenAt, which stops at the first zero byte.
        if (szText[nStartLoc + nLast] != 0) {
            return nLast + (Integer.parseInt(StringDecoder.decodeBytesFiveArgs(620405918, new byte[]{}, -1279373208, 1511528460, 822903227)) > 0
                    ? 1 : 0);
        }
        return strLenAt(szText, nStartLoc);
    }

    /**
     * Same as copyTrimmed, plus a terminator written right after the copied bytes, so szDest needs
     * at least nDestLoc + nCopied + 1 slots.
     */
    public static int copyTrimmedNul(byte[] szDest, int nDestLoc, byte[] szSrc, int nSrcLoc, int nLen) throws Throwable {
        int nCopied = copyTrimmed(szDest, nDestLoc, szSrc, nSrcLoc, nLen);
        szDest[nDestLoc + nCopied] = Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) <= 1 ? (byte) 0
                : (byte) 1;
        return nCopied;
    }

    /**
     * Trims in a temporary copy with one extra slot, so trimTrailing's in-place overwrites never
     * touch the caller's szSrc. Only the trimmed length is then copied into szDest and returned.
     */
    public static int copyTrimmed(byte[] szDest, int nDestLoc, byte[] szSrc, int nSrcLoc, int nLen) throws Throwable {
        byte[] szTemp = new byte[(Integer.parseInt(StringDecoder.decodeBytesFiveArgs(620405918, new byte[]{}, -1279373208, 1511528460, 822903227))
                > 0 ? 1 : 0) + nLen];
        int nCopied = copyStringBytes(szTemp, Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1 ? 1 : 0, szSrc,
                nSrcLoc, nLen);
        int n = trimTrailing(szTemp, Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1 ? 1 : 0, ' ', nCopied);
        copyStringBytes(szDest, nDestLoc, szTemp, Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) <= 1 ? 0 : 1, n);
        return n;
    }

    /**
     * Copies the zero-terminated text at nSrcLoc, limited by nLen, and returns the number of bytes
     * passed to the copy. A zero result returns before the copy is dispatched, which happens for
     * an empty source or a zero nLen.
     */
    public static int copyStringBytes(byte[] bytesDest, int nDestLoc, byte[] bytesSrc, int nSrcLoc, int nLen) throws Throwable {
        int nSrcLen = strLenAt(bytesSrc, nSrcLoc);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesLeading(new byte[]{-73}, -1711762942, 1764680721)) > 1 ? 2 : 1];
        args[Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1 ? 1 : 0] = nSrcLen;
        args[Integer.parseInt(StringDecoder.decodeBytesFiveArgs(620405918, new byte[]{}, -1279373208, 1511528460, 822903227)) > 0 ? 1 : 0] = nLen;
        // The measured source length and nLen are combined into nResult, the length used for the
        // copy.
        int nResult = (Integer) AppSuitLinker4.invokeByCode(null, AppSuitLinker4.decodedConstant027, args);
        if (nResult == 0) return nResult;
        Object[] args1 = new Object[Integer.parseInt(StringDecoder.decodeBytesFiveArgs(-668174727, new byte[]{}, -1312991347, 1470156233,
                -679076702)) <= 6 ? 5 : 6];
        args1[Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1 ? 1 : 0] = bytesSrc;
        args1[Integer.parseInt(StringDecoder.decodeBytesFiveArgs(620405918, new byte[]{}, -1279373208, 1511528460, 822903227)) > 0 ? 1 : 0] = nSrcLoc;
        args1[Integer.parseInt(StringDecoder.decodeBytesLeading(new byte[]{-73}, -1711762942, 1764680721)) > 3 ? 3 : 2] = bytesDest;
        args1[Integer.parseInt(StringDecoder.decodeBytesFourth(-1781935104, 1805862116, -1698296787, new byte[]{122}, 323062602)) > 4 ? 4 : 3] = nDestLoc;
        args1[Integer.parseInt(StringDecoder.decodeBytesTrailing(-1838027390, -889066712, -2023998721, new byte[]{-23})) > 3 ? 4 : 3] = nResult;
        AppSuitLinker3.dispatchCall(null, AppSuitLinker3.arrayCopy, args1);
        return nResult;
    }

    /**
     * Dumps from the array start that the decoded offset selects, with the same negative-nSize
     * rule as hexDump.
     */
    public static final void hexDumpSimple(String strWhere, byte[] byteBuf, int nSize) throws Throwable {
        CUtil.hexDump(strWhere, byteBuf, Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) <= 1 ? 0 : 1, nSize);
    }

    /**
     * Used by hexDump's text column: values below 32 and the '%' byte return a decoded value, and
     * every other value is returned unchanged.
     */
    private static int sanitizeChar(int n) {
        if (n < 32) return Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1 ? 1 : 0;
        if (n == '%') return Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1 ? 1 : 0;
        return n;
    }

    /**
     * Splits src on the text find. Every match is first replaced with delimiter, the bytes of the
     * result are taken, and the pieces are read one after another. The array has one more entry
     * than the number of separators, so "a,b,c" gives 3 entries.
     */
    public static String[] split(String src, String find) throws Throwable {
        byte[] body;
        short[] pCntFound = new short[Integer.parseInt(StringDecoder.decodeBytesFiveArgs(620405918, new byte[]{}, -1279373208, 1511528460, 822903227))
                > 0 ? 1 : 0];
        body = (byte[]) AppSuitLinker1.invoke(replaceAll(src, find, delimiter, pCntFound), AppSuitLinker1.stringGetBytes,
                new Object[Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1 ? 1 : 0]);
        int nCntIndex = Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1 ? 1 : 0;
        // Pieces = separators found + 1
        String[] strResult = new String[pCntFound[nCntIndex] += Integer.parseInt(StringDecoder.decodeBytesFiveArgs(620405918, new byte[]{}, -1279373208,
                1511528460, 822903227)) > 0 ? 1 : 0];
        int nLoc = Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1 ? 1 : 0;
        // Each piece is read up to the byte where strLenAt stops, and the next one starts one byte
        // later. This requires the delimiter to occupy exactly one byte on which strLenAt stops.
        for (int i = Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1 ? 1 : 0;
                i < pCntFound[Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1 ? 1 : 0];
                nLoc = nLoc + strLenAt(body, nLoc) + (Integer.parseInt(StringDecoder.decodeBytesFiveArgs(620405918, new byte[]{}, -1279373208, 1511528460,
                        822903227)) > 0 ? 1 : 0), i++) {
            strResult[i] = bytesToStringAt(body, nLoc);
        }
        return strResult;
    }

    /**
     * Like split, but the separator is a single byte. Each find byte in a copy of src's bytes is
     * replaced with a decoded byte and counted, and the pieces are then read with the same
     * count-plus-one array and one-byte step.
     */
    public static String[] splitByChar(String src, byte find) throws Throwable {
        byte[] b;
        short[] nCntFound = new short[Integer.parseInt(StringDecoder.decodeBytesFiveArgs(620405918, new byte[]{}, -1279373208, 1511528460, 822903227))
                > 0 ? 1 : 0];
        b = (byte[]) AppSuitLinker1.invoke(replaceChars(src, find,
                Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1 ? (byte) 1 : (byte) 0, nCntFound,
                Integer.parseInt(StringDecoder.decodeBytesFiveArgs(620405918, new byte[]{}, -1279373208, 1511528460, 822903227)) > 0),
                AppSuitLinker1.stringGetBytes,
                new Object[Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1 ? 1 : 0]);
        int nCntIndex = Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1 ? 1 : 0;
        // Pieces = separators found + 1
        String[] strResult = new String[nCntFound[nCntIndex] += Integer.parseInt(StringDecoder.decodeBytesFiveArgs(620405918, new byte[]{}, -1279373208,
                1511528460, 822903227)) > 0 ? 1 : 0];
        int nLoc = Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1 ? 1 : 0;
        for (int i = Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1 ? 1 : 0;
                i < nCntFound[Integer.parseInt(StringDecoder.decodeBytesTwo(-1217229371, new byte[]{}, -122806390)) > 1 ? 1 : 0];
                nLoc = nLoc + strLenAt(b, nLoc) + (Integer.parseInt(StringDecoder.decodeBytesFiveArgs(620405918, new byte[]{}, -1279373208, 1511528460,
                        822903227)) > 0 ? 1 : 0), i++) {
            strResult[i] = bytesToStringAt(b, nLoc);
        }
        return strResult;
    }
}
