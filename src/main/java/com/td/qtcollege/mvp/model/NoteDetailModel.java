/*
 * Supplies note-detail data to the presenter. execute() builds a POST observable on the common
 * Retrofit service for the pair "user"/"notedel" with the caller's params. It then passes that
 * observable through the common RxCache service, so the outcome is stored under the caller's key
 * and can be evicted on request. The constructor holds the Gson and Application in fields, and
 * onDestroy() drops them. The request path depends only on mRepositoryManager, which the
 * constructor hands to BaseModel.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.td.qtcollege.mvp.contract.NoteDetailContract;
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
 * Model 层，用于提供数据给 Presenter 层获取
 */
@ActivityScope
public class NoteDetailModel extends BaseModel implements NoteDetailContract.Model {

    private Gson mGson;
    private Application mApplication;

    /**
     * The repository manager is passed up to BaseModel, and execute() uses it as the inherited
     * mRepositoryManager.
     */
    @Inject
    public NoteDetailModel(IRepositoryManager repositoryManager, Gson mGson, Application application) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = application;
    }

    /**
     * Clears both stored references after the base cleanup, so reading mGson or mApplication after
     * destruction returns null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The Retrofit call is made as soon as execute() runs, and just() emits its observable once
     * for flatMap to hand on. With key "n7", isEvictCache false may return the stored reply for
     * "n7", while true discards that one entry first. Replies stored under other keys are left
     * untouched.
     */
    @Override
    public Observable<ResponseBody> execute(boolean isEvictCache, HashMap<String, Object> params, Object key) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class)
                .executePost("user", "notedel", params))
                .flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
                    // Swaps the Retrofit observable for the cache's stream, so subscribers receive
                    // the mapped data rather than the raw network observable.
                    @Override
                    public ObservableSource<ResponseBody> apply(@NonNull Observable<ResponseBody> listObservable) throws Exception {
                        // isEvictCache true removes the entry under key and reloads it. The map then
                        // reads the cached data as a ResponseBody.
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .execute(listObservable,
                                        new EvictProvider(isEvictCache),
                                        new DynamicKey(key))
                                .map(listReply -> listReply.getData());
                    }
                });
    }
}
