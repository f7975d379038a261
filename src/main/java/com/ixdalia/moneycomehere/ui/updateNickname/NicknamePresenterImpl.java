/*
 * Presenter for the nickname screen. It checks the network through the activity, shows a toast if
 * the network is down, and otherwise shows loading and starts the update with a callback bound to
 * itself.
 */
package com.ixdalia.moneycomehere.ui.updateNickname;

import android.content.Context;

import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.util.ToastUtils;

/**
 * 修改昵称的Presenter
 */
public class NicknamePresenterImpl implements NicknameContract.NicknamePresenter {
    static final String TAG = NicknamePresenterImpl.class.getSimpleName();
    private NicknameModelImpl model;
    /**
     * Package-private so NicknameUpdateCallback can reach it. It must be an
     * UpdateNickNameActivity, as the casts here and in the callback require.
     */
    NicknameContract.NicknameView view;

    public NicknamePresenterImpl(NicknameContract.NicknameView view) {
        this.view = view;
        model = new NicknameModelImpl();
    }

    @Override
    public void submitNickname(String nickname) {
        if (((UpdateNickNameActivity) this.view).isNetworkUnavailable((Context) this.view)) {
            ToastUtils.showToast((Context) this.view, R.string.neworkerror);
        } else {
            ((UpdateNickNameActivity) view).showLoading();
            // The nickname arrives already trimmed and validated by the activity, so no checks are
            // repeated here.
            model.updateNickname(nickname, new NicknameUpdateCallback(this));
        }
    }
}
