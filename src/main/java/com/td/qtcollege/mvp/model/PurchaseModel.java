/*
 * Fetches purchase-order data for its presenter as raw response bodies. execute builds a POST to
 * the "userorder" endpoint with the caller's type and params, then hands that request to the
 * CommonCache provider, so RxCache either serves a stored reply or runs the request and stores its
 * result. The repository manager inherited from BaseModel supplies both the Retrofit service and
 * the cache service; the injected Gson and Application are only held, then released in onDestroy.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.td.qtcollege.mvp.contract.PurchaseContract;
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
 * Describe购买
 */
@ActivityScope
public class PurchaseModel extends BaseModel implements PurchaseContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PurchaseModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are cleared so this model stops
        // holding them once it is destroyed.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseBody> execute(boolean isEvictCache, String type, HashMap<String, Object> params, Object lastId) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class)
                .executePost("userorder", type, params))
                .flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(@NonNull Observable<ResponseBody> listObservable) throws Exception {
                        // Unwraps the cache Reply. The stored payload must be a ResponseBody.
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .execute(listObservable, new EvictProvider(isEvictCache), new DynamicKey(lastId))
                                .map(listReply -> listReply.getData());
                    }
                });
    }
}
