/*
 * Common base for screens. onCreate runs the subclass hooks in a fixed order and registers the
 * activity with AppManager. onDestroy unregisters it and dismisses the shared dialogs. A
 * foreground flag kept on the application object links onStop and onResume. onStop clears the flag
 * when the process leaves the foreground or the screen goes off. The next onResume then sees the
 * cleared flag, asks for the gesture password if one is set and enabled, optionally reloads user
 * info, and sets the flag again.
 */
package com.ixdalia.moneycomehere.base;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.MoneyComeHereApplication;
import com.ixdalia.moneycomehere.PrefKeys;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.ui.gesture.GestureVerifyActivity;
import com.ixdalia.moneycomehere.util.AppManager;
import com.ixdalia.moneycomehere.util.PrefsUtil;
import com.ixdalia.moneycomehere.util.UserInfoLoader;
import com.ixdalia.moneycomehere.view.CustomToastDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public abstract class BaseActivity extends AppCompatActivity {
    private final String className;

    /**
     * Set only after initPresenter, initView and initData have run, so it is still null inside
     * those hooks.
     */
    public MoneyComeHereApplication application;

    public BaseActivity() {
        className = getClass().getSimpleName();
    }

    /**
     * Creates the presenters; runs first in onCreate, before the subclass's own code.
     */
    protected void initPresenter() {
    }

    protected void initView() {
    }

    protected abstract void initData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The hooks run in this order and before application is assigned, so initView can rely on
        // presenters and initData can rely on views.
        initPresenter();
        initView();
        initData();

        application = MoneyComeHereApplication.getInstance();

        // Registered here and removed in onDestroy, so AppManager holds each live BaseActivity
        // once.
        AppManager.getInstance().addActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // 从后台回到前台时校验手势密码
        if (!MoneyComeHereApplication.getInstance().isForeground()) {
            // The gesture password and its enabled flag are stored under keys built from the
            // current user's number plus a suffix, so each user has separate settings.
            String num = PrefsUtil.getString(this, PrefKeys.CURRENT_USER);
            String gesture = PrefsUtil.getString(this, num + PrefKeys.GESTURE_PASSWORD_SUFFIX);
            // Defaults to true, so a user with a stored gesture but no saved flag is still asked
            // to verify.
            boolean needVerify = PrefsUtil.getBoolean(this, num + AppConstants.PREF_GESTURE_ENABLED_SUFFIX, true);

            // Both conditions are needed: an empty stored gesture means none was set, and the flag
            // lets the user turn verification off.
            if (!TextUtils.isEmpty(gesture) && needVerify) {
                startActivity(new Intent(this, GestureVerifyActivity.class));
            }
            // The refresh happens only on a return from the background, not on every resume.
            if (MoneyComeHereApplication.needRefreshUserInfo) {
                new UserInfoLoader(this).load();
            }
        }

        // Set after the check so that moving between activities within the app does not trigger
        // verification again.
        MoneyComeHereApplication.getInstance().setForeground(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        final PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        // Going to the background is detected in two ways: the screen turning off, or the process
        // no longer being the foreground importance.
        boolean isScreenOn = pm.isScreenOn();

        // Clearing the flag here is what makes the next onResume run the gesture check.
        if (!isAppForeground() || !isScreenOn) {
            //app 进入后台
            MoneyComeHereApplication.getInstance().setForeground(false);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The loading dialog and the toast dialog are shared singletons, so they are dismissed
        // here to keep them from outliving this activity.
        MoneyComeHereApplication.getInstance().dismissLoadingDialog();
        AppManager.getInstance().removeActivity(this);
        CustomToastDialog.getInstance().dismiss();
    }

    @Override
    public void onBackPressed() {
        // Calls finish directly instead of the default back handling.
        finish();
    }

    private boolean isAppForeground() {
        ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();
        // A null process list is treated as background.
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null)
            return false;

        // Only the entry whose process name equals this app's package name counts, and only at
        // IMPORTANCE_FOREGROUND.
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    public void showLoading() {
        MoneyComeHereApplication.getInstance().showLoadingDialog(this, getString(R.string.request_loading));
    }

    public void dismissLoading() {
        MoneyComeHereApplication.getInstance().dismissLoadingDialog();
    }

    /**
     * Returns true when context is null or there is no active network, so callers can assume the
     * worst when information is missing.
     */
    public static boolean isNetworkUnavailable(Context context) {
        if (context != null) {
            ConnectivityManager con = (ConnectivityManager) context.getSystemService(
                    Context.CONNECTIVITY_SERVICE);
            // An active network is still reported unavailable when isAvailable returns false.
            NetworkInfo networkInfo = con.getActiveNetworkInfo();
            if (networkInfo != null) {
                return ! networkInfo.isAvailable();
            }
        }
        return true;
    }
}
