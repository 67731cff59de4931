/*
 * Loads help entries page by page into a list. The first requestData builds the adapter and hands
 * it to the view. Each call then asks the model for page pageNo and, on success, appends to or
 * replaces mData and signals the adapter's load-more state. mData, mAdapter and pageNo are shared
 * across calls, and pageNo advances only after a successful response. Tapping a row opens
 * HelpDetailActivity with that entry's title and content.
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
import com.td.qtcollege.app.utils.RxToast;
import com.td.qtcollege.app.utils.RxUtils;
import com.td.qtcollege.mvp.contract.HelpContract;
import com.td.qtcollege.mvp.model.api.GsonTransformUtil;
import com.td.qtcollege.mvp.model.entity.BaseJson;
import com.td.qtcollege.mvp.model.entity.HelpBean;
import com.td.qtcollege.mvp.ui.activity.HelpDetailActivity;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseViewHolder;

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

@ActivityScope
public class HelpPresenter extends BasePresenter<HelpContract.Model, HelpContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public HelpPresenter(HelpContract.Model model, HelpContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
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
     * Created on the first requestData and reused for every later call. It renders mData directly,
     * so edits to mData appear after notifyDataSetChanged.
     */
    private BaseQuickAdapter<HelpBean, BaseViewHolder> mAdapter;
    /**
     * Shared with the adapter and changed in place by clear and addAll, never replaced, so the
     * adapter always sees the same list object.
     */
    private List<HelpBean> mData = new ArrayList<>();
    /**
     * The next page to request. It starts at 1 and rises only after a success. Example: a fresh
     * update loads page 1 and leaves pageNo at 2, so the next load-more call asks for page 2.
     */
    private int pageNo = 1;

    /**
     * update=true 从第一页重新加载，false 加载下一页
     */
    public void requestData(boolean update) {
        // The reset makes the request below ask for page 1. mData is cleared only when that
        // response succeeds, so a failed refresh keeps the old rows.
        if (update) {
            pageNo = 1;
        }
        // This guard runs adapter creation, the click listener and setAdapter once only.
        if (mAdapter == null) {
            mAdapter = new BaseQuickAdapter<HelpBean, BaseViewHolder>(R.layout.item_help, mData) {
                @Override
                protected void convert(BaseViewHolder holder, HelpBean bean, int position) {
                    holder.setText(R.id.tv_title, bean.getTitle());
                }
            };
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, BaseViewHolder viewHolder, int position) {
                    // position indexes mData, the same list the adapter renders, so the extras
                    // come from the tapped row.
                    Intent intent = new Intent(mApplication, HelpDetailActivity.class);
                    intent.putExtra("title", mData.get(position).getTitle());
                    intent.putExtra("content", mData.get(position).getContent());
                    mRootView.launchActivity(intent);
                }
            });
            mRootView.setAdapter(mAdapter);
        }
        HashMap<String, Object> map = new HashMap<>();
        // Only pageNo is sent. The map's toString, for example {pageNo=2}, is appended to TAG, so
        // each page gets its own key string.
        map.put("pageNo", pageNo);
        mModel.execute(update, map, TAG + map.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Type type = new TypeToken<BaseJson<List<HelpBean>>>() {}.getType();
                        BaseJson<List<HelpBean>> baseJson = GsonTransformUtil.toBaseBean(responseBody, type);
                        if (baseJson != null) {
                            if (baseJson.isSuccess()) {
                                // pageNo is incremented before the list is checked, so even an
                                // empty page moves it forward.
                                pageNo++;
                                if (update) {
                                    mData.clear();
                                }
                                List<HelpBean> list = baseJson.getData();
                                // A missing or empty page is marked with loadMoreEnd. A non-empty
                                // page is appended and marked with loadMoreComplete, so the next
                                // page can be requested.
                                if (list == null || list.size() == 0) {
                                    mAdapter.loadMoreEnd();
                                } else {
                                    mData.addAll(list);
                                    mAdapter.loadMoreComplete();
                                }
                                // This runs on both branches, so a refresh that cleared the list
                                // but returned nothing still redraws.
                                mAdapter.notifyDataSetChanged();
                            } else {
                                // A failure reported by the server leaves pageNo and mData
                                // unchanged, so a retry asks for the same page.
                                mAdapter.loadMoreFail();
                                RxToast.error(baseJson.getMsg());
                            }
                        } else {
                            // A null parse is also marked with loadMoreFail, as in the other
                            // failure paths.
                            mAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mAdapter.loadMoreFail();
                        super.onError(e);
                    }
                });
    }
}
