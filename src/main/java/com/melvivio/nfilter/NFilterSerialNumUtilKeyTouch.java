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
	NFilterSerialNumUtilKeyTouch(NFilterSerialNumUtil pSerialNumUtil, int pA3[], int pA3_2[])
	{
		owner = pSerialNumUtil;
		values = pA3;
		permutation = pA3_2;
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

			byte[] pDataStr2 = owner.nFilterIP.GenPadString(1, 10);

			int imode7 = pDataStr2[0] & 0xff;
			int index7 = pDataStr2[1] & 0xff;

			int encryptValue[] = owner.nFilterIP.GenRandFromSeed(imode7);

			// The tag is the slot index, and values maps it to the digit shown there.
			int digitValue = ((Integer)(v.getTag())).intValue();
			digitValue = values[digitValue];
			// Stores the digit's position in the permutation, or -1 if it is absent, at the slot
			// picked by GenPadString.
			encryptValue[index7] = NFilterSerialNumUtil.findIndex(Integer.valueOf(digitValue), permutation);

			String pPosition3 = "";
			for (int i6 = 0; i6 < encryptValue.length; i6++) {
				pPosition3 += encryptValue[i6];
			}

			// Only the first byte of the encrypted digit is kept.
			owner.pData[owner._INDEX_eDATA] = NFilterUtils.getInstance().encrypt(decodeTouchString(-touchTable[4], touchTable[26], 0xc764 | touchTable[26]).intern(), (new StringBuilder()).append(values[((Integer)(v.getTag())).intValue()]).toString().getBytes())[0];
			owner.eData[owner._INDEX_eDATA] = pPosition3;

			owner._INDEX_eDATA++;

			for (int i7 = 0; i7 < owner._INDEX_eDATA; i7++)
			{
				if (!owner.eData[i7].equals(null))
				{
					returnStr += owner.eData[i7];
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
