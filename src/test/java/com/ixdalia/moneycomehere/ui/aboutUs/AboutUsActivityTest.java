/*
 * Covers the about-us screen as reached from the More tab of the home screen. It checks the shown
 * version, that the website row opens the in-app web view with the site address, and that the
 * service row opens a confirm dialog whose positive button dials the service phone and closes. A
 * second test calls the title bar's private setRightIcon by reflection and checks that the icon
 * becomes the right compound drawable of the edit view.
 */
package com.ixdalia.moneycomehere.ui.aboutUs;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.TestServer;
import com.ixdalia.moneycomehere.base.BaseTitleBarActivity;
import com.ixdalia.moneycomehere.ui.home.HomeActivity;
import com.ixdalia.moneycomehere.ui.strategy.StrategyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    @Test
    public void aboutUsFromMoreShowsVersionWebsiteAndServicePhone() {
        // Set before the home screen is built, so it opens on the tab that holds the about-us row.
        AppConstants.mainTabIndex = 3;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.more_relative_aboutus).performClick();
        Intent intent = shadowOf(home.getApplication()).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), intent.getComponent().getClassName());

        // Built with the captured intent, so the about screen gets whatever extras the home screen
        // put on it.
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, intent).setup().get();
        assertEquals("V1.0", ((TextView) about.findViewById(R.id.aboutUs_tv_version)).getText().toString());

        about.findViewById(R.id.aboutUs_relative_web).performClick();
        // Idled so any start the click posts to the main looper is recorded before it is read.
        shadowOf(about.getMainLooper()).idle();
        Intent web = shadowOf(about).getNextStartedActivity();
        assertEquals(StrategyActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://www.lender.example", web.getStringExtra(StrategyActivity.EXTRA_WEBVIEW_LOAD_URL));

        about.findViewById(R.id.aboutUs_relative_service).performClick();
        // The latest dialog shown in this test, which here is the service tip dialog just opened
        // by the click.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(AppConstants.SERVICE_PHONE,
                ((TextView) dialog.findViewById(R.id.common_tip_dialog_message_1)).getText().toString());
        // One positive click both starts ACTION_CALL with a tel: URI and dismisses the dialog; the
        // last assertion checks the dismissal.
        dialog.findViewById(R.id.common_tip_dialog_positive_button).performClick();
        Intent call = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + AppConstants.SERVICE_PHONE, call.getDataString());
        assertFalse(dialog.isShowing());
    }

    /** An icon given to the title bar's right view is shown there. */
    @Test
    public void titleBarShowsRightIcon() throws Exception {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // Reflection because setRightIcon is not public; the null listener checks that the icon
        // shows even with nothing to run on click.
        Method setRightIcon = BaseTitleBarActivity.class.getDeclaredMethod("setRightIcon", int.class, View.OnClickListener.class);
        setRightIcon.setAccessible(true);
        setRightIcon.invoke(about, R.mipmap.icon_logo, null);
        TextView edit = (TextView) about.findViewById(R.id.common_iv_edit);
        // getCompoundDrawables returns left, top, right, bottom, so index 2 is the right-hand
        // icon.
        assertNotNull(edit.getCompoundDrawables()[2]);
    }
}
