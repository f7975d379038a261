/*
 * Runs the send-code and validate-code requests for ForgetPasswordActivity. It checks the network,
 * shows the loading dialog and hands the call to ForgetPasswordModel with a callback that reports
 * back to the view. The view is cast to ForgetPasswordActivity, so any other View implementation
 * fails with a ClassCastException.
 */
package com.ixdalia.moneycomehere.ui.forgetPassword;

import android.support.annotation.NonNull;

import com.google.common.base.Preconditions;
import com.ixdalia.moneycomehere.R;

public class ForgetPasswordPresenter implements ForgetPasswordContract.Presenter {

    private @NonNull
    ForgetPasswordContract.Model model;

    @NonNull
    ForgetPasswordContract.View view;

    public ForgetPasswordPresenter(@NonNull ForgetPasswordContract.View view) {
        this.view = Preconditions.checkNotNull(view);
        this.model = new ForgetPasswordModel();
    }

    public void requestSendCode(String phone) {
        if (((ForgetPasswordActivity) view).isNetworkUnavailable(((ForgetPasswordActivity) view))) {
            // When offline, no request is made and no dialog is shown; onSendCodeFailure
            // re-enables the send button that the activity disabled.
            view.onSendCodeFailure(((ForgetPasswordActivity) view).getString(R.string.neworkerror));
        } else {
            ((ForgetPasswordActivity) view).showLoading();
            model.sendCode(phone, new SendCodeCallback(ForgetPasswordPresenter.this));
        }
    }

    public void requestValidateCode(String phone, String code) {
        if (((ForgetPasswordActivity) view).isNetworkUnavailable(((ForgetPasswordActivity) view))) {
            view.onValidateCodeFailure(((ForgetPasswordActivity) view).getString(R.string.neworkerror));
        } else {
            ((ForgetPasswordActivity) view).showLoading();
            model.validateCode(phone, code, new ValidateCodeCallback(ForgetPasswordPresenter.this));
        }
    }
}
