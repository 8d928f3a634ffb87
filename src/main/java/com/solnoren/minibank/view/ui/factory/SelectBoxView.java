package com.solnoren.minibank.view.ui.factory;

import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A template's select box: {"name": param name, "options": [{"text": shown, "value": sent}, ...]}. The chosen
 * option's value is the template's parameter; a box is valid when an option is chosen.
 */
public class SelectBoxView extends Spinner implements TemplateView.TemplateViewInterface {
	public static final String KEY_NAME = "name";
	public static final String KEY_OPTIONS = "options";
	public static final String KEY_TEXT = "text";
	public static final String KEY_VALUE = "value";

	private String paramName;
	private final ArrayList<String> values = new ArrayList<>();

	public SelectBoxView(Context context) {
		super(context);
	}

	@Override
	public void bindData(JSONObject json) {
		paramName = json.optString(KEY_NAME);
		values.clear();
		ArrayList<String> texts = new ArrayList<>();
		JSONArray options = json.optJSONArray(KEY_OPTIONS);
		for (int i = 0; options != null && i < options.length(); i++) {
			JSONObject option = options.optJSONObject(i);
			if (option != null) {
				texts.add(option.optString(KEY_TEXT));
				values.add(option.optString(KEY_VALUE));
			}
		}
		ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, texts);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		setAdapter(adapter);
	}

	@Override
	public boolean isValid() {
		int position = getSelectedItemPosition();
		return position >= 0 && position < values.size();
	}

	@Override
	public Bundle getParamBundle() {
		Bundle bundle = new Bundle();
		if (isValid()) {
			bundle.putString(paramName, values.get(getSelectedItemPosition()));
		}
		return bundle;
	}
}
