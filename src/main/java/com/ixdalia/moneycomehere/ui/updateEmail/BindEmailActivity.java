/*
 * Screen that binds an email address to the account. BindEmail checks the typed address's format
 * and hands it to EmailPresenterImpl, which sends it through EmailModelImpl. EmailResponseCallback
 * reports back through onEmailUpdated or showError.
 */
package com.ixdalia.moneycomehere.ui.updateEmail;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.base.BaseTitleBarActivity;
import com.ixdalia.moneycomehere.util.ButtonEnabler;
import com.ixdalia.moneycomehere.util.TextUtil;
import com.ixdalia.moneycomehere.util.ToastUtils;
import com.ixdalia.moneycomehere.util.ValidateUtils;

public class BindEmailActivity extends BaseTitleBarActivity implements EmailContracts.EmailView {

    @Bind(R.id.bindemail_et_name)
    EditText bindemailEtName;
    @Bind(R.id.bindemail_btn_save)
    Button bindemailBtnSave;

    /**
     * Set only in initData, so BindEmail depends on initData having run before the first click.
     */
    private EmailPresenterImpl presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_email);
        ButterKnife.bind(this);
        showLeftBack();
        setTitleText(getString(R.string.bindemail_title));
        new ButtonEnabler().enableWhenFilled(bindemailBtnSave,bindemailEtName);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        presenter = new EmailPresenterImpl(this);

    }

    @OnClick(R.id.bindemail_btn_save)
    public void BindEmail() {

        String email = TextUtil.getTrimmedText(bindemailEtName);
        // A badly formed address stops here with a toast, before any network request.
        if (ValidateUtils.isInvalidEmail(email)) {
            ToastUtils.showToast(this, R.string.error_email_format);
            return;
        }
        presenter.updateEmail(email);
    }

    @Override
    public void onReload() {

    }

    @Override
    public void onEmailUpdated() {
        // The message is filled with the address still in the field, which is the one just sent;
        // the screen then closes.
        ToastUtils.showToast(this, String.format(getString(R.string.update_email_success),
                TextUtil.getTrimmedText(bindemailEtName)), true);
        finish();
    }

    @Override
    public void showError(String message) {
        // A reply can arrive after the user has left, so no toast is shown while the screen is
        // finishing.
        if (!isFinishing()) {
            ToastUtils.showToast(this, message);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding after super.onDestroy clears the bound view fields.
        ButterKnife.unbind(this);

    }
}
