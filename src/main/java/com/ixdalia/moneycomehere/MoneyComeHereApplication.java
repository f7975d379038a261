package com.ixdalia.moneycomehere;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.StringRes;

import com.ixdalia.moneycomehere.util.ToastUtils;
import com.ixdalia.moneycomehere.view.DialogView;

/**
 * The application: it gives the app-wide context, the one shared loading dialog, short messages
 * and the foreground state that the gesture check in BaseActivity reads.
 */
public class MoneyComeHereApplication extends Application {

    private static MoneyComeHereApplication instance;

    /**
     * Raised when the user's data must be loaded again (set after a registration or a loan
     * application); cleared by the loaders once a reload has succeeded.
     */
    public static boolean needRefreshUserInfo;

    /**
     * Set by UpdateService once the downloaded update has been handed to the installer.
     */
    public static boolean updateFinished;

    /**
     * False until an activity has been resumed, and again once the app has gone to the background.
     */
    private boolean foreground;

    private Dialog loadingDialog;

    public static MoneyComeHereApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public boolean isForeground() {
        return foreground;
    }

    public void setForeground(boolean foreground) {
        this.foreground = foreground;
    }

    /**
     * Shows the loading dialog over the given activity with the message, replacing one that is
     * still shown.
     */
    public void showLoadingDialog(Context context, String message) {
        dismissLoadingDialog();
        loadingDialog = DialogView.creatRequestDialog(context, message);
        loadingDialog.show();
    }

    public void showLoadingDialog(Context context, @StringRes int messageId) {
        showLoadingDialog(context, context.getString(messageId));
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public void showMessage(String message) {
        ToastUtils.showToast(this, message, false);
    }

    public void showToast(@StringRes int resId) {
        ToastUtils.showToast(this, resId, false);
    }
}
