package com.ixdalia.moneycomehere;

import android.content.Context;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixdalia.moneycomehere.util.EncryptUtils;
import com.ixdalia.moneycomehere.util.PrefsUtil;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import butterknife.internal.DebouncingOnClickListener;

import loanserver.LoanServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the loan server's stand-in once for the test run, on a free loopback port, and points the
 * app's PrefKeys.BASE_URL at it (the setting is read when PrefKeys loads, so call this first).
 * Also talks to it the way the server's other clients would, for the users a test needs.
 */
public final class TestServer {

    static LoanServer server;

    private TestServer() {
    }

    public static synchronized LoanServer start() throws java.io.IOException {
        if (server == null) {
            server = LoanServer.start(0);
            System.setProperty("moneycomehere.baseUrl", "http://127.0.0.1:" + server.port() + "/");
        }
        // ButterKnife's debounced clicks share one static flag that a runnable posted to the main
        // looper sets again; a test that ends before its looper runs it would leave later clicks dead.
        try {
            java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return server;
    }

    /**
     * Runs the main looper, where Retrofit hands its replies, until the condition holds (or 10 s
     * pass): the requests themselves go over loopback on OkHttp's threads.
     */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(20);
        }
    }

    /** Runs the main looper for the given time, so replies already on their way are handled. */
    public static void runFor(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        await(() -> System.currentTimeMillis() > end);
    }

    /** The last 6-digit code the server sent to this phone or address. */
    public static String sentCode(String recipient) throws Exception {
        Matcher code = Pattern.compile("\\d{6}").matcher(start().sentTexts.get(recipient));
        code.find();
        return code.group();
    }

    /** Registers nickName / phone / password on the server as the app does, outside of the app. */
    public static void register(String nickName, String phone, String password) throws Exception {
        for (JsonObject reply : new JsonObject[] {
                post("sendSmsCode", "{\"mobile\":\"" + phone + "\"}"),
                post("register", "{\"nickName\":\"" + nickName + "\",\"mobile\":\"" + phone
                        + "\",\"loginPassword\":\"" + EncryptUtils.encrypt(password)
                        + "\",\"verificationCode\":\"" + sentCode(phone) + "\"}")}) {
            if (!AppConstants.SUCCESS_CODE.equals(reply.get("code").getAsString())) {
                throw new AssertionError(reply.toString());
            }
        }
    }

    /**
     * Signs in mobile (registered on first use, password "abc123"), stores the session as the
     * app's LoginCallback does (token, account, login state) and returns the token.
     */
    public static String signIn(Context context, String mobile) throws Exception {
        if (start().sentTexts.get(mobile) == null) {
            register("n" + mobile, mobile, "abc123");
        }
        JsonObject login = post("login", "{\"username\":\"" + mobile + "\",\"password\":\""
                + EncryptUtils.encrypt(mobile + EncryptUtils.encrypt("abc123")) + "\"}");
        String token = login.getAsJsonObject("result").get("token").getAsString();
        PrefsUtil.putString(context, PrefKeys.KEY_ACCESS_TOKEN, token);
        PrefsUtil.putString(context, PrefKeys.CURRENT_USER, mobile);
        AppConstants.loginState = 2;
        return token;
    }

    public static JsonObject post(String method, String json) throws Exception {
        return post(method, json, null);
    }

    /** Posts a JSON body with the session token in header "at" and returns the reply. */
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
