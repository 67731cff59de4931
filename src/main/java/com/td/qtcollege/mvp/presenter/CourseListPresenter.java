/*
 * Loads a paged list of courses into a list screen and opens a course's detail screen when an item
 * is tapped. requestData(pullToRefresh) picks either page 1 or the stored next page. On its first
 * call it also builds the adapter over commonData and hands it to the view. It then asks the model
 * for the raw response on the io thread and parses it on the main thread. The result either
 * replaces commonData (refresh) or is appended to it (load more), and the adapter's load-more
 * state is updated. pageNo moves forward only after a successful response, so a failed page is
 * requested again on the next load-more.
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
import com.td.qtcollege.mvp.contract.CourseListContract;
import com.td.qtcollege.mvp.model.api.GsonTransformUtil;
import com.td.qtcollege.mvp.model.entity.BaseJson;
import com.td.qtcollege.mvp.model.entity.CourseListBean;
import com.td.qtcollege.mvp.ui.activity.find.CourseDetailActivity;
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
public class CourseListPresenter extends BasePresenter<CourseListContract.Model, CourseListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private BaseQuickAdapter<CourseListBean.CourseBean, BaseViewHolder>  commonAdapter;
    /**
     * Size of commonData just before the newest page is appended; it is the start index of the
     * inserted range reported to the adapter.
     */
    private int preEndIndex;
    private boolean isFirst = true;
    /**
     * Backing list shared by the adapter's rendering and the click handler. It is only ever
     * mutated in place, never reassigned, so positions the adapter reports index straight into it.
     */
    private List<CourseListBean.CourseBean> commonData = new ArrayList<>();
    /**
     * Next page to request. A pull-to-refresh requests page 1, and pageNo changes only after a
     * successful response.
     */
    private int pageNo = 1;
    /**
     * Receives its dependencies through injection; mModel and mRootView are stored by the
     * BasePresenter constructor.
     */
    @Inject
    public CourseListPresenter(CourseListContract.Model model, CourseListContract.View rootView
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
        // Lets the base class tear down first, then drops the injected references this presenter
        // holds.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    public void requestData(boolean pullToRefresh) {
        // Example: after pages 1 and 2 have loaded, pageNo is 3, so a load-more asks for page 3
        // while a refresh asks for page 1.
        final int page = pullToRefresh ? 1 : pageNo;
        boolean isEvictCache = pullToRefresh;//是否驱逐缓存,为ture即不使用缓存,每次上拉刷新即需要最新数据,则不使用缓存
        // The adapter and its click listener are created only once, on the first call, and reused
        // after that.
        if (commonAdapter==null){
            commonAdapter = new BaseQuickAdapter<CourseListBean.CourseBean, BaseViewHolder>(R.layout.item_course_all,commonData) {
                @Override
                protected void convert(BaseViewHolder holder, CourseListBean.CourseBean bean, int position) {
                    holder.setText(R.id.tv_title,bean.getTitle());
                    holder.setText(R.id.tv_des,bean.getWriter()+":"+bean.getWriter_xy());
                    holder.setText(R.id.tv_hint,bean.getMusic_time()+"/"+bean.getHour()+"节课");
                    // is_order equal to 1 shows the purchased label instead of the yearly price.
                    if (bean.getIs_order()==1){
                        holder.setText(R.id.tv_price,"已购买");
                    }else {
                        holder.setText(R.id.tv_price,"¥ "+bean.getCourse_price()+"/年");
                    }
                    holder.setText(R.id.tv_num,bean.getBuy_num()+"人已购买");
                    ImageView ivCover = holder.getView(R.id.iv_cover);
                    // The cover URL goes through RxUtils.initUrlNoParm before Glide-style loading
                    // into the row's ImageView.
                    mImageLoader.loadImage(mApplication,
                            ImageConfigImpl
                                    .builder()
                                    .url(RxUtils.initUrlNoParm(bean.getPic()))
                                    .imageView(ivCover)
                                    .build());
                }
            };
            commonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, BaseViewHolder holder, int position) {
                    // Requires the view to be a BaseActivity; any other View implementation throws
                    // ClassCastException here.
                    Intent intent = new Intent(((BaseActivity)mRootView), CourseDetailActivity.class);
                    // The detail screen receives the course id, order flag and price under the
                    // keys "id", "isOrder" and "price".
                    intent.putExtra("id",commonData.get(position).getId());
                    intent.putExtra("isOrder",commonData.get(position).getIs_order());
                    intent.putExtra("price",commonData.get(position).getCourse_price());
                    mRootView.launchActivity(intent);
                }
            });
            commonAdapter.enableLoadMoreEndClick(true);
            mRootView.setAdapter(commonAdapter);
            // On the very first refresh, the adapter was just built, so cache eviction is turned
            // off and this one request may be served from cache.
            if (pullToRefresh) isEvictCache =false;
        }


        HashMap<String ,Object> hashMap = new HashMap<>();
        hashMap.put("pageNo",page);
        // The third argument joins TAG with the page number, so each page gets its own distinct
        // value.
        mModel.execute(isEvictCache, hashMap, TAG + page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // Only a refresh re-enables load-more and shows the pull-down spinner. The
                    // subscribeOn(mainThread) below this step makes this callback run on the main
                    // thread.
                    if (pullToRefresh){
                        commonAdapter.setEnableLoadMore(true);
                        mRootView.showLoading();//显示下拉刷新的进度条
                    }

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs on completion, error or disposal, so the refresh spinner is
                    // hidden in every case.
                    if (pullToRefresh)
                        mRootView.hideLoading();//隐藏下拉刷新的进度条
                })
                .compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
            @Override
            public void onNext(ResponseBody responseBody) {
                // A TypeToken keeps the generic BaseJson<CourseListBean> type so Gson can parse
                // the nested data.
                Type type = new TypeToken<BaseJson<CourseListBean>>(){}.getType();
               BaseJson<CourseListBean> baseJson = (BaseJson) GsonTransformUtil.toBaseBean(responseBody,type);
               if (baseJson!=null){
                   if (baseJson.isSuccess()){
                       CourseListBean data = baseJson.getData();
                       // Example: a refresh while pageNo is 5 sends page 1, and success sets
                       // pageNo to 2 and clears the old items.
                       pageNo = page + 1;
                       if (pullToRefresh){
                           commonData.clear();
                       }
                       // Read after any clear: with 20 items and 10 new, this is 20 and the insert
                       // is reported as (20, 10).
                       preEndIndex = commonData.size();
                       List<CourseListBean.CourseBean> newData = data.getCourse();
                       // An empty page marks the end of the list; pageNo has still advanced past
                       // it.
                       if (newData.size()==0){
                           commonAdapter.loadMoreEnd();
                       }else {
                           commonAdapter.loadMoreComplete();
                       }
                       commonData.addAll(newData);
                       if (pullToRefresh){
                           // A refresh removed the old rows, so the whole list is redrawn rather
                           // than an inserted range.
                           commonAdapter.notifyDataSetChanged();
                       }else {
                           commonAdapter.notifyItemRangeInserted(preEndIndex,newData.size());
                       }
                   }else {
                       // The server reported failure: load-more is marked failed and its message
                       // is shown as a toast.
                       commonAdapter.loadMoreFail();
                       RxToast.error(baseJson.getMsg());
                   }
               }else {
                   // A null parse result only marks load-more as failed, with no message.
                   commonAdapter.loadMoreFail();
               }
            }

            @Override
            public void onError( @NonNull Throwable e) {
                // Network or parse errors mark load-more as failed before the shared error handler
                // processes the throwable.
                commonAdapter.loadMoreFail();
                super.onError(e);
            }
        });
    }
}
