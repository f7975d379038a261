/*
 * Fills and clears the view fields of ILoanAdapter.ViewHolder for one row view. Binding looks up
 * each id in the source view as a required view and casts it to the field's type. A layout that
 * lacks one of these ids, or holds the wrong widget type for it, therefore fails at bind time, and
 * the error names the quoted field.
 */
package com.ixdalia.moneycomehere.ui.iLoans;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ixdalia.moneycomehere.R;

public class ILoanAdapter$ViewHolder$$ViewBinder<T extends ILoanAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The description string is used only to name the field in the error when the view is missing
    // or cannot be cast.
    view = finder.findRequiredView(source, R.id.i_loans_tv_loan_money, "field 'i_loans_tv_loan_money'");
    target.i_loans_tv_loan_money = finder.castView(view, R.id.i_loans_tv_loan_money, "field 'i_loans_tv_loan_money'");
    view = finder.findRequiredView(source, R.id.i_loans_tv_loan_date, "field 'i_loans_tv_loan_date'");
    target.i_loans_tv_loan_date = finder.castView(view, R.id.i_loans_tv_loan_date, "field 'i_loans_tv_loan_date'");
    view = finder.findRequiredView(source, R.id.i_loans_tv_loan_date_count, "field 'i_loans_tv_loan_date_count'");
    target.i_loans_tv_loan_date_count = finder.castView(view, R.id.i_loans_tv_loan_date_count, "field 'i_loans_tv_loan_date_count'");
    view = finder.findRequiredView(source, R.id.i_loans_tv_loan_state, "field 'i_loans_tv_loan_state'");
    target.i_loans_tv_loan_state = finder.castView(view, R.id.i_loans_tv_loan_state, "field 'i_loans_tv_loan_state'");
    view = finder.findRequiredView(source, R.id.ll_loans_state, "field 'll_loans_state'");
    target.ll_loans_state = finder.castView(view, R.id.ll_loans_state, "field 'll_loans_state'");
  }

  /**
   * Nulls every field bound above so the holder no longer points at the row's views.
   */
  @Override public void unbind(T target) {
    target.i_loans_tv_loan_money = null;
    target.i_loans_tv_loan_date = null;
    target.i_loans_tv_loan_date_count = null;
    target.i_loans_tv_loan_state = null;
    target.ll_loans_state = null;
  }
}
