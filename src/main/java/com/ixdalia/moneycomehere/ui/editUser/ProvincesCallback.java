/*
 * Retrofit callback for EditUserPresenter.loadProvinces: it hides the loading indicator, then
 * sends the list to showProvinces or the server message to showProvincesError. Unlike the other
 * list callbacks, it treats a success code with a null result as an error, and its failure path
 * does not call onReload.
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

class ProvincesCallback extends ApiCallback<ResponseResult<ResponseResultCollection<Param>>> {

        final EditUserPresenter presenter;

        ProvincesCallback(EditUserPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onResponse(Call<ResponseResult<ResponseResultCollection<Param>>> call, Response<ResponseResult<ResponseResultCollection<Param>>> response) {
            ((EditUserActivity)presenter.view).dismissLoading();
            // Shared ApiCallback handling runs before the body is read.
            super.handleResponse(response);
            ResponseResult<ResponseResultCollection<Param>> result = response.body();
            // A null body, as for a non-2xx status, makes the method return with only the loader
            // hidden.
            if (result == null) {
                return;
            }
            // Both checks must pass; for example, a success code with a null result goes to
            // showProvincesError with the reply's message.
            if (result.getCode().equals(AppConstants.SUCCESS_CODE) && null != result.getResult()) {
                presenter.view.showProvinces(result.getResult());
            }else {
                presenter.view.showProvincesError(result.getMessage());
            }
        }

        @Override
        public void onFailure(Call<ResponseResult<ResponseResultCollection<Param>>> call, Throwable t) {
            ((EditUserActivity)presenter.view).dismissLoading();
            // No reload is requested here; the error is only logged and shown as a toast.
            Logger.debug(presenter.tag, t.getMessage());
            ToastUtils.showToast(MoneyComeHereApplication.getAppContext(), R.string.service_error, true);
        }
    }
