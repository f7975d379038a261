/*
 * Handles the reply to the email update request on behalf of EmailPresenterImpl's view. Both paths
 * first close the loading indicator the presenter opened. A reply with a body and the success code
 * tells the view the email was updated, and any other code shows the server's message. A failed
 * call is logged and a generic service error is shown.
 */
package com.ixdalia.moneycomehere.ui.updateEmail;

import android.content.Context;

import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.base.ApiCallback;
import com.ixdalia.moneycomehere.base.ResponseResult;
import com.ixdalia.moneycomehere.util.Logger;
import com.ixdalia.moneycomehere.util.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

class EmailResponseCallback extends ApiCallback<ResponseResult> {

    final EmailPresenterImpl presenter;

    EmailResponseCallback(EmailPresenterImpl presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<ResponseResult> call, Response<ResponseResult> response) {
        ((BindEmailActivity)presenter.view).dismissLoading();
        // The base class handles the response before this class reads its body.
        super.handleResponse(response);
        ResponseResult result = response.body();
        // A reply with no body shows no message at all here.
        if (result != null) {
            if (AppConstants.SUCCESS_CODE.equals(result.getCode())) {
                presenter.view.onEmailUpdated();
            }else {
                presenter.view.showError(result.getMessage());
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseResult> call, Throwable t) {
        ((BindEmailActivity)presenter.view).dismissLoading();
        t.printStackTrace();
        Logger.error(EmailPresenterImpl.TAG, t.getMessage());
        // The user sees only the generic message; the cause goes to the log.
        ToastUtils.showToast((Context)presenter.view, R.string.service_error);
    }
}
