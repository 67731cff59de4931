/*
 * Fetches content with a GET on the segments user and aboutUs, and passes it through CommonCache
 * so the reply can come from storage or the network. execute wraps the request Observable in just,
 * hands it to the cache with an eviction flag and a key, and unwraps the reply's data.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.td.qtcollege.mvp.contract.AboutContract;
import com.td.qtcollege.mvp.model.api.cache.CommonCache;
import com.td.qtcollege.mvp.model.api.service.CommonService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;

import javax.inject.Inject;

import okhttp3.ResponseBody;

@ActivityScope
public class AboutModel extends BaseModel implements AboutContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AboutModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Drops the Gson and Application references after the base teardown has run; execute reads
     * neither field.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseBody> execute(boolean update, Object dynamicKey) {
        // The request Observable is only wrapped here; Retrofit makes no call until the cache
        // subscribes to it.
        return Observable
                .just(mRepositoryManager.obtainRetrofitService(CommonService.class).executeGet("user", "aboutUs"))
                .flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(@NonNull Observable<ResponseBody> listObservable) throws Exception {
                        // EvictProvider(true) discards any stored entry for dynamicKey and forces
                        // the request; with false a stored reply is returned if one exists. The
                        // map keeps only the reply's data.
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .execute(listObservable, new EvictProvider(update), new DynamicKey(dynamicKey))
                                .map(listReply -> listReply.getData());
                    }
                });
    }
}
