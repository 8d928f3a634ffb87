package com.melvivio.nfilter;

/** Delete button, long click: the handler that every keypad util shares (NFilterNumUtil$9). */
final class NFilterDynamicSerialNumUtil$7 extends NFilterNumUtil$9 {
	NFilterDynamicSerialNumUtil$7(NFilterDynamicSerialNumUtil util) {
		super(util);
	}
}
