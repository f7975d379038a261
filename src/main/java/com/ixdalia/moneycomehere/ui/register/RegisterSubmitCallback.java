/*
 * Handles the reply to the submit request. It dismisses loading; on the success code it saves
 * token, nickname and mobile in preferences and opens the success screen, otherwise it shows the
 * server's message. presenter.view serves both as the SubmitView and as a Context, so it must be
 * an activity.
 */
package com.ixdalia.moneycomehere.ui.register;

import android.content.Context;

import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.MoneyComeHereApplication;
import com.ixdalia.moneycomehere.PrefKeys;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.base.ApiCallback;
import com.ixdalia.moneycomehere.base.ResponseResult;
import com.ixdalia.moneycomehere.entity.User;
import com.ixdalia.moneycomehere.util.Logger;
import com.ixdalia.moneycomehere.util.PrefsUtil;
import com.ixdalia.moneycomehere.util.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

class RegisterSubmitCallback extends ApiCallback<ResponseResult<User>> {
    final SubmitPresenter presenter;
    final String mobile;

    RegisterSubmitCallback(SubmitPresenter presenter, String mobile) {
        this.presenter = presenter;
        this.mobile = mobile;
    }

    @Override
    public void onResponse(Call<ResponseResult<User>> call, Response<ResponseResult<User>> response) {
        // Loading is dismissed first, so it ends whatever the result.
        if (presenter.view != null && presenter.view instanceof RegisterSubmitActivity) {
            ((RegisterSubmitActivity) presenter.view).dismissLoading();
        }
        // ApiCallback's handleResponse runs before the body is read.
        handleResponse(response);
        ResponseResult<User> registerResult = response.body();
        if (registerResult == null) {
            return;
        }
        // Only an exact match with AppConstants.SUCCESS_CODE counts as success. Any other code
        // shows getMessage as a hint.
        if (registerResult.getCode().equals(AppConstants.SUCCESS_CODE)) {
            User mUser = registerResult.getResult();
            PrefsUtil.putString((Context) presenter.view, PrefKeys.KEY_ACCESS_TOKEN, mUser.getToken());
            PrefsUtil.putString((Context) presenter.view, AppConstants.PREF_NICKNAME, mUser.getNickName());
            PrefsUtil.putString((Context) presenter.view, PrefKeys.CURRENT_USER, mobile);
            // Registration ends logged in, as a login does, so the Mine tab can load the account.
            AppConstants.loginState = 2;
            // These keys are per number. For mobile M, the entry M + KEY_MOBILE_SUFFIX is removed
            // and M + KEY_NEW_USER_SUFFIX is set to true, so each number keeps its own flags.
            PrefsUtil.remove((Context) presenter.view, mobile + PrefKeys.KEY_MOBILE_SUFFIX);
            PrefsUtil.putBoolean((Context) presenter.view, mobile + AppConstants.KEY_NEW_USER_SUFFIX, true);
            // Navigation runs after every preference has been written.
            presenter.view.navigateToSuccess();
        } else {
            presenter.view.showHint(registerResult.getMessage());
        }
    }

    @Override
    public void onFailure(Call<ResponseResult<User>> call, Throwable t) {
        Logger.debug(presenter.TAG, t.getMessage());
        // The toast uses the application context, so it does not depend on the activity. Loading
        // is dismissed afterwards.
        ToastUtils.showToast(MoneyComeHereApplication.getAppContext(), R.string.service_error, true);
        if (presenter.view != null && presenter.view instanceof RegisterSubmitActivity) {
            ((RegisterSubmitActivity) presenter.view).dismissLoading();
        }
    }
}
