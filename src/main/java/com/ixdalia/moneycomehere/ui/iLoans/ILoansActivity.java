/*
 * Lists the user's loans with pull-to-refresh. Creation and each pull ask LoansPresenterImpl for
 * the same first page, and the reply lands in showLoans or showMessage. A non-empty result becomes
 * the list's adapter and the data behind row taps. Tapping a row records preference flags for its
 * state and opens the loan's detail. showLoading and dismissLoading pair a global dialog with the
 * refresh header.
 */
package com.ixdalia.moneycomehere.ui.iLoans;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.MoneyComeHereApplication;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.base.BaseTitleBarActivity;
import com.ixdalia.moneycomehere.base.ResponseResultCollection;
import com.ixdalia.moneycomehere.entity.Loan;
import com.ixdalia.moneycomehere.util.PrefsUtil;
import com.ixdalia.moneycomehere.util.ToastUtils;
import com.ixdalia.moneycomehere.view.CustomPtrFrameLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

public class ILoansActivity extends BaseTitleBarActivity implements LoansContract.LoansView, CustomPtrFrameLayout.OnRefreshListener {
    @Bind(R.id.i_loans_lvl)
    ListView iLoansLv;
    @Bind(R.id.scrollView)
    LinearLayout scrollView;

    @Bind(R.id.refresh)
    CustomPtrFrameLayout refresh;


    /**
     * This field is package-visible so LoanItemClickListener can index it by row position. It is
     * set only together with the adapter, so the rows and this list stay in step.
     */
    List<Loan> loans;
    private LoansPresenterImpl presenter;

    /**
     * Neither value changes here, so every load, including a refresh, asks for the same page.
     */
    private int pageStart = AppConstants.PAGE_START;
    private int pageSize = AppConstants.PAGE_SIZE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_i_loans);
        ButterKnife.bind(this);
        setTitle(R.string.iloan_tv_title);
        showLeftBack();
        // Relies on initPresenter having run during base setup, which must happen before
        // requestLoans is called.
        refresh.setUltraPullToRefresh(this, iLoansLv);
        presenter.requestLoans(pageStart, pageSize);
    }

    /**
     * The listener is set again each time a new adapter arrives. Replacing it does no harm because
     * it reads the loans field at tap time.
     */
    private void setLoanClickListener() {
        iLoansLv.setOnItemClickListener(new LoanItemClickListener(this));
    }

    @Override
    public void initPresenter() {
        presenter = new LoansPresenterImpl(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void showLoading() {
        MoneyComeHereApplication.getInstance().showLoadingDialog(this, "");
    }

    @Override
    public void dismissLoading() {
        // Stops the pull header along with the dialog, so one call closes both indicators
        // whichever of them started the load.
        refresh.refreshComplete();
        MoneyComeHereApplication.getInstance().dismissLoadingDialog();
    }

    @Override
    public void showLoans(ResponseResultCollection<Loan> loans) {
        // An empty result only shows a toast and leaves any earlier adapter, rows and their loans in
        // place, so a tap on a row still finds its loan.
        if (loans.getData().size() == 0) {
            ToastUtils.showToast(ILoansActivity.this, R.string.iloan_nodata);
        } else {
            // The same list object feeds both the field and the adapter, so a tapped position maps
            // to the loan drawn in that row.
            this.loans = loans.getData();
            iLoansLv.setAdapter(new ILoanAdapter(this, loans.getData()));
            setLoanClickListener();
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToast(ILoansActivity.this, message);
    }

    @Override
    public void onReload() {

    }


    @Override
    public void refresh(PtrFrameLayout frame) {
        // A pull repeats the initial request with the unchanged page values.
        presenter.requestLoans(pageStart, pageSize);
    }

    /**
     * Records in preferences the flags that the tapped loan's state implies, before the detail
     * screen opens. The apply, verify, no, cancel and back states write 0 to PREF_PRE_LOAN_STATE.
     * The ok, overdue and settle states write 2 to PREF_POST_LOAN_STATE. The normal state writes 1
     * to PREF_NORMAL_STATE and 3 to PREF_NORMAL_STEP. A state that matches none of these writes
     * nothing, and earlier stored values stay.
     */
    public void handleLoanState(String loanState) {
        if (getString(R.string.iloan_tv_loan_state_apply).equals(loanState)) {
            //申请中
            PrefsUtil.putString(ILoansActivity.this, AppConstants.PREF_PRE_LOAN_STATE, "0");
        }
        if (getString(R.string.iloan_tv_loan_state_verify).equals(loanState)){
            //审核中
            PrefsUtil.putString(ILoansActivity.this, AppConstants.PREF_PRE_LOAN_STATE, "0");
        }
        if (getString(R.string.iloan_tv_loan_state_ok).equals(loanState)) {
            //已放款
            PrefsUtil.putString(ILoansActivity.this, AppConstants.PREF_POST_LOAN_STATE, "2");

        }
        if (getString(R.string.iloan_tv_loan_state_overdue).equals(loanState)) {
            //已逾期
            PrefsUtil.putString(ILoansActivity.this, AppConstants.PREF_POST_LOAN_STATE, "2");
        }
        if (getString(R.string.iloan_tv_loan_state_settle).equals(loanState)) {
            //已结清
            PrefsUtil.putString(ILoansActivity.this, AppConstants.PREF_POST_LOAN_STATE, "2");
        }
        if (getString(R.string.iloan_tv_loan_state_no).equals(loanState)) {
            //未通过
            PrefsUtil.putString(ILoansActivity.this, AppConstants.PREF_PRE_LOAN_STATE, "0");
        }
        if (getString(R.string.iloan_tv_loan_state_cancel).equals(loanState)) {
            //已取消
            PrefsUtil.putString(ILoansActivity.this, AppConstants.PREF_PRE_LOAN_STATE, "0");
        }
        if (getString(R.string.iloan_tv_loan_state_back).equals(loanState)) {
            //不予受理
            PrefsUtil.putString(ILoansActivity.this, AppConstants.PREF_PRE_LOAN_STATE, "0");
        }
        if (getString(R.string.iloan_tv_loan_state_normal).equals(loanState)) {
            PrefsUtil.putString(ILoansActivity.this, AppConstants.PREF_NORMAL_STATE, "1");
            PrefsUtil.putString(ILoansActivity.this, AppConstants.PREF_NORMAL_STEP, "3");
        }
    }

}
