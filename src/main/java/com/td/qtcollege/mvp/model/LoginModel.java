/*
 * Supplies login data as RxJava Observables of raw response bodies. Each method builds a
 * CommonService request Observable, wraps it with Observable.just, and inside flatMap hands it to
 * the CommonCache provider, whose RxCache Reply is unwrapped with getData. The update flag decides
 * whether cached data is evicted before the request is used.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.td.qtcollege.mvp.contract.LoginContract;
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
public class LoginModel extends BaseModel implements LoginContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager, Gson gson, Application application){
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Runs the base teardown first, then drops both references, so neither field may be read after
     * this call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * GET with the single argument loginPic; no DynamicKey is passed here, so results are not
     * split by a caller key as in the overload below.
     */
    @Override
    public Observable<ResponseBody> execute(boolean update) {
        Observable<ResponseBody> listObservable = Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class)
                .executeGet("loginPic")).flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(@NonNull Observable<ResponseBody> listObservable) throws Exception {

                        // EvictProvider(true) makes RxCache discard the stored value and take the
                        // network source; false lets a cached reply be returned.
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .execute(listObservable,new EvictProvider(update))
                                .map(listReply -> listReply.getData());

                    }
                });
        return listObservable;
    }

    /**
     * Posts params with the arguments login and register; dynamicKey keeps a separate cache entry
     * per key, so two different keys never share a reply.
     */
    @Override
    public Observable<ResponseBody> execute(boolean update, final HashMap<String, Object> params, final Object dynamicKey) {
        Observable<ResponseBody> listObservable = Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class)
                .executePost("login","register",params)).flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(@NonNull Observable<ResponseBody> listObservable) throws Exception {

                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .execute(listObservable,new EvictProvider(update),new DynamicKey(dynamicKey))
                                .map(listReply -> listReply.getData());

                    }
                });
        return listObservable;
    }
}
