package com.melvivio.nfilter;

/** Delete button, touch: the handler that every keypad util shares (NFilterNumUtil$10). */
final class NFilterDynamicSerialNumUtil$8 extends NFilterNumUtil$10 {
	NFilterDynamicSerialNumUtil$8(NFilterDynamicSerialNumUtil util) {
		super(util);
	}
}
