/*
 * Robolectric tests drive the login screen against TestServer. They cover a successful login, the
 * order of the local checks, server refusal, offline handling and the exit paths. setUp resets the
 * static tab index and the user-info refresh flag, registers the test account once, and builds a
 * fresh LoginActivity. The login helper fills phone and password and presses the button through
 * Screens.click. Results are read from toasts, started intents, stored preferences and the static
 * login state.
 */
package com.ixdalia.moneycomehere.ui.login;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.MoneyComeHereApplication;
import com.ixdalia.moneycomehere.PrefKeys;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.TestServer;
import com.ixdalia.moneycomehere.ui.gesture.GestureEditActivity;
import com.ixdalia.moneycomehere.ui.home.HomeActivity;
import com.ixdalia.moneycomehere.util.PrefsUtil;
import com.ixdalia.moneycomehere.util.UserInfoLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.ixdalia.moneycomehere.Screens.click;
import static com.ixdalia.moneycomehere.Screens.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private static final String PHONE = "13955100001";
    /**
     * This flag is static because JUnit makes a new instance for each test, and the account must
     * be registered on the server only once per run.
     */
    private static boolean registered;

    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        AppConstants.mainTabIndex = 0;
        MoneyComeHereApplication.needRefreshUserInfo = false;
        if (!registered) {
            TestServer.register("login01", PHONE, "abc123");
            registered = true;
        }
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void login(String phone, String password) {
        activity.mEditTextLogin.setText(phone);
        activity.mEditTextWord.setText(password);
        click(activity.mButton);
    }

    @Test
    public void loginStoresSessionThenOpensGestureSetupOrCloses() throws Exception {
        // The Mine tab, with no token stored, opens login.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // With no token stored, pressing the Mine tab starts LoginActivity. That intent is then
        // used to build the screen under test.
        click(home.findViewById(R.id.main_rab_mine));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        login(PHONE, "abc123");
        // Login completes asynchronously, so await polls until the screen finishes.
        assertTrue(TestServer.await(activity::isFinishing));
        assertEquals(GestureEditActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // After a login, loginState holds 2 and the phone, nickname and a non-empty token are all
        // saved in preferences.
        assertEquals(2, AppConstants.loginState);
        assertEquals(PHONE, PrefsUtil.getString(activity, PrefKeys.CURRENT_USER));
        assertEquals("login01", PrefsUtil.getString(activity, AppConstants.PREF_NICKNAME));
        assertFalse(PrefsUtil.getString(activity, PrefKeys.KEY_ACCESS_TOKEN).isEmpty());
        // The next request carries the token: a call that needs the session succeeds.
        MoneyComeHereApplication.needRefreshUserInfo = true;
        // The flag dropping back to false shows that an authenticated request carrying the stored
        // token completed.
        new UserInfoLoader(activity).load();
        assertTrue(TestServer.await(() -> !MoneyComeHereApplication.needRefreshUserInfo));

        // With a gesture stored for this account, login just closes.
        PrefsUtil.putString(activity, PHONE + PrefKeys.GESTURE_PASSWORD_SUFFIX, "12369");
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The new screen prefills the phone saved by the previous login.
        assertEquals(PHONE, activity.mEditTextLogin.getText().toString());
        login(PHONE, "abc123");
        assertTrue(TestServer.await(activity::isFinishing));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void checksInOrderThenShowsServerRefusal() throws Exception {
        // Each of these checks fails locally and shows its toast at once: empty phone, empty
        // password, a 10-digit phone, then a 2-character password.
        login("", "");
        assertEquals(activity.getString(R.string.forget_input_phone), lastToast());
        login(PHONE, "");
        assertEquals(activity.getString(R.string.forget_input_password), lastToast());
        login("1395510000", "ab");
        assertEquals(activity.getString(R.string.forget_input_wrong), lastToast());
        login(PHONE, "ab");
        assertEquals(activity.getString(R.string.error_password_format), lastToast());

        login(PHONE, "wrong999");
        // The server's refusal text is shown as a toast, the screen stays open and no token is
        // stored.
        assertTrue(TestServer.await(() -> "手机号或密码错误".equals(lastToast())));
        assertFalse(activity.isFinishing());
        assertEquals("", PrefsUtil.getString(activity, PrefKeys.KEY_ACCESS_TOKEN));

        // Offline: the message, and nothing is sent (the right password would have logged in).
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        login(PHONE, "abc123");
        assertEquals(activity.getString(R.string.neworkerror), lastToast());
        // Sleeping and then idling give any request time to come back. The screen still being open
        // shows the right password was never sent.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void exitButtonAndBackLeaveTheApp() {
        Robolectric.buildActivity(LoginActivity.class).setup();
        // The exit button finishes the screen and resets loginState to 0.
        click(activity.findViewById(R.id.imageButton));
        assertTrue(activity.isFinishing());
        assertEquals(0, AppConstants.loginState);

        LoginActivity other = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // loginState is set to 2 first so that the reset done by back is observable.
        AppConstants.loginState = 2;
        other.onBackPressed();
        assertTrue(other.isFinishing());
        assertEquals(0, AppConstants.loginState);
    }
}
