package com.melvivio.nfilter;

import android.view.View;

import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

/**
 * Click handler of a number key
 *
 */
final class NFilterSerialNumUtilKeyClick implements View.OnClickListener
{
	private static final short[] clickTable = { 89, 115, -54, 92, 1, 1, 1, 1, 1, 1, 1, 1, -9, -3293, -1695, 19460,
			-15052, 4324, 28, 10700, -21518, 21518, -14491, -3936, -40, 35, 3, 8, -15, 13 };
	private static int clickSeed = 53;

	private NFilterSerialNumUtil owner;
	private final int[]     values;
	private final int[] permutation;
	NFilterSerialNumUtilKeyClick(NFilterSerialNumUtil pSerialNumUtil, int values[], int permutation[])
	{
		owner = pSerialNumUtil;
		this.values = values;
		this.permutation = permutation;
	}

	/**
	 * Gives 12 - length chars. For example, a length of 4 gives 8. The first char is 51096 -
	 * start, and steps start at clickTable[24 - offset].
	 */
	private static String decodeClickString(int offset, int length, int start)
	{
		int size = 12 - length;
		int value = 51096 - start;
		int index = 24 - offset;
		char chars[] = new char[size];
		int last = size - 1;
		int pos = 0;
		while (true)
		{
			chars[pos] = (char)value;
			if (pos == last)
				return new String(chars);
			short step = clickTable[index];
			pos++;
			index++;
			value += step;
		}
	}

	public final void onClick(View v)
	{
		// A new entry ends any delete state.
		NFilterSerialNumUtil.clearDeleting(owner);

		// Input is full, so the press is ignored.
		if (owner._maxlength == owner._INDEX_eDATA)
			return;

		String returnStr = "";

		byte[] padString = owner.nFilterIP.GenPadString(1, 10);

		int imode = padString[0] & 0xff;
		int index = padString[1] & 0xff;

		int encryptValue[] = owner.nFilterIP.GenRandFromSeed(imode);

		int digitValue = ((Integer)(v.getTag())).intValue();
		digitValue = values[digitValue];
		// Stores the digit's position in the permutation, or -1 if absent, at the slot picked by
		// GenPadString.
		encryptValue[index] = NFilterSerialNumUtil.findIndex(Integer.valueOf(digitValue), permutation);

		String encryptStr = "";
		for (int i = 0; i < encryptValue.length; i++) {
			encryptStr += encryptValue[i];
		}

		// Only the first byte of the encrypted digit is kept per entry.
		owner.pData[owner._INDEX_eDATA] = NFilterUtils.getInstance().encrypt(decodeClickString(clickSeed & 0x5e, clickTable[26] - 1, 0xc765 | (clickTable[26] - 1)).intern(), (new StringBuilder()).append(values[((Integer)(v.getTag())).intValue()]).toString().getBytes())[0];
		owner.eData[owner._INDEX_eDATA] = encryptStr;

		owner._INDEX_eDATA++;

		// Click data is rebuilt from all entries so it matches _INDEX_eDATA.
		for (int i = 0; i < owner._INDEX_eDATA; i++)
		{
			if (!owner.eData[i].equals(null))
			{
				returnStr += owner.eData[i];
			}
			else NFilterLOG.i(decodeClickString(clickTable[4] - 1, (clickTable[4] - 1) + 5, 50986).intern(), decodeClickString(11, clickTable[4] - 1, clickTable[4] - 1).intern());
		}

		owner.nFilterViewTO.setClickData(returnStr.getBytes());

		NFilterSerialNumUtil.notifyListenersOf(owner, 0L);
	}
}
