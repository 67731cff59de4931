/*
 * Data layer for a search-result screen. execute posts paramsMap to "nowStudy"/"nowindex" through
 * CommonService and sends that call through the CommonCache service keyed by the caller's
 * uniqueKey. The cached reply is then mapped to its raw ResponseBody. The Gson and Application
 * references live from construction until onDestroy nulls them.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.td.qtcollege.mvp.contract.SearchResultFindContract;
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
 * Activity scope means the same instance is reused within one activity component.
 */
@ActivityScope
public class SearchResultFindModel extends BaseModel implements SearchResultFindContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SearchResultFindModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * This runs the base class teardown first, then drops the Application and Gson references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseBody> execute(boolean isEvictCache, HashMap<String, Object> paramsMap, Object uniqueKey) {
        // The Retrofit observable is created when execute is called and wrapped as one item, so
        // the flatMap below receives the observable to give to the cache.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class).executePost("nowStudy","nowindex",paramsMap))
                .flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(@NonNull Observable<ResponseBody> listObservable) throws Exception {
                        // For example, isEvictCache true with uniqueKey "page1" discards any
                        // stored reply for "page1" and fetches again, while false can serve the
                        // stored reply. getData unwraps the cache reply.
                        return mRepositoryManager.obtainCacheService(CommonCache.class).execute(listObservable,
                                new EvictProvider(isEvictCache), new DynamicKey(uniqueKey))
                                .map(listReply -> listReply.getData());
                    }
                });
    }
}
