/*
 * Serves two fixed nowStudy endpoints, nowindex and noInterest, each taking a caller-supplied
 * parameter map. Both requests go through the same RxCache provider in CommonCache and yield the
 * raw response body. The injected repository manager supplies the Retrofit CommonService and the
 * cache service. Because both methods share one cache provider, their cached replies are kept
 * apart only by the dynamicKey each caller passes.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.td.qtcollege.mvp.contract.LearnContract;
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
public class LearnModel extends BaseModel implements LearnContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public LearnModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the Gson and Application references after the base cleanup has run.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseBody> execute(boolean update, HashMap<String, Object> map, Object dynamicKey) {
        Observable<ResponseBody> observable = mRepositoryManager.obtainRetrofitService(CommonService.class)
                .executePost("nowStudy", "nowindex", map);
        return Observable.just(observable)
                .flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(@NonNull Observable<ResponseBody> listObservable) throws Exception {
                        // Runs only once the result is subscribed, so the cache service is
                        // obtained then rather than when execute is called. getData strips the
                        // RxCache Reply wrapper.
                        return mRepositoryManager
                                .obtainCacheService(CommonCache.class)
                                .execute(listObservable, new EvictProvider(update), new DynamicKey(dynamicKey))
                                .map(listReply -> listReply.getData());
                    }
                });
    }

    @Override
    public Observable<ResponseBody> executeHate(boolean update, HashMap<String, Object> map, Object dynamicKey) {
        Observable<ResponseBody> observable = mRepositoryManager.obtainRetrofitService(CommonService.class)
                .executePost("nowStudy", "noInterest", map);
        return Observable.just(observable)
                .flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(@NonNull Observable<ResponseBody> listObservable) throws Exception {
                        // As in execute, the cache lookup is deferred until subscription, and only
                        // the unwrapped ResponseBody reaches subscribers.
                        return mRepositoryManager
                                .obtainCacheService(CommonCache.class)
                                .execute(listObservable, new EvictProvider(update), new DynamicKey(dynamicKey))
                                .map(listReply -> listReply.getData());
                    }
                });
    }
}
