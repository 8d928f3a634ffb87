/*
 * Custom View that draws bitmap pairs in dispatchDraw rather than onDraw. Each pair is a
 * background image scaled to bitmapWidth by bitmapHeight with a foreground inset 10 pixels on
 * every side. One pair is drawn at x,y and another at fakeX,fakeY, each only when its resource ids
 * are positive. Bitmaps are decoded, drawn and recycled on every pass, and invalidate at the end
 * requests the next pass. The text value is read from an XML attribute at inflation and returned
 * by getText.
 */
package com.melvivio.nfilter.command.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public class NFilterToolTipView extends View {
	private String text = null;
	/**
	 * Resource ids default to 0, which suppresses drawing, so setters must supply positive ids.
	 */
	private int bgResourceId;
	private int x = 0;
	private int y = 0;
	private int fakeX = 0;
	private int fakeY = 0;
	private int bitmapWidth;
	private int bitmapHeight;
	private int fakeResourceId;
	private int resourceId;
	
	private static final byte[] stringTable = {2, 40, -14, -88, -17, 17, -6};

	public NFilterToolTipView(Context context) {
		super(context);
	}

	public NFilterToolTipView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * attrs must be non-null. The attribute is looked up with a null namespace under a name built
	 * by decodeString; the one-argument constructor leaves text null.
	 */
	public NFilterToolTipView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		text = attrs.getAttributeValue(null, decodeString().intern());
		
	}
	
	/**
	 * Builds 4 bytes: the first is 116, and each later one adds stringTable[e]+2 for e from 4 to
	 * 6.
	 */
	private static String decodeString() {
		@SuppressWarnings("all")
		byte[] encode = stringTable;
		
		final byte[] data = new byte[4];
		int key = 2;
		int s = 116;
		int e = 3;
		
		for(int i = -1; ;) {
			data[++i] = (byte)s;
			e++;
			if(i == 3) break;
			s += encode[e] + key;
		}
		
		return new String(data, 0);
	}
	
	public void setBgResourceID(int setBgResourceID) {
		this.bgResourceId = setBgResourceID;
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		// The real pair needs both ids to be positive. For x = 0 and width 100, the foreground
		// spans 10 to 90.
		if(resourceId > 0 && bgResourceId > 0) {
		    Bitmap anImage = BitmapFactory.decodeResource(getResources(), resourceId);
		    Bitmap anImage1 = BitmapFactory.decodeResource(getResources(), bgResourceId);
		    
		    canvas.drawBitmap(anImage1, null, new Rect(x, y, x + bitmapWidth, y + bitmapHeight), null);
		    canvas.drawBitmap(anImage, null, new Rect(x + 10, y + 10, x + bitmapWidth-10, y + bitmapHeight-10), null);
		
		    anImage.recycle();
		    anImage1.recycle();
		}
		
		// Only fakeResourceId is checked here, yet bgResourceId is decoded too, so it must also be
		// valid whenever a fake id is set.
		if(fakeResourceId > 0) {
			Bitmap anImage2 = BitmapFactory.decodeResource(getResources(), fakeResourceId);
			Bitmap anImage3 = BitmapFactory.decodeResource(getResources(), bgResourceId);
			canvas.drawBitmap(anImage3, null, new Rect(fakeX, fakeY, fakeX + bitmapWidth, fakeY + bitmapHeight), null);
			canvas.drawBitmap(anImage2, null, new Rect(fakeX + 10, fakeY + 10, fakeX + bitmapWidth-10, fakeY + bitmapHeight-10), null);
		
			anImage2.recycle();
		    anImage3.recycle();
		}
		
		// Schedules another draw, so the bitmaps are decoded again on every frame while the view
		// is attached.
		invalidate();
	}

	public int getBitmapHeight() {
		return bitmapHeight;
	}

	public int getBitmapWidth() {
		return bitmapWidth;
	}

	public String getText() {
		return text;
	}

	/**
	 * Left empty because all drawing happens in dispatchDraw.
	 */
	@Override
	protected void onDraw(Canvas canvas) {

	}

	@Override
	protected void onFinishInflate() {
		// Makes the view clickable once it has been inflated from XML.
		setClickable(true);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		// Measure the view and its content to determine the measured width and
		// the measured height. This method is invoked by measure(int, int) and
		// should be overriden by subclasses to provide accurate and efficient
		// measurement of their contents.

		int calcHeight = 0;
		int calcWidth = 0;

		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);

		// Under AT_MOST, the height is fixed at 20 whatever the limit is; the other modes take the
		// given size.
		switch (heightMode) {

		case MeasureSpec.UNSPECIFIED:
			calcHeight = heightSize;
			break;

		case MeasureSpec.AT_MOST:
			calcHeight = 20;
			break;

		case MeasureSpec.EXACTLY:
			calcHeight = heightSize;
			break;
		}

		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);

		// Width follows the same rule with 100, so a wrap_content spec of at most 500 by 500
		// measures 100 by 20.
		switch (widthMode) {

		case MeasureSpec.UNSPECIFIED:
			calcWidth = widthSize;
			break;

		case MeasureSpec.AT_MOST:
			calcWidth = 100;
			break;

		case MeasureSpec.EXACTLY:
			calcWidth = widthSize;
			break;
		}

		setMeasuredDimension(calcWidth, calcHeight);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
	}

	public void setBitmapHeight(int bh) {
		bitmapHeight = bh;
	}

	public void setBitmapWidth(int bw) {
		bitmapWidth = bw;
	}
	
	public void setFakeResourceID(int fakeResourceID) {
		this.fakeResourceId = fakeResourceID;
	}

	public void setFakeX(int fakeX) {
		this.fakeX = fakeX;
	}
	
	public void setFakeY(int fakeY) {
		this.fakeY = fakeY;
	}
	
	@Override
	public void setLayoutParams(ViewGroup.LayoutParams params) {
		super.setLayoutParams(params);
	}
	
	public void setResourceID(int resourceID) {
		this.resourceId = resourceID;
	}
	
	public void setText(String text) {
		this.text = text;
	}

	/**
	 * This int overload only stores the draw offset used in dispatchDraw; it does not move the
	 * view the way View.setX(float) does.
	 */
	public void setX(int x) {
		this.x = x;
	}

	public void setY(int y) {
		this.y = y;
	}

}
