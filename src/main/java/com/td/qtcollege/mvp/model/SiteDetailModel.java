/*
 * Loads a site's detail data through the shared CommonService, with the reply passed through the
 * CommonCache layer. Unlike the two-segment calls in sibling models, it uses the single-segment
 * overload of executePost with "siteTitle". The request Observable is wrapped, handed to the cache
 * with an eviction flag and a key, and the cached reply is unwrapped to a raw ResponseBody.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.td.qtcollege.mvp.contract.SiteDetailContract;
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
public class SiteDetailModel extends BaseModel implements SiteDetailContract.Model {
    /**
     * Set at construction and nulled in onDestroy; valid only in between.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SiteDetailModel(IRepositoryManager repository, Gson gson, Application application) {
        super(repository);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then both references are dropped, so the model must not be
        // used after this.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The flag update=true evicts any cached entry for dynamicKey and forces the request, while
     * update=false lets a stored reply under that key be returned instead.
     */
    @Override
    public Observable<ResponseBody> execute(boolean update, HashMap<String, Object> payload, Object dynamicKey) {
        // Only constructs the request; whether it is sent depends on the cache provider
        // subscribing to it.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class)
                .executePost("siteTitle", payload))
                .flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(@NonNull Observable<ResponseBody> listObservable) throws Exception {
                        // The cache emits a wrapped reply, and map passes on just its
                        // ResponseBody.
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .execute(listObservable, new EvictProvider(update), new DynamicKey(dynamicKey))
                                .map(listReply -> listReply.getData());
                    }
                });
    }
}
