/*
 * Loads a paged list of users into an adapter that this presenter owns and hands to the view.
 * mUsers is the adapter's backing list, and lastUserId is the paging cursor. requestUsers(true)
 * resets both and starts again from the first page, while requestUsers(false) asks for the users
 * after the last id already loaded. Each page arrives on the main thread, where the list is
 * changed in place and the adapter is told to refresh. The view's load-more indicator is started
 * and stopped around each request.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.td.qtcollege.app.utils.RxUtils;
import com.td.qtcollege.mvp.contract.UserContract;
import com.td.qtcollege.mvp.model.entity.User;
import com.td.qtcollege.mvp.ui.adapter.UserAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class UserPresenter extends BasePresenter<UserContract.Model, UserContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * The adapter is built on this same list object, so pages must be added to it or cleared in
     * place, never replaced with a new list.
     */
    private final List<User> mUsers = new ArrayList<>();
    private final UserAdapter mAdapter = new UserAdapter(mUsers);
    /**
     * The id of the last user loaded. It is 0 before any load and after a refresh, which asks the
     * model for the first page.
     */
    private int lastUserId = 0;

    @Inject
    public UserPresenter(UserContract.Model model, UserContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 下拉刷新从头取, 否则从上一页最后一个用户之后取
     */
    public void requestUsers(final boolean pullToRefresh) {
        // A refresh resets the cursor and attaches the adapter to the view again before the
        // request starts.
        if (pullToRefresh) {
            lastUserId = 0;
            mRootView.setAdapter(mAdapter);
        }
        // doOnSubscribe starts the load-more indicator, and doFinally stops it on completion, on
        // error or on disposal.
        mModel.getUsers(lastUserId, pullToRefresh)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.startLoadMore())
                .doFinally(() -> mRootView.endLoadMore())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<User>>(mErrorHandler) {
                    @Override
                    public void onNext(List<User> users) {
                        // Old rows are cleared only when the new page arrives, so the list stays
                        // filled while the refresh is still loading.
                        if (pullToRefresh) {
                            mUsers.clear();
                        }
                        // An empty page leaves the cursor where it was and shows a no-more
                        // message. Otherwise the cursor moves to the last id in the page. For
                        // example, a page of ids 1 to 10 sets lastUserId to 10, and the next call
                        // asks for users after 10.
                        if (users.isEmpty()) {
                            mRootView.showMessage("没有更多了");
                        } else {
                            lastUserId = users.get(users.size() - 1).getId();
                            mUsers.addAll(users);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
