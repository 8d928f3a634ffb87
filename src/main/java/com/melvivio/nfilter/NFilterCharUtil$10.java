package com.melvivio.nfilter;

/** Delete button, long click: the handler that every keypad util shares (NFilterNumUtil$9). */
final class NFilterCharUtil$10 extends NFilterNumUtil$9 {
	NFilterCharUtil$10(NFilterCharUtil util) {
		super(util);
	}
}
