/*
 * Handles the completion action on the loan-application success screen by closing every activity
 * that AppManager tracks.
 */
package com.ixdalia.moneycomehere.ui.common;

import android.view.View;

import com.ixdalia.moneycomehere.util.AppManager;

class LoanApplyCompleteListener implements View.OnClickListener {
    final LoanApplySuccessActivity loanApplyActivity;
    LoanApplyCompleteListener(LoanApplySuccessActivity activity) {
        this.loanApplyActivity = activity;
    }
    @Override public void onClick(View view) {
        AppManager.getInstance().finishAll();
    }
}
