/*
 * Fetches the user's message centre data as an RxJava Observable of raw response bodies. A
 * CommonService POST Observable is wrapped with Observable.just, and inside flatMap the
 * CommonCache provider receives it with an eviction flag and a DynamicKey; map then unwraps the
 * cached Reply to its data.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.td.qtcollege.mvp.contract.MessageListContract;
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
public class MessageListModel extends BaseModel implements MessageListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MessageListModel(IRepositoryManager repositoryManager, Gson gson, Application application){
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Base teardown first, then both references are cleared, so the model must not be used
     * afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Posts params with the arguments user and messageCenter; passing update true forces a fresh
     * request instead of the reply cached for this dynamicKey.
     */
    @Override
    public Observable<ResponseBody> execute(boolean update, final HashMap<String, Object> params, final Object dynamicKey) {
        Observable<ResponseBody> listObservable = Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class)
                .executePost("user","messageCenter",params)).flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(@NonNull Observable<ResponseBody> listObservable) throws Exception {

                        // Each distinct dynamicKey, for example a page number, gets its own cache
                        // entry, so evicting one key leaves the others in place.
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .execute(listObservable,new EvictProvider(update),new DynamicKey(dynamicKey))
                                .map(listReply -> listReply.getData());

                    }
                });
        return listObservable;
    }
}
