/*
 * Sits between LoanApplyActivity and LoanApplyModel. Each action first checks the network: when it
 * is down, it shows a toast and sends nothing. Otherwise it shows the loading indicator and starts
 * the request with a callback that holds this presenter, and the callback later reports to the
 * view. The view is cast to LoanApplyActivity and to Context, so that activity must be the view.
 */
package com.ixdalia.moneycomehere.ui.loanapply;

import android.content.Context;

import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.util.ToastUtils;

import java.math.BigDecimal;

/**
 * 申请贷款
 */
public class LoanApplyPresenter implements LoanApplyContract.Presenter {

    static final String TAG = LoanApplyPresenter.class.getSimpleName();
    /**
     * Package-visible so the callbacks can reach the view.
     */
    LoanApplyContract.LoanApplyView view;
    private LoanApplyModel model = new LoanApplyModel();

    public LoanApplyPresenter(LoanApplyContract.LoanApplyView view) {
        this.view = view;
    }

    @Override
    public void submitLoan(String name, String mobile, String sex, int age, String liveCity, BigDecimal loanAmount) {

        if (((LoanApplyActivity) view).isNetworkUnavailable((Context) view)) {

            // No request is made and no loading is shown, so nothing needs dismissing.
            ToastUtils.showToast((Context) view, R.string.neworkerror);
        } else {
            ((LoanApplyActivity) view).showLoading();
            // SubmitCallback dismisses the loading indicator on both reply and failure.
            model.requestSubmit(name, mobile, sex, age, liveCity, loanAmount, new SubmitCallback(this));
        }
    }

    @Override
    public void loadCities(int start, int length, String cityName) {
        if (((LoanApplyActivity) view).isNetworkUnavailable((Context) view)) {

            ToastUtils.showToast((Context) view, R.string.neworkerror);
        } else {
            ((LoanApplyActivity) view).showLoading();
            // LoanApplyCallback receives the city reply for this presenter.
            model.requestCities(start, length, cityName, new LoanApplyCallback(this));
        }
    }

}
