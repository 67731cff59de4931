/*
 * Sends phone login requests as RxJava Observables of raw response bodies. The request Observable
 * from CommonService is wrapped with Observable.just and passed, inside flatMap, to the
 * CommonCache provider together with an eviction flag and a cache key; the Reply it returns is
 * unwrapped to its data.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.td.qtcollege.mvp.contract.LoginPhoneContract;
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
public class LoginPhoneModel extends BaseModel implements LoginPhoneContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public LoginPhoneModel(IRepositoryManager repositoryManager, Gson gson, Application application){
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Base teardown runs first; both fields are null afterwards and must not be used.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Posts params with the arguments login and login; with update true the cached entry for
     * dynamicKey is evicted, so a fresh response replaces it.
     */
    @Override
    public Observable<ResponseBody> execute(boolean update, final HashMap<String, Object> params, final Object dynamicKey) {
        Observable<ResponseBody> listObservable = Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class)
                .executePost("login","login",params)).flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(@NonNull Observable<ResponseBody> listObservable) throws Exception {

                        // map unwraps the RxCache Reply, so subscribers receive only the body and
                        // not its source or encryption details.
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .execute(listObservable,new EvictProvider(update),new DynamicKey(dynamicKey))
                                .map(listReply -> listReply.getData());

                    }
                });
        return listObservable;
    }
}
