/*
 * Robolectric tests cover the security settings screen against TestServer, with PHONE signed in
 * and its token kept by setUp. The screen loads the account asynchronously and shows a masked
 * phone and the nickname, with row labels that depend on stored state. The opens helper clicks a
 * row and returns the class name of the screen it started. One test follows every row and the
 * logout flow. The other leaves while a refresh is still pending.
 */
package com.ixdalia.moneycomehere.ui.securitySetting;

import android.content.Intent;
import android.view.View;

import com.ixdalia.moneycomehere.PrefKeys;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.TestServer;
import com.ixdalia.moneycomehere.ui.gesture.GestureVerifyAlterActivity;
import com.ixdalia.moneycomehere.ui.login.LoginActivity;
import com.ixdalia.moneycomehere.ui.updateEmail.BindEmailActivity;
import com.ixdalia.moneycomehere.ui.updateMobile.ValidateOldMobileActivity;
import com.ixdalia.moneycomehere.ui.updatePassword.UpdatePasswordActivity;
import com.ixdalia.moneycomehere.util.PrefsUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;

import static com.ixdalia.moneycomehere.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SecuritySettingActivityTest {

    private static final String PHONE = "13955300201";

    private String token;
    private SecuritySettingActivity activity;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        token = TestServer.signIn(RuntimeEnvironment.getApplication(), PHONE);
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees only the intent
     * started by this row's click.
     */
    private String opens(View row) {
        click(row);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsAccountOpensEachRowAndLogsOut() throws Exception {
        // The gesture is stored before the screen is built, so the gesture row reads the update
        // label.
        PrefsUtil.putString(RuntimeEnvironment.getApplication(), PHONE + PrefKeys.GESTURE_PASSWORD_SUFFIX, "12369");
        activity = Robolectric.buildActivity(SecuritySettingActivity.class).setup().get();
        // The masked phone keeps the first three and the last four digits, for example
        // 139****0201.
        assertTrue(TestServer.await(() -> "139****0201".equals(activity.securityTvPhone.getText().toString())));
        assertEquals("n" + PHONE, activity.securityTvNickname.getText().toString());
        assertEquals(activity.getString(R.string.common_reset), activity.securityTvEmailalter.getText().toString());
        assertEquals(activity.getString(R.string.common_update), activity.securityTvHandalter.getText().toString());

        click(activity.securityTvPhonealter);
        Intent mobile = shadowOf(activity).getNextStartedActivity();
        assertEquals(ValidateOldMobileActivity.class.getName(), mobile.getComponent().getClassName());
        // The phone row passes the current phone to ValidateOldMobileActivity as an extra.
        assertEquals(PHONE, mobile.getStringExtra(SecuritySettingActivity.EXTRA_MOBILE));
        assertEquals(BindEmailActivity.class.getName(), opens(activity.securityTvEmailalter));
        assertEquals(GestureVerifyAlterActivity.class.getName(), opens(activity.securityTvHandalter));
        assertEquals(UpdatePasswordActivity.class.getName(),
                opens(activity.findViewById(R.id.security_tv_loginpasswordalter)));

        // Log out: confirm, the server ends the session, login opens and clears the local one.
        click(activity.findViewById(R.id.security_btn_exit));
        // The logout dialog has to be confirmed with its positive button before anything is sent.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.common_tip_dialog_positive_button));
        assertTrue(TestServer.await(activity::isFinishing));
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // A raw POST with the old token in the "at" header gets 401, which proves the server ended
        // the session.
        HttpURLConnection http = (HttpURLConnection) new URL(PrefKeys.BASE_URL + "getUserInfo").openConnection();
        http.setRequestMethod("POST");
        http.setRequestProperty("at", token);
        http.setDoOutput(true);
        http.getOutputStream().write("{}".getBytes());
        assertEquals(401, http.getResponseCode());
        // Building the login screen from the logout intent clears the stored token and current
        // user.
        Robolectric.buildActivity(LoginActivity.class, login).setup();
        assertEquals("", PrefsUtil.getString(activity, PrefKeys.KEY_ACCESS_TOKEN));
        assertEquals("", PrefsUtil.getString(activity, PrefKeys.CURRENT_USER));
    }

    @Test
    public void leavingBeforeTheAccountArrivesEndsQuietly() throws Exception {
        ActivityController<SecuritySettingActivity> screen = Robolectric.buildActivity(SecuritySettingActivity.class).setup();
        activity = screen.get();
        assertTrue(TestServer.await(() -> "139****0201".equals(activity.securityTvPhone.getText().toString())));
        // A second refresh is started and the screen is destroyed at once. runFor lets the reply
        // arrive afterwards, and the test passes if nothing throws.
        activity.refresh(activity.refresh);
        activity.finish();
        screen.pause().stop().destroy();
        TestServer.runFor(1000);
    }
}
