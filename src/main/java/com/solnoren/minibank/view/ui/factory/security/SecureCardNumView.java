/*
 * Shows a two-part entry form for a security card in a vertical or horizontal LinearLayout and
 * hands back what was typed. Any constructor runs initView, which inflates the layout, looks up
 * two labels, two EditPasswordView inputs and a hidden help button, and stores them in fields.
 * initialize(JSONObject) must run before the form is used, since it fills the labels, stores two
 * further values and may show the help button or add a guide box built from cached JSON. Callers
 * then use validation, getPatramBundleData or the getters, and can reset the form with clearAll.
 */
package com.solnoren.minibank.view.ui.factory.security;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnoren.minibank.R;
import com.solnoren.minibank.base.activity.PCommonActivity;
import com.solnoren.minibank.base.util.CommonUtil;
import com.solnoren.minibank.base.util.LogUtil;
import com.solnoren.minibank.base.util.contentCashingUtil.CashingUtil;
import com.solnoren.minibank.view.ui.EditPasswordView;
import com.solnoren.minibank.view.ui.GuideBoxInfoImgView;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AppSuitLinker1;
import unnamed.AppSuitLinker2;
import unnamed.StringDecoder;

public class SecureCardNumView extends LinearLayout {
    /**
     * Log tag for the debug and error output in addSecurityInfoView.
     */
    public final String TAG                    = "SecureCardNumView";

    /**
     * Set first in initView; the click handlers cast it to PCommonActivity, so a tap throws
     * ClassCastException if the view was built from any other Context.
     */
    public Context context;
    public View rootView;
    public TextView rdmNoText1;
    public TextView rdmNoText2;
    public EditPasswordView securityCardPassword1;
    public EditPasswordView securityCardPassword2;
    /**
     * Held apart from the label texts: set only by setScurtyCardRdmn and read only by
     * getPatramBundleData.
     */
    public String securityCardRdmNo1;
    public String securityCardRdmNo2;
    public Button helpButton;

    /**
     * Each constructor only calls initView, so every field is set before any public method can
     * run, and any Throwable from inflation reaches the caller.
     */
    public SecureCardNumView(Context context) throws Throwable {
        super(context);
        initView(context);
    }

    public SecureCardNumView(Context context, AttributeSet attrs) throws Throwable {
        super(context, attrs);
        initView(context);
    }

    public SecureCardNumView(Context context, AttributeSet attrs, int defStyle)
            throws Throwable {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Builds a GuideBoxInfoImgView from cached JSON and appends it below the form. The object
     * under secureInfoKey gives the title, each entry of its list sets content text, and an entry
     * with a button object adds a button that opens a page.
     */
    private void addSecurityInfoView(String secureInfoKey) throws Throwable{
        try {
            GuideBoxInfoImgView guideBoxInfoImgView = new GuideBoxInfoImgView(context);

            byte[] secure_info = CashingUtil.getCachedContent(context, StringDecoder.decodeBytesOne(new byte[]{-84, 123, 123, 85, -83, 119, 108, 89, -46, 87, 86, 102, -112}, 228270069, -1220225256));
            // If nothing is cached the parsing is skipped, but the empty guide box is still added
            // further down.
            if (secure_info != null) {
                // Decodes the cached bytes with the platform default charset.
                String jsonObjectStr = new String(secure_info);
                JSONObject jsonObject = new JSONObject(jsonObjectStr);
                LogUtil.debug(TAG, StringDecoder.decodeBytesFour(new byte[]{}, 1362437335, 66977274, 121323908), jsonObject.toString());

                // getJSONObject throws JSONException when the key is missing; the catch below then
                // logs it and the guide box is never added.
                JSONObject objSecureInfo    = jsonObject.getJSONObject(secureInfoKey);

                guideBoxInfoImgView.setTitleText(objSecureInfo.optString(StringDecoder.decodeBytesEleven(-1469681384, -651946845, 292516611, new byte[]{}, 131499099), StringDecoder.decodeBytesSix(-121784581, 2077033274, new byte[0], 1537559065)));

                JSONArray objInfoList       = objSecureInfo.getJSONArray(StringDecoder.decodeBytesFour(new byte[]{}, -699424609, 1339048558, -618864771));
                // setContentText and, where present, setButtonText are called once per entry, in
                // list order.
                for (int i = 0; i < objInfoList.length(); i++) {
                    JSONObject item = objInfoList.getJSONObject(i);
                    guideBoxInfoImgView.setContentText(item.optString(StringDecoder.decodeBytesTwo(-528252219, new byte[]{}, 1781783607)));

                    if (item.has(StringDecoder.decodeBytesFour(new byte[]{}, 600235989, -1501176448, -137793165))){
                        // If the value is not a JSON object, btnDataList is null, the next line
                        // throws, and the catch below logs it; no guide box is added.
                        JSONObject btnDataList = item.optJSONObject(StringDecoder.decodeBytesFour(new byte[]{}, 600235989, -1501176448, -137793165));
                        String btnTitle = btnDataList.optString(StringDecoder.decodeBytesTen(895646978, 445753665, new byte[]{}, 49110397, 1802132473));
                        String target = btnDataList.optString(StringDecoder.decodeBytesEight(new byte[]{}, 1338938529, -548070753, -127903903, 712758030));

                        // target is captured per entry; the click hands it to
                        // PCommonActivity.startPage with no extra arguments.
                        guideBoxInfoImgView.setButtonText(btnTitle, new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ((PCommonActivity) context).startPage( target, null, null, null);
                            }
                        });
                    }
                }
            }
            // Width is MATCH_PARENT when the parsed integer exceeds -2, else WRAP_CONTENT; height
            // is always WRAP_CONTENT.
            LayoutParams lp = new LayoutParams( Integer.parseInt(StringDecoder.decodeBytesSix(-699324789, -828106743, new byte[]{}, -890080484)) > -2 ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
            // Margins apply only when the layout already has children; after initView it holds at
            // least rootView, so this normally holds. Left, right and bottom are 1 or 0, and top
            // is dp_15 or dp_147 converted to pixels.
            if(getChildCount() > 0){
                lp.setMargins(Integer.parseInt(StringDecoder.decodeBytesSix(-1723778566, -207633751, new byte[]{}, 1684285068)) > 1? 1 : 0,
                        CommonUtil.dimenToPx(context, Integer.parseInt(StringDecoder.decodeBytesThree(435878340, 19929603, new byte[]{})) > 2131165444 ? R.dimen.dp_15 : R.dimen.dp_147),
                        Integer.parseInt(StringDecoder.decodeBytesSix(-1723778566, -207633751, new byte[]{}, 1684285068)) > 1 ? 1 : 0,
                        Integer.parseInt(StringDecoder.decodeBytesSix(-1723778566, -207633751, new byte[]{}, 1684285068)) > 1 ? 1 : 0);
            }
            addView(guideBoxInfoImgView, lp);
        } catch (Exception e) {
            // Catches only Exception, so an Error still propagates; in either case nothing is
            // added when parsing fails.
            LogUtil.error(TAG, StringDecoder.decodeBytesEleven(575009696, 534847858, -1852078265, new byte[]{}, -668141280), e);
        }
    }

    /**
     * Stores the context before anything else, because the click handlers and addSecurityInfoView
     * read the field rather than the parameter.
     */
    private void initView(Context context) throws Throwable {
        this.context = context;
        // LinearLayout treats 1 as VERTICAL and 0 as HORIZONTAL, so the parsed integer picks the
        // stacking direction.
        setOrientation(Integer.parseInt(StringDecoder.decodeBytesTwo(1120886489, new byte[]{}, -1765404305)) > 0 ? 1 : 0);

        // Inflate the layout (context, layout id, no parent) through the linker
        rootView = (View) AppSuitLinker1.invoke(null, AppSuitLinker1.viewInflate, new Object[]{context, Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{}, -1824977965, -1673442377, 1068700194)) <= 2131493284 ? R.layout.view_secure_cardnum : R.layout.view_spinner_item_1, null});
        // Both dimensions come from the same parsed integer: above -2 gives MATCH_PARENT for each,
        // otherwise WRAP_CONTENT.
        addView(rootView, new LayoutParams(Integer.parseInt(StringDecoder.decodeBytesSix(-699324789, -828106743, new byte[]{}, -890080484)) > -2 ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, Integer.parseInt(StringDecoder.decodeBytesSix(-699324789, -828106743, new byte[]{}, -890080484)) <= -2 ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT));

        // The first label's id is text_rdmno1 or text_rdmno2 depending on the parsed integer; with
        // text_rdmno2, both label fields refer to one view.
        rdmNoText1 = (TextView) (View) AppSuitLinker1.invoke(rootView, AppSuitLinker1.viewFindViewById, new Object[]{Integer.parseInt(StringDecoder.decodeBytesThree(-384191162, -894747779, new byte[]{})) > 2131298252 ? R.id.text_rdmno2 : R.id.text_rdmno1});
        rdmNoText2 = (TextView) (View) AppSuitLinker1.invoke(rootView, AppSuitLinker1.viewFindViewById, new Object[]{R.id.text_rdmno2});
        securityCardPassword1 = (EditPasswordView) (View) AppSuitLinker1.invoke(rootView, AppSuitLinker1.viewFindViewById, new Object[]{R.id.edit_secure_num1});
        securityCardPassword2 = (EditPasswordView) (View) AppSuitLinker1.invoke(rootView, AppSuitLinker1.viewFindViewById, new Object[]{R.id.edit_secure_num2});
        helpButton = (Button) (View) AppSuitLinker1.invoke(rootView, AppSuitLinker1.viewFindViewById, new Object[]{R.id.btn_help});

        // The help button opens a fixed page through the hosting PCommonActivity.
        AppSuitLinker1.invoke(helpButton, AppSuitLinker1.viewSetOnClickListener, new Object[]{new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((PCommonActivity) SecureCardNumView.this.context).startPage(StringDecoder.decodeBytesTwo(-523156397, new byte[]{}, 284822090), null, null, null);
                }
            }});
        // Hidden until initialize receives the matching help key.
        AppSuitLinker1.invoke(helpButton, AppSuitLinker1.viewSetVisibility, new Object[]{View.GONE});
    }

    /**
     * Shows both numbers, builds an accessibility description for each row, and configures each
     * input's keypad with both label strings and the other input as its partner.
     */
    private void setRdmNo(String rdmNo1, String rdmNo2) throws Throwable{
        AppSuitLinker1.invoke(rdmNoText1, AppSuitLinker1.textViewSetText, new Object[]{rdmNo1});
        AppSuitLinker1.invoke(rdmNoText2, AppSuitLinker1.textViewSetText, new Object[]{rdmNo2});

        // The description formats rdmNo1 together with either the first_two or the first_new_date
        // string, chosen by the parsed integer.
        String layoutRdmNo1Desc = (String) AppSuitLinker1.invoke(null, AppSuitLinker1.stringFormat, new Object[]{StringDecoder.decodeBytesTwo(-2012760211, new byte[]{}, -956386170), new Object[]{rdmNo1, (String) AppSuitLinker1.invoke((Resources) AppSuitLinker1.invoke(context, AppSuitLinker1.contextGetResources, new Object[]{}), AppSuitLinker1.resourcesGetString, new Object[]{Integer.parseInt(StringDecoder.decodeBytesFive(-1396540070, new byte[]{}, 1231053170, 1696980269)) > 2131690383 ? R.string.first_two : R.string.first_new_date})}});
        // Passing securityCardPassword2 as partner links the two inputs; the second input gets
        // securityCardPassword1 in turn.
        securityCardPassword1.setKeypad((String)AppSuitLinker1.invoke(context, AppSuitLinker1.contextGetString, new Object[]{R.string.label_secure_card_rdmno_1, new Object[]{rdmNo1}})
                        , (String)AppSuitLinker1.invoke(context, AppSuitLinker1.contextGetString, new Object[]{R.string.label_secure_card_rdmno_2, new Object[]{rdmNo2}})
                        , securityCardPassword2);

        // The second row always pairs rdmNo2 with the last_two string.
        String layoutRdmNo2Desc = (String) AppSuitLinker1.invoke(null, AppSuitLinker1.stringFormat, new Object[]{StringDecoder.decodeBytesTwo(-2012760211, new byte[]{}, -956386170), new Object[]{rdmNo2, (String) AppSuitLinker1.invoke((Resources) AppSuitLinker1.invoke(context, AppSuitLinker1.contextGetResources, new Object[]{}), AppSuitLinker1.resourcesGetString, new Object[]{R.string.last_two})}});
        securityCardPassword2.setKeypad((String)AppSuitLinker1.invoke(context, AppSuitLinker1.contextGetString, new Object[]{R.string.label_secure_card_rdmno_1, new Object[]{rdmNo1}}),
                (String)AppSuitLinker1.invoke(context, AppSuitLinker1.contextGetString, new Object[]{R.string.label_secure_card_rdmno_2, new Object[]{rdmNo2}}), securityCardPassword1);

        // The descriptions go on the enclosing row layouts, layout_rdmno1 and layout_rdmno2, not
        // on the labels.
        AppSuitLinker2.dispatch((View)AppSuitLinker1.invoke(rootView, AppSuitLinker1.viewFindViewById, new Object[]{R.id.layout_rdmno1}), AppSuitLinker2.viewSetContentDescription, new Object[]{layoutRdmNo1Desc});
        AppSuitLinker2.dispatch((View)AppSuitLinker1.invoke(rootView, AppSuitLinker1.viewFindViewById, new Object[]{R.id.layout_rdmno2}), AppSuitLinker2.viewSetContentDescription, new Object[]{layoutRdmNo2Desc});
    }

    /**
     * Only stores the pair; nothing on screen changes.
     */
    private void setScurtyCardRdmn(String rdmNo1, String rdmNo2){
        this.securityCardRdmNo1 = rdmNo1;
        this.securityCardRdmNo2 = rdmNo2;
    }

    /**
     * Puts the same fixed value, also the default title in addSecurityInfoView, into both labels
     * and both stored fields, then clears the inputs. setRdmNo also reconfigures the keypads with
     * that value.
     */
    public void clearAll() throws Throwable{
        setRdmNo(StringDecoder.decodeBytesSix(-121784581, 2077033274, new byte[0], 1537559065), StringDecoder.decodeBytesSix(-121784581, 2077033274, new byte[0], 1537559065));
        setScurtyCardRdmn(StringDecoder.decodeBytesSix(-121784581, 2077033274, new byte[0], 1537559065), StringDecoder.decodeBytesSix(-121784581, 2077033274, new byte[0], 1537559065));
        clearSecurityCardPassword();
    }

    /**
     * Calls clear() on both inputs; labels and stored values are left as they are.
     */
    public void clearSecurityCardPassword(){
        securityCardPassword1.clear();
        securityCardPassword2.clear();
    }

    /**
     * Returns a new Bundle of five strings: a fixed value, the plain text of each input, and the
     * two stored values from setScurtyCardRdmn. The inputs' contents are placed in it as plain
     * text.
     */
    public Bundle getPatramBundleData() throws Throwable{
        Bundle outParamBundle = new Bundle();
        AppSuitLinker1.invoke(outParamBundle, AppSuitLinker1.bundlePutString, new Object[]{StringDecoder.decodeBytesTen(2036179235, -1009814771, new byte[]{}, -1121625542, 1648530837), StringDecoder.decodeBytesFour(new byte[]{}, -1730913928, 266811287, -1230554310)});
        AppSuitLinker1.invoke(outParamBundle, AppSuitLinker1.bundlePutString, new Object[]{StringDecoder.decodeBytesTen(1416509202, 1586179918, new byte[]{}, 449124567, 1761482499), securityCardPassword1.getPlainText()});
        AppSuitLinker1.invoke(outParamBundle, AppSuitLinker1.bundlePutString, new Object[]{StringDecoder.decodeBytesSix(1137438358, -502448232, new byte[]{}, -409769046), securityCardPassword2.getPlainText()});
        AppSuitLinker1.invoke(outParamBundle, AppSuitLinker1.bundlePutString, new Object[]{StringDecoder.decodeBytesFour(new byte[]{}, 1649300080, -1788634081, -1511881335), securityCardRdmNo1});
        AppSuitLinker1.invoke(outParamBundle, AppSuitLinker1.bundlePutString, new Object[]{StringDecoder.decodeBytesFive(-1277415380, new byte[]{}, -788730183, -915762631), securityCardRdmNo2});
        return outParamBundle;
    }

    public String getSecurityCardPassword1(){
        return securityCardPassword1.getPlainText();
    }

    public String getSecurityCardPassword2(){
        return securityCardPassword2.getPlainText();
    }

    /**
     * A null argument leaves the view unchanged.
     */
    public void initialize(JSONObject bioData) throws Throwable{
        if (bioData == null){
            return;
        }

        // The first pair of keys fills the visible labels and keypad settings.
        String rdmNo1 = (String) AppSuitLinker1.invoke(bioData, AppSuitLinker1.jsonObjectOptString, new Object[]{StringDecoder.decodeBytesOne(new byte[]{}, -342816778, -1701767268)});
        String rdmNo2 = (String) AppSuitLinker1.invoke(bioData, AppSuitLinker1.jsonObjectOptString, new Object[]{StringDecoder.decodeBytesOne(new byte[]{}, 1589858530, 98295008)});
        setRdmNo(rdmNo1, rdmNo2);

        // The second pair is read from other keys and only stored, so it can differ from what the
        // user sees.
        String rdmNo3 = (String) AppSuitLinker1.invoke(bioData, AppSuitLinker1.jsonObjectOptString, new Object[]{StringDecoder.decodeBytesTwo(-2091309105, new byte[]{}, -412147912)});
        String rdmNo4 = (String) AppSuitLinker1.invoke(bioData, AppSuitLinker1.jsonObjectOptString, new Object[]{StringDecoder.decodeBytesFive(-1870715635, new byte[]{}, -1686686399, 753139726)});
        setScurtyCardRdmn(rdmNo3, rdmNo4);

        // helpKey picks one of three outcomes: show the help button, add the guide box, or
        // neither.
        String helpKey = (String) AppSuitLinker1.invoke(bioData, AppSuitLinker1.jsonObjectOptString, new Object[]{StringDecoder.decodeBytesTwo(1591377154, new byte[]{}, 1232058563)});
        // The call is made on the fixed string with helpKey as argument, so a missing or null
        // helpKey gives false instead of throwing.
        if ((Boolean) AppSuitLinker1.invoke(StringDecoder.decodeBytesTwelve(-1196750392, -1357199932, -1321104747, 1122776718, new byte[]{}), AppSuitLinker1.stringEquals, new Object[]{helpKey})) {
            AppSuitLinker1.invoke(helpButton, AppSuitLinker1.viewSetVisibility, new Object[]{LinearLayout.VISIBLE});
        }else if ((Boolean) AppSuitLinker1.invoke(StringDecoder.decodeBytesTwelve(-1617808940, 1851766074, 1619196946, 58365634, new byte[]{}), AppSuitLinker1.stringEquals, new Object[]{helpKey})) {
            addSecurityInfoView(StringDecoder.decodeBytesThree(-510537654, -1104150511, new byte[]{}));
        }
    }

    /**
     * Fills the first input from the Intent using three fixed keys; the second setter does the
     * same with its own keys.
     */
    public void setSecurityCardPassword1(Intent mIntent){
        securityCardPassword1.setPlainText(mIntent, StringDecoder.decodeBytesSeven(260176038, 1207702085, -50525555, new byte[]{}), StringDecoder.decodeBytesSix(465051389, -1137150087, new byte[]{}, -122881572), StringDecoder.decodeBytesEleven(-1939989679, 710152632, 851527240, new byte[]{}, 88405911));
    }

    public void setSecurityCardPassword2(Intent mIntent){
        securityCardPassword2.setPlainText(mIntent, StringDecoder.decodeBytesTwelve(-295458841, 1884079948, 240951301, -1116987178, new byte[]{}), StringDecoder.decodeBytesFour(new byte[]{}, 1053098052, -1223861789, -1956324442), StringDecoder.decodeBytesTwelve(392983875, -1114057410, -549949864, -1022257834, new byte[]{}));
    }

    /**
     * Checks the first input and then the second, returning false at the first failure so only one
     * error is raised. Each message is formatted with the text currently shown in that input's
     * label.
     */
    public boolean validation() throws Throwable{
        boolean ret = true;

        String emptyErrorMsg = null;
        String formatErrorMsg = null;

        // For the first input, the empty-input message is alert_error_security_card_1 or
        // alert_error_password_3 and the format message is alert_error_security_card_3 or _2, each
        // chosen by its own parsed integer.
        emptyErrorMsg = (String)AppSuitLinker1.invoke(context, AppSuitLinker1.contextGetString, new Object[]{Integer.parseInt(StringDecoder.decodeBytesEleven(-336781992, -1738382451, -2004604764, new byte[]{}, -1589622562)) > 2131689784 ? R.string.alert_error_security_card_1 : R.string.alert_error_password_3, new Object[]{(String) AppSuitLinker1.invoke(AppSuitLinker1.invoke((TextView)rdmNoText1, AppSuitLinker1.textViewGetText, new Object[]{}), AppSuitLinker1.charSequenceToString, new Object[]{})}});
        formatErrorMsg = (String)AppSuitLinker1.invoke(context, AppSuitLinker1.contextGetString, new Object[]{Integer.parseInt(StringDecoder.decodeBytesTen(-742231958, -637584596, new byte[]{}, 1217824797, -192147060)) > 2131689787 ? R.string.alert_error_security_card_3 : R.string.alert_error_security_card_2, new Object[]{(String) AppSuitLinker1.invoke(AppSuitLinker1.invoke((TextView)rdmNoText1, AppSuitLinker1.textViewGetText, new Object[]{}), AppSuitLinker1.charSequenceToString, new Object[]{})}});
        ret = securityCardPassword1.validation(emptyErrorMsg, formatErrorMsg);
        if (!ret){
            return ret;
        }

        // The second input always uses alert_error_security_card_3 and _4, formatted with the
        // second label's text.
        emptyErrorMsg = (String)AppSuitLinker1.invoke(context, AppSuitLinker1.contextGetString, new Object[]{R.string.alert_error_security_card_3, new Object[]{(String) AppSuitLinker1.invoke(AppSuitLinker1.invoke((TextView)rdmNoText2, AppSuitLinker1.textViewGetText, new Object[]{}), AppSuitLinker1.charSequenceToString, new Object[]{})}});
        formatErrorMsg = (String)AppSuitLinker1.invoke(context, AppSuitLinker1.contextGetString, new Object[]{R.string.alert_error_security_card_4, new Object[]{(String) AppSuitLinker1.invoke(AppSuitLinker1.invoke((TextView)rdmNoText2, AppSuitLinker1.textViewGetText, new Object[]{}), AppSuitLinker1.charSequenceToString, new Object[]{})}});
        ret = securityCardPassword2.validation(emptyErrorMsg, formatErrorMsg);

        return ret;
    }
}
