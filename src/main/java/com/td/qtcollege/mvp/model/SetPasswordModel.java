/*
 * Registers and logs in a user through the shared CommonService, with each reply passed through
 * the CommonCache layer. execute and executeLogin follow the same pipeline and differ only in the
 * literal path segments handed to executePost. Each builds the POST request from the caller's
 * payload and hands it to the cache provider with an eviction flag and a key. The cached reply is
 * then unwrapped to a raw ResponseBody.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.td.qtcollege.mvp.contract.SetPasswordContract;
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
public class SetPasswordModel extends BaseModel implements SetPasswordContract.Model {
    /**
     * Stay set from construction until onDestroy, which nulls them.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SetPasswordModel(IRepositoryManager repository, Gson gson, Application application) {
        super(repository);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the fields are cleared; any later use of mGson or mApplication
        // would see null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Sends the payload with the "login"/"register" segments; update=true evicts the cached entry
     * so the request is actually made.
     */
    @Override
    public Observable<ResponseBody> execute(boolean update, HashMap<String, Object> payload, Object dynamicKey) {
        // Building the request here does not send it; the cache provider below subscribes to it
        // only when it decides to fetch.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class)
                .executePost("login", "register", payload))
                .flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(@NonNull Observable<ResponseBody> listObservable) throws Exception {
                        // Both methods in this class use the same CommonCache.execute provider, so
                        // the dynamicKey is what keeps a register reply and a login reply from
                        // sharing one cached entry.
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .execute(listObservable, new EvictProvider(update), new DynamicKey(dynamicKey))
                                .map(listReply -> listReply.getData());
                    }
                });
    }

    /**
     * Same pipeline as execute, except the request carries the "login"/"login" segments; for
     * credentials that must be checked each time, the caller passes update=true.
     */
    @Override
    public Observable<ResponseBody> executeLogin(boolean update, HashMap<String, Object> payload, Object dynamicKey) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class)
                .executePost("login", "login", payload))
                .flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(@NonNull Observable<ResponseBody> listObservable) throws Exception {
                        // map strips the cache wrapper and emits only its ResponseBody data.
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .execute(listObservable, new EvictProvider(update), new DynamicKey(dynamicKey))
                                .map(listReply -> listReply.getData());
                    }
                });
    }
}
