/*
 * Drives an on-screen ten-digit keypad whose keys are laid out in an order supplied by nFilterIP,
 * and records each press without keeping the digit in a field as plain text. Each press stores a
 * padding string in eData and one encrypted byte in pData at slot _INDEX_eDATA, joins all paddings
 * into the view TO's click data, and calls notifyListeners, which builds an NFilterTO for every
 * registered listener. getResource must run first: it finds the views, sizes the rows, wires the
 * delete, confirm, toolbar and paste buttons, then applies a first layout. remove, resetData and
 * the confirm button's relayout shrink or clear the shared buffers.
 */
package com.melvivio.nfilter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.command.view.NFilterViewTO;
import com.melvivio.nfilter.util.DisplaySizeManager;
import com.melvivio.nfilter.util.NFAESEncryptor;
import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

public class NFilterNumUtil extends NFilterCommonUtil {

    /**
     * Number of digit buttons and the size of every permutation requested from nFilterIP.
     */
    private final int keyCount = 10;

    /**
     * One padding string per entered digit, in entry order; slot n matches pData slot n.
     */
    protected String[] eData = null;
    /**
     * One encrypted byte per entered digit; cleared slots are set to -1 rather than 0.
     */
    protected byte[] pData = null;
    /**
     * Count of digits entered and the next free slot in eData and pData, so it ranges from 0 up to
     * _maxlength; every input path returns early once it equals _maxlength.
     */
    protected int _INDEX_eDATA = 0;
    /**
     * Replaced in both constructors by the view TO's max length, which also sizes eData and pData.
     */
    protected int _maxlength = 18;

    /**
     * Pixel height given to each key, delete and confirm button; overwritten in getResource before
     * any layout is applied.
     */
    private int buttonHeight = 50;
    protected int layoutHeight;
    /**
     * Scratch params object reused for each button whose height is set, so it only ever holds the
     * last button's params.
     */
    protected LinearLayout.LayoutParams layoutParams = null;

    private LinearLayout rootLayout;

    /**
     * Deltas read only by the decodeString just below: each entry is added to a running character
     * value to produce the next character.
     */
    static final short[] table = {4, 54, -61, 126, -13, 14, -4, 6, -3, -15, 2, -28, -5, -36, 26, 0, 1, 5, -84, 70, 9, 6,
            -7, -10, -68, 82, -13, 14, -4, 6, -3, -15, 2, -69, 26, -26, 52, 13, 6, -71, 26, -26, 69, -33, 29, 19, -19,
            -14, 18, -2, 18, -3, -13, -69, 26, -26, -19, 6, -71, 30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -30, 1, 1, 1, 1, 1,
            1, 1, 1, -9, 1903, -5, -1, 2, 8, -4, 11, -3, 6, -7, -10, -33, 41, -3, -6, 8, -10, 1, 10, -7, -69, 26, 0, 14,
            -17, 22, -22, 1, 10, -7, -8, 35, 3, 8, -15, 13, -36, 39, -8, -24, 31, -11, 3, -8, -7, 7, 15, -7, -15, 12,
            -6, 20, -26, 15, 2, -17, 17, -15, 18, 1, -15, -8, -7, 7, 15, -7, -15, 12, -6, 20, -26, 15, 2, -17, 17, 2,
            -13, -8, -7, 15, 2, -17, 7, 15, -7, -15, 12, -6, 20, -26, 19, -13, 11, -4, -11, 2, 2, -8, -7, 15, 7, -8,
            -14, 23, -13, -4, 18, -3293, -1695, 19460, -15052, 4324, 28, 10700, -21518, 21518, -14491, -3936, 2, 17,
            -11, 13, -13, 11, 5, -8, -7, 7, 15, -7, -15, 15, 2, -17, 21, -5, 1, 48, 37, -19, 10, -3, -6, 8, -6, 20, -89,
            26, -26, -8, -7, 7, 15, -7, -15, 12, -6, 20, -26, 15, 2, -17, 15, -9, 19, -4, -3, 8, -24, 15, 2, -63, -3, 8,
            -24, 15, 2, -62, -3, 8, -24, 15, 2, -61, -3, 8, -24, 15, 2, -60, -2940, 2500, 10, -36, 35, -9, -2, 2, 5,
            -13, 11, -33, 26, 20, -41, 17, 3, -68, 84, -2, 3, -16, -69, 30, 0, 0, -30, -8, 25, -17, 7, -8, 5, -7, 13,
            -7, -2, -19, 19, 14, -4, 6, -3, -15, 2, 14, -8, -7, 15, 2, -17, 7, 15, -7, -15, 12, -6, 20, -26, 5, 1, 7,
            -7, 15, -15, -8, -7, 15, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -30, 67, 5, -7, 13, -7, -2,
            -19, 19, 14, -4, 6, -3, -15, 2, 14, -75, -8, 70, 3, 5, -13, 11, -76, 73, 5, 6, -25, 2, -61, 77, -12, 19, -2,
            -9, 15, -88, 9, 10, -36, 35, -9, -2, 2, 5, -13, 11, -33, 26, 20, -41, 17, 3, -68, 70, -5, 11, 7, -14, -69,
            30, 0, 0, -30, 1, 5, -84, 70, 9, 6, -7, -10, -68, 78, -8, 3, 3, 8, -15, 13, -19, 15, 7, -8, -14, 12, -6, 20,
            -26, 23, -13, -4, 18, -73, 74, -11, -1, -8, -7, 7, 15, -7, -15, 12, -6, 20, -26, 15, 2, -17, 5, 11, -1, -9,
            -8, 35, 3, 8, -15, 13, -36, 39, -8, -77, 82, -13, 14, 2, -9, 8, -34, 19, 15, 1, -3, -4, -40, 35, 3, 8, -15,
            13, -8, -7, 12, -6, 20, -26, 15, 2, 7, -8, -77, 67, 5, -7, 13, -7, -2, -19, 19, 14, -4, 6, -3, -15, 2, 14,
            -83, 69, 5, -10, 1, 19, -88, 30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -30, 3, 0, -16, 27, 0, -3, 8, -11, 7, 3, 5,
            -10, -27, 37, -10, 1, 19};
    /**
     * Mixed into several decodeString arguments with shifts and masks; it is never changed.
     */
    private static int seed = 93;

    // Builds a string from a start character and the running deltas stored in the table.
    private static String decodeString(int i, int j, int l) {
        // First character is 51116 - l; index starts at 551 - i and is incremented before each
        // read, so the first delta used is table[552 - i].
        int value = 51116 - l;
        int index = 551 - i;
        // The string has 56 - j characters, so j must be below 56; for example j = 43 yields 13
        // characters.
        char[] chars = new char[56 - j];
        for (int i1 = 0; ; ) {
            index++;
            chars[i1++] = (char) value;
            // The loop returns right after writing the last character, so an n-character string
            // reads n - 1 deltas; interning makes repeated calls with the same arguments return
            // one shared instance.
            if (i1 == chars.length) {
                return new String(chars).intern();
            }
            value += table[index];
        }
    }

    /**
     * Picks characters of str at the first length positions of a fresh permutation of _maxlength,
     * so the result has exactly length characters and length must not exceed the permutation's
     * size; str must be longer than any index used.
     */
    private String shuffleString(String str, int length) {

        char[] a = new char[length];
        int[] rand = NFilterUtils.getInstance().permutation(_maxlength);
        for (int i = 0; i < length; i++) {
            a[i] = str.charAt(rand[i]);
        }
        return new String(a);
    }

    /**
     * Set by remove when masking is configured and cleared by every new digit; sent to listeners
     * as the deleting flag.
     */
    boolean masked = false;
    /**
     * Only the three-argument constructor reads this from the view TO; otherwise it stays false.
     */
    protected boolean isPlainNormalData = false;

    /**
     * Computed once per instance; it joins the public key and the encrypted click data unless the
     * view asks for no padding.
     */
    private String separator = NFilterUtils.base64Encode(decodeString(0xa2 | seed, 0x32 & (0xa2 | seed), 51038).getBytes());

    /**
     * Written on ACTION_DOWN in fake-press mode and read on the following ACTION_UP to clear the
     * same highlight.
     */
    int pressedIndex = -1;

    // Returns the position of the key value in the given layout, or -1 if it is not there.
    private static int findKeyIndex(Integer key, int[] layout) {
        // Logs on entry and again before returning.
        NFilterLOG.i(decodeString(table[15], table[15] | 0x2f, 51014),
                decodeString(496, -table[492], 0xc710 | -table[492]));
        // Linear scan: the first match wins, so a value listed twice resolves to its earlier
        // position, and -1 means absent; for key 3 in {7, 3, 0, ...} the result is 1.
        int index = 0;
        while (true) {
            if (index >= layout.length) {
                index = -1;
                break;
            }
            if (key.intValue() == layout[index]) {
                break;
            }
            index++;
        }
        NFilterLOG.i(decodeString(table[15], table[15] | 0x2f, 51014),
                decodeString(table[14], table[117] - 1, 51011));
        return index;
    }

    /**
     * focus tells listeners what happened: 0 is sent after a digit is added or removed and after a
     * relayout, while the toolbar buttons and the background close pass their own fixed constants.
     * A full payload is built only when focus is 0 and at least one digit exists; any other focus
     * with digits present sends only field name, keypad type and focus.
     */
    private void notifyListeners(long focus) {
        int nSize = listeners.size();
        for (int i = 0; i < nSize; i++) {
            // A new NFilterTO is built per listener, so all the encryption below is repeated once
            // for each listener.
            NFilterOnClickListener listener = (NFilterOnClickListener) listeners.elementAt(i);
            NFilterTO to = new NFilterTO();
            to.setFieldName(nFilterViewTO.getFieldName());
            to.setKeyPadType(-2516352365369848050L);
            to.setFocus(focus);

            if (_INDEX_eDATA > 0) {
                if (focus == 0) {
                    // Only the filled slots of pData are copied, so unused or cleared slots never
                    // reach the payload.
                    byte[] password = new byte[_INDEX_eDATA];
                    for (int j = 0; j < _INDEX_eDATA; j++) {
                        password[j] = pData[j];
                    }

                    // The copied bytes go through decrypt and then encryptBase64 under the same
                    // decoded key string; plainData is that Base64 text.
                    String plainData = (NFilterUtils.getInstance().encryptBase64(decodeString(481, (seed >>> 1), 51067), NFilterUtils.getInstance().decrypt(decodeString(481, (seed >>> 1), 51067), password)));
                    try {
                        // The bytes recovered from plainData are encrypted twice, once for the
                        // client field and once with AES under a key derived from the server
                        // public key.
                        byte[] decrypted = NFilterUtils.getInstance().decrypt(plainData);
                        to.setClientEncData(NFilterUtils.getInstance().nSaferEncrypt(decrypted));
                        to.setAESEncData(NFAESEncryptor.getInstance().encrypt(AESKeyGenerator(nFilterIP.getServerPublicKey()), decrypted));

                        // Wipes the recovered bytes once both encryptions are done; an exception
                        // is only printed and the TO is still delivered without those two fields.
                        for (int j = 0; j < decrypted.length; j++) decrypted[j] = 0;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Plain data is attached only when the view TO enabled it in the constructor.
                    if (plainDataEnabled)
                        to.setPlainData(plainData);
                    // Plain length is the digit count, not the length of any encoded string.
                    to.setPlainLength(_INDEX_eDATA);

                    if (isPlainNormalData)
                        to.setPlainNormalData(plainData);

                    to.setDeleting(masked);

                    // Click data is the concatenation of all current paddings, encrypted by
                    // nFilterIP.
                    String rInfo = nFilterIP.encrypt(nFilterViewTO.getClickData());

                    // Without padding the encrypted data is public key + rInfo; otherwise the
                    // separator sits between them.
                    if (nFilterViewTO.isNoPadding()) {
                        to.setEncData(nFilterIP.GetPublicKey() + rInfo);
                        NFilterLOG.i(decodeString(table[25], -table[43], 51038), (decodeString(335, 43, 51084) + nFilterIP.GetPublicKey()));
                    } else {
                        to.setEncData(nFilterIP.GetPublicKey() + separator + rInfo);
                        NFilterLOG.i(decodeString(table[25], -table[43], 51038), (decodeString(335, 43, 51084) + nFilterIP.GetPublicKey()));
                        NFilterLOG.i(decodeString(table[25], -table[43], 51038), (decodeString(516, table[217] + 1, 51084) + new String(NFilterUtils.base64Decode(separator))));
                        NFilterLOG.i(decodeString(table[25], -table[43], 51038), (decodeString(510, table[92], 51084) + rInfo));
                    }
                    // Dummy data is the SHA-256 string of the entered bytes, shuffled and cut to
                    // one character per digit; for 4 digits it is 4 characters long.
                    to.setDummyData(shuffleString(NFilterUtils.getInstance().getSHA256(new String(password)), _INDEX_eDATA));
                }
            } else {
                // With no digits entered, every listener receives an empty entry whatever the
                // focus value.
                to.setPlainData(null);
                to.setEncData("");
                to.setDummyData("");
                to.setPlainLength(0);
            }
            listener.onNFilterClick(to);
        }
    }

    /**
     * Both buttons are found in getResource; reset dereferences them, so it needs getResource to
     * have run.
     */
    private ImageButton confirmButton = null;
    private ImageButton deleteButton = null;
    /**
     * Taken from the view TO in both constructors and checked in notifyListeners before plain data
     * is attached.
     */
    private boolean plainDataEnabled = false;

    /**
     * Sizes both buffers to the view's max length; this constructor leaves isPlainNormalData
     * false.
     */
    public NFilterNumUtil(Context context, NFilterViewTO to) {
        super(context, to);
        _maxlength = to.getMaxLength();
        keyButton = new ImageButton[keyCount];
        eData = new String[_maxlength];
        pData = new byte[_maxlength];
        plainDataEnabled = to.isPlainData();
    }

    /**
     * Same as the two-argument constructor but also passes the run mode up and reads the
     * plain-normal-data flag.
     */
    public NFilterNumUtil(Context context, String runMode, NFilterViewTO to) {
        super(context, runMode, to);
        _maxlength = to.getMaxLength();
        keyButton = new ImageButton[keyCount];
        eData = new String[_maxlength];
        pData = new byte[_maxlength];
        isPlainNormalData = to.isPlainNormalData();
        plainDataEnabled = to.isPlainData();
    }

    /**
     * Does nothing when a custom top toolbar is used; otherwise the button must already have
     * layout params, whose width and height are overwritten.
     */
    private void setButtonSize(ImageButton button, int width, int height
    ) {
        if (nFilterViewTO.isCustomTopToolbar()) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = button
                .getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;

        button.setLayoutParams(layoutParams);
    }

    private void layoutKeypad(DisplaySizeManager sizeManager) {
        // Toolbar buttons get half the display manager's button width and a height 10 below the
        // key height; with a button width of 200 and a configured key height of 60, buttons are
        // 100 by 50.
        int numWidth = sizeManager.getBtnWidth();
        int numHeight = (nFilterViewTO.getNumKeyPadButtonHeight() == 0) ?
                keypadHeight(sizeManager, 4, marginHeight) : nFilterViewTO.getNumKeyPadButtonHeight();

        numWidth /= 2;
        numHeight -= 10;

        RelativeLayout topLayout = (RelativeLayout) activity.findViewById(resources.getIdentifier(
                decodeString(347, 43, 51006),
                decodeString(471, table[1], 51011),
                defPackage));

        // When the toolbar is not laid out it is hidden and none of its buttons, including done,
        // are wired or sized.
        if (!viewTopLayoutable) {
            topLayout.setVisibility(View.GONE);
        } else {
            if (!nFilterViewTO.isCustomTopToolbar()) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) topLayout
                        .getLayoutParams();
                // The toolbar is 10 taller than its buttons unless the view TO gives a height; 60
                // in the example above.
                layoutParams.height = (nFilterViewTO.getTopToolbarHeight() == 0) ? (numHeight + 10) :
                        (nFilterViewTO.getTopToolbarHeight());

                topLayout.setLayoutParams(layoutParams);
            }
            ImageButton preButton = (ImageButton) activity.findViewById(resources.getIdentifier(decodeString(411, table[117], 51006),
                    decodeString(471, table[1], 51011),
                    defPackage));
            if (preButton != null) {
                // The previous button only sends its focus constant; it does not change the
                // entered digits.
                preButton.setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View view) {
                        notifyListeners(7265331176354107495L);
                    }
                });

                if (nFilterViewTO.getPreButtonLayout() == null) {
                    setButtonSize(preButton, numWidth, numHeight);
                } else {
                    // A custom layout string holds width then height separated by a delimiter; a
                    // missing second part or a non-number throws.
                    String[] s = nFilterViewTO.getPreButtonLayout().split(decodeString(411, table[1] + 1, 51072));

                    int buttonWidth = Integer.parseInt(s[0]);
                    int buttonHeight = Integer.parseInt(s[1]);

                    setButtonSize(preButton, buttonWidth, buttonHeight);
                }
            }
            ImageButton nextButton = (ImageButton) activity.findViewById(resources.getIdentifier(decodeString(323, table[117] - 1, 0xc718 | (table[117] - 1)),
                    decodeString(471, table[1], 51011),
                    defPackage));
            if (nextButton != null) {
                nextButton.setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View view) {
                        // The next button likewise only notifies with its own constant.
                        notifyListeners(660169175562888022L);
                    }
                });

                if (nFilterViewTO.getNextButtonLayout() == null) {
                    setButtonSize(nextButton, numWidth, numHeight);
                } else {
                    String[] s = nFilterViewTO.getNextButtonLayout().split(decodeString(411, table[1] + 1, 51072));

                    int buttonWidth = Integer.parseInt(s[0]);
                    int buttonHeight = Integer.parseInt(s[1]);

                    setButtonSize(nextButton, buttonWidth, buttonHeight);
                }
            }

            // Gives the anonymous listener a handle to this instance's fields and nFilterIP.
            final NFilterNumUtil numUtil = this;
            ImageButton pasteButton = (ImageButton) activity.findViewById(resources.getIdentifier(decodeString(429, table[218],
                    51006),
                    decodeString(471, table[1], 51011),
                    defPackage));
            if (pasteButton != null) {
                pasteButton.setOnClickListener(new View.OnClickListener() {
                    // Deltas used only by this listener's own decodeString.
                    private static final short table[] = {96, 57, -80, 13, 1, 1, 1, 1, 1, 1, 1, 1, -9, -3293, -1695, 19460, -15052, 4324, 28, 10700, -21518, 21518, -14491, -3936, -40, 35, 3, 8, -15, 13};

                    // Builds 12 - i characters starting at l + 49; index is pre-incremented, so
                    // the first delta is table[j + 5].
                    private static String decodeString(int i, int j, int l) {
                        int index = j + 4;
                        int value = l + 49;
                        char[] m = new char[12 - i];
                        int last = m.length - 1;
                        for (int j1 = 0; ; j1++) {
                            m[j1] = (char) value;
                            if (j1 == last) {
                                return new String(m);
                            }
                            value += table[++index];
                        }
                    }

                    private static int seed = 46;

                    public final void onClick(View view) {

                        // Existing input is discarded first, so a paste replaces the entry rather
                        // than appending to it.
                        resetData();
                        String clipboard = readFromClipboard(context);

                        // A null or empty clipboard shows the optional empty message and adds
                        // nothing.
                        if (clipboard == null || clipboard.equals("")) {
                            if (nFilterViewTO.getEmptyMessage() != null)
                                Toast.makeText(context, nFilterViewTO.getEmptyMessage(),
                                        Toast.LENGTH_SHORT).show();
                            return;
                        }

                        byte[] keyValue = numUtil.getOnlyDigit(clipboard);
                        // Each digit is treated like a key press; once _maxlength is reached the
                        // remaining digits are dropped.
                        for (int key = 0; key < keyValue.length; key++) {
                            numUtil.masked = false;
                            if (_maxlength == _INDEX_eDATA) {
                                return;
                            }
                            String paddings = "";
                            // Two random bytes, masked with 0xff to 0..255: the first seeds an int
                            // array of random values, the second picks which slot of that array is
                            // overwritten.
                            byte[] random = nFilterIP.GenPadString(1, 10);
                            int idx = 0xff & random[0];
                            int idx2 = 0xff & random[1];

                            int[] rand = nFilterIP.GenRandFromSeed(idx);
                            final String label = String.valueOf((char) keyValue[key]);
                            // The overwritten slot gets the digit's position in a freshly
                            // generated layout, so its real value hides among random values; a
                            // digit not found there stores -1.
                            rand[idx2] = findKeyIndex(Integer.parseInt(label), reGenPermutation());

                            // The padding string is the decimal digits of every array entry joined
                            // with no delimiter.
                            for (int k = 0; k < rand.length; k++) {
                                paddings += rand[k];
                            }

                            // Only the first byte of the encrypted digit is kept for its slot.
                            pData[_INDEX_eDATA] = NFilterUtils.getInstance().encrypt(decodeString(seed & 3, -table[4], -table[4] + 1).intern(), label.getBytes())[0];
                            eData[_INDEX_eDATA] = paddings;
                            _INDEX_eDATA++;
                            String rInfo = "";
                            // The click data is rebuilt from every padding so far, so each call
                            // carries the whole entry, not just the new digit.
                            for (int j = 0; j < _INDEX_eDATA; j++) {
                                if (!eData[j].equals(null)) {
                                    rInfo += eData[j];
                                } else {
                                    NFilterLOG.i(decodeString(5, 19, 61).intern(), decodeString(table[4] - 1, table[27], 51047).intern());

                                }
                            }

                            nFilterViewTO.setClickData(rInfo.getBytes());
                            // Listeners are notified once per pasted digit.
                            notifyListeners(0x0);
                        }

                    }
                });

                // The paste button is sized from the done button's layout string and made 1.5
                // times as wide; a width of 100 becomes 150.
                if (nFilterViewTO.getDoneButtonLayout() == null) {
                    setButtonSize(pasteButton, (int) (1.5 * numWidth), numHeight);
                } else {
                    String[] s = nFilterViewTO.getDoneButtonLayout().split(decodeString(411, table[1] + 1, 51072));

                    int buttonWidth = Integer.parseInt(s[0]);
                    int buttonHeight = Integer.parseInt(s[1]);

                    setButtonSize(pasteButton, (int) (1.5 * buttonWidth), buttonHeight);
                }
            }

            // Unlike the other toolbar buttons, the done button is used without a null check, so
            // the layout must contain it whenever the toolbar is shown.
            ImageButton doneButton = (ImageButton) activity.findViewById(resources.getIdentifier(decodeString(99, table[117] - 1, 0xc718 | (table[117] - 1)),
                    decodeString(471, table[1], 51011),
                    defPackage));

            doneButton.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    // Done only notifies with its constant; buffers are left as they are.
                    notifyListeners(-5743565934200411539L);
                }
            });

            if (nFilterViewTO.getDoneButtonLayout() == null) {
                setButtonSize(doneButton, numWidth, numHeight);
            } else {
                String[] s = nFilterViewTO.getDoneButtonLayout().split(decodeString(411, table[1] + 1, 51072));
                int buttonWidth = Integer.parseInt(s[0]);
                int buttonHeight = Integer.parseInt(s[1]);

                setButtonSize(doneButton, buttonWidth, buttonHeight);
            }
        }
    }

    protected String[] dummy = {decodeString(411, table[1] + 1, 51068), decodeString(411, table[1] + 1, 51067), decodeString(411, table[1] + 1, 51066), decodeString(411, table[1] + 1, 51065), decodeString(411, table[1] + 1, 51064), decodeString(411, table[1] + 1, 51063), decodeString(395, table[1] + 1, 51062), decodeString(375, 55, 51061), decodeString(375, 55, 51060), decodeString(375, 55, 51059),};

    /**
     * Asks the current nFilterIP to regenerate a permutation; if it returns null, up to five new
     * NFilterIP instances each try GenPermutation. Each retry replaces the shared nFilterIP field,
     * so later calls use the last instance. If all five fail the result is ten zeros.
     */
    protected int[] reGenPermutation() {
        byte[] rand = nFilterIP.reGenPermutation(keyCount);
        int[] padding = new int[keyCount];
        if (rand == null) {
            for (int i = 0; i < 5; i++) {
                nFilterIP = new NFilterIP(activity);
                rand = nFilterIP.GenPermutation(keyCount);
                if (rand != null) {
                    for (int j = 0; j < rand.length; j++) {
                        // 0xff turns each signed byte into 0..255; a byte of -1 becomes 255.
                        padding[j] = 0xff & rand[j];
                    }
                    break;
                }
            }
            return padding;
        } else {
            for (int j = 0; j < rand.length; j++) {
                padding[j] = 0xff & rand[j];
            }
            return padding;
        }
    }

    /**
     * Same retry scheme as reGenPermutation, except the first attempt calls GenPermutation rather
     * than reGenPermutation.
     */
    private int[] finishKeypad() {
        byte[] rand = nFilterIP.GenPermutation(keyCount);
        int[] finalLayout = new int[keyCount];
        if (rand == null) {
            for (int i = 0; i < 5; i++) {
                nFilterIP = new NFilterIP(activity);
                rand = nFilterIP.GenPermutation(keyCount);
                if (rand != null) {
                    for (int j = 0; j < rand.length; j++) {
                        finalLayout[j] = 0xff & rand[j];
                    }
                    break;
                }
            }
            return finalLayout;
        } else {
            for (int j = 0; j < rand.length; j++) {
                finalLayout[j] = 0xff & rand[j];
            }
            return finalLayout;
        }
    }

    // Assigns images, tags and listeners to the number keys for the given key layout.
    private void applyKeyLayout(final int[] keyRandom) {
        // A null layout changes nothing, buffers included.
        if (keyRandom == null) {
            return;
        }

        NFilterLOG.i(decodeString(250, table[92], 51017), decodeString(213, table[15], 0xc76e | table[15]));
        int temp;
        // Drawable names are this prefix followed by a digit, plus an optional suffix on the fixed
        // keypad.
        String buttonSrc = decodeString(217, table[36] - 1, 51006);
        for (int i = 0; i < keyCount; i++) {
            int id = 0;

            // The fixed keypad shows 1 to 9 on the first nine buttons and 0 on the tenth;
            // otherwise button i shows keyRandom[i].
            if (isOriginalKeyPad) {
                if (i == 9) {
                    temp = 0;

                    if (nFilterViewTO.getNumPadSrc() != null) {
                        id = resources.getIdentifier(buttonSrc + temp + nFilterViewTO.getNumPadSrc(),
                                decodeString(449, table[217], 51016),
                                defPackage);
                    } else {
                        id = resources.getIdentifier(buttonSrc + temp,
                                decodeString(449, table[217], 51016),
                                defPackage);
                    }
                } else {
                    temp = (i + 1);
                    if (nFilterViewTO.getNumPadSrc() != null) {
                        id = resources.getIdentifier(buttonSrc + (i + 1) + nFilterViewTO.getNumPadSrc(),
                                decodeString(449, table[217], 51016),
                                defPackage);
                    } else {
                        id = resources.getIdentifier(buttonSrc + (i + 1),
                                decodeString(449, table[217], 51016),
                                defPackage);
                    }
                }
            } else {
                temp = keyRandom[i];
                id = resources.getIdentifier(buttonSrc + keyRandom[i],
                        decodeString(449, table[217], 51016),
                        defPackage);
            }

            // With no drawable the button is skipped completely: no height, tag, description or
            // listener is set for it.
            if (id <= 0) {
                NFilterLOG.i(decodeString(250, table[92], 51017), decodeString(536, table[111], 51006) + buttonSrc + temp);
                continue;
            }

            // Buttons are looked up once by index-based ids, starting at 1, and cached for later
            // relayouts.
            if (keyButton[i] == null) {
                keyButton[i] = (ImageButton) activity.findViewById(resources.getIdentifier(decodeString(table[1], table[217] - 1, 51006) + (i + 1),
                        decodeString(471, table[1], 51011),
                        defPackage));
            }

            if (keyButton[i] == null) {
                NFilterLOG.i(decodeString(250, table[92], 51017), decodeString(132, table[105], 0xc728 | table[105]));
            }

            layoutParams = (LinearLayout.LayoutParams) keyButton[i].getLayoutParams();
            layoutParams.height = buttonHeight;
            keyButton[i].setLayoutParams(layoutParams);

            // the tag holds the key value on the original keypad, else the key position
            if (isOriginalKeyPad) {
                // For example, on the fixed keypad i = 9 gets tag 0; on a shuffled keypad it gets
                // tag 9.
                keyButton[i].setTag(temp);
                NFilterLOG.i(decodeString(250, table[92], 51017), decodeString(280, table[59], 51011) + keyRandom[i]);
            } else {
                keyButton[i].setTag(i);
                NFilterLOG.i(decodeString(250, table[92], 51017), decodeString(158, table[44], 51011) + i);
            }

            // The description is keyRandom[i] even on the fixed keypad, where the shown image
            // follows a fixed order.
            keyButton[i].setContentDescription(String.valueOf(keyRandom[i]));

            // In fake-press mode a touch listener replaces the click listener and does all the
            // work on ACTION_UP.
            if (nFilterViewTO.isFakeBtnPress()) {
                final NFilterNumUtil numUtil = this;
                keyButton[i].setOnTouchListener(new View.OnTouchListener() {
                    private static final short table[] = {80, 86, -67, -99, -19, 6, -71, 30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -30, 1, 1, 1, 1, 1, 1, 1, 1, -9, -72, 57, -2, 15, -32, 13, 6, -63, 1, 5, 70, -5, -28, 33, -2, -9, 5, -7, -63, 1, 5, 57, -2, 15, -50, 55, -5, -15, 14, -75, 1, -9, 30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -30, -3293, -1695, 19460, -15052, 4324, 28, 10700, -21518, 21518, -14491, -3936, -1, -43, 41, -3, -6, 8, -40, 35, 3, 8, -15, 13, 10, -36, 35, -9, -2, 2, 5, -13, 11, -33, 26, 20, -41, 17, 3, -68, 30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -30};

                    // Builds 45 - j characters starting at 51096 - i, reading deltas from table[k
                    // + 4] on.
                    private static String decodeString(int i, int j, int k) {
                        int index = k + 4;
                        int value = 51096 - i;
                        char ac[] = new char[45 - j];
                        int last = ac.length - 1;
                        for (int i1 = 0; ; i1++) {
                            ac[i1] = (char) value;
                            if (i1 == last) {
                                return new String(ac).intern();
                            }
                            value += table[index++];
                        }
                    }


                    private static int seed = 116;

                    public final boolean onTouch(View view, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            // Highlights the button at whatever index getFakeIndex returns for the
                            // touched tag, and ACTION_UP clears the same index.
                            pressedIndex = getFakeIndex(keyCount, (Integer) view.getTag());
                            keyButton[pressedIndex].setPressed(true);

                        } else if (event.getAction() == MotionEvent.ACTION_UP) {
                            keyButton[pressedIndex].setPressed(false);

                            masked = false;
                            if (_maxlength == _INDEX_eDATA) {
                                return false;
                            }
                            String paddings = "";
                            byte[] random = numUtil.nFilterIP.GenPadString(1, 10);
                            int idx = 0xff & random[0];
                            int idx2 = 0xff & random[1];

                            int[] rand = numUtil.nFilterIP.GenRandFromSeed(idx);

                            if (numUtil.isOriginalKeyPad) {
                                // On the fixed keypad the tag is the digit, so the hidden value is
                                // that digit's position in keyRandom; otherwise the tag is already
                                // the position.
                                rand[idx2] = findKeyIndex((Integer) view.getTag(), keyRandom);
                                NFilterLOG.i(decodeString(50985, 38, table[0] - 1), decodeString(50991, seed & 0x18, (seed & 0x18) | 0x4b) + numUtil.isOriginalKeyPad);
                                NFilterLOG.i(decodeString(50985, 38, table[0] - 1), decodeString(50980, seed >>> 2, table[8]));
                                NFilterLOG.i(decodeString(50985, 38, table[0] - 1), decodeString(50978, table[8], table[8] | 0x18));
                            } else {
                                rand[idx2] = (Integer) view.getTag();
                            }

                            for (int i = 0; i < rand.length; i++) {
                                paddings += rand[i];
                            }

                            if (numUtil.isOriginalKeyPad) {
                                // The digit encrypted is the tag itself on the fixed keypad, or
                                // keyRandom[tag] otherwise; tag 2 with keyRandom {5, 8, 3, ...}
                                // encrypts "3".
                                pData[_INDEX_eDATA] = NFilterUtils.getInstance().encrypt(decodeString(51047, table[90], table[31]), view.getTag().toString().getBytes())[0];
                            } else {
                                pData[_INDEX_eDATA] = NFilterUtils.getInstance().encrypt(decodeString(51047, table[90], table[31]), (keyRandom[(Integer) view.getTag()] + "").getBytes())[0];
                            }
                            eData[_INDEX_eDATA] = paddings;

                            _INDEX_eDATA++;
                            String rInfo = "";
                            for (int i = 0; i < _INDEX_eDATA; i++) {
                                if (!eData[i].equals(null)) {
                                    rInfo += eData[i];
                                } else {
                                    NFilterLOG.i(decodeString(50986, 38, table[1] - 1), decodeString(table[8], table[41], -table[110]));
                                }
                            }

                            nFilterViewTO.setClickData(rInfo.getBytes());

                            notifyListeners(0x0);
                        }

                        // Returning false leaves the event to the view's own touch handling.
                        return false;
                    }
                }
            );
            } else
            {
                final NFilterNumUtil numUtil = this;
                keyButton[i].setOnClickListener(new View.OnClickListener() {
                    private static final short[] table = {3, 48, 86, -60, -19, 6, -71, 30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -30, 1, 1, 1, 1, 1, 1, 1, 1, -9, -72, 57, -2, 15, -32, 13, 6, -63, 1, 5, 70, -5, -28, 33, -2, -9, 5, -7, -63, 1, 5, 57, -2, 15, -50, 55, -5, -15, 14, -75, 1, -9, 30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -30, -3293, -1695, 19460, -15052, 4324, 28, 10700, -21518, 21518, -14491, -3936, -1, -43, 41, -3, -6, 8, -40, 35, 3, 8, -15, 13, 10, -36, 35, -9, -2, 2, 5, -13, 11, -33, 26, 20, -41, 17, 3, -68, 30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -30};

                    // Builds k + 7 characters starting at i + 49, reading deltas from table[j + 4]
                    // on.
                    private static String decodeString(int i, int j, int k) {
                        char ac[] = new char[k + 7];
                        int value = i + 49;
                        int index = j + 4;
                        int i1 = ac.length - 1;
                        for (int j1 = 0; ; j1++) {
                            ac[j1] = (char) value;
                            if (j1 == i1) {
                                return new String(ac).intern();
                            }
                            value += table[index++];
                        }
                    }

                    public final void onClick(View view) {
                        masked = false;
                        // A full entry ignores further presses.
                        if (_maxlength == _INDEX_eDATA) {
                            return;
                        }
                        byte[] random = numUtil.nFilterIP.GenPadString(1, 10);
                        int idx = 0xff & random[0];
                        int idx2 = 0xff & random[1];

                        // Same hiding scheme as the paste path: random array from one seed byte,
                        // real value placed at the slot chosen by the other.
                        int[] e = numUtil.nFilterIP.GenRandFromSeed(idx);

                        if (numUtil.isOriginalKeyPad) {
                            e[idx2] = findKeyIndex((Integer) view.getTag(), keyRandom);
                            NFilterLOG.i(decodeString(62, 79, table[8]), decodeString(table[29] - 1, 91, 22) + numUtil.isOriginalKeyPad);
                            NFilterLOG.i(decodeString(62, 79, table[8]), decodeString(67, table[8], -table[27]));
                            NFilterLOG.i(decodeString(62, 79, table[8]), decodeString(table[38] - 1, 24, 38));
                        } else {
                            e[idx2] = (Integer) view.getTag();
                        }
                        String printPaddtings = "";

                        for (int i = 0; i < e.length; i++) {
                            printPaddtings += e[i];
                        }


                        if (numUtil.isOriginalKeyPad) {
                            pData[_INDEX_eDATA] = NFilterUtils.getInstance().encrypt(decodeString(table[8], table[31], table[0]), view.getTag().toString().getBytes())[0];
                        } else {
                            // Converts the pressed position back to its digit through the layout
                            // this listener was created with.
                            pData[_INDEX_eDATA] = NFilterUtils.getInstance().encrypt(decodeString(table[8], table[31], table[0]), (keyRandom[(Integer) view.getTag()] + "").getBytes())[0];
                        }
                        eData[_INDEX_eDATA] = printPaddtings;
                        _INDEX_eDATA++;

                        String rInfo = "";
                        for (int i = 0; i < _INDEX_eDATA; i++) {
                            if (!eData[i].equals(null)) {
                                rInfo += eData[i];
                            } else {
                                NFilterLOG.i(decodeString(61, table[2] - 1, table[8]), decodeString(51047, -table[110], table[37]));
                            }
                        }

                        // Click data again holds every padding entered so far.
                        nFilterViewTO.setClickData(rInfo.getBytes());
                        notifyListeners(0x0);
                    }
                }
            );
            }

            try {
                // A drawable that fails to load is logged, and the loop moves on to the next
                // button.
                keyButton[i].setImageDrawable(resources.getDrawable(id));
            } catch (Exception e) {
                Log.i(decodeString(-table[269], table[217] + 1, 51006), decodeString(seed >>> 1, table[111], 51006) + e);
                NFilterLOG.i(decodeString(250, table[92], 51017), decodeString(536, table[111], 51006) + i);
            }

        }

        // Every relayout wipes the filled slots and resets the count, then notifies with focus 0,
        // which sends listeners an empty entry.
        for (int i = 0; i < _INDEX_eDATA; i++) {
            eData[i] = null;
            pData[i] = -1;
        }
        _INDEX_eDATA = 0;
        notifyListeners(0L);
    }


    @Override
    protected void reset() {
        // Clears images and backgrounds of the confirm, delete and all key buttons; every key slot
        // must be filled, since each is dereferenced.
        confirmButton.setImageDrawable(null);
        confirmButton.setBackgroundResource(0);
        deleteButton.setImageDrawable(null);
        deleteButton.setBackgroundResource(0);

        for (ImageButton ib : keyButton) {
            ib.setImageDrawable(null);
            ib.setBackgroundResource(0);
        }
    }

    @Override
    public void configurationChanged(DisplaySizeManager sizeManager) {
        // A configuration change resizes only the toolbar; key heights and layout stay as they
        // were.
        layoutKeypad(sizeManager);
    }

    @Override
    public boolean getResource(DisplaySizeManager sizeManager) {
        // Fails before touching any view if init_nsafer fails.
        if (!init_nsafer()) {
            return false;
        }

        final int rootId = resources.getIdentifier(decodeString(375, 45, 51006),
                decodeString(471, table[1], 51011), defPackage);

        NFilterLOG.i(decodeString(table[20], seed >>> 1, 51019), decodeString(548, 43, 51002) + rootId);
        rootLayout = (LinearLayout) activity.findViewById(rootId);
        // Unless the run mode matches the decoded value, a root linear layout is lifted by the
        // full decor view height through a negative top margin.
        if (!nFilterViewTO.getRunMode().equals(decodeString(354, table[217], 51019)) && nFilterViewTO.isUsingRootLinearLayout()) {

            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) rootLayout.getLayoutParams();
            params.topMargin = -activity.getWindow().getDecorView().getHeight();
            rootLayout.setLayoutParams(params);
        }
        NFilterLOG.i(decodeString(442, 42, 51038), decodeString(470, -table[486], 51018) + backgroundClickable);
        if (!nFilterViewTO.getRunMode().equals(decodeString(354, table[217], 51019))) {
            // A clickable background makes the root itself non-clickable and transparent.
            if (backgroundClickable) {
                rootLayout.setClickable(!backgroundClickable);
                rootLayout.setBackgroundColor(Color.TRANSPARENT);
            }
        }

        // Tapping the background closes the keypad only when the background is not clickable and
        // closing on tap is enabled; it hides the root and notifies with its own constant.
        if ((!backgroundClickable) && BackgroundClickClose) {
            rootLayout.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    rootLayout.setVisibility(View.GONE);
                    notifyListeners(203009789166367937L);
                }
            });
        }

        // Sums the margins of four rows so keypadHeight can split the rest among 4 rows.
        marginHeight = 0 + getRowMarginHeight(decodeString(306, table[217] + 1, 51002))
                + getRowMarginHeight(decodeString(300, table[217] + 1, 51002))
                + getRowMarginHeight(decodeString(294, table[217] + 1, 51002))
                + getRowMarginHeight(decodeString(288, table[217] + 1, 51002));


        // Set before layoutKeypad and applyKeyLayout, which both use it for button heights.
        buttonHeight = (nFilterViewTO.getNumKeyPadButtonHeight() == 0) ?
                keypadHeight(sizeManager, 4, marginHeight) : nFilterViewTO.getNumKeyPadButtonHeight();

        layoutKeypad(sizeManager);


        deleteButton = (ImageButton) activity.findViewById(resources.getIdentifier(decodeString(236, -table[13], 0xc71a | -table[13]),
                decodeString(471, table[1], 51011),
                defPackage));

        deleteButton.setContentDescription(decodeString(472, table[1], (table[1] | 0x6c9)));


        layoutParams = (LinearLayout.LayoutParams) deleteButton.getLayoutParams();
        layoutParams.height = buttonHeight;
        deleteButton.setLayoutParams(layoutParams);

        // Delete is handled by three separate listener classes, each given this instance.
        deleteButton.setOnClickListener(new NFilterNumUtilDeleteClick(this));
        deleteButton.setOnLongClickListener(new NFilterNumUtilDeleteLongClick(this));
        deleteButton.setOnTouchListener(new NFilterNumUtilDeleteTouch(this));

        confirmButton = (ImageButton) activity.findViewById(resources.getIdentifier(decodeString(395, table[111], 51006),
                decodeString(471, table[1], 51011),
                defPackage));

        confirmButton.setContentDescription(decodeString(282, table[1] - 1, table[15]));
        layoutParams = (LinearLayout.LayoutParams) confirmButton.getLayoutParams();
        layoutParams.height = buttonHeight;
        confirmButton.setLayoutParams(layoutParams);

        confirmButton.setOnClickListener(new View.OnClickListener() {
                                             public final void onClick(View view) {
                                                 // Confirm reshuffles the keys and, through
                                                 // applyKeyLayout, clears the entry.
                                                 applyKeyLayout(finishKeypad());
                                             }
                                         }
        );

        // The first layout also resets the buffers and sends listeners one empty notification.
        applyKeyLayout(finishKeypad());
        return true;
    }


    @Override
    protected void remove() {
        // Removing from an empty entry does nothing.
        if (_INDEX_eDATA - 1 == -1) {
            return;
        }
        // Clears the last slot and shrinks the count; with 3 digits, slot 2 is cleared and the
        // click data becomes eData[0] + eData[1].
        eData[_INDEX_eDATA - 1] = null;
        pData[_INDEX_eDATA - 1] = -1;
        if (_INDEX_eDATA > 0) {
            _INDEX_eDATA--;
        }

        // Any nonzero masking setting flags the next notification as a deletion.
        if (nFilterViewTO.getMasking() != 0) {
            masked = true;
        }
        String printPadding = "";
        for (int i = 0; i < _INDEX_eDATA; i++) {
            if (!eData[i].equals(null)) {
                printPadding += eData[i];
            } else {
                NFilterLOG.i(decodeString(-table[269], table[217] + 1, 51006), decodeString(365, 44, table[131]));
            }
        }

        // nFilterIP is told to remove one entry as well, so its state stays in step with the local
        // count.
        nFilterIP.remove();
        nFilterViewTO.setClickData(printPadding.getBytes());
        notifyListeners(0x0);
    }

    @Override
    public void resetData() {
        // Replaces both buffers with new ones of _maxlength and zeroes the count; the view TO's
        // click data is left as it was, and listeners are not notified.
        eData = new String[_maxlength];
        pData = new byte[_maxlength];

        _INDEX_eDATA = 0;
    }

}
