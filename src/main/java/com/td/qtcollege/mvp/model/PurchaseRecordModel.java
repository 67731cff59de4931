/*
 * Loads the user's payment record as raw response bodies. execute posts the caller's params to the
 * fixed "user"/"payRecord" endpoint, unlike PurchaseModel, where the second segment comes from the
 * caller. It passes the request to CommonCache, which returns either a cached reply or the fresh
 * one. The Retrofit and cache services come through the inherited repository manager; Gson and
 * Application are kept only until onDestroy.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.td.qtcollege.mvp.contract.PurchaseRecordContract;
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
public class PurchaseRecordModel extends BaseModel implements PurchaseRecordContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PurchaseRecordModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The parent's teardown runs before the two held references are nulled; execute reads
        // neither of them.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseBody> execute(boolean isEvictCache,HashMap<String, Object> params, Object lastId) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class)
                .executePost("user", "payRecord", params))
                .flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(@NonNull Observable<ResponseBody> listObservable) throws Exception {
                        // The request goes through CommonCache before the result is unwrapped. The
                        // cached data must be a ResponseBody.
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .execute(listObservable, new EvictProvider(isEvictCache), new DynamicKey(lastId))
                                .map(listReply -> listReply.getData());
                    }
                });
    }
}
