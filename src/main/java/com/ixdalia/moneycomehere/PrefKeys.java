package com.ixdalia.moneycomehere;

/**
 * Server settings and the keys of the session values kept in preferences. A key named *_SUFFIX
 * is put after the current account, so each account keeps its own value.
 */
public class PrefKeys {

    /**
     * Address of the app's server; it must end with "/".
     */
    public static final String BASE_URL = System.getProperty("moneycomehere.baseUrl", "http://127.0.0.1:8089/");

    public static final String APK_URL = BASE_URL + "apk/moneycomehere.apk";

    public static final String API_VERSION = "1.0";

    public static final String PLATFORM = "android";

    /**
     * The session token, sent in the "at" header of every request.
     */
    public static final String KEY_ACCESS_TOKEN = "access_token";

    /**
     * The account (mobile number) that is logged in.
     */
    public static final String CURRENT_USER = "current_user";

    public static final String GESTURE_PASSWORD_SUFFIX = "_gesture_password";

    public static final String KEY_MOBILE_SUFFIX = "_mobile";
}
