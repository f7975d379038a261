/*
 * Retrofit callback for checking the code sent to the new mobile number. It dismisses loading,
 * passes the response to the base class, and on a success code tells the view the mobile number
 * was updated.
 */
package com.ixdalia.moneycomehere.ui.updateMobile;

import android.content.Context;

import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.util.Logger;
import com.ixdalia.moneycomehere.util.ToastUtils;
import com.ixdalia.moneycomehere.base.ApiCallback;
import com.ixdalia.moneycomehere.base.ResponseResult;

import retrofit2.Call;
import retrofit2.Response;

class NewMobileVerifyCallback extends ApiCallback<ResponseResult> {
    /**
     * The presenter's view must be an UpdateNewMobileActivity that is also a Context, because both
     * handlers cast it.
     */
    final UpdateNewMobilePresenterImpl presenter;

    NewMobileVerifyCallback(UpdateNewMobilePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<ResponseResult> call, Response<ResponseResult> response) {
        ((UpdateNewMobileActivity) presenter.view).dismissLoading();
        super.handleResponse(response);
        ResponseResult result = response.body();
        // A null body leaves the view unchanged apart from the dismissed loading.
        if (result != null) {
            if (AppConstants.SUCCESS_CODE.equals(result.getCode())) {
                presenter.view.onMobileUpdated();
            } else {
                // A failed check goes to showMessage rather than showError, unlike the send
                // callback.
                presenter.view.showMessage(result.getMessage());
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseResult> call, Throwable e) {
        ((UpdateNewMobileActivity) presenter.view).dismissLoading();
        e.printStackTrace();
        Logger.error(UpdateNewMobilePresenterImpl.TAG, e.getMessage());
        // A network failure shows a toast directly and does not go through the view's message
        // methods.
        ToastUtils.showToast((Context) presenter.view, R.string.service_error);
    }
}
