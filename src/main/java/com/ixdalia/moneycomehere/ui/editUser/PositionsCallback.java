/*
 * Feeds the position list for the edit-user screen into the presenter's view. The loader is
 * dismissed first through a cast that requires an EditUserActivity view. A null body then ends the
 * call. Otherwise the reply code decides between showPositions and the error path. A request
 * failure asks the view to reload, logs under the presenter's tag and shows the service_error
 * toast.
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
 * Handles the position list reply and passes the returned collection to showPositions.
 */
class PositionsCallback extends
        ApiCallback<ResponseResult<ResponseResultCollection<Param>>> {
    /**
     * Presenter whose view and tag every callback path uses.
     */
    final EditUserPresenter presenter;

    PositionsCallback(EditUserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<ResponseResult<ResponseResultCollection<Param>>> call,
                           Response<ResponseResult<ResponseResultCollection<Param>>> response) {
        ((EditUserActivity) presenter.view).dismissLoading();
        // Runs before the body is read, so it applies even when the body is null.
        handleResponse(response);

        ResponseResult<ResponseResultCollection<Param>> result = response.body();
        if (result == null) {
            return;
        }
        if (result.getCode()
                  .equals(AppConstants.SUCCESS_CODE)) {
            // response.body() returns the same object already checked as result, so it is non-null
            // here.
            presenter.view.showPositions(response.body().getResult());
        } else {
            presenter.view.showSaveError(result.getMessage());
        }
    }

    @Override
    public void onFailure(Call<ResponseResult<ResponseResultCollection<Param>>> call, Throwable t) {
        // Reload first, then dismiss loading, then log and toast, so the view is asked to reload
        // even if nothing else follows.
        presenter.view.onReload();
        ((EditUserActivity) presenter.view).dismissLoading();
        Logger.debug(presenter.tag, t.getMessage());
        ToastUtils.showToast(MoneyComeHereApplication.getAppContext(), R.string.service_error, true);
    }
}
