/*
 * Opens secure on-screen keypads and holds every option that shapes them, in one shared instance
 * that getInstance returns. Callers fill in options through the setters, then open a keypad in one
 * of two ways. One way starts a keypad activity for a result: startKeypadActivity and
 * handleKeypadUrlForResult copy the stored options into Intent extras. The other builds a keypad
 * view inside the current layout: onViewNFilter and handleKeypadUrl fill an NFilterViewTO and hand
 * it to NFilterView, or to NFilterDynamicView once dynamic mode is switched on. The two URL
 * handlers read the keypad type, field name and length from the query string of a WebView URL.
 * getLocalEncdata encrypts input directly through NFilterIP, using either a stored public key or
 * an XML URL as the key source.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Debug;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import com.melvivio.nfilter.command.view.NFilterDynamicView;
import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterView;
import com.melvivio.nfilter.command.view.NFilterViewTO;
import com.melvivio.nfilter.util.HeadSetIntentReceiver;
import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;
import com.melvivio.nfilter.util.RecycleUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;

/**
 * Most state is per instance, but getInstance hands out one shared object, so options set by one
 * caller stay in effect for every later keypad until they are changed again. The second
 * description and the ID-card flag are static fields and are shared even across separately
 * constructed instances.
 */
public class NFilter {
    /**
     * These values are keypad type identifiers. startKeypadActivity and onViewNFilter use them to
     * choose NFilterChar, NFilterNum or NFilterSerialNum, or the matching layout. Those methods,
     * and the URL handlers, compare against the same literals written out inline rather than
     * against these constants, so editing a value here does not change those comparisons.
     */
    public static final long KEYPADNUM = -2516352365369848050L;
    public static final long KEYPADCHAR = 6868156910171058480L;
    public static final long KEYPADSERIALNUM = -2515736638855147762L;
    public static final long NEXTFOCUS = 660169175562888022L;
    public static final long PREFOCUS = 7265331176354107495L;
    public static final long DONEFOCUS = -5743565934200411539L;
    public static final long CLOSEFOCUS = 203009789166367937L;
    public static final long FUNCTIONBAR_A = 2986451623921606016L;
    public static final long FUNCTIONBAR_TOGGLE = 4634733121445232331L;
    public static final int CANCELED = 110;
    public static final int PUBLIC_KEY_IS_INVALID = 990;
    public static final String NFILTER_ACTIVITY_RUN_FAILED_INFO = "nFilterActRunFailed";
    public static final String COWORKER_CODE = "COWORKER_CODE_PLACEHOLDER";

    /**
     * masking starts at 1 (MASKING_DEFAULT), and both Intent builders send it as its decimal
     * string. PAD_OPTION_1 and PAD_OPTION_ALL share the value 1, so a stored padOption of 1 reads
     * the same for either constant.
     */
    public static final int MASKING_DEFAULT = 1;
    public static final int MASKING_NON = 0;
    public static final int PAD_OPTION_1 = 1;
    public static final int MASKING_ALL = 2;
    public static final int PAD_OPTION_2 = 2;
    /**
     * These are values for charKeyMode. setOnlyUseUpperKeyPad stores ALPHA_UPPER, and the field's
     * default of 0 equals ALPHA_ALL.
     */
    public static final int ALPHA_ALL = 0;
    public static final int ALPHA_LOWER = 1;
    public static final int ALPHA_UPPER = 2;
    public static final int MASKING_ID = 4;
    public static final int PAD_OPTION_ALL = 1;
    public static final int MASKING_ONE_FIELD_ID = 5;
    protected static final String SKIN_BIGFONT = "bigfont";
    protected static final String XMLURL = "xmlurl";
    protected static final String KEYMODE = "keymode";
    protected static final String HONEYCOMBFULLSCREEN = "honeycombFullscreen";
    protected static final String LEN = "len";
    protected static final String NAME = "name";
    protected static final String CUSTOMLOGO = "customlogo";
    protected static final String CUSTOMLOGOLAYOUT = "customlogoLayout";
    protected static final String PLAINTXT = "plaintxt";
    protected static final String ENCDATA = "encdata";
    protected static final String DUMMYDATA = "dummydata";
    protected static final String PLAINTXTLENGTH = "plaintxtlength";
    protected static final String DESC = "desc";
    protected static final String DESCCOLOR = "descColor";
    protected static final String DESCSECOND = "descSecond";
    protected static final String IS_MASKING = "masking";
    protected static final String DROIDX = "DroidX";

    // Encoded character data read by decodeString
    private static final short[] scrambledTable = {86, 119, 109, 70, 1123, 1133, 1143, 1131, 1128, 1132, 1145, 1134, 1089, 1133,
            1132, 1147, 1089, 1155, 1147, 1124, 1117, 1150, 1132, 1149, 1123, 1133, 1119, 1118, 1152, 1141, 1127, 1132,
            1151, 1129, 1137, 1098, 1153, 1146, 1126, 1123, 1135, 1131, 1148, 1096, 1173, 1126, 1123, 1137, 1147, 1129,
            1208, 1134, 1046, -9594, 1166, 11830, 1211, 1126, 1149, 1122, 1141, 1123, 1066, 1218, 1127, 1137, 1097,
            1160, 1154, 1093, 1151, 1137, 1066, 1164, 1134, 1104, 1126, 1137, 1137, 1142, 1119, 1147, 1115, 1149, 1141,
            1126, 1120, 1146, 1128, 1154, 1108, 1157, 1121, 1130, 1152, 1131, 1128, 1058, 1164, 1134, 1134, 1134, 1126,
            1127, 1149, 1141, 1126, 1120, 1154, 1120, 1147, 1125, 1126, 1145, 1121, 1157, 1121, 1130, 1152, 1120, 1147,
            1138, 1117, 1147, 1100, 1171, 1115, 1144, 1131, 1128, 1142, 1102, 1160, 1154, 1152, 1132, 1135, 1129, 1132,
            1132, 1128, 1154, 1125, 1119, 1137, 1137, 1145, 1117, 1155, 1121, 1145, 1139, 1120, 1149, 1085, 1184, 1132,
            1135, 1129, 1132, 1094, 1165, 1139, 1145, 1104, 1153, 1130, 1152, 1091, 1155, 1158, 1124, 1140, 1133, 1050,
            1160, 1108, 1186, 1161, 1055, 1219, 1132, 1120, 1065, 1217, 1120, 1149, 1085, 1184, 1132, 1135, 1129, 1132,
            1094, 1165, 1139, 1145, 1104, 1153, 1130, 1152, 1091, 1155, 1158, 1124, 1140, 1133, 1062, 1122, 1217, 1120,
            1149, 1095, 1154, 1157, 1090, 1159, 1143, 1127, 1147, 1122, 1062, 1211, 1142, 1132, 1135, 1050, 1200, 1137,
            1065, 1217, 1120, 1149, 1050, 1218, 1129, 1055, 1207, 1139, 1136, 1139, 1133, 1050, 1169, 1178, 1140, 1127,
            1140, 1130, 1123, 1142, 1139, 1092, 1163, 1153, 1115, 1127, 1143, 1123, 1145, 1126, 1127, 1094, 1129, 1122,
            1151, 1123, 1136, 1139, 1096, 1163, 1138, 1132, 1135, 1146, 1132, 1125, 1128, 1142, 1102, 1160, 1154, 1074,
            1136, 1129, 1134, 1133, 1137, 1136, 1133, 1102, 1150, 1149, 1121, 1134, 1143, 1100, 1155, 1151, 1123, 1132,
            1116, 1150, 1149, 1121, 1134, 1143, 1139, 1147, 1131, 1130, 1149, 1054, 1199, 1145, 1134, 1137, 1122, 1132,
            1153, 1119, 1133, 1066, 1217, 1124, 1151, 1113, 1126, 1073, 1135, 1103, 1151, 1137, 1134, 1139, 1139, 1127,
            1120, 1147, 1125, 1126, 1145, 1104, 1173, 1126, 1135, 1148, 1118, 1118, 1152, 1132, 1146, 1133, 1124, 1130,
            1123, 1142, 1139, 1140, 1138, 1130, 1126, 1127, 1143, 1127, 1147, 1122, 1121, 1146, 1126, 1094, 1094, 1169,
            1137, 1142, 1119, 1147, 1052, 1220, 1117, 1147, 1066, 1120, 1143, 1122, 1152, 1132, 1116, 1135, 1144, 1127,
            1128, 1139, 1129, 1139, 1136, 1171, 1115, 1144, 1131, 1128, 1067, 1177, 1160, 1154, 1045, 1207, 1144, 1051,
            1171, 1174, 1137, 1138, 1139, 1045, 1188, 1145, 1145, 1143, 1118, 1079, 1139, 1140, 1119, 1143, 1140, 1050,
            1212, 1141, 1125, 1134, 1058, 1164, 1134, 1104, -20402, 6447, 5201, -3906, -938, 20402, 1210, 1123, 1158,
            1124, 1140, 1133, 1050, -20373, 9477, -3786, 19218, -12148, 496, 15054, -16631, 7963, 12084, 1120, 1199,
            1136, 1151, 1123, 1147, 1121, 1145, 1139, 1045, 1213, 1137, 1052, 1220, 1121, 1130, 1152, 1047, -16265,
            2850, 2313, 1718, 15054, -9565, -2671, 15638, -9838, -2626, 15880, 1154, 1131, 1065, 1199, 1151, 1123, 1148,
            1126, 1126, 1143, 1140, 1050, 1207, 1144, 1051, 1151, 1117, 1200, 1137, 1149, 1137, 1116, 1134, 1143, 1056,
            1151, 1133, 1134, 1123, 1135, 1131, 1148, 1086, 1177, 1140, 1115, 1144, 1127, 1117, 1147, 1149, 1120, 1131,
            1137, 1098, 1175, 1121, 1135, 1144, 1127, 1133, 1126, 1127, 1149, 1141, 1126, 1120, 1157, 1121, 1130, 1152,
            1130, 1123, 1142, 1139, 1140, 1138, 1130, 1130, 1093, 1185, 1133, 1134, 1129, 1133, 1104, 1151, 1151, 1117,
            1146, 1133, 1110, 1153, 1130, 1152, 1080, 1168, 1151, 1123, 1147, 1121, 1145, 1139, 1091, 1126, 1169, 1137,
            1142, 1119, 1147, 1081, 1134, 1134, 1134, 1134, 1134, 1134, 1134, 1134, 1134, 1152, 1132, 1135, 1129, 1132,
            1112, 1152, 1129, 1150, 1122, 1137, 1122, 1132, 1145, 1127, 1102, 1175, 1121, 1135, 1144, 1127, 1141, 1133,
            1125, 1154, 1112, 1146, 1132, 1123, 1106, 1181, 1125, 1134, 1141, 1118, 1149, 1121, 1134, 1143, 1120, 1149,
            1085, 1184, 1132, 1135, 1129, 1132, 1094, 1165, 1139, 1145, 1104, 1153, 1130, 1152, 1091, 1155, 1158, 1124,
            1140, 1133, 1050, 1160, 1108, 1175, 1171, 1142, 1113, 1145, 1131, 1129, 1066, 1210, 1123, 1158, 1124, 1140,
            1133, 1050, 1212, 1121, 1146, 1126, 1065, 1213, 1137, 1052, 1210, 1123, 1158, 1124, 1140, 1133, 1050, 1212,
            1121, 1146, 1126, 1065, 1212, 1135, 1139, 1050, 1202, 1135, 1135, 1137, 1139, 1125, 1133, 1080, 1126, 1169,
            1137, 1142, 1119, 1147, 1052, 1180, 1126, 1169, 1137, 1142, 1119, 1147, 1129, 1154, 1125, 1142, 1091, 1171,
            1126, 1143, 1152, 1132, 1135, 1129, 1132, 1133, 1137, 1126, 1142, 1152, 1132, 1135, 1129, 1132, 1093, 1171,
            1144, 1131, 1130, 1123, 1158, 1126, 1169, 1137, 1142, 1119, 1147, 1052, 1213, 1133, 1089, 1168, 1151, 1123,
            1147, 1121, 1145, 1139, 1091, 1126, 1169, 1137, 1142, 1119, 1147, 1052, 1127, 1135, 1148, 1088, 1169, 1130,
            1141, 1126, 1141, 1126, 1105, 1151, 1137, 1100, 1165, 1136, 1142, 1130, 1145, 1131, 1140, 1127, 1124, 1135,
            1148, 1118, 1067, 1164, 1134, 1134, 1134, 1122, 1157, 1089, 1160, 1154, 1093, 1151, 1137, 1106, 1163, 1138,
            1132, 1135, 1146, 1122, 1152, 1126, 1132, 1139, 1127, 1130, 1133, 1132, 1140, 1180, 1089, 1178, 1088, 1133,
            1178, 1135, 1090, 1178, 1088, 1129, 1139, 1132, 1133, 1183, 1088, 1137, 1128, 1184, 1082, 1143, 1132, 1177,
            1086, 1135, 1181, 1091, 1141, 1132, 1133, 1143, 1133, 1140, 1144, 1098, 1165, 1132, 1147, 1098, 1164, 1120,
            1118, 1161, 1134, 1123, 1147, 1095, 1160, 1154, 1093, 1151, 1137, 1136, 1151, 1123, 1147, 1121, 1145, 1139,
            1045, 1164, 1134, 1134, 1134, 1134, 1134, 1134, 1134, 1134, 1134, 1134, 1104, 1144, 1125, 1095, 1138, 1130,
            1141, 1126, 1100, 1160, 1154, 1093, 1151, 1137, 1100, 1185, 1133, 1134, 1129, 1133, 1096, 1163, 1138, 1132,
            1135, 1146, 1139, 1127, 1151, 1135, 1148, 1118, 1096, 1135, 1148, 1118, 1102, 1178, 1131, 1137, 1137, 1119,
            1209, 1128, 1154, 1125, 1119, 1137, 1066, 1164, 1134, 1104, 1147, 1124, 1148, 1131, 1128, 1129, 1080, 1193,
            1139, 1140, 1119, 1143, 1140, 1064, 1185, 1136, 1151, 1123, 1140, 1133, 1070, 1160, 1131, 1130, 1137, 1149,
            1120, 1149, 1145, 1119, 1130, 1143, 1120, 1141, 1126, 1152, 1132, 1135, 1129, 1132, 1097, 1163, 1138, 1132,
            1135, 1146, 1119, 1137, 1113, 1167, 1138, 1123, 1140, 1133, 1152, 1132, 1135, 1129, 1132, 1133, 1137, 1126,
            1142, 1099, 1155, 1158, 1124, 1140, 1133, 1135, 1148, 1118, 1118, 1152, 1132, 1146, 1133, 1124, 1101, 1178,
            1131, 1137, 1137, 1152, 1118, 1140, 1134, 1130, 1094, 1164, 1147, 1123, 1136, 1141, 1093, 1171, 1127, 1147,
            1127, 1132, 1152, 1132, 1135, 1129, 1132, 1132, 1128, 1154, 1125, 1119, 1137, 1153, 1120, 1129, 1150, 1122,
            1126, 1137, 1137, 1142, 1119, 1147, 1115, 1149, 1141, 1126, 1120, 1154, 1120, 1147, 1125, 1126, 1145, 1121,
            1146, 1128, 1154, 1108, 1157, 1121, 1130, 1152, 1147, 1131, 1130, 1149, 1054, 1204, 1146, 1121, 1134, 1126,
            1073, 1135, 1148, 1118, 1118, 1156, 1151, 1113, 1136, 1123, 1135, 1139, 1127, 1151, 1095, 1160, 1154, 1093,
            1151, 1137, 1100, 1185, 1133, 1134, 1129, 1133, 1096, 1163, 1138, 1132, 1135, 1146, 1081, 1189, 1126, 1137,
            1137, 1142, 1119, 1147, 1115, 1138, 1139, 1127, 1151, 1115, 1146, 1128, 1154, 1108, 1157, 1121, 1130, 1152,
            1120, 1147, 1125, 1126, 1145, 1104, 1173, 1126, 1123, 1137, 1147, 1089, 1165, 1139, 1145, 1104, 1153, 1130,
            1152, 1126, 1169, 1137, 1142, 1119, 1147, 1052, 1213, 1133, 1089, 1168, 1151, 1123, 1147, 1121, 1145, 1139,
            1091, 1126, 1169, 1137, 1142, 1119, 1147, 1131, 1123, 1132, 1140, 1126, 1145, 1106, 1151, 1137, 1095, 1139,
            1106, 1160, 1154, 1093, 1151, 1137, 1101, 1178, 1131, 1137, 1137, 1133, 1139, 1145, 1102, 1151, 1153, 1130,
            1098, 1151, 1151, 1117, 1146, 1135, 1148, 1118, 1118, 1152, 1132, 1146, 1133, 1124, 1117, 1156, 1151, 1113,
            1136, 1129, 1134, 1133, 1137, 1136, 1133, 1102, 1150, 1149, 1121, 1134, 1143, 1107, 1160, 1122, 1145, 1134,
            1109, 1150, 1149, 1121, 1134, 1143, 1139, 1133, 1120, 1109, 1145, 1152, 1132, 1135, 1129, 1132, 1132, 1128,
            1154, 1125, 1119, 1137, 1148, 1125, 1132, 1135, 1146, 1127, 1122, 1151, 1123, 1136, 1139, 1143, 1123, 1135,
            1131, 1153, 1115, 1134, 1134, 1168, 1147, 1136, 1093, 1160, 1154, 1125, 1119, 1137, 1128, 1154, 1125, 1119,
            1137, 1066, 1163, 1134, 1105, 1177, 1128, 1154, 1125, 1119, 1137, 1133, 1139, 1127, 1151, 1120, 1149, 1085,
            1184, 1132, 1135, 1129, 1132, 1094, 1165, 1139, 1145, 1104, 1153, 1130, 1152, 1091, 1155, 1158, 1124, 1140,
            1133, 1050, 1160, 1108, 1207, 1139, 1136, 1139, 1133, 1050, 1178, 1155, 1158, 1124, 1140, 1133, 1050, 1212,
            1135, 1139, 1050, 1171, 1185, 1119, 1144, 1135, 1064, 1133, 1139, 1145, 1104, 1153, 1130, 1152, 1087, 1163,
            1138, 1132, 1135, 1146, 1120, 1149, 1101, 1152, 1147, 1125, 1126, 1145, 1104, 1173, 1126, 1123, 1137, 1147,
            1076, 1147, 1165, 1139, 1145, 1104, 1153, 1130, 1152, 1047, 1160, 1108, 1214, 1119, 1151, 1117, 1146, 1140,
            1051, 1211, 1142, 1132, 1135, 1050, 1200, 1137, 1065, 1151, 1117, 1162, 1135, 1105, 1203, 1133, 1139, 1145,
            1136, 1121, 1130, 1152, 1063, 1135, 1117, 1162, 1106, 1203, 1133, 1139, 1145, 1136, 1121, 1130, 1152, 1063,
            1136, 1116, 1162, 1106, 1203, 1133, 1139, 1145, 1136, 1121, 1130, 1152, 1063, 1137, 1115, 1162, 1135, 1105,
            1158, 1123, 1141, 1142, 1127, 1133, 1135, 1139, 1129, 1133, 1110, 1153, 1130, 1152, 1080, 1168, 1151, 1123,
            1147, 1121, 1145, 1139, 1091, 1126, 1169, 1137, 1142, 1119, 1147, 1121, 1146, 1126, 1152, 1132, 1135, 1129,
            1132, 1132, 1128, 1154, 1125, 1119, 1137, 1142, 1127, 1135, 1148, 1127, 1122, 1151, 1123, 1136, 1139, 1135,
            1148, 1118, 1123, 1141, 1142, 1122, 1128, 1154, 1125, 1119, 1137, 1120, 1149, 1101, 1152, 1147, 1125, 1126,
            1145, 1104, 1173, 1126, 1123, 1137, 1147, 1076, 1147, 1165, 1139, 1145, 1104, 1153, 1130, 1152, 1047, 1160,
            1108, 1186, 1161, 1055, 1219, 1132, 1120, 1065, 1217, 1120, 1149, 1101, 1152, 1147, 1125, 1126, 1145, 1104,
            1173, 1126, 1123, 1137, 1147, 1076, 1147, 1165, 1139, 1145, 1104, 1153, 1130, 1152, 1059, 1122, 1217, 1120,
            1149, 1095, 1154, 1157, 1090, 1159, 1143, 1127, 1147, 1122, 1062, 1211, 1142, 1132, 1135, 1050, 1200, 1137,
            1065, 1217, 1120, 1149, 1050, 1218, 1129, 1055, 1153, 1129, 1120, 1147, 1125, 1126, 1145, 1136, 1141, 1126,
            1137, 1125, 1132, 1136, 1139, 1121, 1145, 1101, 1160, 1154, 1093, 1151, 1137, 1152, 1132, 1135, 1129, 1132,
            1093, 1171, 1144, 1131, 1130, 1123, 1158, 1096, 1156, 1151, 1113, 1187, 1123, 1121, 1146, 1130, 1128, 1102,
            1184, 1132, 1135, 1129, 1132, 1101, 1169, 1126, 1142, 1099, 1155, 1158, 1124, 1140, 1133, 1136, 1123, 1135,
            1094, 1119, 1151, 1121, 1143, 1140, 1098, 1151, 1136, 1142, 1124, 1140, 1132, 1111, 1153, 1146, 1126, 1135,
            1148, 1118, 1137, 1143, 1133, 1140, 1123, 1145, 1126, 1127, 1137, 1122, 1132, 1145, 1127, 1143, 1122, 1152,
            1132, 1051, 1207, 1144, 1051, 1160, 1108, 1120, 1147, 1138, 1117, 1147, 1100, 1171, 1115, 1144, 1131, 1128,
            1142, 1102, 1160, 1154, 1098, 1131, 1128, 1130, 1123, 1142, 1139, 1102, 1167, 1137, 1129, 1122, 1145, 1094,
            1163, 1153, 1115, 1139, 1098, 1178, 1131, 1137, 1137, 1151, 1126, 1134, 1146, 1113, 1131, 1153, 1115, 1125,
            1132, 1135, 1146, 1088, 1169, 1130, 1141, 1126, 1171, 1115, 1144, 1131, 1128, 1067, 1177, 1160, 1154, 1045,
            1207, 1144, 1051, 1212, 1141, 1125, 1134, 1072, 1139, 1140, 1119, 1143, 1140, 1050, 1203, 1143, 1124, 1126,
            1169, 1137, 1142, 1119, 1147, 1052, 1213, 1133, 1102, 1126, 1169, 1137, 1142, 1119, 1147, 1133, 1139, 1145,
            1104, 1153, 1130, 1152, 1098, 1156, 1151, 1113, 1143, 1127, 1133, 1139, 1145, 1104, 1153, 1130, 1152, 1091,
            1155, 1158, 1124, 1140, 1133, 1149, 1127, 1123, 1151, 1123, 1140, 1133, 1090, 1165, 1151, 1147, 1131, 1130,
            1149, 1054, 1217, 1124, 1151, 1113, 1126, 1073, 1134, 1134, 1134, 1134, 1134, 1134, 1134, 1134, 1151, 1126,
            1169, 1137, 1142, 1119, 1147, 1052, 1217, 1135, 1115, 1151, 1136, 1079, 1134, 1134, 1134, 1134, 1122, 1152,
            1126, 1132, 1139, 1127, 1092, 1144, 1116, 1147, 1145, 1113, 1135, 1143, 1139, 1124, 1145, 1139, 1123, 1158,
            1124, 1140, 1133, 1128, 1154, 1122, 1136, 1123, 1135, 1126, 1127, 1140, 1133, 1139, 1145, 1104, 1153, 1130,
            1152, 1110, 1154, 1120, 1147, 1125, 1126, 1145, 1121, 1149, 1141, 1126, 1123, 1137, 1147, 1115, 1095, 1116,
            1123, 1145, 1126, 1127, 1065, 1164, 1134, 1134, 1134, 1132, 1147, 1123, 1136, 1141, 1092, 1185, 1133, 1134,
            1129, 1133, 1104, 1151, 1151, 1117, 1146, 1171, 1115, 1144, 1131, 1128, 1067, 1177, 1160, 1154, 1045, 1178,
            1159, 1143, 1127, 1147, 1122, 1062, 1207, 1144, 1051, 1175, 1171, 1142, 1113, 1145, 1131, 1129, 1080, 1144,
            1106, 1152, 1131, 1137, 1126, 1108, 1169, 1126, 1142, 1126, 1169, 1137, 1142, 1119, 1147, 1145, 1117, 1155,
            1121, 1145, 1139, 1180, 1131, 1128, 1129, 1122, 1123, 1158, 1124, 1140, 1133, 1113, 1144, 1139, 1126, 1140,
            1123, 1153, 1119, 1147, 1129, 1101, 1164, 1151, 1120, 1112, 1173, 1126, 1136, 1129, 1134, 1133, 1137, 1136,
            1133, 1084, 1179, 1145, 1081, 1167, 1143, 1139, 1124, 1145, 1139, 1094, 1169, 1137, 1142, 1119, 1147, 1085,
            1168, 1151, 1100, 1169, 1127, 1094, 1161, 1142, 1137, 1127, 1133, 1126, 1127, 1138, 1139, 1127, 1151, 1115,
            1157, 1121, 1130, 1152, 1127, 1143, 1085, 1138, 1130, 1079};
    /**
     * This is a mutable static that many decodeString calls mask with constants to form their
     * offset, length or start. Changing it would change the text of every lookup built from it,
     * including the charEncoding field initializer, which runs whenever an instance is
     * constructed.
     */
    private static int keySeed = 247;
    /**
     * getInstance sets this once and nothing shown ever clears it, so the Context passed to the
     * first getInstance call stays in use for the life of the process.
     */
    private static NFilter instance = null;
    /**
     * decodeString reads scrambledTable, and static fields initialize in textual order. This
     * initializer therefore depends on the table being declared above it; placed below, the table
     * would still be null when decodeString runs during class initialization.
     */
    private static String version = decodeString(1730, 0xf7 & 0xd, 0xf7 & 0x14c);
    protected static boolean existNFilter = false;
    /**
     * These three static fields hold the second description line. setDescSecond sets them,
     * initalize resets them, and both Intent builders send them, so a value set through any
     * instance applies to every keypad opened afterwards.
     */
    private static String descSecondText = "";
    private static String descSecondColor = null;
    private static int descSecondSize = 0;
    /**
     * setIDCardNum writes this static flag from an instance method, so the setting is shared by
     * all instances and lasts until initalize clears it.
     */
    private static boolean idCardNum = false;
    // Encoded bytes of the system service name used to hide the soft keyboard
    private static final byte[] serviceNameData = {9, 121, -48, 101, 8, 5, 8, 2, -18, 17, -5, 18, -9, 10, -8};
    /**
     * The Runnable in handleKeypadUrlForResult reads this array the same way the one in
     * handleKeypadUrl reads serviceNameData. Only entries 4 through 14 feed the rebuilt name.
     */
    private static final byte[] serviceNameDataForResult = {35, 19, -74, -9, 8, 5, 8, 2, -18, 17, -5, 18, -9, 10, -8};
    /**
     * The no-argument Handler constructor binds to the Looper of the thread that creates the
     * instance. The constructor must therefore run on a thread that has a Looper, and the
     * keyboard-hiding Runnables are posted to that thread.
     */
    private Handler handler = new Handler();
    /**
     * Several methods cast this to Activity to call findViewById, getSystemService or
     * startActivityForResult. Passing a non-Activity Context makes those calls throw
     * ClassCastException.
     */
    private Context context = null;
    private byte[] fieldNameBytes = null;
    /**
     * This is the key source used whenever xmlUrl is null or empty. setPublicKey accepts only a
     * 72-character key; getLocalEncdata with a key argument overwrites this field without that
     * length check.
     */
    private byte[] publicKeyBytes = null;
    /**
     * When this is non-empty, every keypad path and encryptData use the XML URL instead of
     * publicKeyBytes. setXmlURL ignores null, so once a URL is set it can only be switched back by
     * assigning an empty string.
     */
    private String xmlUrl = null;
    private boolean plainNormalDataEnable = false;
    private boolean plainDataEnable = true;
    /**
     * This is the in-layout keypad view that is currently open. nFilterClose drops it only when it
     * is visible, and nFilterClear drops it after recycling, so a hidden view can stay referenced
     * here.
     */
    private View keypadView = null;
    /**
     * Only one of these two is rebuilt on each view request, depending on dynamicMode.
     * configurationChanged forwards to the same one.
     */
    private NFilterView nFilterView = null;
    private NFilterDynamicView dynamicView = null;
    /**
     * The default of 18 is used until a caller supplies a length. setMaxLength caps values at 64,
     * but startKeypadActivity parses its text argument straight into this field without that cap.
     */
    private int maxLength = 18;
    private String desc = "";
    private String descColor = null;
    private int descSize = 0;
    /**
     * This is the charset name passed to URLDecoder for URL parameters. When the charset is
     * unsupported, the handlers swallow the exception and keep the raw, still-encoded text.
     */
    private String charEncoding = decodeString(846, 4, NFilter.keySeed & 0x2b);
    private boolean rightField = false;
    private boolean leftField = false;
    private boolean honeycombFullscreen = true;
    private boolean shiftDoubleTap = false;
    private boolean noPadding = false;
    private boolean wifi = false;
    private boolean wifiEnabled = false;
    private boolean supportsScreenSmallScreens = true;
    private boolean supportsScreenLargeScreens = true;
    private boolean supportsAnyDensity = true;
    private boolean customDisplay = false;
    private boolean customLogoLayout = false;
    public String customEditViewLayout = "";
    private int charKeyMode = 0;
    private int masking = 1;
    private boolean localeEnable = false;
    private boolean droidx = false;
    private String customLogo = null;
    /**
     * The default of 10 is stored as it is, while setButtonHeight stores its argument after
     * passing it through NFilterUtils.convertDpToPixel. The default and a set value therefore go
     * through different handling.
     */
    private int buttonHeight = 10;
    private String fontName = "";
    private int padOption = 1;
    private boolean focusSuppressed = true;
    private String backgroundColor = null;
    private String backgroundKeyPadColor = null;
    private int editViewSize = 0;
    private int editViewHeight = 0;
    private int gravity = 3;
    private int maxKeyPadHeight = 0;
    private int marginHeight = 0;
    private boolean dynamicCustomLogoLayout = false;
    private Bitmap nfLogo = null;
    /**
     * This default equals FUNCTIONBAR_A. It is sent with char keypads and set on the transfer
     * object for the char layout.
     */
    private long functionBar = 2986451623921606016L;
    private boolean focusable = false;
    private boolean shiftNumber = false;
    private boolean ASCII = false;
    private String serialNumber8Layout = "";
    private boolean parentViewClickable = false;
    private boolean viewTopLayoutable = true;
    private boolean okCancelChange = false;
    private boolean bottomDoneButtonable = false;
    private boolean backgroundClickClose = false;
    private String locale = null;
    private boolean customDisplaySize = false;
    private int customHeight = 0;
    private int customWidth = 0;
    private String rootLayoutName = "";
    private int addToolTipYPos = 0;
    private boolean originalKeyPad = false;
    private String okButtonParam = null;
    private String cancelButtonParam = null;
    private String editTextParam = null;
    private String numPadBackground = null;
    private int numKeyPadButtonHeight = 0;
    private String numPadSrc = null;
    private boolean usingRootLinearLayout = false;
    private boolean customTopToolbar = false;
    private int topToolbarHeight = 0;
    private String preButtonLayout = null;
    private String nextButtonLayout = null;
    private String doneButtonLayout = null;
    /**
     * onDynamicViewNFilter and setOnDynamicViewNFilter set this to true, and nothing shown sets it
     * back. After one dynamic call, the shared instance inflates fresh layouts instead of looking
     * up views in the activity for every later view request.
     */
    private boolean dynamicMode = false;
    private int charKeyPadButtonHeight = 0;
    private HeadSetIntentReceiver headSetReceiver = null;
    private int customKeypadWidth = 0;
    private int customKeypadWidthPercent = 0;
    private int customKeypadLeftMargin = 0;
    private int customKeypadRightMargin = 0;
    private int customKeypadBottomMargin = 0;
    /**
     * The array passed to setCustomKeypadWidthWithPosition is stored as a reference and handed to
     * the transfer object, so later changes the caller makes to that array are visible here.
     */
    private int[] customKeypadGravityArr = null;
    private int customKeypadTopMargin = 1;
    private boolean anyDensity = true;
    private boolean showPopup = true;
    private boolean supportCertKeypad = false;
    private String emptyMessage = null;
    private boolean fakeBtnPress = false;
    private boolean onlyLandScape = false;
    private boolean onlyUseUpperKeyPad = false;
    /**
     * This is copied into every NFilterViewTO, so a listener set through setOnClickListener
     * reaches keypad views built afterwards but not ones that already exist.
     */
    protected NFilterOnClickListener mNFilterOnClickListener = null;
    /**
     * encryptData replaces this with a new NFilterIP on every call. decodeDigit reads it, so
     * decodeDigit may only run after encryptData has set it up for the current call.
     */
    private NFilterIP ipHelper = null;

    /**
     * The constructor logs the version string and three native heap figures from android.os.Debug,
     * then fills in locale.
     */
    public NFilter(Context context) {
        this.context = context;
        NFilterLOG.i(decodeString(1413, 14, 42), decodeString(233, 26, 59));
        NFilterLOG.i(decodeString(1413, 14, 42), decodeString(1750, 12, 10) + version);
        NFilterLOG.i(decodeString(1413, 14, 42), decodeString(keySeed - 3, 11, 29) + Debug.getNativeHeapSize());
        NFilterLOG.i(decodeString(1413, 14, 42), decodeString(1025, 11, 29) + Debug.getNativeHeapFreeSize());
        NFilterLOG.i(decodeString(1413, 14, 42), decodeString(1813, 21, 29) + Debug.getNativeHeapAllocatedSize());
        // locale is still null when the constructor runs because its initializer is null, so
        // construction always fills it with the device's display language. setLocale can replace
        // it later.
        if (locale == null || locale == "") {
            locale = context.getResources().getConfiguration().locale.getDisplayLanguage();
        }
    }

    /**
     * The static synchronized modifier and the inner block lock the same NFilter.class monitor,
     * and the lock is reentrant. Concurrent first calls therefore create only one instance, and
     * every later Context argument is ignored.
     */
    public static synchronized NFilter getInstance(Context context) {
        NFilter nFilter;
        synchronized (NFilter.class) {
            if (instance == null) {
                instance = new NFilter(context);
            }
            nFilter = instance;
        }
        return nFilter;
    }

    /**
     * This restores the shared static fields to their declared defaults, which clears the second
     * description and the ID-card flag that every instance sends with its keypads.
     */
    protected static void initalize() {
        idCardNum = false;
        descSecondText = "";
        descSecondColor = null;
        descSecondSize = 0;
    }

    /**
     * This scans only the first 10 entries, so the array must hold at least 10 values. It returns
     * the first matching index, or -1 when the value is absent. Example: for {4, 9, 0, ...} and
     * value 9 it returns 1. encryptData uses it to invert its 10-entry permutation.
     */
    private static int indexOfValue(int[] values, int value) {
        for (int index = 0; index < 10; index++) {
            if (values[index] == value) {
                return index;
            }
        }
        return -1;
    }

    private static Bitmap scaleBitmap(Bitmap bitmap,
                                      int percent) {
        try {
            float width = (float) bitmap.getWidth();
            float height = (float) bitmap.getHeight();

            // The result is percent pixels tall, with the width scaled to keep the aspect ratio,
            // because f works out to percent * 100 / height. Example: a 200 by 100 bitmap with
            // percent 30 gives f = 30 / 1 = 30, a width of 0.3 * 200 = 60 and a height of 0.3 *
            // 100 = 30.
            float f = ((float) percent) / (height / 100.0f);
            float FnW = (f / 100.0f) * width;
            float FnH = (f / 100.0f) * height;

            return Bitmap.createScaledBitmap(bitmap, (int) FnW, (int) FnH, true);
        } catch (NullPointerException e) {
            return Bitmap.createBitmap(60, 100, Bitmap.Config.ARGB_8888);
        }
    }

    // Hides the digit at a random position among seeded random numbers
    private String decodeDigit(int digit) {
        // GenPadString(1, 10) supplies the two bytes used here. Masking with 255 turns each signed
        // byte into 0 to 255; for example, byte -1 becomes 255.
        byte[] padBytes = this.ipHelper.GenPadString(1, 10);
        int seed = padBytes[0] & 255;
        int position = padBytes[1] & 255;
        int[] randomValues = this.ipHelper.GenRandFromSeed(seed);
        String result = "";
        // position is used directly as an index into the array from GenRandFromSeed, so it must
        // fall inside that array's length. The digit overwrites whatever random value sat at that
        // slot.
        randomValues[position] = digit;
        // Each int is appended in decimal with no separator, so multi-digit values run together.
        // Example: {4, 12, 7} becomes "4127". The output length therefore depends on the random
        // values as well as on the digit.
        for (int index = 0; index < randomValues.length; index++) {
            result = result + randomValues[index];
        }
        return result;
    }

    // Rebuilds an obfuscated string from scrambledTable
    private static String decodeString(int offset, int length, int start) {
        // Characters are read from scrambledTable starting at index 2121 minus offset. The method
        // builds length + 1 characters: the first is 120 minus start, and each later one adds the
        // next table entry minus 1134 to the previous character code.
        int tableIndex = 2121 - offset;
        // Because the output holds one more character than length, a length of 0 reads no table
        // entry and returns just the single character 120 minus start. A positive length reads
        // exactly length consecutive entries, which must all lie inside the table.
        int size = length + 1;
        short[] table = scrambledTable;
        char[] chars = new char[size];
        int value = 120 - start;
        int pos = 0;
        while (true) {
            int next = pos + 1;
            chars[pos] = (char) value;
            if (next != size) {
                value = (value + table[tableIndex]) - 1134;
                tableIndex++;
                pos = next;
            } else {
                // intern returns the canonical String instance, so equal decoded texts share one
                // reference. The hash-based matching in equals and startsWith is unaffected either
                // way.
                return new String(chars).intern();
            }
        }
    }

    /**
     * The result is NFilterIP.GetPublicKey output followed by the ciphertext, or "" when the XML
     * key exchange fails or the type is not recognised. Only two type texts are accepted: the one
     * startKeypadActivity sends as the numeric keypad type, and the one it sends as the char
     * keypad type.
     */
    private String encryptData(String type, byte[] data) {
        this.ipHelper = new NFilterIP(null);
        String digits = "";
        // With no XML URL, publicKeyBytes must already be set through setPublicKey or the
        // key-taking getLocalEncdata. Otherwise new String is given a null array and throws
        // NullPointerException.
        if (this.xmlUrl == null || this.xmlUrl.equals("")) {
            this.ipHelper.setServerPublicKey(new String(this.publicKeyBytes));
            this.ipHelper.Rensponder();
        } else if (!this.ipHelper.ECDHProtocol(this.xmlUrl)) {
            return "";
        } else {
            this.ipHelper.Rensponder();
        }
        // The ten permutation bytes are widened to 0 to 255 so that indexOfValue can compare them
        // with parsed digits. Example: a byte of -3 becomes 253.
        byte[] permutationBytes = this.ipHelper.GenPermutation(10);
        int[] permutation = new int[10];
        for (int index = 0; index < permutationBytes.length; index++) {
            permutation[index] = permutationBytes[index] & 255;
        }
        // For the numeric type, each input byte is parsed as a single decimal digit. The digit is
        // then replaced by its position in the permutation and hidden among random values by
        // decodeDigit. Example: if the permutation holds 7 at index 2, input "7" contributes the
        // padded form of 2.
        if (type.equals(decodeString(scrambledTable[11], scrambledTable[11] & 3, (scrambledTable[11] & 3) | 8))) {
            int length = data.length;
            for (int index = 0; index < length; index++) {
                // Input is taken one byte at a time, so a non-digit byte makes Integer.parseInt
                // throw NumberFormatException. A digit that is absent from the first ten
                // permutation entries is passed on to decodeDigit as -1.
                String digit = new String(data, index, 1);
                digits = digits + decodeDigit(indexOfValue(permutation, Integer.parseInt(digit)));
            }
            return this.ipHelper.GetPublicKey() + this.ipHelper.encrypt(digits.getBytes());
        } else if (!type.equals(decodeString(scrambledTable[961], keySeed & 0xb, keySeed & 0x1d))) {
            return "";
        } else {
            return this.ipHelper.GetPublicKey() + this.ipHelper.encrypt(data);
        }
    }

    /**
     * A null text argument or a negative mode keeps the stored field. Anything else overwrites
     * that field on the shared instance, so the value carries over to later calls. keyMode applies
     * only when it is above 0, and maskingMode only when it is 0 or more.
     */
    private void startKeypadActivity(long keypadType, String fieldName, String maxLengthText, String descText,
                                     String colorReference, int keyMode, int maskingMode, int requestCode) {
        Intent intent;
        NFilterLOG.i(decodeString(88, keySeed & 0xe, 42), decodeString(1554, 30, 9));
        ArrayList<CharSequence> arrayList = new ArrayList<>();
        if (fieldName != null) {
            this.fieldNameBytes = fieldName.getBytes();
        }
        if (maxLengthText != null) {
            // maxLengthText must be a decimal integer; other text throws NumberFormatException
            // before any Intent is built.
            this.maxLength = Integer.parseInt(maxLengthText);
        }
        if (descText != null) {
            this.desc = descText;
        }
        if (keyMode > 0) {
            this.charKeyMode = keyMode;
        }
        if (maskingMode >= 0) {
            this.masking = maskingMode;
        }
        // Each keypad type chooses its activity and adds its own extras. Char keypads get the
        // shift-number, ASCII and cert-keypad flags; numeric keypads get the original-keypad flag.
        // The type extra holds the same text that encryptData accepts for each kind.
        if (keypadType == 6868156910171058480L) {
            intent = new Intent(this.context, NFilterChar.class);
            NFilterLOG.i(decodeString(88, keySeed & 0xe, 42), decodeString(803, keySeed & 0x1b, 13));
            intent.putExtra(decodeString(1007, 3, 11), decodeString(scrambledTable[961], keySeed & 0xb, keySeed & 0x1d));
            intent.putExtra(decodeString(2082, 10, 5), this.shiftNumber);
            intent.putExtra(decodeString(scrambledTable[2079], scrambledTable[2079] & 7, (scrambledTable[2079] & 7) | 0x33), this.ASCII);
            intent.putExtra(decodeString(812, 9, keySeed & 0x3d), this.supportCertKeypad);
        } else if (keypadType == -2516352365369848050L) {
            intent = new Intent(this.context, NFilterNum.class);
            intent.putExtra(decodeString(1007, 3, 11), decodeString(scrambledTable[11], scrambledTable[11] & 3, (scrambledTable[11] & 3) | 8));
            intent.putExtra(decodeString(475, 13, 9), this.originalKeyPad);
        } else if (keypadType == -2515736638855147762L) {
            intent = new Intent(this.context, NFilterSerialNum.class);
            intent.putExtra(decodeString(1007, 3, 11), decodeString(483, 8, 5));
        } else {
            intent = null;
        }
        if (intent == null) {
            NFilterLOG.i(decodeString(628, 20, 9), decodeString(1700, keySeed & 0x14a, 15));
        }
        // The activity receives either the public key bytes or the XML URL, never both, based on
        // the same empty test that encryptData uses.
        if (this.xmlUrl == null || this.xmlUrl.equals("")) {
            intent.putExtra(decodeString(2002, 15, 5), this.publicKeyBytes);
        } else {
            intent.putExtra(decodeString(378, 18, keySeed & 0xd), this.xmlUrl);
        }
        intent.putExtra(decodeString(397, 4, 4), colorReference);
        intent.putExtra(decodeString(584, keySeed & 0xb, keySeed & 0x1c), this.desc);
        if (this.fieldNameBytes != null) {
            intent.putExtra(decodeString(608, keySeed & 0xb, 10), new String(this.fieldNameBytes));
        }
        intent.putExtra(decodeString(scrambledTable[92], 8, 8), this.padOption);
        // maxLength and masking travel as strings rather than ints, so the receiving side must
        // read them with getStringExtra.
        intent.putExtra(decodeString(1865, keySeed & 0xa, 12), new StringBuilder(String.valueOf(this.maxLength)).toString());
        intent.putExtra(decodeString(420, keySeed & 0x18, (keySeed & 0x18) >>> 1), "");
        intent.putExtra(decodeString(1345, 8, 12), this.leftField);
        intent.putExtra(decodeString(332, 9, 6), this.rightField);
        intent.putExtra(decodeString(1503, 18, 16), this.honeycombFullscreen);
        intent.putExtra(decodeString(1606, 13, 5), this.shiftDoubleTap);
        // idCardNum is the shared static, so a value set through any instance reaches this keypad.
        intent.putExtra(decodeString(57, 8, 15), idCardNum);
        intent.putExtra(decodeString(184, keySeed & 0xe, 13), this.charKeyMode);
        intent.putExtra(decodeString(360, 14, 8), this.plainNormalDataEnable);
        intent.putExtra(decodeString(1873, 8, 8), this.plainDataEnable);
        intent.putExtra(decodeString(keySeed & 0x39, (keySeed & 0x39) & 0x5f, keySeed & 0xd), this.supportsAnyDensity);
        intent.putExtra(decodeString(1838, 25, keySeed & 0xd), this.supportsScreenLargeScreens);
        intent.putExtra(decodeString(871, 25, keySeed & 0xd), this.supportsScreenSmallScreens);
        intent.putExtra(decodeString(1382, 12, keySeed & 0x1d), this.customDisplay);
        intent.putExtra(decodeString(keySeed & 0x16a, keySeed & 0xd, (keySeed & 0xd) | 0xa), this.wifi);
        intent.putExtra(decodeString(1593, 10, keySeed & 1), this.wifiEnabled);
        intent.putExtra(decodeString(76, keySeed & 0xd, keySeed & 0x3c), this.droidx);
        intent.putExtra(decodeString(1738, 8, keySeed & 0x1a), this.focusable);
        NFilterLOG.i(decodeString(942, 24, 42), decodeString(388, 10, keySeed & 0x1a) + this.focusable);
        intent.putExtra(decodeString(1300, keySeed & 0xe, (keySeed & 0xe) + 5), new StringBuilder(String.valueOf(this.masking)).toString());
        intent.putExtra(decodeString(346, keySeed & 0xe, (keySeed & 0xe) | 0x10), this.backgroundColor);
        intent.putExtra(decodeString(scrambledTable[177], 8, keySeed & 0x1c), this.descColor);
        intent.putExtra(decodeString(908, 12, keySeed & 0x1e), this.backgroundKeyPadColor);
        intent.putExtra(decodeString(1391, 9, keySeed & 0x1d), this.customLogo);
        intent.putExtra(decodeString(scrambledTable[326], 15, keySeed & 0x1d), this.customLogoLayout);
        intent.putExtra(decodeString(254, 10, keySeed & 0x1a), this.functionBar);
        intent.putExtra(decodeString(1014, keySeed & 0xf, keySeed & 0x1c), this.descSize);
        intent.putExtra(decodeString(280, 11, keySeed & 0x1b), this.editViewSize);
        intent.putExtra(decodeString(736, 13, keySeed & 0x1b), this.editViewHeight);
        intent.putExtra(decodeString(keySeed & 0x15a, keySeed & 0xe, keySeed & 0x19), this.gravity);
        intent.putExtra(decodeString(1776, 9, keySeed & 0x1c), descSecondText);
        intent.putExtra(decodeString(scrambledTable[35], 14, keySeed & 0x1c), descSecondColor);
        intent.putExtra(decodeString(884, 13, keySeed & 0x1c), descSecondSize);
        // A custom edit-view layout passes on only when its layout resource exists and its last
        // character is a digit equal to maxLength. Example: with maxLength 6, a name ending in "6"
        // is sent and one ending in "8" is rejected. Because only one character is read, no name
        // can match a maxLength of 10 or more.
        if (!this.customEditViewLayout.equals("")) {
            if (isResourceAvailable(this.customEditViewLayout)) {
                try {
                    if (this.maxLength == Integer.parseInt(this.customEditViewLayout.substring(this.customEditViewLayout.length() - 1))) {
                        intent.putExtra(decodeString(267, 13, keySeed & 0x1b), this.customEditViewLayout);
                    } else {
                        arrayList.add(decodeString(1969, keySeed & 0x168, keySeed & 0xd));
                        intent.putExtra(decodeString(267, 13, keySeed & 0x1b), "");
                    }
                } catch (NumberFormatException e) {
                    arrayList.add(decodeString(1485, 72, keySeed & 0xd));
                    intent.putExtra(decodeString(267, 13, keySeed & 0x1b), "");
                }
            } else {
                arrayList.add(decodeString(784, keySeed & 0x38, keySeed & 0xd));
                intent.putExtra(decodeString(267, 13, keySeed & 0x1b), "");
            }
        } else {
            intent.putExtra(decodeString(267, 13, keySeed & 0x1b), this.customEditViewLayout);
        }
        // The serial-number layout spec must pass isValidSizeSpec and also needs maxLength to be
        // exactly 3. Otherwise a warning is queued and the extra is sent empty.
        if (!this.serialNumber8Layout.equals("")) {
            if (isValidSizeSpec(this.serialNumber8Layout)) {
                if (this.maxLength == 3) {
                    intent.putExtra(decodeString(961, keySeed & 0x1b, keySeed & 0xd), this.serialNumber8Layout);
                } else {
                    arrayList.add(decodeString(572, 89, keySeed & 0xd));
                    intent.putExtra(decodeString(961, keySeed & 0x1b, keySeed & 0xd), "");
                }
            } else {
                arrayList.add(decodeString(723, keySeed & 0x15f, (keySeed & 0x15f) & 0xd));
                intent.putExtra(decodeString(961, keySeed & 0x1b, keySeed & 0xd), "");
            }
        } else {
            intent.putExtra(decodeString(961, keySeed & 0x1b, keySeed & 0xd), this.serialNumber8Layout);
        }
        intent.putExtra(decodeString(scrambledTable[572], 13, 9), this.okCancelChange);
        intent.putExtra(decodeString(446, 22, keySeed & 0x3c), this.dynamicCustomLogoLayout);
        intent.putExtra(decodeString(93, 5, 10), this.nfLogo);
        intent.putExtra(decodeString(393, keySeed & 0xd, 12), this.locale);
        intent.putExtra(decodeString(462, keySeed & 0x18, (keySeed & 0x18) + 5), this.customDisplaySize);
        intent.putExtra(decodeString(scrambledTable[9], 11, keySeed & 0x1d), this.customHeight);
        intent.putExtra(decodeString(1524, 10, keySeed & 0x1d), this.customWidth);
        intent.putExtra(decodeString(1514, 11, 12), this.localeEnable);
        intent.putExtra(decodeString(2108, 12, 9), this.onlyLandScape);
        intent.putExtra(decodeString(1257, keySeed & 0x1b, (keySeed & 0x1b) - 4), this.onlyUseUpperKeyPad);
        intent.putExtra(decodeString(1566, 12, 9), this.okButtonParam);
        intent.putExtra(decodeString(142, keySeed & 0x18, (keySeed & 0x18) + 5), this.cancelButtonParam);
        intent.putExtra(decodeString(896, 12, keySeed & 0x1b), this.editTextParam);
        intent.putExtra(decodeString(1314, 14, 11), this.maxKeyPadHeight);
        intent.putExtra(decodeString(1857, 11, 11), this.marginHeight);
        intent.putExtra(decodeString(1337, 15, 10), this.numPadBackground);
        intent.putExtra(decodeString(scrambledTable[468], scrambledTable[468] & 0x56, (scrambledTable[468] & 0x56) >>> 1), this.numKeyPadButtonHeight);
        intent.putExtra(decodeString(1004, keySeed & 0x1d, keySeed & 0x1d), this.charKeyPadButtonHeight);
        intent.putExtra(decodeString(2096, 14, 0xd & keySeed), this.numPadSrc);
        intent.putExtra(decodeString(1792, 8, 10), this.noPadding);
        intent.putExtra(decodeString(404, keySeed & 0xf, keySeed & 0x1c), this.fontName);
        intent.putExtra(decodeString(scrambledTable[401], keySeed & 0x18, (keySeed & 0x18) + 5), this.customKeypadWidth);
        intent.putExtra(decodeString(605, 21, 21), this.customKeypadLeftMargin);
        intent.putExtra(decodeString(842, keySeed & 0x1e, (keySeed & 0x1e) - 1), this.customKeypadRightMargin);
        intent.putExtra(decodeString(1987, keySeed & 0x1a, (keySeed & 0x1a) + 3), this.customKeypadTopMargin);
        intent.putExtra(decodeString(200, 11, 15), this.anyDensity);
        intent.putExtra(decodeString(636, 8, 5), this.showPopup);
        // This list collects one message for each rejected layout option. It is empty when every
        // option was accepted or left unset.
        intent.putCharSequenceArrayListExtra(decodeString(1399, 8, keySeed & 0x1a), arrayList);
        NFilterLOG.i(decodeString(88, keySeed & 0xe, 42), decodeString(305, 9, 15));
        // The cast requires the stored Context to be an Activity, since the keypad result returns
        // through that Activity's onActivityResult with requestCode.
        Activity activity = (Activity) this.context;
        NFilterLOG.i(decodeString(88, keySeed & 0xe, 42), decodeString(1238, 20, 23));
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Any visible in-layout keypad is hidden with GONE first. The method returns true when the
     * last path segment starts with the expected prefix, even if the keyboard flag or type does
     * not match and no keypad view is chosen. It returns false otherwise.
     */
    private boolean handleKeypadUrl(final WebView webView, String url) {
        if (this.keypadView != null) {
            nFilterClose(8);
        }
        LayoutInflater layoutInflater = (LayoutInflater) ((Activity) this.context).getSystemService(decodeString(keySeed & 0x14f, 14, 12));
        // 47 is the code for '/', so only the text after the last slash is examined. A URL with no
        // slash is examined whole, because lastIndexOf then returns -1.
        String substring = url.substring(url.lastIndexOf(47) + 1);
        if (substring.startsWith(decodeString(2112, keySeed & 0xc, (keySeed & 0xc) | 0x11))) {
            // 63 is the code for '?', so parameters are taken after the last question mark. The
            // decoded separator then splits them into name=value pairs.
            String[] params = substring.substring(substring.lastIndexOf(63) + 1).split(decodeString(983, 2, 29));
            String fieldName = "";
            String keyboardFlag = "";
            String maxLengthText = "";
            String keypadType = "";
            for (String param : params) {
                if (param.startsWith(decodeString(scrambledTable[63], keySeed & 0xb, keySeed & 0x1d))) {
                    // 61 is the code for '=', so the value is everything after the last '='.
                    // Example: "a=b=c" yields "c".
                    keyboardFlag = param.substring(param.lastIndexOf(61) + 1);
                } else if (param.startsWith(decodeString(424, keySeed & 0xc, 11))) {
                    keypadType = param.substring(param.lastIndexOf(61) + 1);
                } else if (param.startsWith(decodeString(1754, keySeed & 0xc, 10))) {
                    fieldName = param.substring(param.lastIndexOf(61) + 1);
                    try {
                        // The field name is URL-decoded with charEncoding. If that charset is
                        // unsupported, the still-encoded text is kept.
                        fieldName = URLDecoder.decode(fieldName, this.charEncoding);
                    } catch (UnsupportedEncodingException e) {
                    }
                } else if (param.startsWith(decodeString(keySeed & 0xb, keySeed & 0xb, (keySeed & 0xb) << 2))) {
                    maxLengthText = param.substring(param.lastIndexOf(61) + 1);
                } else if (param.startsWith(decodeString(scrambledTable[1139] + 1, (scrambledTable[1139] + 1) & 0x1d, ((scrambledTable[1139] + 1) & 0x1d) | 0x10))) {
                    String value = param.substring(param.lastIndexOf(61) + 1);
                    try {
                        URLDecoder.decode(value, this.charEncoding);
                    } catch (UnsupportedEncodingException e2) {
                    }
                } else if (param.startsWith(decodeString(1863, 5, 4))) {
                    String value = param.substring(param.lastIndexOf(61) + 1);
                    try {
                        URLDecoder.decode(value, this.charEncoding);
                    } catch (UnsupportedEncodingException e3) {
                    }
                } else if (param.startsWith(decodeString(918, 10, 5))) {
                    String value = param.substring(param.lastIndexOf(61) + 1);
                    try {
                        URLDecoder.decode(value, this.charEncoding);
                    } catch (UnsupportedEncodingException e4) {
                    }
                } else if (param.startsWith(decodeString(1846, 8, 4))) {
                    String value = param.substring(param.lastIndexOf(61) + 1);
                    try {
                        URLDecoder.decode(value, this.charEncoding);
                    } catch (UnsupportedEncodingException e5) {
                    }
                }
            }
            NFilterViewTO nFilterViewTO = new NFilterViewTO();
            nFilterViewTO.setFieldName(fieldName.getBytes());
            nFilterViewTO.setPlainNormalData(this.plainNormalDataEnable);
            nFilterViewTO.setPlainData(this.plainDataEnable);
            if (this.xmlUrl == null || this.xmlUrl.equals("")) {
                nFilterViewTO.setServerPublickKey(this.publicKeyBytes);
            } else {
                nFilterViewTO.setServerXMLPublickKey(this.xmlUrl);
            }
            nFilterViewTO.setButtonHeight(this.buttonHeight);
            // The length parameter is required: if the URL omits it, maxLengthText stays "" and
            // parseInt throws NumberFormatException.
            nFilterViewTO.setMaxLength(Integer.parseInt(maxLengthText));
            // No keypad type or view is assigned unless the keyboard flag matches. In that case
            // the transfer object receives whatever keypadView still holds.
            if (keyboardFlag.equals(decodeString(581, 9, 5))) {
                // postAtFrontOfQueue runs the keyboard hide ahead of anything already queued on
                // this instance's Handler. Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS.
                this.handler.postAtFrontOfQueue(new Runnable() {
                    @Override
                    public final void run() {
                        // Rebuild the service name from its encoded bytes
                        byte[] data = serviceNameData;
                        // The system service name is rebuilt into 12 bytes. The first byte is 105,
                        // and each following byte adds one entry of serviceNameData minus 3 to the
                        // previous byte.
                        byte[] name = new byte[12];
                        int dataIndex = 4;
                        int value = 105;
                        int pos = 0;
                        while (true) {
                            name[pos] = (byte) value;
                            // The loop stops after filling index 11, so it reads eleven entries,
                            // serviceNameData[4] through [14]. The String(byte[], int) constructor
                            // makes each char from one byte with a high byte of 0.
                            if (pos == 11) {
                                ((InputMethodManager) context.getSystemService(new String(name, 0).intern()))
                                        .hideSoftInputFromWindow(webView.getWindowToken(), 2);
                                return;
                            }
                            pos++;
                            byte b = data[dataIndex];
                            dataIndex++;
                            value = value + b - 3;
                        }
                    }
                });
                // The numeric branch also carries the numeric pad styling. In dynamic mode it
                // inflates a fresh layout found by name; otherwise it looks up an existing view by
                // id in the activity's current layout.
                if (keypadType.equals(decodeString(scrambledTable[11], scrambledTable[11] & 3, (scrambledTable[11] & 3) | 8))) {
                    nFilterViewTO.setKeypadType(-2516352365369848050L);
                    nFilterViewTO.setNumPadBackground(this.numPadBackground);
                    nFilterViewTO.setNumKeyPadButtonHeight(this.numKeyPadButtonHeight);
                    nFilterViewTO.setNumPadSrc(this.numPadSrc);
                    if (this.dynamicMode) {
                        this.keypadView = layoutInflater.inflate(this.context.getResources().getIdentifier(decodeString(2045, keySeed & 0x1b, 10), decodeString(189, 5, 12), this.context.getPackageName()), null);
                    } else {
                        this.keypadView = ((Activity) this.context).findViewById(this.context.getResources().getIdentifier(decodeString(1583, 10, 10), decodeString(1858, keySeed & 1, (keySeed & 1) | 0xe), this.context.getPackageName()));
                    }
                } else if (keypadType.equals(decodeString(1784, 8, 5))) {
                    nFilterViewTO.setKeypadType(-2515736638855147762L);
                    if (this.dynamicMode) {
                        this.keypadView = layoutInflater.inflate(this.context.getResources().getIdentifier(decodeString(scrambledTable[408], scrambledTable[408] & 0x7e, (scrambledTable[408] & 0x7e) & 0x2f), decodeString(189, 5, 12), this.context.getPackageName()), null);
                    } else {
                        this.keypadView = ((Activity) this.context).findViewById(this.context.getResources().getIdentifier(decodeString(2019, keySeed & 0x19, 10), decodeString(1858, keySeed & 1, (keySeed & 1) | 0xe), this.context.getPackageName()));
                    }
                } else if (keypadType.equals(decodeString(269, keySeed & 0xa, (keySeed & 0xa) | 0x11))) {
                    nFilterViewTO.setKeyMode(this.charKeyMode);
                    nFilterViewTO.setKeypadType(6868156910171058480L);
                    nFilterViewTO.setPadOption(this.padOption);
                    nFilterViewTO.setShiftDoubleTap(this.shiftDoubleTap);
                    nFilterViewTO.setFunctionBar(this.functionBar);
                    nFilterViewTO.setShiftNumber(this.shiftNumber);
                    nFilterViewTO.setSupportCertKeypad(this.supportCertKeypad);
                    nFilterViewTO.setASCII(this.ASCII);
                    nFilterViewTO.setAddToolTipYPos(this.addToolTipYPos);
                    nFilterViewTO.setCharKeyPadButtonHeight(this.charKeyPadButtonHeight);
                    if (this.dynamicMode) {
                        this.keypadView = layoutInflater.inflate(this.context.getResources().getIdentifier(decodeString(981, 20, 10), decodeString(189, 5, 12), this.context.getPackageName()), null);
                    } else {
                        this.keypadView = ((Activity) this.context).findViewById(this.context.getResources().getIdentifier(decodeString(14, 11, 10), decodeString(1858, keySeed & 1, (keySeed & 1) | 0xe), this.context.getPackageName()));
                    }
                }
            }
            nFilterViewTO.setNoPadding(this.noPadding);
            nFilterViewTO.setBackgroundClickable(this.parentViewClickable);
            nFilterViewTO.setViewTopLayoutable(this.viewTopLayoutable);
            nFilterViewTO.setBottomDoneButtonable(this.bottomDoneButtonable);
            nFilterViewTO.setOkCancelChange(this.okCancelChange);
            nFilterViewTO.setBackgroundClickClose(this.backgroundClickClose);
            nFilterViewTO.setLocale(this.locale);
            nFilterViewTO.setCustomDisplaySize(this.customDisplaySize);
            nFilterViewTO.setCustomHeight(this.customHeight);
            nFilterViewTO.setCustomWidth(this.customWidth);
            nFilterViewTO.setRootLayoutName(this.rootLayoutName);
            nFilterViewTO.setOriginalKeyPad(this.originalKeyPad);
            nFilterViewTO.setUsingRootLinearLayout(this.usingRootLinearLayout);
            nFilterViewTO.setCustomTopToolbar(this.customTopToolbar);
            nFilterViewTO.setDoneButtonLayout(this.doneButtonLayout);
            nFilterViewTO.setPreButtonLayout(this.preButtonLayout);
            nFilterViewTO.setNextButtonLayout(this.nextButtonLayout);
            nFilterViewTO.setTopToolbarHeight(this.topToolbarHeight);
            nFilterViewTO.setAnyDensity(this.anyDensity);
            nFilterViewTO.setShowPopup(this.showPopup);
            nFilterViewTO.setCustomKeypadWidthPercent(this.customKeypadWidthPercent);
            nFilterViewTO.setCustomKeypadLeftMargin(this.customKeypadLeftMargin);
            nFilterViewTO.setCustomKeypadRightMargin(this.customKeypadRightMargin);
            nFilterViewTO.setCustomKeypadBottomMargin(this.customKeypadBottomMargin);
            nFilterViewTO.setCustomKeypadGravityArr(this.customKeypadGravityArr);
            nFilterViewTO.setEmptyMessage(this.emptyMessage);
            nFilterViewTO.setFakeBtnPress(this.fakeBtnPress);
            nFilterViewTO.setView(this.keypadView);
            nFilterViewTO.setnFilterOnClickListener(this.mNFilterOnClickListener);
            // maxKeyPadHeight and marginHeight are set only when non-zero, so a zero leaves the
            // transfer object's own default in place.
            if (this.maxKeyPadHeight != 0) {
                nFilterViewTO.setMaxKeyPadHeight(this.maxKeyPadHeight);
            }
            if (this.marginHeight != 0) {
                nFilterViewTO.setMarginHeight(this.marginHeight);
            }
            // Each call builds a new view object and replaces the previous one.
            // configurationChanged then reaches only the newest one.
            if (this.dynamicMode) {
                this.dynamicView = new NFilterDynamicView(this.context, nFilterViewTO);
            } else {
                this.nFilterView = new NFilterView(this.context, nFilterViewTO);
            }
            return true;
        }
        return false;
    }

    /**
     * This returns true when the path prefix matches and a keypad activity was started. Unlike
     * handleKeypadUrl, it does not close an in-layout keypad first. It also reads a description,
     * colour, masking mode and an extra parameter from the URL.
     */
    private boolean handleKeypadUrlForResult(final WebView webView, String url,
                                             int requestCode) {
        ArrayList<CharSequence> arrayList = new ArrayList<>();
        String substring = url.substring(url.lastIndexOf(47) + 1);
        NFilterLOG.i(decodeString(1370, 25, 42), decodeString(2026, keySeed & 0xf, (keySeed & 0xf) - 4) + substring);
        if (substring.startsWith(decodeString(2112, keySeed & 0xc, (keySeed & 0xc) | 0x11))) {
            String[] params = substring.substring(substring.lastIndexOf(63) + 1).split(decodeString(983, 2, 29));
            String keyboardFlag = "";
            String keypadType = "";
            String fieldName = "";
            String descText = "";
            String colorReference = "";
            String maxLengthText = "";
            String extraParam = "";
            for (String param : params) {
                if (param.startsWith(decodeString(scrambledTable[63], keySeed & 0xb, keySeed & 0x1d))) {
                    keyboardFlag = param.substring(param.lastIndexOf(61) + 1);
                } else if (param.startsWith(decodeString(424, keySeed & 0xc, 11))) {
                    keypadType = param.substring(param.lastIndexOf(61) + 1);
                } else if (param.startsWith(decodeString(1754, keySeed & 0xc, 10))) {
                    fieldName = param.substring(param.lastIndexOf(61) + 1);
                    try {
                        fieldName = URLDecoder.decode(fieldName, this.charEncoding);
                    } catch (UnsupportedEncodingException e) {
                    }
                } else if (param.startsWith(decodeString(keySeed & 0xb, keySeed & 0xb, (keySeed & 0xb) << 2))) {
                    maxLengthText = param.substring(param.lastIndexOf(61) + 1);
                } else if (param.startsWith(decodeString(scrambledTable[1139] + 1, (scrambledTable[1139] + 1) & 0x1d, ((scrambledTable[1139] + 1) & 0x1d) | 0x10))) {
                    descText = param.substring(param.lastIndexOf(61) + 1);
                    try {
                        descText = URLDecoder.decode(descText, this.charEncoding);
                    } catch (UnsupportedEncodingException e2) {
                    }
                } else if (param.startsWith(decodeString(207, 7, 11))) {
                    String value = param.substring(param.lastIndexOf(61) + 1);
                    try {
                        // The masking value is written to the shared field, so it stays in effect
                        // for later keypads. A non-numeric value throws NumberFormatException out
                        // of this method, because only UnsupportedEncodingException is caught.
                        this.masking = Integer.parseInt(URLDecoder.decode(value, this.charEncoding));
                    } catch (UnsupportedEncodingException e3) {
                    }
                } else if (param.startsWith(decodeString(1863, 5, 4))) {
                    colorReference = param.substring(param.lastIndexOf(61) + 1);
                    try {
                        colorReference = URLDecoder.decode(colorReference, this.charEncoding);
                    } catch (UnsupportedEncodingException e4) {
                    }
                } else if (param.startsWith(decodeString(0, 3, 4))) {
                    extraParam = param.substring(param.lastIndexOf(61) + 1);
                    try {
                        extraParam = URLDecoder.decode(extraParam, this.charEncoding);
                    } catch (UnsupportedEncodingException e5) {
                    }
                }
            }
            if (keyboardFlag.equals(decodeString(581, 9, 5))) {
                this.handler.postAtFrontOfQueue(new Runnable() {
                    @Override
                    public final void run() {
                        // Rebuild the service name from its encoded bytes
                        byte[] data = serviceNameDataForResult;
                        // This rebuilds the service name the same way as in handleKeypadUrl, but
                        // from serviceNameDataForResult. The loop reads its entries 4 through 14.
                        byte[] name = new byte[12];
                        int value = 105;
                        int dataIndex = 4;
                        int pos = 0;
                        while (true) {
                            name[pos] = (byte) value;
                            int next = pos + 1;
                            if (pos == 11) {
                                ((InputMethodManager) context.getSystemService(new String(name, 0).intern()))
                                        .hideSoftInputFromWindow(webView.getWindowToken(), 2);
                                return;
                            }
                            byte b = data[dataIndex];
                            dataIndex++;
                            value = value + b - 3;
                            pos = next;
                        }
                    }
                });
            }
            // intent stays null unless the type text matches one of the three keypad kinds.
            Intent intent = null;
            if (keypadType.equals(decodeString(scrambledTable[11], scrambledTable[11] & 3, (scrambledTable[11] & 3) | 8))) {
                intent = new Intent(this.context, NFilterNum.class);
                intent.putExtra(decodeString(475, 13, 9), this.originalKeyPad);
            } else if (keypadType.equals(decodeString(1784, 8, 5))) {
                intent = new Intent(this.context, NFilterSerialNum.class);
            } else if (keypadType.equals(decodeString(269, keySeed & 0xa, (keySeed & 0xa) | 0x11))) {
                intent = new Intent(this.context, NFilterChar.class);
                intent.putExtra(decodeString(2082, 10, 5), this.shiftNumber);
                intent.putExtra(decodeString(scrambledTable[2079], scrambledTable[2079] & 7, (scrambledTable[2079] & 7) | 0x33), this.ASCII);
                intent.putExtra(decodeString(812, 9, keySeed & 0x3d), this.supportCertKeypad);
            }
            if (this.xmlUrl == null || this.xmlUrl.equals("")) {
                intent.putExtra(decodeString(2002, 15, 5), this.publicKeyBytes);
            } else {
                intent.putExtra(decodeString(378, 18, keySeed & 0xd), this.xmlUrl);
            }
            NFilterLOG.i(decodeString(1370, 25, 42), decodeString(keySeed & 0x39f, 9, 4) + colorReference);
            intent.putExtra(decodeString(397, 4, 4), colorReference);
            NFilterLOG.i(decodeString(1370, 25, 42), decodeString(1322, 8, keySeed & 0x1c) + descText);
            intent.putExtra(decodeString(584, keySeed & 0xb, keySeed & 0x1c), descText);
            intent.putExtra(decodeString(scrambledTable[177], 8, keySeed & 0x1c), this.descColor);
            intent.putExtra(decodeString(1014, keySeed & 0xf, keySeed & 0x1c), this.descSize);
            intent.putExtra(decodeString(1776, 9, keySeed & 0x1c), descSecondText);
            intent.putExtra(decodeString(scrambledTable[35], 14, keySeed & 0x1c), descSecondColor);
            intent.putExtra(decodeString(884, 13, keySeed & 0x1c), descSecondSize);
            // fieldName starts as "" and is only ever replaced by non-null strings, so this extra
            // is sent even when the URL has no field name.
            if (fieldName != null) {
                intent.putExtra(decodeString(608, keySeed & 0xb, 10), new String(fieldName));
            }
            intent.putExtra(decodeString(1738, 8, keySeed & 0x1a), this.focusable);
            NFilterLOG.i(decodeString(942, 24, 42), decodeString(388, 10, keySeed & 0x1a) + this.focusable);
            // Here the type extra is the URL's own type text, whereas startKeypadActivity sends
            // fixed text for each kind.
            intent.putExtra(decodeString(1007, 3, 11), keypadType);
            intent.putExtra(decodeString(scrambledTable[92], 8, 8), this.padOption);
            // The URL's length text is sent unparsed and is not stored, so this method accepts any
            // text as the maximum length.
            intent.putExtra(decodeString(1865, keySeed & 0xa, 12), new StringBuilder(String.valueOf(maxLengthText)).toString());
            intent.putExtra(decodeString(420, keySeed & 0x18, (keySeed & 0x18) >>> 1), "");
            intent.putExtra(decodeString(1345, 8, 12), this.leftField);
            intent.putExtra(decodeString(332, 9, 6), this.rightField);
            intent.putExtra(decodeString(1503, 18, 16), this.honeycombFullscreen);
            intent.putExtra(decodeString(1606, 13, 5), this.shiftDoubleTap);
            intent.putExtra(decodeString(57, 8, 15), idCardNum);
            intent.putExtra(decodeString(184, keySeed & 0xe, 13), this.charKeyMode);
            intent.putExtra(decodeString(360, 14, 8), this.plainNormalDataEnable);
            intent.putExtra(decodeString(1873, 8, 8), this.plainDataEnable);
            intent.putExtra(decodeString(keySeed & 0x39, (keySeed & 0x39) & 0x5f, keySeed & 0xd), this.supportsAnyDensity);
            intent.putExtra(decodeString(1838, 25, keySeed & 0xd), this.supportsScreenLargeScreens);
            intent.putExtra(decodeString(871, 25, keySeed & 0xd), this.supportsScreenSmallScreens);
            intent.putExtra(decodeString(1382, 12, keySeed & 0x1d), this.customDisplay);
            intent.putExtra(decodeString(keySeed & 0x16a, keySeed & 0xd, (keySeed & 0xd) | 0xa), this.wifi);
            intent.putExtra(decodeString(1593, 10, keySeed & 1), this.wifiEnabled);
            intent.putExtra(decodeString(76, keySeed & 0xd, keySeed & 0x3c), this.droidx);
            intent.putExtra(decodeString(1300, keySeed & 0xe, (keySeed & 0xe) + 5), new StringBuilder(String.valueOf(this.masking)).toString());
            intent.putExtra(decodeString(346, keySeed & 0xe, (keySeed & 0xe) | 0x10), this.backgroundColor);
            intent.putExtra(decodeString(908, 12, keySeed & 0x1e), this.backgroundKeyPadColor);
            intent.putExtra(decodeString(1391, 9, keySeed & 0x1d), this.customLogo);
            intent.putExtra(decodeString(scrambledTable[326], 15, keySeed & 0x1d), this.customLogoLayout);
            intent.putExtra(decodeString(254, 10, keySeed & 0x1a), this.functionBar);
            intent.putExtra(decodeString(280, 11, keySeed & 0x1b), this.editViewSize);
            intent.putExtra(decodeString(736, 13, keySeed & 0x1b), this.editViewHeight);
            intent.putExtra(decodeString(keySeed & 0x15a, keySeed & 0xe, keySeed & 0x19), this.gravity);
            // The extra parameter taken from the URL is sent as it is. It is "" when the URL has
            // none.
            intent.putExtra(decodeString(scrambledTable[1424] + 1, (scrambledTable[1424] + 1) & 2, ((scrambledTable[1424] + 1) & 2) + 2), extraParam);
            if (!this.customEditViewLayout.equals("")) {
                if (isResourceAvailable(this.customEditViewLayout)) {
                    try {
                        // Layout validation compares against the stored maxLength field, not the
                        // length in this URL. Example: a stored 6 and a URL length of 8 still
                        // accept a layout name ending in "6".
                        if (this.maxLength == Integer.parseInt(this.customEditViewLayout.substring(this.customEditViewLayout.length() - 1))) {
                            intent.putExtra(decodeString(267, 13, keySeed & 0x1b), this.customEditViewLayout);
                        } else {
                            arrayList.add(decodeString(1969, keySeed & 0x168, keySeed & 0xd));
                            intent.putExtra(decodeString(267, 13, keySeed & 0x1b), "");
                        }
                    } catch (NumberFormatException e6) {
                        arrayList.add(decodeString(1485, 72, keySeed & 0xd));
                        intent.putExtra(decodeString(267, 13, keySeed & 0x1b), "");
                    }
                } else {
                    arrayList.add(decodeString(784, keySeed & 0x38, keySeed & 0xd));
                    intent.putExtra(decodeString(267, 13, keySeed & 0x1b), "");
                }
            } else {
                intent.putExtra(decodeString(267, 13, keySeed & 0x1b), this.customEditViewLayout);
            }
            if (!this.serialNumber8Layout.equals("")) {
                if (isValidSizeSpec(this.serialNumber8Layout)) {
                    // As with the edit-view layout, this check uses the stored maxLength rather
                    // than the URL's length text.
                    if (this.maxLength == 3) {
                        intent.putExtra(decodeString(961, keySeed & 0x1b, keySeed & 0xd), this.serialNumber8Layout);
                    } else {
                        arrayList.add(decodeString(572, 89, keySeed & 0xd));
                        intent.putExtra(decodeString(961, keySeed & 0x1b, keySeed & 0xd), "");
                    }
                } else {
                    arrayList.add(decodeString(723, keySeed & 0x15f, (keySeed & 0x15f) & 0xd));
                    intent.putExtra(decodeString(961, keySeed & 0x1b, keySeed & 0xd), "");
                }
            } else {
                intent.putExtra(decodeString(961, keySeed & 0x1b, keySeed & 0xd), this.serialNumber8Layout);
            }
            intent.putExtra(decodeString(scrambledTable[572], 13, 9), this.okCancelChange);
            intent.putExtra(decodeString(446, 22, keySeed & 0x3c), this.dynamicCustomLogoLayout);
            intent.putExtra(decodeString(93, 5, 10), this.nfLogo);
            intent.putExtra(decodeString(393, keySeed & 0xd, 12), this.locale);
            intent.putExtra(decodeString(462, keySeed & 0x18, (keySeed & 0x18) + 5), this.customDisplaySize);
            intent.putExtra(decodeString(scrambledTable[9], 11, keySeed & 0x1d), this.customHeight);
            intent.putExtra(decodeString(1524, 10, keySeed & 0x1d), this.customWidth);
            intent.putExtra(decodeString(1514, 11, 12), this.localeEnable);
            intent.putExtra(decodeString(2108, 12, 9), this.onlyLandScape);
            intent.putExtra(decodeString(1257, keySeed & 0x1b, (keySeed & 0x1b) - 4), this.onlyUseUpperKeyPad);
            intent.putExtra(decodeString(1566, 12, 9), this.okButtonParam);
            intent.putExtra(decodeString(142, keySeed & 0x18, (keySeed & 0x18) + 5), this.cancelButtonParam);
            intent.putExtra(decodeString(896, 12, keySeed & 0x1b), this.editTextParam);
            intent.putExtra(decodeString(1314, 14, 11), this.maxKeyPadHeight);
            intent.putExtra(decodeString(1857, 11, 11), this.marginHeight);
            intent.putExtra(decodeString(1337, 15, 10), this.numPadBackground);
            intent.putExtra(decodeString(scrambledTable[468], scrambledTable[468] & 0x56, (scrambledTable[468] & 0x56) >>> 1), this.numKeyPadButtonHeight);
            intent.putExtra(decodeString(1004, keySeed & 0x1d, keySeed & 0x1d), this.charKeyPadButtonHeight);
            intent.putExtra(decodeString(2096, 14, keySeed & 0xd), this.numPadSrc);
            intent.putExtra(decodeString(1792, 8, 10), this.noPadding);
            intent.putExtra(decodeString(404, keySeed & 0xf, keySeed & 0x1c), this.fontName);
            intent.putExtra(decodeString(scrambledTable[401], keySeed & 0x18, (keySeed & 0x18) + 5), this.customKeypadWidth);
            intent.putExtra(decodeString(605, 21, 21), this.customKeypadLeftMargin);
            intent.putExtra(decodeString(842, keySeed & 0x1e, (keySeed & 0x1e) - 1), this.customKeypadRightMargin);
            intent.putExtra(decodeString(1987, keySeed & 0x1a, (keySeed & 0x1a) + 3), this.customKeypadTopMargin);
            intent.putExtra(decodeString(200, 11, 15), this.anyDensity);
            intent.putExtra(decodeString(636, 8, 5), this.showPopup);
            intent.putCharSequenceArrayListExtra(decodeString(1399, 8, keySeed & 0x1a), arrayList);

            // The requestCode passes through unchanged, so the caller matches the keypad's result
            // in its own onActivityResult.
            Activity activity = (Activity) this.context;
            if (intent != null) {
                activity.startActivityForResult(intent, requestCode);
            }
            return true;
        }
        return false;
    }

    // Checks that the three numbers after the prefix are ascending within 1..8
    private static boolean isValidSizeSpec(String spec) {
        // The spec is split with the same one-character separator that setSerialNumber8EditView
        // and the button-parameter setters put between numbers.
        String[] split = spec.split(decodeString(1754, 0, 82));
        // Every part after the first is parsed as an int. A non-numeric part throws
        // NumberFormatException, and fewer than three numeric parts makes the check below throw
        // ArrayIndexOutOfBoundsException.
        int[] values = new int[(split.length - 1)];
        for (int i = 0; i < values.length; i++) {
            values[i] = Integer.parseInt(split[i + 1]);
        }
        // The first three numbers must rise strictly and stay within 1 to 8. Example: 2, 5, 7
        // passes; 3, 3, 6 fails on equality; 2, 5, 9 fails the upper bound.
        return 1 <= values[0] && values[0] < values[1] && values[1] < values[2] && values[2] <= 8;
    }

    /**
     * getIdentifier returns 0 when no resource of that name and type exists in the app's package,
     * so any positive id counts as present.
     */
    private boolean isResourceAvailable(String name) {
        Resources resources = this.context.getResources();
        int identifier = resources.getIdentifier(name, decodeString(1858, keySeed & 1, (keySeed & 1) | 0xe), this.context.getPackageName());
        return identifier > 0;
    }

    /**
     * This forwards to whichever view matches the current dynamicMode. It does nothing if that
     * view has not been built yet.
     */
    public void configurationChanged() {
        if (this.dynamicMode) {
            if (this.dynamicView != null) {
                this.dynamicView.configurationChanged();
            }
        } else if (this.nFilterView != null) {
            this.nFilterView.configurationChanged();
        }
    }

    /**
     * A null type or data returns "" before anything is stored. Otherwise the key replaces
     * publicKeyBytes for every later keypad, without the 72-character check that setPublicKey
     * applies. A null publicKey throws NullPointerException from getBytes.
     */
    public String getLocalEncdata(String publicKey, String type, byte[] data) {
        if (type == null || data == null) {
            return "";
        }
        this.publicKeyBytes = publicKey.getBytes();
        return encryptData(type, data);
    }

    /**
     * This uses whatever key source is already stored: the XML URL if set, otherwise
     * publicKeyBytes.
     */
    public String getLocalEncdata(String type, byte[] data) {
        if (type == null || data == null) {
            return "";
        }
        return encryptData(type, data);
    }

    public String getVersion() {
        return version;
    }

    /**
     * The method returns 8 (View.GONE) when no keypad view is held, so callers can treat a missing
     * keypad the same as a hidden one.
     */
    public int isNFilterViewVisibility() {
        if (this.keypadView == null) {
            return 8;
        }
        return this.keypadView.getVisibility();
    }

    /**
     * destroyDrawingCache runs before the view tree is passed to RecycleUtils.recursiveRecycle.
     * The reference is then dropped so no later call touches the recycled view.
     */
    public void nFilterClear() {
        if (this.keypadView != null) {
            this.keypadView.destroyDrawingCache();
            RecycleUtils.recursiveRecycle(this.keypadView);
            this.keypadView = null;
        }
    }

    /**
     * The method returns true, and changes nothing, when no view is held or the view is not
     * VISIBLE (0). Example: for a visible keypad, nFilterClose(8) sets GONE, drops the reference
     * and returns false; an immediate second call returns true.
     */
    public boolean nFilterClose(int visibility) {
        if (this.keypadView == null || this.keypadView.getVisibility() != 0) {
            return true;
        }
        this.keypadView.setVisibility(visibility);
        this.keypadView = null;
        return false;
    }

    @Deprecated
    public void nFilterVisibility(int visibility) {
        if (this.keypadView != null) {
            // Hiding with GONE (8) also resets the dynamic view, but the reference is kept, unlike
            // in nFilterClose.
            if (visibility == 8 && this.dynamicView != null) {
                this.dynamicView.reset();
            }
            this.keypadView.setVisibility(visibility);
        }
    }

    @Deprecated
    public View onDynamicViewNFilter(long keypadType) {
        // This switches the shared instance into dynamic mode for good, then relies on
        // onViewNFilter having built dynamicView. The view is given -1, MATCH_PARENT, for both
        // width and height.
        this.dynamicMode = true;
        onViewNFilter(keypadType);
        this.dynamicView.getNFilterDynamicView().setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        return this.dynamicView.getNFilterDynamicView();
    }

    @Deprecated
    public void onNFilter(View view, int keypadCode, int maxLength2, String desc2, String colorReference, int requestCode) {
        // keypadCode 200 maps to the char keypad and 100 to the numeric one. Any other code also
        // falls back to the char keypad.
        long keypadType = 6868156910171058480L;
        if (keypadCode == 200) {
            keypadType = 6868156910171058480L;
        } else if (keypadCode == 100) {
            keypadType = -2516352365369848050L;
        }
        NFilterLOG.i(decodeString(296, keySeed & 0x18, 42), decodeString(2072, 27, keySeed & 0x14d) + keypadType + decodeString(scrambledTable[244], 11, 73) + keypadCode);
        onNFilter(view, keypadType, maxLength2, desc2, colorReference, requestCode);
    }

    public void onNFilter(View view, long keypadType, int requestCode) {
        // Passing null texts and -1 modes makes startKeypadActivity use only the stored options.
        startKeypadActivity(keypadType, null, null, null, null, -1, -1, requestCode);
    }

    @Deprecated
    public void onNFilter(View view, long keypadType, int maxLength2, String desc2,
                          String colorReference, int requestCode) {
        // A charMode of 0 is ignored by startKeypadActivity, which applies only values above 0, so
        // the stored charKeyMode stays in effect. The masking mode becomes -1 further down, which
        // keeps the stored masking as well.
        onNFilter(view, keypadType, null, maxLength2, desc2, colorReference, 0, requestCode);
    }

    @Deprecated
    public void onNFilter(View view, long keypadType, int maxLength2, String desc2,
                          String colorReference, int maskingMode, int requestCode) {
        // charMode is again 0 and so ignored, while a maskingMode of 0 or more replaces the stored
        // masking.
        onNFilter(view, keypadType, null, maxLength2, desc2, colorReference, 0, maskingMode, requestCode);
    }

    @Deprecated
    public void onNFilter(View view, long keypadType, String fieldName, int maxLength2, String desc2, String colorReference, int charMode, int requestCode) {
        // maxLength2 is turned into text here and parsed back inside startKeypadActivity. That
        // path skips setMaxLength's cap of 64, so the stored maxLength is not limited.
        startKeypadActivity(keypadType, fieldName, String.valueOf(maxLength2), desc2, colorReference, charMode, -1, requestCode);
    }

    @Deprecated
    public void onNFilter(View view, long keypadType, String fieldName, int maxLength2, String desc2, String colorReference, int charMode, int maskingMode, int requestCode) {
        startKeypadActivity(keypadType, fieldName, String.valueOf(maxLength2), desc2, colorReference, charMode, maskingMode, requestCode);
    }

    @Deprecated
    public void onNFilter(View view, long keypadType, String fieldName, int maxLength2,
                          String desc2, String colorReference, int charMode,
                          boolean unusedFlag, int requestCode) {
        startKeypadActivity(keypadType, fieldName, String.valueOf(maxLength2), desc2, colorReference, charMode, -1, requestCode);
    }

    @Deprecated
    public void onNFilter(View view, long keypadType, String fieldName, int maxLength2, String desc2, String colorReference, int charMode, boolean unusedFlag, int maskingMode, int requestCode) {
        startKeypadActivity(keypadType, fieldName, String.valueOf(maxLength2), desc2, colorReference, charMode, maskingMode, requestCode);
    }

    @Deprecated
    public void onNFilter(View view, long keypadType, String fieldName, int maxLength2,
                          String desc2, String colorReference, int charMode,
                          boolean unusedFlag, boolean unusedFlag2, int requestCode) {
        startKeypadActivity(keypadType, fieldName, String.valueOf(maxLength2), desc2, colorReference, charMode, -1, requestCode);
    }

    /**
     * The transfer object is built from stored options only. An unrecognised keypad type gets no
     * layout, and the object receives whatever keypadView holds after the close step.
     */
    public void onViewNFilter(long keypadType) {
        // A visible keypad is hidden with GONE and dropped before the new one is found or
        // inflated. A hidden one is left referenced.
        if (this.keypadView != null) {
            nFilterClose(8);
        }
        NFilterViewTO nFilterViewTO = new NFilterViewTO();
        // The system service name is decoded at run time and the result is cast to LayoutInflater.
        // Only dynamic mode uses it.
        LayoutInflater layoutInflater = (LayoutInflater) ((Activity) this.context).getSystemService(decodeString(keySeed & 0x14f, 14, 12));
        nFilterViewTO.setFieldName(this.fieldNameBytes);
        if (this.xmlUrl == null || this.xmlUrl.equals("")) {
            nFilterViewTO.setServerPublickKey(this.publicKeyBytes);
        } else {
            nFilterViewTO.setServerXMLPublickKey(this.xmlUrl);
        }
        nFilterViewTO.setMaxLength(this.maxLength);
        nFilterViewTO.setPlainNormalData(this.plainNormalDataEnable);
        nFilterViewTO.setPlainData(this.plainDataEnable);
        // The char keypad carries its own pad, shift, function-bar and tooltip options. The
        // numeric and serial branches share the numeric pad background, button height and source
        // settings.
        if (keypadType == 6868156910171058480L) {
            nFilterViewTO.setPadOption(this.padOption);
            nFilterViewTO.setShiftDoubleTap(this.shiftDoubleTap);
            nFilterViewTO.setKeyMode(this.charKeyMode);
            nFilterViewTO.setFunctionBar(this.functionBar);
            nFilterViewTO.setShiftNumber(this.shiftNumber);
            nFilterViewTO.setSupportCertKeypad(this.supportCertKeypad);
            nFilterViewTO.setAddToolTipYPos(this.addToolTipYPos);
            nFilterViewTO.setCharKeyPadButtonHeight(this.charKeyPadButtonHeight);
            if (this.dynamicMode) {
                this.keypadView = layoutInflater.inflate(this.context.getResources().getIdentifier(decodeString(981, 20, 10), decodeString(189, 5, 12), this.context.getPackageName()), null);
            } else {
                this.keypadView = ((Activity) this.context).findViewById(this.context.getResources().getIdentifier(decodeString(14, 11, 10), decodeString(1858, keySeed & 1, (keySeed & 1) | 0xe), this.context.getPackageName()));
            }
        } else if (keypadType == -2516352365369848050L) {
            nFilterViewTO.setNumPadBackground(this.numPadBackground);
            nFilterViewTO.setNumKeyPadButtonHeight(this.numKeyPadButtonHeight);
            nFilterViewTO.setNumPadSrc(this.numPadSrc);
            if (this.dynamicMode) {
                this.keypadView = layoutInflater.inflate(this.context.getResources().getIdentifier(decodeString(2045, keySeed & 0x1b, 10), decodeString(189, 5, 12), this.context.getPackageName()), null);
            } else {
                this.keypadView = ((Activity) this.context).findViewById(this.context.getResources().getIdentifier(decodeString(1583, 10, 10), decodeString(1858, keySeed & 1, (keySeed & 1) | 0xe), this.context.getPackageName()));
            }
        } else if (keypadType == -2515736638855147762L) {
            nFilterViewTO.setNumPadBackground(this.numPadBackground);
            nFilterViewTO.setNumKeyPadButtonHeight(this.numKeyPadButtonHeight);
            nFilterViewTO.setNumPadSrc(this.numPadSrc);
            if (this.dynamicMode) {
                this.keypadView = layoutInflater.inflate(this.context.getResources().getIdentifier(decodeString(scrambledTable[408], scrambledTable[408] & 0x7e, (scrambledTable[408] & 0x7e) & 0x2f), decodeString(189, 5, 12), this.context.getPackageName()), null);
            } else {
                this.keypadView = ((Activity) this.context).findViewById(this.context.getResources().getIdentifier(decodeString(2019, keySeed & 0x19, 10), decodeString(1858, keySeed & 1, (keySeed & 1) | 0xe), this.context.getPackageName()));
            }
        }
        nFilterViewTO.setNoPadding(this.noPadding);
        nFilterViewTO.setButtonHeight(this.buttonHeight);
        nFilterViewTO.setBackgroundClickable(this.parentViewClickable);
        nFilterViewTO.setViewTopLayoutable(this.viewTopLayoutable);
        nFilterViewTO.setBottomDoneButtonable(this.bottomDoneButtonable);
        nFilterViewTO.setOkCancelChange(this.okCancelChange);
        nFilterViewTO.setBackgroundClickClose(this.backgroundClickClose);
        nFilterViewTO.setLocale(this.locale);
        nFilterViewTO.setCustomDisplaySize(this.customDisplaySize);
        nFilterViewTO.setCustomHeight(this.customHeight);
        nFilterViewTO.setCustomWidth(this.customWidth);
        nFilterViewTO.setKeypadType(keypadType);
        nFilterViewTO.setCustomDisplaySize(this.customDisplaySize);
        nFilterViewTO.setCustomHeight(this.customHeight);
        nFilterViewTO.setCustomWidth(this.customWidth);
        nFilterViewTO.setRootLayoutName(this.rootLayoutName);
        nFilterViewTO.setOriginalKeyPad(this.originalKeyPad);
        nFilterViewTO.setCustomTopToolbar(this.customTopToolbar);
        nFilterViewTO.setDoneButtonLayout(this.doneButtonLayout);
        nFilterViewTO.setPreButtonLayout(this.preButtonLayout);
        nFilterViewTO.setNextButtonLayout(this.nextButtonLayout);
        nFilterViewTO.setTopToolbarHeight(this.topToolbarHeight);
        nFilterViewTO.setAnyDensity(this.anyDensity);
        nFilterViewTO.setShowPopup(this.showPopup);
        nFilterViewTO.setCustomKeypadWidthPercent(this.customKeypadWidthPercent);
        nFilterViewTO.setCustomKeypadLeftMargin(this.customKeypadLeftMargin);
        nFilterViewTO.setCustomKeypadRightMargin(this.customKeypadRightMargin);
        nFilterViewTO.setCustomKeypadBottomMargin(this.customKeypadBottomMargin);
        nFilterViewTO.setCustomKeypadGravityArr(this.customKeypadGravityArr);
        nFilterViewTO.setUsingRootLinearLayout(this.usingRootLinearLayout);
        nFilterViewTO.setEmptyMessage(this.emptyMessage);
        nFilterViewTO.setFakeBtnPress(this.fakeBtnPress);
        nFilterViewTO.setView(this.keypadView);
        nFilterViewTO.setnFilterOnClickListener(this.mNFilterOnClickListener);
        if (this.maxKeyPadHeight != 0) {
            nFilterViewTO.setMaxKeyPadHeight(this.maxKeyPadHeight);
        }
        if (this.marginHeight != 0) {
            nFilterViewTO.setMarginHeight(this.marginHeight);
        }
        // Only the view kind that matches the current mode is rebuilt; the other keeps its earlier
        // object.
        if (this.dynamicMode) {
            this.dynamicView = new NFilterDynamicView(this.context, nFilterViewTO);
        } else {
            this.nFilterView = new NFilterView(this.context, nFilterViewTO);
        }
    }

    /**
     * The receiver is kept in headSetReceiver so that unregisterReceiver can remove that same
     * instance. The intent action is decoded at run time.
     */
    @Deprecated
    public void registerReceiver() {
        this.headSetReceiver = new HeadSetIntentReceiver();
        this.context.registerReceiver(this.headSetReceiver, new IntentFilter(decodeString(scrambledTable[1003], keySeed & 0x29, keySeed & 0x1f)));
    }

    @Deprecated
    public void setASCII(boolean ascii) {
        this.ASCII = ascii;
    }

    @Deprecated
    public void setAddToolTipYPos(int position) {
        this.addToolTipYPos = position;
    }

    public void setAnyDensity(boolean true2) {
        this.anyDensity = true2;
    }

    public void setBackgroundClickClose(boolean true2) {
        this.backgroundClickClose = true2;
    }

    @Deprecated
    public void setBackgroundColor(String bck_clr) {
        this.backgroundColor = bck_clr;
    }

    @Deprecated
    public void setBackgroundKeyPadColor(String bck_clr) {
        this.backgroundKeyPadColor = bck_clr;
    }

    public void setBottomDoneButtonable(boolean true2) {
        this.bottomDoneButtonable = true2;
    }

    @Deprecated
    public void setButtonHeight(int btnHeight) {
        // The value goes through NFilterUtils.convertDpToPixel with the current context when the
        // setter runs, so the stored value is the converted one.
        this.buttonHeight = (int) NFilterUtils.convertDpToPixel((float) btnHeight, this.context);
    }

    public void setCancelButtnParam(int leftMargin, int rightMargin) {
        // The two margins are joined with the one-character separator and stored without
        // conversion, unlike the done, next and previous button layouts.
        this.cancelButtonParam = leftMargin + decodeString(1754, 0, 82) + rightMargin;
    }

    @Deprecated
    public void setCharEnc(String charEnc) {
        this.charEncoding = charEnc;
    }

    public void setCharKeyMode(int keyMode) {
        this.charKeyMode = keyMode;
    }

    public void setCharKeyPadButtonHeight(int charKeyPadButtonHeight) {
        this.charKeyPadButtonHeight = (int) NFilterUtils.convertDpToPixel((float) charKeyPadButtonHeight, this.context);
    }

    public void setCustomDisplay(boolean customDisplay) {
        this.customDisplay = customDisplay;
    }

    @Deprecated
    public void setCustomDisplaySize(boolean customDisplaySize, int customHeight, int customWidth) {
        this.customDisplaySize = customDisplaySize;
        this.customHeight = customHeight;
        this.customWidth = customWidth;
    }

    public void setCustomEditViewLayout(String customEditViewLayout) {
        this.customEditViewLayout = customEditViewLayout;
    }

    /**
     * Only 1 to 100 percent is accepted; 0 or 101 throws IllegalArgumentException before anything
     * changes. Zero margins keep their previous values.
     */
    public void setCustomKeypadWidth(int customKeypadWidthPercent, int customKeypadLeftMargin, int customKeypadRightMargin, int customKeypadTopMargin) throws IllegalArgumentException {
        if (customKeypadWidthPercent <= 0 || customKeypadWidthPercent >= 101) {
            throw new IllegalArgumentException(decodeString(1634, 28, keySeed & 0x2c));
        }
        int[] realDisplaySize = NFilterUtils.getRealDisplaySize(this.context);
        // The width comes from the first entry of getRealDisplaySize. Example: 1080 at 50 percent
        // gives 540.0, stored as 540. Truncation drops any fraction, so 1080 at 33 percent gives
        // 356.
        int width = (int) ((((float) realDisplaySize[0]) * ((float) customKeypadWidthPercent)) / 100.0f);
        if (customKeypadLeftMargin != 0) {
            this.customKeypadLeftMargin = customKeypadLeftMargin;
        }
        if (customKeypadRightMargin != 0) {
            this.customKeypadRightMargin = customKeypadRightMargin;
        }
        if (customKeypadTopMargin != 0) {
            this.customKeypadTopMargin = customKeypadTopMargin;
        }
        this.customKeypadWidth = width;
    }

    /**
     * The same 1 to 100 check applies, but this stores the percent itself, not a computed width.
     * Zero margins and a null gravity array keep their previous values.
     */
    public void setCustomKeypadWidthWithPosition(int customKeypadWidthPercent, int customKeypadLeftMargin, int customKeypadRightMargin, int customKeypadBottomMargin, int[] customKeypadGravityArr) throws IllegalArgumentException {
        if (customKeypadWidthPercent <= 0 || customKeypadWidthPercent >= 101) {
            throw new IllegalArgumentException(decodeString(1634, 28, keySeed & 0x2c));
        }
        NFilterUtils.getRealDisplaySize(this.context);
        this.customKeypadWidthPercent = customKeypadWidthPercent;
        if (customKeypadLeftMargin != 0) {
            this.customKeypadLeftMargin = customKeypadLeftMargin;
        }
        if (customKeypadRightMargin != 0) {
            this.customKeypadRightMargin = customKeypadRightMargin;
        }
        if (customKeypadBottomMargin != 0) {
            this.customKeypadBottomMargin = customKeypadBottomMargin;
        }
        if (customKeypadGravityArr != null) {
            this.customKeypadGravityArr = customKeypadGravityArr;
        }
    }

    public void setCustomLogo(String customLogo) {
        this.customLogo = customLogo;
    }

    public void setCustomLogo(String str,
                              int spc, String font, String fontSize, String layout) {
        // The five parts are joined with a one-character separator into customLogo, replacing any
        // plain logo text set earlier.
        this.customLogo = str + decodeString(1700, 0, 76) + spc + decodeString(1700, 0, 76) + font + decodeString(1700, 0, 76) + fontSize + decodeString(1700, 0, 76) + layout;
    }

    @Deprecated
    public void setCustomLogoLayout(boolean customLogoLayout2) {
        this.customLogoLayout = customLogoLayout2;
    }

    public void setCustomOkCancel(String customOkValue, String customCancelValue) {
        // This writes customLogo, the same field the setCustomLogo overloads use, so the OK/cancel
        // text and a custom logo replace each other.
        this.customLogo = decodeString(814, 2, 76) + customOkValue + decodeString(1700, 0, 76) + customCancelValue;
    }

    public void setCustomTopToolbar(boolean customTopToolbar2) {
        this.customTopToolbar = customTopToolbar2;
    }

    public void setDesc(String desc2) {
        this.desc = desc2;
    }

    public void setDesc(String desc2, String descColor2, int descLen) {
        this.desc = desc2;
        this.descColor = descColor2;
        this.descSize = descLen;
    }

    public void setDescColor(String descColor2) {
        this.descColor = descColor2;
    }

    @Deprecated
    public void setDescSecond(String descSecondText2) {
        // This writes the shared static, so the text reaches keypads opened from every instance
        // until initalize or another call replaces it.
        descSecondText = descSecondText2;
    }

    @Deprecated
    public void setDescSecond(String descSecondText2, String descColor2, int descLen) {
        descSecondText = descSecondText2;
        descSecondColor = descColor2;
        descSecondSize = descLen;
    }

    public void setDescSize(int descSize2) {
        this.descSize = descSize2;
    }

    public void setDoneButtonLayout(int doneRightMargin, int doneBottomMargin) {
        // Both margins go through NFilterUtils.convertDpToPixel and are then joined with the
        // one-character separator that setCustomLogo also uses.
        this.doneButtonLayout = ((int) NFilterUtils.convertDpToPixel((float) doneRightMargin, this.context)) + decodeString(1700, 0, 76) + ((int) NFilterUtils.convertDpToPixel((float) doneBottomMargin, this.context));
    }

    @Deprecated
    public void setDroidx(boolean droidx2) {
        this.droidx = droidx2;
    }

    @Deprecated
    public void setDynamicCustomLogoLayout(boolean dynamicCustomLogoLayout2) {
        // Setting the dynamic flag always turns customLogoLayout on, even when the argument is
        // false.
        this.setCustomLogoLayout(true);
        this.dynamicCustomLogoLayout = dynamicCustomLogoLayout2;
    }

    public void setEditTextParam(int leftMargin, int rightMargin, int topMargin) {
        // The three margins are joined in left, right, top order with the same separator as the OK
        // and cancel parameters, without conversion.
        this.editTextParam = leftMargin + decodeString(1754, 0, 82) + rightMargin + decodeString(1754, 0, 82) + topMargin;
    }

    public void setEditViewHeight(int editViewHeight2) {
        // This uses NFilterUtils.convertPixelsToDp, the opposite helper from the other height
        // setters, so its argument is expected in a different unit.
        this.editViewHeight = (int) NFilterUtils.convertPixelsToDp((float) editViewHeight2, this.context);
    }

    public void setEditViewSize(int editViewSize2) {
        this.editViewSize = editViewSize2;
    }

    public void setEmptyClipDataMessage(String emptyMessage2) {
        this.emptyMessage = emptyMessage2;
    }

    public void setEnc(String charEnc) {
        this.charEncoding = charEnc;
    }

    public void setFakeButtonPress(boolean True2) {
        this.fakeBtnPress = True2;
    }

    public void setFieldName(String fieldName) {
        // The name is stored as bytes in the platform's default charset. A null name throws
        // NullPointerException.
        this.fieldNameBytes = fieldName.getBytes();
    }

    public void setFocusable(boolean focusable2) {
        this.focusable = focusable2;
    }

    public void setFontName(String fontName1) {
        this.fontName = fontName1;
    }

    public void setFunctionBar(long fbV) {
        this.functionBar = fbV;
    }

    public void setGravity(int gravity2) {
        this.gravity = gravity2;
    }

    public void setHoneycombFullscreen(boolean honeycombFullscreen2) {
        this.honeycombFullscreen = honeycombFullscreen2;
    }

    public void setIDCardNum(boolean True2) {
        // This instance method writes a static field, so the flag applies to every instance.
        idCardNum = True2;
    }

    @Deprecated
    public void setLeftField(boolean leftField2) {
        this.leftField = leftField2;
    }

    public void setLocale(String locale2) {
        // A null or empty argument falls back to the device's display language, the same default
        // the constructor uses.
        if (locale2 == null || locale2.equals("")) {
            this.locale = this.context.getResources().getConfiguration().locale.getDisplayLanguage();
        } else {
            this.locale = locale2;
        }
    }

    public void setLocaleEnable(boolean localeEnable2) {
        this.localeEnable = localeEnable2;
    }

    @Deprecated
    public void setMarginHeight(int marginHeight2) {
        this.marginHeight = (int) NFilterUtils.convertDpToPixel((float) marginHeight2, this.context);
    }

    public void setMasking(int Fnmasking) {
        this.masking = Fnmasking;
    }

    @Deprecated
    public void setMaxKeyPadHeight(int maxKeyPadHeight2) {
        this.maxKeyPadHeight = (int) NFilterUtils.convertDpToPixel((float) maxKeyPadHeight2, this.context);
    }

    public void setMaxLength(int mLength) {
        // Lengths of 64 and above are stored as 64; zero and negative values pass through
        // unchanged. Example: 100 is stored as 64.
        if (mLength >= 64) {
            mLength = 64;
        }
        this.maxLength = mLength;
    }

    public void setNextButtonLayout(int nextRightMargin, int nextBottomMargin) {
        this.nextButtonLayout = ((int) NFilterUtils.convertDpToPixel((float) nextRightMargin, this.context)) + decodeString(1700, 0, 76) + ((int) NFilterUtils.convertDpToPixel((float) nextBottomMargin, this.context));
    }

    /**
     * The logo is scaled to a fixed height chosen from the display size and then stored. Display
     * sums that do not appear in the table leave the bitmap unchanged.
     */
    @Deprecated
    public void setNfLogo(Bitmap nfLogo2) {
        int screenResolution;

        // Pick a scale from the sum of the display width and height
        int[] realDisplaySize = NFilterUtils.getRealDisplaySize(this.context);
        // The case is chosen by the sum of the two display dimensions, then by the second
        // dimension. Example: 320 by 480 sums to 800 with a second value of 480, giving case 1, so
        // the logo is scaled to 30 pixels tall.
        switch (realDisplaySize[0] + realDisplaySize[1]) {
            case 800:
                if (realDisplaySize[1] == 480) {
                    screenResolution = 1;
                    break;
                } else {
                    screenResolution = 2;
                    break;
                }
            case 1280:
                if (realDisplaySize[1] == 800) {
                    screenResolution = 3;
                    break;
                } else {
                    screenResolution = 4;
                    break;
                }
            case 1624:
                if (realDisplaySize[1] == 1024) {
                    screenResolution = 5;
                    break;
                } else {
                    screenResolution = 6;
                    break;
                }
            case 1792:
                if (realDisplaySize[1] == 1024) {
                    screenResolution = 7;
                    break;
                } else {
                    screenResolution = 8;
                    break;
                }
            case 2000:
                if (realDisplaySize[1] == 1280) {
                    screenResolution = 9;
                    break;
                } else {
                    screenResolution = 10;
                    break;
                }
            case 2080:
                if (realDisplaySize[1] == 1280) {
                    screenResolution = 11;
                    break;
                } else {
                    screenResolution = 12;
                    break;
                }
            case 3000:
                if (realDisplaySize[1] == 1920) {
                    screenResolution = 13;
                    break;
                }
                screenResolution = 14;
                break;
            default:
                screenResolution = 15;
        }
        // Each case passes a target height in pixels to scaleBitmap. Example: a 1080 by 1920
        // display gives case 13, a logo 98 pixels tall, with its width scaled in proportion.
        switch (screenResolution) {
            case 1:
                nfLogo2 = scaleBitmap(nfLogo2, 30);
                break;
            case 2:
                nfLogo2 = scaleBitmap(nfLogo2, 25);
                break;
            case 3:
                nfLogo2 = scaleBitmap(nfLogo2, 44);
                break;
            case 4:
                nfLogo2 = scaleBitmap(nfLogo2, 36);
                break;
            case 5:
                nfLogo2 = scaleBitmap(nfLogo2, 60);
                break;
            case 6:
                nfLogo2 = scaleBitmap(nfLogo2, 48);
                break;
            case 7:
                nfLogo2 = scaleBitmap(nfLogo2, 60);
                break;
            case 8:
                nfLogo2 = scaleBitmap(nfLogo2, 54);
                break;
            case 9:
                nfLogo2 = scaleBitmap(nfLogo2, 66);
                break;
            case 10:
                nfLogo2 = scaleBitmap(nfLogo2, 55);
                break;
            case 11:
                nfLogo2 = scaleBitmap(nfLogo2, 66);
                break;
            case 12:
                nfLogo2 = scaleBitmap(nfLogo2, 66);
                break;
            case 13:
                nfLogo2 = scaleBitmap(nfLogo2, 98);
                break;
            case 14:
                nfLogo2 = scaleBitmap(nfLogo2, 72);
                break;
            // An unrecognised display keeps the caller's bitmap at its original size.
            case 15:
                break;
            default:
                nfLogo2 = null;
                break;
        }
        // The result is stored as it is, so a null argument on a recognised display is stored as
        // the blank 60 by 100 bitmap that scaleBitmap returns.
        this.nfLogo = nfLogo2;
    }

    public void setNoPadding(boolean noPadding2) {
        this.noPadding = noPadding2;
    }

    public void setNumKeyPadButtonHeight(int numKeyPadButtonHeight2) {
        this.numKeyPadButtonHeight = (int) NFilterUtils.convertDpToPixel((float) numKeyPadButtonHeight2, this.context);
    }

    @Deprecated
    public void setNumPadBackground(String numPadBackground2) {
        this.numPadBackground = numPadBackground2;
    }

    @Deprecated
    public void setNumPadSrc(String numPadSrc2) {
        this.numPadSrc = numPadSrc2;
    }

    public void setOkButtnParam(int leftMargin, int rightMargin) {
        this.okButtonParam = leftMargin + decodeString(1754, 0, 82) + rightMargin;
    }

    public void setOkCancelChange(boolean True2) {
        this.okCancelChange = True2;
    }

    @Deprecated
    public void setOnClick(View view, long keypadType, int maxLength2, String desc2, String colorReference, int requestCode) {
        setOnClick(view, keypadType, null, maxLength2, desc2, colorReference, 0, requestCode);
    }

    @Deprecated
    public void setOnClick(View view, final long keypadType, final String fieldName,
                           final int maxLength2, final String desc02, final String colorReference,
                           final int charMode, final int requestCode) {
        final NFilter nFilter = this;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // A click clears focusSuppressed so that the next focus gain can open the keypad
                // too. Masking is forced to 1 for keypads opened this way.
                nFilter.focusSuppressed = false;
                nFilter.startKeypadActivity(keypadType, fieldName, String.valueOf(maxLength2), desc02, colorReference, charMode, 1, requestCode);
            }
        });
    }

    public void setOnClickListener(NFilterOnClickListener listener) {
        this.mNFilterOnClickListener = listener;
    }

    @Deprecated
    public View setOnDynamicViewNFilter(WebView view, String url, int requestCode) {
        this.dynamicMode = true;
        handleKeypadUrl(view, url);
        return this.dynamicView.getNFilterDynamicView();
    }

    @Deprecated
    public void setOnNFilter(View view, int keypadType, int maxLength2, String desc2, String colorReference, int requestCode) {
        setOnNFilter(view, keypadType, null, maxLength2, desc2, colorReference, this.charKeyMode, true, false, requestCode);
    }

    @Deprecated
    public void setOnNFilter(View view, int keypadType, int maxLength2, String desc2, String colorReference, int charMode, int requestCode) {
        setOnNFilter(view, keypadType, null, maxLength2, desc2, colorReference, charMode, true, false, requestCode);
    }

    @Deprecated
    public void setOnNFilter(View view, final int keypadType, final String fieldName, final int maxLength2, final String desc2, final String colorReference, final int charMode, boolean unusedFlag, boolean unusedFlag2, final int requestCode) {
        // This wires both a click and a focus listener to the view. The two share this instance's
        // focusSuppressed flag, which starts as true.
        final NFilter nFilter = this;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                nFilter.focusSuppressed = false;
                nFilter.startKeypadActivity(keypadType, fieldName, String.valueOf(maxLength2), desc2, colorReference, charMode, 1, requestCode);
            }
        });
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View v, boolean hasFocus) {
                // Focus opens the keypad only when suppression is off. Example: the first focus
                // gain after construction is skipped and clears the flag, so the next focus gain
                // opens the keypad.
                if (hasFocus && !nFilter.focusSuppressed) {
                    nFilter.startKeypadActivity(keypadType, fieldName, String.valueOf(maxLength2), desc2, colorReference, charMode, 1, requestCode);
                }
                // The flag is cleared on every focus change, gained or lost, so only one focus
                // event is suppressed.
                nFilter.focusSuppressed = false;
            }
        });
    }

    /**
     * This returns false when the URL's last path segment lacks the keypad prefix, so the WebView
     * can handle the URL itself.
     */
    public boolean setOnNFilter(WebView webView, String url, int requestCode) {
        return handleKeypadUrlForResult(webView, url, requestCode);
    }

    /**
     * This returns whether the URL was recognised; the in-layout keypad is built by
     * handleKeypadUrl.
     */
    public boolean setOnViewNFilter(WebView webView, String url, int requestCode) {
        return handleKeypadUrl(webView, url);
    }

    public void setOnlyLandScape(boolean onlyLandScape2) {
        this.onlyLandScape = onlyLandScape2;
    }

    public void setOnlyUseUpperKeyPad(boolean onlyUseUpperKeyPad2) {
        // Turning the flag on forces pad option 2, uppercase mode, shift-number on and shift
        // double-tap off. Turning it off changes only the flag, so those forced values remain.
        if (onlyUseUpperKeyPad2) {
            setPadOption(2);
            setCharKeyMode(ALPHA_UPPER);
            setShiftNumber(true);
            setShiftDoubleTap(false);
        }
        this.onlyUseUpperKeyPad = onlyUseUpperKeyPad2;
    }

    @Deprecated
    public void setOriginalKeyPad(boolean original) {
        this.originalKeyPad = original;
    }

    public void setPadOption(int option) {
        this.padOption = option;
    }

    public void setParentViewClickable(boolean True2) {
        this.parentViewClickable = True2;
    }

    public void setPlainDataEnable(boolean plainDataEnable2) {
        this.plainDataEnable = plainDataEnable2;
    }

    @Deprecated
    public void setPlainNormalDataEnable(boolean plainNormalDataEnable2) {
        this.plainNormalDataEnable = plainNormalDataEnable2;
    }

    public void setPreButtonLayout(int preRightMargin, int preBottomMargin) {
        this.preButtonLayout = ((int) NFilterUtils.convertDpToPixel((float) preRightMargin, this.context)) + decodeString(1700, 0, 76) + ((int) NFilterUtils.convertDpToPixel((float) preBottomMargin, this.context));
    }

    /**
     * The key must be exactly 72 characters. Example: a 71-character key throws
     * StringIndexOutOfBoundsException. Null and empty keys throw their own exceptions first, and
     * nothing is stored unless every check passes.
     */
    public void setPublicKey(String pubkey) throws IllegalArgumentException, NullPointerException, StringIndexOutOfBoundsException {
        if (pubkey == null) {
            throw new NullPointerException(decodeString(323, keySeed & 0x1a, 40));
        } else if (pubkey.equals("")) {
            throw new IllegalArgumentException(decodeString(1725, 25, 40));
        } else if (pubkey.length() != 72) {
            throw new StringIndexOutOfBoundsException(decodeString(126, 28, 40));
        } else {
            this.publicKeyBytes = pubkey.getBytes();
        }
    }

    @Deprecated
    public void setRightField(boolean rightField2) {
        this.rightField = rightField2;
    }

    @Deprecated
    public void setRootLayoutName(String rootLayoutName1) {
        this.rootLayoutName = rootLayoutName1;
    }

    public void setSerialNumber8EditView(int serialNumber8Size, int serialNumber8PositionX, int serialNumber8PositionY) {
        // A fixed prefix, the size and the two positions are joined into the spec that
        // isValidSizeSpec later checks.
        this.serialNumber8Layout = decodeString(keySeed & 0x3ba, 27, 10) + serialNumber8Size + decodeString(1754, 0, 82) + serialNumber8PositionX + decodeString(1754, 0, 82) + serialNumber8PositionY;
    }

    public void setShiftDoubleTap(boolean shiftDoubleTap2) {
        this.shiftDoubleTap = shiftDoubleTap2;
    }

    public void setShiftNumber(boolean shiftNumber1) {
        this.shiftNumber = shiftNumber1;
    }

    public void setShowPopup(boolean showPopup2) {
        this.showPopup = showPopup2;
    }

    public void setSupportCertKeypad(boolean supportCertKeypad1) {
        this.supportCertKeypad = supportCertKeypad1;
    }

    public void setSupportsAnyDensity(boolean True2) {
        this.supportsAnyDensity = True2;
    }

    public void setSupportsScreenLargeScreens(boolean True2) {
        this.supportsScreenLargeScreens = True2;
    }

    public void setSupportsScreenSmallScreens(boolean True2) {
        this.supportsScreenSmallScreens = True2;
    }

    public void setTopToolbarHeight(int topToolbarHeight2) {
        this.topToolbarHeight = (int) NFilterUtils.convertDpToPixel((float) topToolbarHeight2, this.context);
    }

    public void setUsingRootLinearLayout(boolean usingRootLinearLayout2) {
        this.usingRootLinearLayout = usingRootLinearLayout2;
    }

    public void setViewTopLayoutable(boolean True2) {
        this.viewTopLayoutable = True2;
    }

    public void setWifi(boolean wifi2) {
        this.wifi = wifi2;
    }

    public void setWifiEnabled(boolean wifiStateEnabled) {
        this.wifiEnabled = wifiStateEnabled;
    }

    public void setXmlURL(String xmlURL) {
        // A null URL is ignored, so the earlier value stays. An empty string is stored and makes
        // every key path use publicKeyBytes again.
        if (xmlURL != null) {
            this.xmlUrl = xmlURL;
        }
    }

    @Deprecated
    public void unregisterReceiver() {
        // This unregisters only a receiver that registerReceiver created. It then clears the field
        // so that a second call does nothing.
        if (this.headSetReceiver != null) {
            this.context.unregisterReceiver(this.headSetReceiver);
            this.headSetReceiver = null;
        }
    }
}
