/*
 * Binds StrategyFragment's title field and wires six guide rows to its navigation methods, each
 * with its own DebouncingOnClickListener. The rows are required views but are stored in no field,
 * so unbind clears only the title and the six listeners stay attached.
 */
package com.ixdalia.moneycomehere.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixdalia.moneycomehere.R;

public class StrategyFragment$$ViewBinder<T extends com.ixdalia.moneycomehere.ui.home.StrategyFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description text quotes the field's underscored name, matching the declaration in
    // StrategyFragment.
    view = finder.findRequiredView(source, R.id.common_tv_title, "field 'common_tv_title'");
    target.common_tv_title = finder.castView(view, R.id.common_tv_title, "field 'common_tv_title'");
    // Each row lookup throws when its id is missing, so fragment_strategy2 must contain all six
    // rows.
    view = finder.findRequiredView(source, R.id.strategy_rl_see, "method 'toNovice'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.toNovice();
        }
      });
    // Each listener calls the named method on the target directly, so renaming a fragment method
    // means changing it here too.
    view = finder.findRequiredView(source, R.id.strategy_rl_fast, "method 'toSpeedup'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.toSpeedup();
        }
      });
    // The binder calls topPersonalCredit under that exact name.
    view = finder.findRequiredView(source, R.id.strategy_rl_credit, "method 'topPersonalCredit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.topPersonalCredit();
        }
      });
    // Debouncing ignores clicks that arrive before the re-enable post runs, so a double tap opens
    // one guide page.
    view = finder.findRequiredView(source, R.id.strategy_rl_question, "method 'toCommonQuestion'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.toCommonQuestion();
        }
      });
    view = finder.findRequiredView(source, R.id.strategy_rl_expound, "method 'toExpound'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.toExpound();
        }
      });
    // This last row's method opens a different activity from the other five.
    view = finder.findRequiredView(source, R.id.strategy_rl_agreement, "method 'toAgreement'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.toAgreement();
        }
      });
  }

  /**
   * Clears the title reference only; the listeners set in bind are not removed.
   */
  @Override public void unbind(T target) {
    target.common_tv_title = null;
  }
}
