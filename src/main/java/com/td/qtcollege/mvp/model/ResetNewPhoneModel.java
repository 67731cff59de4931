/*
 * Wraps two POST endpoints whose raw response bodies go back to the presenter. execute calls
 * "login"/"getMessage" and executeNew calls "user"/"newTelephone". Each method wraps its request
 * Observable, routes it through the CommonCache provider under a DynamicKey built from lastId, and
 * unwraps the resulting Reply. The two methods share only the inherited repository manager, and
 * nothing in this class imposes an order between them. The injected Gson and Application are only
 * held, then dropped in onDestroy.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.td.qtcollege.mvp.contract.ResetNewPhoneContract;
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
public class ResetNewPhoneModel extends BaseModel implements ResetNewPhoneContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ResetNewPhoneModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Parent cleanup runs first; then both held references are nulled. Neither request method
        // reads them.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseBody> execute(boolean isEvictCache, HashMap<String, Object> params, Object lastId) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class)
                .executePost("login", "getMessage", params))
                .flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(@NonNull Observable<ResponseBody> listObservable) throws Exception {
                        // The Reply payload is read as a ResponseBody, so the cache must hold that
                        // type.
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .execute(listObservable, new EvictProvider(isEvictCache), new DynamicKey(lastId))
                                .map(listReply -> listReply.getData());
                    }
                });
    }

    @Override
    public Observable<ResponseBody> executeNew(boolean isEvictCache, HashMap<String, Object> params, Object lastId) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class)
                .executePost("user","newTelephone", params))
                .flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(@NonNull Observable<ResponseBody> listObservable) throws Exception {
                        // RxCache's Reply carries the payload together with its source; map keeps
                        // only the ResponseBody, so callers cannot tell a cached answer from a
                        // fresh one.
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .execute(listObservable, new EvictProvider(isEvictCache), new DynamicKey(lastId))
                                .map(listReply -> listReply.getData());
                    }
                });
    }
}
