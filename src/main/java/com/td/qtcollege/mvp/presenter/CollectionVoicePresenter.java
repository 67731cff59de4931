/*
 * Drives a paged list of collected audio items for a view, and the deletion of selected ones.
 * requestData builds the list adapter on its first call, then fetches one page by sort order and
 * page number and either appends it or, on refresh, replaces the list. The data list, pageNo and
 * preEndIndex are shared between successive calls and their callbacks. Rows show a checkbox only
 * while edit mode is on, and ticking it writes the item's select flag. postData sends a delete
 * request and, on success, refreshes from page one.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;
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
import com.td.qtcollege.mvp.contract.CollectionVoiceContract;
import com.td.qtcollege.mvp.model.api.GsonTransformUtil;
import com.td.qtcollege.mvp.model.entity.BaseJson;
import com.td.qtcollege.mvp.model.entity.CollectionBean;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseViewHolder;
import com.wm.remusic.uitl.MusicUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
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

@ActivityScope
public class CollectionVoicePresenter extends BasePresenter<CollectionVoiceContract.Model, CollectionVoiceContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Created by the first requestData call and reused afterwards, so later calls only fetch data.
     */
    private BaseQuickAdapter<CollectionBean.MusicBean, BaseViewHolder> collectionAdapter;
    /**
     * True until the first successful response, which is the only one that passes the total count
     * to the view through setUI; later refreshes do not update that count.
     */
    private boolean isFirst = true;
    /**
     * The same list instance backs the adapter, so every change here must be followed by a notify
     * call on the adapter, as requestData does.
     */
    private List<CollectionBean.MusicBean> data = new ArrayList<>();
    /**
     * The next page to ask for. It starts at 1, a refresh asks for page 1, and it is set to the page
     * received plus one after every successful response, including an empty one.
     */
    private int pageNo = 1;
    /**
     * Sent as the order request parameter; setting it does not reload, so it takes effect on the
     * next request.
     */
    private int order = 0;
    /**
     * Size of data just before a page is appended, used as the first position of the inserted
     * range.
     */
    private int preEndIndex;
    /**
     * Read by the row binder each time a row is bound, so a change shows only after the adapter
     * redraws its rows.
     */
    private boolean isEdit;


    @Inject
    public CollectionVoicePresenter(CollectionVoiceContract.Model model, CollectionVoiceContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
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

    public BaseQuickAdapter<CollectionBean.MusicBean, BaseViewHolder> getCollectionAdapter() {
        return collectionAdapter;
    }

    public List<CollectionBean.MusicBean> getData() {
        return data;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void requestData(boolean isEvictCache) {
        // Captured in a final local so the callback advances pageNo from the page this request
        // asked for; a refresh always asks for page 1, whatever pageNo holds.
        final int page = isEvictCache ? 1 : pageNo;
        if (collectionAdapter == null) {
            collectionAdapter = new BaseQuickAdapter<CollectionBean.MusicBean, BaseViewHolder>(
                    R.layout.item_collection_voice, data) {
                @Override
                protected void convert(BaseViewHolder helper, final CollectionBean.MusicBean item, int position) {
                    helper.setVisible(R.id.iv_play,true);
                    CheckBox cb = helper.getView(R.id.cb_select);
                    if (isEdit) {
                        // The listener is removed before setChecked because a recycled row still
                        // holds the listener of the item it showed before, which setChecked would
                        // otherwise fire and write onto that old item.
                        cb.setOnCheckedChangeListener(null);
                        cb.setChecked(item.isSelect());
                        cb.setVisibility(View.VISIBLE);
                        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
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
                        cb.setVisibility(View.INVISIBLE);
                    }
                    helper.setText(R.id.tv_title, item.getArticle());
                    // Content is parsed as a number and formatted as a duration; a non-empty title
                    // is appended after a dash, otherwise only the duration is shown.
                    if (RxDataUtils.isNullString(item.getTitle())) {
                        helper.setText(R.id.tv_description, "时长:" + MusicUtils.makeShortTimeString(mApplication, Long.parseLong(item.getContent())));
                    } else {
                        helper.setText(R.id.tv_description, "时长:" + MusicUtils.makeShortTimeString(mApplication, Long.parseLong(item.getContent())) + "  - " + item.getTitle());
                    }

                }
            };
            collectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, BaseViewHolder vh, int position) {
                    // Position indexes the shared data list directly; the item's collect id and
                    // its mapped type are handed to RxUtils.getMusicList, with 0 as the last
                    // argument.
                    CollectionBean.MusicBean item = data.get(position);
                    RxUtils.getMusicList(mApplication,item.getCollect_id(),RxUtils.getType(item.getType()),0);
                }
            });
            collectionAdapter.enableLoadMoreEndClick(true);
            mRootView.setAdapter(collectionAdapter);
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("order", order);
        hashMap.put("pageNo", page);
        Timber.e("hashMap.toString()=" + hashMap.toString());
        // The cache key is TAG plus the parameter map's text, so each order and page pair gets its
        // own key; isEvictCache is passed through to the model.
        mModel.execute(isEvictCache, hashMap, TAG + hashMap.toString()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Disposable disposable) -> {
                    // Only a refresh re-enables load-more and shows the loading view; a load-more
                    // request shows neither. The second subscribeOn makes this run on the main
                    // thread.
                    if (isEvictCache) {
                        collectionAdapter.setEnableLoadMore(true);
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs on completion, error or disposal, so the loading view shown for a
                    // refresh is hidden in each case.
                    if (isEvictCache) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxUtils.<ResponseBody>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Type type = new TypeToken<BaseJson<CollectionBean>>() {
                        }.getType();
                        BaseJson<CollectionBean> baseJson = GsonTransformUtil.toBaseBean(responseBody, type);
                        // A null parse result shows no toast and marks load-more as failed.
                        if (baseJson != null) {
                            if (baseJson.isSuccess()) {
                                CollectionBean collectionBean = baseJson.getData();
                                List<CollectionBean.MusicBean> newData = collectionBean.getMusic();
                                pageNo = page + 1;
                                // A refresh clears the list first, so preEndIndex becomes 0; for
                                // load-more it is the old size, e.g. 20 items plus a page of 10
                                // inserts 10 rows at position 20.
                                if (isEvictCache) {
                                    CollectionVoicePresenter.this.data.clear();
                                }
                                preEndIndex = CollectionVoicePresenter.this.data.size();
                                if (isFirst) {
                                    isFirst = false;
                                    mRootView.setUI(collectionBean.getCount());
                                }
                                // An empty page marks the list as fully loaded; a non-empty one
                                // only ends the current load-more, so another can start.
                                if (newData.size() == 0) {
                                    collectionAdapter.loadMoreEnd();
                                } else {
                                    collectionAdapter.loadMoreComplete();
                                }
                                CollectionVoicePresenter.this.data.addAll(newData);
                                // A refresh redraws everything because the old rows were cleared;
                                // load-more notifies only the appended range.
                                if (isEvictCache) {
                                    collectionAdapter.notifyDataSetChanged();
                                } else {
                                    collectionAdapter.notifyItemRangeInserted(preEndIndex, newData.size());
                                }
                            } else {
                                collectionAdapter.loadMoreFail();
                                RxToast.error(baseJson.getMsg());
                            }
                        } else {
                            collectionAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Marks load-more failed before the base subscriber hands the error to the
                        // shared error handler.
                        collectionAdapter.loadMoreFail();
                        super.onError(t);
                    }
                });
    }

    /**
     * Sends the given body as a delete request, with the loading view shown for its whole run. On
     * success it toasts the server message and calls requestData(true), which reloads page 1 and
     * replaces the list. On a failed result it only toasts, and a null parse result does nothing.
     */
    public void postData(boolean isEvictCache, RequestBody requestBody) {
        mModel.executeDel(isEvictCache, requestBody, TAG + "del").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Disposable disposable) -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxUtils.<ResponseBody>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Type type = new TypeToken<BaseJson<String>>() {
                        }.getType();
                        BaseJson<String> baseJson = GsonTransformUtil.toBaseBean(responseBody, type);
                        if (baseJson != null) {
                            if (baseJson.isSuccess()) {
                                RxToast.success(baseJson.getMsg());
                                requestData(true);
                            } else {
                                RxToast.error(baseJson.getMsg());
                            }
                        }
                    }

                });
    }
}
