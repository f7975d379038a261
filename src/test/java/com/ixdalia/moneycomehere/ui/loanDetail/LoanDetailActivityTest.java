/*
 * Robolectric tests of the loan detail screen, opened as the app opens it: a row is tapped in the
 * loans list, and LoanDetailActivity is built from the intent the list recorded. setUp seeds one
 * account with two loans, seeding only when the account has none, and lays the list out. The tests
 * cover every field of a granted loan, the five agreement links, and a still-applied loan's blank
 * fields. They also check that the state flags the list writes do not outlast one detail screen
 * but do survive a rotation. Fields are read only after the state field fills, which marks the
 * server's reply as applied.
 */
package com.ixdalia.moneycomehere.ui.loanDetail;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.TestServer;
import com.ixdalia.moneycomehere.ui.iLoans.ILoansActivity;
import com.ixdalia.moneycomehere.ui.strategy.StrategyActivity;
import com.ixdalia.moneycomehere.view.CustomPtrFrameLayout;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import loanserver.LoanServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoanDetailActivityTest {

    /**
     * All tests use this one account, so they share its seeded loans.
     */
    private static final String MOBILE = "13977082001";

    private LoanServer server;
    /**
     * The list activity that each detail screen is opened from.
     */
    private ILoansActivity loans;
    private ListView list;
    private long grantDate;

    /**
     * A user with two loans: one applied for (listed second) and one of 12 000 over 12 terms,
     * granted yesterday, with 2 terms repaid (listed first). The detail is opened from the list.
     */
    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        String token = TestServer.signIn(RuntimeEnvironment.getApplication(), MOBILE);
        // Seeds only an account with no loans, so a server that kept earlier data is not seeded
        // twice.
        if (TestServer.post("queryLoans", "{\"start\":0,\"length\":20}", token)
                .getAsJsonObject("result").getAsJsonArray("data").size() == 0) {
            for (int i = 0; i < 2; i++) {
                TestServer.post("applyLoan", "{\"name\":\"王五\",\"mobile\":\"" + MOBILE + "\",\"sex\":\"女\","
                        + "\"age\":40,\"liveCity\":\"上海市\",\"loanAmount\":12000}", token);
            }
            // Row 0 is the newest application; only it is granted, so the other loan stays
            // applying.
            long id = TestServer.post("queryLoans", "{\"start\":0,\"length\":20}", token)
                    .getAsJsonObject("result").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsLong();
            // 12 terms, granted a day ago; the two repayments below make the repaid count 2/12.
            server.grantLoan(id, 12, System.currentTimeMillis() - 24L * 3600 * 1000);
            server.repayTerm(id);
            server.repayTerm(id);
        }
        loans = Robolectric.buildActivity(ILoansActivity.class).setup().get();
        list = (ListView) loans.findViewById(R.id.i_loans_lvl);
        // The adapter must be set and the list laid out before open() can tap a row.
        assertTrue(TestServer.await(() -> list.getAdapter() != null));
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    /**
     * A granted loan shows every field, and its agreement buttons; a pull reloads it and the
     * header closes with the reply.
     */
    @Test
    public void grantedLoanShowsEveryField() throws Exception {
        ActivityController<LoanDetailActivity> controller = open(0);
        LoanDetailActivity detail = controller.get();
        // The state text fills only once the detail reply has been applied.
        assertTrue(TestServer.await(() -> text(detail, R.id.iloan_detail_loanState).length() > 0));
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        String granted = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(yesterday.getTime());
        assertEquals("12000.00元", text(detail, R.id.iloan_detail_applyAmount));
        assertEquals(today, text(detail, R.id.iloan_detail_applyDate));
        // The application sent no term, so the apply term is blank.
        assertEquals("", text(detail, R.id.iloan_detail_applyTerm));
        assertEquals("12000.00元", text(detail, R.id.iloan_detail_approveAmount));
        assertEquals("12", text(detail, R.id.iloan_detail_approveTerm));
        assertEquals("12000.00元", text(detail, R.id.iloan_detail_contractAmount));
        assertEquals("12", text(detail, R.id.iloan_detail_loanTerm));
        assertEquals("12000.00元", text(detail, R.id.iloan_detail_grantAmount));
        assertEquals(granted, text(detail, R.id.iloan_detail_grantDate));
        // 1162.00 × 12 = 13944.00, the total below. 10000.00 is 12000 less two terms of 1000
        // principal each (12000 / 12).
        assertEquals("1162.00元", text(detail, R.id.iloan_detail_currTermShouldRepayAmount));
        assertEquals("", text(detail, R.id.iloan_detail_overdueShouldRepayAmount));
        assertEquals("10000.00元", text(detail, R.id.iloan_detail_allMoney));
        assertEquals("13944.00元", text(detail, R.id.iloan_detail_repayAmountTotal));
        // The whole plan's repayment over all terms, labelled as such, not as what is repaid so far.
        View total = detail.findViewById(R.id.iloan_detail_repayAmountTotal);
        // The label is the first child of the row that holds the total.
        assertEquals("还款总额", ((TextView) ((android.view.ViewGroup) total.getParent()).getChildAt(0)).getText().toString());
        // The repayment day is the day of month of the grant date, which was yesterday.
        assertEquals("" + yesterday.get(Calendar.DAY_OF_MONTH), text(detail, R.id.iloan_detail_repaymentDay));
        assertEquals("2/12", text(detail, R.id.iloan_detail_alreadyRepayTerm));
        assertEquals("", text(detail, R.id.iloan_detail_settleDate));
        assertEquals("已放款", text(detail, R.id.iloan_detail_loanState));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_agreement).getVisibility());

        CustomPtrFrameLayout refresh = (CustomPtrFrameLayout) detail.findViewById(R.id.ptr_loanDetail_refresh);
        ((TextView) detail.findViewById(R.id.iloan_detail_loanState)).setText("");
        // Scroll animations set to no time: Robolectric's paused clock never ends a timed scroll.
        refresh.setDurationToClose(0);
        refresh.setDurationToCloseHeader(0);
        refresh.autoRefresh();
        assertTrue(TestServer.await(() -> text(detail, R.id.iloan_detail_loanState).length() > 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(refresh.isRefreshing());
        // Ends the activity's life cycle before the test finishes.
        controller.pause().stop().destroy();
    }

    /** Each of the five agreement buttons opens its page of this loan and this user. */
    @Test
    public void agreementButtonsOpenTheirPages() throws Exception {
        LoanDetailActivity detail = open(0).get();
        // The loan id comes from the intent the list built.
        long id = detail.getIntent().getLongExtra("id", 0);
        int[] buttons = {R.id.iloan_detail_loan, R.id.iloan_detail_koukuan, R.id.iloan_detail_fuwu,
                R.id.iloan_detail_tixinghan, R.id.iloan_detail_fengxiangjian};
        int[] titles = {R.string.strategy_agreement, R.string.strategy_book, R.string.strategy_fuwu,
                R.string.strategy_remind, R.string.strategy_fengxian};
        // Parallel to buttons and titles: the agreement type in each page address.
        String[] types = {"loanAgreement", "drawAgreement", "serviceAgreement", "remindAgreement", "riskAgreement"};
        for (int i = 0; i < 5; i++) {
            detail.findViewById(buttons[i]).performClick();
            // Lets the main looper re-arm ButterKnife's debounced clicks.
            shadowOf(Looper.getMainLooper()).idle();
            Intent page = shadowOf(detail).getNextStartedActivity();
            assertEquals(StrategyActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(detail.getString(titles[i]), page.getStringExtra(StrategyActivity.EXTRA_ACTIVITY_TITLE_INFO));
            // The page address joins the agreement type, this loan's id and the signed-in mobile
            // number.
            assertEquals("https://www.loan-agreements.example/" + types[i] + "/" + id + "/" + MOBILE,
                    page.getStringExtra(StrategyActivity.EXTRA_WEBVIEW_LOAD_URL));
        }
    }

    /**
     * A loan still applied for blanks its term fields and hides the agreements; the flags do not
     * outlive the detail screen, so a granted loan opened next is shown whole.
     */
    @Test
    public void appliedLoanBlanksTermsAndFlagsEndWithScreen() throws Exception {
        ActivityController<LoanDetailActivity> controller = open(1);
        LoanDetailActivity detail = controller.get();
        assertTrue(TestServer.await(() -> text(detail, R.id.iloan_detail_loanState).length() > 0));
        assertEquals("申请中", text(detail, R.id.iloan_detail_loanState));
        assertEquals("12000.00元", text(detail, R.id.iloan_detail_applyAmount));
        // For a loan still applied for, the term fields are blank rather than showing 0.
        assertEquals("", text(detail, R.id.iloan_detail_loanTerm));
        assertEquals("", text(detail, R.id.iloan_detail_alreadyRepayTerm));
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.ll_agreement).getVisibility());
        // The applied loan's screen is destroyed first, which is what lets the next screen test
        // that its flags ended with it.
        controller.pause().stop().destroy();

        // If the applied loan's flags had lingered, this granted loan would show blank terms and
        // hidden agreements.
        LoanDetailActivity granted = open(0).get();
        assertTrue(TestServer.await(() -> text(granted, R.id.iloan_detail_loanState).length() > 0));
        assertEquals("2/12", text(granted, R.id.iloan_detail_alreadyRepayTerm));
        assertEquals(View.VISIBLE, granted.findViewById(R.id.ll_agreement).getVisibility());
    }

    /** A rotation keeps the flags the list wrote for this loan. */
    @Test
    public void rotationKeepsTheAgreements() throws Exception {
        // recreate() rebuilds the activity as a configuration change does; visible agreements
        // afterwards mean the list's flags carried over.
        LoanDetailActivity detail = open(0).recreate().get();
        assertTrue(TestServer.await(() -> text(detail, R.id.iloan_detail_loanState).length() > 0));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_agreement).getVisibility());
    }

    /**
     * Taps the row, pops the recorded intent and runs the detail activity through setup (create,
     * start, resume and visible).
     */
    private ActivityController<LoanDetailActivity> open(int row) {
        list.performItemClick(list.getChildAt(row), row, row);
        Intent intent = shadowOf(loans).getNextStartedActivity();
        assertEquals(LoanDetailActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LoanDetailActivity.class, intent).setup();
    }

    /**
     * Reads the text of a TextView on the detail screen.
     */
    private static String text(LoanDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
