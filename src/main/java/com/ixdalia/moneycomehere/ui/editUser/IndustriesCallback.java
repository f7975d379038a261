/*
 * Delivers the first-level industry list to the edit-user view. A success code sends the
 * collection to showOneLevelIndustries, and any other code sends the server message to
 * showOneLevelIndustriesError. A null body only dismisses the loader. A failed request makes the
 * view reload, logs the message and shows the service_error toast. The cast to EditUserActivity
 * needs the presenter's view to be that activity.
 */
package com.ixdalia.moneycomehere.ui.editUser;

import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.MoneyComeHereApplication;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.base.ApiCallback;
import com.ixdalia.moneycomehere.base.ResponseResult;
import com.ixdalia.moneycomehere.base.ResponseResultCollection;
import com.ixdalia.moneycomehere.entity.Param;
import com.ixdalia.moneycomehere.util.Logger;
import com.ixdalia.moneycomehere.util.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Handles the first-level industry list reply and forwards the collection or the error message
 * to the view.
 */
class IndustriesCallback
        extends ApiCallback<ResponseResult<ResponseResultCollection<Param>>> {

    final EditUserPresenter presenter;

    IndustriesCallback(EditUserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<ResponseResult<ResponseResultCollection<Param>>> call,
                           Response<ResponseResult<ResponseResultCollection<Param>>> response) {
        ((EditUserActivity) presenter.view).dismissLoading();
        ResponseResult<ResponseResultCollection<Param>> result = response.body();
        // Here the body is taken before handleResponse runs; both come before the null check, so a
        // null body still passes through handleResponse and then returns without touching the
        // view.
        handleResponse(response);
        if (result == null) {
            return;
        }
        if (result.getCode()
                  .equals(AppConstants.SUCCESS_CODE)) {
            presenter.view.showOneLevelIndustries(result.getResult());
        } else {
            presenter.view.showOneLevelIndustriesError(result.getMessage());
        }
    }


    @Override
    public void onFailure(Call<ResponseResult<ResponseResultCollection<Param>>> call, Throwable t) {
        // The reload is requested before the loader is dismissed, the reverse of the order
        // onResponse uses.
        presenter.view.onReload();

        ((EditUserActivity) presenter.view).dismissLoading();
        Logger.debug(presenter.tag, t.getMessage());
        ToastUtils.showToast(MoneyComeHereApplication.getAppContext(), R.string.service_error, true);

    }
}
