/*
 * Screen where a borrower fills in education, marital status, province, city and county, a
 * detailed address, two levels of industry and profession, company scale and position, then
 * submits them. Each selection field asks EditUserPresenter for a list when clicked. The show
 * callbacks in this class each open a fresh OptionPicker on one field, passing a preference key.
 * Chosen values live in shared preferences through PrefsUtil, and showStoredValues rebuilds every
 * field's text from them. Changing a parent choice clears the dependent entries, and the save
 * button hands texts, stored ids and address parts to the presenter.
 */
package com.ixdalia.moneycomehere.ui.editUser;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.base.BaseTitleBarActivity;
import com.ixdalia.moneycomehere.base.ResponseResultCollection;
import com.ixdalia.moneycomehere.entity.Param;
import com.ixdalia.moneycomehere.util.ButtonEnabler;
import com.ixdalia.moneycomehere.util.OptionPicker;
import com.ixdalia.moneycomehere.util.PrefsUtil;
import com.ixdalia.moneycomehere.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 描述： 个人资料补填页面
 */
public class EditUserActivity extends BaseTitleBarActivity implements EditUserContract.UserInfoView {

    //借款人学历状态
    @Bind(R.id.user_save_education)
    TextView mEducation;
    //借款人婚姻状态
    @Bind(R.id.user_save_marriage)
    TextView userSaveMarriage;
    //选择省份
    @Bind(R.id.user_save_tv_pro)
    TextView userSaveTvPro;
    //选择市
    @Bind(R.id.user_save_tv_mar)
    TextView userSaveTvMar;
    //选择区县
    @Bind(R.id.user_save_tv_area)
    TextView userSaveTvArea;
    //填写详细地址
    @Bind(R.id.user_save_et_address)
    EditText userSaveEtAddress;
    //确认提交补填资料 按钮
    @Bind(R.id.user_save_bt)
    Button saveBt;
    //借款人所在的一级行业
    @Bind(R.id.user_save_tv_oneindustry)
    TextView userSaveTvOneindustry;
    //借款人所在的二级级行业
    @Bind(R.id.user_save_tv_secindustry)
    TextView userSaveTvSecindustry;
    //借款人所在的一级职业
    @Bind(R.id.user_save_tv_oneprofession)
    TextView userSaveTvOneprofession;
    //借款人所在的二级职业
    @Bind(R.id.user_save_tv_secprofession)
    TextView userSaveTvSecprofession;
    //企业规模
    @Bind(R.id.user_save_enterpriseScale)
    TextView userSaveEnterpriseScale;
    //职位
    @Bind(R.id.user_save_position)
    TextView userSavePosition;


    //选择框
    private OptionPicker pickerHelper;
    /**
     * Set in initData; onClick and submitForm both dereference it, so initData must have run
     * before any click reaches this activity.
     */
    private EditUserPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_user_info);
        showLeftBack();
        // Views must be bound before ButtonEnabler and showStoredValues below, since both read the
        // annotated fields.
        ButterKnife.bind(this);

        // Each show callback replaces this picker with a new instance before showing a list, so no
        // picker state carries over between fields.
        pickerHelper = new OptionPicker<>(this);

        // The save button is passed first, followed by every input field including the address
        // EditText.
        new ButtonEnabler()
                .enableWhenFilled(saveBt, mEducation, userSaveMarriage, userSaveTvPro, userSaveTvMar, userSaveTvArea, userSaveEtAddress, userSaveTvOneindustry,
                        userSaveTvSecindustry, userSaveTvOneprofession, userSaveTvSecprofession, userSaveEnterpriseScale, userSavePosition);

        // Fills the fields from values already in preferences, or with placeholders where none are
        // stored.
        showStoredValues();
        setTitle(R.string.user_save_title);
        // The right title-bar text opens an ExitDialogClickListener bound to this activity.
        setRightText(R.string.user_cancle, new ExitDialogClickListener(this));
    }

    @Override
    public void initData() {
        presenter = new EditUserPresenter(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void showEducations(ResponseResultCollection<Param> educations) {
        // The list goes to a picker on the education field under EDUCATION_ID; the field gets a
        // Boolean true tag first, and the data is copied into a new ArrayList for the picker.
        pickerHelper = new OptionPicker<>(this);
        mEducation.setTag(true);
        pickerHelper.show(new ArrayList(educations.getData()), this, mEducation, null, AppConstants.EDUCATION_ID);
    }

    @Override
    public void showProvincesError(String errorMsg) {
        ToastUtils.showToast(this, errorMsg);
    }

    @Override
    public void showProvinces(ResponseResultCollection<Param> provinces) {
        pickerHelper = new OptionPicker<>(this);
        // Opens the picker on the province field with PROVINCE_ID, the key the city branch of
        // onClick later reads back.
        pickerHelper.show(new ArrayList(provinces.getData()), this, userSaveTvPro, null, AppConstants.PROVINCE_ID);
    }

    @Override
    public void showCitiesError(String errorMsg) {
        ToastUtils.showToast(this, errorMsg);
    }

    @Override
    public void showCities(ResponseResultCollection<Param> cities) {
        pickerHelper = new OptionPicker<>(this);
        // Opens the picker on the city field with CITY_ID, the key the county branch of onClick
        // later reads back.
        pickerHelper.show(new ArrayList(cities.getData()), this, userSaveTvMar, null, AppConstants.CITY_ID);
    }

    @Override
    public void showIndustriesError(String errorMsg) {
        // Ignores errorMsg and always shows the fixed user_remind_user_pro text.
        ToastUtils.showToast(this, R.string.user_remind_user_pro);
    }

    @Override
    public void showDistricts(ResponseResultCollection<Param> districts) {
        pickerHelper = new OptionPicker<>(this);
        // Opens the picker on the county field under COUNTY_ID.
        pickerHelper.show(new ArrayList(districts.getData()), this, userSaveTvArea, null, AppConstants.COUNTY_ID);
    }

    @Override
    public void showDistrictsError(String errorMsg) {
        // Ignores errorMsg and always shows the fixed user_remind_user_city text.
        ToastUtils.showToast(this, R.string.user_remind_user_city);
    }

    @Override
    public void showOneLevelIndustries(ResponseResultCollection<Param> industries) {
        pickerHelper = new OptionPicker<>(this);
        // Opens the picker on the first-level industry field under ONE_LEVEL_INDUSTRY_ID, which
        // the second-level industry branch reads as an int.
        pickerHelper.show(new ArrayList(industries.getData()), this, userSaveTvOneindustry, null, AppConstants.ONE_LEVEL_INDUSTRY_ID);
    }

    @Override
    public void showEnterprisesError(String errorMsg) {
        ToastUtils.showToast(this, errorMsg);
    }

    @Override
    public void showSecondLevelIndustries(ResponseResultCollection<Param> industries) {
        pickerHelper = new OptionPicker<>(this);
        // Opens the picker on the second-level industry field under SECOND_LEVEL_INDUSTRY_ID.
        pickerHelper.show(new ArrayList(industries.getData()), this, userSaveTvSecindustry, null, AppConstants.SECOND_LEVEL_INDUSTRY_ID);
    }

    @Override
    public void showSecondLevelIndustriesError(String errorMsg) {
        ToastUtils.showToast(this, errorMsg);
    }

    @Override
    public void showOneLevelProfessions(ResponseResultCollection<Param> professions) {
        pickerHelper = new OptionPicker<>(this);
        // Opens the picker on the first-level profession field under ONE_LEVEL_PROFESSION_ID,
        // which the second-level profession branch reads as an int.
        pickerHelper.show(new ArrayList(professions.getData()), this, userSaveTvOneprofession, null, AppConstants.ONE_LEVEL_PROFESSION_ID);
    }

    @Override
    public void showProfessionsError(String errorMsg) {
        ToastUtils.showToast(this, errorMsg);
    }

    @Override
    public void showSecondLevelProfessions(ResponseResultCollection<Param> professions) {
        pickerHelper = new OptionPicker<>(this);
        // Opens the picker on the second-level profession field under SECOND_LEVEL_PROFESSION_ID.
        pickerHelper.show(new ArrayList(professions.getData()), this, userSaveTvSecprofession, null, AppConstants.SECOND_LEVEL_PROFESSION_ID);
    }

    @Override
    public void showMarriagesError(String errorMsg) {
        ToastUtils.showToast(this, errorMsg);
    }

    @Override
    public void showMarriages(ResponseResultCollection<Param> marriages) {
        pickerHelper = new OptionPicker<>(this);
        userSaveMarriage.setTag(true);
        // Tags the marriage field with Boolean true before opening its picker under MARRIAGE_ID.
        pickerHelper.show(new ArrayList(marriages.getData()), this, userSaveMarriage, null, AppConstants.MARRIAGE_ID);
    }

    @Override
    public void showSaveError(String errorMsg) {
        ToastUtils.showToast(this, errorMsg);
    }

    @Override
    public void showEnterprises(ResponseResultCollection<Param> enterprises) {
        pickerHelper = new OptionPicker<>(this);
        userSaveEnterpriseScale.setTag(true);
        // The list fills a picker on the company-scale field under ENTERPRISE_SCALE_ID, tagged
        // true first.
        pickerHelper.show(new ArrayList(enterprises.getData()), this, userSaveEnterpriseScale, null, AppConstants.ENTERPRISE_SCALE_ID);
    }

    @Override
    public void showOneLevelIndustriesError(String errorMsg) {
        ToastUtils.showToast(this, errorMsg);
    }

    @Override
    public void showPositions(ResponseResultCollection<Param> positions) {
        pickerHelper = new OptionPicker<>(this);
        userSavePosition.setTag(true);
        // Opens the picker on the position field under POSITION_ID, tagged true first.
        pickerHelper.show(new ArrayList(positions.getData()), this, userSavePosition, null, AppConstants.POSITION_ID);
    }

    @Override
    public void showLoadError(String errorMsg) {
        ToastUtils.showToast(this, errorMsg);
    }

    /**
     * 保存信息成功 通过点击提交个人资料
     */
    @Override
    public void onSaveSuccess() {
        ToastUtils.showToast(this, R.string.user_save_success, true);
        finish();
    }

    @Override
    public void showFailure(String errMsg) {
        ToastUtils.showToast(this, errMsg);
    }

    @Override
    public void onReload() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sets every bound view field back to null, so nothing may touch the views after this
        // point.
        ButterKnife.unbind(this);
    }

    /**
     * 执行点击事件
     *
     * @param view
     */
    @OnClick({R.id.user_save_education, R.id.user_save_tv_pro, R.id.user_save_tv_mar, R.id.user_save_tv_area, R.id.user_save_tv_oneindustry,
            R.id.user_save_tv_secindustry, R.id.user_save_tv_oneprofession, R.id.user_save_tv_secprofession, R.id.user_save_enterpriseScale,
            R.id.user_save_position, R.id.user_save_bt, R.id.user_save_marriage})
    public void onClick(View view) {
        // Reused by the branches that restore a dependent field's pull-down arrow.
        Drawable drawable;
        switch (view.getId()) {

            case R.id.user_save_education://点击选择学历
                presenter.loadEducations();
                break;

            case R.id.user_save_marriage://点击选择婚姻状态
                presenter.loadMarriages();
                break;

            // Besides requesting a list, a new province invalidates the city and county: their ids
            // and names are removed, so showStoredValues at the end of this method falls back to
            // placeholders. Example: with a city chosen, clicking the province removes CITY_NAME,
            // and the city field then shows user_save_mar.
            case R.id.user_save_tv_pro://点击选择省份
                presenter.loadProvinces();
                PrefsUtil.remove(this, new String[]{AppConstants.CITY_ID});
                PrefsUtil.remove(this, new String[]{AppConstants.COUNTY_ID});
                PrefsUtil.remove(this, new String[]{AppConstants.CITY_NAME});
                PrefsUtil.remove(this, new String[]{AppConstants.COUNTY_NAME});

                userSaveTvMar.setText(R.string.user_save_mar);
                drawable = getResources().getDrawable(R.mipmap.icon_pulldown);
                // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds
                // are set to the drawable's minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                userSaveTvMar.setCompoundDrawables(null, null, drawable, null);

                userSaveTvArea.setText(R.string.user_save_area);
                Drawable secondDrawable = getResources().getDrawable(R.mipmap.icon_pulldown);
                secondDrawable.setBounds(0, 0, secondDrawable.getMinimumWidth(), secondDrawable.getMinimumHeight());
                userSaveTvArea.setCompoundDrawables(null, null, secondDrawable, null);
                break;

            // The county id and name are removed before the check below, so even a rejected click
            // resets the county.
            case R.id.user_save_tv_mar: //点击选择市
                PrefsUtil.remove(this, new String[]{AppConstants.COUNTY_ID});
                PrefsUtil.remove(this, new String[]{AppConstants.COUNTY_NAME});
                drawable = getResources().getDrawable(R.mipmap.icon_pulldown);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                userSaveTvArea.setCompoundDrawables(null, null, drawable, null);

                userSaveTvArea.setText(R.string.user_save_area);
                // A province counts as unchosen while its text equals the user_save_pro
                // placeholder from showStoredValues. The early return also skips the address save
                // and the showStoredValues call after the switch.
                if (getResources().getString(R.string.user_save_pro).equals(userSaveTvPro.getText().toString())) {
                    ToastUtils.showToast(this, R.string.user_remind_user_pro);
                    return;
                }
                // The province id is read from PROVINCE_ID, the same key given to the province
                // picker in showProvinces.
                presenter.loadCitiesByProvince(PrefsUtil.getString(this, AppConstants.PROVINCE_ID));
                break;

            case R.id.user_save_tv_area:  //点击选择区县
                // The city counts as unchosen while the city field still shows the user_save_mar
                // placeholder.
                if (getResources().getString(R.string.user_save_mar).equals(userSaveTvMar.getText().toString())) {
                    ToastUtils.showToast(this, R.string.user_remind_user_city);
                    return;
                }
                // The city id is read from CITY_ID, the key given to the city picker in
                // showCities.
                presenter.loadDistrictsByCity(PrefsUtil.getString(this, AppConstants.CITY_ID));
                break;

            // A new first-level industry drops both industry names and resets the second-level
            // field to user_save_select. That placeholder is the text the second-level branch
            // checks for.
            case R.id.user_save_tv_oneindustry:  //点击选择一级行业
                presenter.loadIndustries();
                PrefsUtil.remove(this, new String[]{AppConstants.ONE_LEVEL_INDUSTRY_NAME});
                PrefsUtil.remove(this, new String[]{AppConstants.SECOND_LEVEL_INDUSTRY_NAME});

                userSaveTvSecindustry.setText(R.string.user_save_select);
                drawable = getResources().getDrawable(R.mipmap.icon_pulldown);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                userSaveTvSecindustry.setCompoundDrawables(null, null, drawable, null);
                break;

            case R.id.user_save_tv_secindustry: //点击选择二级行业
                // The picker is replaced before the check, so this happens even when the branch
                // returns early.
                pickerHelper = new OptionPicker<>(this);
                // Blocked with a toast while the first-level industry still shows the
                // user_save_select placeholder.
                if (getResources().getString(R.string.user_save_select).equals(userSaveTvOneindustry.getText().toString())) {
                    ToastUtils.showToast(this, R.string.user_remind_user_oneLevelIndustry);
                    return;
                }
                presenter.loadSecondLevelIndustries(PrefsUtil.getInt(this, AppConstants.ONE_LEVEL_INDUSTRY_ID));
                break;

            // Same reset as for industries, except that here the names are cleared and the field
            // reset before the list is requested.
            case R.id.user_save_tv_oneprofession: //点击选择一级职业
                PrefsUtil.remove(this, new String[]{AppConstants.ONE_LEVEL_PROFESSION_NAME});
                PrefsUtil.remove(this, new String[]{AppConstants.SECOND_LEVEL_PROFESSION_NAME});

                userSaveTvSecprofession.setText(R.string.user_save_select);
                drawable = getResources().getDrawable(R.mipmap.icon_pulldown);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                userSaveTvSecprofession.setCompoundDrawables(null, null, drawable, null);

                presenter.loadProfessions();
                break;

            case R.id.user_save_tv_secprofession: //点击选择二级职业
                pickerHelper = new OptionPicker<>(this);
                // Blocked while the first-level profession still shows the user_save_select
                // placeholder; the id below is read as an int.
                if (getResources().getString(R.string.user_save_select).equals(userSaveTvOneprofession.getText().toString())) {
                    ToastUtils.showToast(this, R.string.user_remind_user_Profession);
                    return;
                }
                presenter.loadSecondLevelProfessions(PrefsUtil.getInt(this, AppConstants.ONE_LEVEL_PROFESSION_ID));
                break;

            case R.id.user_save_enterpriseScale: //点击选择企业规模
                presenter.loadEnterprises();
                break;

            case R.id.user_save_position: //点击选择职位
                presenter.loadPositions();
                break;

            case R.id.user_save_bt:
                // Keeps the typed address under DETAIL_ADDRESS before the form is sent.
                PrefsUtil.putString(this, AppConstants.DETAIL_ADDRESS, userSaveEtAddress.getText().toString());

                // Education, marriage, scale and position are sent as their displayed texts.
                // Industry and profession go as ints read from preferences and concatenated to
                // strings; a stored 12 becomes "12".
                String education = mEducation.getText().toString();
                String marriage = userSaveMarriage.getText().toString();
                String enterpriseScale = userSaveEnterpriseScale.getText().toString();
                String position = userSavePosition.getText().toString();
                String oneLevelIndustryIdStr = "" + PrefsUtil.getInt(this, AppConstants.ONE_LEVEL_INDUSTRY_ID);
                String secondLevelIndustryIdStr = "" + PrefsUtil.getInt(this, AppConstants.SECOND_LEVEL_INDUSTRY_ID);
                String oneLevelProfessionIdStr = "" + PrefsUtil.getInt(this, AppConstants.ONE_LEVEL_PROFESSION_ID);
                String secondLevelProfessionIdStr = "" + PrefsUtil.getInt(this, AppConstants.SECOND_LEVEL_PROFESSION_ID);
                //详细地址
                Map<String, Object> map = new HashMap<>();
                // Address parts are the field texts, so an unchosen province, city or county sends
                // its placeholder string.
                map.put("detailAddress", userSaveEtAddress.getText().toString());
                map.put("provinceName", userSaveTvPro.getText().toString());
                map.put("cityName", userSaveTvMar.getText().toString());
                map.put("countyName", userSaveTvArea.getText().toString());

                submitForm(education, marriage, enterpriseScale, position, oneLevelIndustryIdStr, secondLevelIndustryIdStr,
                        oneLevelProfessionIdStr, secondLevelProfessionIdStr, map);
                break;
        }
        // Reached by every branch that did not return early. The address text is stored under
        // DETAIL_ADDRESS and written back, so showStoredValues, which sets the address from that
        // key, keeps what was typed.
        PrefsUtil.putString(this, AppConstants.DETAIL_ADDRESS, userSaveEtAddress.getText().toString());
        userSaveEtAddress.setText(PrefsUtil.getString(this, AppConstants.DETAIL_ADDRESS));

        // Refreshes every field from preferences, so the resets made in the branches above show at
        // once.
        showStoredValues();
    }


    /**
     * 提交个人资料
     *
     * @param education
     * @param marriage
     * @param enterpriseScale
     * @param position
     * @param oneLevelIndustryIdStr
     * @param secondLevelIndustryIdStr
     * @param oneLevelProfessionIdStr
     * @param secondLevelProfessionIdStr
     */
    public void submitForm(String education, String marriage, String enterpriseScale, String position,
                           String oneLevelIndustryIdStr, String secondLevelIndustryIdStr, String oneLevelProfessionIdStr,
                           String secondLevelProfessionIdStr, Map<String, Object> map) {
        // Only forwards to the presenter; the map holds detailAddress, provinceName, cityName and
        // countyName.
        presenter.saveUserInfo(education, marriage, enterpriseScale, position, oneLevelIndustryIdStr, secondLevelIndustryIdStr,
                oneLevelProfessionIdStr, secondLevelProfessionIdStr, map);
    }

    /**
     * 显示数据
     */
    public void showStoredValues() {

        // Every name is read fresh from preferences, which makes this the one place where stored
        // selections become field text.
        String textEducation = PrefsUtil.getString(this, AppConstants.EDUCATION_NAME);
        String textMarriage = PrefsUtil.getString(this, AppConstants.MARRIAGE_NAME);
        String sp_province = PrefsUtil.getString(this, AppConstants.PROVINCE_NAME);
        String sp_city = PrefsUtil.getString(this, AppConstants.CITY_NAME);
        String sp_county = PrefsUtil.getString(this, AppConstants.COUNTY_NAME);
        String DetailedAddress = PrefsUtil.getString(this, AppConstants.DETAIL_ADDRESS);
        String textOneLevelIndustry = PrefsUtil.getString(this, AppConstants.ONE_LEVEL_INDUSTRY_NAME);
        String textSecondLevelIndustry = PrefsUtil.getString(this, AppConstants.SECOND_LEVEL_INDUSTRY_NAME);
        String textOneLevelProfessionName = PrefsUtil.getString(this, AppConstants.ONE_LEVEL_PROFESSION_NAME);
        String textSecondLevelProfessionName = PrefsUtil.getString(this, AppConstants.SECOND_LEVEL_PROFESSION_NAME);
        String textEnterpriseScale = PrefsUtil.getString(this, AppConstants.ENTERPRISE_SCALE_NAME);
        String textPosition = PrefsUtil.getString(this, AppConstants.POSITION_NAME);

        // Education, marriage, scale and position show empty text when nothing is stored and keep
        // their pull-down arrow. Once a value exists, the arrow is removed.
        if (TextUtils.isEmpty(textEducation)) {
            textEducation = "";
        } else {
            mEducation.setCompoundDrawables(null, null, null, null);
        }

        if (TextUtils.isEmpty(textMarriage)) {
            textMarriage = "";
        } else {
            userSaveMarriage.setCompoundDrawables(null, null, null, null);
        }
        // Address, industry and profession fields use placeholder strings instead. The click
        // handlers compare field text with these placeholders to decide whether a parent choice
        // exists.
        if (TextUtils.isEmpty(sp_province)) {
            sp_province = getResources().getString(R.string.user_save_pro);
        }
        if (TextUtils.isEmpty(sp_city)) {
            sp_city = getResources().getString(R.string.user_save_mar);
        }
        if (TextUtils.isEmpty(sp_county)) {
            sp_county = getResources().getString(R.string.user_save_area);
        }
        if (TextUtils.isEmpty(textOneLevelIndustry)) {
            textOneLevelIndustry = getResources().getString(R.string.user_save_select);
        }
        if (TextUtils.isEmpty(textSecondLevelIndustry)) {
            textSecondLevelIndustry = getResources().getString(R.string.user_save_select);
        }
        if (TextUtils.isEmpty(textOneLevelProfessionName)) {
            textOneLevelProfessionName = getResources().getString(R.string.user_save_select);
        }
        if (TextUtils.isEmpty(textSecondLevelProfessionName)) {
            textSecondLevelProfessionName = getResources().getString(R.string.user_save_select);
        }
        if (TextUtils.isEmpty(textEnterpriseScale)) {
            textEnterpriseScale = "";
        } else {
            userSaveEnterpriseScale.setCompoundDrawables(null, null, null, null);
        }
        if (TextUtils.isEmpty(textPosition)) {
            textPosition = "";
        } else {
            userSavePosition.setCompoundDrawables(null, null, null, null);
        }

        mEducation.setText(textEducation);
        userSaveMarriage.setText(textMarriage);
        userSaveTvPro.setText(sp_province);
        userSaveTvMar.setText(sp_city);
        userSaveTvArea.setText(sp_county);
        userSaveEtAddress.setText(DetailedAddress);
        userSaveTvOneindustry.setText(textOneLevelIndustry);
        userSaveTvSecindustry.setText(textSecondLevelIndustry);
        userSaveTvOneprofession.setText(textOneLevelProfessionName);
        userSaveTvSecprofession.setText(textSecondLevelProfessionName);
        userSaveEnterpriseScale.setText(textEnterpriseScale);
        userSavePosition.setText(textPosition);
    }

    public void clearUserData() {
        // Removes every stored selection name and the detailed address, so a later showStoredValues
        // shows empty texts and placeholders. Entries under the id keys are left as they are.
        PrefsUtil.remove(this, new String[]{AppConstants.EDUCATION_NAME});
        PrefsUtil.remove(this, new String[]{AppConstants.MARRIAGE_NAME});
        PrefsUtil.remove(this, new String[]{AppConstants.PROVINCE_NAME});
        PrefsUtil.remove(this, new String[]{AppConstants.CITY_NAME});
        PrefsUtil.remove(this, new String[]{AppConstants.COUNTY_NAME});
        PrefsUtil.remove(this, new String[]{AppConstants.DETAIL_ADDRESS});
        PrefsUtil.remove(this, new String[]{AppConstants.ONE_LEVEL_INDUSTRY_NAME});
        PrefsUtil.remove(this, new String[]{AppConstants.SECOND_LEVEL_INDUSTRY_NAME});
        PrefsUtil.remove(this, new String[]{AppConstants.ONE_LEVEL_PROFESSION_NAME});
        PrefsUtil.remove(this, new String[]{AppConstants.SECOND_LEVEL_PROFESSION_NAME});
        PrefsUtil.remove(this, new String[]{AppConstants.ENTERPRISE_SCALE_NAME});
        PrefsUtil.remove(this, new String[]{AppConstants.POSITION_NAME});
    }

    @Override
    public void showLoading() {
        // Shows the progress dialog held by the application object, with an empty message.
        application.showLoadingDialog(this, "");
    }

    @Override
    public void dismissLoading() {
        application.dismissLoadingDialog();
    }
}
