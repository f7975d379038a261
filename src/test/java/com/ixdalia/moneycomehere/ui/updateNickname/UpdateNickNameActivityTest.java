/*
 * Tests UpdateNickNameActivity. A one-letter name is refused at once, while a valid one is saved
 * on the server, kept in PREF_NICKNAME and shown by a fresh ShowUserActivity. The second test
 * checks that the stored name is the one sent, even when the field is edited before the reply.
 */
package com.ixdalia.moneycomehere.ui.updateNickname;

import android.widget.TextView;

import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.TestServer;
import com.ixdalia.moneycomehere.ui.showUser.ShowUserActivity;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UpdateNickNameActivityTest {

    private static final String PHONE = "13955300301";

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        TestServer.signIn(RuntimeEnvironment.getApplication(), PHONE);
    }

    @Test
    public void checksFormatThenSavesOnServerAndLocally() throws Exception {
        UpdateNickNameActivity activity = Robolectric.buildActivity(UpdateNickNameActivity.class).setup().get();
        // A single letter fails the format check, so the toast shows at once and the screen stays
        // open.
        activity.nicknameEtName.setText("a");
        click(activity.nicknameBtnSave);
        assertEquals(activity.getString(R.string.error_nickname_format), lastToast());
        assertFalse(activity.isFinishing());

        activity.nicknameEtName.setText("新昵称0301");
        click(activity.nicknameBtnSave);
        assertTrue(TestServer.await(activity::isFinishing));
        assertEquals("新昵称0301", PrefsUtil.getString(activity, AppConstants.PREF_NICKNAME));
        // A new ShowUserActivity, so the name it shows has to come back from the server rather
        // than from this screen.
        ShowUserActivity user = Robolectric.buildActivity(ShowUserActivity.class).setup().get();
        TextView name = user.findViewById(R.id.user_name);
        assertTrue(TestServer.await(() -> "新昵称0301".equals(name.getText().toString())));
    }

    @Test
    public void storesTheNicknameItSentThoughTheFieldChangedBeforeTheReply() throws Exception {
        // Signs in 13955300302 on top of setUp's sign-in, before the screen is built.
        TestServer.signIn(RuntimeEnvironment.getApplication(), "13955300302");
        UpdateNickNameActivity activity = Robolectric.buildActivity(UpdateNickNameActivity.class).setup().get();
        activity.nicknameEtName.setText("新昵称0302");
        click(activity.nicknameBtnSave);
        // Changed right after the click, with no wait, while the save's reply is still
        // outstanding. The stored name must stay 新昵称0302.
        activity.nicknameEtName.setText("新昵称0303");
        assertTrue(TestServer.await(activity::isFinishing));
        assertEquals("新昵称0302", PrefsUtil.getString(activity, AppConstants.PREF_NICKNAME));
    }
}
