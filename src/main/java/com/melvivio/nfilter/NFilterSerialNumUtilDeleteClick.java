package com.melvivio.nfilter;

/** Delete button, click: the handler that every keypad util shares (NFilterNumUtilDeleteClick). */
final class NFilterSerialNumUtilDeleteClick extends NFilterNumUtilDeleteClick {
	NFilterSerialNumUtilDeleteClick(NFilterSerialNumUtil util) {
		super(util);
	}
}
