/*
 * Gesture check shown under a title bar with a back control, using its own layout. The view setup,
 * the five-attempt limit, the home-screen back behaviour and the forgot-password reset match
 * GestureVerifyActivity. Results come to GestureVerifyAlterLockListener, which reads gestureView,
 * mTextHint and remainingTries from here. Depending on EXTRA_RESET_HAND in the starting intent, it
 * may open GestureEditAlterActivity.
 */
package com.ixdalia.moneycomehere.ui.gesture;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixdalia.moneycomehere.PrefKeys;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.base.BaseTitleBarActivity;
import com.ixdalia.moneycomehere.support.gesture.widget.GestureLockView;
import com.ixdalia.moneycomehere.ui.login.LoginActivity;
import com.ixdalia.moneycomehere.util.PrefsUtil;

public class GestureVerifyAlterActivity extends BaseTitleBarActivity {

    @Bind(R.id.gesture_verifycontainer)
    FrameLayout mGestureContainer;

    @Bind(R.id.gesture_tv_verifyhint)
    TextView mTextHint;

    GestureLockView gestureView;

    /**
     * Shared attempt counter that GestureVerifyAlterLockListener lowers per failed check; at 0 the
     * stored gesture is cleared and login opens.
     */
    int remainingTries = 5;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gesture_verify_alter);

        ButterKnife.bind(this);
        showLeftBack();
        // The title is fixed here, unlike GestureEditAlterActivity, which picks it from an extra.
        setTitleText(getString(R.string.gesture_set_hand));
        // Runs after bind so that mGestureContainer is available to setParentView.
        initGestureView();
    }

    private void initGestureView() {

        String account = PrefsUtil.getString(this, PrefKeys.CURRENT_USER);
        // Reads the gesture stored under the current user name plus the password suffix, as
        // written by the edit listeners.
        String gesture = PrefsUtil.getString(this, account + PrefKeys.GESTURE_PASSWORD_SUFFIX);
        gestureView = new GestureLockView(this, true, gesture, new GestureVerifyAlterLockListener(this));
        gestureView.setParentView(mGestureContainer);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
    }

    // 按返回键时回到桌面，不跳过手势验证
    @Override
    public void onBackPressed() {
        Intent i = new Intent(Intent.ACTION_MAIN);
        // super.onBackPressed is skipped, so the back control's hardware equivalent leaves this
        // screen in place and only brings up the home screen.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addCategory(Intent.CATEGORY_HOME);
        startActivity(i);
    }

    @OnClick(R.id.gesture_forgot_handpassword)
    public void forgotGesturePassWord() {
        // Clears only the gesture key for the current account, then opens login and closes this
        // screen.
        PrefsUtil.remove(this, new String[]{PrefsUtil.getString(this, PrefKeys.CURRENT_USER) + PrefKeys.GESTURE_PASSWORD_SUFFIX});
        startActivity(new Intent(this, LoginActivity.class));
        this.finish();
    }
}
