/*
 * Fetches data with one POST through the shared service, using the argument "columnDet" and the
 * caller's parameter map. It wraps the request Observable, hands it to the RxCache layer under the
 * caller's dynamic key, and unwraps the resulting Reply to a raw ResponseBody. update controls
 * eviction of the stored entry for that key before the request. Gson and Application are held from
 * injection until onDestroy releases them.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.td.qtcollege.mvp.contract.FreeColumnContract;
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
public class FreeColumnModel extends BaseModel implements FreeColumnContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public FreeColumnModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        // The superclass teardown runs first; the two references are then set to null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseBody> execute(final boolean update, HashMap<String, Object> map, final Object dynamicKey) {

        // This call uses the two-argument executePost overload, unlike the three-argument form
        // with "login" and "getMessage".
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class)
                .executePost("columnDet",map))
                .flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(@NonNull Observable<ResponseBody> listObservable) throws Exception {


                        // Only the entry under this dynamicKey is read or evicted; other keys are
                        // unaffected.
                        return mRepositoryManager.obtainCacheService(CommonCache.class).
                                execute(listObservable, new EvictProvider(update), new DynamicKey(dynamicKey)).map(new Function<Reply<ResponseBody>, ResponseBody>() {
                                    @Override
                                    public ResponseBody apply(@io.reactivex.annotations.NonNull Reply<ResponseBody> listReply) throws Exception {
                                        // Strips the Reply wrapper so subscribers receive the body
                                        // alone.
                                        return listReply.getData();
                                    }
                                });
                    }
                });
    }

}
