/*
 * Drives a twelve-slot numeric keypad whose key positions are randomized. getResource finds and
 * sizes the views, then calls applyKeyLayout(buildKeyLayout()), which places the digits 1 to 9 and
 * 0 plus blank markers into the slots, binds them with a fresh digit permutation and clears input.
 * Each key press writes one encrypted byte into pData and a seeded index string into eData at
 * _INDEX_eDATA, rebuilds the click data from eData and calls notifyListeners, which packs the
 * current state into a new NFilterTO for each registered listener. The key listener, remove,
 * resetData and applyKeyLayout all move the same pData, eData and _INDEX_eDATA state, so those
 * three must change together. Resource names, log text and key strings are produced at run time by
 * decodeString from difference tables.
 */
package com.melvivio.nfilter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.command.view.NFilterViewTO;
import com.melvivio.nfilter.util.DisplaySizeManager;
import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

import java.util.Arrays;

/**
 * 시리얼 추측 방지 키패드
 */
public class NFilterDynamicSerialNumUtil extends NFilterNumUtil {

	/**
	 * Difference table read by decodeString: each entry is subtracted from the running char value
	 * to get the next char, so entries matter as consecutive runs from a start offset; some
	 * entries are also passed directly as numeric arguments, so changing any value shifts both
	 * decoded strings and those arguments.
	 */
	private static final short[] decodeTable = {0, -128, 11, 32, -99, 8, 7, -7, -15, 7, 15, -12, 6, -20, 26, -20, 14, -13, 9, 8, -11, 13, -15, 9, -19, 4, -1, -5, 84, -70, -9, -6, 7, 10, 68, -82, 13, -14, 4, -6, 3, 15, -2, 69, -26, 26, -52, -13, -6, 71, -26, 26, -69, 33, -29, -19, 19, 14, -18, 2, -18, 3, 13, 69, -26, 26, -1, -1, -1, -1, -1, -1, -1, -1, 9, 8, 7, -7, -15, 7, 15, -20, 14, -13, 9, 8, -11, 13, -19, 13, -11, 4, 11, -2, -2, 5, 8, 7, -7, -15, 7, 15, -3, -13, -5, 0, 5, 2, 14, -20, 14, -13, 9, 8, -11, 13, -5, -11, 1, 9, -14, 17, -22, 22, -1, -10, 7, 8, -35, -3, -8, 15, -13, 36, -39, 8, 24, -31, 11, -3, 14, -15, 32, -13, -6, 71, -73, -10, 83, 8, 7, -12, 6, -20, 26, -20, 14, -13, 9, 8, -11, 3293, 1695, -19460, 15052, -4324, -28, -10700, 21518, -21518, 14491, 3936, -2, -17, 11, -13, 13, -11, -5, -48, -37, 19, -10, 3, 6, -8, 6, -20, 89, -26, 26, 8, -35, -3, -8, 15, -13, 31, -18, -13, 9, 8, -11, 30, -39, 8, 77, -71, 2, -15, 34, -19, -14, 4, -6, 3, 15, -2, 8, -25, 17, -7, 8, -1, -7, 7, -15, 15, 69, -75, 6, -20, 13, -11, 4, 11, -2, -2, 69, -75, 6, -20, -5, 7, -13, 7, 2, 19, -19, -14, 4, -6, 3, 15, -2, -14, 8, 7, -7, -15, 7, 15, -12, 6, -20, 26, -20, 14, -13, 9, 8, -11, 13, -17, -2, 13, 4, 75, -66, -19, 1, 0, 5, 1, -6, -8, -3, -4, -5, -5, 7, -6, -7, 9, 19, -19, -14, 4, -6, 3, 15, -2, -14, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, -67, -5, 7, -13, 7, 2, 19, -19, -14, 4, -6, 3, 15, -2, -14, 75, 8, -70, -3, -5, 13, -11, 76, -73, -5, -6, 25, -2, 61, -77, 12, -19, 2, 9, -15, 88, -9, -9, -6, 7, 10, 68, -82, 13, -14, 4, -6, 3, 15, -2, 69, -26, 26, 11, -24, 10, -6, 1, 34, -29, 0, -5, 84, -73, -10, 83, -78, -1, -5, 84, -70, -9, -6, 7, 10, -1, -5, 84, -70, -9, -6, 7, 10, 68, -78, 8, -3, -3, -8, 15, -13, 19, -15, -7, 8, 14, -12, 6, -20, 26, -23, 13, 4, -18, 73, -74, 11, 1, 8, -35, -3, -8, 15, -13, 36, -39, 8, 77, -82, 13, -14, -2, 9, -8, 34, -19, -15, -1, 3, 4, 40, -35, -3, -8, 15, -13, 8, 7, -7, -15, 7, 15, -20, 14, -13, 9, 8, -11, 13, -21, 5, -1, 8, 7, -7, -15, 7, 15, -20, 14, -13, 9, 8, -11, 13, -5, -1, -7, 7, -15, 15, -7, 8, 77, -67, -5, 7, -13, 7, 2, 19, -19, -14, 4, -6, 3, 15, -2, -14, 83, -69, 8, 7, -20, 14, -13, 9, 8, -11, 13, -15, -7, 8, 13, -14, 4, -6, 3, 15, -2, 69, -26, 26, -7, 8, 29, -17, -3, 34, -31, -2, -8, 4, -11, 3, -6, 7, 10, 68, -30, 30, 8, 7, -7, -15, 7, 15, -12, 6, -20, 26, -20, 14, -13, 9, 8, -11, 13, -5, -11, 1, 9};

    // 문자열 복원 인자에 쓰이는 마스크 값
    private static int maskSeed = 245;
    /**
     * Keypad root view taken from nFilterViewTO in getResource; every findViewById in
     * bindKeyButtons and getResource goes through it, so it must be set before applyKeyLayout
     * runs.
     */
    private ViewGroup rootView;

    /**
     * Side length for each digit key, since bindKeyButtons sets both width and height from it; the
     * custom key height from nFilterViewTO wins when nonzero, else DisplaySizeManager's height.
     */
    private int buttonHeight2;
    /**
     * Width given to the delete, shuffle and done buttons.
     */
    private int buttonWidth;
    /**
     * Number of entries requested from GenPermutation and length of the array getPermutation
     * returns.
     */
    private final int digitCount = 10;
    /**
     * Number of key slots; it sizes keyButton and bounds the bindKeyButtons loop, while
     * buildKeyLayout uses a literal 12, so both must change together.
     */
    private final int keyCount2 = 12;
    private int n = 0;
    /**
     * Base64 of a fixed decoded string, set in the constructor and placed between public key and
     * encrypted click data unless noPadding is set.
     */
    private String encodedSeed;

    /**
     * Null until getResource finds them; reset dereferences shuffleButton and deleteButton2, so it
     * needs getResource to have run.
     */
    private ImageButton shuffleButton, deleteButton2, doneButton;
    /**
     * Set by remove when masking is nonzero and cleared by every key press; forwarded to listeners
     * through setDeleting.
     */
    private boolean masked2 = false;



    /**
     * Leaves the action buttons null for getResource to fill, allocates twelve slots in the
     * inherited keyButton array and precomputes encodedSeed; decodeString with x of 50 yields 56 -
     * 50 = 6 chars before Base64 encoding.
     */
    public NFilterDynamicSerialNumUtil(Context activity, NFilterViewTO nfvt) {
        super(activity, nfvt);
        shuffleButton = null;
        deleteButton2 = null;
        doneButton = null;
        keyButton = new NFilterButton[keyCount2];
        encodedSeed = NFilterUtils.base64Encode(decodeString(50, maskSeed & 991, 46).getBytes());
    }


    /**
     * Same setup as the other constructor, with secondAid passed to the superclass.
     */
    public NFilterDynamicSerialNumUtil(Context activity, String secondAid, NFilterViewTO nfvt) {
        super(activity, secondAid, nfvt);
        shuffleButton = null;
        deleteButton2 = null;
        doneButton = null;
        keyButton = new NFilterButton[keyCount2];
        encodedSeed = NFilterUtils.base64Encode(decodeString(50, maskSeed & 991, 46).getBytes());
    }


    /**
     * Concatenates i randomly chosen entries of the inherited dummy array, one per entered key; i
     * of zero returns an empty string.
     */
    private String buildDummyData(int i) {
        String dataStr = "";
        for (int idx = 0; idx < i; idx++) {
            String s = dummy[(int) (Math.random() * (dummy.length - 1))];
            if (dataStr.equals("")) dataStr = s;
            else dataStr += s;
        }
        return dataStr;
    }

    // decodeTable의 차분값으로 문자열 복원
    private static String decodeString(int x, int y, int z) {
        short[] shArr = decodeTable;
        // First char is z + 32 and each later char subtracts the next table entry from pos = y + 5
        // on, e.g. decodeString(46, 10, 0) gives 10 chars: 32, then 32 - decodeTable[15], then
        // that minus decodeTable[16], and so on.
        int value = z + 32;
        int pos = y + 5;

        // x must be below 56: 56 gives a zero-length array and the first write throws, larger
        // values make a negative size.
        int length = 56 - x;
        char[] chars = new char[length];
        for (int i = -1; ; ) {
            chars[++i] = (char) value;
            if (i == length - 1)
                return new String(chars).intern();
            // Reads length - 1 entries, so pos must stay inside decodeTable for that many steps.
            value -= shArr[pos++];
        }
    }

    /**
     * Static entry points that let other code in the package reach the private notifyListeners and
     * applyKeyLayout of a given instance.
     */
    static void notifyListenersOf(NFilterDynamicSerialNumUtil util, long clickPosition) {
        util.notifyListeners(clickPosition);
    }

    static void applyKeyLayoutOf(NFilterDynamicSerialNumUtil util, int[] keyArray) {
        util.applyKeyLayout(keyArray);
    }

    /**
     * Builds a fresh NFilterTO for every listener. With no input all data fields are emptied; with
     * input and clickPosition 0 the full payload is assembled; any other clickPosition with input
     * carries only field name, keypad type and focus.
     */
    private void notifyListeners(long clickPosition) {

        for (int i = 0, len = listeners.size(); i < len; i++) {

            NFilterOnClickListener listener = listeners.elementAt(i);
            NFilterTO to = new NFilterTO();

            to.setFieldName(nFilterViewTO.getFieldName());
            // Fixed keypad-type code sent with every notification.
            to.setKeyPadType(-2515736638855147762L);

            to.setFocus(clickPosition);

            if (_INDEX_eDATA <= 0) {
                to.setPlainData(null);
                to.setEncData("");
                to.setDummyData("");
                to.setPlainLength(0);
            }
            else if (clickPosition == 0) {
                String plain;

                // Copies only the filled prefix of pData, one byte per entered key, leaving out
                // unused slots that hold -1.
                byte[] keybytes = new byte[_INDEX_eDATA];

                for (int i2 = 0; i2 < _INDEX_eDATA; i2++) {
                    keybytes[i2] = pData[i2];
                }

                // Decrypts the collected bytes with a decoded key string, then Base64-encrypts the
                // result under that same key; both key strings come from identical arguments and
                // are 56 - 46 = 10 chars long.
                plain = NFilterUtils.getInstance().encryptBase64(decodeString(46, decodeTable[349], decodeTable[121]), NFilterUtils.getInstance().decrypt(decodeString(46, decodeTable[349], decodeTable[121]), keybytes));



                to.setPlainData(plain);
                to.setPlainLength(_INDEX_eDATA);

                if (isPlainNormalData)
                    to.setPlainNormalData(plain);

                // Tells listeners whether the latest change was a masked delete.
                to.setDeleting(masked2);

                // Encrypts the click data last stored by a key press or remove; this repeats once
                // per listener because each pass builds its own TO.
                String encryptedClickData = nFilterIP.encrypt(nFilterViewTO.getClickData());
                if (nFilterViewTO.isNoPadding() == true) {
                    // Without padding the payload is public key followed by encrypted click data;
                    // otherwise encodedSeed sits between them, so the receiver must know which
                    // form it gets.
                    to.setEncData(nFilterIP.GetPublicKey() + encryptedClickData);
                } else {
                    to.setEncData(nFilterIP.GetPublicKey() + encodedSeed + encryptedClickData);


                        NFilterLOG.i(decodeString(decodeTable[53], 424, 46), decodeString(43, 174, decodeTable[0]) + nFilterIP.GetPublicKey());

                        NFilterLOG.i(decodeString(decodeTable[53], 424, 46),
                                decodeString(maskSeed & 59, decodeTable[451] + 1, decodeTable[0]) +
                                        new String(NFilterUtils.getInstance().base64Decode(encodedSeed)));
                        NFilterLOG.i(decodeString(decodeTable[53], 424, 46),
                                decodeString(decodeTable[451] + 1, decodeTable[451] + 1
                                        | 6, decodeTable[0]) + encryptedClickData);

                }


                // Dummy data has as many entries as keys entered.
                to.setDummyData(buildDummyData(_INDEX_eDATA));
            }

            // The listener is called in all three cases, including the one with only focus set.
            listener.onNFilterClick(to);
        }
    }

    /**
     * Does nothing with a custom top toolbar, so app-given sizes stay; otherwise the button's
     * parent must supply RelativeLayout.LayoutParams or the cast throws ClassCastException.
     */
    private void setButtonSize(ImageButton btn, int width, int height) {
        if (nFilterViewTO.isCustomTopToolbar())
            return;

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) btn.getLayoutParams();
        params.width = width;
        params.height = height;
        btn.setLayoutParams(params);
    }

    /**
     * A null keyArray changes nothing. Otherwise keys are rebound with a new permutation, then
     * entered data is wiped because stored eData holds positions in the old permutation, and
     * notifying with 0 then sends the empty-input TO.
     */
    private void applyKeyLayout(int[] keyArray) {


        if (keyArray != null) {
            // 버튼값 입히기
            bindKeyButtons(keyArray, getPermutation());

            // Only the filled slots are reset; eData back to null, pData back to -1.
            for (int i = 0; i < _INDEX_eDATA; i++) {
                eData[i] = null;
                pData[i] = -1;
            }

            _INDEX_eDATA = 0;

            notifyListeners(0);
        }
    }

    /**
     * @param keyValues 12개의 키 버튼 값
     * @param keyOrder  숫자 배치 순서(순열) 정보
     */
    private void bindKeyButtons(int[] keyValues, int[] keyOrder) {
        NFilterLOG.i(decodeString(decodeTable[451] + 1, decodeTable[451] + 1 | 196, -decodeTable[321]), decodeString(decodeTable[0], decodeTable[0] | 298, decodeTable[203]));
        String buttonPrefix = decodeString(43, 507, -decodeTable[387]);
        // Slot i maps to the view whose resource name ends in i + 1, so views are numbered from 1,
        // while keyValues[i] picks the drawable for that slot.
        for (int i = 0; i < keyCount2; i++) {

            int id_temp = resources.getIdentifier(buttonPrefix + keyValues[i], decodeString(-decodeTable[179], -decodeTable[179]
                    | 67, decodeTable[34]), defPackage);

            NFilterLOG.i(decodeString(decodeTable[451] + 1, decodeTable[451] + 1 | 196, -decodeTable[321]), decodeString(45, 519, -decodeTable[35]) + buttonPrefix + keyValues[i]);
            // No drawable exists for this key value, so the slot is hidden, disabled and given a
            // fixed drawable; this pass sets no tag or click listener on it.
            if (id_temp <= 0) {

                int button_id2 = resources.getIdentifier(decodeString(43, maskSeed & 920, -decodeTable[387]) + (i + 1),
                        decodeString(54, decodeTable[188] + 1, decodeTable[425]), defPackage);
                keyButton[i] = (NFilterButton) rootView.findViewById(button_id2);
                keyButton[i].setVisibility(View.INVISIBLE);
                keyButton[i].setEnabled(false);
                keyButton[i].setImageDrawable(resources.getDrawable(resources.getIdentifier(buttonPrefix + decodeString(50, 279, 63),
                        decodeString(-decodeTable[179], -decodeTable[179] | 67, decodeTable[34]), defPackage)));
                NFilterLOG.i(decodeString(decodeTable[451] + 1, decodeTable[451] + 1 | 196, -decodeTable[321]), decodeString(-decodeTable[128], -decodeTable[470], -decodeTable[387]));
            } else {
                int button_id2 = resources.getIdentifier(decodeString(43, maskSeed & 920, -decodeTable[387]) + (i + 1),
                        decodeString(54, decodeTable[188] + 1, decodeTable[425]), defPackage);
                keyButton[i] = (NFilterButton) rootView.findViewById(button_id2);
                keyButton[i].setVisibility(View.VISIBLE);
                keyButton[i].setEnabled(true);
                keyButton[i].setContentDescription(String.valueOf(keyValues[i]));
                NFilterLOG.i(decodeString(decodeTable[451] + 1, decodeTable[451] + 1 | 196, -decodeTable[321]), decodeString(-decodeTable[134], 353, -decodeTable[29]));
                // The tag holds the slot index; onClick reads it back to find the pressed slot's
                // value in keyValues.
                keyButton[i].setTag(Integer.valueOf(i));

                NFilterLOG.i(decodeString(decodeTable[451] + 1, 284, -decodeTable[321]), decodeString(46, 135, decodeTable[148]) + Integer.toString(i));

                if (keyButton[i] == null) {
                    NFilterLOG.i(decodeString(decodeTable[451] + 1, decodeTable[451] + 1 | 196, -decodeTable[321]), decodeString(decodeTable[123], 391, -decodeTable[387]));
                }

                // Each bind creates a new listener capturing this call's keyValues and keyOrder,
                // so a later applyKeyLayout is what changes them.
                keyButton[i].setOnClickListener(new View.OnClickListener() {
	    			// Own difference table for the listener's decodeString; entries are added to
	    			// the running value rather than subtracted.
	    			private static final short[] decodeTable2 = {99, -30, 118, -19, 1, 1, 1, 1, 1, 1, 1, 1, -9, -19, 6, -71, 30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -30, -3293, -1695, 19460, -15052, 4324, 28, 10700, -21518, 21518, -14491, -3936, -40, 35, 3, 8, -15, 13, 3, 5, -10, -27, 37, -10, 1, 19};

        			private static int keyMaskSeed = 122;

					// decodeTable2의 차분값으로 문자열 복원
					private static String decodeString(int x, int y, int z) {
						// Starts at 51096 - y and adds entries from index 45 - x onward, e.g. x =
						// 41 and z = 6 give 16 - 6 = 10 chars using entries 4 through 12.
						int value = 51096 - y;
						int pos = 44 - x;

            int length = 16 - z;
            short[] shArr = decodeTable2;
            char[] chars = new char[length];

            for (int i = 0; ; ) {
            	chars[i++] = (char) value;
            	pos++;
            	// z must be below 16, since a length of zero makes the first write throw.
            	if (i == length)	   return new String(chars).intern();
            	value += shArr[pos];
            }
					}
					
										
            		@Override
            		public final void onClick(View v) {
                    
                    // Presses are ignored once _INDEX_eDATA reaches _maxlength, the slot count
                    // resetData gives pData and eData.
                    if (_maxlength == _INDEX_eDATA) {
                        return;
                    }

                    // A new press clears the deleting flag that remove may have set.
                    masked2 = false;

                    // Two random bytes read as unsigned 0..255: the first seeds GenRandFromSeed,
                    // the second picks which entry of that array carries this press.
                    byte[] k = nFilterIP.GenPadString(1, 10);

                    final int keySeed = k[0] & 255;
                    final int keyIdx = k[1] & 255;
                    final int[] permIdx = nFilterIP.GenRandFromSeed(keySeed);

                    
		     				// Maps the pressed slot back to its key value through the tag.
		     				Integer converterKeyButton = keyValues[((Integer) v.getTag()).intValue()];
		     				int n = -1;
                    int[] keyArr = keyOrder;

                    
		     				NFilterLOG.i(decodeString(decodeTable2[17], 50994 | decodeTable2[17], decodeTable2[42] - 1),
		     						decodeString(keyMaskSeed & 160, 50948 | (keyMaskSeed & 160), decodeTable2[17]));
		     				// n becomes the position of that value in the permutation keyOrder,
		     				// e.g. keyOrder {3, 7, 0, ...} and value 7 give n = 1; a value absent
		     				// from keyOrder leaves n at -1.
		     				for (int idx = 0; idx < keyArr.length; idx++) {
                        if (converterKeyButton.intValue() == keyArr[idx]) {
                            n = idx;
                            break;
                        }
                    }
                    // Places n at index keyIdx of the seeded array; keyIdx must be less than that
                    // array's length or this throws ArrayIndexOutOfBoundsException.
                    permIdx[keyIdx] = n;

                    String keySeed2 = "";
                    // Joins every entry as decimal text without separators, e.g. {4, 12, 1}
                    // becomes "4121".
                    for (int numKeyIdx = 0; numKeyIdx < permIdx.length; numKeyIdx++) {
                        keySeed2 += permIdx[numKeyIdx];
                    }

		     				String s = "";

                    // pData keeps only the first byte of the encryption of the key value's decimal
                    // text.
                    pData[_INDEX_eDATA] = NFilterUtils.getInstance().encrypt(decodeString(41, 51047, decodeTable2[14]), String.valueOf(keyValues[((Integer) v
                            .getTag()).intValue()]).getBytes())[0];

                    eData[_INDEX_eDATA] = keySeed2;

                    // Index advances only after both pData and eData hold this press.
                    _INDEX_eDATA++;

                    // Click data is rebuilt from every filled eData slot in order, so it grows by
                    // one joined string per press.
                    for (int i = 0; i < _INDEX_eDATA; i++) {
                        if (!eData[i].equals(null)) {
                            s += eData[i];
                        } else {
                        	 NFilterLOG.i(decodeString(decodeTable2[14], 50986, -decodeTable2[12])
                                    , decodeString(17, decodeTable2[17], decodeTable2[17] + 4));
                        }


                    }

                    
                    nFilterViewTO.setClickData(s.getBytes());

                    // Position 0 with input sends the full encrypted payload.
                    notifyListeners(0);
                }
            });
		}
            

            // Keys are square, width also set from buttonHeight2; this runs for hidden slots too,
            // reuses the inherited layoutParams field, and needs the key's parent to supply
            // LinearLayout.LayoutParams.
            layoutParams = (LinearLayout.LayoutParams) keyButton[i].getLayoutParams();
            layoutParams.height = buttonHeight2;
            layoutParams.width = buttonHeight2;
            keyButton[i].setLayoutParams(layoutParams);

            // Drawable and background errors are caught per slot, so one bad resource is logged
            // and the loop goes on with the next key.
            try {
                // custom drawable
                if (id_temp > 0)
                    keyButton[i].setImageDrawable(resources.getDrawable(id_temp));
                // custom background
                if (nFilterViewTO.getNumPadBackground() != null) {
                    NFilterLOG.i(decodeString(42, 122, 46),
                            decodeString(-decodeTable[180], 529, -decodeTable[387]) + nFilterViewTO.getNumPadBackground());

                    // The background applies only when the name resolves to a nonzero identifier.
                    int idBack = resources.getIdentifier(nFilterViewTO.getNumPadBackground(), decodeString(-decodeTable[179], -decodeTable[179]
                            | 67, decodeTable[34]), defPackage);
                    if (idBack != 0)
                        keyButton[i].setBackgroundResource(idBack);
                }
            } catch (Exception e) {
                Log.i(decodeString(maskSeed & 59, 446, -decodeTable[387]),
                        decodeString(-decodeTable[128], -decodeTable[128] | 452, -decodeTable[387]) + e);
                NFilterLOG.i(decodeString(decodeTable[451] + 1, decodeTable[451] + 1 | 196, -decodeTable[321]),
                        decodeString(-decodeTable[128], -decodeTable[470], -decodeTable[387]) + i);
            }

        }

    }

    /**
     * Turns GenKeyGapString bytes into unsigned ints in ascending order; buildKeyLayout needs them
     * sorted since it walks slots left to right and compares only with the next gap.
     */
    private int[] finishKeypad() {
        byte[] k = nFilterIP.GenKeyGapString(1, 11);
        int[] numArray = new int[k.length];

        for (int i = 0; i < k.length; i++) {
            numArray[i] = k[i] & 255;
        }
        Arrays.sort(numArray);
        return numArray;
    }

    /**
     * Produces the twelve key values consumed by applyKeyLayout, with 10 marking each blank slot.
     */
    final int[] buildKeyLayout() {

        int keyPadkeys[] = new int[12];
        byte countIndex = 0;

        int count_idx = 0;

        int[] null_idx = finishKeypad();

        // Ten entries: 1 to 9 are set below and the last keeps its default 0, so digit 0 lands in
        // the last non-blank slot.
        int not_null_tmp[] = new int[10];

        not_null_tmp[count_idx] = 1;
        not_null_tmp[count_idx + 1] = 2;
        not_null_tmp[count_idx + 2] = 3;
        not_null_tmp[count_idx + 3] = 4;
        not_null_tmp[count_idx + 4] = 5;
        not_null_tmp[count_idx + 5] = 6;
        not_null_tmp[count_idx + 6] = 7;
        not_null_tmp[count_idx + 7] = 8;
        not_null_tmp[count_idx + 8] = 9;

        // Walks slots 0..11, putting 10 at each gap and the next digit elsewhere; with gaps {4, 9}
        // the result is 1,2,3,4,10,5,6,7,8,10,9,0.
        for (int idx = 0; idx < 12; idx++) {
            if (idx == null_idx[countIndex]) {
                keyPadkeys[idx] = 10;
                countIndex++;

                // After the last gap countIndex returns to 0, whose gap is already behind idx, so
                // no later slot matches. Exactly two distinct gaps in 0..11 place all ten digits;
                // fewer matching gaps read an eleventh digit and overrun not_null_tmp.
                if (countIndex == null_idx.length) {
                    countIndex = 0;
                }

                continue;
            }
            keyPadkeys[idx] = not_null_tmp[count_idx];
            count_idx++;

        }

        return keyPadkeys;
    }

    /**
     * Asks nFilterIP for a permutation of digitCount entries and widens each byte to an unsigned
     * int; a result longer than digitCount would overrun numArray.
     */
    private int[] getPermutation() {

        byte[] k = nFilterIP.GenPermutation(digitCount);
        int[] numArray = new int[digitCount];
        int loopCount = 0;
        // On null, replaces the shared nFilterIP with a new instance and retries up to five times,
        // keeping the new instance for later calls; if every try returns null the array stays all
        // zeros.
        if (k == null) {
            for (int loopCountIdx = 0; loopCountIdx < 5; loopCountIdx++) {// 5번 시행
                this.nFilterIP = new NFilterIP(activity);
                k = nFilterIP.GenPermutation(digitCount);
                if (k != null) {
                    for (loopCount = 0; loopCount < k.length; loopCount++) {
                        numArray[loopCount] = k[loopCount] & 255;
                    }
                    break;
                }
            }
        } else {
            for (loopCount = 0; loopCount < k.length; loopCount++) {
                numArray[loopCount] = k[loopCount] & 255;
            }
        }

        return numArray;
    }

    /**
     * Reruns the whole setup, so a configuration change rebinds keys with a new layout and clears
     * entered input; the boolean result is dropped.
     */
    @Override
    public void configurationChanged(DisplaySizeManager sizeMnr) {
        getResource(sizeMnr);
    }

    @Override
    public boolean getResource(DisplaySizeManager sizeMnr) {

        // nsafer init
        if (!init_nsafer()) {
            // Fails before any view work, so nothing below runs.
            return false;
        }

        // A missing view logs and returns false, leaving rootView null for later calls.
        rootView = (ViewGroup) nFilterViewTO.getView();
        if (rootView == null) {
            NFilterLOG.i(decodeString(-decodeTable[166], 186, 46)
                    , decodeString(decodeTable[53], decodeTable[53] | 336, decodeTable[343]));
            return false;
        }

        // An unclickable background is also made transparent with color 0.
        if (!backgroundClickable) {
            rootView.setClickable(backgroundClickable);
            if (!backgroundClickable)
                rootView.setBackgroundColor(0);
        }

        // A background tap hides the keypad and notifies with a fixed nonzero code, so with input
        // listeners get only field name, type and that focus.
        if (backgroundClickable && BackgroundClickClose) {
            rootView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    rootView.setVisibility(View.GONE);
                    notifyListeners(203009789166367937L);
                }

            });
        }
        // Custom key height applies only when nonzero, falling back to DisplaySizeManager.
        buttonHeight2 = nFilterViewTO.getNumKeyPadButtonHeight() == 0 ? sizeMnr.getBtnHeight() : nFilterViewTO.getNumKeyPadButtonHeight();
        buttonWidth = sizeMnr.getBtnWidth();

        // Toolbar buttons get half the key width and four fifths of the key height in integer
        // math, e.g. 120 by 100 gives 60 by 80, and the top bar then defaults to 80 + 10 = 90.
        int kW = sizeMnr.getBtnWidth();
        int kH = nFilterViewTO.getNumKeyPadButtonHeight() == 0 ? sizeMnr.getBtnHeight() : nFilterViewTO
                .getNumKeyPadButtonHeight();
        kW /= 2;
        kH -= kH / 5;


        RelativeLayout topLayout = (RelativeLayout) rootView.findViewById(resources.getIdentifier(decodeString(-decodeTable[134], 452,
                -decodeTable[387]), decodeString(54, decodeTable[188] + 1, decodeTable[425]), defPackage));
        if (!viewTopLayoutable) {
            topLayout.setVisibility(View.GONE);
        } else {
            // With a custom top toolbar the app's own bar height is kept.
            if (!nFilterViewTO.isCustomTopToolbar()) {
                LinearLayout.LayoutParams top_lp = (LinearLayout.LayoutParams) topLayout.getLayoutParams();
                top_lp.height = nFilterViewTO.getTopToolbarHeight() == 0 ? kH + 10 : nFilterViewTO.getTopToolbarHeight();
                topLayout.setLayoutParams(top_lp);
            }


            // ** 보안 키패드 prev btn 사용 //
            int button_id = resources.getIdentifier(decodeString(-decodeTable[128], -decodeTable[128]
                    | 216, -decodeTable[387]), decodeString(54, decodeTable[188] + 1, decodeTable[425]), defPackage);
            ImageButton button = (ImageButton) rootView.findViewById(button_id);

            // Toolbar handlers are separate classes given this instance.
            button.setOnClickListener(new NFilterDynamicSerialNumUtilPreviousClick(this));
            if (nFilterViewTO.getPreButtonLayout() == null) {
                setButtonSize(button, kW, kH);
            } else {
                // A custom layout string is split into width then height; a part that is not an
                // integer makes parseInt throw NumberFormatException, and fewer than two parts
                // throw ArrayIndexOutOfBoundsException.
                String[] sLay = nFilterViewTO.getPreButtonLayout().split(decodeString(55, 135, decodeTable[351]));
                setButtonSize(button, Integer.parseInt(sLay[0]), Integer.parseInt(sLay[1]));
            }
            // ** 보안 키패드 next btn 사용
            int button_id1 = resources.getIdentifier(decodeString(decodeTable[210], decodeTable[0], -decodeTable[387]), decodeString(54, decodeTable[188] + 1, decodeTable[425]), defPackage);
            ImageButton button1 = (ImageButton) rootView.findViewById(button_id1);
            button1.setOnClickListener(new NFilterDynamicSerialNumUtilNextClick(this));
            if (nFilterViewTO.getNextButtonLayout() == null) {
                setButtonSize(button1, kW, kH);
            } else {
                String[] sLay = nFilterViewTO.getNextButtonLayout().split(decodeString(55, 135, decodeTable[351]));
                setButtonSize(button1, Integer.parseInt(sLay[0]), Integer.parseInt(sLay[1]));
            }
            // ** 보안 키패드 done btn 사용
            int button_id2 = resources.getIdentifier(decodeString(decodeTable[210], decodeTable[210]
                    | 513, -decodeTable[387]), decodeString(54, decodeTable[188] + 1, decodeTable[425]), defPackage);
            ImageButton button2 = (ImageButton) rootView.findViewById(button_id2);
            button2.setOnClickListener(new NFilterDynamicSerialNumUtilToolbarDoneClick(this));
            if (nFilterViewTO.getDoneButtonLayout() == null) {
                setButtonSize(button2, kW, kH);
            } else {
                String[] sLay = nFilterViewTO.getDoneButtonLayout().split(decodeString(55, 135, decodeTable[351]));
                setButtonSize(button2, Integer.parseInt(sLay[0]), Integer.parseInt(sLay[1]));
            }
        }


        // Action buttons get nine tenths of buttonHeight2, e.g. 100 gives 90, and the full
        // buttonWidth.
        int buttonHeight = buttonHeight2 - buttonHeight2 / 10;
        deleteButton2 = (ImageButton) rootView.findViewById(resources.getIdentifier(decodeString(decodeTable[133], 468,
                -decodeTable[387]), decodeString(54, decodeTable[188] + 1, decodeTable[425]), defPackage));
        deleteButton2.setContentDescription(decodeString(46, 218, decodeTable[34]));

        layoutParams = (LinearLayout.LayoutParams) deleteButton2.getLayoutParams();
        layoutParams.width = buttonWidth;
        layoutParams.height = buttonHeight;
        deleteButton2.setLayoutParams(layoutParams);

        // Delete gets click, long-click and touch handlers, each built on this instance.
        deleteButton2.setOnClickListener(new NFilterDynamicSerialNumUtilDeleteClick(this));
        deleteButton2.setOnLongClickListener(new NFilterDynamicSerialNumUtilDeleteLongClick(this));
        deleteButton2.setOnTouchListener(new NFilterDynamicSerialNumUtilDeleteTouch(this));

        shuffleButton = (ImageButton) rootView.findViewById(resources.getIdentifier(decodeString(-decodeTable[128], -decodeTable[29],
                -decodeTable[387]), decodeString(54, decodeTable[188] + 1, decodeTable[425]), defPackage));
        shuffleButton.setContentDescription(decodeString(45, 227, -decodeTable[35]));
        layoutParams = (LinearLayout.LayoutParams) shuffleButton.getLayoutParams();
        layoutParams.width = buttonWidth;
        layoutParams.height = buttonHeight;
        shuffleButton.setLayoutParams(layoutParams);

        shuffleButton.setOnClickListener(new NFilterDynamicSerialNumUtilShuffleClick(this));

        doneButton = (ImageButton) rootView.findViewById(resources.getIdentifier(decodeString(decodeTable[197], 91,
                -decodeTable[387]), decodeString(54, decodeTable[188] + 1, decodeTable[425]), defPackage));
        doneButton.setContentDescription(decodeString(47, 271, 79));
        layoutParams = (LinearLayout.LayoutParams) doneButton.getLayoutParams();
        layoutParams.width = buttonWidth;
        layoutParams.height = buttonHeight;
        doneButton.setLayoutParams(layoutParams);

        doneButton.setOnClickListener(new NFilterDynamicSerialNumUtilDoneClick(this));

        // The done button is hidden for one run mode.
        if (nFilterViewTO.getRunMode().equals(decodeString(-decodeTable[179], 167, maskSeed & 323))) {
            doneButton.setVisibility(View.GONE);
        }

        // Comes last since bindKeyButtons needs rootView and buttonHeight2 from above; it also
        // clears entered data and notifies listeners.
        applyKeyLayout(buildKeyLayout());

        return true;
    }

    @Override
    protected void remove() {
        // Index of the last entered key; the check below returns early when nothing has been
        // entered.
        char zeroRemove = (char) (_INDEX_eDATA - 1);
        if (_INDEX_eDATA - 1 == -1) {
            return;
        }
        eData[zeroRemove] = null;
        pData[zeroRemove] = -1;

        if (_INDEX_eDATA > 0)
            _INDEX_eDATA--;

        // Any nonzero masking mode flags the next notification as a delete.
        if (!(nFilterViewTO.getMasking() == 0)) {
            masked2 = true;
        }

        String s = "";

        // Rebuilds click data from the remaining filled slots, one joined string each.
        for (int i = 0; i < _INDEX_eDATA; i++) {
            if (!eData[i].equals(null)) {
                s += eData[i];
            } else {
                NFilterLOG.i(decodeString(maskSeed & 59, 446, -decodeTable[387])
                        , decodeString(44, 156, 51064));
            }
        }

        // nFilterIP is told of the removal before the shortened click data is stored and listeners
        // are notified with the full payload.
        nFilterIP.remove();
        nFilterViewTO.setClickData(s.getBytes());

        notifyListeners(0);
    }

    @Override
    protected void reset() {

		    // Drops drawables and backgrounds from shuffle, delete and all key buttons; these come
		    // from getResource, so calling this earlier dereferences null.
		    shuffleButton.setImageDrawable(null);
        shuffleButton.setBackgroundDrawable(null);

        deleteButton2.setImageDrawable(null);
        deleteButton2.setBackgroundDrawable(null);
        
		    for (int i = 0, len = keyButton.length; i < len; i++) {

            keyButton[i].setImageDrawable(null);
            keyButton[i].setBackgroundDrawable(null);
        }
    }

    @Override
    public void resetData() {

			// Fresh arrays sized to _maxlength with index 0; unlike applyKeyLayout, this leaves
			// the stored click data untouched and does not notify listeners.
			eData = new String[_maxlength];
        pData = new byte[_maxlength];
        _INDEX_eDATA = 0;
    }


}
