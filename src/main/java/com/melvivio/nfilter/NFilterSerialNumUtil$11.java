package com.melvivio.nfilter;

/** Delete button, touch: the handler that every keypad util shares (NFilterNumUtil$10). */
final class NFilterSerialNumUtil$11 extends NFilterNumUtil$10 {
	NFilterSerialNumUtil$11(NFilterSerialNumUtil util) {
		super(util);
	}
}
