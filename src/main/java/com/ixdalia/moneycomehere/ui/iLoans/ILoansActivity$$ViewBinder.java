/*
 * Binds and clears ILoansActivity's list, container and pull-to-refresh fields from its layout.
 * Each id must exist and match the field's widget type, or binding fails and names that field.
 */
package com.ixdalia.moneycomehere.ui.iLoans;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.view.CustomPtrFrameLayout;

public class ILoansActivity$$ViewBinder<T extends ILoansActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.i_loans_lvl, "field 'iLoansLv'");
    target.iLoansLv = finder.castView(view, R.id.i_loans_lvl, "field 'iLoansLv'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
  }

  /**
   * Once these fields are cleared, any later use of them by the activity hits a null.
   */
  @Override public void unbind(T target) {
    target.iLoansLv = null;
    target.scrollView = null;
    target.refresh = null;
  }
}
