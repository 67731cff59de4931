/*
 * Requests the "columnList" remote method with the caller's parameters, routes the request through
 * CommonCache under the given key, and emits just the response body. The injected repository
 * manager provides both the Retrofit service and the cache service. Gson and Application are kept
 * from construction until onDestroy clears them, and the caller chooses the parameters, the cache
 * key and whether to bypass the cache.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.td.qtcollege.mvp.contract.ColumnListContract;
import com.td.qtcollege.mvp.model.api.cache.CommonCache;
import com.td.qtcollege.mvp.model.api.service.CommonService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.Reply;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.ResponseBody;

@ActivityScope
public class ColumnListModel extends BaseModel implements ColumnListContract.Model {
    /**
     * Set from the constructor arguments and reset to null in onDestroy.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ColumnListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    /**
     * 请求列表
     */
    @Override
    public Observable<ResponseBody> execute(boolean isEvictCache, HashMap<String, Object> params, Object dynamicKey) {
        // Only the request observable is created here; it is wrapped with just so that flatMap can
        // give it to the cache layer, which controls the subscription.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class)
                .executePost("columnList", params))
                .flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(@NonNull Observable<ResponseBody> listObservable)
                            throws Exception {
                        // EvictProvider(isEvictCache) with true makes RxCache ignore and replace
                        // what it stored for this key. A different dynamicKey, such as another
                        // page value, is stored as a separate entry.
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .execute(listObservable, new EvictProvider(isEvictCache), new DynamicKey(dynamicKey))
                                .map(new Function<Reply<ResponseBody>, ResponseBody>() {
                                    @Override
                                    public ResponseBody apply(@NonNull Reply<ResponseBody> listReply) throws Exception {
                                        // Only the payload of the Reply is emitted. Whether it
                                        // came from the cache or the network is not passed on.
                                        return listReply.getData();
                                    }
                                });
                    }
                });
    }
}
