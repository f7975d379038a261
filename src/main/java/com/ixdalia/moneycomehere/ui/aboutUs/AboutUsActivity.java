/*
 * Shows the app version and two rows. One row opens StrategyActivity as an in-app web page, and
 * the other asks in a dialog whether to call the service number. onCreate binds the views before
 * it reads aboutUsTvVersion, because that field is null until ButterKnife.bind runs. Both rows
 * send their clicks to onClick, which picks the action by view id.
 */
package com.ixdalia.moneycomehere.ui.aboutUs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.base.BaseTitleBarActivity;
import com.ixdalia.moneycomehere.ui.strategy.StrategyActivity;
import com.ixdalia.moneycomehere.util.AppInfo;
import com.ixdalia.moneycomehere.view.CustomTipDialog;

public class AboutUsActivity extends BaseTitleBarActivity {
    @Bind(R.id.aboutUs_tv_version)
    TextView aboutUsTvVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        ButterKnife.bind(this);
        showLeftBack();
        setTitle(R.string.aboutUs_title);
        // Prefixes the version name with V, so a version name of 1.2.0 shows as V1.2.0.
        aboutUsTvVersion.setText("V" + AppInfo.getVersionName(this));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @OnClick({R.id.aboutUs_relative_web, R.id.aboutUs_relative_service})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.aboutUs_relative_web:
                Intent intent = new Intent(this, StrategyActivity.class);
                // These extras use literal string keys, so the receiving activity must read
                // exactly these keys.
                intent.putExtra("CommonTreatyActivity.ACTIVITY_TITLE_INFO", getString(R.string.app_name));
                intent.putExtra("CommonTreatyActivity.WEBVIEW_LOAD_URL", "http://www.lender.example");
                startActivity(intent);
                break;
            case R.id.aboutUs_relative_service:
                showServiceDialog();
                break;
        }
    }

    /**
     * Builds the confirmation dialog that shows AppConstants.SERVICE_PHONE. Only the positive
     * button places the call, through CallPhoneListener; the negative button gets no listener.
     */
    private void showServiceDialog() {
        CustomTipDialog.Builder builder = new CustomTipDialog.Builder(this);
        builder.setMessage(AppConstants.SERVICE_PHONE);
        builder.setPositiveButton(getString(R.string.dialog_common_button_sure),
                new CallPhoneListener(this));
        builder.setNegativeButton(getString(R.string.dialog_common_button_cancle), null);
        builder.create(R.string.aboutUs_service).show();
    }

}
