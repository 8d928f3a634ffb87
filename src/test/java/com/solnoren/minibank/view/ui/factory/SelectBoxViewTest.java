package com.solnoren.minibank.view.ui.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A template's select box hands on the value of the chosen option under the template's name. */
@RunWith(RobolectricTestRunner.class)
public class SelectBoxViewTest {

	@Test
	public void chosenOptionIsTheParameterAndNoOptionIsInvalid() throws Exception {
		SelectBoxView box = new SelectBoxView(RuntimeEnvironment.getApplication());
		box.bindData(new JSONObject("{\"name\":\"bankCode\",\"options\":[{\"text\":\"A bank\",\"value\":\"004\"},"
				+ "{\"text\":\"B bank\",\"value\":\"088\"}]}"));
		box.setSelection(1);
		assertTrue(box.isValid());
		assertEquals("088", box.getParamBundle().getString("bankCode"));

		box.bindData(new JSONObject("{\"name\":\"bankCode\"}"));
		assertFalse(box.isValid());
		assertTrue(box.getParamBundle().isEmpty());
	}
}
