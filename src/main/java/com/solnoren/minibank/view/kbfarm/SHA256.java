/*
 * Computes SHA-256 digests with a streaming hasher and checks them against expected lowercase hex
 * strings. A caller must call reset first, which loads eight starting words into hashState and
 * allocates a 64-byte buffer, and then call update to feed bytes. Each time the buffer fills,
 * processBlock expands it into a 64-word schedule and mixes that schedule into hashState. digest
 * pads the last block, writes the bit count at offset 60 and turns the state into a 32-byte array.
 * verifyDigest and verifyHexDigest wrap that sequence and throw on a mismatch, and runSelfTest
 * runs them over a fixed set of decoded input and digest pairs.
 */
package com.solnoren.minibank.view.kbfarm;

import unnamed.AppSuitLinker1;
import unnamed.AppSuitLinker2;
import unnamed.StringDecoder;

public class SHA256 {
    /**
     * Holds the eight running hash words, and stays null until reset runs; update and digest fail
     * with a NullPointerException before that. processBlock adds each block's result into these
     * words.
     */
    public int[] hashState = null;
    
    /**
     * Holds the partial block, up to 64 bytes, that is waiting for processBlock.
     */
    public byte[] buffer = null;
    /**
     * Counts the bytes held in buffer, from 0 to 64. Reaching 64 triggers processBlock, which
     * means digest never sees the value 64 here.
     */
    public int bufferLength = 0;
    /**
     * Adds 8 for each byte hashed; as an int it wraps modulo 2^32, and digest writes only these 32
     * bits into the padding.
     */
    public int bitCount = 0;
    /**
     * The standard SHA-256 round constants; round i of processBlock adds entry i.
     */
    public final static int[] ROUND_CONSTANTS = {
      0x428a2f98, 0x71374491, 0xb5c0fbcf, 0xe9b5dba5, 0x3956c25b, 0x59f111f1, 0x923f82a4, 0xab1c5ed5,
      0xd807aa98, 0x12835b01, 0x243185be, 0x550c7dc3, 0x72be5d74, 0x80deb1fe, 0x9bdc06a7, 0xc19bf174,
      0xe49b69c1, 0xefbe4786, 0x0fc19dc6, 0x240ca1cc, 0x2de92c6f, 0x4a7484aa, 0x5cb0a9dc, 0x76f988da,
      0x983e5152, 0xa831c66d, 0xb00327c8, 0xbf597fc7, 0xc6e00bf3, 0xd5a79147, 0x06ca6351, 0x14292967,
      0x27b70a85, 0x2e1b2138, 0x4d2c6dfc, 0x53380d13, 0x650a7354, 0x766a0abb, 0x81c2c92e, 0x92722c85,
      0xa2bfe8a1, 0xa81a664b, 0xc24b8b70, 0xc76c51a3, 0xd192e819, 0xd6990624, 0xf40e3585, 0x106aa070,
      0x19a4c116, 0x1e376c08, 0x2748774c, 0x34b0bcb5, 0x391c0cb3, 0x4ed8aa4a, 0x5b9cca4f, 0x682e6ff3,
      0x748f82ee, 0x78a5636f, 0x84c87814, 0x8cc70208, 0x90befffa, 0xa4506ceb, 0xbef9a3f7, 0xc67178f2
    };
    
    /**
     * Sets both the number of compression rounds and the length of the message schedule W.
     */
    public static final int ROUNDS = 64 ;
    
    /**
     * Uses the unsigned shift, so zeros fill the top bits even for negative x, unlike >>.
     */
    private static final int shiftRight(int x,int n){
      return (x >>> n);
    }

    /**
     * For n from 1 to 31, bits pushed out at the low end come back in at the top; for example
     * rotateRight(1, 1) gives 0x80000000.
     */
    private static final int rotateRight(int x,int n){
      return (x << (32 - n)) | (x >>> n);
    }

    /**
     * The mask XORed with x is picked by a comparison and is -1 or -2. When it is -1, x ^ -1
     * equals ~x, so each result bit comes from y where x has a 1 and from z where x has a 0.
     */
    private static final int choose(int x,int y,int z){
      return ((x ^ (Integer.parseInt(StringDecoder.decode(-1750495649, -1673526964, -271096188, new byte[]{})) > -2 ? -1 : -2)) & z) ^ (x & y);
    }

    /**
     * Each result bit is the value held by at least two of the three inputs; for example x=1100,
     * y=1010, z=0110 gives 1110.
     */
    private static final int majority(int x, int y, int z){
      return (x & y) ^ (x & z) ^ (y & z);
    }

    /**
     * Applied to working variable a in every round; it XORs three rotations of a, and the first
     * rotation amount is picked by a comparison.
     */
    private static final int bigSigma0(int x){
      return (rotateRight(x, Integer.parseInt(StringDecoder.decode(691191768, new byte[]{}, -790580579, 859525939)) > 1 ? 2 : 1)  ^ rotateRight(x, 13)) ^ rotateRight(x, 22);
    }

    /**
     * Applied to working variable e in every round, through rotations by 6, 11 and 25.
     */
    private static final int bigSigma1(int x){
      return (rotateRight(x, 6) ^ rotateRight(x, 11)) ^ rotateRight(x, 25);
    }

    /**
     * Used only by the message schedule on W[i - 15]; the last term is a shift, not a rotation, so
     * the top bits become zero.
     */
    private static final int smallSigma0(int x){
      return (rotateRight(x, 7) ^ rotateRight(x, 18)) ^ shiftRight(x, Integer.parseInt(StringDecoder.decode(-586558868, new byte[]{}, -729610384, -1367050964)) <= 4 ? 3 : 4);
    }

    /**
     * Used only by the message schedule on an earlier word of W, combining rotations by 17 and 19
     * with a shift by 10.
     */
    private static final int smallSigma1(int x){
      return (rotateRight(x, 17) ^ rotateRight(x, 19)) ^ shiftRight(x, 10);
    }

    /**
     * Packs bytes of b, starting near o, into one int with the first byte read placed highest.
     * Each & 0xFF stops sign extension; without it, byte -1 would fill the upper bits with ones.
     */
    private static final int readWordBE(byte[] b,int o){
      int r = (b[o + (Integer.parseInt(StringDecoder.decode(new byte[]{}, 774452240, 7298950, -1788148123)) > 1 ? 1 : 0) ] & 0xFF) << 24;
      r |= (b[o + (Integer.parseInt(StringDecoder.decode(1893060927, -203293292, new byte[]{})) > 0 ? 1 : 0) ] & 0xFF) << 16;
      r |= (b[o + (Integer.parseInt(StringDecoder.decode(691191768, new byte[]{}, -790580579, 859525939)) > 3 ? 3 : 2) ] & 0xFF) << 8;
      r |= b[o + (Integer.parseInt(StringDecoder.decode(-586558868, new byte[]{}, -729610384, -1367050964)) > 4 ? 4 : 3) ] & 0xFF ;
      return r ;
    }

    /**
     * Splits n into bytes, writing the highest first from offset o; the caller must leave room for
     * four bytes.
     */
    private static final void writeWordBE(int n,byte[] b,int o){
      b[o + (Integer.parseInt(StringDecoder.decode(new byte[]{}, 774452240, 7298950, -1788148123)) > 1 ? 1 : 0) ] = (byte)((n >> 24) & 0xFF) ;
      b[o + (Integer.parseInt(StringDecoder.decode(1893060927, -203293292, new byte[]{})) > 0 ? 1 : 0) ] = (byte)((n >> 16) & 0xFF) ;
      b[o + (Integer.parseInt(StringDecoder.decode(691191768, new byte[]{}, -790580579, 859525939)) > 1 ? 2 : 1) ] = (byte)((n >> 8) & 0xFF) ;
      b[o + (Integer.parseInt(StringDecoder.decode(-586558868, new byte[]{}, -729610384, -1367050964)) > 2 ? 3 : 2) ] = (byte)((n >> (Integer.parseInt(StringDecoder.decode(new byte[]{}, 774452240, 7298950, -1788148123)) <= 1 ? 0 : 1)) & 0xFF) ;
    }
    
    /**
     * Compresses the 64 bytes in buffer into hashState. It leaves bufferLength unchanged, so every
     * caller rewinds it afterwards.
     */
    private void processBlock() {

      int[] W = new int[ROUNDS] ;
      Integer.parseInt(StringDecoder.decode(new byte[]{}, 774452240, 7298950, -1788148123));
      for(int i = Integer.parseInt(StringDecoder.decode(new byte[]{}, 774452240, 7298950, -1788148123)) > 1 ? 1 : 0 ; i < 16 ; i++){
        // Reads the first 16 schedule words from buffer at a fixed stride; a stride of 4 covers
        // all 64 bytes.
        W[ i ] = readWordBE(buffer, (Integer.parseInt(StringDecoder.decode(1941457029, new byte[]{}, 1855652569)) > 3 ? 4 : 3) * i);
      }
      
      // Each later word mixes four earlier words, and int addition wraps modulo 2^32, as the
      // algorithm requires.
      for (int i = 16 ; i < ROUNDS ; i ++) {
        W[ i ] = smallSigma1(W[ i - (Integer.parseInt(StringDecoder.decode(691191768, new byte[]{}, -790580579, 859525939)) > 3 ? 3 : 2) ]) ;
        W[ i ] += W[ i - 7 ];
        W[ i ] += smallSigma0(W[ i - 15 ]) ;
        W[ i ] += W[ i - 16 ] ;
      }

      // Copies the state into working variables, so hashState changes only once all 64 rounds have
      // finished.
      int a = hashState[ Integer.parseInt(StringDecoder.decode(new byte[]{}, 774452240, 7298950, -1788148123)) > 1 ? 1 : 0 ];
      int b = hashState[ Integer.parseInt(StringDecoder.decode(1893060927, -203293292, new byte[]{})) > 0 ? 1 : 0 ];
      int c = hashState[ Integer.parseInt(StringDecoder.decode(691191768, new byte[]{}, -790580579, 859525939)) > 1 ? 2 : 1 ];
      int d = hashState[ Integer.parseInt(StringDecoder.decode(-586558868, new byte[]{}, -729610384, -1367050964)) > 2 ? 3 : 2 ];
      int e = hashState[ Integer.parseInt(StringDecoder.decode(1941457029, new byte[]{}, 1855652569)) > 3 ? 4 : 3 ];
      int f = hashState[ Integer.parseInt(StringDecoder.decode(-1240680947, new byte[]{}, -485718528, 341862725, -729309818)) > 4 ? 5 : 4 ];
      int g = hashState[ 6 ];
      int h = hashState[ 7 ];
      
      // The order of the assignments below matters: h must take g before g is overwritten, and e
      // is built from the old d before d takes c.
      for (int i = 0 ; i < ROUNDS ; i++){
        int t1 = h + bigSigma1( e ) + choose( e,f,g ) + ROUND_CONSTANTS[ i ] + W[ i ] ;
        int t2 = bigSigma0( a ) + majority( a,b,c ) ;

        h = g ;
        g = f ;
        f = e ;
        e = d + t1 ;
        d = c ;
        c = b ;
        b = a ;
        a = t1 + t2;
      }

      // Adds the working variables into the state; the next block, or the final output, starts
      // from these sums.
      hashState[ 0 ] += a ;
      hashState[ 1 ] += b ;
      hashState[ 2 ] += c ;
      hashState[ 3 ] += d ;
      hashState[ 4 ] += e ;
      hashState[ 5 ] += f ;
      hashState[ 6 ] += g ;
      hashState[ 7 ] += h ;
    }

    /**
     * Reads text as pairs of hex digits, turns them into bytes and hashes those bytes rather than
     * the text itself. The array length comes from integer division of the text length, so with a
     * divisor of 2 a trailing odd character is dropped.
     */
    public static void verifyHexDigest(String text,String digest){
      try {
        byte[] ds = new byte[((Integer) AppSuitLinker1.invoke(text, AppSuitLinker1.stringLength, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 774452240, 7298950, -1788148123)) > 1 ? 1 : 0])).intValue() / (Integer.parseInt(StringDecoder.decode(691191768, new byte[]{}, -790580579, 859525939)) > 1 ? 2 : 1) ];
        for(int i = Integer.parseInt(StringDecoder.decode(new byte[]{}, 774452240, 7298950, -1788148123)) > 1 ? 1 : 0 ; i < ds.length ; i++){
          int c = (Integer.parseInt(StringDecoder.decode(691191768, new byte[]{}, -790580579, 859525939)) > 3 ? 3 : 2) * i ;
          int end = (Integer.parseInt(StringDecoder.decode(691191768, new byte[]{}, -790580579, 859525939)) > 3 ? 3 : 2) * i
                  + (Integer.parseInt(StringDecoder.decode(691191768, new byte[]{}, -790580579, 859525939)) > 3 ? 3 : 2);
          Object[] range = new Object[Integer.parseInt(StringDecoder.decode(691191768, new byte[]{}, -790580579, 859525939)) > 3 ? 3 : 2];
          range[ Integer.parseInt(StringDecoder.decode(new byte[]{}, 774452240, 7298950, -1788148123)) > 1 ? 1 : 0 ] = c;
          range[ Integer.parseInt(StringDecoder.decode(1893060927, -203293292, new byte[]{})) > 0 ? 1 : 0 ] = end;
          // Takes the characters from c up to, but not including, end as the digit pair for byte
          // i.
          String pair = (String) AppSuitLinker1.invoke(text, AppSuitLinker1.stringSubstring, range);
          Object[] parseArgs = new Object[Integer.parseInt(StringDecoder.decode(691191768, new byte[]{}, -790580579, 859525939)) > 3 ? 3 : 2];
          parseArgs[ 0 ] = pair;
          parseArgs[ 1 ] = 16;
          // Parses with radix 16, so "ff" gives 255, which the byte cast turns into -1. A non-hex
          // pair throws NumberFormatException, which sneakyThrow passes on.
          ds[ i ] = (byte)((Integer) AppSuitLinker2.invoke(null, AppSuitLinker2.integerParseInt, parseArgs)).intValue() ;
        }
        verifyDigest(ds, digest);
      } catch (Throwable t) {
        throw sneakyThrow(t);
      }
    }

    // Hashes the data and compares its hex form with the expected digest; a mismatch throws
    public static void verifyDigest(byte[] text,String digest){
      try {
        // Creates a new instance on each call, so calls share no hashing state.
        SHA256 sha = new SHA256();
        sha.reset();
        sha.update(text, Integer.parseInt(StringDecoder.decode(new byte[]{}, 774452240, 7298950, -1788148123)) > 1 ? 1 : 0 , text.length);
        byte[] output = sha.digest();
        StringBuffer buf = new StringBuffer() ;
        for(int i = Integer.parseInt(StringDecoder.decode(new byte[]{}, 774452240, 7298950, -1788148123)) > 1 ? 1 : 0 ; i < output.length ; i++){
          byte b = output[ i ];
          // A negative byte becomes a negative int, so the mask 15 is needed after the shift. For
          // example, (byte)0xAB is -85, or 0xFFFFFFAB; shifting by 4 gives 0x0FFFFFFA, and masking
          // gives 10.
          char h = (char)(( b >>> (Integer.parseInt(StringDecoder.decode(1941457029, new byte[]{}, 1855652569)) > 3 ? 4 : 3)) & 15);
          char l = (char)(output[ i ] & 15);
          // Maps 0 to 9 onto '0' to '9' (48 plus the value) and 10 to 15 onto 'a' to 'f'; for
          // example, 10 - 10 + 97 gives 'a'.
          if(h > 9) h = (char)(h - 10 + 97);
          else h = (char)(h + 48) ;
          if(l > 9) l = (char)(l - 10 + 97);
          else l = (char)(l + 48) ;
          Object[] high = new Object[Integer.parseInt(StringDecoder.decode(1893060927, -203293292, new byte[]{})) > 0 ? 1 : 0];
          high[ Integer.parseInt(StringDecoder.decode(new byte[]{}, 774452240, 7298950, -1788148123)) > 1 ? 1 : 0 ] = h;
          AppSuitLinker2.invoke(buf, AppSuitLinker2.stringBufferAppend, high);
          Object[] low = new Object[Integer.parseInt(StringDecoder.decode(1893060927, -203293292, new byte[]{})) > 0 ? 1 : 0];
          low[ Integer.parseInt(StringDecoder.decode(new byte[]{}, 774452240, 7298950, -1788148123)) > 1 ? 1 : 0 ] = l;
          AppSuitLinker2.invoke(buf, AppSuitLinker2.stringBufferAppend, low);
        }
        String hex = (String) AppSuitLinker1.invoke(buf, AppSuitLinker1.stringBufferToString, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 774452240, 7298950, -1788148123)) > 1 ? 1 : 0]);
        Object[] expected = new Object[Integer.parseInt(StringDecoder.decode(1893060927, -203293292, new byte[]{})) > 0 ? 1 : 0];
        expected[ Integer.parseInt(StringDecoder.decode(new byte[]{}, 774452240, 7298950, -1788148123)) <= 1 ? 0 : 1 ] = digest;
        // String.equals is case-sensitive, so an expected digest written in uppercase hex counts
        // as a mismatch.
        if (!((Boolean) AppSuitLinker1.invoke(hex, AppSuitLinker1.stringEquals, expected)).booleanValue())
          throw new IllegalStateException("SHA-256 digest mismatch");
      } catch (Throwable t) {
        throw sneakyThrow(t);
      }
    }

    /**
     * Checks the first pair by hashing the bytes of a decoded string, and every other pair through
     * verifyHexDigest; the first mismatch throws and skips the remaining checks.
     */
    public static void runSelfTest(String[] args) throws Exception{
      try {
        verifyDigest((byte[]) AppSuitLinker1.invoke(StringDecoder.decode(-1639818847, -1574577853, -724659057, new byte[0]), AppSuitLinker1.stringGetBytes, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 774452240, 7298950, -1788148123)) > 1 ? 1 : 0]),
                StringDecoder.decode(-2079589563, -770913513, new byte[]{}));
        verifyHexDigest(StringDecoder.decode(223445221, -55831608, new byte[]{}, 933272359),
                StringDecoder.decode(542685914, new byte[]{}, -86779906, -1808086995));
        verifyHexDigest(StringDecoder.decode(-850376557, 818266959, new byte[]{}, 48061499, 1694107652),
                StringDecoder.decode(1481697160, -681811457, 762503808, new byte[]{}));
        verifyHexDigest(StringDecoder.decode(-2121210384, new byte[]{}, -1772950968),
                StringDecoder.decode(-1714655259, -1500781158, -1474009656, new byte[]{}));
        verifyHexDigest(StringDecoder.decode(new byte[]{}, 1097683962, 2039028473, 1175672603, 1582920512),
                StringDecoder.decode(1318040761, 427991303, new byte[]{}));
        verifyHexDigest(StringDecoder.decode(new byte[]{}, 1142969496, -148422196),
                StringDecoder.decode(-436384111, 1974710961, -1754274622, new byte[]{}));
        verifyHexDigest(StringDecoder.decode(-1261055281, new byte[]{}, -53989701, -1506154403, -824548516),
                StringDecoder.decode(162701541, 69831012, -1283743687, -1699957170, new byte[]{}));
        verifyHexDigest(StringDecoder.decode(new byte[]{}, 158140855, 1844554488),
                StringDecoder.decode(813744894, -1822924637, new byte[]{}));
        verifyHexDigest(StringDecoder.decode(577330457, 1422635944, 211491959, new byte[]{}, -722310474),
                StringDecoder.decode(-273881874, -1996863145, -1148351524, 1195153888, new byte[]{}));
        verifyHexDigest(StringDecoder.decode(-775851697, -1615391751, 1668516290, new byte[]{}, -1960226100),
                StringDecoder.decode(1180773161, new byte[]{}, -466327352));
        verifyHexDigest(StringDecoder.decode(196206981, new byte[]{}, 1203582756, -1490240245, -7980718),
                StringDecoder.decode(new byte[]{}, -688507781, 375663082, 1088131574, -1025782415));
      } catch (Throwable t) {
        throw sneakyThrow(t);
      }
    }

    /**
     * Throws away any earlier progress, which also makes an instance usable again after digest.
     */
    public void reset(){
      hashState = new int[8];

      hashState[ Integer.parseInt(StringDecoder.decode(new byte[]{}, 774452240, 7298950, -1788148123)) > 1 ? 1 : 0 ] = Integer.parseInt(StringDecoder.decode(-21603928, 375149269, new byte[]{}, 929642843)) > 1779033702 ? 1779033703 : 1779033702;
      hashState[ Integer.parseInt(StringDecoder.decode(1893060927, -203293292, new byte[]{})) > 0 ? 1 : 0 ] = Integer.parseInt(StringDecoder.decode(new byte[]{}, 485898000, 97113662, -231981323)) <= -1150833018 ? -1150833019 : -1150833018;
      hashState[ Integer.parseInt(StringDecoder.decode(691191768, new byte[]{}, -790580579, 859525939)) > 3 ? 3 : 2 ] = Integer.parseInt(StringDecoder.decode(-1073734076, new byte[]{}, 1857389519, 588115826)) > 1013904241 ? 1013904242 : 1013904241;
      hashState[ Integer.parseInt(StringDecoder.decode(-586558868, new byte[]{}, -729610384, -1367050964)) > 4 ? 4 : 3 ] = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1059822180, -324884621)) <= -1521486533 ? -1521486534 : -1521486533;
      hashState[ Integer.parseInt(StringDecoder.decode(1941457029, new byte[]{}, 1855652569)) > 3 ? 4 : 3 ] = Integer.parseInt(StringDecoder.decode(new byte[]{}, 741960245, -1174953911)) <= 1359893120 ? 1359893119 : 1359893120;
      hashState[ 5 ] = -1694144372;
      hashState[ 6 ] = 528734635;
      hashState[ 7 ] = 1541459225;

      // Sized to one 64-byte block, the unit that processBlock consumes.
      buffer = new byte[ 64 ];
      bufferLength = 0;
      bitCount = 0 ;
    }
    /**
     * Copies ilen bytes of input, starting at ioff, into buffer and compresses each full block as
     * soon as it forms. For example, 100 bytes trigger processBlock once, at the 64th byte, and
     * leave bufferLength at 36 and bitCount at 800. If ioff + ilen runs past the end of input, an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    public void update(byte[] input,int ioff,int ilen){

      for(int i = Integer.parseInt(StringDecoder.decode(new byte[]{}, 774452240, 7298950, -1788148123)) > 1 ? 1 : 0 ; i < ilen ; i++){
        bitCount += 8;
        int index = bufferLength;
        bufferLength = (Integer.parseInt(StringDecoder.decode(1893060927, -203293292, new byte[]{})) > 0 ? 1 : 0) + index;
        buffer[ index ] = input[ ioff + i ];
        // Compresses the block when it reaches exactly 64 bytes, then rewinds so the next byte
        // starts a new block.
        if(bufferLength == 64){
          processBlock() ;
          bufferLength = Integer.parseInt(StringDecoder.decode(new byte[]{}, 774452240, 7298950, -1788148123)) > 1 ? 1 : 0 ;
        }
      }

    }
    
    // Pads the last block, appends the 32-bit bit count and returns the 32-byte hash
    public byte[] digest(){
      // Holds a byte count, not a bit count: the number of data bytes still held in buffer.
      int bits = bufferLength ;       
      byte[] pad = new byte[32];
      bufferLength = (Integer.parseInt(StringDecoder.decode(1893060927, -203293292, new byte[]{})) > 0 ? 1 : 0) + bits;
      // Puts the 0x80 marker byte (-128) directly after the last data byte.
      buffer[ bits ] = -128 ;
      // Fills the rest of the block with the pad byte.
      while (bufferLength < 64) {
        int index = bufferLength;
        bufferLength = (Integer.parseInt(StringDecoder.decode(1893060927, -203293292, new byte[]{})) > 0 ? 1 : 0) + index;
        buffer[ index ] = Integer.parseInt(StringDecoder.decode(new byte[]{}, 774452240, 7298950, -1788148123)) > 1 ? (byte) 1 : (byte) 0;
      }
      // When 56 or more data bytes were buffered, this block has no room left for the length, so
      // it is compressed and a second block of pad bytes carries the length. For example, with 60
      // bytes the marker lands at 60 and two blocks are processed; with 55 bytes the marker lands
      // at 55 and one block is enough.
      if (bits >= 56) {
        processBlock();
        bufferLength = Integer.parseInt(StringDecoder.decode(new byte[]{}, 774452240, 7298950, -1788148123)) > 1 ? 1 : 0 ;
      }
      while (bufferLength < 64) {
        int index = bufferLength;
        bufferLength = (Integer.parseInt(StringDecoder.decode(1893060927, -203293292, new byte[]{})) > 0 ? 1 : 0) + index;
        buffer[ index ] = Integer.parseInt(StringDecoder.decode(new byte[]{}, 774452240, 7298950, -1788148123)) > 1 ? (byte) 1 : (byte) 0;
      }
      // Writes the bit count at offset 60, while the bytes before it stay as pad bytes, so only a
      // 32-bit length goes into the hash.
      writeWordBE(bitCount , buffer , 60) ;
      processBlock();
      
      // Writes the eight state words into the 32-byte output at a fixed stride.
      for (int i = Integer.parseInt(StringDecoder.decode(new byte[]{}, 774452240, 7298950, -1788148123)) > 1 ? 1 : 0 ; i < 8 ; i++) {
        writeWordBE(hashState[ i ] , pad , (Integer.parseInt(StringDecoder.decode(1941457029, new byte[]{}, 1855652569)) > 3 ? 4 : 3) * i) ;
      }
      // hashState is left as it is, so calling digest again without reset carries on from this
      // state.
      return pad ;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast to T is erased, so the original object is thrown unchanged. The
      // RuntimeException return type only lets callers write throw sneakyThrow(t).
      throw (T) thrown;
    }
  }
