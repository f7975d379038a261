/*
 * Shows the user's profile on a pull-to-refresh screen and copies many of its values into
 * preferences. ShowUserPresenter fetches the user on create, on each resume and on every pull. The
 * reply arrives in showUserInfo, which fills the text views and passes name, phone, id number and
 * email through TextUtil. It also stores education, marriage, address, industry, profession, scale
 * and position under AppConstants keys. An empty nickname or email turns that field into a link to
 * the screen that sets it.
 */
package com.ixdalia.moneycomehere.ui.showUser;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.base.BaseTitleBarActivity;
import com.ixdalia.moneycomehere.entity.User;
import com.ixdalia.moneycomehere.util.PrefsUtil;
import com.ixdalia.moneycomehere.util.TextUtil;
import com.ixdalia.moneycomehere.util.ToastUtils;
import com.ixdalia.moneycomehere.view.CustomPtrFrameLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class ShowUserActivity extends BaseTitleBarActivity implements ShowUserContract.UserView, CustomPtrFrameLayout.OnRefreshListener{

    @Bind(R.id.user_name)
    TextView mNamme;//昵称

    @Bind(R.id.user_true_name)
    TextView mTNamme;//姓名

    @Bind(R.id.user_phone)
    TextView mPhone;//手机号


    @Bind(R.id.user_id_card)
    TextView mId;//身份证号

    @Bind(R.id.user_email)
    TextView mEmail;//邮箱

    @Bind(R.id.user_sex)
    TextView mSex;//性别

    @Bind(R.id.user_education)
    TextView mEducation;//学历

    @Bind(R.id.user_marriage)
    TextView mMarriage;//婚姻状况

    @Bind(R.id.user_liveAddress)
    TextView user_liveAddress;//居住地址

    @Bind(R.id.user_oneLevelIndustry)
    TextView mOneLevelIndustry;//所在行业

    @Bind(R.id.user_oneLevelProfession)
    TextView mOneLevelProfession;//职业

    @Bind(R.id.user_enterpriseScale)
    TextView mEnterpriseScale;//企业规模

    @Bind(R.id.user_position)
    TextView mPosition;//职位级别

    @Bind(R.id.sl_showuser)
    ScrollView sl_showuser;

    @Bind(R.id.refresh)
    CustomPtrFrameLayout refresh;

    /**
     * Assigned only in initData, so the loadUser calls in onCreate, onResume and refresh need
     * initData to have run before them.
     */
    private ShowUserPresenter presenter;


    /**
     * Order matters: the layout must be set before ButterKnife.bind, and the bound refresh and
     * sl_showuser views must exist before pull-to-refresh is set up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        ButterKnife.bind(this);
        setTitle(R.string.user_title);
        showLeftBack();
        refresh.setUltraPullToRefresh(ShowUserActivity.this,sl_showuser);
        setRightText(R.string.user_edit, new EditUserClickListener(this));
        // onResume also calls loadUser, and in the normal lifecycle it runs right after onCreate,
        // so opening the screen starts two fetches.
        presenter.loadUser();
    }

    @Override
    public void initData() {
        presenter = new ShowUserPresenter(this);
    }

    @Override
    public void initView() {

    }

    /**
     * Called by UserInfoCallback with the result of a reply whose code equals SUCCESS_CODE; user
     * must be non-null, since it is dereferenced at once.
     */
    @Override
    public void showUserInfo(User user) {
        // The reply can arrive after the screen has started finishing; returning early avoids
        // touching the views then.
        if (isFinishing()) {
            return;
        }
        // Stops the pull-to-refresh indicator; onReload does the same when the fetch is skipped
        // for lack of network.
        refresh.refreshComplete();
        String name = user.getNickName();
        String email= user.getEmail();

        // A null or empty nickname shows a prompt in the button color and makes the field open
        // UpdateNickNameActivity; otherwise the field shows the name in normal text color and is
        // not clickable.
        if (TextUtils.isEmpty(name)) {//昵称字段
            mNamme.setText("去设置");
            mNamme.setTextColor(getResources().getColor(R.color.common_button_true));
            mNamme.setClickable(true);
            mNamme.setOnClickListener(new NickNameClickListener(this));
        } else {
            mNamme.setClickable(false);
            mNamme.setText(user.getNickName());
            mNamme.setTextColor(getResources().getColor(R.color.common_text_color));
        }
        mTNamme.setText(TextUtil.maskName(user.getName()));
        mPhone.setText(TextUtil.maskPhone(user.getMobile()));
        mId.setText(TextUtil.formatIdNumber(user.getIdnum()));
        // Same pattern as the nickname: a null or empty email becomes a user_set prompt that opens
        // BindEmailActivity.
        if (TextUtils.isEmpty(email)) {//邮箱字段
            mEmail.setText(R.string.user_set);
            mEmail.setTextColor(getResources().getColor(R.color.common_button_true));
            mEmail.setClickable(true);
            mEmail.setOnClickListener(new BindEmailClickListener(this));
        } else {
            mEmail.setClickable(false);
            mEmail.setText(TextUtil.maskEmail(user.getEmail()));
            mEmail.setTextColor(getResources().getColor(R.color.common_text_color));
        }
        mSex.setText(user.getSex());
        mEducation.setText(user.getEducation());
        // Each of these values is also written to preferences under an AppConstants key, even when
        // it is null.
        PrefsUtil.putString(this, AppConstants.EDUCATION_NAME, user.getEducation());
        mMarriage.setText(user.getMarriage());
        PrefsUtil.putString(this, AppConstants.MARRIAGE_NAME, user.getMarriage());
        // The address text is the four parts joined with no separator: province A, city B, county
        // C and detail D give "ABCD", and a null part shows as "null". With no address, only the
        // text is cleared and the stored address keys keep their earlier values.
        if (user.getLiveAddress() != null) {
            user_liveAddress.setText(user.getLiveAddress().getProvinceName()+user.getLiveAddress().getCityName()+user.getLiveAddress().getCountyName()+user.getLiveAddress().getDetailAddress());
            PrefsUtil.putString(this, AppConstants.PROVINCE_NAME, user.getLiveAddress().getProvinceName());
            PrefsUtil.putString(this, AppConstants.PROVINCE_ID, user.getLiveAddress().getProvinceCode());
            PrefsUtil.putString(this, AppConstants.CITY_NAME, user.getLiveAddress().getCityName());
            PrefsUtil.putString(this, AppConstants.CITY_ID, user.getLiveAddress().getCityCode());
            PrefsUtil.putString(this, AppConstants.COUNTY_NAME, user.getLiveAddress().getCountyName());
            PrefsUtil.putString(this, AppConstants.COUNTY_ID, user.getLiveAddress().getCountyCode());
            PrefsUtil.putString(this, AppConstants.DETAIL_ADDRESS, user.getLiveAddress().getDetailAddress());
        } else {
            user_liveAddress.setText("");
        }
        if (user.getIndustry() != null) {
            mOneLevelIndustry.setText(user.getIndustry().getOneLevelIndustry() + user.getIndustry().getSecondLevelIndustry());
            String oneId = user.getIndustry().getOneLevelIndustryId();
            // Industry ids are stored only when non-empty. Integer.valueOf then needs a plain
            // integer string: "12" stores 12, while "12a" throws NumberFormatException.
            if (!TextUtils.isEmpty(oneId)) {
                PrefsUtil.putInt(this, AppConstants.ONE_LEVEL_INDUSTRY_ID, Integer.valueOf(oneId).intValue());
            }
            PrefsUtil.putString(this, AppConstants.ONE_LEVEL_INDUSTRY_NAME, user.getIndustry().getOneLevelIndustry());
            String twoId = user.getIndustry().getSecondLevelIndustryId();
            if (!TextUtils.isEmpty(twoId)) {
                PrefsUtil.putInt(this, AppConstants.SECOND_LEVEL_INDUSTRY_ID, Integer.valueOf(twoId).intValue());
            }

            PrefsUtil.putString(this, AppConstants.SECOND_LEVEL_INDUSTRY_NAME, user.getIndustry().getSecondLevelIndustry());
        } else {
            mOneLevelIndustry.setText("");
        }
        if (user.getProfession() != null) {
            mOneLevelProfession.setText(user.getProfession().getOneLevelProfession() + user.getProfession().getSecondLevelProfession());
            // Profession IDs go through TextUtil.parseIntOrZero instead of the empty check used for
            // industry IDs.
            PrefsUtil.putInt(this, AppConstants.ONE_LEVEL_PROFESSION_ID, TextUtil.parseIntOrZero(user.getProfession().getOneLevelProfessionId()));
            PrefsUtil.putString(this, AppConstants.ONE_LEVEL_PROFESSION_NAME, user.getProfession().getOneLevelProfession());
            PrefsUtil.putInt(this, AppConstants.SECOND_LEVEL_PROFESSION_ID, TextUtil.parseIntOrZero(user.getProfession().getSecondLevelProfessionId()));
            PrefsUtil.putString(this, AppConstants.SECOND_LEVEL_PROFESSION_NAME, user.getProfession().getSecondLevelProfession());
        } else {
            mOneLevelProfession.setText("");
        }
        // Scale and position are shown and stored with no null check, unlike the address, industry
        // and profession blocks.
        mEnterpriseScale.setText(user.getEnterpriseScale());
        PrefsUtil.putString(this, AppConstants.ENTERPRISE_SCALE_NAME, user.getEnterpriseScale());
        mPosition.setText(user.getPosition());
        PrefsUtil.putString(this, AppConstants.POSITION_NAME, user.getPosition());
        }

    /**
     * Receives the no-network text, a server message when the code is not SUCCESS_CODE, or the
     * service_error string.
     */
    @Override
    public void showMessage(String msg) {
        ToastUtils.showToast(this,msg);
    }

    /**
     * Called by ShowUserPresenter when the network is unavailable, so the indicator stops without
     * a fetch.
     */
    @Override
    public void onReload() {
        refresh.refreshComplete();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.loadUser();
    }

    /**
     * Pull callback registered through setUltraPullToRefresh; each pull starts a fetch, and a
     * successful one ends the indicator in showUserInfo.
     */
    @Override
    public void refresh(PtrFrameLayout frame) {
        presenter.loadUser();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Bound views are null after this, so nothing should touch them from here on.
        ButterKnife.unbind(this);
    }


}
