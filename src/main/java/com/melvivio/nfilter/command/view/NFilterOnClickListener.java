package com.melvivio.nfilter.command.view;

/** Receives every keypad event: keys, delete, paste, shuffle, focus moves, close and errors. */
public interface NFilterOnClickListener {
	void onNFilterClick(NFilterTO nFilterTO);
}
