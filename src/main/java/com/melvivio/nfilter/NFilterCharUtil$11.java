package com.melvivio.nfilter;

/** Delete button, touch: the handler that every keypad util shares (NFilterNumUtil$10). */
final class NFilterCharUtil$11 extends NFilterNumUtil$10 {
	NFilterCharUtil$11(NFilterCharUtil util) {
		super(util);
	}
}
