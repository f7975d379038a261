/*
 * Checks connectivity first. If the network is unavailable, it reports an error to the view at
 * once; otherwise it shows loading and hands the amount to LoanTrialModel with a
 * LoanTrialCallback. The casts mean view must be a BeforeLoanTrialCalculateActivity, or a
 * ClassCastException follows.
 */
package com.ixdalia.moneycomehere.ui.beforeLoantrialCalculate;

import android.content.Context;

import com.ixdalia.moneycomehere.R;

import java.math.BigDecimal;

public class LoanTrialPresenter implements LoanTrialContract.Presenter {
    static final String TAG = LoanTrialPresenter.class.getSimpleName();
    private LoanTrialModel model;
    LoanTrialContract.LoanTrialView view;

    public LoanTrialPresenter(LoanTrialContract.LoanTrialView view) {
        this.view = view;
        this.model = new LoanTrialModel();
    }

    @Override
    public void calculate(BigDecimal loanAmount) {
        if (((BeforeLoanTrialCalculateActivity) view).isNetworkUnavailable((Context) view)) {
            view.showError(((Context) view).getString(R.string.neworkerror));
        } else {
            ((BeforeLoanTrialCalculateActivity) view).showLoading();
            model.requestCalculate(loanAmount, new LoanTrialCallback(this));
        }
    }

}
