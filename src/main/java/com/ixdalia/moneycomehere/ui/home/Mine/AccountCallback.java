/*
 * Handles the reply to the account request that MinePresenter starts. Every outcome first hides
 * the loading indicator; then a success code shows the account, and any other code or a transport
 * failure shows an error on the same view. The view is cast to MineFragment for hiding the loader
 * and for string lookups, so the presenter's view must be one.
 */
package com.ixdalia.moneycomehere.ui.home.Mine;

import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.base.ApiCallback;
import com.ixdalia.moneycomehere.base.ResponseResult;
import com.ixdalia.moneycomehere.entity.Account;
import com.ixdalia.moneycomehere.util.Logger;

import retrofit2.Call;
import retrofit2.Response;

class AccountCallback extends ApiCallback<ResponseResult<Account>> {
    final MinePresenter presenter;
    AccountCallback(MinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<ResponseResult<Account>> call, Response<ResponseResult<Account>> response) {
        super.handleResponse(response);
        ((MineFragment)presenter.view).hideLoading();
        // A null body shows nothing further, but the loading indicator has already been hidden
        // above.
        ResponseResult<Account> result = response.body();
        if (result != null) {
            if (AppConstants.SUCCESS_CODE.equals(result.getCode())) {
                presenter.view.showAccount(result.getResult());
            } else {
                presenter.view.showError(result.getMessage());
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseResult<Account>> call, Throwable t) {
        ((MineFragment)presenter.view).hideLoading();
        t.printStackTrace();
        Logger.error(MinePresenter.TAG, t.getMessage());
        presenter.view.showError(((MineFragment)presenter.view).getString(R.string.service_error));
    }
}
