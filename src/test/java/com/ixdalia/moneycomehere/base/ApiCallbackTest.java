/*
 * Checks how the app reacts when the server rejects a stored session. Loading user info with a
 * token the server does not know must send the user to login in a new task, blank the saved token
 * and show the unauthorized toast. The request goes over loopback, so the test polls the main
 * looper through TestServer.await until an activity start is recorded.
 */
package com.ixdalia.moneycomehere.base;

import android.app.Application;
import android.content.Intent;

import com.ixdalia.moneycomehere.MoneyComeHereApplication;
import com.ixdalia.moneycomehere.PrefKeys;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.TestServer;
import com.ixdalia.moneycomehere.Screens;
import com.ixdalia.moneycomehere.ui.login.LoginActivity;
import com.ixdalia.moneycomehere.util.PrefsUtil;
import com.ixdalia.moneycomehere.util.UserInfoLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ApiCallbackTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    @Test
    public void expiredSessionClearsTheTokenAndOpensLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PrefsUtil.putString(app, PrefKeys.KEY_ACCESS_TOKEN, "expired-token");
        // needRefreshUserInfo is static and outlives the test; it is expected to still be true
        // after the failure and is reset at the end so later tests start from false.
        MoneyComeHereApplication.needRefreshUserInfo = true;
        new UserInfoLoader(app).load();
        Intent[] started = new Intent[1];
        // The one-element array lets the lambda keep the intent it found: each poll both reads and
        // stores it.
        assertTrue(TestServer.await(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null));
        assertEquals(LoginActivity.class.getName(), started[0].getComponent().getClassName());
        // The start comes from a non-activity context, which Android only allows with
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((started[0].getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals("", PrefsUtil.getString(app, PrefKeys.KEY_ACCESS_TOKEN));
        assertEquals(app.getString(R.string.HTTP_UNAUTHORIZED), Screens.lastToast());
        assertTrue(MoneyComeHereApplication.needRefreshUserInfo);
        MoneyComeHereApplication.needRefreshUserInfo = false;
    }
}
