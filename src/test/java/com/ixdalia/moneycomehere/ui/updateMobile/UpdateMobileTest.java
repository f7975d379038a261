/*
 * Runs the change of mobile number end to end. ValidateOldMobileActivity gets a code for the
 * current number, refuses a wrong code and accepts the right one. UpdateNewMobileActivity, opened
 * from the intent it starts, checks the new number's format, gets a code for that number and
 * saves. Afterwards the stored current user is the new number and the access token from setUp is
 * unchanged. The server then logs the new number in with the old password.
 */
package com.ixdalia.moneycomehere.ui.updateMobile;

import android.content.Intent;

import com.ixdalia.moneycomehere.PrefKeys;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.TestServer;
import com.ixdalia.moneycomehere.Screens;
import com.ixdalia.moneycomehere.ui.securitySetting.SecuritySettingActivity;
import com.ixdalia.moneycomehere.util.EncryptUtils;
import com.ixdalia.moneycomehere.util.PrefsUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.ixdalia.moneycomehere.Screens.click;
import static com.ixdalia.moneycomehere.Screens.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UpdateMobileTest {

    private static final String PHONE = "13955300401";
    private static final String NEW_PHONE = "13955300402";

    /**
     * The session token from setUp, compared at the end to show that the change keeps the session.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        token = TestServer.signIn(RuntimeEnvironment.getApplication(), PHONE);
    }

    @Test
    public void oldNumberCodeThenNewNumberCodeMovesSessionAndAccount() throws Exception {
        java.util.Map<String, String> sentTexts = TestServer.start().sentTexts;
        ValidateOldMobileActivity old = Robolectric.buildActivity(ValidateOldMobileActivity.class,
                new Intent().putExtra(SecuritySettingActivity.EXTRA_MOBILE, PHONE)).setup().get();
        assertEquals("139****0401", old.validatemobileEtOldMobile.getText().toString());
        // The text already held for PHONE before the click. It must be non-null, because the await
        // compares against it and passes once a different text replaces it.
        String registerText = sentTexts.get(PHONE);
        click(old.validatemobileBtnGetcode);
        assertTrue(TestServer.await(() -> !registerText.equals(sentTexts.get(PHONE))));
        // Always types a wrong code: "111111" when the real code is "000000", and "000000"
        // otherwise.
        old.validatemobileEtCode.setText("000000".equals(TestServer.sentCode(PHONE)) ? "111111" : "000000");
        click(old.validatemobileBtnNext);
        // The refusal is awaited as a toast, and no next screen may have been started.
        assertTrue(TestServer.await(() -> "验证码错误".equals(lastToast())));
        assertEquals(null, shadowOf(old).getNextStartedActivity());
        old.validatemobileEtCode.setText(TestServer.sentCode(PHONE));
        click(old.validatemobileBtnNext);
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below can
        // still take it.
        assertTrue(TestServer.await(() -> shadowOf(old).peekNextStartedActivity() != null));

        UpdateNewMobileActivity activity = Robolectric.buildActivity(UpdateNewMobileActivity.class,
                shadowOf(old).getNextStartedActivity()).setup().get();
        // Ten digits, one short of a phone number, so error_phone_format shows at once without
        // waiting for the server.
        activity.updatenewmobileEtMobile.setText("1395530040");
        click(activity.validatemobileBtnGetcode);
        assertEquals(activity.getString(R.string.error_phone_format), lastToast());
        activity.updatenewmobileEtMobile.setText(NEW_PHONE);
        click(activity.validatemobileBtnGetcode);
        assertTrue(TestServer.await(() -> sentTexts.get(NEW_PHONE) != null));
        activity.validatemobileEtCode.setText(TestServer.sentCode(NEW_PHONE));
        click(activity.updatenewmobileBtnSave);
        assertTrue(TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null));
        assertEquals(SecuritySettingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // CURRENT_USER now holds the new number while KEY_ACCESS_TOKEN keeps the same token. The
        // login below sends encrypt(NEW_PHONE + encrypt("abc123")), so abc123 must be the password
        // signIn set.
        assertEquals(NEW_PHONE, PrefsUtil.getString(activity, PrefKeys.CURRENT_USER));
        assertEquals(token, PrefsUtil.getString(activity, PrefKeys.KEY_ACCESS_TOKEN));
        // The new number logs in with the same password.
        assertNotNull(TestServer.post("login", "{\"username\":\"" + NEW_PHONE + "\",\"password\":\""
                + EncryptUtils.encrypt(NEW_PHONE + EncryptUtils.encrypt("abc123")) + "\"}")
                .getAsJsonObject("result").get("token"));
    }
}
