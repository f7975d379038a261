/*
 * Connects MineFragment's layout to the fragment. bind looks up each annotated view in the given
 * source, stores it in the matching field and attaches one click listener per handler method,
 * while unbind nulls the view fields. ButterKnife.bind(this, view) and ButterKnife.unbind reach
 * this class, so the fields are only valid between those two calls.
 */
package com.ixdalia.moneycomehere.ui.home.Mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.view.CustomPtrFrameLayout;

public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws when the id is missing from the layout, naming the quoted field in
    // its message. castView likewise fails when the view is not of the field's declared type, for
    // example if mine_tv_nickname were not a TextView.
    target.mineTvNickname = finder.castView(finder.findRequiredView(source, R.id.mine_tv_nickname, "field 'mineTvNickname'"), R.id.mine_tv_nickname, "field 'mineTvNickname'");
    target.mineTvLoanAmount = finder.castView(finder.findRequiredView(source, R.id.mine_tv_loanAmount, "field 'mineTvLoanAmount'"), R.id.mine_tv_loanAmount, "field 'mineTvLoanAmount'");
    target.mineTvOverdueAmount = finder.castView(finder.findRequiredView(source, R.id.mine_tv_overdueAmount, "field 'mineTvOverdueAmount'"), R.id.mine_tv_overdueAmount, "field 'mineTvOverdueAmount'");
    target.mineTvWillPayAmount = finder.castView(finder.findRequiredView(source, R.id.mine_tv_willPayAmount, "field 'mineTvWillPayAmount'"), R.id.mine_tv_willPayAmount, "field 'mineTvWillPayAmount'");
    target.mineTvHavepayAmount = finder.castView(finder.findRequiredView(source, R.id.mine_tv_havepayAmount, "field 'mineTvHavepayAmount'"), R.id.mine_tv_havepayAmount, "field 'mineTvHavepayAmount'");
    target.mineTvAccountBalance = finder.castView(finder.findRequiredView(source, R.id.mine_tv_account_balance, "field 'mineTvAccountBalance'"), R.id.mine_tv_account_balance, "field 'mineTvAccountBalance'");
    target.mineLinearScroller = finder.castView(finder.findRequiredView(source, R.id.mine_linear_scroller, "field 'mineLinearScroller'"), R.id.mine_linear_scroller, "field 'mineLinearScroller'");
    // refresh has to be bound here because onViewCreated registers the pull-to-refresh listener on
    // it straight after binding.
    target.refresh = finder.castView(finder.findRequiredView(source, R.id.refresh, "field 'refresh'"), R.id.refresh, "field 'refresh'");
    // Click targets are not kept in fields. Each view only gets a listener, built with this binder
    // and the fragment, that calls the fragment method named in the quoted description.
    View view;
    view = finder.findRequiredView(source, R.id.mine_linear_lend, "method 'toILoan'");
    view.setOnClickListener(new LoanClickListener(this, target));
    view = finder.findRequiredView(source, R.id.mine_relative_header, "method 'toUserInfo'");
    view.setOnClickListener(new UserInfoClickListener(this, target));
    view = finder.findRequiredView(source, R.id.mine_linear_setting, "method 'toSecuritySetting'");
    view.setOnClickListener(new SecuritySettingClickListener(this, target));
    view = finder.findRequiredView(source, R.id.mine_linear_recommend, "method 'openShare'");
    view.setOnClickListener(new ShareClickListener(this, target));
    view = finder.findRequiredView(source, R.id.mine_relative_suggestion, "method 'toFeedBack'");
    view.setOnClickListener(new FeedBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.mine_linear_havePayAmount, "method 'toHaverPayDetail'");
    view.setOnClickListener(new PayedDetailClickListener(this, target));
    view = finder.findRequiredView(source, R.id.mine_linear_willPayAmount, "method 'toWillPayDetail'");
    view.setOnClickListener(new WillPayDetailClickListener(this, target));
    view = finder.findRequiredView(source, R.id.mine_linear_overDueAmount, "method 'toOverDueDetail'");
    view.setOnClickListener(new OverDueDetailClickListener(this, target));
  }

  /**
   * Clears only the eight view fields; the click listeners stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    target.mineTvNickname = null;
    target.mineTvLoanAmount = null;
    target.mineTvOverdueAmount = null;
    target.mineTvWillPayAmount = null;
    target.mineTvHavepayAmount = null;
    target.mineTvAccountBalance = null;
    target.mineLinearScroller = null;
    target.refresh = null;
  }
}
