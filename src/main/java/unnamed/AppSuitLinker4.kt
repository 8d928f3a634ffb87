/*
 * Maps integer codes to single Android, org.json, Apache HTTP and library calls, so a caller can
 * make a call by handing over a target object, a code and an argument array instead of naming the
 * method. invokeByCode holds the whole table as one when expression: a branch casts target and the
 * args elements it needs to the types that call takes, makes the call, and returns its result, or
 * null when the call returns nothing; a code with no branch also returns null. The const vals bind
 * names to some of the codes, and invoke, ezz and execute forward to invokeByCode unchanged. The
 * decodedConstant fields are Int values worked out once from StringDecoder calls while the object
 * initializes. The object keeps no mutable state of its own, so everything a call changes lives in
 * the target and arguments passed to it.
 */
package unnamed

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.provider.Settings
import android.provider.Telephony
import android.util.Base64
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.SpinnerAdapter
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.veltavio.otp.otpcard.ChipException
import com.crosscert.exception.InitializeException
import com.facebook.FacebookRequestError
import com.facebook.Response
import com.facebook.model.GraphUser
import com.kakao.sdk.share.ShareClient
import com.solnoren.smartotp.data.SharedPreUtil
import com.solnoren.smartotp.hardware.DeviceAntennaInfo
import com.solnoren.smartotp.hardware.DeviceInfo
import com.solnoren.smartotp.hardware.NfcDevice
import com.solnoren.smartotp.network.ITransactionHandler
import com.solnoren.smartotp.network.TransactionError
import com.solnoren.smartotp.network.TransactionManager
import com.solnoren.smartotp.network.response.InquiryDeviceNfcInfoResponse
import com.solnoren.smartotp.network.response.IssueOpinResponse
import com.evvatec.android.sdk.internal.FakeFinder

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.InputStream
import java.net.URI
import java.net.URLDecoder
import java.security.KeyStore
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Hashtable
import java.util.LinkedHashMap
import java.util.UUID
import java.util.Vector

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Intrinsics

import org.apache.http.HttpResponse
import org.apache.http.client.ResponseHandler
import org.apache.http.conn.ClientConnectionManager
import org.apache.http.conn.scheme.Scheme
import org.apache.http.conn.scheme.SchemeRegistry
import org.apache.http.conn.ssl.SSLSocketFactory
import org.apache.http.conn.ssl.X509HostnameVerifier
import org.apache.http.impl.client.DefaultHttpClient
import org.apache.http.params.HttpConnectionParams
import org.apache.http.params.HttpParams
import org.json.JSONArray
import org.json.JSONObject

import twitter4j.TwitterException
import twitter4j.TwitterFactory
import twitter4j.auth.AccessToken
import twitter4j.conf.ConfigurationBuilder

object AppSuitLinker4 {
    @JvmField val decodedConstant001: Int = StringDecoder.decodeBytesFive(-737966328, byteArrayOf(), 1933601816, 160678279).toInt()
    /**
     * decodeBytesOne takes the byte array first and then two Ints. The decoder variants differ in
     * where the array sits and in how many Ints surround it, so moving a field to another variant
     * means reordering its arguments as well, not only renaming the call.
     */
    @JvmField val decodedConstant002: Int = StringDecoder.decodeBytesOne(byteArrayOf(), 240160041, 447029230).toInt()
    /**
     * decodeBytesEight puts the array first and takes four Ints after it, the longest array-first
     * shape used here; decodeBytesFour, as in the next field, is also array-first but takes three
     * Ints.
     */
    @JvmField val decodedConstant003: Int = StringDecoder.decodeBytesEight(byteArrayOf(), 490881129, 1824319692, 1385509845, 1815109243).toInt()
    @JvmField val decodedConstant004: Int = StringDecoder.decodeBytesNine(2128788481, byteArrayOf(), 2111813294, 2076508034, 1270544417).toInt()
    @JvmField val decodedConstant005: Int = StringDecoder.decodeBytesFour(byteArrayOf(), 1419836320, 804953251, 1478743142).toInt()
    /**
     * decodeBytesTen takes two Ints, the array in third place, then two more Ints; decodeBytesSix,
     * as in the next field, has the same two leading Ints and the array third but only one Int
     * after it.
     */
    @JvmField val decodedConstant006: Int = StringDecoder.decodeBytesTen(-1075877186, 1722259796, byteArrayOf(), 2120302045, 1966524896).toInt()
    @JvmField val decodedConstant007: Int = StringDecoder.decodeBytesSix(-2055699810, 1450723960, byteArrayOf(), 656292785).toInt()
    /**
     * decodeBytesTwelve is the array-last shape with four Ints ahead of the array, while
     * decodeBytesSeven, as used for decodedConstant016, is array-last with three Ints.
     */
    @JvmField val decodedConstant008: Int = StringDecoder.decodeBytesTwelve(-2121594832, -893492073, -515772139, -1305693806, byteArrayOf()).toInt()
    @JvmField val decodedConstant009: Int = StringDecoder.decodeBytesEight(byteArrayOf(), -534647860, -1921668294, 1858049482, -1276060815).toInt()
    @JvmField val decodedConstant010: Int = StringDecoder.decodeBytesOne(byteArrayOf(), 243784485, 243154679).toInt()
    @JvmField val decodedConstant011: Int = StringDecoder.decodeBytesFour(byteArrayOf(), 1377123886, 1514309427, -1577880153).toInt()
    /**
     * decodeBytesEleven takes three Ints, the array fourth, then one final Int; decodeBytesNine,
     * as just above, takes one Int, the array, then three Ints.
     */
    @JvmField val decodedConstant012: Int = StringDecoder.decodeBytesEleven(235514537, -1788906102, 958331624, byteArrayOf(), 1583667360).toInt()
    /**
     * decodeBytesTwo wraps the array between two Ints, one on each side.
     */
    @JvmField val decodedConstant013: Int = StringDecoder.decodeBytesTwo(-525323239, byteArrayOf(), -1845839086).toInt()
    @JvmField val decodedConstant014: Int = StringDecoder.decodeBytesNine(-1570269163, byteArrayOf(), 1704624721, 1441886391, 1663695982).toInt()
    @JvmField val decodedConstant015: Int = StringDecoder.decodeBytesEleven(-1847493202, 1101745524, -1793664151, byteArrayOf(), 957431974).toInt()
    @JvmField val decodedConstant016: Int = StringDecoder.decodeBytesSeven(-740021264, 950248017, -1987375163, byteArrayOf()).toInt()
    @JvmField val decodedConstant017: Int = StringDecoder.decodeBytesSeven(1889281733, 1035491858, -656926559, byteArrayOf()).toInt()
    @JvmField val decodedConstant018: Int = StringDecoder.decodeBytesFive(-2035012395, byteArrayOf(), 1318979248, -126007039).toInt()
    @JvmField val decodedConstant019: Int = StringDecoder.decodeBytesEleven(-559612206, 206881417, -1894825967, byteArrayOf(), 1258391511).toInt()
    @JvmField val decodedConstant020: Int = StringDecoder.decodeBytesSeven(830210775, -23854954, -1073128025, byteArrayOf()).toInt()
    @JvmField val decodedConstant021: Int = StringDecoder.decodeBytesEight(byteArrayOf(), -462519193, -1666702616, 974311878, -1605038520).toInt()
    @JvmField val decodedConstant022: Int = StringDecoder.decodeBytesEleven(585522164, 183171962, -547021178, byteArrayOf(), -1568986103).toInt()
    @JvmField val decodedConstant023: Int = StringDecoder.decodeBytesTen(1497063480, 1534949864, byteArrayOf(), -141077906, -351585832).toInt()
    @JvmField val decodedConstant024: Int = StringDecoder.decodeBytesEight(byteArrayOf(), -1776375545, 29674654, -83447757, 909335416).toInt()
    @JvmField val decodedConstant025: Int = StringDecoder.decodeBytesTen(-334358634, -483628608, byteArrayOf(), 290486240, -120040622).toInt()
    @JvmField val decodedConstant026: Int = StringDecoder.decodeBytesOne(byteArrayOf(), -1402049123, 1397164306).toInt()
    @JvmField val decodedConstant027: Int = StringDecoder.decodeBytesSeven(-822414724, -1038859022, -1152928108, byteArrayOf()).toInt()
    @JvmField val decodedConstant028: Int = StringDecoder.decodeBytesSix(1368946697, 2065200566, byteArrayOf(), 2111542627).toInt()
    @JvmField val decodedConstant029: Int = StringDecoder.decodeBytesTwelve(-1139403091, -445147275, 1860972052, 417688663, byteArrayOf()).toInt()
    @JvmField val decodedConstant030: Int = StringDecoder.decodeBytesTwo(-2007951495, byteArrayOf(), 1651717015).toInt()
    @JvmField val decodedConstant031: Int = StringDecoder.decodeBytesFour(byteArrayOf(), 91814029, 1346804768, 1418454377).toInt()
    @JvmField val decodedConstant032: Int = StringDecoder.decodeBytesEleven(1050066334, -1641843355, 114649785, byteArrayOf(), 1495105959).toInt()
    @JvmField val decodedConstant033: Int = StringDecoder.decodeBytesFour(byteArrayOf(), 469875842, -1249823828, -1182910559).toInt()
    @JvmField val decodedConstant034: Int = StringDecoder.decodeBytesTen(679795304, 2088306693, byteArrayOf(), 398205187, -1458327659).toInt()
    /**
     * decodeBytesThree takes two Ints and then the array last, the shortest array-last shape among
     * the variants.
     */
    @JvmField val decodedConstant035: Int = StringDecoder.decodeBytesThree(-1632262536, 729724987, byteArrayOf()).toInt()
    @JvmField val decodedConstant036: Int = StringDecoder.decodeBytesThree(-389305647, -1970653036, byteArrayOf()).toInt()
    @JvmField val decodedConstant037: Int = StringDecoder.decodeBytesNine(1730840088, byteArrayOf(), -574346581, -1155991358, 2130115620).toInt()
    @JvmField val decodedConstant038: Int = StringDecoder.decodeBytesEight(byteArrayOf(), 639851471, 555576156, 1724862481, -1331502186).toInt()
    @JvmField val decodedConstant039: Int = StringDecoder.decodeBytesTwelve(-299496592, 1172588005, 1809702356, -744138770, byteArrayOf()).toInt()
    @JvmField val decodedConstant040: Int = StringDecoder.decodeBytesTen(73873658, -569376528, byteArrayOf(), 757185386, -817108591).toInt()
    @JvmField val decodedConstant041: Int = StringDecoder.decodeBytesTwo(-1861472921, byteArrayOf(), -1722792854).toInt()
    @JvmField val decodedConstant042: Int = StringDecoder.decodeBytesSix(2097235623, 85004828, byteArrayOf(), 1351939546).toInt()
    @JvmField val decodedConstant043: Int = StringDecoder.decodeBytesEleven(1783446010, -1966711111, -89834306, byteArrayOf(), -533298994).toInt()
    @JvmField val decodedConstant044: Int = StringDecoder.decodeBytesEleven(369506005, -1058251936, 122338025, byteArrayOf(), 875109295).toInt()
    @JvmField val decodedConstant045: Int = StringDecoder.decodeBytesTwo(-966909097, byteArrayOf(), -1204579821).toInt()
    @JvmField val decodedConstant046: Int = StringDecoder.decodeBytesTwo(982236718, byteArrayOf(), -1189644272).toInt()
    @JvmField val decodedConstant047: Int = StringDecoder.decodeBytesSeven(364424473, 1540839526, -1687057015, byteArrayOf()).toInt()
    @JvmField val decodedConstant048: Int = StringDecoder.decodeBytesThree(-1459201327, 1465506661, byteArrayOf()).toInt()
    @JvmField val decodedConstant049: Int = StringDecoder.decodeBytesSix(1627191998, 2001364545, byteArrayOf(), 1310998243).toInt()
    @JvmField val decodedConstant050: Int = StringDecoder.decodeBytesEleven(223124399, -588592472, 1275800279, byteArrayOf(), -1328050052).toInt()
    @JvmField val decodedConstant051: Int = StringDecoder.decodeBytesEleven(-256317380, -760209284, -1559194643, byteArrayOf(), 1439589224).toInt()
    @JvmField val decodedConstant052: Int = StringDecoder.decodeBytesTwelve(-1049056773, -1083854644, -995600543, -990351121, byteArrayOf()).toInt()
    @JvmField val decodedConstant053: Int = StringDecoder.decodeBytesSeven(-379691076, 456234243, -1404951452, byteArrayOf()).toInt()
    @JvmField val decodedConstant054: Int = StringDecoder.decodeBytesEleven(-1429866335, 1347613453, 2127292334, byteArrayOf(), -1254494203).toInt()
    @JvmField val decodedConstant055: Int = StringDecoder.decodeBytesFive(562364521, byteArrayOf(), 1327347636, 1997626487).toInt()
    @JvmField val decodedConstant056: Int = StringDecoder.decodeBytesFive(1299949131, byteArrayOf(), -1536430779, -1610019168).toInt()
    @JvmField val decodedConstant057: Int = StringDecoder.decodeBytesSix(-1646488317, 1627009172, byteArrayOf(), -1509895168).toInt()
    @JvmField val decodedConstant058: Int = StringDecoder.decodeBytesEleven(1898293815, 714051090, 1197010525, byteArrayOf(), 1774753854).toInt()
    @JvmField val decodedConstant059: Int = StringDecoder.decodeBytesThree(828196317, -1322630351, byteArrayOf()).toInt()
    @JvmField val decodedConstant060: Int = StringDecoder.decodeBytesSix(-1529743868, -1444350813, byteArrayOf(), 606582311).toInt()
    @JvmField val decodedConstant061: Int = StringDecoder.decodeBytesSeven(663994884, -1729794126, 1101491404, byteArrayOf()).toInt()
    @JvmField val decodedConstant062: Int = StringDecoder.decodeBytesEleven(-423513948, -913290737, -361826183, byteArrayOf(), 1838353533).toInt()
    @JvmField val decodedConstant063: Int = StringDecoder.decodeBytesEight(byteArrayOf(), 1369404776, -397151584, 891750442, 2018801429).toInt()
    @JvmField val decodedConstant064: Int = StringDecoder.decodeBytesSix(251751166, -1682495435, byteArrayOf(), 1200903048).toInt()
    @JvmField val decodedConstant065: Int = StringDecoder.decodeBytesTwelve(479057349, -1815358319, 1158606675, 60499494, byteArrayOf()).toInt()
    @JvmField val decodedConstant066: Int = StringDecoder.decodeBytesFive(-670505068, byteArrayOf(), 836960486, 1031150656).toInt()
    @JvmField val decodedConstant067: Int = StringDecoder.decodeBytesTwo(-933627223, byteArrayOf(), -648335704).toInt()
    @JvmField val decodedConstant068: Int = StringDecoder.decodeBytesSeven(857028204, 90492389, -1039025146, byteArrayOf()).toInt()
    @JvmField val decodedConstant069: Int = StringDecoder.decodeBytesNine(2141297636, byteArrayOf(), 900503778, 563632267, -1647519320).toInt()
    @JvmField val decodedConstant070: Int = StringDecoder.decodeBytesEight(byteArrayOf(), 2027844110, -1298078175, 65261911, 808702774).toInt()
    @JvmField val decodedConstant071: Int = StringDecoder.decodeBytesEight(byteArrayOf(), 1080868027, -252349714, 953481997, 282608754).toInt()
    @JvmField val decodedConstant072: Int = StringDecoder.decodeBytesSeven(371965342, 484661000, 1588689071, byteArrayOf()).toInt()
    @JvmField val decodedConstant073: Int = StringDecoder.decodeBytesOne(byteArrayOf(), -1126849247, 241623481).toInt()
    @JvmField val decodedConstant074: Int = StringDecoder.decodeBytesTen(-1860652249, 1298582177, byteArrayOf(), -724782738, -1079491393).toInt()
    @JvmField val decodedConstant075: Int = StringDecoder.decodeBytesSix(1273820100, 256700910, byteArrayOf(), -1606858538).toInt()
    @JvmField val decodedConstant076: Int = StringDecoder.decodeBytesEight(byteArrayOf(), -1579233005, -1228533015, -184521977, 707305764).toInt()
    @JvmField val decodedConstant077: Int = StringDecoder.decodeBytesFour(byteArrayOf(), -1969695851, -1798604773, -553581981).toInt()
    @JvmField val decodedConstant078: Int = StringDecoder.decodeBytesOne(byteArrayOf(), 1027412051, -68951542).toInt()
    @JvmField val decodedConstant079: Int = StringDecoder.decodeBytesTwo(-969811724, byteArrayOf(), -753501183).toInt()
    @JvmField val decodedConstant080: Int = StringDecoder.decodeBytesTwo(-184716738, byteArrayOf(), 1179651656).toInt()
    @JvmField val decodedConstant081: Int = StringDecoder.decodeBytesEight(byteArrayOf(), 558110971, -1383731633, -835846397, -964481018).toInt()
    @JvmField val decodedConstant082: Int = StringDecoder.decodeBytesTen(-604068521, -860601752, byteArrayOf(), -363041962, 1551981200).toInt()
    @JvmField val decodedConstant083: Int = StringDecoder.decodeBytesEight(byteArrayOf(), -1327914482, 675748569, -854073807, -1733074799).toInt()
    @JvmField val decodedConstant084: Int = StringDecoder.decodeBytesFive(-896565942, byteArrayOf(), -762150961, -1648376551).toInt()
    @JvmField val decodedConstant085: Int = StringDecoder.decodeBytesOne(byteArrayOf(), 658923946, 1147806776).toInt()
    @JvmField val decodedConstant086: Int = StringDecoder.decodeBytesFive(1502128301, byteArrayOf(), 76849177, 1286023575).toInt()
    @JvmField val decodedConstant087: Int = StringDecoder.decodeBytesTwo(-373375469, byteArrayOf(), 1599269834).toInt()
    @JvmField val decodedConstant088: Int = StringDecoder.decodeBytesTwo(844475116, byteArrayOf(), 1609548292).toInt()
    @JvmField val decodedConstant089: Int = StringDecoder.decodeBytesTwo(521403793, byteArrayOf(), 1637855329).toInt()
    @JvmField val decodedConstant090: Int = StringDecoder.decodeBytesSeven(-315795182, -1561562203, -779035222, byteArrayOf()).toInt()
    @JvmField val decodedConstant091: Int = StringDecoder.decodeBytesTen(1202416686, 1530140490, byteArrayOf(), -858625008, 547670460).toInt()
    @JvmField val decodedConstant092: Int = StringDecoder.decodeBytesEleven(-1378919720, -1585166873, 703606657, byteArrayOf(), -66163590).toInt()
    @JvmField val decodedConstant093: Int = StringDecoder.decodeBytesEight(byteArrayOf(), -1160755652, 2041605408, -1841736944, -1934497346).toInt()
    @JvmField val decodedConstant094: Int = StringDecoder.decodeBytesNine(1468566357, byteArrayOf(), 2018905213, -2041538512, 1071233841).toInt()
    @JvmField val decodedConstant095: Int = StringDecoder.decodeBytesEleven(1774407763, -744089574, -1284277277, byteArrayOf(), 401718979).toInt()
    @JvmField val decodedConstant096: Int = StringDecoder.decodeBytesFive(-439755321, byteArrayOf(), -2027236360, 1181736072).toInt()
    @JvmField val decodedConstant097: Int = StringDecoder.decodeBytesFour(byteArrayOf(), 1961426353, -1789945093, 1354029658).toInt()
    @JvmField val decodedConstant098: Int = StringDecoder.decodeBytesNine(586344366, byteArrayOf(), 1144546500, 490553496, -1967447508).toInt()
    @JvmField val decodedConstant099: Int = StringDecoder.decodeBytesEight(byteArrayOf(), -1375882093, 1287963449, -606363389, 941262249).toInt()
    @JvmField val decodedConstant100: Int = StringDecoder.decodeBytesTwelve(-1486668248, 2113458217, -1104513901, 511568745, byteArrayOf()).toInt()
    @JvmField val decodedConstant101: Int = StringDecoder.decodeBytesTwo(-92966758, byteArrayOf(), -799516086).toInt()
    @JvmField val decodedConstant102: Int = StringDecoder.decodeBytesTen(-1838625213, -959849316, byteArrayOf(), 1140775803, 1323493436).toInt()
    @JvmField val decodedConstant103: Int = StringDecoder.decodeBytesTwelve(-1240408872, -1519889295, 1511818834, 1490171757, byteArrayOf()).toInt()
    @JvmField val decodedConstant104: Int = StringDecoder.decodeBytesTen(984654573, -1070362797, byteArrayOf(), -1661092091, -308013291).toInt()
    @JvmField val decodedConstant105: Int = StringDecoder.decodeBytesEight(byteArrayOf(), -483428157, -1259698728, 1508693867, 672575782).toInt()
    @JvmField val decodedConstant106: Int = StringDecoder.decodeBytesOne(byteArrayOf(), -106645193, 9685691).toInt()
    @JvmField val decodedConstant107: Int = StringDecoder.decodeBytesOne(byteArrayOf(), -610712520, -2005874627).toInt()
    @JvmField val decodedConstant108: Int = StringDecoder.decodeBytesSeven(-898478819, 1917253639, 1655283145, byteArrayOf()).toInt()
    @JvmField val decodedConstant109: Int = StringDecoder.decodeBytesSeven(373624597, 1916018237, -1390821923, byteArrayOf()).toInt()
    @JvmField val decodedConstant110: Int = StringDecoder.decodeBytesSeven(-1857143895, -1770887627, -1202672961, byteArrayOf()).toInt()
    @JvmField val decodedConstant111: Int = StringDecoder.decodeBytesEight(byteArrayOf(), -486900879, -2119297812, 1023595826, -1747012711).toInt()
    @JvmField val decodedConstant112: Int = StringDecoder.decodeBytesFive(-788407110, byteArrayOf(), -1947106459, -145905690).toInt()
    @JvmField val decodedConstant113: Int = StringDecoder.decodeBytesSix(389864510, -730012356, byteArrayOf(), -548532182).toInt()
    @JvmField val decodedConstant114: Int = StringDecoder.decodeBytesFour(byteArrayOf(), 696327112, -1824816473, 393203451).toInt()
    @JvmField val decodedConstant115: Int = StringDecoder.decodeBytesNine(-753122956, byteArrayOf(), 728404216, 1541395351, -1357551944).toInt()
    @JvmField val decodedConstant116: Int = StringDecoder.decodeBytesSix(-1150381793, 1843703905, byteArrayOf(), -740949346).toInt()
    @JvmField val decodedConstant117: Int = StringDecoder.decodeBytesNine(-1366284887, byteArrayOf(), -676207198, -1044160795, -1895081693).toInt()
    @JvmField val decodedConstant118: Int = StringDecoder.decodeBytesThree(2111151667, -1380465331, byteArrayOf()).toInt()
    @JvmField val decodedConstant119: Int = StringDecoder.decodeBytesOne(byteArrayOf(), 94593579, -1903835621).toInt()
    @JvmField val decodedConstant120: Int = StringDecoder.decodeBytesThree(-1666332548, -370967464, byteArrayOf()).toInt()
    @JvmField val decodedConstant121: Int = StringDecoder.decodeBytesFive(-2140912818, byteArrayOf(), 979568862, 922843450).toInt()
    @JvmField val decodedConstant122: Int = StringDecoder.decodeBytesSeven(-1147675552, 2068368790, -23694497, byteArrayOf()).toInt()
    @JvmField val decodedConstant123: Int = StringDecoder.decodeBytesThree(-837280176, 950859979, byteArrayOf()).toInt()
    @JvmField val decodedConstant124: Int = StringDecoder.decodeBytesNine(-1495388174, byteArrayOf(), 1069319064, 869286273, 124668122).toInt()
    @JvmField val decodedConstant125: Int = StringDecoder.decodeBytesEight(byteArrayOf(), -819414393, -404519553, 330515315, -1657914570).toInt()
    @JvmField val decodedConstant126: Int = StringDecoder.decodeBytesThree(-152686335, 175117912, byteArrayOf()).toInt()
    @JvmField val decodedConstant127: Int = StringDecoder.decodeBytesSeven(428360830, 972997744, -690179078, byteArrayOf()).toInt()
    @JvmField val decodedConstant128: Int = StringDecoder.decodeBytesTwo(1434429201, byteArrayOf(), 1921255648).toInt()
    @JvmField val decodedConstant129: Int = StringDecoder.decodeBytesTwelve(-527680839, -1066055048, 1583941965, 2145123476, byteArrayOf()).toInt()
    @JvmField val decodedConstant130: Int = StringDecoder.decodeBytesThree(-1842500666, 1754456552, byteArrayOf()).toInt()
    @JvmField val decodedConstant131: Int = StringDecoder.decodeBytesSix(-2078159043, -587415143, byteArrayOf(), -613656956).toInt()
    @JvmField val decodedConstant132: Int = StringDecoder.decodeBytesEight(byteArrayOf(), 1295270320, 1882368699, -1300162487, -711129817).toInt()
    @JvmField val decodedConstant133: Int = StringDecoder.decodeBytesTen(717233169, 1822156608, byteArrayOf(), -2123194250, -2110275334).toInt()
    @JvmField val decodedConstant134: Int = StringDecoder.decodeBytesTwo(1492852201, byteArrayOf(), 133105144).toInt()
    @JvmField val decodedConstant135: Int = StringDecoder.decodeBytesTwelve(793028003, -1340606420, 904754013, 1633785540, byteArrayOf()).toInt()
    @JvmField val decodedConstant136: Int = StringDecoder.decodeBytesOne(byteArrayOf(), -497998818, 529323723).toInt()
    @JvmField val decodedConstant137: Int = StringDecoder.decodeBytesSix(418490518, -1796044750, byteArrayOf(), -1268475143).toInt()
    @JvmField val decodedConstant138: Int = StringDecoder.decodeBytesTwelve(-2022793056, -1305057385, -950019771, 1284568847, byteArrayOf()).toInt()
    @JvmField val decodedConstant139: Int = StringDecoder.decodeBytesSeven(2136068439, 1992266239, -1023615561, byteArrayOf()).toInt()
    @JvmField val decodedConstant140: Int = StringDecoder.decodeBytesSeven(-948665911, 136149104, 1175545786, byteArrayOf()).toInt()
    @JvmField val decodedConstant141: Int = StringDecoder.decodeBytesFive(670529532, byteArrayOf(), -615946882, 1124955316).toInt()
    @JvmField val decodedConstant142: Int = StringDecoder.decodeBytesOne(byteArrayOf(), -2123862758, -1050245565).toInt()
    @JvmField val decodedConstant143: Int = StringDecoder.decodeBytesThree(-231758989, -751166359, byteArrayOf()).toInt()
    @JvmField val decodedConstant144: Int = StringDecoder.decodeBytesThree(1374142765, 2015533393, byteArrayOf()).toInt()
    @JvmField val decodedConstant145: Int = StringDecoder.decodeBytesEleven(356809027, 1899200792, 968768996, byteArrayOf(), -177980455).toInt()
    @JvmField val decodedConstant146: Int = StringDecoder.decodeBytesEight(byteArrayOf(), 2139644997, 1780779465, -719386582, -741026413).toInt()
    @JvmField val decodedConstant147: Int = StringDecoder.decodeBytesTwo(-578604553, byteArrayOf(), -1912899750).toInt()
    @JvmField val decodedConstant148: Int = StringDecoder.decodeBytesTen(1459677387, 1759317836, byteArrayOf(), -1548290198, 170040545).toInt()
    @JvmField val decodedConstant149: Int = StringDecoder.decodeBytesTwo(542947685, byteArrayOf(), -1629489427).toInt()
    @JvmField val decodedConstant150: Int = StringDecoder.decodeBytesEight(byteArrayOf(), 264804395, -587535121, 122019734, -602986817).toInt()
    @JvmField val decodedConstant151: Int = StringDecoder.decodeBytesTwo(-1884274966, byteArrayOf(), -1166389565).toInt()
    @JvmField val decodedConstant152: Int = StringDecoder.decodeBytesFive(-598977505, byteArrayOf(), -476242615, 1601108373).toInt()
    @JvmField val decodedConstant153: Int = StringDecoder.decodeBytesSix(-2021730078, 1292944000, byteArrayOf(), 281987205).toInt()
    @JvmField val decodedConstant154: Int = StringDecoder.decodeBytesFour(byteArrayOf(), -309152500, -1825317231, -674299344).toInt()
    @JvmField val decodedConstant155: Int = StringDecoder.decodeBytesTwo(1346893823, byteArrayOf(), 577157418).toInt()
    @JvmField val decodedConstant156: Int = StringDecoder.decodeBytesTwo(362691390, byteArrayOf(), 943747102).toInt()
    @JvmField val decodedConstant157: Int = StringDecoder.decodeBytesSeven(1861387912, -1024623784, -720946645, byteArrayOf()).toInt()
    @JvmField val decodedConstant158: Int = StringDecoder.decodeBytesTwo(-602130477, byteArrayOf(), -1617269822).toInt()
    @JvmField val decodedConstant159: Int = StringDecoder.decodeBytesThree(485053366, -1038873499, byteArrayOf()).toInt()
    @JvmField val decodedConstant160: Int = StringDecoder.decodeBytesSix(-1590774791, -1152750680, byteArrayOf(), 758237493).toInt()
    @JvmField val decodedConstant161: Int = StringDecoder.decodeBytesFive(891638569, byteArrayOf(), 102055380, 615271400).toInt()
    @JvmField val decodedConstant162: Int = StringDecoder.decodeBytesSix(1510827593, -246867446, byteArrayOf(), -703209365).toInt()
    @JvmField val decodedConstant163: Int = StringDecoder.decodeBytesSeven(-1453254971, -1444628578, 753279449, byteArrayOf()).toInt()
    @JvmField val decodedConstant164: Int = StringDecoder.decodeBytesEleven(332945105, 1088086180, -641665637, byteArrayOf(), 2135478664).toInt()
    @JvmField val decodedConstant165: Int = StringDecoder.decodeBytesNine(-203049074, byteArrayOf(), -283120465, 1224525070, 2026684823).toInt()
    @JvmField val decodedConstant166: Int = StringDecoder.decodeBytesEight(byteArrayOf(), -859101691, -1745825104, -1977467367, -577794815).toInt()
    @JvmField val decodedConstant167: Int = StringDecoder.decodeBytesEleven(-1548946214, -1430461198, -1761557854, byteArrayOf(), -198702002).toInt()
    @JvmField val decodedConstant168: Int = StringDecoder.decodeBytesEight(byteArrayOf(), -1672440370, 1926806035, 860727078, -825034302).toInt()
    @JvmField val decodedConstant169: Int = StringDecoder.decodeBytesTwelve(-1039153401, -89357739, 1952572591, -1504643442, byteArrayOf()).toInt()
    @JvmField val decodedConstant170: Int = StringDecoder.decodeBytesFour(byteArrayOf(), -1980997822, 2119491000, -1682690389).toInt()
    @JvmField val decodedConstant171: Int = StringDecoder.decodeBytesSeven(539079247, -243736901, -1072980093, byteArrayOf()).toInt()
    @JvmField val decodedConstant172: Int = StringDecoder.decodeBytesThree(1854459240, -1825320787, byteArrayOf()).toInt()
    @JvmField val decodedConstant173: Int = StringDecoder.decodeBytesTwelve(2084926669, 925549884, 918692443, -1877598582, byteArrayOf()).toInt()
    @JvmField val decodedConstant174: Int = StringDecoder.decodeBytesFour(byteArrayOf(), 1277635687, -552932209, 1209556081).toInt()
    @JvmField val decodedConstant175: Int = StringDecoder.decodeBytesFour(byteArrayOf(), 814698650, 1543916868, 668825540).toInt()
    @JvmField val decodedConstant176: Int = StringDecoder.decodeBytesOne(byteArrayOf(), -959137102, 1148619669).toInt()
    @JvmField val decodedConstant177: Int = StringDecoder.decodeBytesOne(byteArrayOf(), 413277004, -1092977948).toInt()
    @JvmField val decodedConstant178: Int = StringDecoder.decodeBytesTwelve(-579905369, -1410580360, -917787899, 91023409, byteArrayOf()).toInt()
    @JvmField val decodedConstant179: Int = StringDecoder.decodeBytesTwelve(-909007373, -295232012, -1165857530, 1482869531, byteArrayOf()).toInt()
    @JvmField val decodedConstant180: Int = StringDecoder.decodeBytesNine(-1107193831, byteArrayOf(), 1576016574, -565018084, 1094304192).toInt()
    @JvmField val decodedConstant181: Int = StringDecoder.decodeBytesTen(-452131370, 349847832, byteArrayOf(), -1786006621, -656041899).toInt()
    @JvmField val decodedConstant182: Int = StringDecoder.decodeBytesFour(byteArrayOf(), 747714287, 1248442384, 790747003).toInt()
    @JvmField val decodedConstant183: Int = StringDecoder.decodeBytesEight(byteArrayOf(), 30176604, -1945301401, 2095327614, 1971290600).toInt()
    @JvmField val decodedConstant184: Int = StringDecoder.decodeBytesNine(-1077420080, byteArrayOf(), -256366515, -699017896, 1072397796).toInt()
    @JvmField val decodedConstant185: Int = StringDecoder.decodeBytesTwelve(-86845777, 98499240, 1792729634, -294431773, byteArrayOf()).toInt()
    @JvmField val decodedConstant186: Int = StringDecoder.decodeBytesTen(801194240, -240860910, byteArrayOf(), 1140367946, 1297170069).toInt()
    @JvmField val decodedConstant187: Int = StringDecoder.decodeBytesTwo(965455679, byteArrayOf(), -1142693671).toInt()
    @JvmField val decodedConstant188: Int = StringDecoder.decodeBytesEleven(1902100021, -142019270, -100541527, byteArrayOf(), 1865225851).toInt()
    @JvmField val decodedConstant189: Int = StringDecoder.decodeBytesTwo(-1595803244, byteArrayOf(), -97011497).toInt()
    @JvmField val decodedConstant190: Int = StringDecoder.decodeBytesThree(-1200512218, -1788197365, byteArrayOf()).toInt()
    @JvmField val decodedConstant191: Int = StringDecoder.decodeBytesTwo(1130637412, byteArrayOf(), -1355363007).toInt()
    @JvmField val decodedConstant192: Int = StringDecoder.decodeBytesTwo(236249611, byteArrayOf(), 1173588581).toInt()
    @JvmField val decodedConstant193: Int = StringDecoder.decodeBytesThree(-2040341216, -653104036, byteArrayOf()).toInt()
    @JvmField val decodedConstant194: Int = StringDecoder.decodeBytesEleven(189507804, -2102802789, 1929605701, byteArrayOf(), 1939046850).toInt()
    @JvmField val decodedConstant195: Int = StringDecoder.decodeBytesTwo(600826385, byteArrayOf(), -1994133813).toInt()
    @JvmField val decodedConstant196: Int = StringDecoder.decodeBytesTwo(675555477, byteArrayOf(), -1191764525).toInt()
    @JvmField val decodedConstant197: Int = StringDecoder.decodeBytesTwelve(-1808139379, -793993896, -1943260473, -69203139, byteArrayOf()).toInt()
    @JvmField val decodedConstant198: Int = StringDecoder.decodeBytesFive(1931765469, byteArrayOf(), 1419241842, 1882953015).toInt()
    @JvmField val decodedConstant199: Int = StringDecoder.decodeBytesSix(393991954, 581021129, byteArrayOf(), 1429186420).toInt()
    /**
     * decodedConstant200 is the last of the 200 fields and so the last step of the static
     * initializer; anything that needs all decoded values in place has to be declared after it,
     * because declaration order sets evaluation order.
     */
    @JvmField val decodedConstant200: Int = StringDecoder.decodeBytesTen(-2043341666, -1495146688, byteArrayOf(), -1894576155, 338758242).toInt()

    // Names that callers use, each bound to the code of the call it names.
    const val jsonObjectPutBoolean: Int = -1609501135
    /**
     * jsonPutBoolean holds the same code as jsonObjectPutBoolean just above, so the two names are
     * interchangeable: both reach JSONObject.put(String, Boolean), which returns the same
     * JSONObject. For example invoke(json, jsonPutBoolean, arrayOf("k", true)) stores k=true and
     * hands json back; args[1] must be a Boolean, so passing the string "true" throws
     * ClassCastException. Every const val is copied into callers at compile time, so changing a
     * value here means rebuilding the callers too.
     */
    const val jsonPutBoolean: Int = -1609501135
    /**
     * Intent.createChooser is static, so this code ignores target, which may be null; args[0] is
     * the Intent to offer and args[1] the title, and the result is a new wrapping Intent that a
     * caller still has to start, for instance through -1609501139, which casts target to
     * FragmentActivity and calls startActivity.
     */
    const val INTENT_CREATE_CHOOSER: Int = -1609501150
    /**
     * setChecked takes args[0] cast to a non-null Boolean, so a null there throws instead of
     * unchecking the box; the branch returns null. A listener already set on the box is notified
     * only when the value actually changes, so setting true on a checked box fires nothing.
     */
    const val checkBoxSetChecked: Int = -1609501161
    /**
     * Reads the message property of a TransactionError target; transactionErrorCodeMethod on the
     * next line reads getErrorCode from the same kind of object, so a handler for a failed
     * transaction can pass one error to both codes.
     */
    const val transactionErrorMessageMethod: Int = -1609501162
    /**
     * getErrorCode comes back inside Any?, so callers cast the result before comparing it with a
     * known code.
     */
    const val transactionErrorCodeMethod: Int = -1609501163
    /**
     * Bound to ChipException.getOpinRetryCount, so the value returned is that retry count; the
     * error code of the same exception comes from chipErrorCodeMethod on the next line.
     */
    const val chipErrorDetailMethod: Int = -1609501164
    /**
     * ChipException.getErrCode; the target has to be a ChipException, and a TransactionError given
     * here throws ClassCastException because it has its own code just above.
     */
    const val chipErrorCodeMethod: Int = -1609501165
    /**
     * args[0] is a ProgressDialog style Int such as ProgressDialog.STYLE_SPINNER or
     * STYLE_HORIZONTAL; the dialog applies the style when it builds its layout, so this call
     * belongs before the dialog is shown.
     */
    const val dialogSetProgressStyle: Int = -1609501167
    /**
     * scrollTo moves without animation to the pixel offsets in args[0] (horizontal) and args[1]
     * (vertical); ScrollView limits the values to its content, so arrayOf(0, 240) on content
     * shorter than that stops at the bottom instead of going past it.
     */
    const val scrollViewScrollTo: Int = -1609501176
    /**
     * Casts target to ScrollView, not to any View, so another view type throws ClassCastException;
     * the horizontal offset comes back as a boxed Int.
     */
    const val viewGetScrollX: Int = -1609501177
    /**
     * Bound to Button.getTop, so target has to be a Button; the value is its top edge in pixels
     * relative to its parent, and the ScrollView's own top has the separate code -1609501178.
     */
    const val viewGetTop: Int = -1609501179
    /**
     * args[0] is LinearLayout.HORIZONTAL (0) or LinearLayout.VERTICAL (1); a change of value makes
     * the layout lay out its children again.
     */
    const val linearLayoutSetOrientation: Int = -1609501197
    /**
     * Calls the static DeviceAntennaInfo.getDeviceAntennaInfo and ignores target; args[0] is cast
     * to a non-null Context, so a null first argument throws rather than reaching the call.
     * -1609501291 reaches loadDeviceAntennaInfo with the same argument shape.
     */
    const val GET_DEVICE_ANTENNA_INFO: Int = -1609501211
    /**
     * Reads TwitterException.getErrorMessage, the Twitter-specific accessor rather than
     * Throwable.getMessage, so the target must be a TwitterException.
     */
    const val getMessage: Int = -1609501203
    /**
     * TwitterException.getStatusCode comes back boxed inside Any?, so callers cast the result
     * before comparing it with an HTTP status such as 401.
     */
    const val getStatusCode: Int = -1609501204
    /**
     * View.hasFocus is true when the target or one of its descendants holds focus; the Boolean
     * comes back boxed.
     */
    const val hasFocus: Int = -1609501205
    /**
     * After recycle the bitmap's pixels are released and drawing it throws, so an ImageView given
     * it through IMAGE_VIEW_SET_IMAGE_BITMAP has to be handed another bitmap first.
     */
    const val bitmapRecycle: Int = -1609501206
    /**
     * Spinner.getSelectedItem returns null when nothing is selected, for instance with an empty
     * adapter, and that null looks the same as the null an unmatched code returns.
     */
    const val GET_SELECTED_ITEM: Int = -1609501224
    /**
     * FragmentManager.popBackStack only queues the pop, which runs when the manager next executes
     * its pending transactions, so right after this call the back stack still looks unchanged.
     */
    const val popBackStack: Int = -1609501232
    /**
     * Bound to MotionEvent.getAction; a KeyEvent needs keyEventGetAction instead, and passing one
     * here throws ClassCastException. For multi-touch events the value also carries pointer index
     * bits, so it may need masking with MotionEvent.ACTION_MASK before a comparison with
     * ACTION_DOWN.
     */
    const val getAction: Int = -1609501254
    /**
     * The one-argument Bundle.getSerializable; the value comes back typed as Serializable and the
     * caller casts it further.
     */
    const val bundleGetSerializable: Int = -1609501259
    /**
     * The two-argument getSerializable checks the stored value against the Class in args[1], and
     * it exists only from API level 33, so on older devices the one-argument code
     * bundleGetSerializable is the one that runs.
     */
    const val bundleGetSerializableWithClass: Int = -1609501260
    /**
     * setImageBitmap replaces whatever drawable the ImageView was showing; the branch returns
     * null.
     */
    const val IMAGE_VIEW_SET_IMAGE_BITMAP: Int = -1609501264
    /**
     * setPackage limits the Intent to components of the named package and returns the same Intent,
     * so the result can go straight into the next code of a chain.
     */
    const val INTENT_SET_PACKAGE: Int = -1609501266
    /**
     * setType sets the MIME type and clears any data URI set earlier, so it has to come before,
     * not after, anything that sets data on the same Intent.
     */
    const val INTENT_SET_TYPE: Int = -1609501267
    /**
     * CookieSyncManager.getInstance is static and ignores target; it throws IllegalStateException
     * unless CookieSyncManager.createInstance has already run in the process. The instance
     * returned is what -1609501270 expects as target when it calls sync.
     */
    const val getCookieSyncInstance: Int = -1609501271
    /**
     * WebView.canGoBack comes back as a boxed Boolean, true only when the view's history has an
     * earlier entry.
     */
    const val canGoBack: Int = -1609501273
    /**
     * KeyEvent.getAction gives ACTION_DOWN (0) or ACTION_UP (1) for ordinary key presses, so a key
     * listener that does not check it acts twice for one press.
     */
    const val keyEventGetAction: Int = -1609501278
    /**
     * Casts target to EditText, so other views throw ClassCastException; a null in args[0] removes
     * any key listener already set.
     */
    const val viewSetOnKeyListener: Int = -1609501280
    /**
     * Prints only a TwitterException target; InitializeException and NumberFormatException each
     * have their own code, -1609501233 and -1609501169, and any other Throwable here throws
     * ClassCastException.
     */
    const val printStackTrace: Int = -1609501282
    /**
     * TwitterFactory.getInstance(AccessToken) returns a Twitter client using the token in args[0];
     * the consumer key and secret come from the configuration the factory was built with.
     */
    const val factoryGetInstanceWithToken: Int = -1609501283
    /**
     * build turns the ConfigurationBuilder into a Configuration; setConsumerKey and
     * setConsumerSecret have to run first, because twitter4j refuses further setter calls on a
     * builder once build has run.
     */
    const val buildConfiguration: Int = -1609501284
    /**
     * Both setters return the builder itself, so invokeByCode hands back the same object it was
     * given as target and the calls chain: setConsumerKey, then setConsumerSecret, then
     * buildConfiguration.
     */
    const val setConsumerSecret: Int = -1609501285
    const val setConsumerKey: Int = -1609501286
    /**
     * Bound to FragmentActivity.getResources, so the result is the Resources object itself rather
     * than an id; that object is the target that -1609501253 (getColor) and -1609501243
     * (openRawResource) expect.
     */
    const val getResourcesId: Int = -1609501287
    /**
     * Casts target to ScrollView and returns its vertical scroll offset in pixels as a boxed Int,
     * the vertical counterpart of viewGetScrollX.
     */
    const val viewGetScrollY: Int = -1609500698
    /**
     * fqt is bound to Base64.decode(ByteArray, Int): args[0] holds the encoded bytes and args[1]
     * the flags, such as Base64.DEFAULT (0), and the decoded bytes come back; input that is not
     * valid Base64 makes decode throw IllegalArgumentException. Encoding goes through -1609501119
     * with the same argument shape.
     */
    const val fqt: Int = -1609500699

    /** Runs the call selected by [code] on [target] with [args]; calls without a result return null. */
    @JvmStatic
    @Throws(Throwable::class)
    fun invokeByCode(target: Any?, code: Int, args: Array<Any?>): Any? = when (code) {
        -1609501305 -> { SharedPreUtil.setPrefTaggingInfoNick(args[0] as Context, args[1] as String?); null }
        -1609501304 -> (target as InquiryDeviceNfcInfoResponse).antennaType
        -1609501303 -> { SharedPreUtil.setPrefTaggingInfoType(args[0] as Context, args[1] as String?); null }
        -1609501302 -> (target as InquiryDeviceNfcInfoResponse).cardDirection
        -1609501301 -> { SharedPreUtil.setPrefTaggingInfoDirection(args[0] as Context, args[1] as String?); null }
        -1609501300 -> (target as InquiryDeviceNfcInfoResponse).width
        -1609501299 -> { SharedPreUtil.setPrefTaggingInfoWidth(args[0] as Context, args[1] as String?); null }
        -1609501298 -> (target as InquiryDeviceNfcInfoResponse).height
        -1609501297 -> { SharedPreUtil.setPrefTaggingInfoHeight(args[0] as Context, args[1] as String?); null }
        -1609501296 -> (target as InquiryDeviceNfcInfoResponse).coordinates
        -1609501295 -> { SharedPreUtil.setPrefTaggingInfoCoordinates(args[0] as Context, args[1] as String?); null }
        -1609501294 -> (target as InquiryDeviceNfcInfoResponse).badMode
        -1609501293 -> { SharedPreUtil.setPrefTaggingInfoBadMode(args[0] as Context, args[1] as String?); null }
        -1609501292 -> { SharedPreUtil.setPrefCheck24Hour(args[0] as Context, args[1] as String?); null }
        -1609501291 -> DeviceAntennaInfo.loadDeviceAntennaInfo(args[0] as Context)
        -1609501290 -> (target as ArrayList<*>).isEmpty()
        -1609501289 -> (target as IssueOpinResponse).opin
        -1609501288 -> (target as IssueOpinResponse).resDt
        -1609501287 -> (target as FragmentActivity).getResources()
        -1609501286 -> (target as ConfigurationBuilder).setOAuthConsumerKey(args[0] as String?)
        -1609501285 -> (target as ConfigurationBuilder).setOAuthConsumerSecret(args[0] as String?)
        -1609501284 -> (target as ConfigurationBuilder).build()
        -1609501283 -> (target as TwitterFactory).getInstance(args[0] as AccessToken?)
        -1609501282 -> { (target as TwitterException).printStackTrace(); null }
        -1609501281 -> { (target as AnimationDrawable).start(); null }
        -1609501280 -> { (target as EditText).setOnKeyListener(args[0] as View.OnKeyListener?); null }
        -1609501279 -> { (target as EditText).setOnGenericMotionListener(args[0] as View.OnGenericMotionListener?); null }
        -1609501278 -> (target as KeyEvent).getAction()
        -1609501277 -> (target as Button).getText()
        -1609501276 -> (target as AlertDialog.Builder).setItems(args[0] as Array<CharSequence>?, args[1] as DialogInterface.OnClickListener?)
        -1609501275 -> (target as Bundle).get(args[0] as String?)
        -1609501274 -> (target as FragmentActivity).getApplication()
        -1609501273 -> (target as WebView).canGoBack()
        -1609501272 -> { (target as Button).setEnabled(args[0] as Boolean); null }
        -1609501271 -> CookieSyncManager.getInstance()
        -1609501270 -> { (target as CookieSyncManager).sync(); null }
        -1609501269 -> { (target as SslErrorHandler).proceed(); null }
        -1609501268 -> Telephony.Sms.getDefaultSmsPackage(args[0] as Context?)
        -1609501267 -> (target as Intent).setType(args[0] as String?)
        -1609501266 -> (target as Intent).setPackage(args[0] as String?)
        -1609501265 -> Environment.getExternalStorageDirectory()
        -1609501264 -> { (target as ImageView).setImageBitmap(args[0] as Bitmap?); null }
        -1609501263 -> (target as Uri).getPath()
        -1609501262 -> (target as Bitmap.CompressFormat).toString()
        -1609501261 -> (target as Intent).putExtra(args[0] as String?, args[1] as Parcelable?)
        -1609501260 -> (target as Bundle).getSerializable(args[0] as String?, args[1] as Class<java.io.Serializable>?)
        -1609501259 -> (target as Bundle).getSerializable(args[0] as String?)
        -1609501258 -> (target as Bundle).toString()
        -1609501257 -> { (target as AlertDialog).show(); null }
        -1609501256 -> (target as AlertDialog.Builder).create()
        -1609501255 -> { (target as EditText).setContentDescription(args[0] as CharSequence?); null }
        -1609501254 -> (target as MotionEvent).getAction()
        -1609501253 -> (target as Resources).getColor(args[0] as Int)
        -1609501252 -> (target as Intent).putExtras(args[0] as Bundle?)
        -1609501251 -> (target as Hashtable<Any?, Any?>).get(args[0])
        -1609501250 -> (target as java.lang.String).indexOf(args[0] as Int)
        -1609501249 -> (target as Context).getFilesDir()
        -1609501248 -> (target as File).getPath()
        -1609501247 -> (target as java.lang.String).indexOf(args[0] as Int, args[1] as Int)
        -1609501246 -> (target as Hashtable<Any?, Any?>).put(args[0], args[1])
        -1609501245 -> { System.exit(args[0] as Int); null }
        -1609501244 -> (target as Class<*>).getResourceAsStream(args[0] as String?)
        -1609501243 -> (target as Resources).openRawResource(args[0] as Int)
        -1609501242 -> (target as Vector<Any?>).contains(args[0])
        -1609501241 -> { (target as Vector<Any?>).addElement(args[0]); null }
        -1609501240 -> (target as java.lang.String).regionMatches(args[0] as Int, args[1] as String?, args[2] as Int, args[3] as Int)
        -1609501239 -> Integer.toHexString(args[0] as Int)
        -1609501238 -> { (target as StringBuffer).setCharAt(args[0] as Int, args[1] as Char); null }
        -1609501237 -> (target as JSONArray).toString()
        -1609501236 -> { (target as RadioButton).setOnCheckedChangeListener(args[0] as CompoundButton.OnCheckedChangeListener?); null }
        -1609501235 -> { (target as GridView).setBackgroundColor(args[0] as Int); null }
        -1609501234 -> { (target as GridView).setOnItemClickListener(args[0] as AdapterView.OnItemClickListener?); null }
        -1609501233 -> { (target as InitializeException).printStackTrace(); null }
        -1609501232 -> { (target as FragmentManager).popBackStack(); null }
        -1609501231 -> { (target as Spinner).setBackgroundResource(args[0] as Int); null }
        -1609501230 -> { (target as Spinner).setPadding(args[0] as Int, args[1] as Int, args[2] as Int, args[3] as Int); null }
        -1609501229 -> { (target as Spinner).setAdapter(args[0] as SpinnerAdapter?); null }
        -1609501228 -> { (target as Spinner).setId(args[0] as Int); null }
        -1609501227 -> { (target as EditText).setTextAppearance(args[0] as Context?, args[1] as Int); null }
        -1609501226 -> { (target as EditText).setBackgroundResource(args[0] as Int); null }
        -1609501225 -> { (target as Spinner).setSelection(args[0] as Int); null }
        -1609501224 -> (target as Spinner).getSelectedItem()
        -1609501223 -> { (target as HashMap<Any?, Any?>).clear(); null }
        -1609501222 -> SharedPreUtil.getPrefTaggingInfoBadMode(args[0] as Context?)
        -1609501221 -> { (target as NfcDevice).registerNfcReceiver(args[0] as NfcDevice.INfcStateChangeListener?); null }
        -1609501220 -> { (target as TransactionManager).setBaseUrl(args[0] as String?); null }
        -1609501219 -> { (target as TransactionManager).setUserAgent(args[0] as String?); null }
        -1609501218 -> { (target as TransactionManager).setCookies(args[0] as String?); null }
        -1609501217 -> { (target as TransactionManager).setTestMode(); null }
        -1609501216 -> (target as NfcDevice).isEnableNfc()
        -1609501215 -> { (target as NfcDevice).unregisterNfcReceiver(); null }
        -1609501214 -> SharedPreUtil.isExistPrefTaggingInfoCoodinates(args[0] as Context?)
        -1609501213 -> DeviceInfo.getDeviceName()
        -1609501212 -> (target as TransactionManager).requestInquiryDeviceNfcInfo(args[0] as String?, args[1] as ITransactionHandler?)
        -1609501211 -> DeviceAntennaInfo.getDeviceAntennaInfo(args[0] as Context)
        -1609501210 -> SharedPreUtil.getPrefCheck24Hour(args[0] as Context?)
        -1609501209 -> (target as Date).getTime()
        -1609501208 -> (target as Date).toString()
        -1609501207 -> { (target as LinearLayout).setFocusableInTouchMode(args[0] as Boolean); null }
        -1609501206 -> { (target as Bitmap).recycle(); null }
        -1609501205 -> (target as View).hasFocus()
        -1609501204 -> (target as TwitterException).getStatusCode()
        -1609501203 -> (target as TwitterException).getErrorMessage()
        -1609501202 -> kotlin.math.min(args[0] as Int, args[1] as Int)
        -1609501201 -> { (target as ImageButton).scaleType = args[0] as ImageView.ScaleType?; null }
        -1609501200 -> { (target as ImageButton).setBackgroundColor(args[0] as Int); null }
        -1609501199 -> (target as FragmentActivity).getContentResolver()
        -1609501198 -> Settings.Secure.getInt(args[0] as ContentResolver?, args[1] as String?, args[2] as Int)
        -1609501197 -> { (target as LinearLayout).setOrientation(args[0] as Int); null }
        -1609501196 -> { (target as LinearLayout).setGravity(args[0] as Int); null }
        -1609501195 -> { (target as TextView).setTextSize(args[0] as Int, args[1] as Float); null }
        -1609501194 -> { (target as TextView).setTypeface(args[0] as Typeface?, args[1] as Int); null }
        -1609501193 -> Color.parseColor(args[0] as String?)
        -1609501192 -> { (target as LinearLayout).setFocusable(args[0] as Boolean); null }
        -1609501191 -> { (target as LinearLayout).setContentDescription(args[0] as CharSequence?); null }
        -1609501190 -> { (target as LinearLayout).setClickable(args[0] as Boolean); null }
        -1609501189 -> View.inflate(args[0] as Context?, args[1] as Int, args[2] as ViewGroup?)
        -1609501188 -> (target as JSONObject).optJSONArray(args[0] as String?)
        -1609501187 -> Log.e(args[0] as String?, args[1] as String?)
        -1609501186 -> Log.e(args[0] as String?, args[1] as String?, args[2] as Throwable?)
        -1609501185 -> { (target as FakeFinder).fetchFakeAppResult(); null }
        -1609501184 -> { (target as Bundle).putLong(args[0] as String?, args[1] as Long); null }
        -1609501183 -> (target as Bundle).getLong(args[0] as String?, args[1] as Long)
        -1609501182 -> (target as LinkedHashMap<Any?, Any?>).get(args[0])
        -1609501181 -> (target as LinkedHashMap<*, Any?>).keys
        -1609501180 -> { (target as RadioButton).setContentDescription(args[0] as CharSequence?); null }
        -1609501179 -> (target as Button).getTop()
        -1609501178 -> (target as ScrollView).getTop()
        -1609501177 -> (target as ScrollView).getScrollX()
        -1609501176 -> { (target as ScrollView).scrollTo(args[0] as Int, args[1] as Int); null }
        -1609501175 -> (target as View).getViewTreeObserver()
        -1609501174 -> { (target as ViewTreeObserver).addOnGlobalLayoutListener(args[0] as ViewTreeObserver.OnGlobalLayoutListener?); null }
        -1609501173 -> { (target as ViewGroup).setBackgroundResource(args[0] as Int); null }
        -1609501172 -> (target as LinearLayout).getWidth()
        -1609501171 -> { (target as LinearLayout).setEnabled(args[0] as Boolean); null }
        -1609501170 -> { (target as LinearLayout).setLayoutParams(args[0] as ViewGroup.LayoutParams?); null }
        -1609501169 -> { (target as NumberFormatException).printStackTrace(); null }
        -1609501168 -> (target as SimpleDateFormat).parse(args[0] as String?, args[1] as ParsePosition?)
        -1609501167 -> { (target as ProgressDialog).setProgressStyle(args[0] as Int); null }
        -1609501166 -> { DeviceInfo.goNfcSettingMenu(args[0] as Context?); null }
        -1609501165 -> (target as ChipException).getErrCode()
        -1609501164 -> (target as ChipException).getOpinRetryCount()
        -1609501163 -> (target as TransactionError).getErrorCode()
        -1609501162 -> (target as TransactionError).message
        -1609501161 -> { (target as CheckBox).setChecked(args[0] as Boolean); null }
        -1609501160 -> (target as View).getParent()
        -1609501159 -> { (target as ViewGroup).removeAllViews(); null }
        -1609501158 -> { (target as RelativeLayout).setOnTouchListener(args[0] as View.OnTouchListener?); null }
        -1609501157 -> { (target as ImageView).setPadding(args[0] as Int, args[1] as Int, args[2] as Int, args[3] as Int); null }
        -1609501156 -> { (target as ImageView).setOnClickListener(args[0] as View.OnClickListener?); null }
        -1609501155 -> { (target as ViewGroup).setBackground(args[0] as Drawable?); null }
        -1609501154 -> { (target as ViewGroup).setBackgroundDrawable(args[0] as Drawable?); null }
        -1609501153 -> (target as MotionEvent).getX()
        -1609501152 -> { (target as RelativeLayout).setBackground(args[0] as Drawable?); null }
        -1609501151 -> (target as Intent).addCategory(args[0] as String?)
        -1609501150 -> Intent.createChooser(args[0] as Intent?, args[1] as CharSequence?)
        -1609501149 -> args[0].toString()
        -1609501148 -> { (target as SQLiteDatabase).close(); null }
        -1609501147 -> (target as SQLiteDatabase).rawQuery(args[0] as String?, args[1] as Array<String?>?)
        -1609501146 -> (target as Cursor).getCount()
        -1609501145 -> (target as Cursor).moveToFirst()
        -1609501144 -> (target as Cursor).getString(args[0] as Int)
        -1609501143 -> (target as Cursor).moveToNext()
        -1609501142 -> { (target as Cursor).close(); null }
        -1609501141 -> (target as ActivityNotFoundException).toString()
        -1609501140 -> URLDecoder.decode(args[0] as String?, args[1] as String?)
        -1609501139 -> { (target as FragmentActivity).startActivity(args[0] as Intent?); null }
        -1609501138 -> (target as JSONArray).get(args[0] as Int)
        -1609501137 -> (target as BufferedInputStream).read(args[0] as ByteArray?, args[1] as Int, args[2] as Int)
        -1609501136 -> { (target as BufferedOutputStream).write(args[0] as ByteArray?, args[1] as Int, args[2] as Int); null }
        -1609501135 -> (target as JSONObject).put(args[0] as String?, args[1] as Boolean)
        -1609501134 -> { Intrinsics.checkNotNullParameter(args[0], args[1] as String?); null }
        -1609501133 -> (target as ShareClient.Companion).instance
        -1609501132 -> (target as ShareClient).isKakaoTalkSharingAvailable(args[0] as Context)
        -1609501131 -> {
            (target as ShareClient).shareCustom(
                args[0] as Context,
                args[1] as Long,
                args[2] as Map<String, String>?,
                args[3] as Map<String, String>?,
                args[4] as Function2<Any?, Any?, Unit>)
            // Whatever shareCustom does, this branch evaluates to null, so any outcome of the
            // share reaches the caller only through the two-argument function cast from args[4].
            // args[1] must already be a boxed Long, because an Int there throws
            // ClassCastException, and args[2] and args[3] may be null maps.
            null
        }
        -1609501130 -> (target as ResponseHandler<Any?>).handleResponse(args[0] as HttpResponse?)
        -1609501129 -> (target as Response).getError()
        -1609501128 -> (target as FacebookRequestError).getErrorMessage()
        -1609501127 -> (target as GraphUser).getName()
        -1609501126 -> (target as GraphUser).getUsername()
        -1609501125 -> (target as GraphUser).getId()
        -1609501124 -> (target as GraphUser).getLink()
        -1609501123 -> (target as GraphUser).getProperty(args[0] as String?)
        -1609501122 -> { (target as LinearLayout).setBackgroundColor(args[0] as Int); null }
        -1609501121 -> (target as JSONObject).optInt(args[0] as String?)
        -1609501120 -> UUID.randomUUID()
        -1609501119 -> Base64.encode(args[0] as ByteArray?, args[1] as Int)
        -1609501118 -> CookieManager.getInstance()
        -1609501117 -> (target as WebSettings).getUserAgentString()
        -1609501116 -> (target as DefaultHttpClient).connectionManager
        -1609501115 -> (target as ClientConnectionManager).schemeRegistry
        -1609501114 -> (target as SchemeRegistry).get(args[0] as String?)
        -1609501113 -> (target as Scheme).socketFactory
        -1609501112 -> (target as URI).getQuery()
        -1609501111 -> KeyStore.getDefaultType()
        -1609501110 -> KeyStore.getInstance(args[0] as String?)
        -1609501109 -> { (target as KeyStore).load(args[0] as InputStream?, args[1] as CharArray?); null }
        -1609501108 -> { (target as SSLSocketFactory).hostnameVerifier = args[0] as X509HostnameVerifier?; null }
        -1609501107 -> { HttpConnectionParams.setConnectionTimeout(args[0] as HttpParams?, args[1] as Int); null }
        -1609501106 -> { HttpConnectionParams.setSoTimeout(args[0] as HttpParams?, args[1] as Int); null }
        // Calls that callers name and no existing code makes; these codes (from -1609500705 up) follow every linker range.
        -1609500699 -> Base64.decode(args[0] as ByteArray?, args[1] as Int)
        -1609500698 -> (target as ScrollView).getScrollY()
        else -> null
    }

    /**
     * Accepts the same target, code and args as invokeByCode but reads none of them and always
     * returns null, so it never throws; put where invoke is called, it turns every dispatched call
     * into nothing while callers still get the null they already get from calls with no result.
     */
    @JvmStatic
    @Throws(Throwable::class)
    fun invokeNoOp(target: Any?, code: Int, args: Array<Any?>): Any? = null

    @JvmStatic
    @Throws(Throwable::class)
    fun invoke(target: Any?, code: Int, args: Array<Any?>): Any? = invokeByCode(target, code, args)

    /**
     * ezz does the same forwarding as invoke, so the two can be swapped without any change in
     * behaviour; only the name a caller uses differs.
     */
    @JvmStatic
    @Throws(Throwable::class)
    fun ezz(target: Any?, code: Int, args: Array<Any?>): Any? = invokeByCode(target, code, args)

    /**
     * execute is the third forwarder with the same signature; it, invoke, ezz and invokeNoOp all
     * take target, code and args in that order, so a call site can switch among them by name
     * alone.
     */
    @JvmStatic
    @Throws(Throwable::class)
    fun execute(target: Any?, code: Int, args: Array<Any?>): Any? = invokeByCode(target, code, args)
}
