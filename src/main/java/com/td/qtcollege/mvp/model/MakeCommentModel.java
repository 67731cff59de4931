/*
 * Posts a comment or a reply and returns the server response as an RxJava Observable of raw
 * bodies. The type argument picks the action, the request Observable from CommonService is wrapped
 * with Observable.just, and flatMap hands it to the CommonCache provider keyed by dynamicKey, with
 * update controlling eviction.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.td.qtcollege.mvp.contract.MakeCommentContract;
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
public class MakeCommentModel extends BaseModel implements MakeCommentContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MakeCommentModel(IRepositoryManager repositoryManager, Gson gson, Application application){
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * After the base teardown the Gson and Application references are cleared; later calls must
     * not rely on them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Only type 0 maps to comment; any other value, for example 1 or negative 1, maps to reply.
     */
    @Override
    public Observable<ResponseBody> execute(boolean update, int type, final HashMap<String, Object> params, final Object dynamicKey) {
        String action = "comment";
        if (type != 0) {
            action = "reply";
        }
        // The chosen action goes as the second argument after common, so type 0 posts common and
        // comment while type 2 posts common and reply.
        Observable<ResponseBody> listObservable = Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class)
                .executePost("common",action,params)).flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(@NonNull Observable<ResponseBody> listObservable) throws Exception {

                        // When update is false a reply cached under the same dynamicKey may be
                        // returned instead of the new post result, so callers need update true or
                        // a unique key for each submission.
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .execute(listObservable,new EvictProvider(update),new DynamicKey(dynamicKey))
                                .map(listReply -> listReply.getData());

                    }
                });
        return listObservable;
    }
}
