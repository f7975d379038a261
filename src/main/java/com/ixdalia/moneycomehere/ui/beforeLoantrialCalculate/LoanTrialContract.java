/*
 * Groups the three roles of the loan trial screen. The Presenter takes an amount from the view,
 * the Model sends it with a Retrofit callback, and LoanTrialView receives either the repayment list
 * or an error text. LoanTrialView also extends ReloadCallback, so the activity must implement
 * onReload.
 */
package com.ixdalia.moneycomehere.ui.beforeLoantrialCalculate;

import com.ixdalia.moneycomehere.base.Marker;
import com.ixdalia.moneycomehere.base.ReloadCallback;
import com.ixdalia.moneycomehere.base.ResponseResult;
import com.ixdalia.moneycomehere.base.ResponseResultCollection;
import com.ixdalia.moneycomehere.entity.RepaymentDetail;

import java.math.BigDecimal;

import retrofit2.Callback;

public interface LoanTrialContract {

    interface Presenter extends Marker{
        /**
         * 贷前试算
         *
         * @param loanAmount 贷款额度
         */
        void calculate(BigDecimal loanAmount);
    }

    interface LoanTrialView extends ReloadCallback{
        /**
         * 贷前试算结果
         *
         * @param result 返回结果
         */
        void showResult(ResponseResultCollection<RepaymentDetail> result);

        void showError(String message);
    }

    interface Model {
        /**
         * 贷前试算请求
         *
         * @param loanAmount   贷款额度
         * @param callback 回调
         */
        void requestCalculate(BigDecimal loanAmount, Callback<ResponseResult<ResponseResultCollection<RepaymentDetail>>> callback);
    }
}
