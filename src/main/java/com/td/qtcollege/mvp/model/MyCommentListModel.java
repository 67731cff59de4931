/*
 * Returns the raw response body for one of the user's comment requests, with the caller choosing
 * both the path and the params. The request goes through the Retrofit CommonService and then
 * through the RxCache CommonCache, keyed by dynamicKey and refreshed on demand.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.td.qtcollege.mvp.contract.MyCommentListContract;
import com.td.qtcollege.mvp.model.api.cache.CommonCache;
import com.td.qtcollege.mvp.model.api.service.CommonService;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * 我的评论: user.php with the path the presenter names (commentlist, commentDel).
 */
@ActivityScope
public class MyCommentListModel extends BaseModel implements MyCommentListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MyCommentListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<ResponseBody> execute(boolean update, String path, HashMap<String, Object> map, Object dynamicKey) {
        // The path is passed straight through, so listing and deleting share this one method; only
        // the path and map differ.
        Observable<ResponseBody> observable = mRepositoryManager.obtainRetrofitService(CommonService.class)
                .executePost("user", path, map);
        // update true evicts the entry under dynamicKey; for a delete, a caller reusing a key with
        // false could get an earlier cached reply.
        return Observable.just(observable)
                .flatMap(listObservable -> mRepositoryManager.obtainCacheService(CommonCache.class)
                        .execute(listObservable, new EvictProvider(update), new DynamicKey(dynamicKey))
                        .map(listReply -> listReply.getData()));
    }
}
