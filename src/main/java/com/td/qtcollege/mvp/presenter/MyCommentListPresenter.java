/*
 * Drives a paged list of the user's comments. requestData(boolean) builds one adapter over the
 * shared commonData list the first time it runs and hands it to the view, then fetches a
 * "commentlist" page through the model and either replaces or appends rows. Each row's buttons
 * copy the comment text, share it or delete it. Deletion goes through requestData(boolean,
 * HashMap), which on success calls requestData(true) to reload from page 1. pageNo and commonData
 * persist between calls and change only inside successful responses, so a failed page can be
 * requested again with the same number.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.ClipboardManager;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.td.qtcollege.R;
import com.td.qtcollege.app.utils.RxTimeUtils;
import com.td.qtcollege.app.utils.RxToast;
import com.td.qtcollege.app.utils.RxUtils;
import com.td.qtcollege.mvp.contract.MyCommentListContract;
import com.td.qtcollege.mvp.model.api.GsonTransformUtil;
import com.td.qtcollege.mvp.model.entity.BaseJson;
import com.td.qtcollege.mvp.model.entity.MyCommentListBean;
import com.td.qtcollege.mvp.ui.activity.find.ArticleDetailActivity;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseViewHolder;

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

@ActivityScope
public class MyCommentListPresenter extends BasePresenter<MyCommentListContract.Model, MyCommentListContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber below for default error reporting; set to null in
     * onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MyCommentListPresenter(MyCommentListContract.Model model, MyCommentListContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Runs the base teardown first, then drops the four injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    private boolean isFirst = true;
    /**
     * Size of commonData just before a page is appended; it is the start position given to
     * notifyItemRangeInserted.
     */
    private int preEndIndex;
    /**
     * Shared with the adapter by reference, so clearing or appending here changes what the adapter
     * shows. Item clicks read from it by row position.
     */
    private List<MyCommentListBean.CommentBean> commonData = new ArrayList<>();
    /**
     * Created on the first requestData call and reused after that; while it is null, no load has
     * started yet.
     */
    private BaseQuickAdapter<MyCommentListBean.CommentBean, BaseViewHolder> commonAdapter;
    /**
     * Next page to request. It starts at 1, returns to 2 after a successful pull-to-refresh and
     * advances only after a successful response.
     */
    private int pageNo = 1;
    /**
     * Loads one page: page 1 on pull-to-refresh, otherwise the stored pageNo. A refresh asks the
     * model to evict its cache, except on the very first call.
     */
    public void requestData(boolean pullToRefresh){
        final int requestPage = pullToRefresh ? 1 : pageNo;
        boolean isEvictCache = pullToRefresh;
        if (commonAdapter == null){
            commonAdapter = new BaseQuickAdapter<MyCommentListBean.CommentBean, BaseViewHolder>(R.layout.item_comment_all,commonData) {
                @Override
                protected void convert(BaseViewHolder helper, MyCommentListBean.CommentBean bean, int position) {
                    helper.setText(R.id.tv_title,bean.getContent());
                    helper.setText(R.id.tv_column,"写于《"+bean.getType()+"》");
                    helper.setText(R.id.tv_des,bean.getTitle());
                    // The 1000L literal makes the product a long, so seconds such as 1,600,000,000
                    // become 1,600,000,000,000 ms without int overflow before formatting.
                    helper.setText(R.id.tv_time, RxTimeUtils.milliseconds2String(bean.getAdd_time()*1000L,"MM月dd日 HH:mm"));
                    helper.setOnClickListener(R.id.tv_copy, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //获取剪贴板管理器：
                            ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                            cm.setText(bean.getContent());
                            RxToast.success("已复制到剪贴板");
                        }
                    });
                    helper.setOnClickListener(R.id.tv_del, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HashMap<String, Object> map = new HashMap<>();
                            // Deletes by the comment's id; true is passed on as the model's
                            // evict-cache flag.
                            map.put("id",bean.getId());
                            requestData(true,map);
                        }
                    });
                    helper.setOnClickListener(R.id.iv_share, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Type 6 maps to a free value of 1 and every other type to 2. The view
                            // is cast to BaseActivity, so it must be one.
                            int type = RxUtils.getType(bean.getType());
                            int free;
                            if (type == 6){
                                free = 1;
                            }else {
                                free = 2;
                            }
                            RxUtils.getShareData((BaseActivity)mRootView,bean.getType_id(),type,free);
                        }
                    });
                }
            };
            commonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, BaseViewHolder holder, int position) {
                    // The position indexes commonData, which holds the same rows as the adapter.
                    // The detail screen receives the comment's type_id and the numeric type
                    // derived from its type string.
                    Intent intent = new Intent((BaseActivity)mRootView, ArticleDetailActivity.class);
                    MyCommentListBean.CommentBean data = commonData.get(position);
                    intent.putExtra("id",data.getType_id());
                    intent.putExtra("from",RxUtils.getType(data.getType()));
                    mRootView.launchActivity(intent);
                }
            });
            commonAdapter.enableLoadMoreEndClick(true);
            mRootView.setAdapter(commonAdapter);
            // A refresh issued while the adapter is still being created reads page 1 through the
            // cache instead of evicting it.
            if (pullToRefresh){
                isEvictCache = false;
            }
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo",requestPage);
        // The cache key includes the page number, so each page is cached under its own key, e.g.
        // TAG+"2" for page 2.
        mModel.execute(isEvictCache,"commentlist",map,TAG+requestPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // Load-more is re-enabled and the spinner shown only for refreshes; page
                    // appends leave both as they are.
                    if (pullToRefresh){
                        commonAdapter.setEnableLoadMore(true);
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs on success, error or disposal, so a refresh spinner is hidden
                    // however the request ends.
                    if (pullToRefresh) {

                        mRootView.hideLoading();//隐藏下拉刷新的进度条
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))//使用 RXLifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Type type = new TypeToken<BaseJson<MyCommentListBean>>(){}.getType();
                        BaseJson<MyCommentListBean> baseJson = GsonTransformUtil.toBaseBean(responseBody,type);
                        // A response that parses to null leaves the list as it was and marks
                        // load-more as failed.
                        if (baseJson != null) {
                            if (baseJson.isSuccess()) {
                                MyCommentListBean data = baseJson.getData();
                                // Advances from the page actually requested. A refresh of page 1
                                // sets pageNo to 2, whatever it was before.
                                pageNo = requestPage + 1;
                                if (pullToRefresh){
                                    commonData.clear();
                                }
                                // Example: with 10 rows shown, page 2 returns 10 more, so
                                // preEndIndex is 10, rows 10 to 19 are inserted and pageNo becomes
                                // 3.
                                preEndIndex = commonData.size();
                                List<MyCommentListBean.CommentBean> comment = data.getComment();
                                // An empty page ends load-more. The empty list is still appended,
                                // which adds nothing.
                                if (comment.size() == 0){
                                    commonAdapter.loadMoreEnd();
                                }else {
                                    commonAdapter.loadMoreComplete();
                                }
                                commonData.addAll(comment);
                                // A refresh redraws everything because the old rows were cleared;
                                // an append notifies only the new range.
                                if (pullToRefresh){
                                    commonAdapter.notifyDataSetChanged();
                                }else {
                                    commonAdapter.notifyItemRangeInserted(preEndIndex,comment.size());
                                }
                            } else {
                                // Marks load-more failed with pageNo unchanged, so the same page
                                // is requested again, and shows the server's message.
                                commonAdapter.loadMoreFail();
                                RxToast.error(baseJson.getMsg());
                            }
                        } else {
                            commonAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Flags load-more as failed before the handler's default error reporting;
                        // pageNo stays as it was.
                        commonAdapter.loadMoreFail();
                        super.onError(t);
                    }
                });
    }
    /**
     * Sends "commentDel" with the caller's parameters. The cache key includes the map's text, so
     * each id gets its own key. This path shows no loading indicator and leaves load-more state
     * alone.
     */
    public void requestData(boolean pullToRefresh,HashMap<String, Object> map){
        mModel.execute(pullToRefresh,"commentDel",map,TAG+"commentDel"+map.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))//使用 RXLifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Type type = new TypeToken<BaseJson<String>>(){}.getType();
                        BaseJson<String> baseJson = GsonTransformUtil.toBaseBean(responseBody,type);
                        // A response that parses to null shows nothing.
                        if (baseJson != null) {
                            if (baseJson.isSuccess()) {
                                RxToast.success(baseJson.getMsg());
                                // Reloads from page 1 with cache eviction, so the deleted row
                                // disappears and paging restarts.
                                requestData(true);
                            } else {
                                RxToast.error(baseJson.getMsg());
                            }
                        }
                    }

                });
    }
}
