/*
 * Supplies the collected-articles screen with two network calls that both pass through an RxCache
 * provider. execute posts a parameter map to the "user"/"collectText" endpoint, and executeDel
 * posts a raw request body to "common"/"collectdel". Each call wraps the Retrofit observable with
 * Observable.just, hands it to CommonCache.execute with an EvictProvider and a DynamicKey, and
 * unwraps the cache reply to its ResponseBody. The repository manager inherited from BaseModel
 * supplies both the Retrofit service and the cache service. onDestroy drops the Gson and
 * Application references.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.td.qtcollege.mvp.contract.CollectionPageContract;
import com.td.qtcollege.mvp.model.api.cache.CommonCache;
import com.td.qtcollege.mvp.model.api.service.CommonService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * @Description: 收藏文章页面model
 */
@ActivityScope
public class CollectionPageModel extends BaseModel implements CollectionPageContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CollectionPageModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then both fields are cleared so this activity-scoped model
        // stops holding the Application or Gson.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseBody> execute(boolean update, HashMap<String, Object> map, Object key) {
        // This line only builds the Retrofit request and does not send it. Wrapping it in just
        // lets flatMap pass the whole request observable to the cache, which either subscribes to
        // it (a network call) or serves a stored reply instead.
        Observable<ResponseBody> observable = Observable.just(mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .executePost("user", "collectText", map))
                .flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(@NonNull Observable<ResponseBody> apiResponseObservable) throws Exception {
                        // When update is true, the EvictProvider discards the entry stored under
                        // key and forces a fresh request; when false, a cached reply may be
                        // returned. Two different maps sent with the same key share one cache
                        // entry. getData strips the RxCache Reply wrapper.
                        return mRepositoryManager.obtainCacheService(CommonCache.class).execute(apiResponseObservable, new EvictProvider(update), new DynamicKey(key))
                                .map(listReply -> listReply.getData());
                    }
                });
        return observable;
    }

    @Override
    public Observable<ResponseBody> executeDel(boolean update, RequestBody requestBody, Object key) {
        Observable<ResponseBody> observable = Observable.just(mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .executePost("common", "collectdel", requestBody))
                .flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(@NonNull Observable<ResponseBody> apiResponseObservable) throws Exception {
                        // Deletions use the same cache path. If an entry already exists under key
                        // and update is false, the stored body can come back without the delete
                        // being posted.
                        return mRepositoryManager.obtainCacheService(CommonCache.class).execute(apiResponseObservable, new EvictProvider(update), new DynamicKey(key))
                                .map(listReply -> listReply.getData());
                    }
                });
        return observable;
    }
}
