/*
 * Supplies account data to the presenter. execute() builds a POST observable on the common
 * Retrofit service with the pair "user"/"recharge" and the caller's params. It then routes that
 * observable through the common RxCache service, so the reply is stored under the caller's key and
 * can be evicted on request. The constructor stores the Gson and Application in fields, and
 * onDestroy() releases them. The request path uses only the repository manager passed up to
 * BaseModel.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.td.qtcollege.mvp.contract.MyAccountContract;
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

/**
 * Model 层，用于提供数据给 Presenter 层获取
 */
@ActivityScope
public class MyAccountModel extends BaseModel implements MyAccountContract.Model {

    private Gson mGson;
    private Application mApplication;

    /**
     * The repository manager is handed to BaseModel, and execute() later reaches it as
     * mRepositoryManager.
     */
    @Inject
    public MyAccountModel(IRepositoryManager repositoryManager, Gson mGson, Application application) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = application;
    }

    /**
     * After this runs, mGson and mApplication are null, so anything that reads them after
     * destruction gets null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The Retrofit observable is created as soon as execute() is called, then wrapped by just() as
     * a single item. The cache receives it and decides whether to use it. For example, keys "p1"
     * and "p2" keep two separate entries, and passing true refreshes only the entry for the given
     * key.
     */
    @Override
    public Observable<ResponseBody> execute(boolean isEvictCache, HashMap<String, Object> params, Object key) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class)
                .executePost("user", "recharge", params))
                .flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
                    // Takes the Retrofit observable emitted by just() and returns the cached
                    // stream in its place. Subscribers therefore see the cache's data, not the raw
                    // response.
                    @Override
                    public ObservableSource<ResponseBody> apply(@NonNull Observable<ResponseBody> listObservable) throws Exception {
                        // isEvictCache true discards the entry under key and loads it again. The map
                        // reads the stored data as a ResponseBody.
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .execute(listObservable,
                                        new EvictProvider(isEvictCache),
                                        new DynamicKey(key))
                                .map(listReply -> listReply.getData());
                    }
                });
    }
}
