/*
 * Shows a paged list of free articles for the "id" extra taken from the view's intent, and opens
 * an article's detail screen when a row is tapped. The first requestData call builds the adapter
 * over commonData, wires the click behaviour and hands the adapter to the view. Each call then
 * fetches one page from the model. pageNo, commonData and preEndIndex are shared across calls: a
 * successful refresh rebuilds the list from page 1, a successful load-more appends and announces
 * only the new rows, and every failure is reported to the adapter as a failed load. The view has
 * to be a BaseActivity for the intent and the click handling to work.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.td.qtcollege.R;
import com.td.qtcollege.app.utils.RxTimeUtils;
import com.td.qtcollege.app.utils.RxToast;
import com.td.qtcollege.app.utils.RxUtils;
import com.td.qtcollege.mvp.contract.FreeReadContract;
import com.td.qtcollege.mvp.model.api.GsonTransformUtil;
import com.td.qtcollege.mvp.model.entity.BaseJson;
import com.td.qtcollege.mvp.model.entity.FreeReadBean;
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

@ActivityScope
public class FreeReadPresenter extends BasePresenter<FreeReadContract.Model, FreeReadContract.View> {

    private boolean isFirst = true;
    private String id;
    private String path;
    private BaseQuickAdapter<FreeReadBean, BaseViewHolder> commonAdapter;
    private List<FreeReadBean> commonData = new ArrayList<>();
    /**
     * The next page to request. It starts at 1, a pull-to-refresh requests page 1, and it changes
     * only after a successful page.
     */
    private int pageNo = 1;
    /**
     * Size of commonData just before the latest page was appended, used as the start position for
     * notifyItemRangeInserted.
     */
    private int preEndIndex;
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public FreeReadPresenter(FreeReadContract.Model model, FreeReadContract.View rootView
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


    public void requestData(boolean pullToRefresh) {
        // A refresh always asks for page 1; otherwise the stored pageNo is used. For example, once
        // pages 1 and 2 have loaded, pageNo is 3, so a load-more requests 3 and a refresh requests
        // 1.
        final int page = pullToRefresh ? 1 : pageNo;
        // Refreshing normally asks the model to evict its cache; a load-more may be served from
        // it.
        boolean isEvictCache = pullToRefresh;
        // The adapter is null only before the first call, so this block holds the one-time setup.
        if (commonAdapter == null) {
            id = ((BaseActivity) mRootView).getIntent().getStringExtra("id");
            commonAdapter = new BaseQuickAdapter<FreeReadBean, BaseViewHolder>(R.layout.item_free_read, commonData) {
                @Override
                protected void convert(BaseViewHolder holder, FreeReadBean item, int position) {
                    ImageView cover = holder.getView(R.id.iv_cover);
                    mImageLoader.loadImage(mApplication, ImageConfigImpl
                            .builder()
                            .url(RxUtils.initUrlNoParm(item.getPic()))
                            .imageView(cover)
                            .build());
                    holder.setText(R.id.tv_title, item.getTitle());
                    TextView tvRich = holder.getView(R.id.tv_rich);
                    RichText.fromHtml(item.getContent()).into(tvRich);
                    // save_time is in seconds. Multiplying by 1000L gives milliseconds as a long,
                    // so the value can't overflow int before it is formatted as month and day.
                    holder.setText(R.id.tv_date, RxTimeUtils.milliseconds2String(item.getSave_time() * 1000L, "MM月dd日"));
                    holder.setText(R.id.tv_read, item.getRead_num() + "人阅读过");
                    holder.setText(R.id.tv_collect, item.getCollect_num() + "收藏");
                }
            };
            commonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, BaseViewHolder holder, int position) {
                    // Opens the detail screen for the tapped row's id, using the same position to
                    // index commonData, which backs the adapter.
                    Intent intent = new Intent((BaseActivity) mRootView, ArticleDetailActivity.class);
                    intent.putExtra("isArticleFree", 1);
                    intent.putExtra("id", commonData.get(position).getId());
                    intent.putExtra("from", 1);
                    mRootView.launchActivity(intent);
                }
            });
            commonAdapter.enableLoadMoreEndClick(true);

            mRootView.setAdapter(commonAdapter);
            // On the very first call a refresh keeps the cache, so the opening load can come from
            // cached data; later refreshes evict it.
            if (pullToRefresh) {
                isEvictCache = false;
            }
        }
        HashMap<String, Object> parms = new HashMap<>();
        parms.put("pageNo", page);
        parms.put("id", id);
        // The cache key is TAG plus the page number, so each page gets its own cached entry.
        mModel.execute(isEvictCache, parms, this.TAG + page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(s -> {
                    // Only a refresh re-enables load-more and shows loading. The subscribeOn on
                    // the main thread just below makes this side effect run on the main thread,
                    // while the earlier io subscribeOn still governs the request.
                    if (pullToRefresh) {
                        commonAdapter.setEnableLoadMore(true);
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() ->
                {
                    // doFinally also runs on disposal, so the indicator shown for a refresh is
                    // hidden however the stream ends.
                    if (pullToRefresh)
                        mRootView.hideLoading();
                })//网络异常时dialog消失
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Type type = new TypeToken<BaseJson<List<FreeReadBean>>>(){}.getType();
                        BaseJson<List<FreeReadBean>> json = GsonTransformUtil.toBaseBean(responseBody, type);

                        // A null parse result counts as a failed load. pageNo is untouched, so the
                        // next load-more asks for the same page again.
                        if (json == null) {
                            commonAdapter.loadMoreFail();
                            return;
                        }
                        if (json.isSuccess()) {
                            List<FreeReadBean> data = json.getData();
                            // pageNo advances only on success and is derived from the page
                            // actually requested, so after any successful refresh it becomes 2.
                            pageNo = page + 1;
                            if (pullToRefresh) {
                                commonData.clear();
                            }
                            // Taken after the optional clear. After a refresh it is 0; with 10
                            // rows already present it is 10, so a 10-row page is announced at
                            // positions 10 to 19.
                            preEndIndex = commonData.size();
                            // An empty page tells the adapter the list has ended. pageNo has still
                            // advanced past it.
                            if (data.size() == 0) {
                                commonAdapter.loadMoreEnd();
                            } else {
                                commonAdapter.loadMoreComplete();
                            }
                            commonData.addAll(data);
                            // A refresh may have removed rows, so the whole list is redrawn; an
                            // append only announces the inserted range.
                            if (pullToRefresh) {
                                commonAdapter.notifyDataSetChanged();
                            } else {
                                commonAdapter.notifyItemRangeInserted(preEndIndex, data.size());
                            }
                        } else {
                            // When the success flag is off, the load is marked failed and the
                            // server message is shown, keeping pageNo for a retry.
                            commonAdapter.loadMoreFail();
                            RxToast.error(json.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // The adapter is told the load failed before the shared handler reports
                        // the error, so the adapter does not stay in its loading state.
                        commonAdapter.loadMoreFail();
                        super.onError(t);
                    }
                });
    }


}
