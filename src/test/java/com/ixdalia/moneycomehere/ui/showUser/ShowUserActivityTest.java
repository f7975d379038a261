/*
 * Robolectric tests of ShowUserActivity, with PHONE signed in through TestServer before each test.
 * One test checks the masked phone, the read-only name, and the email entry that opens
 * BindEmailActivity. The other leaves the screen while work it started may still be running.
 */
package com.ixdalia.moneycomehere.ui.showUser;

import android.widget.TextView;

import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.TestServer;
import com.ixdalia.moneycomehere.ui.updateEmail.BindEmailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static com.ixdalia.moneycomehere.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShowUserActivityTest {

    /**
     * Eleven digits. The screen shows it as 139****0101: the first three and last four digits
     * stay, and the middle four are masked.
     */
    private static final String PHONE = "13955300101";

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        TestServer.signIn(RuntimeEnvironment.getApplication(), PHONE);
    }

    @Test
    public void showsMaskedUserAndOpensEmailBinding() throws Exception {
        ShowUserActivity activity = Robolectric.buildActivity(ShowUserActivity.class).setup().get();
        TextView phone = activity.findViewById(R.id.user_phone);
        // The phone is awaited rather than read at once, so it may appear some time after setup()
        // returns.
        assertTrue(TestServer.await(() -> "139****0101".equals(phone.getText().toString())));
        // The expected name, "n13955300101", must match the account TestServer.signIn sets up for
        // PHONE.
        assertEquals("n" + PHONE, activity.mNamme.getText().toString());
        assertFalse(activity.mNamme.isClickable());

        // For this freshly signed-in account, the email field shows the user_set string, and a
        // click on it starts BindEmailActivity.
        assertEquals(activity.getString(R.string.user_set), activity.mEmail.getText().toString());
        click(activity.mEmail);
        assertEquals(BindEmailActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingBeforeTheUserArrivesEndsQuietly() throws Exception {
        ActivityController<ShowUserActivity> screen = Robolectric.buildActivity(ShowUserActivity.class).setup();
        ShowUserActivity activity = screen.get();
        TextView phone = activity.findViewById(R.id.user_phone);
        assertTrue(TestServer.await(() -> "139****0101".equals(phone.getText().toString())));
        // The screen is refreshed, finished and torn down in order. No assertion follows, so the
        // test fails only if something thrown while TestServer.runFor(1000) runs reaches it.
        activity.refresh(null);
        activity.finish();
        screen.pause().stop().destroy();
        TestServer.runFor(1000);
    }
}
