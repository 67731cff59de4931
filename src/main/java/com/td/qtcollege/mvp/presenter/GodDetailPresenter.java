/*
 * Loads one detail record by id and shows its course list in the view. The first requestData call
 * reads the "id" and "from" extras from the hosting activity, picks the request path from "from",
 * and builds one adapter over commonData, which it hands to the view; later calls reuse all of
 * these. Every call then asks the model for the record, and a successful reply refills commonData,
 * passes the bean to the view and redraws the adapter.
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
import com.td.qtcollege.app.utils.RxTimeUtils;
import com.td.qtcollege.app.utils.RxUtils;
import com.td.qtcollege.mvp.contract.GodDetailContract;
import com.td.qtcollege.mvp.model.api.GsonTransformUtil;
import com.td.qtcollege.mvp.model.entity.BaseJson;
import com.td.qtcollege.mvp.model.entity.GodDetailBean;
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

import org.simple.eventbus.EventBus;

@ActivityScope
public class GodDetailPresenter extends BasePresenter<GodDetailContract.Model, GodDetailContract.View> {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private ImageLoader mImageLoader;
    private Application mApplication;
    private String id;
    /**
     * Screen kind taken from the intent, 0 when the extra is absent; 4 and 5 select the request
     * path, and 5 also changes the row text and what a tap does.
     */
    private int from;
    /**
     * Cleared after the first setup so the extras are read, and the adapter and its listener
     * built, only once.
     */
    private boolean isFirst = true;
    private String path;
    private BaseQuickAdapter<GodDetailBean.CourseBean, BaseViewHolder> listAdapter;
    /**
     * The adapter holds this list by reference, so it is cleared and refilled in place, never
     * replaced.
     */
    private List<GodDetailBean.CourseBean> commonData = new ArrayList<>();

    @Inject
    public GodDetailPresenter(GodDetailContract.Model model, GodDetailContract.View rootView, RxErrorHandler handler, Application application,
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
        // Set to null only after super.onDestroy, so the presenter drops these objects once the
        // view is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public List<GodDetailBean.CourseBean> getCommonData() {
        return commonData;
    }

    public int getFrom() {
        return from;
    }

    public BaseQuickAdapter<GodDetailBean.CourseBean, BaseViewHolder> getListAdapter() {
        return listAdapter;
    }

    public ImageLoader getmImageLoader() {
        return mImageLoader;
    }

    public void requestData(boolean pullToRefresh) {
        if (isFirst) {
            // The view must be a BaseActivity; any other view throws ClassCastException here.
            id = ((BaseActivity) mRootView).getIntent().getStringExtra("id");
            from = ((BaseActivity) mRootView).getIntent().getIntExtra("from", 0);
            // Any other value, including the default 0, leaves path null.
            switch (from) {
                case 4:
                    path = "goddes";
                    break;
                case 5:
                    path = "courseMan";
                    break;
            }
            isFirst = false;
            listAdapter = new BaseQuickAdapter<GodDetailBean.CourseBean, BaseViewHolder>(R.layout.item_god_course, commonData) {
                @Override
                protected void convert(BaseViewHolder helper, GodDetailBean.CourseBean item, int position) {
                    helper.setText(R.id.tv_title, item.getTitle());
                    if (from == 5) {
                        // The long literal makes the product long, so a time of 1,600,000,000
                        // becomes 1,600,000,000,000 milliseconds without int overflow; type 5
                        // shows the end time, the others the start time.
                        helper.setText(R.id.tv_des, RxTimeUtils.milliseconds2String(item.getEnd_time() * 1000L) + "/" + item.getBuy_num() + "人参与");
                    } else {
                        helper.setText(R.id.tv_des, RxTimeUtils.milliseconds2String(item.getStart_time() * 1000L) + "/" + item.getBuy_num() + "人订阅");
                    }
                }
            };
            listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, BaseViewHolder holder, int position) {
                    // Type 5 posts the tapped course under the "courseDetail" tag before closing
                    // the screen; the other types only close it.
                    if (from == 5) {
                        EventBus.getDefault().post(commonData.get(position), "courseDetail");
                        mRootView.killMyself();
                    } else {
                        mRootView.killMyself();
                    }
                }
            });
            mRootView.setAdapter(listAdapter);
        }
        // Runs on every call, so a refresh requests the same id and path again.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", id);
        // The request runs on the IO scheduler and results arrive on the main thread, because
        // onNext touches views; errors go to the injected RxErrorHandler.
        mModel.execute(pullToRefresh, path, hashMap, TAG + id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Type type = new TypeToken<BaseJson<GodDetailBean>>() {
                        }.getType();
                        BaseJson<GodDetailBean> baseJson = GsonTransformUtil.toBaseBean(responseBody, type);
                        // A null or failed reply leaves the list and the view unchanged.
                        if (baseJson != null && baseJson.isSuccess()) {
                            GodDetailBean godDetailBean = baseJson.getData();
                            // Clearing first makes each successful load replace the rows rather
                            // than add to them.
                            commonData.clear();
                            commonData.addAll(godDetailBean.getCourse());
                            mRootView.setUI(godDetailBean);
                            listAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }
}
