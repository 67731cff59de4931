/*
 * Sends note requests to the "common" endpoint through CommonService. The three-argument execute
 * returns the Retrofit POST for "noteadd" directly and does no caching. The four-argument overload
 * takes the command name from the caller and routes the call through CommonCache, returning either
 * a stored reply or a fresh one. onDestroy releases the Gson and Application references.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.td.qtcollege.mvp.contract.WriteNoteContract;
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
public class WriteNoteModel extends BaseModel implements WriteNoteContract.Model {

    /**
     * Cleared in onDestroy so that nothing here outlives the screen's Application reference.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public WriteNoteModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<ResponseBody> execute(boolean update, HashMap<String, Object> hashMap, Object object) {
        // Each subscription posts hashMap again. Because the cache is bypassed, the update and
        // object arguments have no effect on this path.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .executePost("common", "noteadd", hashMap);
    }

    @Override
    public Observable<ResponseBody> execute(boolean update,String cmd, HashMap<String, Object> hashMap, Object object) {
        // The POST for cmd is built but not sent. just() holds the cold Observable so the cache
        // layer can choose whether to subscribe.
        Observable<Observable<ResponseBody>> listObservable = Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class)
                .executePost("common", cmd, hashMap));
        return listObservable.flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
            @Override
            public ObservableSource<ResponseBody> apply(@NonNull Observable<ResponseBody> listObservable) throws Exception {
                // DynamicKey(object) keeps a separate cache entry per object value, and update
                // true evicts that entry first. For example, two calls with the same object and
                // update false return the first stored reply without a second POST, even if cmd or
                // hashMap differ.
                return mRepositoryManager.obtainCacheService(CommonCache.class)
                        .execute(listObservable, new EvictProvider(update), new DynamicKey(object))
                        .map(listReply -> listReply.getData());
            }
        });
    }
}
