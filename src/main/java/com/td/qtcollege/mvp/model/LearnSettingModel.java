/*
 * Posts a parameter map to a caller-chosen path and routes the returned observable through the
 * shared CommonCache provider, so a reply can come from the cache or be fetched again; onDestroy
 * drops the injected references.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.td.qtcollege.mvp.contract.LearnSettingContract;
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
public class LearnSettingModel extends BaseModel implements LearnSettingContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public LearnSettingModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first; after this, mGson and mApplication are null for any later
        // caller.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseBody> execute(boolean update,String path,HashMap<String,Object> param,Object key) {
        // Observable.just holds the service observable built at the moment execute is called, so
        // flatMap can pass it to the cache provider as the source to load from.
        Observable<Observable<ResponseBody>> observable = Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class).executePost("nowStudy",path,param));
        // Route the request through the cache layer; update evicts the cached entry for key
        return observable.flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
            @Override
            public ObservableSource<ResponseBody> apply(@NonNull Observable<ResponseBody> listObservable) throws Exception {
                // DynamicKey(key) keeps entries apart, so calls with different keys are cached
                // separately even on one path; map keeps only getData() of each reply, handing
                // callers a bare ResponseBody.
                return mRepositoryManager.obtainCacheService(CommonCache.class).execute(listObservable, new EvictProvider(update), new DynamicKey(key))
                        .map(listReply -> listReply.getData());
            }
        });
    }
}
