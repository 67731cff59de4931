/*
 * Fetches a column's article list by posting the caller's map to the "common"/"gettitle" endpoint
 * through an RxCache provider. The Retrofit observable is emitted as a single item, handed to
 * CommonCache.execute with an EvictProvider built from update and a DynamicKey built from key, and
 * its reply is unwrapped to the response body. Gson and Application are held from construction and
 * cleared in onDestroy.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.td.qtcollege.mvp.contract.ColumnArticleListContract;
import com.td.qtcollege.mvp.model.api.cache.CommonCache;
import com.td.qtcollege.mvp.model.api.service.CommonService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;

import okhttp3.ResponseBody;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ColumnArticleListModel extends BaseModel implements ColumnArticleListContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public ColumnArticleListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then the injected references are released.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseBody> execute(boolean update, HashMap<String, Object> map, Object key) {
        // The request is only built here. Whether it reaches the network depends on the cache
        // layer inside flatMap.
        Observable<ResponseBody> observable = Observable.just(mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .executePost("common", "gettitle", map))
                .flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(@NonNull Observable<ResponseBody> apiResponseObservable) throws Exception {
                        // Passing update=true evicts the entry stored under key and forces a
                        // network call. Otherwise a body cached earlier under the same key can be
                        // returned even if map differs.
                        return mRepositoryManager.obtainCacheService(CommonCache.class).execute(apiResponseObservable, new EvictProvider(update), new DynamicKey(key))
                                .map(listReply -> listReply.getData());
                    }
                });
        return observable;
    }
}
