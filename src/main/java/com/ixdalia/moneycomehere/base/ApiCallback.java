/*
 * Turns each Retrofit response into user feedback, for subclasses to extend. onResponse passes the
 * response to handleResponse. For a non-success status, handleResponse logs and reports the status
 * code and request URL, then shows a message chosen by the code. For a success with no body, it
 * shows a generic service error toast. Every message, the token removal and the login navigation
 * go through the application singleton, so no Activity reference is needed. onFailure is left
 * empty, so transport errors produce no feedback unless a subclass overrides it.
 */
package com.ixdalia.moneycomehere.base;

import android.content.Intent;
import android.support.annotation.StringRes;
import android.text.TextUtils;

import com.ixdalia.moneycomehere.MoneyComeHereApplication;
import com.ixdalia.moneycomehere.PrefKeys;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.ui.login.LoginActivity;
import com.ixdalia.moneycomehere.util.CrashReporter;
import com.ixdalia.moneycomehere.util.Logger;
import com.ixdalia.moneycomehere.util.PrefsUtil;
import com.ixdalia.moneycomehere.util.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ApiCallback<T> implements Callback<T> {
    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Only the response is used; the Call is not consulted, so a subclass that needs it must
        // override this method.
        handleResponse(response);
    }

    /**
     * Transport failures such as timeouts or no connection arrive here rather than in
     * handleResponse, and by default nothing is shown or logged.
     */
    @Override
    public void onFailure(Call<T> call, Throwable t) {
    }

    /**
     * Public so a subclass that overrides onResponse can still run the shared status handling
     * before reading the body.
     */
    public void handleResponse(Response<T> response) {
        if (!response.isSuccess()) {
            // The int code is concatenated straight onto the URL text with no separator, so a 404
            // reads as "404" followed directly by the URL.
            Logger.error(new Throwable(response.code() + response.raw().request().url().toString()));
            CrashReporter.getInstance().report(new Throwable(response.code() + response.raw().request().url().toString()));

            // Each status listed here has its own string resource; any other non-success code, for
            // example 502, falls to the generic service_error message.
            switch (response.code()) {
                case 400:
                    showErrorRes(R.string.HTTP_BAD_REQUEST);
                    break;
                case 401:
                    showErrorRes(R.string.HTTP_UNAUTHORIZED);
                    // The stored access token is removed before LoginActivity is opened, so
                    // requests made after login carry the new token rather than the rejected one.
                    clearToken();
                    navigateTo(LoginActivity.class);
                    break;
                case 403:
                    showErrorRes(R.string.HTTP_FORBIDDEN);
                    break;
                case 404:
                    showErrorRes(R.string.HTTP_NOT_FOUND);
                    break;
                case 405:
                    showErrorRes(R.string.HTTP_BAD_METHOD);
                    break;
                case 408:
                    showErrorRes(R.string.HTTP_CLIENT_TIMEOUT);
                    break;
                case 500:
                    showErrorRes(R.string.HTTP_INTERNAL_ERROR);
                    break;
                case 503:
                    showErrorRes(R.string.HTTP_UNAVAILABLE);
                    break;
                default:
                    showErrorRes(R.string.service_error);
                    break;
            }
        } else {
            // A success status with an empty body is treated as a service error, so subclasses
            // reading body() after this point still need their own null check.
            if (response.body() == null) {
                ToastUtils.showToast(MoneyComeHereApplication.getInstance().getBaseContext(), R.string.service_error, true);
            }
        }
    }

    private void showErrorRes( @StringRes int resId) {
        // Passes no extra text, so only the resource string is shown.
        showError(resId, null);
    }

    private void showError( @StringRes int resId,  String extra) {
        String info = MoneyComeHereApplication.getAppContext().getString(resId);
        // Extra text is appended directly after the resource string, with no separator, and only
        // when it is non-empty.
        if (!TextUtils.isEmpty(extra)) {
            info = info + extra;
        }
        MoneyComeHereApplication.getInstance().showMessage(info);
    }

    private void navigateTo(Class cls) {
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the application
        // context rather than from an Activity.
        MoneyComeHereApplication.getInstance().startActivity(new Intent(MoneyComeHereApplication.getAppContext(), cls)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

    }

    private void clearToken() {
        // Only the access-token key is removed; other stored preferences are kept.
        PrefsUtil.remove(MoneyComeHereApplication.getInstance(), new String[]{PrefKeys.KEY_ACCESS_TOKEN});
    }
}
