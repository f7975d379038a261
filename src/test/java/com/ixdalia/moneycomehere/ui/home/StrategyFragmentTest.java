/*
 * Robolectric tests of the guides tab (index 1) of HomeActivity. Each guide row must start
 * StrategyActivity with its title and page address, and the opened page must show a loading dialog
 * from page start to page finish. The agreements row opens LoanPagerActivity, whose indicator
 * titles and pages must stay in step whichever side changes. The click helper clicks, drains the
 * main looper, then pops the next intent the application recorded.
 */
package com.ixdalia.moneycomehere.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.TestServer;
import com.ixdalia.moneycomehere.ui.strategy.LoanPagerActivity;
import com.ixdalia.moneycomehere.ui.strategy.StrategyActivity;
import com.ixdalia.moneycomehere.view.IndicatorBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StrategyFragmentTest {

    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        AppConstants.mainTabIndex = 1;
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * Returns null if the click started nothing; because the intent is popped, each one is
     * returned only once.
     */
    private Intent click(int id) {
        home.findViewById(id).performClick();
        shadowOf(home.getMainLooper()).idle();
        return shadowOf(home.getApplication()).getNextStartedActivity();
    }

    @Test
    public void guideRowsOpenTheirPageWithLoading() {
        // The three arrays are parallel: index i of rows, titles and pages describes the same
        // guide.
        int[] rows = {R.id.strategy_rl_see, R.id.strategy_rl_fast, R.id.strategy_rl_credit,
                R.id.strategy_rl_question, R.id.strategy_rl_expound};
        int[] titles = {R.string.strategy_see, R.string.strategy_fast, R.string.strategy_credit,
                R.string.strategy_question, R.string.strategy_expound};
        String[] pages = {"guide_novice", "guide_speedup", "guide_personalcredit", "guide_faq", "guide_term"};
        // Kept after the loop so the last row's intent, the expound page, is reused to build the
        // guide activity.
        Intent intent = null;
        for (int i = 0; i < rows.length; i++) {
            intent = click(rows[i]);
            assertEquals(StrategyActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(home.getString(titles[i]), intent.getStringExtra(StrategyActivity.EXTRA_ACTIVITY_TITLE_INFO));
            assertEquals("http://www.loanguide.example/app/" + pages[i] + ".html",
                    intent.getStringExtra(StrategyActivity.EXTRA_WEBVIEW_LOAD_URL));
        }

        // Built from the captured intent, because Robolectric only records started activities and
        // never launches them.
        StrategyActivity guide = Robolectric.buildActivity(StrategyActivity.class, intent).setup().get();
        assertEquals(home.getString(R.string.strategy_expound),
                ((TextView) guide.findViewById(R.id.common_tv_title)).getText().toString());
        WebView webView = (WebView) guide.findViewById(R.id.commission_details_webview);
        String url = intent.getStringExtra(StrategyActivity.EXTRA_WEBVIEW_LOAD_URL);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        // The page callbacks are called by hand because Robolectric's WebView loads nothing and
        // never fires them itself.
        shadowOf(webView).getWebViewClient().onPageStarted(webView, url, null);
        // getLatestDialog gives the most recently shown dialog, here the one opened by
        // onPageStarted.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        assertFalse(loading.isShowing());
    }

    @Test
    public void agreementsPagerFollowsItsIndicatorTitles() {
        Intent intent = click(R.id.strategy_rl_agreement);
        assertEquals(LoanPagerActivity.class.getName(), intent.getComponent().getClassName());
        LoanPagerActivity pager = Robolectric.buildActivity(LoanPagerActivity.class, intent).setup().get();
        IndicatorBar bar = (IndicatorBar) pager.findViewById(R.id.id_indicatorbar);
        ViewPager viewPager = (ViewPager) pager.findViewById(R.id.id_viewpager);
        // Five pages and one title per page; child 3 holds the remind title.
        assertEquals(5, viewPager.getAdapter().getCount());
        assertEquals(5, bar.getChildCount());
        assertEquals(pager.getString(R.string.strategy_remind), ((TextView) bar.getChildAt(3)).getText().toString());

        // The colours are read from resources, so the checks do not depend on their values.
        int selected = pager.getResources().getColor(R.color.common_textchecked_color);
        int plain = pager.getResources().getColor(R.color.text_secondary);
        assertEquals(selected, ((TextView) bar.getChildAt(0)).getCurrentTextColor());
        // Clicking a title must move the pager to page 3 and recolour the bar: the clicked title
        // gets the selected colour and the previous one, index 0, goes back to plain.
        bar.getChildAt(3).performClick();
        shadowOf(pager.getMainLooper()).idle();
        assertEquals(3, viewPager.getCurrentItem());
        assertEquals(selected, ((TextView) bar.getChildAt(3)).getCurrentTextColor());
        assertEquals(plain, ((TextView) bar.getChildAt(0)).getCurrentTextColor());
        // The reverse direction: a page change made on the pager must also recolour the titles.
        viewPager.setCurrentItem(1);
        shadowOf(pager.getMainLooper()).idle();
        assertEquals(selected, ((TextView) bar.getChildAt(1)).getCurrentTextColor());
        assertEquals(plain, ((TextView) bar.getChildAt(3)).getCurrentTextColor());
    }
}
