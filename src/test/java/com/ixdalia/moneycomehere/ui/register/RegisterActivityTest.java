/*
 * Robolectric tests drive registration through its three screens against TestServer. The first is
 * the form with local checks and an on-screen code. The second, RegisterSubmitActivity, asks the
 * server for an SMS code. The last, RegisterSuccessActivity, greets the new user. setUp clears the
 * refresh flag and loginState before building the form. fill copies the displayed code into the
 * code field, so only the check a test aims at can fail. next polls until a screen has been
 * started and returns its intent. Other tests cover the agreement links and an error status on
 * submit.
 */
package com.ixdalia.moneycomehere.ui.register;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.MoneyComeHereApplication;
import com.ixdalia.moneycomehere.PrefKeys;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.TestServer;
import com.ixdalia.moneycomehere.Screens;
import com.ixdalia.moneycomehere.ui.strategy.StrategyActivity;
import com.ixdalia.moneycomehere.util.PrefsUtil;
import com.ixdalia.moneycomehere.util.UserInfoLoader;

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
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    private RegisterActivity activity;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        MoneyComeHereApplication.needRefreshUserInfo = false;
        AppConstants.loginState = 0;
        activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
    }

    private void fill(String nickName, String phone, String word, String conWord) {
        activity.mName.setText(nickName);
        activity.mPhone.setText(phone);
        activity.mWord.setText(word);
        activity.mConWord.setText(conWord);
        // Copying the shown code makes the code check pass unless a test overwrites it afterwards.
        activity.mCode.setText(activity.registerTvGetcode.getText());
    }

    private Intent next(android.app.Activity from) throws Exception {
        // getNextStartedActivity removes the intent it returns, so the polled value is kept in a
        // one-element array. The lambda can write into it even though captured locals must be
        // effectively final.
        Intent[] started = new Intent[1];
        assertTrue(TestServer.await(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null));
        return started[0];
    }

    @Test
    public void registersInThreeStepsAndKeepsTheSessionAsLoginDoes() throws Exception {
        fill("reg01", "13955200001", "abc123", "abc123");
        click(activity.mRegister);
        Intent step2 = next(activity);
        assertEquals(RegisterSubmitActivity.class.getName(), step2.getComponent().getClassName());

        // Step 2 asks for the SMS code at once and counts down on the button.
        RegisterSubmitActivity submit = Robolectric.buildActivity(RegisterSubmitActivity.class, step2).setup().get();
        // The submit screen requests the SMS code as soon as it opens, and the toast confirms the
        // request went through.
        assertTrue(TestServer.await(() -> activity.getString(R.string.getcode_activity_text).equals(lastToast())));
        assertFalse(submit.getCodeBt.isEnabled());   // counting down
        // sentCode reads back the code the server recorded for this phone.
        submit.getcodeEtCode.setText(TestServer.sentCode("13955200001"));
        click(submit.getCodeBtNext);
        Intent step3 = next(submit);
        assertEquals(RegisterSuccessActivity.class.getName(), step3.getComponent().getClassName());

        // The session is stored as login stores it, and requests carry its token.
        assertEquals("13955200001", PrefsUtil.getString(submit, PrefKeys.CURRENT_USER));
        assertEquals("reg01", PrefsUtil.getString(submit, AppConstants.PREF_NICKNAME));
        assertFalse(PrefsUtil.getString(submit, PrefKeys.KEY_ACCESS_TOKEN).isEmpty());
        assertEquals(2, AppConstants.loginState);
        MoneyComeHereApplication.needRefreshUserInfo = true;
        new UserInfoLoader(submit).load();
        assertTrue(TestServer.await(() -> !MoneyComeHereApplication.needRefreshUserInfo));

        RegisterSuccessActivity success = Robolectric.buildActivity(RegisterSuccessActivity.class, step3).setup().get();
        assertEquals("恭喜您，reg01，注册成功！", success.findPasswordTvHint.getText().toString());
        // The tab index is set to 2 first so that the reset to 0 is observable.
        AppConstants.mainTabIndex = 2;
        click(success.findViewById(R.id.tv_register_gotoMain));
        assertEquals(0, AppConstants.mainTabIndex);
        assertTrue(success.isFinishing());
    }

    @Test
    public void localChecksAgreementAndServerChecks() throws Exception {
        fill("reg02", "13955200002", "abc123", "abc123");
        assertTrue(activity.mRegister.isEnabled());
        // Unticking the agreement disables the register button, and ticking it again enables it.
        click(activity.mCheckBox);
        assertFalse(activity.mRegister.isEnabled());
        click(activity.mCheckBox);
        assertTrue(activity.mRegister.isEnabled());

        // The failures come in order: the nickname "r", a 10-digit phone, the password "abc", a
        // mismatched confirmation, then the wrong code "zz". Each is refused locally with its own
        // toast.
        fill("r", "13955200002", "abc123", "abc123");
        click(activity.mRegister);
        assertEquals(activity.getString(R.string.error_nickname_format), lastToast());
        fill("reg02", "1395520000", "abc123", "abc123");
        click(activity.mRegister);
        assertEquals(activity.getString(R.string.forget_input_wrong), lastToast());
        fill("reg02", "13955200002", "abc", "abc");
        click(activity.mRegister);
        assertEquals(activity.getString(R.string.reset_word_rules), lastToast());
        fill("reg02", "13955200002", "abc123", "abc124");
        click(activity.mRegister);
        assertEquals(activity.getString(R.string.reset_word_diff), lastToast());
        fill("reg02", "13955200002", "abc123", "abc123");
        activity.mCode.setText("zz");
        click(activity.mRegister);
        assertEquals(activity.getString(R.string.register_activity_toast_enter_code_wrong), lastToast());
        // The link under the button shows a new code, as its text says.
        android.widget.TextView again = activity.findViewById(R.id.register_bt_break);
        assertEquals("看不清？换一张", again.getText().toString());
        String shown = activity.registerTvGetcode.getText().toString();
        click(again);
        // Clicking the link replaces the displayed code with a different one.
        assertNotEquals(shown, activity.registerTvGetcode.getText().toString());

        // Nickname, then phone, are refused by the server when taken.
        TestServer.register("reg02taken", "13955200003", "abc123");
        fill("reg02taken", "13955200002", "abc123", "abc123");
        click(activity.mRegister);
        assertTrue(TestServer.await(() -> "该昵称已被使用".equals(lastToast())));
        fill("reg02", "13955200003", "abc123", "abc123");
        click(activity.mRegister);
        assertTrue(TestServer.await(() -> "该手机号已注册".equals(lastToast())));
        // No refusal started step 2.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void agreementLinksOpenTheirPages() {
        Spanned text = (Spanned) activity.mTextViewAgree.getText();
        // The agreement text carries exactly two clickable spans. They are matched in text order
        // with the two page titles.
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, spans.length);
        String[] titles = {activity.getString(R.string.register_read_title), activity.getString(R.string.register_read_net_title)};
        for (int i = 0; i < 2; i++) {
            // The span's onClick is called directly, with no touch dispatch. Each span opens
            // StrategyActivity with its title and a URL extra.
            spans[i].onClick(activity.mTextViewAgree);
            Intent page = shadowOf(activity).getNextStartedActivity();
            assertEquals(StrategyActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(titles[i], page.getStringExtra(StrategyActivity.EXTRA_ACTIVITY_TITLE_INFO));
            assertNotNull(page.getStringExtra(StrategyActivity.EXTRA_WEBVIEW_LOAD_URL));
        }
    }

    @Test
    public void anErrorStatusOnSubmitShowsTheErrorAndStays() {
        // These extras are the ones step 1 passes to the submit screen.
        Intent step2 = new Intent().putExtra("nickName", "reg09").putExtra("mobile", "13955200009")
                .putExtra("loginPassword", "abc123");
        RegisterSubmitActivity submit = Robolectric.buildActivity(RegisterSubmitActivity.class, step2).setup().get();
        // The callback is driven directly with a null Call and a 500 response. The screen shows
        // the internal-error string and stays open.
        new RegisterSubmitCallback(new SubmitPresenter(submit), "13955200009").onResponse(null, Response.error(500, ResponseBody.create(null, "")));
        assertEquals(submit.getString(R.string.HTTP_INTERNAL_ERROR), lastToast());
        assertNull(shadowOf(submit).getNextStartedActivity());
        assertFalse(submit.isFinishing());
    }
}
