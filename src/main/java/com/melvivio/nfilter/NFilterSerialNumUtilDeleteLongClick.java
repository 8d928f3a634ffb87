package com.melvivio.nfilter;

/** Delete button, long click: the handler that every keypad util shares (NFilterNumUtilDeleteLongClick). */
final class NFilterSerialNumUtilDeleteLongClick extends NFilterNumUtilDeleteLongClick {
	NFilterSerialNumUtilDeleteLongClick(NFilterSerialNumUtil util) {
		super(util);
	}
}
