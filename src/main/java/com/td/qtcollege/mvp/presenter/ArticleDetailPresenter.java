/*
 * Shows one article with a paged list of comments and toggles the article's saved mark. On its
 * first call, requestData reads the article id and source type from the hosting activity's intent,
 * picks the endpoint from the source type, and attaches a CommentAdapter backed by the shared
 * commonData list. Each call then fetches one page, fills the header once and appends the
 * comments. postData sends a collect add or delete request and flips isCollect only when the
 * server reports success. requestData must run before postData, because postData sends id and
 * from, which only requestData sets.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.td.qtcollege.app.utils.RxToast;
import com.td.qtcollege.app.utils.RxUtils;
import com.td.qtcollege.mvp.contract.ArticleDetailContract;
import com.td.qtcollege.mvp.model.api.GsonTransformUtil;
import com.td.qtcollege.mvp.model.entity.ArticleDetailBean;
import com.td.qtcollege.mvp.model.entity.BaseJson;
import com.td.qtcollege.mvp.model.entity.CommentBean;
import com.td.qtcollege.mvp.ui.adapter.CommentAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.ResponseBody;

import timber.log.Timber;

@ActivityScope
public class ArticleDetailPresenter extends BasePresenter<ArticleDetailContract.Model, ArticleDetailContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private String id;
    private ArticleDetailBean data;
    /**
     * Stays true until the first successful reply has filled the page header through setUI;
     * setUpAgain sets it back so that the next reply fills the header again.
     */
    private boolean isFirst = true;
    /**
     * Created on the first requestData call; a null value is what marks that first call, so the
     * intent is read only once.
     */
    private CommentAdapter listAdapter;
    /**
     * The next page to request. It starts at 1, a pull-to-refresh requests page 1, and it changes
     * only after a successful response, to the page received plus one.
     */
    private int pageNo = 1;
    private int from;
    /**
     * The adapter holds this same list, so the list on screen changes by clearing or appending
     * here and then calling notifyDataSetChanged.
     */
    private List<CommentBean> commonData = new ArrayList<>();
    /**
     * Chooses whether postData removes or adds the saved mark; the view sets it through
     * setCollect, and postData flips it after a successful reply.
     */
    boolean isCollect = false;
    private String path;

    @Inject
    public ArticleDetailPresenter(ArticleDetailContract.Model model, ArticleDetailContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops these references after the base presenter is torn down, so the presenter stops
        // holding the application, image loader and managers.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public String getId() {
        return id;
    }

    public int getFrom() {
        return from;
    }

    public List<CommentBean> getCommonData() {
        return commonData;
    }


    public ImageLoader getmImageLoader() {
        return mImageLoader;
    }

    public void requestData(boolean pullToRefresh) {

        if (listAdapter == null) {
            // The view must be a BaseActivity or this cast throws ClassCastException; a missing
            // "from" extra reads as 0.
            id = ((BaseActivity) mRootView).getIntent().getStringExtra("id");
            from = ((BaseActivity) mRootView).getIntent().getIntExtra("from", 0);
            // Source types 1 to 6 each select their own endpoint; any other value, including the
            // default 0, matches no case and leaves path null.
            switch (from) {
                case 1:
                    path = "specialArticleDet";
                    break;
                case 2:
                    path = "likeDes";
                    break;
                case 3:
                    path = "articleDetails";
                    break;
                case 4:
                    path = "godCourse";
                    break;
                case 5:
                    path = "courseArticleDes";
                    break;
                case 6:
                    path = "feeArticleDetail";
                    break;
            }
            listAdapter = new CommentAdapter(commonData, mImageLoader);
            mRootView.setAdapter(listAdapter);
        }
        // For example, the first load asks for page 1 and success sets pageNo to 2. A load-more
        // then asks for page 2 and leaves pageNo at 3. A pull-to-refresh asks for page 1 again,
        // clears the list and sets pageNo back to 2.
        final int page = pullToRefresh ? 1 : pageNo;
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", id);
        hashMap.put("pageNo", page);

        Timber.e("hashMap.toString()=" + hashMap.toString());
        // The request runs on the IO scheduler and its results arrive on the Android main thread,
        // so onNext can update the adapter and views directly.
        mModel.execute(pullToRefresh,
                path, hashMap, TAG + hashMap.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                        }
                )
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Type type = new TypeToken<BaseJson<ArticleDetailBean>>() {
                        }.getType();
                        BaseJson<ArticleDetailBean> data = GsonTransformUtil.toBaseBean(responseBody, type);
                        // A null or unsuccessful reply leaves pageNo and the list untouched and
                        // marks the load as failed, so the same page is requested next time.
                        if (data != null && data.isSuccess()) {
                            ArticleDetailPresenter.this.data = data.getData();
                            pageNo = page + 1;
                            if (isFirst) {
                                mRootView.setUI(ArticleDetailPresenter.this.data);
                                isFirst = false;
                            }
                            // Clearing only after a successful refresh keeps the old comments on
                            // screen when a refresh fails.
                            if (pullToRefresh) commonData.clear();
                            List<CommentBean> comment = ArticleDetailPresenter.this.data.getComment();
                            // An empty page means there are no more comments and ends load-more;
                            // otherwise the adapter is told this load finished and may ask for
                            // more.
                            if (comment.size() == 0)
                                listAdapter.loadMoreEnd();
                            else listAdapter.loadMoreComplete();
                            commonData.addAll(comment);
                            listAdapter.notifyDataSetChanged();
                        } else {
                            listAdapter.loadMoreFail();
                        }
                    }
                });

    }

    /**
     * After a purchase the next reply (the page fetches the article again when it resumes) sets
     * the page up anew, with the full text.
     */
    public void setUpAgain() {
        isFirst = true;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public void postData(boolean pullToRefresh) {
        // This local path shadows the field set by requestData, so the collect endpoint leaves the
        // article endpoint unchanged.
        String path;
        if (isCollect)
            path = "collectdel";
        else
            path = "collectadd";
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", id);
        // The source type read from the intent is sent as the item type, with class fixed at 1 and
        // content empty.
        hashMap.put("type", from);
        hashMap.put("class", 1);
        hashMap.put("content", "");
        mModel.executeCom(pullToRefresh,
                path, hashMap, TAG + hashMap.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                        }
                )
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Type type = new TypeToken<BaseJson<String>>() {
                        }.getType();
                        BaseJson<String> data = GsonTransformUtil.toBaseBean(responseBody, type);
                        // A null reply shows nothing; a failed one shows the server message as an
                        // error and leaves isCollect unchanged.
                        if (data != null) {
                            if (data.isSuccess()) {
                                // This local id shadows the article id field; it holds the reply's
                                // data string, which is passed to the view with the new saved
                                // state.
                                String id = data.getData();
                                RxToast.success(data.getMsg());
                                isCollect = !isCollect;
                                mRootView.setCollect(isCollect, id);
                            } else RxToast.error(data.getMsg());
                        }
                    }
                });

    }
}
