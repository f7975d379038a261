/*
 * Runs the reset request for ResetPasswordActivity. When offline, it reports the network error
 * through onResetFailure without calling the server. Otherwise it shows the loading dialog and
 * lets ResetPasswordModel send the request, and ResetPasswordCallback closes the dialog and
 * reports the outcome.
 */
package com.ixdalia.moneycomehere.ui.forgetPassword;

import android.support.annotation.NonNull;

import com.google.common.base.Preconditions;
import com.ixdalia.moneycomehere.R;

public class ResetPasswordPresenter implements ResetPasswordContract.Presenter {

    private @NonNull
    ResetPasswordContract.Model model;

    @NonNull
    ResetPasswordContract.View view;

    public ResetPasswordPresenter(@NonNull ResetPasswordContract.View view) {
        this.view = Preconditions.checkNotNull(view);
        model = new ResetPasswordModel();
    }

    public void requestReset(String phone, String code, String password) {
        // The view must be a ResetPasswordActivity, or these casts throw.
        if (((ResetPasswordActivity) view).isNetworkUnavailable(((ResetPasswordActivity) view))) {
            view.onResetFailure(((ResetPasswordActivity) view).getString(R.string.neworkerror));
        } else {
            ((ResetPasswordActivity) view).showLoading();
            model.resetPassword(phone, code, password, new ResetPasswordCallback(ResetPasswordPresenter.this));
        }

    }
}
