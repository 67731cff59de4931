/*
 * Wraps CommonService calls for editing info, each returning an Observable of the raw
 * ResponseBody. The body upload goes straight to the service. The other two calls wrap the
 * Retrofit Observable in just() and then flatMap it through CommonCache. There, update decides
 * whether the stored reply is evicted, and a dynamic key, when given, picks the cache entry.
 * onDestroy clears the held references after BaseModel's own cleanup.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.td.qtcollege.mvp.contract.EditInfoContract;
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

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

@ActivityScope
public class EditInfoModel extends BaseModel implements EditInfoContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public EditInfoModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // BaseModel cleanup runs first, then the local references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
    /**
     * 把请求体上传到服务器的接口
     */
    @Override
    public Observable<ResponseBody> execute(RequestBody requestBody) {
        // This call is not routed through CommonCache, so its reply is never cached here.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .upLoad(requestBody);
    }


    @Override
    public Observable<ResponseBody> execute(final boolean update, String interf, HashMap<String,Object> bodyHashMap, Object dynamicKey) {
        // interf names the endpoint under "user". just() hands the built request Observable to
        // flatMap as a single value.
        Observable<Observable<ResponseBody>> observable = Observable
                .just(mRepositoryManager.obtainRetrofitService(CommonService.class)
                        .executePost("user", interf, bodyHashMap));

        return observable.flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
            @Override
            public ObservableSource<ResponseBody> apply(@NonNull Observable<ResponseBody> listObservable) throws Exception {
                // update=true evicts the stored reply so the request runs again. With false and
                // the same dynamicKey, a cached reply can be returned instead. getData() unwraps
                // the cache reply to the bare ResponseBody.
                return mRepositoryManager.obtainCacheService(CommonCache.class)
                        .execute(listObservable, new EvictProvider(update),new DynamicKey(dynamicKey))
                        .map(listReply -> listReply.getData());
            }
        });
    }

    @Override
    public Observable<ResponseBody> execute(final boolean update) {
        // No DynamicKey is given here, so all calls share one cache entry for the "loginPic" GET,
        // and only update=true forces a fresh request.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class)
                .executeGet("loginPic"))
                .flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(@NonNull Observable<ResponseBody> listObservable) throws Exception {
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .execute(listObservable, new EvictProvider(update))
                                .map(listReply -> listReply.getData());
                    }
                });
    }

}
