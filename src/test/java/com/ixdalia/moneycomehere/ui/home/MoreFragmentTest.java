/*
 * Robolectric test of the consult sheet on the home screen's tab at index 3: opening it shows the
 * sheet and its dimmed background, the call row sends a dial intent, and both cancel and the back
 * key hide the sheet again. The test server is started and the static tab index is set before
 * HomeActivity is built.
 */
package com.ixdalia.moneycomehere.ui.home;

import android.content.Intent;
import android.view.View;

import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MoreFragmentTest {

    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        AppConstants.mainTabIndex = 3;
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * Clicks the view, then drains the main looper so posted work, such as animation end
     * callbacks, runs before the next assertion.
     */
    private void click(int id) {
        home.findViewById(id).performClick();
        shadowOf(home.getMainLooper()).idle();
    }

    @Test
    public void consultSheetCallsOrCancelsAndBackClosesIt() {
        View sheet = home.findViewById(R.id.more_linear_consult);
        View background = home.findViewById(R.id.more_relative_background);
        // Clicked without the helper so the open animation can be seen while it is still attached,
        // before the looper is drained.
        home.findViewById(R.id.more_relative_consult).performClick();
        assertNotNull(sheet.getAnimation());
        shadowOf(home.getMainLooper()).idle();
        assertEquals(View.VISIBLE, sheet.getVisibility());
        assertEquals(View.VISIBLE, background.getVisibility());

        click(R.id.more_tv_call);
        // getNextStartedActivity pops the recorded intent, so each started intent is seen once.
        Intent call = shadowOf(home.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + AppConstants.SERVICE_PHONE, call.getDataString());

        click(R.id.more_tv_cancel);
        assertEquals(View.INVISIBLE, sheet.getVisibility());
        assertEquals(View.INVISIBLE, background.getVisibility());

        // Reopened so that the back key, not the cancel row, is what closes it.
        click(R.id.more_relative_consult);
        assertEquals(View.VISIBLE, sheet.getVisibility());
        home.onBackPressed();
        assertEquals(View.INVISIBLE, sheet.getVisibility());
        assertEquals(View.INVISIBLE, background.getVisibility());
        // Back only closes the sheet; no activity is started.
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }
}
