package com.melvivio.nfilter;

/** Delete button, touch: the handler that every keypad util shares (NFilterNumUtilDeleteTouch). */
final class NFilterDynamicSerialNumUtilDeleteTouch extends NFilterNumUtilDeleteTouch {
	NFilterDynamicSerialNumUtilDeleteTouch(NFilterDynamicSerialNumUtil util) {
		super(util);
	}
}
