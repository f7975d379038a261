/*
 * Screen with a title bar for setting or changing the gesture password. Whether an EXTRA_TITLE
 * string was supplied decides the title, the hint and the final toast text.
 * GestureEditAlterLockListener then runs the two-step entry and reads successMessage when it
 * saves. A skip link clears the stored gesture and disables the feature for the current account.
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
import com.ixdalia.moneycomehere.base.BaseTitleBarActivity;
import com.ixdalia.moneycomehere.support.gesture.widget.GestureLockView;
import com.ixdalia.moneycomehere.util.PrefsUtil;

public class GestureEditAlterActivity extends BaseTitleBarActivity {

    @Bind(R.id.gesture_tv_edithint)
    TextView mTextHint;

    @Bind(R.id.gesture_editcontainer)
    FrameLayout mGestureContainer;

    GestureLockView gestureView;
    boolean isFirstInput = true;

    /**
     * Toast text the listener shows after a confirmed save; set once in onCreate.
     */
    String successMessage;
    String firstGesture = null;
    /**
     * Assigned only in initView from the caller's intent; null when the extra is absent.
     */
    private String extraTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gesture_edit);
        ButterKnife.bind(this);
        showLeftBack();
        // If extraTitle is still null here, the change-gesture title and message are used. An
        // example is a start from the verify listeners, whose intent carries no extras.
        if (extraTitle != null) {
            setTitleText(extraTitle);
            // With a title, the hint asks for a first gesture and the toast will report a newly
            // set one.
            mTextHint.setText(getString(R.string.gesture_first_set));
            successMessage = getString(R.string.set_gesture_success);
        } else {
            setTitleText(getString(R.string.gesture_set_hand));
            successMessage = getString(R.string.alter_gesture_success);
        }
        initGestureView();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        extraTitle = getIntent().getStringExtra(AppConstants.EXTRA_TITLE);
    }


    /**
     * Built after ButterKnife.bind in onCreate, so mGestureContainer is already set when handed to
     * setParentView.
     */
    private void initGestureView() {
        gestureView = new GestureLockView(this, false, "", new GestureEditAlterLockListener(this));
        gestureView.setParentView(mGestureContainer);
    }

    @OnClick(R.id.gesture_tv_editskip)
    public void skipGesturePasswordSetup() {
        String account = PrefsUtil.getString(this, PrefKeys.CURRENT_USER);

        PrefsUtil.remove(this, new String[]{account + PrefKeys.GESTURE_PASSWORD_SUFFIX});
        String gestureEnabledKey = account + AppConstants.PREF_GESTURE_ENABLED_SUFFIX;
        PrefsUtil.putBoolean(this, gestureEnabledKey, false);
        finish();
    }

    /**
     * Null, empty or fewer than 4 characters is invalid, e.g. "147" fails and "1478" passes.
     */
    final boolean isInvalidGesture(String gesture) {
        return TextUtils.isEmpty(gesture) || gesture.length() < 4;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
