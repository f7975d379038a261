package com.ixdalia.moneycomehere.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.ixdalia.moneycomehere.MoneyComeHereApplication;
import com.ixdalia.moneycomehere.R;

/**
 * Base of the home tabs. Once the view exists, before the subclass's own onViewCreated code, it
 * runs the hooks in this order: initPresenter, onPresenterAttached, initView, initData.
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initPresenter();
        onPresenterAttached();
        initView();
        initData();
    }

    public void initPresenter() {
    }

    public void onPresenterAttached() {
    }

    public void initView() {
    }

    public void initData() {
    }

    public void showLoading() {
        MoneyComeHereApplication.getInstance().showLoadingDialog(getActivity(), getString(R.string.request_loading));
    }

    public void hideLoading() {
        MoneyComeHereApplication.getInstance().dismissLoadingDialog();
    }

    public boolean isNetworkConnected(Context context) {
        return !BaseActivity.isNetworkUnavailable(context);
    }
}
