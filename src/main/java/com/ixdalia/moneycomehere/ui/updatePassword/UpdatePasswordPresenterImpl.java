/*
 * Sits between the activity and the model. updatePassword checks for a network, shows the loading
 * indicator and starts the request, and that request's callback later reports back to the view.
 * The view is cast to UpdatePasswordActivity and to Context, so only that activity works as the
 * view here.
 */
package com.ixdalia.moneycomehere.ui.updatePassword;

import android.content.Context;

import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.util.ToastUtils;

public class UpdatePasswordPresenterImpl implements UpdatePasswordContract.UpdatePasswordPresenter {

    static final String TAG = UpdatePasswordPresenterImpl.class.getSimpleName();
    /**
     * Package-visible so that UpdatePasswordCallback can reach the view.
     */
    UpdatePasswordContract.UpdatePasswordView view;
    private UpdatePasswordModelImpl model;

    public UpdatePasswordPresenterImpl(UpdatePasswordContract.UpdatePasswordView view) {
        this.view = view;
        model = new UpdatePasswordModelImpl();

    }

    @Override
    public void updatePassword(String oldPassword, String newPassword) {
        // With no network the request is not sent and no loading indicator is shown, so there is
        // nothing to dismiss.
        if (((UpdatePasswordActivity)view).isNetworkUnavailable((Context)view)) {
            ToastUtils.showToast((Context)view, R.string.neworkerror);
            return;
        }
        ((UpdatePasswordActivity)view).showLoading();
        model.postUpdatePassword(oldPassword,newPassword,new UpdatePasswordCallback(this));
    }



}
