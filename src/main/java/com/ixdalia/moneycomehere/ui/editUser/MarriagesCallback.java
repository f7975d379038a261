package com.ixdalia.moneycomehere.ui.editUser;

import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.MoneyComeHereApplication;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.base.ApiCallback;
import com.ixdalia.moneycomehere.base.ResponseResult;
import com.ixdalia.moneycomehere.base.ResponseResultCollection;
import com.ixdalia.moneycomehere.entity.Param;
import com.ixdalia.moneycomehere.util.Logger;
import com.ixdalia.moneycomehere.util.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Handles the marriage list reply; it is shaped like the province callback but feeds
 * showMarriages.
 */
class MarriagesCallback extends
        ApiCallback<ResponseResult<ResponseResultCollection<Param>>> {

    final EditUserPresenter presenter;

    MarriagesCallback(EditUserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<ResponseResult<ResponseResultCollection<Param>>> call,
                           Response<ResponseResult<ResponseResultCollection<Param>>> response) {
        ((EditUserActivity) presenter.view).dismissLoading();
        handleResponse(response);

        ResponseResult<ResponseResultCollection<Param>> result = response.body();
        if (result == null) {
            return;
        }
        // A non-success code shows the marriage error with the server message instead of replacing
        // the list.
        if (result.getCode()
                  .equals(AppConstants.SUCCESS_CODE)) {
            presenter.view.showMarriages(result.getResult());
        } else {
            presenter.view.showMarriagesError(result.getMessage());
        }

    }

    @Override
    public void onFailure(Call<ResponseResult<ResponseResultCollection<Param>>> call, Throwable t) {
        ((EditUserActivity) presenter.view).dismissLoading();
        // Unlike the sibling callbacks, a failure here never calls onReload and only logs
        // and shows a toast.
        Logger.debug(presenter.tag, t.getMessage());
        ToastUtils.showToast(MoneyComeHereApplication.getAppContext(), R.string.service_error, true);
    }
}
