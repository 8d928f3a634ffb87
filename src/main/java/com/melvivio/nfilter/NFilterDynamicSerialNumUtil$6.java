package com.melvivio.nfilter;

/** Delete button, click: the handler that every keypad util shares (NFilterNumUtil$8). */
final class NFilterDynamicSerialNumUtil$6 extends NFilterNumUtil$8 {
	NFilterDynamicSerialNumUtil$6(NFilterDynamicSerialNumUtil util) {
		super(util);
	}
}
