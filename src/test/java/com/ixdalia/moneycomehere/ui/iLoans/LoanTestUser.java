package com.ixdalia.moneycomehere.ui.iLoans;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.PrefKeys;
import com.ixdalia.moneycomehere.TestServer;
import com.ixdalia.moneycomehere.util.EncryptUtils;
import com.ixdalia.moneycomehere.util.PrefsUtil;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Registers a user on the server stand-in, logs them in and stores the session as the app's
 * LoginCallback does (token, account, login state), for the loan tests that need a signed-in user.
 */
public final class LoanTestUser {

    private LoanTestUser() {
    }

    /**
     * Signs in mobile (registered on first use, password "abc123") and returns its session token.
     */
    public static String signIn(Context context, String mobile) throws Exception {
        String password = EncryptUtils.encrypt("abc123");
        if (TestServer.start().sentTexts.get(mobile) == null) {
            post("sendSmsCode", "{\"mobile\":\"" + mobile + "\"}");
            Matcher code = Pattern.compile("\\d{6}").matcher(TestServer.start().sentTexts.get(mobile));
            code.find();
            post("register", "{\"nickName\":\"n" + mobile + "\",\"mobile\":\"" + mobile
                    + "\",\"loginPassword\":\"" + password + "\",\"verificationCode\":\"" + code.group() + "\"}");
        }
        JsonObject login = post("login", "{\"username\":\"" + mobile + "\",\"password\":\""
                + EncryptUtils.encrypt(mobile + password) + "\"}");
        String token = login.getAsJsonObject("result").get("token").getAsString();
        PrefsUtil.putString(context, PrefKeys.KEY_ACCESS_TOKEN, token);
        PrefsUtil.putString(context, PrefKeys.CURRENT_USER, mobile);
        AppConstants.loginState = 2;
        return token;
    }

    /**
     * Posts a JSON body to the stand-in and returns its reply.
     */
    public static JsonObject post(String method, String json) throws Exception {
        return post(method, json, null);
    }

    /**
     * Posts a JSON body with the session token in header "at" and returns the reply.
     */
    public static JsonObject post(String method, String json, String token) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(PrefKeys.BASE_URL + method).openConnection();
        http.setRequestMethod("POST");
        if (token != null) {
            http.setRequestProperty("at", token);
        }
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(in).getAsJsonObject();
        }
    }
}
