package com.melvivio.nfilter;

/** Delete button, long click: the handler that every keypad util shares (NFilterNumUtilDeleteLongClick). */
final class NFilterDynamicSerialNumUtilDeleteLongClick extends NFilterNumUtilDeleteLongClick {
	NFilterDynamicSerialNumUtilDeleteLongClick(NFilterDynamicSerialNumUtil util) {
		super(util);
	}
}
