/*
 * Data layer for a phone-reset screen. Both request methods build a POST call through the
 * repository manager's CommonService and pass it to the CommonCache service, keyed by the caller's
 * uniqueKey. Each cached reply is then unwrapped to its raw ResponseBody. execute posts to
 * "login"/"getMessage" and executeVerify to "user"/"editTelephone"; apart from that the two
 * pipelines are the same. The Gson and Application references are set in the constructor and
 * dropped in onDestroy.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.td.qtcollege.mvp.contract.ResetPhoneContract;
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
 * Activity scope means one instance is shared by all injection targets within the same activity
 * component.
 */
@ActivityScope
public class ResetPhoneModel extends BaseModel implements ResetPhoneContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ResetPhoneModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * The base class teardown runs first; the model then lets go of the Application and Gson so it
     * does not hold them after the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseBody> execute(boolean isEvictCache, HashMap<String, Object> paramsMap, Object uniqueKey) {
        // The Retrofit observable is created as soon as execute is called and is wrapped with
        // just. flatMap therefore receives that observable itself, not its items. paramsMap is
        // passed through unchanged.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class).executePost("login","getMessage",paramsMap))
                .flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(@NonNull Observable<ResponseBody> listObservable) throws Exception {
                        // With isEvictCache true, RxCache discards the entry stored under this key
                        // and refetches from the source. DynamicKey keeps entries for different
                        // uniqueKey values apart. The final map strips the cache reply wrapper
                        // down to its data.
                        return mRepositoryManager.obtainCacheService(CommonCache.class).execute(listObservable,
                                new EvictProvider(isEvictCache), new DynamicKey(uniqueKey))
                                .map(listReply -> listReply.getData());
                    }
                });
    }

    @Override
    public Observable<ResponseBody> executeVerify(boolean isEvictCache, HashMap<String, Object> paramsMap, Object uniqueKey) {
        // Both methods go through the same CommonCache.execute, so in the cache the two requests
        // are told apart only by the uniqueKey the caller passes.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class).executePost("user", "editTelephone",paramsMap))
                .flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(@NonNull Observable<ResponseBody> listObservable) throws Exception {
                        return mRepositoryManager.obtainCacheService(CommonCache.class).execute(listObservable,
                                new EvictProvider(isEvictCache), new DynamicKey(uniqueKey))
                                .map(listReply -> listReply.getData());
                    }
                });
    }

}
