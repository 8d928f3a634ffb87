/*
 * Shows a certificate signing request as a list of label and value pairs, then asks for the
 * certificate password on a secure keypad and signs the request data with it. onCreateView
 * inflates the layout, and init wires up the list adapter and the password button.
 * onActivityCreated then reads the arguments into fields and fills the adapter through
 * getListData, or shows a plain dialog when no pairs can be built. The keypad result reaches
 * onActivityResult, which decodes the password and calls login. login signs certData and posts the
 * two URL-encoded results as JSON through resultHandler, which hands them to the host activity to
 * close the page.
 */
package com.solnoren.minibank.view.login;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.soltato.magicxsign.MagicXSign_Exception;
import com.solnoren.minibank.R;
import com.solnoren.minibank.base.application.PApplication;
import com.solnoren.minibank.base.util.LogUtil;
import com.solnoren.minibank.util.DataSet;
import com.solnoren.minibank.util.SecureMagicXSign;
import com.solnoren.minibank.view.HandMainActivity;
import com.melvivio.nfilter.NFilter;
import com.melvivio.nfilter.util.NFilterUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

import unnamed.AppSuitLinker1;
import unnamed.StringDecoder;

public class CertSignConformFragmentPage extends CertBaseFragment {
    public static final int INDEX_ZERO = 0;
    public static final int VALUE_ONE  = 1;
    
    public static final int VALUE_TWO = 2;
    
    public static final int INDEX_FIRST = INDEX_ZERO; 
    public static final int INDEX_ONE   = VALUE_ONE;
    public static final int INDEX_INVALID = -1;
    /**
     * onActivityResult compares title with this key and calls login only when they are equal.
     */
    public static final String DEFAULT_KEY   = StringDecoder.decode(new byte[]{}, -1685039066, -975986696, 2137001020, 1746017960);
    public static final String DEFAULT_VALUE = StringDecoder.decode(1653482061, new byte[]{}, 573017991, -629682159, -738667711);
    
	public final String logTag = getClass().getName();
	
	/**
	 * Set in onActivityCreated only when arguments exist; login signs with it and then releases
	 * it.
	 */
	public SecureMagicXSign secureSign;
	
	public Context context;
	public View rootView;
	
	/**
	 * Built by the same decode call used for fallback list entries and for the title of the
	 * password error alert.
	 */
	public String title = StringDecoder.decode(new byte[0], 1007814710, -127389633, 1571558452);
	public String subTitle = null;
	public String valuesText = null;
	public String labelsText = null;
	public String delimiterText = null;
	
	public CertSignConfirmListAdapter adapter;
	public ListView listView;
	
	/**
	 * Stays null unless the arguments carry it; login then takes the certificate index from the
	 * application instead.
	 */
	public DataSet dataSet = null;
	
	public Bundle arguments;
	public Bundle extras = null;
	
	public String certData = null;
	/**
	 * Passed to the keypad and checked in onActivityResult, where the parameter of the same name
	 * shadows it, hence this.requestCode there.
	 */
	public int requestCode = VALUE_TWO;
	public Button certButton;
	
	@Override
	public void onRestoreState(Bundle bundle) {
	}
	
	/**
	 * Pairs labels and values by position, one map per label. For example, with delimiter "," the
	 * labels "Name,Amount" and values "X,100" give two maps, each holding a label and its value
	 * under two decoded keys.
	 */
	public ArrayList<HashMap<String, String>> getListData(String labels, String values, String delimeter) {
		// 라벨이나 값이 없으면 목록을 만들지 않고 null을 돌려준다
		if (labels == null || labels.length() <= 0 || StringDecoder.decode(-564269649, -456332535, new byte[]{}).equals(labels)
				|| values == null || values.length() <= 0 || StringDecoder.decode(-564269649, -456332535, new byte[]{}).equals(values)) {
			return null;
		}
		
		ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();
		// String.split reads the delimiter as a regular expression and drops trailing empty parts,
		// so both arrays can differ in length.
		String[] labelsArray = labels.split(delimeter);
		String[] valuesArray = values.split(delimeter);
		
		// The loop runs over the labels only, so extra values are ignored.
		for (int i = 0, length = labelsArray.length; i < length; i++) {
			HashMap<String, String> hashMap = new HashMap<>();
			// Blank labels are skipped together with their value, but later labels still take the
			// value at their own index.
			if (labelsArray[i] != null && labelsArray[i].trim().length() > 0) {
				try {
					hashMap.put(StringDecoder.decode(-1752991224, 588875747, new byte[]{}, -1017583302), labelsArray[i]);
				} catch (Exception e) {
					hashMap.put(StringDecoder.decode(-1752991224, 588875747, new byte[]{}, -1017583302),
							StringDecoder.decode(new byte[0], 1007814710, -127389633, 1571558452));
				}
				
				// When there are fewer values than labels, valuesArray[i] throws and the entry
				// gets the fallback value instead. For example, labels "a,b,c" and values "1,2"
				// give the third entry the fallback value.
				try {
					byte[] encoded = new byte[]{-35, -72, -84, 53, -50};
					hashMap.put(StringDecoder.decode(encoded, 2086365551, -118426400, -1276817245), valuesArray[i]);
				} catch (Exception e) {
					hashMap.put(StringDecoder.decode(new byte[]{}, 2086365551, -118426400, -1276817245),
							StringDecoder.decode(new byte[0], 1007814710, -127389633, 1571558452));
				}
				arrayList.add(hashMap);
			}
		}
		return arrayList;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// 레이아웃과 attachToRoot 값은 디코딩한 문자열의 숫자로 정한다
		int layoutId = Integer.parseInt(StringDecoder.decode(-1811356084, new byte[]{}, -453926432, -1076613055)) > 2131492919
				? R.layout.cert_sign_conform : R.layout.cert_sign_confirm_list_adapter;
		boolean attachToRoot = Integer.parseInt(StringDecoder.decode(new byte[]{}, -436592857, 1776117322, -478008957, 662212055)) > 1;
		rootView = inflater.inflate(layoutId, container, attachToRoot);
		
		// init must run here, because onActivityCreated, which runs after this, fills the adapter
		// that init creates.
		init(rootView);
		return rootView;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		context = getActivity();
		// This local shadows the field set in onCreate; login still reads the field.
		Bundle arguments = getArguments();
		if (arguments != null) {
			secureSign = SecureMagicXSign.getInstance(getActivity());
			// From API 33 the typed getSerializable overload is used; older versions use the
			// untyped call with a cast.
			dataSet = Build.VERSION.SDK_INT >= 33
					? arguments.getSerializable(StringDecoder.decode(new byte[]{}, 664364834, 652651282, -523249208), DataSet.class)
					: (DataSet) arguments.getSerializable(StringDecoder.decode(new byte[]{}, 664364834, 652651282, -523249208));
			extras = arguments.getBundle(StringDecoder.decode(1395421839, 933499192, 671086885, new byte[]{}));
			title = arguments.getString(StringDecoder.decode(-1024393866, new byte[]{}, -397197536, 1891711400));
			certData = arguments.getString(StringDecoder.decode(new byte[]{}, 628255977, 796189556, -1465106110));
			subTitle = arguments.getString(StringDecoder.decode(1503510225, new byte[]{}, -79361426, -1015949035, 1885524937));
			valuesText = arguments.getString(StringDecoder.decode(2100927442, 969918045, -1911362502, new byte[]{}, -660349510));
			labelsText = arguments.getString(StringDecoder.decode(new byte[]{}, -1753231987, -1295601080, -1563824276));
			delimiterText = arguments.getString(StringDecoder.decode(-529448008, new byte[]{}, -444590944, -509433665));

			LogUtil.debug(logTag, StringDecoder.decode(532664882, new byte[]{}, 1869047715, -1154397231, -1281919329) + dataSet);
			LogUtil.debug(logTag, StringDecoder.decode(new byte[]{}, -1177091203, 1026721522, -367002058, 1202116682) + arguments.toString());
			LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, 1843666789, 563728321, 274167841) + title);
			LogUtil.debug(logTag, StringDecoder.decode(-145357722, -1098292378, 2015700928, 1673494832, new byte[]{}) + subTitle);
			LogUtil.debug(logTag, StringDecoder.decode(new byte[]{}, -8937102, -963058909, 138522760) + valuesText);
			LogUtil.debug(logTag, StringDecoder.decode(new byte[]{}, -2007599732, 1133842336, 1379350165) + labelsText);
			LogUtil.debug(logTag, StringDecoder.decode(1874780460, new byte[]{}, 977768269) + delimiterText);
			
			// 라벨과 값을 짝지어 목록을 만들고, 만들 수 없으면 대화상자만 띄우고 끝낸다
			ArrayList<HashMap<String, String>> listData = getListData(labelsText, valuesText, delimiterText);
			if (listData != null) {
				adapter.setListData(listData);
			} else {
				AlertDialog dialog = dialogDefault(StringDecoder.decode(-1133477505, 1087979853, -778099042, new byte[]{}, -37551555)
						+ subTitle
						+ StringDecoder.decode(new byte[]{}, -191382688, -1325459374, -433060616, 699114210)
						+ labelsText
						+ StringDecoder.decode(1580604304, 1928410642, 837729431, new byte[]{}));
				dialog.show();
				// Returning skips the final log line, so it appears only when there were no
				// arguments or the list was filled.
				return;
			}
		}
		LogUtil.info(logTag, StringDecoder.decode(711725133, 1009227999, 839528451, new byte[]{}));
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = getActivity();
		// login reads this field for the last entry of its JSON result.
		arguments = getArguments();
	}
	
	@Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
			getActivity();
			// The expected result code is -1, which equals Activity.RESULT_OK, or -2, depending on
			// a decoded number.
			if (resultCode == (Integer.parseInt(StringDecoder.decode(-589286737, 1588504328, new byte[]{})) > -2 ? -1 : -2)
					&& requestCode == this.requestCode) {
				// 보안 키패드 입력값을 NFilter로 풀어 비밀번호를 얻는다
				NFilterUtils instance = (NFilterUtils) AppSuitLinker1.invokeByCode(null, AppSuitLinker1.NFILTER_INSTANCE, new Object[0]);
				String input = data.getStringExtra(StringDecoder.decode(837689695, new byte[]{}, 642664347, -1086286545, 1256518222));
				byte[] orgpw = (byte[]) AppSuitLinker1.invokeByCode(instance, AppSuitLinker1.NFILTER_DECODE_INPUT, new Object[]{input});
				// The bytes are turned into text with the platform's default charset.
				String password = new String(orgpw);
				LogUtil.debug(logTag, StringDecoder.decode(-370638902, -80126803, 791205185, new byte[]{}));
				
				if (DEFAULT_KEY.equals(title)) {
					login(password);
				} else {
					LogUtil.info(logTag, StringDecoder.decode(-778010087, 1780727922, new byte[]{}, -423366854, -1820820224));
				}
			}
		} catch (Throwable thrown) {
			// Any Throwable, checked ones included, is rethrown unchanged.
			throw sneakyThrow(thrown);
		}
    }
	
	private void init(View view) {
		// The view id is picked by comparing a decoded number with a fixed threshold; the button
		// id and the keypad label are picked the same way.
		listView = (ListView) view.findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, 554663639, 1842411726, -58725803)) > 2131296761
				? R.id.cert_sign_confrim_listview : R.id.cert_sign_confirm_sub_title);
		adapter = new CertSignConfirmListAdapter(getActivity());
		listView.setAdapter(adapter);
		certButton = (Button) view.findViewById(Integer.parseInt(StringDecoder.decode(-887486901, 1218825713, new byte[]{}, -203918106, -1545370068)) > 2131296544
				? R.id.btn_cert_pw : R.id.btn_cert_list_item_refresh);
		certButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String label = getResources().getString(Integer.parseInt(StringDecoder.decode(2930651, -1573402957, new byte[]{})) <= 2131690616
						? R.string.keypad_desc_login : R.string.label_detail);
				// The keypad is started with requestCode, so that its result passes the check in
				// onActivityResult.
				getHostActivity().onShowKeypadByKBSecurityKeypad(rootView, label, InputType.TYPE_TEXT_VARIATION_PASSWORD, NFilter.KEYPADCHAR, requestCode);
			}
		});
		
		// 스마트원 영역은 숨긴다
		LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.ll_cert_sign_confirm_smartone);
		linearLayout.setVisibility(View.GONE);
	}
	
    private void login(String password) {
		String[] cert = null;
		try {
			LogUtil.debug(logTag, StringDecoder.decode(new byte[]{}, -1593043472, -462825002) + secureSign);
			LogUtil.debug(logTag, StringDecoder.decode(-2032184640, new byte[]{}, -471406537, -1928678486, 407394700));
			LogUtil.debug(logTag, StringDecoder.decode(2099488347, 1505235355, 1334082274, new byte[]{}, 1798916624) + dataSet);
			LogUtil.debug(logTag, StringDecoder.decode(775521032, new byte[]{}, 1815285802) + certData);
			// An index carried in dataSet wins; without one, the application supplies it.
			int sno = dataSet == null ? ((PApplication) getActivity().getApplicationContext()).getCertIndex() : dataSet.getCertIndex();
			// On success, sign returns an array whose first two entries go into the result. Either
			// caught exception leaves cert null, which leads to the error alert below.
			cert = secureSign.sign(sno, password, certData);
			// release runs only when sign returned without throwing.
			secureSign.release();
			LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, -362920172, -1637231543, -418797976) + cert);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, -362920172, -1637231543, -418797976) + cert);
		} catch (MagicXSign_Exception e) {
			e.printStackTrace();
			LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, -362920172, -1637231543, -418797976) + cert);
		}
		
		// A null result is shown as a password error with a single OK button.
		if (cert == null) {
			String message = getResources().getString(R.string.cert_pass_error_msg);
			String ok = getResources().getString(R.string.OK);
			onShowAlert(context, StringDecoder.decode(new byte[0], 1007814710, -127389633, 1571558452), message, ok, null, null, null);
		} else {
			JSONObject resultJsonObject = new JSONObject();
		
			LogUtil.debug(logTag, StringDecoder.decode(-1572423359, 1307631803, new byte[]{}) + cert[0]);
			LogUtil.debug(logTag, StringDecoder.decode(652827954, -1523946367, -1476398565, -2088064826, new byte[]{}) + cert[1]);
			try {
				// Both signing results are URL-encoded with a charset named by a decoded string. A
				// JSON error is only printed, and the partly filled object is still sent.
				resultJsonObject.put(StringDecoder.decode(1152777037, 1755595031, 483369583, new byte[]{}, 896145060),
						URLEncoder.encode(cert[0], StringDecoder.decode(1047030562, -728559004, new byte[]{})));
				resultJsonObject.put(StringDecoder.decode(-1532006366, 1027010951, 1699926019, new byte[]{}),
						URLEncoder.encode(cert[1], StringDecoder.decode(1047030562, -728559004, new byte[]{})));
				// The same key is used to read the field arguments and to write the JSON entry, so
				// that value is copied through unchanged.
				resultJsonObject.put(StringDecoder.decode(1915964613, new byte[]{}, -1342368319, 362294636),
						arguments.getString(StringDecoder.decode(1915964613, new byte[]{}, -1342368319, 362294636)));
			} catch (Exception e) {
				e.printStackTrace();
			}
			// The result is sent through the handler rather than handed over directly, so
			// finishPageForResult runs on the handler's thread.
			Message msg = resultHandler.obtainMessage();
			msg.obj = resultJsonObject;
			resultHandler.sendMessage(msg);
		}
	}
    
	/**
	 * Builds, but does not show, a dialog with a decoded title and one positive button that only
	 * dismisses it.
	 */
	private AlertDialog dialogDefault(String message) {
		return new AlertDialog.Builder(context)
				.setTitle(StringDecoder.decode(1140025542, -616309150, -359982212, new byte[]{}, -1690116036))
				.setMessage(message)
				.setPositiveButton(StringDecoder.decode(1114218576, -1153899945, -442590091, -884321610, new byte[]{}), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// 버튼을 누르면 대화상자만 닫힌다
			}
		}).create();
	}
	
	/**
	 * The no-argument Handler binds to the Looper of the thread that constructs this fragment.
	 * handleMessage requires the host activity to be a HandMainActivity, because of the cast.
	 */
	public final Handler resultHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			getHostActivity().finishPageForResult(getResultKey(), (JSONObject) msg.obj, ((HandMainActivity) getHostActivity()).getHybridFragmentPageId());
		}
	};
	
	// 검사 예외를 선언 없이 그대로 다시 던진다
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast to T lets a checked exception leave without a throws clause. The
		// declared return type lets callers write throw sneakyThrow(...), but the method never
		// returns.
		throw (T) thrown;
	}
}
