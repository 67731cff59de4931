/*
 * Loads the site list through the shared CommonService and routes the reply through the
 * CommonCache layer. It uses the single-segment executePost overload with "siteList". The request
 * is wrapped, given to the cache with an eviction flag and a key, and the cached reply is
 * unwrapped to a raw ResponseBody.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.td.qtcollege.mvp.contract.SiteListContract;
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
public class SiteListModel extends BaseModel implements SiteListContract.Model {
    /**
     * Held from construction until onDestroy sets them to null.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SiteListModel(IRepositoryManager repository, Gson gson, Application application) {
        super(repository);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base class's teardown runs before the fields are cleared; calling into the model
        // afterwards would find them null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * dynamicKey separates cached lists per request (for example one key per page or filter), and
     * update=true discards the stored list under that key and refetches it.
     */
    @Override
    public Observable<ResponseBody> execute(boolean update, HashMap<String, Object> payload, Object dynamicKey) {
        // The request Observable is created here but only subscribed when the cache provider needs
        // fresh data.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class)
                .executePost("siteList", payload))
                .flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(@NonNull Observable<ResponseBody> listObservable) throws Exception {
                        // Only the data inside the cache's reply wrapper is emitted to
                        // subscribers.
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .execute(listObservable, new EvictProvider(update), new DynamicKey(dynamicKey))
                                .map(listReply -> listReply.getData());
                    }
                });
    }
}
