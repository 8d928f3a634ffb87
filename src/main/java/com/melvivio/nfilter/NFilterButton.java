package com.melvivio.nfilter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/** Key of the inline keypads, inflated from their layouts. */
public class NFilterButton extends ImageButton {
	public NFilterButton(Context context) {
		super(context);
	}

	public NFilterButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NFilterButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
