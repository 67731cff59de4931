/*
 * Sends requests to the common group of the Retrofit service with an action name chosen by the
 * caller, so one method can serve several endpoints. Each request Observable is wrapped with
 * Observable.just and routed through flatMap into the shared RxCache provider, keyed by obj. map
 * then unwraps the cache reply to the plain ResponseBody. The injected Gson and Application are
 * kept as fields and released in onDestroy.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.td.qtcollege.mvp.contract.PlayingContract;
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
public class PlayingModel extends BaseModel implements PlayingContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PlayingModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * path is passed straight through as the action name. The request Observable reaches the cache
     * unsubscribed. update=true evicts and refetches, and obj keys the entry, so different paths
     * need different keys.
     */
    @Override
    public Observable<ResponseBody> executeCom(boolean update, String path, HashMap<String, Object> params, Object obj) {
        // Example: executeCom(true, p, params, key) posts action p in the common group and
        // replaces whatever was cached under key, while executeCom(false, p, params, key) may
        // return that stored reply.
        return Observable.just(mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .executePost("common", path, params))
                .flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(@NonNull Observable<ResponseBody> listObservable) throws Exception {
                        // The cache wraps the response, so map returns listReply.getData to give
                        // subscribers the body itself.
                        return mRepositoryManager
                                .obtainCacheService(CommonCache.class)
                                .execute(listObservable, new EvictProvider(update), new DynamicKey(obj))
                                .map(listReply -> listReply.getData());
                    }
                });
    }

}
