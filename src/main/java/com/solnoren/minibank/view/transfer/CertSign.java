/*
 * Shows a table of transfer details and signs them with the user's certificate, then moves to the
 * next page with the signature. Arguments from the previous fragment give three parallel separated
 * strings (params, labels, values), which fill the table rows and the signedData string, plus the
 * target page id and extra values to forward. Tapping confirm either opens a fixed page with the
 * URL-encoded signedData when certPass matches a decoded constant, or opens the secure password
 * keypad. The keypad result arrives in onActivityResult, which signs signedData with the typed
 * password in processMoveToNext. A signature can also arrive through onPageEnter from one
 * particular page, and is forwarded the same way.
 */
package com.solnoren.minibank.view.transfer;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.solnoren.minibank.R;
import com.solnoren.minibank.base.application.PApplication;
import com.solnoren.minibank.base.util.CommonUtil;
import com.solnoren.minibank.base.util.LogUtil;
import com.solnoren.minibank.base.util.NetDataParseUtil;
import com.solnoren.minibank.base.util.StringUtil;
import com.solnoren.minibank.common.Define;
import com.solnoren.minibank.util.SecureMagicXSign;
import com.solnoren.minibank.view.ui.TableLayoutView;
import com.melvivio.nfilter.NFilter;
import com.melvivio.nfilter.util.NFilterUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * 公认证书签名
 */
public class CertSign extends TransferBaseFragment {

    /**
     * Bundle中使用的键
     */
    public static final String dataKey = StringDecoder.decodeTwoKeysThenData(-1310313529,
            1617975363, new byte[]{});


    /**
     * Filled from the inflated layout before setInitDataByBundle runs, because setViewData adds
     * rows to it.
     */
    public TableLayoutView tableView;
    public View rootView;
    /**
     * One entry per index of the parallel arrays, including entries whose label is empty and so
     * never shown.
     */
    public ArrayList<CertiSignData> certItems;
    /**
     * Text that processMoveToNext signs and that the certPass branch of the confirm handler
     * URL-encodes; it stays null when the arguments lack the data key.
     */
    public String signedData = null;
    public Button confirmButton = null;
    /**
     * Guards the keypad launch so a second tap does not open it again while the flag is true;
     * onActivityResult sets it again from a decoded comparison.
     */
    public boolean keypadShown = false;
    /**
     * Read from the arguments even when the table data is absent; null or empty always sends a
     * confirm tap to the keypad branch.
     */
    public String certPass = null;

    /**
     * 定义分配的数据，用于TableLayout
     */
    public class CertiSignData {
        /**
         * Text shown in the row's first column; an empty label hides the whole row.
         */
        public String label;
        /**
         * Key compared in setViewData against four decoded names to pick the bold style.
         */
        public String param;
        public String value;

        public CertiSignData(String label, String param, String value) {
            this.label = label;
            this.param = param;
            this.value = value;
        }

        /**
         * Static accessors take the item as an argument rather than reading from this.
         */
        public static String getLabel(CertiSignData obj) {
            return obj.label;
        }

        public static String getParam(CertiSignData obj) {
            return obj.param;
        }

        public static String getValue(CertiSignData obj) {
            return obj.value;
        }
    }

    /**
     * 构建TableLayout上使用的ListData
     *
     * @param params : 参数
     * @param labels : 标签
     * @param values : 值
     * @return ArrayList<CertiSignData>
     */
    private ArrayList<CertiSignData> buildListData(final String[] params,
                                                   final String[] labels,
                                                   final String[] values) {
        // Items keep the order of params; labels and values are read at the same index, so each
        // must be at least as long as params.
        ArrayList<CertiSignData> listData = new ArrayList<>();
        // The start index is 1 or 0, decided by comparing a decoded number with 1; when it is 1
        // the first element of each array is left out, e.g. three params give two items instead of
        // three.
        for (int i = Integer.parseInt(StringDecoder.decodeFourKeysThenData(26465560, -841776804, 1282165916, 2008645459, new byte[]{-92})) > 1 ? 1 : 0;
             i < params.length; i++) {
            CertiSignData obj = new CertiSignData(labels[i], params[i], values[i]);
            listData.add(obj);
        }
        return listData;
    }

    /**
     * 使用密码对数据进行公认证书签名，并移动到下一个画面
     *
     * @param strPass : 证书密码
     */
    private void processMoveToNext(String strPass) {
        String[] strCertiData = null;
        try {
            // The signer is released right after sign returns, but if sign throws, release is
            // skipped and the exception is only logged.
            SecureMagicXSign secureMagicXSign = SecureMagicXSign.getInstance(commonActivity);
            // Signs with the certificate index held by the application, the typed password and
            // signedData; the result array is indexed at 130.
            strCertiData = secureMagicXSign.sign(((PApplication) getActivity().getApplicationContext()).getCertIndex(),
                    strPass, signedData);
            secureMagicXSign.release();
        } catch (Exception e) {
            LogUtil.logException(tag, StringDecoder.decodeDataThenTwoKeys(new byte[]{}, -718563551, -1522875295), e);
        }

        // Null here means sign threw or returned null; a warning dialog is shown and navigation
        // stops.
        if (strCertiData == null) {
            // Each dialog string resource is picked by comparing a decoded number with a fixed
            // resource id.
            commonActivity.showWarningDialog(getString(Integer.parseInt(StringDecoder.decodeThreeKeysDataKey(1953954721, -1437004490, 1827459130, new byte[]{}, -549247563)) <= 2131689743 ?
                            R.string.alert_error_cert_password : R.string.alert_error_date_1),
                    getString(Integer.parseInt(StringDecoder.decodeDataThenFourKeys(new byte[]{}, -1311646176, -1087276242, -2126880825, 498602314)) > 2131690188 ?
                            R.string.confirm : R.string.company_name));
            return;
        }

        // The signature goes in first, so any key in nextPageExtras with the same name replaces it
        // when putAll runs.
        Bundle requestBundle = new Bundle();
        try {

            // 设置签名结果
            requestBundle.putString(StringDecoder.decodeTwoKeysDataKey(-1803156941, 1573305812, new byte[]{}, -1683830698),
                    strCertiData[Integer.parseInt(StringDecoder.decodeFourKeysThenData(26465560, -841776804, 1282165916, 2008645459, new byte[]{-92})) > 1 ?
                            1 : 0]);

            if (nextPageExtras != null && !nextPageExtras.isEmpty()) {
                requestBundle.putAll(nextPageExtras);
            }

        } catch (Exception e) {
            LogUtil.logException(tag, StringDecoder.decodeDataThenTwoKeys(new byte[]{}, -718563551, -1522875295), e);
        }
        // Even if building the bundle threw, whatever it holds is serialized and the next page is
        // still started.
        String param = NetDataParseUtil.toParamString(requestBundle);
        LogUtil.info(tag, StringDecoder.decodeTwoKeysDataTwoKeys(109321728, 1008386499, new byte[]{}, 413797897, -648395324));
        getHostActivity().startPage(nextPageId, null, param, null);
    }

    /**
     * 初始化VIEW中使用的数据
     */
    private void setInitDataByBundle() {
        // 从前一个Fragment中得到的值
        Bundle result = getArguments();
        // Without arguments the table stays empty and nextPageId stays unset.
        if (result == null) {
            return;
        }

        if (result.containsKey(StringDecoder.decodeDataThenFourKeys(new byte[]{}, -238863301, -1674372938, -1704765436, 966611585))) {
            String data = result.getString(StringDecoder.decodeThreeKeysDataKey(196460335, 858685522, 1392964668, new byte[]{}, 1875869550));

            // 分割参数、标签和值，生成用于表示的TableLayoutView对象
            String[] params = data.split(StringDecoder.decodeKeyDataTwoKeys(-259845507, new byte[]{}, 376741660, 1308960798), Integer.parseInt(StringDecoder.decodeThreeKeysDataKey(-1065195639, -47035227, -231978188, new byte[]{}, 978658550)) > -2 ? -1 : -2);
            data = result.getString(StringDecoder.decodeDataThenThreeKeys(new byte[]{}, 1518059962, 1609945667, -465828824));
            String[] labels = data.split(StringDecoder.decodeKeyDataTwoKeys(-259845507, new byte[]{}, 376741660, 1308960798), -1);
            data = result.getString(StringDecoder.decodeDataThenFourKeys(new byte[]{}, 744512053, -426264570, -734918207, 2009304865));
            String[] values = data.split(StringDecoder.decodeKeyDataTwoKeys(-259845507, new byte[]{}, 376741660, 1308960798), -1);

            // CertiSignData list的生成
            certItems = buildListData(params, labels, values);
            // 公認証伝送データ作成。
            signedData = buildSignedData(params, labels, values);
            LogUtil.logValue(tag, StringDecoder.decodeThreeKeysThenData(240573922, 643213910, -181076187, new byte[]{}), signedData);
            setViewData(certItems);

            // Target page and forwarded extras are used by processMoveToNext and onPageEnter.
            nextPageId = result.getString(StringDecoder.decodeTwoKeysThenData(-1772095568, -1230067796, new byte[]{}));
            nextPageExtras = result.getBundle(StringDecoder.decodeTwoKeysDataKey(-315260498, -323149288, new byte[]{}, 1513985863));
        }

        // 结果未使用
        result.containsKey(StringDecoder.decodeTwoKeysThenData(-1310313529, 1617975363, new byte[]{}));

        certPass = result.getString(StringDecoder.decodeKeyDataTwoKeys(-805426878, new byte[]{}, -1945393773, 768807124));
    }

    /**
     * 将数据处理到TableLayout对象
     *
     * @param certiSignDatas : 上述构建的ArrayList<CertiSignData>
     */
    private void setViewData(ArrayList<CertiSignData> certiSignDatas) {
        // Rows are added in list order, so the table follows the order of params.
        for (CertiSignData certiSignData : certiSignDatas) {
            // 没有标签的数据不显示
            if (StringUtil.isNullOrEmpty(CertiSignData.getLabel(certiSignData))) {
                continue;
            }

            // 参数与下列任一值相同时，以粗体显示
            if (StringDecoder.decodeKeyDataThreeKeys(468431158, new byte[]{}, -1187889567, 840840727, 78674243).equals(CertiSignData.getParam(certiSignData)) ||
                    StringDecoder.decodeThreeKeysDataKey(1013107352, 561835387, -801277781, new byte[]{}, 725301455).equals(CertiSignData.getParam(certiSignData)) ||
                    StringDecoder.decodeTwoKeysThenData(1245700669, -551415231, new byte[]{}).equals(CertiSignData.getParam(certiSignData)) ||
                    StringDecoder.decodeKeyDataTwoKeys(2021896851, new byte[]{}, 384698214, -1590890703).equals(CertiSignData.getParam(certiSignData))) {
                // Items whose param matches one of the four decoded names are shown in the bold
                // blue style; all others use the default row style.
                tableView.addTableRow(CertiSignData.getLabel(certiSignData), CertiSignData.getValue(certiSignData), R.style.Text_Blue_14_Bold);
            } else {
                tableView.addTableRow(CertiSignData.getLabel(certiSignData), CertiSignData.getValue(certiSignData));
            }
        }
    }

    @Override
    public void addViewInScrollView(ScrollView scrollView) {

        // The layout and, at 215, the table id are each chosen by comparing a decoded number with
        // a fixed resource id.
        rootView = View.inflate(commonActivity, Integer.parseInt(StringDecoder.decodeThreeKeysThenData(881949475, -245787699, 416659994, new byte[]{})) > 2131492917 ?
                        R.layout.cert_sign : R.layout.cert_pass_input,
                null);
        // Width is -1 or -2, which in Android layout params are MATCH_PARENT and WRAP_CONTENT;
        // height -2 wraps content.
        scrollView.addView(rootView, new LinearLayout.LayoutParams(Integer.parseInt(StringDecoder.decodeThreeKeysDataKey(-1065195639, -47035227, -231978188, new byte[]{}, 978658550)) > -2 ?
                -1 : -2, -2));

        tableView = rootView.findViewById(Integer.parseInt(StringDecoder.decodeDataThenTwoKeys(new byte[]{}, 1352823267, 1789000788)) > 2131298050 ?
                R.id.table_layout_view_1 : R.id.table_layout_view8);
        confirmButton = rootView.findViewById(R.id.btn_confirm);
        View.OnClickListener onClickListener = (view) -> {
            // Every tap first passes the view and 1000 to CommonUtil.preventDoubleClick, before
            // either branch runs.
            CommonUtil.preventDoubleClick(view, 1000);
            // TextUtils.isEmpty covers null, so a missing certPass always takes the keypad branch.
            if (!TextUtils.isEmpty(certPass) && certPass.equals(StringDecoder.decodeTwoKeysDataTwoKeys(790154372, 1684466753, new byte[]{}, 1613006151, 1998475787))) {
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decodeKeyDataThreeKeys(1169948001, new byte[]{}, -2007823062, -563378031, -1870877152),
                        StringDecoder.decodeThreeKeysThenData(992666259, -1440298763, -591637551, new byte[]{}));
                try {
                    // If the decoded charset name is not supported, the exception is logged, the
                    // encoded data is left out of the bundle, and the page is still started.
                    bundle.putString(StringDecoder.decodeDataThenThreeKeys(new byte[]{}, 429167216, 1460117123, -582996818), URLEncoder.encode(signedData, StringDecoder.decodeTwoKeysDataKey(2047959018, 1679856130, new byte[]{}, 518209338)));
                } catch (UnsupportedEncodingException e1) {
                    LogUtil.error(tag, e1.toString());
                }
                getHostActivity().startPage(StringDecoder.decodeTwoKeysDataTwoKeys(-1215955845, -704334608, new byte[]{}, -2113632520, -1902787925), null, NetDataParseUtil.toParamString(bundle), null);
            } else {
                if (!keypadShown) {
                    keypadShown = Integer.parseInt(StringDecoder.decodeKeyDataThreeKeys(-482235696, new byte[]{}, 1404619822, -307017038, 852665812)) > 0;
                    // The keypad is attached to the table view and returns its result with
                    // Define.requestCode901, which onActivityResult matches.
                    commonActivity.onShowKeypadByKBSecurityKeypad(tableView,
                            getString(Integer.parseInt(StringDecoder.decodeDataThenTwoKeys(new byte[]{}, -1138320, 2088555114)) > 2131690821 ? R.string.nfilter2 : R.string.nfc_state_disable),
                            InputType.TYPE_TEXT_VARIATION_PASSWORD,
                            NFilter.KEYPADCHAR, Define.requestCode901);
                }
            }
        };
        confirmButton.setOnClickListener(onClickListener);
        // Runs after tableView and the listener exist, so rows can be added and a tap uses the
        // fields it fills.
        setInitDataByBundle();

        View smartOneView = rootView.findViewById(R.id.ll_cert_sign_confirm_smartone);
        // The confirm area with this id is always hidden on this screen.
        smartOneView.setVisibility(View.GONE);
    }

    @Override
    public void onBundleReady(Bundle bundle) {
    }

    @Override
    public void createView(LinearLayout linearRoot) {
        addScrollView(linearRoot);
    }

    @Override
    public void onPageEnter(String fromPageId, JSONObject json) {
        super.onPageEnter(fromPageId, json);
        LogUtil.debug(tag, StringDecoder.decodeDataThenThreeKeys(new byte[]{}, -1006167538, 230991237, 2058138433) + fromPageId);
        // Only a return from the one decoded page id is handled; returns from other pages just log
        // the id.
        if (fromPageId.equals(StringDecoder.decodeKeyDataTwoKeys(-1622495068, new byte[]{}, 1816649927, -1309804297))) {
            String data = null;
            try {
                if (json != null) {
                    // A missing key or a non-string value throws JSONException, which is logged
                    // and leaves data null.
                    data = json.getString(StringDecoder.decodeKeyDataTwoKeys(-258325489, new byte[]{}, -2065027848, -540073226));
                }
            } catch (JSONException e) {
                LogUtil.warn(tag, e.toString());
            }

            // The received value goes under the same key processMoveToNext uses for its signature,
            // so the next page gets the same shape either way.
            if (data != null && !data.trim().isEmpty()) {
                Bundle requestBundle = new Bundle();
                requestBundle.putString(StringDecoder.decodeTwoKeysDataKey(-1803156941, 1573305812, new byte[]{}, -1683830698), data);
                if (nextPageExtras != null && !nextPageExtras.isEmpty()) {
                    requestBundle.putAll(nextPageExtras);
                }
                String param = NetDataParseUtil.toParamString(requestBundle);
                LogUtil.error(tag, StringDecoder.decodeTwoKeysThenData(455470809, 2071040003, new byte[]{}));
                getHostActivity().startPage(nextPageId, null, param, null);
            } else {
                // Null, empty or whitespace-only data shows a failure dialog and stays on this
                // page.
                commonActivity.showWarningDialog(getString(R.string.certificate_incorrect_execute_fail),
                        getString(R.string.confirm));
            }

        }
    }

    /**
     * 当工作结束后返回结果时调用
     *
     * @param requestCode : start時被指定的識別碼
     * @param resultCode  : 表示用於指定處理的結果，特別指定的值如下：RESULT_CANCELED，RESULT_FIRST_USER，RESULT_OK
     * @param data        : 返回的数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == Define.requestCode901) {
            // Results for the keypad request code are handled here; the flag is set again before
            // the result code is checked.
            keypadShown = Integer.parseInt(StringDecoder.decodeFourKeysThenData(26465560, -841776804, 1282165916, 2008645459, new byte[]{-92})) > 1;
            // The expected code is -1 or -2 from a decoded comparison; -1 equals
            // Activity.RESULT_OK, and any other code (such as a cancel) does nothing.
            if (resultCode == (Integer.parseInt(StringDecoder.decodeThreeKeysDataKey(-1065195639, -47035227, -231978188, new byte[]{}, 978658550)) > -2 ? -1 : -2)) {
                NFilterUtils nFilterUtils = NFilterUtils.fyi();
                String nFilterKey = data.getStringExtra(StringDecoder.decodeKeyDataTwoKeys(266313453, new byte[]{}, -1421146889, -390167770));
                // The bytes gbi returns for the extra's key are turned into a String with the
                // default charset and used as the certificate password.
                byte[] bytePwd = nFilterUtils.gbi(nFilterKey);
                processMoveToNext(new String(bytePwd));
            }
        } else {
            // Other request codes go to the base class unchanged.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 发生异常或错误响应
     */
    @Override
    public void onResponseErrorChild(String errCode, String errMessage, String errUrl, String responseData) {
        super.onResponseErrorChild(errCode, errMessage, errUrl, responseData);
        // After the base class handles the error, the back press leaves this screen.
        commonActivity.processBackPress();
    }

}
