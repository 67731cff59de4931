package com.td.qtcollege.mvp.model.api;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the login headers to every request once a user has logged in (type 2); type 0 is a tourist.
 */
public class TokenInterceptor implements Interceptor {
    private static int type = 0;

    public static void setType(int type) {
        TokenInterceptor.type = type;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        if (type == 2) {
            for (Map.Entry<String, String> entry : APIHeader.header_login.entrySet()) {
                builder.header(entry.getKey(), entry.getValue());
            }
        }
        return chain.proceed(builder.build());
    }
}
