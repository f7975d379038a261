/*
 * Handles the reply to the mobile-availability check that RegisterPresenterImpl.checkMobile
 * starts, and reports to the presenter's register view. The success code reports the number as
 * available, any other code shows the server's message, and a transport failure shows a generic
 * service-error toast.
 */
package com.ixdalia.moneycomehere.ui.register;

import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.MoneyComeHereApplication;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.base.ApiCallback;
import com.ixdalia.moneycomehere.base.ResponseResult;
import com.ixdalia.moneycomehere.util.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

class MobileCheckCallback extends ApiCallback<ResponseResult> {

    final RegisterPresenterImpl presenter;

    MobileCheckCallback(RegisterPresenterImpl presenterImpl) {
        presenter = presenterImpl;
    }

    @Override
    public void onResponse(Call<ResponseResult> call, Response<ResponseResult> response) {
        ResponseResult result = response.body();
        super.handleResponse(response);
        // Retrofit leaves the body null for unsuccessful HTTP replies, so in that case neither
        // view method runs.
        if (result != null) {
            // The code is compared with equals against AppConstants.SUCCESS_CODE, so any other
            // value counts as a rejection.
            if (!result.getCode().equals(AppConstants.SUCCESS_CODE)) {
                presenter.view.showMessage(result.getMessage());
            } else {
                presenter.view.onMobileAvailable();
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseResult> call, Throwable t) {
        ToastUtils.showToast(MoneyComeHereApplication.getAppContext(), R.string.service_error, true);
    }
}
