/*
 * Loads data from the fixed remote method "freeColumn": it posts the caller's parameters through
 * CommonService, lets the CommonCache layer decide between stored and fresh data, and returns the
 * bare response body. Dagger supplies the repository manager, Gson and Application to the
 * constructor. onDestroy releases the last two, and the caller controls only the parameters, the
 * cache key and whether to evict.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.td.qtcollege.mvp.contract.ColumnDetailContract;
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
public class ColumnDetailModel extends BaseModel implements ColumnDetailContract.Model {
    /**
     * These fields hold the injected Gson and Application until onDestroy sets them to null.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ColumnDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<ResponseBody> execute(boolean isEvictCache, HashMap<String, Object> params, Object dynamicKey) {
        // The method name is fixed here, unlike models that take it as a parameter. Calling
        // executePost only builds the request observable, which is then wrapped so that it can be
        // handed on as a value.
        return Observable.just(mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .executePost("freeColumn", params))
                .flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(@NonNull Observable<ResponseBody> listObservable)
                            throws Exception {
                        // The cache receives the request as its source. isEvictCache true forces
                        // RxCache to drop the stored entry for this dynamicKey, and each distinct
                        // dynamicKey value is cached on its own.
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .execute(listObservable, new EvictProvider(isEvictCache), new DynamicKey(dynamicKey))
                                .map(new Function<Reply<ResponseBody>, ResponseBody>() {
                                    @Override
                                    public ResponseBody apply(@NonNull Reply<ResponseBody> listReply) throws Exception {
                                        // Unwrapping the Reply discards its source information and
                                        // leaves only the response body for the presenter to
                                        // parse.
                                        return listReply.getData();
                                    }
                                });
                    }
                });
    }
}
