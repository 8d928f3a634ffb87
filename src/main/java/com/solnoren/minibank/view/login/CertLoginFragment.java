package com.solnoren.minibank.view.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvivio.nfilter.util.NFilterUtils;
import com.solnoren.minibank.R;
import com.solnoren.minibank.base.application.PApplication;
import com.solnoren.minibank.base.util.LogUtil;
import com.solnoren.minibank.model.CertificateItemVo;
import com.solnoren.minibank.util.SecureMagicXSign;
import com.solnoren.minibank.view.transfer.TransferBaseFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Certificate login inside the mobile web: shows the user's certificate, asks for its password on the secure
 * keypad and signs the login data (argument {@link #ARG_SIGN_DATA}); the signature goes back to the page that asked
 * (its result key) as JSON with {@link #KEY_SIGNED_DATA} and {@link #KEY_VID_RANDOM}.
 */
public class CertLoginFragment extends CertBaseFragment {
	public static final String ARG_SIGN_DATA = "signData";
	/** The keypad's result extra with the encrypted password. */
	public static final String EXTRA_ENCRYPTED_DATA = TransferBaseFragment.KEYPAD_ENCRYPTED_DATA;

	public static final String KEY_SIGNED_DATA = "signedData";
	public static final String KEY_VID_RANDOM = "vidRandom";

	public static final int REQUEST_PASSWORD = 903;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		LinearLayout root = new LinearLayout(requireActivity());
		root.setOrientation(LinearLayout.VERTICAL);
		TextView name = new TextView(requireActivity());
		CertificateItemVo item = SecureMagicXSign.getInstance(requireActivity()).getCertificateItem(getCertIndex());
		name.setText(item == null ? getString(R.string.cert_pass_error_msg) : item.getName());
		root.addView(name);
		final Button password = new Button(requireActivity());
		password.setText(R.string.keypad_desc_login);
		password.setOnClickListener(v -> getHostActivity().onShowKeypadByKBSecurityKeypad(v,
				getString(R.string.keypad_desc_login), InputType.TYPE_TEXT_VARIATION_PASSWORD, 0L, REQUEST_PASSWORD));
		root.addView(password);
		return root;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != REQUEST_PASSWORD || resultCode != android.app.Activity.RESULT_OK || data == null) {
			return;
		}
		byte[] plain = NFilterUtils.getInstance().decrypt(data.getStringExtra(EXTRA_ENCRYPTED_DATA));
		login(plain == null ? "" : new String(plain));
	}

	/** Signs the login data with password and hands the signature on; a wrong password shows an alert. */
	public void login(String password) {
		String data = getArguments() == null ? null : getArguments().getString(ARG_SIGN_DATA);
		SecureMagicXSign secureSign = SecureMagicXSign.getInstance(requireActivity());
		String[] signed = null;
		try {
			signed = secureSign.sign(getCertIndex(), password, data);
		} catch (Exception e) {
			LogUtil.error(tag, "certificate login failed", e);
		} finally {
			secureSign.release();
		}
		if (signed == null) {
			onShowAlert(requireActivity(), null, getString(R.string.cert_pass_error_msg), getString(R.string.OK), null,
					null, null);
			return;
		}
		JSONObject result = new JSONObject();
		try {
			result.put(KEY_SIGNED_DATA, signed[0]);
			result.put(KEY_VID_RANDOM, signed[1]);
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		getHostActivity().finishPageForResult(getResultKey(), result);
	}

	private int getCertIndex() {
		return ((PApplication) requireActivity().getApplicationContext()).getCertIndex();
	}
}
