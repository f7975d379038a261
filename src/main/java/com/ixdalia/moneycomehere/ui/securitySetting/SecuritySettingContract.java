package com.ixdalia.moneycomehere.ui.securitySetting;

import com.ixdalia.moneycomehere.base.Marker;
import com.ixdalia.moneycomehere.base.ReloadCallback;
import com.ixdalia.moneycomehere.base.ResponseResult;

import retrofit2.Callback;

public class SecuritySettingContract {

    /**
     * bindTitleBarViews is the view's hook used by the settings screen to go to login after
     * logout.
     */
    interface SecuritySettingView extends ReloadCallback {
        void bindTitleBarViews();
    }

    interface SecuritySettingApi {
        void logout(Callback<ResponseResult> responseResultCallback);
    }

    /**
     * logout starts the presenter's logout request.
     */
    interface SecuritySettingPresenter extends Marker {
        void logout();
    }

}
