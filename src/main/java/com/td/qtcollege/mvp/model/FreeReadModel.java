/*
 * Fetches data with one POST through the shared service, using the argument "freeProbation" and
 * the caller's parameter map. The request Observable is wrapped and passed to the RxCache layer
 * under the given dynamic key. The resulting Reply is reduced to a raw ResponseBody. The update
 * flag decides whether that key's stored entry is evicted before loading. Gson and Application are
 * kept from injection until onDestroy clears them.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.td.qtcollege.mvp.contract.FreeReadContract;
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
public class FreeReadModel extends BaseModel implements FreeReadContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public FreeReadModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        // Runs the base cleanup, then releases both references, so they read null afterwards.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseBody> execute(final boolean update, HashMap<String, Object> map, final Object dynamicKey) {

        // Observable.just makes the request Observable the single item, and flatMap then passes it
        // to the cache as the loader to run on a miss.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class)
                .executePost("freeProbation",map))
                .flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(@NonNull Observable<ResponseBody> listObservable) throws Exception {


                        // Eviction from EvictProvider applies only to the entry named by this
                        // DynamicKey.
                        return mRepositoryManager.obtainCacheService(CommonCache.class).
                                execute(listObservable, new EvictProvider(update), new DynamicKey(dynamicKey)).map(new Function<Reply<ResponseBody>, ResponseBody>() {
                                    @Override
                                    public ResponseBody apply(@io.reactivex.annotations.NonNull Reply<ResponseBody> listReply) throws Exception {
                                        // Returns the payload and discards the Reply's source
                                        // details.
                                        return listReply.getData();
                                    }
                                });
                    }
                });
    }

}
