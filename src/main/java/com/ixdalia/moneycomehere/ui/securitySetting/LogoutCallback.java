/*
 * Handles the reply to the logout request that SecuritySettingPresenter.logout starts. It closes
 * the loading indicator that logout opened, reaching the screen through the presenter's view
 * field. The base ApiCallback handling runs between the dismissal and onLoggedOut.
 */
package com.ixdalia.moneycomehere.ui.securitySetting;

import com.ixdalia.moneycomehere.base.ApiCallback;
import com.ixdalia.moneycomehere.base.ResponseResult;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Reply handler for the logout request; both outcomes end in onLoggedOut.
 */
class LogoutCallback extends ApiCallback<ResponseResult> {

    /**
     * Its view must be a SecuritySettingActivity, or the casts in both methods throw
     * ClassCastException.
     */
    final SecuritySettingPresenter presenter;

    LogoutCallback(SecuritySettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<ResponseResult> call, Response<ResponseResult> response) {
            ((SecuritySettingActivity)presenter.view).dismissLoading();
        super.onResponse(call, response);
        presenter.view.onLoggedOut();
    }

    @Override
    public void onFailure(Call<ResponseResult> call, Throwable t) {
        ((SecuritySettingActivity)presenter.view).dismissLoading();
        super.onFailure(call, t);
        presenter.view.onLoggedOut();
    }
}
