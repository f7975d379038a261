/*
 * Screen for changing the nickname. Clicking save trims the input, checks it with ValidateUtils,
 * and sends a valid value through the presenter. On success it shows a toast, saves the value in
 * preferences under PREF_NICKNAME and closes. ButterKnife binds the views in onCreate and unbinds
 * them in onDestroy.
 */
package com.ixdalia.moneycomehere.ui.updateNickname;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.util.ButtonEnabler;
import com.ixdalia.moneycomehere.util.PrefsUtil;
import com.ixdalia.moneycomehere.util.TextUtil;
import com.ixdalia.moneycomehere.util.ToastUtils;
import com.ixdalia.moneycomehere.util.ValidateUtils;
import com.ixdalia.moneycomehere.base.BaseTitleBarActivity;

/**
 * 重置昵称界面
 */
public class UpdateNickNameActivity extends BaseTitleBarActivity implements NicknameContract.NicknameView {
    @Bind(R.id.nickname_et_name)
    EditText nicknameEtName;

    @Bind(R.id.nickname_btn_save)
    Button nicknameBtnSave;
    private NicknamePresenterImpl presenter;
    /**
     * Set by each save click before validation. onNicknameUpdated writes this value to
     * preferences, so it must still hold the submitted text when the response comes back.
     */
    private String nickname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_nick_name);
        // Binding has to come before the views are used, because ButtonEnabler below and onClick
        // both read the bound fields.
        ButterKnife.bind(this);
        showLeftBack();
        setTitleText(getString(R.string.updatenickname_tile));
        new ButtonEnabler().enableWhenFilled(nicknameBtnSave, nicknameEtName);
    }

    @Override
    public void initData() {
        // The presenter is created here, not in onCreate, so initData must run before the first
        // save click.
        presenter = new NicknamePresenterImpl(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void showError(String error) {
        // No toast is shown once the activity is finishing, for example when a late response
        // arrives after the user has left.
        if (!isFinishing()) {
            ToastUtils.showToast(this, error);
        }
    }

    @Override
    public void onReload() {

    }

    @OnClick(R.id.nickname_btn_save)
    public void onClick() {
        // The text is trimmed before validation, so input such as "  bob " is checked and sent as
        // "bob".
        nickname = TextUtil.getTrimmedText(nicknameEtName);
        // Invalid input shows the format error and never reaches the presenter, so no request or
        // loading indicator is started.
        if (ValidateUtils.isInvalidNickName(nickname)) {
            ToastUtils.showToast(this, R.string.error_nickname_format);
        } else {
            presenter.submitNickname(nickname);
        }
    }

    @Override
    public void onNicknameUpdated() {
        // Runs on success: it stores the nickname that was sent.
        ToastUtils.showToast(this, R.string.nickname_update_success, true);
        PrefsUtil.putString(this, AppConstants.PREF_NICKNAME, nickname);
        // Closing the screen comes after the preference write, so the stored nickname is already
        // updated when the previous screen resumes.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding clears the bound view fields through the generated binder's unbind.
        ButterKnife.unbind(this);
    }
}
