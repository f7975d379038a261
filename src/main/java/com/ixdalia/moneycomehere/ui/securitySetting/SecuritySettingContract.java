package com.ixdalia.moneycomehere.ui.securitySetting;

import com.ixdalia.moneycomehere.base.Marker;
import com.ixdalia.moneycomehere.base.ReloadCallback;
import com.ixdalia.moneycomehere.base.ResponseResult;

import retrofit2.Callback;

public class SecuritySettingContract {

    /**
     * onLoggedOut is the view's hook used by the settings screen to go to login after
     * logout.
     */
    interface SecuritySettingView extends ReloadCallback {
        void onLoggedOut();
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
