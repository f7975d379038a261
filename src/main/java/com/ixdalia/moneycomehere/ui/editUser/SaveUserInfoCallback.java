/*
 * Handles the reply to the save-user-info request for EditUserPresenter. Both paths first dismiss
 * the loading dialog and then report to the presenter's view. An accepted reply tells the view the
 * save succeeded; any other reply shows its message. A failed call asks the view to reload, logs
 * the error under the presenter's tag and shows a service-error toast.
 */
package com.ixdalia.moneycomehere.ui.editUser;

import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.MoneyComeHereApplication;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.base.ApiCallback;
import com.ixdalia.moneycomehere.base.ResponseResult;
import com.ixdalia.moneycomehere.util.Logger;
import com.ixdalia.moneycomehere.util.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

class SaveUserInfoCallback extends ApiCallback<ResponseResult> {

    final EditUserPresenter presenter;

    SaveUserInfoCallback(EditUserPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The presenter's view is cast to EditUserActivity here and in onFailure, so that view must be
     * that activity.
     */
    @Override
    public void onResponse(Call<ResponseResult> call, Response<ResponseResult> response) {
        ((EditUserActivity) presenter.view).dismissLoading();
        handleResponse(response);
        ResponseResult result = response.body();
        // A reply without a body stops here, after the dialog is dismissed, with no message shown.
        if (result == null) {
            return;
        }
        if (result.getCode()
                  .equals(AppConstants.SUCCESS_CODE)) {
            presenter.view.onSaveSuccess();
        } else {
            presenter.view.showSaveError(result.getMessage());
        }
    }

    @Override
    public void onFailure(Call<ResponseResult> call, Throwable t) {
        ((EditUserActivity) presenter.view).dismissLoading();
        presenter.view.onReload();
        Logger.error(presenter.tag, t.getMessage());
        ToastUtils.showToast(MoneyComeHereApplication.getAppContext(), R.string.service_error, true);
    }
}
