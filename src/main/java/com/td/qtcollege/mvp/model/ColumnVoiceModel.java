/*
 * Fetches an audio list by posting a caller-named remote method with a parameter map through
 * CommonService. The request is routed through the CommonCache layer, which either serves a stored
 * body for the given key or uses the fresh request, and only the response body reaches the caller.
 * Dagger supplies the repository manager, Gson and Application to the constructor, and onDestroy
 * clears the last two.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.td.qtcollege.mvp.contract.ColumnVoiceContract;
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
public class ColumnVoiceModel extends BaseModel implements ColumnVoiceContract.Model {
    /**
     * The injected Gson and Application are kept here and become null after onDestroy.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ColumnVoiceModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * 请求音频列表
     */
    @Override
    public Observable<ResponseBody> execute(boolean isEvictCache, String methodName, HashMap<String, Object> params, Object dynamicKey) {
        // methodName chooses the remote endpoint. Calling executePost yields a request observable,
        // and just wraps that observable as a single value so that flatMap can hand it to the
        // cache.
        return Observable.just(
                mRepositoryManager
                        .obtainRetrofitService(CommonService.class)
                        .executePost(methodName, params))
                .flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(@NonNull Observable<ResponseBody> listObservable)
                            throws Exception {
                        // isEvictCache true tells RxCache to drop the entry stored for this
                        // dynamicKey and take the fresh source. Different key values, for example
                        // two different ids passed as dynamicKey, give independent cache entries.
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .execute(listObservable, new EvictProvider(isEvictCache), new DynamicKey(dynamicKey))
                                .map(new Function<Reply<ResponseBody>, ResponseBody>() {
                                    @Override
                                    public ResponseBody apply(@NonNull Reply<ResponseBody> listReply) throws Exception {
                                        // The Reply's source information is dropped here. The
                                        // observer only ever sees the response body.
                                        return listReply.getData();
                                    }
                                });
                    }
                });
    }
}
