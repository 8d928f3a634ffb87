package com.melvivio.nfilter;

/** Delete button, touch: the handler that every keypad util shares (NFilterNumUtilDeleteTouch). */
final class NFilterSerialNumUtilDeleteTouch extends NFilterNumUtilDeleteTouch {
	NFilterSerialNumUtilDeleteTouch(NFilterSerialNumUtil util) {
		super(util);
	}
}
