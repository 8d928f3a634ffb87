package com.melvivio.nfilter;

/** Delete button, click: the handler that every keypad util shares (NFilterNumUtilDeleteClick). */
final class NFilterCharUtilDeleteClick extends NFilterNumUtilDeleteClick {
	NFilterCharUtilDeleteClick(NFilterCharUtil util) {
		super(util);
	}
}
