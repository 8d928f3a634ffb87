package com.solnoren.minibank.view.kbfarm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.kakao.sdk.share.ShareClient;
import com.solnoren.minibank.R;
import com.solnoren.minibank.base.activity.PCommonActivity;
import com.solnoren.minibank.base.view.PNativeFragmentBase;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

/**
 * CFarmActivity - the base of the Farm's pages: the host activity, the title bar, the farm selection and the hooks
 * that the host and the lifecycle call (the host's replies come through PNativeFragmentBase.onResponse).
 */
public class CFarmActivity extends PNativeFragmentBase implements View.OnClickListener {

    /** The setting that holds the id of the KakaoTalk message template of the Farm's recommendation. */
    public static final String KAKAO_TEMPLATE_ID = "kakao_template_id";

    /** The farm that the pages show, set by setCurFarmPageIndex. */
    public static int farmIndex = 0;

    /** The host activity, under the names that the pages use beside PNativeFragmentBase's activity and commonActivity. */
    public PCommonActivity farmActivity;
    public PCommonActivity ln;
    public PCommonActivity mainActivity;
    public PCommonActivity parentActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        PCommonActivity host = (PCommonActivity) context;
        farmActivity = host;
        ln = host;
        mainActivity = host;
        parentActivity = host;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onInitArguments(getArguments() != null ? getArguments() : new Bundle());
        onPrepare(savedInstanceState);
    }

    /** The host's intent (the page that the launcher started). */
    public Intent getIntent() {
        return getHostActivity().getIntent();
    }

    /**
     * Binds the title bar that the page's layout includes (ui_farm_menu_title): back, settings, help and products.
     * A null listener hides its button.
     */
    public void setTitle(View root, View.OnClickListener back, View.OnClickListener setting,
                         View.OnClickListener help, View.OnClickListener product) {
        bindTitleButton(root, R.id.farm_title_back, back);
        bindTitleButton(root, R.id.farm_title_setting, setting);
        bindTitleButton(root, R.id.farm_title_help, help);
        bindTitleButton(root, R.id.farm_title_product, product);
    }

    private void bindTitleButton(View root, int id, View.OnClickListener listener) {
        View button = root.findViewById(id);
        if (button == null) {
            return;
        }
        button.setVisibility(listener == null ? View.GONE : View.VISIBLE);
        button.setOnClickListener(listener);
    }

    @Override
    public void onClick(View v) {
        onFarmMenuClickListener(v);
    }

    /** Clicks on the Farm's menu; the pages add their own. */
    public void onFarmMenuClickListener(View v) {
    }

    /** Remembers the farm that the page shows. */
    public void setCurFarmPageIndex(int index) {
        farmIndex = index;
    }

    /** True when at least one account has a farm (a farm product); otherwise says so and returns false. */
    public boolean getExistSetAccnt() {
        CDataKFK124AD4H data = CFarmDataManager.farmData;
        if (data != null && data.productNames != null) {
            for (String name : data.productNames) {
                if (name != null && name.length() > 0) {
                    return true;
                }
            }
        }
        Toast.makeText(getHostActivity(), R.string.farm_no_farm, Toast.LENGTH_SHORT).show();
        return false;
    }

    /** The title of a farm kind, by its icon code (1 to 6); an unknown code is its own title. */
    public String getFarmTitle(String code) {
        String[] titles = getResources().getStringArray(R.array.farm_titles);
        try {
            int index = Integer.parseInt(code.trim()) - 1;
            if (index >= 0 && index < titles.length) {
                return titles[index];
            }
        } catch (NumberFormatException | NullPointerException e) {
            // not a farm kind code
        }
        return code;
    }

    /**
     * The recommendation that the Farm posts to the SNS: the selected farm's product and its rate (the selection
     * counts in the farm list's order, selectedIndices, as CSaveDepositResult's shares do).
     */
    public String getSnsMessage() {
        CDataKFK124AD4H data = CFarmDataManager.farmData;
        int index = getHostActivity().getFarmSelect();
        if (data == null || data.selectedIndices == null || index < 0 || index >= data.selectedIndices.length) {
            return getString(R.string.FarmLinkDetail);
        }
        index = data.selectedIndices[index];
        return getString(R.string.farm_sns_message, data.names[index], data.interestRates[index],
                getString(R.string.FarmLinkDetail));
    }

    /** Shares a text through KakaoTalk with the Farm's message template (a setting). */
    public void linkKakaoTalk(String text) {
        Context context = getHostActivity();
        ShareClient client = ShareClient.Companion.getInstance();
        String templateId = MquicsConfigManager.getConfigValue(KAKAO_TEMPLATE_ID);
        if (templateId.isEmpty() || !client.isKakaoTalkSharingAvailable(context)) {
            Toast.makeText(context, R.string.farm_kakao_unavailable, Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, String> args = new HashMap<>();
        args.put("text", text);
        client.shareCustom(context, Long.parseLong(templateId), args, null, (result, error) -> {
            if (error != null) {
                Toast.makeText(context, R.string.farm_kakao_unavailable, Toast.LENGTH_SHORT).show();
            }
            return Unit.INSTANCE;
        });
    }

    /** The host has parsed the reply of request type reqType. */
    public void resDataParseComplete(int reqType, boolean isParsed) {
    }

    /** The page's arguments, before its view is made. */
    public void onInitArguments(Bundle bundle) {
    }

    /** Called once the arguments and state are in, before the view is made. */
    public void onPrepare(Bundle savedInstanceState) {
    }
}
