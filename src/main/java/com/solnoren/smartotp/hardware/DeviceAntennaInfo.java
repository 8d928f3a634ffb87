/*
 * Holds one cached set of tagging information: model, nick, type, direction, width, height and a
 * list of points. It is rebuilt from preference strings read through SharedPreUtil.
 * getDeviceAntennaInfo loads it on first use and keeps it in a static field, while
 * loadDeviceAntennaInfo reloads it and replaces that field. The instance handed out is shared, so
 * setters change what every later caller of getDeviceAntennaInfo sees. When no points are stored
 * or they fail to parse, a default instance is returned, which isDefaultAntennaInfo reports as
 * true.
 */
package com.solnoren.smartotp.hardware;

import android.content.Context;
import android.graphics.Point;

import com.solnoren.smartotp.data.SharedPreUtil;

import java.util.ArrayList;

public class DeviceAntennaInfo {
	public static final String CARD_DIRECTION_HORIZONTAL = "2";
	public static final String CARD_DIRECTION_VERTICAL = "1";

	/**
	 * Shared across all callers; null until the first load.
	 */
	private static DeviceAntennaInfo mInstance = null;

	private ArrayList<Point> coordinates;
	private String direction;
	private int height;
	private String model;
	private String nick;
	private String type;
	private int width;

	/**
	 * Default instance: empty strings, no points, and -1 for width and height, unlike a loaded
	 * instance, where an empty stored size becomes 0.
	 */
	private DeviceAntennaInfo() {
		coordinates = new ArrayList();
		model = "";
		nick = "";
		type = "";
		direction = "";
		width = -1;
		height = -1;
	}

	private DeviceAntennaInfo(String model, String nick, String type,
			String direction, int width, int height, ArrayList<Point> coordinates) {
		this.model = model;
		this.nick = nick;
		this.type = type;
		this.direction = direction;
		this.width = width;
		this.height = height;
		this.coordinates = coordinates;
	}

	private static final DeviceAntennaInfo doLoadDeviceAntennaInfo(Context context) {
		ArrayList<Point> points = new ArrayList<>();
		String model = SharedPreUtil.getPrefTaggingInfoModel(context);
		String nick = SharedPreUtil.getPrefTaggingInfoNick(context);
		String type = SharedPreUtil.getPrefTaggingInfoType(context);
		String direction = SharedPreUtil.getPrefTaggingInfoDirection(context);
		int width;
		// An empty stored width becomes 0; any other text must parse as an int, and this parse
		// sits outside the try below, so non-numeric text throws NumberFormatException to the
		// caller.
		if (SharedPreUtil.getPrefTaggingInfoWidth(context).equals("")) {
			width = 0;
		} else {
			width = Integer.parseInt(SharedPreUtil
					.getPrefTaggingInfoWidth(context));
		}
		int height;
		if (SharedPreUtil.getPrefTaggingInfoHeight(context).equals("")) {
			height = 0;
		} else {
			height = Integer.parseInt(SharedPreUtil
					.getPrefTaggingInfoHeight(context));
		}
		String coordinates = SharedPreUtil
				.getPrefTaggingInfoCoordinates(context);
		// With no stored points, the default instance comes back and the model, nick, type,
		// direction and sizes read above are dropped.
		if (coordinates.isEmpty()) {
			return new DeviceAntennaInfo();
		} else {
			try {
				// Stored as "x,y/x,y/..."
				String[] entries = coordinates.split("/");
				// For example, "10,20/30,40" yields Point(10,20) and then Point(30,40); an entry
				// without a comma or with non-numeric parts throws, and the catch returns the
				// default instance.
				for (int i = 0; i < entries.length; ++i) {
					String[] xy = entries[i].split(",");
					points.add(new Point(
							Integer.parseInt(xy[0]), Integer
									.parseInt(xy[1])));
				}
				return new DeviceAntennaInfo(model, nick, type, direction,
						width, height, points);
			} catch (Exception e) {
				return new DeviceAntennaInfo();
			}
		}
	}

	public static DeviceAntennaInfo getDeviceAntennaInfo(Context context) {
		// Loads only once, so later preference changes are not seen until loadDeviceAntennaInfo
		// runs.
		if (mInstance == null) {
			mInstance = doLoadDeviceAntennaInfo(context);
		}
		return mInstance;
	}

	public static DeviceAntennaInfo loadDeviceAntennaInfo(Context context) {
		// Always re-reads preferences and replaces the cached instance; objects returned earlier
		// keep their old values.
		mInstance = doLoadDeviceAntennaInfo(context);
		return mInstance;
	}

	public ArrayList<Point> getCoordinates() {
		// Returns the list itself, so changes made by the caller alter the cached instance.
		return coordinates;
	}

	public String getDirection() {
		return direction;
	}

	public int getHeight() {
		return height;
	}

	public String getModel() {
		return model;
	}

	public String getNick() {
		return nick;
	}

	public String getType() {
		return type;
	}

	public int getWidth() {
		return width;
	}

	public boolean isDefaultAntennaInfo() {
		// Judged only by the point list, whichever constructor produced the instance.
		if (coordinates
				.isEmpty()) {
			return true;
		} else {
			return false;
		}
	}

	public void setCoordinates(ArrayList<Point> coordinates) {
		this.coordinates = coordinates;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public void setNick(String nick) {
		this.nick = nick;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setWidth(int width) {
		this.width = width;
	}
}
