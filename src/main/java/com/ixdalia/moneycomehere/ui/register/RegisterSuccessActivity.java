/*
 * Shows the last registration screen with a message built around the new nickname and sets the
 * shared flag that asks for the user data to be loaded again. It returns to the main screen on request. The nickname comes from
 * the extras set by RegisterSubmitActivity.navigateToSuccess. goToMain sets
 * AppConstants.mainTabIndex before AppManager goes back to main.
 */
package com.ixdalia.moneycomehere.ui.register;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.MoneyComeHereApplication;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.base.BaseTitleBarActivity;
import com.ixdalia.moneycomehere.ui.login.LoginPresenter;
import com.ixdalia.moneycomehere.util.AppManager;

/**
 * @ClassName: RegisterSuccessActivity
 */
public class RegisterSuccessActivity extends BaseTitleBarActivity {

    private LoginPresenter loginPresenter;

    @Bind(R.id.find_password_tv_hint)
    TextView findPasswordTvHint;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_success);
        ButterKnife.bind(this);

        setTitleText(getString(R.string.register_success));

        Bundle bundle = getIntent().getExtras();
        String nickName = bundle.getString("nickName");

        // The message is the first resource, then the nickname, then the second resource, joined
        // in that order.
        findPasswordTvHint.setText(getResources().getString(R.string.register_activity_toast_success_ok) +
                nickName + getResources().getString(R.string.register_activity_toast_success_ok2));


        // Sets the shared static MoneyComeHereApplication.needRefreshUserInfo flag once this screen has been created.
        MoneyComeHereApplication.needRefreshUserInfo = true;

    }

    @OnClick(R.id.tv_register_gotoMain)
    public void goToMain() {
        // The shared tab index is set to 0 before AppManager returns to main.
        AppConstants.mainTabIndex = 0;
        AppManager.getInstance().backToMain();
    }

    @Override
    public void initData() {
        getIntent().getStringExtra("hint");
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unbinding after super.onDestroy clears this activity's bound view field.
        ButterKnife.unbind(this);
    }

}
