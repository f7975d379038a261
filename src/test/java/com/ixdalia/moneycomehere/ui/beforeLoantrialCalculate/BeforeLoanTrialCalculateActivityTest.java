/*
 * Exercises the pre-loan trial calculator. The calculate button follows whether an amount is
 * typed, and a valid amount goes to the server and fills the list with one row per term. Bad
 * amounts are caught by local checks that toast and send nothing. Pull-to-refresh is driven
 * through the header's autoRefresh with zero close durations so the paused clock can still close
 * it. setUp builds the activity fresh for each test and keeps its amount field, button, list and
 * refresh header for the tests and helpers.
 */
package com.ixdalia.moneycomehere.ui.beforeLoantrialCalculate;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.TestServer;
import com.ixdalia.moneycomehere.view.CustomPtrFrameLayout;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.ixdalia.moneycomehere.Screens.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BeforeLoanTrialCalculateActivityTest {

    private BeforeLoanTrialCalculateActivity activity;
    private EditText amount;
    private Button calculate;
    private RecyclerView list;
    private CustomPtrFrameLayout refresh;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        activity = Robolectric.buildActivity(BeforeLoanTrialCalculateActivity.class).setup().get();
        amount = (EditText) activity.findViewById(R.id.loanBefore_et_loanCount);
        calculate = (Button) activity.findViewById(R.id.loanBefore_btn_calculate);
        list = (RecyclerView) activity.findViewById(R.id.loanBefore_recycler_list);
        refresh = (CustomPtrFrameLayout) activity.findViewById(R.id.refresh);
    }

    /** Typing an amount and calculating shows one plan per term, as the server computes it. */
    @Test
    public void calculateShowsPlanPerTerm() throws Exception {
        // Disabled while the amount is empty and enabled as soon as text is set, with no looper
        // run in between.
        assertFalse(calculate.isEnabled());
        amount.setText("12000");
        assertTrue(calculate.isEnabled());
        calculate.performClick();
        // The adapter is only set once the reply has been handled on the main looper, so its
        // presence marks the response as done.
        assertTrue(TestServer.await(() -> list.getAdapter() != null));

        // A RecyclerView binds no rows until it is measured and laid out; 800 pixels of height is
        // enough for all four rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals(4, list.getChildCount());
        // Expected rows for 12000, as term, rate, installment and total. The installment is the
        // total divided by the term, rounded to two places: 16968.00 / 36 = 471.33, while 471.33 ×
        // 36 would be 16967.88.
        String[][] rows = {
                {"6", "1.5", "2180.00", "13080.00"},
                {"12", "1.35", "1162.00", "13944.00"},
                {"24", "1.25", "650.00", "15600.00"},
                {"36", "1.15", "471.33", "16968.00"}};
        // One background color per row position, checked against each row's deadline block.
        int[] colors = {R.color.item_deadline_orange, R.color.item_deadline_turquoise,
                R.color.common_title_background, R.color.item_deadline_bluegreen};
        for (int i = 0; i < 4; i++) {
            View row = list.getChildAt(i);
            assertEquals(rows[i][0], text(row, R.id.item_calculate_deadline));
            assertEquals(rows[i][1], text(row, R.id.item_calculate_combinedRatio));
            assertEquals(rows[i][2], text(row, R.id.item_calculate_repaymentCount));
            assertEquals(rows[i][3], text(row, R.id.item_calculate_sumRepaymentCount));
            assertEquals(activity.getResources().getColor(colors[i]),
                    ((ColorDrawable) row.findViewById(R.id.item_linear_deadline).getBackground()).getColor());
        }
    }

    /** The amount's format check, then its range check; neither sends a request. */
    @Test
    public void amountChecksRunInOrder() {
        // Three decimal places fail the format check first, so the format toast comes before any
        // range check.
        amount.setText("1000.123");
        // The local click helper idles after each press so the debounced button accepts the next
        // one.
        click(calculate);
        assertEquals(activity.getString(R.string.error_bigdecimal_format), lastToast());
        // 999.99 is well formed but below the accepted range, and 1000001 above it; both get the
        // same range toast.
        amount.setText("999.99");
        click(calculate);
        assertEquals(activity.getString(R.string.error_loanCount_format), lastToast());
        amount.setText("1000001");
        click(calculate);
        assertEquals(activity.getString(R.string.error_loanCount_format), lastToast());
        // Runs whatever main-looper work the clicks queued before checking that the list still has
        // no adapter.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(list.getAdapter());
    }

    /**
     * A pull before any calculation only closes; after one it calculates again, or says that the
     * amount is empty. Either way the header closes without waiting for its 5 s fallback.
     */
    @Test
    public void pullToRefreshCalculatesAgain() throws Exception {
        // A pull before any calculation only closes the header; no list appears.
        pull();
        closesSoon();
        assertNull(list.getAdapter());

        amount.setText("5000");
        calculate.performClick();
        assertTrue(TestServer.await(() -> list.getAdapter() != null));
        // Kept to tell the second reply apart: a new calculation sets a new adapter instance
        // rather than updating this one.
        RecyclerView.Adapter first = list.getAdapter();
        // The pull recalculates with the amount now in the field, 6000, not the earlier 5000.
        amount.setText("6000");
        pull();
        assertTrue(TestServer.await(() -> list.getAdapter() != first));
        closesSoon();

        // An empty field on a pull gives the empty-amount toast, distinct from the two format
        // toasts above.
        amount.setText("");
        pull();
        assertEquals(activity.getString(R.string.error_loanCount_null), lastToast());
        closesSoon();
    }

    /**
     * A pull as the header's own auto refresh does it, with its scroll animations set to no time:
     * Robolectric's paused clock never ends a timed scroll.
     */
    private void pull() {
        // With both close durations at zero, closing needs no timed scroll, which the paused clock
        // would never finish.
        refresh.setDurationToClose(0);
        refresh.setDurationToCloseHeader(0);
        refresh.autoRefresh();
    }

    private void closesSoon() {
        // Advances the clock 1 s, well short of the 5 s fallback, so a closed header shows the
        // pull's own handling closed it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(refresh.isRefreshing());
    }

    /** Clicks, then lets the main looper re-arm ButterKnife's debounced clicks. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
