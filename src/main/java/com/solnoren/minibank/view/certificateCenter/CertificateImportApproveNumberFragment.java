package com.solnoren.minibank.view.certificateCenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.solnoren.minibank.R;

/**
 * The certificate import page: the user types the 13-digit approval number that the PC shows, and the certificate
 * is fetched from the certificate relay and stored (the base class's import).
 */
public class CertificateImportApproveNumberFragment extends CertificateImportApproveNumberBaseFragment {

	public EditText approveNumberView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.certificate_import_approve_number, container, false);
		approveNumberView = root.findViewById(R.id.edit_approve_number);
		root.findViewById(R.id.btn_confirm).setOnClickListener(v -> startImport());
		return root;
	}

	/** Imports the certificate of the typed approval number. */
	public void startImport() {
		try {
			importCert(approveNumberView.getText().toString().trim());
		} catch (Throwable thrown) {
			throw CertificateImportApproveNumberFragment.<RuntimeException>rethrow(thrown);
		}
	}

	// rethrows the import's undeclared throwables as they are
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
