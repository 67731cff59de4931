/*
 * Loads a paged list of audio articles for a screen whose kind comes from the view's getFrom
 * value, and shows it in an adapter built on the first request. The first request fixes both the
 * endpoint path and from, and every later request and row action reuses them. requestData adds the
 * page number to the caller's map, fetches through the model, and appends or replaces articleData.
 * The first successful response also passes the whole bean to the view's setUI. Row buttons open
 * the article, start a download or share it, and tapping a row asks RxUtils for a play list.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.td.qtcollege.R;
import com.td.qtcollege.app.utils.RxTimeUtils;
import com.td.qtcollege.app.utils.RxToast;
import com.td.qtcollege.app.utils.RxUtils;
import com.td.qtcollege.mvp.contract.ColumnVoiceContract;
import com.td.qtcollege.mvp.model.api.GsonTransformUtil;
import com.td.qtcollege.mvp.model.entity.BaseJson;
import com.td.qtcollege.mvp.model.entity.ColumnArticleListBean;
import com.td.qtcollege.mvp.ui.activity.find.ArticleDetailActivity;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseViewHolder;
import com.wm.remusic.downmusic.Down;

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
public class ColumnVoicePresenter extends BasePresenter<ColumnVoiceContract.Model, ColumnVoiceContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Created once on the first requestData call and backed by articleData, so every change to
     * that list needs a matching notify call.
     */
    private BaseQuickAdapter<ColumnArticleListBean.ArticleBean, BaseViewHolder> articleAdapter;
    private int preEndIndex;
    /**
     * True until the first successful response has been passed to the view's setUI, so the header
     * is filled only once even across refreshes.
     */
    private boolean isFirst = true;
    private List<ColumnArticleListBean.ArticleBean> articleData = new ArrayList<>();
    /**
     * Next page to fetch. A refresh resets it to 1 before the request, and each successful
     * response increments it.
     */
    private int pageNo = 1;
    /**
     * Endpoint name chosen from from on the first request. It stays null when from is not 1, 3, 4,
     * 5 or 6.
     */
    private String path;
    private int from;

    @Inject
    public ColumnVoicePresenter(ColumnVoiceContract.Model model, ColumnVoiceContract.View rootView,
            RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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
     * Returns the same list the adapter shows, not a copy, so changes made through it must be
     * followed by adapter notifications.
     */
    public List<ColumnArticleListBean.ArticleBean> getArticleData() {
        return articleData;
    }

    /**
     * Fetches one page using the caller's map of extra parameters. The map is changed in place
     * because pageNo is written into it. A refresh always bypasses the cache, including on the
     * very first load.
     */
    public void requestData(boolean pullToRefresh, HashMap<String, Object> map) {
        boolean isEvictCache = pullToRefresh;//是否驱逐缓存,为ture即不使用缓存
        if (pullToRefresh) pageNo = 1;//下拉刷新,默认只请求第一页

        if (articleAdapter == null) {
            // from is read only once. For example, 4 selects "godCourse", and that value is later
            // passed to the detail, download, share and play actions.
            from = mRootView.getFrom();
            switch (from) {
                case 1:
                    path = "specialArticleList";//专辑
                    break;
                case 3:
                    path = "articleDetails";//单篇文章
                    break;
                case 4:
                    path = "godCourse";//课程
                    break;
                case 5:
                    path = "courseArticleDes";//课程文章
                    break;
                case 6:
                    path = "freeArticleList";//免费音频
                    break;
            }
            articleAdapter = new BaseQuickAdapter<ColumnArticleListBean.ArticleBean, BaseViewHolder>(R.layout.item_column_voice, articleData) {

                @Override
                protected void convert(BaseViewHolder helper, ColumnArticleListBean.ArticleBean item, int position) {
                    helper.setText(R.id.tv_title, item.getTitle());
                    // save_time is multiplied by 1000 before formatting, i.e. it is treated as
                    // seconds. The date is shown as month.day followed by the read count.
                    helper.setText(R.id.tv_description, RxTimeUtils.milliseconds2String(item.getSave_time() * 1000l, "MM.dd")
                            + "  " + item.getRead_num() + "人读过");
                    helper.setOnClickListener(R.id.iv_article, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the article detail with the item id and from, using the
                            // application context.
                            Intent intent = new Intent(mApplication, ArticleDetailActivity.class);
                            intent.putExtra("id", item.getId());
                            intent.putExtra("from", from);
                            mRootView.launchActivity(intent);
                        }
                    });
                    helper.setOnClickListener(R.id.iv_download, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The title is passed for both the second and the third text
                            // arguments, together with the id and from.
                            Down.downMusic(mContext, item.getId(), item.getTitle(), item.getTitle(), from);
                        }
                    });
                    helper.setOnClickListener(R.id.iv_share, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Sharing uses the activity currently on top according to AppManager,
                            // with a fixed final argument of 2.
                            RxUtils.getShareData(mAppManager.getCurrentActivity(), item.getId(), from, 2);
                        }
                    });
                }
            };
            articleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, BaseViewHolder viewHolder, int position) {
                    // The position indexes articleData directly, since the adapter displays that
                    // list.
                    ColumnArticleListBean.ArticleBean item = articleData.get(position);
                    RxUtils.getMusicList(mApplication, item.getId(), from, 0);
                }
            });
            articleAdapter.enableLoadMoreEndClick(true);
            mRootView.setAdapter(articleAdapter);
        }

        // Overwrites any pageNo the caller put in the map. The map's text, logged on the next
        // line, is also used as the cache key, so each page and parameter combination is cached
        // separately.
        map.put("pageNo", pageNo);
        Timber.e("hashMap.toString()=" + map.toString());
        mModel.execute(isEvictCache, path, map, map.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread because of the later subscribeOn(mainThread). A
                    // refresh turns load-more back on and shows the progress bar, which doFinally
                    // hides after success or error.
                    if (pullToRefresh) {
                        articleAdapter.setEnableLoadMore(true);
                        mRootView.showLoading();//显示下拉刷新的进度条
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh) mRootView.hideLoading();//隐藏下拉刷新的进度条
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody t) {
                        Type type = new TypeToken<BaseJson<ColumnArticleListBean>>() {
                        }.getType();
                        BaseJson<ColumnArticleListBean> baseJson = GsonTransformUtil.toBaseBean(t, type);
                        if (baseJson != null) {
                            if (baseJson.isSuccess()) {
                                ColumnArticleListBean baseBean = baseJson.getData();
                                // Unlike an absolute assignment, this steps from the current
                                // value: a refresh reset it to 1, so the first success leaves 2,
                                // and each later successful load-more adds one.
                                pageNo++;
                                if (pullToRefresh) articleData.clear();
                                // Taken after the refresh clear, so with 20 rows and 10 new ones
                                // the insert range starts at 20.
                                preEndIndex = articleData.size();
                                if (isFirst) {
                                    mRootView.setUI(baseBean);
                                    isFirst = false;
                                }

                                List<ColumnArticleListBean.ArticleBean> articles = baseBean.getArticle();
                                // An empty page ends paging. A non-empty page only completes the
                                // current load, so the end is reached one request after the last
                                // data.
                                if (articles.size() == 0) {
                                    articleAdapter.loadMoreEnd();
                                } else {
                                    articleAdapter.loadMoreComplete();
                                }
                                articleData.addAll(articles);
                                // A refresh redraws everything because the list was cleared. A
                                // load-more only announces the appended block.
                                if (pullToRefresh) {
                                    articleAdapter.notifyDataSetChanged();
                                } else {
                                    articleAdapter.notifyItemRangeInserted(preEndIndex, articles.size());
                                }
                            } else {
                                // The server reported failure: load-more is marked failed and the
                                // server message is shown as an error toast. A null parse result
                                // is handled the same way, without the toast.
                                articleAdapter.loadMoreFail();
                                RxToast.error(baseJson.getMsg());
                            }
                        } else {
                            articleAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // The footer is set to failed before the error handler reports the
                        // throwable, so the user can tap to retry.
                        articleAdapter.loadMoreFail();
                        super.onError(t);
                    }
                });
    }
}
