/*
 * Runs the first registration step: it collects nickname, phone, an entered code, password and a
 * confirmation, and checks them on the device against a code shown in registerTvGetcode. When the
 * form passes, toRegisterSubmitActivity calls registerPresenter.checkNickName, and the rest of the
 * flow comes back through the RegisterView methods. onNickNameAvailable forwards the phone to
 * checkMobile, and onMobileAvailable starts RegisterSubmitActivity with nickname, mobile and password
 * as extras. The shown code comes from the VerifyCodeManager singleton. It is replaced on resume,
 * when it is tapped, when the break button is tapped, and after a wrong entry. The agree checkbox
 * writes the shared static AppConstants.agreeState and watches the form again.
 */
package com.ixdalia.moneycomehere.ui.register;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.base.BaseTitleBarActivity;
import com.ixdalia.moneycomehere.util.FormValidator;
import com.ixdalia.moneycomehere.util.TextUtil;
import com.ixdalia.moneycomehere.util.ToastUtils;
import com.ixdalia.moneycomehere.util.ValidateUtils;
import com.ixdalia.moneycomehere.util.VerifyCodeManager;
import com.ixdalia.moneycomehere.view.TextViewOnlickToFw;
import com.ixdalia.moneycomehere.view.TextViewOnlickToJK;

/**
 * @ClassName: RegisterActivity
 */
public class RegisterActivity extends BaseTitleBarActivity implements RegisterContract.RegisterView {

    /**
     * Watches the five input fields for mRegister. It is set up in onCreate and registered again
     * from onAgreeClick on every checkbox tap.
     */
    private FormValidator buttonEnabler;

    @Bind(R.id.register_et_name)
    EditText mName;

    @Bind(R.id.register_et_phone)
    EditText mPhone;

    @Bind(R.id.register_et_code)
    EditText mCode;

    @Bind(R.id.register_et_word)
    EditText mWord;

    @Bind(R.id.register_et_con_word)
    EditText mConWord;

    @Bind(R.id.register_bt)
    Button mRegister;

    @Bind(R.id.register_activity_checkbox_agree)
    CheckBox mCheckBox;

    @Bind(R.id.register_activity_text_agree)
    TextView mTextViewAgree;

    @Bind(R.id.register_tv_getcode)
    TextView registerTvGetcode;

    @Bind(R.id.ll_register_first)
    LinearLayout mLinearFirst;

    /**
     * Created in initPresenter, not here. toRegisterSubmitActivity and onNickNameAvailable both call
     * it, so initPresenter must have run first.
     */
    private RegisterPresenterImpl registerPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);

        // Giving the wrapping layout focus keeps the EditTexts from holding focus when the screen
        // opens.
        mLinearFirst.setFocusable(true);
        mLinearFirst.setFocusableInTouchMode(true);
        mLinearFirst.requestFocus();

        buttonEnabler = new FormValidator();
        buttonEnabler.enableWhenFilled(mRegister, mName, mPhone, mCode, mWord, mConWord);
        showLeftBack();
        setTitle(R.string.register);
        showAgreementLinks();

        // Resets the shared agree flag to 1 each time this screen is created. After that,
        // onAgreeClick sets it to 0 or 1 from the checkbox.
        AppConstants.agreeState = 1;
        // Shows a newly generated code that the user must copy into mCode. onResume replaces it
        // again before the screen is shown.
        registerTvGetcode.setText(
                VerifyCodeManager.getInstance().createCode()
        );
        mCheckBox.setOnClickListener(new AgreeClickListener(this));
    }

    /**
     * Tapping the code text or the register_bt_break view generates a new code. The binder wires
     * both through their own listener classes.
     */
    @OnClick(value = {R.id.register_tv_getcode, R.id.register_bt_break})
    public void clickRefreshVerifiCode() {
        refreshVerifyCode();
    }


    /**
     * 提交表单。
     */
    @OnClick(R.id.register_bt)
    public void toRegisterSubmitActivity() {
        // Every value is trimmed, so spaces around the input never make a comparison fail.
        // shownCode is the code currently shown, not one the user typed.
        String nickName = TextUtil.getTrimmedText(mName);
        String phone = TextUtil.getTrimmedText(mPhone);
        String code = TextUtil.getTrimmedText(mCode);
        String shownCode = TextUtil.getTrimmedText(registerTvGetcode);
        String word = TextUtil.getTrimmedText(mWord);
        String conWord = TextUtil.getTrimmedText(mConWord);

        // Checks run in this order and stop at the first failure with one toast: nickname, phone,
        // password rules, password match, then code.
        if (ValidateUtils.isInvalidNickName(nickName)) {
            ToastUtils.showToast(this, R.string.error_nickname_format);
            return;
        }

        if (ValidateUtils.isInvalidPhone(phone)) {
            ToastUtils.showToast(this, R.string.forget_input_wrong);
            return;
        }

        if (ValidateUtils.isInvalidPassword(word)) {
            ToastUtils.showToast(this, R.string.reset_word_rules);
            return;
        }

        if (!word.equals(conWord)) {
            ToastUtils.showToast(this, R.string.reset_word_diff);
            return;
        }

        // Case is ignored, so typing abcd matches a shown ABCD. A wrong entry also replaces the
        // code, so the next attempt must match the new one.
        if (!code.equalsIgnoreCase(shownCode)) {
            ToastUtils.showToast(this, R.string.register_activity_toast_enter_code_wrong);
            refreshVerifyCode();
            return;
        }

        // Passing every local check only starts the nickname check in the presenter. The next step
        // arrives through the view callbacks below.
        registerPresenter.checkNickName(nickName);
    }

    private void refreshVerifyCode() {
        registerTvGetcode.setText(
                VerifyCodeManager.getInstance().createCode()
        );
    }

    @Override
    protected void onDestroy() {
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshVerifyCode();
    }

    /**
     * Null or empty strings are ignored instead of showing a blank toast.
     */
    @Override
    public void showToast(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(this, message);
        }
    }

    /**
     * Reads the phone field again, trimmed, at call time and hands it to
     * registerPresenter.checkMobile.
     */
    @Override
    public void onNickNameAvailable() {
        String phone = TextUtil.getTrimmedText(mPhone);
        registerPresenter.checkMobile(phone);
    }

    @Override
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(this, message);
        }
    }

    /**
     * Starts the second step with the trimmed nickname and phone, and the confirmation field as
     * the password. The keys nickName, mobile and loginPassword must match the ones
     * RegisterSubmitActivity.initData reads.
     */
    @Override
    public void onMobileAvailable() {
        String nickName = TextUtil.getTrimmedText(mName);
        String phone = TextUtil.getTrimmedText(mPhone);
        String password = TextUtil.getTrimmedText(mConWord);

        Bundle bundle = new Bundle();
        bundle.putString("nickName", nickName);
        bundle.putString("mobile", phone);
        bundle.putString("loginPassword", password);
        startActivity(new Intent(this, RegisterSubmitActivity.class).putExtras(bundle));
    }

    @Override
    public void onReload() {

    }

    /**
     * Builds the agreement line: the register_read text, then two clickable spans that each cover
     * a whole string, joined by register_read_and. The spans respond to taps only because
     * LinkMovementMethod is set at the end.
     */
    private void showAgreementLinks() {
        String serviceAgreement = getString(R.string.register_read_pro);
        String loanAgreement = getString(R.string.register_read_net);
        SpannableString serviceAgreementText = new SpannableString(
                getString(R.string.register_read_pro));
        SpannableString loanAgreementText = new SpannableString(
                getString(R.string.register_read_net));
        TextViewOnlickToFw serviceAgreementLink = new TextViewOnlickToFw(
                serviceAgreement, this);
        TextViewOnlickToJK loanAgreementLink = new TextViewOnlickToJK(
                loanAgreement, this);
        serviceAgreementText
                .setSpan(serviceAgreementLink, 0, serviceAgreement.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        loanAgreementText
                .setSpan(loanAgreementLink, 0, loanAgreement.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTextViewAgree.setText(R.string.register_read);
        mTextViewAgree.append(serviceAgreementText);
        mTextViewAgree.append(getString(R.string.register_read_and));
        mTextViewAgree.append(loanAgreementText);
        mTextViewAgree.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initPresenter() {
        registerPresenter = new RegisterPresenterImpl(this);
    }

    /**
     * Runs on every checkbox tap. It stores 0 when unchecked and 1 when checked in the shared
     * AppConstants.agreeState, and both branches then register the same watch again.
     */
    public void onAgreeClick() {
        if (!mCheckBox.isChecked()) {
            AppConstants.agreeState = 0;
            buttonEnabler.enableWhenFilled(mRegister, mName, mPhone, mCode, mWord, mConWord);
        } else {
            AppConstants.agreeState = 1;
            buttonEnabler.enableWhenFilled(mRegister, mName, mPhone, mCode, mWord, mConWord);
        }

    }
}
