/*
 * Drives a paged list of collected items and the deletion of those items. On its first call,
 * requestData builds the list adapter. It then requests a page keyed by sort order and page
 * number. Each successful response either replaces the shared data list on a refresh or appends to
 * it, and tells the adapter which rows changed. The adapter and the presenter hold the same data
 * list, so item clicks and getData read the rows currently shown. postData sends a delete request
 * and, on success, calls requestData(true) to reload from page one.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.td.qtcollege.R;
import com.td.qtcollege.app.utils.RxDataUtils;
import com.td.qtcollege.app.utils.RxToast;
import com.td.qtcollege.app.utils.RxUtils;
import com.td.qtcollege.mvp.contract.CollectionPageContract;
import com.td.qtcollege.mvp.model.api.GsonTransformUtil;
import com.td.qtcollege.mvp.model.entity.BaseJson;
import com.td.qtcollege.mvp.model.entity.CollectionBean;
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

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import timber.log.Timber;

/**
 * 收藏列表
 */
@ActivityScope
public class CollectionPagePresenter extends BasePresenter<CollectionPageContract.Model, CollectionPageContract.View> {
    /**
     * Injected collaborators, set to null in onDestroy; mApplication is the context for the
     * detail-screen intent.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Stays null until the first requestData call creates it.
     */
    private BaseQuickAdapter<CollectionBean.MusicBean, BaseViewHolder> collectionAdapter;

    /**
     * Returns null if requestData has not run yet.
     */
    public BaseQuickAdapter<CollectionBean.MusicBean, BaseViewHolder> getCollectionAdapter() {
        return collectionAdapter;
    }

    /**
     * Returns the same list object the adapter renders, not a copy, so selection flags set by the
     * row checkboxes can be read from it.
     */
    public List<CollectionBean.MusicBean> getData() {
        return data;
    }

    /**
     * True until the first successful response. Only that response calls setUI with the total
     * count, so later pages and refreshes never update it.
     */
    private boolean isFirst = true;
    private List<CollectionBean.MusicBean> data = new ArrayList<>();// 用来保存列表数据
    /**
     * Holds the next page to request. A refresh requests page 1, and pageNo changes only after a
     * successful response, for example to 2 after a refresh.
     */
    private int pageNo = 1;
    /**
     * Sent as the "order" parameter. setOrder alone sends nothing, and the new value is used by
     * the next requestData.
     */
    private int order = 0;

    @Inject
    public CollectionPagePresenter(CollectionPageContract.Model model, CollectionPageContract.View rootView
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
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * Read each time a row is bound: true shows the selection checkbox, while false hides it but
     * keeps its space (INVISIBLE).
     */
    private boolean isEdit;

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    /**
     * 请求网络数据
     *
     * @param pullToRefresh 是否从第一页重新加载
     */
    public void requestData(final boolean pullToRefresh) {
        // Example: after two successful loads pageNo is 3, so a load-more asks for page 3 while a
        // refresh asks for page 1. A refresh is also the only case that asks the model to evict
        // its cache.
        final int page = pullToRefresh ? 1 : pageNo;
        boolean isEvictCache = pullToRefresh;
        //首次请求时创建适配器
        if (collectionAdapter == null) {
            // The adapter is given the presenter's own data list, so it renders whatever onNext
            // puts there.
            collectionAdapter = new BaseQuickAdapter<CollectionBean.MusicBean, BaseViewHolder>(R.layout.item_collection_voice, data) {
                @Override
                protected void convert(BaseViewHolder helper, CollectionBean.MusicBean item, int pos) {
                    // The play icon is hidden on every row of this list.
                    helper.setVisible(R.id.iv_play, false);
                    CheckBox checkBox = helper.getView(R.id.cb_select);
                    if (isEdit) {
                        // The listener is removed first because setChecked fires it. Without this,
                        // a recycled row's old listener would write the new item's state into the
                        // previous item.
                        checkBox.setOnCheckedChangeListener(null);
                        checkBox.setChecked(item.isSelect());
                        checkBox.setVisibility(View.VISIBLE);
                        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (isChecked) {
                                    item.setSelect(true);
                                } else {
                                    item.setSelect(false);
                                }
                            }
                        });
                    } else {
                        checkBox.setVisibility(View.INVISIBLE);
                    }
                    helper.setText(R.id.tv_title, item.getArticle());
                    // The description is set from the title when it is not a null string, and
                    // cleared otherwise. It is shown with a leading "-".
                    if (!RxDataUtils.isNullString(item.getTitle())) {
                        helper.setText(R.id.tv_description, "-" + item.getTitle());
                    } else {
                        helper.setText(R.id.tv_description, "");
                    }
                }
            };
            collectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, BaseViewHolder viewHolder, int position) {
                    Intent intent = new Intent();
                    // position indexes the shared data list directly.
                    CollectionBean.MusicBean musicBean = data.get(position);
                    intent.putExtra("id", musicBean.getCollect_id());
                    // The detail screen receives the collect id, a fixed isOrder of 1, and a from
                    // value mapped from the item's type by RxUtils.getType.
                    intent.putExtra("isOrder", 1);
                    int fromType = RxUtils.getType(musicBean.getType());
                    intent.setClass(mApplication, ArticleDetailActivity.class);
                    intent.putExtra("from", fromType);
                    mRootView.launchActivity(intent);
                }
            });
            collectionAdapter.enableLoadMoreEndClick(true);
            // The view receives the adapter only once, when it is created.
            mRootView.setAdapter(collectionAdapter);

        }
        HashMap<String, Object> hashMap = new HashMap<>();
        // The map's toString also forms the cache key below, so each pair of order and page is
        // cached separately.
        hashMap.put("order", order);
        hashMap.put("pageNo", page);
        Timber.e("hashMap.toString()=" + hashMap.toString());
        // The first subscribeOn sends the model request to the IO scheduler. The later
        // subscribeOn(mainThread) makes the doOnSubscribe callback, which touches views, run on
        // the main thread. doFinally hides the refresh indicator whether the request succeeds,
        // fails or is disposed. On a refresh, doOnSubscribe also turns load-more back on before
        // the request starts.
        mModel.execute(isEvictCache, hashMap, TAG + hashMap.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh) {
                        collectionAdapter.setEnableLoadMore(true);
                        mRootView.showLoading();//显示下拉刷新的进度条
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh) {
                        mRootView.hideLoading();//隐藏下拉刷新的进度条
                    }
                }).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Type type = new TypeToken<BaseJson<CollectionBean>>() {
                        }.getType();
                        BaseJson<CollectionBean> result = GsonTransformUtil.toBaseBean(responseBody, type);
                        if (result != null) {
                            if (result.isSuccess()) {
                                CollectionBean collectionBean = result.getData();
                                List<CollectionBean.MusicBean> moreData = collectionBean.getMusic();
                                // This runs even when the page is empty: a load-more for page 2
                                // sets pageNo to 3 regardless of how many items came back.
                                pageNo = page + 1;
                                if (pullToRefresh) {//刷新
                                    data.clear();//移除数据
                                }
                                // The row count before appending. With 20 rows and 10 new items,
                                // rows 20 to 29 are reported as inserted. After a refresh it is 0.
                                preEndIndex = data.size();
                                if (isFirst) {
                                    isFirst = false;
                                    mRootView.setUI(collectionBean.getCount());
                                }
                                // An empty page marks the list as ended; any non-empty page, even
                                // a short one, keeps load-more on.
                                if (moreData.size() == 0) {
                                    collectionAdapter.loadMoreEnd();//完成加载并且隐藏了“加载更多”的视图
                                } else {
                                    collectionAdapter.loadMoreComplete();//完成加载并且显示“加载更多”的视图
                                }
                                data.addAll(moreData);//重新添加
                                // A refresh replaced the whole list, so it needs a full notify,
                                // while an append reports only the new range.
                                if (pullToRefresh) {
                                    collectionAdapter.notifyDataSetChanged();//notify UI
                                } else {
                                    collectionAdapter.notifyItemRangeInserted(preEndIndex, moreData.size());//notify UI
                                }
                            } else {
                                collectionAdapter.loadMoreFail();//加载更多失败,显示“加载更多”失败视图
                                RxToast.error(result.getMsg());
                            }
                        } else {
                            // A null parse result counts as a failed load but shows no toast.
                            collectionAdapter.loadMoreFail();//加载更多失败,显示“加载更多”失败视图
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // The adapter is told first, and then the base subscriber passes the error
                        // to the RxErrorHandler.
                        collectionAdapter.loadMoreFail();//加载更多失败,显示“加载更多”失败视图
                        super.onError(t);
                    }
                });

    }

    /**
     * Written only in onNext, just before new rows are appended.
     */
    private int preEndIndex;//追加新数据前的列表条数

    /**
     * 发送删除请求
     *
     * @param pullToRefresh 传给 executeDel 的更新标志
     * @param requestBody   请求参数
     */
    public void postData(final boolean pullToRefresh, RequestBody requestBody) {
        // Unlike requestData, this shows and hides the loading indicator on every call, and its
        // cache key is the fixed TAG plus "del".
        mModel.executeDel(pullToRefresh, requestBody, TAG + "del")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Type type = new TypeToken<BaseJson<String>>() {
                        }.getType();
                        BaseJson<String> result = GsonTransformUtil.toBaseBean(responseBody, type);
                        if (result != null) {
                            if (result.isSuccess()) {
                                RxToast.success(result.getMsg());
                                // Reloads from page 1, which clears the data list and rebuilds the
                                // rows, so the deleted items drop out once this reload succeeds.
                                requestData(true);
                            } else {
                                RxToast.error(result.getMsg());
                            }
                        }
                    }

                });
    }
}
