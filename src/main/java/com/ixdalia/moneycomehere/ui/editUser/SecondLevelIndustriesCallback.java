/*
 * Retrofit callback created by EditUserPresenter.loadSecondLevelIndustries, whose request the
 * model sends through apiService.getProfile with the id parameter. Both outcomes first hide the
 * loading indicator by casting the presenter's view to EditUserActivity.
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
 * Handles the reply to the second-level industry request. It feeds showSecondLevelIndustries on
 * success and showSecondLevelIndustriesError otherwise.
 */
class SecondLevelIndustriesCallback extends ApiCallback<ResponseResult<ResponseResultCollection<Param>>> {

    final EditUserPresenter presenter;

    SecondLevelIndustriesCallback(EditUserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<ResponseResult<ResponseResultCollection<Param>>> call, Response<ResponseResult<ResponseResultCollection<Param>>> response) {
        ((EditUserActivity)presenter.view).dismissLoading();
        // ApiCallback's shared response handling runs before this class reads the body.
        super.handleResponse(response);
        ResponseResult<ResponseResultCollection<Param>> result = response.body();
        // Retrofit leaves the body null for non-2xx statuses; the view then gets no show or error
        // call.
        if (result == null) {
            return;
        }
        // Only AppConstants.SUCCESS_CODE counts as success, and the result is passed on even if
        // null; other codes send the server message to showSecondLevelIndustriesError.
        if (result.getCode().equals(AppConstants.SUCCESS_CODE)) {
            presenter.view.showSecondLevelIndustries(result.getResult());
        }else {
            presenter.view.showSecondLevelIndustriesError(result.getMessage());
        }
    }

    @Override
    public void onFailure(Call<ResponseResult<ResponseResultCollection<Param>>> call, Throwable t) {
        ((EditUserActivity)presenter.view).dismissLoading();
        // On failure the view is asked to reload before the message is logged and the service
        // error toast appears.
        presenter.view.onReload();
        Logger.debug(presenter.tag, t.getMessage());
        ToastUtils.showToast(MoneyComeHereApplication.getAppContext(), R.string.service_error, true);
    }
}
