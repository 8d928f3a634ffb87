/*
 * Static helpers that treat byte arrays as zero-terminated C-style strings, plus number, date, hex
 * and display conversions for the OTP card code. Most string routines find the end of text through
 * STRLEN, which stops at the first 0 byte or at the array end, and the copy, compare and trim
 * helpers are built on STRNCPY and STRLEN. Number parsing runs through ATOI/ATOL, IntFromBytes and
 * LongFromBytes, and number printing runs through MakeCommaValueFromBytes and the packers. The
 * class holds no mutable state, but many writers add no terminator, so callers must size buffers
 * and place terminators where they are needed.
 */
package com.veltavio.otp.otpcard.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Holds only static members and final constants, so no call order or shared state is involved.
 */
public final class Util {

  /**
   * getDate writes eight digits and then a 0 at offset + DATE_LENGTH - 1, so a target buffer needs
   * nine bytes from its offset.
   */
  final public static int  DATE_LENGTH = 9;    /* yyyymmdd + null */
  public static final int SEED_OPERATION_NUM = 5;

  /**
   * Returns value from ASCII digit.
   *
   * @param str
   * @return
   */
  public static int ATOI(String str) {
    // String.getBytes uses the platform default charset, so digits are read as ASCII only when
    // that charset encodes them as ASCII.
    return ATOI(str.getBytes());
  }

  /**
   * Returns value from ASCII digit.
   *
   * @param buf
   * @return
   */
  public static int ATOI(byte[] buf) {
    return ATOI(buf, 0, buf.length);
  }

  /**
   * A len of -1 means the input is measured up to its terminator. Trailing spaces are trimmed but
   * leading ones are not, so "  12" fails to parse and yields 0.
   */
  public static int ATOI(byte[] buf, int startPos, int len) {
    byte[] dbuf = null;
    int iValue = 0;

    if (len == -1) {
      len = STRLEN(buf, startPos);
    }

    // The extra byte leaves room for the terminator that IgnoreRightSpace writes after the copied
    // text.
    dbuf = new byte[len + 1];
    IgnoreRightSpace(dbuf, 0, buf, startPos, len);
    // Removing commas first lets grouped text parse, for example "1,234" becomes "1234".
    dbuf = RemoveChar(dbuf, ',');
    // Replacing '.' with 0 ends the string at the decimal point, so "12.75" parses as 12 and the
    // fraction is dropped.
    dbuf =
        ReplaceChar(dbuf, 0, STRLEN(dbuf), (byte) '.', (byte) 0, null);
    len = STRLEN(dbuf);
    // An empty or all-space field gives 0 without reaching parseInt.
    if (len == 0) {
      return 0;
    }

    // A sign with no digits, letters or a value outside the int range makes parseInt throw, and
    // the method then returns 0.
    try {
      iValue = Integer.parseInt(MakeString(dbuf, 0));
    } catch (NumberFormatException e) {

    }

    return iValue;
  }

  /**
   * Returns value from ASCII long.
   *
   * @param str
   * @return
   */
  public static long ATOL(String str) {
    return ATOL(str.getBytes());
  }

  /**
   * Returns value from ASCII long.
   *
   * @param buf
   * @return
   */
  public static long ATOL(byte[] buf) {
    return ATOL(buf, 0, buf.length);
  }

  /**
   * Returns value from ASCII long.
   *
   * @param buf
   * @param startPos
   * @param len
   * @return
   */
  public static long ATOL(byte[] buf, int startPos, int len) {
    // Unlike ATOI, this path does no trimming and no comma or decimal handling, so "1,000" or "12
    // " gives 0. A len of -1 measures up to the terminator.
    long lValue = 0;

    if (len == -1) {
      len = STRLEN(buf, startPos);
    }
    try {
      lValue = Long.parseLong(new String(buf, startPos, len));
    } catch (NumberFormatException e) {

    }

    return lValue;
  }

  /**
   * Returns bytes. For using en
   *
   * @param str
   * @return
   */
  public static byte[] AsciiGetBytes(String str) {
    // Each char is cut to its low 8 bits, with no charset encoding, so only chars below 256 keep
    // their value.
    byte[] bytes;
    int i;
    int strLen = str.length();

    bytes = new byte[strLen];

    for (i = 0; i < strLen; i++) {
      bytes[i] = (byte) (str.charAt(i));
    }

    return bytes;
  }

  /**
   * byte[] flnrxl.
   *
   * @param dst
   * @param dpos
   * @param src
   * @param spos
   * @param len
   * @return
   */
  public static int BYTENCPY(byte[] dst, int dpos, byte[] src, int spos, int len) {
    // A null source copies nothing. The cap uses the whole source length and does not subtract
    // spos, so callers must keep spos + len within src.
    if (src == null) {
      return 0;
    }

    len = Math.min(src.length, len);

    System.arraycopy(src, spos, dst, dpos, len);

    return len;
  }

  /**
   * Returns an integer from bytes.
   *
   * @param arrBytes
   * @param startPos
   * @param len
   * @return
   */
  public static int BytesToInt(byte[] arrBytes, int startPos, int len) {
    // Little-endian: the byte at startPos is least significant, so {0x34, 0x12} with len 2 gives
    // 0x1234. A len of 4 lets the last byte set the sign bit.
    int rtnValue = 0;

    for (int i = 0; i < len; i++) {
      rtnValue |= (arrBytes[startPos + i] & 0xff) << (8 * i);
    }

    return rtnValue;
  }

  /**
   * Big-endian counterpart of BytesToInt: the first byte is most significant, so {0x12, 0x34} with
   * len 2 gives 0x1234.
   */
  public static int BytesToIntByBidEndian(byte[] arrBytes, int startPos, int len) {
    int rtnValue = 0;

    for (int i = 0; i < len; i++) {
      rtnValue |= (arrBytes[startPos + i] & 0xff) << (8 * (len - i - 1));
    }

    return rtnValue;
  }

  /**
   * Returns long from byte[].
   *
   * @param arrBytes
   * @param startPos
   * @param len
   * @return
   */
  public static long BytesToLong(byte[] arrBytes, int startPos, int len) {
    // Little-endian like BytesToInt. The 0xffL mask keeps each byte unsigned in long arithmetic,
    // so up to 8 bytes fit.
    long rtnValue = 0L;

    for (int i = 0; i < len; i++) {
      rtnValue |= (arrBytes[startPos + i] & 0xffL) << (8 * i);
    }

    return rtnValue;
  }

  /**
   * duplicates byte array part(noStart~noStart+noLength).
   *
   * @param byteArrayBuffer
   * @param startPos
   * @param dataLen
   * @return
   */
  final static public byte[] CloneBytes(byte[] byteArrayBuffer, int startPos, int dataLen) {
    byte[] tempBuffer = new byte[dataLen];

    System.arraycopy(byteArrayBuffer, startPos, tempBuffer, 0, dataLen);

    return tempBuffer;
  }

  /**
   * byte[] ogmrbarry.
   *
   * @param byteArrayBuffer
   * @return
   */
  final static public byte[] CloneBytesArray(byte[] byteArrayBuffer) {
    // An empty input returns null rather than an empty array, so callers must check for null.
    int tempBufferLen = byteArrayBuffer.length;
    if (tempBufferLen == 0) {
      return null;
    }
    byte[] tempBuffer = new byte[tempBufferLen];
    System.arraycopy(byteArrayBuffer, 0, tempBuffer, 0, tempBufferLen);

    return tempBuffer;
  }

  /**
   * Writing the incoming data stream to the dump.
   *
   * @param szLabel
   * @param byteBuf
   */
  final static public void DumpPacket(String szLabel, byte[] byteBuf) {
    // A null buffer is reported on the error log and nothing is dumped.
    if (byteBuf == null) {
      LogUtil.e(szLabel + "  ================================= byteBuf is null");
      return;
    }
    DumpPacket(szLabel, byteBuf, 0, byteBuf.length);
  }

  /**
   * Passes 0 as the offset and nOffset as the length, so this overload dumps the first nOffset
   * bytes.
   */
  final static public void DumpPacket(String szLabel, byte[] byteBuf, int nOffset) {
    DumpPacket(szLabel, byteBuf, 0, nOffset);
  }

  /**
   * Writing the incoming data stream to the dump.
   *
   * @param szLabel
   * @param byteBuf
   * @param nOffset
   * @param nLength
   */
  final static public void DumpPacket(String szLabel, byte[] byteBuf, int nOffset, int nLength) {
    // Each log row holds 16 bytes: an 8-digit hex offset relative to the start, hex pairs with a
    // space after each odd absolute index, and an ASCII column after "|". The last row is padded
    // with spaces.
    String szHexDump = new String();
    byte[] szAsciiDump = new byte[17];
    String szBuf2;
    int nStart = nOffset;
    int nEnd = (nLength + nOffset) ;
    // The header shows nEnd, which is offset plus length, not the length alone.
    LogUtil.d(szLabel + "  ================================= { [" + nEnd + "]");

    while (nOffset < nEnd) {
      int nIdx = nOffset;
      int nOffsetCount = nOffset;

      for (nIdx = nOffset; nIdx < nOffsetCount + 16; nIdx++) {
        if (nIdx < nEnd) {
          szBuf2 = Integer.toHexString(byteBuf[nIdx] & 0xff);

          if (szBuf2.length() < 2) {
            szBuf2 = "0" + szBuf2;
          }
        } else {
          szBuf2 = "  ";
        }

        szHexDump = szHexDump + szBuf2;

        if (nIdx % 2 != 0) {
          szHexDump = szHexDump + " ";
        }
      }

      szHexDump = szHexDump + "   ";
      szHexDump = szHexDump + "|";
      // The ASCII column starts as 17 spaces. STRNCPY stops at a 0 byte, so a zero and every byte
      // after it in the same row show as spaces.
      MEMSET(szAsciiDump, 0, (byte) (0x20), 17);
      if (nOffset + 16 < nEnd) {
        STRNCPY(szAsciiDump, 0, byteBuf, nOffset, 16);
      } else {
        STRNCPY(szAsciiDump, 0, byteBuf, nOffset, (nEnd - nOffset));
      }
      // Bytes below 32 and '%' are shown as '.', as decided by ISPRINT.
      for (int i = 0; i < 16; i++) {
        if (ISPRINT(BytesToInt(szAsciiDump, i, 1)) == 0) {
          szAsciiDump[i] = 0x2e; //'.';
        }
      }

      // Left-pads the hex offset to eight digits, so a relative offset of 0x20 prints as
      // "00000020".
      StringBuffer sbOffset = new StringBuffer("00000000");
      String strAddress = Integer.toHexString(nOffset - nStart);

      int nDumpPos = sbOffset.length();
      int nLoop = strAddress.length();

      for (int i = 1; i <= nLoop; i++) {
        sbOffset.setCharAt(nDumpPos - i, strAddress.charAt(nLoop - i));
      }
      strAddress = sbOffset.toString();

      strAddress = "  " + strAddress;
      strAddress = strAddress + "  ";

      LogUtil.d(strAddress + szHexDump + new String(szAsciiDump));
      szHexDump = "";

      nOffset += 16;
    }
    LogUtil.d("================================= } end " + szLabel);

  }

  /**
   * Returns 0 for codes below 32 and for 37 ('%'), and otherwise returns the code itself, which
   * callers test for non-zero.
   */
  private static int ISPRINT(int ch) {
    if (ch < 32) {
      return 0;
    }

    if (ch == 37) {
      return 0;
    } else {
      return ch;
    }
  }

  /**
   * Returns the current time in milliseconds.
   *
   * @return
   */
  public static long GET_SECONDS() {

    // Returns milliseconds since the epoch. The time zone given to Calendar does not change this
    // instant value.
    Calendar calNow = Calendar.getInstance(TimeZone.getDefault());
    return calNow.getTime().getTime() ;
  }

  /**
   * hex string -> byte[].
   *
   * @param hexString
   * @return
   */
  public static byte[] HexToBytes(String hexString) {
    // A null or empty string returns null. An odd trailing character is ignored, and a non-hex
    // pair makes parseInt throw.
    byte[] buffer = null;

    if (hexString == null || hexString.length() == 0) {
      return buffer;
    }

    // 필요한 바이트 배열 크기 생성.
    buffer = new byte[hexString.length() / 2];

    // Each pair becomes one byte, so "0aFF" yields {0x0a, (byte) 0xff}.
    for (int i = 0; i < buffer.length; i++) {
      buffer[i] = (byte) Integer.parseInt(
          hexString.substring(i * 2, i * 2 + 2), 16);
    }

    return buffer;
  }

  /**
   * byte[] rkdLr xorlqds.
   *
   * @param outBuf
   * @param szSrc
   * @param offset
   * @param len
   */
  public static int IgnoreLeftSpace(byte[] outBuf, int outBufPos, byte[] szSrc, int pos, int len) {
    // szSrc[pos] is read before len is tested, so pos must be a valid index even when len is 0.
    while (szSrc[pos] == 0x20 && len > 0) {
      pos++;
      len--;
    }

    STRNCPY(outBuf, outBufPos, szSrc, pos, len);
    // The terminator goes at outBufPos + len, so outBuf needs len + 1 bytes from outBufPos.
    outBuf[outBufPos + len] = 0x00;

    return len;
  }

  /**
   * byte[] rkdLrwkqds.
   *
   * @param outBuf
   * @param szSrc
   * @param pos
   * @param len
   */
  public static int IgnoreRightSpace(byte[] outBuf, int outBufPos, byte[] szSrc, int pos, int len) {
    int size = 0;

    // Copies up to len bytes, stopping at a 0 byte, and drops trailing spaces. The terminator then
    // needs one byte past the trimmed text.
    size = STRNCPYWithIgnoreSpace(outBuf, outBufPos, szSrc, pos, len);
    outBuf[outBufPos + size] = 0x00;

    return size;
  }

  /**
   * byte[] xlqds.
   *
   * @param outBuf
   * @param szSrc
   * @param pos
   * @param len
   * @return
   */
  public static int IgnoreSpace(byte[] outBuf, int outBufPos, byte[] szSrc, int pos, int len) {
    int size = 0;

    // Trims the right side into a temporary with a spare byte for the terminator, then trims the
    // left side into outBuf. For example "  ab  " gives "ab" and returns 2.
    byte[] rBuff = new byte[len + 1];

    size = IgnoreRightSpace(rBuff, 0, szSrc, pos, len);
    size = IgnoreLeftSpace(outBuf, outBufPos, rBuff, 0, size);

    return size;
  }

  /**
   * Returns integer from bytes.
   *
   * @param szSrc
   * @param nStartPos
   * @param len
   * @return
   */

  public static int IntFromBytes(byte[] szSrc, int nStartPos, int len) {

    // Leading '0' characters are stripped before parsing, so "00042" gives 42 and "000" keeps one
    // '0' and gives 0. Text that does not parse yields 0.
    byte[] bufToken = new byte[len + 1];

    int nLen =
        STRNCPYWithIgnoreZeroChar(bufToken, 0, szSrc, nStartPos, len, false);

    String strToken = new String(bufToken, 0, nLen);

    try {
      return Integer.parseInt(strToken);
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  /**
   * integer -> byte[].
   *
   * @param byteBuf
   * @param nPosition
   * @param len
   * @param nValue
   */
  public static void IntToBytes(byte[] byteBuf, int nPosition, int len, int nValue) {
    // Writes the low len bytes of nValue least significant first. A len of 2 with 0x1234 stores
    // {0x34, 0x12}.
    for (int i = 0; i < len; i++) {
      byteBuf[nPosition + i] = (byte) (nValue >>> (i * 8));
    }
  }

  /**
   * Create a Byte Array <= Integer.
   *
   * @param iCount
   * @param iValue
   * @return
   */

  public static byte[] IntToBytes(int iCount, int iValue) {
    // Same little-endian layout as the positional overload, written into a new array of iCount
    // bytes.
    byte[] strTemp = new byte[iCount];
    for (int i = 0; i < iCount; i++) {
      strTemp[i] = (byte) (iValue >>> (i * 8));
    }
    return strTemp;
  }

  /**
   * Returns byte array from integer.
   *
   * @param byteBuf
   * @param nPosition
   * @param buflen
   * @param nValue
   * @return
   */

  public static byte[] IntToBytesByBidEndian(byte[] byteBuf, int nPosition, int buflen,
      int nValue) {
    // Most significant first: 0x1234 with buflen 2 stores {0x12, 0x34}. The same array is returned
    // so calls can be chained.
    for (int i = 0; i < buflen; i++) {
      byteBuf[nPosition + i] = (byte) (nValue >>> (8 * (buflen - i - 1)));
    }

    return byteBuf;
  }

  /**
   * Returns true if the PIN is suitable.
   *
   * @param password
   * @return
   */
  public static boolean IsPINSuitable(byte[] password) {
    /* 모든 숫자가 같거나, 각 숫자가 첫 숫자와 자리수만큼 차이나면 FALSE, 그렇지 않으면 TRUE */
    short count = 0, base = 0, diff = 0;
    // Returns false when every character equals the first, or when each later character differs
    // from the first by exactly its distance in either direction, as in "1234" or "4321". A
    // one-character PIN also returns false, and an empty array throws on password[0].
    boolean bRet = false;

    // The length stops at the first 0 byte, so only the text before a terminator is checked.
    short pinLen = (short) STRLEN(password);

    // 1. 부등식
    base = password[0];
    for (count = 1; count < pinLen; ++count) {
      if ((char) base != (char) password[count]) {
        bRet = true;
        break;
      }
    }

    if (!bRet) {
      return false;
    }

    bRet = false;
    // 2. 등차수열
    for (count = 0; count < pinLen - 1; ++count) {
      // The sign may differ from step to step: "103" has differences +1 and -2, which still counts
      // as a sequence. "1357" fails at -2 against a distance of 1 and is accepted.
      diff = (short) (password[0] - password[count + 1]);
      if (diff != count + 1 && diff != -(count + 1)) {
        bRet = true;
        break;
      }
    }
    return bRet;
  }

  /**
   * Returns long from bytes.
   *
   * @param szSrc
   * @param pos
   * @param len
   * @return
   */
  public static long LongFromBytes(byte[] szSrc, int pos, int len) {
    // Long version of IntFromBytes: leading '0' characters are stripped before parsing, and
    // failures return 0.
    byte[] bufToken = new byte[len + 1];

    int nLen = STRNCPYWithIgnoreZeroChar(bufToken, 0, szSrc, pos, len, false);

    String strToken = new String(bufToken, 0, nLen);

    try {
      return Long.parseLong(strToken);
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  /**
   * byte[] colmrburfls.
   *
   * @param byteBuff1
   * @param posBuf1
   * @param byteBuff2
   * @param posBuf2
   * @param cnt
   * @return
   */
  public static int MEMCMP(byte[] byteBuff1, int posBuf1, byte[] byteBuff2, int posBuf2, int cnt) {
    // Compares signed bytes, so 0x80 sorts below 0x7f. It returns -1 when the first buffer holds
    // the larger byte and 1 when it holds the smaller one.
    for (int count = 0; count < cnt; count++) {
      if (byteBuff1[posBuf1] == byteBuff2[posBuf2]) {
        posBuf1++;
        posBuf2++;

        continue;
      }

      if (byteBuff1[posBuf1] > byteBuff2[posBuf2]) {
        return -1;
      } else {
        return 1;
      }
    }
    return 0;
  }

  /**
   * byte[]flsrxl.
   *
   * @param dst
   * @param dstPos
   * @param src
   * @param srcPos
   * @param len
   * @return
   */
  public static int MEMCPY(byte[] dst, int dstPos, byte[] src, int srcPos, int len) {

    System.arraycopy(src, srcPos, dst, dstPos, len);

    return len;
  }

  /**
   * byte[] wjffnrsh.
   *
   * @param buffer
   * @param pos
   * @param val
   * @param len
   */
  public static void MEMSET(byte[] buffer, int pos, byte val, int len) {
    // A len of 0 or less writes nothing.
    int end = pos + len;
    while (pos < end) {
      buffer[pos++] = val;
    }
  }

  /**
   * byte[] rjddjswogkrwo.
   *
   * @param btemp
   * @param startPos
   * @return
   */
  public static String MakeCommaValueFromBytes(byte[] btemp, int startPos) {
    // Groups the digits after an optional sign with commas every three places from the right.
    // Reading stops at a 0 byte, and the digits are not validated.
    int btemp_size;
    int comma_cnt = 0;
    int num_size;
    int dest_size;
    byte[] dest;
    int l = 0, dest_pos = 0, copy_size = 3;
    byte sign = btemp[startPos];
    int numPos = startPos;

    // 부호가 있으면 숫자 시작 위치를 한 칸 뒤로
    if (btemp[startPos] == (byte) '-' || btemp[startPos] == (byte) '+') {
      numPos++;
    }

    btemp_size = STRLEN(btemp, numPos);

    comma_cnt = btemp_size / 3;
    // An exact multiple of three needs one comma fewer, so "123456" gets one comma, not two.
    if (btemp_size % 3 == 0 && comma_cnt > 0) {
      comma_cnt--;
    }

    num_size = btemp_size + comma_cnt;

    dest_size = num_size;
    // When a sign is present, the first digit differs from the sign character, so one extra byte
    // is reserved for the sign.
    if (btemp[numPos] != btemp[startPos]) {
      dest_size++;
    }

    dest = new byte[dest_size];

    for (l = 0; l < comma_cnt; l++) {
      // For "-1234567": size 7, two commas, dest_size 10. Pass 0 puts "567" at 7 with a comma at
      // 6, pass 1 puts "234" at 3 with a comma at 2, and "1" lands at 1 with '-' at 0, giving
      // "-1,234,567".
      dest_pos = dest_size - (copy_size * (l + 1)) - l;

      MEMCPY(dest, dest_pos, btemp, numPos + btemp_size - (copy_size * (l + 1)), copy_size);

      dest[dest_pos - 1] = ',';
    }

    // Copies the 1 to 3 leading digits that are left after the full groups.
    MEMCPY(dest, dest_size - num_size, btemp, numPos, btemp_size - (copy_size * comma_cnt));

    if (numPos != startPos) {
      dest[0] = sign;
    }

    return new String(dest);
  }

  public static String MakeCommaValueFromNum(int value) {
    byte[] tmp = AsciiGetBytes(String.valueOf(value));

    return MakeCommaValueFromBytes(tmp, 0);
  }

  public static String MakeCommaValueFromStr(String szStr) {
    return MakeCommaValueFromBytes(AsciiGetBytes(szStr), 0);
  }

  public static String MakeCommaValueFromlong(long value) {
    return MakeCommaValueFromBytes(AsciiGetBytes(String.valueOf(value)), 0);
  }

  /**
   * Steps one byte for values below 128 and two for a lead byte. If the last lead byte's pair runs
   * past the end, one byte is dropped: {0x41, 0xB0} gives "A". The bytes are decoded with the
   * platform default charset.
   */
  public static String MakeKSC5601String(byte[] buf, int pos, int len) {
    int pos2 = pos;
    int end = pos + len;
    // 2바이트 문자가 잘린 경우 마지막 바이트를 제외
    while (pos2 < end) {
      if ((buf[pos2] & 0xFF) < 128) {
        pos2++;
      } else {
        pos2 += 2;
      }
    }
    // pos2 can overshoot end by at most one, and only when the final byte is a lone lead byte.
    if (pos2 > end) {
      len--;
    }
    return new String(buf, pos, len);
  }

  public static String MakeString(byte[] buf) {
    if (buf == null) {
      return null;
    }
    return MakeString(buf, 0);
  }

  /**
   * Decodes from pos up to the terminator or the array end.
   */
  public static String MakeString(byte[] buf, int pos) {
    if (buf == null) {
      return null;
    }
    return MakeKSC5601String(buf, pos, STRLEN(buf, pos));

  }

  /**
   * Writes the decimal text followed by a 0 terminator through STRCPY.
   */
  public static void NumToBytes(byte[] byteBuf, int nPosition, int nValue) {
    STRCPY(byteBuf, nPosition, String.valueOf(nValue));
  }

  /**
   * Returns the digits only, with no terminator, encoded in the default charset.
   */
  public static byte[] NumToBytes(int num) {
    String str = String.valueOf(num);
    return str.getBytes();
  }

  /**
   * Returng 16 strings of ASCII code into 8 bytes.
   *
   * @param szDst
   * @param dstPos
   * @param szSrc
   * @param srcPos
   * @param nSize
   * @return
   */

  public static boolean PackData(byte[] szDst, int dstPos, byte[] szSrc, int srcPos, int nSize) {
    // nSize counts output bytes, so 2 * nSize characters are read. Letters map to their alphabet
    // offset plus 10 and other characters map by subtracting '0', so "1A" and "1a" both give 0x1A.
    // The method returns true in every case.
    int nTimepos = dstPos + nSize;
    int tmp;

    while (dstPos < nTimepos) {

      // 상위 바이트 처리..
      tmp = BytesToInt(szSrc, srcPos, 1);

      if (tmp >= 'A' && tmp <= 'Z') {
        tmp = tmp - 'A';
        tmp = tmp + 10;
      } else if (tmp >= 'a' && tmp <= 'z') {
        tmp = tmp - 'a';
        tmp = tmp + 10;
      } else {
        tmp = tmp - '0';
      }

      szDst[dstPos] = (byte) (tmp << 4);
      tmp = BytesToInt(szSrc, srcPos + 1, 1);

      if (tmp >= 'A' && tmp <= 'Z') {
        tmp = tmp - 'A';
        tmp = tmp + 10;
      } else if (tmp >= 'a' && tmp <= 'z') {
        tmp = tmp - 'a';
        tmp = tmp + 10;
      } else {
        tmp = tmp - '0';
      }

      szDst[dstPos] |= tmp;

      srcPos += 2;
      dstPos += 1;
    }

    return true;
  }

  /**
   * Returns byte array.
   *
   * @param source
   * @param startPos
   * @param sourcelen
   * @param newlen
   * @return
   */

  final static public byte[] ReallocBytes(byte[] source, int startPos, int sourcelen, int newlen) {
    // The new array has newlen elements, keeps min(sourcelen, newlen) values from startPos, and
    // leaves the rest zero. A null source gives an all-zero array.
    byte[] temp = new byte[newlen];

    if (source != null) {
      System.arraycopy(source, startPos, temp, 0, Math.min(sourcelen, newlen));
    }

    return temp;

  }

  final static public int[] ReallocIntArray(int[] source, int startPos, int sourcelen, int newlen) {
    int[] temp = new int[newlen];

    if (source != null) {
      System.arraycopy(source, startPos, temp, 0, Math.min(sourcelen, newlen));
    }

    return temp;

  }

  /**
   * Returns byte array.
   *
   * @param source
   * @param startPos
   * @param sourcelen
   * @param newlen
   * @return
   */

  final static public Object[] ReallocObjects(Object[] source, int startPos, int sourcelen,
      int newlen) {
    Object[] temp = new Object[newlen];

    if (source != null) {
      System.arraycopy(source, startPos, temp, 0, Math.min(sourcelen, newlen));
    }

    return temp;

  }

  /**
   * byte[]에서 특정 문자를 제거 한다.
   *
   * @param source
   * @param ch
   * @return
   */
  public static byte[] RemoveChar(byte[] source, char ch) {
    return RemoveChar(source, 0, ch);
  }

  /**
   * byte[]에서 특정 문자를 제거 한다.
   *
   * @param source
   * @param startPos
   * @param ch
   * @return
   */
  public static byte[] RemoveChar(byte[] source, int startPos, char ch) {
    // Reads up to the terminator and keeps every byte that is not ch. The result is always len + 1
    // long, so "1,234" yields "1234" followed by two zero bytes.
    int len = STRLEN(source, startPos);
    int count = 0, destPos = 0;
    byte[] dest = new byte[len + 1];

    for (count = 0; count < len; count++) {
      if (source[startPos + count] != (byte) ch) {
        dest[destPos++] = source[startPos + count];
      }
    }
    dest[destPos] = 0;

    return dest;
  }

  /**
   * Works on a copy of len bytes, which carries no added terminator, and leaves the source
   * unchanged. When nCount is non-null, its first element receives the number of replacements.
   */
  public static byte[] ReplaceChar(byte[] source, int startPos, int len, byte chBefore,
      byte chAfter, short[] nCount) {
    int count;
    byte[] temp = CloneBytes(source, startPos, len);
    short nFindCount = 0;

    for (count = 0; count < len; count++) {
      if (temp[count] == chBefore) {
        temp[count] = chAfter;
        nFindCount++;
      }
    }

    if (nCount != null) {
      nCount[0] = nFindCount;
    }

    return temp;
  }

  /**
   * Returns string value.
   *
   * @param szDst
   * @param nPosition
   * @param nValue
   * @param len
   */

  public static void RightAlignedNumericString(byte[] szDst, int nPosition, int nValue, int len) {
    // Left-pads with '0' to len and writes no terminator: 42 with len 5 becomes "00042". The
    // digits must fit within len.
    byte[] szSrc = AsciiGetBytes(Integer.toString(nValue));
    STRNCPYToZero(szDst, nPosition, szSrc, 0, len);
  }

  /**
   * The count is capped by the total length of shrBuf2, without subtracting posBuf2.
   */
  public static int SHORTNCPY(short[] shrBuf1, int posBuf1, short[] shrBuf2, int posBuf2, int cnt) {
    int cp_cnt = Math.min(shrBuf2.length, cnt);
    for (int count = 0; count < cp_cnt; count++) {
      shrBuf1[posBuf1 + count] = shrBuf2[posBuf2 + count];
    }
    return cp_cnt;
  }

  /**
   * byte[]에 byte[]값 더함.
   *
   * @param destArr
   * @param destPos
   * @param sour
   * @return
   */
  public static int STRCAT(byte[] destArr, int destPos, String sour) {
    // Appends at the terminator found from destPos. It returns only the number of bytes copied,
    // while the byte[] overloads return the total length.
    int destArrLen = STRLEN(destArr, destPos);
    byte[] sourArr = AsciiGetBytes(sour);
    int sourPos = 0;
    return STRCPY(destArr, destPos + destArrLen, sourArr, sourPos);
  }

  /**
   * byte[]에 byte[]값 더함.
   *
   * @param destArr
   * @param destPos
   * @param sourArr
   * @param sourPos
   * @return
   */
  public static int STRCAT(byte[] destArr, int destPos, byte[] sourArr, int sourPos) {
    // Returns the existing length plus the copied count. STRCPY caps the copy by the whole
    // destination length, so callers must leave room for the appended text and its terminator.
    int destArrLen = STRLEN(destArr, destPos);
    return destArrLen + STRCPY(destArr, destPos + destArrLen, sourArr, sourPos);
  }

  /**
   * byte[]에 byte[]값 더함.
   *
   * @param destArr
   * @param sour
   * @return
   */
  public static int STRCAT(byte[] destArr, String sour) {

    // Encodes with String.getBytes, not AsciiGetBytes, and returns only the copied count.
    int destArrLen = STRLEN(destArr, 0);
    byte[] sourArr = sour.getBytes();
    int sourPos = 0;
    return STRCPY(destArr, destArrLen, sourArr, sourPos);
  }

  /**
   * byte[] rufehfkdlrkwk.
   *
   * @param destArr
   * @param sourArr
   * @param sourPos
   * @return
   */
  public static int STRCAT(byte[] destArr, byte[] sourArr, int sourPos) {

    // Returns the new total length of the text in destArr.
    int destArrLen = STRLEN(destArr);
    return destArrLen + STRCPY(destArr, destArrLen, sourArr, sourPos);
  }

  /**
   * byte[] whgkdrdmf.
   *
   * @param szDst
   * @param szSrc
   * @return
   */
  public static int STRCMP(byte[] szDst, int dstPos, byte[] szSrc, int srcPos) {
    // Compares signed bytes up to the shorter length, then treats the longer string as smaller. It
    // returns -1 when the destination is greater: "abc" against "abd" gives 1, and "abcd" against
    // "abc" gives -1.
    int sLen = STRLEN(szDst, dstPos);
    int pLen = STRLEN(szSrc, srcPos);
    int minlen = Math.min(sLen, pLen);

    for (int count = 0; count < minlen; count++) {
      if (szDst[dstPos] == szSrc[srcPos]) {
        dstPos++;
        srcPos++;

        continue;
      }

      if (szDst[dstPos] > szSrc[srcPos]) {
        return -1;
      } else {
        return 1;
      }
    }

    if (sLen > pLen) {
      return -1;
    } else if (sLen < pLen) {
      return 1;
    }
    return 0;
  }

  /**
   * BYTE[] tlfwnrfls rkwkehdrjs.
   *
   * @param szDst
   * @param szSrc
   * @return
   */
  public static int STRCMP(byte[] szDst, byte[] szSrc) {

    // Same ordering as the positional overload, with both strings starting at index 0.
    int sLen = STRLEN(szDst);
    int pLen = STRLEN(szSrc);

    int minlen = Math.min(sLen, pLen);

    for (int count = 0; count < minlen; count++) {
      if (szDst[count] == szSrc[count]) {
        continue;
      }

      if (szDst[count] > szSrc[count]) {
        return -1;
      } else {
        return 1;
      }
    }

    if (sLen > pLen) {
      return -1;
    } else if (sLen < pLen) {
      return 1;
    }
    return 0;
  }

  /**
   * Returns true when the two strings differ and false when they are equal.
   */
  public static boolean STRCMP(String str1, String str2) {

    return str1.compareTo(str2) != 0;
  }

  /**
   * Returns string value.
   *
   * @param szDst
   * @param dstPos
   * @param szSrc
   * @return
   */

  public static int STRCPY(byte[] szDst, int dstPos, String szSrc) {
    byte[] szTmpSrc = szSrc.getBytes();
    return STRCPY(szDst, dstPos, szTmpSrc, 0);
  }

  public static int STRCPY(byte[] szDst, int dstPos, byte[] szSrc, int srcPos) {
    // Copies up to the source terminator and always writes a 0 after the copied bytes.
    int source_len = STRLEN(szSrc, srcPos);
    int dst_len = szDst.length;
    // The cap uses the whole destination length minus one and ignores dstPos, so callers must
    // ensure that dstPos plus the copied length stays inside szDst.
    int cp_cnt = Math.min(dst_len - 1, source_len);
    if (cp_cnt != 0) {
      System.arraycopy(szSrc, srcPos, szDst, dstPos, cp_cnt);
    }
    szDst[dstPos + cp_cnt] = 0;
    return cp_cnt;
  }

  public static int STRCPY(byte[] szDst, String szSrc) {
    byte[] szTmpSrc = szSrc.getBytes();
    return STRCPY(szDst, 0, szTmpSrc, 0);
  }

  public static int STRCPY(byte[] szDst, byte[] szSrc) {
    return STRCPY(szDst, 0, szSrc, 0);
  }

  /**
   * Duplicate a string of bytes and return them.
   *
   * @param str
   * @return
   */
  public static byte[] STRDUP(byte[] str) {
    byte[] nstr = null;

    if (str == null) {
      return nstr;
    }

    // The copy is sized to the text plus one terminator byte, so any bytes after the source's
    // first 0 are dropped.
    int len = STRLEN(str, 0);

    nstr = new byte[len + 1];
    System.arraycopy(str, 0, nstr, 0, len);
    nstr[len] = 0;

    return nstr;
  }

  public static int STRLEN(String szSrc) {
    byte[] altSrc = szSrc.getBytes();
    return STRLEN(altSrc, 0);
  }

  public static int STRLEN(byte[] szSrc) {
    return STRLEN(szSrc, 0);
  }

  /**
   * Counts bytes until the first 0 or the array end. A null array or a pos at or past the end
   * gives 0.
   */
  public static int STRLEN(byte[] szSrc, int pos) {
    int count = 0;

    if (szSrc == null) {
      return 0;
    }

    int len = szSrc.length - pos;

    while (count < len) {
      if (szSrc[pos + count] != 0) {
        count++;
      } else {
        break;
      }
    }

    return count;
  }

  /**
   * byte[] whsqjawlfwnrfls.
   *
   * @param szDst
   * @param szSrc
   * @param len
   * @return
   */
  public static int STRNCMP(byte[] szDst, int dstPos, byte[] szSrc, int srcPos, int len) {
    // Compares at most len bytes, using C-like order: -1 when the destination byte is smaller.
    int sLen = STRLEN(szDst, dstPos);
    int pLen = STRLEN(szSrc, srcPos);
    int minlen = Math.min(len, sLen);
    minlen = Math.min(minlen, pLen);

    for (int count = 0; count < minlen; count++) {
      if (szDst[dstPos] == szSrc[srcPos]) {
        dstPos++;
        srcPos++;

        continue;
      }

      if (szDst[dstPos] < szSrc[srcPos]) {
        return -1;
      } else {
        return 1;
      }
    }

    // When one string ends before len is reached, the shorter one is smaller: "ab" against "abc"
    // gives -1 with len 5 and 0 with len 2.
    if (len > minlen) {
      if (sLen < pLen) {
        return -1;
      } else if (sLen > pLen) {
        return 1;
      }
    }

    return 0;
  }

  /**
   * you can indicate a length of copy.
   *
   * @param szDst
   * @param dstPos
   * @param szSrc
   * @param srcPos
   * @param len
   */

  public static int STRNCPY(byte[] szDst, int dstPos, byte[] szSrc, int srcPos, int len) {
    // Copies up to len bytes, stopping at the source terminator, and writes no terminator itself.
    int source_len = STRLEN(szSrc, srcPos);
    int cp_cnt = Math.min(source_len, len);
    if (cp_cnt == 0) {
      return cp_cnt;
    }
    System.arraycopy(szSrc, srcPos, szDst, dstPos, cp_cnt);
    return cp_cnt;
  }

  /**
   * Copies up to len bytes and pads the rest of the len-wide field with spaces: "ab" with len 5
   * gives "ab   ". It returns len.
   */
  public static int STRNCPYToSpace(byte[] szDst, int dstPos, byte[] szSrc, int srcPos, int len) {
    int srcLen = STRLEN(szSrc, srcPos);
    int count = 0;

    srcLen = Math.min(srcLen, len);
    srcLen = Math.min(srcLen, len);

    System.arraycopy(szSrc, srcPos, szDst, dstPos, srcLen);

    // When the copy already reaches the end of szDst, nothing is padded and the copied count is
    // returned.
    if (srcLen == (szDst.length - dstPos)) {
      return srcLen;
    } else {
      for (count = srcLen; count < len; count++) {
        szDst[dstPos + count] = 0x20;
      }
    }
    return len;
  }


  /**
   * string_length 만큼생성한후 그 빈공간을 '0' 치환처리.
   *
   * @param dstbuf
   * @param dstPos
   * @param srcbuf
   * @param pos
   * @param len
   */
  public static void STRNCPYToZero(byte[] dstbuf, int dstPos, byte[] srcbuf, int pos, int len) {
    // The pad count is len minus the text length. A source longer than len makes that count
    // negative, so MEMSET writes nothing and the copy starts before dstPos.
    int nSize = STRLEN(srcbuf, pos);
    int nTabSize = len - nSize;
    MEMSET(dstbuf, dstPos, (byte) '0', nTabSize);
    System.arraycopy(srcbuf, pos, dstbuf, dstPos + nTabSize, nSize);
  }

  /**
   * Copies into a temporary that has a spare byte, strips trailing spaces with TrimRight, and then
   * copies the trimmed text. No terminator is written to szDst.
   */
  public static int STRNCPYWithIgnoreSpace(byte[] szDst, int dstPos, byte[] szSrc, int srcPos,
      int len) {
    int real_len = 0;

    byte[] bufToken = new byte[len + 1];

    int nLen = STRNCPY(bufToken, 0, szSrc, srcPos, len);
    real_len = TrimRight(bufToken, 0, ' ', nLen);

    STRNCPY(szDst, dstPos, bufToken, 0, real_len);

    return real_len;
  }

  /**
   * Returns long string from byte[].
   *
   * @param shrBuf1
   * @param shrBuf2
   * @param pos
   * @param len
   * @param bReturnLongString
   * @return
   */

  public static int STRNCPYWithIgnoreZeroChar(byte[] shrBuf1, int posBuf1, byte[] shrBuf2,
      int posBuf2, int len, boolean bReturnLongString) {
    // Strips leading '0' characters. With bReturnLongString set, the integer part gets commas and
    // any fraction is kept: "001234.50" becomes "1,234.50" with a return of 8.
    int newLen = 0;
    int dotPos = 0;
    boolean bIsRightPart = false;

    if (len < 0) {
      len = STRLEN(shrBuf2, posBuf2);
    }

    int startPos = posBuf2;
    int endPos = startPos + len;

    // endPos keeps the original end, so later steps can tell how far the zeros reached.
    while (startPos < endPos && shrBuf2[startPos] == '0' && len > 0) {
      startPos++;
      len--;
    }

    // newLen covers the '.' and everything after it up to endPos: 3 for ".50".
    if (bReturnLongString && startPos < endPos) {
      for (int count = startPos; count < endPos; count++) {
        if (shrBuf2[count] == '.') {
          bIsRightPart = true;
          dotPos = count;
          newLen = endPos - count;
          break;
        }
      }
    }

    // Steps back one place so that one zero remains, giving "0" for "000" and "0.5" for "00.5".
    // This relies on at least one '0' having been skipped.
    if (len == 0 || shrBuf2[startPos] == '.') {
      startPos--;
      len++;
    }

    // In this mode the formatted text is written from index 0 of shrBuf1, and posBuf1 is not used.
    if (bReturnLongString) {
      byte[] buf = new byte[len + 1];

      if (bIsRightPart) {
        len -= newLen;
      }
      System.arraycopy(shrBuf2, startPos, buf, 0, len);
      buf[len] = 0;

      String temp = MakeCommaValueFromBytes(buf, 0);

      if (bIsRightPart) {
        temp = temp + new String(shrBuf2, dotPos, newLen);
      }

      // The return value is the formatted length including commas. In the other branch it is the
      // raw copied length, with no terminator written.
      len = BYTENCPY(shrBuf1, 0, AsciiGetBytes(temp), 0, temp.length());
    } else {
      System.arraycopy(shrBuf2, startPos, shrBuf1, posBuf1, len);
    }

    return len;
  }

  /**
   * Converts days to milliseconds.
   */
  public static long TIME_DAY(int day) {
    // The long factors keep the product out of int range: 30 days is 2,592,000,000 ms, which is
    // more than Integer.MAX_VALUE.
    long time = day * 24L * 60L * 60L * 1000L;

    return time;
  }


  /**
   * Uses long arithmetic for the same reason as TIME_DAY: 1000 hours is 3,600,000,000 ms.
   */
  public static long TIME_HOUR(int hour) {
    long time = hour * 60L * 60L * 1000L;

    return time;
  }


  /**
   * A len of -1 measures up to the terminator. Walking back from the last byte, each byte equal to
   * ch or 0 is set to 0 until another byte is found. For example "ab  " with len 4 becomes "ab"
   * and returns 2.
   */
  public static int TrimRight(byte[] srcBuf, int nStartPos, char ch, int len) {
    int count = 0;

    if (len == 0) {
      return 0;
    }

    if (len == -1) {
      len = STRLEN(srcBuf, nStartPos);
      if (len == 0) {
        return 0;
      }
    }

    len -= 1;
    for (count = len; count >= 0; count--) {
      int pos = nStartPos + count;
      if (srcBuf[pos] == ch || srcBuf[pos] == 0) {
        srcBuf[pos] = 0;
      } else {
        break;
      }
    }
    // If the last byte survived, nothing was trimmed. Otherwise the length is measured again,
    // which also stops at any earlier 0 byte.
    if (srcBuf[nStartPos + len] != 0) {
      return (len + 1);
    } else {
      return STRLEN(srcBuf, nStartPos);
    }
  }

  /**
   * Writes two lowercase hex characters for each of the nSize source bytes, with no terminator, so
   * szDst needs 2 * nSize bytes.
   */
  public static void UnPackData(byte[] szDst, int dstPos, byte[] szSrc, int srcPos, int nSize) {
    int nTimepos = srcPos + nSize;

    byte nTemp1, nTemp2;

    while (srcPos < nTimepos) {
      // The shift works on the sign-extended int, and the 0x0F mask keeps only the high nibble, so
      // 0xAB yields 'a' and 'b'.
      nTemp1 = (byte) (szSrc[srcPos] >>> 4 & 0x0F);
      nTemp2 = (byte) (szSrc[srcPos] & 0x0F);

      if (nTemp1 > 9) {
        nTemp1 -= 10;
        nTemp1 += 'a';
      } else {
        nTemp1 += '0';
      }

      if (nTemp2 > 9) {
        nTemp2 -= 10;
        nTemp2 += 'a';
      } else {
        nTemp2 += '0';
      }

      szDst[dstPos] = nTemp1;
      szDst[dstPos + 1] = nTemp2;

      srcPos += 1;
      dstPos += 2;
    }

  }

  /**
   * Encodes src as EUC-KR, copies up to srclen bytes and pads the rest with spaces. It returns
   * srclen even when the encoded text is shorter.
   */
  public static final int byteArrayToEuckrWithSpace(String src, byte[] dst, int dstpos, int srclen)
      throws UnsupportedEncodingException {
    if (srclen == 0 || src == null) {
      return 0;
    }

    STRNCPYToSpace(dst, dstpos, src.getBytes("euc-kr"), 0, srclen);
    return srclen;
  }

  /**
   * Reads the last four bytes as a big-endian int and treats missing leading bytes as zero. {0x01,
   * 0x02} gives 0x0102, which is 258.
   */
  public static int byteArrayToInt(byte[] data) {
    ByteBuffer buffer = ByteBuffer.allocate(4);
    byte[] nullArr = new byte[4];

    // 마지막 4바이트를 사용하고 부족한 앞쪽은 0으로 채움
    for (int i = 0; i < 4; i++) {
      if ((data.length + i) < 4) // data.length 값이 4일때 발동안시킬려고
        nullArr[i] = 0;
      else
        nullArr[i] = data[i + (data.length) - 4];
    }

    buffer = ByteBuffer.wrap(nullArr);
    buffer.order(ByteOrder.BIG_ENDIAN); // big endian, little endian
    return buffer.getInt();
  }

  /**
   * Decodes with the platform default charset and trims. Text that is not all digits, including a
   * leading sign, yields 0.
   */
  public static final int encodingUTF8andInteger(byte[] buf, int nBegin, int nlength)
      throws Exception {
    int tmp = 0;
    String strTmp = null;


    strTmp = new String(buf, nBegin, nlength);
    strTmp = strTmp.trim();
    // All-digit text beyond the int range still makes parseInt throw, and the exception reaches
    // the caller.
    if (isDigit(strTmp)) {
      tmp = Integer.parseInt(strTmp);
    }
    return tmp;
  }

  /**
   * Removes dashes and then regroups by length. Seven or eight digits become prefix-last four.
   * Nine digits become 2-rest-4. Ten or eleven digits become 2-rest-4 when they start with "02",
   * otherwise 3-rest-4. The digits themselves are not checked.
   */
  public static String formatLineNumber(String strNum) {
    if (strNum == null) {
      return null;
    }

    String strOrg = strNum;
    strNum = strNum.trim();
    strNum = strNum.replace("-", "");

    int nLineLen = strNum.length();

    // 전화번호 길이 유효성 검사
    if (nLineLen < 7 || nLineLen > 11) {
      // Out-of-range lengths return the caller's original string, dashes and spaces included.
      return strOrg;
    }

    StringBuffer sbRet = new StringBuffer();
    // Lengths outside 7 to 11 never reach this switch, so the default case is not reached.
    switch (nLineLen) {
      case 7:
      case 8:
        sbRet.append(strNum.substring(0, nLineLen - 4));
        sbRet.append("-");
        sbRet.append(strNum.substring(nLineLen - 4));
        break;
      case 9:
        sbRet.append(strNum.substring(0, 2));
        sbRet.append("-");
        sbRet.append(strNum.substring(2, nLineLen - 4));
        sbRet.append("-");
        sbRet.append(strNum.substring(nLineLen - 4));
        break;
      case 10:
      case 11:
        if (strNum.startsWith("02")) {
          sbRet.append(strNum.substring(0, 2));
          sbRet.append("-");
          sbRet.append(strNum.substring(2, nLineLen - 4));
        } else {
          sbRet.append(strNum.substring(0, 3));
          sbRet.append("-");
          sbRet.append(strNum.substring(3, nLineLen - 4));
        }

        sbRet.append("-");
        sbRet.append(strNum.substring(nLineLen - 4));
        break;
      default:
        break;
    }
    return sbRet.toString();
  }

  /**
   * Hangul syllables count 2, and every other char counts 1 whichever branch it takes, so the
   * result is the string length plus the number of Hangul syllables.
   */
  public static final int getByteSizeToComplex(String str) {
    char[] text;

    int countAlph = 0;
    int countHang = 0;
    int countEtc = 0;

    text = str.toCharArray();
    for (int i = 0; i < text.length; i++) {

      if (text[i] >= 'A' && text[i] <= 'z') { // 영문 단어 체크
        countAlph++;
      } else if (text[i] >= 0xAC00 && text[i] <= 0xD7A3) { // 한글 단어 체크
        countHang += 2;
      } else // 그 외의 단어는 모두 기타로 체크
      {
        countEtc++;
      }
    }

    return countAlph + countHang + countEtc;

  }

  /**
   * Produces a field padded with 0 bytes to nMaxLength: "ab" with 5 gives a, b, 0, 0, 0. A null
   * string gives all zeros, and a non-positive size returns null.
   */
  public static byte[] getByteString(String szStr, int nMaxLength) throws IOException {
    ByteArrayOutputStream bufferString = new ByteArrayOutputStream();
    byte[] buffer;

    int nLen = 0;

    if (nMaxLength <= 0) {
      return null;
    }

    /*
     * 파라미터로 넘어온 문자열이 null일 경우(문자열 전체를 space로 채우는 경우)를 위해 If문 추가*/
    if (szStr == null) {
      nLen = 0;
    } else {
      nLen = szStr.length();
    }

    // Truncation counts chars, not bytes, so text that encodes to multiple bytes per char can
    // yield more than nMaxLength bytes.
    if (nLen > nMaxLength) {
      szStr = szStr.substring(0, nMaxLength);
      nLen = nMaxLength;
    }

    /*
     * 파라미터로 전달된 문자열이 null일 경우(문자열 전체를 space로 채우는 경우)를 위해 If문 추가*/
    if (szStr != null) {
      bufferString.write(szStr.getBytes());
    }

    // The pad is based on the char count, so the zeros follow the encoded bytes.
    for (int i = nLen; i < nMaxLength; i++) {
      bufferString.write(0x00);
    }

    buffer = bufferString.toByteArray();
    bufferString.close();

    return buffer;
  }

  /**
   * get complex byte length of String.
   *
   * @param nedLine
   * @return
   */
  public static int getByteStringLen(String nedLine) {
    // Counts 2 for each Hangul syllable (U+AC00 to U+D7A3) and 1 for any other char.
    int nCount = 0;
    for (int i = 0; i < nedLine.length(); i++) {
      char a = nedLine.charAt(i);
      if (0xAC00 <= a && 0xD7A3 >= a) {
        nCount += 2;
      } else {
        nCount += 1;
      }
    }
    return nCount;
  }

  /**
   * The bytes are decoded with the platform default charset before counting.
   */
  public static int getByteStringLen(byte[] bbuf) {
    String str = new String(bbuf);
    return getByteStringLen(str);
  }

  /**
   * Returns get Calendar TimeZone.
   *
   * @param buffer
   */

  public static void getCurrentDate(byte[] buffer) {
    getCurrentDate(buffer, 0);
  }

  /**
   * Writes today's date as yyyymmdd plus a terminator at nOffset, in the default time zone.
   */
  public static void getCurrentDate(byte[] buffer, int nOffset) {
    Calendar calNow = Calendar.getInstance(TimeZone.getDefault());
    getDate(calNow, buffer, nOffset);
    calNow = null;
  }

  public static void getDate(long lValue, byte[] buffer) {
    Calendar calNow = Calendar.getInstance(TimeZone.getDefault());
    calNow.setTime(new Date(lValue));

    getDate(calNow, buffer, 0);
    calNow = null;
  }

  /**
   * Calendar.MONTH is zero-based, hence the + 1. Months and days below 10 get a leading '0', so
   * the third month and fifth day become "03" and "05".
   */
  private static void getDate(Calendar calNow, byte[] buffer, int nOffset) {
    int nYear, nMonth, nDay;
    StringBuffer sbDate = new StringBuffer(14);
    nYear = calNow.get(Calendar.YEAR);
    nMonth = calNow.get(Calendar.MONTH) + 1;

    sbDate.append(nYear);

    if (nMonth < 10) {
      sbDate.append('0');
    }
    sbDate.append(nMonth);

    nDay = calNow.get(Calendar.DATE);

    if (nDay < 10) {
      sbDate.append('0');
    }
    sbDate.append(nDay);

    // Copies eight characters, then places the terminator at the ninth byte given by DATE_LENGTH.
    BYTENCPY(buffer, nOffset, sbDate.toString().getBytes(), 0, 8);
    buffer[nOffset + DATE_LENGTH - 1] = 0;

  }

  /**
   * Get Date, Month... Type.
   *
   * @param nType
   * @return
   */
  public static int getDateType(int nType) {
    // nType picks a two-character slice of yyyyMMdd at offset nType * 2 + 2: 0 gives the last two
    // year digits, 1 the month and 2 the day.
    String strTemp = getYearMonthDay("yyyyMMdd");

    byte[] nptr = null;

    if (strTemp != null) {
      nptr = new byte[2];
      MEMSET(nptr, 0, (byte) ' ', 2);

      System.arraycopy(strTemp.getBytes(), ((nType * 2) + 2), nptr, 0, 2);
      return ATOI(nptr);
    }
    return 0;
  }

  public static String getMoneyString(int nMoney) {
    return getMoneyString(nMoney, "거래금액 ");
  }

  public static String getMoneyString(int nMoney, String sMsg) {
    return getMoneyString(nMoney, sMsg, " 원");
  }

  /**
   * The "#,##0" pattern groups thousands, so 1234567 formats as "1,234,567" between the prefix and
   * the suffix.
   */
  public static String getMoneyString(int nMoney, String sStartMsg, String sEndMsg) {
    StringBuffer buf = new StringBuffer();
    DecimalFormat formatter = new DecimalFormat("#,##0");
    buf.append(sStartMsg).append(formatter.format((double) nMoney)).append(sEndMsg);
    return buf.toString();
  }

  /**
   * Returns elapsed time in seconds (yymmddhhmm).
   *
   * @return
   */
  public static int getTime() {
    Calendar now = Calendar.getInstance();
    int year = now.get(Calendar.YEAR);
    int month = now.get(Calendar.MONTH) + 1;
    int date = now.get(Calendar.DAY_OF_MONTH);
    int hour = now.get(Calendar.HOUR_OF_DAY);
    int minute = now.get(Calendar.MINUTE);
    int second = now.get(Calendar.SECOND);
    // Approximates seconds since the start of 2000 using 365-day years and 30-day months. The
    // second day of the second month at midnight gives 2,592,000 + 86,400 = 2,678,400.
    return (year - 2000) * 31536000 + (month - 1) * 2592000 + (date - 1) * 86400 +
        hour * 3600 + minute * 60 + second;
  }

  /**
   * Returns elapsed time in seconds (yymmddhhmm).
   *
   * @param timezone
   * @return
   */
  public static int getTime(TimeZone timezone) {
    // Same approximation as getTime(), but the calendar fields are read in the given time zone.
    Calendar now = Calendar.getInstance(timezone);
    int year = now.get(Calendar.YEAR);
    int month = now.get(Calendar.MONTH) + 1;
    int date = now.get(Calendar.DAY_OF_MONTH);
    int hour = now.get(Calendar.HOUR_OF_DAY);
    int minute = now.get(Calendar.MINUTE);
    int second = now.get(Calendar.SECOND);
    return (year - 2000) * 31536000 + (month - 1) * 2592000 + (date - 1) * 86400 +
        hour * 3600 + minute * 60 + second;
  }

  /**
   * Returns Year, Month, Day.
   *
   * @param nDateType
   * @return
   */
  public static String getYearMonthDay(int nDateType) {
    // Steps back nDateType months from the current month, moving into the previous year after
    // month 1. From month 2, three steps give month 11 of the previous year, returned as yyyyMM.
    int nReporyear = ATOI(getYearMonthDay("yyyy"));
    int nReportMonth = getDateType(1);

    for (int i = 0; i < nDateType; i++) {
      if (nReportMonth > 1) {
        nReportMonth -= 1;
      } else {
        nReportMonth = 12;
        nReporyear -= 1;
      }
    }

    String strPriorMonthStandardDate = Integer.toString(nReporyear);

    if (nReportMonth < 10) {
      strPriorMonthStandardDate += "0";
    }

    strPriorMonthStandardDate += Integer.toString(nReportMonth);

    return strPriorMonthStandardDate;
  }

  /**
   * Formats the current time with the default locale and time zone, using the caller's
   * SimpleDateFormat pattern.
   */
  public static String getYearMonthDay(String type) {
    Date calendar = new Date();
    SimpleDateFormat dateFormat = new SimpleDateFormat(type);
    String datetime = dateFormat.format(calendar);

    return datetime;
  }

  /**
   * ByteBuffer writes big-endian by default, so 258 becomes {0, 0, 1, 2}.
   */
  public static byte[] intToByteArray(int value) {
    ByteBuffer buffer = ByteBuffer.allocate(4);
    buffer.putInt(value);
    buffer.order(ByteOrder.BIG_ENDIAN); // big endian, little endian
    return buffer.array();
  }

  /**
   * An empty string is not a number. A null string throws at toCharArray, before the empty check
   * is reached.
   */
  public static boolean isDigit(String strNumber) {
    char[] strFormat = strNumber.toCharArray();
    if (strNumber.equals("")) {
      return false;
    }
    for (int i = 0; i < strFormat.length; i++) {
      if (!Character.isDigit(strFormat[i])) {
        return false;
      }
    }
    return true;
  }

  public static boolean isEmpty(String from) {
    if (from == null || from.length() == 0) {
      return true;
    }
    return false;
  }

  /**
   * Decodes the bytes as EUC-KR, re-encodes the text as UTF-8 and decodes those bytes with the
   * default charset. The text survives unchanged when that charset is UTF-8. The result is
   * trimmed, or null if an encoding is unsupported.
   */
  public static final String newStringUTF8(byte[] buf, int pos, int length) {
    String reuslt = null;

    try {
      reuslt = new String(new String(buf, pos, length, "euc-kr").getBytes("utf-8"));
    } catch (UnsupportedEncodingException e) {
      return null;
    }

    return reuslt.trim();
  }

  /**
   * Returns size to the screen density of the device.
   *
   * @param context
   * @param size
   * @return
   */
  public static int pixelToDip(Context context, int size) {
    // The integer division truncates the scale: 240 dpi gives 1, 480 gives 3 and 120 gives 0.
    int density = context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT;
    return size * density;
  }

  /**
   * Undoes formatLineNumber by removing every dash. A null argument throws.
   */
  public static String removeFormatLineNumber(String strNum) {
    return strNum.replace("-", "");
  }

  /**
   * Drops leading chars with codes up to 32, which covers the space and control characters.
   */
  public static String trimLeft(String str) {
    char[] ch = str.toCharArray();
    int count = 0;

    while (count < ch.length) {
      if (ch[count] > 32) {
        break;
      }
      count++;
    }
    return str.substring(count);
  }

  /**
   * Drops trailing chars with codes up to 32, so "  ab\t" becomes "  ab".
   */
  public static String trimRight(String str) {
    char[] ch = str.toCharArray();
    int count = ch.length;

    while (count > 0) {
      if (ch[count - 1] > 32) {
        break;
      }
      count--;
    }
    return str.substring(0, count);
  }

}
