/*
 * Runs the app's main screen: a radio group of tabs whose checked button decides which of four
 * fragments is shown in one container, plus a consult sheet that MoreFragment opens and the back
 * key closes. onCreate builds the fragment list and reuses any instances the fragment manager
 * restored under index tags. It then checks the tab stored in the shared
 * AppConstants.mainTabIndex, and onPostResume shows that tab again. Every check change goes
 * through showFragment. For the mine tab, showFragment first asks canOpenMineTab, which may open
 * the login or gesture setup screen instead.
 */
package com.ixdalia.moneycomehere.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.common.collect.Lists;
import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.PrefKeys;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.base.BaseActivity;
import com.ixdalia.moneycomehere.base.BaseFragment;
import com.ixdalia.moneycomehere.ui.gesture.GestureEditActivity;
import com.ixdalia.moneycomehere.ui.home.Mine.MineFragment;
import com.ixdalia.moneycomehere.ui.login.LoginActivity;
import com.ixdalia.moneycomehere.util.AppManager;
import com.ixdalia.moneycomehere.util.PrefsUtil;
import com.ixdalia.moneycomehere.util.ToastUtils;
import com.ixdalia.moneycomehere.view.HomeTabRadioButton;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;

public class HomeActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {


    @Bind(R.id.main_rg_tab)
    RadioGroup mRgTab;
    @Bind(R.id.more_relative_background)
    RelativeLayout moreRelaviceBackground;
    @Bind(R.id.more_linear_consult)
    LinearLayout moreLinearConsult;
    @Bind(R.id.more_view)
    View mView;
    @Bind(R.id.more_view_buttom)
    View mViewButtom;
    @Bind(R.id.more_tv_cancel)
    TextView moreTvCancel;
    @Bind(R.id.more_tv_call)
    TextView moreTvCall;
    /**
     * Indexed like the radio group's children: showFragment pairs child i with fragments.get(i),
     * so the group may hold no more children than the four entries added in onCreate.
     */
    private ArrayList<BaseFragment> fragments;
    private FragmentManager fragmentManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        setContentView(R.layout.activity_home);
        // Must follow setContentView, since the binder looks the ids up in the layout just
        // inflated.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // The order here is the tab order, and each index doubles as the fragment's tag when
        // showFragment adds it.
        fragments = Lists.newArrayList(HomePageFragment.newInstance(), StrategyFragment.newInstance(),
                MineFragment.newInstance(),MoreFragment.newInstance());
        fragmentManager = getSupportFragmentManager();
        // After a recreation the manager has restored the fragments added before, tagged with
        // their index; those take the new instances' places, so no second copy is added.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment restored = fragmentManager.findFragmentByTag(String.valueOf(i));
            if (restored != null) {
                fragments.set(i, (BaseFragment) restored);
            }
        }
        // Set before the stored tab is checked below, so that setChecked reaches onCheckedChanged
        // and shows the fragment; if that button is already checked, no change fires, and
        // onPostResume shows it anyway.
        mRgTab.setOnCheckedChangeListener(this);
        ((HomeTabRadioButton) mRgTab.getChildAt(AppConstants.mainTabIndex)).setChecked(true);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Re-shows the remembered tab on every resume, so a tab changed elsewhere through
        // AppConstants.mainTabIndex takes effect when returning here.
        RadioButton radioButton = (RadioButton) mRgTab.getChildAt(AppConstants.mainTabIndex);
        // If setChecked on the next line changes the checked button, onCheckedChanged calls
        // showFragment again with the same id, which only repeats the show and hide calls.
        showFragment(radioButton.getId());
        radioButton.setChecked(true);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The group's checked button has already moved when this runs, even when showFragment
        // declines the mine tab and leaves the previous fragment on screen.
        showFragment(checkedId);
    }

    /**
     * Shows the fragment whose tab id matches checkedId and hides all others, one transaction per
     * fragment. The mine tab is shown only when canOpenMineTab allows it; otherwise nothing
     * changes here.
     */
    private synchronized void showFragment(int checkedId) {
        // Example: with mine checked and no stored token, canOpenMineTab opens LoginActivity and
        // returns false, so the loop is skipped and no fragment is shown or hidden.
        if (checkedId != R.id.main_rab_mine || canOpenMineTab()) {
            for (int i = 0; i < mRgTab.getChildCount(); i++) {
                Fragment fragment = fragments.get(i);
                if (mRgTab.getChildAt(i).getId() == checkedId) {
                    // Remembered so onCreate and onPostResume come back to this tab.
                    AppConstants.mainTabIndex = i;
                    // isAdded keeps a fragment from being added to the container a second time.
                    if (fragment.isAdded()) {
                        fragmentManager.beginTransaction().show(fragment).commit();
                    } else {
                        // The tag is what onCreate looks up after recreation; the strategy tab at
                        // index 1, for instance, is added under tag "1".
                        fragmentManager.beginTransaction().add(R.id.fragment_container, fragment, String.valueOf(i)).show(fragment).commit();
                    }
                } else {
                    fragmentManager.beginTransaction().hide(fragment).commit();
                }
            }
        }
    }

    /**
     * The gate for the mine tab: it needs a stored token and either a
     * gesture password or gestures switched off for this user.
     */
    private boolean canOpenMineTab() {
        // No stored token: the user is told to log in and sent to LoginActivity, and false keeps
        // the mine fragment hidden.
        if (TextUtils.isEmpty(PrefsUtil.getString(this, PrefKeys.KEY_ACCESS_TOKEN))) {
            ToastUtils.showToast(this, R.string.login_login_first, true);
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            return false;
        } else {
            // Gesture settings are stored per user: the current user id is prepended to each key
            // suffix.
            String userId = PrefsUtil.getString(this, PrefKeys.CURRENT_USER);
            String gesturePassword = PrefsUtil.getString(this, userId + PrefKeys.GESTURE_PASSWORD_SUFFIX);
            // The switch defaults to true, so a user with no stored setting counts as having
            // gestures on.
            boolean isGestureOn = PrefsUtil.getBoolean(this, userId + AppConstants.PREF_GESTURE_ENABLED_SUFFIX, true);
            if (!TextUtils.isEmpty(gesturePassword) || !isGestureOn) {
                // Set only once the tab may open: a user sent to set a gesture who backs out stays
                // on the former tab, and a resume does not send them there again.
                AppConstants.mainTabIndex = 2;
                return true;
            }
            // Reached only with a token, gestures on and no stored gesture password; the user is
            // sent to set one.
            ToastUtils.showToast(this, R.string.set_gesture, true);
            Intent intent = new Intent(this, GestureEditActivity.class);
            startActivity(intent);
            return false;
        }
    }
    @Override
    public void onBackPressed() {
        // The consult sheet belongs to this layout but is opened by MoreFragment; these steps
        // repeat MoreFragment.hideConsult on the activity's own bound fields.
        if (moreRelaviceBackground.getVisibility() == View.VISIBLE) {
            // The mask and both buttons are disabled first, and showConsult enables them again.
            mView.setEnabled(false);
            moreTvCall.setEnabled(false);
            moreTvCancel.setEnabled(false);
            Animation anim_alpha_out = AnimationUtils.loadAnimation(this, R.anim.backgound_alpha_out);
            Animation anim_slide_down_out = AnimationUtils.loadAnimation(this, R.anim.slide_down_out);
            moreLinearConsult.setVisibility(View.INVISIBLE);
            moreLinearConsult.startAnimation(anim_slide_down_out);
            moreRelaviceBackground.setVisibility(View.INVISIBLE);
            moreRelaviceBackground.startAnimation(anim_alpha_out);
            mView.setVisibility(View.INVISIBLE);
            mView.startAnimation(anim_alpha_out);
            mViewButtom.setVisibility(View.INVISIBLE);
            mViewButtom.startAnimation(anim_alpha_out);
        } else {
            // With no sheet showing, back launches the launcher's home screen instead of
            // finishing, so this task and its fragments stay as they are.
            Intent i = new Intent(Intent.ACTION_MAIN);
            i.addCategory(Intent.CATEGORY_HOME);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result on to UMShareAPI, so share flows the library starts from this
        // activity receive their outcomes.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the seven view fields; the event bus registration from onCreate is dropped on the
        // next line.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

}
