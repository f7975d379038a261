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

    final ApiClient client;

    SignInterceptor(ApiClient client) {
        this.client = client;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        long capTime = System.currentTimeMillis();
        String sign = EncryptUtils.digest(EncryptUtils.digest(new Gson().toJson(client.params) + capTime) + PrefKeys.API_VERSION);

        Request req = builder.b("t", "" + capTime)
                .b("v", "" + PrefKeys.API_VERSION)
                .b("ip", IpUtil.getIpAddress(MoneyComeHereApplication.getInstance()))
                .b("cv", String.valueOf(AppInfo.getVersionCode()))
                .b("di", "" + AppInfo.getDeviceId(MoneyComeHereApplication.getInstance()))
                .b("pf", PrefKeys.PLATFORM)
                .b("appKey", "YOUR_APP_KEY")
                .b("at", PrefsUtil.getString(MoneyComeHereApplication.getInstance(), PrefKeys.KEY_ACCESS_TOKEN))
                .b("sign", sign)
                .build();
        return chain.proceed(req);
    }
}
