/*
 * Adds signing and client-identity headers to every request of the ApiClient it belongs to. The
 * signature is built from the client's params map and the current time, and the same time goes in
 * the "t" header.
 */
package com.ixdalia.moneycomehere.base;

import com.google.gson.Gson;
import com.ixdalia.moneycomehere.MoneyComeHereApplication;
import com.ixdalia.moneycomehere.PrefKeys;
import com.ixdalia.moneycomehere.util.AppInfo;
import com.ixdalia.moneycomehere.util.EncryptUtils;
import com.ixdalia.moneycomehere.util.IpUtil;
import com.ixdalia.moneycomehere.util.PrefsUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

class SignInterceptor implements Interceptor {

    /**
     * Read on each request for its params map, which decides the signature.
     */
    final ApiClient client;

    SignInterceptor(ApiClient client) {
        this.client = client;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // One timestamp is used both in the signature and in the "t" header.
        long capTime = System.currentTimeMillis();
        // The signature is two nested EncryptUtils.encrypt calls: first over the JSON of the
        // params plus the timestamp, then over that result plus the API version.
        String sign = EncryptUtils.encrypt(EncryptUtils.encrypt(new Gson().toJson(client.params) + capTime) + PrefKeys.API_VERSION);

        // header replaces any existing value with the same name, so these values take precedence
        // over headers set earlier.
        Request req = builder.header("t", "" + capTime)
                .header("v", "" + PrefKeys.API_VERSION)
                .header("ip", IpUtil.getIpAddress(MoneyComeHereApplication.getInstance()))
                .header("cv", String.valueOf(AppInfo.getVersionCode()))
                .header("di", "" + AppInfo.getDeviceId(MoneyComeHereApplication.getInstance()))
                .header("pf", PrefKeys.PLATFORM)
                .header("appKey", "YOUR_APP_KEY")
                .header("at", PrefsUtil.getString(MoneyComeHereApplication.getInstance(), PrefKeys.KEY_ACCESS_TOKEN))
                .header("sign", sign)
                .build();
        // Only headers change; the method, URL and body are passed on unchanged.
        return chain.proceed(req);
    }
}
