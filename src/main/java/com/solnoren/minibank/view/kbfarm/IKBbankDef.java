/*
 * Declares a flat set of shared constants for classes that implement or reference this interface.
 * These are integer type codes grouped by number range, several aliases that repeat an earlier
 * value under another name, an empty string array, and four string labels built by decoding calls
 * when the interface is first initialized. The integers are assigned from literals, so they are
 * compile-time constants copied into the code that reads them, and changing one needs those
 * readers recompiled. The labels are computed at run time.
 */
package com.solnoren.minibank.view.kbfarm;

import unnamed.StringDecoder;

public interface IKBbankDef
{
	// Integer type codes
	final static public int typeCode0 = 0;
	final static public int typeCode1 = 1;
	final static public int typeCode2 = 2;
	final static public int typeCode3 = 3;
	final static public int typeCode4 = 4;
	final static public int typeCode5 = 5;
	final static public int typeCode6 = 6;
	final static public int typeCode7 = 7;
	final static public int typeCode8 = 8;
	final static public int typeCode9 = 9;
	final static public int typeCode10 = 10;
	final static public int typeCode11 = 11;
	final static public int typeCode12 = 12;
	final static public int typeCode13 = 13;
	final static public int typeCode14 = 14;
	/**
	 * The run from 130 through 155 has no gaps, and typeCode1400 below is the only four-digit
	 * value in this first group.
	 */
	final static public int typeCode130 = 130;
	final static public int typeCode131 = 131;
	final static public int typeCode132 = 132;
	final static public int typeCode133 = 133;
	final static public int typeCode134 = 134;
	final static public int typeCode135 = 135;
	final static public int typeCode136 = 136;
	final static public int typeCode137 = 137;
	final static public int typeCode138 = 138;
	final static public int typeCode139 = 139;
	final static public int typeCode140 = 140;
	final static public int typeCode141 = 141;
	final static public int typeCode142 = 142;
	final static public int typeCode143 = 143;
	final static public int typeCode144 = 144;
	final static public int typeCode145 = 145;
	final static public int typeCode146 = 146;
	final static public int typeCode147 = 147;
	final static public int typeCode148 = 148;
	final static public int typeCode149 = 149;
	final static public int typeCode150 = 150;
	final static public int typeCode151 = 151;
	final static public int typeCode152 = 152;
	final static public int typeCode153 = 153;
	final static public int typeCode154 = 154;
	final static public int typeCode155 = 155;
	final static public int typeCode1400 	= 1400;


	/**
	 * Each Alt constant holds the same number as a constant declared elsewhere (typeCode1Alt and
	 * typeCode1 are both 1, typeCode15Alt and typeCode15 are both 15). A switch cannot list two
	 * such names as separate case labels, because the compiler rejects duplicate case values.
	 */
	final static public int typeCode1Alt = 1;
	final static public int typeCode2Alt = 2;
	final static public int typeCode3Alt = 3;
	final static public int typeCode4Alt = 4;
	final static public int typeCode13Alt = 13;
	final static public int typeCode14Alt = 14;
	final static public int typeCode15Alt = 15;
	final static public int typeCode6Alt = 6;
	
	
	/**
	 * This group spans 101 to 128 with gaps at 106–109 and 118–119. The four-digit codes 1211,
	 * 1212, 1221 and 1222 begin with the digits of 121 and 122.
	 */
	final static public int typeCode101 = 101;
	final static public int typeCode102 = 102;
	final static public int typeCode103 = 103;
	final static public int typeCode104 = 104;
	final static public int typeCode105 = 105;
	final static public int typeCode110 = 110;
	final static public int typeCode111 = 111;
	final static public int typeCode112 = 112;
	final static public int typeCode113 = 113;
	final static public int typeCode114 = 114;
	final static public int typeCode115 = 115;
	final static public int typeCode116 = 116;
	final static public int typeCode117 = 117;
	final static public int typeCode120 = 120;
	final static public int typeCode121 = 121;
	final static public int typeCode122 = 122;
	final static public int typeCode123 = 123;
	final static public int typeCode124 = 124;
	final static public int typeCode125 = 125;
	final static public int typeCode126 = 126;
	final static public int typeCode127 = 127;
	final static public int typeCode128 = 128;
	final static public int typeCode1211 = 1211;
	final static public int typeCode1212 = 1212;
	final static public int typeCode1221 = 1221;
	final static public int typeCode1222 = 1222;
	
	final static public int typeCode16 = 16;
		
	final static public int typeCode202 = 202;
	final static public int typeCode203 = 203;
		
	
	/**
	 * Declaration order here does not follow numeric order (63 precedes 62, 83 precedes 82, 23
	 * sits among the 30s), so look a code up by value rather than by position.
	 */
	final static public int typeCode41 = 41;
	final static public int typeCode42 = 42;
	final static public int typeCode43 = 43;
	final static public int typeCode44 = 44;
	final static public int typeCode51 = 51;
	final static public int typeCode52 = 52;
	final static public int typeCode53 = 53;
	final static public int typeCode54 = 54;
	final static public int typeCode55 = 55;
	final static public int typeCode56 = 56;
	final static public int typeCode57 = 57;
	final static public int typeCode58 = 58;
	final static public int typeCode15 = 15;
	final static public int typeCode61 = 61;
	final static public int typeCode63 = 63;
	final static public int typeCode62 = 62;
	final static public int typeCode64 = 64;
	final static public int typeCode65 = 65;
	final static public int typeCode66 = 66;
	final static public int typeCode81 = 81;
	final static public int typeCode83 = 83;
	final static public int typeCode82 = 82;
	final static public int typeCode84 = 84;
	final static public int typeCode85 = 85;
	final static public int typeCode86 = 86;
	final static public int typeCode88 = 88;
	final static public int typeCode91 = 91;
	final static public int typeCode92 = 92;
	final static public int typeCode93 = 93;
	final static public int typeCode94 = 94;
	final static public int typeCode95 = 95;
	final static public int typeCode96 = 96;
	final static public int typeCode97 = 97;
	final static public int typeCode31 = 31;
	final static public int typeCode32 = 32;
	final static public int typeCode33 = 33;
	final static public int typeCode34 = 34;
	final static public int typeCode35 = 35;
	final static public int typeCode23 = 23;
	final static public int typeCode36 = 36;
	/**
	 * A third pair of names for 1 and 2, alongside typeCode1/typeCode2 and
	 * typeCode1Alt/typeCode2Alt.
	 */
	final static public int typeCode1Alt2 = 1;
	final static public int typeCode2Alt2 = 2;

	/**
	 * 17 through 22 fill the range between typeCode16 and typeCode23, both declared above.
	 */
	final static public int typeCode17 = 17;
	final static public int typeCode18 = 18;
	final static public int typeCode19 = 19;
	final static public int typeCode20 = 20;
	final static public int typeCode21 = 21;
	final static public int typeCode22 = 22;
	
	
	/**
	 * A zero-length array has no elements that could be changed, so one instance can be handed to
	 * every caller. Its length is always 0.
	 */
	final static public String[] noItems = {};
	
	// Encoded strings
	final static public String encodedLabelOne = StringDecoder.decodeBytesEleven(-1449150940, 293314570, -1430407196, new byte[] {}, 1977002145);
	final static public String encodedLabelTwo = StringDecoder.decodeBytesNine(-102333722, new byte[] {}, -1434732194, -2110567627, 1782011319);
	final static public String encodedLabelThree = StringDecoder.decodeBytesSix(1221084199, -1406326830, new byte[] {}, -965873809);
	final static public String encodedLabelFour = StringDecoder.decodeBytesTen(-901114007, 1745560313, new byte[] {}, 2062274976, 934960584);
	
}
