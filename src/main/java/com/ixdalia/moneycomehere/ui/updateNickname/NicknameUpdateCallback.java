/*
 * Retrofit callback for the nickname update. It dismisses loading, passes the response to the base
 * class, and then calls onNicknameUpdated on a success code or showError with the server message.
 */
package com.ixdalia.moneycomehere.ui.updateNickname;

import android.content.Context;

import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.util.Logger;
import com.ixdalia.moneycomehere.util.ToastUtils;
import com.ixdalia.moneycomehere.base.ApiCallback;
import com.ixdalia.moneycomehere.base.ResponseResult;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 修改昵称的Callback
 */
class NicknameUpdateCallback extends ApiCallback<ResponseResult> {
    /**
     * Used to reach the presenter's view, which must be an UpdateNickNameActivity and a Context.
     */
    final NicknamePresenterImpl presenter;

    NicknameUpdateCallback(NicknamePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<ResponseResult> call, Response<ResponseResult> response) {
        ((UpdateNickNameActivity) (presenter.view)).dismissLoading();
        // This runs after loading is dismissed, so the indicator clears whatever the body holds.
        super.handleResponse(response);
        ResponseResult result = response.body();
        // A null body shows nothing further, and the activity stays open.
        if (result != null) {
            if (AppConstants.SUCCESS_CODE.equals(result.getCode())) {
                presenter.view.onNicknameUpdated();
            } else {
                presenter.view.showError(result.getMessage());
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseResult> call, Throwable t) {
        ((UpdateNickNameActivity) (presenter.view)).dismissLoading();
        t.printStackTrace();
        Logger.error(NicknamePresenterImpl.TAG, t.getMessage());
        // A network failure shows a toast with the service_error text instead of calling
        // showError.
        ToastUtils.showToast((Context) presenter.view, R.string.service_error);
    }
}
