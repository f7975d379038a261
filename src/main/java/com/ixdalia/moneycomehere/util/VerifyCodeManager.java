package com.ixdalia.moneycomehere.util;

import java.util.Random;

/**
 * Makes the short local code the registration form shows and asks the user to copy.
 */
public class VerifyCodeManager {

    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final int LENGTH = 4;

    private static final VerifyCodeManager instance = new VerifyCodeManager();

    private final Random random = new Random();

    public static VerifyCodeManager getInstance() {
        return instance;
    }

    public String createCode() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < LENGTH; i++) {
            builder.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        return builder.toString();
    }
}
