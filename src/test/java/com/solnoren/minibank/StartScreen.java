package com.solnoren.minibank;

import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solnoren.minibank.view.HandMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Starts the app: runs the launcher under Robolectric, prints the texts that its screen shows (in order) and saves
 * a picture of the screen as target/start-screen.png. Not part of the test run; start it with
 * {@code mvn -B -q test -Dtest=StartScreen} (native graphics: Linux x86_64, macOS or Windows).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartScreen {

	/** Texts of the text views that show on the screen, with where they are. */
	private static void collectTexts(View view, List<Object[]> texts) {
		Rect visible = new Rect();
		if (!view.isShown() || !view.getGlobalVisibleRect(visible)) {
			return;
		}
		if (view instanceof TextView) {
			CharSequence text = ((TextView) view).getText();
			if (text != null && text.length() > 0) {
				texts.add(new Object[] {visible, text.toString()});
			}
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				collectTexts(group.getChildAt(i), texts);
			}
		}
	}

	@Test
	public void start() throws Exception {
		HandMainActivity activity = Robolectric.buildActivity(HandMainActivity.class).setup().visible().get();
		View screen = activity.getWindow().getDecorView();

		List<Object[]> texts = new ArrayList<>();
		collectTexts(screen, texts);
		texts.sort(Comparator.comparingInt((Object[] t) -> ((Rect) t[0]).top).thenComparingInt(t -> ((Rect) t[0]).left));
		System.out.println("The screen shows (top to bottom):");
		for (Object[] text : texts) {
			System.out.println("  " + text[1]);
		}

		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		File png = new File(System.getProperty("user.dir"), "target/start-screen.png");
		try (OutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Picture of the screen: " + png);
		assertFalse(texts.isEmpty());
	}
}
