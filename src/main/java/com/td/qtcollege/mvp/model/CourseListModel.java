/*
 * Loads the course list as a raw response body from the course endpoint, with a cache keyed per
 * request in front of it. execute prepares the POST without sending it and lets the cache service
 * decide whether to use it, then returns only the reply's data. onDestroy releases the injected
 * Gson and Application.
 */
package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.td.qtcollege.mvp.contract.CourseListContract;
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
public class CourseListModel extends BaseModel implements CourseListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CourseListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<ResponseBody> execute(boolean update, HashMap<String, Object> params, Object dynamicKey) {
        //先问缓存中取是否有数据，如果没有或不存在，再向服务器获取
        return Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class)
                .executePost("course", params))
                .flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(@NonNull Observable<ResponseBody> listObservable) throws Exception {
                        // The update flag forces eviction of the entry stored under dynamicKey, so
                        // a refresh passes true. Distinct keys, such as different page numbers,
                        // are cached separately. getData unwraps the cache Reply down to the
                        // ResponseBody.
                        return mRepositoryManager
                                .obtainCacheService(CommonCache.class)
                                .execute(listObservable, new EvictProvider(update), new DynamicKey(dynamicKey))
                                .map(listReply -> listReply.getData());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The parent class is cleaned up before the fields are nulled.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
