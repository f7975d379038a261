/*
 * Builds the Retrofit service that API subclasses call through apiService. Every request passes
 * through a SignInterceptor bound to this instance. That interceptor reads the shared params map
 * at send time to compute the request signature.
 */
package com.ixdalia.moneycomehere.base;

import com.google.common.collect.Maps;
import com.ixdalia.moneycomehere.PrefKeys;
import com.ixdalia.moneycomehere.api.ApiService;
import com.ixdalia.moneycomehere.api.LoggingInterceptor;

import java.util.Map;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    protected ApiService apiService;

    /**
     * Shared with SignInterceptor, which serialises this map into the signature when a request is
     * sent, so the params must be filled before the call runs.
     */
    protected Map<String, Object> params = Maps.newHashMap();

    public ApiClient() {
        // Interceptors run in the order they are added, so the request reaching LoggingInterceptor
        // already carries the headers set by SignInterceptor.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new SignInterceptor(this))
                .addInterceptor(new LoggingInterceptor())
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(PrefKeys.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // Each ApiClient builds its own OkHttpClient and Retrofit instance in this constructor.
        apiService = retrofit.create(ApiService.class);
    }
}
