/*
 * Lets the user pick one of the registered farm accounts and give it a display name, then sends a
 * rename request. onCreateView reads the list position from the host intent's extras, inflates the
 * layout and calls init, which builds accountIndices (the farmData indices whose product name is
 * non-empty and differs from a decoded constant) and preloads the first usable entry. Picking from
 * the account dialog updates selectedIndex, accountNumber, accountType and farmSelect together.
 * The OK button checks the name, shows the progress bar and sends the request. A successful reply
 * stores the new name in farmData.names[selectedIndex] and replaces this screen with the settings
 * screen.
 */
package com.solnoren.minibank.view.kbfarm;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.melvivio.nfilter.util.RecycleUtils;
import com.solnoren.minibank.R;
import com.solnoren.minibank.base.activity.PCommonActivity;
import com.solnoren.minibank.base.application.PApplication;
import com.solnoren.minibank.base.util.LogUtil;
import com.solnoren.minibank.base.util.PJsonUtil;
import com.solnoren.minibank.view.ui.BizProgressBar;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * 이름설정 화면
 */
public class CFarmNameSetting extends CFarmActivity implements View.OnClickListener, View.OnKeyListener {
    /**
     * Tag used to pop this screen from the host's view stack, and also the tag for log output.
     */
    public static final String pageTag = "CFarmNameSetting";
    /**
     * 계좌선택 버튼
     */
    public Button accountButton;
    /**
     * 이름 입력 edittext
     */
    public EditText nameEditText;
    /**
     * Created by initListener before initRes attaches it to the name field; it only records the
     * encoded bytes of the current text in nameBytes.
     */
    public TextWatcher nameWatcher;
    /**
     * Filled by String.getBytes(), which uses the platform default charset, and refreshed on every
     * text change.
     */
    public byte[] nameBytes; //입력된 byte 정보
    /**
     * root view
     */
    public View rootView;

    /**
     * Maps a position in the account dialog to an index in the farmData arrays; for example, if
     * entries 0 and 2 are usable and entry 1 has an empty product name, this holds {0, 2}, so
     * dialog item 1 means farmData index 2.
     */
    public int[] accountIndices;
    // 계좌개수
    public int accountCount = 0;

    /**
     * Created fresh in initRes; send_TR_KFK12ZA841 uses it to turn the request bundle into the
     * string handed to the host.
     */
    public CFarmDataManager dataManager;

    /**
     * 선택항목에 대한 index
     */
    public int selectedIndex = 0;
    /**
     * 선택된 항목 위치
     */
    public int farmSelect = 0;

    /**
     * 계좌 종류
     */
    public int accountType = 0; //계좌 종류 구분 값 (1 또는 2)
    /**
     * 계좌번호
     */
    public String accountNumber = StringDecoder.decode(1103109792, -493000787, -647817241, 1141069564, new byte[]{});

    /**
     * Creates the screen with an empty argument bundle.
     */
    public static CFarmNameSetting newInstance() {
        CFarmNameSetting kaf = new CFarmNameSetting();
        Bundle args = new Bundle();
        kaf.setArguments(args);
        return kaf;
    }

    /**
     * Creates the screen with the caller's bundle as its arguments.
     */
    public static CFarmNameSetting newInstance(Bundle _bundle){
        CFarmNameSetting kaf = new CFarmNameSetting();
        kaf.setArguments(_bundle);
        return kaf;
    }

    /**
     * 등록된 계좌 개수 구하기
     */
    private void getFarmAccntInfo(){
        // farmData.accountNumber holds the total entry count as a decimal string; parseInt throws
        // NumberFormatException if it is not numeric.
        int tot_count = Integer.parseInt(CFarmDataManager.farmData.accountNumber);

        // This first pass only counts usable entries so accountIndices can be sized exactly.
        for (int i = 0; i < tot_count; i++) {
            if (!CFarmDataManager.farmData.productNames[i].equals(StringDecoder.decode(1103109792, -493000787, -647817241, 1141069564, new byte[]{}))
                    && CFarmDataManager.farmData.productNames[i].length() > 0){
                accountCount++;
            }
        }

        // The second pass applies the same test and fills the array in ascending order: j walks
        // every entry, and i advances only on usable ones.
        accountIndices = new int[accountCount];
        int i = 0, j = 0;
        while (j < tot_count) {
            if (!CFarmDataManager.farmData.productNames[j].equals(StringDecoder.decode(1103109792, -493000787, -647817241, 1141069564, new byte[]{}))
                    && CFarmDataManager.farmData.productNames[j].length() > 0) {
                accountIndices[i] = j;
                i++;
            }
            j++;
        }
    }

    /**
     * 객체 초기화
     */
    private void init(View _root) {
        // initRes must run first, because it builds accountIndices and the views that the handlers
        // below rely on.
        initRes(_root);

        // The host's current selection replaces the value that onCreateView read from the intent
        // extras.
        farmSelect = ln.getFarmSelect();

        // The back key pops only this screen.
        ln.setOnBackpressListener(new PCommonActivity.OnBackpressListener() {
            @Override
            public boolean onBackpress() {
                ln.popView(pageTag);
                return Integer.parseInt(StringDecoder.decode(new byte[]{}, -854505644, 1467617866)) > 0;
            }
        });

        // setTitle takes four click handlers: back to the main farm screen, settings, help, and a
        // page started through the host activity.
        setTitle(_root, new View.OnClickListener() {
            public void onClick(View v) {
                // With more than one entry, the apply and main screens are popped. With one entry,
                // a new main screen is also pushed, carrying that entry's code and index.
                if (Integer.parseInt(CFarmDataManager.farmData.accountNumber) > 1) {
                    ln.popView(CFarmApply.tag);
                    ln.popView(CFarmMain.TAG);
                } else {
                    Bundle b = new Bundle();
                    // Passes the code of the entry selected on the host so the new main screen
                    // opens on it.
                    b.putString(StringDecoder.decode(new byte[]{}, 1259956080, 1840819004, 1561337356), CFarmDataManager.farmData.codes[ln.getFarmSelect()]);
                    b.putInt(StringDecoder.decode(new byte[]{}, 1134640082, 1483046902, 722941909), ln.getFarmSelect());
                    ln.popView(CFarmApply.tag);
                    ln.popView(CFarmMain.TAG);
                    ln.pushView(CFarmMain.newInstance(b), CFarmMain.TAG);
                }
            }
        }, new View.OnClickListener() {
            public void onClick(View v) {
                // Popping by tag first removes an existing settings screen before a new one is
                // pushed.
                ln.popView(CFarmSetting.TAG);
                ln.pushView(CFarmSetting.newInstance(), CFarmSetting.TAG);
            }
        }, new View.OnClickListener() {
            public void onClick(View v) {
                // Uses the same pop-then-push order for the help screen.
                ln.popView(CFarmHelp.TAG);
                ln.pushView(CFarmHelp.newInstance(), CFarmHelp.TAG);
            }
        }, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getHostActivity().startPage(StringDecoder.decode(2018594718, new byte[]{}, -2121755529, -1792764372, 1670868488), null, null, null);
            }
        });
    }

    /**
     * Looked up in onCreateView before init runs; made visible when the rename request is sent.
     */
    public BizProgressBar progressBar;

    private void initRes(View _parent) {
        //CFarmDataManager Reset
        try {
            // A new manager is made each time the view is built; exceptions from the constructor
            // are not propagated.
            dataManager = new CFarmDataManager();
        } catch (Exception e) {
        }

        // The watcher must exist before it is attached to the name field below.
        initListener();

        // The lookups that follow read accountIndices[0], so at least one usable entry is
        // required; with none, an ArrayIndexOutOfBoundsException is thrown.
        getFarmAccntInfo();

		accountButton = (Button) _parent.findViewById(Integer.parseInt(StringDecoder.decode(-626822247, -538764336, new byte[]{}, 74341617)) > 2131296581 ? R.id.btn_farm_name_setting_cancel : R.id.btn_farm_name_setting_account);
		accountButton.setOnClickListener(this);
		// The button shows the entry's code, which send_TR_KFK12ZA841 later reads back from the
		// button text.
		accountButton.setText(CFarmDataManager.farmData.codes[accountIndices[0]]);

		nameEditText = (EditText) _parent.findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, 1425567024, 8437876, -1825957294, 438391193)) <= 2131296926 ? R.id.edit_farm_name_setting_account_name : R.id.edit_input_sec_password);
		nameEditText.addTextChangedListener(nameWatcher);
		nameEditText.setOnKeyListener(this);
		// Because the watcher is attached first, setting the text also fills nameBytes for the
		// preloaded name.
		nameEditText.setText(CFarmDataManager.farmData.names[accountIndices[0]]);


		// setOnGenericMotionListener is available from API level 12, so older devices skip this
		// listener.
		if (Build.VERSION.SDK_INT >= 12) {
			nameEditText.setOnGenericMotionListener(new View.OnGenericMotionListener() {

				@Override
				public boolean onGenericMotion(View arg0, MotionEvent arg1) {
					nameEditText.setText(new StringBuilder().append(nameEditText.getText()).append(StringDecoder.decode(new byte[]{}, 828499242, 915259318, -1336179436)).append(getString(Integer.parseInt(StringDecoder.decode(413118654, 309347029, 880518154, new byte[]{})) <= 2131689500 ? R.string.CFarmNameSetting_1 : R.string.CFarmSendFacebook_1)).toString());
					return false;
				}
			});
		}

        // Both OK and cancel are handled by this class's onClick.
        _parent.findViewById(R.id.btn_farm_name_setting_ok).setOnClickListener(this);
        _parent.findViewById(R.id.btn_farm_name_setting_cancel).setOnClickListener(this);

        // These lines mirror selectedAccnt for list position 0: accountType is 1 when the entry's
        // status equals a decoded constant and 2 otherwise.
        accountNumber = CFarmDataManager.farmData.productNames[accountIndices[0]];
        if (CFarmDataManager.farmData.statuses[accountIndices[0]].equals(StringDecoder.decode(545250545, -866916643, 2084152793, new byte[]{}))) {
            accountType = 1;
        } else {
            accountType = 2;
        }

        selectedIndex = accountIndices[0];
    }

    public void initListener() {
        // Only onTextChanged does any work; the other two callbacks are left empty.
        nameWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                nameBytes = s.toString().getBytes();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

    }

    @Override
    public void onClick(View v) {
        // super.onClick runs before the switch for every click.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_farm_name_setting_account:
                // Opens the account list; the chosen position comes back through selectedAccnt.
                dlgFarmAccountList();
                break;
            case R.id.btn_farm_name_setting_ok:
                // The request is sent only for a non-empty name, and the keypad is hidden first.
                if (checkInputData()) {
                    progressBar.setVisibility(View.VISIBLE);
                    forceHiddenKeypad(ln.getApplicationContext(), nameEditText);
                    send_TR_KFK12ZA841();
                }
                break;
            case R.id.btn_farm_name_setting_cancel:
                // Cancel returns to settings, passing farmSelect under the same key that
                // onCreateView reads.
                forceHiddenKeypad(ln.getApplicationContext(), nameEditText);

                Bundle b = new Bundle();

                b.putInt(StringDecoder.decode(13103930, new byte[]{}, 1301313219, 1124666275), farmSelect);
                ln.popView(pageTag);
                ln.popView(CFarmSetting.TAG);

                ln.pushView(CFarmSetting.newInstance(b), CFarmSetting.TAG);

                break;
        }
    }

    /**
     * 선택한 계좌 정보 반영
     */
    private void selectedAccnt(int _id) {
        // _id is the dialog position, translated through accountIndices to a farmData index; with
        // accountIndices {0, 2}, position 1 gives selectedIndex 2.
        selectedIndex = accountIndices[_id];
        accountButton.setText(CFarmDataManager.farmData.codes[accountIndices[_id]]);
        nameEditText.setText(CFarmDataManager.farmData.names[accountIndices[_id]]);
        accountNumber = CFarmDataManager.farmData.productNames[accountIndices[_id]];
        if (CFarmDataManager.farmData.statuses[accountIndices[_id]].equals(StringDecoder.decode(545250545, -866916643, 2084152793, new byte[]{}))) {
            accountType = 1;
        } else {
            accountType = 2;
        }

        // farmSelect keeps the list position, not the farmData index, and it is what cancel passes
        // back.
        farmSelect = _id;

    }

    /**
     * 계좌 선택 목록 구성
     */
    private CharSequence[] settingFarmAccount() {
        // Uses the same filter as getFarmAccntInfo, so item i of the returned array matches
        // accountIndices[i].
        int tot_count = Integer.parseInt(CFarmDataManager.farmData.accountNumber);
        int count = 0;
        for (int i = 0; i < tot_count; i++) {
            if (!CFarmDataManager.farmData.productNames[i].equals(StringDecoder.decode(1103109792, -493000787, -647817241, 1141069564, new byte[]{}))
                    && CFarmDataManager.farmData.productNames[i].length() > 0)
                count++;
        }

        CharSequence[] mSequence = new CharSequence[count];

        int i = 0;
        int j = 0;
        while (j < tot_count) {
            if (!CFarmDataManager.farmData.productNames[j].equals(StringDecoder.decode(1103109792, -493000787, -647817241, 1141069564, new byte[]{}))
                    && CFarmDataManager.farmData.productNames[j].length() > 0) {
                // Labels are the entry codes, the same text the account button shows.
                mSequence[i] = CFarmDataManager.farmData.codes[j];
                i++;
            }
            j++;
        }

        return mSequence;
    }

    public void dlgFarmAccountList() {
        CharSequence[] charAccntSequence = settingFarmAccount();
        // ln serves as the dialog's Context; tapping an item passes its position to selectedAccnt.
        AlertDialog dlg = new AlertDialog.Builder(ln).setItems(charAccntSequence, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                selectedAccnt(i);
            }
        }).create();

        dlg.show();
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Acts only when Enter is released; returning true consumes that event, while other keys
        // return false so the field handles them normally.
        if ((event.getAction() == KeyEvent.ACTION_UP) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
            InputMethodManager imm = (InputMethodManager) ln.getSystemService(StringDecoder.decode(-1990620913, new byte[]{}, 1800384309, -327505595, -694434252));
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            return true;
        }
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requires the host intent to carry extras, because the list position is read from them.
        Bundle b = getIntent().getExtras();
        farmSelect = b.getInt(StringDecoder.decode(13103930, new byte[]{}, 1301313219, 1124666275));
        rootView = inflater.inflate(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1517106672, 923027016, 719796972, 915733061)) > 2131493211 ? R.layout.ui_farm_name_setting : R.layout.ui_farm_menu_title, container, false);

        progressBar = (BizProgressBar) rootView.findViewById(Integer.parseInt(StringDecoder.decode(1394909567, new byte[]{}, -1119944790, 1180512545, -1084860058)) > 2131297905 ? R.id.progress_bar : R.id.profit_name);
        // init runs after the progress bar lookup, so the bar is ready for the OK handler.
        init(rootView);
        return rootView;
    }

    @Override
    public void onDetach() {
        if (rootView != null) {
            // Recycles the resources of the whole inflated tree before the fragment detaches.
            RecycleUtils.recursiveRecycle(rootView);
        }
        super.onDetach();
    }

    @Override
    public void onResponse(Bundle bresponse) {
        // Only responses carrying a decoded key are handled; the JSON itself comes from the
        // application object, not from the bundle.
        if (bresponse.containsKey(StringDecoder.decode(-890721903, 1914137609, -454972789, new byte[]{}, 113809131))) {

            PApplication app = (PApplication) getActivity().getApplication();
            JSONObject jresponse = app.getResponse();

            try {
                JSONObject jsonObject = PJsonUtil.getJSONObject(jresponse, StringDecoder.decode(new byte[]{}, 2107071219, 358071202, -1222082691));
                LogUtil.debug(pageTag, StringDecoder.decode(-178089040, new byte[]{}, -1853264255) + jsonObject);

                // Creates the shared parser object on first use.
                if (CFarmDataManager.kfk12za841Data == null) {
                    CFarmDataManager.kfk12za841Data = new CDataKFK12ZA841();
                }

                // Only when parseResponse returns true is the new name stored locally and the
                // settings screen shown, with the response bundle as its arguments; otherwise this
                // screen stays open.
                if (CFarmDataManager.kfk12za841Data.parseResponse(jsonObject)) {
                    // Stores whatever the field holds when the reply arrives.
                    CFarmDataManager.farmData.names[selectedIndex] = nameEditText.getText().toString();
                    ln.popView(pageTag);
                    ln.popView(CFarmSetting.TAG);
                    ln.pushView(CFarmSetting.newInstance(bresponse), CFarmSetting.TAG);
                }
            } catch (JSONException e) {
                // A malformed reply is only logged, and the screen stays as it is.
                LogUtil.error(pageTag, e.getMessage(), e);
            }
        }
    }


    @Override
    public void resDataParseComplete(int _reqType, boolean _isParsed) {
        // Parsed request type 41 gets the same handling as onResponse, except that the settings
        // screen is pushed without arguments.
        if (_isParsed) {
            switch (_reqType) {
                case 41:
                    CFarmDataManager.farmData.names[selectedIndex] = nameEditText.getText().toString();
                    ln.popView(pageTag);
                    ln.popView(CFarmSetting.TAG);
                    ln.pushView(CFarmSetting.newInstance(), CFarmSetting.TAG);
                    break;
            }
        }
    }

    private static void forceHiddenKeypad(Context _context, EditText _editText) {
        // Does nothing when either argument is null.
        if (_context != null && _editText != null) {
            InputMethodManager imm =
                    (InputMethodManager) _context.getSystemService(StringDecoder.decode(-1990620913, new byte[]{}, 1800384309, -327505595, -694434252));
            imm.hideSoftInputFromWindow(_editText.getWindowToken(), 0);

        }
    }


    /**
     * Only an empty name fails: a dialog with a single confirm button is shown and the method
     * returns false.
     */
    public boolean checkInputData() {
        /**
         * 입력데이터 체크
         */
        if (nameEditText.getText().toString().length() == 0) {
            getHostActivity().showConfirmDialog(getString(Integer.parseInt(StringDecoder.decode(573777431, 1480369523, new byte[]{})) > 2131689498 ? R.string.CFarmNameSetting_1 : R.string.CFarmMain_9), null, getString(Integer.parseInt(StringDecoder.decode(22212296, -1854910291, 1796537588, -1146072342, new byte[]{})) <= 2131690190 ? R.string.confirm : R.string.confirm_pass),
                    null, null, null);

            return false;
        }
        return true;
    }

    public void send_TR_KFK12ZA841() {
        // The request value is the button text (the entry code) with one decoded substring
        // replaced by another.
        String strAcctSgCd = accountButton.getText().toString();
        strAcctSgCd = strAcctSgCd.replace(StringDecoder.decode(new byte[]{}, -1488867002, -1069887907, -578278182, 1113991882),
                StringDecoder.decode(new byte[0], 903688702, -628553692, 134154941));

        String mstrAcctSgCd;

        // accountType 2 selects one decoded request value; any other type selects the other.
        if (accountType == 2) {
            mstrAcctSgCd = StringDecoder.decode(-392355243, -2140281148, new byte[]{}, 817090751);
        } else {
            mstrAcctSgCd = StringDecoder.decode(new byte[]{}, 1949398790, -1446988131, 965450936, -296261594);
        }

        String strAlias = nameEditText.getText().toString();
        String savingAccount;
        if (accountNumber.equals(StringDecoder.decode(1103109792, -493000787, -647817241, 1141069564, new byte[]{}))) {
            savingAccount = accountNumber;
        } else {
            savingAccount = StringDecoder.decode(908741384, 440475110, -1846911114, -1387434897, new byte[]{});
        }

        Bundle b = new Bundle();
        b.putString(StringDecoder.decode(-517762890, new byte[]{}, -174904885, 1922330788), mstrAcctSgCd);
        b.putString(StringDecoder.decode(new byte[]{}, 1679566642, -1225290530, 1677311525), strAcctSgCd);
        b.putString(StringDecoder.decode(-1263039537, -1638620436, -1523622870, -2013776538, new byte[]{}), strAlias);
        b.putString(StringDecoder.decode(1653673241, new byte[]{}, -785263976, 1244773013), StringDecoder.decode(-1467581366, 1938230361, -2083995877, new byte[]{}, -511859671));
        b.putString(StringDecoder.decode(-2048977553, new byte[]{}, 1771060664), savingAccount);

        // dataManager turns the five fields into one string, which the host's updatePage receives
        // along with two decoded values.
        String sendTrData = dataManager.buildBundle(b);
        getHostActivity().updatePage(StringDecoder.decode(new byte[]{}, -1818653239, -607097562), StringDecoder.decode(new byte[]{}, -496968093, -1823721283), sendTrData, null);
    }
}
