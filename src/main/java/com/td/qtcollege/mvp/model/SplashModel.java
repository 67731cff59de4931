/*
 * Fetches splash-screen data through Retrofit and passes it through an RxCache layer. Each execute
 * overload builds a CommonService call, wraps that call in Observable.just, and uses flatMap to
 * hand it to CommonCache. The cache either replays a stored Reply or subscribes to the call, and
 * the Reply is then unwrapped to its ResponseBody. onDestroy drops the Gson and Application
 * references after the base teardown.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.td.qtcollege.mvp.contract.SplashContract;
import com.td.qtcollege.mvp.model.api.cache.CommonCache;
import com.td.qtcollege.mvp.model.api.service.CommonService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.ResponseBody;

@ActivityScope
public class SplashModel extends BaseModel implements SplashContract.Model {
    /**
     * Set by the constructor and cleared in onDestroy, so the model keeps no Application reference
     * after it is destroyed.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SplashModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseBody> execute(boolean update) {
        // The Retrofit Observable only sends the GET "indexPic" request when subscribed. Wrapping
        // it in just() lets flatMap give the unsubscribed call to the cache, which decides whether
        // to subscribe to it.
        Observable<Observable<ResponseBody>> listObservable = Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class)
                .executeGet("indexPic"));
        return listObservable.flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
            @Override
            public ObservableSource<ResponseBody> apply(@NonNull Observable<ResponseBody> listObservable) throws Exception {
                // EvictProvider(update) with update true discards the cached entry and forces the
                // network call. With false, a stored reply is returned if one exists. getData
                // strips the RxCache Reply wrapper.
                return mRepositoryManager.obtainCacheService(CommonCache.class)
                        .execute(listObservable, new EvictProvider(update))
                        .map(listReply -> listReply.getData());
            }
        });
    }

    /**
     * Posts hashMap to the "login" endpoint. The cache entry is keyed by DynamicKey(object) and
     * not by hashMap, so two calls with the same object and update false get the first stored
     * reply even when their parameters differ.
     */
    @Override
    public Observable<ResponseBody> execute(boolean update, HashMap<String, Object> hashMap, Object object) {
        Observable<Observable<ResponseBody>> listObservable = Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class)
                .executePost("login", "login", hashMap));
        return listObservable.flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
            @Override
            public ObservableSource<ResponseBody> apply(@NonNull Observable<ResponseBody> listObservable) throws Exception {
                return mRepositoryManager.obtainCacheService(CommonCache.class)
                        .execute(listObservable, new EvictProvider(update), new DynamicKey(object))
                        .map(listReply -> listReply.getData());
            }
        });
    }

}
