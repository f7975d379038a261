package com.ixdalia.moneycomehere.ui.login;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.TestServer;
import com.ixdalia.moneycomehere.util.EncryptUtils;

import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import butterknife.internal.DebouncingOnClickListener;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Test support for the account screens: registers users on the server stand-in over its HTTP
 * interface, reads the 6-digit code it "sent", and reads the app's last toast.
 */
public final class Accounts {

    private static final OkHttpClient HTTP = new OkHttpClient();

    private Accounts() {
    }

    /** The last 6-digit code the server sent to this phone. */
    public static String sentCode(String phone) throws Exception {
        String text = TestServer.start().sentTexts.get(phone);
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\d{6}").matcher(text);
        m.find();
        return m.group();
    }

    /** Registers nickName / phone / password as the app does, outside of the app. */
    public static void register(String nickName, String phone, String password) throws Exception {
        post("sendSmsCode", "{\"mobile\":\"" + phone + "\"}");
        post("register", "{\"nickName\":\"" + nickName + "\",\"mobile\":\"" + phone
                + "\",\"loginPassword\":\"" + EncryptUtils.encrypt(password)
                + "\",\"verificationCode\":\"" + sentCode(phone) + "\"}");
    }

    private static void post(String method, String json) throws Exception {
        Request request = new Request.Builder().url(System.getProperty("moneycomehere.baseUrl") + method)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        Response response = HTTP.newCall(request).execute();
        String body = response.body().string();
        if (!body.contains("\"0000\"")) {
            throw new AssertionError(method + ": " + body);
        }
    }

    /**
     * Taps a view as a user does, some time after the last tap: ButterKnife's debouncing flag is
     * static and is set again only by a runnable on the main looper, which a test may not run.
     */
    public static void click(View view) {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        view.performClick();
    }

    /** The text of the app's last toast (view.Toast shows its text in a custom view). */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null
                : ((TextView) toast.getView().findViewById(R.id.common_tip_dialog_title)).getText().toString();
    }
}
