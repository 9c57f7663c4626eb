/*
 * Launch screen that puts a policy dialog and runtime permissions ahead of reading two remote ad
 * switches and showing an opening ad before GuidePagerActivity. It works as a chain of callbacks.
 * initData leads, directly or after the dialog, to a permission request or straight to requestOFF,
 * and the permission result also ends in requestOFF whether or not anything was granted. With this
 * activity as listener, onOffSuccess/onOffFail call requestTencentOFF, whose callbacks call
 * skipToGuidePagerActivity. The switch results are kept in the static Constants.AD_JRTT_OFF and
 * Constants.AD_Tencent_OFF, which ADHelper.init reads.
 */
package org.dalvevel.oifufmmbtaskman.ad.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.by.zhangying.adhelper.ADHelper;
import com.by.zhangying.adhelper.dialog.PermissionDialog;
import com.by.zhangying.adhelper.https.ADRequestManager;
import com.by.zhangying.adhelper.https.listener.OnOFFListener;
import com.by.zhangying.adhelper.https.listener.OnTencentOFFListener;

import org.dalvevel.oifufmmbtaskman.R;
import org.dalvevel.oifufmmbtaskman.ad.base.base.BaseActivity;
import org.dalvevel.oifufmmbtaskman.ad.util.AD;
import org.dalvevel.oifufmmbtaskman.ad.util.Constants;
import org.dalvevel.oifufmmbtaskman.ad.util.SharedPreUtils;
import org.dalvevel.oifufmmbtaskman.ui.activity.GuidePagerActivity;
import org.dalvevel.oifufmmbtaskman.ui.dialog.UserPolicyDialog;

/**
 * <p>启动页Activity
 */
public class LauncherActivity extends BaseActivity implements OnOFFListener, OnTencentOFFListener{

    //广告服务的应用标识
    private static final String AD_APP_KEY = "YOUR_AD_APP_KEY";

    //需要申请的权限
    private final String[] PERMISSIONS = {"android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.ACCESS_FINE_LOCATION"};

    //权限申请状态码
    private final int PERMISSION_CODE = 200;
    //是否首次申请权限
    private boolean isFirst = true;

    @Override
    protected int getContentId() {
        return R.layout.activity_launch;
    }

    @Override
    protected void initStatusBar() {
        // requestWindowFeature only works before content is added, so this hook must run before
        // the layout is set; the flag hides the status bar for a full-screen launch.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A stored false, or no stored value, shows the policy dialog first and defers the rest of
        // the flow to its displayAd callback. A stored true skips the dialog.
        boolean isFirstStart = SharedPreUtils.getInstance().getBoolean(AD.IS_FIRST_START, false);
        if (!isFirstStart) {
            new UserPolicyDialog(this, new UserPolicyDialog
                    .OnDialogDismissListener() {
                @Override
                public void displayAd() {
                    // When this activity is started again from the launcher icon while the app
                    // already has a task, it finishes at once instead of running a second launch
                    // flow.
                    if (!isTaskRoot()) {
                        Intent intent = getIntent();
                        String action = intent.getAction();
                        if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                            finish();
                            return;
                        }
                    }
                    // Runtime permission requests exist only from API 23; older versions grant at
                    // install time, so the flow goes straight to the switch request.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        //申请权限
                        requestPermissions(PERMISSIONS, PERMISSION_CODE);
                    } else {
                        ADRequestManager.getInstance().requestOFF(LauncherActivity.this, AD_APP_KEY);
                    }
                }
            }).show();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //申请权限
                requestPermissions(PERMISSIONS, PERMISSION_CODE);
            } else {
                ADRequestManager.getInstance().requestOFF(LauncherActivity.this, AD_APP_KEY);
            }
        }
    }

    /**
     * <p>权限结果返回
     *
     * @param requestCode  请求码
     * @param permissions  权限
     * @param grantResults 权限结果集合
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        switch (requestCode) {
            case PERMISSION_CODE:
                boolean[] shouldShowRequestPermissionRationale = new boolean[permissions.length];
                for (int i = 0; i < permissions.length; i++) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        shouldShowRequestPermissionRationale[i] =
                                shouldShowRequestPermissionRationale(permissions[i]);
                    }
                }

                onRequestPermissionsResult(permissions, grantResults, shouldShowRequestPermissionRationale);
                break;
        }
    }

    /**
     * <p>
     *
     * @param permissions                       权限
     * @param grantResults                      权限结果集合
     * @param shouldShowRequestPermissionRation
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(String[] permissions, int[] grantResults,
                                           boolean[] shouldShowRequestPermissionRation) {

        // Counts granted entries, e.g. three permissions with two granted gives 2, not equal to 3,
        // so the retry path runs. An empty result array, as delivered when the request is
        // cancelled, counts as all granted and continues.
        int grantedCount = 0;
        for (int index = 0, len = permissions.length; index < len; index++) {
            if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                grantedCount++;
            }
        }
        if (grantedCount == permissions.length) {
            ADRequestManager.getInstance().requestOFF(LauncherActivity.this, AD_APP_KEY);
        } else {
            // The explanation dialog is offered once. Retrying clears isFirst and asks again, so a
            // second refusal goes straight to requestOFF, and cancelling also continues.
            if (isFirst) {
                new PermissionDialog(LauncherActivity.this, new PermissionDialog
                        .OnClickListener() {
                    @RequiresApi(api = Build.VERSION_CODES.M)
                    @Override
                    public void onClick() {
                        isFirst = false;
                        //申请权限
                        requestPermissions(PERMISSIONS, PERMISSION_CODE);
                    }

                    @Override
                    public void onCancel() {
                        ADRequestManager.getInstance().requestOFF(LauncherActivity.this, AD_APP_KEY);
                    }
                }).show();
            } else {
                ADRequestManager.getInstance().requestOFF(LauncherActivity.this, AD_APP_KEY);
            }
        }
    }

    /**
     * <p>获取可不可以广告的回调
     *
     * @param isShow
     */
    @Override
    public void onOffSuccess(int isShow) {

        Log.e("kd", "code = " + isShow);
        // Only 1 turns the switch on; any other code turns it off. The Tencent switch is requested
        // only after this answer, so the two requests run in sequence.
        if (isShow == 1) {
            Constants.AD_JRTT_OFF = true;
        } else {
            Constants.AD_JRTT_OFF = false;
        }
        ADRequestManager.getInstance().requestTencentOFF(this, AD_APP_KEY);
    }

    @Override
    public void onOffFail(int code, String message) {
        // On failure the stored switch keeps whatever value it already had, and the chain still
        // moves on to the Tencent request.
        Log.e("kd", "onOffFail = " + message);
        ADRequestManager.getInstance().requestTencentOFF(this, AD_APP_KEY);
    }

    /**
     * Both switches must be settled before this runs, because ADHelper.init reads them along with
     * the show order and ID from Constants.
     */
    private void skipToGuidePagerActivity() {
        ADHelper.init(this, Constants.AD_JRTT_OFF,
                Constants.AD_Tencent_OFF, Constants.AD_SHOW_ORDER, Constants.getID());
        // The guide screen opens only from the ad's completion callback; finishing afterwards
        // removes this screen from the back stack.
        ADHelper.createPageFactory(this).showCoopenAD(this, () -> {
            startActivity(new Intent(LauncherActivity.this, GuidePagerActivity.class));
            finish();
        });

    }

    @Override
    public void onTencentOffSuccess(int isShow) {
        Log.e("kd", "Tencetcode = " + isShow);
        // Same rule as onOffSuccess: only 1 enables the Tencent switch.
        if (isShow == 1) {
            Constants.AD_Tencent_OFF = true;
        } else {
            Constants.AD_Tencent_OFF = false;
        }
        skipToGuidePagerActivity();
    }

    @Override
    public void onTencentOffFail(int code, String message) {
        // A failed request leaves AD_Tencent_OFF unchanged but still continues to the ad and guide
        // screen, so a failure here does not stop the launch.
        Log.e("kd", "onTencentOffFail = " + code);
        skipToGuidePagerActivity();
    }

}
