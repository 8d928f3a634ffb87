/*
 * Shows an ARS approval screen that lists tel entries taken from a server response and sends the
 * chosen approval request back to the host page. onCreateView builds the views, then
 * setInitDataByBundle fills the guide boxes and, when the arguments carry a flag, loads the
 * application's stored response through setViewData, which turns tel fields into list rows via
 * addTel. Tapping a selectable row or the confirm button runs processApproval, which picks a label
 * and an optional confirm dialog before processApprovalReal packs the request for
 * activity.updatePage. A later result comes in through onResultReceived and processApprovalResult,
 * which swap layouts, finish the page with a result, or show an error. Most platform calls go
 * through AppSuitLinker reflection handles, and most strings come from StringDecoder.
 */
package com.solnoren.minibank.view.morecerti;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import com.solnoren.minibank.R;
import com.solnoren.minibank.base.activity.PCommonActivity;
import com.solnoren.minibank.base.application.PApplication;
import com.solnoren.minibank.base.util.CommonUtil;
import com.solnoren.minibank.base.util.LogUtil;
import com.solnoren.minibank.base.util.NetDataParseUtil;
import com.solnoren.minibank.base.util.PJsonUtil;
import com.solnoren.minibank.base.util.StringUtil;
import com.solnoren.minibank.base.view.PNativeFragmentBase;
import com.solnoren.minibank.util.GuideBoxUtils;
import com.solnoren.minibank.view.ui.AdaptableLinearLayout;
import com.solnoren.minibank.view.ui.BizAlertDialog;
import com.solnoren.minibank.view.ui.GuideBoxGrayView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppSuitLinker1;
import unnamed.AppSuitLinker2;
import unnamed.AppSuitLinker3;
import unnamed.StringDecoder;

/**
 * ARS인증 화면 - ARS인증
 * */
public class ARSApproval extends PNativeFragmentBase
{
	/**
	 * Inflated screen root; it is hidden in onCreateView and only setViewData sets its visibility
	 * again.
	 */
	public View rootView;
	/**
	 * Guide boxes filled by GuideBoxUtils in setInitDataByBundle; each one is hidden when
	 * setGuideBox reports false.
	 */
	public GuideBoxGrayView infoBox1;
	public GuideBoxGrayView infoBox2;
	/**
	 * layout1 starts visible and layout2 starts hidden; processApprovalResult hides layout1 and
	 * resets layout2 on its first result-code branch.
	 */
	public LinearLayout layout1;
	public LinearLayout layout2;
	/**
	 * Hosts the rows built by adapter and shows the inquiry-nothing view when the adapter holds no
	 * items.
	 */
	public AdaptableLinearLayout listView;
	public ResultArrayAdapter adapter;

	/**
	 * Host activity, cached in onCreateView; the click handlers, dialogs, page updates and row
	 * inflation all go through it, so none of them may run before onCreateView.
	 */
	public PCommonActivity activity;

	/**
	 * Nested transaction object of the latest response; written by setViewData and
	 * processApprovalResult, and read by processApprovalReal, so confirming depends on one of them
	 * having run.
	 */
	public JSONObject responseData;

	/**
	 * Read from the fragment arguments; when true, rows are clickable and a matching result code
	 * finishes the page with a result.
	 */
	public boolean selectable;
	/**
	 * Tel type that processApproval maps to approvalLabel; setViewData resets it to this same
	 * initial value, and processApproval(String) overwrites it with the tapped row's value.
	 */
	public String primaryTel = StringDecoder.decodeBytesTen(-592320309, -2133062691, new byte[]{}, -403426547, -614766872);
	public String statusCode;
	/**
	 * Taken from the response in setViewData; processApproval compares it with a chain of
	 * constants to choose a confirm-dialog title.
	 */
	public String approvalType;
	/**
	 * Tel of the tapped row, sent by processApprovalReal; it keeps its initial value when the
	 * confirm button is used without a row tap.
	 */
	public String selectedTel = StringDecoder.decodeBytesOne(new byte[0], -1660563736, -1095377280);
	/**
	 * While empty, processApproval may show a title dialog first; once processApprovalResult fills
	 * it, that dialog is skipped and the message is sent instead.
	 */
	public String confirmMessage = StringDecoder.decodeBytesOne(new byte[0], -1660563736, -1095377280);
	/**
	 * Recomputed on every processApproval call from primaryTel, and stays at its initial value
	 * when no comparison matches.
	 */
	public String approvalLabel = StringDecoder.decodeBytesOne(new byte[0], -1660563736, -1095377280);

	/**
	 * Builds the views, wires the three buttons and loads the first data; any Throwable, checked
	 * or not, leaves through rethrow unchanged.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		try
		{
			// Restores saved state before the views are built, so the code below sees the restored
			// fields.
			restoreInstanceState(savedInstanceState);

			activity = getHostActivity();

			// The layout id, the argument array length and each slot index come from parsing
			// decoded strings with Integer.parseInt, so a non-numeric decode raises
			// NumberFormatException out through rethrow.
			int layoutId = Integer.parseInt(StringDecoder.decodeBytesTwo(2027785326, new byte[]{}, -417265914)) > 2131492906 ? R.layout.ars_approval : R.layout.app_list_twodepth_menu;
			Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFive(-477940478, new byte[]{}, -1617927638, -1325928910)) <= 4 ? 3 : 4];
			inflateArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(153063041, -598637701, -460410056, new byte[]{}, 732974760)) > 1 ? 1 : 0] = activity;
			inflateArgs[Integer.parseInt(StringDecoder.decodeBytesFive(-668882016, new byte[]{}, 575892872, 1722008424)) > 0 ? 1 : 0] = layoutId;
			inflateArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(1639323567, 37288525, -413561322, new byte[]{}, 1803341331)) <= 3 ? 2 : 3] = null;
			// The linker's inflate handle gets the host activity as context, the chosen layout and
			// a null parent, and returns the root view.
			rootView = (View) AppSuitLinker1.invoke(null, AppSuitLinker1.viewInflate, inflateArgs);

			Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFive(-668882016, new byte[]{}, 575892872, 1722008424)) > 0 ? 1 : 0];
			visibilityArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(153063041, -598637701, -460410056, new byte[]{}, 732974760)) > 1 ? 1 : 0] = View.GONE;
			AppSuitLinker1.invoke(rootView, AppSuitLinker1.viewSetVisibility, visibilityArgs);

			int infoBoxId = Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{}, -1443227971, -1842518855, 2110819723, -1097252312)) > 2131297407 ? R.id.info_box_1 : R.id.info;
			Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFive(-668882016, new byte[]{}, 575892872, 1722008424)) > 0 ? 1 : 0];
			findArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(153063041, -598637701, -460410056, new byte[]{}, 732974760)) > 1 ? 1 : 0] = infoBoxId;
			infoBox1 = (GuideBoxGrayView) AppSuitLinker1.invoke(rootView, AppSuitLinker1.viewFindViewById, findArgs);
			infoBox2 = (GuideBoxGrayView) AppSuitLinker1.invoke(rootView, AppSuitLinker1.viewFindViewById, new Object[] { R.id.info_box_2 });

			layout1 = (LinearLayout) AppSuitLinker1.invoke(rootView, AppSuitLinker1.viewFindViewById, new Object[] { R.id.layout_1 });
			layout2 = (LinearLayout) AppSuitLinker1.invoke(rootView, AppSuitLinker1.viewFindViewById, new Object[] { R.id.layout_2 });

			// The adapter starts on an empty list; setViewData clears it and refills it through
			// addTel.
			adapter = new ResultArrayAdapter(activity, R.layout.ars_approval_item, new ArrayList<JSONObject>());

			listView = (AdaptableLinearLayout) AppSuitLinker1.invoke(rootView, AppSuitLinker1.viewFindViewById, new Object[] { R.id.listview });
			// With the empty view enabled, a response that yields no rows still shows the
			// inquiry-nothing layout instead of a blank area.
			listView.setEmptyView(R.layout.view_inquiry_nothing);
			listView.setShowEmptyView(true);
			listView.setAdapter(adapter);

			// Keeps the root hidden until setViewData has read the response and picked its
			// visibility.
			AppSuitLinker1.invoke(rootView, AppSuitLinker1.viewSetVisibility, new Object[] { View.GONE });

			AppSuitLinker1.invoke(layout1, AppSuitLinker1.linearLayoutSetVisibility, new Object[] { View.VISIBLE });
			AppSuitLinker1.invoke(layout2, AppSuitLinker1.linearLayoutSetVisibility, new Object[] { View.GONE });

			// Both close buttons go through the activity's back handling, so leaving here follows
			// the same path as the system back key.
			AppSuitLinker1.invoke((View) AppSuitLinker1.invoke(rootView, AppSuitLinker1.viewFindViewById, new Object[] { R.id.btn_close }), AppSuitLinker1.viewSetOnClickListener, new Object[] { new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					activity.processBackPress();
				}
			} });

			AppSuitLinker1.invoke((View) AppSuitLinker1.invoke(rootView, AppSuitLinker1.viewFindViewById, new Object[] { R.id.btn_close2 }), AppSuitLinker1.viewSetOnClickListener, new Object[] { new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					activity.processBackPress();
				}
			} });

			// Confirm runs processApproval without a tapped row, so selectedTel keeps whatever
			// value it had, possibly its initial one.
			AppSuitLinker1.invoke((View) AppSuitLinker1.invoke(rootView, AppSuitLinker1.viewFindViewById, new Object[] { R.id.btn_confirm }), AppSuitLinker1.viewSetOnClickListener, new Object[] { new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					processApproval();
				}
			} });

			// Runs last, because setViewData writes into adapter, rootView and the fields set up
			// above.
			setInitDataByBundle();

			return rootView;
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	@Override
	public void webQPageStart(String pageId, String pageTitle)
	{
	}

	/**
	 * Called with a result bundle; a null bundle is ignored, and the result is processed only when
	 * its boolean flag is true.
	 */
	@Override
	public void onResultReceived(Bundle result)
	{
		try
		{
			if (result == null)
			{
				return;
			}
			Object[] keyArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFive(-668882016, new byte[]{}, 575892872, 1722008424)) > 0 ? 1 : 0];
			keyArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(153063041, -598637701, -460410056, new byte[]{}, 732974760)) > 1 ? 1 : 0] = StringDecoder.decodeBytesNine(-1207909586, new byte[]{}, -1894654380, 34500196, -1006735862);
			if ((Boolean) AppSuitLinker1.invoke(result, AppSuitLinker1.bundleGetBoolean, keyArgs))
			{
				// The response itself is not in the bundle; it is read from the PApplication
				// through the activity's application context, so the activity must be attached.
				processApprovalResult(((PApplication) (Context) AppSuitLinker1.invoke(getActivity(), AppSuitLinker1.activityGetApplicationContext, new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(153063041, -598637701, -460410056, new byte[]{}, 732974760)) <= 1 ? 0 : 1])).getResponse());
			}
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	/**
	 * Fills both guide boxes from the page's guide data, then reads the selectable flag and, if
	 * flagged, the stored response from the fragment arguments; without arguments it stops after
	 * the guide boxes.
	 */
	private void setInitDataByBundle()
	{
		try
		{
			JSONObject paramObj = GuideBoxUtils.getGuideData(activity, getPageCode());

			if (GuideBoxUtils.setGuideBox(activity, paramObj, StringDecoder.decodeBytesTwo(-200765313, new byte[]{}, 615972802), infoBox1) == false)
			{
				infoBox1.setVisibility(View.GONE);
			}
			if (GuideBoxUtils.setGuideBox(activity, paramObj, StringDecoder.decodeBytesTen(-178815367, 360845316, new byte[]{}, 1632943084, 2106045421), infoBox2) == false)
			{
				infoBox2.setVisibility(View.GONE);
			}

			Bundle bundle = getArguments();
			if (bundle == null)
			{
				return;
			}

			Object[] selectableArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFive(-668882016, new byte[]{}, 575892872, 1722008424)) > 0 ? 1 : 0];
			selectableArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(153063041, -598637701, -460410056, new byte[]{}, 732974760)) > 1 ? 1 : 0] = StringDecoder.decodeBytesSix(-328721964, -91356152, new byte[]{}, 1780505080);
			// Read before setViewData so that adapter rows and later results see the right value.
			selectable = (Boolean) AppSuitLinker1.invoke(bundle, AppSuitLinker1.bundleGetBoolean, selectableArgs);

			Object[] responseArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFive(-668882016, new byte[]{}, 575892872, 1722008424)) > 0 ? 1 : 0];
			responseArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(153063041, -598637701, -460410056, new byte[]{}, 732974760)) > 1 ? 1 : 0] = StringDecoder.decodeBytesNine(-1207909586, new byte[]{}, -1894654380, 34500196, -1006735862);
			if ((Boolean) AppSuitLinker1.invoke(bundle, AppSuitLinker1.bundleGetBoolean, responseArgs))
			{
				setViewData(((PApplication) (Context) AppSuitLinker1.invoke(getActivity(), AppSuitLinker1.activityGetApplicationContext, new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(153063041, -598637701, -460410056, new byte[]{}, 732974760)) <= 1 ? 0 : 1])).getResponse());
			}
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	/**
	 * Handles the response to an approval request: it keeps the nested transaction data in
	 * responseData and branches on its return code; codes that match no branch change nothing
	 * else.
	 */
	private void processApprovalResult(JSONObject paramRoot)
	{
		try
		{
			//01. 필요한 파라미터를 추출한다.
			JSONObject paramTrxData = PJsonUtil.getJSONObject(paramRoot, StringDecoder.decodeBytesSix(846778883, -425453294, new byte[]{-64, -97, 122, -80, -34, -119, 111, -24, -60, -113, 120, -6, -52, -104, 124}, 2097826122));
			String paramTrxRtCd = paramTrxData.optString(StringDecoder.decodeBytesSix(1258955234, -567622786, new byte[]{}, -711233139), StringDecoder.decodeBytesOne(new byte[0], -1660563736, -1095377280));
			paramTrxData.optString(StringDecoder.decodeBytesSeven(-1117032423, -1600860503, -245241576, new byte[]{}), StringDecoder.decodeBytesOne(new byte[0], -1660563736, -1095377280));
			paramTrxData.optBoolean(StringDecoder.decodeBytesTwo(-1546631111, new byte[]{}, 267547127), Integer.parseInt(StringDecoder.decodeBytesEleven(153063041, -598637701, -460410056, new byte[]{}, 732974760)) > 1);
			// Stored before branching, so processApprovalReal and later calls use this newer data
			// even when no branch matches.
			responseData = paramTrxData;

			//02. 하단 조회 영역 노출할 지 여부를 결정한다.
			if (StringDecoder.decodeBytesTen(1281485555, -977874161, new byte[]{}, 1013481021, -50076406).equals(paramTrxRtCd))
			{
				// Filling confirmMessage means the next confirm skips the title dialog and sends
				// this message through processApprovalReal.
				confirmMessage = StringDecoder.decodeBytesEight(new byte[]{}, 1187628053, -1540624963, 494659983, 1010858645);
				layout1.setVisibility(View.GONE);
				layout2.setVisibility(Integer.parseInt(StringDecoder.decodeBytesEleven(153063041, -598637701, -460410056, new byte[]{}, 732974760)) > 1 ? 1 : 0);
			}
			else if (StringDecoder.decodeBytesEleven(-463676829, -634771256, -1526164253, new byte[]{}, 827358322).equals(paramTrxRtCd))
			{
				// Only a selectable screen returns a result to the calling page; otherwise this
				// code does nothing further.
				if (selectable)
				{
					JSONObject result = new JSONObject();
					result.put(StringDecoder.decodeBytesEight(new byte[]{}, 1326583113, 1955730559, 31541470, 1149015731), Integer.parseInt(StringDecoder.decodeBytesFive(-668882016, new byte[]{}, 575892872, 1722008424)) > 0);
					// The result carries a boolean and one field copied from the transaction data,
					// with a decoded default when the field is missing.
					result.put(StringDecoder.decodeBytesTwo(-708800221, new byte[]{}, 1601451791), paramTrxData.optString(StringDecoder.decodeBytesSix(-1006079226, -1791217675, new byte[]{}, 1038811114), StringDecoder.decodeBytesOne(new byte[0], -1660563736, -1095377280)));
					activity.finishPageForResult(getPageCode(), result);
				}
			}
			else if (StringDecoder.decodeBytesTen(-29345056, 1201322957, new byte[]{}, -464891801, -26506122).equals(paramTrxRtCd))
			{
				//00. 에러 발생
				activity.showErrorDialog(paramTrxData.optString(StringDecoder.decodeBytesSix(1477931938, -710749472, new byte[]{}, -1796986880)), //
						paramTrxData.optString(StringDecoder.decodeBytesOne(new byte[]{}, 1424607682, -2030560893)), getString(Integer.parseInt(StringDecoder.decodeBytesFive(-1054455289, new byte[]{}, -929890645, 343955447)) > 2131690188 ? R.string.confirm : R.string.company_name));
			}
		}
		catch (JSONException e)
		{
			LogUtil.error(TAG, StringDecoder.decodeBytesTwelve(121174837, 754374416, 94575207, -2016598046, new byte[]{}), e);
		}
	}

	/**
	 * Row-click entry: after this, primaryTel and selectedTel both hold the tapped tel, so
	 * processApproval maps the label from the tapped row.
	 */
	private void processApproval(String selectedTel)
	{
		try
		{
			Object[] telArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFive(-668882016, new byte[]{}, 575892872, 1722008424)) > 0 ? 1 : 0];
			telArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(153063041, -598637701, -460410056, new byte[]{}, 732974760)) <= 1 ? 0 : 1] = selectedTel;
			if (!(Boolean) AppSuitLinker1.invoke(primaryTel, AppSuitLinker1.stringEquals, telArgs))
			{
				this.primaryTel = selectedTel;
			}

			this.selectedTel = selectedTel;

			processApproval();
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	/**
	 * Maps primaryTel to approvalLabel through an if/else chain (first match wins), then either
	 * shows a confirm dialog titled by approvalType or sends at once through processApprovalReal.
	 */
	private void processApproval()
	{
		try
		{
			approvalLabel = StringDecoder.decodeBytesOne(new byte[0], -1660563736, -1095377280);
			Object[] telArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFive(-668882016, new byte[]{}, 575892872, 1722008424)) > 0 ? 1 : 0];
			telArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(153063041, -598637701, -460410056, new byte[]{}, 732974760)) > 1 ? 1 : 0] = primaryTel;
			if ((Boolean) AppSuitLinker1.invoke(StringDecoder.decodeBytesTen(1281485555, -977874161, new byte[]{}, 1013481021, -50076406), AppSuitLinker1.stringEquals, telArgs))
			{
				approvalLabel = StringDecoder.decodeBytesTen(104562603, 1061659161, new byte[]{}, 712952605, -825944983);
			}
			else if ((Boolean) AppSuitLinker1.invoke(StringDecoder.decodeBytesTen(872530679, -1250880067, new byte[]{}, 564490061, 1719968652), AppSuitLinker1.stringEquals, telArgs))
			{
				approvalLabel = StringDecoder.decodeBytesTwo(-665258555, new byte[]{}, -1295909266);
			}
			else if ((Boolean) AppSuitLinker1.invoke(StringDecoder.decodeBytesEleven(-463676829, -634771256, -1526164253, new byte[]{}, 827358322), AppSuitLinker1.stringEquals, telArgs))
			{
				approvalLabel = StringDecoder.decodeBytesFive(1376074484, new byte[]{}, 1105308860, 176286211);
			}
			else if ((Boolean) AppSuitLinker1.invoke(StringDecoder.decodeBytesTwo(-665258555, new byte[]{}, -1295909266), AppSuitLinker1.stringEquals, telArgs))
			{
				approvalLabel = StringDecoder.decodeBytesSix(926729792, -1054659811, new byte[]{}, -1975270232);
			}
			else if ((Boolean) AppSuitLinker1.invoke(StringDecoder.decodeBytesFive(1376074484, new byte[]{}, 1105308860, 176286211), AppSuitLinker1.stringEquals, telArgs))
			{
				approvalLabel = StringDecoder.decodeBytesTen(-1614371931, 353052458, new byte[]{}, -153314090, -650174045);
			}
			else if ((Boolean) AppSuitLinker1.invoke(StringDecoder.decodeBytesSix(926729792, -1054659811, new byte[]{}, -1975270232), AppSuitLinker1.stringEquals, new Object[] { primaryTel }))
			{
				approvalLabel = StringDecoder.decodeBytesEleven(1441407511, -299810065, 1102147689, new byte[]{}, 1953983747);
			}

			// 인증 유형에 따라 확인 메시지를 먼저 노출한다.
			String title = null;

			// The title is chosen only while confirmMessage is empty; a null title, from no match
			// or a set message, sends without a dialog.
			if (StringUtil.isEmpty(confirmMessage))
			{
				if ((Boolean) AppSuitLinker1.invoke(StringDecoder.decodeBytesThree(1177818055, 668944316, new byte[]{}), AppSuitLinker1.stringEquals, new Object[] { approvalType }))
				{
					title = StringDecoder.decodeBytesThree(2028587501, 1787193190, new byte[]{});
				}
				else if ((Boolean) AppSuitLinker1.invoke(StringDecoder.decodeBytesTwo(85303990, new byte[]{}, -2086008576), AppSuitLinker1.stringEquals, new Object[] { approvalType }))
				{
					title = StringDecoder.decodeBytesTwo(811692308, new byte[]{}, -1595289405);
				}
				else if ((Boolean) AppSuitLinker1.invoke(StringDecoder.decodeBytesFive(-1778887308, new byte[]{}, 1963945013, 181064010), AppSuitLinker1.stringEquals, new Object[] { approvalType }))
				{
					title = StringDecoder.decodeBytesFive(-1794672548, new byte[]{}, -1646623425, -1009248571);
				}
				else if ((Boolean) AppSuitLinker1.invoke(StringDecoder.decodeBytesTwo(-1285207483, new byte[]{}, 251500574), AppSuitLinker1.stringEquals, new Object[] { approvalType }))
				{
					title = StringDecoder.decodeBytesTwelve(698291097, 719721847, 56725378, 327588638, new byte[]{});
				}
				else if ((Boolean) AppSuitLinker1.invoke(StringDecoder.decodeBytesThree(-73625273, -1689795120, new byte[]{}), AppSuitLinker1.stringEquals, new Object[] { approvalType }))
				{
					title = StringDecoder.decodeBytesFour(new byte[]{}, -190816923, -1441579364, 629473625);
				}
				else if ((Boolean) AppSuitLinker1.invoke(StringDecoder.decodeBytesEleven(1673790729, 1830848687, 1693679565, new byte[]{}, 777801630), AppSuitLinker1.stringEquals, new Object[] { approvalType }))
				{
					title = StringDecoder.decodeBytesNine(-1361727983, new byte[]{}, 1664468209, -989106351, 856793897);
				}
			}

			if (title != null)
			{
				activity.showConfirmDialog(title, null, getString(R.string.confirm), null, new BizAlertDialog.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog)
					{
						try
						{
							// The dialog is dismissed before the request goes out, so the page
							// update does not run behind an open dialog.
							AppSuitLinker1.invoke(dialog, AppSuitLinker1.dialogDismiss, new Object[Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{}, -974969068, 793311800)) <= 1 ? 0 : 1]);
							processApprovalReal();
						}
						catch (Throwable thrown)
						{
							throw rethrow(thrown);
						}
					}
				}, null);
			}
			else
			{
				processApprovalReal();
			}
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	/**
	 * Builds two Bundles: the first, serialized by NetDataParseUtil.makeParam into extraInfo,
	 * carries the message, label, tel, two fixed entries and one field from responseData; the
	 * second carries a single fixed entry as the page parameters for updatePage.
	 */
	private void processApprovalReal()
	{
		try
		{
			Bundle bundle = new Bundle();

			Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(1639323567, 37288525, -413561322, new byte[]{}, 1803341331)) > 1 ? 2 : 1];
			messageArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(153063041, -598637701, -460410056, new byte[]{}, 732974760)) > 1 ? 1 : 0] = StringDecoder.decodeBytesTen(-313843569, 259979902, new byte[]{}, -1854017096, 651818399);
			messageArgs[Integer.parseInt(StringDecoder.decodeBytesFive(-668882016, new byte[]{}, 575892872, 1722008424)) > 0 ? 1 : 0] = confirmMessage;
			AppSuitLinker1.invoke(bundle, AppSuitLinker1.bundlePutString, messageArgs);

			Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(1639323567, 37288525, -413561322, new byte[]{}, 1803341331)) > 1 ? 2 : 1];
			labelArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(153063041, -598637701, -460410056, new byte[]{}, 732974760)) > 1 ? 1 : 0] = StringDecoder.decodeBytesTwelve(-956530814, -599356048, -70653364, 199515395, new byte[]{});
			labelArgs[Integer.parseInt(StringDecoder.decodeBytesFive(-668882016, new byte[]{}, 575892872, 1722008424)) > 0 ? 1 : 0] = approvalLabel;
			AppSuitLinker1.invoke(bundle, AppSuitLinker1.bundlePutString, labelArgs);

			Object[] telArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(1639323567, 37288525, -413561322, new byte[]{}, 1803341331)) > 1 ? 2 : 1];
			telArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(153063041, -598637701, -460410056, new byte[]{}, 732974760)) > 1 ? 1 : 0] = StringDecoder.decodeBytesTwelve(-1898806970, -522425581, 221930663, -499925062, new byte[]{});
			telArgs[Integer.parseInt(StringDecoder.decodeBytesFive(-668882016, new byte[]{}, 575892872, 1722008424)) > 0 ? 1 : 0] = selectedTel;
			AppSuitLinker1.invoke(bundle, AppSuitLinker1.bundlePutString, telArgs);

			Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(1639323567, 37288525, -413561322, new byte[]{}, 1803341331)) <= 3 ? 2 : 3];
			emptyArgs[0] = StringDecoder.decodeBytesThree(-278235332, -1543659767, new byte[]{});
			emptyArgs[1] = StringDecoder.decodeBytesOne(new byte[0], -1660563736, -1095377280);
			AppSuitLinker1.invoke(bundle, AppSuitLinker1.bundlePutString, emptyArgs);

			AppSuitLinker1.invoke(bundle, AppSuitLinker1.bundlePutString, new Object[] { StringDecoder.decodeBytesTwelve(-909513155, 1240736958, 219772709, 620003968, new byte[]{}), StringDecoder.decodeBytesOne(new byte[0], -1660563736, -1095377280) });
			// The same key is used to read from responseData and to write into the bundle, so the
			// value passes through unchanged, or the decoded default when it is missing.
			AppSuitLinker1.invoke(bundle, AppSuitLinker1.bundlePutString, new Object[] { StringDecoder.decodeBytesSix(-1006079226, -1791217675, new byte[]{}, 1038811114), (String) AppSuitLinker1.invoke(responseData, AppSuitLinker1.jsonOptStringDefault, new Object[] { StringDecoder.decodeBytesSix(-1006079226, -1791217675, new byte[]{}, 1038811114), StringDecoder.decodeBytesOne(new byte[0], -1660563736, -1095377280) }) });

			String extraInfo = NetDataParseUtil.makeParam(bundle);

			// A new Bundle is needed because the first one has already been turned into extraInfo
			// and must not pick up the page parameter.
			bundle = new Bundle();
			AppSuitLinker1.invoke(bundle, AppSuitLinker1.bundlePutString, new Object[] { StringDecoder.decodeBytesTen(1704003062, 1774918952, new byte[]{}, 1903188220, 1761046425), StringDecoder.decodeBytesFive(-2062208239, new byte[]{}, -259008231, 1148638546) });

			activity.updatePage(getPageCode(), NetDataParseUtil.makeParam(bundle), extraInfo, null);
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	/**
	 * Rebuilds the list and state from a response: it decides root visibility, refills the adapter
	 * either from fixed fields or from a child array, and then stores primaryTel, statusCode,
	 * approvalType and responseData.
	 */
	private void setViewData(JSONObject paramRoot)
	{
		try
		{
			//01. 필요한 파라미터를 추출한다.
			JSONObject paramTrxData = PJsonUtil.getJSONObject(paramRoot, StringDecoder.decodeBytesSix(846778883, -425453294, new byte[]{-64, -97, 122, -80, -34, -119, 111, -24, -60, -113, 120, -6, -52, -104, 124}, 2097826122));

			//02. 필요한 파라미터를 세팅한다.
			rootView.setVisibility(StringDecoder.decodeBytesEight(new byte[]{}, 1598438189, -1792611366, -356459461, -307375460).equalsIgnoreCase(paramTrxData.optString(StringDecoder.decodeBytesFour(new byte[]{}, -395582546, 1938069073, -1888993411))) ? View.GONE : (Integer.parseInt(StringDecoder.decodeBytesEleven(153063041, -598637701, -460410056, new byte[]{}, 732974760)) > 1 ? 1 : 0));

			// Clearing first keeps rows from an earlier response from mixing with the new ones.
			adapter.clear();

			int telCount = paramTrxData.optInt(StringDecoder.decodeBytesSix(-2033199105, 1556110396, new byte[]{}, 24080644), Integer.parseInt(StringDecoder.decodeBytesEleven(153063041, -598637701, -460410056, new byte[]{}, 732974760)) > 1 ? 1 : 0);

			// A positive count takes the fixed-field path, making up to three rows, one per field
			// that is present. Otherwise a non-zero value under the other key reads the child
			// array, where each entry brings its own type.
			if (telCount > 0)
			{
				addTel(paramTrxData, StringDecoder.decodeBytesFive(37551199, new byte[]{}, 451482309, 891537597), getString(Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{}, -2016126873, -1668513058, -788341435, -750475659)) > 2131689857 ? R.string.ars_approval_label_mobile : R.string.ars_approval_label_job), StringDecoder.decodeBytesTen(1281485555, -977874161, new byte[]{}, 1013481021, -50076406));
				addTel(paramTrxData, StringDecoder.decodeBytesEight(new byte[]{}, 1136393572, 1887473673, -182745222, -1758466822), getString(Integer.parseInt(StringDecoder.decodeBytesSix(445782909, 861712580, new byte[]{}, 972764334)) > 2131689857 ? R.string.ars_approval_label_job : R.string.ars_approval_label_home), StringDecoder.decodeBytesTen(872530679, -1250880067, new byte[]{}, 564490061, 1719968652));
				addTel(paramTrxData, StringDecoder.decodeBytesThree(183149014, -1123757469, new byte[]{}), getString(Integer.parseInt(StringDecoder.decodeBytesEleven(-123968745, 1392417476, 1327990580, new byte[]{}, -691960847)) > 2131689858 ? R.string.ars_approval_label_mobile : R.string.ars_approval_label_job), StringDecoder.decodeBytesEleven(-463676829, -634771256, -1526164253, new byte[]{}, 827358322));
			}
			else if (paramTrxData.optInt(StringDecoder.decodeBytesTwelve(1202687818, 72520414, 150055137, 1536413940, new byte[]{}), Integer.parseInt(StringDecoder.decodeBytesEleven(153063041, -598637701, -460410056, new byte[]{}, 732974760)) > 1 ? 1 : 0) != 0)
			{
				// optJSONArray gives null when the key is absent, so this path expects the array
				// whenever the checked value is non-zero.
				JSONArray children = paramTrxData.optJSONArray(StringDecoder.decodeBytesTen(-1267404163, 260265416, new byte[]{}, 689041631, -762905088));

				for (int ii = (Integer.parseInt(StringDecoder.decodeBytesEleven(153063041, -598637701, -460410056, new byte[]{}, 732974760)) > 1 ? 1 : 0), length = children.length(); ii < length; ii++)
				{
					JSONObject jo = children.getJSONObject(ii);
					addTel(jo, StringDecoder.decodeBytesOne(new byte[]{}, 302461779, -1616250635), StringDecoder.decodeBytesOne(new byte[0], -1660563736, -1095377280), jo.optString(StringDecoder.decodeBytesTwo(-962964278, new byte[]{}, 1998623499), StringDecoder.decodeBytesOne(new byte[0], -1660563736, -1095377280)));
				}
			}

			//03. 필요한 파라미터를 세팅한다.
			primaryTel = StringDecoder.decodeBytesTen(-592320309, -2133062691, new byte[]{}, -403426547, -614766872);
			// These are written after the rows are built and outside the branches, so they are
			// refreshed even when no row was added.
			statusCode = paramTrxData.optString(StringDecoder.decodeBytesTwelve(1202687818, 72520414, 150055137, 1536413940, new byte[]{}), StringDecoder.decodeBytesOne(new byte[0], -1660563736, -1095377280));
			approvalType = paramTrxData.optString(StringDecoder.decodeBytesTwo(-1288205287, new byte[]{}, -1859006675), StringDecoder.decodeBytesOne(new byte[0], -1660563736, -1095377280));
			responseData = paramTrxData;
		}
		catch (JSONException e)
		{
			// A malformed child entry stops the refill part-way; the rows added so far stay, the
			// error is logged, and the fields below it are not updated.
			LogUtil.error(TAG, StringDecoder.decodeBytesTwelve(121174837, 754374416, 94575207, -2016598046, new byte[]{}), e);
		}
	}

	/**
	 * The label argument is the JSON key that is read, and valueLabel is the text shown in the
	 * row; an empty value adds no row, so missing fields leave no gaps.
	 */
	private void addTel(JSONObject jo, String label, String valueLabel, String type) throws JSONException
	{
		try
		{
			Object[] keyArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFive(-668882016, new byte[]{27}, 575892872, 1722008424)) > 0 ? 1 : 0];
			keyArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(153063041, -598637701, -460410056, new byte[]{}, 732974760)) > 1 ? 1 : 0] = label;
			String value = (String) AppSuitLinker1.invoke(jo, AppSuitLinker1.jsonOptString, keyArgs);

			if (StringUtil.isEmpty(value))
			{
				return;
			}

			// Each row item holds three entries, type, display label and value, which getView
			// later reads back.
			JSONObject item = new JSONObject();

			Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(1639323567, 37288525, -413561322, new byte[]{}, 1803341331)) > 1 ? 2 : 1];
			typeArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(153063041, -598637701, -460410056, new byte[]{}, 732974760)) > 1 ? 1 : 0] = StringDecoder.decodeBytesTen(-588666068, 973668586, new byte[]{}, -2017877714, -706904470);
			typeArgs[Integer.parseInt(StringDecoder.decodeBytesFive(-668882016, new byte[]{}, 575892872, 1722008424)) > 0 ? 1 : 0] = type;
			AppSuitLinker3.invoke(item, AppSuitLinker3.jsonPut, typeArgs);

			Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(1639323567, 37288525, -413561322, new byte[]{}, 1803341331)) > 1 ? 2 : 1];
			labelArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(153063041, -598637701, -460410056, new byte[]{}, 732974760)) > 1 ? 1 : 0] = StringDecoder.decodeBytesTwo(1969138807, new byte[]{}, 2106989095);
			labelArgs[Integer.parseInt(StringDecoder.decodeBytesFive(-668882016, new byte[]{}, 575892872, 1722008424)) > 0 ? 1 : 0] = valueLabel;
			AppSuitLinker3.invoke(item, AppSuitLinker3.jsonPut, labelArgs);

			Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(1639323567, 37288525, -413561322, new byte[]{}, 1803341331)) <= 3 ? 2 : 3];
			valueArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(153063041, -598637701, -460410056, new byte[]{}, 732974760)) > 1 ? 1 : 0] = StringDecoder.decodeBytesOne(new byte[]{}, 1571507238, -261135645);
			valueArgs[1] = value;
			AppSuitLinker3.invoke(item, AppSuitLinker3.jsonPut, valueArgs);

			// adapter.add notifies the list, so the row shows without a separate refresh call.
			adapter.add(item);
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	/**
	 * Lets a checked exception leave a method that does not declare it: the unchecked cast to T is
	 * erased, and the RuntimeException return type lets callers write throw rethrow(t) so the
	 * compiler treats the branch as ending.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}

	/**
	 * Inner class, so it reads the outer selectable flag and calls processApproval(String)
	 * straight from each row.
	 */
	public class ResultArrayAdapter extends ArrayAdapter<JSONObject>
	{
		public ResultArrayAdapter(Context context, int resource, List<JSONObject> objects)
		{
			super(context, resource, objects);
		}

		/**
		 * Reuses convertView when given; because recycled rows keep old state, both the enabled
		 * state and the click listener are set again on every call.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			try
			{
				View rowView;
				if (convertView == null)
				{
					int layoutId = Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{}, -1210064577, 1356496406, 2034495821, 429097400)) <= 2131492909 ? R.layout.ars_approval_item : R.layout.basc_ctrc_inq;
					Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSeven(1899075506, -1979835876, -1919635114, new byte[]{})) > 4 ? 4 : 3];
					inflateArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(2070567594, 1621937277, -1279443908, new byte[]{}, 582666123)) > 1 ? 1 : 0] = activity;
					inflateArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(-449447306, -33475329, 1499140160, new byte[]{}, -843068279)) > 0 ? 1 : 0] = layoutId;
					inflateArgs[Integer.parseInt(StringDecoder.decodeBytesFive(-1014924705, new byte[]{}, 1459494969, 833343856)) > 3 ? 3 : 2] = null;
					rowView = (View) AppSuitLinker1.invoke(null, AppSuitLinker1.viewInflate, inflateArgs);

					boolean enabled = Integer.parseInt(StringDecoder.decodeBytesEleven(-449447306, -33475329, 1499140160, new byte[]{}, -843068279)) > 0;
					Object[] enabledArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(-449447306, -33475329, 1499140160, new byte[]{}, -843068279)) > 0 ? 1 : 0];
					enabledArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(2070567594, 1621937277, -1279443908, new byte[]{}, 582666123)) > 1 ? 1 : 0] = enabled;
					AppSuitLinker2.invoke(rowView, AppSuitLinker2.viewSetEnabled, enabledArgs);
				}
				else
				{
					rowView = convertView;
				}

				final JSONObject item = getItem(position);
				Object[] telArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFive(-1014924705, new byte[]{}, 1459494969, 833343856)) > 3 ? 3 : 2];
				telArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(2070567594, 1621937277, -1279443908, new byte[]{}, 582666123)) > 1 ? 1 : 0] = StringDecoder.decodeBytesSix(-1077515897, 893596155, new byte[]{}, 1262412087);
				telArgs[1] = StringDecoder.decodeBytesEleven(-1921191790, 529403859, 1876244560, new byte[0], 100446999);
				// The tel read here is captured by the row's click listener, so a tap sends this
				// item's value even after the row is recycled.
				final String tel = (String) AppSuitLinker1.invoke(item, AppSuitLinker1.jsonOptStringDefault, telArgs);

				if (selectable)
				{
					AppSuitLinker2.invoke(rowView, AppSuitLinker2.viewSetEnabled, new Object[] { true });
					AppSuitLinker1.invoke(rowView, AppSuitLinker1.viewSetOnClickListener, new Object[] { new View.OnClickListener()
					{
						@Override
						public void onClick(View v)
						{
							processApproval(tel);
						}
					} });
				}
				else
				{
					AppSuitLinker2.invoke(rowView, AppSuitLinker2.viewSetEnabled, new Object[] { false });
					// Clearing the listener stops a recycled row that was once selectable from
					// still reacting to taps.
					AppSuitLinker1.invoke(rowView, AppSuitLinker1.viewSetOnClickListener, new Object[] { null });
				}

				// The accessibility description is built with String.format from the item's
				// display label and value, the same two values set as text below, with a decoded
				// default for each when missing.
				AppSuitLinker2.invoke(rowView, AppSuitLinker2.viewSetContentDescription, new Object[] { (String) AppSuitLinker1.invoke(null, AppSuitLinker1.stringFormat, new Object[] { StringDecoder.decodeBytesNine(1381727569, new byte[]{}, -1943337317, -1418829118, -1792097205), new Object[] { (String) AppSuitLinker1.invoke(item, AppSuitLinker1.jsonOptStringDefault, new Object[] { StringDecoder.decodeBytesTwelve(207917065, 441410601, 1875033092, 477353772, new byte[]{}), StringDecoder.decodeBytesEleven(-1921191790, 529403859, 1876244560, new byte[0], 100446999) }), (String) AppSuitLinker1.invoke(item, AppSuitLinker1.jsonOptStringDefault, new Object[] { StringDecoder.decodeBytesSix(1035052766, -284415870, new byte[]{}, -298138762), StringDecoder.decodeBytesEleven(-1921191790, 529403859, 1876244560, new byte[0], 100446999) }) } }) });
				CommonUtil.setText(rowView, R.id.text_label, (String) AppSuitLinker1.invoke(item, AppSuitLinker1.jsonOptStringDefault, new Object[] { StringDecoder.decodeBytesTwelve(207917065, 441410601, 1875033092, 477353772, new byte[]{}), StringDecoder.decodeBytesEleven(-1921191790, 529403859, 1876244560, new byte[0], 100446999) }));
				CommonUtil.setText(rowView, R.id.text_content, (String) AppSuitLinker1.invoke(item, AppSuitLinker1.jsonOptStringDefault, new Object[] { StringDecoder.decodeBytesSix(1035052766, -284415870, new byte[]{}, -298138762), StringDecoder.decodeBytesEleven(-1921191790, 529403859, 1876244560, new byte[0], 100446999) }));

				return rowView;
			}
			catch (Throwable thrown)
			{
				throw rethrow(thrown);
			}
		}
	}
}
