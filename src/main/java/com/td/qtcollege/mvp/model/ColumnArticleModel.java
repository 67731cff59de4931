/*
 * Fetches data for one screen by posting a caller-chosen remote method name and parameter map
 * through the shared CommonService, then sends the resulting request through the CommonCache layer
 * and hands back only the raw response body. Dagger supplies the repository manager, Gson and
 * Application to the constructor. execute builds the request pipeline, and onDestroy drops the two
 * held references once the model is finished with.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.td.qtcollege.mvp.contract.ColumnArticleContract;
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
public class ColumnArticleModel extends BaseModel implements ColumnArticleContract.Model {
    /**
     * Both references are set once in the constructor and cleared to null in onDestroy, so they
     * hold nothing after teardown.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ColumnArticleModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<ResponseBody> execute(boolean isEvictCache, String methodName, HashMap<String, Object> params, Object dynamicKey) {

        // Observable.just wraps the request observable itself, not its result, so flatMap can pass
        // it to the cache layer as a data source, and the cache decides when or whether to
        // subscribe to it.
        return Observable.just(
                mRepositoryManager.obtainRetrofitService(CommonService.class)
                        .executePost(methodName, params))
                .flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(@NonNull Observable<ResponseBody> listObservable)
                            throws Exception {
                        // With isEvictCache true, RxCache discards its stored entry and uses the
                        // fresh source. DynamicKey keeps the entries for different key values
                        // apart, so two distinct keys get two separate cached bodies.
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .execute(listObservable, new EvictProvider(isEvictCache), new DynamicKey(dynamicKey))
                                .map(new Function<Reply<ResponseBody>, ResponseBody>() {
                                    @Override
                                    public ResponseBody apply(@NonNull Reply<ResponseBody> listReply) throws Exception {
                                        // Reply also records where the data came from, but only
                                        // the body is passed on; callers cannot tell a cached
                                        // reply from a fresh one.
                                        return listReply.getData();
                                    }
                                });
                    }
                });
    }
}
