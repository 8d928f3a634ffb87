package com.solnoren.minibank.base.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/** A page that shows web content in a {@link PCustomWebView}, whose plugins see this fragment as their page. */
public class PHybridFragment extends Fragment {
	/** The argument with the address to load. */
	public static final String ARG_URL = "url";

	public PCustomWebView webView;

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		webView = new PCustomWebView(requireActivity());
		webView.getBridge().setHybridFragment(this);
		return webView;
	}

	@Override
	public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		loadPage(getArguments() == null ? null : getArguments().getString(ARG_URL));
	}

	/** Loads url, when there is one. */
	public void loadPage(String url) {
		if (url != null && url.length() > 0) {
			webView.loadUrl(url);
		}
	}

}
