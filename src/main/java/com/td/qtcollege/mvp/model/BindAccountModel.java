/*
 * Issues two user requests, a GET with no parameters and a POST carrying a parameter map, and
 * passes each through the shared reactive cache before the raw response reaches the caller. Both
 * overloads wrap the Retrofit Observable with Observable.just and, in flatMap, give it to the same
 * cache provider with an EvictProvider built from update and a DynamicKey. The Reply that comes
 * back is unwrapped to its ResponseBody. The Gson and Application fields live from injection until
 * onDestroy sets them to null.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.td.qtcollege.mvp.contract.BindAccountContract;
import com.td.qtcollege.mvp.model.api.cache.CommonCache;
import com.td.qtcollege.mvp.model.api.service.CommonService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.Reply;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.ResponseBody;

@ActivityScope
public class BindAccountModel extends BaseModel implements BindAccountContract.Model {
    /**
     * Both are injected and then cleared in onDestroy, so they must not be read after destruction.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public BindAccountModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Runs the base cleanup first, then drops these references so the model does not keep them
     * alive past its activity scope.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Sends a GET with the arguments "user" and "boundIndex". If update is true, the cached entry
     * for dynamicKey is evicted and the request runs again. If it is false, a stored body for that
     * key may be returned without any network call.
     */
    @Override
    public Observable<ResponseBody> execute(boolean update, Object dynamicKey) {
        // The service call only builds an Observable; the request runs only if the cache
        // subscribes to it.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class).executeGet("user", "boundIndex"))
                .flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(@io.reactivex.annotations.NonNull Observable<ResponseBody> listObservable) throws Exception {
                        // Both overloads go through the same CommonCache.execute, so reusing a
                        // dynamicKey between them would let the GET response answer the POST or
                        // the other way round.
                        return mRepositoryManager.obtainCacheService(CommonCache.class).execute(listObservable, new EvictProvider(update), new DynamicKey(dynamicKey))
                                .map(new Function<Reply<ResponseBody>, ResponseBody>() {
                                    @Override
                                    public ResponseBody apply(@io.reactivex.annotations.NonNull Reply<ResponseBody> listReply) throws Exception {
                                        // Reply also carries cache metadata, but only the payload
                                        // is passed on, so callers cannot tell a cached body from
                                        // a fresh one.
                                        return listReply.getData();
                                    }
                                });
                    }
                });
    }

    /**
     * Posts hashMap under "user" and "boundThreeSides", unchanged, with the same eviction and key
     * rules as the GET overload.
     */
    @Override
    public Observable<ResponseBody> execute(boolean update, HashMap<String, Object> hashMap, Object dynamicKey) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class).executePost("user", "boundThreeSides", hashMap))
                .flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(@io.reactivex.annotations.NonNull Observable<ResponseBody> listObservable) throws Exception {
                        return mRepositoryManager.obtainCacheService(CommonCache.class).execute(listObservable, new EvictProvider(update), new DynamicKey(dynamicKey))
                                .map(new Function<Reply<ResponseBody>, ResponseBody>() {
                                    @Override
                                    public ResponseBody apply(@io.reactivex.annotations.NonNull Reply<ResponseBody> listReply) throws Exception {
                                        return listReply.getData();
                                    }
                                });
                    }
                });
    }
}
