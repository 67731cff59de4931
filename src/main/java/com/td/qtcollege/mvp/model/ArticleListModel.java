/*
 * Sends article requests through a shared POST service and routes each response through a reactive
 * cache before returning the raw body. Both methods follow the same path. They build the Retrofit
 * Observable, wrap it with Observable.just, and in flatMap hand it to the cache provider with an
 * evict flag and a dynamic key. The cache's Reply is then unwrapped to its ResponseBody. The Gson
 * and Application references are held from construction until onDestroy clears them.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.td.qtcollege.mvp.contract.ArticleListContract;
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
public class ArticleListModel extends BaseModel implements ArticleListContract.Model {
    /**
     * Set by the injecting constructor and nulled in onDestroy, so they must not be read once the
     * model is destroyed.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ArticleListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    /**
     * When update is true, the EvictProvider drops the stored entry and the request runs again.
     * When it is false, a cached body for the same dynamicKey may be returned instead. For
     * example, calls with dynamicKey 1 and then 2 store two separate entries. A later call with
     * key 1 and update false can then be served from the first entry.
     */
    @Override
    public Observable<ResponseBody> execute(boolean update, HashMap<String, Object> hashMap, Object dynamicKey) {
        // Creating the service Observable does not send anything, because the Retrofit call only
        // runs if the cache subscribes to it inside flatMap.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class).executePost("articleList", hashMap))
                .flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(@NonNull Observable<ResponseBody> listObservable) throws Exception {
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .execute(listObservable, new EvictProvider(update), new DynamicKey(dynamicKey))
                                .map(listReply -> listReply.getData());
                    }
                });
    }

    /**
     * Follows the same cache flow as execute, but posts under the fixed first argument "common"
     * with a caller-chosen path. Both methods use the same cache provider, so the dynamicKey must
     * differ per path and parameter set or responses can share one entry.
     */
    @Override
    public Observable<ResponseBody> executeCom(boolean update, String path, HashMap<String, Object> hashMap, Object dynamicKey) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class).executePost("common", path, hashMap))
                .flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(@NonNull Observable<ResponseBody> listObservable) throws Exception {
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .execute(listObservable, new EvictProvider(update), new DynamicKey(dynamicKey))
                                .map(listReply -> listReply.getData());
                    }
                });
    }
}
