package com.td.qtcollege.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.td.qtcollege.mvp.contract.UserContract;
import com.td.qtcollege.mvp.model.api.cache.CommonCache;
import com.td.qtcollege.mvp.model.api.service.UserService;
import com.td.qtcollege.mvp.model.entity.User;

import java.util.List;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;

import javax.inject.Inject;

/**
 * Supplies a paged user list. getUsers asks the Retrofit UserService for one page and routes it
 * through the RxCache CommonCache, so each page is stored under its own key and can be refreshed
 * on demand.
 */
@ActivityScope
public class UserModel extends BaseModel implements UserContract.Model {
    /**
     * Page size sent with each request, and the number of users per cached entry.
     */
    public static final int USERS_PER_PAGE = 10;
    private Gson mGson;
    private Application mApplication;

    @Inject
    public UserModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<List<User>> getUsers(int pageIndex, boolean pullToRefresh) {
        // Example: pageIndex 3 requests page 3 with size 10; the call runs only when the result is
        // subscribed.
        Observable<List<User>> users = mRepositoryManager.obtainRetrofitService(UserService.class)
                .getUsers(pageIndex, USERS_PER_PAGE);
        // The key is the page index, so pages are cached separately; pullToRefresh true evicts
        // that page and forces the request. Note that this cache method takes the key before the
        // evict provider.
        return mRepositoryManager.obtainCacheService(CommonCache.class)
                .getUsers(users, new DynamicKey(pageIndex), new EvictProvider(pullToRefresh))
                .map(listReply -> listReply.getData());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
