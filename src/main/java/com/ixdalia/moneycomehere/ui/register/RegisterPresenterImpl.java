/*
 * Presenter shared by two register screens. Each instance is built around either the RegisterView,
 * for the nickname and mobile checks, or the CodeView, for the SMS code and the final submit. Only
 * that screen's field is set. Every action first asks the concrete activity whether the network is
 * unavailable, and if so it shows a network-error string instead of calling out. Otherwise it
 * hands the arguments to RegisterRepository, together with a callback that keeps this presenter
 * and later reads view, submitView or tag from it.
 */
package com.ixdalia.moneycomehere.ui.register;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.common.base.Preconditions;
import com.ixdalia.moneycomehere.R;

public class RegisterPresenterImpl
        implements RegisterContract.RegisterPresenterContract {

    /**
     * Set only by the RegisterView constructor. checkMobile and checkNickName cast it to both
     * RegisterActivity and Context, so the object passed in must be that activity.
     */
    @NonNull
    RegisterContract.RegisterView view;

    /**
     * Set only by the CodeView constructor. The SMS and register paths cast it to
     * RegisterSubmitActivity and Context.
     */
    @NonNull
    RegisterContract.CodeView submitView;

    @NonNull
    private final RegisterContract.RegisterApi api;

    /**
     * Log tag that the callbacks read. Only the RegisterView constructor assigns it.
     */
    String tag;

    public RegisterPresenterImpl(@NonNull RegisterContract.RegisterView registerView) {
        this.view = Preconditions.checkNotNull(registerView);
        this.api = new RegisterRepository();
        tag = getClass().getSimpleName();
    }

    public RegisterPresenterImpl(@NonNull RegisterContract.CodeView codeView) {
        this.submitView = Preconditions.checkNotNull(codeView);
        this.api = new RegisterRepository();
    }

    @Override
    public void checkMobile(String mobile) {
        if (((RegisterActivity) view).isNetworkUnavailable((Context) view)) {
            view.showMessage(((Context) view).getString(R.string.neworkerror));
        } else {
            api.checkPhoneUsed(mobile, new MobileCheckCallback(this));
        }
    }

    @Override
    public void checkNickName(String nickName) {
        if (((RegisterActivity) view).isNetworkUnavailable((Context) view)) {
            view.showMessage(((Context) view).getString(R.string.neworkerror));
        } else {
            api.checkNickName(nickName, new NicknameCheckCallback(this));
        }
    }

    @Override
    public void sendVerificationCode(String mobile) {
        // A missing network is reported through showError here, while register uses showMessage.
        if (((RegisterSubmitActivity) submitView).isNetworkUnavailable((Context) submitView)) {
            submitView.showError(((Context) submitView).getString(R.string.neworkerror));
        } else {
            ((RegisterSubmitActivity) submitView).showLoading();
            // Loading was shown just before this call, and SendCodeCallback dismisses it on both
            // response and failure.
            api.sendSmsCode(mobile, new SendCodeCallback(this));
        }
    }

    @Override
    public void register(String nickName, String mobile, String password, String code) {
        if (((RegisterSubmitActivity) submitView).isNetworkUnavailable((Context) submitView)) {
            submitView.showMessage(((Context) submitView).getString(R.string.neworkerror));
        } else {
            ((RegisterSubmitActivity) submitView).showLoading();
            api.register(nickName, mobile, password, code, new RegisterCallback(this));
        }
    }
}
