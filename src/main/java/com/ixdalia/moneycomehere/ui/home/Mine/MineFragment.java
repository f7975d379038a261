/*
 * Shows the logged-in user's account summary, made up of balance, total borrowed, overdue, repaid
 * and still due, and opens the loan, profile, security, feedback, share and detail screens from
 * it. The first view setup, a pull, and a resume after a user switch or a raised
 * needRefreshUserInfo all end in refresh. refresh asks the presenter for the account only when a
 * token is stored and loginState is 2. The presenter answers through showAccount or showError, and
 * both stop the spinner. showAccount keeps each total's parts in fields, and the three detail
 * handlers pack those parts as strings into a Bundle for AccountDetailActivity.
 */
package com.ixdalia.moneycomehere.ui.home.Mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.MoneyComeHereApplication;
import com.ixdalia.moneycomehere.PrefKeys;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.base.BaseFragment;
import com.ixdalia.moneycomehere.entity.Account;
import com.ixdalia.moneycomehere.ui.common.AccountDetailActivity;
import com.ixdalia.moneycomehere.ui.feedback.FeedbackActivity;
import com.ixdalia.moneycomehere.ui.iLoans.ILoansActivity;
import com.ixdalia.moneycomehere.ui.securitySetting.SecuritySettingActivity;
import com.ixdalia.moneycomehere.ui.showUser.ShowUserActivity;
import com.ixdalia.moneycomehere.util.PrefsUtil;
import com.ixdalia.moneycomehere.util.TextUtil;
import com.ixdalia.moneycomehere.util.ToastUtils;
import com.ixdalia.moneycomehere.view.CustomPtrFrameLayout;
import com.ixdalia.moneycomehere.view.DialogView;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MineFragment extends BaseFragment
    implements MineContract.MineView,CustomPtrFrameLayout.OnRefreshListener {

    /**
     * View fields filled by MineFragment$$ViewBinder.bind and nulled by its unbind, so they may
     * only be used while the view exists.
     */
    @Bind(R.id.mine_tv_nickname)
    TextView mineTvNickname;
    @Bind(R.id.mine_tv_loanAmount)
    TextView mineTvLoanAmount;
    @Bind(R.id.mine_tv_overdueAmount)
    TextView mineTvOverdueAmount;
    @Bind(R.id.mine_tv_willPayAmount)
    TextView mineTvWillPayAmount;
    @Bind(R.id.mine_tv_havepayAmount)
    TextView mineTvHavepayAmount;
    @Bind(R.id.mine_tv_account_balance)
    TextView mineTvAccountBalance;
    @Bind(R.id.mine_linear_scroller)
    LinearLayout mineLinearScroller;
    @Bind(R.id.refresh)
    CustomPtrFrameLayout refresh;

    /**
     * The argument Bundle is empty; this fragment reads no arguments.
     */
    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Registers this fragment as the refresh listener, with mineLinearScroller as the pulled
        // content. A user pull and the autoRefresh below are both handled by
        // refresh(PtrFrameLayout).
        refresh.setUltraPullToRefresh(this, mineLinearScroller);
        mineTvNickname.setText(TextUtil.greeting(getActivity(),
            PrefsUtil.getString(getActivity(), AppConstants.PREF_NICKNAME)));
        // Must be read before the first onResume, which compares it with the stored current user
        // to detect an account switch.
        cachedUserId = PrefsUtil.getString(getActivity(), PrefKeys.CURRENT_USER);
        // Shows the spinner and starts the first load without the user having to pull.
        refresh.autoRefresh();
    }

    @OnClick(R.id.mine_linear_lend) public void toILoan() {
        startActivity(new Intent(getActivity(), ILoansActivity.class));
    }

    @OnClick(R.id.mine_relative_header) public void toUserInfo() {
        startActivity(new Intent(getActivity(), ShowUserActivity.class));
    }

    @OnClick(R.id.mine_linear_setting) public void toSecuritySetting() {
        startActivity(new Intent(getActivity(), SecuritySettingActivity.class));
    }

    @OnClick(R.id.mine_linear_recommend) public void openShare() {
        // Config.dialog is a static UMeng setting, so this dialog replaces any dialog set there by
        // another screen.
        Config.dialog = DialogView.creatRequestDialog(getActivity(),
            getString(R.string.dialog_plafrom_hint));
        // The board lists only the platforms returned by getShareMedias. It adds one custom button
        // whose keyword, umeng_sharebutton_custom, identifies it to the board click callback.
        new ShareAction(getActivity()).setDisplayList(getShareMedias())
            .addButton("umeng_sharebutton_custom", "umeng_sharebutton_custom", "icon_copy_new",
                "icon_copy_new")
            .setShareboardclickCallback(new ShareBoardClickListener(this))
            .open();
    }

    @OnClick(R.id.mine_relative_suggestion) public void toFeedBack() {
        startActivity(new Intent(getActivity(), FeedbackActivity.class));
    }

    /**
     * Created in initPresenter. refresh dereferences it, so initPresenter must have run before the
     * first refresh.
     */
    private MinePresenter presenter;

    @Override public void initPresenter() {
        presenter = new MinePresenter(this);
    }

    /**
     * Parts behind the three summary totals, kept from the last showAccount for the detail
     * screens. Each starts as "0.00", so a detail screen opened before any load shows zeros.
     */
    private BigDecimal overduePrincipal = new BigDecimal("0.00");
    private BigDecimal overdueAmount = new BigDecimal("0.00");   //逾期合计　逾期总额
    private BigDecimal overdueInterest = new BigDecimal("0.00");

    private BigDecimal alreadyRepayAmount = new BigDecimal("0.00");         //已还合计　已还总额
    private BigDecimal alreadyRepayPrincipal = new BigDecimal("0.00");
    private BigDecimal alreadyRepayOverdueCost = new BigDecimal("0.00");
    private BigDecimal alreadyRepayInterest = new BigDecimal("0.00");

    private BigDecimal waitRepaymentAmount = new BigDecimal("0.00");      //待还合计　待还总额
    private BigDecimal waitRepayPrincipal = new BigDecimal("0.00");
    private BigDecimal waitRepayInterest = new BigDecimal("0.00");
    public String cachedUserId;

    @Override public void onPresenterAttached() {

    }

    @Override public void onResume() {
        super.onResume();
        // Reload when another user has logged in or something raised needRefreshUserInfo; otherwise the
        // cached totals are kept.
        if (!cachedUserId.equals(PrefsUtil.getString(getActivity(), PrefKeys.CURRENT_USER))
            || MoneyComeHereApplication.needRefreshUserInfo) {
            // Zeroing first means that if the reload fails, the previous user's figures are not
            // shown in the summary or on the detail screens.
            overduePrincipal = new BigDecimal("0.00");
            overdueAmount = new BigDecimal("0.00");   //逾期合计　逾期总额
            overdueInterest = new BigDecimal("0.00");

            alreadyRepayAmount = new BigDecimal("0.00");         //已还合计　已还总额
            alreadyRepayPrincipal = new BigDecimal("0.00");
            alreadyRepayOverdueCost = new BigDecimal("0.00");
            alreadyRepayInterest = new BigDecimal("0.00");

            waitRepaymentAmount = new BigDecimal("0.00");      //待还合计　待还总额
            waitRepayPrincipal = new BigDecimal("0.00");
            waitRepayInterest = new BigDecimal("0.00");
            mineTvAccountBalance.setText("0.00");
            mineTvLoanAmount.setText("0.00");
            mineTvOverdueAmount.setText("0.00");
            mineTvHavepayAmount.setText("0.00");
            mineTvWillPayAmount.setText("0.00");
            // Raised for a logged-in account too, so that until a load succeeds each resume retries.
            if (!TextUtils.isEmpty(PrefsUtil.getString(getActivity(), PrefKeys.KEY_ACCESS_TOKEN))) {
                MoneyComeHereApplication.needRefreshUserInfo = true;
            }
            // Called directly rather than through autoRefresh. With no token, or a loginState
            // other than 2, it only completes the spinner and the zeros stay on screen.
            refresh(refresh);
            // Taken after refresh is requested so the next onResume does not trigger the same
            // reload again for the switch itself.
            cachedUserId = PrefsUtil.getString(getActivity(), PrefKeys.CURRENT_USER);
        }

        // Re-read on every resume, so a nickname changed on another screen shows on return.
        mineTvNickname.setText(TextUtil.greeting(getActivity(),
            PrefsUtil.getString(getActivity(), AppConstants.PREF_NICKNAME)));
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // The bound view fields are null from here until the next onCreateView.
        ButterKnife.unbind(this);
    }

    /**
     * Success path of a load. It stops the spinner, writes each total's sum to its text view as
     * BigDecimal.toString text, and keeps the parts for the detail handlers.
     */
    @Override public void showAccount(Account account) {
        refresh.refreshComplete();
        mineTvAccountBalance.setText(account.getBalanceAmount().toString());
        // 总借款
        Account.LoanAmountTotal loanAmountTotal = account.getLoanAmountTotal();   //借款合计　借款总额　总借款
        loanAmountTotal.getGrantMoney();           //到账
        loanAmountTotal.getInterest();              //利息
        BigDecimal loanAmount = loanAmountTotal.getLoanAmount();          //借款总金额
        mineTvLoanAmount.setText(loanAmount.toString());

        //逾期合计 逾期总额
        Account.OverdueAmountTotal overdueAmountTotal = account.getOverdueAmountTotal();
        // Only the overdue sum is shown; its interest and principal are kept for toOverDueDetail.
        overdueInterest = overdueAmountTotal.getOverdueInterest();
        overduePrincipal = overdueAmountTotal.getOverduePrincipal();
        overdueAmount = overdueAmountTotal.getOverdueAmount();
        mineTvOverdueAmount.setText(overdueAmount.toString());

        //已还合计 已还总额
        Account.AlreadyRepayAmountTotal alreadyRepayAmountTotal =
            account.getAlreadyRepayAmountTotal();
        // These four parts feed toHaverPayDetail, the only detail bundle that also carries a cost
        // item.
        alreadyRepayInterest = alreadyRepayAmountTotal.getAlreadyRepayInterest();
        alreadyRepayOverdueCost = alreadyRepayAmountTotal.getAlreadyRepayOverdueCost();
        alreadyRepayPrincipal = alreadyRepayAmountTotal.getAlreadyRepayPrincipal();
        alreadyRepayAmount = alreadyRepayAmountTotal.getAlreadyRepayAmount();
        mineTvHavepayAmount.setText(alreadyRepayAmount.toString());

        //待还合计 待还总额
        Account.WaitRepayAmountTotal waitRepayAmountTotal = account.getWaitRepayAmountTotal();
        // The interest and principal kept here feed toWillPayDetail.
        waitRepayInterest = waitRepayAmountTotal.getWaitRepayInterest();
        waitRepayPrincipal = waitRepayAmountTotal.getWaitRepayPrincipal();
        waitRepaymentAmount = waitRepayAmountTotal.getWaitRepaymentAmount();
        mineTvWillPayAmount.setText(waitRepaymentAmount.toString());

        // Cleared only here, on success. After a failed load the flag raised in onResume stays
        // set, so the next resume reloads again.
        MoneyComeHereApplication.needRefreshUserInfo = false;
    }

    @Override public void showError(String error) {
        // The stored parts are left as they were, so after a user switch the detail screens still
        // show the zeros set in onResume.
        refresh.refreshComplete();
        ToastUtils.showToast(getActivity(), error);
    }

    @Override public void onReload() {

    }

    /**
     * Builds the already-repaid breakdown: total, principal, interest and overdue cost, each with
     * its label. Before any load all four are "0.00".
     */
    @OnClick(R.id.mine_linear_havePayAmount) public void toHaverPayDetail() {
        Bundle haveRepayBundle =
            buildDetailBundle(getString(R.string.iaccount_haverepayment_title),
                alreadyRepayAmount, alreadyRepayPrincipal,
                getString(R.string.iaccount_haverepayment_Principal),
                alreadyRepayInterest, getString(R.string.iaccount_haverepayment_Interest),
                alreadyRepayOverdueCost, getString(R.string.iaccount_haverepayment_Cost));
        // The whole breakdown travels as one nested Bundle under detailKey.
        startActivity(new Intent(getActivity(), AccountDetailActivity.class).putExtra(detailKey,
            haveRepayBundle));
    }

    /**
     * Uses the six-argument overload, so this bundle has no overdueKey or overdueLabelKey entry.
     */
    @OnClick(R.id.mine_linear_willPayAmount) public void toWillPayDetail() {
        Bundle willRepayBundle =
            buildDetailBundle(getString(R.string.iaccount_willpay_title),
                waitRepaymentAmount, waitRepayPrincipal,
                getString(R.string.iaccount_willpay_Principal), waitRepayInterest,
                getString(R.string.iaccount_willpay_Interest));
        startActivity(new Intent(getActivity(), AccountDetailActivity.class).putExtra(detailKey,
            willRepayBundle));
    }

    /**
     * Same shape as the still-due bundle, built from the overdue total, principal and interest.
     */
    @OnClick(R.id.mine_linear_overDueAmount) public void toOverDueDetail() {
        Bundle overDueBundle = buildDetailBundle(getString(R.string.iaccount_overdue_title),
            overdueAmount, overduePrincipal,
            getString(R.string.iaccount_overdue_Principal), overdueInterest,
            getString(R.string.iaccount_overdue_Interest));
        startActivity(new Intent(getActivity(), AccountDetailActivity.class).putExtra(detailKey,
            overDueBundle));
    }

    /**
     * Bundle keys for the detail extras; the receiving screen must read them back with these same
     * strings.
     */
    public static String detailKey = "detail";
    public static String loanAmountKey = "loanamount";
    public static String loanAmountLabelKey = "loanamountlable";
    public static String interestKey = "interest";
    public static String interestLabelKey = "interestlable";
    public static String overdueKey = "overdue";
    public static String overdueLabelKey = "overduelable";
    public static String typeAmountKey = "typeAmount";
    public static String titleKey = "title";

    /**
     * Each amount goes in as its BigDecimal.toString text. For example, a principal of 500.00 is
     * stored as "500.00" under loanAmountKey, which in all three callers holds a principal.
     */
    private Bundle buildDetailBundle(String title, BigDecimal amount, BigDecimal loanAmount,
        String loanAmountLabel, BigDecimal interest, String interestLabel) {

        Bundle detailBundle = new Bundle();
        detailBundle.putString(titleKey, title);
        detailBundle.putString(typeAmountKey, amount.toString());
        detailBundle.putString(loanAmountKey, loanAmount.toString());
        detailBundle.putString(interestKey, interest.toString());
        detailBundle.putString(interestLabelKey, interestLabel);
        detailBundle.putString(loanAmountLabelKey, loanAmountLabel);

        return detailBundle;
    }

    private Bundle buildDetailBundle(String title, BigDecimal amount, BigDecimal loanAmount,
        String loanAmountLabel, BigDecimal interest, String interestLabel, BigDecimal overdue,
        String overdueLabel) {

        // Builds the common six entries first, then adds the third part and its label under
        // overdueKey and overdueLabelKey.
        Bundle detailBundle = buildDetailBundle(title, amount, loanAmount, loanAmountLabel,
            interest, interestLabel);

        detailBundle.putString(overdueKey, overdue.toString());
        detailBundle.putString(overdueLabelKey, overdueLabel);

        return detailBundle;
    }

    /**
     * Loads only when a token is stored and loginState is 2; in any other case no request is made
     * and the spinner is completed here.
     */
    @Override public void refresh(PtrFrameLayout view) {
        if (!TextUtils.isEmpty(PrefsUtil.getString(getActivity(), PrefKeys.KEY_ACCESS_TOKEN))) {
            if (AppConstants.loginState == 2) {
                presenter.loadAccount();
                // Returns without completing the spinner; showAccount or showError stops it when
                // the presenter answers.
                return;
            }
        }
        // No request was made, so the spinner is stopped here; otherwise it would keep spinning.
        view.refreshComplete();
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to UMShareAPI, which needs them to finish shares and
        // authorisations started through the platform apps.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Holds a reference back to this fragment and is built once per fragment instance.
     */
    UMShareListener shareListener = new ShareResultListener(this);

    /**
     * Lists share targets in a fixed order: WEIXIN, WEIXIN_CIRCLE, SINA, QQ, QZONE, then SMS. Each
     * platform is included only if its app is installed. For example, with only QQ installed the
     * result is QQ, QZONE, SMS.
     */
    public SHARE_MEDIA[] getShareMedias() {
        List<SHARE_MEDIA> list = new ArrayList<>();
        UMShareAPI umShareAPI = UMShareAPI.get(getActivity());

        // Toast tips are off only around the WeChat check, so a missing WeChat shows no toast. The
        // setting is then set to true whatever it was before.
        Config.IsToastTip = false;
        boolean isWinentInstall =
            umShareAPI.isInstall(getActivity(), SHARE_MEDIA.WEIXIN);
        Config.IsToastTip = true;
        if (isWinentInstall) {
            list.add(SHARE_MEDIA.WEIXIN);
            list.add(SHARE_MEDIA.WEIXIN_CIRCLE);
        }

        boolean isSinaInstall = umShareAPI.isInstall(getActivity(), SHARE_MEDIA.SINA);
        if (isSinaInstall) {
            list.add(SHARE_MEDIA.SINA);
        }

        boolean isQQInstall = umShareAPI.isInstall(getActivity(), SHARE_MEDIA.QQ);
        if (isQQInstall) {
            list.add(SHARE_MEDIA.QQ);
            list.add(SHARE_MEDIA.QZONE);
        }

        // SMS is added unconditionally, so the array is never empty.
        list.add(SHARE_MEDIA.SMS);
        // Copies the list into an array of exactly its size, keeping the order above.
        SHARE_MEDIA[] shareMedia = new SHARE_MEDIA[list.size()];
        int i = 0;
        for (SHARE_MEDIA shareMedium : list) {
            shareMedia[i] = shareMedium;
            i++;
        }
        return shareMedia;
    }
}
