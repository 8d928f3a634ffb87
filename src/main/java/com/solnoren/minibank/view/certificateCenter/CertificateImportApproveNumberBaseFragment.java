/*
 * Imports a certificate and its private key from a transfer service with a 13-character approval
 * number, writes them into local signing storage, and reports the outcome in a dialog. importCert
 * shows a progress bar and starts at most one worker thread. The worker runs the CertTransferMgr
 * steps in a fixed order, then the SecureMagicXSign load and write steps. Each failure kind is
 * raised as its own exception and mapped to one show… method, which posts a dialog task to the
 * shared mainHandler. workerThread is the busy flag: the dialog tasks clear it, and the worker's
 * finally block finalizes the transfer manager and signals progressHandler to hide the bar.
 */
package com.solnoren.minibank.view.certificateCenter;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.crosscert.android.core.CertTransferMgr;
import com.solnoren.minibank.R;
import com.solnoren.minibank.base.util.LogUtil;
import com.solnoren.minibank.base.view.PNativeFragmentBase;
import com.solnoren.minibank.util.SecureMagicXSign;
import com.solnoren.minibank.view.ui.BizAlertDialog;

import unnamed.AppSuitLinker1;
import unnamed.AppSuitLinker3;
import unnamed.AppSuitLinker4;
import unnamed.AppSuitLinker6;
import unnamed.StringDecoder;

public abstract class CertificateImportApproveNumberBaseFragment extends PNativeFragmentBase {
	/**
	 * Static, so every instance shares it; the no-argument Handler binds to the looper of the
	 * thread that first initializes this class, and all dialog tasks are posted here.
	 */
	public static Handler mainHandler = new Handler();
	/**
	 * Non-null while an import is running or its result dialog is still pending. importCert uses
	 * it as a guard against starting a second worker, and the failure tasks only show a dialog
	 * while it is still set. The dialog tasks clear it, not the worker itself.
	 */
	public Thread workerThread = null;
	/**
	 * Written by the worker thread and cleared by close, so it is only meaningful between
	 * getInstance and the worker's finally block.
	 */
	public CertTransferMgr certTransferMgr = null;

	/**
	 * The import runs asynchronously, so the returned boolean does not report its result. It comes
	 * from a comparison on a parsed decoded string and is computed the same way whether or not a
	 * new worker was started.
	 */
	public boolean importCert(final String approveNumber) throws Throwable {
		// The bar is shown before the busy check, so a repeat call during an import shows it
		// again; only the running worker's finally block hides it, through progressHandler.
		getHostActivity().showProgressBar();

		// One import at a time: while an earlier worker or its dialog is pending, the call starts
		// nothing new.
		if (workerThread == null) {
			workerThread = new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						// Set only after the success dialog has been posted; the finally block
						// reads it to choose the message value it sends.
						boolean succeeded = false;
						try {
							SecureMagicXSign secureMagicXSign = SecureMagicXSign.getInstance(getActivity());

							// App info must be registered before getInstance. A false result ends
							// the import with the generic transfer failure dialog.
							if (!CertTransferMgr.SetAppInfo(getActivity(), StringDecoder.decode(new byte[] {}, 1170749428, -860235167,
									2141700628, -1594618185))) {
								throw new CertTransferException();
							}

							// Kept in the field so that close can finalize it from the finally
							// block, whichever step fails.
							certTransferMgr = CertTransferMgr.getInstance();
							if (certTransferMgr == null) {
								throw new CertTransferException();
							}

							//	승인번호는 13자리여야 함
							if (approveNumber == null || 13 != approveNumber.length()) {
								throw new ApproveNumberLengthException();
							}

							// The second argument is a boolean obtained by comparing a parsed
							// decoded string with 1.
							if (!certTransferMgr.transV2Init(StringDecoder.decode(new byte[] {}, 1170749428, -860235167, 2141700628,
									-1594618185), Integer.parseInt(StringDecoder.decode(new byte[] {}, -1062778987, -548710208, 74336477,
									-382810586)) > 1)) {
								throw new CertTransferException();
							}

							// The receiver info combines a Settings.Secure value looked up under a
							// decoded key, this decoded string, the approval number and the
							// literal 16. A false result is treated as a transfer failure.
							String random = StringDecoder.decode(961292920, new byte[] {}, -989190412, -260983986);
							if (!certTransferMgr.transV2SendReceiverInfo(Settings.Secure.getString(getActivity().getContentResolver(),
									StringDecoder.decode(-1223200259, 905251309, 879673658, new byte[] {}, 2016790616)), random,
									approveNumber, 16)) {
								throw new CertTransferException();
							}

							// Any false result from a transfer call becomes CertTransferException,
							// so the user sees the same dialog for every such step.
							if (!certTransferMgr.transV2ImportCert()) {
								throw new CertTransferException();
							}

							// The four byte arrays are read only after a successful import; any of
							// them may be null, which the next checks handle.
							byte[] signCert = certTransferMgr.transGetSignCert();
							byte[] signKey = certTransferMgr.transGetSignPriKey();
							byte[] kmCert = certTransferMgr.transGetKmCert();
							byte[] kmKey = certTransferMgr.transGetKmPriKey();

							// Starts as 1 or 0, depending on whether a parsed decoded value
							// exceeds 0.
							int nSignKeyPass = Integer.parseInt(StringDecoder.decode(-333696908, new byte[] {}, -359080885)) > 0 ? 1 : 0;

							//	서명용 인증서가 없으면 KM 인증서를 사용
							if (signCert == null) {
								nSignKeyPass = Integer.parseInt(StringDecoder.decode(-86225477, 101273918, new byte[] {}, -577440247)) > 1
										? 2 : 1;
								signCert = kmCert;
								signKey = kmKey;
							}

							// Reached as null only when both the signing and the KM certificate
							// are missing; this counts as a transfer failure.
							if (signCert == null) {
								throw new CertTransferException();
							}

							// Used later as the write flag when the external storage state matches
							// the decoded string in the nFlag expression.
							int nKmKeyPass = Integer.parseInt(StringDecoder.decode(-86225477, 101273918, new byte[] {}, -577440247)) > 1
									? 2 : 1;

							// The media type, location and certificate media values are each
							// picked between two small integers by a threshold comparison on a
							// parsed decoded value.
							int nMediaType = Integer.parseInt(StringDecoder.decode(-333696908, new byte[] {}, -359080885)) > 0 ? 1 : 0;
							int nLocation = Integer.parseInt(StringDecoder.decode(new byte[] {72}, -144309388, 1631454884)) > 2 ? 3 : 2;
							int nCertMedia = Integer.parseInt(StringDecoder.decode(new byte[] {72}, -144309388, 1631454884)) > 2 ? 3 : 2;

							// Load must come before the write below; the external storage
							// directory path is passed as the storage root.
							secureMagicXSign.magicXSign.MEDIA_Load(nMediaType, nLocation, nSignKeyPass, nCertMedia,
									Environment.getExternalStorageDirectory().getPath());

							// When the storage state differs from the decoded string, the flag is
							// 1 or 0 by the same comparison used for nSignKeyPass; when it
							// matches, the flag is nKmKeyPass.
							int nFlag = !Environment.getExternalStorageState().equals(StringDecoder.decode(-1778114050, 1963736830,
									new byte[] {}, 1537335157))
									? Integer.parseInt(StringDecoder.decode(-333696908, new byte[] {}, -359080885)) > 0 ? 1 : 0
									: nKmKeyPass;

							// The write gets two attempts. A false result is turned into an
							// exception so that both a false result and a thrown error reach the
							// retry. A second failure of either kind becomes
							// MagicXSignWriteException.
							try {
								if (!secureMagicXSign.magicXSign.MEDIA_WriteCertAndPriKey(signCert, signKey, nFlag)) {
									throw new Exception();
								}
							} catch (Exception e) {
								try {
									// Uses the same expression as the first branch of nFlag, so
									// when storage is not in the matched state the retry repeats
									// the same flag.
									int nRetryFlag = Integer.parseInt(StringDecoder.decode(-333696908, new byte[] {}, -359080885)) > 0
											? 1 : 0;
									if (!secureMagicXSign.magicXSign.MEDIA_WriteCertAndPriKey(signCert, signKey, nRetryFlag)) {
										throw new Exception();
									}
								} catch (Exception ee) {
									throw new MagicXSignWriteException();
								}
							}

							// The dialog is only posted here. If posting throws, succeeded stays
							// false and the generic failure branch handles the error.
							showSuccessDialog();
							succeeded = true;
						} catch (ApproveNumberLengthException ane) {
							LogUtil.e(StringDecoder.decode(-2099685619, -1955932625, -192927481, new byte[] {}, 322224071),
									ane.getMessage(), ane);
							showLenthFailDialogException();
						} catch (CertTransferException cte) {
							LogUtil.e(StringDecoder.decode(-2099685619, -1955932625, -192927481, new byte[] {}, 322224071),
									cte.getMessage(), cte);
							showFailDialogCertTransferException();
						} catch (CertTransferMgr.TransferException te) {
							// The log line places the numeric code between two decoded strings;
							// the dialog then receives the same code as text.
							LogUtil.e(StringDecoder.decode(-2099685619, -1955932625, -192927481, new byte[] {}, 322224071),
									te.getMessage() + StringDecoder.decode(-1860113686, 852477583, 973253149, 519916361, new byte[] {})
											+ te.getCode() + StringDecoder.decode(new byte[] {}, -1487885902, -867542227, 896588517), te);
							showFailDialogTransferException(String.valueOf(te.getCode()));
						} catch (MagicXSignWriteException ae) {
							LogUtil.e(StringDecoder.decode(-2099685619, -1955932625, -192927481, new byte[] {}, 322224071),
									ae.getMessage(), ae);
							showFailDialogMagicXSignWriteException();
						} catch (Exception ae) {
							LogUtil.e(StringDecoder.decode(-2099685619, -1955932625, -192927481, new byte[] {}, 322224071),
									ae.getMessage(), ae);
							showFailDialogException();
						} finally {
							// Runs on every path, including success. close swallows its own
							// errors, so the hide signal after it is always sent.
							close();
							// Sends 0 on failure and 1 or 0 on success. progressHandler ignores
							// what, so the bar is hidden in every case.
							int what = succeeded ? (Integer.parseInt(StringDecoder.decode(new byte[] {}, -1062778987, -548710208,
									74336477, -382810586)) > 1 ? 1 : 0) : 0;
							((Boolean) AppSuitLinker6.invoke(progressHandler, AppSuitLinker6.sendEmptyMessageId,
									new Object[] {what})).booleanValue();
						}
					} catch (Throwable t) {
						// The show… calls can throw any Throwable. This rethrows it unchanged,
						// which ends the worker thread through its uncaught-exception path.
						throw sneakyThrow(t);
					}
				}
			});
			// The thread is started through AppSuitLinker3 with startId. The argument array is
			// empty or has one slot, chosen by a comparison on a parsed decoded string.
			AppSuitLinker3.invoke(workerThread, AppSuitLinker3.startId,
					new Object[Integer.parseInt(StringDecoder.decode(-663137636, -685350267, -999952757, new byte[] {}, 1103562986))
							> 1 ? 1 : 0]);
		}

		return Integer.parseInt(StringDecoder.decode(642718099, 67695472, 33183444, new byte[] {27})) > 0;
	}

	/**
	 * Safe to call twice or before setup: a null manager makes the call throw, and the empty catch
	 * swallows that along with any finalize error.
	 */
	public void close() {
		try {
			certTransferMgr.transV2Finalize();
		} catch (Exception e) {
		}
		// Clearing the field makes a later close a no-op apart from the swallowed exception.
		this.certTransferMgr = null;
	}

	// 진행 표시를 숨긴다
	public Handler progressHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Any message, whatever its what value, hides the bar.
			super.handleMessage(msg);
			getHostActivity().hideProgressBar();
		}
	};

	// 검사 예외를 감싸지 않고 그대로 다시 던진다
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast is erased, so the original Throwable is thrown as is. The
		// RuntimeException return type only lets callers write throw sneakyThrow(t); the method
		// never returns.
		throw (T) thrown;
	}

	/**
	 * Raised for false or null results from the transfer manager and for a missing certificate;
	 * shown through showFailDialogCertTransferException.
	 */
	public class CertTransferException extends Exception {
		public static final long serialVersionUID = -2309729518334957781L;
	}

	/**
	 * Raised only by the 13-character check; shown through showLenthFailDialogException.
	 */
	public class ApproveNumberLengthException extends Exception {
		public static final long serialVersionUID = 5942842046641543615L;
	}

	public class QRCodeFailException extends Exception {
		public static final long serialVersionUID = -1733166539843600701L;
	}

	/**
	 * Raised only after both write attempts fail; shown through
	 * showFailDialogMagicXSignWriteException.
	 */
	public class MagicXSignWriteException extends Exception {
		public static final long serialVersionUID = -1965700879259737345L;
	}

	/**
	 * Builds the dialog on mainHandler's thread. The title and message strings are found by
	 * resource name, using the package name as the third lookup argument, then loaded by id.
	 */
	public void showSuccessDialog() throws Throwable {
		Runnable task = new Runnable() {
			@Override
			public void run() {
				try {
					// Cleared without checking it first, unlike the failure tasks, so a later
					// importCert can start a new worker.
					workerThread = null;
					Resources resources = (Resources) AppSuitLinker4.invoke(getActivity(), AppSuitLinker4.getResourcesId,
							new Object[Integer.parseInt(StringDecoder.decode(1652238505, 249340228, new byte[] {})) > 1 ? 1 : 0]);
					String currentAppName = (String) AppSuitLinker1.invoke(getActivity(), AppSuitLinker1.getPackageNameId,
							new Object[Integer.parseInt(StringDecoder.decode(1652238505, 249340228, new byte[] {})) > 1 ? 1 : 0]);
					String titleSuccessNew = StringDecoder.decode(-1764688537, 930370868, 2121089952, new byte[] {}, -1523915992);
					String titleSuccessEnd = StringDecoder.decode(-421056582, -499977155, 1188926015, -949404902, new byte[] {});
					// The array length and the slot indices come from threshold comparisons on
					// parsed decoded values; the slots are filled in name, second string, package
					// order for the identifier lookup.
					Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decode(-843864393, 1808760719, new byte[] {},
							-1927805769)) > 2 ? 3 : 2];
					titleArgs[Integer.parseInt(StringDecoder.decode(1652238505, 249340228, new byte[] {})) > 1 ? 1 : 0] = titleSuccessNew;
					titleArgs[Integer.parseInt(StringDecoder.decode(1034567728, -381513167, 1836204973, new byte[] {}, 403372311)) > 0
							? 1 : 0] = titleSuccessEnd;
					titleArgs[Integer.parseInt(StringDecoder.decode(1791553145, new byte[] {}, -350341083, -1495211947, 160959179)) > 3
							? 3 : 2] = currentAppName;
					// The identifier found by name is then passed in a one-slot array to the
					// string lookup.
					int titleId = (Integer) AppSuitLinker1.invoke(resources, AppSuitLinker1.getIdentifierId, titleArgs);
					Object[] titleIdArgs = new Object[Integer.parseInt(StringDecoder.decode(1034567728, -381513167, 1836204973,
							new byte[] {}, 403372311)) > 0 ? 1 : 0];
					titleIdArgs[Integer.parseInt(StringDecoder.decode(1652238505, 249340228, new byte[] {})) > 1 ? 1 : 0] = titleId;
					String titleSuccess = (String) AppSuitLinker1.invoke(resources, AppSuitLinker1.getStringId, titleIdArgs);

					String strSucceed = StringDecoder.decode(-1401640659, new byte[] {}, 396611840, 814244075, 354492935);
					String successBottomMsg = StringDecoder.decode(-421056582, -499977155, 1188926015, -949404902, new byte[] {});
					Object[] msgArgs = new Object[Integer.parseInt(StringDecoder.decode(-843864393, 1808760719, new byte[] {},
							-1927805769)) > 4 ? 4 : 3];
					msgArgs[Integer.parseInt(StringDecoder.decode(1652238505, 249340228, new byte[] {})) > 1 ? 1 : 0] = strSucceed;
					msgArgs[1] = successBottomMsg;
					msgArgs[2] = currentAppName;
					int msgId = (Integer) AppSuitLinker1.invoke(resources, AppSuitLinker1.getIdentifierId, msgArgs);
					String success = (String) AppSuitLinker1.invoke(resources, AppSuitLinker1.getStringId, new Object[] {msgId});
					// On confirm, the dialog is dismissed and a page is opened without history,
					// with a Bundle holding one decoded key and value pair.
					getHostActivity().showSuccessDialog(titleSuccess, success, new BizAlertDialog.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog) {
							try {
								AppSuitLinker1.invoke(dialog, AppSuitLinker1.dismissId,
										new Object[Integer.parseInt(StringDecoder.decode(928773368, -791140971, new byte[] {})) > 1 ? 1 : 0]);
								Bundle bundle = new Bundle();
								String key = StringDecoder.decode(-9141328, 1353781074, new byte[] {}, 1160942771, 299182925);
								String value = StringDecoder.decode(1639015994, -1745591086, new byte[] {});
								// The putString arguments are a two- or three-slot array whose key
								// and value indices come from comparisons.
								Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decode(-1882541198, new byte[] {},
										-35293706)) <= 3 ? 2 : 3];
								putArgs[Integer.parseInt(StringDecoder.decode(928773368, -791140971, new byte[] {})) > 1 ? 1 : 0] = key;
								putArgs[Integer.parseInt(StringDecoder.decode(1942978660, -592311882, -1341103618, new byte[] {},
										-758904342)) <= 0 ? 0 : 1] = value;
								AppSuitLinker1.invoke(bundle, AppSuitLinker1.putStringId, putArgs);
								getHostActivity().startPageForNoHistoryCurrent(StringDecoder.decode(1202753269, new byte[] {}, 1875782423,
										2033771841, -1114452939), null, null, bundle);
							} catch (Throwable t) {
								throw sneakyThrow(t);
							}
						}
					});
				} catch (Throwable t) {
					throw sneakyThrow(t);
				}
			}
		};
		// A one-slot argument array that carries the task to mainHandler's post call; the failure
		// methods build theirs the same way.
		Object[] postArgs = new Object[Integer.parseInt(StringDecoder.decode(642718099, 67695472, 33183444, new byte[] {27})) > 0
				? 1 : 0];
		postArgs[Integer.parseInt(StringDecoder.decode(-663137636, -685350267, -999952757, new byte[] {}, 1103562986)) <= 1
				? 0 : 1] = task;
		((Boolean) AppSuitLinker1.invoke(mainHandler, AppSuitLinker1.postId, postArgs)).booleanValue();
	}

	/**
	 * Shown for the approval-number length failure. On confirm, the dialog is dismissed and
	 * processBackPress leaves the screen.
	 */
	public void showLenthFailDialogException() throws Throwable {
		Runnable task = new Runnable() {
			@Override
			public void run() {
				try {
					// Skipped once workerThread is already cleared, so a duplicate post shows
					// nothing.
					if (workerThread != null) {
						workerThread = null;
						FragmentActivity activity = getActivity();
						Resources resources = (Resources) AppSuitLinker4.invoke(activity, AppSuitLinker4.getResourcesId,
								new Object[Integer.parseInt(StringDecoder.decode(-1151871683, new byte[] {}, -1174082369, 1775537499))
										> 1 ? 1 : 0]);
						String currentAppName = (String) AppSuitLinker1.invoke(getActivity(), AppSuitLinker1.getPackageNameId,
								new Object[Integer.parseInt(StringDecoder.decode(-1151871683, new byte[] {}, -1174082369, 1775537499))
										> 1 ? 1 : 0]);
						// Picks one of two string resources by comparing a parsed decoded value
						// with a fixed bound, then loads that string as the title.
						int titleLengthId = Integer.parseInt(StringDecoder.decode(1027777448, new byte[] {}, 657007491, -2080465698))
								> 2131690111 ? R.string.certificate_incorrect_number : R.string.certificate_incorrect_import_fail;
						Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decode(-190651817, -334871610, -503161174,
								new byte[] {-59})) > 0 ? 1 : 0];
						titleArgs[Integer.parseInt(StringDecoder.decode(-1151871683, new byte[] {}, -1174082369, 1775537499)) > 1
								? 1 : 0] = titleLengthId;
						String titleLength = (String) AppSuitLinker1.invoke(resources, AppSuitLinker1.getStringId, titleArgs);

						String strWarning = StringDecoder.decode(-669199632, new byte[] {}, -1079865966, -308892408);
						String warningBottomMsg = StringDecoder.decode(-502639540, new byte[] {}, 1930758175);
						// The message identifier is looked up by name in a two- or three-slot
						// array; the package name goes in slot 1 or 2 depending on a further
						// comparison.
						Object[] msgArgs = new Object[Integer.parseInt(StringDecoder.decode(278277228, 923957390, 1132355669,
								-657097853, new byte[] {})) > 2 ? 3 : 2];
						msgArgs[Integer.parseInt(StringDecoder.decode(-1151871683, new byte[] {}, -1174082369, 1775537499)) > 1
								? 1 : 0] = strWarning;
						msgArgs[Integer.parseInt(StringDecoder.decode(-190651817, -334871610, -503161174, new byte[] {-59})) > 0
								? 1 : 0] = warningBottomMsg;
						msgArgs[Integer.parseInt(StringDecoder.decode(240904310, 1712761742, new byte[] {}, 1670743287, -163504216))
								<= 1 ? 1 : 2] = currentAppName;
						int msgId = (Integer) AppSuitLinker1.invoke(resources, AppSuitLinker1.getIdentifierId, msgArgs);
						Object[] msgIdArgs = new Object[Integer.parseInt(StringDecoder.decode(-190651817, -334871610, -503161174,
								new byte[] {-59})) <= 0 ? 0 : 1];
						msgIdArgs[0] = msgId;
						String warning = (String) AppSuitLinker1.invoke(resources, AppSuitLinker1.getStringId, msgIdArgs);
						getHostActivity().showWarningDialog(titleLength, warning, new BizAlertDialog.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog) {
								try {
									AppSuitLinker1.invoke(dialog, AppSuitLinker1.dismissId,
											new Object[Integer.parseInt(StringDecoder.decode(-137483773, -938448660, -185191624,
													new byte[] {62})) <= 1 ? 0 : 1]);
									getHostActivity().processBackPress();
								} catch (Throwable t) {
									throw sneakyThrow(t);
								}
							}
						});
					}
				} catch (Throwable t) {
					throw sneakyThrow(t);
				}
			}
		};
		Object[] postArgs = new Object[Integer.parseInt(StringDecoder.decode(642718099, 67695472, 33183444, new byte[] {27})) > 0
				? 1 : 0];
		postArgs[Integer.parseInt(StringDecoder.decode(-663137636, -685350267, -999952757, new byte[] {}, 1103562986)) <= 1
				? 0 : 1] = task;
		((Boolean) AppSuitLinker1.invoke(mainHandler, AppSuitLinker1.postId, postArgs)).booleanValue();
	}

	/**
	 * Generic failure dialog for any Exception outside the specific kinds. It has the same shape
	 * as the length dialog: a title chosen between two resources, a message found by name, and
	 * back navigation on confirm.
	 */
	public void showFailDialogException() throws Throwable {
		Runnable task = new Runnable() {
			@Override
			public void run() {
				try {
					if (workerThread != null) {
						workerThread = null;
						FragmentActivity activity = getActivity();
						Resources resources = (Resources) AppSuitLinker4.invoke(activity, AppSuitLinker4.getResourcesId,
								new Object[Integer.parseInt(StringDecoder.decode(1257792865, new byte[] {}, 808169932, -1769773718,
										883643151)) > 1 ? 1 : 0]);
						String currentAppName = (String) AppSuitLinker1.invoke(getActivity(), AppSuitLinker1.getPackageNameId,
								new Object[Integer.parseInt(StringDecoder.decode(1257792865, new byte[] {}, 808169932, -1769773718,
										883643151)) > 1 ? 1 : 0]);
						// With a bound of at most 2131690111, the execute-fail title is used;
						// otherwise the import-fail title.
						int titleImportExceptionId = Integer.parseInt(StringDecoder.decode(1804180931, 874853774, 1646845371,
								-1663750730, new byte[] {})) <= 2131690111
								? R.string.certificate_incorrect_execute_fail
								: R.string.certificate_incorrect_import_fail;
						Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decode(1031542186, new byte[] {}, 54647243,
								1193258662, -2088941964)) > 0 ? 1 : 0];
						titleArgs[Integer.parseInt(StringDecoder.decode(1257792865, new byte[] {}, 808169932, -1769773718,
								883643151)) > 1 ? 1 : 0] = titleImportExceptionId;
						String titleImportException = (String) AppSuitLinker1.invoke(resources, AppSuitLinker1.getStringId, titleArgs);

						String strImportFail = StringDecoder.decode(1173824038, -433214913, new byte[] {});
						String importFailCenter = StringDecoder.decode(-170975714, new byte[] {}, -988105434, -659098517, 2024193906);
						Object[] msgArgs = new Object[Integer.parseInt(StringDecoder.decode(1545121932, new byte[] {}, 871924618)) > 2
								? 3 : 2];
						msgArgs[Integer.parseInt(StringDecoder.decode(1257792865, new byte[] {}, 808169932, -1769773718,
								883643151)) > 1 ? 1 : 0] = strImportFail;
						msgArgs[Integer.parseInt(StringDecoder.decode(1031542186, new byte[] {}, 54647243, 1193258662,
								-2088941964)) > 0 ? 1 : 0] = importFailCenter;
						msgArgs[Integer.parseInt(StringDecoder.decode(1850284414, -2034263884, new byte[] {}, 937654677)) <= 3
								? 2 : 3] = currentAppName;
						int msgId = (Integer) AppSuitLinker1.invoke(resources, AppSuitLinker1.getIdentifierId, msgArgs);
						Object[] msgIdArgs = new Object[Integer.parseInt(StringDecoder.decode(1031542186, new byte[] {}, 54647243,
								1193258662, -2088941964)) <= 0 ? 0 : 1];
						msgIdArgs[0] = msgId;
						String importFail = (String) AppSuitLinker1.invoke(resources, AppSuitLinker1.getStringId, msgIdArgs);
						getHostActivity().showWarningDialog(titleImportException, importFail, new BizAlertDialog.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog) {
								try {
									AppSuitLinker1.invoke(dialog, AppSuitLinker1.dismissId,
											new Object[Integer.parseInt(StringDecoder.decode(-884076515, 1693611303, new byte[] {},
													633768345)) <= 1 ? 0 : 1]);
									getHostActivity().processBackPress();
								} catch (Throwable t) {
									throw sneakyThrow(t);
								}
							}
						});
					}
				} catch (Throwable t) {
					throw sneakyThrow(t);
				}
			}
		};
		Object[] postArgs = new Object[Integer.parseInt(StringDecoder.decode(642718099, 67695472, 33183444, new byte[] {27})) > 0
				? 1 : 0];
		postArgs[Integer.parseInt(StringDecoder.decode(-663137636, -685350267, -999952757, new byte[] {}, 1103562986)) <= 1
				? 0 : 1] = task;
		((Boolean) AppSuitLinker1.invoke(mainHandler, AppSuitLinker1.postId, postArgs)).booleanValue();
	}

	/**
	 * Shown for transfer-step failures. It passes no click listener, so unlike the other failure
	 * dialogs this code adds no back navigation when the dialog closes.
	 */
	public void showFailDialogCertTransferException() throws Throwable {
		Runnable task = new Runnable() {
			@Override
			public void run() {
				try {
					if (workerThread != null) {
						workerThread = null;
						FragmentActivity activity = getActivity();
						Resources resources = (Resources) AppSuitLinker4.invoke(activity, AppSuitLinker4.getResourcesId,
								new Object[Integer.parseInt(StringDecoder.decode(new byte[] {97}, 935399412, 274649694)) > 1 ? 1 : 0]);
						String currentAppName = (String) AppSuitLinker1.invoke(getActivity(), AppSuitLinker1.getPackageNameId,
								new Object[Integer.parseInt(StringDecoder.decode(new byte[] {97}, 935399412, 274649694)) > 1 ? 1 : 0]);
						// A value above 2131690110 picks the import-fail title; otherwise the
						// execute-fail title.
						int titleImportCertTransException = Integer.parseInt(StringDecoder.decode(-974344706, new byte[] {},
								-2127868032)) > 2131690110
								? R.string.certificate_incorrect_import_fail
								: R.string.certificate_incorrect_execute_fail;
						Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decode(1379006212, 1712401176, new byte[] {})) > 0
								? 1 : 0];
						titleArgs[Integer.parseInt(StringDecoder.decode(new byte[] {97}, 935399412, 274649694)) > 1 ? 1 : 0] =
								titleImportCertTransException;
						String strImportCertTransExceptionEnd = (String) AppSuitLinker1.invoke(resources, AppSuitLinker1.getStringId,
								titleArgs);

						String strImportCertTransException = StringDecoder.decode(323051955, -336213841, new byte[] {});
						String strIinfoTransException = StringDecoder.decode(new byte[] {}, 1852743898, 2070502704, -116301276,
								-429676136);
						Object[] msgArgs = new Object[Integer.parseInt(StringDecoder.decode(-1214466008, new byte[] {}, -364667244)) > 2
								? 3 : 2];
						msgArgs[Integer.parseInt(StringDecoder.decode(new byte[] {97}, 935399412, 274649694)) > 1 ? 1 : 0] =
								strImportCertTransException;
						msgArgs[Integer.parseInt(StringDecoder.decode(1379006212, 1712401176, new byte[] {})) > 0 ? 1 : 0] =
								strIinfoTransException;
						msgArgs[Integer.parseInt(StringDecoder.decode(1924635214, 519628009, new byte[] {})) <= 3 ? 2 : 3] =
								currentAppName;
						int msgNew = (Integer) AppSuitLinker1.invoke(resources, AppSuitLinker1.getIdentifierId, msgArgs);
						Object[] msgIdArgs = new Object[Integer.parseInt(StringDecoder.decode(1379006212, 1712401176, new byte[] {}))
								<= 0 ? 0 : 1];
						msgIdArgs[0] = msgNew;
						String msgEnd = (String) AppSuitLinker1.invoke(resources, AppSuitLinker1.getStringId, msgIdArgs);
						getHostActivity().showWarningDialog(strImportCertTransExceptionEnd, msgEnd);
					}
				} catch (Throwable t) {
					throw sneakyThrow(t);
				}
			}
		};
		Object[] postArgs = new Object[Integer.parseInt(StringDecoder.decode(642718099, 67695472, 33183444, new byte[] {27})) > 0
				? 1 : 0];
		postArgs[Integer.parseInt(StringDecoder.decode(-663137636, -685350267, -999952757, new byte[] {}, 1103562986)) <= 1
				? 0 : 1] = task;
		((Boolean) AppSuitLinker1.invoke(mainHandler, AppSuitLinker1.postId, postArgs)).booleanValue();
	}

	/**
	 * The errorCode is the transfer exception's code as text, for example a code of 7 arrives as
	 * "7". It is embedded in the dialog title rather than in the message body.
	 */
	public void showFailDialogTransferException(final String errorCode) throws Throwable {
		Runnable task = new Runnable() {
			@Override
			public void run() {
				try {
					if (workerThread != null) {
						workerThread = null;
						Resources resources = (Resources) AppSuitLinker4.invoke(getActivity(), AppSuitLinker4.getResourcesId,
								new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, -64421911, -1655561599, -871293063))
										> 1 ? 1 : 0]);
						String currentAppName = (String) AppSuitLinker1.invoke(getActivity(), AppSuitLinker1.getPackageNameId,
								new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, -64421911, -1655561599, -871293063))
										> 1 ? 1 : 0]);

						// The title is built in this order: resource string, decoded string,
						// errorCode, decoded tail. Each append returns the builder, which is
						// reassigned.
						StringBuilder msg = new StringBuilder();
						int titleImportCertTransException = Integer.parseInt(StringDecoder.decode(-118448658, -285450683,
								-2090894829, new byte[] {}, -2033641577)) > 2131690110
								? R.string.certificate_incorrect_import_fail
								: R.string.certificate_incorrect_execute_fail;
						Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decode(272445136, 46890090, new byte[] {},
								259250462)) > 0 ? 1 : 0];
						titleArgs[Integer.parseInt(StringDecoder.decode(new byte[] {}, -64421911, -1655561599, -871293063)) > 1
								? 1 : 0] = titleImportCertTransException;
						String strImportCertTransException = (String) AppSuitLinker1.invoke(resources, AppSuitLinker1.getStringId,
								titleArgs);

						Object[] appendArgs1 = new Object[Integer.parseInt(StringDecoder.decode(272445136, 46890090, new byte[] {},
								259250462)) > 0 ? 1 : 0];
						appendArgs1[Integer.parseInt(StringDecoder.decode(new byte[] {}, -64421911, -1655561599, -871293063)) > 1
								? 1 : 0] = strImportCertTransException;
						msg = (StringBuilder) AppSuitLinker1.invoke(msg, AppSuitLinker1.appendId, appendArgs1);

						String strIinfoTransException = StringDecoder.decode(1446519293, 1717193718, new byte[] {}, -1945076237,
								2080031208);
						Object[] appendArgs2 = new Object[Integer.parseInt(StringDecoder.decode(272445136, 46890090, new byte[] {},
								259250462)) > 0 ? 1 : 0];
						appendArgs2[Integer.parseInt(StringDecoder.decode(new byte[] {}, -64421911, -1655561599, -871293063)) > 1
								? 1 : 0] = strIinfoTransException;
						msg = (StringBuilder) AppSuitLinker1.invoke(msg, AppSuitLinker1.appendId, appendArgs2);

						Object[] appendArgs3 = new Object[Integer.parseInt(StringDecoder.decode(272445136, 46890090, new byte[] {},
								259250462)) > 0 ? 1 : 0];
						appendArgs3[0] = errorCode;
						msg = (StringBuilder) AppSuitLinker1.invoke(msg, AppSuitLinker1.appendId, appendArgs3);

						String msgTail = StringDecoder.decode(289039646, 728659634, new byte[] {}, 45910810);
						// Appends the tail and converts the builder to a String in one chain; the
						// result becomes the dialog's title argument.
						String msgCenter = (String) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke(msg,
								AppSuitLinker1.appendId, new Object[] {msgTail}), AppSuitLinker1.toStringId, new Object[0]);

						String strMsgName = StringDecoder.decode(1898058950, 707533440, 1528534146, new byte[] {}, 2122328778);
						String strMsgType = StringDecoder.decode(744267598, -350271245, new byte[] {});
						// The message body is found by name, type and package name with a fixed
						// three-slot array, then loaded by id.
						int msgNew = (Integer) AppSuitLinker1.invoke(resources, AppSuitLinker1.getIdentifierId,
								new Object[] {strMsgName, strMsgType, currentAppName});
						String msgEnd = (String) AppSuitLinker1.invoke(resources, AppSuitLinker1.getStringId, new Object[] {msgNew});
						getHostActivity().showWarningDialog(msgCenter, msgEnd, new BizAlertDialog.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog) {
								try {
									AppSuitLinker1.invoke(dialog, AppSuitLinker1.dismissId,
											new Object[Integer.parseInt(StringDecoder.decode(-1920805942, -1906146747, new byte[] {}))
													<= 1 ? 0 : 1]);
									getHostActivity().processBackPress();
								} catch (Throwable t) {
									throw sneakyThrow(t);
								}
							}
						});
					}
				} catch (Throwable t) {
					throw sneakyThrow(t);
				}
			}
		};
		Object[] postArgs = new Object[Integer.parseInt(StringDecoder.decode(642718099, 67695472, 33183444, new byte[] {27})) > 0
				? 1 : 0];
		postArgs[Integer.parseInt(StringDecoder.decode(-663137636, -685350267, -999952757, new byte[] {}, 1103562986)) <= 1
				? 0 : 1] = task;
		((Boolean) AppSuitLinker1.invoke(mainHandler, AppSuitLinker1.postId, postArgs)).booleanValue();
	}

	/**
	 * Shown when both signing storage writes failed; on confirm it dismisses the dialog and
	 * navigates back.
	 */
	public void showFailDialogMagicXSignWriteException() throws Throwable {
		Runnable task = new Runnable() {
			@Override
			public void run() {
				try {
					if (workerThread != null) {
						workerThread = null;
						FragmentActivity activity = getActivity();
						Resources resources = (Resources) AppSuitLinker4.invoke(activity, AppSuitLinker4.getResourcesId,
								new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, 105509186, 2028560137, -925820027,
										786026791)) > 1 ? 1 : 0]);
						String currentAppName = (String) AppSuitLinker1.invoke(getActivity(), AppSuitLinker1.getPackageNameId,
								new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, 105509186, 2028560137, -925820027,
										786026791)) > 1 ? 1 : 0]);
						// A value of at most 2131690114 picks the save-fail title; otherwise the
						// password-mismatch title.
						int importFailMsg = Integer.parseInt(StringDecoder.decode(new byte[] {}, 1913248698, 1316248309,
								-468462412)) <= 2131690114
								? R.string.certificate_incorrect_save_fail
								: R.string.certificate_password_not_match;
						Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decode(-1078022483, 136828422, new byte[] {},
								-2090891874)) > 0 ? 1 : 0];
						titleArgs[Integer.parseInt(StringDecoder.decode(new byte[] {}, 105509186, 2028560137, -925820027,
								786026791)) > 1 ? 1 : 0] = importFailMsg;
						String titleImportException = (String) AppSuitLinker1.invoke(resources, AppSuitLinker1.getStringId, titleArgs);

						String strImportFail = StringDecoder.decode(1674034099, -1891536510, new byte[] {}, 1247477948, 570443849);
						String importFailCenter = StringDecoder.decode(-1090326205, -1357108875, new byte[] {});
						Object[] msgArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[] {}, -153653553, 290534101,
								-1072432745, 137516)) > 2 ? 3 : 2];
						msgArgs[Integer.parseInt(StringDecoder.decode(new byte[] {}, 105509186, 2028560137, -925820027,
								786026791)) > 1 ? 1 : 0] = strImportFail;
						msgArgs[Integer.parseInt(StringDecoder.decode(-1078022483, 136828422, new byte[] {}, -2090891874)) > 0
								? 1 : 0] = importFailCenter;
						// The package name goes in slot 1 or 2, chosen by a comparison, next to
						// the two decoded name strings.
						msgArgs[Integer.parseInt(StringDecoder.decode(366079578, 557218407, new byte[] {}, 1936955324)) <= 1
								? 1 : 2] = currentAppName;
						int msgId = (Integer) AppSuitLinker1.invoke(resources, AppSuitLinker1.getIdentifierId, msgArgs);
						Object[] msgIdArgs = new Object[Integer.parseInt(StringDecoder.decode(-1078022483, 136828422, new byte[] {},
								-2090891874)) <= 0 ? 0 : 1];
						msgIdArgs[0] = msgId;
						String importFail = (String) AppSuitLinker1.invoke(resources, AppSuitLinker1.getStringId, msgIdArgs);

						getHostActivity().showWarningDialog(titleImportException, importFail, new BizAlertDialog.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog) {
								try {
									AppSuitLinker1.invoke(dialog, AppSuitLinker1.dismissId,
											new Object[Integer.parseInt(StringDecoder.decode(-701679416, 1229391362, -640015605,
													new byte[] {}, -481698553)) <= 1 ? 0 : 1]);
									getHostActivity().processBackPress();
								} catch (Throwable t) {
									throw sneakyThrow(t);
								}
							}
						});
					}
				} catch (Throwable t) {
					throw sneakyThrow(t);
				}
			}
		};
		Object[] postArgs = new Object[Integer.parseInt(StringDecoder.decode(642718099, 67695472, 33183444, new byte[] {27})) > 0
				? 1 : 0];
		postArgs[Integer.parseInt(StringDecoder.decode(-663137636, -685350267, -999952757, new byte[] {}, 1103562986)) <= 1
				? 0 : 1] = task;
		((Boolean) AppSuitLinker1.invoke(mainHandler, AppSuitLinker1.postId, postArgs)).booleanValue();
	}
}
