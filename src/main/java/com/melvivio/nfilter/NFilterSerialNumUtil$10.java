package com.melvivio.nfilter;

/** Delete button, long click: the handler that every keypad util shares (NFilterNumUtil$9). */
final class NFilterSerialNumUtil$10 extends NFilterNumUtil$9 {
	NFilterSerialNumUtil$10(NFilterSerialNumUtil util) {
		super(util);
	}
}
