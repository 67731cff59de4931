/*
 * Loads the detail of one column for its screen and hands the free section's content to the view.
 * The id comes from the hosting activity's intent on the first call and is reused afterwards. Each
 * requestData call builds a new parameter map with that id, asks the model on an IO thread, and
 * parses the response on the main thread. A successful reply goes to setUI, a reported failure to
 * a toast, and transport errors to the shared error handler.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.td.qtcollege.app.utils.RxToast;
import com.td.qtcollege.app.utils.RxUtils;
import com.td.qtcollege.mvp.contract.ColumnDetailContract;
import com.td.qtcollege.mvp.model.api.GsonTransformUtil;
import com.td.qtcollege.mvp.model.entity.BaseJson;
import com.td.qtcollege.mvp.model.entity.ColumnDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.ResponseBody;

@ActivityScope
public class ColumnDetailPresenter extends BasePresenter<ColumnDetailContract.Model, ColumnDetailContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Column id taken from the intent extra "id" on the first call and kept for refreshes.
     */
    private String id;
    /**
     * Guards the one-time read of the intent extras.
     */
    private boolean isFirst = true;
    private String path;

    @Inject
    public ColumnDetailPresenter(ColumnDetailContract.Model model, ColumnDetailContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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

    public void requestData(final boolean pullToRefresh) {
        if (isFirst) {
            // The view is cast to BaseActivity, so this presenter works only with a view that is
            // that activity, and any other view type throws ClassCastException here.
            id = ((BaseActivity)mRootView).getIntent().getStringExtra("id");
            ((BaseActivity)mRootView).getIntent().getIntExtra("from",0);
            isFirst = false;
        }
        // A new map is built per call, and TAG plus its text forms the cache key, so the key
        // changes with the id.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", id);

        // The refresh flag goes straight to the model as its first argument, and no loading
        // indicator is shown for this request.
        mModel.execute(pullToRefresh,
                hashMap, TAG + (hashMap.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody o) {
                        Type type = new TypeToken<BaseJson<ColumnDetailBean>>() {
                        }.getType();
                        BaseJson<ColumnDetailBean> json = GsonTransformUtil.toBaseBean(o, type);
                        // A null parse result is ignored, leaving the view unchanged. With no
                        // onError override, transport failures get ErrorHandleSubscriber's default
                        // handling only.
                        if (null != json) {
                            if (json.isSuccess()) {
                                ColumnDetailBean data = json.getData();
                                // Only the content of the free section reaches the view.
                                mRootView.setUI(data.getFree().getContent());
                            }else {
                                RxToast.error(json.getMsg());
                            }
                        }
                    }
                });
    }

}
