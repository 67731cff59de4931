/*
 * Offers two cached requests against CommonService: execute posts a parameter map to a
 * caller-chosen path, and executeSet posts a prebuilt RequestBody to the fixed "atAnyTimeSet"
 * path. Both wrap the service observable, flatMap it into the CommonCache provider with an
 * eviction flag and a dynamic key, and unwrap each reply to a ResponseBody. onDestroy releases the
 * injected references.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.td.qtcollege.mvp.contract.ListenSettingContract;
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

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

@ActivityScope
public class ListenSettingModel extends BaseModel implements ListenSettingContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ListenSettingModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Fields are nulled after the base teardown, so neither may be used once the model is
        // destroyed.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseBody> execute(boolean update,String path,HashMap<String,Object> param,Object key) {
        Observable<Observable<ResponseBody>> observable = Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class).executePost("nowStudy",path,param));
        // Route the request through the cache layer; update evicts the cached entry for key
        return observable.flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
            @Override
            public ObservableSource<ResponseBody> apply(@NonNull Observable<ResponseBody> listObservable) throws Exception {
                // Distinct keys give distinct cache entries; getData() unwraps each reply for the
                // caller.
                return mRepositoryManager.obtainCacheService(CommonCache.class).execute(listObservable, new EvictProvider(update), new DynamicKey(key))
                        .map(listReply -> listReply.getData());
            }
        });
    }

    @Override
    public Observable<ResponseBody> executeSet(boolean update, RequestBody body, Object key) {
        // The body is sent as the caller built it rather than from a map; because the result also
        // goes through the cache, passing update false with a key that already has an entry lets
        // the cache layer answer from that entry.
        Observable<Observable<ResponseBody>> observable = Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class).executePost("nowStudy","atAnyTimeSet",body));
        return observable.flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
            @Override
            public ObservableSource<ResponseBody> apply(@NonNull Observable<ResponseBody> listObservable) throws Exception {
                // Shares the CommonCache provider with execute, so a set call and a fetch given
                // the same key map to the same cached entry.
                return mRepositoryManager.obtainCacheService(CommonCache.class).execute(listObservable, new EvictProvider(update), new DynamicKey(key))
                        .map(listReply -> listReply.getData());
            }
        });
    }
}
