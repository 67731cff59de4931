/*
 * Data layer for a password-reset screen. execute posts paramsMap to "user"/"editPassword" through
 * CommonService and routes that call through CommonCache under the caller's uniqueKey. The reply
 * wrapper is then unwrapped to the raw ResponseBody. Gson and Application are held from
 * construction until onDestroy clears them.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.td.qtcollege.mvp.contract.ResetPwdContract;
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
 * One instance is shared within an activity component.
 */
@ActivityScope
public class ResetPwdModel extends BaseModel implements ResetPwdContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ResetPwdModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * The references are cleared only after the base class's own teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseBody> execute(boolean isEvictCache, HashMap<String, Object> paramsMap, Object uniqueKey) {
        // The call observable is built at once and passed as a single item, so flatMap can hand
        // the observable itself to the cache layer.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class).executePost("user","editPassword",paramsMap))
                .flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(@NonNull Observable<ResponseBody> listObservable) throws Exception {
                        // Passing true for isEvictCache forces RxCache to drop the entry for this
                        // uniqueKey and fetch again; the map then returns only the reply's data.
                        return mRepositoryManager.obtainCacheService(CommonCache.class).execute(listObservable,
                                new EvictProvider(isEvictCache), new DynamicKey(uniqueKey))
                                .map(listReply -> listReply.getData());
                    }
                });
    }
}
