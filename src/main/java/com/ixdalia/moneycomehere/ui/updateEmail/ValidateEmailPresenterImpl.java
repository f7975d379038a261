/*
 * Drives the two requests of ValidateVerifiCodeActivity: sending an email code and checking one.
 * Each method first tests the network and only shows a toast when it is missing. Otherwise it
 * shows the loading dialog and then enqueues the model request, so the dialog is up before the
 * request starts. The callback for each request dismisses the dialog and reports to the view.
 */
package com.ixdalia.moneycomehere.ui.updateEmail;

import android.content.Context;

import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.util.ToastUtils;

public class ValidateEmailPresenterImpl implements ValidateEmailContract.ValidateEmailPresenter {
    /**
     * Read by SendEmailCodeCallback and ValidateEmailCodeCallback. It must be a
     * ValidateVerifiCodeActivity because of the casts.
     */
    ValidateEmailContract.ValidateEmailView view;
    static final String TAG = ValidateEmailPresenterImpl.class.getSimpleName();
    private ValidateEmailModelImpl model;

    public ValidateEmailPresenterImpl(ValidateEmailContract.ValidateEmailView view) {
        this.view = view;
        model = new ValidateEmailModelImpl();
    }

    @Override
    public void sendVerifiCode() {
        if (((ValidateVerifiCodeActivity) view).isNetworkUnavailable((Context) view)) {
            ToastUtils.showToast((Context) view, R.string.neworkerror);
        } else {
            ((ValidateVerifiCodeActivity) view).showLoading();
            // SendEmailCodeCallback reports the send result through onCodeSent or
            // showError.
            model.sendVerifiCode(new SendEmailCodeCallback(this));
        }
    }

    @Override
    public void validateVerifiCode(String verifiCode) {
        if (((ValidateVerifiCodeActivity) view).isNetworkUnavailable((Context) view)) {
            ToastUtils.showToast((Context) view, R.string.neworkerror);
        } else {
            ((ValidateVerifiCodeActivity) view).showLoading();
            // The result comes back through onCodeValidated on success or showMessage on a rejected
            // code.
            model.validateVerifiCode(verifiCode, new ValidateEmailCodeCallback(this));
        }

    }
}
