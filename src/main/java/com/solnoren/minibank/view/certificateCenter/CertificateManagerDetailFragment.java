/*
 * Shows the details of one stored certificate and lets the user delete it or move to a
 * password-change page for it. onCreateView inflates the layout, wires the two buttons in initRes,
 * loads cached JSON lookup tables into infoData, then reads the certificate at the index held in
 * the fragment arguments and fills a table plus header text views. Clicks arrive in onClick:
 * delete goes through a confirm dialog to deleteCerification, and password change copies the
 * header texts and the index into a Bundle for the next page. Nearly every platform call goes
 * through an AppSuitLinker ezz method that takes a receiver, a selector field and an argument
 * array, and most constants come from StringDecoder.decode.
 */
package com.solnoren.minibank.view.certificateCenter;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.solnoren.minibank.R;
import com.solnoren.minibank.base.util.DateUtil;
import com.solnoren.minibank.base.util.LogUtil;
import com.solnoren.minibank.base.util.contentCashingUtil.CashingUtil;
import com.solnoren.minibank.base.view.PNativeFragmentBase;
import com.solnoren.minibank.model.CertificateItemVo;
import com.solnoren.minibank.util.DataSet;
import com.solnoren.minibank.util.SecureMagicXSign;
import com.solnoren.minibank.view.ui.BizAlertDialog;
import com.solnoren.minibank.view.ui.TableLayoutView;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppSuitLinker1;
import unnamed.AppSuitLinker2;
import unnamed.AppSuitLinker4;
import unnamed.StringDecoder;

/**
 * Listens to its own buttons, so initRes registers this instance on both and onClick tells them
 * apart by view id.
 */
public class CertificateManagerDetailFragment extends PNativeFragmentBase implements View.OnClickListener {

    /**
     * Header text views stay null until setCertificateDetailData looks them up, and the
     * password-change click reads their text back, so that click depends on the detail load having
     * reached those lookups.
     */
    public TextView nameView;
    public TextView policyView;
    public TextView expireDateView;
    public TextView issueDateView;
    public TextView nameNumView;

    /**
     * Set by initRes and written to by setCertificateDetailData, so initRes has to run first on
     * the same inflated view.
     */
    public TableLayoutView tableLayout = null;

    /**
     * Read by getInfoData in onCreateView before showCertInfo runs; setCertificateDetailData reads
     * two nested objects from it for the authority and issuer rows. It is null when no cache entry
     * exists or the cached text fails to parse.
     */
    public JSONObject infoData;

    /**
     * The message, title and button labels are chosen by comparing decoded numbers with fixed
     * values. The last argument is null, so this fragment supplies a callback only for the confirm
     * button.
     */
    private void certMsgPop() {
        // 삭제
        getHostActivity()
                .showConfirmDialog(getString(Integer.parseInt(StringDecoder.decode(new byte[]{},
                -2117420214, -2017353774, -1008604224, -1845038945)) <= 2131689937 ? R.string.cert_delete_msg
                : R.string.cert_detail_info_text),
                StringDecoder.decode(-1020177858, new byte[0], 1793530916, 1556051773, -1909006114),
                getString(Integer.parseInt(StringDecoder.decode(-702222854, -1023691331,
                new byte[]{})) > 2131690188 ? R.string.confirm
                : R.string.company_name),
                getString(Integer.parseInt(StringDecoder.decode(646405733, 1720443968,
                new byte[]{}, 1339294750)) > 2131689902 ? R.string.cancel
                : R.string.calendar_year), new BizAlertDialog.OnClickListener() {
            @Override
            public void onConfirm(DialogInterface dialog) {
                try {
                    // The dialog goes to the dialogDismiss selector before deletion runs; an
                    // exception from either call reaches rethrow unchanged.
                    AppSuitLinker1.ezz(dialog, AppSuitLinker1.dialogDismiss,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1490782454, -213432841)) <= 1 ? 0 : 1]);
                    // Qualified with CertificateManagerDetailFragment.this because the call is
                    // made from inside the anonymous listener.
                    CertificateManagerDetailFragment.this.deleteCerification();
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            // The unchecked cast to T is erased at run time, so the original Throwable propagates
            // as it is, checked ones included; the RuntimeException return type exists only so the
            // caller can write throw rethrow(...).
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }, null);
    }

    /**
     * Left empty; this fragment reads its input through getArguments in getCertificateIndex, not
     * from the bundle passed here.
     */
    @Override
    public void initData(Bundle bundle) {}

    /**
     * Deletes the certificate at the argument index, reports the result in a warning dialog and
     * navigates back in history once that dialog is confirmed.
     */
    public void deleteCerification() {
        SecureMagicXSign secureMagicXSign = SecureMagicXSign.getInstance(getActivity());
        // Throws NullPointerException when the fragment has no arguments or they hold no DataSet,
        // because getCertificateIndex then returns null; deleteCertificate is not reached in that
        // case.
        int certIndex = getCertificateIndex().getIndex();
        secureMagicXSign.deleteCertificate(certIndex);
        // The message and confirm label are picked by decoded-number comparisons; unlike
        // certMsgPop, this dialog gets no cancel label and no trailing null.
        getHostActivity()
                .showWarningDialog(getString(Integer.parseInt(StringDecoder.decode(522691117, 954233744,
                new byte[]{}, 1753622262, -818512905)) <= 2131690072
                ? R.string.certificate_delete_success : R.string.certificate_detail_auth),
                getString(Integer.parseInt(StringDecoder.decode(-702222854, -1023691331,
                new byte[]{})) > 2131690188 ? R.string.confirm
                : R.string.company_name), new BizAlertDialog.OnClickListener() {
            @Override
            public void onConfirm(DialogInterface dialog) {
                try {
                    AppSuitLinker1.ezz(dialog, AppSuitLinker1.dialogDismiss,
                            new Object[Integer.parseInt(StringDecoder.decode(232084668, -727126023, new byte[]{}, 1861676828)) > 1
                            ? 1 : 0]);
                    // The number of history steps passed is 2 or 3, depending on whether a decoded
                    // number is at most 3.
                    CertificateManagerDetailFragment.this.getHostActivity()
                            .historyGoBack(Integer.parseInt(StringDecoder.decode(1487999987, -577762828, 976049773, 861175228,
                            new byte[]{})) <= 3 ? 2 : 3);
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // Runs right after the warning dialog is shown, without waiting for its confirmation; the
        // callback above does not use secureMagicXSign.
        secureMagicXSign.close();
    }

    /**
     * Handles the two buttons wired in initRes; any other id fails both checks and the click does
     * nothing.
     */
    @Override
    public void onClick(View view) {
        try {
            // The result is cast to Integer and compared with resource ids, so the selector call
            // has to return the clicked view's id boxed as an Integer.
            int id = (Integer) AppSuitLinker1.ezz(view, AppSuitLinker1.viewGetId,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2095924512, -192397923, -1290885298, 84945895))
                    > 1 ? 1 : 0]);
            // Delete is tested by inequality first, so the password-change branch sits inside the
            // not-delete case.
            if (id != R.id.delete) {
                if (id == R.id.pwd_change) {
                    // 비밀번호 변경
                    Bundle bundle = new Bundle();
                    // Decoded from the same arguments as the key that getCertificateIndex reads
                    // the DataSet under.
                    String indexKey = StringDecoder.decode(254917633, -1886694781,
                            new byte[]{});
                    // The index goes into the new Bundle as a plain int, not as the DataSet this
                    // fragment itself receives.
                    int certIndex = getCertificateIndex().getIndex();
                    int putIntId = AppSuitLinker2.bundlePutInt;
                    // The array size and the slot each value lands in are picked by comparisons of
                    // decoded numbers; if both slot expressions pick the same index, the text
                    // overwrites the key and the other slot stays null.
                    Object[] putIntArgs = new Object[Integer.parseInt(StringDecoder.decode(1022886754, 1043280713, -2078235859,
                            new byte[]{-98}, -38463999)) > 3 ? 3 : 2];
                    putIntArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2095924512, -192397923, -1290885298, 84945895)) > 1 ? 1
                            : 0] = indexKey;
                    putIntArgs[Integer.parseInt(StringDecoder.decode(135262399, new byte[]{}, 801458725, -1758375645, -649940417)) > 0 ? 1
                            : 0] = certIndex;
                    AppSuitLinker2.ezz(bundle, putIntId, putIntArgs);
                    String nameKey = StringDecoder.decode(-1331135261, -824149300, 200848190, new byte[]{});
                    // The text is read back from the header view, not from the certificate, so the
                    // Bundle carries what setCertificateDetailData displayed; nameView is null
                    // here if that method never reached its lookups.
                    String nameText = (String) AppSuitLinker1.ezz((CharSequence) AppSuitLinker1.ezz(nameView, AppSuitLinker1.textViewGetText,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2095924512, -192397923, -1290885298,
                            84945895)) > 1 ? 1 : 0]), AppSuitLinker1.charSequenceToString,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2095924512, -192397923, -1290885298,
                            84945895)) > 1 ? 1 : 0]);
                    int putStringId = AppSuitLinker1.bundlePutString;
                    Object[] putStringArgs = new Object[Integer.parseInt(StringDecoder.decode(1022886754, 1043280713, -2078235859,
                            new byte[]{-98}, -38463999)) <= 3 ? 2 : 3];
                    putStringArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2095924512, -192397923, -1290885298, 84945895)) > 1 ? 1
                            : 0] = nameKey;
                    putStringArgs[Integer.parseInt(StringDecoder.decode(135262399, new byte[]{}, 801458725, -1758375645, -649940417)) > 0 ? 1
                            : 0] = nameText;
                    AppSuitLinker1.ezz(bundle, putStringId, putStringArgs);
                    String nameNumKey = StringDecoder.decode(-1153860480, 1613435971, -216161417, -559494604,
                            new byte[]{});
                    // nameNumView was given the issuer CN in setCertificateDetailData, so this
                    // entry carries the issuer CN text.
                    String nameNumText = (String) AppSuitLinker1.ezz((CharSequence) AppSuitLinker1.ezz(nameNumView, AppSuitLinker1.textViewGetText,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2095924512, -192397923, -1290885298,
                            84945895)) > 1 ? 1 : 0]), AppSuitLinker1.charSequenceToString, new Object[0]);
                    // From here on each put call passes a literal two-element array with the key
                    // first and the text second.
                    AppSuitLinker1.ezz(bundle, AppSuitLinker1.bundlePutString, new Object[]{nameNumKey, nameNumText});
                    String policyKey = StringDecoder.decode(161119730, -1471005625, new byte[]{});
                    String policyText = (String) AppSuitLinker1.ezz((CharSequence) AppSuitLinker1.ezz(policyView, AppSuitLinker1.textViewGetText,
                            new Object[0]), AppSuitLinker1.charSequenceToString, new Object[0]);
                    AppSuitLinker1.ezz(bundle, AppSuitLinker1.bundlePutString, new Object[]{policyKey, policyText});
                    String issueDateKey = StringDecoder.decode(new byte[]{}, 1343389062,
                            1146393160);
                    // issueDateView holds the date after cutting, formatting and replacement,
                    // while expireDateView holds the raw getValidTo value, so the two dates go out
                    // in different shapes.
                    String issueDateText = (String) AppSuitLinker1.ezz((CharSequence) AppSuitLinker1.ezz(issueDateView, AppSuitLinker1.textViewGetText,
                            new Object[0]), AppSuitLinker1.charSequenceToString, new Object[0]);
                    AppSuitLinker1.ezz(bundle, AppSuitLinker1.bundlePutString, new Object[]{issueDateKey, issueDateText});
                    String expireDateKey = StringDecoder.decode(-868351933, new byte[]{},
                            -1089409537);
                    String expireDateText = (String) AppSuitLinker1.ezz((CharSequence) AppSuitLinker1.ezz(expireDateView, AppSuitLinker1.textViewGetText,
                            new Object[0]), AppSuitLinker1.charSequenceToString, new Object[0]);
                    AppSuitLinker1.ezz(bundle, AppSuitLinker1.bundlePutString, new Object[]{expireDateKey, expireDateText});
                    // The page to open is named by a decoded string; the two nulls are passed as
                    // they stand, and the Bundle built above goes last.
                    getHostActivity()
                            .startPage(StringDecoder.decode(1296665051, 406152149, new byte[]{},
                            1902767572, -58991293), null, null, bundle);
                }
            } else {
                // Deletion always goes through the confirm dialog in certMsgPop first.
                certMsgPop();
            }
        } catch (Throwable thrown) {
            // Any Throwable from the click handling leaves onClick unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Order matters: initRes must set tableLayout and infoData must be loaded before showCertInfo,
     * because setCertificateDetailData writes to the first and reads the second.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The layout resource is picked by comparing a decoded number with a fixed value.
            int layout = Integer.parseInt(StringDecoder.decode(448020633, new byte[]{},
                    -782079930, 869931644)) <= 2131492941 ? R.layout.certificate_manage_detail
                    : R.layout.certificate_manage_pwd_change;
            // Kept only for use in a later slot-index expression.
            int one = 1;
            // The attach flag is true only when the decoded number exceeds 1.
            boolean attachToRoot = Integer.parseInt(StringDecoder.decode(new byte[]{}, 2095924512, -192397923, -1290885298, 84945895)) > 1;
            int inflateId = AppSuitLinker1.inflaterInflate;
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decode(-1324425093, -1747788202, new byte[]{}, 1685306486,
                    -1473179551)) <= 4 ? 3 : 4];
            inflateArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2095924512, -192397923, -1290885298, 84945895)) > 1 ? 1 : 0] = layout;
            inflateArgs[Integer.parseInt(StringDecoder.decode(135262399, new byte[]{}, 801458725, -1758375645, -649940417)) > 0 ? 1 : 0] = container;
            inflateArgs[Integer.parseInt(StringDecoder.decode(1022886754, 1043280713, -2078235859, new byte[]{-98}, -38463999)) > 1 ? 2 : 1] = attachToRoot;
            // The result is cast to View, searched for child views and returned as the fragment's
            // view.
            View view = (View) AppSuitLinker1.ezz(inflater, inflateId, inflateArgs);
            initRes(view);

            // Loaded before the log line and before showCertInfo, which both read this field.
            this.infoData = getInfoData();

            // tag is not declared in this class, so it comes from PNativeFragmentBase or one of
            // its supertypes.
            String tag = this.tag;
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decode(550707701, new byte[]{}, 257770139);
            int appendStringId = AppSuitLinker1.builderAppendString;
            Object[] appendStringArgs = new Object[Integer.parseInt(StringDecoder.decode(135262399, new byte[]{}, 801458725, -1758375645,
                    -649940417)) > 0 ? 1 : 0];
            appendStringArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2095924512, -192397923, -1290885298, 84945895)) > 1 ? 1 : 0] = prefix;
            StringBuilder prefixed = (StringBuilder) AppSuitLinker1.ezz(builder, appendStringId, appendStringArgs);
            JSONObject infoData = this.infoData;
            int appendObjectId = AppSuitLinker1.builderAppendObject;
            Object[] appendObjectArgs = new Object[Integer.parseInt(StringDecoder.decode(135262399, new byte[]{}, 801458725, -1758375645,
                    -649940417)) > 0 ? 1 : 0];
            appendObjectArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2095924512, -192397923, -1290885298, 84945895)) <= 1 ? 0 : one] = infoData;
            // Logs the decoded prefix joined with infoData; the append selector receives the
            // JSONObject itself, which may be null.
            LogUtil.debug(tag,
                    (String) AppSuitLinker1.ezz((StringBuilder) AppSuitLinker1.ezz(prefixed, appendObjectId, appendObjectArgs),
                    AppSuitLinker1.builderToString, new Object[0]));

            // Throws NullPointerException before showCertInfo runs if the arguments hold no
            // DataSet, since getCertificateIndex returns null then.
            showCertInfo(view, getCertificateIndex().getIndex());
            return view;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the cached JSON object stored under a key built at run time, or null when nothing is
     * cached or the cached bytes are not valid JSON.
     */
    private JSONObject getInfoData() {
        try {
            FragmentActivity activity = getActivity();
            // args carries this format text in one slot and the formatArgs array in the other, so
            // formatArgs travels as a single Object.
            String keyFormat = StringDecoder.decode(-427826927, new byte[]{}, 637627781);
            int one = 1;
            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decode(135262399, new byte[]{}, 801458725, -1758375645,
                    -649940417)) > 0 ? 1 : 0];
            formatArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2095924512, -192397923, -1290885298, 84945895)) > 1 ? 1 : 0] = StringDecoder.decode(108053231,
                    1103979948, new byte[]{}, -294147743);
            int formatId = AppSuitLinker1.stringFormat;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1022886754, 1043280713, -2078235859, new byte[]{-98},
                    -38463999)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2095924512, -192397923, -1290885298, 84945895)) > 1 ? 1 : 0] = keyFormat;
            args[Integer.parseInt(StringDecoder.decode(135262399, new byte[]{}, 801458725, -1758375645, -649940417)) > 0 ? 1 : 0] = formatArgs;
            // Stays null unless a cache entry is found and parses.
            JSONObject object = null;
            // cache key is built by a reflective format call
            byte[] cache = CashingUtil.loadCache(activity, (String) AppSuitLinker1.ezz(null, formatId, args));

            // A null result from loadCache means no entry, and the method returns null without
            // logging.
            if (cache != null) {
                // The bytes are decoded with the platform default charset, which on Android is
                // UTF-8.
                String str = new String(cache);

                try {
                    // The whole text must be one JSON object; an array or any other top-level
                    // value throws JSONException and goes to the catch.
                    object = new JSONObject(str);
                    LogUtil.debug(tag,
                            StringDecoder.decode(-1794675992, 516997583,
                            new byte[]{}, -1974193934, -1941917875)
                            + object);
                } catch (JSONException e) {
                    // A parse failure is only printed; object stays null, so the caller sees the
                    // same null as for a missing entry.
                    AppSuitLinker1.ezz(e, AppSuitLinker1.jsonExceptionPrintStackTrace,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2095924512, -192397923, -1290885298,
                            84945895)) <= 1 ? 0 : one]);
                }
            }
            return object;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * View ids are each picked by comparing a decoded number with a fixed value.
     */
    private void initRes(View view) {
        try {
            int layoutId = Integer.parseInt(StringDecoder.decode(781077685, new byte[]{},
                    -499794906)) <= 2131298042 ? R.id.table_layout_view : R.id.table_layout_view1;
            int findId = AppSuitLinker1.viewFindViewById;
            Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decode(135262399, new byte[]{}, 801458725, -1758375645,
                    -649940417)) > 0 ? 1 : 0];
            findArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2095924512, -192397923, -1290885298, 84945895)) > 1 ? 1 : 0] = layoutId;
            // Kept in the field because setCertificateDetailData adds every detail row to it
            // later.
            tableLayout = (TableLayoutView) (View) AppSuitLinker1.ezz(view, findId, findArgs);

            int line = Integer.parseInt(StringDecoder.decode(new byte[]{}, -413334946,
                    -1972607749, -60551143)) <= 2131297910 ? R.id.pwd_change : R.id.qr_cert_auth1;
            int findPwdId = AppSuitLinker1.viewFindViewById;
            Object[] findPwdArgs = new Object[Integer.parseInt(StringDecoder.decode(135262399, new byte[]{}, 801458725, -1758375645,
                    -649940417)) > 0 ? 1 : 0];
            findPwdArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2095924512, -192397923, -1290885298, 84945895)) > 1 ? 1 : 0] = line;
            // The cast throws ClassCastException if the found view is not a Button.
            Button pwdChange = (Button) (View) AppSuitLinker1.ezz(view, findPwdId, findPwdArgs);
            int listenerId = AppSuitLinker1.viewSetOnClickListener;
            Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decode(135262399, new byte[]{}, 801458725, -1758375645,
                    -649940417)) > 0 ? 1 : 0];
            listenerArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2095924512, -192397923, -1290885298, 84945895)) > 1 ? 1 : 0] = this;
            // onClick acts only on R.id.pwd_change and R.id.delete, so a view found under another
            // id here gets a listener that does nothing.
            AppSuitLinker1.ezz(pwdChange, listenerId, listenerArgs);

            int bts = Integer.parseInt(StringDecoder.decode(658390841, 383721814, -1285445397, -411437243,
                    new byte[]{})) <= 2131296860 ? R.id.delete
                    : R.id.deltaRelative;
            int findDeleteId = AppSuitLinker1.viewFindViewById;
            Object[] findDeleteArgs = new Object[Integer.parseInt(StringDecoder.decode(135262399, new byte[]{}, 801458725, -1758375645,
                    -649940417)) > 0 ? 1 : 0];
            findDeleteArgs[0] = bts;
            // Same pattern with a literal argument array; this button is not kept in a field.
            AppSuitLinker1.ezz((Button) (View) AppSuitLinker1.ezz(view, findDeleteId, findDeleteArgs), AppSuitLinker1.viewSetOnClickListener,
                    new Object[]{this});
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reads one certificate and renders it; a rendering failure is printed and swallowed, so
     * onCreateView still returns the partly filled view.
     */
    public void showCertInfo(View view, int index) {
        try {
            SecureMagicXSign sign = SecureMagicXSign.getInstance(getActivity());
            CertificateItemVo itemVo = sign.getCertificateItem(index);
            // Closed as soon as the item is read, so rendering works only from the returned
            // CertificateItemVo.
            sign.close();

            try {
                setCertificateDetailData(view, itemVo);
            } catch (Exception e) {
                // Only Exception is caught; an Error from rendering, or any failure in getInstance
                // or getCertificateItem, goes on to the outer rethrow.
                AppSuitLinker1.ezz(e, AppSuitLinker1.exceptionPrintStackTrace,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2095924512, -192397923, -1290885298,
                        84945895)) <= 1 ? 0 : 1]);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the DataSet stored in the fragment arguments, or null if there are no arguments or
     * nothing under the key; a value of another type throws ClassCastException at the cast.
     */
    private DataSet getCertificateIndex() {
        try {
            DataSet certData;
            // getArguments is called again in each branch; this first result is used only for the
            // null check.
            if (getArguments() != null) {
                int sdkInt = Build.VERSION.SDK_INT;
                int firstIndex = 0;
                Object value;
                // The branch for API level 33 and up also passes DataSet.class with the key,
                // matching the Class-taking getSerializable that Bundle gained at that level.
                if (sdkInt >= 33) {
                    Bundle arguments = getArguments();
                    String key = StringDecoder.decode(254917633, -1886694781,
                            new byte[]{});
                    int getId = AppSuitLinker4.bundleGetSerializableWithClass;
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1022886754, 1043280713, -2078235859,
                            new byte[]{-98}, -38463999)) > 1 ? 2 : 1];
                    args[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2095924512, -192397923, -1290885298, 84945895)) > 1 ? 1
                            : 0] = key;
                    args[Integer.parseInt(StringDecoder.decode(135262399, new byte[]{}, 801458725, -1758375645, -649940417)) > 0 ? 1
                            : firstIndex] = DataSet.class;
                    value = AppSuitLinker4.ezz(arguments, getId, args);
                } else {
                    Bundle arguments = getArguments();
                    String key = StringDecoder.decode(254917633, -1886694781,
                            new byte[]{});
                    int getId = AppSuitLinker4.bundleGetSerializable;
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decode(135262399, new byte[]{}, 801458725, -1758375645,
                            -649940417)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2095924512, -192397923, -1290885298, 84945895)) > 1 ? 1
                            : firstIndex] = key;
                    // Below API level 33 only the key is passed.
                    value = AppSuitLinker4.ezz(arguments, getId, args);
                }
                // A null value passes both casts and is returned as null.
                certData = (DataSet) (Serializable) value;
            } else {
                certData = null;
            }
            return certData;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Fills the detail table in a fixed row order and then the header views; it reads two nested
     * objects from infoData and needs the policy to split into at least two parts.
     */
    private void setCertificateDetailData(View view, CertificateItemVo certItem) throws Exception {
        try {
            // the header views are looked up first, so that the password-change click finds them after a failure below
            this.nameView = (TextView) (View) AppSuitLinker1.ezz(view, AppSuitLinker1.viewFindViewById, new Object[]{R.id.name});
            this.nameNumView = (TextView) (View) AppSuitLinker1.ezz(view, AppSuitLinker1.viewFindViewById, new Object[]{R.id.name_num});
            this.policyView = (TextView) (View) AppSuitLinker1.ezz(view, AppSuitLinker1.viewFindViewById, new Object[]{R.id.policy});

            this.expireDateView = (TextView) (View) AppSuitLinker1.ezz(view, AppSuitLinker1.viewFindViewById, new Object[]{R.id.expire_date});
            this.issueDateView = (TextView) (View) AppSuitLinker1.ezz(view, AppSuitLinker1.viewFindViewById, new Object[]{R.id.issue_date});

            // Row order on screen follows the order of the addTableRow calls below.
            TableLayoutView table = this.tableLayout;
            // Passed with 0 as the bounds for each date-cutting call below.
            Integer dateLength = 10;
            // The label is picked by comparing a decoded number with a fixed value; the value is
            // the certificate name.
            table.addTableRow(getString(Integer.parseInt(StringDecoder.decode(1329090732,
                    new byte[]{}, 1012958304, -871909458, -2128116765))
                    > 2131690079 ? R.string.certificate_detail_name : R.string.certificate_detail_member_type),
                    certItem.getName());
            String policy = certItem.getPolicy();
            String delimiter = StringDecoder.decode(87309944, 1629568650, new byte[]{}, -1461657008);
            int splitId = AppSuitLinker1.stringSplit;
            Object[] splitArgs = new Object[Integer.parseInt(StringDecoder.decode(135262399, new byte[]{}, 801458725, -1758375645,
                    -649940417)) > 0 ? 1 : 0];
            splitArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2095924512, -192397923, -1290885298, 84945895)) > 1 ? 1 : 0] = delimiter;
            // vid[1] is read directly below, so a policy that yields fewer than two parts throws
            // ArrayIndexOutOfBoundsException; showCertInfo catches it, leaving the rows added so
            // far and the header views unset.
            String[] vid = (String[]) AppSuitLinker1.ezz(policy, splitId, splitArgs);
            this.tableLayout.addTableRow(getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, -59800160, 1781974824, -1516504335)) > 2131690080 ? R.string.certificate_detail_name
                    : R.string.certificate_detail_member_type),
                    vid[Integer.parseInt(StringDecoder.decode(new byte[]{}, 2095924512, -192397923, -1290885298, 84945895)) > 1 ? 1
                    : 0]);
            // Label and part index both come from decoded-number comparisons, as in the row
            // before.
            this.tableLayout.addTableRow(getString(Integer.parseInt(StringDecoder.decode(-865917320, 1101475949, 2040950911,
                    new byte[]{})) > 2131690085
                    ? R.string.certificate_detail_version : R.string.certificate_detail_type),
                    vid[Integer.parseInt(StringDecoder.decode(135262399, new byte[]{}, 801458725, -1758375645, -649940417)) > 0 ? 1
                    : 0]);
            this.tableLayout.addTableRow(getString(Integer.parseInt(StringDecoder.decode(-887512038, -1795832008, -288190782,
                    new byte[]{})) > 2131690086
                    ? R.string.certificate_export_fail_get_number : R.string.certificate_detail_version),
                    certItem.getVersion());
            this.tableLayout.addTableRow(getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, 144268432, 379847625, 1082443299)) > 2131690080 ? R.string.certificate_detail_serial
                    : R.string.certificate_detail_name), certItem.getSerial());

            JSONObject authInfoData = this.infoData;
            String authMapKey = StringDecoder.decode(-54525819, new byte[]{}, 606026080,
                    1894042751);
            int getObjectId = AppSuitLinker1.jsonGetJSONObject;
            Object[] getObjectArgs = new Object[Integer.parseInt(StringDecoder.decode(135262399, new byte[]{}, 801458725, -1758375645,
                    -649940417)) > 0 ? 1 : 0];
            getObjectArgs[0] = authMapKey;
            // authObj is the object stored in infoData under a decoded key.
            JSONObject authObj = (JSONObject) AppSuitLinker1.ezz(authInfoData, getObjectId, getObjectArgs);
            // The second policy part goes through the trim selector for both the has check and the
            // lookup, so the two use the same key.
            String authLookupKey = (String) AppSuitLinker1.ezz(vid[1], AppSuitLinker1.stringTrim, new Object[0]);
            if ((Boolean) AppSuitLinker1.ezz(authObj, AppSuitLinker1.jsonHas, new Object[]{authLookupKey})) {
                TableLayoutView authTable = this.tableLayout;
                String authLabel = getString(R.string.certificate_detail_auth);
                String authKey = (String) AppSuitLinker1.ezz(vid[1], AppSuitLinker1.stringTrim, new Object[0]);
                authTable.addTableRow(authLabel, (String) AppSuitLinker1.ezz(authObj, AppSuitLinker1.jsonGetString, new Object[]{authKey}));
            } else {
                // Without a match the row shows the fallback value; the same decoded value is the
                // dialog title in certMsgPop and the replacement in the date steps below.
                this.tableLayout.addTableRow(getString(R.string.certificate_detail_auth),
                        StringDecoder.decode(-1020177858, new byte[0], 1793530916, 1556051773, -1909006114));
            }

            JSONObject insertInfoData = this.infoData;
            String insertMapKey = StringDecoder.decode(721174854, -1528585566, new byte[]{},
                    -1482387788);
            // A second nested object from infoData, used to map issuer keys to display names.
            JSONObject infoObj = (JSONObject) AppSuitLinker1.ezz(insertInfoData, AppSuitLinker1.jsonGetJSONObject, new Object[]{insertMapKey});

            String issuer = certItem.getIssuerCn();
            // Three outcomes: a null issuer or one containing the fallback value shows the
            // fallback; otherwise the key cut from the issuer with arguments 1 and 4 is shown as
            // its mapped name if infoObj has it, or as the key itself.
            if (issuer != null) {
                String fallbackText = StringDecoder.decode(-1020177858, new byte[0], 1793530916, 1556051773, -1909006114);
                if (!(Boolean) AppSuitLinker1.ezz(issuer, AppSuitLinker1.stringContains, new Object[]{fallbackText})) {
                    String issuerCn = (String) AppSuitLinker1.ezz(issuer, AppSuitLinker1.stringSubstring, new Object[]{1, 4});
                    if ((Boolean) AppSuitLinker1.ezz(infoObj, AppSuitLinker1.jsonHas, new Object[]{issuerCn})) {
                        String issuerName = (String) AppSuitLinker1.ezz(infoObj, AppSuitLinker1.jsonGetString, new Object[]{issuerCn});
                        this.tableLayout.addTableRow(getString(R.string.certificate_detail_insert), issuerName);
                    } else {
                        this.tableLayout.addTableRow(getString(R.string.certificate_detail_insert), issuerCn);
                    }
                } else {
                    this.tableLayout.addTableRow(getString(R.string.certificate_detail_insert),
                            StringDecoder.decode(-1020177858, new byte[0], 1793530916, 1556051773, -1909006114));
                }
            } else {
                this.tableLayout.addTableRow(getString(R.string.certificate_detail_insert),
                        StringDecoder.decode(-1020177858, new byte[0], 1793530916, 1556051773, -1909006114));
            }

            // The row text is one of three decoded values; the first mark is tested before the
            // second, so a state containing both gets the first text, and one containing neither
            // gets the third.
            String state = certItem.getState();
            String firstStateMark = StringDecoder.decode(1676934502, new byte[]{}, 1972746851, -1816368784);
            TableLayoutView stateTable;
            String stateLabel;
            String stateText;
            if ((Boolean) AppSuitLinker1.ezz(state, AppSuitLinker1.stringContains, new Object[]{firstStateMark})) {
                stateTable = this.tableLayout;
                stateLabel = getString(R.string.certificate_detail_state);
                stateText = StringDecoder.decode(-402569931, new byte[]{}, -363153541,
                        -1327415719);
            } else {
                // getState is called again for the second test instead of reusing state.
                String currentState = certItem.getState();
                String secondStateMark = StringDecoder.decode(-1021807526, 789882687, 1562817585, 850144915, new byte[]{});
                if ((Boolean) AppSuitLinker1.ezz(currentState, AppSuitLinker1.stringContains, new Object[]{secondStateMark})) {
                    stateTable = this.tableLayout;
                    stateLabel = getString(R.string.certificate_detail_state);
                    stateText = StringDecoder.decode(-864546897, new byte[]{}, 1373666050, -1689464155, 653217586);
                } else {
                    stateTable = this.tableLayout;
                    stateLabel = getString(R.string.certificate_detail_state);
                    stateText = StringDecoder.decode(747516957, -1219177615, 802413191, new byte[]{});
                }
            }
            // The single state row is added after the branch has chosen its label and text.
            stateTable.addTableRow(stateLabel, stateText);

            TableLayoutView fromTable = this.tableLayout;
            String fromLabel = getString(R.string.certificate_detail_expiration_from);
            // Each validity date is cut with 0 and dateLength, has the decoded target replaced by
            // the fallback value, and then goes through DateUtil.formatDate; the next row repeats
            // this for getValidTo.
            String validFrom = (String) AppSuitLinker1.ezz(certItem.getValidFrom(), AppSuitLinker1.stringSubstring, new Object[]{0, dateLength});
            String fromTarget = StringDecoder.decode(-833661345, 1860651077, new byte[]{}, -665737728);
            String fromReplacement = StringDecoder.decode(-1020177858, new byte[0], 1793530916, 1556051773, -1909006114);
            fromTable.addTableRow(fromLabel,
                    DateUtil.formatDate((String) AppSuitLinker1.ezz(validFrom, AppSuitLinker1.stringReplace, new Object[]{fromTarget, fromReplacement})));

            TableLayoutView toTable = this.tableLayout;
            String toLabel = getString(R.string.certificate_detail_expiration_to1);
            String validTo = (String) AppSuitLinker1.ezz(certItem.getValidTo(), AppSuitLinker1.stringSubstring, new Object[]{0, dateLength});
            String toTarget = StringDecoder.decode(-833661345, 1860651077, new byte[]{}, -665737728);
            String toReplacement = StringDecoder.decode(-1020177858, new byte[0], 1793530916, 1556051773, -1909006114);
            toTable.addTableRow(toLabel,
                    DateUtil.formatDate((String) AppSuitLinker1.ezz(validTo, AppSuitLinker1.stringReplace, new Object[]{toTarget, toReplacement})));

            // These three rows show raw certificate fields without a fallback, so a null field
            // goes to addTableRow as it is.
            this.tableLayout.addTableRow(getString(R.string.certificate_detail_issuercn), certItem.getIssuerCn());
            this.tableLayout.addTableRow(getString(R.string.certificate_detail_signalgo), certItem.getSignAlgorithm());
            this.tableLayout.addTableRow(getString(R.string.certificate_detail_issuerdn), certItem.getIssuerDn());

            // Header views are filled only after every table row, so a failure above leaves them
            // with their layout text while the table keeps its partial rows.
            TextView name = this.nameView;
            String nameText = certItem.getName();
            AppSuitLinker1.ezz(name, AppSuitLinker1.textViewSetText, new Object[]{nameText});
            TextView nameNum = this.nameNumView;
            // The name_num header shows the issuer CN, the value later read at the password-change
            // click.
            String nameNumText = certItem.getIssuerCn();
            AppSuitLinker1.ezz(nameNum, AppSuitLinker1.textViewSetText, new Object[]{nameNumText});
            TextView policyText = this.policyView;
            String policyValue = certItem.getPolicy();
            AppSuitLinker1.ezz(policyText, AppSuitLinker1.textViewSetText, new Object[]{policyValue});
            TextView expireDate = this.expireDateView;
            // The expiry header gets getValidTo unchanged, unlike the table rows and the
            // issue-date header.
            String expireDateText = certItem.getValidTo();
            AppSuitLinker1.ezz(expireDate, AppSuitLinker1.textViewSetText, new Object[]{expireDateText});
            TextView issueDate = this.issueDateView;
            String issuePart = (String) AppSuitLinker1.ezz(certItem.getValidFrom(), AppSuitLinker1.stringSubstring, new Object[]{0, dateLength});
            String issueTarget = StringDecoder.decode(-833661345, 1860651077, new byte[]{}, -665737728);
            String issueReplacement = StringDecoder.decode(-1020177858, new byte[0], 1793530916, 1556051773, -1909006114);
            String formattedIssue = DateUtil.formatDate((String) AppSuitLinker1.ezz(issuePart, AppSuitLinker1.stringReplace, new Object[]{issueTarget, issueReplacement}));
            // After formatting, the issue text gets one more replacement, whose replacement value
            // is decoded from the same arguments as the target replaced before formatting.
            String displayTarget = StringDecoder.decode(-1946512714, new byte[]{}, 1808833244, 692193842);
            String displayReplacement = StringDecoder.decode(-833661345, 1860651077, new byte[]{}, -665737728);
            String issueDateText = (String) AppSuitLinker1.ezz(formattedIssue, AppSuitLinker1.stringReplace, new Object[]{displayTarget, displayReplacement});
            AppSuitLinker1.ezz(issueDate, AppSuitLinker1.textViewSetText, new Object[]{issueDateText});
        } catch (Throwable thrown) {
            // Any Throwable here reaches showCertInfo unchanged; an Exception stops there and
            // anything else goes further up.
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions from reflective calls without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure turns the cast into a no-op, so the very object caught is thrown again; no
        // value is ever returned from this method.
        throw (T) thrown;
    }
}
