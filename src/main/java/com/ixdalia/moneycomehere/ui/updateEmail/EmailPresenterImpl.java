/*
 * Checks the network, shows loading and starts the email update. The reply goes to
 * EmailResponseCallback, which reads this presenter's view field.
 */
package com.ixdalia.moneycomehere.ui.updateEmail;

import android.content.Context;

import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.util.ToastUtils;

public class EmailPresenterImpl implements EmailContracts.EmailPresenter {
    static final String TAG = EmailPresenterImpl.class.getSimpleName();
    /**
     * Package-visible so EmailResponseCallback can reach it. It must be a BindEmailActivity,
     * because both this class and the callback cast it.
     */
    EmailContracts.EmailView view;
    private EmailModelImpl model;

    public EmailPresenterImpl(EmailContracts.EmailView view) {
        this.view = view;
        model = new EmailModelImpl();

    }

    @Override
    public void updateEmail(String email) {
        // With no network the request is skipped and only a toast is shown, so no loading
        // indicator is left open.
        if (((BindEmailActivity) view).isNetworkUnavailable((Context) view)) {
            ToastUtils.showToast((Context) view, R.string.neworkerror);
        } else {
            ((BindEmailActivity) view).showLoading();
            model.requestUpdateEmail(email,new EmailResponseCallback(this));
        }
    }
}
