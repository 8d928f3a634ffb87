/*
 * Shows a settings page for twenty farm icons, where each row has an icon image, a name, a
 * formatted amount input and a use check box, all filled from CFarmMain's static arrays.
 * onCreateView inflates the layout and calls init, which wires the back and title-bar handlers and
 * then initRes. initRes creates one TextWatcher per row through initListener, then finds each
 * row's views by building resource names from the row number. On OK, checkInputData validates the
 * rows, and a zero result starts saveRunnable on a worker thread. saveRunnable writes changed rows
 * through updateFarmIconDB, using the database it opens, and hands the new arrays back to
 * CFarmMain. The static icon arrays and the per-row view arrays index the same twenty rows, so
 * initRes must have run before any validation or save.
 */
package com.solnoren.minibank.view.kbfarm;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.melvivio.nfilter.util.RecycleUtils;
import com.solnoren.minibank.R;
import com.solnoren.minibank.base.activity.PCommonActivity;

import java.text.DecimalFormat;

import unnamed.AppSuitLinker1;
import unnamed.AppSuitLinker2;
import unnamed.AppSuitLinker3;
import unnamed.AppSuitLinker4;
import unnamed.AppSuitLinker5;
import unnamed.StringDecoder;

/**
 * Serves as the click listener for the OK and cancel buttons and for every use check box, and as
 * the key listener for every amount input.
 */
public class CFarmIconSetting extends	CFarmActivity implements View.OnClickListener, View.OnKeyListener
{
	public final static String settingKey = StringDecoder.decodeBytesFive(-1639435447, new byte[] {}, -23936522, 578555971);
	public final static String pageTag = "CFarmIconSetting";
	/**
	 * Filled by initRes from CFarmMain's getters. saveRunnable compares the edited values against
	 * farmIconAmounts and farmIconUses to find changed rows. Being static, these arrays outlive
	 * any one page instance.
	 */
	public static String[] farmIconCodes = null;
	public static String[] farmIconNames = null;
	public static String[] farmIconAmounts = null;
	public static String[] farmIconUses = null;

	public View rootView;
	/**
	 * Built by initListener before the amount inputs exist, so initRes can attach textWatchers[i]
	 * to the row-i input.
	 */
	public TextWatcher[] textWatchers;
	/**
	 * Length of the last formatted text a watcher wrote. One field is shared by all twenty
	 * watchers, so each comparison is against whichever row reformatted last.
	 */
	public int lastAmount;
	public EditText[] amountInputs;
	public CheckBox[] useCheckBoxes;
	public ViewGroup.LayoutParams layoutParams;
	/**
	 * Opened and closed only inside saveRunnable. updateFarmIconDB writes through it, so that
	 * method works only while saveRunnable holds it open.
	 */
	public SQLiteDatabase database = null;
	public int pendingIndex = 0;
	public int farmSelect = 0;
	public ProgressDialog progressDialog = null;
	public Thread updateThread = null;
	/**
	 * Runs on updateThread, which onClick starts after validation passes. It collects all rows,
	 * writes only the changed ones, then publishes the full arrays to CFarmMain.
	 */
	public Runnable saveRunnable = new Runnable() {
		
		@Override
		public void run()
		{
			try
			{
				try
				{
					// Sized to the fixed twenty rows. Any slots below the loop's start index stay
					// null and are still handed to CFarmMain at the end.
					String[] amounts = new String[20];
					String[] usages = new String[20];
					
					database = ln.openOrCreateDatabase(StringDecoder.decodeBytesTwo(960207298, new byte[] {}, -186876487),
							Integer.parseInt(StringDecoder.decodeBytesTwo(1129895205, new byte[] {}, -1347303385))>268435455 ? 268435456: 268435455, null);

					ContentValues values = null;
					
					// The start index is 0 or 1, chosen by comparing a decoded number with 1.
					for (int i = Integer.parseInt(StringDecoder.decodeBytesThree(1420226263, 1591070798, new byte[] {}))>1 ? 1: 0;
						i < 20; 
						i++)
					{
						amounts[i] = amountInputs[i].getText().toString();
						// Replaces one decoded substring with another in the typed text before it
						// is compared and stored.
						amounts[i] = amounts[i].replace(StringDecoder.decodeBytesSix(-1202508327, -1573163924, -1092818167, new byte[] {}, -449289341), StringDecoder.decodeBytesTen(1402907833, 1631975608, new byte[0], -1189667566, 1049596143));
						
						// The checked state is compared against a decoded boolean, and that result
						// picks one of two decoded flag strings for the row.
						if (useCheckBoxes[i].isChecked() == Integer.parseInt(StringDecoder.decodeBytesEleven(1590292496, 1600948246, new byte[] {}, -308430938))>0)
							usages[i] = StringDecoder.decodeBytesFive(-1142470935, new byte[] {}, 799871066, -1256453162);
						else
							usages[i] = StringDecoder.decodeBytesNine(1519368020, new byte[] {}, 619945353, -1353968719, -2122208501);
			    
						// Only rows whose amount or flag differs from the loaded values reach the
						// database, so an unchanged page makes no updates. A null loaded entry
						// throws a NullPointerException here, which lands in the catch below.
						if (farmIconAmounts[i].equals(amounts[i])==false ||
								farmIconUses[i].equals(usages[i])==false)
						{
							values = new ContentValues();
							{
								values.put(StringDecoder.decodeBytesTwo(682395889, new byte[] {}, 237062616), amounts[i]);
								values.put(StringDecoder.decodeBytesEight(new byte[] {}, -1194753661, -757879927, 435465490, -378604452), usages[i]);
								updateFarmIconDB(values, i+(Integer.parseInt(StringDecoder.decodeBytesEleven(1590292496, 1600948246, new byte[] {}, -308430938))>0 ? 1: 0));
							}
						}
					}
					database.close();
					// Reached only when every update succeeded. An exception skips publishing, so
					// CFarmMain keeps its previous arrays.
					CFarmMain.setFarmIcon_Amount(amounts);
					CFarmMain.setFarmIcon_Use(usages);
				}
				catch(Exception e)
				{
					// the page has closed and this is the worker thread: the toast goes to the activity's UI thread
					ln.runOnUiThread(new Runnable() {
						@Override
						public void run()
						{
							// The message resource and the toast duration are each chosen by their
							// own decoded comparison.
							Toast.makeText(ln, ln.getString((Integer.parseInt(StringDecoder.decodeBytesSeven(2046216245, 481630008, 1957614682, new byte[] {}))<=2131689483 ? R.string.CFarmIconSetting_1: 
								R.string.CFarmIconSetting_2)), (Integer.parseInt(StringDecoder.decodeBytesThree(1420226263, 1591070798, new byte[] {}))>1) ? Toast.LENGTH_LONG: Toast.LENGTH_SHORT).show();
						}
					});
				}
				finally
				{
					// Runs on success and on failure alike. It dismisses the dialog onClick
					// showed, clears updateThread and then makes a static no-argument call through
					// AppSuitLinker5.
					AppSuitLinker1.invoke(progressDialog, AppSuitLinker1.dialogDismiss, new Object[Integer.parseInt(StringDecoder.decodeBytesThree(1420226263, 1591070798, new byte[] {}))>1 ? 1: 0]);
					updateThread = null;
					AppSuitLinker5.invoke(null, AppSuitLinker5.staticNoArgCall, new Object[Integer.parseInt(StringDecoder.decodeBytesThree(1420226263, 1591070798, new byte[] {}))>1 ? 1: 0]);
				}
			}
			catch(Throwable thrown)
			{
				// Passes any throwable on unchanged, without wrapping it, so Runnable.run needs no
				// throws clause.
				throw rethrow(thrown);
			}
		}
	};
	
	/**
	 * Sets an empty Bundle so getArguments returns a bundle rather than null.
	 */
	public static CFarmIconSetting newInstance()
	{
		CFarmIconSetting f = new CFarmIconSetting();
		f.setArguments(new Bundle());
		return f;
	}
	
	public static CFarmIconSetting newInstance(Bundle _bundle)
	{
		CFarmIconSetting f = new CFarmIconSetting();
		f.setArguments(_bundle);
		return f;
	}
	
	/**
	 * The page reads nothing from its arguments; its state comes from the host activity and
	 * CFarmMain.
	 */
	@Override
	public void onInitArguments(Bundle _bundle)
	{
	}
	
	private void init(View view) throws Throwable
	{
		// The current farm selection is stored both in farmSelect and, through
		// setCurFarmPageIndex, in the parent class.
		super.setCurFarmPageIndex(farmSelect = ln.getFarmSelect());
		ln.setOnBackpressListener(new PCommonActivity.OnBackpressListener() 
		{
			@Override
			public boolean onBackPressed() 
			{
				// Back removes this page by its tag. The boolean returned next, taken from a
				// decoded value, tells the host whether the press was handled.
				ln.popView(pageTag);

				return Integer.parseInt(StringDecoder.decodeBytesSix(1036342692, -566539706, -347170023, new byte[] {}, 2125766189))>0;
			}
		});
		
		// setTitle receives four click handlers in order: a title action, settings, help, and a
		// page started by a decoded name.
		setTitle(view, new View.OnClickListener() {
			
			@Override
			public void onClick(View v)
			{
				try
				{
					String farmCountText = CFarmDataManager.farmData.accountNumber;
					Object[] countArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFive(1177492091, new byte[] {}, -418116996, -1371302558))>0 ? 1: 0];
					countArgs[Integer.parseInt(StringDecoder.decodeBytesThree(-875485991, 202238041, new byte[] {}))>1 ? 1: 0] = farmCountText;
					// The account-number text is converted to an int through the linker's
					// integerParseInt handle. Non-numeric text throws, and the throwable is passed
					// on by rethrow.
					int farmCount = (Integer) AppSuitLinker2.invoke(null, AppSuitLinker2.integerParseInt, countArgs);

					// The threshold is 0 or 1 from a decoded comparison. For example, with a
					// threshold of 1 and farmCount 3, the list, apply and main pages are popped.
					// Otherwise CFarmMain is rebuilt for the selected farm.
					if ((Integer.parseInt(StringDecoder.decodeBytesFive(1177492091, new byte[] {}, -418116996, -1371302558))>0 ? 1: 0)<farmCount)
					{
						ln.popView(CFarmMainList.TAG);
						ln.popView(CFarmApply.tag);
						ln.popView(CFarmMain.TAG);
					}
					else
					{
						Bundle bd = new Bundle();
						
						String farmKeyName = StringDecoder.decodeBytesOne(new byte[] {}, 2131734535, 1945552710);
						// The farm code is looked up by the host's current selection index, which
						// must lie inside codes.
						String farmKey = CFarmDataManager.farmData.codes[ln.getFarmSelect()];
						Object[] keyArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(-949159391, 1354880193, new byte[] {}, 1117379488))>3 ? 3: 2];
						keyArgs[Integer.parseInt(StringDecoder.decodeBytesThree(-875485991, 202238041, new byte[] {}))>1 ? 1: 0] = farmKeyName;
						keyArgs[Integer.parseInt(StringDecoder.decodeBytesFive(1177492091, new byte[] {}, -418116996, -1371302558))>0 ? 1: 0] = farmKey;
						AppSuitLinker1.invoke(bd, AppSuitLinker1.bundlePutString, keyArgs);
						
						String selectKeyName = StringDecoder.decodeBytesFive(989288364, new byte[] {}, -1382756339, -704382369);
						int selected = ln.getFarmSelect();
						Object[] selectArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(-949159391, 1354880193, new byte[] {}, 1117379488))<=3 ? 2: 3];
						selectArgs[Integer.parseInt(StringDecoder.decodeBytesThree(-875485991, 202238041, new byte[] {}))>1 ? 1: 0] = selectKeyName;
						selectArgs[Integer.parseInt(StringDecoder.decodeBytesFive(1177492091, new byte[] {}, -418116996, -1371302558))<=0 ? 0: 1] = selected;
						AppSuitLinker2.invoke(bd, AppSuitLinker2.bundlePutInt, selectArgs);
						
						// Existing apply and main pages are popped first, so the stack holds a
						// single fresh CFarmMain.
						ln.popView(CFarmApply.tag);
						ln.popView(CFarmMain.TAG);
						ln.pushView(CFarmMain.newInstance(bd), CFarmMain.TAG);
					}
				}
				catch(Throwable thrown)
				{
					throw rethrow(thrown);
				}
			}
		}, new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ln.popView(CFarmSetting.TAG);
				ln.pushView(CFarmSetting.newInstance(), CFarmSetting.TAG);
			}
		},
				
		new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				ln.popView(CFarmHelp.TAG);
				ln.pushView(CFarmHelp.newInstance(), CFarmHelp.TAG);
			}
		},
		new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				getHostActivity().startPage(StringDecoder.decodeBytesEleven(-507453284, -197334715, new byte[] {}, 769480311), null, null, null);
			}
		});
		
		// Runs after the handlers are set; it needs the inflated view to find each row's widgets.
		initRes(view);
	}
	
	private void initRes(View view) throws Throwable
	{
		// Takes the array references CFarmMain returns. The row loop below reads indices 0 to 19
		// of each, so every array needs at least twenty entries.
		farmIconCodes = CFarmMain.getFarmIcon_Code();
		farmIconNames = CFarmMain.getFarmIcon_Name();
		farmIconAmounts = CFarmMain.getFarmIcon_Amount();
		farmIconUses = CFarmMain.getFarmIcon_Use();
		
		useCheckBoxes = new CheckBox[20];
		amountInputs = new EditText[20];
		textWatchers = new TextWatcher[20];
		
		byte[] startBytes = new byte[1];
		Integer zero = 0;
		startBytes[0] = -31;
		
		// Watchers must exist before the row loop attaches them. Rows below the start index (0 or
		// 1, decoded) get no watcher.
		for(int i=Integer.parseInt(StringDecoder.decodeBytesTwelve(1118688992, -545675581, -1004416877, 658303082, startBytes))>1 ? 1:0; i<20; i++)
		{
			initListener(i);
		}
		
		Integer.parseInt(StringDecoder.decodeBytesTwelve(1118688992, -545675581, -1004416877, 658303082, new byte[] {}));
		Integer.parseInt(StringDecoder.decodeBytesTwelve(1118688992, -545675581, -1004416877, 658303082, new byte[] {}));
		
		int okButtonId = Integer.parseInt(StringDecoder.decodeBytesFour(new byte[] {}, 244129634, 1937817447, 2112132089))>2131296578 ? R.id.btn_farm_icon_setting_ok: R.id.btn_farm_icon_setting_cancel;
		Object[] okFindArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesOne(new byte[] {}, 1704530749, -536770239))>0 ? 1: 0];
		okFindArgs[Integer.parseInt(StringDecoder.decodeBytesTwelve(1118688992, -545675581, -1004416877, 658303082, new byte[] {}))>1 ? 1: 0] = okButtonId;
		Button okButton = (Button) AppSuitLinker1.invoke(view, AppSuitLinker1.viewFindViewById, okFindArgs);
		Object[] okListenerArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesOne(new byte[] {}, 1704530749, -536770239))>0 ? 1: 0];
		okListenerArgs[Integer.parseInt(StringDecoder.decodeBytesTwelve(1118688992, -545675581, -1004416877, 658303082, new byte[] {}))>1 ? 1: 0] = this;
		AppSuitLinker1.invoke(okButton, AppSuitLinker1.viewSetOnClickListener, okListenerArgs);
		
		int cancelButtonId = Integer.parseInt(StringDecoder.decodeBytesTwelve(1448450308, 1418263058, 912758319, 1428765490, new byte[] {}))>2131296579 ? R.id.btn_farm_icon_setting_ok: R.id.btn_farm_icon_setting_cancel;
		Object[] cancelFindArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesOne(new byte[] {}, 1704530749, -536770239))>0 ? 1: 0];
		cancelFindArgs[0] = cancelButtonId;
		AppSuitLinker1.invoke((Button) AppSuitLinker1.invoke(view, AppSuitLinker1.viewFindViewById, cancelFindArgs), AppSuitLinker1.viewSetOnClickListener, new Object[] { this });

		// number is 1-based because the resource names run from 1 to 20. For example, row index 0
		// looks up the names ending in 1.
		for (int i=0; i<20; i++)
		{
			int number = i + 1;
			
			// icon image
			Resources iconResources = getResources();
			StringBuilder iconIdBuilder = new StringBuilder();
			String iconIdPrefix = StringDecoder.decodeBytesEleven(1464076915, -453587586, new byte[] {}, -1791019173);
			// The view id is found by name: a decoded prefix plus the row number, passed to
			// getIdentifier with a decoded type and package. The layout must therefore define ids
			// following this pattern for all twenty rows. getIdentifier returns 0 for an unknown
			// name.
			String iconIdName = (String) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke(iconIdBuilder,
					AppSuitLinker1.builderAppendString, new Object[] { iconIdPrefix }), AppSuitLinker1.builderAppendInt, new Object[] { number }), AppSuitLinker1.builderToString,
					new Object[0]);
			String iconIdType = StringDecoder.decodeBytesFive(783583625, new byte[] {}, 1849157864, -567473270);
			String iconIdPackage = StringDecoder.decodeBytesSeven(-77925000, -1604653948, -1310634404, new byte[] {});
			int iconViewId = (Integer) AppSuitLinker1.invoke(iconResources, AppSuitLinker1.resourcesGetIdentifier, new Object[] { iconIdName, iconIdType, iconIdPackage });
			ImageView iconView = (ImageView) AppSuitLinker1.invoke(view, AppSuitLinker1.viewFindViewById, new Object[] { iconViewId });
			
			Resources imageResources = getResources();
			StringBuilder imageNameBuilder = new StringBuilder();
			String imageNamePrefix = StringDecoder.decodeBytesEight(new byte[] {}, -390153881, 1639540117, -1531179906, -566580475);
			StringBuilder imageNameWithNumber = (StringBuilder) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke(imageNameBuilder,
					AppSuitLinker1.builderAppendString, new Object[] { imageNamePrefix }), AppSuitLinker1.builderAppendInt, new Object[] { number });
			String imageNameSuffix = StringDecoder.decodeBytesTwo(489442264, new byte[] {}, 939602291);
			// The image name is a prefix, then the row number, then a suffix, resolved the same
			// way as the view id.
			String imageName = (String) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke(imageNameWithNumber, AppSuitLinker1.builderAppendString,
					new Object[] { imageNameSuffix }), AppSuitLinker1.builderToString, new Object[0]);
			String imageType = StringDecoder.decodeBytesEleven(2039931428, -1731320804, new byte[] {}, -301844332);
			String imagePackage = StringDecoder.decodeBytesSeven(-77925000, -1604653948, -1310634404, new byte[] {});
			int imageId = (Integer) AppSuitLinker1.invoke(imageResources, AppSuitLinker1.resourcesGetIdentifier, new Object[] { imageName, imageType, imagePackage });
			AppSuitLinker2.invoke(iconView, AppSuitLinker2.imageViewSetImageResource, new Object[] { imageId });
			
			// icon name
			Resources nameResources = getResources();
			StringBuilder nameIdBuilder = new StringBuilder();
			String nameIdPrefix = StringDecoder.decodeBytesTwo(-2040394521, new byte[] {}, 19150872);
			String nameIdName = (String) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke(nameIdBuilder,
					AppSuitLinker1.builderAppendString, new Object[] { nameIdPrefix }), AppSuitLinker1.builderAppendInt, new Object[] { number }), AppSuitLinker1.builderToString,
					new Object[0]);
			String nameIdType = StringDecoder.decodeBytesFive(783583625, new byte[] {}, 1849157864, -567473270);
			String nameIdPackage = StringDecoder.decodeBytesSeven(-77925000, -1604653948, -1310634404, new byte[] {});
			int nameViewId = (Integer) AppSuitLinker1.invoke(nameResources, AppSuitLinker1.resourcesGetIdentifier, new Object[] { nameIdName, nameIdType, nameIdPackage });
			TextView nameView = (TextView) AppSuitLinker1.invoke(view, AppSuitLinker1.viewFindViewById, new Object[] { nameViewId });
			AppSuitLinker1.invoke(nameView, AppSuitLinker1.textViewSetText, new Object[] { farmIconNames[i] });
			
			// formatted amount
			String amountText = farmIconAmounts[i];
			String separator = StringDecoder.decodeBytesFive(213907366, new byte[] {}, -1018779875, 386070392);
			String separatorReplacement = StringDecoder.decodeBytesSeven(615935981, -309742038, -147925448, new byte[0]);
			// The stored amount has one decoded string replaced, is parsed as a Double and is
			// reformatted with a DecimalFormat built from a decoded pattern. Text that is not a
			// number throws and ends onCreateView through rethrow.
			String amountDigits = (String) AppSuitLinker1.invoke(amountText, AppSuitLinker1.stringReplace, new Object[] { separator, separatorReplacement });
			DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decodeBytesFour(new byte[] {}, -98271292, -1179455727, 1358707765));
			Double amountValue = (Double) AppSuitLinker3.invoke(null, AppSuitLinker3.doubleValueOf, new Object[] { amountDigits });
			String formattedAmount = (String) AppSuitLinker3.invoke(decimalFormat, AppSuitLinker3.numberFormatFormat, new Object[] { amountValue });
			
			// amount input
			Resources inputResources = getResources();
			StringBuilder inputIdBuilder = new StringBuilder();
			String inputIdPrefix = StringDecoder.decodeBytesFour(new byte[] {}, 1300160109, -2049545706, 1514560001);
			String inputIdName = (String) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke(inputIdBuilder,
					AppSuitLinker1.builderAppendString, new Object[] { inputIdPrefix }), AppSuitLinker1.builderAppendInt, new Object[] { number }), AppSuitLinker1.builderToString,
					new Object[0]);
			String inputIdType = StringDecoder.decodeBytesFive(783583625, new byte[] {}, 1849157864, -567473270);
			String inputIdPackage = StringDecoder.decodeBytesSeven(-77925000, -1604653948, -1310634404, new byte[] {});
			int inputViewId = (Integer) AppSuitLinker1.invoke(inputResources, AppSuitLinker1.resourcesGetIdentifier, new Object[] { inputIdName, inputIdType, inputIdPackage });
			amountInputs[i] = (EditText) AppSuitLinker1.invoke(view, AppSuitLinker1.viewFindViewById, new Object[] { inputViewId });
			AppSuitLinker3.invoke(amountInputs[i], AppSuitLinker3.textViewAddTextChangedListener, new Object[] { textWatchers[i] });
			AppSuitLinker4.invoke(amountInputs[i], AppSuitLinker4.viewSetOnKeyListener, new Object[] { this });
			AppSuitLinker5.invoke(amountInputs[i], AppSuitLinker5.textViewSetGravity, new Object[] { 21 });
			// Padding is left 8 and right 10 pixels, with zero top and bottom.
			AppSuitLinker5.invoke(amountInputs[i], AppSuitLinker5.viewSetPadding, new Object[] { 8, zero, 10, zero });
			AppSuitLinker1.invoke(amountInputs[i], AppSuitLinker1.editTextSetText, new Object[] { formattedAmount });
			
			// use check box
			Resources checkResources = getResources();
			StringBuilder checkIdBuilder = new StringBuilder();
			String checkIdPrefix = StringDecoder.decodeBytesThree(89238015, -1504482140, new byte[] {});
			String checkIdName = (String) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke(checkIdBuilder,
					AppSuitLinker1.builderAppendString, new Object[] { checkIdPrefix }), AppSuitLinker1.builderAppendInt, new Object[] { number }), AppSuitLinker1.builderToString,
					new Object[0]);
			String checkIdType = StringDecoder.decodeBytesFive(783583625, new byte[] {}, 1849157864, -567473270);
			String checkIdPackage = StringDecoder.decodeBytesSeven(-77925000, -1604653948, -1310634404, new byte[] {});
			int checkViewId = (Integer) AppSuitLinker1.invoke(checkResources, AppSuitLinker1.resourcesGetIdentifier, new Object[] { checkIdName, checkIdType, checkIdPackage });
			useCheckBoxes[i] = (CheckBox) AppSuitLinker1.invoke(view, AppSuitLinker1.viewFindViewById, new Object[] { checkViewId });
			AppSuitLinker5.invoke(useCheckBoxes[i], AppSuitLinker5.checkBoxSetOnClickListener, new Object[] { this });
			Integer tag = (Integer) AppSuitLinker1.invoke(null, AppSuitLinker1.integerValueOf, new Object[] { i });
			// The tag holds the boxed row index i, the only link between a check box and its row
			// once clicks reach onClick.
			AppSuitLinker5.invoke(useCheckBoxes[i], AppSuitLinker5.viewSetTag, new Object[] { tag });
			
			String useFlag = StringDecoder.decodeBytesFour(new byte[] {}, -1830912879, -1163938403, -90477199);
			// A box is checked only when the stored flag equals the decoded use flag.
			if ((Boolean) AppSuitLinker1.invoke(farmIconUses[i], AppSuitLinker1.stringEquals, new Object[] { useFlag }))
				AppSuitLinker4.invoke(useCheckBoxes[i], AppSuitLinker4.checkBoxSetChecked, new Object[] { true });
			else
				AppSuitLinker4.invoke(useCheckBoxes[i], AppSuitLinker4.checkBoxSetChecked, new Object[] { false });
		}
	}

	/**
	 * Returns 0 when all rows pass, 1 for an amount of 300000 or more, 2 for an amount under 1000,
	 * and 3 when no box is checked. An empty field returns 2 or 3 by a decoded choice. Rows are
	 * checked in order, and the first failing row decides the result.
	 */
	public int checkInputData() throws Throwable
	{
		Integer.parseInt(StringDecoder.decodeBytesTwelve(1118688992, -545675581, -1004416877, 658303082, new byte[] {}));
		// useCount starts at 0 or 1 by a decoded comparison. If it starts at 1, the final check
		// can never return 3.
		int useCount = Integer.parseInt(StringDecoder.decodeBytesTwelve(1118688992, -545675581, -1004416877, 658303082, new byte[] {}))>1 ? 1: 0;
		
		for (int i=Integer.parseInt(StringDecoder.decodeBytesTwelve(1118688992, -545675581, -1004416877, 658303082, new byte[] {}))>1 ? 1: 0; i<20; i++)
		{
			String stringData = (String) AppSuitLinker2.invoke((Editable) AppSuitLinker2.invoke(amountInputs[i], AppSuitLinker2.editTextGetText,
					new Object[Integer.parseInt(StringDecoder.decodeBytesTwelve(1118688992, -545675581, -1004416877, 658303082, new byte[] {}))>1 ? 1: 0]), AppSuitLinker2.editableToString,
					new Object[Integer.parseInt(StringDecoder.decodeBytesTwelve(1118688992, -545675581, -1004416877, 658303082, new byte[] {}))>1 ? 1: 0]);
			if ((Boolean) AppSuitLinker2.invoke(useCheckBoxes[i], AppSuitLinker2.checkBoxIsChecked,
					new Object[Integer.parseInt(StringDecoder.decodeBytesTwelve(1118688992, -545675581, -1004416877, 658303082, new byte[] {}))>1 ? 1: 0]))
				useCount++;

			if ((Integer) AppSuitLinker1.invoke(stringData, AppSuitLinker1.stringLength,
					new Object[Integer.parseInt(StringDecoder.decodeBytesTwelve(1118688992, -545675581, -1004416877, 658303082, new byte[] {}))>1 ? 1: 0])==0)
			{
				// The check-box count above is taken before this test, but an empty field returns
				// before the count is ever used.
				return Integer.parseInt(StringDecoder.decodeBytesEight(new byte[] {}, -817275242, 622299160, 1889178862, 1109758490))<=3 ? 2: 3;
			}
			
			String separator = StringDecoder.decodeBytesFive(213907366, new byte[] {}, -1018779875, 386070392);
			String separatorReplacement = StringDecoder.decodeBytesSeven(615935981, -309742038, -147925448, new byte[0]);
			Object[] replaceArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[] {}, -817275242, 622299160, 1889178862, 1109758490))>1 ? 2: 1];
			replaceArgs[Integer.parseInt(StringDecoder.decodeBytesTwelve(1118688992, -545675581, -1004416877, 658303082, new byte[] {}))>1 ? 1: 0] = separator;
			replaceArgs[1] = separatorReplacement;
			String digits = (String) AppSuitLinker1.invoke(stringData, AppSuitLinker1.stringReplace, replaceArgs);
			// The text is parsed as an int after the replacement. Text that is not a number, or is
			// too large for an int, throws NumberFormatException, which onClick passes on through
			// rethrow.
			int amount = (Integer) AppSuitLinker2.invoke(null, AppSuitLinker2.integerParseInt, new Object[] { digits });
			
			// The limits are inclusive at the top: 299999 passes and 300000 returns 1. At the
			// bottom, 999 returns 2 and 1000 passes.
			if (amount>=300000)
			{
				return 1;
			}
			if (amount<1000)
			{
				return 2;
			}
		}
		if (useCount==0)
			return 3;
		else
			return 0;
	}
	
	public void initListener(int _index)
	{
		// The index is copied into a final local so the anonymous watcher can capture it and write
		// back to its own input.
		final int index = _index;
		
		textWatchers[index] = new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) 
			{
				try
				{
					String number = (String) AppSuitLinker1.invoke(s, AppSuitLinker1.charSequenceToString,
							new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[] {}, 142464583, 1313967988, -1977100903))>1 ? 1: 0]);
					int length = (Integer) AppSuitLinker1.invoke(number, AppSuitLinker1.stringLength,
							new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[] {}, 142464583, 1313967988, -1977100903))>1 ? 1: 0]);
					// Reformatting starts only when the text is longer than 2 or 3 characters,
					// depending on whether this decoded value exceeds 2.
					int minLength = Integer.parseInt(StringDecoder.decodeBytesSix(617541705, 1228540842, 1333634929, new byte[] {}, -1893184452));
					
					if (length>(minLength>2 ? 3: 2))
					{
						String separator = StringDecoder.decodeBytesOne(new byte[] {}, -1163504331, -1860072244);
						String separatorReplacement = StringDecoder.decodeBytesNine(-989603692, new byte[0], 1629095126, -1848517878, -1464396668);
						Object[] replaceArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[] {}, -1483224600, -312999132, -1441093733, 382726722))<=3 ? 2: 3];
						replaceArgs[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[] {}, 142464583, 1313967988, -1977100903))>1 ? 1: 0] = separator;
						replaceArgs[Integer.parseInt(StringDecoder.decodeBytesNine(2059110675, new byte[] {}, 1393638454, -1637019873, 1248156885))>0 ? 1: 0] = separatorReplacement;
						// The current text has one decoded string replaced, is parsed as a Double
						// and is formatted with a decoded DecimalFormat pattern. Unparseable text
						// throws and leaves the watcher through rethrow.
						String digits = (String) AppSuitLinker1.invoke(number, AppSuitLinker1.stringReplace, replaceArgs);
						
						DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decodeBytesTen(1651037062, -836682558, new byte[] {}, 992045251, 251579746));
						Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesNine(2059110675, new byte[] {}, 1393638454, -1637019873, 1248156885))>0 ? 1: 0];
						valueArgs[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[] {}, 142464583, 1313967988, -1977100903))>1 ? 1: 0] = digits;
						Double value = (Double) AppSuitLinker3.invoke(null, AppSuitLinker3.doubleValueOf, valueArgs);
						Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesNine(2059110675, new byte[] {}, 1393638454, -1637019873, 1248156885))>0 ? 1: 0];
						formatArgs[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[] {}, 142464583, 1313967988, -1977100903))>1 ? 1: 0] = value;
						String formatted = (String) AppSuitLinker3.invoke(decimalFormat, AppSuitLinker3.numberFormatFormat, formatArgs);
						
						int amount = (Integer) AppSuitLinker1.invoke(formatted, AppSuitLinker1.stringLength, new Object[0]);
						// only rewrite the text when the formatted length changed, to avoid re-entering this watcher
						if (amount!=lastAmount)
						{
							lastAmount = amount;
							// setText here calls this watcher again with the formatted text. That
							// call finds the length equal to lastAmount and stops, which ends the
							// recursion.
							AppSuitLinker1.invoke(amountInputs[index], AppSuitLinker1.editTextSetText, new Object[] { formatted });
							// The cursor is placed at the formatted length, which is the end of
							// the rewritten text.
							AppSuitLinker5.invoke(amountInputs[index], AppSuitLinker5.editTextSetSelection, new Object[] { amount });
						}
					}
				}
				catch(Throwable thrown)
				{
					throw rethrow(thrown);
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,	int after) {}
			@Override
			public void afterTextChanged(Editable s) {}
		};
		
	}
	
	@Override
	public void onClick(View v) 
	{
		try
		{
			// The parent's click handling runs first for every view, including the check boxes,
			// which match no case below.
			super.onClick(v);
			
			switch ((Integer) AppSuitLinker1.invoke(v, AppSuitLinker1.viewGetId, new Object[Integer.parseInt(StringDecoder.decodeBytesTwelve(1118688992, -545675581, -1004416877, 658303082, new byte[] {}))>1 ? 1: 0]))
			{
				case R.id.btn_farm_icon_setting_cancel:
					ln.popView(pageTag);
					break;

				case R.id.btn_farm_icon_setting_ok:
					if (checkInputData()==0)
					{
						// The dialog is created before the thread, and it is shown before the
						// thread starts, so the dismiss in saveRunnable's finally acts on a dialog
						// that is already showing.
						progressDialog = new ProgressDialog(ln);
						
						updateThread = new Thread(saveRunnable);
						String message = getString(Integer.parseInt(StringDecoder.decodeBytesFive(1283941379, new byte[] {}, -1022622332, -3870871))>2131689482 ? R.string.CFarmIconSetting_2: R.string.CFarmIconSetting_1);
						Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesOne(new byte[] {}, 1704530749, -536770239))>0 ? 1: 0];
						messageArgs[Integer.parseInt(StringDecoder.decodeBytesTwelve(1118688992, -545675581, -1004416877, 658303082, new byte[] {}))>1 ? 1: 0] = message;
						AppSuitLinker1.invoke(progressDialog, AppSuitLinker1.dialogSetMessage, messageArgs);
						// The progress style is 0 or 1 from a decoded comparison.
						int progressStyle = Integer.parseInt(StringDecoder.decodeBytesTwelve(1118688992, -545675581, -1004416877, 658303082, new byte[] {}))>1 ? 1: 0;
						Object[] styleArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesOne(new byte[] {}, 1704530749, -536770239))>0 ? 1: 0];
						styleArgs[Integer.parseInt(StringDecoder.decodeBytesTwelve(1118688992, -545675581, -1004416877, 658303082, new byte[] {}))>1 ? 1: 0] = progressStyle;
						AppSuitLinker4.invoke(progressDialog, AppSuitLinker4.dialogSetProgressStyle, styleArgs);
						AppSuitLinker1.invoke(progressDialog, AppSuitLinker1.dialogShow, new Object[Integer.parseInt(StringDecoder.decodeBytesTwelve(1118688992, -545675581, -1004416877, 658303082, new byte[] {}))>1 ? 1: 0]);
						AppSuitLinker3.invoke(updateThread, AppSuitLinker3.threadStart, new Object[Integer.parseInt(StringDecoder.decodeBytesTwelve(1118688992, -545675581, -1004416877, 658303082, new byte[] {}))<=1 ? 0: 1]);

						// The page closes right away without waiting for the save. The save goes
						// on in the background, and a fresh CFarmSetting replaces any existing
						// one.
						ln.popView(pageTag);
						ln.popView(CFarmSetting.TAG);
						ln.pushView(CFarmSetting.newInstance(), CFarmSetting.TAG);
					}
					else
					{
						// Each branch calls checkInputData again, re-reading every row. The first
						// branch compares the result against 0 or 1 from a decoded value, and the
						// others match 2 and 3 to the minimum-amount and use-check-box notices.
						if(checkInputData()==(Integer.parseInt(StringDecoder.decodeBytesOne(new byte[] {}, 1704530749, -536770239))<=0 ? 0: 1)) 
						{
						getHostActivity().showConfirmDialog(getString(R.string.farm_notice), getString(R.string.FarmMaxIconAmount), getString(R.string.confirm), null, null, null);
						}
						else if(checkInputData()==2) 
						{
						getHostActivity().showConfirmDialog(getString(R.string.farm_notice), getString(R.string.FarmMinIconAmount), getString(R.string.confirm), null, null, null);
						}
						else if(checkInputData()==3) 
						{
						getHostActivity().showConfirmDialog(getString(R.string.farm_notice), getString(R.string.FarmMinIconUseCheck), getString(R.string.confirm), null, null, null);
						}
					}
					break;

				default:
					break;
			}
		}
		catch(Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	@Override
	public void resDataParseComplete(int _reqType, boolean _isParsed) {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) 
	{
		try
		{
			// The layout is chosen between two layouts, and attachToRoot is set, each by a decoded
			// comparison; the three inflate arguments are layout, container and attach flag.
			int layoutId = Integer.parseInt(StringDecoder.decodeBytesSix(-614809748, -85521990, 1037332549, new byte[] {}, -1282778558))<=2131493207 ? R.layout.ui_farm_icon_setting: R.layout.ui_farm_main;
			boolean attachToRoot = Integer.parseInt(StringDecoder.decodeBytesTwelve(1118688992, -545675581, -1004416877, 658303082, new byte[] {}))>1;
			Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[] {}, 611611345, 1945890285, -821424277))<=4 ? 3: 4];
			inflateArgs[Integer.parseInt(StringDecoder.decodeBytesTwelve(1118688992, -545675581, -1004416877, 658303082, new byte[] {}))>1 ? 1: 0] = layoutId;
			inflateArgs[Integer.parseInt(StringDecoder.decodeBytesOne(new byte[] {}, 1704530749, -536770239))>0 ? 1: 0] = container;
			inflateArgs[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[] {}, -817275242, 622299160, 1889178862, 1109758490))>1 ? 2: 1] = attachToRoot;
			
			// rootView is stored before init runs so onDetach can recycle the tree later.
			init(rootView = (View) AppSuitLinker1.invoke(inflater, AppSuitLinker1.inflaterInflate, inflateArgs));
			
			return rootView;
		}
		catch(Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	@Override
	public void onDetach()
	{
		// rootView stays null if inflation failed, and then no recycling is done.
		if (rootView != null)
			RecycleUtils.recursiveRecycle(rootView);
		
		super.onDetach();
	}

	public void updateFarmIconDB(ContentValues values, Integer nId) throws Throwable
	{
		// Ids under 10 take the branch that builds the where argument as a decoded prefix followed
		// by the id. For example, 5 becomes that prefix plus "5", while 12 goes to the else branch
		// as "12".
		if ((Integer) AppSuitLinker1.invoke(nId, AppSuitLinker1.integerIntValue,
				new Object[Integer.parseInt(StringDecoder.decodeBytesTwelve(1118688992, -545675581, -1004416877, 658303082, new byte[] {}))>1 ? 1: 0])<10) {
			String table = StringDecoder.decodeBytesNine(-1755983823, new byte[] {}, 1675179707, 399395749, -773152051);
			String whereClause = StringDecoder.decodeBytesTwo(-70145778, new byte[] {}, 1833497006);
			String[] whereArgs = new String[Integer.parseInt(StringDecoder.decodeBytesOne(new byte[] {}, 1704530749, -536770239))>0 ? 1: 0];
			int whereIndex = Integer.parseInt(StringDecoder.decodeBytesTwelve(1118688992, -545675581, -1004416877, 658303082, new byte[] {}))>1 ? 1: 0;
			
			// ids below 10 are stored with a leading prefix
			StringBuilder idBuilder = new StringBuilder();
			String idPrefix = StringDecoder.decodeBytesTwelve(1118688992, -545675581, -1004416877, 658303082, new byte[] {});
			Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesOne(new byte[] {}, 1704530749, -536770239))>0 ? 1: 0];
			prefixArgs[Integer.parseInt(StringDecoder.decodeBytesTwelve(1118688992, -545675581, -1004416877, 658303082, new byte[] {}))>1 ? 1: 0] = idPrefix;
			StringBuilder prefixedBuilder = (StringBuilder) AppSuitLinker1.invoke(idBuilder, AppSuitLinker1.builderAppendString, prefixArgs);
			String idText = (String) AppSuitLinker5.invoke(nId, AppSuitLinker5.integerToString,
					new Object[Integer.parseInt(StringDecoder.decodeBytesTwelve(1118688992, -545675581, -1004416877, 658303082, new byte[] {}))>1 ? 1: 0]);
			Object[] idArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesOne(new byte[] {}, 1704530749, -536770239))>0 ? 1: 0];
			idArgs[Integer.parseInt(StringDecoder.decodeBytesTwelve(1118688992, -545675581, -1004416877, 658303082, new byte[] {}))>1 ? 1: 0] = idText;
			whereArgs[whereIndex] = (String) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke(prefixedBuilder, AppSuitLinker1.builderAppendString, idArgs),
					AppSuitLinker1.builderToString,
					new Object[Integer.parseInt(StringDecoder.decodeBytesTwelve(1118688992, -545675581, -1004416877, 658303082, new byte[] {}))>1 ? 1: 0]);
			
			Object[] updateArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThree(177927753, -186200005, new byte[] {}))>3 ? 4: 3];
			updateArgs[0] = table;
			updateArgs[1] = values;
			updateArgs[2] = whereClause;
			updateArgs[3] = whereArgs;
			// Calls update on the table with the values, the where clause and the where arguments.
			// database must already be open, which saveRunnable ensures before its loop.
			AppSuitLinker5.invoke(database, AppSuitLinker5.databaseUpdate, updateArgs);
		}
		else {
			String table = StringDecoder.decodeBytesNine(-1755983823, new byte[] {}, 1675179707, 399395749, -773152051);
			String whereClause = StringDecoder.decodeBytesTwo(-70145778, new byte[] {}, 1833497006);
			String[] whereArgs = { (String) AppSuitLinker5.invoke(nId, AppSuitLinker5.integerToString, new Object[0]) };
			AppSuitLinker5.invoke(database, AppSuitLinker5.databaseUpdate, new Object[] { table, values, whereClause, whereArgs });
		}		
	}

	/**
	 * Only a key event whose action matches 0 or 1 (decoded) and whose key is Enter hides the
	 * keyboard. The return value tells the view whether the event was consumed.
	 */
	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) 
	{
		try
		{
			if ((Integer) AppSuitLinker4.invoke(event, AppSuitLinker4.keyEventGetAction,
					new Object[Integer.parseInt(StringDecoder.decodeBytesTwelve(1118688992, -545675581, -1004416877, 658303082, new byte[] {}))>1 ? 1: 0])
					==(Integer.parseInt(StringDecoder.decodeBytesOne(new byte[] {}, 1704530749, -536770239))>0 ? 1: 0) && keyCode==KeyEvent.KEYCODE_ENTER)
			{
				// The InputMethodManager is fetched by a decoded service name and hides the
				// keyboard for this input's window with flags 0 or 1.
				InputMethodManager inputMethodManager = (InputMethodManager) ln.getSystemService(StringDecoder.decodeBytesSeven(914254974, 103548650, 455259871, new byte[] {}));
				IBinder windowToken = (IBinder) AppSuitLinker2.invoke(v, AppSuitLinker2.viewGetWindowToken,
						new Object[Integer.parseInt(StringDecoder.decodeBytesTwelve(1118688992, -545675581, -1004416877, 658303082, new byte[] {}))>1 ? 1: 0]);
				int hideFlags = Integer.parseInt(StringDecoder.decodeBytesTwelve(1118688992, -545675581, -1004416877, 658303082, new byte[] {}))>1 ? 1: 0;
				Object[] hideArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[] {}, -817275242, 622299160, 1889178862, 1109758490))>1 ? 2: 1];
				hideArgs[Integer.parseInt(StringDecoder.decodeBytesTwelve(1118688992, -545675581, -1004416877, 658303082, new byte[] {}))>1 ? 1: 0] = windowToken;
				hideArgs[Integer.parseInt(StringDecoder.decodeBytesOne(new byte[] {}, 1704530749, -536770239))>0 ? 1: 0] = hideFlags;
				AppSuitLinker2.invoke(inputMethodManager, AppSuitLinker2.inputMethodHideSoftInputFromWindow, hideArgs);
				
				return Integer.parseInt(StringDecoder.decodeBytesOne(new byte[] {}, 1704530749, -536770239))>0;
			}
			// For every other key, a decoded boolean is returned as the consumed result.
			return Integer.parseInt(StringDecoder.decodeBytesTwelve(1118688992, -545675581, -1004416877, 658303082, new byte[] {}))>1;
		}
		catch(Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// Generic casts are erased at runtime, so the cast never fails and checked throwables
		// leave unwrapped. The RuntimeException return type only lets callers write throw
		// rethrow(x), so the compiler treats that branch as ending.
		throw (T) thrown;
	}
}
