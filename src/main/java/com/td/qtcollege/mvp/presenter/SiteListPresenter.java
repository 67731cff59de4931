/*
 * Loads a paged list of sites and shows it through one adapter that opens a site's detail screen
 * on tap. requestData(true) reloads page 1 and replaces the list; requestData(false) fetches the
 * next page and appends it, setting the adapter's load-more state from the result. The adapter is
 * created on the first call and wraps commonData, which each response changes in place before
 * notifying the adapter. pageNo advances only after a successful response, so a failed load-more
 * retries the same page.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.widget.ImageView;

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
import com.td.qtcollege.mvp.contract.SiteListContract;
import com.td.qtcollege.mvp.model.api.GsonTransformUtil;
import com.td.qtcollege.mvp.model.entity.BaseJson;
import com.td.qtcollege.mvp.model.entity.SiteListBean;
import com.td.qtcollege.mvp.ui.activity.find.SiteDetailActivity;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.ResponseBody;

@ActivityScope
public class SiteListPresenter extends BasePresenter<SiteListContract.Model, SiteListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SiteListPresenter(SiteListContract.Model model, SiteListContract.View rootView
            , RxErrorHandler handler, Application application,
                             ImageLoader imageLoader, AppManager appManager) {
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
     * Backing list of commonAdapter. It is mutated in place and never replaced.
     */
    private List<SiteListBean.GodBean> commonData = new ArrayList<>();
    private boolean isFirst = true;
    private BaseQuickAdapter<SiteListBean.GodBean, BaseViewHolder> commonAdapter;
    /**
     * Next page for load-more. It starts at 1 and is set to the requested page + 1 after each
     * success.
     */
    private int pageNo = 1;
    /**
     * Size of commonData before the latest append, used as the start of the inserted range.
     */
    private int preEndIndex;

    public void requestData(boolean pullToRefresh) {
        // page is final, so the response callback sees the page this call asked for, not pageNo as
        // changed by a later call.
        final int page = pullToRefresh ? 1 : pageNo;
        // A refresh asks the model to evict its cache; a load-more uses the cache.
        boolean  isEvictCache = pullToRefresh; //本地缓存
        if (commonAdapter == null) {
            commonAdapter = new BaseQuickAdapter<SiteListBean.GodBean, BaseViewHolder>(R.layout.item_site_all, commonData) {
                @Override
                protected void convert(BaseViewHolder holder, SiteListBean.GodBean item, int position) {
                    holder.setText(R.id.tv_title, item.getName() + " • " + item.getTitle());
                    holder.setText(R.id.tv_des, item.getDes());
                    // Start and end times are multiplied by 1000L, treating them as seconds and
                    // doing the math in long, then formatted as yyyy.MM.dd.
                    holder.setText(R.id.tv_time, "驻场时间: " + RxTimeUtils.milliseconds2String(item.getStart_time() * 1000L, "yyyy.MM.dd") + " ~ "
                            + RxTimeUtils.milliseconds2String(item.getEnd_time() * 1000L, "yyyy.MM.dd"));
                    ImageView iv_cover = holder.getView(R.id.iv_cover);
                    mImageLoader.loadImage(mApplication, ImageConfigImpl
                            .builder()
                            .url(RxUtils.initUrlNoParm(item.getPic()))
                            .imageView(iv_cover)
                            .build());
                }
            };

            // Passes the site's id, order state and price to SiteDetailActivity. The position
            // indexes commonData.
            commonAdapter.setOnItemClickListener((adapter, view, holder, position) -> {
                Intent intent = new Intent(((BaseActivity) mRootView), SiteDetailActivity.class);
                SiteListBean.GodBean bean = commonData.get(position);
                intent.putExtra("id", bean.getId());
                intent.putExtra("isOrder", bean.getIs_order());
                intent.putExtra("price", bean.getPrice());
                mRootView.launchActivity(intent);
            });

            // Lets the user tap the load-more-end footer.
            commonAdapter.enableLoadMoreEndClick(true);

            mRootView.setAdapter(commonAdapter);


            // When the very first call is a refresh, the cache is kept, so the first page may come
            // from cache. Only later refreshes evict it.
            if (pullToRefresh){
                isEvictCache = false;
            }

        }


        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", page);
        // The key TAG + page keeps each page's cached result apart.
        mModel.execute(isEvictCache, params, TAG + page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (pullToRefresh) {
                            commonAdapter.setEnableLoadMore(true);
                            mRootView.showLoading();
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Pairs with the showLoading of a refresh. doFinally runs after success, after
                    // an error and on disposal.
                    if (pullToRefresh) {
                        mRootView.hideLoading();
                    }

                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    TypeToken<BaseJson<SiteListBean>> token = new TypeToken<BaseJson<SiteListBean>>() {
                    };

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        BaseJson<SiteListBean> baseJson = (BaseJson<SiteListBean>) GsonTransformUtil.toBaseBean(responseBody, token.getType());

                        if (baseJson != null) {
                            if (baseJson.isSuccess()) {
                                SiteListBean data = baseJson.getData();
                                // For example, a refresh asks for page 1 and sets pageNo to 2. A
                                // load-more then asks for 2 and sets 3. If that load-more fails,
                                // pageNo stays 2, and the next load-more asks for 2 again.
                                pageNo = page + 1;
                                if (pullToRefresh) {
                                    commonData.clear();
                                }

                                // For example, with 10 items held and 5 arriving, preEndIndex is
                                // 10 and items 10 to 14 are reported as inserted.
                                preEndIndex = commonData.size();
                                List<SiteListBean.GodBean> god = data.getGod();
                                commonData.addAll(god);
                                // A refresh redraws everything because the list was cleared; a
                                // load-more only reports the new range.
                                if (pullToRefresh) {
                                    commonAdapter.notifyDataSetChanged();
                                } else {
                                    // An empty page marks the end of the list. Any other page just
                                    // completes loading, even when it holds fewer items than
                                    // earlier pages.
                                    if (god.size() == 0) {
                                        commonAdapter.loadMoreEnd();
                                    } else {
                                        commonAdapter.loadMoreComplete();
                                    }
                                    commonAdapter.notifyItemRangeInserted(preEndIndex, god.size());
                                }
                            } else {
                                // An unsuccessful response marks load-more as failed and shows the
                                // server message; pageNo is not advanced.
                                commonAdapter.loadMoreFail();
                                RxToast.error(baseJson.getMsg());
                            }
                        } else {
                            // A null parse result also counts as a failed load.
                            commonAdapter.loadMoreFail();
                        }

                    }


                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Marks load-more as failed first, then lets the base subscriber pass the
                        // error to the shared error handler.
                        commonAdapter.loadMoreFail();
                        super.onError(e);
                    }
                });
    }
}
