/*
 * Retrofit callback that EditUserPresenter.loadDistrictsByCity creates for each request; it
 * reaches the screen through the presenter's view field, which it casts to EditUserActivity to
 * hide the loading indicator the presenter showed before enqueueing.
 */
package com.ixdalia.moneycomehere.ui.editUser;

import com.ixdalia.moneycomehere.MoneyComeHereApplication;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.util.ToastUtils;
import com.ixdalia.moneycomehere.util.Logger;
import com.ixdalia.moneycomehere.base.ApiCallback;
import com.ixdalia.moneycomehere.base.ResponseResult;
import com.ixdalia.moneycomehere.base.ResponseResultCollection;
import com.ixdalia.moneycomehere.entity.Param;
import com.ixdalia.moneycomehere.AppConstants;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Handles the reply to the districts-by-city request. It feeds the view's showDistricts on
 * success and showDistrictsError otherwise.
 */
class DistrictsByCityCallback extends ApiCallback<ResponseResult<ResponseResultCollection<Param>>> {

    final EditUserPresenter presenter;

    DistrictsByCityCallback(EditUserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<ResponseResult<ResponseResultCollection<Param>>> call, Response<ResponseResult<ResponseResultCollection<Param>>> response) {
        ((EditUserActivity)presenter.view).dismissLoading();
        // Runs the shared ApiCallback handling first, before the body is read.
        super.handleResponse(response);
        ResponseResult<ResponseResultCollection<Param>> result = response.body();
        // Retrofit's body() is null when the HTTP status is not 2xx; the method then returns
        // without telling the view anything beyond the hidden loading indicator.
        if (result == null) {
            return;
        }
        if (result.getCode().equals(AppConstants.SUCCESS_CODE)) {
            presenter.view.showDistricts(result.getResult());
        }else {
            presenter.view.showDistrictsError(result.getMessage());
        }
    }

    @Override
    public void onFailure(Call<ResponseResult<ResponseResultCollection<Param>>> call, Throwable t) {
        ((EditUserActivity)presenter.view).dismissLoading();
        // On a transport or parsing failure, the view is asked to reload through
        // ReloadCallback.onReload after the loader is hidden; then the cause is logged and a toast
        // is shown.
        presenter.view.onReload();
        Logger.debug(presenter.tag, t.getMessage());
        ToastUtils.showToast(MoneyComeHereApplication.getAppContext(), R.string.service_error, true);
    }
}
