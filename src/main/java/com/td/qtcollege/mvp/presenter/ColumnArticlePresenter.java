/*
 * Drives a paged article list for one screen. On the first request it reads a source code from the
 * view, picks the request path from that code, and builds a list adapter that binds each article
 * and opens a detail screen on tap. Every requestData call adds the current page number to the
 * caller's parameters and asks the model for the response on an IO thread. On the main thread it
 * parses the response, grows or replaces articleData, advances pageNo and tells the adapter how
 * the load ended. The adapter, articleData, pageNo, from and path are shared across calls, so the
 * adapter and path stay fixed after the first call.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.td.qtcollege.R;
import com.td.qtcollege.app.utils.RxTimeUtils;
import com.td.qtcollege.app.utils.RxToast;
import com.td.qtcollege.app.utils.RxUtils;
import com.td.qtcollege.mvp.contract.ColumnArticleContract;
import com.td.qtcollege.mvp.model.api.GsonTransformUtil;
import com.td.qtcollege.mvp.model.entity.BaseJson;
import com.td.qtcollege.mvp.model.entity.ColumnArticleListBean;
import com.td.qtcollege.mvp.ui.activity.find.ArticleDetailActivity;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseViewHolder;
import com.zzhoujay.richtext.RichText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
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
public class ColumnArticlePresenter extends BasePresenter<ColumnArticleContract.Model, ColumnArticleContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * True until the first successful response, so setUI receives the header data only once per
     * presenter, even after later pull-to-refresh calls.
     */
    private boolean isFirst = true;
    private BaseQuickAdapter<ColumnArticleListBean.ArticleBean, BaseViewHolder> articleAdapter;
    /**
     * Backing list that this presenter hands to the adapter. Each change is followed by the
     * matching notify call on the main thread, so adapter positions stay in step with it.
     */
    private List<ColumnArticleListBean.ArticleBean> articleData = new ArrayList<>();
    /**
     * Next page to request, starting at 1. Pull-to-refresh resets it, and only a successful
     * response advances it, so a failed page is requested again on the next load.
     */
    private int pageNo = 1;
    /**
     * Size of articleData just before a page is appended, used as the start of the inserted range.
     */
    private int preEndIndex;
    /**
     * Read from the view once, on the first call; it chooses path and is passed on to the detail
     * screen when a row is tapped.
     */
    private int from;
    private String path;

    @Inject
    public ColumnArticlePresenter(ColumnArticleContract.Model model, ColumnArticleContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * 刷新分类数据
     *
     * @param pullToRefresh
     */
    public void requestData(final boolean pullToRefresh, HashMap<String, Object> hashMap) {
        // Pull-to-refresh restarts from page 1, while a load-more call keeps the current pageNo.
        if (pullToRefresh) pageNo = 1;
        // The refresh flag also serves as the request to bypass the cached response.
        boolean isEvictCache = pullToRefresh;
        // Adapter setup runs only on the first call, and from and path are fixed here and never
        // re-read.
        if (articleAdapter == null) {
            from = mRootView.getFrom();
            // Only 1, 3, 4, 5 and 6 pick a path. Any other value leaves path as it was, which is
            // null on the first call.
            switch (from) {
                case 1:
                    path = "specialArticleList";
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
                    path = "freeArticleList";
                    break;
            }
            articleAdapter = new BaseQuickAdapter<ColumnArticleListBean.ArticleBean, BaseViewHolder>
                    (R.layout.item_column_article, articleData) {
                @Override
                protected void convert(BaseViewHolder helper, final ColumnArticleListBean.ArticleBean item, int position) {
                    ImageView imageView = helper.getView(R.id.iv_cover);
                    mImageLoader.loadImage(mApplication, ImageConfigImpl
                            .builder()
                            .url(RxUtils.initUrlNoParm(item.getPic()))
                            .imageView(imageView)
                            .build());
                    helper.setText(R.id.tv_title, item.getTitle());
                    TextView cover = helper.getView(R.id.tv_rich);
                    RichText.fromHtml(item.getContent()).into(cover);
                    // save_time is in seconds, and multiplying by 1000L converts to milliseconds
                    // in long arithmetic. For example, 1500000000 becomes 1500000000000 instead of
                    // overflowing an int.
                    helper.setText(R.id.tv_date, RxTimeUtils.milliseconds2String(item.getSave_time() * 1000L, "MM月dd日"));
                    helper.setText(R.id.tv_read, item.getRead_num() + "人阅读过");
                    helper.setText(R.id.tv_collect, item.getCollect_num() + "收藏");
                }
            };
            articleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, final BaseViewHolder holder, int position) {
                    Intent intent = new Intent(mApplication, ArticleDetailActivity.class);
                    // The click position indexes articleData directly, which matches because the
                    // adapter was built on this same list.
                    intent.putExtra("id", articleData.get(position).getId());
                    intent.putExtra("from", from);
                    mRootView.launchActivity(intent);
                }
            });
            articleAdapter.enableLoadMoreEndClick(true);
            mRootView.setAdapter(articleAdapter);
            // The first refresh does not evict the cache, so the initial screen may use a stored
            // response, while later refreshes do evict.
            if (pullToRefresh) isEvictCache = false;
        }
        // The caller's map is changed in place. Its text, which includes pageNo, joined to TAG
        // forms the cache key, so each page gets its own key.
        hashMap.put("pageNo", pageNo);
        Timber.e("hashMap.toString()=" + hashMap.toString());
        mModel.execute(
                isEvictCache,
                path, hashMap, TAG + (hashMap.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {//显示下拉刷新的进度条
                    // The later subscribeOn(mainThread) makes this side effect run on the main
                    // thread, where the adapter and view may be touched, while the request above
                    // still runs on IO.
                    if (pullToRefresh) {
                        //设置为可以下一页加载
                        articleAdapter.setEnableLoadMore(true);
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after completion, error or disposal, so the refresh indicator
                    // is hidden in each case.
                    if (pullToRefresh) mRootView.hideLoading();//隐藏下拉刷新的进度条
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody o) {
                        Type type = new TypeToken<BaseJson<ColumnArticleListBean>>() {
                        }.getType();
                        BaseJson<ColumnArticleListBean> json = GsonTransformUtil.toBaseBean(o, type);
                        // A null parse result leaves the list and pageNo as they were and marks
                        // load-more as failed.
                        if (null != json) {
                            if (json.isSuccess()) {
                                ColumnArticleListBean data = json.getData();
                                // pageNo advances before the emptiness check, so an empty page
                                // still moves the counter: if page 3 returns nothing, the next
                                // load-more asks for page 4.
                                pageNo++;
                                if (pullToRefresh) articleData.clear();//如果是下拉刷新则清空列表
                                //成功获取更多数据
                                preEndIndex = articleData.size();
                                if (isFirst) {
                                    mRootView.setUI(data);
                                    isFirst = false;
                                }
                                List<ColumnArticleListBean.ArticleBean> beans = data.getArticle();
                                // Only an empty page marks the list as finished. Any non-empty
                                // page, even a short one, just completes the current load so
                                // another load-more can follow.
                                if (beans.size() == 0) {
                                    articleAdapter.loadMoreEnd();
                                } else
                                    articleAdapter.loadMoreComplete();
                                articleData.addAll(beans);
                                // preEndIndex is measured after the clear, so it is 0 on refresh,
                                // and the whole list is redrawn. A load-more inserts only the new
                                // range: 20 rows plus 10 new gives notifyItemRangeInserted(20,
                                // 10).
                                if (pullToRefresh)
                                    articleAdapter.notifyDataSetChanged();
                                else
                                    //还有更多数据
                                    articleAdapter.notifyItemRangeInserted(preEndIndex, beans.size());
                            } else {
                                // On a server-reported failure the footer switches to its failed
                                // state and the message is shown, while pageNo and the list stay
                                // unchanged.
                                articleAdapter.loadMoreFail();
                                RxToast.error(json.getMsg());
                            }
                        } else {
                            articleAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Errors reset the footer before the shared error handler reports them, so
                        // a later load-more can retry the same page.
                        articleAdapter.loadMoreFail();
                        super.onError(t);
                    }
                });

    }
}
