package com.melvivio.nfilter;

/** Delete button, click: the handler that every keypad util shares (NFilterNumUtil$8). */
final class NFilterCharUtil$9 extends NFilterNumUtil$8 {
	NFilterCharUtil$9(NFilterCharUtil util) {
		super(util);
	}
}
