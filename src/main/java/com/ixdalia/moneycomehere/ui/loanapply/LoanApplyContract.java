/*
 * Declares the three roles of the loan-application screen. The presenter starts a submit or a city
 * load, the model sends those requests with a Retrofit callback, and the view receives the city
 * list, a load failure, a message or the success signal.
 */
package com.ixdalia.moneycomehere.ui.loanapply;

import com.ixdalia.moneycomehere.base.Marker;
import com.ixdalia.moneycomehere.base.ReloadCallback;
import com.ixdalia.moneycomehere.base.ResponseResult;
import com.ixdalia.moneycomehere.base.ResponseResultCollection;
import com.ixdalia.moneycomehere.entity.Param;

import java.math.BigDecimal;
import java.util.List;

import retrofit2.Callback;

/**
 * 贷款申请
 */
public interface LoanApplyContract {

    interface Presenter extends Marker {

        /**
         * The caller passes age already parsed to an int and loanAmount to a BigDecimal, after its
         * own checks.
         */
        void submitLoan(String name, String mobile, String sex, int age, String liveCity, BigDecimal loanAmount);

        void loadCities(int start, int length, String cityName);
    }

    interface LoanApplyView extends ReloadCallback {

        /**
         * Receives the full loaded list, which the view caches and filters itself.
         */
        void showCities(List<Param> cities);

        void showLoadFailure(String error);

        void showMessage(String message);

        void showApplySuccess();
    }

    interface Model {
        void requestSubmit(String name, String mobile, String sex, int age, String liveCity, BigDecimal loanAmount,
                           Callback<ResponseResult> callback);

        /**
         * The reply wraps a collection of Param, the type the city list shows.
         */
        void requestCities(int start, int length, String cityName,
                           Callback<ResponseResult<ResponseResultCollection<Param>>> callback);

    }

}
