/*
 * Sets up the shared framework: the base URL is read from a system property, every OkHttp request
 * goes through TokenInterceptor, and request errors are reported as toasts.
 */
package com.td.qtcollege.app;

import com.jess.arms.base.BaseApplication;
import com.td.qtcollege.app.utils.RxToast;
import com.td.qtcollege.mvp.model.api.Api;
import com.td.qtcollege.mvp.model.api.TokenInterceptor;

import java.io.IOException;
import java.net.SocketTimeoutException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.OkHttpClient;
import retrofit2.HttpException;

/**
 * The app's Application: the server address (setting "qtcollege.domain", default Api.APP_DOMAIN),
 * the login headers and the network error toast.
 */
public class CollegeApplication extends BaseApplication {

    public static String domain() {
        // The property is read on every call, so a value set at runtime changes later lookups;
        // RxUtils also resolves relative and download URLs against this result.
        return System.getProperty("qtcollege.domain", Api.APP_DOMAIN);
    }

    @Override
    protected String baseUrl() {
        return domain();
    }

    @Override
    protected void configHttp(OkHttpClient.Builder builder) {
        builder.addInterceptor(new TokenInterceptor());
    }

    @Override
    protected ResponseErrorListener responseErrorListener() {
        // SocketTimeoutException is a subclass of IOException, so it must be tested first to get
        // its own message; any error type not listed shows no toast.
        return (context, t) -> {
            if (t instanceof SocketTimeoutException) {
                RxToast.error("网络连接超时");
            } else if (t instanceof IOException) {
                RxToast.error("网络连接失败");
            } else if (t instanceof HttpException) {
                RxToast.error("服务器错误");
            }
        };
    }
}
