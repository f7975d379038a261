/*
 * Tests the feedback screen: submit needs text, disables itself once clicked, and the reply either
 * closes the screen with a success toast or shows the server's message and enables submit again.
 * With no active network, submit stops at once with a network-error toast and the button stays
 * usable. setUp builds the activity and keeps its text field and button for each test.
 */
package com.ixdalia.moneycomehere.ui.feedback;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.Button;
import android.widget.EditText;

import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.ixdalia.moneycomehere.Screens.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    private FeedbackActivity activity;
    private EditText content;
    private Button submit;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        content = (EditText) activity.findViewById(R.id.suggest_et_content);
        submit = (Button) activity.findViewById(R.id.suggest_btn_submit);
    }

    @Test
    public void textIsSentAndTheScreenCloses() throws Exception {
        assertFalse(submit.isEnabled());
        content.setText("希望增加还款提醒");
        assertTrue(submit.isEnabled());
        submit.performClick();
        // Disabled synchronously in the click, before any reply arrives.
        assertFalse(submit.isEnabled());
        assertTrue(TestServer.await(activity::isFinishing));
        assertEquals(activity.getString(R.string.suggest_submit_success), lastToast());
    }

    @Test
    public void aRefusalShowsTheMessageAndEnablesSubmitAgain() throws Exception {
        // Blank text enables the button but is sent trimmed, so the server refuses it.
        content.setText("   ");
        submit.performClick();
        assertTrue(TestServer.await(submit::isEnabled));
        // The toast is the server's own refusal text, not an app string resource.
        assertEquals("请输入反馈内容", lastToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void offlineSubmitSaysSoAndCanBeSentAgain() {
        // With no active network the check and its toast happen inside the click itself, so no
        // await is needed.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        content.setText("希望增加还款提醒");
        submit.performClick();
        assertEquals(activity.getString(R.string.neworkerror), lastToast());
        assertTrue(submit.isEnabled());
    }
}
