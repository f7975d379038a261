/*
 * Logs each request's method and URL, then the response status and URL, as debug lines.
 */
package com.ixdalia.moneycomehere.api;

import com.ixdalia.moneycomehere.util.Logger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs every request and the status of its response.
 */
public class LoggingInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Logger.debug(this, request.method() + " " + request.url());
        Response response = chain.proceed(request);
        // Uses response.request(), so after a redirect this URL may differ from the one logged
        // before.
        Logger.debug(this, response.code() + " " + response.request().url());
        return response;
    }
}
