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
        void fetchUserInfo(Callback<ResponseResult> responseResultCallback);
    }

    /**
     * loadData starts the presenter's request; for the settings screen it performs logout.
     */
    interface SecuritySettingPresenter extends Marker {
        void loadData();
    }

}
