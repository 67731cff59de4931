/*
 * Loads a paged list of columns from the model and shows it in a list adapter that the presenter
 * builds on the first request and hands to the view. requestData is the single entry point: a
 * refresh asks for page 1 and replaces the list, while load-more asks for pageNo and appends. Each
 * response is parsed with Gson into BaseJson<ColumnListBean> on the main thread, after which
 * commonData, pageNo and the adapter's load-more state are updated together. Tapping a row opens a
 * purchase screen or the article list, depending on the row's order flag.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.td.qtcollege.R;
import com.td.qtcollege.app.utils.RxToast;
import com.td.qtcollege.app.utils.RxUtils;
import com.td.qtcollege.mvp.contract.ColumnListContract;
import com.td.qtcollege.mvp.model.api.GsonTransformUtil;
import com.td.qtcollege.mvp.model.entity.BaseJson;
import com.td.qtcollege.mvp.model.entity.ColumnListBean;
import com.td.qtcollege.mvp.ui.activity.find.ColumnArticleListActivity;
import com.td.qtcollege.mvp.ui.activity.find.FreeColumnActivity;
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
public class ColumnListPresenter extends BasePresenter<ColumnListContract.Model, ColumnListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Created lazily by the first requestData call and reused afterwards. It is backed by
     * commonData, so every change to that list must be followed by one of the adapter's notify
     * calls.
     */
    private BaseQuickAdapter<ColumnListBean.ColumnBean, BaseViewHolder> commonAdapter;
    /**
     * Size of commonData just before a page is appended, used as the start position for the
     * range-insert notification.
     */
    private int preEndIndex;
    private boolean isFirst = true;
    private List<ColumnListBean.ColumnBean> commonData = new ArrayList<>();
    /**
     * Next page a load-more asks for. It starts at 1 and becomes page + 1 only after a successful
     * response, so a failed load-more retries the same page.
     */
    private int pageNo = 1;

    @Inject
    public ColumnListPresenter(ColumnListContract.Model model, ColumnListContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Drops the injected collaborators after the base presenter has run its own teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Requests one page and merges it into commonData. Pass true for a refresh (page 1, list
     * replaced) or false for a load-more (page pageNo, appended).
     */
    public void requestData(boolean pullToRefresh) {
        boolean isEvictCache = pullToRefresh;//是否驱逐缓存,为ture即不使用缓存
        final int page = pullToRefresh ? 1 : pageNo;//下拉刷新,默认只请求第一页

        // Runs only on the first call: it builds the adapter, wires row clicks and gives the
        // adapter to the view. If that first call is a refresh, the cache is still allowed so the
        // initial screen can fill from it.
        if (commonAdapter == null) {
            commonAdapter = new BaseQuickAdapter<ColumnListBean.ColumnBean, BaseViewHolder>(R.layout.item_column_all, commonData) {

                @Override
                protected void convert(BaseViewHolder helper, ColumnListBean.ColumnBean item, int position) {
                    helper.setText(R.id.tv_title, item.getTitle());
                    helper.setText(R.id.tv_des, item.getWriter() + "  " + item.getWriter_zw());
                    helper.setText(R.id.tv_hint, item.getSunhead());
                    // When is_order is 1 the price slot shows a purchased label. Otherwise it
                    // shows the yearly price, e.g. a price of 99 is rendered as "¥99/年".
                    if (item.getIs_order() == 1) {
                        helper.setText(R.id.tv_price, "已购买");
                    } else {
                        helper.setText(R.id.tv_price, "¥" + item.getPrice() + "/年");
                    }
                    helper.setText(R.id.tv_num, item.getTake_num() + "人已订阅");
                    ImageView ivCover = helper.getView(R.id.iv_cover);
                    // The cover comes from the writer picture URL, normalised by
                    // RxUtils.initUrlNoParm, and is loaded with the application context.
                    mImageLoader.loadImage(mApplication, ImageConfigImpl
                            .builder()
                            .url(RxUtils.initUrlNoParm(item.getWriter_pic()))
                            .imageView(ivCover)
                            .build());
                }
            };
            commonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, BaseViewHolder viewHolder, int position) {
                    // Indexing commonData by the adapter position works because the adapter
                    // displays this same list.
                    ColumnListBean.ColumnBean data = commonData.get(position);
                    if (data.getIs_order() != 1) {//未购买
                        // The cast requires the view to be a BaseActivity. Unordered columns go to
                        // FreeColumnActivity with their price and id.
                        Intent intent = new Intent((BaseActivity) mRootView, FreeColumnActivity.class);
                        intent.putExtra("price", data.getPrice());
                        intent.putExtra("id", data.getId());
                        mRootView.launchActivity(intent);
                    } else {
                        Intent intent = new Intent((BaseActivity) mRootView, ColumnArticleListActivity.class);
                        intent.putExtra("id", data.getId());
                        // Ordered columns open the article list with from set to 1 alongside the
                        // column id.
                        intent.putExtra("from", 1);
                        mRootView.launchActivity(intent);
                    }
                }
            });
            commonAdapter.enableLoadMoreEndClick(true);
            mRootView.setAdapter(commonAdapter);
            if (pullToRefresh) isEvictCache = false;//初次连接网络自动加载,使用缓存
        }

        // The page number is the only request parameter. The cache key TAG + page keeps each page
        // in its own cache entry, e.g. page 2 uses TAG followed by "2".
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", page);
        mModel.execute(isEvictCache, map, TAG + page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // This runs on the main thread because the later subscribeOn(mainThread)
                    // governs doOnSubscribe, while the request itself stays on io. A refresh
                    // re-enables load-more, which may have been turned off by an earlier end of
                    // data, and shows the progress bar.
                    if (pullToRefresh) {
                        commonAdapter.setEnableLoadMore(true);
                        mRootView.showLoading();//显示下拉刷新的进度条
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally hides the refresh progress after both success and error, so the
                    // bar cannot stay visible.
                    if (pullToRefresh) mRootView.hideLoading();//隐藏下拉刷新的进度条
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody t) {
                        // The anonymous TypeToken subclass keeps the generic type
                        // BaseJson<ColumnListBean> so Gson can build the nested data objects.
                        Type type = new TypeToken<BaseJson<ColumnListBean>>() {
                        }.getType();
                        BaseJson<ColumnListBean> baseJson = (BaseJson<ColumnListBean>) GsonTransformUtil.toBaseBean(t, type);
                        // A null parse result does not advance the page and marks load-more as
                        // failed.
                        if (baseJson != null) {
                            if (baseJson.isSuccess()) {
                                ColumnListBean baseBean = baseJson.getData();
                                // pageNo is derived from the requested page rather than
                                // incremented. A refresh (page 1) therefore sets it to 2, and a
                                // load-more of page 3 sets it to 4.
                                pageNo = page + 1;
                                if (pullToRefresh) commonData.clear();
                                // Captured after the refresh clear, e.g. 10 rows plus 5 new ones
                                // give notifyItemRangeInserted(10, 5).
                                preEndIndex = commonData.size();

                                List<ColumnListBean.ColumnBean> columns = baseBean.getColumn();
                                // An empty page marks the end of data. Any non-empty page only
                                // completes the current load-more, so paging stops only after an
                                // empty page has been fetched.
                                if (columns.size() == 0) {
                                    commonAdapter.loadMoreEnd();
                                } else {
                                    commonAdapter.loadMoreComplete();
                                }
                                commonData.addAll(columns);
                                // A refresh redraws the whole list because the old rows were
                                // cleared. A load-more only announces the appended range.
                                if (pullToRefresh) {
                                    commonAdapter.notifyDataSetChanged();
                                } else {
                                    commonAdapter.notifyItemRangeInserted(preEndIndex, columns.size());
                                }
                            } else {
                                // The server answered but reported failure: load-more is marked
                                // failed and the server message is shown as an error toast.
                                commonAdapter.loadMoreFail();
                                RxToast.error(baseJson.getMsg());
                            }
                        } else {
                            commonAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Marks load-more as failed before the RxErrorHandler-backed base
                        // subscriber handles the error, so the footer offers a retry.
                        commonAdapter.loadMoreFail();
                        super.onError(t);
                    }
                });
    }

}
