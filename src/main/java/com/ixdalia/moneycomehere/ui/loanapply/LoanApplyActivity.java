/*
 * Runs the loan-application form. It collects name, age, sex, live city, amount and phone,
 * validates them in a fixed order and submits through LoanApplyPresenter, which reports back
 * through the LoanApplyView methods. The city field works as a search box over a full city list,
 * fetched and cached in allCities. Each edit or focus gain refills cityResults for CityAdapter,
 * and losing focus sets the field to the tapped city or the first match, or clears it.
 * CityItemClickListener shares cityChosen and cityResults. onCreate needs the presenter from
 * initData and the adapter and lists from initView to exist already.
 */
package com.ixdalia.moneycomehere.ui.loanapply;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.google.common.collect.Lists;
import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.base.BaseTitleBarActivity;
import com.ixdalia.moneycomehere.entity.Param;
import com.ixdalia.moneycomehere.support.picker.OptionPicker;
import com.ixdalia.moneycomehere.ui.common.LoanApplySuccessActivity;
import com.ixdalia.moneycomehere.util.ButtonEnabler;
import com.ixdalia.moneycomehere.util.TextUtil;
import com.ixdalia.moneycomehere.util.ToastUtils;
import com.ixdalia.moneycomehere.util.ValidateUtils;
import com.ixdalia.moneycomehere.view.CustomPtrFrameLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 贷款申请
 */
public class LoanApplyActivity extends BaseTitleBarActivity implements View.OnFocusChangeListener,
        LoanApplyContract.LoanApplyView, CustomPtrFrameLayout.OnRefreshListener {

    /**
     * This is created only in initData and is used by every city load and by the submit.
     */
    private LoanApplyPresenter presenter;
    private LinearLayoutManager layoutManager;

    /**
     * Package-visible so CityItemClickListener can read the tapped row. It is the list given to
     * CityAdapter, so it is cleared and refilled in place and never reassigned.
     */
    ArrayList<Param> cityResults;
    private CityAdapter cityAdapter;
    /**
     * Holds the last full list from showCities. An empty list means nothing has loaded yet, which
     * makes the search paths request it.
     */
    private ArrayList<Param> allCities;
    @Bind(R.id.apply_et_name)
    EditText mEditTextName;
    @Bind(R.id.apply_et_age)
    EditText mEditTextAge;
    @Bind(R.id.apply_et_sex)
    TextView mEditTextSex;
    @Bind(R.id.apply_et_city)
    EditText mEditTextcity;
    @Bind(R.id.apply_et_money)
    EditText mEditTextMoney;
    @Bind(R.id.apply_et_phone)
    EditText mEditTextPhone;
    @Bind(R.id.apply_btn_start)
    Button mButtonStart;
    @Bind(R.id.apply_iv_pulldown)
    ImageView mImageViewPullDown;
    @Bind(R.id.apply_recycler_citylist)
    RecyclerView mRecyclerViewLiveCitys;
    // mRelativeLayout_LiveCity  为城市列表外部的布局
    @Bind(R.id.apply_relative_citylist)
    RelativeLayout mRelativeLayoutLiveCity;
    // mRelativeLayoutLiveCityFocus 为城市列表之外抢夺焦点的布局
    @Bind(R.id.apply_relative_livecity)
    RelativeLayout mRelativeLayoutLiveCityFocus;
    @Bind(R.id.refresh)
    CustomPtrFrameLayout refresh;
    @Bind(R.id.scroller_content)
    ScrollView scrollerContent;
    @Bind(R.id.apply_tv_nocity)
    TextView mTextViewNodata;

    // 获取城市列表的参数
    private int pageStart = AppConstants.PAGE_START;
    /**
     * Large page length so that a single request returns the full city list, which is then
     * filtered locally in filterCities.
     */
    private int pageLength = 5000;

    // 是否已选中城市
    boolean cityChosen = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_load);
        // Binding must happen before the views are used below, and the fields stay valid until
        // onDestroy unbinds them.
        ButterKnife.bind(this);
        showLeftBack();
        setTitleText(getString(R.string.applyloan));
        // Starts the fetch right away. If the network is down, the presenter only shows a toast,
        // and allCities stays empty until a later edit, focus gain or pull to refresh.
        loadCities();

        // 验证按钮是否可点击
        new ButtonEnabler().enableWhenFilled(mButtonStart, new TextView[]{mEditTextName, mEditTextPhone,
                mEditTextcity, mEditTextMoney, mEditTextAge, mEditTextSex});
        // setUpCityList attaches the layout manager and adapter to the city list;
        // setCityClickListener then attaches the item click listener to that adapter.
        setUpCityList();
        setCityClickListener();
        // A pull on the scroll content calls refresh, which fetches the cities again.
        refresh.setUltraPullToRefresh(this, scrollerContent);
    }

    @Override
    public void initData() {
        presenter = new LoanApplyPresenter(this);
    }

    @Override
    public void initView() {
        allCities = Lists.newArrayList();
        layoutManager = new LinearLayoutManager(this);

        cityResults = Lists.newArrayList();
        cityAdapter = new CityAdapter(this, cityResults);
    }

    /**
     * 贷款申请
     */
    @OnClick(R.id.apply_btn_start)
    public void loanApply() {

        // 姓名
        String name = TextUtil.getTrimmedText(mEditTextName);
        // 电话
        String phone = TextUtil.getTrimmedText(mEditTextPhone);
        int age = TextUtil.parseInt(TextUtil.getTrimmedText(mEditTextAge));
        String sex = TextUtil.getTrimmedText(mEditTextSex);
        String liveCity = TextUtil.getTrimmedText(mEditTextcity);
        // The checks run in a fixed order, name, phone, age, amount format, then amount value, and
        // stop at the first failure, so only one toast shows.
        if (!ValidateUtils.isNameValid(name)) {
            ToastUtils.showToast(LoanApplyActivity.this, getString(R.string.error_name_format));
            return;
        }
        if (ValidateUtils.isInvalidPhone(phone)) {
            ToastUtils.showToast(LoanApplyActivity.this, getString(R.string.error_phone_format));
            return;
        }
        if (!ValidateUtils.isAgeValid(age)) {
            ToastUtils.showToast(LoanApplyActivity.this, getString(R.string.error_age_format));
            return;
        }

        // The format is checked on the raw text before parsing, so parseBigDecimal only gets text
        // that passed isInvalidDecimal.
        if (ValidateUtils.isInvalidDecimal(TextUtil.getTrimmedText(mEditTextMoney))) {
            ToastUtils.showToast(LoanApplyActivity.this, R.string.error_bigdecimal_format);
            return;
        }
        // 需要借款
        BigDecimal loanAmount = TextUtil.parseBigDecimal(TextUtil.getTrimmedText(mEditTextMoney));
        if (ValidateUtils.isInvalidAmount(loanAmount)) {
            ToastUtils.showToast(LoanApplyActivity.this, getString(R.string.error_loanCount_format));
            return;
        }

        // sex is sent as the label shown in the field, and liveCity as the field's current text.
        presenter.submitLoan(name, phone, sex, age, liveCity, loanAmount);
    }

    /**
     * 点击性别处放开弹窗提示
     */
    @OnClick(R.id.apply_et_sex)
    public void showSexSelector() {
        // 点击其它布局而将焦点赋予非EditText的那一组控件上，这里是其它布局框
        mRelativeLayoutLiveCityFocus.setFocusable(true);
        mRelativeLayoutLiveCityFocus.setFocusableInTouchMode(true);
        mRelativeLayoutLiveCityFocus.requestFocus();

        OptionPicker pickerWindow = new OptionPicker(this,
                new String[]{getString(R.string.man), getString(R.string.women)});
        pickerWindow.setOffset(1);
        pickerWindow.setSelectedIndex(0);
        pickerWindow.setTextSize(14);
        // The listener writes the choice into mEditTextSex and hides the pull-down arrow.
        pickerWindow.setOnOptionPickListener(new SexSelectionListener(this));
        pickerWindow.show();
    }

    // 城市列表放开
    @OnTextChanged(R.id.apply_et_city)
    public void selectLiveCity() {
        // Every text change rebuilds the match list from scratch; if no cities are loaded yet, they
        // are loaded and matched against the text on arrival instead.
        cityResults.clear();
        // This is the only place the panel is made visible; filterCities hides it again when the
        // trimmed text is empty.
        if (allCities.size() > 0) {
            mRelativeLayoutLiveCity.setVisibility(View.VISIBLE);
            filterCities();
        } else {
            loadCities();
        }
    }

    // 城市列表放开
    @OnFocusChange(R.id.apply_et_city)
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus resets cityChosen, so a later blur with no row tap will settle the text.
        // The panel is not shown here and waits for the first edit.
        if (hasFocus) {
            cityChosen = false;
            cityResults.clear();
            if (allCities.size() > 0) {
                filterCities();
            } else {
                loadCities();
            }
        } else {
            // Blur with no row tap: if the typed text matches three cities, the field becomes the
            // first match's name; with no match it is cleared. Each setText fires CityTextWatcher,
            // which refills cityResults and shows the panel, so the GONE below must come after it.
            if (!cityChosen) {
                if (cityResults.size() > 0) {
                    mEditTextcity.setText(cityResults.get(0).getName());
                } else {
                    mEditTextcity.setText("");
                }
            }
            mRelativeLayoutLiveCity.setVisibility(View.GONE);
        }
    }

    @Override
    public void showApplySuccess() {
        startActivity(new Intent(this, LoanApplySuccessActivity.class));
    }

    @Override
    public void showMessage(String message) {
        // Guarded because the views are unbound in onDestroy.
        if (!isFinishing()) {
            ToastUtils.showToast(LoanApplyActivity.this, message);
        }
    }

    // 显示城市列表
    @Override
    public void showCities(List<Param> result) {
        // Skipped once the activity is finishing, as its views are unbound in onDestroy.
        if (!isFinishing()) {
            // Ends the refresh spinner whether or not a pull started this load.
            refresh.refreshComplete();
            // The cache is replaced as a whole. filterCities then appends to cityResults, which
            // each path that starts a load clears first.
            allCities.clear();
            allCities.addAll(result);
            filterCities();
        }
    }

    @Override
    public void showLoadFailure(String message) {
        if (!isFinishing()) {
            refresh.refreshComplete();
            ToastUtils.showToast(LoanApplyActivity.this, message);
        }
    }

    @Override
    public void onReload() {

    }

    /**
     * 为输入的字查找城市
     */
    private void filterCities() {
        // Empty text hides the panel without adding matches or notifying the adapter.
        if (TextUtil.getTrimmedText(mEditTextcity).length() == 0) {
            mRelativeLayoutLiveCity.setVisibility(View.GONE);
        } else {
            for (Param param : allCities) {
                // This is a case-sensitive substring test kept in allCities order. For the text
                // "an", every name containing "an" anywhere matches.
                if (param.getName().contains(TextUtil.getTrimmedText(mEditTextcity))) {
                    cityResults.add(param);
                }
            }
            // The no-data label shows only when non-empty text matches nothing.
            if (cityResults.size() == 0) {
                mTextViewNodata.setVisibility(View.VISIBLE);
            } else {
                mTextViewNodata.setVisibility(View.GONE);
            }
            // A single notify covers both the clear and the appends made since the last refresh.
            cityAdapter.notifyDataSetChanged();
        }
    }

    private void setUpCityList() {
        mRecyclerViewLiveCitys.setLayoutManager(layoutManager);
        mRecyclerViewLiveCitys.setAdapter(cityAdapter);
    }

    // 城市选择
    private void setCityClickListener() {
        // Must run after initView creates cityAdapter.
        cityAdapter.setOnItemClickListener(new CityItemClickListener(this));
    }

    private void loadCities() {
        // Always the full list, which showCities caches and filterCities filters by the field's text.
        presenter.loadCities(pageStart, pageLength, "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this every bound field is null, which is why the view callbacks check isFinishing.
        ButterKnife.unbind(this);
    }

    @Override
    public void refresh(PtrFrameLayout frame) {
        // Matches are cleared before the new fetch, and showCities refills them against the
        // current text.
        cityResults.clear();
        presenter.loadCities(pageStart, pageLength, "");
    }

    // 点击手机号输入框，将光标移到末尾
    @OnClick(R.id.apply_et_phone)
    public void onClick() {
        mEditTextPhone.requestFocus();
        // Puts the cursor after the last character; with 11 digits it sits at index 11.
        mEditTextPhone.setSelection(mEditTextPhone.getText().length());
    }

}
