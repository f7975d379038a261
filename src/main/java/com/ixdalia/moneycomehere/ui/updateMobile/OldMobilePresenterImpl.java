/*
 * Presenter for confirming the old mobile number. Each action first asks the activity whether the
 * network is down. If it is, the action shows a toast and stops there. Otherwise it shows loading
 * and gives the model a callback bound to this presenter, and that callback later dismisses
 * loading and reports to the view.
 */
package com.ixdalia.moneycomehere.ui.updateMobile;

import android.content.Context;

import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.util.ToastUtils;

/**
 * 验证旧手机的Presenter
 */
public class OldMobilePresenterImpl implements UpdateMobileContract.OldMobilePresenter {
    static final String TAG = OldMobilePresenterImpl.class.getSimpleName();
    private OldMobileModelImpl model;
    /**
     * Package-private so the callbacks can reach it. It must be a ValidateOldMobileActivity,
     * because every method here casts it to that class and to Context.
     */
    UpdateMobileContract.OldMobileView view;

    public OldMobilePresenterImpl(UpdateMobileContract.OldMobileView view) {
        this.view = view;
        // Each presenter owns its own model, so the model's params map is shared only by this
        // presenter's send and verify calls.
        model = new OldMobileModelImpl();
    }

    @Override
    public void sendOldMobileCode() {
        if (((ValidateOldMobileActivity) this.view).isNetworkUnavailable((Context) this.view)) {
            ToastUtils.showToast((Context) this.view, R.string.neworkerror);
        } else {
            ((ValidateOldMobileActivity) this.view).showLoading();
            model.sendOldMobileCode(new SendOldMobileCodeCallback(this));
        }

    }

    @Override
    public void verifyOldMobileCode(String verifyCode) {
        if (((ValidateOldMobileActivity) this.view).isNetworkUnavailable((Context) this.view)) {
            ToastUtils.showToast((Context) this.view, R.string.neworkerror);
        } else {
            ((ValidateOldMobileActivity) this.view).showLoading();
            model.verifyOldMobileCode(verifyCode, new VerifyOldMobileCodeCallback(this));
        }
    }
}
