/*
 * Builds a scrollable screen that shows a server response as a result panel, an info box and two
 * label/value tables, and hosts a self-certification view and a security media view under a
 * confirm and a cancel button. addViewInScrollView inflates and wires the layout, then calls
 * setInitDataByBundle, which sets up the error guide box and, only when a flag in the fragment
 * arguments is true, passes the application's stored response to setViewData. setViewData keeps
 * the nested response object in responseData and fills the tables and the two hosted views from
 * it. A confirm click runs processMoveToCertSign, which validates both hosted views, copies
 * response fields and their parameter bundles into a nested Bundle and hands it to certSign.
 * responseData is assigned only in setViewData, so confirm relies on that step having run.
 */
package com.solnoren.minibank.view.inquiry;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.solnoren.minibank.R;
import com.solnoren.minibank.base.application.PApplication;
import com.solnoren.minibank.base.util.CommonUtil;
import com.solnoren.minibank.base.util.LogUtil;
import com.solnoren.minibank.base.util.PJsonUtil;
import com.solnoren.minibank.util.GuideBoxUtils;
import com.solnoren.minibank.view.ui.GuideBoxGrayView;
import com.solnoren.minibank.view.ui.PageIndicatorView;
import com.solnoren.minibank.view.ui.TableLayoutView;
import com.solnoren.minibank.view.ui.factory.morecerti.MoreSelfCertificateView;
import com.solnoren.minibank.view.ui.factory.security.SecurityMediaView;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppSuitLinker1;
import unnamed.StringDecoder;

public class FundRpurchPengagRgst2 extends InquiryTransferFragmentBase {
    /**
     * Root of the inflated layout; every later findViewById lookup is made on it, so it must be
     * set before them.
     */
    public View rootView;
    /**
     * Nested object taken from the application's response in setViewData; read again when confirm
     * builds the bundles, and null until setViewData runs.
     */
    public JSONObject responseData;
    /**
     * errorInfoBox gets guide text and one action button in setInitDataByBundle; infoBox gets one
     * formatted line in setViewData.
     */
    public GuideBoxGrayView errorInfoBox, infoBox;         //main 가이드 박스
    /**
     * accountTable gets two rows and paymentTable seven rows, all added in setViewData.
     */
    public TableLayoutView paymentTable, accountTable;
    /**
     * Alternative result panels; both start hidden and setViewData shows exactly one of them.
     */
    public View failLayout, successLayout;

    @Override
    public void createView(LinearLayout container) {
        // Hands the container to the base class's addScrollView.
        addScrollView(container);
    }

    @Override
    public void addViewInScrollView(ScrollView scrollView) {
        try {
            // The layout resource is picked by comparing a decoded number with a constant: at or
            // below it the first layout is used, above it the second.
            int layoutId = Integer.parseInt(
                    StringDecoder.decodeBytesSeven(1478443646, 2019480614, -969664548, new byte[]{})) <= 2131493012 ?
                    R.layout.fund_rpurch_pengag_rgst_2 : R.layout.fund_rpurch_pengag_rgst_3;
            // The array length (3 or 2) and each slot index are decoded at run time, so the slots
            // that end up holding the activity, the layout id and null are fixed only then.
            Object[] inflateArgs = new Object[Integer.parseInt(
                    StringDecoder.decodeBytesThree(2014087606, -1970297963, new byte[]{})) > 2 ? 3 : 2];
            inflateArgs[Integer.parseInt(StringDecoder.decodeBytesNine(-699167176, new byte[]{}, -1683572635, 1880394759,
                    -545629594)) > 1 ? 1 : 0] = activity;
            inflateArgs[Integer.parseInt(StringDecoder.decodeBytesFive(-756089790, new byte[]{}, 1697152305, 172899736)) > 0
                    ? 1 : 0] = layoutId;
            inflateArgs[Integer.parseInt(StringDecoder.decodeBytesThree(874352474, 1285701269, new byte[]{})) > 3 ? 3 : 2] = null;
            // A null receiver is passed to the inflateView handle with the argument array, and the
            // result is cast to View.
            View root = (View) AppSuitLinker1.invoke(null, AppSuitLinker1.inflateView, inflateArgs);

            // Kept in the field so the lookups below and the other methods can reach child views.
            rootView = root;

            // Width is WRAP_CONTENT if the decoded number is -2 or less, otherwise MATCH_PARENT;
            // height is always WRAP_CONTENT.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    Integer.parseInt(
                            StringDecoder.decodeBytesTwelve(298244491, 739057696, -1214138364, 1511578034, new byte[]{})) <= -2 ?
                            ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                    .WRAP_CONTENT);
            // Length 1 or 2 comes from a decoded value; the view and its params go into slots
            // whose indexes are also decoded.
            Object[] addArgs = new Object[Integer.parseInt(
                    StringDecoder.decodeBytesThree(874352474, 1285701269, new byte[]{})) <= 1 ? 1 : 2];
            addArgs[Integer.parseInt(StringDecoder.decodeBytesNine(-699167176, new byte[]{}, -1683572635, 1880394759,
                    -545629594)) > 1 ? 1 : 0] = root;
            addArgs[Integer.parseInt(StringDecoder.decodeBytesFive(-756089790, new byte[]{}, 1697152305, 172899736)) > 0
                    ? 1 : 0] = params;
            // Attaches the inflated root to the scroll view through the addViewWithParams handle.
            AppSuitLinker1.invoke(scrollView, AppSuitLinker1.addViewWithParams, addArgs);

            // The view id is chosen by a decoded comparison: 2131297482 or less gives layout_fail,
            // anything greater gives layout_first.
            failLayout = (View) AppSuitLinker1.invoke(rootView, AppSuitLinker1.findViewById, new Object[]{(Integer.parseInt(
                    StringDecoder.decodeBytesTen(-529783095, -2002076061, new byte[]{}, 683276116, 1899588214)) <= 2131297482) ?
                    R.id.layout_fail :
                    R.id.layout_first});
            // Found directly by id, unlike failLayout, with no decoded choice.
            successLayout = (View) AppSuitLinker1.invoke(rootView, AppSuitLinker1.findViewById, new Object[]{R.id.layout_success});

            // 1. 인디케이터 설정
            PageIndicatorView pageIndicatorView = (PageIndicatorView) AppSuitLinker1.invoke(rootView, AppSuitLinker1.findViewById,
                    new Object[]{R.id.indicator});
            // Passes the fixed pair 3 and 1 to the page indicator.
            pageIndicatorView.setIndicater(3, 1);

            //error text info
            errorInfoBox = (GuideBoxGrayView) AppSuitLinker1.invoke(rootView, AppSuitLinker1.findViewById,
                    new Object[]{(R.id.infobox_error)});

            // 3. 테이블
            infoBox = (GuideBoxGrayView) AppSuitLinker1.invoke(rootView, AppSuitLinker1.findViewById,
                    new Object[]{R.id.infobox1});     // table 위의 info 추가사항
            // Holds the two account rows added in setViewData.
            accountTable = (TableLayoutView) AppSuitLinker1.invoke(rootView, AppSuitLinker1.findViewById,
                    new Object[]{(R.id.table_layout_view1)});
            // Holds the seven amount and detail rows added in setViewData.
            paymentTable = (TableLayoutView) AppSuitLinker1.invoke(rootView, AppSuitLinker1.findViewById,
                    new Object[]{(R.id.table_layout_view2)});

            // 4. 본인인증
            moreSelfCertificateView = new MoreSelfCertificateView(activity);
            // Container for the self-certification view created just above; it is later
            // initialized in setViewData and validated on confirm.
            LinearLayout selfCertiLayout = (LinearLayout) AppSuitLinker1.invoke(rootView, AppSuitLinker1.findViewById,
                    new Object[]{(R.id.layout_more_self_certi)});
            // Adds the self-certification view into its container through the addView handle.
            AppSuitLinker1.invoke(selfCertiLayout, AppSuitLinker1.addView, new Object[]{moreSelfCertificateView});

            // 5. 자동 미디어 보안
            securityMediaView = new SecurityMediaView(activity);
            // Container for the security media view created just above; that view supplies the
            // template file name and a parameter bundle on confirm.
            LinearLayout securityMediaLayout = (LinearLayout) AppSuitLinker1.invoke(rootView, AppSuitLinker1.findViewById,
                    new Object[]{(R.id.layout_security_media)});
            // Adds the security media view into its container the same way as the
            // self-certification view.
            AppSuitLinker1.invoke(securityMediaLayout, AppSuitLinker1.addView, new Object[]{securityMediaView});

            // 6. 확인버튼
            View btnConfirm = (View) AppSuitLinker1.invoke(rootView, AppSuitLinker1.findViewById, new Object[]{(R.id.btn_confirm)});
            // Confirm goes to processMoveToCertSign, which returns early when validation fails.
            AppSuitLinker1.invoke(btnConfirm, AppSuitLinker1.setOnClickListener, new Object[]{new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Runs validation, bundle building and certSign on the UI thread from the
                    // click.
                    processMoveToCertSign();
                }
            }});

            // 7. 취소버튼
            View btnCancel = (View) AppSuitLinker1.invoke(rootView, AppSuitLinker1.findViewById, new Object[]{(R.id.btn_cancel)});
            // Cancel is wired with the same handle as confirm.
            AppSuitLinker1.invoke(btnCancel, AppSuitLinker1.setOnClickListener, new Object[]{new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Leaves the screen through the activity's back handling; no data is touched.
                    activity.processBackPress();
                }
            }});

            // Both panels are hidden first, so if the argument flag is false or the arguments are
            // null neither panel is ever shown.
            AppSuitLinker1.invoke(failLayout, AppSuitLinker1.setVisibility, new Object[]{View.GONE});
            // setViewData later makes successLayout or failLayout visible, depending on the
            // response.
            AppSuitLinker1.invoke(successLayout, AppSuitLinker1.setVisibility, new Object[]{View.GONE});

            // Runs last because it uses errorInfoBox, the tables and both hosted views, all found
            // or created above.
            setInitDataByBundle();
        } catch (Throwable throwable) {
            // Any failure, checked or not, leaves the method unchanged and unwrapped, because
            // sneakyThrow lets it pass without a throws clause.
            throw sneakyThrow(throwable);
        }
    }


    /**
     * 데이타 설정
     */
    private void setInitDataByBundle() throws Throwable {
        // Guide data is looked up for the activity under a decoded key.
        JSONObject json = GuideBoxUtils.getGuideData(activity, StringDecoder.decodeBytesTwelve(135882929, -384505923, 2020196592,
                850969585, new byte[]{}));
        // Fills the error guide box from that data, selecting the entry with a second decoded key.
        GuideBoxUtils.setGuideBox(activity, json, StringDecoder.decodeBytesNine(1398508660, new byte[]{}, 22738061, -1079147267,
                -637507742), errorInfoBox);

        // Final so both click listeners below can read it.
        final CommonUtil.MOVE_FOR_STARBANKING moveTarget = CommonUtil.getMoveForStarbanking(activity);
        // Two move targets get a shortcut-style button; every other value falls to the else branch
        // with a button that opens a page.
        if (moveTarget == CommonUtil.MOVE_FOR_STARBANKING.STARBANKING || moveTarget == CommonUtil.MOVE_FOR_STARBANKING.MARKET) {
            // The label resource is chosen by a decoded comparison against 2131691014.
            errorInfoBox.addButton(getString(Integer.parseInt(
                    StringDecoder.decodeBytesTen(-1920447114, 1300691048, new byte[]{}, -1634618145, -1827203516)) <= 2131691014 ?
                    R.string.shortcut :
                    R.string.shortcut_trans1), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (moveTarget == CommonUtil.MOVE_FOR_STARBANKING.STARBANKING) {
                        // Asks the activity to confirm moving to the first target, passing a
                        // decoded string.
                        activity.confirmGoKBStarbanking(StringDecoder.decodeBytesSeven(-1616948617, -754134713, 388483474, new
                                byte[]{}));
                    } else {
                        // The second target gets a decoded string, a flag of 0 when the decoded
                        // number is 1 or less (else 1), and one of two confirmation messages
                        // chosen by another decoded comparison.
                        activity.confirmGoMarket(StringDecoder.decodeBytesTwelve(1735054539, -490165286, 1874083280, -1711448757, new
                                        byte[]{}), Integer.parseInt(StringDecoder.decodeBytesNine(850940322, new byte[]{}, 334635741,
                                        723119352, 1572576654)) <= 1 ? 0 : 1,
                                Integer.parseInt(StringDecoder.decodeBytesNine(-509932251, new byte[]{}, 368136888, 498188740,
                                        -1653717443)) > 2131689732 ?
                                        getString(R.string.alert_confirm_go_starbanking) :
                                        getString(R.string.alert_confirm_go_mobileweb_2));
                    }
                }
            });
        } else {
            // Button label picked between two string resources by a decoded comparison against
            // 2131690188.
            errorInfoBox.addButton(getString(Integer.parseInt(
                    StringDecoder.decodeBytesOne(new byte[]{}, -549556542, -34227132)) > 2131690188 ?
                    R.string.confirm :
                    R.string.company_name), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens a page named by a decoded string with clear-top behavior; the three
                    // trailing arguments are null.
                    activity.startPageForClearTop(StringDecoder.decodeBytesTwo(-1031449076, new byte[]{}, 366629046), null, null, null);
                }
            });
        }

        // Fragment arguments carry the flag that decides whether response data is shown.
        Bundle bundle = getArguments();
        // With no arguments the screen stays with both panels hidden, and responseData stays null.
        if (bundle == null) {
            return;
        }

        // Array length and slot index both come from decoded values; the one value meant for it is
        // the decoded key of the flag.
        Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFive(-756089790, new byte[]{}, 1697152305,
                172899736)) > 0 ? 1 : 0];
        checkArgs[Integer.parseInt(StringDecoder.decodeBytesNine(-699167176, new byte[]{}, -1683572635, 1880394759,
                -545629594)) > 1 ? 1 : 0] = StringDecoder.decodeBytesEleven(-868188474, 367876243, 1481708294, new byte[]{},
                1129807750);
        // The Boolean returned through the bundleGetBoolean handle is unboxed here; only a true
        // flag loads the response.
        if ((Boolean) AppSuitLinker1.invoke(bundle, AppSuitLinker1.bundleGetBoolean, checkArgs)) {
            // The application context is cast to PApplication, which holds the response; the empty
            // argument array has length 0 or 1 from a decoded value.
            PApplication application = (PApplication) AppSuitLinker1.invoke(getActivity(), AppSuitLinker1.applicationContext,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesNine(-699167176, new byte[]{}, -1683572635, 1880394759,
                            -545629594)) <= 1
                            ? 0 : 1]);
            // The application's stored response is what setViewData reads, not anything in the
            // arguments.
            setViewData(application.getResponse());
        }
    }


    /**
     * 데이터 설정
     */
    private void setViewData(JSONObject response) throws Throwable {
        try {
            // Narrows the full response to one nested object under a decoded key; every field
            // below and in processMoveToCertSign is read from it.
            responseData = PJsonUtil.getJsonObject(response, StringDecoder.decodeBytesThree(1032996968, 1408441353, new byte[]{}));

            // The response field under a decoded key is compared with a decoded constant; the same
            // constant is later put into the confirm bundle. A match shows the failure panel.
            if (StringDecoder.decodeBytesFive(536370374, new byte[]{}, -379878865, 1598719586)
                    .equals(responseData.optString(StringDecoder.decodeBytesEleven(-1803642734, -1371886652, -220433308, new byte[]
                            {}, -1677870830)))) {
                // Visibility argument is 1 when the decoded number exceeds 1, otherwise 0, which
                // equals View.VISIBLE.
                failLayout.setVisibility(Integer.parseInt(
                        StringDecoder.decodeBytesNine(-699167176, new byte[]{}, -1683572635, 1880394759, -545629594)) > 1 ?
                        1 : 0);
                // Keeps the two panels exclusive: failure shown, success hidden.
                successLayout.setVisibility(View.GONE);
            } else {
                // Any other field value, including a missing one read by optString as empty, takes
                // this branch and shows the success panel.
                failLayout.setVisibility(View.GONE);
                // Same decoded choice as the failure branch: 0 (View.VISIBLE) when the decoded
                // number is 1 or less, otherwise 1.
                successLayout.setVisibility(Integer.parseInt(
                        StringDecoder.decodeBytesNine(-699167176, new byte[]{}, -1683572635, 1880394759, -545629594)) > 1 ?
                        1 : 0);
            }

            // 상단 박스 안내 추가사항
            int infoResId = Integer.parseInt(StringDecoder.decodeBytesFive(2057990859, new byte[]{}, 987270874,
                    571580194)) > 2131690432 ?
                    R.string.fund_rpurch_pengag_rgst_2_info :
                    R.string.fund_repurchase;
            // One-value format argument array for the info text; length and index are decoded the
            // same way as elsewhere.
            Object[] infoArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFive(-756089790, new byte[]{}, 1697152305,
                    172899736)) > 0 ? 1 : 0];
            // The value comes from responseData with the decoded fallback that every optString
            // read in this method shares.
            infoArgs[Integer.parseInt(StringDecoder.decodeBytesNine(-699167176, new byte[]{}, -1683572635, 1880394759,
                    -545629594)) > 1 ? 1 : 0] = responseData.optString(StringDecoder.decodeBytesSix(-808961088, 952404112,
                    new byte[]{}, 1069027401), StringDecoder.decodeBytesEleven(2003906123, -1671571944, -759009725, new byte[0],
                    -991971606));
            // getString formats the chosen resource with the array, so the resource's placeholder
            // receives the response value.
            infoBox.addContent(getString(infoResId, infoArgs));

            // 1. 대상계좌
            accountTable.addTableRow(
                    getString(Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{}, -1619485238, -1266633075)) > 2131690410 ?
                            R.string.fund_cancel_msg1 :
                            R.string.fund_account_num),
                    responseData.optString(StringDecoder.decodeBytesOne(new byte[]{}, -69749401, 2005869580),
                            StringDecoder.decodeBytesEleven(2003906123, -1671571944, -759009725, new byte[0], -991971606)));
            // Second account row, built like the first with its own decoded key and constant.
            accountTable.addTableRow(
                    getString(
                            Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{}, -1036849383, -78167648, 1361393618,
                                    2104805336)) > 2131690431 ?
                                    R.string.fund_repurch_info :
                                    R.string.fund_name),
                    responseData.optString(StringDecoder.decodeBytesTwelve(-1469952983, -380148888, 2095434619,
                                    -1210473782,
                                    new byte[]{}),
                            StringDecoder.decodeBytesEleven(2003906123, -1671571944, -759009725, new byte[0], -991971606)));


            // 2. 재매입 정보
            paymentTable.addTableRow(
                    getString(Integer.parseInt(StringDecoder.decodeBytesEleven(1629873519, 1246669017, -1789646233, new byte[]{},
                            1651445875)) > 2131690956 ?
                            R.string.repurch_text1 :
                            R.string.repurch_standard_date),
                    responseData.optString(StringDecoder.decodeBytesEleven(1497215888, 605710232, 640228838, new byte[]{},
                                    1028791528),
                            StringDecoder.decodeBytesEleven(2003906123, -1671571944, -759009725, new byte[0], -991971606)));
            // Both the label and the format pattern are chosen by decoded comparisons;
            // String.format then inserts the response string into the pattern using the default
            // locale.
            paymentTable.addTableRow(
                    getString(Integer.parseInt(StringDecoder.decodeBytesTwo(-2051944119, new byte[]{}, 1700782199)) > 2131689875 ?
                            R.string.base_tax :
                            R.string.base_amount),
                    String.format(getResources().getString(
                            Integer.parseInt(StringDecoder.decodeBytesTwo(410882826, new byte[]{}, -1133830524)) > 2131690398 ?
                                    R.string.free_dep_tran :
                                    R.string.format_won), responseData.optString(StringDecoder.decodeBytesTen(1683564683,
                                    -1468598468, new byte[]{}, -103513579, 1336578365),
                            StringDecoder.decodeBytesEleven(2003906123, -1671571944, -759009725, new byte[0], -991971606))));

            // Amount rows put the raw response string into the format_won pattern; the value is
            // not parsed as a number, so the fallback text is inserted as is.
            paymentTable.addTableRow(
                    getString(R.string.repurch_price), String.format(getResources().getString(R.string.format_won),
                    responseData.optString(StringDecoder.decodeBytesEleven(-1834478006, -1264485264, -1539029586, new
                                    byte[]{}, -1375788247),
                            StringDecoder.decodeBytesEleven(2003906123, -1671571944, -759009725, new byte[0], -991971606))));


            // Same pattern-based formatting as the previous row, with a different decoded key.
            paymentTable.addTableRow(getString(R.string.total_fee),
                    String.format(getResources().getString(R.string.format_won),
                            responseData.optString(StringDecoder.decodeBytesTwelve(857958355, 1145664800, 37560764,
                                            914135333,
                                            new byte[]{}),
                                    StringDecoder.decodeBytesEleven(2003906123, -1671571944, -759009725, new byte[0],
                                            -991971606))));

            // Formatted the same way as the rows above.
            paymentTable.addTableRow(getString(R.string.diff_amount),
                    String.format(getResources().getString(R.string.format_won),
                            responseData.optString(StringDecoder.decodeBytesFour(new byte[]{}, -374178012, 2051867800,
                                            -1477090245),
                                    StringDecoder.decodeBytesEleven(2003906123, -1671571944, -759009725, new byte[0],
                                            -991971606))));

            // Shown as the plain response string with no formatting.
            paymentTable.addTableRow(getString(R.string.deposit_accnt_num),
                    responseData.optString(StringDecoder.decodeBytesTen(239481425, -262949777, new byte[]{}, 2043289956,
                                    419841875),
                            StringDecoder.decodeBytesEleven(2003906123, -1671571944, -759009725, new byte[0], -991971606)));

            // Last payment row, unformatted like the one before it.
            paymentTable.addTableRow(getString(R.string.repurch_reserve),
                    responseData.optString(StringDecoder.decodeBytesFour(new byte[]{}, -318390736, 732731809, 15480813),
                            StringDecoder.decodeBytesEleven(2003906123, -1671571944, -759009725, new byte[0],
                                    -991971606)));


            // 4. 본인인증, 자동보안매체 data 설정
            String transNo = responseData.getString(StringDecoder.decodeBytesTen(-1218416943, -1841878718, new byte[]
                    {}, -375919098, 1015502692));
            // Both hosted views receive the same owner and transaction number; their validation
            // and parameter bundles are used later on confirm.
            securityMediaView.initialize(owner, transNo);
            // Called after the security media view, with the same arguments.
            moreSelfCertificateView.initialize(owner, transNo);


        } catch (JSONException e) {
            // JSON errors end the method after logging under the fragment's tag; nothing is shown
            // to the user here.
            LogUtil.error(tag, StringDecoder.decodeBytesEight(new byte[]{}, 1551850905, 1082446731, 2010491773, 1581968626), e);
        }
    }

    /**
     * 입력값 체크
     */
    private boolean validation() {
        // Self-certification is checked first; on failure the result of a decoded comparison is
        // returned and the security media view is not checked.
        if (!moreSelfCertificateView.validation()) return Integer.parseInt(StringDecoder.decodeBytesNine(-699167176, new byte[]{},
                -1683572635, 1880394759, -545629594)) > 1;

        // Reached only when self-certification passes; a failing security media check returns a
        // decoded comparison result the same way.
        if (!securityMediaView.validation()) return Integer.parseInt(StringDecoder.decodeBytesNine(-699167176, new byte[]{},
                -1683572635, 1880394759, -545629594)) > 1;

        // Result when both checks pass, also taken from a decoded comparison against 0.
        return Integer.parseInt(StringDecoder.decodeBytesFive(-756089790, new byte[]{}, 1697152305, 172899736)) > 0;
    }


    /**
     * 인증서 서명 화면으로 이동
     */
    private void processMoveToCertSign() {
        // These three values go only into the outer bundle, never into the nested one.
        String name;
        String mobileNo;
        String deviceOs;

        try {
            // A false result stops here, before any bundle is built or the security media input is
            // cleared.
            if (!validation()) {
                return;
            }

            // One-slot argument for the jsonString handle; the slot holds the decoded key to read.
            Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFive(-756089790, new byte[]{}, 1697152305,
                    172899736)) > 0 ? 1 : 0];
            nameArgs[Integer.parseInt(StringDecoder.decodeBytesNine(-699167176, new byte[]{}, -1683572635, 1880394759,
                    -545629594)) > 1 ? 1 : 0] = StringDecoder.decodeBytesNine(-965431246, new byte[]{}, -1146314116, 785873365,
                    1121933246);
            // Reads a string from responseData through the jsonString handle; responseData must
            // already be set by setViewData.
            name = (String) AppSuitLinker1.invoke(responseData, AppSuitLinker1.jsonString, nameArgs);
            // Same lookup pattern with a different decoded key.
            Object[] mobileNoArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFive(-756089790, new byte[]{}, 1697152305,
                    172899736)) > 0 ? 1 : 0];
            mobileNoArgs[Integer.parseInt(StringDecoder.decodeBytesNine(-699167176, new byte[]{}, -1683572635, 1880394759,
                    -545629594)) > 1 ? 1 : 0] = StringDecoder.decodeBytesTwo(-1688059525, new byte[]{}, -1779740251);
            mobileNo = (String) AppSuitLinker1.invoke(responseData, AppSuitLinker1.jsonString, mobileNoArgs);
            // Third lookup, again by decoded key.
            Object[] deviceOsArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFive(-756089790, new byte[]{}, 1697152305,
                    172899736)) > 0 ? 1 : 0];
            deviceOsArgs[Integer.parseInt(StringDecoder.decodeBytesNine(-699167176, new byte[]{}, -1683572635, 1880394759,
                    -545629594)) > 1 ? 1 : 0] = StringDecoder.decodeBytesEleven(726341041, 86250598, 337977000, new byte[]{},
                    -817542051);
            deviceOs = (String) AppSuitLinker1.invoke(responseData, AppSuitLinker1.jsonString, deviceOsArgs);

            // Outer bundle passed to certSign; it collects the three values above, the security
            // media fields and, at the end, the nested bundle.
            Bundle bundleNpki = new Bundle();
            // Two-slot key/value entry; length and both indexes come from decoded values.
            Object[] nameEntry = new Object[Integer.parseInt(StringDecoder.decodeBytesThree(874352474, 1285701269,
                    new byte[]{})) > 1 ? 2 : 1];
            nameEntry[Integer.parseInt(StringDecoder.decodeBytesNine(-699167176, new byte[]{}, -1683572635, 1880394759,
                    -545629594)) > 1 ? 1 : 0] = StringDecoder.decodeBytesThree(456016334, -1859986687, new byte[]{});
            nameEntry[Integer.parseInt(StringDecoder.decodeBytesFive(-756089790, new byte[]{}, 1697152305, 172899736)) > 0
                    ? 1 : 0] = name;
            // Puts the first looked-up value under a decoded key.
            AppSuitLinker1.invoke(bundleNpki, AppSuitLinker1.bundlePutString, nameEntry);
            // Entry length is decoded, but slots 0 and 1 are written directly as key and value.
            Object[] mobileNoEntry = new Object[Integer.parseInt(StringDecoder.decodeBytesThree(874352474, 1285701269,
                    new byte[]{})) > 1 ? 2 : 1];
            mobileNoEntry[0] = StringDecoder.decodeBytesTwelve(1310096701, 88049659, 1706330673, 938245883, new byte[]{});
            mobileNoEntry[1] = mobileNo;
            // Stores the second looked-up value.
            AppSuitLinker1.invoke(bundleNpki, AppSuitLinker1.bundlePutString, mobileNoEntry);
            // Third value, passed as a plain two-element array.
            AppSuitLinker1.invoke(bundleNpki, AppSuitLinker1.bundlePutString, new Object[]{StringDecoder.decodeBytesTen(-1347979449,
                    448956129, new byte[]{}, 160778643, -853175047), deviceOs});

            // Nested bundle of response fields that is stored inside bundleNpki before certSign.
            Bundle bundle = new Bundle();
            // Each of these entries copies one responseData field with the shared fallback,
            // through the jsonStringOrDefault handle.
            AppSuitLinker1.invoke(bundle, AppSuitLinker1.bundlePutString, new Object[]{StringDecoder.decodeBytesNine(119826654,
                            new byte[]{}, 749200588, 501151978, 283416464),
                    (String) AppSuitLinker1.invoke(responseData, AppSuitLinker1.jsonStringOrDefault,
                            new Object[]{StringDecoder.decodeBytesThree(1957274618, 222782182, new byte[]{}),
                                    StringDecoder.decodeBytesEleven(2003906123, -1671571944, -759009725, new byte[0],
                                            -991971606)})
            });
            // Same copy pattern with another decoded key pair.
            AppSuitLinker1.invoke(bundle, AppSuitLinker1.bundlePutString, new Object[]{StringDecoder.decodeBytesOne(new byte[]{},
                            -1884922978, -1136974020),
                    (String) AppSuitLinker1.invoke(responseData, AppSuitLinker1.jsonStringOrDefault,
                            new Object[]{StringDecoder.decodeBytesSeven(1916815779, -1576581267, -436497167, new byte[]{}),
                                    StringDecoder.decodeBytesEleven(2003906123, -1671571944, -759009725, new byte[0], -991971606)})
            });
            // Same copy pattern.
            AppSuitLinker1.invoke(bundle, AppSuitLinker1.bundlePutString, new Object[]{StringDecoder.decodeBytesEight(new byte[]{},
                            2116891626, 1431274600, 165770858, -759504916),
                    (String) AppSuitLinker1.invoke(responseData, AppSuitLinker1.jsonStringOrDefault,
                            new Object[]{StringDecoder.decodeBytesOne(new byte[]{}, -351944925, 217590752),
                                    StringDecoder.decodeBytesEleven(2003906123, -1671571944, -759009725, new byte[0], -991971606)})
            });
            // Same copy pattern.
            AppSuitLinker1.invoke(bundle, AppSuitLinker1.bundlePutString, new Object[]{StringDecoder.decodeBytesFour(new byte[]{},
                            2091668411, -1203887436, 1558981544),
                    (String) AppSuitLinker1.invoke(responseData, AppSuitLinker1.jsonStringOrDefault,
                            new Object[]{StringDecoder.decodeBytesFour(new byte[]{}, 1075186876, -64038798, 2025816229),
                                    StringDecoder.decodeBytesEleven(2003906123, -1671571944, -759009725, new byte[0], -991971606)})
            });
            // Same copy pattern.
            AppSuitLinker1.invoke(bundle, AppSuitLinker1.bundlePutString, new Object[]{StringDecoder.decodeBytesEleven(607813924,
                            1294352384, -1482474499, new byte[]{}, 104166971),
                    (String) AppSuitLinker1.invoke(responseData, AppSuitLinker1.jsonStringOrDefault,
                            new Object[]{StringDecoder.decodeBytesThree(-1336007799, 92917262, new byte[]{}),
                                    StringDecoder.decodeBytesEleven(2003906123, -1671571944, -759009725, new byte[0], -991971606)})
            });
            // Same copy pattern.
            AppSuitLinker1.invoke(bundle, AppSuitLinker1.bundlePutString, new Object[]{StringDecoder.decodeBytesThree(-1192230410,
                            655846476, new byte[]{}),
                    (String) AppSuitLinker1.invoke(responseData, AppSuitLinker1.jsonStringOrDefault,
                            new Object[]{StringDecoder.decodeBytesSix(-536803116, -2022475265, new byte[]{}, -1205986469),
                                    StringDecoder.decodeBytesEleven(2003906123, -1671571944, -759009725, new byte[0], -991971606)})
            });
            // Last copied response field.
            AppSuitLinker1.invoke(bundle, AppSuitLinker1.bundlePutString, new Object[]{StringDecoder.decodeBytesTwo(-342933655,
                            new byte[]{}, 1593256086),
                    (String) AppSuitLinker1.invoke(responseData, AppSuitLinker1.jsonStringOrDefault,
                            new Object[]{StringDecoder.decodeBytesFour(new byte[]{}, 1453763465, -638944775, -188681407),
                                    StringDecoder.decodeBytesEleven(2003906123, -1671571944, -759009725, new byte[0], -991971606)})
            });
            // Stores the shared fallback itself rather than a response field.
            AppSuitLinker1.invoke(bundle, AppSuitLinker1.bundlePutString, new Object[]{StringDecoder.decodeBytesFour(new byte[]{},
                            693582809, 1089206717, 268554878),
                    StringDecoder.decodeBytesEleven(2003906123, -1671571944, -759009725, new byte[0], -991971606)
            });

            // Stores the same decoded constant that setViewData compares against to choose the
            // failure panel.
            AppSuitLinker1.invoke(bundle, AppSuitLinker1.bundlePutString, new Object[]{StringDecoder.decodeBytesOne(new byte[]{},
                            -2133236271, 505724713),
                    StringDecoder.decodeBytesFive(536370374, new byte[]{}, -379878865, 1598719586)});

            // Entries from the self-certification view are merged in; Bundle.putAll replaces any
            // key already present.
            if (moreSelfCertificateView.getParamBundleData() != null) {
                // Called a second time here, so the view's getter is read twice.
                AppSuitLinker1.invoke(bundle, AppSuitLinker1.bundlePutAll,
                        new Object[]{moreSelfCertificateView.getParamBundleData()});
            }

            // Merged after the self-certification entries, so on a shared key the security media
            // value wins.
            if (securityMediaView.getParamBundleData() != null) {
                // Must run before the security media view is cleared.
                AppSuitLinker1.invoke(bundle, AppSuitLinker1.bundlePutAll, new Object[]{securityMediaView.getParamBundleData()});
            }

            // The template file name is read before the security media view is cleared, so the
            // cleared state does not reach the bundle.
            AppSuitLinker1.invoke(bundleNpki, AppSuitLinker1.bundlePutString, new Object[]{StringDecoder.decodeBytesNine(1799953870,
                            new byte[]{}, -869740769, 873667408, 25179836),
                    securityMediaView.getTmpleFileNm()});
            // A fixed true flag under a decoded key.
            AppSuitLinker1.invoke(bundleNpki, AppSuitLinker1.bundlePutBoolean, new Object[]{StringDecoder.decodeBytesSeven(1664271955,
                            -1797950586, -767338804, new byte[]{}),
                    true});
            // A decoded constant stored under a decoded key.
            AppSuitLinker1.invoke(bundleNpki, AppSuitLinker1.bundlePutString, new Object[]{StringDecoder.decodeBytesTwo(762062293,
                            new byte[]{}, 181607238),
                    StringDecoder.decodeBytesTen(2057032615, -1091702247, new byte[]{}, 603875414, 205656823)});


            // Nests the inner bundle into the outer one; the security media view is cleared right
            // after, so its values must already be copied by this point.
            AppSuitLinker1.invoke(bundleNpki, AppSuitLinker1.bundlePutBundle,
                    new Object[]{StringDecoder.decodeBytesFour(new byte[]{}, 1124149008, -1461623511, 1760743764), bundle});

            // 보안매체 입력값 초기화
            securityMediaView.clear();

            try {
                // Parses the response string under the same decoded key that setViewData read as
                // the transaction number; invalid or empty text throws JSONException.
                JSONObject json = new JSONObject(
                        responseData.optString(StringDecoder.decodeBytesTen(-1218416943, -1841878718, new byte[]{}, -375919098,
                                1015502692)));

                // Inherited signing step, given the parsed object and the outer bundle.
                certSign(json, bundleNpki);

            } catch (JSONException e) {
                // Parse failures only print the stack trace; certSign is skipped, and the security
                // media input has already been cleared.
                AppSuitLinker1.invoke(e, AppSuitLinker1.exceptionPrintStackTrace, new Object[]{});
            }


        } catch (Throwable throwable) {
            // Errors from validation, the handle calls or certSign surface unchanged as unchecked
            // throws.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Bundles delivered through this hook are ignored; data comes from getArguments and the
     * application's response instead.
     */
    @Override
    public void handleBundle(Bundle bundle) {}

    // 검사 예외를 throws 선언 없이 그대로 다시 던진다
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
        // the method never returns, and its return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
