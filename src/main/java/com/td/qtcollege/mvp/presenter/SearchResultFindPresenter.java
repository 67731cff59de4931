/*
 * Fetches search results one page at a time from the model and shows them in a list that mixes two
 * row types. requestData creates the adapter on first use and hands it to the view. It then asks
 * the model for the current page, parses the response on the main thread, and either replaces the
 * list (refresh) or appends to it (load more). pageNo and commonData carry state between calls.
 * pageNo advances only after a successful parse, so a failed request is retried with the same page
 * number.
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
import com.td.qtcollege.mvp.contract.SearchResultFindContract;
import com.td.qtcollege.mvp.model.api.GsonTransformUtil;
import com.td.qtcollege.mvp.model.entity.BaseJson;
import com.td.qtcollege.mvp.model.entity.LearnBean;
import com.td.qtcollege.mvp.model.entity.LearnIndexBean;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseViewHolder;
import com.td.qtcollege.mvp.ui.adapter.base.util.MultiTypeDelegate;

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
public class SearchResultFindPresenter extends BasePresenter<SearchResultFindContract.Model, SearchResultFindContract.View> {

    @Inject
    public SearchResultFindPresenter(SearchResultFindContract.Model model, SearchResultFindContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Runs the base cleanup first, then drops the four references this presenter holds.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    private boolean isFirst = true;
    private BaseQuickAdapter<LearnBean, BaseViewHolder> commonAdapter;
    private List<LearnBean> commonData = new ArrayList<>();
    private int preEndIndex;//上一个更新的item角标
    /**
     * Next page to request. It starts at 1, a refresh resets it to 1, and each successful response
     * adds one, so the load-more after a refresh asks for page 2.
     */
    private int pageNo = 1;

    public BaseQuickAdapter<LearnBean, BaseViewHolder> getCommonAdapter() {
        return commonAdapter;
    }

    /**
     * When update is true (pull-to-refresh), it loads page 1, sets the cache-eviction flag and
     * replaces the list. When false, it loads the next page and appends it.
     */
    public void requestData(final boolean update) {
        if (update) {
            pageNo = 1;
        }
        boolean isEvictCache = update;//下拉刷新框架主动不读缓存,只更新缓存
        // Built only once, over commonData, which the response handler later clears or extends
        // before notifying the adapter.
        if (commonAdapter == null) {
            commonAdapter = new MultiDelegateAdapter(commonData);
            commonAdapter.enableLoadMoreEndClick(true);
            mRootView.setAdapter(commonAdapter);
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        // The cache key is the presenter's TAG plus the map's text, for example TAG +
        // "{pageNo=2}", so each page has its own key. The work runs on the IO scheduler and
        // results arrive on the Android main thread, where the adapter may be changed.
        mModel.execute(isEvictCache, params, TAG + params.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody value) {

                        // The anonymous TypeToken subclass keeps the full generic type
                        // BaseJson<LearnIndexBean> at runtime, so Gson can build the nested data
                        // type.
                        Type type = new TypeToken<BaseJson<LearnIndexBean>>() {
                        }.getType();
                        BaseJson<LearnIndexBean> jsonList = GsonTransformUtil.toBaseBean(value, type);

                        // A null parse result leaves the list as it was and flags load-more as
                        // failed.
                        if (jsonList != null) {
                            if (jsonList.isSuccess()) {
                                LearnIndexBean learnIndex = jsonList.getData();
                                pageNo++;
                                if (update) {
                                    commonData.clear();
                                }
                                // The size before appending is the insert position. With 10 rows
                                // shown and a page of 10 arriving, rows 10 to 19 are reported as
                                // inserted; after a refresh clear it is 0.
                                preEndIndex = commonData.size();

                                List<LearnBean> learns = learnIndex.getLearn();
                                // An empty page puts load-more in its end state. Any non-empty
                                // page, even a short one, only completes the current load.
                                if (learns.size() == 0) {
                                    commonAdapter.loadMoreEnd();
                                } else {
                                    commonAdapter.loadMoreComplete();
                                }
                                commonData.addAll(learns);

                                if (update) {
                                    commonAdapter.notifyDataSetChanged();
                                } else {
                                    commonAdapter.notifyItemRangeInserted(preEndIndex, learns.size());
                                }
                            } else {
                                // The server reported failure, so the list and pageNo stay
                                // unchanged and its message is shown as an error toast.
                                commonAdapter.loadMoreFail();
                                RxToast.error(jsonList.getMsg());
                            }
                        } else {
                            commonAdapter.loadMoreFail();
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Sets the load-more footer to failed before the base subscriber passes
                        // the error to the error handler.
                        commonAdapter.loadMoreFail();
                        super.onError(t);
                    }
                });
    }

    /**
     * Chooses a row layout from each item's getTypes value: 1 uses the title layout and 2 the
     * content layout.
     */
    class MultiDelegateAdapter extends BaseQuickAdapter<LearnBean, BaseViewHolder> {
        public MultiDelegateAdapter(List<LearnBean> data) {
            super(data);
            setMultiTypeDelegate(new MultiTypeDelegate<LearnBean>() {
                @Override
                protected int getItemType(LearnBean entity) {
                    return entity.getTypes();
                }
            });
            getMultiTypeDelegate()
                    .registerItemType(1, R.layout.item_search_title)
                    .registerItemType(2, R.layout.item_search_content);
        }

        @Override
        protected void convert(BaseViewHolder helper, LearnBean item, int position) {
            // Type 1 rows show the item's own time and title. Type 2 rows take time, title and
            // length from the nested article and put the item's title in the column field. Other
            // types bind nothing.
            switch (helper.getItemViewType()) {
                case 1:
                    helper.setText(R.id.tv_time, item.getTime());
                    helper.setText(R.id.tv_title, item.getTitle());
                    break;
                case 2:
                    helper.setText(R.id.tv_time, item.getArticle().getTime());
                    helper.setText(R.id.tv_column, item.getTitle());
                    helper.setText(R.id.tv_title, item.getArticle().getTitle());
                    helper.setText(R.id.tv_len, item.getArticle().getMusic_time());
                    break;
                default:
                    break;
            }
        }
    }
}
