/*
 * Shows the breakdown of one account type, with its total, principal, interest and, for one type
 * only, overdue amount, using string values passed in an intent bundle. initView copies the
 * bundle's strings into fields, and onCreate then writes them into views that ButterKnife binds
 * through AccountDetailActivity$$ViewBinder. onCreate needs those fields set before it uses them;
 * onDestroy releases the bound views.
 */
package com.ixdalia.moneycomehere.ui.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.base.BaseTitleBarActivity;
import com.ixdalia.moneycomehere.ui.home.Mine.MineFragment;

public class AccountDetailActivity extends BaseTitleBarActivity{
    @Bind(R.id.accountdetail_tv_type)
    TextView accountdetailTvType;
    @Bind(R.id.accountdetail_tv_typeAmount)
    TextView accountdetailTvTypeAmount;
    @Bind(R.id.accountdetail_tv_loanAmount)
    TextView accountdetailTvLoanAmount;
    @Bind(R.id.accountdetail_tv_interest)
    TextView accountdetailTvInterest;
    @Bind(R.id.accountdetail_tv_overdue)
    TextView accountdetailTvOverdue;
    @Bind(R.id.accountdetail_relative_overdue)
    RelativeLayout accountdetailRelativeOverdue;
    /**被点击的账户类型*/
    private String accountType;
    /**本金金额*/
    private String loanAmount;
    /**本金标签*/
    private String loanAmountLabel;
    /**利息金额*/
    private String interestAmount;
    /**利息标签*/
    private String interestLabel;
    /**逾期金额*/
    private String overdueAmount;
    /**逾期标签*/
    private String overdueLabel;
    /**总金额*/
    private String typeAmount;
    @Bind(R.id.accountdetail_tv_interestlable)
    TextView accountdetailTvInterestlable;
    @Bind(R.id.accountdetail_tv_loanAmountlable)
    TextView accountdetailTvLoanAmountlable;
    @Bind(R.id.accountdetail_tv_overduelable)
    TextView accountdetailTvOverduelable;
    @Bind(R.id.line)
    View line;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_detail);
        // Must run after setContentView so the binder can find the views in the inflated layout;
        // every field use below depends on it.
        ButterKnife.bind(this);
        showLeftBack();
        // From here on the fields must already hold the bundle values, otherwise accountType is
        // null and the equals call further down throws NullPointerException.
        setTitleText(accountType);
        accountdetailTvType.setText(accountType);
        accountdetailTvLoanAmountlable.setText(loanAmountLabel);
        accountdetailTvInterestlable.setText(interestLabel);

        //总金额
        if (!TextUtils.isEmpty(typeAmount)) {
            accountdetailTvTypeAmount.setText(typeAmount + getString(R.string.loanBefore_tv_unit));

        } else {
            accountdetailTvTypeAmount.setText("0.00" + getString(R.string.loanBefore_tv_unit));
        }
        //利息
        if (!TextUtils.isEmpty(interestAmount)) {
            accountdetailTvInterest.setText( interestAmount + getString(R.string.loanBefore_tv_unit));

        } else {
            accountdetailTvInterest.setText("0.00" +getString(R.string.loanBefore_tv_unit));
        }
        //本金
        if (!TextUtils.isEmpty(loanAmount)) {
            accountdetailTvLoanAmount.setText(loanAmount + getString(R.string.loanBefore_tv_unit));

        } else {
            accountdetailTvLoanAmount.setText("0.00" + getString(R.string.loanBefore_tv_unit));
        }
        //逾期
        if (accountType.equals(getString(R.string.iaccount_haverepayment_title))){
            accountdetailRelativeOverdue.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            accountdetailTvOverduelable.setText(overdueLabel);
            if (!TextUtils.isEmpty(overdueAmount)) {
                accountdetailTvOverdue.setText(overdueAmount + getString(R.string.loanBefore_tv_unit));

            } else {
                accountdetailTvOverdue.setText("0.00" + getString(R.string.loanBefore_tv_unit));
            }

        }

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Requires the launching intent to carry a bundle under MineFragment.detailKey; any key
        // missing from it leaves the matching field null, which onCreate turns into "0.00" for
        // amounts.
        Bundle bundle =  getIntent().getBundleExtra(MineFragment.detailKey);

        accountType = bundle.getString(MineFragment.titleKey);
        loanAmount = bundle.getString(MineFragment.loanAmountKey);
        loanAmountLabel = bundle.getString(MineFragment.loanAmountLabelKey);
        interestAmount = bundle.getString(MineFragment.interestKey);
        interestLabel = bundle.getString(MineFragment.interestLabelKey);
        overdueAmount = bundle.getString(MineFragment.overdueKey);
        overdueLabel = bundle.getString(MineFragment.overdueLabelKey);
        typeAmount = bundle.getString(MineFragment.typeAmountKey);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields through the binder's unbind, so the destroyed activity
        // keeps no view references.
        ButterKnife.unbind(this);
    }
}
