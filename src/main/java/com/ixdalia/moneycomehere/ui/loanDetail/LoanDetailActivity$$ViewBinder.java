/*
 * Connects the loan detail layout to its activity. bind looks up each required view by id, casts
 * it to the matching field's type and stores it on the target. It then attaches one debouncing
 * click listener to each of the five agreement rows, and each listener forwards to a show method
 * on the activity. unbind clears the twenty stored view fields again. The assignments reach the
 * activity's package-private fields, so the binder and the activity must share a package.
 */
package com.ixdalia.moneycomehere.ui.loanDetail;

import android.view.View;

import butterknife.ButterKnife;

import com.ixdalia.moneycomehere.R;

public class LoanDetailActivity$$ViewBinder<T extends LoanDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The Finder decides where views are searched, and source is the object searched, such as the
   * activity when it is bound with ButterKnife.bind(this). The single view variable is reused for
   * every lookup, so each cast or listener assignment must come right after its own lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the current layout, so bind must run
    // after setContentView. The quoted text names the field in that exception.
    view = finder.findRequiredView(source, R.id.iloan_detail_applyAmount, "field 'iloanDetailApplyAmount'");
    // castView casts to the declared field type, a TextView here. A layout element of another type
    // therefore fails at bind time rather than on first use.
    target.iloanDetailApplyAmount = finder.castView(view, R.id.iloan_detail_applyAmount, "field 'iloanDetailApplyAmount'");
    view = finder.findRequiredView(source, R.id.iloan_detail_applyDate, "field 'iloanDetailApplyDate'");
    target.iloanDetailApplyDate = finder.castView(view, R.id.iloan_detail_applyDate, "field 'iloanDetailApplyDate'");
    view = finder.findRequiredView(source, R.id.iloan_detail_applyTerm, "field 'iloanDetailApplyTerm'");
    target.iloanDetailApplyTerm = finder.castView(view, R.id.iloan_detail_applyTerm, "field 'iloanDetailApplyTerm'");
    view = finder.findRequiredView(source, R.id.iloan_detail_approveAmount, "field 'iloanDetailApproveAmount'");
    target.iloanDetailApproveAmount = finder.castView(view, R.id.iloan_detail_approveAmount, "field 'iloanDetailApproveAmount'");
    view = finder.findRequiredView(source, R.id.iloan_detail_approveTerm, "field 'iloanDetailApproveTerm'");
    target.iloanDetailApproveTerm = finder.castView(view, R.id.iloan_detail_approveTerm, "field 'iloanDetailApproveTerm'");
    view = finder.findRequiredView(source, R.id.iloan_detail_contractAmount, "field 'iloanDetailContractAmount'");
    target.iloanDetailContractAmount = finder.castView(view, R.id.iloan_detail_contractAmount, "field 'iloanDetailContractAmount'");
    view = finder.findRequiredView(source, R.id.iloan_detail_loanTerm, "field 'iloanDetailLoanTerm'");
    target.iloanDetailLoanTerm = finder.castView(view, R.id.iloan_detail_loanTerm, "field 'iloanDetailLoanTerm'");
    view = finder.findRequiredView(source, R.id.iloan_detail_grantAmount, "field 'iloanDetailGrantAmount'");
    target.iloanDetailGrantAmount = finder.castView(view, R.id.iloan_detail_grantAmount, "field 'iloanDetailGrantAmount'");
    view = finder.findRequiredView(source, R.id.iloan_detail_grantDate, "field 'iloanDetailGrantDate'");
    target.iloanDetailGrantDate = finder.castView(view, R.id.iloan_detail_grantDate, "field 'iloanDetailGrantDate'");
    view = finder.findRequiredView(source, R.id.iloan_detail_currTermShouldRepayAmount, "field 'iloanDetailCurrTermShouldRepayAmount'");
    target.iloanDetailCurrTermShouldRepayAmount = finder.castView(view, R.id.iloan_detail_currTermShouldRepayAmount, "field 'iloanDetailCurrTermShouldRepayAmount'");
    view = finder.findRequiredView(source, R.id.iloan_detail_overdueShouldRepayAmount, "field 'iloanDetailOverdueShouldRepayAmount'");
    target.iloanDetailOverdueShouldRepayAmount = finder.castView(view, R.id.iloan_detail_overdueShouldRepayAmount, "field 'iloanDetailOverdueShouldRepayAmount'");
    view = finder.findRequiredView(source, R.id.iloan_detail_allMoney, "field 'iloanDetailAllMoney'");
    target.iloanDetailAllMoney = finder.castView(view, R.id.iloan_detail_allMoney, "field 'iloanDetailAllMoney'");
    view = finder.findRequiredView(source, R.id.iloan_detail_repayAmountTotal, "field 'iloanDetailRepayAmountTotal'");
    target.iloanDetailRepayAmountTotal = finder.castView(view, R.id.iloan_detail_repayAmountTotal, "field 'iloanDetailRepayAmountTotal'");
    view = finder.findRequiredView(source, R.id.iloan_detail_repaymentDay, "field 'iloanDetailRepaymentDay'");
    target.iloanDetailRepaymentDay = finder.castView(view, R.id.iloan_detail_repaymentDay, "field 'iloanDetailRepaymentDay'");
    view = finder.findRequiredView(source, R.id.iloan_detail_alreadyRepayTerm, "field 'iloanDetailAlreadyRepayTerm'");
    target.iloanDetailAlreadyRepayTerm = finder.castView(view, R.id.iloan_detail_alreadyRepayTerm, "field 'iloanDetailAlreadyRepayTerm'");
    view = finder.findRequiredView(source, R.id.iloan_detail_settleDate, "field 'iloanDetailSettleDate'");
    target.iloanDetailSettleDate = finder.castView(view, R.id.iloan_detail_settleDate, "field 'iloanDetailSettleDate'");
    view = finder.findRequiredView(source, R.id.iloan_detail_loanState, "field 'iloanDetailLoanState'");
    target.iloanDetailLoanState = finder.castView(view, R.id.iloan_detail_loanState, "field 'iloanDetailLoanState'");
    // Unlike the seventeen text fields above, these three are containers: the scroll view wrapped
    // by the refresh layout, the pull-to-refresh layout itself, and the agreement row group whose
    // visibility onCreate sets.
    view = finder.findRequiredView(source, R.id.scrollView_loandetail, "field 'scrollViewLoandetail'");
    target.scrollViewLoandetail = finder.castView(view, R.id.scrollView_loandetail, "field 'scrollViewLoandetail'");
    view = finder.findRequiredView(source, R.id.ptr_loanDetail_refresh, "field 'ptrLoanDetailRefresh'");
    target.ptrLoanDetailRefresh = finder.castView(view, R.id.ptr_loanDetail_refresh, "field 'ptrLoanDetailRefresh'");
    view = finder.findRequiredView(source, R.id.ll_agreement, "field 'll_agreement'");
    target.ll_agreement = finder.castView(view, R.id.ll_agreement, "field 'll_agreement'");
    // Click bindings start here. Each view is looked up only to receive a listener and is not
    // stored, so unbind has nothing to clear for these five ids.
    view = finder.findRequiredView(source, R.id.iloan_detail_loan, "method 'showLoanProtocol'");
    // Passing the target gives the listener the activity to call back, and each debounced click
    // runs showLoanProtocol.
    view.setOnClickListener(new LoanProtocolClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iloan_detail_koukuan, "method 'showLoanProtocolOfkk'");
    view.setOnClickListener(new DeductionProtocolClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iloan_detail_fuwu, "method 'showLoanProtocolOffw'");
    view.setOnClickListener(new ServiceProtocolClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iloan_detail_tixinghan, "method 'showLoanProtocolOftyh'");
    view.setOnClickListener(new ReminderProtocolClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iloan_detail_fengxiangjian, "method 'showLoanProtocolOffxj'");
    view.setOnClickListener(new RiskProtocolClickListener(this, target));
  }

  /**
   * Nulls every stored view field so the activity no longer references the views. The click
   * listeners set in bind remain attached to their views.
   */
  @Override public void unbind(T target) {
    target.iloanDetailApplyAmount = null;
    target.iloanDetailApplyDate = null;
    target.iloanDetailApplyTerm = null;
    target.iloanDetailApproveAmount = null;
    target.iloanDetailApproveTerm = null;
    target.iloanDetailContractAmount = null;
    target.iloanDetailLoanTerm = null;
    target.iloanDetailGrantAmount = null;
    target.iloanDetailGrantDate = null;
    target.iloanDetailCurrTermShouldRepayAmount = null;
    target.iloanDetailOverdueShouldRepayAmount = null;
    target.iloanDetailAllMoney = null;
    target.iloanDetailRepayAmountTotal = null;
    target.iloanDetailRepaymentDay = null;
    target.iloanDetailAlreadyRepayTerm = null;
    target.iloanDetailSettleDate = null;
    target.iloanDetailLoanState = null;
    target.scrollViewLoandetail = null;
    target.ptrLoanDetailRefresh = null;
    target.ll_agreement = null;
  }
}
