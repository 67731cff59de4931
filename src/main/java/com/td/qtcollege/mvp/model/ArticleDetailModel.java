/*
 * Sends POST requests through CommonService and routes each reply through CommonCache, unwrapping
 * the stored reply into a raw ResponseBody. execute posts to a path the caller names; executeCom
 * posts with the fixed first segment common and the caller's path second. Both use one pipeline:
 * wrap the request with just, let the cache choose between stored data and the network from the
 * update flag and the key, then map out the data.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.td.qtcollege.mvp.contract.ArticleDetailContract;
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
public class ArticleDetailModel extends BaseModel implements ArticleDetailContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ArticleDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<ResponseBody> execute(boolean update, String path ,HashMap<String, Object> params, Object dynamicKey) {
        // For a path p, this builds executePost(p, params); the call is only prepared here and
        // runs once the cache subscribes.
        return Observable
                .just(mRepositoryManager.obtainRetrofitService(CommonService.class).executePost(path,params))
                .flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(@NonNull Observable<ResponseBody> listObservable) throws Exception {
                        // Only dynamicKey reaches the cache, so path and params play no part in
                        // which stored reply is returned. The cast narrows getData to
                        // ResponseBody; any other payload type throws ClassCastException when the
                        // item is mapped.
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .execute(listObservable, new EvictProvider(update), new DynamicKey(dynamicKey))
                                .map(listReply -> (ResponseBody) listReply.getData());
                    }
                });
    }

    @Override
    public Observable<ResponseBody> executeCom(boolean update,String path, HashMap<String, Object> params, Object dynamicKey) {
        // Uses the three-argument executePost with common fixed first, so a path p gives
        // executePost(common, p, params).
        return Observable
                .just(mRepositoryManager.obtainRetrofitService(CommonService.class).executePost("common", path, params))
                .flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(@NonNull Observable<ResponseBody> listObservable) throws Exception {
                        // Cache handling matches execute: update true evicts the entry for the
                        // key, false may return the stored reply, and the path is again left out
                        // of the key.
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .execute(listObservable, new EvictProvider(update), new DynamicKey(dynamicKey))
                                .map(listReply -> (ResponseBody) listReply.getData());
                    }
                });
    }
}
