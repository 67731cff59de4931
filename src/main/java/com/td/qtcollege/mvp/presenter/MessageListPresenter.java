/*
 * Loads the message list one page at a time from the model and shows it in a list adapter attached
 * to the view. requestData(true) reloads page 1, skips the cache and shows the pull-to-refresh
 * indicator, while requestData(false) asks for pageNo, the page after the last one that loaded
 * successfully. Each response is parsed into a BaseJson of MessageBean items and written into
 * commonData, the list the adapter draws from. The adapter is then told to redraw everything on a
 * refresh, or only the newly inserted range on a load-more. A failed or unparsed response puts the
 * load-more footer into its failed state.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.td.qtcollege.R;
import com.td.qtcollege.app.utils.RxToast;
import com.td.qtcollege.app.utils.RxUtils;
import com.td.qtcollege.mvp.contract.MessageListContract;
import com.td.qtcollege.mvp.model.api.GsonTransformUtil;
import com.td.qtcollege.mvp.model.entity.BaseJson;
import com.td.qtcollege.mvp.model.entity.MessageBean;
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
public class MessageListPresenter extends BasePresenter<MessageListContract.Model, MessageListContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MessageListPresenter(MessageListContract.Model model, MessageListContract.View rootView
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
        // Drops the injected references once the presenter is torn down, so they are not held past
        // the presenter's life.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * Built on the first requestData call and reused after that; it draws straight from
     * commonData, so rows change only when that list is changed and the adapter is notified.
     */
    private BaseQuickAdapter<MessageBean, BaseViewHolder> commonAdapter;
    /**
     * Size of commonData before a new page is appended, used as the start of the inserted range;
     * for example, with 20 rows and a new page of 10, rows 20 to 29 are inserted.
     */
    private int preEndIndex;//上一次加载更多后最后条目的索引
    private boolean isFirst = true;
    /**
     * Changed only inside onNext, which runs on the main thread because of observeOn.
     */
    private List<MessageBean> commonData = new ArrayList<>();

    /**
     * Next page to request for load-more; it starts at 1 and is set to page + 1 only after a
     * successful response.
     */
    private int pageNo = 1;

    public void requestData(boolean update) {
        // Captured as a final local so the callbacks see the page this call asked for; for
        // example, once page 2 has loaded pageNo is 3, so load-more requests 3, while a refresh
        // always requests 1.
        final int page = update ? 1 : pageNo;

        boolean isEvictCache = update;
        if (commonAdapter == null) {
            commonAdapter = new BaseQuickAdapter<MessageBean, BaseViewHolder>(R.layout.item_message, commonData) {
                @Override
                protected void convert(BaseViewHolder holder, MessageBean item, int position) {
                    holder.setText(R.id.tv_name, item.getContent());
                    holder.setText(R.id.tv_time, item.getTime());
                }
            };
            commonAdapter.enableLoadMoreEndClick(true);
            mRootView.setAdapter(commonAdapter);
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("pageNo", page);
        // The cache key is the presenter's TAG followed by the page number, so each page is cached
        // separately; a refresh passes true to skip the cached copy.
        mModel.execute(isEvictCache, hashMap, TAG + page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    if (update) {
                        // Turns load-more back on after a refresh, because an earlier empty page
                        // may have switched it off with loadMoreEnd.
                        commonAdapter.setEnableLoadMore(true);
                        mRootView.showLoading();//显示下拉刷新的进度条
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (update) {
                        mRootView.hideLoading();//隐藏下拉刷新的进度条
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {

                    @Override
                    public void onNext(ResponseBody response) {
                        // The anonymous TypeToken subclass keeps the full generic type so Gson can
                        // build the nested list.
                        Type type = new TypeToken<BaseJson<List<MessageBean>>>() {
                        }.getType();
                        BaseJson<List<MessageBean>> baseJson = GsonTransformUtil.toBaseBean(response, type);
                        if (baseJson != null) {
                            if (baseJson.isSuccess()) {
                                List<MessageBean> list = baseJson.getData();
                                // Advanced only on success, so a failed load-more asks for the
                                // same page again next time.
                                pageNo = page + 1;
                                if (update) {
                                    // Cleared before preEndIndex is read, so after a refresh
                                    // preEndIndex is 0.
                                    commonData.clear();
                                }
                                preEndIndex = commonData.size();
                                //判断是否有更多数据使用footer的状态来判断
                                if (list.size() == 0) {
                                    commonAdapter.loadMoreEnd();//将不会再次触发加载更多事件
                                } else {
                                    commonAdapter.loadMoreComplete();//恢复初始状态
                                }
                                commonData.addAll(list);
                                // A refresh replaced every row, so everything is redrawn; a
                                // load-more only announces the appended range.
                                if (update) {
                                    commonAdapter.notifyDataSetChanged();
                                } else {
                                    commonAdapter.notifyItemRangeInserted(preEndIndex, list.size());
                                }
                            } else {
                                commonAdapter.loadMoreFail();//刷新失败
                                RxToast.error(baseJson.getMsg());
                            }
                        } else {
                            commonAdapter.loadMoreFail();//刷新失败
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        commonAdapter.loadMoreFail();
                        super.onError(t);
                    }
                });

    }
}
