/*
 * Confirms a submitted loan application, with a title and a right-side completion action that
 * closes every activity tracked by AppManager.
 */
package com.ixdalia.moneycomehere.ui.common;

import android.os.Bundle;

import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.base.BaseTitleBarActivity;

/**
 *  描述：贷款申请成功的界面
 */

public class LoanApplySuccessActivity extends BaseTitleBarActivity{


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_apply_success);
        setTitle(R.string.loanApply_success_title);
        // The listener ignores which view was clicked and closes the whole tracked activity stack.
        setRightText(R.string.common_complete,new LoanApplyCompleteListener(this));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }


}
