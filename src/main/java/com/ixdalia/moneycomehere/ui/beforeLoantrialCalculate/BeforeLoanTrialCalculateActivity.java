/*
 * Lets the user enter a loan amount and shows the returned repayment plans. calculate validates
 * the text, sets calculating and asks the presenter to send the request. The presenter's callback
 * later calls showResult or showError, and both end the pull-to-refresh. A pull repeats calculate
 * only after a calculation has been started. The presenter is created in initData, so calculate
 * relies on initData having run first.
 */
package com.ixdalia.moneycomehere.ui.beforeLoantrialCalculate;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.base.BaseTitleBarActivity;
import com.ixdalia.moneycomehere.base.ResponseResultCollection;
import com.ixdalia.moneycomehere.entity.RepaymentDetail;
import com.ixdalia.moneycomehere.util.ButtonEnabler;
import com.ixdalia.moneycomehere.util.TextUtil;
import com.ixdalia.moneycomehere.util.ToastUtils;
import com.ixdalia.moneycomehere.util.ValidateUtils;
import com.ixdalia.moneycomehere.view.CustomPtrFrameLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.math.BigDecimal;
import java.util.List;

public class BeforeLoanTrialCalculateActivity extends BaseTitleBarActivity implements LoanTrialContract.LoanTrialView,
        CustomPtrFrameLayout.OnRefreshListener {
    /**
     * 贷前试算金额
     */
    @Bind(R.id.loanBefore_et_loanCount)
    EditText mEditTextCalculateCount;
    /**
     * 贷前试算按钮
     */
    @Bind(R.id.loanBefore_btn_calculate)
    Button mButtonCalculate;
    /**
     * 贷前试算结果列表
     */
    @Bind(R.id.loanBefore_recycler_list)
    RecyclerView mRecyclerViewCalculate;
    @Bind(R.id.refresh)
    CustomPtrFrameLayout refresh;

    private LoanTrialPresenter presenter;
    /**
     * Set by the first valid calculation and never cleared in this class; refresh reads it to
     * decide whether a pull should recalculate.
     */
    private boolean calculating;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_before_try_count);
        ButterKnife.bind(this);
        showLeftBack();
        setTitleText(getString(R.string.loanBefore_tv_title));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerViewCalculate.setLayoutManager(manager);
        refresh.setUltraPullToRefresh(this, mRecyclerViewCalculate);
        new ButtonEnabler().enableWhenFilled(mButtonCalculate, mEditTextCalculateCount);
    }

    @Override
    public void initData() {
        this.presenter = new LoanTrialPresenter(this);
    }

    @Override
    public void initView() {

    }

    @OnClick(R.id.loanBefore_btn_calculate)
    public void calculate() {
        // Two checks run in order. The text must be a valid decimal before it is parsed, and then
        // the parsed value must pass the amount rule. Each failure shows its own toast, ends a
        // pull and sends no request.
        if (ValidateUtils.isInvalidDecimal(TextUtil.getTrimmedText(mEditTextCalculateCount))) {
            ToastUtils.showToast(this, R.string.error_bigdecimal_format);
            refresh.refreshComplete();
        } else {
            BigDecimal loanCount = TextUtil.parseBigDecimal(TextUtil.getTrimmedText(mEditTextCalculateCount));
            if (ValidateUtils.isInvalidAmount(loanCount)) {//格式不正确时
                ToastUtils.showToast(this, R.string.error_loanCount_format);
                refresh.refreshComplete();
            } else {
                // Set before the request is sent, so a later pull can repeat it even if this
                // request fails.
                calculating = true;
                presenter.calculate(loanCount);
            }
        }
    }

    @Override
    public void showResult(ResponseResultCollection<RepaymentDetail> result) {
        // Ends the refresh indicator whether the button or a pull started the request, then
        // replaces the list.
        refresh.refreshComplete();
        showList(result.getData());
    }

    @Override
    public void showError(String error) {
        // Skipped while the activity is finishing, so no toast or view update reaches it on its
        // way out.
        if (!isFinishing()) {
            refresh.refreshComplete();
            ToastUtils.showToast(this, error);
        }
    }

    @Override
    public void onReload() {

    }

    private void showList(List<RepaymentDetail> resultBeans) {
        // A new adapter for each result replaces the previous list entirely rather than appending
        // to it.
        TrialResultAdapter adapter = new TrialResultAdapter(this, resultBeans);
        mRecyclerViewCalculate.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    /**
     * Before any calculation, a pull ends at once. After one, an empty field shows a toast and
     * ends the pull. Otherwise calculate runs again, and the pull ends when its checks fail or
     * when showResult or showError arrives.
     */
    @Override
    public void refresh(PtrFrameLayout view) {
        if (calculating) {
            if (TextUtils.isEmpty(TextUtil.getTrimmedText(mEditTextCalculateCount))) {//贷款金额为空时
                ToastUtils.showToast(this, R.string.error_loanCount_null);
                refresh.refreshComplete();
            } else {
                calculate();
            }
        } else {
            refresh.refreshComplete();
        }
    }
}
