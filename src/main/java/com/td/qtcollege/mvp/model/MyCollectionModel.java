/*
 * Supplies the collection list to the presenter. execute() creates a POST observable on the common
 * Retrofit service for "user"/"collectList" with the caller's params. It feeds that observable
 * through the common RxCache service so the result is kept per key and can be refreshed on
 * request. The constructor stores the Gson and Application in fields, and onDestroy() clears them.
 * The request path reads only mRepositoryManager, which the constructor passes up to BaseModel.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.td.qtcollege.mvp.contract.MyCollectionContract;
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
public class MyCollectionModel extends BaseModel implements MyCollectionContract.Model {

    private Gson mGson;
    private Application mApplication;

    /**
     * The repository manager goes to BaseModel, and execute() reaches it through the inherited
     * mRepositoryManager.
     */
    @Inject
    public MyCollectionModel(IRepositoryManager repositoryManager, Gson mGson, Application application) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = application;
    }

    /**
     * Nulls both stored references after the base cleanup, so reading mGson or mApplication
     * afterwards yields null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * executePost is called eagerly when execute() runs, and just() emits the resulting observable
     * once. Caching is keyed by key, so passing page numbers 1 and 2 as keys stores two separate
     * lists. Calling again with key 1 and isEvictCache true replaces only the first list.
     */
    @Override
    public Observable<ResponseBody> execute(boolean isEvictCache, HashMap<String, Object> params, Object key) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class)
                .executePost("user", "collectList", params))
                .flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
                    // Replaces the Retrofit observable with the stream from the cache service.
                    // What reaches subscribers is the reply's data, not the raw network
                    // observable.
                    @Override
                    public ObservableSource<ResponseBody> apply(@NonNull Observable<ResponseBody> listObservable) throws Exception {
                        // isEvictCache true drops the entry stored under key and fetches again. The
                        // reply data is read as a ResponseBody, and any other stored type fails here.
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .execute(listObservable,
                                        new EvictProvider(isEvictCache),
                                        new DynamicKey(key))
                                .map(listReply -> listReply.getData());
                    }
                });
    }
}
