package com.solnoren.minibank.view.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The app's progress indicator: a spinning bar and a line of text, used in layouts and as the host's overlay.
 */
public class BizProgressBar extends LinearLayout {

	private final ProgressBar bar;

	private final TextView message;

	public BizProgressBar(Context context) {
		this(context, null);
	}

	public BizProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER);
		bar = new ProgressBar(context);
		bar.setIndeterminate(true);
		message = new TextView(context);
		message.setTextColor(Color.WHITE);
		message.setGravity(Gravity.CENTER);
		addView(bar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		addView(message, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	}

	public void setMessage(String text) {
		message.setText(text);
	}

	/** Shows how far a transfer is: progress of max, or a spinning bar when max is not known. */
	public void setProgress(int progress, int max) {
		bar.setIndeterminate(max <= 0);
		if (max > 0) {
			bar.setMax(max);
			bar.setProgress(progress);
		}
	}
}
