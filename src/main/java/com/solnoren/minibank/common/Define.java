/*
 * Defines the app's shared constants: integer request and state codes, byte codes for permission
 * results, and string keys that StringDecoder calls compute at class initialisation, grouped in
 * nested classes for the keypad, timers, login flags and login configuration. Two static builders
 * turn a login flag string into maps of what is enabled. buildLoginStateMap keys its map by
 * PApplication.LOGIN_STATE values and buildLoginMessageMap keys its map by decoded strings; each
 * starts from defaults and then sets some entries to false for the flag values it recognises.
 * LoginConfig.lookupLoginType rebuilds a five-entry table on every call and returns the value
 * stored for the given type. Every map operation, boxing step and string comparison goes through
 * AppSuitLinker1 or AppSuitLinker2 invoke calls, which take a target, a member handle and an
 * argument array.
 */
package com.solnoren.minibank.common;

import android.content.Context;

import com.solnoren.minibank.base.application.PApplication;

import java.util.HashMap;
import java.util.LinkedHashMap;

import unnamed.AppSuitLinker1;
import unnamed.AppSuitLinker2;
import unnamed.StringDecoder;

/**
 * All fields are static, and the String fields are not compile-time constants. They are computed
 * when Define is first initialised, so an exception thrown by StringDecoder at that point surfaces
 * as an ExceptionInInitializerError on first use of the class.
 */
public class Define {

    /**
     * The seven login state codes below are derived from this base, giving 906 for ID login
     * through 912 for logout, so changing the base shifts all seven together.
     */
    public static final int codeLoginStateStart = 905;
    public static final int codeLoginStateIdLogin = (codeLoginStateStart + 1);
    public static final int codeLoginStateSsoIdLogin = (codeLoginStateStart + 2);
    public static final int codeLoginStateSsoCertLogin = (codeLoginStateStart + 3);
    public static final int codeLoginStateFidoLogin = (codeLoginStateStart + 4);
    public static final int codeLoginStateCertLogin = (codeLoginStateStart + 5);
    public static final int codeLoginStateYessignLogin = (codeLoginStateStart + 6);
    public static final int codeLoginStateLogout = (codeLoginStateStart + 7);


    /**
     * The end code is the start plus one, so the pair is 920 and 921.
     */
    public static final int codeSecureKeypadStart = 920;
    public static final int codeSecureKeypadEnd = (codeSecureKeypadStart + 1);


    /**
     * These are the ASCII characters '0', '1' and '2' stored as bytes, so their numeric values are
     * 48, 49 and 50, not 0, 1 and 2. Compare against these fields rather than against small
     * integer literals.
     */
    public static final class PermissionResult {
        public static final byte resultGranted = '0';
        public static final byte resultDenied = '1';
        public static final byte resultUnknown = '2';
    }

    public static final int codeTimeoutSeconds = 808;

    public static final int codeSmallLength = 0x04;
    public static final int codeMaxLength = 0x06;
    public static final int codeBufferSize = 128;
    /**
     * 0x11A0 is 4512 in decimal.
     */
    public static final int codePortNumber = 0x11A0;
    /**
     * Defined from codePortNumber, so changing codePortNumber changes both values.
     */
    public static final int codePortNumberAlt = codePortNumber;
    public static final int codeZero = 0x00;
    /**
     * Evaluates to 6 and follows codeMaxLength, since adding codeZero adds nothing.
     */
    public static final int codeSixLength = (codeMaxLength + codeZero);
    /**
     * One million milliseconds, which is 1000 seconds.
     */
    public static final long timeoutMillis = 1000000L;
    public static final int codeHttpPort = 64300;

    public static final int codeIndex0 = 0;
    public static final int codeIndex1 = 1;
    public static final int codeIndex2 = 2;
    public static final int codeIndex3 = 3;
    public static final int requestCode100 = 100;
    public static final int requestCode101 = 101;
    public static final int requestCode102 = 102;
    public static final int requestCode103 = 103;
    /**
     * Each codeType value equals the digit in its name, even though the declarations are out of
     * numeric order.
     */
    public static final int codeType0 = 0;
    public static final int codeType1 = 1;
    public static final int codeType2 = 2;
    public static final int codeType4 = 4;
    public static final int codeType6 = 6;
    public static final int codeType7 = 7;
    public static final int codeType5 = 5;
    public static final int codeType3 = 3;
    public static final int requestCode901 = 901;
    public static final int requestCode902 = 902;
    public static final int requestCode903 = 903;
    public static final int requestCode904 = 904;

    /**
     * Each key is the result of one StringDecoder call, selected by the method name and its
     * numeric arguments; the call runs once, during class initialisation.
     */
    public static final String keyStringXx = StringDecoder.decodeBytesSix(-1388607324, 603122173, new byte[] {}, -1199018247);

    /**
     * The methods below repeat this exact decodeBytesTwelve call, both as an array-size threshold
     * and as one of the flag values compared against loginFg, so keyStringXy and that flag come
     * from identical calls.
     */
    public static final String keyStringXy = StringDecoder.decodeBytesTwelve(565710413,602295999,-830094981,86563592, new byte[] {});

    public static final String keyStringXz = StringDecoder.decodeBytesSix(1732862567, 338668519, new byte[] {}, 115203009);


    public static final String keyStringYa = StringDecoder.decodeBytesTwelve(-2001689007,805170798,-1015846474,1682894279, new byte[] {});

    public static final String keyStringYb = StringDecoder.decodeBytesTwelve(2044859529,971318473,-232177577,548443069, new byte[] {});
    public static final String keyStringYc = StringDecoder.decodeBytesEight(new byte[] {}, -1419678572, 1828628451, 145084926, -1355994278);
    public static final String keyStringYd = StringDecoder.decodeBytesNine(-639218844,new byte[] {},2082164141,102763430,1719457708);
    public static final String keyStringYe = StringDecoder.decodeBytesTwelve(-1420954938,1010836309,580785990,1356539951, new byte[] {});
    public static final String keyStringYf = StringDecoder.decodeBytesNine(1448117501, new byte[] {}, 529721405, 309104115, 1780484761);
    public static final String keyStringYg = StringDecoder.decodeBytesEleven(-1123028135,818620039,-1710273472,new byte[] {},-193391180);
    public static final String keyStringYh = StringDecoder.decodeBytesNine(1608923427, new byte[] {}, -1392446090, -588287638, 2027234270);
    public static final String keyStringYi = StringDecoder.decodeBytesTwo(743674370, new byte[] {}, 1707581844);
    public static final String keyStringYj = StringDecoder.decodeBytesFour(new byte[] {}, 47868704, 1037313056, -1906443333);
    public static final String keyStringYk = StringDecoder.decodeBytesEleven(1635927539,-1906987132,457867037,new byte[] {},-850374962);
    public static final String keyStringYl = StringDecoder.decodeBytesTen(-486018914,1269036191,new byte[] {},1365464128,-1735974649);
    public static final String keyStringYm = StringDecoder.decodeBytesNine(-1254057471, new byte[] {}, -193035777, -1502785899, 715653820);

    public static final String keyStringYn = StringDecoder.decodeBytesSix(1545685465, -1646305627, new byte[] {}, 65656114);
    public static final String keyStringYo = StringDecoder.decodeBytesFour(new byte[] {}, 781861756, 1708260841, 178766985);
    public static final String keyStringYp = StringDecoder.decodeBytesTwelve(1839956061,51367935,-934344036,157065129, new byte[] {});
    public static final String keyStringYq = StringDecoder.decodeBytesTwo(2031119553, new byte[] {}, 525788887);

    public static final String keyStringYr = StringDecoder.decodeBytesNine(-2126135901, new byte[] {}, 380722907, 858651458, -826678698);

    public static final String keyStringYs = StringDecoder.decodeBytesThree(-1033373795,-1120799297, new byte[] {});

    public static final String keyStringYt = StringDecoder.decodeBytesNine(-425042329,new byte[] {},2073824273,1285687695,-751827152);

    public static final String keyStringYu = StringDecoder.decodeBytesTwo(1766387536,new byte[] {},-1082065638);

    public static final String keyStringYv = StringDecoder.decodeBytesFive(-477573430,new byte[] {},-1576845807,-1503408145);

    public static final String keyStringYw = StringDecoder.decodeBytesTwelve(7694522, 1683443586, -109691640, -341373946, new byte[] {});

    public static final String keyStringYx = StringDecoder.decodeBytesTwelve(-782409894,-909206189,743544957,695040204, new byte[] {});

    public static final String keyStringYy = StringDecoder.decodeBytesEight(new byte[] {}, 1941892717, -2055784973, -1954488609, -1288647420);

    public static final String keyStringYz = StringDecoder.decodeBytesFive(1781451384,new byte[] {},-1404923317,-1028979419);

    public static final String keyStringZa = StringDecoder.decodeBytesTwelve(1384199, 1495056454, 2015368503, 960653951, new byte[] {});
    public static final String keyStringZb = StringDecoder.decodeBytesEleven(-1451534557,1737716362,-440832006,new byte[] {},-1885809375);
    public static final String keyStringZc = StringDecoder.decodeBytesThree(-1043364430,968347455, new byte[] {});
    public static final String keyStringZe = StringDecoder.decodeBytesFour(new byte[] {}, 1045441769, -653191851, -1540860356);

    public static final String keyStringZf = StringDecoder.decodeBytesOne(new byte[] {}, 1578342332, 1971194437);


    public static final String keyStringAao = StringDecoder.decodeBytesTwelve(1542355002, -1508209327, -2093227824, -247147735, new byte[] {});

    public static final String keyStringAat = StringDecoder.decodeBytesTwo(1327837528, new byte[] {}, 2087410519);


    /**
     * Builds the map of login states, then disables states according to the login flag.
     */
    public static HashMap<PApplication.LOGIN_STATE, Boolean> buildLoginStateMap(String loginFg) throws Throwable {
        // A HashMap does not keep insertion order, so callers should look states up by key rather
        // than rely on iteration order.
        HashMap<PApplication.LOGIN_STATE, Boolean> loginStateMap = new HashMap<>();
        // Boxed once and reused for every enabled default. disabled, below, is the value written
        // when a flag turns a state off.
        Boolean enabled = true;
        byte[] flagBytes = new byte[1];
        Boolean disabled = false;
        // This one-byte array goes only to the decodeBytesSeven call that computes logoutFlag.
        // Every other decodeBytesSeven call with the same three numbers passes an empty array, so
        // logoutFlag and idLoginFlag come from calls that differ in that argument.
        flagBytes[0] = -98;

        // argument arrays are sized and indexed from decoded numeric strings
        boolean logoutFlag = Integer.parseInt(StringDecoder.decodeBytesSeven(-107476281, -1020358031, 465222066, flagBytes)) > 0;
        // The array gets one slot only if the decodeBytesSeven string parses above 0, and the next
        // store lands in slot 0 only if the decodeBytesSix string parses to 1 or less. A
        // non-numeric decoded string makes Integer.parseInt throw NumberFormatException, which
        // propagates out of this method.
        Object[] logoutFlagArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSeven(-107476281, -1020358031, 465222066, new byte[] {})) > 0 ? 1 : 0];
        logoutFlagArgs[Integer.parseInt(StringDecoder.decodeBytesSix(-1023663267, 1964914808, new byte[] {}, 745601961)) > 1 ? 1 : 0] = logoutFlag;
        // The parsed flag is boxed through the booleanValueOf handle and becomes the initial
        // LOGOUT value.
        Boolean logoutValue = (Boolean) AppSuitLinker1.invoke(null, AppSuitLinker1.booleanValueOf, logoutFlagArgs);
        // When the decodeBytesTwelve string is 3 or less, the array has two slots. The key then
        // goes to slot 0 and the value to slot 1 under the same two tests used above, which is the
        // key-then-value order the put handle receives.
        Object[] logoutPutArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwelve(565710413, 602295999, -830094981, 86563592, new byte[] {})) > 3 ? 3 : 2];
        logoutPutArgs[Integer.parseInt(StringDecoder.decodeBytesSix(-1023663267, 1964914808, new byte[] {}, 745601961)) > 1 ? 1 : 0] = PApplication.LOGIN_STATE.LOGOUT;
        logoutPutArgs[Integer.parseInt(StringDecoder.decodeBytesSeven(-107476281, -1020358031, 465222066, new byte[] {})) > 0 ? 1 : 0] = logoutValue;
        // The map is the invoke target, and the array supplies the key and value for the put.
        AppSuitLinker1.invoke(loginStateMap, AppSuitLinker1.hashMapPut, logoutPutArgs);

        // ID_LOGIN is set the same way as LOGOUT, except that the size test is written inverted
        // and slots 0 and 1 are filled directly.
        boolean idLoginFlag = Integer.parseInt(StringDecoder.decodeBytesSeven(-107476281, -1020358031, 465222066, new byte[] {})) > 0;
        Object[] idLoginFlagArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSeven(-107476281, -1020358031, 465222066, new byte[] {})) > 0 ? 1 : 0];
        idLoginFlagArgs[Integer.parseInt(StringDecoder.decodeBytesSix(-1023663267, 1964914808, new byte[] {}, 745601961)) > 1 ? 1 : 0] = idLoginFlag;
        Boolean idLoginValue = (Boolean) AppSuitLinker1.invoke(null, AppSuitLinker1.booleanValueOf, idLoginFlagArgs);
        Object[] idLoginPutArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwelve(565710413, 602295999, -830094981, 86563592, new byte[] {})) <= 3 ? 2 : 3];
        idLoginPutArgs[0] = PApplication.LOGIN_STATE.ID_LOGIN;
        idLoginPutArgs[1] = idLoginValue;
        AppSuitLinker1.invoke(loginStateMap, AppSuitLinker1.hashMapPut, idLoginPutArgs);

        // The remaining five states all start enabled. Only LOGOUT, ID_LOGIN, SSO_ID_LOGIN and
        // YESSIGN_FINCERT_LOGIN are ever turned off below, so CERT_LOGIN, SSO_CERT_LOGIN and
        // FIDO_LOGIN keep this value for every loginFg.
        AppSuitLinker1.invoke(loginStateMap, AppSuitLinker1.hashMapPut, new Object[] {PApplication.LOGIN_STATE.CERT_LOGIN,
                AppSuitLinker1.invoke(null, AppSuitLinker1.booleanValueOf, new Object[] {enabled})});

        AppSuitLinker1.invoke(loginStateMap, AppSuitLinker1.hashMapPut, new Object[] {PApplication.LOGIN_STATE.SSO_ID_LOGIN,
                AppSuitLinker1.invoke(null, AppSuitLinker1.booleanValueOf, new Object[] {enabled})});

        AppSuitLinker1.invoke(loginStateMap, AppSuitLinker1.hashMapPut, new Object[] {PApplication.LOGIN_STATE.SSO_CERT_LOGIN,
                AppSuitLinker1.invoke(null, AppSuitLinker1.booleanValueOf, new Object[] {enabled})});

        AppSuitLinker1.invoke(loginStateMap, AppSuitLinker1.hashMapPut, new Object[] {PApplication.LOGIN_STATE.FIDO_LOGIN,
                AppSuitLinker1.invoke(null, AppSuitLinker1.booleanValueOf, new Object[] {enabled})});

        AppSuitLinker1.invoke(loginStateMap, AppSuitLinker1.hashMapPut, new Object[] {PApplication.LOGIN_STATE.YESSIGN_FINCERT_LOGIN,
                AppSuitLinker1.invoke(null, AppSuitLinker1.booleanValueOf, new Object[] {enabled})});

        // Each comparison calls stringEquals on a decoded string with loginFg as the argument.
        // When loginFg matches either of these first two values, the defaults are returned
        // unchanged.
        if (!(Boolean) AppSuitLinker1.invoke(StringDecoder.decodeBytesSix(-1023663267, 1964914808, new byte[] {}, 745601961),
                AppSuitLinker1.stringEquals, new Object[] {loginFg})
                && !(Boolean) AppSuitLinker1.invoke(StringDecoder.decodeBytesNine(249738030, new byte[] {}, 447629144, 541137888, -1803788877),
                AppSuitLinker1.stringEquals, new Object[] {loginFg})) {
            // The three inner cases are tested in order and at most one of them runs. A put on a
            // key already in a HashMap replaces its value, which is how a default true becomes
            // false.
            if ((Boolean) AppSuitLinker1.invoke(StringDecoder.decodeBytesSeven(-107476281, -1020358031, 465222066, new byte[] {}),
                    AppSuitLinker1.stringEquals, new Object[] {loginFg})) {
                AppSuitLinker1.invoke(loginStateMap, AppSuitLinker1.hashMapPut, new Object[] {PApplication.LOGIN_STATE.LOGOUT,
                        AppSuitLinker1.invoke(null, AppSuitLinker1.booleanValueOf, new Object[] {disabled})});
            } else if ((Boolean) AppSuitLinker1.invoke(StringDecoder.decodeBytesTwelve(565710413, 602295999, -830094981, 86563592, new byte[] {}),
                    AppSuitLinker1.stringEquals, new Object[] {loginFg})) {
                // For this flag, three states go false: LOGOUT, ID_LOGIN and SSO_ID_LOGIN.
                AppSuitLinker1.invoke(loginStateMap, AppSuitLinker1.hashMapPut, new Object[] {PApplication.LOGIN_STATE.LOGOUT,
                        AppSuitLinker1.invoke(null, AppSuitLinker1.booleanValueOf, new Object[] {disabled})});
                AppSuitLinker1.invoke(loginStateMap, AppSuitLinker1.hashMapPut, new Object[] {PApplication.LOGIN_STATE.ID_LOGIN,
                        AppSuitLinker1.invoke(null, AppSuitLinker1.booleanValueOf, new Object[] {disabled})});
                AppSuitLinker1.invoke(loginStateMap, AppSuitLinker1.hashMapPut, new Object[] {PApplication.LOGIN_STATE.SSO_ID_LOGIN,
                        AppSuitLinker1.invoke(null, AppSuitLinker1.booleanValueOf, new Object[] {disabled})});
            } else {
                // A loginFg that matches none of the compared values returns here with the
                // defaults, the same result the first outer test gives for its two values.
                if (!(Boolean) AppSuitLinker1.invoke(StringDecoder.decodeBytesTwo(1786219666, new byte[] {}, 217012381),
                        AppSuitLinker1.stringEquals, new Object[] {loginFg})) {
                    return loginStateMap;
                }
                // For this last flag, LOGOUT and YESSIGN_FINCERT_LOGIN go false, and the other
                // five states keep their defaults.
                AppSuitLinker1.invoke(loginStateMap, AppSuitLinker1.hashMapPut, new Object[] {PApplication.LOGIN_STATE.LOGOUT,
                        AppSuitLinker1.invoke(null, AppSuitLinker1.booleanValueOf, new Object[] {disabled})});
                AppSuitLinker1.invoke(loginStateMap, AppSuitLinker1.hashMapPut, new Object[] {PApplication.LOGIN_STATE.YESSIGN_FINCERT_LOGIN,
                        AppSuitLinker1.invoke(null, AppSuitLinker1.booleanValueOf, new Object[] {disabled})});
            }
        }

        // Every path returns a map holding exactly the seven states put at the start, because the
        // branches only change values and never add or remove keys.
        return loginStateMap;
    }

    public static LinkedHashMap<String, Boolean> buildLoginMessageMap(Context ctx, String loginFg) throws Throwable {
        // A LinkedHashMap keeps the insertion order of the first four puts. Re-putting an existing
        // key later changes its value without moving it, so callers that iterate see the same key
        // order for every loginFg.
        LinkedHashMap<String, Boolean> messageMap = new LinkedHashMap<>();
        // This key and secondKey are decoded again by identical calls in the branches below, so
        // those later puts update the same entries.
        String firstKey = StringDecoder.decodeBytesFour(new byte[] {}, 1665898781, 899865709, -2007446925);
        Boolean enabled = true;
        byte[] flagBytes = new byte[1];
        Boolean disabled = false;
        // As in buildLoginStateMap, the one-byte array goes only to the decodeBytesSeven call for
        // firstFlag.
        flagBytes[0] = -98;

        // argument arrays are sized and indexed from decoded numeric strings
        boolean firstFlag = Integer.parseInt(StringDecoder.decodeBytesSeven(-107476281, -1020358031, 465222066, flagBytes)) > 0;
        // Slot and index rules match buildLoginStateMap: one slot when the decodeBytesSeven string
        // parses above 0, and slot 0 written when the decodeBytesSix string parses to 1 or less.
        Object[] firstFlagArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSeven(-107476281, -1020358031, 465222066, new byte[] {})) > 0 ? 1 : 0];
        firstFlagArgs[Integer.parseInt(StringDecoder.decodeBytesSix(-1023663267, 1964914808, new byte[] {}, 745601961)) > 1 ? 1 : 0] = firstFlag;
        Boolean firstValue = (Boolean) AppSuitLinker1.invoke(null, AppSuitLinker1.booleanValueOf, firstFlagArgs);
        // This size test uses a threshold of 1 instead of 3, so a two-slot array needs the
        // decodeBytesTwelve string to parse above 1. The second put below needs the same string at
        // 3 or less.
        Object[] firstPutArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwelve(565710413, 602295999, -830094981, 86563592, new byte[] {})) > 1 ? 2 : 1];
        firstPutArgs[Integer.parseInt(StringDecoder.decodeBytesSix(-1023663267, 1964914808, new byte[] {}, 745601961)) > 1 ? 1 : 0] = firstKey;
        firstPutArgs[Integer.parseInt(StringDecoder.decodeBytesSeven(-107476281, -1020358031, 465222066, new byte[] {})) > 0 ? 1 : 0] = firstValue;
        // Entries in this method go through AppSuitLinker2 and its linkedHashMapPut handle, while
        // the boolean values are still boxed through AppSuitLinker1.
        AppSuitLinker2.invoke(messageMap, AppSuitLinker2.linkedHashMapPut, firstPutArgs);

        String secondKey = StringDecoder.decodeBytesTen(1859522198, 746688569, new byte[] {}, 127661061, -1210586870);
        boolean secondFlag = Integer.parseInt(StringDecoder.decodeBytesSeven(-107476281, -1020358031, 465222066, new byte[] {})) > 0;
        Object[] secondFlagArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSeven(-107476281, -1020358031, 465222066, new byte[] {})) > 0 ? 1 : 0];
        secondFlagArgs[Integer.parseInt(StringDecoder.decodeBytesSix(-1023663267, 1964914808, new byte[] {}, 745601961)) > 1 ? 1 : 0] = secondFlag;
        Boolean secondValue = (Boolean) AppSuitLinker1.invoke(null, AppSuitLinker1.booleanValueOf, secondFlagArgs);
        Object[] secondPutArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwelve(565710413, 602295999, -830094981, 86563592, new byte[] {})) > 3 ? 3 : 2];
        secondPutArgs[0] = secondKey;
        secondPutArgs[1] = secondValue;
        AppSuitLinker2.invoke(messageMap, AppSuitLinker2.linkedHashMapPut, secondPutArgs);

        // The third and fourth keys start enabled.
        AppSuitLinker2.invoke(messageMap, AppSuitLinker2.linkedHashMapPut, new Object[] {
                StringDecoder.decodeBytesSeven(-1400742237, 1185996843, 902250134, new byte[] {}),
                AppSuitLinker1.invoke(null, AppSuitLinker1.booleanValueOf, new Object[] {enabled})});

        AppSuitLinker2.invoke(messageMap, AppSuitLinker2.linkedHashMapPut, new Object[] {
                StringDecoder.decodeBytesSix(-1670132665, -498595596, new byte[] {}, -242637112),
                AppSuitLinker1.invoke(null, AppSuitLinker1.booleanValueOf, new Object[] {enabled})});

        // This flag is compared before any other. It turns off the third and second keys and
        // returns at once, skipping every later test.
        if ((Boolean) AppSuitLinker1.invoke(StringDecoder.decodeBytesEight(new byte[] {}, -635137656, -670946578, 440147569, -1100021517),
                AppSuitLinker1.stringEquals, new Object[] {loginFg})) {
            AppSuitLinker2.invoke(messageMap, AppSuitLinker2.linkedHashMapPut, new Object[] {
                    StringDecoder.decodeBytesSeven(-1400742237, 1185996843, 902250134, new byte[] {}),
                    AppSuitLinker1.invoke(null, AppSuitLinker1.booleanValueOf, new Object[] {disabled})});
            AppSuitLinker2.invoke(messageMap, AppSuitLinker2.linkedHashMapPut, new Object[] {
                    StringDecoder.decodeBytesTen(1859522198, 746688569, new byte[] {}, 127661061, -1210586870),
                    AppSuitLinker1.invoke(null, AppSuitLinker1.booleanValueOf, new Object[] {disabled})});

            return messageMap;
        }

        // Reached only when loginFg did not match the previous flag, and these three values leave
        // the defaults unchanged. Unlike buildLoginStateMap, the decodeBytesSeven flag is grouped
        // here with the values that change nothing.
        if (!(Boolean) AppSuitLinker1.invoke(StringDecoder.decodeBytesSix(-1023663267, 1964914808, new byte[] {}, 745601961),
                AppSuitLinker1.stringEquals, new Object[] {loginFg})
                && !(Boolean) AppSuitLinker1.invoke(StringDecoder.decodeBytesNine(249738030, new byte[] {}, 447629144, 541137888, -1803788877),
                AppSuitLinker1.stringEquals, new Object[] {loginFg})
                && !(Boolean) AppSuitLinker1.invoke(StringDecoder.decodeBytesSeven(-107476281, -1020358031, 465222066, new byte[] {}),
                AppSuitLinker1.stringEquals, new Object[] {loginFg})) {
            // This flag turns off only the third key.
            if ((Boolean) AppSuitLinker1.invoke(StringDecoder.decodeBytesTwelve(565710413, 602295999, -830094981, 86563592, new byte[] {}),
                    AppSuitLinker1.stringEquals, new Object[] {loginFg})) {
                AppSuitLinker2.invoke(messageMap, AppSuitLinker2.linkedHashMapPut, new Object[] {
                        StringDecoder.decodeBytesSeven(-1400742237, 1185996843, 902250134, new byte[] {}),
                        AppSuitLinker1.invoke(null, AppSuitLinker1.booleanValueOf, new Object[] {disabled})});
            } else {
                // Any other loginFg returns the four defaults here.
                if (!(Boolean) AppSuitLinker1.invoke(StringDecoder.decodeBytesTwo(1786219666, new byte[] {}, 217012381),
                        AppSuitLinker1.stringEquals, new Object[] {loginFg})) {
                    return messageMap;
                }
                // For this flag, the first, second and fourth keys go false and only the third
                // stays true. For example, if firstFlag and secondFlag parsed true, the result in
                // insertion order is first false, second false, third true, fourth false.
                AppSuitLinker2.invoke(messageMap, AppSuitLinker2.linkedHashMapPut, new Object[] {
                        StringDecoder.decodeBytesFour(new byte[] {}, 1665898781, 899865709, -2007446925),
                        AppSuitLinker1.invoke(null, AppSuitLinker1.booleanValueOf, new Object[] {disabled})});
                AppSuitLinker2.invoke(messageMap, AppSuitLinker2.linkedHashMapPut, new Object[] {
                        StringDecoder.decodeBytesTen(1859522198, 746688569, new byte[] {}, 127661061, -1210586870),
                        AppSuitLinker1.invoke(null, AppSuitLinker1.booleanValueOf, new Object[] {disabled})});
                AppSuitLinker2.invoke(messageMap, AppSuitLinker2.linkedHashMapPut, new Object[] {
                        StringDecoder.decodeBytesSix(-1670132665, -498595596, new byte[] {}, -242637112),
                        AppSuitLinker1.invoke(null, AppSuitLinker1.booleanValueOf, new Object[] {disabled})});
            }
        }

        // The returned map always holds the same four keys; only their values depend on loginFg.
        return messageMap;
    }

    /**
     * Java initialises a nested class separately from Define, so the keys here and in the nested
     * classes below are computed when each class is first initialised.
     */
    public static final class SecureKeypad {

        public static final String keypadKeyA = StringDecoder.decodeBytesFour(new byte[] {}, 1836655186, -1844572814, 870276935);
        public static final String keypadKeyB = StringDecoder.decodeBytesTwo(-238193051, new byte[] {}, 1899462124);
        public static final String keypadKeyC = StringDecoder.decodeBytesOne(new byte[] {}, -568846093, -42934241);
        public static final String keypadKeyD = StringDecoder.decodeBytesThree(20962320,366262555, new byte[] {});

        public static final String keypadKeyE = StringDecoder.decodeBytesTwo(1181165451, new byte[] {}, -2097096419);
        public static final String keypadKeyF = StringDecoder.decodeBytesSeven(-1018957867, -1134986464, 490302240, new byte[] {});
        public static final String keypadKeyG = StringDecoder.decodeBytesNine(-21570176, new byte[] {},1862156654,-1765909287,-1937970105);

        public static final String keypadKeyH = StringDecoder.decodeBytesTen(-1913479954,641001211, new byte[] {}, 802194469, -1727932059);
    }

    public static final class TimerType {
        public static final String timerKeyA = StringDecoder.decodeBytesFour(new byte[] {},528158707,328387309,1272342669);
        public static final String timerKeyB = StringDecoder.decodeBytesSeven(1443911094,104665739,-1355840852,new byte[] {});
        public static final String timerKeyC = StringDecoder.decodeBytesThree(-404324895,-1947450661,new byte[] {});
    }

    public static final class LoginFlag {
        public static final String loginFlagCar = StringDecoder.decodeBytesThree(-421609014,693202217, new byte[] {});
        public static final String loginFlagCas = StringDecoder.decodeBytesSeven(1524045471,174560066,-141229256, new byte[] {});
        public static final String loginFlagCat = StringDecoder.decodeBytesSeven(-2008197310,1908925142,-1174195602, new byte[] {});
        public static final String loginFlagCau = StringDecoder.decodeBytesEleven(1182671648,-2003783624,643936969,new byte[] {},-1559202839);
    }

    /**
     * Unlike its sibling nested classes, this class is not final. Five of its eight keys are
     * reproduced by identical decoder calls inside lookupLoginType: loginConfigGc, loginConfigBum,
     * loginConfigBun, loginConfigGd and loginConfigBuo. loginConfigByf, loginConfigByg and
     * loginConfigByh get no entry there.
     */
    public static class LoginConfig {

        public static final String loginConfigByf = StringDecoder.decodeBytesEight(new byte[] {}, 1562718200,362254500,-138873783,158397431);

        public static final String loginConfigGc = StringDecoder.decodeBytesTwo(-1616735832, new byte[] {}, 180411622);

        public static final String loginConfigBum = StringDecoder.decodeBytesTen(-987789846, -1007479338, new byte[] {}, 1449857380, -161702229);

        public static final String loginConfigByg = StringDecoder.decodeBytesTwelve(-146989132,-1147882623,1072283656,-89816012,new byte[] {});

        public static final String loginConfigGd = StringDecoder.decodeBytesFive(245866962,new byte[] {},-2006904346,1522460694);

        public static final String loginConfigByh = StringDecoder.decodeBytesTwo(1888169391,new byte[] {}, -1107546662);

        public static final String loginConfigBun = StringDecoder.decodeBytesSeven(1703665680, -122492955, 1067462159, new byte[] {});

        public static final String loginConfigBuo = StringDecoder.decodeBytesTwo(862086149, new byte[] {}, 668074202);

        /**
         * Builds a five-entry table and reads it with the hashMapGet handle. The table is rebuilt
         * on every call, so nothing is cached between calls.
         */
        public static String lookupLoginType(String loginType) throws Throwable {
            // A raw HashMap, so the String cast on the result at the end is unchecked at compile
            // time.
            HashMap map = new HashMap<>();

            // argument arrays are sized and indexed from decoded numeric strings
            Object[] gcPutArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(1166555228, 1443614743, 314132291, new byte[] {},
                    -1558430639)) > 3 ? 3 : 2];
            // The size here depends on a decodeBytesEleven string being 3 or less, and the indices
            // on decodeBytesNine and decodeBytesThree strings, which are different calls from
            // those in the builder methods. The key lands in slot 0 and the value in slot 1 only
            // when the Nine string parses to 1 or less and the Three string above 0.
            gcPutArgs[Integer.parseInt(StringDecoder.decodeBytesNine(-942344582, new byte[] {}, -393709856, -16090496, 118251031)) > 1 ? 1 : 0] =
                    StringDecoder.decodeBytesTwo(-1616735832, new byte[] {}, 180411622);
            gcPutArgs[Integer.parseInt(StringDecoder.decodeBytesThree(406575750, 61428207, new byte[] {})) > 0 ? 1 : 0] =
                    StringDecoder.decodeBytesThree(2107243919, 959396516, new byte[] {});
            // The first entry's key comes from the same decoder call as loginConfigGc.
            AppSuitLinker1.invoke(map, AppSuitLinker1.hashMapPut, gcPutArgs);

            String bumKey = StringDecoder.decodeBytesTen(-987789846, -1007479338, new byte[] {}, 1449857380, -161702229);
            String bumValue = StringDecoder.decodeBytesNine(-1706014163, new byte[] {}, 1484383603, 1292155491, 1785567436);
            Object[] bumPutArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(1166555228, 1443614743, 314132291, new byte[] {},
                    -1558430639)) > 3 ? 3 : 2];
            bumPutArgs[Integer.parseInt(StringDecoder.decodeBytesNine(-942344582, new byte[] {}, -393709856, -16090496, 118251031)) > 1 ? 1 : 0] = bumKey;
            bumPutArgs[Integer.parseInt(StringDecoder.decodeBytesThree(406575750, 61428207, new byte[] {})) > 0 ? 1 : 0] = bumValue;
            AppSuitLinker1.invoke(map, AppSuitLinker1.hashMapPut, bumPutArgs);

            String bunKey = StringDecoder.decodeBytesSeven(1703665680, -122492955, 1067462159, new byte[] {});
            String bunValue = StringDecoder.decodeBytesTwo(-935893659, new byte[] {}, -1714105991);
            Object[] bunPutArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(1166555228, 1443614743, 314132291, new byte[] {},
                    -1558430639)) > 3 ? 3 : 2];
            bunPutArgs[Integer.parseInt(StringDecoder.decodeBytesNine(-942344582, new byte[] {}, -393709856, -16090496, 118251031)) > 1 ? 1 : 0] = bunKey;
            bunPutArgs[Integer.parseInt(StringDecoder.decodeBytesThree(406575750, 61428207, new byte[] {})) > 0 ? 1 : 0] = bunValue;
            AppSuitLinker1.invoke(map, AppSuitLinker1.hashMapPut, bunPutArgs);

            String gdKey = StringDecoder.decodeBytesFive(245866962, new byte[] {}, -2006904346, 1522460694);
            String gdValue = StringDecoder.decodeBytesSix(-597553577, -1067881055, new byte[] {}, 98514472);
            Object[] gdPutArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(1166555228, 1443614743, 314132291, new byte[] {},
                    -1558430639)) > 3 ? 3 : 2];
            // The indices are fixed here, so only the size threshold has to hold for this put.
            gdPutArgs[0] = gdKey;
            gdPutArgs[1] = gdValue;
            AppSuitLinker1.invoke(map, AppSuitLinker1.hashMapPut, gdPutArgs);

            // The fifth entry's key comes from the same decoder call as loginConfigBuo.
            AppSuitLinker1.invoke(map, AppSuitLinker1.hashMapPut, new Object[] {
                    StringDecoder.decodeBytesTwo(862086149, new byte[] {}, 668074202),
                    StringDecoder.decodeBytesThree(508481644, 2102654601, new byte[] {})});

            // A loginType outside the five keys finds no entry; this includes the loginConfigByf,
            // loginConfigByg and loginConfigByh strings. HashMap.get returns null for a missing
            // key, and that null is what the cast passes back.
            return (String) AppSuitLinker1.invoke(map, AppSuitLinker1.hashMapGet, new Object[] {loginType});
        }

    }

}
