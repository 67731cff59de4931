/*
 * Builds the two data streams this model offers from the shared service: a GET with the argument
 * "index", and a POST with the arguments "common" and "trade" plus caller parameters. Each method
 * wraps the Retrofit request Observable in Observable.just. It then flatMaps that Observable
 * through the RxCache layer taken from the repository manager, which either serves a stored reply
 * or runs the request, and reduces the Reply to a raw ResponseBody. The update flag decides
 * whether the stored entry is evicted first. Gson and Application are held from injection until
 * onDestroy clears them.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.td.qtcollege.mvp.contract.FindContract;
import com.td.qtcollege.mvp.model.api.cache.CommonCache;
import com.td.qtcollege.mvp.model.api.service.CommonService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.Reply;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * With activity scope, one instance is shared within an activity-scoped component.
 */
@ActivityScope
public class FindModel extends BaseModel implements FindContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public FindModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    /**
     * Calls the base teardown first, then drops the Gson and Application references, so any later
     * read of these fields sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Example: update true builds EvictProvider(true), so the stored copy is discarded and the
     * response comes from the network; update false lets a stored reply be served without a
     * request.
     */
    @Override
    public Observable<ResponseBody> execute(final boolean update) {

        // The request Observable itself becomes the single emitted item, so flatMap can hand it to
        // the cache as the source to run on a miss.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class)
                .executeGet("index"))
                .flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(@NonNull Observable<ResponseBody> listObservable) throws Exception {
                        // Unlike executeChange, no DynamicKey is passed here.
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .execute(listObservable, new EvictProvider(update))
                                .map(new Function<Reply<ResponseBody>, ResponseBody>() {
                                    @Override
                                    public ResponseBody apply(@io.reactivex.annotations.NonNull Reply<ResponseBody> listReply) throws Exception {
                                        // Only the payload is kept; the Reply's information about
                                        // where the data came from is discarded.
                                        return listReply.getData();
                                    }
                                });
                    }
                });

    }

    /**
     * Follows the same chain as execute, but stores results per dynamicKey, so keys such as 1 and
     * 2 keep separate cache entries and evicting one leaves the other.
     */
    @Override
    public Observable<ResponseBody> executeChange(final boolean update, HashMap<String, Object> map, final Object dynamicKey) {

        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class)
                .executePost("common","trade", map))
                .flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(@NonNull Observable<ResponseBody> listObservable) throws Exception {


                        return mRepositoryManager.obtainCacheService(CommonCache.class).
                                execute(listObservable, new EvictProvider(update), new DynamicKey(dynamicKey)).map(new Function<Reply<ResponseBody>, ResponseBody>() {
                                    @Override
                                    public ResponseBody apply(@io.reactivex.annotations.NonNull Reply<ResponseBody> listReply) throws Exception {
                                        return listReply.getData();
                                    }
                                });
                    }
                });

    }

}
