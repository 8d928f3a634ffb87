package com.solnoren.minibank.view.login;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.solnoren.minibank.base.view.PNativeFragmentBase;

/** The base of the certificate pages: a page that asks for a certificate password and tells the user the outcome. */
public class CertBaseFragment extends PNativeFragmentBase {

	/**
	 * Shows an alert with title and message; okText closes it (okListener runs, if given), and cancelText, when
	 * given, adds a second button.
	 */
	public AlertDialog onShowAlert(Context context, String title, String message, String okText, String cancelText,
			DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
				.setPositiveButton(okText, okListener);
		if (cancelText != null) {
			builder.setNegativeButton(cancelText, cancelListener);
		}
		AlertDialog dialog = builder.create();
		dialog.show();
		return dialog;
	}
}
