/*
 * Retrofit callback built by EditUserPresenter.loadProfessions, whose model call goes to
 * apiService.getTypes; both outcomes begin by hiding the loading indicator through the presenter's
 * view, cast to EditUserActivity.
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
 * Handles the first-level profession list reply. It feeds showOneLevelProfessions on success and
 * showProfessionsError otherwise.
 */
class ProfessionsCallback extends ApiCallback<ResponseResult<ResponseResultCollection<Param>>> {

        final EditUserPresenter presenter;

        ProfessionsCallback(EditUserPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onResponse(Call<ResponseResult<ResponseResultCollection<Param>>> call, Response<ResponseResult<ResponseResultCollection<Param>>> response) {
            ((EditUserActivity)presenter.view).dismissLoading();
            // Base-class handling runs first on every response, before the body is examined.
            super.handleResponse(response);
            ResponseResult<ResponseResultCollection<Param>> result = response.body();
            // Retrofit returns a null body for non-2xx statuses; then no show or error method is
            // called.
            if (result == null) {
                return;
            }
            // Success requires the code to equal AppConstants.SUCCESS_CODE, and the collection is
            // passed on without a null check; any other code passes the server message to
            // showProfessionsError.
            if (result.getCode().equals(AppConstants.SUCCESS_CODE)) {
                presenter.view.showOneLevelProfessions(result.getResult());
            }else {
                presenter.view.showProfessionsError(result.getMessage());
            }
        }

        @Override
        public void onFailure(Call<ResponseResult<ResponseResultCollection<Param>>> call, Throwable t) {
            ((EditUserActivity)presenter.view).dismissLoading();
            // Failure asks the view to reload, logs the throwable's message under the presenter's
            // tag and shows the service error toast.
            presenter.view.onReload();
            Logger.debug(presenter.tag, t.getMessage());
            ToastUtils.showToast(MoneyComeHereApplication.getAppContext(), R.string.service_error, true);
        }
    }
