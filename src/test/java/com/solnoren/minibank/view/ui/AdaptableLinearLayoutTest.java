package com.solnoren.minibank.view.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solnoren.minibank.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The list that the transfer and inquiry pages fill through an adapter. */
@RunWith(RobolectricTestRunner.class)
public class AdaptableLinearLayoutTest {

	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	@Test
	public void showsOneRowPerItemAndFollowsTheAdapter() {
		AdaptableLinearLayout list = new AdaptableLinearLayout(activity);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1,
				new ArrayList<String>());
		adapter.add("first");
		adapter.add("second");
		list.setAdapter(adapter);
		assertEquals(2, list.getChildCount());
		assertEquals("second", ((TextView) list.getChildAt(1)).getText().toString());

		adapter.add("third");
		assertEquals(3, list.getChildCount());
		adapter.remove("first");
		list.performRefresh();
		assertEquals(2, list.getChildCount());
		assertEquals("second", ((TextView) list.getChildAt(0)).getText().toString());
	}

	@Test
	public void emptyListShowsTheEmptyLayoutOnlyWhenAsked() {
		AdaptableLinearLayout list = new AdaptableLinearLayout(activity);
		list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, new ArrayList<String>()));
		list.setEmptyView(R.layout.view_inquiry_nothing_bottom_line);
		assertEquals(0, list.getChildCount());
		list.setShowEmptyView(true);
		assertEquals(1, list.getChildCount());
		assertTrue(list.getChildAt(0).findViewById(R.id.bottom_line) != null);
	}
}
