/*
 * Lets the user choose one of the farm accounts in CFarmDataManager.farmData and attach, replace
 * or reset a profile picture for it. On creation, getFarmAccntInfo collects the farmData indexes
 * of accounts with a usable product name, and initRes wires the buttons and shows the first such
 * account. A picture comes from a gallery-style activity (request 49), then goes through a second
 * activity (request 50) that writes its output to imageUri, and is held in memory as
 * selectedBitmap. farmProfileSave then either writes that bitmap as a PNG under the account's file
 * name in private storage or deletes the stored file when the reset flag is set. Either way, it
 * returns to the settings view.
 */
package com.solnoren.minibank.view.kbfarm;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvivio.nfilter.util.RecycleUtils;
import com.solnoren.minibank.R;
import com.solnoren.minibank.base.activity.PCommonActivity;
import com.solnoren.minibank.view.FarmMainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.StringDecoder;

public class CFarmProfileSetting extends CFarmActivity implements View.OnClickListener
{
    /**
     * Inflated layout. findViewById lookups use it, and onDetach recycles it.
     */
    public View rootView;

    /**
     * Scratch file in the external storage root that the second activity writes its output to. It
     * is read and deleted on request 50.
     */
    public Uri imageUri;
    /**
     * Picture waiting to be saved. It is cleared whenever another account is selected, so a
     * picture picked for one account is never saved under another.
     */
    public Bitmap selectedBitmap;

    public String imageFileName;

    public ImageView profileImageView;
    public ImageView titleProfileImage;

    public Button accountButton;
    /**
     * Maps each position in the account dialog to an index into farmData's arrays. For example, if
     * only entries 0 and 2 pass the filter, it holds {0, 2}.
     */
    public int accountIndexes[];
    /**
     * farmData index of the account that is currently shown; farmProfileSave uses it to build the
     * file name.
     */
    public int selectedAccountIndex = 0;
    public int curFarmIndex = 0;
    /**
     * Count of accounts that pass the product-name filter; it sets the length of accountIndexes.
     */
    public int validAccountCount = 0;

    public int accountStatus = 0;

    public TextView accountNameView;
    public String farmTitle;

    public String selectedAccountNumber = StringDecoder.decode(new byte[]{}, 301479114, 1756870967, 1274001910, 268877271);

    public static final String TAG = "CFarmProfileSetting";

    /**
     * Builds the screen with an empty arguments bundle.
     */
    public static CFarmProfileSetting newInstance()
    {
        CFarmProfileSetting fragment = new CFarmProfileSetting();
        Bundle bundle = new Bundle();

        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Builds the screen with the caller's bundle as its arguments.
     */
    public static CFarmProfileSetting newInstance(Bundle _bundle)
    {
        CFarmProfileSetting fragment = new CFarmProfileSetting();

        fragment.setArguments(_bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Reads the farm selected in the host activity, stores it and passes it to the base class.
        // This must run before initRes, which uses curFarmIndex to look up the farm type for the
        // title.
        super.setCurFarmPageIndex(curFarmIndex = mainActivity.getFarmSelect());

        // the layout is chosen by an encoded build value
        int layoutId = Integer.parseInt(StringDecoder.decode(-410706894, -53185712, new byte[]{})) <= 2131493214
                ? R.layout.ui_farm_profile_setting : R.layout.ui_farm_send_facebook;

        rootView = inflater.inflate(layoutId, container, false);

        initRes();

        mainActivity.setOnBackpressListener(new PCommonActivity.OnBackpressListener() {
            @Override
            public boolean onBackpress() {

                // Back press removes only this view from the host's stack.
                mainActivity.popView(TAG);

                return Integer.parseInt(StringDecoder.decode(851703743, -1111825524, -604244819, -186781118, new byte[]{27})) > 0;
            }
        });

        setTitle(rootView, new View.OnClickListener() {
            public void onClick(View v) {
                // accountNumber is parsed as the number of entries in farmData; a non-numeric
                // value throws NumberFormatException.
                int accntCount = Integer.parseInt(CFarmDataManager.farmData.accountNumber);

                // With more than one account, the apply and main views are popped and whatever
                // lies below is shown. With a single account, a fresh main view is pushed for the
                // farm selected in the host.
                if(1 < accntCount)
                {
                    CFarmProfileSetting.this.mainActivity.popView(CFarmApply.tag);
                    CFarmProfileSetting.this.mainActivity.popView(CFarmMain.TAG);
                }
                else {
                    Bundle bundle = new Bundle();
                    // The new main view receives the selected farm's code and its index as
                    // arguments.
                    bundle.putString(StringDecoder.decode(new byte[]{}, 434936439, -1213456638, 1631275877, -1799132275), CFarmDataManager.farmData.codes[CFarmProfileSetting.this.mainActivity.getFarmSelect()]);
                    bundle.putInt(StringDecoder.decode(new byte[]{}, 308837712, -566266393, 1257898959), CFarmProfileSetting.this.mainActivity.getFarmSelect());

                    CFarmProfileSetting.this.mainActivity.popView(CFarmApply.tag);
                    CFarmProfileSetting.this.mainActivity.popView(CFarmMain.TAG);
                    CFarmProfileSetting.this.mainActivity.pushView(CFarmMain.newInstance(bundle), CFarmMain.TAG);
                }
            }
        }, new View.OnClickListener(){
            public void onClick(View v) {

                // The existing settings view is popped before a new one is pushed, so at most one
                // stays on the stack under this tag.
                mainActivity.popView(CFarmSetting.TAG);
                mainActivity.pushView(CFarmSetting.newInstance(), CFarmSetting.TAG);
            }
        }, new View.OnClickListener(){
            public void onClick(View v) {

                // The help view is replaced the same way as the settings view.
                mainActivity.popView(CFarmHelp.TAG);
                mainActivity.pushView(CFarmHelp.newInstance(), CFarmHelp.TAG);
            }
        }, new View.OnClickListener(){
            public void onClick(View v) {

                ((FarmMainActivity)getHostActivity()).goProduct();
            }
        });

        return rootView;
    }

    private void initRes()
    {
        // Must run first, because the button text below reads accountIndexes[0]. With no valid
        // account, that read throws ArrayIndexOutOfBoundsException.
        getFarmAccntInfo();

        // the button id is chosen by an encoded build value
        int buttonId = Integer.parseInt(StringDecoder.decode(2128609962, new byte[]{}, 823603083, 972939389, -1448047147)) > 2131296582
                ? R.id.btn_farm_profile_setting_account : R.id.btn_farm_name_setting_ok;

        accountButton = (Button)rootView.findViewById(buttonId);

        accountButton.setOnClickListener(this);
        accountButton.setText(CFarmDataManager.farmData.codes[accountIndexes[0]]);

        int resId = Integer.parseInt(StringDecoder.decode(1922721161, -1487616906, new byte[]{}, 463334412)) > 2131296833
                ? R.id.confirm_profile_send : R.id.confirm_facebook_send;

        ((Button)rootView.findViewById(resId)).setOnClickListener(this);
        ((Button)rootView.findViewById(R.id.cancel_profile_send)).setOnClickListener(this);

        ((Button)rootView.findViewById(R.id.farm_pf_img_attach)).setOnClickListener(this);
        ((Button)rootView.findViewById(R.id.farm_pf_img_initialization)).setOnClickListener(this);

        profileImageView = (ImageView)rootView.findViewById(R.id.imageView);
        titleProfileImage = (ImageView)rootView.findViewById(R.id.farm_main_title_profile);

        farmTitle = getFarmTitle(CFarmDataManager.farmData.types[curFarmIndex]);

        accountNameView = (TextView)rootView.findViewById(R.id.txt_farm_profile_setting_accountName);

        accountNameView.setText(farmTitle);

        // The scratch file name is built from two decoded pieces around the fixed number 1310.
        String fileName = StringDecoder.decode(1893713231, 338731297, new byte[]{}, 106281279)+String.valueOf(1310)+StringDecoder.decode(519093882, 2118668986, new byte[]{});

        File file = new File(Environment.getExternalStorageDirectory(), fileName);
        imageUri = Uri.fromFile(file);

        // Shows the first valid account, including its stored picture if there is one.
        selectedAccnt(0);
    }

    @Override
    public void onClick(View v) {

        // The base class handles its own clicks first; the switch then handles this screen's
        // buttons.
        super.onClick(v);

        switch (v.getId()) {

            case R.id.btn_farm_profile_setting_account : {

                dlgFarmAccountList();
                break;
            }

            case R.id.confirm_profile_send : {

                farmProfileSave();
                break;
            }

            case R.id.cancel_profile_send : {

                // Cancel returns to settings without saving anything, so the stored picture file
                // is left as it was.
                mainActivity.popView(CFarmSetting.TAG);
                mainActivity.pushView(CFarmSetting.newInstance(), CFarmSetting.TAG);

                break;
            }

            case R.id.farm_pf_img_attach : {

                doTakeAlbumAction();
                break;
            }

            case R.id.farm_pf_img_initialization : {

                // Reset only switches the views and sets the flag; the stored file is deleted
                // later, by farmProfileSave.
                profileInitialized = farmProfileInitialization(true);
                break;
            }
        }
    }

    /**
     * Set when the user has asked to reset the picture. Selecting another account or picking a new
     * picture clears it, and farmProfileSave then deletes the account's stored file.
     */
    public boolean profileInitialized;

    /**
     * With true, hides the custom picture, shows the title image and returns true. With false,
     * changes no view and returns false. Callers store the result in profileInitialized to set or
     * clear the flag.
     */
    private boolean farmProfileInitialization(boolean init)
    {
        if(init == true) {
            titleProfileImage.setVisibility(View.VISIBLE);
            profileImageView.setVisibility(View.GONE);

            return true;
        }

        return false;
    }

    /**
     * Starts a picker activity for a content type and waits for request code 49 in
     * onActivityResult.
     */
    private void doTakeAlbumAction() {

        Intent intent = new Intent(StringDecoder.decode(1738476435, -372567916, -1133847263, new byte[]{}, 467388985));
        intent.setType(StringDecoder.decode(-22123108, -1100006585, new byte[]{}, -1304957153));

        ((PCommonActivity)getActivity()).startActivityForResult(intent, 49);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // the expected result code is an encoded value
        if(resultCode != (Integer.parseInt(StringDecoder.decode(-691496105, -793226977, new byte[]{}, 342708695, 1944372842)) > -2 ? -1 : -2)) {
            return;
        }

        // Request 48 is handled like 49, though only 49 is started here. Both feed the picked item
        // into a second activity, whose result comes back as request 50.
        switch (requestCode) {

            case 48 :
            case 49 : {

                Intent intent = new Intent(StringDecoder.decode(-1978715672, new byte[]{}, -2106739464, -1606969051, 1087455357));
                // data.getData() is the item the picker returned, and it is passed on with the
                // same type string used by the picker.
                intent.setDataAndType(data.getData(), StringDecoder.decode(-22123108, -1100006585, new byte[]{}, -1304957153));
                // The first four extras are the values 100, 100, 1 and 1, followed by two flags
                // and the PNG format name. All of them are read by the receiving activity.
                intent.putExtra(StringDecoder.decode(485846322, -199585782, -590935794, new byte[]{}), 100);
                intent.putExtra(StringDecoder.decode(-1216159326, 786783247, new byte[]{}, -740746685, -591811826), 100);
                intent.putExtra(StringDecoder.decode(new byte[]{}, -1388101071, -1851337361, -32280361), 1);
                intent.putExtra(StringDecoder.decode(1233546168, -926527014, new byte[]{}), 1);
                intent.putExtra(StringDecoder.decode(-355758681, -1817610561, new byte[]{}, 1693809915), true);
                intent.putExtra(StringDecoder.decode(new byte[]{}, 2078534683, 1354435315, -1874818586), false);
                intent.putExtra(StringDecoder.decode(new byte[]{}, 640713145, -1964542309), Bitmap.CompressFormat.PNG.toString());

                // Tells the second activity to write its output to the scratch file, so request 50
                // can read it from there.
                intent.putExtra(StringDecoder.decode(-1161804239, 648177941, new byte[]{}, 202414039), imageUri);

                ((PCommonActivity)getActivity()).startActivityForResult(intent, 50);
                break;
            }

            case 50 : {

                try{
                    // BitmapFactory.decodeFile returns null for a missing or unreadable file
                    // rather than throwing, so selectedBitmap may be null here. In that case
                    // farmProfileSave writes nothing.
                    selectedBitmap = BitmapFactory.decodeFile(imageUri.getPath());
                    // A newly picked picture cancels any pending reset.
                    profileInitialized = farmProfileInitialization(false);

                    profileImageView.setImageBitmap(selectedBitmap);
                    profileImageView.setVisibility(View.VISIBLE);
                    titleProfileImage.setVisibility(View.VISIBLE);
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }

                // The bitmap is already held in memory, so the scratch file is deleted. This runs
                // even if decoding threw.
                File selectedFile = new File(imageUri.getPath());

                if(selectedFile.exists()) {

                    selectedFile.delete();
                }

                break;
            }
        }
    }

    public void dlgFarmAccountList() {

        // Items are built with the same filter as accountIndexes, so dialog position k corresponds
        // to accountIndexes[k].
        CharSequence items[] = settingFarmAccount();

        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
        builder.setItems(items, new DialogInterface.OnClickListener() {

            // 리스트 선택시 이벤트 처리
            @Override
            public void onClick(DialogInterface dialog, int item) {

                // The dialog position is passed as is; selectedAccnt turns it into a farmData
                // index.
                selectedAccnt(item);
            }
        }).show();
    }

    private void selectedAccnt(int item)
    {
        // Any picture or reset left over from the previous account is dropped.
        selectedBitmap = null;
        profileInitialized = farmProfileInitialization(false);

        // Converts the dialog position to a farmData index. With accountIndexes {0, 2}, item 1
        // selects farmData entry 2.
        selectedAccountIndex = accountIndexes[item];

        accountButton.setText(CFarmDataManager.farmData.codes[accountIndexes[item]]);

        selectedAccountNumber = CFarmDataManager.farmData.productNames[accountIndexes[item]];
        String status = CFarmDataManager.farmData.statuses[accountIndexes[item]];

        // Status is 1 for one specific decoded value and 2 for everything else.
        if (status.equals(StringDecoder.decode(-176827982, -1303936101, 1110273132, new byte[]{}, -566921438))) {
            accountStatus = 1;
        }
        else {
            accountStatus = 2;
        }

        // This stores the dialog position, not the farmData index held in selectedAccountIndex.
        curFarmIndex = item;

        farmTitle = getFarmTitle(CFarmDataManager.farmData.types[accountIndexes[item]]);

        int resId = Integer.parseInt(StringDecoder.decode(-611287112, new byte[]{}, -765895391, -758430558)) <= 2131298402
                ? R.id.txt_farm_profile_setting_accountName : R.id.txtv_ca;

        accountNameView = (TextView)rootView.findViewById(resId);
        accountNameView.setText(farmTitle);

        String farmName = CFarmDataManager.farmData.codes[accountIndexes[item]].replace(
                StringDecoder.decode(1791517485, new byte[]{}, -453373914, -95266022),
                StringDecoder.decode(1074365036, new byte[0], 1862205646));

        // Keeps the last six characters of the code after the replacement. For example, a
        // 10-character result keeps characters 4 to 9. A result shorter than six characters throws
        // StringIndexOutOfBoundsException.
        farmName = farmName.substring(farmName.length()-6);

        imageFileName = farmName+StringDecoder.decode(519093882, 2118668986, new byte[]{});

        // farmProfileSave builds the same file name, so this is where a saved picture is looked
        // for.
        String imageFilePath = mainActivity.getFilesDir()+StringDecoder.decode(1514400626, 1612141633, new byte[]{})+imageFileName;

        File file = new File(imageFilePath);

        boolean exist = file.isFile();

        // If the account has a stored picture, it is shown; otherwise only the title image is
        // visible.
        if(exist)
        {
            Bitmap bitmap = BitmapFactory.decodeFile(imageFilePath);

            profileImageView.setImageBitmap(bitmap);
            profileImageView.setVisibility(View.VISIBLE);
            titleProfileImage.setVisibility(View.VISIBLE);
        }
        else
        {
            profileImageView.setVisibility(View.GONE);
            titleProfileImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Makes two passes over the first accountNumber entries, one to size the array and one to fill
     * it with the codes of accounts that have a usable product name.
     */
    private CharSequence[] settingFarmAccount()
    {
        CharSequence items[];

        int accntCount = Integer.parseInt(CFarmDataManager.farmData.accountNumber);

        int count = 0;

        for(int i = 0; i < accntCount; i++)
        {
            // An entry counts only if its product name differs from the same decoded value used to
            // initialise selectedAccountNumber and is not empty.
            if (!CFarmDataManager.farmData.productNames[i].equals(StringDecoder.decode(new byte[]{}, 301479114, 1756870967, 1274001910, 268877271)) &&
                    CFarmDataManager.farmData.productNames[i].length() > 0)
            {
                count++;
            }
        }

        items = new CharSequence[count];

        int index = 0;

        for(int i = 0; i < accntCount; i++)
        {
            if (!CFarmDataManager.farmData.productNames[i].equals(StringDecoder.decode(new byte[]{}, 301479114, 1756870967, 1274001910, 268877271)) &&
                    CFarmDataManager.farmData.productNames[i].length() > 0)
            {
                items[index] = CFarmDataManager.farmData.codes[i];
                index++;
            }
        }

        return items;
    }

    /**
     * Fills accountIndexes with the same two-pass filter as settingFarmAccount, so the two stay
     * aligned. validAccountCount is added to rather than reset, so it relies on this running once
     * per instance.
     */
    private void getFarmAccntInfo()
    {
        int accntCount = Integer.parseInt(CFarmDataManager.farmData.accountNumber);

        for(int i = 0; i < accntCount; i++)
        {
            if (!CFarmDataManager.farmData.productNames[i].equals(StringDecoder.decode(new byte[]{}, 301479114, 1756870967, 1274001910, 268877271)) &&
                    CFarmDataManager.farmData.productNames[i].length() > 0)
            {
                validAccountCount++;
            }
        }

        accountIndexes = new int[validAccountCount];

        int index = 0;

        for(int i = 0; i < accntCount; i++)
        {
            if (!CFarmDataManager.farmData.productNames[i].equals(StringDecoder.decode(new byte[]{}, 301479114, 1756870967, 1274001910, 268877271)) &&
                    CFarmDataManager.farmData.productNames[i].length() > 0)
            {
                accountIndexes[index] = i;
                index++;
            }
        }
    }

    /**
     * Derives the file name from selectedAccountIndex in the same way as selectedAccnt.
     */
    private void farmProfileSave() {

        String farmName = CFarmDataManager.farmData.codes[selectedAccountIndex].replace(
                StringDecoder.decode(1791517485, new byte[]{}, -453373914, -95266022),
                StringDecoder.decode(1074365036, new byte[0], 1862205646));

        farmName = farmName.substring(farmName.length()-6);

        imageFileName = farmName+StringDecoder.decode(519093882, 2118668986, new byte[]{});

        String imageFilePath = mainActivity.getFilesDir()+StringDecoder.decode(1514400626, 1612141633, new byte[]{})+imageFileName;

        File file = new File(imageFilePath);

        // If the reset flag is set, the stored file is deleted. Otherwise, the file is only
        // replaced when a new picture is held. When neither applies, the stored picture is left
        // untouched.
        if (profileInitialized) {
            if (file.isFile()) {
                file.delete();
            }
        }
        else
        {
            if (selectedBitmap != null)
            {
                FileOutputStream fileOutput = null;

                try
                {
                    // openFileOutput writes into the app's private files directory, replacing any
                    // existing file. The PNG is written at quality 100.
                    fileOutput = mainActivity.openFileOutput(imageFileName, Context.MODE_PRIVATE);
                    selectedBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutput);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

                // The stream is closed outside the first try, so it is still closed when compress
                // throws.
                if (fileOutput != null) {

                    try {
                        fileOutput.close();
                    }
                    catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // After saving or deleting, the screen is swapped for a new settings view.
        mainActivity.popView(TAG);
        mainActivity.pushView(CFarmSetting.newInstance(), CFarmSetting.TAG);
    }

    /**
     * Bundles received from other screens are ignored here.
     */
    @Override
    public void onReceiveBundle(Bundle bundle)
    {

    }

    /**
     * Response-parse callbacks are ignored, because this screen makes no requests.
     */
    @Override
    public void resDataParseComplete(int _reqType, boolean _isParsed)
    {

    }

    @Override
    public void onDetach() {
        // Releases the inflated view tree's resources before the base class detaches.
        if (rootView != null) {
            RecycleUtils.recursiveRecycle(rootView);
        }
        super.onDetach();
    }

}
