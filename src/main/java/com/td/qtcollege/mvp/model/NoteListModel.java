/*
 * Fetches a note list and deletes a label by posting to the user group of the common Retrofit
 * service, sending each request through the shared RxCache provider. Both methods build the
 * request Observable first and wrap it with Observable.just. flatMap then hands it to
 * CommonCache.execute with an eviction flag and a key, and map unwraps the cache reply to the raw
 * ResponseBody. The Gson and Application fields are set at construction and cleared in onDestroy.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.td.qtcollege.mvp.contract.NoteListContract;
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
public class NoteListModel extends BaseModel implements NoteListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public NoteListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Drops the Gson and Application references after the base class has run its own teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * update goes into EvictProvider, so true discards whatever is cached under obj and sends the
     * request again, while false may be answered from that entry. Example: execute(true, p, 1)
     * stores a reply under key 1, and a later execute(false, p, 1) can be served from it.
     */
    @Override
    public Observable<ResponseBody> execute(boolean update, HashMap<String, Object> params, Object obj) {
        // executePost is called right away while the chain is built, and its Observable is emitted
        // as one item so that flatMap can route it into the cache.
        return Observable.just(mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .executePost("user", "noteList", params))
                .flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(@NonNull Observable<ResponseBody> listObservable) throws Exception {
                        // The cache returns a reply wrapper rather than the body, so getData
                        // strips it and subscribers receive the ResponseBody itself.
                        return mRepositoryManager
                                .obtainCacheService(CommonCache.class)
                                .execute(listObservable, new EvictProvider(update), new DynamicKey(obj))
                                .map(listReply -> listReply.getData());
                    }
                });
    }

    /**
     * Runs the same pipeline with the labeldel action. It uses the same CommonCache.execute
     * provider with the same kind of key as execute, so the cache tells entries from the two
     * methods apart only by obj.
     */
    @Override
    public Observable<ResponseBody> executeDel(boolean update, HashMap<String, Object> params, Object obj) {
        return Observable.just(mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .executePost("user", "labeldel", params))
                .flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(@NonNull Observable<ResponseBody> listObservable) throws Exception {
                        return mRepositoryManager
                                .obtainCacheService(CommonCache.class)
                                .execute(listObservable, new EvictProvider(update), new DynamicKey(obj))
                                .map(listReply -> listReply.getData());
                    }
                });
    }
}
