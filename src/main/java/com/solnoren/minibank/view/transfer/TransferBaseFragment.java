package com.solnoren.minibank.view.transfer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.solnoren.minibank.R;
import com.solnoren.minibank.base.util.NetDataParseUtil;
import com.solnoren.minibank.base.util.NumberUtil;
import com.solnoren.minibank.base.util.PJsonUtil;
import com.solnoren.minibank.base.view.PNativeFragmentBase;
import com.solnoren.minibank.common.BankPage;
import com.solnoren.minibank.view.ui.EditPasswordView;
import com.solnoren.minibank.view.ui.WithdrawAvailAmountView;
import com.solnoren.minibank.view.ui.factory.drwotaccount.DrwotAccountSpinnerView;
import com.solnoren.minibank.view.ui.factory.mnrcvaccount.MnrcvAccountView;
import com.solnoren.minibank.view.ui.factory.morecerti.MoreSelfCertificateView;
import com.solnoren.minibank.view.ui.factory.security.SecurityMediaView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * 이체, 조회 화면의 바탕 (InquiryFragmentBase, InquiryTransferFragmentBase 도 이것을 잇는다).
 * 화면은 세로 LinearLayout 하나이고, 화면이 {@link #createView(LinearLayout)} 에서 탭({@link #addTabView})과
 * 스크롤 영역({@link #addScrollView})을 붙이면 스크롤 영역의 내용은 {@link #addViewInScrollView(ScrollView)} 가 채운다.
 * 출금계좌, 비밀번호, 입금계좌, 본인확인, 보안매체 같은 입력 뷰와 출금가능금액 조회, 전자서명 화면으로 넘기기를 함께 쓴다.
 */
public class TransferBaseFragment extends PNativeFragmentBase {

	/** 출금가능금액 응답에서 금액의 키 */
	public static final String KEY_AVAIL_AMOUNT = "availAmt";
	/** 보안키패드 결과 Intent 에서 암호화된 입력값, 자릿수, 가림 글자의 키 */
	public static final String KEYPAD_ENCRYPTED_DATA = "encData";
	public static final String KEYPAD_INPUT_LENGTH = "inputLength";
	public static final String KEYPAD_DUMMY_TEXT = "dummyText";

	public Context fragmentContext;
	/** 입력 뷰들에게 넘기는 이 화면 (화면마다 부르는 이름이 다르다) */
	public Object owner;
	public Object viewOwner;
	public Object accountViewOwner;
	public Object accountInitInfo;

	public DrwotAccountSpinnerView drwotAccountView;
	public DrwotAccountSpinnerView accountSpinner;
	public EditPasswordView passwordView;
	public EditPasswordView accountPasswordView;
	public MnrcvAccountView mnrcvAccountView;
	public MoreSelfCertificateView moreSelfCertificateView;
	public SecurityMediaView securityMediaView;
	public WithdrawAvailAmountView withdrawAvailAmountView;

	/** 전자서명 뒤에 갈 화면과 그 화면에 넘길 값 (CertSign) */
	public String nextPageId;
	public Bundle nextPageExtras;

	private TextView delayTransferTab;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		fragmentContext = getActivity();
		owner = this;
		viewOwner = this;
		accountViewOwner = this;
		accountInitInfo = this;
		LinearLayout root = new LinearLayout(getActivity());
		root.setOrientation(LinearLayout.VERTICAL);
		root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		createView(root);
		return root;
	}

	/** 화면의 틀을 만든다. 기본은 스크롤 영역 하나 */
	public void createView(LinearLayout root) {
		addScrollView(root);
	}

	/** 남은 자리를 채우는 스크롤 영역을 붙이고 그 내용을 {@link #addViewInScrollView} 로 채운다 */
	public void addScrollView(LinearLayout root) {
		ScrollView scrollView = new ScrollView(getActivity());
		scrollView.setFillViewport(true);
		root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
		addViewInScrollView(scrollView);
	}

	/** 스크롤 영역의 내용. 화면이 채운다 */
	public void addViewInScrollView(ScrollView scrollView) {
	}

	/** 이체 탭 (즉시이체 | 지연이체). 지연이체 탭은 {@link #setDelayTransferTabView()} 가 보인다 */
	public void addTabView(LinearLayout root) {
		LinearLayout tabs = new LinearLayout(getActivity());
		tabs.setOrientation(LinearLayout.HORIZONTAL);
		TextView transferTab = createTab(R.string.tab_transfer);
		transferTab.setSelected(true);
		transferTab.setTextColor(Color.WHITE);
		transferTab.setBackgroundColor(Color.rgb(0x1E, 0x5A, 0xC8));
		delayTransferTab = createTab(R.string.tab_delay_transfer);
		delayTransferTab.setVisibility(View.GONE);
		tabs.addView(transferTab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		tabs.addView(delayTransferTab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		root.addView(tabs, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	private TextView createTab(int textResId) {
		TextView tab = new TextView(getActivity());
		tab.setText(textResId);
		tab.setGravity(Gravity.CENTER);
		tab.setPadding(0, 24, 0, 24);
		tab.setTextColor(Color.rgb(0x33, 0x33, 0x33));
		tab.setBackgroundColor(Color.rgb(0xE6, 0xE6, 0xE6));
		return tab;
	}

	/** 지연이체 서비스를 쓰는 고객에게 지연이체 탭을 보인다 */
	public void setDelayTransferTabView() {
		if (delayTransferTab != null) {
			delayTransferTab.setVisibility(View.VISIBLE);
		}
	}

	/** 화면이 제목을 스스로 그리는지 (기본: 아니오) */
	public boolean useCustomTitle(FragmentManager fragmentManager) {
		return false;
	}

	/** 이 화면을 뒤로가기 기록에 남기는지 (기본: 예) */
	public boolean isHistoryEnabled(FragmentManager fragmentManager) {
		return true;
	}

	/** 고른 출금계좌의 출금가능금액을 서버에 묻는다. 답은 응답 훅(onAvailAmountResult ...)으로 온다 */
	public void processInqAvailAmout() {
		DrwotAccountSpinnerView account = drwotAccountView != null ? drwotAccountView : accountSpinner;
		if (account == null || !account.validation()) {
			return;
		}
		getHostActivity().updatePage(getPageId(), null, NetDataParseUtil.toQueryString(account.getParamBundleData()), null);
	}

	/** 출금가능금액 응답을 보인다 */
	public void processInqAvailAmoutResult(JSONObject response, boolean isFirst) {
		processInqAvailAmoutResult(response, isFirst, false);
	}

	/**
	 * 출금가능금액 응답을 보인다.
	 * @param isFirst 화면을 처음 열 때 받은 응답인지 (처음에는 조회 버튼을 누르기 전이라 보이지 않는다)
	 * @param showAlways 처음 응답이어도 보일지
	 */
	public void processInqAvailAmoutResult(JSONObject response, boolean isFirst, boolean showAlways) {
		if (withdrawAvailAmountView == null || response == null || (isFirst && !showAlways)) {
			return;
		}
		try {
			String amount = PJsonUtil.getString(response, KEY_AVAIL_AMOUNT);
			withdrawAvailAmountView.setAvailAmount(getString(R.string.format_won, NumberUtil.addComma(amount)));
		} catch (JSONException e) {
			withdrawAvailAmountView.initailize();
		}
	}

	/** 서버가 준 이체 안내(제목, 내용)를 알림으로 보인다 */
	public void showTrasferDialog(String title, String message) {
		getHostActivity().showWarningDialog(title == null || title.length() == 0 ? message : title + "\n" + message);
	}

	/**
	 * 전자서명 화면(CertSign)으로 넘어간다. 서명할 데이터(signData 의 키와 값)와 extras 를 그 화면의 인자로 준다.
	 */
	public void certSign(JSONObject signData, Bundle extras) {
		Bundle arguments = extras == null ? new Bundle() : new Bundle(extras);
		if (signData != null) {
			Iterator<String> keys = signData.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				arguments.putString(key, signData.optString(key));
			}
		}
		getHostActivity().startPage(BankPage.CertSign.getPageId(getHostActivity()), null,
				NetDataParseUtil.toQueryString(arguments), arguments);
	}

	/**
	 * 전자서명할 원문: 항목마다 "항목=값" 을 '&' 로 잇는다 (이름이 없는 항목은 뺀다).
	 * @param params 항목 이름
	 * @param labels 화면에 보이는 항목명 (원문에는 넣지 않는다)
	 * @param values 값
	 */
	public String buildSignedData(String[] params, String[] labels, String[] values) {
		StringBuilder signed = new StringBuilder();
		for (int i = 0; i < params.length; i++) {
			if (params[i] == null || params[i].length() == 0) {
				continue;
			}
			if (signed.length() > 0) {
				signed.append('&');
			}
			signed.append(params[i]).append('=').append(i < values.length && values[i] != null ? values[i] : "");
		}
		return signed.toString();
	}

	/** 보안키패드의 결과를 비밀번호 칸에 넣는다 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		EditPasswordView target = passwordView != null ? passwordView : accountPasswordView;
		if (target != null && requestCode == target.getRequestCode()) {
			if (resultCode == Activity.RESULT_OK) {
				target.setPlainText(data, KEYPAD_ENCRYPTED_DATA, KEYPAD_INPUT_LENGTH, KEYPAD_DUMMY_TEXT);
			}
			return;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
}
