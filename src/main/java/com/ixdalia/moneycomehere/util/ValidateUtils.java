package com.ixdalia.moneycomehere.util;

import android.text.TextUtils;
import android.util.Patterns;

import java.math.BigDecimal;

/**
 * The input rules of the forms. Empty or null text never passes a rule.
 */
public class ValidateUtils {

    /**
     * Mainland mobile: 11 digits starting with 1.
     */
    private static final String PHONE = "1\\d{10}";

    /**
     * Password: 6 to 16 letters or digits.
     */
    private static final String PASSWORD = "[A-Za-z0-9]{6,16}";

    /**
     * Nickname: 2 to 16 Chinese characters, letters, digits or underscores.
     */
    private static final String NICKNAME = "[\\u4e00-\\u9fa5A-Za-z0-9_]{2,16}";

    /**
     * Real name: 2 to 4 Chinese characters, the lengths TextUtil.maskName masks.
     */
    private static final String NAME = "[\\u4e00-\\u9fa5]{2,4}";

    /**
     * Verification code sent by SMS or mail: 6 digits.
     */
    private static final String VERIFI_CODE = "\\d{6}";

    /**
     * Amount text: digits with at most two decimals.
     */
    private static final String DECIMAL = "\\d+(\\.\\d{1,2})?";

    private static final int MIN_AGE = 18;
    private static final int MAX_AGE = 60;

    private static final BigDecimal MIN_AMOUNT = new BigDecimal("1000");
    private static final BigDecimal MAX_AMOUNT = new BigDecimal("1000000");

    private static boolean matches(String text, String regex) {
        return !TextUtils.isEmpty(text) && text.matches(regex);
    }

    public static boolean isInvalidPhone(String phone) {
        return !matches(phone, PHONE);
    }

    public static boolean isInvalidPassword(String password) {
        return !matches(password, PASSWORD);
    }

    public static boolean isInvalidNickName(String nickName) {
        return !matches(nickName, NICKNAME);
    }

    public static boolean isNameValid(String name) {
        return matches(name, NAME);
    }

    public static boolean isAgeValid(int age) {
        return age >= MIN_AGE && age <= MAX_AGE;
    }

    public static boolean isInvalidDecimal(String text) {
        return !matches(text, DECIMAL);
    }

    /**
     * A loan amount is accepted from 1 000 to 1 000 000.
     */
    public static boolean isInvalidAmount(BigDecimal amount) {
        return amount.compareTo(MIN_AMOUNT) < 0 || amount.compareTo(MAX_AMOUNT) > 0;
    }

    public static boolean isInvalidEmail(String email) {
        return TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isInvalidVerifiCode(String code) {
        return !matches(code, VERIFI_CODE);
    }

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }
}
