/*
 * Fetches the search-result purchase data through the shared CommonService and routes it through
 * the CommonCache layer, so a caller can get either cached or fresh data. The execute method
 * builds the POST request with the caller's payload and wraps it in an outer Observable. It then
 * hands that request to the cache together with an eviction flag and a cache key, and unwraps the
 * cached reply to a raw ResponseBody.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.td.qtcollege.mvp.contract.SearchResultPurchaseContract;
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
public class SearchResultPurchaseModel extends BaseModel implements SearchResultPurchaseContract.Model {
    /**
     * Kept only for the model's lifetime; onDestroy clears both references.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SearchResultPurchaseModel(IRepositoryManager repository, Gson gson, Application application) {
        super(repository);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base class's own teardown runs first, then the local references are nulled, so no
        // method may touch mGson or mApplication after this call.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * update is passed as the EvictProvider flag (true asks RxCache to drop the cached entry and
     * refetch), and dynamicKey picks which cached entry this payload reads and writes.
     */
    @Override
    public Observable<ResponseBody> execute(boolean update, HashMap<String, Object> payload, Object dynamicKey) {
        // The request Observable is built as soon as execute is called, but it is only wrapped
        // here; the cache provider below decides whether to subscribe to it or answer from
        // storage.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class)
                .executePost("nowStudy", "nowindex", payload))
                .flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(@NonNull Observable<ResponseBody> listObservable) throws Exception {
                        // The cache returns a wrapper around the response, and map keeps only its
                        // data, so subscribers see a plain ResponseBody either way.
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .execute(listObservable, new EvictProvider(update), new DynamicKey(dynamicKey))
                                .map(listReply -> listReply.getData());
                    }
                });
    }
}
