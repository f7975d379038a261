/*
 * Screen where the user changes the login password. onCreate inflates the layout, binds the views,
 * sets up the title bar and ties the update button's enabled state to the three fields, and
 * initData creates the presenter. Tapping the button runs starUpdatePassWord, which checks the
 * input on the device and hands hashed passwords to the presenter. The presenter later reports
 * back through onUpdateSuccess or showError.
 */
package com.ixdalia.moneycomehere.ui.updatePassword;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.base.BaseTitleBarActivity;
import com.ixdalia.moneycomehere.ui.common.UpdatePassWordSuccessActivity;
import com.ixdalia.moneycomehere.util.ButtonEnabler;
import com.ixdalia.moneycomehere.util.TextUtil;
import com.ixdalia.moneycomehere.util.ToastUtils;
import com.ixdalia.moneycomehere.util.ValidateUtils;

public class UpdatePasswordActivity extends BaseTitleBarActivity implements UpdatePasswordContract.UpdatePasswordView{

    private UpdatePasswordPresenterImpl presenter;

    @Bind(R.id.updatepw_et_oldpw)
    EditText mEditTextOldPassWord;

    @Bind(R.id.updatepw_et_newpw)
    EditText mEditTextNewPassWord;

    @Bind(R.id.updatepw_et_verifypw)
    EditText mEditTextVerifPassWord;

    @Bind(R.id.updatepw_btn_update)
    Button mButtonUpdateComplete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_login_password);
        ButterKnife.bind(this);
        showLeftBack();
        setTitleText(getString(R.string.updatepw_login_pw));
        // enableWhenFilled receives the button together with the new, old and confirmation fields,
        // so all three inputs govern whether the button can be pressed.
        new ButtonEnabler().enableWhenFilled(mButtonUpdateComplete, new TextView[]{mEditTextNewPassWord, mEditTextOldPassWord, mEditTextVerifPassWord});
    }

    @Override
    public void initData() {
        // presenter stays null until initData runs, so starUpdatePassWord depends on initData
        // having been called first.
        presenter = new UpdatePasswordPresenterImpl(this);

    }

    @Override
    public void initView() {
    }

    /**
     * The checks run in order and stop at the first one that fails: empty old password, empty new
     * password, new equal to old, then new not matching the confirmation. For example, old "abc",
     * new "abcd" and confirm "abce" pass the first three checks and show the mismatch message.
     * Only input that passes all four checks is hashed and sent.
     */
    @OnClick(R.id.updatepw_btn_update)
    public void starUpdatePassWord() {
        // Both values are trimmed, so leading or trailing spaces never affect the emptiness or
        // equality checks.
        String newPassWord = TextUtil.getTrimmedText(mEditTextNewPassWord);
        String oldPassWord = TextUtil.getTrimmedText(mEditTextOldPassWord);

        if (ValidateUtils.isEmpty(oldPassWord)) {
            ToastUtils.showToast(this, getString(R.string.reset_word_rules));

        } else if (ValidateUtils.isEmpty(newPassWord)) {
            ToastUtils.showToast(this, getString(R.string.reset_word_rules));

        } else if(newPassWord.equals(oldPassWord)){
            ToastUtils.showToast(this, getString(R.string.error_equal_oldpassword));

        }else if (!newPassWord.equals(TextUtil.getTrimmedText(mEditTextVerifPassWord))) {
            ToastUtils.showToast(this, getString(R.string.error_different_password));

        } else {
            presenter.updatePassword(TextUtil.hash(oldPassWord), TextUtil.hash(newPassWord));
        }
    }

    @Override
    public void onReload() {

    }

    @Override
    public void onUpdateSuccess() {
        // Opens the success screen with the success text passed under the "hint" extra; this
        // activity is not finished here.
        startActivity(new Intent(UpdatePasswordActivity.this, UpdatePassWordSuccessActivity.class).putExtra("hint", getString(R.string.update_password_success)));
    }

    @Override
    public void showError(String msg) {
        // The toast is skipped when the activity is already finishing, because the reply can
        // arrive after the user has left the screen.
        if (!isFinishing()) {
            ToastUtils.showToast(this, msg);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

}
