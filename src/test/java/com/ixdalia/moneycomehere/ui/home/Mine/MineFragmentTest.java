/*
 * Runs the Mine tab of Home against the in-process LoanServer. Accounts are registered through the
 * app's code screen, and loans are applied, granted and repaid through server helpers. The tests
 * check the summary figures and their reloads on resume, pull to refresh and login, blanking when
 * another account's load fails, the rows that open other screens, and the share board. Each
 * register call leaves the new account logged in, so the current user is whichever account was
 * registered or logged in last, and post follows it through the stored token. setUp makes Mine the
 * chosen tab, so Home shows it when built.
 */
package com.ixdalia.moneycomehere.ui.home.Mine;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.MoneyComeHereApplication;
import com.ixdalia.moneycomehere.PrefKeys;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.TestServer;
import com.ixdalia.moneycomehere.ui.common.AccountDetailActivity;
import com.ixdalia.moneycomehere.ui.common.LoanApplySuccessActivity;
import com.ixdalia.moneycomehere.ui.feedback.FeedbackActivity;
import com.ixdalia.moneycomehere.ui.home.HomeActivity;
import com.ixdalia.moneycomehere.ui.iLoans.ILoansActivity;
import com.ixdalia.moneycomehere.ui.loanapply.LoanApplyActivity;
import com.ixdalia.moneycomehere.ui.login.LoginActivity;
import com.ixdalia.moneycomehere.ui.register.RegisterSubmitActivity;
import com.ixdalia.moneycomehere.ui.register.RegisterSuccessActivity;
import com.ixdalia.moneycomehere.ui.securitySetting.SecuritySettingActivity;
import com.ixdalia.moneycomehere.ui.showUser.ShowUserActivity;
import com.ixdalia.moneycomehere.util.PrefsUtil;

import java.util.Arrays;
import java.util.stream.Collectors;

import in.srain.cube.views.ptr.PtrFrameLayout;

import loanserver.LoanServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static com.ixdalia.moneycomehere.Screens.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    private LoanServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        app = RuntimeEnvironment.getApplication();
        AppConstants.loginState = 0;
        AppConstants.mainTabIndex = 2;
        // Another test class may leave it raised; a resume would then load the user's info.
        MoneyComeHereApplication.needRefreshUserInfo = false;
    }

    /** Registers through the app's code screen, which leaves the new user logged in. */
    private void register(String mobile, String nickName) throws Exception {
        Intent intent = new Intent(app, RegisterSubmitActivity.class).putExtra("nickName", nickName)
                .putExtra("mobile", mobile).putExtra("loginPassword", "abc123456");
        RegisterSubmitActivity activity = Robolectric.buildActivity(RegisterSubmitActivity.class, intent).setup().get();
        // Building the screen sends the code. The test waits for the server to record the text for
        // this mobile and keeps only its digits as the code.
        assertTrue(TestServer.await(() -> server.sentTexts.containsKey(mobile)));
        String code = server.sentTexts.get(mobile).replaceAll("\\D", "");
        ((EditText) activity.findViewById(R.id.getcode_et_code)).setText(code);
        activity.findViewById(R.id.get_code_bt_next).performClick();
        assertTrue(TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null));
        assertEquals(RegisterSuccessActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Gestures are turned off for the account, so opening Mine does not ask for gesture setup.
        PrefsUtil.putBoolean(app, mobile + AppConstants.PREF_GESTURE_ENABLED_SUFFIX, false);
    }

    /** Posts one call to the server as the logged-in user (the back office's view of the account). */
    private JsonObject post(String method, String body) throws Exception {
        // Uses the token the app stored at login, so the call acts on the account logged in now.
        return TestServer.post(method, body, PrefsUtil.getString(app, PrefKeys.KEY_ACCESS_TOKEN));
    }

    private long lastLoanId() throws Exception {
        // Takes the id of the first entry on the first page of up to ten loans.
        return post("queryLoans", "{\"start\":0,\"length\":10}").getAsJsonObject("result")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsLong();
    }

    private static String text(HomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private static String startedFrom(HomeActivity home, int id) {
        // Idles after the click so the next row's click is accepted. The start is read from the
        // application's shadow because a fragment started it.
        home.findViewById(id).performClick();
        shadowOf(home.getMainLooper()).idle();
        return shadowOf(home.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void summaryLoadsAfterRegistrationAndReloadsWhenStale() throws Exception {
        register("13977701001", "首页一");
        post("applyLoan", "{\"loanAmount\":12000,\"name\":\"张三\",\"mobile\":\"13977701001\"}");
        // Granted 12 months from 40 days ago: the first term is overdue.
        server.grantLoan(lastLoanId(), 12, System.currentTimeMillis() - 40L * 24 * 3600 * 1000);

        // Worked figures: a 12000 loan over 12 terms, with a term of 1162.00 (1000.00 principal
        // plus 162.00 interest). One term is overdue, none is paid, and 12 × 1162.00 = 13944.00 is
        // still to pay.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        assertTrue(text(home, R.id.mine_tv_nickname).contains("首页一"));
        // The balance is awaited because the summary loads from the server after setup.
        assertTrue(TestServer.await(() -> "12000.00".equals(text(home, R.id.mine_tv_account_balance))));
        assertEquals("12000.00", text(home, R.id.mine_tv_loanAmount));
        assertEquals("1162.00", text(home, R.id.mine_tv_overdueAmount));
        assertEquals("0.00", text(home, R.id.mine_tv_havepayAmount));
        assertEquals("13944.00", text(home, R.id.mine_tv_willPayAmount));

        // Overdue detail: the figures of the summary.
        home.findViewById(R.id.mine_linear_overDueAmount).performClick();
        Intent detail = shadowOf(home.getApplication()).getNextStartedActivity();
        // The overdue detail splits the 1162.00 into 1000.00 principal and 162.00 interest, each
        // followed by the unit text.
        AccountDetailActivity overdue = Robolectric.buildActivity(AccountDetailActivity.class, detail).setup().get();
        String unit = home.getString(R.string.loanBefore_tv_unit);
        assertEquals("1162.00" + unit, ((TextView) overdue.findViewById(R.id.accountdetail_tv_typeAmount)).getText().toString());
        assertEquals("1000.00" + unit, ((TextView) overdue.findViewById(R.id.accountdetail_tv_loanAmount)).getText().toString());
        assertEquals("162.00" + unit, ((TextView) overdue.findViewById(R.id.accountdetail_tv_interest)).getText().toString());

        // Pull to refresh after a repayment.
        server.repayTerm(lastLoanId());
        // (the pull's scroll animation never ends on a paused looper, so the pull hands over to
        // the fragment's refresh listener directly, as the pull-to-refresh handler does)
        MineFragment mine = (MineFragment) home.getSupportFragmentManager().getFragments().get(0);
        // Once one term is repaid, the refresh moves paid to 1162.00.
        mine.refresh((PtrFrameLayout) home.findViewById(R.id.refresh));
        assertTrue(TestServer.await(() -> "1162.00".equals(text(home, R.id.mine_tv_havepayAmount))));
        shadowOf(home.getMainLooper()).idle();
        home.findViewById(R.id.mine_linear_havePayAmount).performClick();
        AccountDetailActivity repaid = Robolectric.buildActivity(AccountDetailActivity.class,
                shadowOf(home.getApplication()).getNextStartedActivity()).setup().get();
        // The paid detail shows 0.00 overdue once the overdue term is repaid.
        assertEquals("0.00" + unit, ((TextView) repaid.findViewById(R.id.accountdetail_tv_overdue)).getText().toString());

        // A loan application through the app makes the summary stale: Home reloads it on resume.
        controller.pause();
        // Home is paused first, so its next resume is the one that finds the summary stale.
        LoanApplyActivity apply = Robolectric.buildActivity(LoanApplyActivity.class).setup().get();
        ((EditText) apply.findViewById(R.id.apply_et_name)).setText("张三");
        ((EditText) apply.findViewById(R.id.apply_et_phone)).setText("13977701001");
        ((EditText) apply.findViewById(R.id.apply_et_age)).setText("30");
        ((TextView) apply.findViewById(R.id.apply_et_sex)).setText("男");
        ((EditText) apply.findViewById(R.id.apply_et_city)).setText("北京市");
        ((EditText) apply.findViewById(R.id.apply_et_money)).setText("6000");
        // Lets pending main-loop work run before the submit click.
        shadowOf(apply.getMainLooper()).idle();
        apply.findViewById(R.id.apply_btn_start).performClick();
        assertTrue(TestServer.await(() -> shadowOf(apply).peekNextStartedActivity() != null));
        assertEquals(LoanApplySuccessActivity.class.getName(),
                shadowOf(apply).getNextStartedActivity().getComponent().getClassName());
        // Granting the new 6000 loan over 6 terms brings the balance to 12000 + 6000 = 18000.00
        // after the resume.
        server.grantLoan(lastLoanId(), 6, System.currentTimeMillis());
        controller.resume();
        assertTrue(TestServer.await(() -> "18000.00".equals(text(home, R.id.mine_tv_account_balance))));
    }

    @Test
    public void loginLoadsTheNewAccountAndRowsOpenTheirScreens() throws Exception {
        register("13977701003", "首页三");
        post("applyLoan", "{\"loanAmount\":3000,\"name\":\"李四\",\"mobile\":\"13977701003\"}");
        server.grantLoan(lastLoanId(), 6, System.currentTimeMillis());
        // Registering this account last leaves it logged in with no loans, so Home shows 0.00
        // while the earlier account holds the 3000 loan.
        register("13977701002", "首页二");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        // Waits for the loading dialog to close before reading the figures.
        assertTrue(TestServer.await(() -> !ShadowDialog.getLatestDialog().isShowing()));
        assertEquals("0.00", text(home, R.id.mine_tv_account_balance));

        // The other account logs in through the login screen: back on Home the tab loads it.
        AppConstants.loginState = 0;
        controller.pause();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_user)).setText("13977701003");
        ((EditText) login.findViewById(R.id.et_login_word)).setText("abc123456");
        login.findViewById(R.id.login_bt_login).performClick();
        // Login finishes once the server accepts it, and Home's resume then loads that account.
        assertTrue(TestServer.await(login::isFinishing));
        controller.resume();
        assertTrue(TestServer.await(() -> "3000.00".equals(text(home, R.id.mine_tv_account_balance))));
        assertTrue(text(home, R.id.mine_tv_nickname).contains("首页三"));

        // Each row opens its own screen, read one click at a time.
        assertEquals(ILoansActivity.class.getName(), startedFrom(home, R.id.mine_linear_lend));
        assertEquals(ShowUserActivity.class.getName(), startedFrom(home, R.id.mine_relative_header));
        assertEquals(SecuritySettingActivity.class.getName(), startedFrom(home, R.id.mine_linear_setting));
        assertEquals(FeedbackActivity.class.getName(), startedFrom(home, R.id.mine_relative_suggestion));
    }

    @Test
    public void anotherUsersFailedLoadBlanksTheSummaryAndIsRetried() throws Exception {
        register("13977701005", "首页五");
        post("applyLoan", "{\"loanAmount\":3000,\"name\":\"李四\",\"mobile\":\"13977701005\"}");
        server.grantLoan(lastLoanId(), 6, System.currentTimeMillis());
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        assertTrue(TestServer.await(() -> "3000.00".equals(text(home, R.id.mine_tv_account_balance))));

        controller.pause();
        // Registering a second account while Home is paused makes it the current user.
        register("13977701006", "首页六");
        post("applyLoan", "{\"loanAmount\":5000,\"name\":\"王五\",\"mobile\":\"13977701006\"}");
        server.grantLoan(lastLoanId(), 6, System.currentTimeMillis());
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // With no active network the resume cannot load the new account. The figures show 0.00
        // rather than the previous account's 3000.00.
        shadowOf(network).setActiveNetworkInfo(null);
        controller.resume();
        assertEquals("0.00", text(home, R.id.mine_tv_account_balance));
        assertEquals("0.00", text(home, R.id.mine_tv_loanAmount));
        shadowOf(network).setActiveNetworkInfo(online);
        // With the network back, the next resume retries and loads 5000.00.
        controller.pause().resume();
        assertTrue(TestServer.await(() -> "5000.00".equals(text(home, R.id.mine_tv_account_balance))));
    }

    private static ShadowAlertDialog openBoard(HomeActivity home) {
        // Clicks the recommend row, idles, and returns the shadow of the newest alert dialog,
        // which is the share board.
        home.findViewById(R.id.mine_linear_recommend).performClick();
        shadowOf(home.getMainLooper()).idle();
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void shareBoardListsFoundPlatformsCopiesAndReportsTheShare() throws Exception {
        register("13977701004", "首页四");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        ShadowAlertDialog board = openBoard(home);
        // With no share apps installed, the board lists only SMS and the copy item.
        assertEquals(Arrays.asList("SMS", home.getString(R.string.umeng_sharebutton_custom)),
                Arrays.asList(board.getItems()).stream().map(String::valueOf).collect(Collectors.toList()));
        // The copy item puts the share text on the clipboard and shows a toast.
        board.clickOnItem(1);
        assertEquals(home.getString(R.string.umeng_sharebutton_custom_ok), lastToast());
        assertEquals(home.getString(R.string.content_description), String.valueOf(
                ((ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText()));
        // No app takes an SMS here: the share fails.
        shadowOf(home.getMainLooper()).idle();
        // Idles first so the board accepts a new click. SMS then fails because nothing handles it
        // here.
        openBoard(home).clickOnItem(0);
        assertEquals(home.getString(R.string.share_fail), lastToast());

        // Installing a package under this name adds items: the board then has four, with that app
        // first.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(home.getPackageManager()).installPackage(weChat);
        shadowOf(home.getMainLooper()).idle();
        board = openBoard(home);
        assertEquals(4, board.getItems().length);
        assertEquals("WeChat", String.valueOf(board.getItems()[0]));
        board.clickOnItem(0);
        // The share Intent targets that package, and its text begins with the share text.
        Intent sent = shadowOf(home).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getPackage());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith(home.getString(R.string.content_description)));
        // The result sent back decides the toast: OK gives success and CANCELED gives cancel.
        shadowOf(home).receiveResult(sent, Activity.RESULT_OK, null);
        assertEquals(home.getString(R.string.share_success), lastToast());
        // Backing out of WeChat cancels the share.
        openBoard(home).clickOnItem(0);
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertEquals(home.getString(R.string.share_cancel), lastToast());
    }
}
