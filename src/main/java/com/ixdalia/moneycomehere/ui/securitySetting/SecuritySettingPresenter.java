/*
 * Starts the logout request for the security settings screen. When the network is unavailable it
 * shows a toast and returns without showing loading. Otherwise it shows loading and hands a
 * LogoutCallback to the repository, and that callback dismisses the loading.
 */
package com.ixdalia.moneycomehere.ui.securitySetting;

import android.content.Context;

import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.util.ToastUtils;

public class SecuritySettingPresenter implements SecuritySettingContract.SecuritySettingPresenter{

    /**
     * Package-visible so LogoutCallback can read it; logout casts it to both
     * SecuritySettingActivity and Context, so it must be both.
     */
    SecuritySettingContract.SecuritySettingView view;
    private SecuritySettingRepository repository=new SecuritySettingRepository();


    public SecuritySettingPresenter(SecuritySettingContract.SecuritySettingView view){
        this.view=view;
    }

    @Override
    public void logout() {
        if (((SecuritySettingActivity)view).isNetworkUnavailable((Context)view)) {
            ToastUtils.showToast((Context)view, R.string.neworkerror);
            return;
        } else {
            ((SecuritySettingActivity)view).showLoading();
        }
        repository.logout(new LogoutCallback(this));
    }

}
