/*
 * Maps an int code to one fixed call on an Android view, collection, stream, HTTP, JSON, Rx or
 * app-specific object, so a caller can make that call by passing the target, the code and an
 * Object array of arguments. invoke forwards to invokeByCode, whose switch casts obj_ and each
 * args_ element to the parameter types of the chosen call, unboxes wrapper arguments and boxes any
 * primitive result. Calls without a result and codes with no case both give null, so a null return
 * cannot tell them apart. The static fields are filled once, in declaration order, while the class
 * initialises, and nothing changes them afterwards.
 */
package unnamed;

/**
 * Every member is static and every field is final, so callers never need an instance, and threads
 * share nothing but the constants set during class initialisation.
 */
public class AppSuitLinker6 {
// Integer constants decoded at class load time.
public static final int DECODED_INT_01 = Integer.parseInt(StringDecoder.decodeBytesEight(new byte[] {},1091166959,-273223031,-1766883955,1478638513));
/**
 * This field and its neighbours are computed in declaration order while the class initialises: the
 * inline literals go to one StringDecoder method, whose name fixes where the byte array sits among
 * the int arguments, and Integer.parseInt reads the returned text as a signed decimal int. If any
 * returned text is not a valid int, parseInt throws NumberFormatException and class initialisation
 * fails, so every later use of the class fails too, invoke included.
 */
public static final int DECODED_INT_02 = Integer.parseInt(StringDecoder.decodeBytesOne(new byte[] {},1419353487,-1705114846));
public static final int DECODED_INT_03 = Integer.parseInt(StringDecoder.decodeBytesOne(new byte[] {},31946748,-1821419678));
public static final int DECODED_INT_04 = Integer.parseInt(StringDecoder.decodeBytesEleven(1958888018,1138966384,633807468,new byte[] {},2088506436));
public static final int DECODED_INT_05 = Integer.parseInt(StringDecoder.decodeBytesFive(99871343,new byte[] {},-1924538934,-143420670));
public static final int DECODED_INT_06 = Integer.parseInt(StringDecoder.decodeBytesTen(623201121,-1666761766,new byte[] {},1932686666,923696642));
public static final int DECODED_INT_07 = Integer.parseInt(StringDecoder.decodeBytesSix(2147065820,473755138,new byte[] {},709929825));
public static final int DECODED_INT_08 = Integer.parseInt(StringDecoder.decodeBytesNine(457535431,new byte[] {},1462288559,-1473380087,2006512172));
public static final int DECODED_INT_09 = Integer.parseInt(StringDecoder.decodeBytesOne(new byte[] {},983511156,-503518986));
public static final int DECODED_INT_10 = Integer.parseInt(StringDecoder.decodeBytesTen(-125445109,180756483,new byte[] {},368942617,1516900438));
public static final int DECODED_INT_11 = Integer.parseInt(StringDecoder.decodeBytesThree(-1669891257,-258163010,new byte[] {}));
public static final int DECODED_INT_12 = Integer.parseInt(StringDecoder.decodeBytesEleven(-1382405766,-1428479905,1323511318,new byte[] {},-1947209137));
public static final int DECODED_INT_13 = Integer.parseInt(StringDecoder.decodeBytesEight(new byte[] {},-2078388642,72300654,-160752391,-1691034527));
public static final int DECODED_INT_14 = Integer.parseInt(StringDecoder.decodeBytesTen(-568301063,1206153470,new byte[] {},-522530137,2021068267));
public static final int DECODED_INT_15 = Integer.parseInt(StringDecoder.decodeBytesTwo(-753579502,new byte[] {},784744017));
public static final int DECODED_INT_16 = Integer.parseInt(StringDecoder.decodeBytesTwo(-565841193,new byte[] {},1216371054));
public static final int DECODED_INT_17 = Integer.parseInt(StringDecoder.decodeBytesNine(-1581095495,new byte[] {},1556313909,567666046,940690484));
public static final int DECODED_INT_18 = Integer.parseInt(StringDecoder.decodeBytesSeven(135899332,-1091095677,52803544,new byte[] {}));
public static final int DECODED_INT_19 = Integer.parseInt(StringDecoder.decodeBytesSix(-550668310,-1427799618,new byte[] {},2105190925));
public static final int DECODED_INT_20 = Integer.parseInt(StringDecoder.decodeBytesTen(620235057,-2118809892,new byte[] {},1924499928,-1082601029));
public static final int DECODED_INT_21 = Integer.parseInt(StringDecoder.decodeBytesNine(-1613724981,new byte[] {},476080013,1262467325,-1136151294));
public static final int DECODED_INT_22 = Integer.parseInt(StringDecoder.decodeBytesFour(new byte[] {},1301685574,1082706355,169634468));
public static final int DECODED_INT_23 = Integer.parseInt(StringDecoder.decodeBytesTen(-240588871,-707745436,new byte[] {},60730490,1007869584));
public static final int DECODED_INT_24 = Integer.parseInt(StringDecoder.decodeBytesTen(1595295490,1048878432,new byte[] {},2050357380,1625906523));
public static final int DECODED_INT_25 = Integer.parseInt(StringDecoder.decodeBytesEleven(-414851527,1246004739,107568547,new byte[] {},1865778690));
public static final int DECODED_INT_26 = Integer.parseInt(StringDecoder.decodeBytesTwo(-744999687,new byte[] {},1754598507));
public static final int DECODED_INT_27 = Integer.parseInt(StringDecoder.decodeBytesEleven(-2096612362,-881533499,98693364,new byte[] {},-1094669624));
public static final int DECODED_INT_28 = Integer.parseInt(StringDecoder.decodeBytesEleven(1592097531,-137146628,-796845346,new byte[] {},-1429695720));
public static final int DECODED_INT_29 = Integer.parseInt(StringDecoder.decodeBytesFive(-2084419088,new byte[] {},-1365381815,1248367243));
public static final int DECODED_INT_30 = Integer.parseInt(StringDecoder.decodeBytesTen(-1295571644,-300729722,new byte[] {},1825366672,-1823541666));
public static final int DECODED_INT_31 = Integer.parseInt(StringDecoder.decodeBytesFive(-1864409033,new byte[] {},577815551,-68226685));
public static final int DECODED_INT_32 = Integer.parseInt(StringDecoder.decodeBytesFive(1810075203,new byte[] {},-1095062153,459338306));
public static final int DECODED_INT_33 = Integer.parseInt(StringDecoder.decodeBytesEleven(718393908,1145069627,1943748800,new byte[] {},-487841274));
public static final int DECODED_INT_34 = Integer.parseInt(StringDecoder.decodeBytesEight(new byte[] {},903533512,375976250,905596837,-949139586));
public static final int DECODED_INT_35 = Integer.parseInt(StringDecoder.decodeBytesTwelve(699657075,875001922,-811754055,-341973498,new byte[] {}));
public static final int DECODED_INT_36 = Integer.parseInt(StringDecoder.decodeBytesEleven(-854971324,588152970,-398210861,new byte[] {},1615161067));
public static final int DECODED_INT_37 = Integer.parseInt(StringDecoder.decodeBytesTwo(-1468319025,new byte[] {},1531439877));
public static final int DECODED_INT_38 = Integer.parseInt(StringDecoder.decodeBytesSix(-656472473,1990947269,new byte[] {},2093448930));
public static final int DECODED_INT_39 = Integer.parseInt(StringDecoder.decodeBytesSix(1630762287,-1161243186,new byte[] {},-85159898));
public static final int DECODED_INT_40 = Integer.parseInt(StringDecoder.decodeBytesThree(-159809710,629552978,new byte[] {}));
public static final int DECODED_INT_41 = Integer.parseInt(StringDecoder.decodeBytesFour(new byte[] {},1676659946,-2094056365,-1101162618));
public static final int DECODED_INT_42 = Integer.parseInt(StringDecoder.decodeBytesTwelve(-1062750447,-1498037313,-136195471,-181515579,new byte[] {}));
public static final int DECODED_INT_43 = Integer.parseInt(StringDecoder.decodeBytesSix(-106828501,-790342407,new byte[] {},1299132230));
public static final int DECODED_INT_44 = Integer.parseInt(StringDecoder.decodeBytesTen(284729197,25019017,new byte[] {},-1014995865,497674748));
public static final int DECODED_INT_45 = Integer.parseInt(StringDecoder.decodeBytesOne(new byte[] {},-875332555,1286601839));
public static final int DECODED_INT_46 = Integer.parseInt(StringDecoder.decodeBytesNine(180774219,new byte[] {},687792691,1600871224,-1533898064));
public static final int DECODED_INT_47 = Integer.parseInt(StringDecoder.decodeBytesEleven(-1667120,922146402,-143308764,new byte[] {},-1733638890));
public static final int DECODED_INT_48 = Integer.parseInt(StringDecoder.decodeBytesFive(-372857841,new byte[] {},-758857565,503350301));
public static final int DECODED_INT_49 = Integer.parseInt(StringDecoder.decodeBytesSeven(-1473997148,1771584298,-1415024696,new byte[] {}));
public static final int DECODED_INT_50 = Integer.parseInt(StringDecoder.decodeBytesThree(-173835314,-453849156,new byte[] {}));
public static final int DECODED_INT_51 = Integer.parseInt(StringDecoder.decodeBytesFour(new byte[] {},-30468685,-1147421415,839297720));
public static final int DECODED_INT_52 = Integer.parseInt(StringDecoder.decodeBytesThree(-62984856,-1025385441,new byte[] {}));
public static final int DECODED_INT_53 = Integer.parseInt(StringDecoder.decodeBytesEleven(-1540128174,-824413008,-1953226392,new byte[] {},-2132078376));
public static final int DECODED_INT_54 = Integer.parseInt(StringDecoder.decodeBytesTen(2141608322,-215343560,new byte[] {},1106370012,-320553227));
public static final int DECODED_INT_55 = Integer.parseInt(StringDecoder.decodeBytesNine(-644226360,new byte[] {},1051554260,227170705,-565529269));
public static final int DECODED_INT_56 = Integer.parseInt(StringDecoder.decodeBytesSeven(2080437890,-847413730,161865196,new byte[] {}));
public static final int DECODED_INT_57 = Integer.parseInt(StringDecoder.decodeBytesFive(1469275262,new byte[] {},10049290,2060660141));
public static final int DECODED_INT_58 = Integer.parseInt(StringDecoder.decodeBytesEight(new byte[] {},-684606408,-1681485033,-1928918698,1060841814));
public static final int DECODED_INT_59 = Integer.parseInt(StringDecoder.decodeBytesThree(14966802,2094962961,new byte[] {}));
public static final int DECODED_INT_60 = Integer.parseInt(StringDecoder.decodeBytesFive(-797427576,new byte[] {},-2033366761,-647069804));
public static final int DECODED_INT_61 = Integer.parseInt(StringDecoder.decodeBytesFive(987578899,new byte[] {},1294574281,1430476533));
public static final int DECODED_INT_62 = Integer.parseInt(StringDecoder.decodeBytesFour(new byte[] {},1361172795,-1037518319,776102195));
public static final int DECODED_INT_63 = Integer.parseInt(StringDecoder.decodeBytesOne(new byte[] {},1559587221,1439087264));
public static final int DECODED_INT_64 = Integer.parseInt(StringDecoder.decodeBytesOne(new byte[] {},1434379703,555442149));
public static final int DECODED_INT_65 = Integer.parseInt(StringDecoder.decodeBytesSix(1552999206,-163055015,new byte[] {},978690157));
public static final int DECODED_INT_66 = Integer.parseInt(StringDecoder.decodeBytesFive(157425944,new byte[] {},167212885,-443887755));
public static final int DECODED_INT_67 = Integer.parseInt(StringDecoder.decodeBytesFour(new byte[] {},-1197453881,1320578942,-748848209));
public static final int DECODED_INT_68 = Integer.parseInt(StringDecoder.decodeBytesSeven(-1213245119,-1883117664,-262654887,new byte[] {}));
public static final int DECODED_INT_69 = Integer.parseInt(StringDecoder.decodeBytesTen(460544389,808727162,new byte[] {},268605128,1742402661));
public static final int DECODED_INT_70 = Integer.parseInt(StringDecoder.decodeBytesEleven(-1583654584,-164015914,861080466,new byte[] {},586957475));
public static final int DECODED_INT_71 = Integer.parseInt(StringDecoder.decodeBytesTwo(-306935989,new byte[] {},950219111));
public static final int DECODED_INT_72 = Integer.parseInt(StringDecoder.decodeBytesSix(171946009,1041351261,new byte[] {},-1967598051));
public static final int DECODED_INT_73 = Integer.parseInt(StringDecoder.decodeBytesSix(1635534159,-1775251348,new byte[] {},-157026073));
public static final int DECODED_INT_74 = Integer.parseInt(StringDecoder.decodeBytesTen(1691100695,-1793890609,new byte[] {},1089976939,1289036594));
public static final int DECODED_INT_75 = Integer.parseInt(StringDecoder.decodeBytesSix(1908912394,279249291,new byte[] {},1529923739));
public static final int DECODED_INT_76 = Integer.parseInt(StringDecoder.decodeBytesSeven(1564203929,288176900,25122934,new byte[] {}));
public static final int DECODED_INT_77 = Integer.parseInt(StringDecoder.decodeBytesFive(1603542738,new byte[] {},-639607553,-1054661704));
public static final int DECODED_INT_78 = Integer.parseInt(StringDecoder.decodeBytesOne(new byte[] {},1160887689,-257659218));
public static final int DECODED_INT_79 = Integer.parseInt(StringDecoder.decodeBytesTwelve(-49625717,1152016174,-1317262915,880626600,new byte[] {}));
public static final int DECODED_INT_80 = Integer.parseInt(StringDecoder.decodeBytesFour(new byte[] {},1571089787,60835188,-665169354));
public static final int DECODED_INT_81 = Integer.parseInt(StringDecoder.decodeBytesFour(new byte[] {},-2017046004,-1610106466,122756696));
public static final int DECODED_INT_82 = Integer.parseInt(StringDecoder.decodeBytesFive(228632552,new byte[] {},-1514407010,723173542));
public static final int DECODED_INT_83 = Integer.parseInt(StringDecoder.decodeBytesOne(new byte[] {},1140661082,-1641361814));
public static final int DECODED_INT_84 = Integer.parseInt(StringDecoder.decodeBytesTwo(277058953,new byte[] {},112208626));
public static final int DECODED_INT_85 = Integer.parseInt(StringDecoder.decodeBytesOne(new byte[] {},-1240063786,723601595));
public static final int DECODED_INT_86 = Integer.parseInt(StringDecoder.decodeBytesTen(2033799134,-343787396,new byte[] {},-285104476,-974285711));
public static final int DECODED_INT_87 = Integer.parseInt(StringDecoder.decodeBytesTen(-1873933962,1818837884,new byte[] {},407603022,-689332402));
public static final int DECODED_INT_88 = Integer.parseInt(StringDecoder.decodeBytesThree(193226650,427129996,new byte[] {}));
public static final int DECODED_INT_89 = Integer.parseInt(StringDecoder.decodeBytesTwo(2105846889,new byte[] {},2129511885));
public static final int DECODED_INT_90 = Integer.parseInt(StringDecoder.decodeBytesSix(1206477158,-1411079205,new byte[] {},643544832));
public static final int DECODED_INT_91 = Integer.parseInt(StringDecoder.decodeBytesThree(-860067144,-120896145,new byte[] {}));
public static final int DECODED_INT_92 = Integer.parseInt(StringDecoder.decodeBytesFive(-1530304496,new byte[] {},1824769321,-1284253426));
public static final int DECODED_INT_93 = Integer.parseInt(StringDecoder.decodeBytesTen(-1021115834,1881041508,new byte[] {},-1295582639,132914387));
public static final int DECODED_INT_94 = Integer.parseInt(StringDecoder.decodeBytesSeven(1733714043,479767095,-1737889007,new byte[] {}));
public static final int DECODED_INT_95 = Integer.parseInt(StringDecoder.decodeBytesTen(1100173946,1771652095,new byte[] {},-1598900104,1978231706));
public static final int DECODED_INT_96 = Integer.parseInt(StringDecoder.decodeBytesFive(-1562261280,new byte[] {},2004668339,-1996186062));
public static final int DECODED_INT_97 = Integer.parseInt(StringDecoder.decodeBytesTwo(-910281396,new byte[] {},1988925810));
public static final int DECODED_INT_98 = Integer.parseInt(StringDecoder.decodeBytesFour(new byte[] {},1890085036,-1942150280,-348034387));
public static final int DECODED_INT_99 = Integer.parseInt(StringDecoder.decodeBytesTwo(387591201,new byte[] {},997887483));
public static final int DECODED_INT_100 = Integer.parseInt(StringDecoder.decodeBytesEleven(-194989281,-1566001516,1716624690,new byte[] {},160274013));
public static final int DECODED_INT_101 = Integer.parseInt(StringDecoder.decodeBytesTwo(685327147,new byte[] {},-1569787320));
public static final int DECODED_INT_102 = Integer.parseInt(StringDecoder.decodeBytesEight(new byte[] {},-859962585,-903433565,1361334297,1408801342));
public static final int DECODED_INT_103 = Integer.parseInt(StringDecoder.decodeBytesEleven(-846569840,-1008342860,228626054,new byte[] {},-345063320));
public static final int DECODED_INT_104 = Integer.parseInt(StringDecoder.decodeBytesOne(new byte[] {},507797701,-767499560));
public static final int DECODED_INT_105 = Integer.parseInt(StringDecoder.decodeBytesFive(-314519152,new byte[] {},142808321,492305311));
public static final int DECODED_INT_106 = Integer.parseInt(StringDecoder.decodeBytesThree(-705534982,548996573,new byte[] {}));
public static final int DECODED_INT_107 = Integer.parseInt(StringDecoder.decodeBytesNine(-93551595,new byte[] {},-1315701317,848421624,-80863683));
public static final int DECODED_INT_108 = Integer.parseInt(StringDecoder.decodeBytesTwo(1223284195,new byte[] {},1307166123));
public static final int DECODED_INT_109 = Integer.parseInt(StringDecoder.decodeBytesEleven(263881677,-284120664,-2065511234,new byte[] {},1814364011));
public static final int DECODED_INT_110 = Integer.parseInt(StringDecoder.decodeBytesOne(new byte[] {},57466113,328840896));
public static final int DECODED_INT_111 = Integer.parseInt(StringDecoder.decodeBytesOne(new byte[] {},-1107029501,-410818211));
public static final int DECODED_INT_112 = Integer.parseInt(StringDecoder.decodeBytesNine(-784141354,new byte[] {},1295623388,-1499749482,83361893));
public static final int DECODED_INT_113 = Integer.parseInt(StringDecoder.decodeBytesFour(new byte[] {},-280053486,360843803,-1493218187));
public static final int DECODED_INT_114 = Integer.parseInt(StringDecoder.decodeBytesSeven(961383545,1764212168,-2056001180,new byte[] {}));
public static final int DECODED_INT_115 = Integer.parseInt(StringDecoder.decodeBytesTwelve(260716705,-1347861220,414586400,-1676551797,new byte[] {}));
public static final int DECODED_INT_116 = Integer.parseInt(StringDecoder.decodeBytesEleven(473053034,-1909933082,2092139029,new byte[] {},-1205345074));
public static final int DECODED_INT_117 = Integer.parseInt(StringDecoder.decodeBytesTwelve(-1801251267,1551458139,262843349,-1113438093,new byte[] {}));
public static final int DECODED_INT_118 = Integer.parseInt(StringDecoder.decodeBytesFive(-1477848027,new byte[] {},-776665007,-1184881051));
public static final int DECODED_INT_119 = Integer.parseInt(StringDecoder.decodeBytesOne(new byte[] {},-1356361372,-1619314167));
public static final int DECODED_INT_120 = Integer.parseInt(StringDecoder.decodeBytesSix(-154747020,-483373432,new byte[] {},939775811));
public static final int DECODED_INT_121 = Integer.parseInt(StringDecoder.decodeBytesThree(-1393428449,-227616194,new byte[] {}));
public static final int DECODED_INT_122 = Integer.parseInt(StringDecoder.decodeBytesThree(-1008445426,1569049510,new byte[] {}));
public static final int DECODED_INT_123 = Integer.parseInt(StringDecoder.decodeBytesSeven(390380510,1035386153,1060554362,new byte[] {}));
public static final int DECODED_INT_124 = Integer.parseInt(StringDecoder.decodeBytesEight(new byte[] {},-684459857,172657475,393094354,-108735295));
public static final int DECODED_INT_125 = Integer.parseInt(StringDecoder.decodeBytesTen(-1111332179,-1110211413,new byte[] {},-1181704667,-915589108));
public static final int DECODED_INT_126 = Integer.parseInt(StringDecoder.decodeBytesTwo(1066751975,new byte[] {},-322179088));
public static final int DECODED_INT_127 = Integer.parseInt(StringDecoder.decodeBytesOne(new byte[] {},-1086458373,-124633468));
public static final int DECODED_INT_128 = Integer.parseInt(StringDecoder.decodeBytesTwelve(-819728854,19769143,-28698510,83348434,new byte[] {}));
public static final int DECODED_INT_129 = Integer.parseInt(StringDecoder.decodeBytesSeven(-1047890344,-1041587940,-1384318969,new byte[] {}));
public static final int DECODED_INT_130 = Integer.parseInt(StringDecoder.decodeBytesEleven(715548771,1114251405,-1346431536,new byte[] {},-460559184));
public static final int DECODED_INT_131 = Integer.parseInt(StringDecoder.decodeBytesOne(new byte[] {},2116950910,-1451069544));
public static final int DECODED_INT_132 = Integer.parseInt(StringDecoder.decodeBytesSix(589021447,225957252,new byte[] {},-749521937));
public static final int DECODED_INT_133 = Integer.parseInt(StringDecoder.decodeBytesFive(12577862,new byte[] {},-2146894507,1209072211));
public static final int DECODED_INT_134 = Integer.parseInt(StringDecoder.decodeBytesThree(1006565041,95793310,new byte[] {}));
public static final int DECODED_INT_135 = Integer.parseInt(StringDecoder.decodeBytesEight(new byte[] {},-223247604,-1839735926,628051162,1254633975));
public static final int DECODED_INT_136 = Integer.parseInt(StringDecoder.decodeBytesTwelve(-1504118894,66212246,1392611787,-1391555152,new byte[] {}));
public static final int DECODED_INT_137 = Integer.parseInt(StringDecoder.decodeBytesTwelve(-622599652,1808392402,-218370093,383191620,new byte[] {}));
public static final int DECODED_INT_138 = Integer.parseInt(StringDecoder.decodeBytesNine(1349894627,new byte[] {},1882558915,-1692158308,334817679));
/**
 * These initialisers are not constant expressions, so callers read the fields from this class at
 * run time rather than having them inlined; the first such read, like the first call to invoke,
 * runs the whole initialisation above.
 */
public static final int DECODED_INT_139 = Integer.parseInt(StringDecoder.decodeBytesFour(new byte[] {},-1360111376,-1861204899,-1274167934));


// Names that callers use, each bound to the code of the call it names.
public static final int checkBoxSetState = -1609500840;
/**
 * checkBoxSetState, on the line above, selects case -1609500840, which calls setEnabled on a
 * CheckBox; this one selects case -1609500904, Handler.sendEmptyMessage, whose boolean comes back
 * boxed. Both are compile-time constants, so they are inlined into callers, and a caller must be
 * recompiled if a code here changes.
 */
public static final int sendEmptyMessageId = -1609500904;

  // Performs the call selected by code on obj_ with args_; void calls and unknown codes yield null.
  public static Object invokeByCode(Object obj_, int code, Object[] args_) throws Throwable {
    // The cases are independent and a matching case either returns or breaks, with no
    // fall-through. A wrong type in obj_ or args_ throws ClassCastException, a null wrapper that
    // must be unboxed throws NullPointerException, and too short an args_ throws
    // ArrayIndexOutOfBoundsException. Any exception thrown by the target method reaches the caller
    // unchanged, because the method declares Throwable.
    switch (code) {
      
      // The Integer id is unboxed to the int that findViewById takes, and the View found, or null
      // when no descendant has that id, is returned as is.
      case -1609500767:
												return (((android.widget.RelativeLayout) obj_).findViewById((java.lang.Integer) args_[0]));
          // Void calls such as this break out of the switch and reach the shared return null at
          // the end.
          case -1609500768:
												((android.widget.RelativeLayout) obj_).setLayoutParams((android.view.ViewGroup.LayoutParams) args_[0]);
												break;
											// Static calls like this one ignore obj_, so it may be
											// null; a Boolean of true gives the String "true" and
											// false gives "false".
											case -1609500769:
												return (java.lang.String.valueOf(((java.lang.Boolean) args_[0]).booleanValue()));
          // Asks for a new layout pass on the list; the change takes effect later, not during this
          // call.
          case -1609500770:
												((android.widget.ExpandableListView) obj_).requestLayout();
												break;
											case -1609500771:
												((android.widget.ExpandableListView) obj_).setLayoutParams((android.view.ViewGroup.LayoutParams) args_[0]);
												break;
											// The int divider height is boxed to an Integer for
											// the Object return.
											case -1609500772:
												return (((android.widget.ExpandableListView) obj_).getDividerHeight());
          case -1609500773:
												return (((android.widget.ExpandableListView) obj_).getLayoutParams());
          // The five args_ must be, in order, group position, child position, the is-last-child
          // flag, a View to reuse (may be null) and the parent ViewGroup; the adapter's View is
          // returned.
          case -1609500774:
												return (((android.widget.ExpandableListAdapter) obj_).getChildView((java.lang.Integer) args_[0], (java.lang.Integer) args_[1], (java.lang.Boolean) args_[2], (android.view.View) args_[3], (android.view.ViewGroup) args_[4]));
          // Gives the child count for the group at the Integer position in args_[0], boxed as an
          // Integer.
          case -1609500775:
												return (((android.widget.ExpandableListAdapter) obj_).getChildrenCount((java.lang.Integer) args_[0]));
          case -1609500776:
												return (((android.widget.ExpandableListView) obj_).isGroupExpanded((java.lang.Integer) args_[0]));
          // Unlike the RelativeLayout and ExpandableListView cases above, this one takes any View,
          // so it is the case to use when the target's exact subclass is not known.
          case -1609500777:
												((android.view.View) obj_).setLayoutParams((android.view.ViewGroup.LayoutParams) args_[0]);
												break;
											// The four args_ are group position, is-expanded flag,
											// a View to reuse and the parent, in that order.
											case -1609500778:
												return (((android.widget.ExpandableListAdapter) obj_).getGroupView((java.lang.Integer) args_[0], (java.lang.Boolean) args_[1], (android.view.View) args_[2], (android.view.ViewGroup) args_[3]));
          case -1609500779:
												return (((android.widget.ExpandableListAdapter) obj_).getGroupCount());
          // Packs a size and a mode into one int. For example, size 100 with MeasureSpec.EXACTLY
          // (1 << 30) gives 1073741924, and obj_ is not read.
          case -1609500780:
												return (android.view.View.MeasureSpec.makeMeasureSpec((java.lang.Integer) args_[0], (java.lang.Integer) args_[1]));
          case -1609500781:
												return (((android.widget.ExpandableListView) obj_).getWidth());
          // Returns the adapter currently set on the list, which may differ from the object used
          // with the adapter cases above if setAdapter wrapped it.
          case -1609500782:
												return (((android.widget.ExpandableListView) obj_).getExpandableListAdapter());
          // Registers the listener for child clicks; the next case does the same for group clicks,
          // and each listener replaces the one set before it.
          case -1609500783:
												((android.widget.ExpandableListView) obj_).setOnChildClickListener((android.widget.ExpandableListView.OnChildClickListener) args_[0]);
												break;
											case -1609500784:
												((android.widget.ExpandableListView) obj_).setOnGroupClickListener((android.widget.ExpandableListView.OnGroupClickListener) args_[0]);
												break;
											// Returns Boolean true only when the group was
											// collapsed and is now expanded.
											case -1609500785:
												return (((android.widget.ExpandableListView) obj_).expandGroup((java.lang.Integer) args_[0]));
          // Installs the adapter on the list; the getter two cases up reads it back.
          case -1609500786:
												((android.widget.ExpandableListView) obj_).setAdapter((android.widget.ExpandableListAdapter) args_[0]);
												break;
											// Returns the event's text form, built by the event
											// itself.
											case -1609500787:
												return (((android.view.accessibility.AccessibilityEvent) obj_).toString());
          // The four Integers are unboxed as left, top, right and bottom in parent coordinates, in
          // that order.
          case -1609500788:
												((android.view.View) obj_).layout((java.lang.Integer) args_[0], (java.lang.Integer) args_[1], (java.lang.Integer) args_[2], (java.lang.Integer) args_[3]);
												break;
											// Gives the width found by the last measure pass, so
											// it is only meaningful after the view has been
											// measured.
											case -1609500789:
												return (((android.view.View) obj_).getMeasuredWidth());
          // Static: args_ are the parent spec, the padding and the child's requested dimension.
          // For example, a parent spec of EXACTLY 500 with padding 20 and a MATCH_PARENT child
          // gives EXACTLY 480.
          case -1609500790:
												return (android.view.ViewGroup.getChildMeasureSpec((java.lang.Integer) args_[0], (java.lang.Integer) args_[1], (java.lang.Integer) args_[2]));
          case -1609500791:
												return (((android.view.View) obj_).getLayoutParams());
          // The observer is told when the adapter's data set changes or becomes invalid.
          case -1609500792:
												((android.widget.BaseAdapter) obj_).registerDataSetObserver((android.database.DataSetObserver) args_[0]);
												break;
											// This case and the four after it pass args_ straight
											// to the signing object, with Integers unboxed and
											// arrays passed as the same array objects, and return
											// what it returns, boxed where needed.
											case -1609500793:
												return (((com.soltato.magicxsign.MagicXSign) obj_).VID_GetRandom((byte[]) args_[0], (java.lang.String) args_[1]));
          case -1609500794:
												return (((com.soltato.magicxsign.MagicXSign) obj_).BASE64_Encode((byte[]) args_[0]));
          case -1609500795:
												// Arguments are two Integers, a String and a byte
												// array, in that order.
												return (((com.soltato.magicxsign.MagicXSign) obj_).CMS_SignData((java.lang.Integer) args_[0], (java.lang.Integer) args_[1], (java.lang.String) args_[2], (byte[]) args_[3]));
          case -1609500796:
												return (((com.soltato.magicxsign.MagicXSign) obj_).MEDIA_ReadPriKey((java.lang.Integer) args_[0], (java.lang.Integer) args_[1]));
          // Void: the five arguments are four Integers followed by a String, and the result is
          // always null.
          case -1609500797:
												((com.soltato.magicxsign.MagicXSign) obj_).MEDIA_Load((java.lang.Integer) args_[0], (java.lang.Integer) args_[1], (java.lang.Integer) args_[2], (java.lang.Integer) args_[3], (java.lang.String) args_[4]);
												break;
											// Closing a ByteArrayOutputStream has no effect, so
											// its bytes stay readable afterwards.
											case -1609500798:
												((java.io.ByteArrayOutputStream) obj_).close();
												break;
											// Passes two Strings, an Integer and a transaction
											// handler, in that order, and returns what the manager
											// gives back.
											case -1609500799:
												return (((com.solnoren.smartotp.network.TransactionManager) obj_).requestReportOpinError((java.lang.String) args_[0], (java.lang.String) args_[1], (java.lang.Integer) args_[2], (com.solnoren.smartotp.network.ITransactionHandler) args_[3]));
          // This case and the next read the vendor code and the serial number from a card-data
          // object.
          case -1609500800:
												return (((com.veltavio.otp.otpcard.Data.OTPCardData) obj_).getVenderCode());
          case -1609500801:
												return (((com.veltavio.otp.otpcard.Data.OTPCardData) obj_).getSerialNumber());
          // Returns the exception's localized message, which may be null.
          case -1609500802:
												return (((java.text.ParseException) obj_).getLocalizedMessage());
          // The Long is unboxed to the vibration length in milliseconds.
          case -1609500803:
												((android.os.Vibrator) obj_).vibrate((java.lang.Long) args_[0]);
												break;
											// Prints the exception's stack trace to standard
											// error; the next case does the same for an
											// IllegalArgumentException.
											case -1609500804:
												((java.lang.reflect.InvocationTargetException) obj_).printStackTrace();
												break;
											case -1609500805:
												((java.lang.IllegalArgumentException) obj_).printStackTrace();
												break;
											// Returns the method's simple name without its
											// parameter types.
											case -1609500806:
												return (((java.lang.reflect.Method) obj_).getName());
          // Returns every method declared by the class itself, whatever its access, but none it
          // inherits, in no fixed order.
          case -1609500807:
												return (((java.lang.Class) obj_).getDeclaredMethods());
          // Hands the Intent to the card object's initialize and returns its result.
          case -1609500808:
												return (((com.veltavio.otp.otpcard.impl.NfcOTPCard) obj_).initialize((android.content.Intent) args_[0]));
          // Static factory taking a String and the Application; obj_ is ignored.
          case -1609500809:
												return (com.veltavio.otp.otpcard.impl.NfcOTPCard.getInstance((java.lang.String) args_[0], (android.app.Application) args_[1]));
          case -1609500810:
												((com.solnoren.smartotp.hardware.NfcDevice) obj_).setNfcTagListener((com.solnoren.smartotp.hardware.NfcDevice.INfcTagListener) args_[0]);
												break;
											// Static lookup that needs only a Context in args_[0].
											case -1609500811:
												return (com.solnoren.smartotp.data.SharedPreUtil.getTaggingPosition((android.content.Context) args_[0]));
          // Sends the Intent as a broadcast from the given Context and gives null.
          case -1609500812:
												((android.content.Context) obj_).sendBroadcast((android.content.Intent) args_[0]);
												break;
											// Returns the buffer's bytes as a byte array.
											case -1609500813:
												return (((org.apache.http.util.ByteArrayBuffer) obj_).toByteArray());
          // Math.round on the unboxed double returns a long, so the result is a Long; for example
          // 2.5 gives 3 and -2.5 gives -2, because halves round up.
          case -1609500814:
												return (java.lang.Math.round((((java.lang.Double) args_[0]))));
          // Milliseconds since the epoch for the calendar's current time, boxed as a Long.
          case -1609500815:
												return (((java.util.Calendar) obj_).getTimeInMillis());
          // Closes the stream; the caller must not read from it afterwards.
          case -1609500816:
												((java.io.InputStream) obj_).close();
												break;
											// Converts toward zero, so 2.9 gives 2 and -2.9 gives
											// -2, returned as a Long.
											case -1609500817:
												return (((java.lang.Double) obj_).longValue());
          // Keeps only the low 32 bits, so 4294967297L gives 1 and 2147483648L gives -2147483648.
          case -1609500818:
												return (((java.lang.Long) obj_).intValue());
          // A content length of -1 means the length is unknown, so it cannot be used as a buffer
          // size unchecked.
          case -1609500819:
												return (((org.apache.http.HttpEntity) obj_).getContentLength());
          // Returns the entity's content stream, which the caller must read and close.
          case -1609500820:
												return (((org.apache.http.HttpEntity) obj_).getContent());
          // args_ are the buffer, the offset and the maximum count; the Integer returned is the
          // number of bytes read, or -1 at the end of the decompressed data.
          case -1609500821:
												return (((java.util.zip.GZIPInputStream) obj_).read((byte[]) args_[0], (java.lang.Integer) args_[1], (java.lang.Integer) args_[2]));
          // This case and the next read a header's value and all headers with a given name from a
          // response.
          case -1609500822:
												return (((org.apache.http.Header) obj_).getValue());
          case -1609500823:
												return (((org.apache.http.HttpResponse) obj_).getHeaders((java.lang.String) args_[0]));
          // The Integer index must lie from 0 to size minus one, or ArrayIndexOutOfBoundsException
          // is thrown.
          case -1609500824:
												return (((java.util.Vector) obj_).elementAt((java.lang.Integer) args_[0]));
          // An empty Vector makes this throw NoSuchElementException, so callers can check the size
          // case first.
          case -1609500825:
												return (((java.util.Vector) obj_).firstElement());
          // This case and the next two report size for a Vector and a Hashtable and emptiness for
          // a Stack.
          case -1609500826:
												return (((java.util.Vector) obj_).size());
          case -1609500827:
												return (((java.util.Hashtable) obj_).size());
          case -1609500828:
												return (((java.util.Stack) obj_).empty());
          // Runs the view's click listener if it has one and returns Boolean true when a listener
          // was called.
          case -1609500829:
												return (((android.view.View) obj_).performClick());
          // Sets the activity's title to the CharSequence in args_[0].
          case -1609500830:
												((android.app.Activity) obj_).setTitle((java.lang.CharSequence) args_[0]);
												break;
											// getString throws JSONException when the index is
											// missing or out of range, while the optString case
											// below returns the fallback String from args_[1]
											// instead.
											case -1609500831:
												return (((org.json.JSONArray) obj_).getString((java.lang.Integer) args_[0]));
          // cancel here and confirm in the next case answer a page's JavaScript dialog; the result
          // should be answered once so the page is no longer left waiting.
          case -1609500832:
												((android.webkit.JsResult) obj_).cancel();
												break;
											case -1609500833:
												((android.webkit.JsResult) obj_).confirm();
												break;
											// Returns Boolean true when the map holds no entries.
											case -1609500834:
												return (((java.util.HashMap) obj_).isEmpty());
          // The cast to Object picks remove(Object), so an Integer argument removes an equal
          // element rather than the one at that index, and the Boolean result says whether one was
          // found.
          case -1609500835:
												return (((java.util.ArrayList) obj_).remove((java.lang.Object) args_[0]));
          // Returns the adapter item at the Integer position.
          case -1609500836:
												return (((android.widget.AdapterView) obj_).getItemAtPosition((java.lang.Integer) args_[0]));
          // Starts the Animation on the layout; the next case builds one from a Context and a
          // resource id, ignoring obj_.
          case -1609500837:
												((android.widget.LinearLayout) obj_).startAnimation((android.view.animation.Animation) args_[0]);
												break;
											case -1609500838:
												return (android.view.animation.AnimationUtils.loadAnimation((android.content.Context) args_[0], (java.lang.Integer) args_[1]));
          // Returns the layout's current LayoutParams, which may be null before the view is
          // attached.
          case -1609500839:
												return (((android.widget.LinearLayout) obj_).getLayoutParams());
          // The code named by checkBoxSetState: the Boolean is unboxed and passed to setEnabled,
          // and the result is null.
          case -1609500840:
												((android.widget.CheckBox) obj_).setEnabled((java.lang.Boolean) args_[0]);
												break;
											case -1609500841:
												return (((android.widget.LinearLayout) obj_).getChildAt((java.lang.Integer) args_[0]));
          // Sets whether the button responds to clicks; gives null.
          case -1609500842:
												((android.widget.ImageButton) obj_).setClickable((java.lang.Boolean) args_[0]);
												break;
											// Reports whether the layout is enabled, boxed as a
											// Boolean.
											case -1609500843:
												return (((android.widget.LinearLayout) obj_).isEnabled());
          // This case and the next query any Map for a key and for its size.
          case -1609500844:
												return (((java.util.Map) obj_).containsKey((java.lang.Object) args_[0]));
          case -1609500845:
												return (((java.util.Map) obj_).size());
          // Never throws for a missing index; it returns args_[1] instead.
          case -1609500846:
												return (((org.json.JSONArray) obj_).optString((java.lang.Integer) args_[0], (java.lang.String) args_[1]));
          // The four Integers are left, top, right and bottom padding in pixels, in that order.
          case -1609500847:
												((android.view.View) obj_).setPadding((java.lang.Integer) args_[0], (java.lang.Integer) args_[1], (java.lang.Integer) args_[2], (java.lang.Integer) args_[3]);
												break;
											// This case and the next read the right and left
											// padding in pixels.
											case -1609500848:
												return (((android.view.View) obj_).getPaddingRight());
          case -1609500849:
												return (((android.view.View) obj_).getPaddingLeft());
          // The Integer is an ARGB colour, so 0xFF000000 paints opaque black and 0 paints a fully
          // transparent background.
          case -1609500850:
												((android.widget.ImageView) obj_).setBackgroundColor((java.lang.Integer) args_[0]);
												break;
											case -1609500851:
												((android.widget.ImageView) obj_).setScaleType((android.widget.ImageView.ScaleType) args_[0]);
												break;
											case -1609500852:
												// args_[0] must itself be the Object array of
												// constructor arguments; it is passed as the varargs
												// array, and an exception thrown by the constructor
												// arrives wrapped in InvocationTargetException.
												return (((java.lang.reflect.Constructor) obj_).newInstance((java.lang.Object[]) (java.lang.Object[]) args_[0]));
          case -1609500853:
												// args_[0] is the Class array of parameter types; an
												// empty array selects the no-argument constructor,
												// and NoSuchMethodException is thrown when no
												// constructor matches.
												return (((java.lang.Class) obj_).getDeclaredConstructor((java.lang.Class[]) (java.lang.Class[]) args_[0]));
          case -1609500854:
												// Searches the group and its descendants for a view
												// whose tag equals args_[0], returning null when
												// none matches.
												return (((android.view.ViewGroup) obj_).findViewWithTag((java.lang.Object) args_[0]));
          case -1609500855:
												((android.view.ViewGroup) obj_).addView((android.view.View) args_[0]);
												break;
											case -1609500856:
												((android.view.ViewGroup) obj_).setLayoutParams((android.view.ViewGroup.LayoutParams) args_[0]);
												break;
											case -1609500857:
												// The key set is backed by the map, so later changes
												// to the map show up in it.
												return (((java.util.HashMap) obj_).keySet());
          case -1609500858:
												return (((java.util.HashMap) obj_).size());
          case -1609500859:
												((android.os.Parcel) obj_).readTypedList((java.util.List) args_[0], (android.os.Parcelable.Creator) args_[1]);
												break;
											case -1609500860:
												((android.os.Parcel) obj_).readMap((java.util.Map) args_[0], (java.lang.ClassLoader) args_[1]);
												break;
											case -1609500861:
												// Returns the loader that defined the class, which
												// readMap above can take as its second argument.
												return (((java.lang.Class) obj_).getClassLoader());
          case -1609500862:
												// Reads the next String in parcel order, which may
												// be null if a null was written.
												return (((android.os.Parcel) obj_).readString());
          case -1609500863:
												((android.os.Parcel) obj_).writeTypedList((java.util.List) args_[0]);
												break;
											case -1609500864:
												((android.os.Parcel) obj_).writeMap((java.util.Map) args_[0]);
												break;
											case -1609500865:
												((android.os.Parcel) obj_).writeString((java.lang.String) args_[0]);
												break;
											case -1609500866:
												// Lower-cases with the default locale, so the result
												// can vary with the device's language settings.
												return (((java.lang.String) obj_).toLowerCase());
          case -1609500867:
												// This case and the next two read a preference,
												// returning the default in args_[1] when the key is
												// missing.
												return (((android.content.SharedPreferences) obj_).getFloat((java.lang.String) args_[0], (java.lang.Float) args_[1]));
          case -1609500868:
												return (((android.content.SharedPreferences) obj_).getLong((java.lang.String) args_[0], (java.lang.Long) args_[1]));
          case -1609500869:
												return (((android.content.SharedPreferences) obj_).getBoolean((java.lang.String) args_[0], (java.lang.Boolean) args_[1]));
          case -1609500870:
												// Each put case returns the Editor itself so calls
												// can be chained, and nothing is stored until the
												// editor is applied or committed.
												return (((android.content.SharedPreferences.Editor) obj_).putFloat((java.lang.String) args_[0], (java.lang.Float) args_[1]));
          case -1609500871:
												return (((android.content.SharedPreferences.Editor) obj_).putLong((java.lang.String) args_[0], (java.lang.Long) args_[1]));
          case -1609500872:
												return (((android.content.SharedPreferences.Editor) obj_).putBoolean((java.lang.String) args_[0], (java.lang.Boolean) args_[1]));
          case -1609500873:
												return (((android.content.SharedPreferences.Editor) obj_).putString((java.lang.String) args_[0], (java.lang.String) args_[1]));
          case -1609500874:
												// Same lookup as the RelativeLayout case at the top,
												// but for any ViewGroup.
												return (((android.view.ViewGroup) obj_).findViewById((java.lang.Integer) args_[0]));
          case -1609500875:
												((com.evvatec.android.sdk.internal.FakeFinder) obj_).fetchRemoteAppResult();
												break;
											case -1609500876:
												return (((com.evvatec.android.sdk.base.model.fake_app.FakeAppResult) obj_).getReasonCode());
          case -1609500877:
												// Adds the Disposable to the composite and returns
												// Boolean true when it was accepted.
												return (((io.reactivex.disposables.CompositeDisposable) obj_).add((io.reactivex.disposables.Disposable) args_[0]));
          case -1609500878:
												// subscribe returns the Disposable that stops the
												// stream, which callers can add to a composite with
												// the case above.
												return (((io.reactivex.Observable) obj_).subscribe((io.reactivex.functions.Consumer) args_[0]));
          case -1609500879:
												// Each Rx operator case returns a new Observable
												// rather than changing obj_, so the caller must keep
												// the returned value and call the next step on it.
												return (((io.reactivex.Observable) obj_).observeOn((io.reactivex.Scheduler) args_[0]));
          case -1609500880:
												return (((io.reactivex.Observable) obj_).subscribeOn((io.reactivex.Scheduler) args_[0]));
          case -1609500881:
												// Static: returns the shared I/O scheduler; obj_ is
												// ignored.
												return (io.reactivex.schedulers.Schedulers.io());
          case -1609500882:
												// Static: args_ are the initial delay, the period
												// and the TimeUnit. For example 0, 1 and SECONDS
												// emit 0, 1, 2 and so on, one per second.
												return (io.reactivex.Observable.interval((java.lang.Long) args_[0], (java.lang.Long) args_[1], (java.util.concurrent.TimeUnit) args_[2]));
          case -1609500883:
												// Both Longs are unboxed and the smaller comes back
												// as a Long; for example 5 and 3 give 3.
												return (java.lang.Math.min((java.lang.Long) args_[0], (java.lang.Long) args_[1]));
          case -1609500884:
												// Returns how many disposables the composite
												// currently holds.
												return (((io.reactivex.disposables.CompositeDisposable) obj_).size());
          case -1609500885:
												// Static call with no arguments, so neither obj_ nor
												// args_ is read.
												return (com.evvatec.android.sdk.ui.base.FakeFinderSupportUtil.getIgnoredToday());
          case -1609500886:
												// Returns Boolean true while the dialog is on
												// screen.
												return (((android.app.Dialog) obj_).isShowing());
          case -1609500887:
												// Gives the view's laid-out height in pixels, which
												// is 0 before its first layout.
												return (((android.view.View) obj_).getHeight());
          case -1609500888:
												((android.view.Window) obj_).setFlags((java.lang.Integer) args_[0], (java.lang.Integer) args_[1]);
												break;
											case -1609500889:
												((android.view.Window) obj_).setGravity((java.lang.Integer) args_[0]);
												break;
											case -1609500890:
												// show, hide and replace return the same transaction
												// so calls can be chained; none of them takes effect
												// until the transaction is committed.
												return (((androidx.fragment.app.FragmentTransaction) obj_).show((androidx.fragment.app.Fragment) args_[0]));
          case -1609500891:
												return (((androidx.fragment.app.FragmentTransaction) obj_).hide((androidx.fragment.app.Fragment) args_[0]));
          case -1609500892:
												// args_ are the container view id and the Fragment
												// that replaces whatever that container holds.
												return (((androidx.fragment.app.FragmentTransaction) obj_).replace((java.lang.Integer) args_[0], (androidx.fragment.app.Fragment) args_[1]));
          case -1609500893:
												// Runs committed transactions at once and returns
												// Boolean true if there were any; it must be called
												// on the main thread.
												return (((androidx.fragment.app.FragmentManager) obj_).executePendingTransactions());
          case -1609500894:
												// Returns the processes the ActivityManager reports
												// as running, which may be null.
												return (((android.app.ActivityManager) obj_).getRunningAppProcesses());
          case -1609500895:
												// Sets the explicit target of the Intent and returns
												// the same Intent for chaining.
												return (((android.content.Intent) obj_).setComponent((android.content.ComponentName) args_[0]));
          case -1609500896:
												((com.evvatec.android.sdk.internal.FakeFinder) obj_).startFakeFinder((com.evvatec.android.sdk.base.FakeFinderReadyCallback) args_[0]);
												break;
											case -1609500897:
												// This case and the next register detection
												// listeners and return what the detector gives back;
												// the two clear cases after them remove those
												// listeners.
												return (((com.evvatec.android.sdk.internal.FakeFinder) obj_).registerFakeAppDetectListener((com.evvatec.android.sdk.base.listener.FakeAppDetectListener) args_[0]));
          case -1609500898:
												return (((com.evvatec.android.sdk.internal.FakeFinder) obj_).registerRemoteAppDetectListener((com.evvatec.android.sdk.base.listener.RemoteAppDetectListener) args_[0]));
          case -1609500899:
												((com.evvatec.android.sdk.internal.FakeFinder) obj_).clearRemoteAppDetectListener();
												break;
											case -1609500900:
												((com.evvatec.android.sdk.internal.FakeFinder) obj_).clearFakeAppDetectListener();
												break;
											case -1609500901:
												// Static setup that takes a Context in args_[0];
												// obj_ is not read.
												com.evvatec.android.sdk.ui.base.FakeFinderSupportUtil.initialize((android.content.Context) args_[0]);
												break;
											case -1609500902:
												((com.evvatec.android.sdk.internal.FakeFinder) obj_).setLicenseKey((java.lang.String) args_[0]);
												break;
											case -1609500903:
												((com.evvatec.android.sdk.internal.FakeFinder) obj_).setSiteId((java.lang.String) args_[0]);
												break;
											case -1609500904:
												// Returns Boolean false when the message could not
												// be placed, as when the handler's looper is
												// exiting.
												return (((android.os.Handler) obj_).sendEmptyMessage((java.lang.Integer) args_[0]));
          case -1609500905:
												((android.view.View) obj_).setBackgroundResource((java.lang.Integer) args_[0]);
												break;
										}
    // Reached only by void cases and by codes that match no case, so callers needing a result must
    // know the code is one that returns.
    return null;
  }

  /**
   * Ignores all three parameters and returns null.
   */
  public static Object invokeFallback(Object obj_, int code, Object[] args_) throws Throwable {
    return null;
  }

  /**
   * Public entry that forwards the same target, code and arguments to invokeByCode and returns its
   * result, so a caller sees invokeByCode's behaviour unchanged, including its thrown exceptions.
   */
  public static Object invoke(Object obj_, int code, Object[] args_) throws Throwable {
    return invokeByCode(obj_, code, args_);
  }
}
