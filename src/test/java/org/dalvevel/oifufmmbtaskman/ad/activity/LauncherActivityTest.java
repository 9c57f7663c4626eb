/*
 * Drives LauncherActivity through startup under Robolectric. It covers the policy dialog, the
 * permission request with one retry, and skipping the dialog once first start is stored. It also
 * covers finishing early when launched from the icon over other screens, and how switch replies
 * set AD_JRTT_OFF.
 */
package org.dalvevel.oifufmmbtaskman.ad.activity;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.by.zhangying.adhelper.dialog.PermissionDialog;

import org.dalvevel.oifufmmbtaskman.R;
import org.dalvevel.oifufmmbtaskman.ad.util.AD;
import org.dalvevel.oifufmmbtaskman.ad.util.Constants;
import org.dalvevel.oifufmmbtaskman.ui.activity.GuidePagerActivity;
import org.dalvevel.oifufmmbtaskman.ui.dialog.UserPolicyDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    /**
     * Must match the activity's request in order, because assertArrayEquals compares position by
     * position.
     */
    private static final String[] PERMISSIONS = {"android.permission.READ_PHONE_STATE",
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION"};

    private static LauncherActivity start(Intent intent) {
        // setup runs create, start and resume, so any dialog or request made in those steps exists
        // when it returns.
        return Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        // Runs what the click posted to the main thread, such as the permission request that
        // follows agreeing.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void answer(LauncherActivity activity, int result) {
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // 200 is the request code the activity is expected to use.
        assertEquals(200, request.requestCode);
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);
        // All three permissions get the same result; mixed results are not tested here.
        activity.onRequestPermissionsResult(200, PERMISSIONS, new int[]{result, result, result});
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertGuideStarted(LauncherActivity activity) {
        // This is null if nothing was started, which fails with a NullPointerException rather than
        // an assertion.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GuidePagerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void agreeAndGrantLeadToGuidePage() {
        LauncherActivity activity = start(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UserPolicyDialog && dialog.isShowing());
        click(dialog, R.id.btn_agree);
        assertFalse(dialog.isShowing());
        answer(activity, PERMISSION_GRANTED);
        assertGuideStarted(activity);
    }

    @Test
    public void disagreeFinishes() {
        LauncherActivity activity = start(null);
        click(ShadowDialog.getLatestDialog(), R.id.btn_disagree);
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void storedFirstStartSkipsDialog() {
        // commit writes synchronously, so the value is stored before the activity reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean(AD.IS_FIRST_START, true).commit();
        LauncherActivity activity = start(null);
        // Robolectric resets ShadowDialog between tests, so null means this launch showed no
        // dialog.
        assertNull(ShadowDialog.getLatestDialog());
        answer(activity, PERMISSION_GRANTED);
        assertGuideStarted(activity);
    }

    @Test
    public void iconLaunchOverOtherScreensFinishes() {
        LauncherActivity activity = start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        // This is set after creation but before agreeing, so the test expects the task-root check
        // to run on agreement, not in onCreate.
        shadowOf(activity).setIsTaskRoot(false);
        click(ShadowDialog.getLatestDialog(), R.id.btn_agree);
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void denialOffersOneRetryThenGoesOn() {
        LauncherActivity activity = start(null);
        click(ShadowDialog.getLatestDialog(), R.id.btn_agree);
        PermissionsRequest first = shadowOf(activity).getLastRequestedPermission();
        // After a denial the PermissionDialog must appear, and its positive button must ask again.
        answer(activity, PERMISSION_DENIED);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog instanceof PermissionDialog && dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A different request object proves a new request was made, not that the first was left
        // over.
        assertNotSame(first, shadowOf(activity).getLastRequestedPermission());
        answer(activity, PERMISSION_DENIED);
        // The same dialog object means no second dialog followed the second denial, and the guide
        // page starts anyway.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        assertGuideStarted(activity);
    }

    @Test
    public void onlyCodeOneTurnsTheSwitchOn() {
        LauncherActivity activity = start(null);
        // The listener methods are called directly: 1 sets the flag true, a failure leaves it
        // unchanged, and 2 sets it false. That leaves the shared static field at its initial
        // value.
        activity.onOffSuccess(1);
        assertTrue(Constants.AD_JRTT_OFF);
        activity.onOffFail(-1, "timeout");
        assertTrue(Constants.AD_JRTT_OFF);
        activity.onOffSuccess(2);
        assertFalse(Constants.AD_JRTT_OFF);
    }
}
