/*
 * Screen without a title bar for setting a gesture password for the first time. onCreate inflates
 * the layout, binds the views, then hands a GestureLockView to GestureEditLockListener. That
 * listener runs the two-step entry through the package-visible fields isFirstInput, firstGesture,
 * mTextHint and gestureView. The skip link instead drops any stored gesture and turns the feature
 * off for the current account.
 */
package com.ixdalia.moneycomehere.ui.gesture;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.PrefKeys;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.base.BaseActivity;
import com.ixdalia.moneycomehere.support.gesture.widget.GestureLockView;
import com.ixdalia.moneycomehere.util.PrefsUtil;

public class GestureEditActivity extends BaseActivity {

    @Bind(R.id.gesture_tv_edithint)
    TextView mTextHint;
    @Bind(R.id.gesture_tv_editskip)
    TextView mTextSkip;

    @Bind(R.id.gesture_editcontainer)
    FrameLayout mGestureContainer;

    GestureLockView gestureView;
    /**
     * True while waiting for the first drawing, false while waiting for the confirming one; only
     * GestureEditLockListener changes it.
     */
    boolean isFirstInput = true;

    String firstGesture = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gesture_edit_notitle);
        ButterKnife.bind(this);
        // ButterKnife.bind has to run first so that mGestureContainer is set when initGestureView
        // passes it to setParentView.
        initGestureView();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        getIntent().getStringExtra(AppConstants.EXTRA_TITLE);
    }


    private void initGestureView() {
        gestureView = new GestureLockView(this, false, "", new GestureEditLockListener(this));
        gestureView.setParentView(mGestureContainer);
    }

    @OnClick(R.id.gesture_tv_editskip)
    public void skipGesturePasswordSetup() {
        // Both keys are the current user name from prefs plus a suffix. Only this account's
        // gesture is removed and its enabled flag set to false before the screen closes.
        String account = PrefsUtil.getString(this, PrefKeys.CURRENT_USER);

        PrefsUtil.remove(this, new String[]{account + PrefKeys.GESTURE_PASSWORD_SUFFIX});
        String gestureEnabledKey = account + AppConstants.PREF_GESTURE_ENABLED_SUFFIX;
        PrefsUtil.putBoolean(this, gestureEnabledKey, false);
        finish();
    }

    /**
     * TextUtils.isEmpty catches null and "", so length() is never called on null; "123" is
     * rejected and "1234" accepted.
     */
    boolean isInvalidGesture(String gesture) {
        return TextUtils.isEmpty(gesture) || gesture.length() < 4;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
