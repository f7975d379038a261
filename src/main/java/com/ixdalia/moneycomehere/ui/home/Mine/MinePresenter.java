/*
 * Starts the Mine screen's account load: it checks the network, shows loading, and hands the reply
 * to AccountCallback, which reads this presenter's view field.
 */
package com.ixdalia.moneycomehere.ui.home.Mine;

import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.util.ToastUtils;

public class MinePresenter implements MineContract.MinePresenter {

    static final String TAG = MinePresenter.class.getSimpleName();

    MineContract.MineView view;
    private AccountModel model;

    public MinePresenter(MineContract.MineView view) {
        this.view = view;
        this.model = new AccountModel();
    }

    @Override
    public void loadAccount() {
        //检查网络
        if(!((MineFragment)view).isNetworkConnected(((MineFragment)view).getActivity())) {
            ToastUtils.showToast(((MineFragment)view).getActivity(), R.string.neworkerror);
            return;
        }
        ((MineFragment)view).showLoading();
        model.loadAccount(new AccountCallback(this));
    }
}
