package com.solnoren.minibank.view.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

/**
 * The app's alert and confirm dialog: a title, a message and one or two buttons.
 */
public class BizAlertDialog extends AlertDialog {

	/** What a button does; a lambda or an {@link OnClickListener}. */
	public interface OnButtonClickListener {
		void onClick(DialogInterface dialog);
	}

	/** A button listener that the pages implement either as onClick or as onConfirm. */
	public interface OnClickListener extends OnButtonClickListener {

		@Override
		default void onClick(DialogInterface dialog) {
			onConfirm(dialog);
		}

		default void onConfirm(DialogInterface dialog) {
		}
	}

	public BizAlertDialog(Context context, String title, String message, String okText, String cancelText,
			final OnButtonClickListener okListener, final OnButtonClickListener cancelListener, boolean cancelable) {
		super(context);
		if (!TextUtils.isEmpty(title)) {
			setTitle(title);
		}
		setMessage(message);
		setCancelable(cancelable);
		setButton(BUTTON_POSITIVE, okText, (dialog, which) -> {
			if (okListener != null) {
				okListener.onClick(dialog);
			}
		});
		if (cancelText != null) {
			setButton(BUTTON_NEGATIVE, cancelText, (dialog, which) -> {
				if (cancelListener != null) {
					cancelListener.onClick(dialog);
				}
			});
		}
	}
}
