/*
 * Redeems a coupon code by POSTing the request map to the "CouponRedeemCode" endpoint under
 * "user". The resulting Observable is wrapped with just() and flatMapped through CommonCache, and
 * getData() then unwraps it to a ResponseBody. update controls eviction of the cached reply, and
 * dynamicKey picks the cache entry. onDestroy drops the held Gson and Application after
 * BaseModel's own cleanup.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.td.qtcollege.mvp.contract.ExchangeContract;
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
public class ExchangeModel extends BaseModel implements ExchangeContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ExchangeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<ResponseBody> execute(final boolean update, HashMap<String,Object> bodyHashMap, Object dynamicKey) {
        Observable<Observable<ResponseBody>> observable = Observable
                .just(mRepositoryManager.obtainRetrofitService(CommonService.class)
                        .executePost("user", "CouponRedeemCode", bodyHashMap));

        return observable.flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
            @Override
            public ObservableSource<ResponseBody> apply(@NonNull Observable<ResponseBody> listObservable) throws Exception {
                // With update false, a second call using the same dynamicKey can be answered from
                // cache instead of repeating the POST. Pass true to force a fresh request.
                return mRepositoryManager.obtainCacheService(CommonCache.class)
                        .execute(listObservable, new EvictProvider(update),new DynamicKey(dynamicKey))
                        .map(listReply -> listReply.getData());
            }
        });
    }

}
