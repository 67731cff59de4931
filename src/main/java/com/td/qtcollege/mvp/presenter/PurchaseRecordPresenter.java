/*
 * Loads a paged list of purchase records and keeps one list adapter in step with it. requestData
 * either starts again at page 1, asking the model to evict its cache, or fetches the next page
 * held in pageNo. Each response is parsed and either appended to commonData, the list the adapter
 * was built on, or used to replace it on refresh. The adapter's load-more state is then set to
 * complete, ended or failed.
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
import com.td.qtcollege.mvp.contract.PurchaseRecordContract;
import com.td.qtcollege.mvp.model.api.GsonTransformUtil;
import com.td.qtcollege.mvp.model.entity.BaseJson;
import com.td.qtcollege.mvp.model.entity.PurchaseRecordBean;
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
public class PurchaseRecordPresenter extends BasePresenter<PurchaseRecordContract.Model, PurchaseRecordContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private boolean isFirst = true;
    /**
     * Backing list passed to the adapter when it is created; onNext clears and appends to this
     * same list and then notifies the adapter.
     */
    private List<PurchaseRecordBean> commonData = new ArrayList<>();
    private BaseQuickAdapter<PurchaseRecordBean, BaseViewHolder> commonAdapter;
    /**
     * Next page a load-more asks for; starts at 1 and after each successful response becomes the
     * loaded page plus one.
     */
    private int pageNo = 1;

    @Inject
    public PurchaseRecordPresenter(PurchaseRecordContract.Model model, PurchaseRecordContract.View rootView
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
     * A refresh (true) always requests page 1 with cache eviction, while load-more requests
     * pageNo. The adapter is built on the first call and handed to the view once, so later calls
     * only change its data.
     */
    public void requestData(boolean pullToRefresh) {
        final int page = pullToRefresh ? 1 : pageNo;
        boolean isEvictCache = pullToRefresh;
        if (commonAdapter == null) {
            commonAdapter = new BaseQuickAdapter<PurchaseRecordBean, BaseViewHolder>(
                    R.layout.item_purchase_record, commonData) {
                @Override
                protected void convert(BaseViewHolder helper, PurchaseRecordBean item, int pos) {
                    helper.setText(R.id.tv_name, item.getCaseX());
                    helper.setText(R.id.tv_time, item.getTime());
                  // Items whose type equals the literal checked here get a minus before the amount
                  // and all others get a plus, e.g. amount 9.9 shows as -¥9.9 or +¥9.9.
                  if(item.getType().equals("支出")){
                      helper.setText(R.id.tv_price, "-¥" + item.getMoney());

                  }else{
                      helper.setText(R.id.tv_price, "+¥" + item.getMoney());

                  }
                }
            };
            commonAdapter.enableLoadMoreEndClick(true);
            mRootView.setAdapter(commonAdapter);
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", page);
        // The third argument joins TAG with the page number, so it differs per page. The second
        // subscribeOn(main thread) makes the doOnSubscribe block, which touches the adapter and
        // view, run on the main thread.
        mModel.execute(isEvictCache, map, TAG + page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(disposable -> {
                    // Only a refresh re-enables load-more and shows the loading indicator;
                    // doFinally below hides it on completion, error or disposal.
                    if (!pullToRefresh) return;
                    commonAdapter.setEnableLoadMore(true);
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            if (!pullToRefresh) return;
            mRootView.hideLoading();
        }).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
            @Override
            public void onNext(ResponseBody t) {
                Type listType = new TypeToken<BaseJson<List<PurchaseRecordBean>>>() {
                }.getType();
                BaseJson<List<PurchaseRecordBean>> baseJson = GsonTransformUtil.toBaseBean(t, listType);
                // A null parse result and an unsuccessful response both fail the load-more without
                // touching the list; only the latter shows the server message.
                if (baseJson == null) {
                    commonAdapter.loadMoreFail();
                    return;
                }
                if (!baseJson.isSuccess()) {
                    commonAdapter.loadMoreFail();
                    RxToast.error(baseJson.getMsg());
                    return;
                }
                List<PurchaseRecordBean> data = baseJson.getData();
                // A refresh loads page 1 and sets pageNo to 2, so the next load-more asks for page
                // 2 and then sets 3.
                pageNo = page + 1;
                if (pullToRefresh) {
                    commonData.clear();
                }
                // Size before appending is where the insert starts: 20 items plus 10 new gives
                // notifyItemRangeInserted(20, 10); after a refresh clear it is 0.
                preEndIndex = commonData.size();
                if (data.size() == 0) {
                    commonAdapter.loadMoreEnd();
                } else {
                    commonAdapter.loadMoreComplete();
                }
                commonData.addAll(data);
                if (pullToRefresh) {
                    // A refresh replaced the contents, so the whole list is redrawn instead of a
                    // range.
                    commonAdapter.notifyDataSetChanged();
                } else {
                    commonAdapter.notifyItemRangeInserted(preEndIndex, data.size());
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Load-more is marked failed before the base subscriber passes the error to the
                // handler.
                commonAdapter.loadMoreFail();
                super.onError(e);
            }
        });
    }

    private int preEndIndex;
}
