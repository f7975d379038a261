/*
 * Checks Home's bottom tabs under Robolectric. It covers which single fragment is visible after
 * clicks, resumes and recreation, and how the Mine tab is gated by login and by a gesture for the
 * current account. It also checks where Back goes. setUp resets the static tab index and login
 * state and builds a fresh Home for each test, since statics outlive a single test.
 */
package com.ixdalia.moneycomehere.ui.home;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.RadioGroup;

import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.MoneyComeHereApplication;
import com.ixdalia.moneycomehere.PrefKeys;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.TestServer;
import com.ixdalia.moneycomehere.ui.gesture.GestureEditActivity;
import com.ixdalia.moneycomehere.ui.home.Mine.MineFragment;
import com.ixdalia.moneycomehere.ui.login.LoginActivity;
import com.ixdalia.moneycomehere.util.PrefsUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.ixdalia.moneycomehere.Screens.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private ActivityController<HomeActivity> controller;
    private HomeActivity activity;
    private RadioGroup tabs;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        AppConstants.mainTabIndex = 0;
        AppConstants.loginState = 0;
        // Another test class may leave it raised; a resume would then load the user's info.
        MoneyComeHereApplication.needRefreshUserInfo = false;
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        activity = controller.get();
        tabs = (RadioGroup) activity.findViewById(R.id.main_rg_tab);
    }

    /** The one fragment of the tabs that is added and not hidden. */
    private Fragment shown() {
        Fragment shown = null;
        // Fails the test on a second visible fragment, so any result also proves no two tabs
        // overlap. Returns null when none is visible.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isAdded() && !fragment.isHidden()) {
                assertEquals(null, shown);
                shown = fragment;
            }
        }
        return shown;
    }

    @Test
    public void tabsSwitchAndTheChosenOneIsShownOnResume() {
        assertTrue(shown() instanceof HomePageFragment);
        // Radio group child indices: 1 is Strategy, 2 is Mine, 3 is More. Each click is followed
        // by an idle so the fragment change is applied.
        tabs.getChildAt(1).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(shown() instanceof StrategyFragment);
        tabs.getChildAt(3).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(shown() instanceof MoreFragment);

        // A full stop and restart keeps the checked button and shows its fragment again.
        controller.pause().stop().restart().start().resume();
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(R.id.main_rab_more, tabs.getCheckedRadioButtonId());
        assertTrue(shown() instanceof MoreFragment);

        // Back from Home goes to the launcher and leaves Home alive.
        activity.onBackPressed();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void mineTabAsksForLoginThenForAGesture() {
        // Without a token, Mine starts login with a toast, and the visible fragment stays the home
        // page.
        tabs.getChildAt(2).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(activity.getString(R.string.login_login_first), lastToast());
        assertTrue(shown() instanceof HomePageFragment);

        PrefsUtil.putString(activity, PrefKeys.KEY_ACCESS_TOKEN, "token");
        PrefsUtil.putString(activity, PrefKeys.CURRENT_USER, "13977700001");
        // Clicking the first tab before Mine makes the Mine click a change of the checked button
        // again.
        tabs.getChildAt(0).performClick();
        tabs.getChildAt(2).performClick();
        // Logged in but with no gesture for this account, Mine starts gesture setup instead.
        assertEquals(GestureEditActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(activity.getString(R.string.set_gesture), lastToast());
        assertTrue(shown() instanceof HomePageFragment);

        // A gesture stored for this account (or gestures off) lets the tab open.
        PrefsUtil.putString(activity, "13977700001" + PrefKeys.GESTURE_PASSWORD_SUFFIX, "0124");
        tabs.getChildAt(0).performClick();
        tabs.getChildAt(2).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(shown() instanceof MineFragment);
        // The static tab index becomes 2 once Mine is shown.
        assertEquals(2, AppConstants.mainTabIndex);
    }

    @Test
    public void backingOutOfGestureSetupReturnsToTheFormerTab() {
        PrefsUtil.putString(activity, PrefKeys.KEY_ACCESS_TOKEN, "token");
        PrefsUtil.putString(activity, PrefKeys.CURRENT_USER, "13977700002");
        tabs.getChildAt(2).performClick();
        assertEquals(GestureEditActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        controller.pause().stop().restart().start().resume();
        shadowOf(activity.getMainLooper()).idle();
        // Resuming after backing out of setup, with still no gesture stored, starts nothing new
        // and falls back to the home tab.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(R.id.main_rab_home, tabs.getCheckedRadioButtonId());
        assertTrue(shown() instanceof HomePageFragment);
    }

    @Test
    public void rotationShowsOneTab() {
        tabs.getChildAt(1).performClick();
        shadowOf(activity.getMainLooper()).idle();
        // After recreation the chosen tab is still shown. The manager holds two fragments, not
        // duplicates of them.
        activity = controller.recreate().get();
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(shown() instanceof StrategyFragment);
        assertEquals(2, activity.getSupportFragmentManager().getFragments().size());
    }
}
