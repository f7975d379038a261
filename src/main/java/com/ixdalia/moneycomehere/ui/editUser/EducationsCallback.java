/*
 * Delivers the education-list reply for the edit-user screen to the presenter's view. On a success
 * code the collection goes to showEducations. A null body stops right after the loading indicator
 * is dismissed. A failed request triggers onReload, a debug log under the presenter's tag and the
 * service_error toast. Every path casts the presenter's view to EditUserActivity to dismiss
 * loading, so the view must be that activity.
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

class EducationsCallback
        extends ApiCallback<ResponseResult<ResponseResultCollection<Param>>> {

    /**
     * Source of both the view that is updated and the tag used for logging.
     */
    final EditUserPresenter presenter;

    EducationsCallback(EditUserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<ResponseResult<ResponseResultCollection<Param>>> call,
                           Response<ResponseResult<ResponseResultCollection<Param>>> response) {
        ((EditUserActivity) presenter.view).dismissLoading();
        // Runs whether or not the body turns out to be null.
        handleResponse(response);
        ResponseResult<ResponseResultCollection<Param>> result = response.body();
        if (result == null) {
            return;
        }
        // Any code other than AppConstants.SUCCESS_CODE is shown through showProvincesError with
        // the server message.
        if (result.getCode()
                  .equals(AppConstants.SUCCESS_CODE)) {
            presenter.view.showEducations(result.getResult());
        } else {
            presenter.view.showProvincesError(result.getMessage());
        }
    }

    @Override
    public void onFailure(Call<ResponseResult<ResponseResultCollection<Param>>> call, Throwable t) {
        ((EditUserActivity) presenter.view).dismissLoading();
        // A failure asks the view to reload, which a non-success code never does.
        presenter.view.onReload();
        Logger.debug(presenter.tag, t.getMessage());
        ToastUtils.showToast(MoneyComeHereApplication.getAppContext(), R.string.service_error, true);
    }
}
