package com.solnoren.minibank.view.smartotp.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.View;

import com.solnoren.smartotp.hardware.DeviceAntennaInfo;

import java.util.List;

/**
 * Marks where the phone's NFC antenna is, so that the user knows where to hold the OTP card: the antenna info's
 * points lie on a width x height grid over the screen, and their middle, scaled to this view, is the antenna
 * centre. The owner is told the centre whenever the view's size changes it. With no points the centre is the
 * middle of the view.
 */
public class NfcAntennaView extends View {

	/** Told the antenna centre, in this view's pixels. */
	public interface INfcAntennaViewCallBack {
		void onAntennaCenterChanged(Point centerPoint);
	}

	private final DeviceAntennaInfo antennaInfo;
	private final INfcAntennaViewCallBack callBack;
	private final Point centerPoint = new Point();
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public NfcAntennaView(Context context, DeviceAntennaInfo antennaInfo, INfcAntennaViewCallBack callBack) {
		super(context);
		this.antennaInfo = antennaInfo;
		this.callBack = callBack;
		paint.setColor(Color.argb(0x80, 0x1E, 0x88, 0xE5));
	}

	public Point getCenterPoint() {
		return centerPoint;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		List<Point> points = antennaInfo == null ? null : antennaInfo.getCoordinates();
		if (points == null || points.isEmpty() || antennaInfo.getWidth() <= 0 || antennaInfo.getHeight() <= 0) {
			centerPoint.set(w / 2, h / 2);
		} else {
			long sumX = 0;
			long sumY = 0;
			for (Point point : points) {
				sumX += point.x;
				sumY += point.y;
			}
			centerPoint.set((int) (sumX * w / ((long) points.size() * antennaInfo.getWidth())),
					(int) (sumY * h / ((long) points.size() * antennaInfo.getHeight())));
		}
		if (callBack != null) {
			callBack.onAntennaCenterChanged(new Point(centerPoint));
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.drawCircle(centerPoint.x, centerPoint.y, Math.min(getWidth(), getHeight()) / 8f, paint);
	}
}
