package com.ixdalia.moneycomehere;

/**
 * App-wide constants, preference keys of the screens and the static state shared between them.
 */
public class AppConstants {

    /**
     * The code of a reply that the server accepted.
     */
    public static final String SUCCESS_CODE = "0000";

    /**
     * Folder on external storage that the update is downloaded to.
     */
    public static final String APK_DIR = "moneycomehere";

    public static final String SERVICE_PHONE = "400-000-0000";

    public static final int PAGE_START = 0;

    public static final int PAGE_SIZE = 20;

    public static final String EXTRA_TITLE = "extra_title";

    /**
     * 2 once a gesture has been set.
     */
    public static int GESTURE_STATUS;

    /**
     * Index of the tab HomeActivity shows.
     */
    public static int mainTabIndex;

    /**
     * 2 after a login, 0 after leaving the login screen without one.
     */
    public static int loginState;

    /**
     * 1 while the registration agreement is accepted.
     */
    public static int agreeState;

    // Preference keys. A *_SUFFIX key is put after the account.
    public static final String PREF_GESTURE_ENABLED_SUFFIX = "_gesture_enabled";

    public static final String KEY_NEW_USER_SUFFIX = "_new_user";

    public static final String PREF_NICKNAME = "nickname";

    /**
     * The phone number the login and password recovery screens start with.
     */
    public static final String PREF_PHONE = "phone";

    // The loan state of the loan a detail screen is opened for, stored by the loan list.
    public static final String PREF_PRE_LOAN_STATE = "pre_loan_state";

    public static final String PREF_POST_LOAN_STATE = "post_loan_state";

    public static final String PREF_NORMAL_STATE = "normal_state";

    public static final String PREF_NORMAL_STEP = "normal_step";

    // The user's profile, as shown and edited; an *_ID key holds the option the picker stored.
    public static final String EDUCATION_ID = "education_id";

    public static final String EDUCATION_NAME = "education_name";

    public static final String MARRIAGE_ID = "marriage_id";

    public static final String MARRIAGE_NAME = "marriage_name";

    public static final String PROVINCE_ID = "province_id";

    public static final String PROVINCE_NAME = "province_name";

    public static final String CITY_ID = "city_id";

    public static final String CITY_NAME = "city_name";

    public static final String COUNTY_ID = "county_id";

    public static final String COUNTY_NAME = "county_name";

    public static final String DETAIL_ADDRESS = "detail_address";

    public static final String ONE_LEVEL_INDUSTRY_ID = "one_level_industry_id";

    public static final String ONE_LEVEL_INDUSTRY_NAME = "one_level_industry_name";

    public static final String SECOND_LEVEL_INDUSTRY_ID = "second_level_industry_id";

    public static final String SECOND_LEVEL_INDUSTRY_NAME = "second_level_industry_name";

    public static final String ONE_LEVEL_PROFESSION_ID = "one_level_profession_id";

    public static final String ONE_LEVEL_PROFESSION_NAME = "one_level_profession_name";

    public static final String SECOND_LEVEL_PROFESSION_ID = "second_level_profession_id";

    public static final String SECOND_LEVEL_PROFESSION_NAME = "second_level_profession_name";

    public static final String ENTERPRISE_SCALE_ID = "enterprise_scale_id";

    public static final String ENTERPRISE_SCALE_NAME = "enterprise_scale_name";

    public static final String POSITION_ID = "position_id";

    public static final String POSITION_NAME = "position_name";
}
