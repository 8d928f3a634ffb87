package com.melvivio.nfilter;

/** Delete button, long click: the handler that every keypad util shares (NFilterNumUtilDeleteLongClick). */
final class NFilterCharUtilDeleteLongClick extends NFilterNumUtilDeleteLongClick {
	NFilterCharUtilDeleteLongClick(NFilterCharUtil util) {
		super(util);
	}
}
