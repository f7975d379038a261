/*
 * Starts a user profile fetch for either ShowUserActivity or SecuritySettingActivity. It checks
 * the network first and shows that screen's loading indicator. UserInfoCallback gets this
 * presenter and later reads its view to deliver the result or an error.
 */
package com.ixdalia.moneycomehere.ui.showUser;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.common.base.Preconditions;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.ui.securitySetting.SecuritySettingActivity;
import com.ixdalia.moneycomehere.util.ToastUtils;

public class ShowUserPresenter implements ShowUserContract.Presenter {

    static final String TAG = ShowUserPresenter.class.getSimpleName();

    @NonNull
    ShowUserContract.UserView view;
    @NonNull
    private ShowUserContract.Model model;


    public ShowUserPresenter(@NonNull ShowUserContract.UserView view) {
        this.view = Preconditions.checkNotNull(view);
        this.model = new ShowUserModel();
    }


    @Override
    public void loadUser() {
        // Offline handling depends on the screen. ShowUserActivity gets a toast plus onReload to
        // stop its refresh indicator, and SecuritySettingActivity gets the text through
        // showMessage. A view of any other type skips both checks and fetches at once without
        // loading.
        if(view instanceof ShowUserActivity){
            if (((ShowUserActivity)view).isNetworkUnavailable((Context)view)) {
                ToastUtils.showToast((Context)view, R.string.neworkerror);
                view.onReload();
                return;
            } else {
                ((ShowUserActivity)view).showLoading();
            }
        }
        if(view instanceof SecuritySettingActivity){
            if (((SecuritySettingActivity)view).isNetworkUnavailable((Context)view)) {
                view.showMessage(((Context)view).getString(R.string.neworkerror));
                return;
            } else {
                ((SecuritySettingActivity)view).showLoading();
            }
        }
        // A new callback per call, each holding this presenter, so overlapping fetches each report
        // back to the current view.
        model.fetchUser(new UserInfoCallback(this));
    }
}
