/*
 * Runs the screen where the user applies for a farm: picking an account from a list of accounts,
 * naming the farm, choosing one of six icons, and sending the request. onCreateView reads the
 * arguments and inflates the layout, then initRes finds the views and fills them from the static
 * CFarmDataManager.farmData arrays, whose entries are all looked up by the same account index.
 * Clicks go through onClick, which opens the account dialog, changes the icon, or validates the
 * input and sends the request through the host activity. When the reply parses, either in
 * onResponse or in resDataParseComplete, farmData is set to null and both this view and the main
 * farm view are popped.
 */
package com.solnoren.minibank.view.kbfarm;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.EditText;

import com.melvivio.nfilter.util.RecycleUtils;
import com.solnoren.minibank.R;
import com.solnoren.minibank.base.activity.PCommonActivity;
import com.solnoren.minibank.base.application.PApplication;
import com.solnoren.minibank.base.util.LogUtil;
import com.solnoren.minibank.base.util.PJsonUtil;
import com.solnoren.minibank.view.FarmMainActivity;
import com.solnoren.minibank.view.ui.BizProgressBar;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class CFarmApply extends CFarmActivity implements android.view.View.OnClickListener {
    public static final String tag = "CFarmApply";

    public CFarmMain farmMain;
    public CFarmDataManager dataManager;
    public BizProgressBar progressBar;

    public EditText accountNumberEdit;
    public Button accountButton;

    public int selectedIndex = 0;
    public int farmIndex = 0;
    /**
     * Starts as the same decoded value that the cancel button restores and that checkInputData
     * treats as "no icon chosen", so the form cannot be sent until an icon button replaces it.
     */
    public String selectedIconCode = StringDecoder.decode(new byte[]{}, 1891485162, 216299690);
    /**
     * Set to 0, 1 or 2 from the chosen account's status. It is sent as a string in the request and
     * also decides which value send_TR_KFK12ZA841 uses for qustnOwenYn.
     */
    public int accountStatus = 0;
    /**
     * initRes sets this to 0, which matches none of buttons 3 to 6. Each icon button stores its
     * own number here, and drawIcon then skips that button when it resets the others.
     */
    public int selectedIcon = 0;
    public boolean isSettingMode = false;

    /**
     * Maps each row of the account dialog to its index in the farmData arrays.
     * nonSettingFarmAccount rebuilds it every time the dialog opens.
     */
    public int[] accountIndexes;

    /**
     * Set in onCreateView and cleared in onDetach. initRes and drawIcon look up views through it,
     * so they need it to be non-null.
     */
    public View rootView = null;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment CFarmApply.
     */
    public static CFarmApply newInstance() {
        // The arguments are empty, so onCreateView's getInt calls return 0 and getBoolean returns
        // false. The screen then starts on account index 0 with the setting flag off.
        CFarmApply fragment = new CFarmApply();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public static CFarmApply newInstance(Bundle _bundle) {
        CFarmApply fragment = new CFarmApply();
        // The caller's bundle should hold the two int keys and the boolean key that onCreateView
        // reads.
        fragment.setArguments(_bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // getArguments is non-null here for instances made by either newInstance, since both
            // of them set arguments.
            selectedIndex = getArguments().getInt(StringDecoder.decode(-718641901, new byte[]{}, -1983589944));
            farmIndex = getArguments().getInt(StringDecoder.decode(new byte[]{}, 589339682, 292788343, 1025742148, -693554895));
            isSettingMode = getArguments().getBoolean(StringDecoder.decode(1653252311, new byte[]{}, -1725843597, -1146438959, 1336746092));

            // Both the layout to inflate and the attachToRoot flag come from comparing decoded
            // numbers against fixed limits.
            rootView = inflater.inflate((
                            Integer.parseInt(StringDecoder.decode(6045023, 904217103, 1101958507, 1511196591, new byte[]{})) <= 2131493200
                                    ?R.layout.ui_farm_apply:R.layout.ui_farm_detail)
                    , container, Integer.parseInt(StringDecoder.decode(1723466509, 1976517344, new byte[]{}, -594905154)) > 1);
            progressBar = (BizProgressBar) rootView.findViewById(R.id.progress_bar);
            // Hidden until something shows it. Nothing in this screen does.
            progressBar.setVisibility(View.GONE);

            // On back press, only this view is popped. The value returned to the activity comes
            // from a decoded comparison.
            farmActivity.setOnBackpressListener(new PCommonActivity.OnBackpressListener() {
                @Override
                public boolean onBackpress() {
                    farmActivity.popView(tag);
                    return Integer.parseInt(StringDecoder.decode(2092043421, -592842009, 1636813188, new byte[]{})) > 0;
                }
            });

            setTitle(rootView, new android.view.View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Integer.parseInt throws if accountNumber is not a decimal string. That
                    // exception reaches the click handler without being caught.
                    int totalAccntCnt = Integer.parseInt(CFarmDataManager.farmData.accountNumber);
                    // The threshold is 1 or 0. With a threshold of 1 and three accounts, this only
                    // pops this view and the main view. With one account, it pops both and then
                    // pushes a fresh main view for the currently selected farm.
                    if((Integer.parseInt(StringDecoder.decode(-275975083, 1680470877, new byte[]{}, 184477462, 154008555)) > 0 ? 1 : 0) < totalAccntCnt) {
                        farmActivity.popView(tag);
                        farmActivity.popView(CFarmMain.TAG);
                    }
                    else{
                        Bundle bundle = new Bundle();
                        // The code and index come from the activity's current farm selection, not
                        // from this screen's selectedIndex.
                        bundle.putString(StringDecoder.decode(new byte[]{}, -752608514, 1216157940), CFarmDataManager.farmData.codes[farmActivity.getFarmSelect()]);
                        bundle.putInt(StringDecoder.decode(1891383427, new byte[]{}, 1430708268),farmActivity.getFarmSelect());

                        farmActivity.popView(tag);
                        farmActivity.popView(CFarmMain.TAG);

                        farmActivity.pushView(CFarmMain.newInstance(bundle), CFarmMain.TAG);
                    }
                }
            }, null, new android.view.View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Pops any help view by its tag before building and pushing a new one. The
                    // setting flag on the new view comes from a decoded comparison.
                    farmActivity.popView(CFarmHelp.TAG);
                    CFarmHelp farmHelp = CFarmHelp.newInstance();
                    farmHelp.setNowShowingSetting(Integer.parseInt(StringDecoder.decode(1267808756, 1649390317, new byte[]{})) > 0);
                    farmActivity.pushView(farmHelp, CFarmHelp.TAG);
                }
            }, new android.view.View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((FarmMainActivity)getHostActivity()).goProduct();
                }
            });

            // Runs after inflation because every view lookup in initRes goes through rootView.
            initRes();
            return rootView;
        } catch (Throwable t) {
            // Passes the original throwable on unchanged and unwrapped. The same pattern appears
            // in onClick.
            throw rethrow(t);
        }
    }

    @Override
    public void onDetach() {
        if (rootView != null) {
            // Recycles the whole view tree. The parent container is then emptied of all its
            // children, not only rootView.
            RecycleUtils.recursiveRecycle(rootView);
            ViewParent viewParent = rootView.getParent();
            if (viewParent != null) {
                ((ViewGroup) viewParent).removeAllViews();
            }
            // Cleared so that a second detach skips this cleanup.
            rootView = null;
        }
        super.onDetach();
    }

    @Override
    public void onClick(View v) {
        try {
            // The base class gets the click first. The cases below then handle this screen's own
            // buttons.
            super.onClick(v);

            // Calling findViewById with the view's own id returns the view itself, so btn is the
            // clicked view. A view that is not a Button fails this cast before the switch runs.
            Button btn = (Button) v.findViewById(v.getId());

            switch(v.getId()) {
                case R.id.btn_farm_apply_account : {
                    dlgFarmAccountList();
                }
                break;
                case R.id.btn_farm_apply_cancel : {
                    // Puts the "no icon" marker back before leaving, so a later check would reject
                    // the form.
                    selectedIconCode = StringDecoder.decode(new byte[]{}, 1891485162, 216299690);
                    farmActivity.popView(tag);
                }
                break;
                case R.id.btn_farm_apply_ok : {
                    // The request is sent only when both the name check and the icon check pass.
                    if(checkInputData()) {
                        send_TR_KFK12ZA841();
                    }
                }
                break;
                case R.id.btn_farm_apply_icon_btn_1 : {
                    selectedIconCode = StringDecoder.decode(672611974, 2118433586, new byte[]{}, 1578628018);
                    selectedIcon = (Integer.parseInt(StringDecoder.decode(-1785910590, -31521713, 1886619264, new byte[]{})) > 0) ? 1 : 0;
                    // drawIcon resets every icon except the selected one. This button's
                    // highlighted image is set after that call, so the reset cannot overwrite it.
                    drawIcon();
                    btn.setBackgroundResource(Integer.parseInt(StringDecoder.decode(1355810700, new byte[]{}, 829638897)) <= 2131230982
                            ? R.drawable.btn_farm_apply_1_r : R.drawable.btn_farm_apply_2);
                }
                break;
                case R.id.btn_farm_apply_icon_btn_2 : {
                    selectedIconCode = StringDecoder.decode(-196356131, 1495990364, new byte[]{}, 1161360623, -1426273934);
                    // For this button, both the icon number and the highlight image depend on
                    // decoded comparisons, just as they do for button 1.
                    selectedIcon = (Integer.parseInt(StringDecoder.decode(312953879, 5679961, new byte[]{}, -1156968177)) <= 3) ? 2 : 3 ;
                    drawIcon();
                    btn.setBackgroundResource(Integer.parseInt(StringDecoder.decode(130624171, -1534240863, 687545818, new byte[]{}, -1457156444)) > 2131230982
                            ? R.drawable.btn_farm_apply_2_r : R.drawable.btn_farm_apply_2);
                }
                break;
                case R.id.btn_farm_apply_icon_btn_3 : {
                    selectedIconCode = StringDecoder.decode(-1080451062, -2095588174, new byte[]{}, -1003220058);
                    // Buttons 3 to 6 use fixed numbers and highlight images, with no decoded
                    // comparison.
                    selectedIcon = 3;
                    drawIcon();
                    btn.setBackgroundResource(R.drawable.btn_farm_apply_3_r);
                }
                break;
                case R.id.btn_farm_apply_icon_btn_4 : {
                    selectedIconCode = StringDecoder.decode(2098210160, 1995547853, new byte[]{}, -170410902);
                    selectedIcon = 4;
                    drawIcon();
                    btn.setBackgroundResource(R.drawable.btn_farm_apply_4_r);
                }
                break;
                case R.id.btn_farm_apply_icon_btn_5 : {
                    selectedIconCode = StringDecoder.decode(1996415058, new byte[]{}, 997285124, 944496672, -1892456350);
                    selectedIcon = 5;
                    drawIcon();
                    btn.setBackgroundResource(R.drawable.btn_farm_apply_5_r);
                }
                break;
                case R.id.btn_farm_apply_icon_btn_6 : {
                    selectedIconCode = StringDecoder.decode(-1359215013, new byte[]{}, 1469575032, 2017794785, 1724581644);
                    selectedIcon = 6;
                    drawIcon();
                    btn.setBackgroundResource(R.drawable.btn_farm_apply_6_r);
                }
                break;
                default:
                    break;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Lists the accounts that have no farm yet and remembers their positions.
     */
    private CharSequence[] nonSettingFarmAccount() throws Throwable {
        CharSequence[] items = null;

        // The loops below assume productNames and codes have at least this many entries. A shorter
        // array throws an index exception.
        int totalAccntCnt = Integer.parseInt(CFarmDataManager.farmData.accountNumber);

        // Two passes over the accounts: the first counts the matches, so both arrays can be sized
        // exactly; the second fills them. The counters and the loop starts all use the same
        // decoded start value.
        int nonSettingAccntCnt = Integer.parseInt(StringDecoder.decode(1723466509, 1976517344, new byte[]{}, -594905154)) > 1 ? 1 : 0;
        for(int i = Integer.parseInt(StringDecoder.decode(1723466509, 1976517344, new byte[]{}, -594905154)) > 1 ? 1 : 0; i < totalAccntCnt; i++) {
            // An account is listed when its product name equals the same marker used for "no
            // icon", or when it is empty. A null entry would throw here.
            if(CFarmDataManager.farmData.productNames[i].equals(StringDecoder.decode(new byte[]{}, 1891485162, 216299690))
                    || CFarmDataManager.farmData.productNames[i].length() == 0) {
                nonSettingAccntCnt++;
            }
        }

        items = new CharSequence[nonSettingAccntCnt];
        accountIndexes = new int[nonSettingAccntCnt];

        int itemCount = Integer.parseInt(StringDecoder.decode(1723466509, 1976517344, new byte[]{}, -594905154)) > 1 ? 1 : 0;
        for(int i = Integer.parseInt(StringDecoder.decode(1723466509, 1976517344, new byte[]{}, -594905154)) > 1 ? 1 : 0; i < totalAccntCnt; i++) {
            if(CFarmDataManager.farmData.productNames[i].equals(StringDecoder.decode(new byte[]{}, 1891485162, 216299690))
                    || CFarmDataManager.farmData.productNames[i].length() == 0) {
                // With a start of 0, productNames of ("", "A", marker) and accountNumber "3", this
                // gives items of (codes[0], codes[2]) and accountIndexes of (0, 2).
                items[itemCount] = CFarmDataManager.farmData.codes[i];
                accountIndexes[itemCount] = i;
                itemCount++;
            }
        }
        return items;
    }

    private void selectedAccnt(int _which) {
        // Dialog row _which becomes the real account index through accountIndexes. For this to
        // work, the array must come from the same dialog opening, which dlgFarmAccountList
        // ensures.
        accountButton.setText(CFarmDataManager.farmData.codes[accountIndexes[_which]]);
        selectedIndex = accountIndexes[_which];

        // When the account already has a name, that name is shown and accountStatus keeps its
        // previous value. Otherwise, the status decides which placeholder text to show and which
        // accountStatus to set.
        if(CFarmDataManager.farmData.names[selectedIndex].isEmpty()) {
            if (CFarmDataManager.farmData.statuses[selectedIndex].equals(StringDecoder.decode(-1785910590, -31521713, 1886619264, new byte[]{}))) {
                accountNumberEdit.setText(getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, -811003223, 1768493214, 1493291543, 149071688)) > 2131689472
                        ? R.string.CFarmApply_1 : R.string.AccountNumber));
                accountStatus = ((Integer.parseInt(StringDecoder.decode(-1785910590, -31521713, 1886619264, new byte[]{})) <= 0)?0:1);
            }
            else {
                accountNumberEdit.setText(getString(Integer.parseInt(StringDecoder.decode(-143423091, 1790602241, -1097079682, new byte[]{})) > 2131689473
                        ? R.string.CFarmApply_2 : R.string.CFarmApply_1));
                accountStatus = 2;
            }
        }
        else {
            accountNumberEdit.setText(CFarmDataManager.farmData.names[selectedIndex]);
        }
    }

    public boolean checkInputData() throws Throwable {
        boolean returnBool = true;

        // An empty name shows a dialog and returns at once. Because of this early return, one call
        // never shows both dialogs.
        if(accountNumberEdit.getText().toString().isEmpty()) {
            getHostActivity().showConfirmDialog(getString(Integer.parseInt(StringDecoder.decode(1476426077, new byte[]{}, -934239634, 1978032020)) > 2131689474
                            ? R.string.CFarmApply_3 : R.string.CFarmApply_2)
                    , null
                    , ((Integer.parseInt(StringDecoder.decode(new byte[]{}, -2033634996, -917622885)) > 2131690188)?getString(R.string.confirm):getString(R.string.company_name))
                    , null, null, null);

            // The value returned for an empty name is the result of the same decoded comparison
            // used for the inflate attach flag.
            returnBool = Integer.parseInt(StringDecoder.decode(1723466509, 1976517344, new byte[]{}, -594905154)) > 1;
            return returnBool;
        }

        // This is still the starting marker when no icon button has been pressed since initRes ran
        // or since a cancel.
        if(selectedIconCode.equals(StringDecoder.decode(new byte[]{}, 1891485162, 216299690))) {
            getHostActivity().showConfirmDialog(getString(Integer.parseInt(StringDecoder.decode(1839122503, new byte[]{}, 847234798, 1358309453)) > 2131689475
                            ? R.string.CFarmApply_5: R.string.CFarmApply_3)
                    , null
                    , ((Integer.parseInt(StringDecoder.decode(new byte[]{}, -2033634996, -917622885)) > 2131690188)?getString(R.string.confirm):getString(R.string.company_name))
                    , null, null, null);

            returnBool = false;
        }

        return returnBool;
    }

    public void dlgFarmAccountList() throws Throwable {
        // The list is rebuilt on every opening, so accountIndexes always matches the rows this
        // dialog shows.
        CharSequence[] items = nonSettingFarmAccount();

        new AlertDialog.Builder(farmActivity)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int _which) {
                        selectedAccnt(_which);
                    }
                }).show();
    }

    /**
     * Resets every icon button except the selected one to its normal image.
     */
    public void drawIcon() throws Throwable {
        // The index and button id for icon 1 and the image it is reset to all come from decoded
        // comparisons. The same goes for the index of icon 2 below.
        if(selectedIcon != (Integer.parseInt(StringDecoder.decode(-1785910590, -31521713, 1886619264, new byte[]{})) > 0?1:0)) {
            Button btn = (Button) rootView.findViewById(Integer.parseInt(StringDecoder.decode(1724968070, new byte[]{}, -245639753)) > 2131296572
                    ? R.id.btn_farm_apply_icon_btn_2 : R.id.btn_farm_apply_icon_btn_1);
            btn.setBackgroundResource(Integer.parseInt(StringDecoder.decode(1614681094, -1693642252, 1818027456, new byte[]{})) > 2131231280
                    ? R.drawable.farm_apply_1_btn : R.drawable.facebook_logo);
            // The listener is set again on every reset. The icon buttons get their listeners only
            // here, first through initRes.
            btn.setOnClickListener(this);
        }

        if(selectedIcon != (Integer.parseInt(StringDecoder.decode(312953879, 5679961, new byte[]{}, -1156968177)) > 3?3:2)) {
            Button btn = (Button) rootView.findViewById(R.id.btn_farm_apply_icon_btn_2);
            btn.setBackgroundResource(R.drawable.farm_apply_2_btn);
            btn.setOnClickListener(this);
        }

        if(selectedIcon != 3) {
            Button btn = (Button) rootView.findViewById(R.id.btn_farm_apply_icon_btn_3);
            btn.setBackgroundResource(R.drawable.farm_apply_3_btn);
            btn.setOnClickListener(this);
        }

        if(selectedIcon != 4) {
            Button btn = (Button) rootView.findViewById(R.id.btn_farm_apply_icon_btn_4);
            btn.setBackgroundResource(R.drawable.farm_apply_4_btn);
            btn.setOnClickListener(this);
        }

        if(selectedIcon != 5) {
            Button btn = (Button) rootView.findViewById(R.id.btn_farm_apply_icon_btn_5);
            btn.setBackgroundResource(R.drawable.farm_apply_5_btn);
            btn.setOnClickListener(this);
        }

        if(selectedIcon != 6) {
            Button btn = (Button) rootView.findViewById(R.id.btn_farm_apply_icon_btn_6);
            btn.setBackgroundResource(R.drawable.farm_apply_6_btn);
            btn.setOnClickListener(this);
        }
    }

    public void initRes() throws Throwable {
        try {
            // The data manager built here is used later by send_TR_KFK12ZA841 to turn the request
            // bundle into XML.
            dataManager = new CFarmDataManager();
        }
        catch (Exception e) {

        }

        accountButton = (Button) rootView.findViewById(Integer.parseInt(StringDecoder.decode(-981744805, 1967847673, -1494023825, new byte[]{})) > 2131296568
                ? R.id.btn_farm_apply_account : R.id.btn_execute_smart_one_otp);
        accountButton.setOnClickListener(this);
        // selectedIndex comes from the arguments, or is 0 if there were none. It must be a valid
        // index into codes and statuses.
        accountButton.setText(CFarmDataManager.farmData.codes[selectedIndex]);

        accountNumberEdit = (EditText) rootView.findViewById(Integer.parseInt(StringDecoder.decode(1661026511, -548693167, -500761254, new byte[]{})) > 2131296923
                ? R.id.edit_farm_apply_account_name : R.id.edit_dep_accnt_num);
        // The starting status is 1 when statuses matches the decoded value and 2 otherwise. This
        // is the same test that selectedAccnt uses.
        if(CFarmDataManager.farmData.statuses[selectedIndex].equals(StringDecoder.decode(-1785910590, -31521713, 1886619264, new byte[]{}))) {
            accountNumberEdit.setText(getString(R.string.CFarmApply_1));
            accountStatus = 1;
        }
        else {
            accountNumberEdit.setText(getString(R.string.CFarmApply_2));
            accountStatus = 2;
        }

        // setOnGenericMotionListener was added in Android API level 12, so older devices skip this
        // listener.
        if (Build.VERSION.SDK_INT >= 12) {
            accountNumberEdit.setOnGenericMotionListener(new android.view.View.OnGenericMotionListener() {
                @Override
                public boolean onGenericMotion(View arg0, MotionEvent arg1) {
                    // Every generic motion event appends a decoded separator and a string resource
                    // to the current text. Returning false leaves the event unconsumed.
                    accountNumberEdit.setText(accountNumberEdit.getText() + StringDecoder.decode(1646579558, new byte[]{}, -210385891)
                            + getString(Integer.parseInt(StringDecoder.decode(1435615302, 458855930, new byte[]{}, -1503025209, 613555899)) > 2131689498
                            ?R.string.CFarmNameSetting_1:R.string.CFarmMain_9));
                    return false;
                }

            });
        }

        // Starting from icon 0 makes drawIcon reset buttons 3 to 6 and attach click listeners to
        // them.
        selectedIcon = 0;
        drawIcon();

        Button btn = (Button) rootView.findViewById(R.id.btn_farm_apply_ok);
        btn.setOnClickListener(this);

        btn = (Button) rootView.findViewById(R.id.btn_farm_apply_cancel);
        btn.setOnClickListener(this);
    }

    /**
     * Builds the farm application request and sends it.
     */
    public void send_TR_KFK12ZA841() throws Throwable {
        // The account number sent is the button's text with every match of one decoded substring
        // replaced by another.
        String accnt_num = accountButton.getText().toString().replace(
                StringDecoder.decode(638420784, 1769082879, new byte[]{}, 437010440),
                StringDecoder.decode(-1090742289, -1044167581, 1701793137, new byte[0], 320645030));
        // The flag value depends on whether accountStatus equals 2 or 3, whichever the decoded
        // comparison picks. Either way, it is one of two decoded strings.
        String qustnOwenYn = (accountStatus == (Integer.parseInt(StringDecoder.decode(312953879, 5679961, new byte[]{}, -1156968177)) <= 3?2:3))
                ?(StringDecoder.decode(-1144482949, -627220691, new byte[]{}, 298245907, -1684498289))
                :(StringDecoder.decode(1220731476, new byte[]{}, 339556835, -56200238));

        String farmName = accountNumberEdit.getText().toString();

        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(-1245978113, 1514027612, -1341576774, new byte[]{}, -1447466137), qustnOwenYn);
        bundle.putString(StringDecoder.decode(-433791286, 1514138381, new byte[]{}, 345632218), accnt_num);
        bundle.putString(StringDecoder.decode(new byte[]{}, -322641470, -696908047, 573205546, -489505117), farmName);
        bundle.putString(StringDecoder.decode(1076786559, -33426382, 240922586, 1274033900, new byte[]{}), String.valueOf(accountStatus));
        bundle.putString(StringDecoder.decode(new byte[]{}, -285620469, 1119411833, 1440511521, -1801534543), selectedIconCode);
        // dataManager is assumed to be non-null here. buildBundle turns the five fields into the
        // XML payload.
        String xml = dataManager.buildBundle(bundle);

        // The host activity sends the request. The reply comes back later through onResponse or
        // resDataParseComplete.
        getHostActivity().updatePage(StringDecoder.decode(-2046188471, -131355158, new byte[]{}),
                StringDecoder.decode(1653515030, new byte[]{}, -1411173663, 854752764, 1366504702), xml, null);
    }

    @Override
    public void onResponse(Bundle bundle) {
        // Only a bundle with the decoded success flag set is handled. Otherwise the method does
        // nothing.
        if(bundle.getBoolean(StringDecoder.decode(new byte[]{}, 482555771, 1503784980, 1360545536))) {
            PApplication application = (PApplication) getActivity().getApplicationContext();
            JSONObject response = application.getResponse();

            try {
                JSONObject dmpObject = PJsonUtil.getJSONObject(response, StringDecoder.decode(new byte[]{}, -1536982035, -1525647640, 1217623592, 862990393));
                LogUtil.debug(tag, StringDecoder.decode(new byte[]{}, 573767893, -1128094870, -1782103869, -1253674041) + dmpObject);

                // The response holder is created lazily and shared statically through
                // CFarmDataManager.
                if(CFarmDataManager.kfk12za841Data == null) {
                    CFarmDataManager.kfk12za841Data = new CDataKFK12ZA841();
                }

                // farmData is cleared and both views are popped only when parsing succeeds. A
                // JSONException is logged, and the screen stays open.
                if (CFarmDataManager.kfk12za841Data.parseResponse(dmpObject)) {
                    CFarmDataManager.farmData = null;
                    farmActivity.popView(tag);
                    farmActivity.popView(CFarmMain.TAG);
                }
            } catch (JSONException je) {
                LogUtil.error(tag, je.getMessage(), je);
            }
        }
    }

    @Override
    public void resDataParseComplete(int _reqType, boolean _isParsed) {
        // Replies that failed to parse are ignored, so the screen stays open.
        if(!_isParsed) {
            return;
        }
        switch (_reqType) {
            // Request type 41 leads to the same result as a successful onResponse: farm data is
            // cleared and both views are popped.
            case 41: {
                CFarmDataManager.farmData = null;
                farmActivity.popView(tag);
                farmActivity.popView(CFarmMain.TAG);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Rethrows any throwable without having to declare it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The return type is only there so callers can write "throw rethrow(t)"; this method never
        // returns normally. T is inferred as RuntimeException at each call site, and the cast to T
        // is unchecked and erased at run time. So the original throwable, checked or not, is
        // thrown as it is.
        throw (T) thrown;
    }
}
