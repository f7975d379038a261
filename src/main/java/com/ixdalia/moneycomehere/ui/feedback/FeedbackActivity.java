/*
 * Screen where a user types a suggestion and sends it. onCreate inflates the layout, binds the
 * views and sets the title. initData creates the presenter, and a click hands the trimmed text to
 * it. The presenter reports back through onSubmitSuccess, which toasts and closes the screen, or
 * through showError, which toasts and re-enables the button.
 */
package com.ixdalia.moneycomehere.ui.feedback;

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

/**
 * 用户反馈
 */
public class FeedbackActivity extends BaseTitleBarActivity implements FeedbackContract.FeedbackView {
    /**
     * Package-visible so the generated binder can assign it directly; set back to null when
     * onDestroy unbinds.
     */
    @Bind(R.id.suggest_et_content) EditText suggestEtContent;
    @Bind(R.id.suggest_btn_submit) Button suggestBtnSubmit;

    /**
     * Null until initData runs; submitSuggestion dereferences it, so initData must have run before
     * the button can be clicked.
     */
    private FeedbackPresenterImpl presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_sugesstion);
        ButterKnife.bind(this);

        setTitleText(getString(R.string.suggestion_title));
        showLeftBack();

        // ButtonEnabler receives both the submit button and the content field.
        new ButtonEnabler().enableWhenFilled(suggestBtnSubmit, suggestEtContent);
    }

    @Override
    public void initData() {
        presenter = new FeedbackPresenterImpl(this);
    }

    @Override
    public void initView() {

    }

    /**
     * The success callback from the presenter: it toasts and closes the screen.
     */
    @Override
    public void onSubmitSuccess() {
        ToastUtils.showToast(this, R.string.suggest_submit_success, true);
        finish();
    }

    @Override
    public void showError(String msg) {
        // Once the screen is closing, an error that arrives late is neither shown nor used to
        // re-enable the button.
        if (!isFinishing()) {
            ToastUtils.showToast(this, msg);
            suggestBtnSubmit.setEnabled(true);
        }
    }

    @Override
    public void onReload() {

    }

    @OnClick(R.id.suggest_btn_submit)
    public void submitSuggestion() {
        // Disabling the button before submitting blocks repeat sends until an error re-enables it,
        // also an error that submit reports at once.
        suggestBtnSubmit.setEnabled(false);
        presenter.submit(TextUtil.getTrimmedText(suggestEtContent));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls the binder's unbind, which nulls both bound fields after the base class has torn
        // down.
        ButterKnife.unbind(this);
    }
}
