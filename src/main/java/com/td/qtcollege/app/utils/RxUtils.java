package com.td.qtcollege.app.utils;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;

import com.jess.arms.mvp.IView;
import com.td.qtcollege.app.CollegeApplication;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.HttpUrl;

public class RxUtils {

    /**
     * Ends the stream when the view (an activity or fragment) is destroyed.
     */
    public static <T> ObservableTransformer<T, T> bindToLifecycle(IView view) {
        return upstream -> {
            if (!(view instanceof LifecycleOwner)) {
                return upstream;
            }
            Lifecycle lifecycle = ((LifecycleOwner) view).getLifecycle();
            Observable<Object> destroyed = Observable.create(emitter -> {
                GenericLifecycleObserver observer = (source, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        emitter.onNext(event);
                    }
                };
                lifecycle.addObserver(observer);
                emitter.setCancellable(() -> AndroidSchedulers.mainThread().scheduleDirect(() -> lifecycle.removeObserver(observer)));
            }).subscribeOn(AndroidSchedulers.mainThread());
            return upstream.takeUntil(destroyed);
        };
    }

    /**
     * 补全服务器给的相对地址
     */
    public static String initUrlNoParm(String url) {
        if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        HttpUrl resolved = HttpUrl.parse(CollegeApplication.domain()).resolve(url);
        return resolved == null ? url : resolved.toString();
    }
}
