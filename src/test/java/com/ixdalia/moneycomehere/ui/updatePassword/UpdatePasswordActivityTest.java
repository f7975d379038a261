/*
 * Drives UpdatePasswordActivity through its refusals and one successful change. It then follows
 * the success screen to LoginActivity and checks the change on the server by logging in directly.
 * The activity is built in setUp after sign-in and reused by every update call, so each call
 * overwrites all three fields and the latest toast is read after it.
 */
package com.ixdalia.moneycomehere.ui.updatePassword;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.TestServer;
import com.ixdalia.moneycomehere.ui.common.UpdatePassWordSuccessActivity;
import com.ixdalia.moneycomehere.ui.login.LoginActivity;
import com.ixdalia.moneycomehere.util.EncryptUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.ixdalia.moneycomehere.Screens.click;
import static com.ixdalia.moneycomehere.Screens.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UpdatePasswordActivityTest {

    private static final String PHONE = "13955300601";

    private UpdatePasswordActivity activity;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        TestServer.signIn(RuntimeEnvironment.getApplication(), PHONE);
        activity = Robolectric.buildActivity(UpdatePasswordActivity.class).setup().get();
    }

    /**
     * Fills the old, new and confirm fields in that order, then presses the complete button. A
     * refusal shows as the last toast.
     */
    private void update(String old, String fresh, String confirm) {
        activity.mEditTextOldPassWord.setText(old);
        activity.mEditTextNewPassWord.setText(fresh);
        activity.mEditTextVerifPassWord.setText(confirm);
        click(activity.mButtonUpdateComplete);
    }

    /**
     * Posts a login straight to TestServer, with the password sent as encrypt(PHONE +
     * encrypt(password)), and returns the reply's code. The asserts below expect "0000" for
     * success and "1001" for a refusal.
     */
    private static String login(String password) throws Exception {
        JsonObject reply = TestServer.post("login", "{\"username\":\"" + PHONE + "\",\"password\":\""
                + EncryptUtils.encrypt(PHONE + EncryptUtils.encrypt(password)) + "\"}");
        return reply.get("code").getAsString();
    }

    @Test
    public void refusesBadInputThenNewPasswordLogsInAndOldDoesNot() throws Exception {
        // These three refusals are read at once, without awaiting: a blank old password breaks the
        // rules, a new password equal to the old one is refused, and a confirmation that differs
        // by one character is refused.
        update(" ", "def456", "def456");
        assertEquals(activity.getString(R.string.reset_word_rules), lastToast());
        update("abc123", "abc123", "abc123");
        assertEquals(activity.getString(R.string.error_equal_oldpassword), lastToast());
        update("abc123", "def456", "def457");
        assertEquals(activity.getString(R.string.error_different_password), lastToast());
        // A wrong old password is refused by the server, so its message is awaited.
        update("abc124", "def456", "def456");
        assertTrue(TestServer.await(() -> "原密码错误".equals(lastToast())));

        // abc123 must be the password signIn set for PHONE for this change to succeed.
        update("abc123", "def456", "def456");
        assertTrue(TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent success = shadowOf(activity).getNextStartedActivity();
        assertEquals(UpdatePassWordSuccessActivity.class.getName(), success.getComponent().getClassName());
        UpdatePassWordSuccessActivity done = Robolectric.buildActivity(UpdatePassWordSuccessActivity.class, success)
                .setup().get();
        assertEquals(activity.getString(R.string.update_password_success),
                ((TextView) done.findViewById(R.id.find_password_tv_hint)).getText().toString());
        click(done.findViewById(R.id.find_bt_success));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(done).getNextStartedActivity().getComponent().getClassName());
        // After the change, def456 logs in with 0000 and the old abc123 is refused with 1001.
        assertEquals("0000", login("def456"));
        assertEquals("1001", login("abc123"));
    }
}
