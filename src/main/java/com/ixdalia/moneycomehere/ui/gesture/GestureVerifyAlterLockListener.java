/*
 * Reacts to the result of checking a drawing against the stored gesture on
 * GestureVerifyAlterActivity. Success either opens GestureEditAlterActivity, when EXTRA_RESET_HAND
 * is true, or just closes the screen. Each error spends one of the activity's remainingTries and,
 * once none are left, clears the gesture and opens login. onGestureInput is empty.
 */
package com.ixdalia.moneycomehere.ui.gesture;

import android.content.Intent;
import android.text.Html;

import com.ixdalia.moneycomehere.PrefKeys;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.support.gesture.widget.GestureDrawView;
import com.ixdalia.moneycomehere.ui.login.LoginActivity;
import com.ixdalia.moneycomehere.ui.securitySetting.SecuritySettingActivity;
import com.ixdalia.moneycomehere.util.PrefsUtil;

class GestureVerifyAlterLockListener implements GestureDrawView.GestureLockCallback {
    final GestureVerifyAlterActivity activity;

    GestureVerifyAlterLockListener(GestureVerifyAlterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGestureInput(String gesture) {

    }

    @Override
    public void onGestureSuccess() {
        // The flag defaults to false, so an intent without it only closes this screen. The edit
        // screen is started with no extras, so it shows its change-gesture title.
        if (activity.getIntent().getBooleanExtra(SecuritySettingActivity.EXTRA_RESET_HAND, false)) {
            activity.startActivity(new Intent(activity, GestureEditAlterActivity.class));
        } else {
            activity.gestureView.showResultDelayed(0L);
        }
        // finish() runs in both branches, so the verify screen never stays on the back stack after
        // a success.
        activity.finish();
    }

    @Override
    public void onGestureError() {
        activity.gestureView.showResultDelayed(1300L);
        // Trace from 5: errors one to four show 4, 3, 2 and 1 remaining, and the fifth reaches 0
        // and takes the branch below.
        --activity.remainingTries;
        // 次数用完后清除手势密码，要求重新登录
        if (activity.remainingTries <= 0) {
            String account = PrefsUtil.getString(activity, PrefKeys.CURRENT_USER);
            PrefsUtil.remove(activity, new String[]{account + PrefKeys.GESTURE_PASSWORD_SUFFIX});
            activity.startActivity(new Intent(activity, LoginActivity.class));
            activity.finish();
        } else {
            // The remaining count is inserted with String.format before the text is parsed as
            // HTML.
            activity.mTextHint.setText(Html.fromHtml(String.format(activity.getString(R.string.gesture_error_decode), activity.remainingTries)));
        }
    }
}
