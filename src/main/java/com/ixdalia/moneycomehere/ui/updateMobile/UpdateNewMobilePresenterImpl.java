/*
 * Connects UpdateNewMobileActivity to the new-mobile model. sendCode checks the network, shows the
 * loading dialog and requests a code with NewMobileSendCallback. updateMobile shows the dialog and
 * submits the change with NewMobileVerifyCallback.
 */
package com.ixdalia.moneycomehere.ui.updateMobile;

import android.content.Context;

import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.util.ToastUtils;

public class UpdateNewMobilePresenterImpl implements UpdateMobileContract.UpdateNewMobilePresenter {
    /**
     * Must be an UpdateNewMobileActivity, because both methods cast it to that class and to
     * Context.
     */
    UpdateMobileContract.UpdateNewMobileView view;
    static final String TAG = UpdateNewMobilePresenterImpl.class.getSimpleName();
    private UpdateNewMobileModelImpl model;

    public UpdateNewMobilePresenterImpl(UpdateMobileContract.UpdateNewMobileView view) {
        this.view = view;
        model = new UpdateNewMobileModelImpl();
    }

    @Override
    public void sendCode(String mobile) {
        if (((UpdateNewMobileActivity) view).isNetworkUnavailable((Context) view)) {
            ToastUtils.showToast((Context) view, R.string.neworkerror);
        } else {
            ((UpdateNewMobileActivity) view).showLoading();
            model.requestCode(mobile, new NewMobileSendCallback(this));
        }
    }

    @Override
    public void updateMobile(String oldMobileVerifiCode, String newMobile, String newMobileVerifiCode) {
        ((UpdateNewMobileActivity) view).showLoading();
        model.updateMobile(oldMobileVerifiCode,  newMobile,  newMobileVerifiCode,new NewMobileVerifyCallback(this));
    }


}
