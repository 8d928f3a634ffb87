package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

/**
 * Touch handler of a number key, used when fake button presses are enabled
 *
 */
final class NFilterSerialNumUtilKeyTouch implements View.OnTouchListener
{
	private NFilterSerialNumUtil owner;
	private final int[]     values;
	private final int[] permutation;
	NFilterSerialNumUtilKeyTouch(NFilterSerialNumUtil pSerialNumUtil, int values[], int permutation[])
	{
		owner = pSerialNumUtil;
		this.values = values;
		this.permutation = permutation;
	}

	public final boolean onTouch(View v, MotionEvent me)
	{
		// The highlighted key is chosen through getFakeIndex from the touched key's position. It
		// is kept in pressedIndex2 so ACTION_UP releases the same button.
		if (me.getAction() == MotionEvent.ACTION_DOWN) {
			int keyValues[] = owner.keyValues;
			owner.pressedIndex2 = keyValues[owner.getFakeIndex(10,
					NFilterSerialNumUtil.findKeyValueIndex(owner, (Integer)(v.getTag())))];
			owner.keyButton[owner.pressedIndex2].setPressed(true);
		} else if (me.getAction() == MotionEvent.ACTION_UP) {
			owner.keyButton[owner.pressedIndex2].setPressed(false);
			NFilterSerialNumUtil.clearDeleting(owner);
			// The highlight is cleared before this check, so a full input still releases the key.
			if (owner._maxlength == owner._INDEX_eDATA)
			{
				return false;
			}

			String returnStr = "";

			byte[] padString = owner.nFilterIP.GenPadString(1, 10);

			int imode = padString[0] & 0xff;
			int index = padString[1] & 0xff;

			int encryptValue[] = owner.nFilterIP.GenRandFromSeed(imode);

			// The tag is the slot index, and values maps it to the digit shown there.
			int digitValue = ((Integer)(v.getTag())).intValue();
			digitValue = values[digitValue];
			// Stores the digit's position in the permutation, or -1 if it is absent, at the slot
			// picked by GenPadString.
			encryptValue[index] = NFilterSerialNumUtil.findIndex(Integer.valueOf(digitValue), permutation);

			String encryptStr = "";
			for (int i = 0; i < encryptValue.length; i++) {
				encryptStr += encryptValue[i];
			}

			// Only the first byte of the encrypted digit is kept.
			owner.pData[owner._INDEX_eDATA] = NFilterUtils.getInstance().encrypt(decodeTouchString(-touchTable[4], touchTable[26], 0xc764 | touchTable[26]).intern(), (new StringBuilder()).append(values[((Integer)(v.getTag())).intValue()]).toString().getBytes())[0];
			owner.eData[owner._INDEX_eDATA] = encryptStr;

			owner._INDEX_eDATA++;

			for (int i = 0; i < owner._INDEX_eDATA; i++)
			{
				if (!owner.eData[i].equals(null))
				{
					returnStr += owner.eData[i];
				}
				else NFilterLOG.i(decodeTouchString(touchSeed & 0x7b, touchTable[4] - 1, 0xc72a | (touchTable[4] - 1)).intern(), decodeTouchString(touchTable[27], touchTable[27] - 3, (touchTable[27] - 3) - 5).intern());
			}

			owner.nFilterViewTO.setClickData(returnStr.getBytes());

			NFilterSerialNumUtil.notifyListenersOf(owner, 0L);
			// Returning false leaves the event unconsumed. Other actions are ignored.
			return false;
		}
		return false;
	}

	private static int touchSeed = 151;
	private static final short[] touchTable = {
		69,
		-14,
		-123,
		12,
		1,
		1,
		1,
		1,
		1,
		1,
		1,
		1,
		-9,
		-3293,
		-1695,
		19460,
		-15052,
		4324,
		28,
		10700,
		-21518,
		21518,
		-14491,
		-3936,
		-40,
		35,
		3,
		8,
		-15,
		13
	};

	/**
	 * Gives length + 7 chars. The first is 51096 - start, and steps are read from
	 * touchTable[offset + 5] on.
	 */
	private static String decodeTouchString(int offset, int length, int start)
	{
		int value = 51096 - start;
		int index = offset + 4;
		char chars[] = new char[length + 7];
		int last = chars.length - 1;
		int pos = -1;
		do
		{
			chars[++pos] = (char)value;
			index++;
			if (pos == last)
				break;
			value += touchTable[index];
		} while (true);
		return new String(chars);
	}
}
