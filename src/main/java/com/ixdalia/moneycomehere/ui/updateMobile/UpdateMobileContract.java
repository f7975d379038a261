package com.ixdalia.moneycomehere.ui.updateMobile;

import com.ixdalia.moneycomehere.base.Marker;
import com.ixdalia.moneycomehere.base.ReloadCallback;
import com.ixdalia.moneycomehere.base.ResponseResult;

import retrofit2.Callback;

/**
 * Contract for the new-mobile step; the presenter casts the view to UpdateNewMobileActivity.
 */
public interface  UpdateMobileContract {




    interface  UpdateNewMobileView extends ReloadCallback{
        void bindTitleBarViews();

        void showError(String error);

        void showTitleBar();

        void showMessage(String msg);

    }

    interface UpdateNewMobilePresenter extends Marker{
         void sendCode(String mobile);
        /**
         * The old number's code is sent again together with the new number and its code.
         */
        void updateMobile(String oldMobileVerifiCode,String mobile,String verificode);
    }


    interface UpdateNewMobileModel{
        void updateMobile(String oldMobileVerifiCode, String mobile, String verificode, Callback<ResponseResult> callback);
        void requestCode(String mobile, Callback<ResponseResult> callback);
    }
}
