/*
 * Sends one POST through the shared service with the arguments "login" and "getMessage" plus the
 * caller's parameter map. The request Observable is routed through the RxCache layer, keyed by the
 * caller's dynamic key. The cached Reply is then unwrapped to a raw ResponseBody. The update flag
 * decides whether the stored entry is evicted before the request. Gson and Application are kept
 * from injection until onDestroy clears them.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.td.qtcollege.mvp.contract.FindPasswordContract;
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
public class FindPasswordModel extends BaseModel implements FindPasswordContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public FindPasswordModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the references are nulled; afterwards both fields are null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseBody> execute(final boolean update, HashMap<String, Object> map, final Object dynamicKey) {

        // The request Observable is wrapped as a single item, so flatMap can pass it to the cache
        // as the loader for a miss.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class)
                .executePost("login","getMessage",map))
                .flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(@NonNull Observable<ResponseBody> listObservable) throws Exception {


                        return mRepositoryManager.obtainCacheService(CommonCache.class).
                                execute(listObservable, new EvictProvider(update), new DynamicKey(dynamicKey)).map(new Function<Reply<ResponseBody>, ResponseBody>() {
                                    @Override
                                    public ResponseBody apply(@io.reactivex.annotations.NonNull Reply<ResponseBody> listReply) throws Exception {
                                        // Drops the Reply's source metadata and emits only the
                                        // body.
                                        return listReply.getData();
                                    }
                                });
                    }
                });
    }

}
