/*
 * Loads search results page by page from the model into a list that shows two kinds of rows.
 * requestData creates the adapter once and passes it to the view, then requests the current page
 * and handles the parsed response on the main thread. A refresh replaces the list; a load-more
 * appends to it. pageNo and commonData are kept between calls. pageNo moves forward only on a
 * successful response, so after a failure the same page is asked for again.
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
import com.td.qtcollege.mvp.contract.SearchResultPurchaseContract;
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
public class SearchResultPurchasePresenter extends BasePresenter<SearchResultPurchaseContract.Model, SearchResultPurchaseContract.View> {

    @Inject
    public SearchResultPurchasePresenter(SearchResultPurchaseContract.Model model, SearchResultPurchaseContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Base cleanup runs first; after that the four references kept by this presenter are cleared.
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
     * Page to request next. It is 1 at first and after a refresh, and each successful response
     * adds one, so after a refresh the following load-more asks for page 2.
     */
    private int pageNo = 1;

    public BaseQuickAdapter<LearnBean, BaseViewHolder> getCommonAdapter() {
        return commonAdapter;
    }

    /**
     * With update true (pull-to-refresh), it asks for page 1 with the cache-eviction flag set and
     * replaces the list. With false, it asks for the next page and appends it.
     */
    public void requestData(final boolean update) {
        if (update) {
            pageNo = 1;
        }
        boolean isEvictCache = update;//下拉刷新框架主动不读缓存,只更新缓存
        // Created on the first call only, over commonData, which the response handler clears or
        // extends before it notifies the adapter.
        if (commonAdapter == null) {
            commonAdapter = new MultiDelegateAdapter(commonData);
            commonAdapter.enableLoadMoreEndClick(true);
            mRootView.setAdapter(commonAdapter);
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        // The cache key joins the presenter's TAG with the map's text, such as TAG + "{pageNo=3}",
        // so each page is keyed separately. The request runs on the IO scheduler and the result is
        // handled on the Android main thread, where the adapter may be updated.
        mModel.execute(isEvictCache, params, TAG + params.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody value) {

                        // Subclassing TypeToken anonymously keeps the generic type
                        // BaseJson<LearnIndexBean> available at runtime for Gson to build the
                        // nested data.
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
                                // The count before appending marks where the new rows start. With
                                // 20 rows shown and 10 arriving, rows 20 to 29 are reported
                                // inserted; after a refresh clear it is 0.
                                preEndIndex = commonData.size();

                                List<LearnBean> learns = learnIndex.getLearn();
                                // Only an empty page switches load-more to its end state. A
                                // non-empty page of any size just completes the current load.
                                if (learns.size() == 0) {
                                    commonAdapter.loadMoreEnd();
                                } else {
                                    commonAdapter.loadMoreComplete();
                                }
                                commonData.addAll(learns);

                                // A refresh redraws the whole list because old rows were removed;
                                // a load-more reports only the added range.
                                if (update) {
                                    commonAdapter.notifyDataSetChanged();
                                } else {
                                    commonAdapter.notifyItemRangeInserted(preEndIndex, learns.size());
                                }
                            } else {
                                // The response says failure, so the list and pageNo are left as
                                // they were and the server message is shown in an error toast.
                                commonAdapter.loadMoreFail();
                                RxToast.error(jsonList.getMsg());
                            }
                        } else {
                            commonAdapter.loadMoreFail();
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Marks the load-more footer as failed first, then lets the base
                        // subscriber hand the error to the error handler.
                        commonAdapter.loadMoreFail();
                        super.onError(t);
                    }
                });
    }

    /**
     * Each item's getTypes value picks its row layout: 1 maps to the title layout and 2 to the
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
            // Type 1 rows show the item's time and title. Type 2 rows read time, title and length
            // from the nested article and put the item's title in the column view. Other types are
            // left unbound.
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
