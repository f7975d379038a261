/*
 * Looks up each view of AccountDetailActivity by id and stores it in the matching annotated field,
 * then nulls those fields again on unbind. ButterKnife.bind and ButterKnife.unbind in the activity
 * drive these two methods.
 */
package com.ixdalia.moneycomehere.ui.common;

import android.view.View;

import butterknife.ButterKnife;

import com.ixdalia.moneycomehere.R;

public class AccountDetailActivity$$ViewBinder<T extends com.ixdalia.moneycomehere.ui.common.AccountDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The source is the object whose view tree is searched, and the target receives the fields; the
   * lookups must follow setContentView, or no id is found.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from the
    // layout, so a renamed or removed view stops binding at once rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.accountdetail_tv_type, "field 'accountdetailTvType'");
    // castView turns the found view into the field's declared type (TextView or RelativeLayout),
    // again using the quoted text in its error if the types do not match.
    target.accountdetailTvType = finder.castView(view, R.id.accountdetail_tv_type, "field 'accountdetailTvType'");
    view = finder.findRequiredView(source, R.id.accountdetail_tv_typeAmount, "field 'accountdetailTvTypeAmount'");
    target.accountdetailTvTypeAmount = finder.castView(view, R.id.accountdetail_tv_typeAmount, "field 'accountdetailTvTypeAmount'");
    view = finder.findRequiredView(source, R.id.accountdetail_tv_loanAmount, "field 'accountdetailTvLoanAmount'");
    target.accountdetailTvLoanAmount = finder.castView(view, R.id.accountdetail_tv_loanAmount, "field 'accountdetailTvLoanAmount'");
    view = finder.findRequiredView(source, R.id.accountdetail_tv_interest, "field 'accountdetailTvInterest'");
    target.accountdetailTvInterest = finder.castView(view, R.id.accountdetail_tv_interest, "field 'accountdetailTvInterest'");
    view = finder.findRequiredView(source, R.id.accountdetail_tv_overdue, "field 'accountdetailTvOverdue'");
    target.accountdetailTvOverdue = finder.castView(view, R.id.accountdetail_tv_overdue, "field 'accountdetailTvOverdue'");
    view = finder.findRequiredView(source, R.id.accountdetail_relative_overdue, "field 'accountdetailRelativeOverdue'");
    target.accountdetailRelativeOverdue = finder.castView(view, R.id.accountdetail_relative_overdue, "field 'accountdetailRelativeOverdue'");
    view = finder.findRequiredView(source, R.id.accountdetail_tv_loanAmountlable, "field 'accountdetailTvLoanAmountlable'");
    target.accountdetailTvLoanAmountlable = finder.castView(view, R.id.accountdetail_tv_loanAmountlable, "field 'accountdetailTvLoanAmountlable'");
    view = finder.findRequiredView(source, R.id.accountdetail_tv_interestlable, "field 'accountdetailTvInterestlable'");
    target.accountdetailTvInterestlable = finder.castView(view, R.id.accountdetail_tv_interestlable, "field 'accountdetailTvInterestlable'");
    view = finder.findRequiredView(source, R.id.accountdetail_tv_overduelable, "field 'accountdetailTvOverduelable'");
    target.accountdetailTvOverduelable = finder.castView(view, R.id.accountdetail_tv_overduelable, "field 'accountdetailTvOverduelable'");
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    // The line field is declared as plain View, so it is assigned directly with no cast.
    target.line = view;
  }

  @Override public void unbind(T target) {
    // Nulling every field lets the views be collected after the activity is destroyed; any bound
    // field added later needs a matching line here.
    target.accountdetailTvType = null;
    target.accountdetailTvTypeAmount = null;
    target.accountdetailTvLoanAmount = null;
    target.accountdetailTvInterest = null;
    target.accountdetailTvOverdue = null;
    target.accountdetailRelativeOverdue = null;
    target.accountdetailTvLoanAmountlable = null;
    target.accountdetailTvInterestlable = null;
    target.accountdetailTvOverduelable = null;
    target.line = null;
  }
}
