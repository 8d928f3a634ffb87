package com.evvatec.android.sdk.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvatec.android.sdk.base.model.FakeAppResultStatus;
import com.evvatec.android.sdk.base.model.fake_app.FakeAppResult;
import com.evvatec.android.sdk.base.model.remote_app.RemoteAppResult;
import com.evvatec.android.sdk.ui.base.fake_app.DangerReportDialog;
import com.evvatec.android.sdk.ui.base.fake_app.DangerReportDialogDismissListener;
import com.evvatec.android.sdk.ui.base.remote_app.RemoteAppReportDialog;
import com.evvatec.android.sdk.ui.kb.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The danger-app and remote-app report dialogs, for apps installed in Robolectric's package manager. */
@RunWith(RobolectricTestRunner.class)
public class FakeFinderSupportUtilTest {
    private FragmentActivity activity;
    private FragmentManager fm;
    private final List<String> told = new ArrayList<>();
    private List<FakeAppResult> remaining;

    private final DangerReportDialogDismissListener listener = new DangerReportDialogDismissListener() {
        @Override
        public void onDismiss(boolean isIgnoreToday, List<FakeAppResult> remainDangerAppList) {
            told.add("dismiss " + isIgnoreToday);
            remaining = remainDangerAppList;
        }

        @Override
        public void onEmptyDangerApp() {
            told.add("empty");
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fm = activity.getSupportFragmentManager();
        DangerReportDialog.Companion.isShowing().set(false);
        RemoteAppReportDialog.Companion.isShowing().set(false);
        FakeFinderSupportUtil.initialize(activity);
        for (String app : Arrays.asList("alpha", "beta", "gamma", "delta")) install("com.example." + app, app);
    }

    private void install(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(activity.getPackageManager()).installPackage(info);
        shadowOf(activity.getPackageManager()).setApplicationIcon(packageName, new ColorDrawable(Color.GRAY));
    }

    private static FakeAppResult result(String app, FakeAppResultStatus status) {
        return new FakeAppResult("com.example." + app, "R-" + app, status);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The package ids that the shown dialog's rows display. */
    private static List<String> rows(DialogFragment dialog) {
        RecyclerView list = dialog.requireView().findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            ids.add(((TextView) list.getChildAt(i).findViewById(R.id.package_id)).getText().toString());
        }
        return ids;
    }

    private DialogFragment shownDialog() {
        assertEquals(1, fm.getFragments().size());
        return (DialogFragment) fm.getFragments().get(0);
    }

    @Test
    public void dangerDialogShowsOnlyDangerAppsUpToItsLimitAndTellsTheListenerOnConfirm() {
        FakeFinderSupportUtil.showDangerReportDialog(fm, Arrays.asList(
                result("alpha", FakeAppResultStatus.DANGER),
                result("beta", FakeAppResultStatus.SAFE),
                result("gamma", FakeAppResultStatus.DANGER),
                result("delta", FakeAppResultStatus.DANGER)), 2, listener);
        idle();

        DialogFragment dialog = shownDialog();
        assertEquals(Arrays.asList("com.example.alpha", "com.example.gamma"), rows(dialog));

        // A second report while this one is up shows nothing.
        FakeFinderSupportUtil.showDangerReportDialog(fm, Collections.singletonList(
                result("delta", FakeAppResultStatus.DANGER)), listener);
        idle();
        assertEquals(1, fm.getFragments().size());

        dialog.requireView().findViewById(R.id.btn_confirm).performClick();
        AlertDialog proceed = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(proceed);
        proceed.findViewById(R.id.btn_confirm).performClick();
        idle();

        assertEquals(Collections.singletonList("dismiss false"), told);
        assertEquals(Arrays.asList(result("alpha", FakeAppResultStatus.DANGER),
                result("gamma", FakeAppResultStatus.DANGER)), remaining);
        assertTrue(fm.getFragments().isEmpty());
        assertFalse(DangerReportDialog.Companion.isShowing().get());
    }

    @Test
    public void aDangerAppRemovedBeforeTheReportIsLeftOutOfIt() {
        FakeFinderSupportUtil.showDangerReportDialog(fm, Arrays.asList(
                result("gone", FakeAppResultStatus.DANGER),
                result("alpha", FakeAppResultStatus.DANGER)), listener);
        idle();

        assertEquals(Collections.singletonList("com.example.alpha"), rows(shownDialog()));
    }

    @Test
    public void uninstallingTheLastDangerAppClosesTheDialogWithNoneLeft() {
        FakeFinderSupportUtil.showDangerReportDialog(fm, Collections.singletonList(
                result("alpha", FakeAppResultStatus.DANGER)), listener);
        idle();
        DialogFragment dialog = shownDialog();
        RecyclerView list = dialog.requireView().findViewById(R.id.recycler_view);
        rows(dialog);

        list.getChildAt(0).performClick();
        idle();
        Intent uninstall = shadowOf((Activity) activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, uninstall.getAction());
        assertEquals("package:com.example.alpha", uninstall.getDataString());

        shadowOf(activity.getPackageManager()).deletePackage("com.example.alpha");
        shadowOf((Activity) activity).receiveResult(uninstall, Activity.RESULT_OK, null);
        idle();

        assertEquals(Collections.singletonList("dismiss false"), told);
        assertTrue(remaining.isEmpty());
        assertTrue(fm.getFragments().isEmpty());
    }

    @Test
    public void withoutDangerAppsNoDialogIsShownAndTheListenerIsToldSo() {
        FakeFinderSupportUtil.showDangerReportDialog(fm, Collections.singletonList(
                result("beta", FakeAppResultStatus.SAFE)), listener);
        idle();

        assertEquals(Collections.singletonList("empty"), told);
        assertTrue(fm.getFragments().isEmpty());
    }

    @Test
    public void remoteDialogListsTheFoundAppsAndCanShowAgainOnceDismissed() {
        List<RemoteAppResult> found = Arrays.asList(
                new RemoteAppResult("com.example.beta", "com.android.vending", 3L, "1.2"),
                new RemoteAppResult("com.example.delta", null, 7L, "2.0"),
                new RemoteAppResult("com.example.gone", null, 1L, "1.0"));
        DangerReportDialog.Companion.isShowing().set(true);

        FakeFinderSupportUtil.showRemoteAppReportDialog(fm, found);
        idle();
        DialogFragment dialog = shownDialog();
        // an app that is no longer installed is still listed, under the default icon
        assertEquals(Arrays.asList("com.example.beta", "com.example.delta", "com.example.gone"), rows(dialog));

        dialog.dismiss();
        idle();
        assertTrue(DangerReportDialog.Companion.isShowing().get());
        FakeFinderSupportUtil.showRemoteAppReportDialog(fm, found.subList(0, 1));
        idle();
        assertEquals(Collections.singletonList("com.example.beta"), rows(shownDialog()));
    }
}
