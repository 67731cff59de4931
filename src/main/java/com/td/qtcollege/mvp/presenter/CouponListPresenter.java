/*
 * Drives a paged coupon list screen. requestData builds the list adapter once, on first use, and
 * then fetches one page through the model. It parses the response body into a list of CouponBean
 * and either appends it to the shared commonData list the adapter displays or, on refresh,
 * replaces that list's contents. Paging state lives in pageNo and preEndIndex and moves only on a
 * successful response, so a failed page is requested again on the next load-more. When the
 * intent's "from" extra is 0, tapping a usable coupon posts it on the EventBus under the tag
 * "payDeck" and closes the screen.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.td.qtcollege.R;
import com.td.qtcollege.app.utils.RxToast;
import com.td.qtcollege.app.utils.RxUtils;
import com.td.qtcollege.mvp.contract.CouponListContract;
import com.td.qtcollege.mvp.model.api.GsonTransformUtil;
import com.td.qtcollege.mvp.model.entity.BaseJson;
import com.td.qtcollege.mvp.model.entity.CouponBean;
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

import org.simple.eventbus.EventBus;

@ActivityScope
public class CouponListPresenter extends BasePresenter<CouponListContract.Model, CouponListContract.View> {

    private boolean isFirst = true;

    /**
     * Handed to the adapter by reference, so every change here must be followed by a notify call
     * on commonAdapter before the rows update.
     */
    private List<CouponBean> commonData = new ArrayList<>();
    private BaseQuickAdapter<CouponBean, BaseViewHolder> commonAdapter;
    /**
     * Size of commonData just before the latest page was appended; it becomes the start position
     * of the inserted-range notification.
     */
    private int preEndIndex;
    /**
     * Next page to request. It starts at 1, a refresh requests page 1, and it changes only after a
     * successful response.
     */
    private int pageNo = 1;
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public CouponListPresenter(CouponListContract.Model model, CouponListContract.View rootView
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

    /**
     * update true means pull-to-refresh: request page 1, evict the cached copy and replace the
     * list. update false loads pageNo and appends to the list. Starting from pageNo 1, a load-more
     * fetches page 1 and on success sets pageNo to 2; a later refresh fetches page 1 again and
     * leaves pageNo at 2.
     */
    public void requestData(final boolean update) {
        final int page = update ? 1 : pageNo;
        boolean isEvictCache = update;

        // The adapter is built only on the first call. The view must be a BaseActivity here
        // because its intent is read through a cast.
        if (commonAdapter == null) {
            // A missing "from" extra reads as 0, and 0 is the only value that attaches the click
            // handler.
            final int from = ((BaseActivity) mRootView).getIntent().getIntExtra("from", 0);
            commonAdapter = new BaseQuickAdapter<CouponBean, BaseViewHolder>(R.layout.item_coupon_all
                    , commonData) {
                @Override
                protected void convert(BaseViewHolder helper, CouponBean item, int position) {

                    helper.setText(R.id.tv_name, item.getCoupon_name());
                    helper.setText(R.id.tv_price, "¥" + item.getMoney());
                    helper.setText(R.id.tv_status, item.getStaticX());
                    helper.setText(R.id.tv_time, "有效期: " + item.getStart_time() + "-" +
                            item.getEnd_time());
                    // Rows whose status text equals "正常" get the white background and every other
                    // status gets the gray one; the click handler uses the same test to decide
                    // whether a coupon can be chosen.
                    if (item.getStaticX().equals("正常")) {
                        helper.setBackgroundRes(R.id.root_layout, R.drawable.coupon_white);
                    } else {
                        helper.setBackgroundRes(R.id.root_layout, R.drawable.coupon_gray);
                    }
                }
            };

            if (from == 0) {
                commonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, BaseViewHolder helper, int position) {
                        // position indexes commonData directly, the same list the adapter renders.
                        CouponBean couponBean = commonData.get(position);
                        if (couponBean.getStaticX().equals("正常")) {
                            EventBus.getDefault().post(couponBean, "payDeck");
                            mRootView.killMyself();
                        } else {
                            RxToast.warning(couponBean.getStaticX());
                        }
                    }
                });
            }

            commonAdapter.enableLoadMoreEndClick(true);
            mRootView.setAdapter(commonAdapter);
        }

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("pageNo", page);

        // The cache key is TAG plus the page number, so each page is cached on its own and only a
        // refresh evicts it. The later subscribeOn(mainThread) makes the doOnSubscribe step run on
        // the main thread, while the upstream request still runs on io.
        mModel
                .execute(isEvictCache, hashMap, TAG + page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    if (update) {
                        // A refresh re-enables load-more so that paging can start again from page
                        // 1.
                        commonAdapter.setEnableLoadMore(true);
                        mRootView.showLoading();//显示下拉刷新的进度条
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (update) mRootView.hideLoading();//隐藏下拉刷新的进度条
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody response) {
                        Type type = new TypeToken<BaseJson<List<CouponBean>>>() {
                        }.getType();

                        BaseJson<List<CouponBean>> baseJson = GsonTransformUtil.toBaseBean(response, type);

                        if (baseJson != null) {
                            if (baseJson.isSuccess()) {
                                List<CouponBean> list = baseJson.getData();
                                // pageNo is derived from the page actually requested, so after a
                                // successful refresh it is always 2.
                                pageNo = page + 1;
                                if (update) commonData.clear();
                                // Read after the refresh clear, so on refresh it is 0. With 10
                                // rows shown and 10 more arriving it is 10, and rows 10 to 19 are
                                // reported as inserted.
                                preEndIndex = commonData.size();

                                // Only an empty page ends paging. A full last page just completes
                                // that load, so one more request returning an empty list is needed
                                // to reach the end state.
                                if (list.size() == 0) {
                                    commonAdapter.loadMoreEnd();
                                } else {
                                    commonAdapter.loadMoreComplete();
                                }
                                commonData.addAll(list);
                                if (update) {
                                    commonAdapter.notifyDataSetChanged();
                                } else {
                                    commonAdapter.notifyItemRangeInserted(preEndIndex, list.size());
                                }
                            } else {
                                // A failure reported by the server marks load-more as failed so it
                                // can be retried. A null parse result is marked as failed too.
                                commonAdapter.loadMoreFail();
                                RxToast.error(baseJson.getMsg());
                            }
                        } else {
                            commonAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Errors in transport or parsing also mark load-more as failed, then the
                        // RxErrorHandler handles the throwable.
                        commonAdapter.loadMoreFail();
                        super.onError(t);
                    }
                });
    }
}
