/*
 * Holds fixed values: a disabled flag, a sentinel id of -1, and four names whose text
 * StringDecoder builds once at class load. fileName and tagName come from identical arguments, so
 * they hold equal strings.
 */
package unnamed;

public final class AppConstants {
    public static final boolean ENABLED = false;
    public static final int NO_ID = -1;
    public static final String keyName = StringDecoder.decodeBytesTwo(825398204, new byte[]{}, -2103985957);
    public static final String valueName = StringDecoder.decodeBytesTwelve(-161965904, 1707331466, 1994090020, 977192934, new byte[]{});
    public static final String fileName = StringDecoder.decodeBytesEight(new byte[]{}, -1255402151, 76407487, -657933739, -999609863);
    public static final String tagName = StringDecoder.decodeBytesEight(new byte[]{}, -1255402151, 76407487, -657933739, -999609863);
}
