package com.ixdalia.moneycomehere.ui.updateMobile;

import com.ixdalia.moneycomehere.base.Marker;
import com.ixdalia.moneycomehere.base.ReloadCallback;
import com.ixdalia.moneycomehere.base.ResponseResult;

import retrofit2.Callback;

/**
 * 用于验证旧手机的契约层
 */
public interface UpdateMobileContract2 {
    /**
     * View for the old-mobile step; send and verify results have separate error methods so each
     * can be shown apart.
     */
    interface OldMobileView extends ReloadCallback {
        void showSendError(String error);
        void bindTitleBarViews();

        void showVerifyError(String error);
        void showTitleBar();
    }

    /**
     * Presenter for the old-mobile step; takes no number, since the model sends no input of its
     * own.
     */
    interface OldMobilePresenter extends Marker {
        void sendOldMobileCode();
        void verifyOldMobileCode(String code);
    }

    interface OldMobileModel {
        void sendOldMobileCode(Callback<ResponseResult> responseResultCallback);
        void verifyOldMobileCode(String verifyCode, Callback<ResponseResult> responseResultCallback);
    }
}
