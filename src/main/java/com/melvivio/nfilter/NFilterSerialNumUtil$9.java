package com.melvivio.nfilter;

/** Delete button, click: the handler that every keypad util shares (NFilterNumUtil$8). */
final class NFilterSerialNumUtil$9 extends NFilterNumUtil$8 {
	NFilterSerialNumUtil$9(NFilterSerialNumUtil util) {
		super(util);
	}
}
