package com.solnoren.minibank.base.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import java.io.File;

/**
 * Images that generated layouts name by path: a file, absolute or under the app's files folder (where the app keeps
 * the images it has cached). A path with no readable image leaves the view as it is.
 */
public class PImageUtil {
	private static final String TAG = "PImageUtil";

	private PImageUtil() {
	}

	/** Shows the image at imagePath as view's background. */
	public static void setBackgroundImage(Context context, View view, String imagePath) {
		Bitmap bitmap = load(context, imagePath);
		if (bitmap != null) {
			view.setBackground(new BitmapDrawable(context.getResources(), bitmap));
		}
	}

	/** Shows the image at imagePath in view, an ImageView; other views get it as background. */
	public static void setImage(Context context, View view, String imagePath) {
		if (!(view instanceof ImageView)) {
			setBackgroundImage(context, view, imagePath);
			return;
		}
		Bitmap bitmap = load(context, imagePath);
		if (bitmap != null) {
			((ImageView) view).setImageBitmap(bitmap);
		}
	}

	private static Bitmap load(Context context, String imagePath) {
		if (imagePath == null || imagePath.length() == 0) {
			return null;
		}
		File file = new File(imagePath);
		if (!file.isAbsolute()) {
			file = new File(context.getFilesDir(), imagePath);
		}
		Bitmap bitmap = file.isFile() ? BitmapFactory.decodeFile(file.getPath()) : null;
		if (bitmap == null) {
			LogUtil.warn(TAG, "no image at " + file);
		}
		return bitmap;
	}
}
