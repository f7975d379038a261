/*
 * Shows the details of one loan, identified by the long "id" extra of the launching intent, and
 * lets the user open five agreement documents for it. onCreate binds the views, wires
 * pull-to-refresh and asks the presenter to load the detail. The presenter then calls back into
 * showLoading, showDetail, showMessage and dismissLoading. Four string flags in preferences, which
 * this screen reads and removes but never sets, decide which fields are blanked and whether the
 * agreement row is visible. Each agreement click starts StrategyActivity with a title and a URL
 * built from the agreement type, the loan id and the current user id.
 */
package com.ixdalia.moneycomehere.ui.loanDetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixdalia.moneycomehere.MoneyComeHereApplication;
import com.ixdalia.moneycomehere.PrefKeys;
import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.base.BaseTitleBarActivity;
import com.ixdalia.moneycomehere.entity.LoanDetail;
import com.ixdalia.moneycomehere.ui.strategy.StrategyActivity;
import com.ixdalia.moneycomehere.util.PrefsUtil;
import com.ixdalia.moneycomehere.util.TextUtil;
import com.ixdalia.moneycomehere.util.ToastUtils;
import com.ixdalia.moneycomehere.view.CustomPtrFrameLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * The presenter casts its view back to LoanDetailActivity and to Context, so this class is the
 * only view it accepts. Being the refresh listener routes each pull to refresh below.
 */
public class LoanDetailActivity extends BaseTitleBarActivity implements LoanDetailContract.LoanDetailView, CustomPtrFrameLayout.OnRefreshListener {
    @Bind(R.id.iloan_detail_applyAmount)
    TextView iloanDetailApplyAmount;
    @Bind(R.id.iloan_detail_applyDate)
    TextView iloanDetailApplyDate;
    @Bind(R.id.iloan_detail_applyTerm)
    TextView iloanDetailApplyTerm;
    @Bind(R.id.iloan_detail_approveAmount)
    TextView iloanDetailApproveAmount;
    @Bind(R.id.iloan_detail_approveTerm)
    TextView iloanDetailApproveTerm;
    @Bind(R.id.iloan_detail_contractAmount)
    TextView iloanDetailContractAmount;
    @Bind(R.id.iloan_detail_loanTerm)
    TextView iloanDetailLoanTerm;
    @Bind(R.id.iloan_detail_grantAmount)
    TextView iloanDetailGrantAmount;
    @Bind(R.id.iloan_detail_grantDate)
    TextView iloanDetailGrantDate;
    @Bind(R.id.iloan_detail_currTermShouldRepayAmount)
    TextView iloanDetailCurrTermShouldRepayAmount;
    @Bind(R.id.iloan_detail_overdueShouldRepayAmount)
    TextView iloanDetailOverdueShouldRepayAmount;
    @Bind(R.id.iloan_detail_allMoney)
    TextView iloanDetailAllMoney;
    @Bind(R.id.iloan_detail_repayAmountTotal)
    TextView iloanDetailRepayAmountTotal;
    @Bind(R.id.iloan_detail_repaymentDay)
    TextView iloanDetailRepaymentDay;
    @Bind(R.id.iloan_detail_alreadyRepayTerm)
    TextView iloanDetailAlreadyRepayTerm;
    @Bind(R.id.iloan_detail_settleDate)
    TextView iloanDetailSettleDate;
    @Bind(R.id.iloan_detail_loanState)
    TextView iloanDetailLoanState;
    @Bind(R.id.scrollView_loandetail)
    ScrollView scrollViewLoandetail;
    /**
     * Created in initData. Both onCreate and refresh call it, so initData must have run before
     * either of them.
     */
    private LoanDetailPresenterImpl presenter;
    @Bind(R.id.ptr_loanDetail_refresh)
    CustomPtrFrameLayout ptrLoanDetailRefresh;
    public Context context;
    /**
     * The current user's id from preferences, used as the last path segment of every agreement
     * URL.
     */
    private String userId;
    @Bind(R.id.ll_agreement)
    LinearLayout ll_agreement;
    /**贷款记录id**/
    private long loanId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iloan_detail);
        // Must follow setContentView, because each required view is looked up in the layout just
        // set. The refresh layout and the scroll view used on the next lines are null until this
        // runs.
        ButterKnife.bind(this);
        setTitle(R.string.iloan_detail_title);
        context = this;
        showLeftBack();
        // Registers this activity as the listener and the scroll view as the pulled content, so a
        // pull gesture ends up in refresh.
        ptrLoanDetailRefresh.setUltraPullToRefresh(this, scrollViewLoandetail);
        // Requires the intent to carry extras. getLong returns 0 when the "id" key is absent, and
        // that 0 then becomes the loan id in the agreement URLs.
        loanId=getIntent().getExtras().getLong("id");
        userId = PrefsUtil.getString(this, PrefKeys.CURRENT_USER);
        // This runs after initData, which BaseActivity.onCreate calls before here, so presenter
        // is set.
        presenter.loadDetail(getIntent().getExtras().getLong("id"));
       // Only the exact string "2" shows the agreement row. Any other value or a missing flag
       // hides it with INVISIBLE, which still keeps its space in the layout.
       if("2".equals(PrefsUtil.getString(this,AppConstants.PREF_POST_LOAN_STATE))){
           ll_agreement.setVisibility(View.VISIBLE);
       }else{
           ll_agreement.setVisibility(View.INVISIBLE);
       }


    }

    @Override
    public void initData() {
        // The presenter keeps this activity as its view and creates its own network model.
        presenter = new LoanDetailPresenterImpl(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void showDetail(LoanDetail loanDetail) {
        // Every call rewrites all fields, so a refresh fully replaces the earlier values.
        fillDetail(loanDetail);
    }

    @Override
    public void showMessage(String messgae) {
        ToastUtils.showToast(this, messgae);
    }

    @OnClick(R.id.iloan_detail_loan)
    public void showLoanProtocol() {
        // The five agreement handlers differ only in the title string and the agreement type
        // segment. The two extra keys are literal strings and must match what StrategyActivity
        // looks up.
        Intent contract = new Intent(LoanDetailActivity.this, StrategyActivity.class);
        contract.putExtra("CommonTreatyActivity.ACTIVITY_TITLE_INFO", getString(R.string.strategy_agreement));
        // For example, type loanAgreement, loan id 42 and user id u7 give the base address
        // followed by /loanAgreement/42/u7.
        contract.putExtra("CommonTreatyActivity.WEBVIEW_LOAD_URL", buildAgreementUrl("loanAgreement", loanId,userId));
        startActivity(contract);
    }
    @OnClick(R.id.iloan_detail_koukuan)
    public void showLoanProtocolOfkk() {
        Intent contract = new Intent(LoanDetailActivity.this, StrategyActivity.class);
        contract.putExtra("CommonTreatyActivity.ACTIVITY_TITLE_INFO", getString(R.string.strategy_book));
        contract.putExtra("CommonTreatyActivity.WEBVIEW_LOAD_URL", buildAgreementUrl("drawAgreement", loanId,userId));
        startActivity(contract);

    }
    @OnClick(R.id.iloan_detail_fuwu)
    public void showLoanProtocolOffw() {
        Intent contract = new Intent(LoanDetailActivity.this, StrategyActivity.class);
        contract.putExtra("CommonTreatyActivity.ACTIVITY_TITLE_INFO", getString(R.string.strategy_fuwu));
        contract.putExtra("CommonTreatyActivity.WEBVIEW_LOAD_URL", buildAgreementUrl("serviceAgreement", loanId,userId));
        startActivity(contract);

    }
    @OnClick(R.id.iloan_detail_tixinghan)
    public void showLoanProtocolOftyh() {
        Intent contract = new Intent(LoanDetailActivity.this, StrategyActivity.class);
        contract.putExtra("CommonTreatyActivity.ACTIVITY_TITLE_INFO", getString(R.string.strategy_remind));
        contract.putExtra("CommonTreatyActivity.WEBVIEW_LOAD_URL", buildAgreementUrl("remindAgreement", loanId,userId));
        startActivity(contract);

    }
    @OnClick(R.id.iloan_detail_fengxiangjian)
    public void showLoanProtocolOffxj() {
        Intent contract = new Intent(LoanDetailActivity.this, StrategyActivity.class);
        contract.putExtra("CommonTreatyActivity.ACTIVITY_TITLE_INFO", getString(R.string.strategy_fengxian));
        contract.putExtra("CommonTreatyActivity.WEBVIEW_LOAD_URL", buildAgreementUrl("riskAgreement", loanId,userId));
        startActivity(contract);

    }
    @Override
    public void onReload() {

    }

    @Override
    public void showLoading() {
        // The presenter calls this just before each request, on the first load and on every
        // refresh.
        application.showLoadingDialog(this, getString(R.string.request_loading));
    }

    @Override
    public void dismissLoading() {
        // Ends the pull-to-refresh animation as well as the dialog. One call therefore closes both
        // a pull-started refresh and the first-load dialog.
        ptrLoanDetailRefresh.refreshComplete();
        MoneyComeHereApplication.getInstance().dismissLoadingDialog();
    }

    /**
     * Writes every view from the loan and then applies the preference flags, which may overwrite
     * some fields with empty text. The flags must come last, or the writes above would undo them.
     */
    private void fillDetail(LoanDetail loanDetail) {
        iloanDetailApplyAmount.setText(TextUtil.formatAmount(loanDetail.getApplyAmount()));
        iloanDetailApplyDate.setText(TextUtil.formatTimestamp(loanDetail.getApplyDate()));
        iloanDetailApplyTerm.setText(TextUtil.intOrEmpty(loanDetail.getApplyTerm()));
        iloanDetailApproveAmount.setText(TextUtil.formatAmount(loanDetail.getApproveAmount()));
        iloanDetailGrantAmount.setText(TextUtil.formatAmount(loanDetail.getGrantAmount()));
        iloanDetailGrantDate.setText(TextUtil.formatTimestamp(loanDetail.getGrantDate()));

        iloanDetailContractAmount.setText(TextUtil.formatAmount(loanDetail.getContractAmount()));
        iloanDetailLoanTerm.setText(TextUtil.intOrEmpty(loanDetail.getLoanTerm()));
        iloanDetailRepaymentDay.setText(TextUtil.intOrEmpty(loanDetail.getRepaymentDay()));
        iloanDetailAllMoney.setText(TextUtil.formatAmount(loanDetail.getSettleAmount()));

        iloanDetailCurrTermShouldRepayAmount.setText(TextUtil.formatAmount(loanDetail.getCurrTermShouldRepayAmount()));
        iloanDetailOverdueShouldRepayAmount.setText(TextUtil.formatAmount(loanDetail.getOverdueShouldRepayAmount()));
        // Shows repaid terms over total terms, so 3 repaid of 12 gives "3/12". The repaid side
        // uses intOrZero while the total uses intOrEmpty.
        iloanDetailAlreadyRepayTerm.setText(TextUtil.intOrZero(loanDetail.getAlreadyRepayTerm()) + "/" + TextUtil.intOrEmpty(loanDetail.getLoanTerm()));

        iloanDetailApproveTerm.setText(TextUtil.intOrEmpty(loanDetail.getApproveTerm()));
        iloanDetailRepayAmountTotal.setText(TextUtil.formatAmount(loanDetail.getRepayAmountTotal()));
        // A settle date of 0 means no date, so the field is left empty instead of formatting
        // timestamp 0.
        if (loanDetail.getSettleDate() == 0) {
            iloanDetailSettleDate.setText("");
        } else {
            iloanDetailSettleDate.setText(TextUtil.formatTimestamp(loanDetail.getSettleDate()));
        }
        // Appending "" turns the state into its string form. If the value is an int, this also
        // stops setText from treating it as a string resource id.
        iloanDetailLoanState.setText(loanDetail.getLoanState()+"");
        // Blank out fields depending on the flags stored in preferences
        if("0".equals(PrefsUtil.getString(this,AppConstants.PREF_PRE_LOAN_STATE))){
            iloanDetailLoanTerm.setText("");
            iloanDetailApproveTerm.setText("");
            iloanDetailAlreadyRepayTerm.setText("");
            iloanDetailRepaymentDay.setText("");
        }
        // Each flag is compared with one exact value, and the checks are independent, so several
        // can blank fields in the same pass. Repayment day and repaid terms are cleared by either
        // of the first two flags.
        if("1".equals(PrefsUtil.getString(this,AppConstants.PREF_NORMAL_STATE))){
            iloanDetailAlreadyRepayTerm.setText("");
            iloanDetailRepaymentDay.setText("");
        }
        // Only the grant amount depends on this flag. Any other value leaves it as filled above.
        if("3".equals(PrefsUtil.getString(this,AppConstants.PREF_NORMAL_STEP))){
            iloanDetailGrantAmount.setText("");
        }
    }

    @Override
    public void refresh(PtrFrameLayout frame) {
        // Reads the id from the intent again. It is the same value onCreate stored in loanId.
        presenter.loadDetail(getIntent().getExtras().getLong("id"));

    }

    /**
     * Flags are cleared on destroy so the next detail screen does not inherit them; each caller
     * must set them again. A configuration change keeps them for the recreated screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!isChangingConfigurations()) {
            PrefsUtil.remove(this, new String[]{AppConstants.PREF_NORMAL_STATE});
            PrefsUtil.remove(this, new String[]{AppConstants.PREF_PRE_LOAN_STATE});
            PrefsUtil.remove(this, new String[]{AppConstants.PREF_POST_LOAN_STATE});
            PrefsUtil.remove(this, new String[]{AppConstants.PREF_NORMAL_STEP});
        }
    }

    /**
     * 根据协议类型获得url
     */
    public String buildAgreementUrl(String type, long loadId,String userid) {
         String url = "https://www.loan-agreements.example";
        // For example, type riskAgreement, loan id 5 and user id abc give the base followed by
        // /riskAgreement/5/abc.
        return url + "/" + type + "/" + loadId + "/" + userid;
    }

}
