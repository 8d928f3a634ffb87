/*
 * Shows a screen where the user picks one of up to twenty farm icons, then pushes the next deposit
 * screen with that icon's amount, name and code. onCreateView registers a back handler, inflates
 * the layout and calls init. init reads the farm index and page from the arguments, sets the
 * header image and the title bar listeners, then runs initContent_1 to fill the icon buttons.
 * initContent_1 fills the static icon arrays and selectedIndexes, which onClick later reads to map
 * a pressed button back to an icon, so the icon buttons only work after it has run. Checked
 * throwables from these steps pass through rethrow unchanged.
 */
package com.solnoren.minibank.view.kbfarm;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvivio.nfilter.util.RecycleUtils;
import com.solnoren.minibank.R;
import com.solnoren.minibank.base.activity.PCommonActivity;

import java.io.File;

import unnamed.StringDecoder;

public class CSaveDeposit extends CFarmActivity implements View.OnClickListener {
    public static final String TAG = CSaveDeposit.class.getSimpleName();

    /* Common UI*/
    public View rootView = null;
    /**
     * After initContent_1, slots 0 to k-1 hold, in ascending order, the positions of the k icons
     * whose use string matched, and every later slot is negative. Being static, it is shared by
     * all instances and holds whatever the most recent initContent_1 wrote.
     */
    public static int[] selectedIndexes ;
    public CFarmMain farmMain;

    /**
     * Parallel static arrays: one position refers to the same icon in all four, and
     * selectedIndexes values index into them.
     */
    public static String[] iconCodes;
    public static String[] iconNames;
    public static String[] iconAmounts;
    public static String[] iconUses;

    public int[] slotIndexes;

    /**
     * Stays -1 until init reads the argument; setProfileImage returns false while it is negative.
     */
    public int farmIndex = -1;

    public int selectedPage = 0;

    public String farmTitle;

    public String selectedCode;
    public String selectedName;
    public String selectedAmount;
    /**
     * Set to 0 by initContent_1 and to 1 once a choice has been handed to the next screen.
     */
    public int selectedFlag;

    public CSaveDeposit() {}

    private void init (View v) throws Throwable {
        // Bundle.getInt returns 0 for an absent key, so the argument-less newInstance() gives farm
        // 0 and page 0.
        farmIndex = getArguments().getInt(StringDecoder.decodeBytesTwo(-784850538, new byte[]{}, 1335350141));
        // The assignment inside the call stores the page both in selectedPage and in the base
        // class's current page index.
        super.setCurFarmPageIndex(selectedPage = getArguments().getInt(StringDecoder.decodeBytesEleven(1968611298, -1491026399, 1289452719, new byte[]{}, 2141689991)));
        // The title listener below reads this back through getFarmSelect when it rebuilds the main
        // view.
        activity.setFarmSelect(selectedPage);

        // header

        setTitleImage();

        // Four listeners go to setTitle in a fixed order. The second pushes a new settings view,
        // the third a new help view, and the fourth starts a page on the host activity.
        setTitle(v, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // accountNumber is parsed as a count, so a non-numeric value throws
                        // NumberFormatException out of the click handler.
                        int count = Integer.parseInt(CFarmDataManager.farmData.accountNumber);
                        // With more than one account, the apply and main views are only popped.
                        // Otherwise a fresh main view is pushed, carrying the code and index of
                        // the selected farm.
                        if (1 < count) {
                            activity.popView(CFarmApply.tag);
                            activity.popView(CFarmMain.TAG);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString(StringDecoder.decodeBytesEight(new byte[]{}, 806343130, -60291711, 377124599, 863439174), CFarmDataManager.farmData.codes[activity.getFarmSelect()]);
                            bundle.putInt(StringDecoder.decodeBytesEight(new byte[]{}, -1082522515, -425243734, 320663510, 1177809757), activity.getFarmSelect());
                            activity.popView(CFarmApply.tag);
                            activity.popView(CFarmMain.TAG);
                            activity.pushView(CFarmMain.newInstance(bundle), CFarmMain.TAG);
                        }
                    }
                },

                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.popView(CFarmSetting.TAG);
                        activity.pushView(CFarmSetting.newInstance(), CFarmSetting.TAG);
                    }
                },

                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.popView(CFarmHelp.TAG);
                        activity.pushView(CFarmHelp.newInstance(), CFarmHelp.TAG);
                    }
                },

                new View.OnClickListener () {
                    @Override
                    public void onClick(View v) {
                        getHostActivity().startPage(StringDecoder.decodeBytesThree(1078627462, -132767715, new byte[]{}), null, null, null);
                    }
                }
        );
        initContent_1();
    }




    /**
     * Fills the static icon arrays, builds the compacted selectedIndexes list and shows one button
     * per matching icon. Buttons are numbered from 1 in the same order that onClick uses.
     */
    private void initContent_1 () throws Throwable {
        selectedFlag = 0;
        farmMain = new CFarmMain();
        iconCodes = CFarmMain.getFarmIcon_Code();
        iconNames = CFarmMain.getFarmIcon_Name();
        iconAmounts = CFarmMain.getFarmIcon_Amount();
        iconUses = CFarmMain.getFarmIcon_Use();
        // Twenty slots match the twenty icon buttons that onClick handles.
        selectedIndexes = new int[20];
        int okCount = 0;
        // Every icon array must hold at least twenty entries; a shorter one throws
        // ArrayIndexOutOfBoundsException. Slot i is only written at iteration i or later, so
        // earlier matches are never overwritten.
        for (int i = 0; i < 20; i++){
            selectedIndexes[i] = Integer.parseInt(StringDecoder.decodeBytesTwo(-1643053129, new byte[]{}, 1291749934)) > -2 ? -1 : -2;
            // Matches are packed to the front. For example, if only icons 2 and 5 match, the loop
            // yields 2, 5, then negatives in every other slot.
            if(iconUses[i].contains(StringDecoder.decodeBytesEight(new byte[]{}, -529869837, -143502134, 1392980513, -185959964))){
                selectedIndexes[okCount] = i;
                okCount++;
            }
        }
        ImageView titleImage = (ImageView) this.rootView.findViewById(Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{}, -47067693, 1323058392)) > 2131297383 ? R.id.img_farm_main_title : R.id.img_export_cert_top);
        // A non-zero type number picks a drawable whose name is a fixed prefix followed by that
        // number. For type 3, the name is the prefix plus "3". A type of 0 leaves the image
        // unchanged.
        int farmIcon = Integer.parseInt(CFarmDataManager.farmData.types[farmIndex]);
        if (farmIcon != 0) {
            titleImage.setImageResource(getResources().getIdentifier(StringDecoder.decodeBytesFive(-645185178, new byte[]{}, -470970507, -1336205789) + farmIcon, StringDecoder.decodeBytesSeven(-1155621422, 126141153, -691349535, new byte[]{}), StringDecoder.decodeBytesOne(new byte[]{}, -1514668504, 671852668)));
        }
        // The raw type string is kept, and getFarmTitle turns it into the displayed farm name.
        farmTitle = CFarmDataManager.farmData.types[farmIndex];
        ((TextView)this.rootView.findViewById(R.id.txt_farm_name)).setText(this.getFarmTitle(farmTitle));
        Button[] cb = new Button[20];
        // Button resource names are numbered from 1, while the array is indexed from 0, hence
        // bcount-1.
        int bcount = 1;
        for (int i = 0; i < 20; i++) {
            // Only the leading non-negative slots pass, so i and bcount-1 stay equal. With icons 2
            // and 5 matching, button 1 shows icon 2 and button 2 shows icon 5.
            if(selectedIndexes[i] > -1){
                // The layout must define buttons whose names are this prefix followed by 1 to k,
                // for k matching icons.
                int checkButtonId = getResources().getIdentifier(StringDecoder.decodeBytesEight(new byte[]{}, 651816438, 1559075437, 2031857855, -174464318) + bcount, StringDecoder.decodeBytesOne(new byte[]{}, -1737477283, -1567506593), StringDecoder.decodeBytesOne(new byte[]{}, -1514668504, 671852668));
                cb[bcount-1] = (Button)this.rootView.findViewById(checkButtonId);
                cb[bcount-1].setVisibility(View.VISIBLE);
                cb[bcount-1].setOnClickListener(this);
                int iconCode = Integer.parseInt(iconCodes[selectedIndexes[i]]);
                cb[bcount-1].setText(iconNames[selectedIndexes[i]]);
                // The background drawable name is built from a prefix, the icon code and a suffix,
                // all looked up as a drawable in the app package.
                int imageResourceId = getResources().getIdentifier(StringDecoder.decodeBytesFour(new byte[]{}, 1421069533, 1767906023, -1370817363) + iconCode + StringDecoder.decodeBytesFive(-1149463515, new byte[]{}, -486158372, 1553127742), StringDecoder.decodeBytesSeven(-1155621422, 126141153, -691349535, new byte[]{}), StringDecoder.decodeBytesOne(new byte[]{}, -1514668504, 671852668));
                cb[bcount-1].setBackgroundResource(imageResourceId);
                bcount++;
            }
        }
    }

    /**
     * The arguments are empty, so init reads 0 for both the farm index and the page.
     */
    public static CSaveDeposit newInstance() {
        final CSaveDeposit fragment = new CSaveDeposit();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The bundle should carry the farm index and page keys that init reads.
     */
    public static CSaveDeposit newInstance(Bundle _bundle) {
        final CSaveDeposit fragment = new CSaveDeposit();
        fragment.setArguments(_bundle);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            // The base class handles its own clicks first. The switch below only maps the icon
            // buttons.
            super.onClick(v);
            switch (v.getId()) {
                // Button n reads slot n-1, which is the slot initContent_1 used when it labelled
                // button n. Pressing button 2 in the example above selects icon 5.
                case R.id.Table_Farm_Icon_BTN_1:
                    selectedAmount = iconAmounts[selectedIndexes[0]];
                    selectedName = iconNames[selectedIndexes[0]];
                    selectedCode = iconCodes[selectedIndexes[0]];
                    break;
                case R.id.Table_Farm_Icon_BTN_2:
                    selectedAmount = iconAmounts[selectedIndexes[1]];
                    selectedName = iconNames[selectedIndexes[1]];
                    selectedCode = iconCodes[selectedIndexes[1]];
                    break;
                case R.id.Table_Farm_Icon_BTN_3:
                    selectedAmount = iconAmounts[selectedIndexes[2]];
                    selectedName = iconNames[selectedIndexes[2]];
                    selectedCode = iconCodes[selectedIndexes[2]];
                    break;
                case R.id.Table_Farm_Icon_BTN_4: {
                    int index = Integer.parseInt(StringDecoder.decodeBytesSeven(-735970780, 1358488485, -911840795, new byte[]{})) <= 2 ? 2 : 3;
                    selectedAmount = iconAmounts[selectedIndexes[index]];
                    selectedName = iconNames[selectedIndexes[index]];
                    selectedCode = iconCodes[selectedIndexes[index]];
                    break;
                }
                case R.id.Table_Farm_Icon_BTN_5: {
                    int index = Integer.parseInt(StringDecoder.decodeBytesThree(1977652430, 677426656, new byte[]{})) <= 3 ? 3 : 4;
                    selectedAmount = iconAmounts[selectedIndexes[index]];
                    selectedName = iconNames[selectedIndexes[index]];
                    selectedCode = iconCodes[selectedIndexes[index]];
                    break;
                }
                case R.id.Table_Farm_Icon_BTN_6: {
                    int index = Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{}, 1411092308, -1334987469, 637664872)) > 4 ? 5 : 4;
                    selectedAmount = iconAmounts[selectedIndexes[index]];
                    selectedName = iconNames[selectedIndexes[index]];
                    selectedCode = iconCodes[selectedIndexes[index]];
                    break;
                }
                case R.id.Table_Farm_Icon_BTN_7:
                    selectedAmount = iconAmounts[selectedIndexes[6]];
                    selectedName = iconNames[selectedIndexes[6]];
                    selectedCode = iconCodes[selectedIndexes[6]];
                    break;
                case R.id.Table_Farm_Icon_BTN_8:
                    selectedAmount = iconAmounts[selectedIndexes[7]];
                    selectedName = iconNames[selectedIndexes[7]];
                    selectedCode = iconCodes[selectedIndexes[7]];
                    break;
                case R.id.Table_Farm_Icon_BTN_9:
                    selectedAmount = iconAmounts[selectedIndexes[8]];
                    selectedName = iconNames[selectedIndexes[8]];
                    selectedCode = iconCodes[selectedIndexes[8]];
                    break;
                case R.id.Table_Farm_Icon_BTN_10:
                    selectedAmount = iconAmounts[selectedIndexes[9]];
                    selectedName = iconNames[selectedIndexes[9]];
                    selectedCode = iconCodes[selectedIndexes[9]];
                    break;
                case R.id.Table_Farm_Icon_BTN_11:
                    selectedAmount = iconAmounts[selectedIndexes[10]];
                    selectedName = iconNames[selectedIndexes[10]];
                    selectedCode = iconCodes[selectedIndexes[10]];
                    break;
                case R.id.Table_Farm_Icon_BTN_12:
                    selectedAmount = iconAmounts[selectedIndexes[11]];
                    selectedName = iconNames[selectedIndexes[11]];
                    selectedCode = iconCodes[selectedIndexes[11]];
                    break;
                case R.id.Table_Farm_Icon_BTN_13:
                    selectedAmount = iconAmounts[selectedIndexes[12]];
                    selectedName = iconNames[selectedIndexes[12]];
                    selectedCode = iconCodes[selectedIndexes[12]];
                    break;
                case R.id.Table_Farm_Icon_BTN_14:
                    selectedAmount = iconAmounts[selectedIndexes[13]];
                    selectedName = iconNames[selectedIndexes[13]];
                    selectedCode = iconCodes[selectedIndexes[13]];
                    break;
                case R.id.Table_Farm_Icon_BTN_15:
                    selectedAmount = iconAmounts[selectedIndexes[14]];
                    selectedName = iconNames[selectedIndexes[14]];
                    selectedCode = iconCodes[selectedIndexes[14]];
                    break;
                case R.id.Table_Farm_Icon_BTN_16:
                    selectedAmount = iconAmounts[selectedIndexes[15]];
                    selectedName = iconNames[selectedIndexes[15]];
                    selectedCode = iconCodes[selectedIndexes[15]];
                    break;
                case R.id.Table_Farm_Icon_BTN_17:
                    selectedAmount = iconAmounts[selectedIndexes[16]];
                    selectedName = iconNames[selectedIndexes[16]];
                    selectedCode = iconCodes[selectedIndexes[16]];
                    break;
                case R.id.Table_Farm_Icon_BTN_18:
                    selectedAmount = iconAmounts[selectedIndexes[17]];
                    selectedName = iconNames[selectedIndexes[17]];
                    selectedCode = iconCodes[selectedIndexes[17]];
                    break;
                case R.id.Table_Farm_Icon_BTN_19:
                    selectedAmount = iconAmounts[selectedIndexes[18]];
                    selectedName = iconNames[selectedIndexes[18]];
                    selectedCode = iconCodes[selectedIndexes[18]];
                    break;
                case R.id.Table_Farm_Icon_BTN_20:
                    selectedAmount = iconAmounts[selectedIndexes[19]];
                    selectedName = iconNames[selectedIndexes[19]];
                    selectedCode = iconCodes[selectedIndexes[19]];
                    break;
                // Any other view returns here without opening the next screen.
                default:
                    return;
            }
            // Reached only after a case has set the amount, name and code.
            openSaveDepositSecondView();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private void openSaveDepositSecondView () throws Throwable {
        // The expression always evaluates to 1.
        selectedFlag = (1 > 0 ? 1 : 0);
        Bundle bundle = new Bundle();
        // The next screen receives the amount, name and code chosen in onClick through its
        // argument bundle.
        bundle.putString(StringDecoder.decodeBytesTwelve(1276890799, 1056432626, -665221824, -1071882372, new byte[]{}), selectedAmount);
        bundle.putString(StringDecoder.decodeBytesSeven(1906381310, 154761285, -1573817627, new byte[]{}), selectedName);
        bundle.putString(StringDecoder.decodeBytesSix(-240363800, -936290209, new byte[]{}, -684636398), selectedCode);
        activity.pushView(CSaveDepositSecond.newInstance(bundle), CSaveDepositSecond.TAG);
    }

    private void setTitleImage(){
        // The default image is used only when no profile photo could be shown.
        if (!setProfileImage()) {
            setDefaultImage();
        }
    }

    private void setDefaultImage(){
        // Uses the same type-number rule as initContent_1, but a type of 0 gets a fixed fallback
        // drawable instead of being skipped.
        int resId = Integer.parseInt(CFarmDataManager.farmData.types[farmIndex]);
        ImageView img = (ImageView) rootView.findViewById(Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{}, -47067693, 1323058392)) > 2131297383 ? R.id.img_farm_main_title : R.id.img_export_cert_top);

        if (resId != 0) {
            img.setImageResource(getResources().getIdentifier(StringDecoder.decodeBytesFive(-645185178, new byte[]{}, -470970507, -1336205789) + resId, StringDecoder.decodeBytesSeven(-1155621422, 126141153, -691349535, new byte[]{}), StringDecoder.decodeBytesOne(new byte[]{}, -1514668504, 671852668)));
        } else {
            img.setImageResource(getResources().getIdentifier(StringDecoder.decodeBytesOne(new byte[]{}, -1307545600, -1326599221), StringDecoder.decodeBytesSeven(-1155621422, 126141153, -691349535, new byte[]{}), StringDecoder.decodeBytesOne(new byte[]{}, -1514668504, 671852668)));
        }
    }

    private boolean setProfileImage (){
        // Guards against calls before farm data exists or before init has set farmIndex.
        if (CFarmDataManager.farmData == null || farmIndex < 0) {
            return false;
        }
        String farmIcon = CFarmDataManager.farmData.types[farmIndex];
        // Types containing this marker string, and empty types, never use a profile photo.
        if (farmIcon.contains(StringDecoder.decodeBytesTwo(2014390080, new byte[]{}, 1070342370))) {
            return false;
        }
        if(!(farmIcon.length() > 0)){
            return false;
        }
        String profilePhotoPath = CFarmDataManager.farmData.codes[farmIndex];
        if(profilePhotoPath == null){
            return false;
        }
        // The code is rewritten by a substring replacement before its tail is used as the file
        // name.
        String formatedPath = profilePhotoPath.replace(StringDecoder.decodeBytesFour(new byte[]{}, 473496662, -1881030210, -1765471570), StringDecoder.decodeBytesNine(2032302653, new byte[0], 612583970, -1797143183, 41084842));
        // Fewer than six characters would give a negative substring start, so those codes fall
        // back to the default image.
        if(formatedPath.length() < 6){
            return false;
        }
        // the saved photo file is named after the last six characters of the cleaned id
        String sp = String.format(StringDecoder.decodeBytesOne(new byte[]{}, 2099619049, -761678445), activity.getFilesDir(), formatedPath.substring(formatedPath.length()-6));
        // The path combines the app's files directory with the six-character tail. A 10-character
        // cleaned id contributes characters 5 to 10.
        File imgFile = new File(sp);
        ImageView img = (ImageView) rootView.findViewById(R.id.img_farm_main_title);
        if (imgFile.exists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(sp);
            // BitmapFactory.decodeFile returns null for an unreadable file, which also falls back
            // to the default image.
            if(bitmap == null){
                return false;
            }
            ((ImageView)this.rootView.findViewById(R.id.profile_photo)).setImageBitmap(bitmap);
            // With a photo shown, the title area gets the plain background.
            img.setImageResource(R.drawable.bg_farm_main_title_0);
            return true;
        }
        return false;
    }


    /**
     * Nothing is restored here; onCreateView rebuilds every field from the arguments.
     */
    @Override
    public void onRestoreState(Bundle savedInstanceState) {}


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            // The back handler pops this view. The boolean it returns comes from comparing a
            // parsed StringDecoder value with zero.
            activity.setOnBackpressListener(new PCommonActivity.OnBackpressListener() {
                @Override
                public boolean onBackPressed() {
                    activity.popView(CSaveDeposit.TAG);
                    return Integer.parseInt(StringDecoder.decodeBytesTwelve(-1353967366, -1881879714, 617743972, 1829218821, new byte[]{})) > 0;
                }
            });
            // rootView must be assigned before init, because init and every helper look their
            // views up through it.
            rootView = inflater.inflate(Integer.parseInt(StringDecoder.decodeBytesNine(-1232370350, new byte[]{}, -948323279, -539120305, -1243521806)) <= 2131493220 ? R.layout.ui_savedeposit_1 : R.layout.ui_savedeposit_2, container, false);
            this.init(rootView);
        } catch (Throwable e) {
            throw rethrow(e);
        }
        return rootView;
    }


    @Override
    public void onDetach() {
        // rootView is null if onCreateView never ran. The views are recycled before the base class
        // detaches.
        if(rootView != null){
            RecycleUtils.recursiveRecycle(rootView);
        }
        super.onDetach();
    }


    /**
     * Responses need no handling on this screen.
     */
    @Override
    public void resDataParseComplete(int _reqType, boolean _isParsed) {}

    @Override
    public void onFarmMenuClickListener(View v) {
        try {
            super.onFarmMenuClickListener(v);
            // Only the default branch exists, so every menu click beyond the base class's handling
            // returns immediately.
            switch (v.getId()) {
                default:
                    return;
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Builds an intent carrying the given subject and content as extras, plus a third extra, and
     * lets the user choose the app that handles it.
     */
    public void goSendEmail(String subject, String content){

        Intent email = new Intent(StringDecoder.decodeBytesFour(new byte[]{}, -2103155471, -1722413988, 1204033966));
        email.addCategory(StringDecoder.decodeBytesFour(new byte[]{}, 1903798976, -227000358, -1533374848));
        email.setType(StringDecoder.decodeBytesTwelve(-170707094, 641237608, -1124305913, -499275394, new byte[]{}));
        email.putExtra(StringDecoder.decodeBytesEleven(-1302251274, 1464513360, 459002471, new byte[]{}, -320104256), subject);
        email.putExtra(StringDecoder.decodeBytesEleven(-1281729273, -943202149, -1914038470, new byte[]{}, 1770532917), content);
        email.putExtra(StringDecoder.decodeBytesSeven(1006011582, 778521908, -791735013, new byte[]{}), StringDecoder.decodeBytesNine(2032302653, new byte[0], 612583970, -1797143183, 41084842));

        String alertTitle = getString(R.string.CSaveDeposit_9);
        // The chooser is titled with a string resource, so the user picks the handling app each
        // time.
        Intent selector = Intent.createChooser(email, alertTitle);
        startActivity(selector);
    }

    // rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so no check happens at runtime. The RuntimeException
        // return type lets callers write "throw rethrow(e)" and satisfies definite-return rules.
        throw (T) thrown;
    }
}
