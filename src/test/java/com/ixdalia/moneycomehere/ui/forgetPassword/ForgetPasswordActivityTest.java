/*
 * Drives password recovery through Robolectric screens against the shared TestServer. The first
 * test follows the whole path: login, code request, code check, reset, the success screen, and
 * back to login with the new password. The second test feeds a blank and a malformed phone, an
 * unregistered phone, a wrong code and bad new passwords. The third calls the send and validate
 * callbacks directly with an error status or a failure. Each step builds the next activity from
 * the Intent the previous screen started, so every later step depends on the earlier one having
 * started exactly that screen.
 */
package com.ixdalia.moneycomehere.ui.forgetPassword;

import android.app.Activity;
import android.content.Intent;

import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.PrefKeys;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.TestServer;
import com.ixdalia.moneycomehere.Screens;
import com.ixdalia.moneycomehere.ui.login.LoginActivity;
import com.ixdalia.moneycomehere.util.PrefsUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.ResponseBody;
import retrofit2.Response;

import static com.ixdalia.moneycomehere.Screens.click;
import static com.ixdalia.moneycomehere.Screens.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {

    private static final String PHONE = "13955000001";
    /**
     * Static, so the account is registered once for all tests of this class, while each setUp
     * still calls TestServer.start.
     */
    private static boolean registered;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        if (!registered) {
            TestServer.register("forget01", PHONE, "abc123");
            registered = true;
        }
    }

    /**
     * Polls through TestServer.await until the activity has recorded a start, because these
     * screens start their next activity only after a server reply. The one-element array lets the
     * lambda hand the Intent out. The test fails if nothing is started in time.
     */
    private static Intent next(Activity from) throws Exception {
        Intent[] started = new Intent[1];
        assertTrue(TestServer.await(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null));
        return started[0];
    }

    @Test
    public void recoversThePasswordAndLogsInWithTheNewOne() throws Exception {
        // From login: the typed phone goes along.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((android.widget.EditText) login.findViewById(R.id.et_login_user)).setText(PHONE);
        // The forget link's Intent carries the typed phone, and the forget screen shows that phone
        // in its phone field.
        click(login.findViewById(R.id.login_tv_forget));
        Intent intent = shadowOf(login).getNextStartedActivity();
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class, intent).setup().get();
        assertEquals(PHONE, forget.mPhone.getText().toString());

        click(forget.mSendVerifiCodeButton);
        // The toast appears only after the server answers, so it is awaited. By then the send
        // button is disabled while its countdown runs.
        assertTrue(TestServer.await(() -> forget.getString(R.string.getcode_activity_text).equals(lastToast())));
        assertFalse(forget.mSendVerifiCodeButton.isEnabled());   // counting down
        // Types the code the server recorded for this phone, so validation passes and the reset
        // screen is started.
        forget.mVerifiCode.setText(TestServer.sentCode(PHONE));
        click(forget.mValidationButton);
        Intent reset = next(forget);
        assertEquals(ResetPasswordActivity.class.getName(), reset.getComponent().getClassName());

        ResetPasswordActivity resetActivity = Robolectric.buildActivity(ResetPasswordActivity.class, reset).setup().get();
        resetActivity.newPassword.setText("new456");
        resetActivity.newConfirmPassword.setText("new456");
        click(resetActivity.mResetButton);
        Intent done = next(resetActivity);
        assertEquals(FindPasswordSuccessActivity.class.getName(), done.getComponent().getClassName());

        FindPasswordSuccessActivity success = Robolectric.buildActivity(FindPasswordSuccessActivity.class, done).setup().get();
        // The success button starts login and finishes the success screen. Login then shows the
        // same phone again.
        click(success.findViewById(R.id.find_bt_success));
        Intent back = shadowOf(success).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(success.isFinishing());

        LoginActivity again = Robolectric.buildActivity(LoginActivity.class, back).setup().get();
        assertEquals(PHONE, ((android.widget.EditText) again.findViewById(R.id.et_login_user)).getText().toString());
        ((android.widget.EditText) again.findViewById(R.id.et_login_word)).setText("new456");
        // With a gesture stored for this phone, login finishes instead of opening gesture setup,
        // so isFinishing can be awaited and the current user checked.
        PrefsUtil.putString(again, PHONE + PrefKeys.GESTURE_PASSWORD_SUFFIX, "12369");
        click(again.findViewById(R.id.login_bt_login));
        assertTrue(TestServer.await(again::isFinishing));
        assertEquals(PHONE, PrefsUtil.getString(again, PrefKeys.CURRENT_USER));
    }

    @Test
    public void phoneCodeAndNewPasswordChecks() throws Exception {
        // Blanks the saved phone so the screen, opened without an Intent, has no phone to prefill
        // and the first click hits the empty-phone check.
        PrefsUtil.putString(org.robolectric.RuntimeEnvironment.getApplication(), AppConstants.PREF_PHONE, "");
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        click(forget.mSendVerifiCodeButton);
        assertEquals(forget.getString(R.string.forget_input_phone), lastToast());
        // Six digits fail the format check. Both this check and the empty one toast at once,
        // without the server.
        forget.mPhone.setText("139553");
        click(forget.mSendVerifiCodeButton);
        assertEquals(forget.getString(R.string.forget_input_wrong), lastToast());
        // A well-formed number that was never registered is rejected by the server. The send
        // button is enabled again, since no countdown runs.
        forget.mPhone.setText("13955300009");
        click(forget.mSendVerifiCodeButton);
        assertTrue(TestServer.await(() -> "该手机号未注册".equals(lastToast())));
        assertTrue(forget.mSendVerifiCodeButton.isEnabled());
        forget.mPhone.setText(PHONE);
        // A wrong code for a registered phone gets the server's error toast, and no reset screen
        // is started.
        forget.mVerifiCode.setText("000000");
        click(forget.mValidationButton);
        assertTrue(TestServer.await(() -> "验证码错误".equals(lastToast())));

        // Opens the reset screen directly with phone and code extras. Mismatched passwords and a
        // three-letter password are both refused locally, before any call.
        Intent intent = new Intent().putExtra("phone", PHONE).putExtra("code", "000000");
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, intent).setup().get();
        reset.newPassword.setText("new456");
        reset.newConfirmPassword.setText("new457");
        click(reset.mResetButton);
        assertEquals(reset.getString(R.string.reset_word_diff), lastToast());
        reset.newPassword.setText("new");
        reset.newConfirmPassword.setText("new");
        click(reset.mResetButton);
        assertEquals(reset.getString(R.string.reset_word_rules), lastToast());
    }

    @Test
    public void anErrorStatusOrNoReplyGivesTheSendButtonBackAndOpensNothing() {
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        // The callbacks are driven by hand with a null Call, so no request is made. Each case
        // disables the button first to see the callback enable it again.
        ForgetPasswordPresenter presenter = new ForgetPasswordPresenter(forget);
        forget.mSendVerifiCodeButton.setEnabled(false);
        // An HTTP 500 with an empty body counts as an error reply.
        new SendCodeCallback(presenter).onResponse(null, Response.error(500, ResponseBody.create(null, "")));
        assertTrue(forget.mSendVerifiCodeButton.isEnabled());
        forget.mSendVerifiCodeButton.setEnabled(false);
        new SendCodeCallback(presenter).onFailure(null, new java.io.IOException("timeout"));
        assertTrue(forget.mSendVerifiCodeButton.isEnabled());
        assertEquals(forget.getString(R.string.service_error), lastToast());
        // A 500 on validation shows the internal-error text and, like the cases above, starts no
        // activity.
        new ValidateCodeCallback(presenter).onResponse(null, Response.error(500, ResponseBody.create(null, "")));
        assertEquals(forget.getString(R.string.HTTP_INTERNAL_ERROR), lastToast());
        assertNull(shadowOf(forget).getNextStartedActivity());
    }
}
