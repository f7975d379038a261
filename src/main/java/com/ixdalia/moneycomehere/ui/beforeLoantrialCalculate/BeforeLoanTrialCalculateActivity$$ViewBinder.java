/*
 * ButterKnife binder for BeforeLoanTrialCalculateActivity. bind finds each required view by id,
 * assigns the four fields and attaches a CalculateClickListener to the button, and unbind nulls
 * the same four fields. findRequiredView fails when an id is missing from the inflated layout, so
 * these ids must match the activity's annotations.
 */
package com.ixdalia.moneycomehere.ui.beforeLoantrialCalculate;

import android.view.View;

import butterknife.ButterKnife;

import com.ixdalia.moneycomehere.R;

public class BeforeLoanTrialCalculateActivity$$ViewBinder<T extends BeforeLoanTrialCalculateActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.loanBefore_et_loanCount, "field 'mEditTextCalculateCount'");
    target.mEditTextCalculateCount = finder.castView(view, R.id.loanBefore_et_loanCount, "field 'mEditTextCalculateCount'");
    // One lookup serves both the button field and the calculate method, so this view gets the
    // field assignment and the listener.
    view = finder.findRequiredView(source, R.id.loanBefore_btn_calculate, "field 'mButtonCalculate' and method 'calculate'");
    target.mButtonCalculate = finder.castView(view, R.id.loanBefore_btn_calculate, "field 'mButtonCalculate'");
    view.setOnClickListener(new CalculateClickListener(this, target));
    view = finder.findRequiredView(source, R.id.loanBefore_recycler_list, "field 'mRecyclerViewCalculate'");
    target.mRecyclerViewCalculate = finder.castView(view, R.id.loanBefore_recycler_list, "field 'mRecyclerViewCalculate'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
  }

  @Override public void unbind(T target) {
    target.mEditTextCalculateCount = null;
    target.mButtonCalculate = null;
    target.mRecyclerViewCalculate = null;
    target.refresh = null;
  }
}
