/*
 * Robolectric tests of the loans list screen against the in-process loan server. Loans are seeded
 * through the server's JSON calls and its grant and repay hooks. The list is then checked for row
 * text, state colours, pull to refresh, and taps that write a state preference and open the
 * detail, as well as an empty list, an empty reload and an offline pull. Each test signs in its
 * own mobile number, which keeps each account's loans apart.
 */
package com.ixdalia.moneycomehere.ui.iLoans;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.TestServer;
import com.ixdalia.moneycomehere.ui.loanDetail.LoanDetailActivity;
import com.ixdalia.moneycomehere.util.PrefsUtil;
import com.ixdalia.moneycomehere.view.CustomPtrFrameLayout;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import loanserver.LoanServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.ixdalia.moneycomehere.Screens.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ILoansActivityTest {

    /**
     * One day in milliseconds: 24 × 3600 × 1000 = 86 400 000.
     */
    private static final long DAY = 24L * 3600 * 1000;

    private LoanServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    /**
     * Each state the server sends gets its own colour; a row shows amount, date and term; a pull
     * reloads and its header closes with the reply; a tap writes the state flag and opens the detail.
     */
    @Test
    public void listShowsLoansByState() throws Exception {
        // signIn returns the token that the posted calls need.
        String token = TestServer.signIn(RuntimeEnvironment.getApplication(), "13977081001");
        long[] ids = new long[4];
        // Four applications of 2000, 3000, 4000 and 5000 (1000 × (i + 2)). After each one the
        // first row's id is read, so ids[i] is the i-th application as long as queryLoans lists
        // the newest first.
        for (int i = 0; i < 4; i++) {
            TestServer.post("applyLoan", "{\"name\":\"李四\",\"mobile\":\"13977081001\",\"sex\":\"男\","
                    + "\"age\":30,\"liveCity\":\"北京市\",\"loanAmount\":" + (1000 * (i + 2)) + "}", token);
            JsonArray rows = TestServer.post("queryLoans", "{\"start\":0,\"length\":20}", token)
                    .getAsJsonObject("result").getAsJsonArray("data");
            ids[i] = rows.get(0).getAsJsonObject().get("id").getAsLong();
        }
        long now = System.currentTimeMillis();
        // ids[1] (3000, 6 terms, granted yesterday) stays granted. ids[2] (4000, 12 terms, granted
        // 100 days ago) has passed due dates unpaid and is expected overdue. ids[3] (5000, 6
        // terms) is repaid six times below and is expected settled. ids[0] is never granted.
        server.grantLoan(ids[1], 6, now - DAY);
        server.grantLoan(ids[2], 12, now - 100 * DAY);
        server.grantLoan(ids[3], 6, now - DAY);
        for (int i = 0; i < 6; i++) {
            server.repayTerm(ids[3]);
        }

        ILoansActivity activity = Robolectric.buildActivity(ILoansActivity.class).setup().get();
        ListView list = shownList(activity);
        // Laid out 800 pixels tall, all four rows get a child view.
        assertEquals(4, list.getChildCount());
        // Newest first: settled, overdue, granted, applying.
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        // The ungranted loan has no term yet and shows 0 months.
        String[][] rows = {
                {"5000.00元", "6个月", "已结清"},
                {"4000.00元", "12个月", "已逾期"},
                {"3000.00元", "6个月", "已放款"},
                {"2000.00元", "0个月", "申请中"}};
        // Colours parallel to the rows above, newest first.
        int[] colors = {R.color.settle, R.color.overdue, R.color.ok, R.color.apply};
        for (int i = 0; i < 4; i++) {
            View row = list.getChildAt(i);
            assertEquals(rows[i][0], text(row, R.id.i_loans_tv_loan_money));
            // Every row shows today, the day all four were applied for, even those granted
            // earlier.
            assertEquals(day, text(row, R.id.i_loans_tv_loan_date));
            assertEquals(rows[i][1], text(row, R.id.i_loans_tv_loan_date_count));
            assertEquals(rows[i][2], text(row, R.id.i_loans_tv_loan_state));
            // The state cell's background must be a plain ColorDrawable for this cast to work.
            assertEquals(activity.getResources().getColor(colors[i]),
                    ((ColorDrawable) row.findViewById(R.id.ll_loans_state).getBackground()).getColor());
        }

        CustomPtrFrameLayout refresh = (CustomPtrFrameLayout) activity.findViewById(R.id.refresh);
        // A reload is detected by the adapter being replaced, so the old one is remembered.
        Object before = list.getAdapter();
        // Scroll animations set to no time: Robolectric's paused clock never ends a timed scroll.
        refresh.setDurationToClose(0);
        refresh.setDurationToCloseHeader(0);
        refresh.autoRefresh();
        assertTrue(TestServer.await(() -> list.getAdapter() != before));
        // A second of the paused clock lets the header's posted close steps run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(refresh.isRefreshing());

        // Row 1 is the overdue 4000 loan (ids[2]). Tapping it stores "2" under the post-loan key,
        // while row 3, still applying, stores "0" under the pre-loan key.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals("2", PrefsUtil.getString(activity, AppConstants.PREF_POST_LOAN_STATE));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoanDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the tapped row's loan id under "id".
        assertEquals(ids[2], detail.getLongExtra("id", 0));
        list.performItemClick(list.getChildAt(3), 3, 3);
        assertEquals("0", PrefsUtil.getString(activity, AppConstants.PREF_PRE_LOAN_STATE));
    }

    /** A user without loans is told so. */
    @Test
    public void emptyListSaysSo() throws Exception {
        // This number has no loans.
        TestServer.signIn(RuntimeEnvironment.getApplication(), "13977081002");
        ILoansActivity activity = Robolectric.buildActivity(ILoansActivity.class).setup().get();
        String empty = activity.getString(R.string.iloan_nodata);
        // The message is a custom toast view, so its text is read from that view's title.
        assertTrue(TestServer.await(() -> ShadowToast.getLatestToast() != null && empty.equals(((TextView)
                ShadowToast.getLatestToast().getView().findViewById(R.id.common_tip_dialog_title)).getText().toString())));
        // With no data, no adapter is ever set.
        assertNull(((ListView) activity.findViewById(R.id.i_loans_lvl)).getAdapter());
    }

    /** A reload that comes back empty (another account signed in) leaves the shown rows tappable. */
    @Test
    public void emptyReloadKeepsRowsTappable() throws Exception {
        String token = TestServer.signIn(RuntimeEnvironment.getApplication(), "13977081003");
        // One application gives the list a single row.
        TestServer.post("applyLoan", "{\"name\":\"李四\",\"mobile\":\"13977081003\",\"loanAmount\":2000}", token);
        ILoansActivity activity = Robolectric.buildActivity(ILoansActivity.class).setup().get();
        ListView list = shownList(activity);
        // Signing in another account makes the next reload come back empty.
        TestServer.signIn(activity, "13977081004");
        // Reloads directly instead of through a pull.
        activity.refresh(null);
        assertTrue(TestServer.await(() -> activity.getString(R.string.iloan_nodata).equals(lastToast())));
        // The row drawn before the empty reply must still open the detail.
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals(LoanDetailActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Offline, a pull says so and its header closes. */
    @Test
    public void offlinePullEnds() throws Exception {
        // Reuses the loanless number; waiting for its toast ensures the first load is over before
        // going offline.
        TestServer.signIn(RuntimeEnvironment.getApplication(), "13977081002");
        ILoansActivity activity = Robolectric.buildActivity(ILoansActivity.class).setup().get();
        assertTrue(TestServer.await(() -> activity.getString(R.string.iloan_nodata).equals(lastToast())));
        // With no active network info, the app sees no connection.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        CustomPtrFrameLayout refresh = (CustomPtrFrameLayout) activity.findViewById(R.id.refresh);
        refresh.setDurationToClose(0);
        refresh.setDurationToCloseHeader(0);
        refresh.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // The network error toast together with the closed header shows that the pull ended
        // without any server reply.
        assertEquals(activity.getString(R.string.neworkerror), lastToast());
        assertFalse(refresh.isRefreshing());
    }

    /** Waits for the loans list to fill, then lays it out on a 480 x 800 screen. */
    private static ListView shownList(ILoansActivity activity) throws Exception {
        ListView list = (ListView) activity.findViewById(R.id.i_loans_lvl);
        assertTrue(TestServer.await(() -> list.getAdapter() != null));
        // A ListView creates its row views only during layout, so getChildAt returns null until it
        // is measured and laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    /**
     * Reads the text of the given view inside a row.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
