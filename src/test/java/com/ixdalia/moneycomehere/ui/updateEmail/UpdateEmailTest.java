/*
 * Walks the email flow on one signed-in account. BindEmailActivity binds a first address.
 * ValidateVerifiCodeActivity then gets and checks a code texted to the bound mobile.
 * UpdateEmailActivity, started from the intent that screen sends, saves a new address and goes to
 * SecuritySettingActivity, which then shows that address masked. Each step that needs the server
 * is awaited, while format errors are read at once from the last toast.
 */
package com.ixdalia.moneycomehere.ui.updateEmail;

import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.TestServer;
import com.ixdalia.moneycomehere.Screens;
import com.ixdalia.moneycomehere.ui.securitySetting.SecuritySettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.ixdalia.moneycomehere.Screens.click;
import static com.ixdalia.moneycomehere.Screens.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UpdateEmailTest {

    private static final String PHONE = "13955300501";

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        TestServer.signIn(RuntimeEnvironment.getApplication(), PHONE);
    }

    @Test
    public void bindsThenChangesWithACodeSentToTheBoundMobile() throws Exception {
        // A map from recipient to text. It is used below both to wait for the code and to check
        // that no text went to the email address.
        java.util.Map<String, String> sentTexts = TestServer.start().sentTexts;
        BindEmailActivity bind = Robolectric.buildActivity(BindEmailActivity.class).setup().get();
        // "mail0501@" has no domain, so the save is refused at once with error_email_format, with
        // no wait, and the screen stays open.
        bind.bindemailEtName.setText("mail0501@");
        click(bind.bindemailBtnSave);
        assertEquals(bind.getString(R.string.error_email_format), lastToast());
        assertFalse(bind.isFinishing());
        bind.bindemailEtName.setText("mail0501@example.com");
        click(bind.bindemailBtnSave);
        assertTrue(TestServer.await(bind::isFinishing));

        ValidateVerifiCodeActivity validate = Robolectric.buildActivity(ValidateVerifiCodeActivity.class).setup().get();
        // The bound mobile is shown masked: 13955300501 becomes 139****0501.
        assertEquals("139****0501", validate.validatemobileEtMobile.getText().toString());
        // The entry is cleared first, so the await below passes only for a text sent by this
        // click.
        sentTexts.remove(PHONE);
        click(validate.validateemailBtnGetcode);
        assertTrue(TestServer.await(() -> sentTexts.get(PHONE) != null));
        // The code goes to the bound mobile, not to the email address being changed.
        assertNull(sentTexts.get("mail0501@example.com"));
        validate.validateemailEtCode.setText(TestServer.sentCode(PHONE));
        click(validate.validateemailBtnNext);
        assertTrue(TestServer.await(() -> shadowOf(validate).peekNextStartedActivity() != null));

        // Built from the intent the validate screen started, so whatever extras it carries reach
        // UpdateEmailActivity.
        UpdateEmailActivity update = Robolectric.buildActivity(UpdateEmailActivity.class,
                shadowOf(validate).getNextStartedActivity()).setup().get();
        update.updateemailEtName.setText("new0501@example.com");
        click(update.updateemailBtnSave);
        assertTrue(TestServer.await(() -> shadowOf(update).peekNextStartedActivity() != null));
        assertEquals(SecuritySettingActivity.class.getName(),
                shadowOf(update).getNextStartedActivity().getComponent().getClassName());
        SecuritySettingActivity settings = Robolectric.buildActivity(SecuritySettingActivity.class).setup().get();
        assertTrue(TestServer.await(() -> "n******@example.com".equals(
                settings.<android.widget.TextView>findViewById(R.id.security_tv_email).getText().toString())));
    }
}
