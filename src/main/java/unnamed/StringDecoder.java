/*
 * Turns encoded text or bytes back into a String by building a 32-bit key from a fixed constant
 * and the integer arguments through a set series of rotations, additions, subtractions and XORs.
 * The twelve decodeString methods pass their key to xorDecodeString, and the twelve decodeBytes
 * methods pass theirs to xorDecodeBytes. The many decode overloads and aliases below them each
 * forward to one of the twelve byte-array methods, chosen by argument shape. No state is kept
 * between calls. The only side effect is that the byte-array path overwrites the caller's array.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

/**
 * Each decode method derives a 32-bit key from its integer arguments and
 * XORs the input with the key's four little-endian bytes.
 */
public class StringDecoder {

	/**
	 * The ints and their order must match those used to encode the text, since any other value
	 * yields a different key and silently garbled output rather than an error.
	 */
	public static String decodeStringOne(String s, int i, int i2) throws UnsupportedEncodingException {
		// Subtracting i twice and adding it once nets to a single subtraction, so this is
		// (constant ^ i2) - i.
		int key = (0xd2d93a4c ^ i2) - i - i + i;
		// A shift pair whose distances add up to 32 is a 32-bit rotation: >>> 21 with << 11
		// rotates left by 11, and every later pair works the same way.
		key = (key >>> 21 | key << 11) + i2;
		key = (key << 21 | key >>> 11) + i2 + i + i2 + i2;
		key = (key << 17 | key >>> 15) ^ i;
		// Additive operators bind tighter than ^, so this reads ((rot23(key) + i) ^ i2 ^ i2) - i,
		// then ^ i2; the two i2 XORs cancel and + i then - i cancel, leaving rot23(key) ^ i2.
		key = ((key << 23 | key >>> 9) + i ^ i2 ^ i2) - i ^ i2;
		// The final rotation right by 8 decides which byte sits in each key position: 0x11223344
		// becomes 0x44112233, so input byte 0 is XORed with 0x33.
		return xorDecodeString(s, key << 24 | key >>> 8);
	}

	public static String decodeStringTwo(int i, String s, int i2) throws UnsupportedEncodingException {
		int key = 0x4782c43f ^ i ^ i2;
		// << 31 with >>> 1 rotates right by 1; the trailing - i + i + i nets to + i.
		key = (key << 31 | key >>> 1) - i + i + i;
		key = (key >>> 26 | key << 6) + i + i2;
		// Once + i - i cancels, this step and the next three are pure rotations: 23 + 9 + 26 + 1 =
		// 59, and 59 mod 32 = 27, so together they rotate left by 27.
		key = (key << 23 | key >>> 9) + i - i;
		key = key >>> 23 | key << 9;
		key = key << 26 | key >>> 6;
		key = key >>> 31 | key << 1;
		key = (key << 28 | key >>> 4) ^ i;
		// Read as (rot3(key) - i) ^ i2, since the subtraction binds before ^.
		key = (key >>> 29 | key << 3) - i ^ i2;
		return xorDecodeString(s, key << 29 | key >>> 3);
	}

	public static String decodeStringThree(int i, int i2, String s) throws UnsupportedEncodingException {
		// (constant + i2) ^ i2 does not cancel back: carries make addition differ from XOR, e.g. a
		// value ending in binary 01 with i2 = 1 gives 01 + 1 = 10, 10 ^ 1 = 11, 11 - 1 = 10, not
		// 01.
		int key = (-1677394545 + i2 ^ i2) - i2;
		// Together with the rotation that opens the next step this turns left by 24 twice, i.e. by
		// 48 mod 32 = 16, before the first XOR with i2.
		key = key << 24 | key >>> 8;
		// Evaluated as ((((r ^ i2) + i) ^ i) - i) ^ i, then - i + i2, then a final ^ i: each + or
		// - is applied before the ^ that follows it.
		key = ((((key << 24 | key >>> 8) ^ i2) + i ^ i) - i ^ i) - i + i2 ^ i;
		key = ((key << 22 | key >>> 10) - i + i2 ^ i2) + i2;
		key = key >>> 17 | key << 15;
		// With the rotation left by 15 just before, the key handed over is the previous value
		// rotated left by 19.
		return xorDecodeString(s, key >>> 28 | key << 4);
	}

	public static String decodeStringFour(String s, int i, int i2, int i3) throws UnsupportedEncodingException {
		int key = (0xa4a07cf2 ^ i2) + i;
		// This step and the next three are pure rotations (21 + 27 + 1 + 18 = 67, and 67 mod 32 =
		// 3), so they act as one rotation left by 3.
		key = key << 21 | key >>> 11;
		key = key << 27 | key >>> 5;
		key = key >>> 31 | key << 1;
		key = key << 18 | key >>> 14;
		key = ((key << 17 | key >>> 15) ^ i) + i;
		key = ((key >>> 28 | key << 4) ^ i2) + i2;
		// Int shift distances use only their low five bits, so >>> 32 and << 0 both leave key
		// unchanged and this step is just ((key - i2) ^ i) - i.
		key = ((key >>> 32 | key << 0) - i2 ^ i) - i;
		// The additions come after the rotation, so the key is rot28(key) + 2*i2 - i rather than a
		// rotation of that sum.
		return xorDecodeString(s, (key << 28 | key >>> 4) + i2 + i2 - i);
	}

	public static String decodeStringFive(int i, String s, int i2, int i3) throws UnsupportedEncodingException {
		int key = 1976582479 - i;
		// Rotating right by 1 here and left by 3 in the next step, before its XOR, amounts to
		// rotating left by 2.
		key = key << 31 | key >>> 1;
		key = (key >>> 29 | key << 3) ^ i;
		key = (key << 30 | key >>> 2) - i2;
		key = ((((key << 20 | key >>> 12) ^ i3) - i3 ^ i3) - i ^ i2) + i;
		// Computes (i3 ^ rot8(key)) + 2*i; with i = 0 the additions vanish and only i3 acts.
		key = (i3 ^ (key >>> 24 | key << 8)) + i + i;
		key = (key >>> 17 | key << 15) ^ i;
		// + binds before ^, so this is i ^ (rot14(key) + i2), not (i ^ rot14(key)) + i2.
		key = i ^ (key >>> 18 | key << 14) + i2;
		return xorDecodeString(s, key << 31 | key >>> 1);
	}

	public static String decodeStringSix(int i, int i2, String s, int i3) throws UnsupportedEncodingException {
		// ((constant ^ i) + i2) ^ i2, then - i3; the i2 terms do not cancel because one is added
		// and the other XORed.
		int key = ((0x508b8a1f ^ i) + i2 ^ i2) - i3;
		key = key << 30 | key >>> 2;
		// Parsed as (rot3(key) - i3 + 2*i) ^ i2.
		key = (key >>> 29 | key << 3) - i3 + i + i ^ i2;
		key = (key << 17 | key >>> 15) + i2;
		// This rotation, the next, and the one before the following XOR total 28 + 1 + 2 = 31, a
		// rotation right by 1.
		key = key << 28 | key >>> 4;
		key = key >>> 31 | key << 1;
		key = (key >>> 30 | key << 2) ^ i;
		// - i + i cancels, so the key passed on is rot20(key) + i2.
		return xorDecodeString(s, (key << 20 | key >>> 12) + i2 - i + i);
	}

	public static String decodeStringSeven(int i, int i2, int i3, String s) throws UnsupportedEncodingException {
		// All additive terms are evaluated before ^ and the i terms cancel, giving (constant - i3)
		// ^ i3; i first affects the key only in the final step.
		int key = 2038521663 + i - i - i3 + i - i ^ i3;
		// This step and the next four rotate by 18 + 5 + 14 + 30 + 0 = 67, i.e. left by 3, before
		// + i3; << 32 | >>> 0 leaves key unchanged.
		key = key << 18 | key >>> 14;
		key = key >>> 27 | key << 5;
		key = key >>> 18 | key << 14;
		key = key << 30 | key >>> 2;
		key = (key << 32 | key >>> 0) + i3;
		key = key >>> 21 | key << 11;
		key = (key << 22 | key >>> 10) - i3 - i3;
		key = (key << 5 | key >>> 27) - i2;
		// Computes (rot8(key) - i) ^ i2, with the subtraction first.
		return xorDecodeString(s, (key >>> 24 | key << 8) - i ^ i2);
	}

	public static String decodeStringEight(String s, int i, int i2, int i3, int i4) throws UnsupportedEncodingException {
		int key = i2 ^ 0x91b4f88;
		key = (key >>> 26 | key << 6) - i4 - i3;
		// Left 27 here and left 21 next give left 48 mod 32 = 16 before that step's (- i3 - i) ^
		// i4.
		key = key << 27 | key >>> 5;
		key = (key << 21 | key >>> 11) - i3 - i ^ i4;
		key = key << 31 | key >>> 1;
		key = (key >>> 24 | key << 8) + i;
		// With + i - i cancelling, this rotation and the next two total 22 + 17 + 19 = 58, one
		// rotation left by 26.
		key = key << 22 | key >>> 10;
		key = (key << 17 | key >>> 15) + i - i;
		key = key << 19 | key >>> 13;
		key = (key >>> 21 | key << 11) - i3 - i;
		key = (key << 26 | key >>> 6) - i - i3;
		return xorDecodeString(s, key << 14 | key >>> 18);
	}

	public static String decodeStringNine(int i, String s, int i2, int i3, int i4) throws UnsupportedEncodingException {
		int key = -1568901799 + i;
		key = key >>> 30 | key << 2;
		// Parsed as ((rot13(key) ^ i) - i4) ^ i4.
		key = ((key >>> 19 | key << 13) ^ i) - i4 ^ i4;
		// This rotation, the next, and the one opening the step after total 27 + 10 + 5 = 42, i.e.
		// left by 10.
		key = key << 27 | key >>> 5;
		key = key >>> 22 | key << 10;
		// + i4 + i3 - i4 nets to + i3, applied before ^ i and the final - i.
		key = ((key >>> 27 | key << 5) + i4 + i3 - i4 ^ i) - i;
		key = (key << 28 | key >>> 4) + i3 ^ i3;
		return xorDecodeString(s, ((key << 21 | key >>> 11) ^ i3) + i);
	}

	public static String decodeStringTen(int i, int i2, String s, int i3, int i4) throws UnsupportedEncodingException {
		int key = (0x9e01a57b ^ i3) + i3;
		key = (key >>> 31 | key << 1) - i2 + i;
		key = key << 18 | key >>> 14;
		// A no-op, since both shifts act by 0 after masking; with the rotations around it the net
		// turn is 18 + 19 = 37, i.e. left by 5, before + i4.
		key = key << 32 | key >>> 0;
		key = (key << 19 | key >>> 13) + i4;
		key = (key >>> 28 | key << 4) - i2;
		// - i4 + i - i nets to - i4.
		key = (key >>> 8 | key << 24) - i4 + i - i;
		key = (((key << 17 | key >>> 15) + i ^ i3) + i + i ^ i3) - i4;
		key = key >>> 25 | key << 7;
		// The key passed on is i ^ rot18(key) ^ i3; the order of these XORs does not matter.
		return xorDecodeString(s, i ^ (key << 18 | key >>> 14) ^ i3);
	}

	public static String decodeStringEleven(int i, int i2, int i3, String s, int i4) throws UnsupportedEncodingException {
		int key = 721152734 + i3 - i4;
		key = (key << 29 | key >>> 3) - i;
		key = (key >>> 24 | key << 8) ^ i4;
		key = (key >>> 29 | key << 3) ^ i ^ i3 ^ i4;
		key = (key << 28 | key >>> 4) - i;
		// Three rotations in a row: 3 + 5 + 9 = 17, and with the next step's left 20 the value
		// turns 37 mod 32 = 5 bits before its i terms.
		key = key >>> 29 | key << 3;
		key = key >>> 27 | key << 5;
		key = key >>> 23 | key << 9;
		key = ((key << 20 | key >>> 12) - i ^ i) - i;
		// Computes (i ^ rot11(key)) - i4 - i3.
		return xorDecodeString(s, (i ^ (key >>> 21 | key << 11)) - i4 - i3);
	}

	public static String decodeStringTwelve(int i, int i2, int i3, int i4, String s) throws UnsupportedEncodingException {
		// i2 ^ i2 cancels, so the start is the constant plus i3; i2 first acts after the second
		// rotation.
		int key = (0xcb8b2d89 ^ i2 ^ i2) + i3;
		key = key >>> 28 | key << 4;
		key = (key << 19 | key >>> 13) - i2 - i3;
		key = key >>> 27 | key << 5;
		key = key >>> 17 | key << 15;
		key = (key << 24 | key >>> 8) - i4 ^ i4;
		key = (key << 21 | key >>> 11) + i2;
		key = ((key << 24 | key >>> 8) ^ i) + i4;
		// No rotation happens here, since >>> 32 and << 0 leave key as is, giving ((i ^ key) - i2)
		// ^ i3.
		key = (i ^ (key >>> 32 | key << 0)) - i2 ^ i3;
		return xorDecodeString(s, ((key >>> 22 | key << 10) ^ i3) + i4);
	}

	/**
	 * Builds its key the same way as the String methods but calls xorDecodeBytes, which decodes in
	 * place and declares no checked exception.
	 */
	public static String decodeBytesOne(byte[] bytes, int i, int i2) {
		int key = -1362862170 + i - i2;
		key = (key >>> 29 | key << 3) ^ i;
		key = key >>> 17 | key << 15;
		key = (key << 21 | key >>> 11) - i;
		key = ((key >>> 28 | key << 4) - i ^ i2) - i2;
		// The shift pair leaves key unchanged, so only - i2 ^ i acts, read as (key - i2) ^ i.
		key = (key >>> 32 | key << 0) - i2 ^ i;
		key = key >>> 20 | key << 12;
		key = (key << 25 | key >>> 7) + i;
		key = (key << 20 | key >>> 12) - i;
		// Left 29 here then left 23 next gives left 52 mod 32 = 20, before + i2.
		key = key << 29 | key >>> 3;
		key = (key << 23 | key >>> 9) + i2;
		return xorDecodeBytes(bytes, ((key >>> 6 | key << 26) ^ i) + i);
	}

	public static String decodeBytesTwo(int i, byte[] bytes, int i2) {
		int key = 0xb1b5a63a ^ i2;
		key = key << 28 | key >>> 4;
		key = (key << 32 | key >>> 0) + i2;
		key = key >>> 25 | key << 7;
		key = key << 26 | key >>> 6;
		key = key << 19 | key >>> 13;
		key = (key >>> 31 | key << 1) + i2;
		key = (key << 32 | key >>> 0) + i;
		key = (key << 22 | key >>> 10) - i2;
		key = (key << 19 | key >>> 13) + i2;
		key = i ^ ((key >>> 21 | key << 11) ^ i2);
		key = (key << 28 | key >>> 4) ^ i2;
		// key >>> 32 | key << 0 equals key, so this assignment changes nothing; with the next two
		// rotations (17 + 20 = 37) the key passed on is the prior value rotated left by 5.
		key = key >>> 32 | key << 0;
		key = key << 17 | key >>> 15;
		return xorDecodeBytes(bytes, key << 20 | key >>> 12);
	}

	public static String decodeBytesThree(int i, int i2, byte[] bytes) {
		// Computes ((constant + i) ^ i) + i2 + i; i is both added and XORed, so it does not
		// cancel.
		int key = (354631457 + i ^ i) + i2 + i;
		key = (key >>> 23 | key << 9) + i;
		// Left 5, right 1 (<< 31 with >>> 1) and left 2 combine into one rotation left by 6.
		key = key >>> 27 | key << 5;
		key = key << 31 | key >>> 1;
		key = key >>> 30 | key << 2;
		key = (key >>> 22 | key << 10) - i;
		key = (key >>> 19 | key << 13) + i2;
		return xorDecodeBytes(bytes, (i2 ^ ((key >>> 20 | key << 12) ^ i)) - i);
	}

	public static String decodeBytesFour(byte[] bytes, int i, int i2, int i3) {
		int key = (0x9a77691f ^ i2 ^ i3) + i;
		key = ((key << 23 | key >>> 9) ^ i) - i3 ^ i ^ i2;
		// - i3 + i3 cancels, leaving ((rot26(key) ^ i2 ^ i3) + i) ^ i.
		key = ((key << 26 | key >>> 6) - i3 + i3 ^ i2 ^ i3) + i ^ i;
		key = (i3 ^ (key << 20 | key >>> 12) - i2) + i2 + i;
		// Left 15 here then left 2 gives left 17 before the final + i2.
		key = key << 15 | key >>> 17;
		return xorDecodeBytes(bytes, (key >>> 30 | key << 2) + i2);
	}

	public static String decodeBytesFive(int i, byte[] bytes, int i2, int i3) {
		int key = -1961850257 - i2;
		// Left 9, left 3 and the following left 28 total 40, a rotation left by 8, before (- i2 ^
		// i3) + i - i3.
		key = key >>> 23 | key << 9;
		key = key >>> 29 | key << 3;
		key = ((key << 28 | key >>> 4) - i2 ^ i3) + i - i3;
		key = (key >>> 32 | key << 0) + i3;
		key = key >>> 31 | key << 1;
		key = (key << 23 | key >>> 9) + i;
		key = i ^ (key >>> 29 | key << 3);
		key = (key << 22 | key >>> 10) - i2 + i3;
		return xorDecodeBytes(bytes, (key >>> 22 | key << 10) ^ i2);
	}

	public static String decodeBytesSix(int i, int i2, byte[] bytes, int i3) {
		// Addition comes first: (constant + i3) ^ i2.
		int key = 1561655525 + i3 ^ i2;
		key = (key << 17 | key >>> 15) - i;
		key = key << 25 | key >>> 7;
		key = key >>> 17 | key << 15;
		key = (key << 30 | key >>> 2) + i2;
		// Parsed as ((rot8(key) + i2) ^ i2 ^ i) - i3.
		key = ((key << 24 | key >>> 8) + i2 ^ i2 ^ i) - i3;
		key = (key << 21 | key >>> 11) ^ i3;
		key = (key << 20 | key >>> 12) - i2 - i;
		return xorDecodeBytes(bytes, ((key >>> 4 | key << 28) ^ i2 ^ i3) - i2);
	}

	public static String decodeBytesSeven(int i, int i2, int i3, byte[] bytes) {
		int key = -1822041517 - i2;
		key = (key >>> 18 | key << 14) - i3;
		key = ((key << 30 | key >>> 2) - i3 ^ i3) - i;
		// Left 11 here and left 15 next give left 26 before ^ i.
		key = key >>> 21 | key << 11;
		key = (key >>> 17 | key << 15) ^ i;
		key = (key << 29 | key >>> 3) + i + i3 + i2;
		key = (key << 10 | key >>> 22) - i - i2 ^ i2;
		key = (key >>> 25 | key << 7) + i;
		return xorDecodeBytes(bytes, (key >>> 3 | key << 29) - i2);
	}

	public static String decodeBytesEight(byte[] bytes, int i, int i2, int i3, int i4) {
		int key = 553633653 - i;
		key = (key << 30 | key >>> 2) - i2 + i4;
		// Both this assignment and the rotation in the next step leave key unchanged, since int
		// shifts by 32 act as shifts by 0.
		key = key >>> 32 | key << 0;
		key = (key << 32 | key >>> 0) - i3;
		key = key << 24 | key >>> 8;
		key = (key << 18 | key >>> 14) + i4 ^ i3;
		// + and - bind before ^, so this is i4 ^ (rot24(key) + i - i - i3 + i3) ^ i2; the additive
		// terms cancel to i4 ^ rot24(key) ^ i2.
		key = i4 ^ (key << 24 | key >>> 8) + i - i - i3 + i3 ^ i2;
		key = (key << 26 | key >>> 6) - i3 ^ i2;
		key = (i2 ^ (key >>> 23 | key << 9) - i - i) + i;
		// The key passed on is i ^ (rot21(key) + i3).
		return xorDecodeBytes(bytes, i ^ (key << 21 | key >>> 11) + i3);
	}

	public static String decodeBytesNine(int i, byte[] bytes, int i2, int i3, int i4) {
		// + i3 and - i3 cancel, so the start is ((constant - i4) ^ i4) - 3*i4 - i - i2.
		int key = (-253751935 - i4 ^ i4) - i4 - i4 + i3 - i - i3 - i4 - i2;
		key = key << 24 | key >>> 8;
		key = (key >>> 26 | key << 6) - i - i ^ i2;
		key = i3 ^ ((key >>> 28 | key << 4) ^ i);
		key = (key >>> 19 | key << 13) - i2;
		// key << 0 | key >>> 32 is key itself, so the key passed on is key - i + i4.
		return xorDecodeBytes(bytes, (key << 0 | key >>> 32) - i + i4);
	}

	public static String decodeBytesTen(int i, int i2, byte[] bytes, int i3, int i4) {
		int key = 426504783 + i2;
		key = (key >>> 19 | key << 13) ^ i3;
		key = ((key >>> 30 | key << 2) ^ i3) - i3 ^ i;
		// Left 25, left 18 and the left 12 opening the step after total 55 mod 32 = 23 before ^ i.
		key = key << 25 | key >>> 7;
		key = key << 18 | key >>> 14;
		key = (((key >>> 20 | key << 12) ^ i) - i2 ^ i3) - i;
		key = key >>> 18 | key << 14;
		key = (i ^ (key << 24 | key >>> 8) + i) + i3 ^ i3;
		key = key >>> 30 | key << 2;
		// << 32 | >>> 0 returns key unchanged, so the key passed on is the rotation left by 2 just
		// above.
		return xorDecodeBytes(bytes, key << 32 | key >>> 0);
	}

	public static String decodeBytesEleven(int i, int i2, int i3, byte[] bytes, int i4) {
		int key = ((-410691864 + i4 ^ i4) + i3 + i4 ^ i) - i4;
		key = key >>> 22 | key << 10;
		// + i4 - i4 + i4 nets to + i4, giving (rot23(key) ^ i2) + i4 + i2.
		key = ((key << 23 | key >>> 9) ^ i2) + i4 - i4 + i4 + i2;
		key = (key >>> 12 | key << 20) + i;
		key = key >>> 19 | key << 13;
		key = key << 20 | key >>> 12;
		key = key << 25 | key >>> 7;
		key = (key << 28 | key >>> 4) - i;
		// Left 3 here then left 29 next is a full 32-bit turn, so these rotations cancel and that
		// step reduces to key + i - i4.
		key = key >>> 29 | key << 3;
		key = (key << 29 | key >>> 3) + i - i4;
		return xorDecodeBytes(bytes, (key >>> 2 | key << 30) + i4);
	}

	public static String decodeBytesTwelve(int i, int i2, int i3, int i4, byte[] bytes) {
		int key = 78536463 + i3;
		key = (key >>> 25 | key << 7) + i2;
		// Left 3, left 11, left 14 and the next step's left 25 total 53, one rotation left by 21,
		// before ^ i and - i3.
		key = key << 3 | key >>> 29;
		key = key >>> 21 | key << 11;
		key = key >>> 18 | key << 14;
		key = ((key << 25 | key >>> 7) ^ i) - i3;
		key = key >>> 29 | key << 3;
		key = (i ^ ((key >>> 25 | key << 7) ^ i4)) + i4;
		key = (key >>> 25 | key << 7) + i4 ^ i3;
		// Left 25 here then the final left 1 gives left 26 before - i4.
		key = key << 25 | key >>> 7;
		return xorDecodeBytes(bytes, (key >>> 31 | key << 1) - i4);
	}

	// The other names and argument orders that callers use, each the method of the same argument shape.

	public static String decode(byte[] bytes, int i, int i2) {
		// Every alias body is a single call, so it keeps the target's in-place change to the
		// array.
		return decodeBytesOne(bytes, i, i2);
	}

	public static String decode(byte[] bytes, int i, int i2, int i3) {
		return decodeBytesFour(bytes, i, i2, i3);
	}

	public static String decode(byte[] bytes, int i, int i2, int i3, int i4) {
		return decodeBytesEight(bytes, i, i2, i3, i4);
	}

	public static String decode(int i, byte[] bytes, int i2) {
		return decodeBytesTwo(i, bytes, i2);
	}

	public static String decode(int i, byte[] bytes, int i2, int i3) {
		return decodeBytesFive(i, bytes, i2, i3);
	}

	public static String decode(int i, byte[] bytes, int i2, int i3, int i4) {
		return decodeBytesNine(i, bytes, i2, i3, i4);
	}

	public static String decode(int i, int i2, byte[] bytes) {
		return decodeBytesThree(i, i2, bytes);
	}

	public static String decode(int i, int i2, byte[] bytes, int i3) {
		return decodeBytesSix(i, i2, bytes, i3);
	}

	public static String decode(int i, int i2, byte[] bytes, int i3, int i4) {
		return decodeBytesTen(i, i2, bytes, i3, i4);
	}

	public static String decode(int i, int i2, int i3, byte[] bytes) {
		return decodeBytesSeven(i, i2, i3, bytes);
	}

	public static String decode(int i, int i2, int i3, byte[] bytes, int i4) {
		return decodeBytesEleven(i, i2, i3, bytes, i4);
	}

	public static String decode(int i, int i2, int i3, int i4, byte[] bytes) {
		return decodeBytesTwelve(i, i2, i3, i4, bytes);
	}

	public static String decodeArrayIntInt(byte[] bytes, int i, int i2) {
		return decodeBytesOne(bytes, i, i2);
	}

	public static String decodeArrayIntIntIntInt(byte[] bytes, int i, int i2, int i3, int i4) {
		return decodeBytesEight(bytes, i, i2, i3, i4);
	}

	public static String decodeBytesEleven(int i, int i2, byte[] bytes, int i3) {
		// Java picks overloads by parameter types, so this four-argument decodeBytesEleven reaches
		// decodeBytesSix, while the five-argument one with the array fourth runs its own key
		// steps.
		return decodeBytesSix(i, i2, bytes, i3);
	}

	public static String decodeBytesFiveArgs(int i, byte[] bytes, int i2, int i3, int i4) {
		return decodeBytesNine(i, bytes, i2, i3, i4);
	}

	public static String decodeBytesFour(int i, int i2, int i3, byte[] bytes) {
		// Same name as the array-first decodeBytesFour, but this int, int, int, array shape runs
		// decodeBytesSeven.
		return decodeBytesSeven(i, i2, i3, bytes);
	}

	public static String decodeBytesFourKeys(byte[] bytes, int i, int i2, int i3, int i4) {
		return decodeBytesEight(bytes, i, i2, i3, i4);
	}

	public static String decodeBytesFourth(int i, int i2, int i3, byte[] bytes, int i4) {
		return decodeBytesEleven(i, i2, i3, bytes, i4);
	}

	public static String decodeBytesLeading(byte[] bytes, int i, int i2) {
		return decodeBytesOne(bytes, i, i2);
	}

	public static String decodeBytesLeading(byte[] bytes, int i, int i2, int i3) {
		return decodeBytesFour(bytes, i, i2, i3);
	}

	public static String decodeBytesShort(byte[] bytes, int i, int i2) {
		return decodeBytesOne(bytes, i, i2);
	}

	public static String decodeBytesSix(int i, int i2, int i3, byte[] bytes, int i4) {
		// This five-argument decodeBytesSix overload runs decodeBytesEleven; the four-argument
		// decodeBytesSix runs its own key steps.
		return decodeBytesEleven(i, i2, i3, bytes, i4);
	}

	public static String decodeBytesTenM(int i, int i2, int i3, int i4, byte[] bytes) {
		return decodeBytesTwelve(i, i2, i3, i4, bytes);
	}

	public static String decodeBytesThenFourKeys(byte[] bytes, int i, int i2, int i3, int i4) {
		return decodeBytesEight(bytes, i, i2, i3, i4);
	}

	public static String decodeBytesThenThreeKeys(byte[] bytes, int i, int i2, int i3) {
		return decodeBytesFour(bytes, i, i2, i3);
	}

	public static String decodeBytesThenTwoKeys(byte[] bytes, int i, int i2) {
		return decodeBytesOne(bytes, i, i2);
	}

	public static String decodeBytesThreeKeys(byte[] bytes, int i, int i2, int i3) {
		return decodeBytesFour(bytes, i, i2, i3);
	}

	public static String decodeBytesTrailing(int i, int i2, int i3, byte[] bytes) {
		return decodeBytesSeven(i, i2, i3, bytes);
	}

	public static String decodeBytesTrailing(int i, int i2, int i3, int i4, byte[] bytes) {
		return decodeBytesTwelve(i, i2, i3, i4, bytes);
	}

	public static String decodeBytesTwoKeys(byte[] bytes, int i, int i2) {
		return decodeBytesOne(bytes, i, i2);
	}

	public static String decodeDataFourKeys(byte[] bytes, int i, int i2, int i3, int i4) {
		return decodeBytesEight(bytes, i, i2, i3, i4);
	}

	public static String decodeDataThenFourKeys(byte[] bytes, int i, int i2, int i3, int i4) {
		return decodeBytesEight(bytes, i, i2, i3, i4);
	}

	public static String decodeDataThenThreeKeys(byte[] bytes, int i, int i2, int i3) {
		return decodeBytesFour(bytes, i, i2, i3);
	}

	public static String decodeDataThenTwoKeys(byte[] bytes, int i, int i2) {
		return decodeBytesOne(bytes, i, i2);
	}

	public static String decodeDataThreeKeys(byte[] bytes, int i, int i2, int i3) {
		return decodeBytesFour(bytes, i, i2, i3);
	}

	public static String decodeDataTwoKeys(byte[] bytes, int i, int i2) {
		return decodeBytesOne(bytes, i, i2);
	}

	public static String decodeFourKeysBytes(int i, int i2, int i3, int i4, byte[] bytes) {
		return decodeBytesTwelve(i, i2, i3, i4, bytes);
	}

	public static String decodeFourKeysBytesFirst(byte[] bytes, int i, int i2, int i3, int i4) {
		return decodeBytesEight(bytes, i, i2, i3, i4);
	}

	public static String decodeFourKeysBytesFourth(int i, int i2, int i3, byte[] bytes, int i4) {
		return decodeBytesEleven(i, i2, i3, bytes, i4);
	}

	public static String decodeFourKeysBytesLast(int i, int i2, int i3, int i4, byte[] bytes) {
		return decodeBytesTwelve(i, i2, i3, i4, bytes);
	}

	public static String decodeFourKeysBytesSecond(int i, byte[] bytes, int i2, int i3, int i4) {
		return decodeBytesNine(i, bytes, i2, i3, i4);
	}

	public static String decodeFourKeysBytesThird(int i, int i2, byte[] bytes, int i3, int i4) {
		return decodeBytesTen(i, i2, bytes, i3, i4);
	}

	public static String decodeFourKeysData(int i, int i2, int i3, int i4, byte[] bytes) {
		return decodeBytesTwelve(i, i2, i3, i4, bytes);
	}

	public static String decodeFourKeysThenBytes(int i, int i2, int i3, int i4, byte[] bytes) {
		return decodeBytesTwelve(i, i2, i3, i4, bytes);
	}

	public static String decodeFourKeysThenData(int i, int i2, int i3, int i4, byte[] bytes) {
		return decodeBytesTwelve(i, i2, i3, i4, bytes);
	}

	public static String decodeIntArrayInt(int i, byte[] bytes, int i2) {
		return decodeBytesTwo(i, bytes, i2);
	}

	public static String decodeIntArrayIntInt(int i, byte[] bytes, int i2, int i3) {
		return decodeBytesFive(i, bytes, i2, i3);
	}

	public static String decodeIntIntArray(int i, int i2, byte[] bytes) {
		return decodeBytesThree(i, i2, bytes);
	}

	public static String decodeIntIntArrayInt(int i, int i2, byte[] bytes, int i3) {
		return decodeBytesSix(i, i2, bytes, i3);
	}

	public static String decodeIntIntArrayIntInt(int i, int i2, byte[] bytes, int i3, int i4) {
		return decodeBytesTen(i, i2, bytes, i3, i4);
	}

	public static String decodeIntIntIntArrayInt(int i, int i2, int i3, byte[] bytes, int i4) {
		return decodeBytesEleven(i, i2, i3, bytes, i4);
	}

	public static String decodeIntIntIntIntArray(int i, int i2, int i3, int i4, byte[] bytes) {
		// Gives the same result as decode(int, int, int, int, byte[]) for the same arguments,
		// since both reach decodeBytesTwelve.
		return decodeBytesTwelve(i, i2, i3, i4, bytes);
	}

	public static String decodeKeyBytesKey(int i, byte[] bytes, int i2) {
		return decodeBytesTwo(i, bytes, i2);
	}

	public static String decodeKeyBytesThreeKeys(int i, byte[] bytes, int i2, int i3, int i4) {
		return decodeBytesNine(i, bytes, i2, i3, i4);
	}

	public static String decodeKeyBytesTwoKeys(int i, byte[] bytes, int i2, int i3) {
		return decodeBytesFive(i, bytes, i2, i3);
	}

	public static String decodeKeyDataKey(int i, byte[] bytes, int i2) {
		return decodeBytesTwo(i, bytes, i2);
	}

	public static String decodeKeyDataThreeKeys(int i, byte[] bytes, int i2, int i3, int i4) {
		return decodeBytesNine(i, bytes, i2, i3, i4);
	}

	public static String decodeKeyDataTwoKeys(int i, byte[] bytes, int i2, int i3) {
		return decodeBytesFive(i, bytes, i2, i3);
	}

	public static String decodeKeyedBytes(int i, byte[] bytes, int i2, int i3) {
		return decodeBytesFive(i, bytes, i2, i3);
	}

	public static String decodeQuadBytesFirst(byte[] bytes, int i, int i2, int i3) {
		return decodeBytesFour(bytes, i, i2, i3);
	}

	public static String decodeQuadBytesFourth(int i, int i2, int i3, byte[] bytes) {
		return decodeBytesSeven(i, i2, i3, bytes);
	}

	public static String decodeQuadBytesSecond(int i, byte[] bytes, int i2, int i3) {
		return decodeBytesFive(i, bytes, i2, i3);
	}

	public static String decodeQuadBytesThird(int i, int i2, byte[] bytes, int i3) {
		return decodeBytesSix(i, i2, bytes, i3);
	}

	public static String decodeQuintBytesFifth(int i, int i2, int i3, int i4, byte[] bytes) {
		return decodeBytesTwelve(i, i2, i3, i4, bytes);
	}

	public static String decodeQuintBytesFirst(byte[] bytes, int i, int i2, int i3, int i4) {
		return decodeBytesEight(bytes, i, i2, i3, i4);
	}

	public static String decodeQuintBytesFourth(int i, int i2, int i3, byte[] bytes, int i4) {
		return decodeBytesEleven(i, i2, i3, bytes, i4);
	}

	public static String decodeQuintBytesSecond(int i, byte[] bytes, int i2, int i3, int i4) {
		return decodeBytesNine(i, bytes, i2, i3, i4);
	}

	public static String decodeQuintBytesThird(int i, int i2, byte[] bytes, int i3, int i4) {
		return decodeBytesTen(i, i2, bytes, i3, i4);
	}

	public static String decodeThreeKeysBytes(int i, int i2, int i3, byte[] bytes) {
		return decodeBytesSeven(i, i2, i3, bytes);
	}

	public static String decodeThreeKeysBytesFirst(byte[] bytes, int i, int i2, int i3) {
		return decodeBytesFour(bytes, i, i2, i3);
	}

	public static String decodeThreeKeysBytesKey(int i, int i2, int i3, byte[] bytes, int i4) {
		return decodeBytesEleven(i, i2, i3, bytes, i4);
	}

	public static String decodeThreeKeysBytesLast(int i, int i2, int i3, byte[] bytes) {
		return decodeBytesSeven(i, i2, i3, bytes);
	}

	public static String decodeThreeKeysBytesSecond(int i, byte[] bytes, int i2, int i3) {
		return decodeBytesFive(i, bytes, i2, i3);
	}

	public static String decodeThreeKeysBytesThird(int i, int i2, byte[] bytes, int i3) {
		return decodeBytesSix(i, i2, bytes, i3);
	}

	public static String decodeThreeKeysData(int i, int i2, int i3, byte[] bytes) {
		return decodeBytesSeven(i, i2, i3, bytes);
	}

	public static String decodeThreeKeysDataKey(int i, int i2, int i3, byte[] bytes, int i4) {
		return decodeBytesEleven(i, i2, i3, bytes, i4);
	}

	public static String decodeThreeKeysThenBytes(int i, int i2, int i3, byte[] bytes) {
		return decodeBytesSeven(i, i2, i3, bytes);
	}

	public static String decodeThreeKeysThenData(int i, int i2, int i3, byte[] bytes) {
		return decodeBytesSeven(i, i2, i3, bytes);
	}

	public static String decodeTripleBytesFirst(byte[] bytes, int i, int i2) {
		return decodeBytesOne(bytes, i, i2);
	}

	public static String decodeTripleBytesSecond(int i, byte[] bytes, int i2) {
		return decodeBytesTwo(i, bytes, i2);
	}

	public static String decodeTripleBytesThird(int i, int i2, byte[] bytes) {
		return decodeBytesThree(i, i2, bytes);
	}

	public static String decodeTwoKeysBytes(int i, int i2, byte[] bytes) {
		return decodeBytesThree(i, i2, bytes);
	}

	public static String decodeTwoKeysBytesFirst(byte[] bytes, int i, int i2) {
		return decodeBytesOne(bytes, i, i2);
	}

	public static String decodeTwoKeysBytesKey(int i, int i2, byte[] bytes, int i3) {
		return decodeBytesSix(i, i2, bytes, i3);
	}

	public static String decodeTwoKeysBytesLast(int i, int i2, byte[] bytes) {
		return decodeBytesThree(i, i2, bytes);
	}

	public static String decodeTwoKeysBytesMiddle(int i, byte[] bytes, int i2) {
		return decodeBytesTwo(i, bytes, i2);
	}

	public static String decodeTwoKeysBytesTwoKeys(int i, int i2, byte[] bytes, int i3, int i4) {
		return decodeBytesTen(i, i2, bytes, i3, i4);
	}

	public static String decodeTwoKeysData(int i, int i2, byte[] bytes) {
		return decodeBytesThree(i, i2, bytes);
	}

	public static String decodeTwoKeysDataKey(int i, int i2, byte[] bytes, int i3) {
		return decodeBytesSix(i, i2, bytes, i3);
	}

	public static String decodeTwoKeysDataTwoKeys(int i, int i2, byte[] bytes, int i3, int i4) {
		return decodeBytesTen(i, i2, bytes, i3, i4);
	}

	public static String decodeTwoKeysThenBytes(int i, int i2, byte[] bytes) {
		return decodeBytesThree(i, i2, bytes);
	}

	public static String decodeTwoKeysThenData(int i, int i2, byte[] bytes) {
		// Two ints then the array all lead to decodeBytesThree, whatever the name used.
		return decodeBytesThree(i, i2, bytes);
	}

	/**
	 * The checked UnsupportedEncodingException comes from naming charsets by string; ISO-8859-1
	 * and UTF-8 are charsets every Java platform must support.
	 */
	public static String xorDecodeString(String s, int key) throws UnsupportedEncodingException {
		// Low byte first: key 0x11223344 gives {0x44, 0x33, 0x22, 0x11}; & 0xFF drops the sign
		// bits that >> copies in.
		byte[] keyBytes = new byte[] { (byte) (key & 0xFF), (byte) ((key >> 8) & 0xFF), (byte) ((key >> 16) & 0xFF), (byte) ((key >> 24) & 0xFF) };
		// ISO-8859-1 maps chars U+0000 to U+00FF to bytes 0x00 to 0xFF one for one, so encoded
		// text held in that range yields its exact bytes; a null s throws NullPointerException
		// here.
		byte[] data = s.getBytes("ISO-8859-1");
		for (int i = 0; i < data.length; i++) {
			// i % 4 cycles through the key bytes, so data byte 5 uses keyBytes[1]; XOR is its own
			// inverse, so the same key both encodes and decodes.
			data[i] = (byte) (data[i] ^ keyBytes[i % keyBytes.length]);
		}
		// UTF-8 joins multi-byte sequences, so the result can have fewer chars than the input;
		// empty input gives an empty string.
		return new String(data, "UTF-8");
	}

	/**
	 * The caller's array is overwritten with the decoded bytes, so decoding the same array twice
	 * XORs it back to its encoded form.
	 */
	public static String xorDecodeBytes(byte[] data, int key) {
		try {
			byte[] keyBytes = new byte[]{(byte) (key & 0xFF),
					(byte) ((key >> 8) & 0xFF), (byte) ((key >> 16) & 0xFF),
					(byte) ((key >> 24) & 0xFF)};
			for (int i = 0; i < data.length; i++) {
				data[i] = (byte) (data[i] ^ keyBytes[i % keyBytes.length]);
			}
			return new String(data, "UTF-8");
		} catch (Throwable e) {
			// Writing throw before the call tells the compiler this path ends; sneakyThrow itself
			// never returns normally.
			throw sneakyThrow(e);
		}
	}

	// Rethrows the original throwable unchanged without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so no ClassCastException occurs and the same
		// object, with its type and stack trace, is thrown.
		throw (T) thrown;
	}
}
