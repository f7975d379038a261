/*
 * Receives the reply to the request that emails a verification code and reports it to the
 * validate-email screen through the presenter's view. Both paths first dismiss the loading dialog
 * that ValidateEmailPresenterImpl.sendVerifiCode showed. A success code calls onCodeSent, and any
 * other code or a transport failure ends in showError.
 */
package com.ixdalia.moneycomehere.ui.updateEmail;

import android.content.Context;

import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.base.ApiCallback;
import com.ixdalia.moneycomehere.base.ResponseResult;
import com.ixdalia.moneycomehere.util.Logger;

import retrofit2.Call;
import retrofit2.Response;

class SendEmailCodeCallback extends ApiCallback<ResponseResult> {
     /**
      * The presenter's view is cast below to ValidateVerifiCodeActivity and to Context, so it must
      * be that activity.
      */
     final ValidateEmailPresenterImpl presenter;

     SendEmailCodeCallback(ValidateEmailPresenterImpl presenter) {
          this.presenter = presenter;
     }

     @Override
     public void onResponse(Call<ResponseResult> call, Response<ResponseResult> response) {
          ((ValidateVerifiCodeActivity)presenter.view).dismissLoading();
          super.handleResponse(response);
          ResponseResult result = response.body();
          // An empty body stops here with no message, once the loading dialog has been dismissed.
          if (result != null) {
               if (AppConstants.SUCCESS_CODE.equals(result.getCode())) {
                    presenter.view.onCodeSent();
               } else {
                    presenter.view.showError(result.getMessage());
               }
          }
     }

     @Override
     public void onFailure(Call<ResponseResult> call, Throwable t) {
          ((ValidateVerifiCodeActivity)presenter.view).dismissLoading();
          t.printStackTrace();
          Logger.error(ValidateEmailPresenterImpl.TAG, t.getMessage());
          presenter.view.showError(((Context)presenter.view).getString(R.string.service_error));
     }
}
