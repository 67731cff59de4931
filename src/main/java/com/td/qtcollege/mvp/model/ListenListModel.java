/*
 * Posts the caller's parameter map to the fixed "hearList" path, then runs that observable through
 * the CommonCache provider so the reply is cached per key or refetched on demand; onDestroy
 * releases the injected references.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.td.qtcollege.mvp.contract.ListenListContract;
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
public class ListenListModel extends BaseModel implements ListenListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ListenListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // References are cleared only after the base teardown; reading them past this point yields
        // null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseBody> execute(boolean update,HashMap<String,Object> param,Object key) {
        // Unlike the setting models, the path is fixed here, so only param and key vary between
        // calls; the request observable is created eagerly, then wrapped so flatMap can hand it to
        // the cache.
        Observable<Observable<ResponseBody>> observable = Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class).executePost("nowStudy","hearList",param));
        // Route the request through the cache layer; update evicts the cached entry for key
        return observable.flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
            @Override
            public ObservableSource<ResponseBody> apply(@NonNull Observable<ResponseBody> listObservable) throws Exception {
                // Each distinct key gets its own cache entry; map strips each reply down to
                // getData().
                return mRepositoryManager.obtainCacheService(CommonCache.class).execute(listObservable, new EvictProvider(update), new DynamicKey(key))
                        .map(listReply -> listReply.getData());
            }
        });
    }
}
