package com.td.qtcollege.app.utils;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;

import android.content.Context;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.td.qtcollege.app.CollegeApplication;
import com.td.qtcollege.mvp.model.api.service.CommonService;
import com.td.qtcollege.mvp.model.entity.BaseJson;
import com.td.qtcollege.mvp.model.entity.MusicListBean;
import com.wm.remusic.info.MusicInfo;
import com.wm.remusic.service.MusicPlayer;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.HttpUrl;

import java.util.HashMap;
import java.util.List;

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

    /**
     * 获取音频列表并从第一条开始播放
     */
    public static void getMusicList(Context context, String id, int type, int isFree) {
        AppComponent appComponent = ((App) context.getApplicationContext()).getAppComponent();
        appComponent.repositoryManager().obtainRetrofitService(CommonService.class)
                .executeMusic(id, type, isFree, "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<MusicListBean>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseJson<MusicListBean> json) {
                        if (!json.isSuccess()) {
                            RxToast.error(json.getMsg());
                            return;
                        }
                        List<MusicInfo> music = json.getData() == null ? null : json.getData().getMusic();
                        if (music == null || music.isEmpty()) {
                            RxToast.warning("暂无音频");
                            return;
                        }
                        long[] list = new long[music.size()];
                        HashMap<Long, MusicInfo> map = new HashMap<>();
                        for (int i = 0; i < music.size(); i++) {
                            MusicInfo info = music.get(i);
                            info.url = initUrlNoParm(info.url);
                            info.albumData = initUrlNoParm(info.albumData);
                            info.islocal = false;
                            list[i] = info.songId;
                            map.put(info.songId, info);
                        }
                        MusicPlayer.playAll(map, list, 0, false);
                    }
                });
    }
}
