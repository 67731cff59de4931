/*
 * Backs a feedback screen with two calls to CommonService: a GET of "aboutUs" under "user", and a
 * POST of a request map to the "idea" endpoint. Both wrap the Retrofit Observable in just() and
 * flatMap it through CommonCache. There, update decides whether the cached reply is evicted and
 * dynamicKey selects the entry, before getData() unwraps it to a ResponseBody. onDestroy clears
 * the Gson and Application references after BaseModel's cleanup.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.td.qtcollege.mvp.contract.FeedBackContract;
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
public class FeedBackModel extends BaseModel implements FeedBackContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public FeedBackModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseBody> execute(final boolean update, Object dynamicKey) {
        // The two execute overloads differ only by the HashMap parameter, and this one sends no
        // body.
        Observable<Observable<ResponseBody>> observable = Observable
                .just(mRepositoryManager.obtainRetrofitService(CommonService.class)
                        .executeGet("user", "aboutUs"));

        return observable.flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
            @Override
            public ObservableSource<ResponseBody> apply(@NonNull Observable<ResponseBody> listObservable) throws Exception {
                // The GET carries no parameters, so its reply varies only by cache key. Reusing a
                // dynamicKey with update false can return the stored reply.
                return mRepositoryManager.obtainCacheService(CommonCache.class)
                        .execute(listObservable, new EvictProvider(update),new DynamicKey(dynamicKey))
                        .map(listReply -> listReply.getData());
            }
        });
    }

    @Override
    public Observable<ResponseBody> execute(final boolean update, HashMap<String,Object> bodyHashMap, Object dynamicKey) {
        // The request map becomes the body of the "idea" POST.
        Observable<Observable<ResponseBody>> observable = Observable
                .just(mRepositoryManager.obtainRetrofitService(CommonService.class)
                        .executePost("user", "idea", bodyHashMap));

        return observable.flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
            @Override
            public ObservableSource<ResponseBody> apply(@NonNull Observable<ResponseBody> listObservable) throws Exception {
                // With update false, a repeated POST with the same dynamicKey may be answered from
                // cache without being sent. Pass true to send it each time.
                return mRepositoryManager.obtainCacheService(CommonCache.class)
                        .execute(listObservable, new EvictProvider(update),new DynamicKey(dynamicKey))
                        .map(listReply -> listReply.getData());
            }
        });
    }

}
