/*
 * Drives first-time gesture entry on GestureEditActivity. onGestureInput validates each drawing
 * and keeps the first valid one in the activity's firstGesture, clearing isFirstInput. A matching
 * second drawing is saved for the current account, the feature is enabled and the screen closes. A
 * mismatch restarts the pair. The success and error callbacks are empty.
 */
package com.ixdalia.moneycomehere.ui.gesture;

import android.text.Html;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.PrefKeys;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.support.gesture.widget.GestureDrawView;
import com.ixdalia.moneycomehere.util.PrefsUtil;
import com.ixdalia.moneycomehere.util.ToastUtils;

class GestureEditLockListener implements GestureDrawView.GestureLockCallback {

    final GestureEditActivity activity;

    GestureEditLockListener(GestureEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGestureInput(String gesture) {

        /**
         * 录入手势：
         *    1）手势为空或长度不足4位时，提示不合法并清空
         *    2）第一次输入时保存手势，提示再次输入
         *    3）第二次输入与第一次一致时，保存手势密码并结束；
         *       不一致时抖动提示，1.3秒后清空，重新从第一次输入开始
         */
        if (activity.isInvalidGesture(gesture)) {
            // Invalid input touches neither isFirstInput nor firstGesture, so the user stays on
            // the current step.
            activity.mTextHint.setText(Html.fromHtml(activity.getString(R.string.gesture_error_handhint)));
            activity.gestureView.showResultDelayed(0L);
        } else if (activity.isFirstInput) {
            activity.firstGesture = gesture;
            activity.gestureView.showResultDelayed(0L);
            activity.mTextHint.setText(activity.getString(R.string.gesture_input_again));
            activity.isFirstInput = false;
        } else if (gesture.equals(activity.firstGesture)) {
            activity.gestureView.showResultDelayed(0L);

            String account = PrefsUtil.getString(activity, PrefKeys.CURRENT_USER);

            // Keys are the current user name plus a suffix, the same ones the verify screens read.
            PrefsUtil.putString(activity, account + PrefKeys.GESTURE_PASSWORD_SUFFIX, gesture);
            PrefsUtil.putBoolean(activity, account + AppConstants.PREF_GESTURE_ENABLED_SUFFIX, true);
            // Unlike the alter flow, the toast here always uses the set-success string.
            ToastUtils.showToast(activity, R.string.set_gesture_success, true);
            // The shared static status is set to 2 here, before the screen finishes; the alter
            // listener does not touch it.
            AppConstants.GESTURE_STATUS = 2;
            activity.finish();
        } else {
            // Example: "1235" followed by "1236" lands here. The next valid drawing then becomes a
            // new first entry and overwrites firstGesture.
            activity.isFirstInput=true;

            activity.mTextHint.setText(Html.fromHtml(activity.getString(R.string.gesture_inconformity_handhint)));
            Animation anim = AnimationUtils.loadAnimation(activity, R.anim.shake);
            activity.mTextHint.startAnimation(anim);
            activity.gestureView.showResultDelayed(1300L);
        }
    }

    @Override
    public void onGestureSuccess() {

    }

    @Override
    public void onGestureError() {

    }

}
