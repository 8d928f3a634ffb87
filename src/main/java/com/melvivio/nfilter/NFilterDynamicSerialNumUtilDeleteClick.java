package com.melvivio.nfilter;

/** Delete button, click: the handler that every keypad util shares (NFilterNumUtilDeleteClick). */
final class NFilterDynamicSerialNumUtilDeleteClick extends NFilterNumUtilDeleteClick {
	NFilterDynamicSerialNumUtilDeleteClick(NFilterDynamicSerialNumUtil util) {
		super(util);
	}
}
