package com.melvivio.nfilter;

/** Delete button, touch: the handler that every keypad util shares (NFilterNumUtilDeleteTouch). */
final class NFilterCharUtilDeleteTouch extends NFilterNumUtilDeleteTouch {
	NFilterCharUtilDeleteTouch(NFilterCharUtil util) {
		super(util);
	}
}
