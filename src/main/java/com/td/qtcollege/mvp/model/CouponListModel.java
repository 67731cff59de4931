/*
 * Fetches the coupon list as a raw response body through a per-key cache. execute builds the
 * order/couponlist POST without sending it, passes that pending request to the cache service and
 * unwraps the cached reply. onDestroy clears the held references when the activity scope ends.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.td.qtcollege.mvp.contract.CouponListContract;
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
public class CouponListModel extends BaseModel implements CouponListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CouponListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first, then the two injected references are cleared so this
        // model no longer holds the Application or Gson.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseBody> execute(boolean update, HashMap<String, Object> params, Object dynamicKey) {
        // Observable.just wraps the request Observable itself, not its result, so no HTTP call
        // starts here; it only runs if the cache subscribes to it below.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class)
                .executePost("order", "couponlist", params))
                .flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(@NonNull Observable<ResponseBody> listObservable) throws Exception {
                        // With update true, EvictProvider drops the entry stored under this
                        // DynamicKey and fetches again; with false, an entry already stored for
                        // the same key is reused. The map strips the cache's Reply wrapper so
                        // callers get the bare ResponseBody.
                        return mRepositoryManager
                                .obtainCacheService(CommonCache.class)
                                .execute(listObservable, new EvictProvider(update), new DynamicKey(dynamicKey))
                                .map(listReply -> listReply.getData());
                    }
                });
    }
}
