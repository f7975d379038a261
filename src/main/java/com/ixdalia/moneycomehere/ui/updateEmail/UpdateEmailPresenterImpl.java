/*
 * Starts the email-change request for UpdateEmailActivity. With no network it only shows a toast.
 * Otherwise it shows the loading dialog and passes the code and address to the model, and
 * UpdateEmailCallback later closes the dialog and reports back.
 */
package com.ixdalia.moneycomehere.ui.updateEmail;

import android.content.Context;

import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.util.ToastUtils;

public class UpdateEmailPresenterImpl implements UpdateEmailContract.UpdateEmailPresenter {
    /**
     * Package-visible so UpdateEmailCallback can reach it. It must be an UpdateEmailActivity,
     * since the presenter casts it to that class.
     */
    UpdateEmailContract.UpdateEmailView view;
    static final String TAG = UpdateEmailPresenterImpl.class.getSimpleName();
    private UpdateEmailModelImpl model;

    public UpdateEmailPresenterImpl(UpdateEmailContract.UpdateEmailView view) {
        this.view = view;
        model = new UpdateEmailModelImpl();
    }

    @Override
    public void updateEmail(String verifiCode, String email) {
        if (((UpdateEmailActivity) view).isNetworkUnavailable((Context) view)) {
            ToastUtils.showToast((Context) view, R.string.neworkerror);
        } else {
            ((UpdateEmailActivity) view).showLoading();
            model.requestUpdateEmail(verifiCode,email, new UpdateEmailCallback(this));
        }
    }
}
