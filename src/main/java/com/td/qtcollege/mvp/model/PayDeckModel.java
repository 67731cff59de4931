/*
 * Posts a request with the order action in the order group of the common Retrofit service and
 * returns the response body through the shared RxCache provider. The request Observable is wrapped
 * with Observable.just, passed in flatMap to CommonCache.execute with an eviction flag and a key,
 * and unwrapped by map. Gson and Application are stored at construction and released in onDestroy.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.td.qtcollege.mvp.contract.PayDeckContract;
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
public class PayDeckModel extends BaseModel implements PayDeckContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PayDeckModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * When update is true, the entry cached under obj is evicted and the request is sent again;
     * when it is false, the stored reply may be returned. The key is obj alone, so two calls with
     * different params but an equal obj share one cache entry.
     */
    @Override
    public Observable<ResponseBody> execute(boolean update, HashMap<String, Object> params, Object obj) {
        return Observable.just(mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .executePost("order", "order", params))
                .flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(@NonNull Observable<ResponseBody> listObservable) throws Exception {
                        // getData unwraps the cache reply so callers get the ResponseBody and not
                        // the wrapper.
                        return mRepositoryManager
                                .obtainCacheService(CommonCache.class)
                                .execute(listObservable, new EvictProvider(update), new DynamicKey(obj))
                                .map(listReply -> listReply.getData());
                    }
                });
    }
}
