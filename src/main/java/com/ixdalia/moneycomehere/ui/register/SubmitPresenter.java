/*
 * Checks the network, shows loading and starts the register request for the submit step, then
 * hands the reply to RegisterSubmitCallback. The view must be a RegisterSubmitActivity.
 * submitRegistration casts it for isNetworkUnavailable and showLoading, and to Context for
 * strings.
 */
package com.ixdalia.moneycomehere.ui.register;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.common.base.Preconditions;
import com.ixdalia.moneycomehere.R;

public class SubmitPresenter implements SubmitContract.SubmitPresenterContract {
    /**
     * TAG and view are package-visible so that RegisterSubmitCallback can log and call back into
     * the view.
     */
    final String TAG = SubmitPresenter.class.getName();
    @NonNull
    final SubmitContract.SubmitView view;
    @NonNull
    private final SubmitContract.SubmitApi model;

    public SubmitPresenter(@NonNull SubmitContract.SubmitView view) {
        this.view = Preconditions.checkNotNull(view);
        model = new RegisterModel();
    }

    public void submitRegistration(String mobile, String password) {

        // With no network the hint is shown and no request is sent. Otherwise loading is shown
        // before the request, and the callback dismisses it.
        if (((RegisterSubmitActivity)view).isNetworkUnavailable(
                (Context) view)) {
            view.showHint(((Context) view).getString(
                    R.string.neworkerror));
            return;
        } else {
            ((RegisterSubmitActivity)view).showLoading();

        }
        // The mobile is also kept in the callback, for the per-number preference keys it writes on
        // success.
        model.login(mobile, password, new RegisterSubmitCallback(this,mobile));
    }


}
