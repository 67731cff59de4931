/*
 * Loads the MyPageBean for the personal page and passes it to the view. requestData sends update
 * and the fixed string TAG + myIndex to the model and runs the request off the main thread. It
 * parses the body with a TypeToken for BaseJson<MyPageBean>, then calls setUI or shows the server
 * message. getmImageLoader lets the view reuse the injected ImageLoader.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.td.qtcollege.app.utils.RxToast;
import com.td.qtcollege.app.utils.RxUtils;
import com.td.qtcollege.mvp.contract.MyContract;
import com.td.qtcollege.mvp.model.api.GsonTransformUtil;
import com.td.qtcollege.mvp.model.entity.BaseJson;
import com.td.qtcollege.mvp.model.entity.MyPageBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.ResponseBody;

@ActivityScope
public class MyPresenter extends BasePresenter<MyContract.Model, MyContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MyPresenter(MyContract.Model model, MyContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * BasePresenter cleanup first, then the helper fields are cleared. Any later call to
     * getmImageLoader therefore sees null.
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
     * Returns the field as it stands, so it is null once onDestroy has run.
     */
    public ImageLoader getmImageLoader() {
        return mImageLoader;
    }

    /**
     * update true skips the cached page.
     */
    public void requestData(boolean update) {
        // The string passed with update is constant, so every call uses the same key whether
        // update is true or false.
        mModel.execute(update, TAG + "myIndex")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The TypeToken subclass keeps BaseJson<MyPageBean> past erasure, so data
                        // is built as a MyPageBean.
                        Type type = new TypeToken<BaseJson<MyPageBean>>() {
                        }.getType();
                        BaseJson<MyPageBean> baseJson = GsonTransformUtil.toBaseBean(responseBody, type);
                        // A null parse is dropped. A non-success response shows getMsg as an error
                        // toast and leaves the view unchanged.
                        if (baseJson != null) {
                            if (baseJson.isSuccess()) {
                                mRootView.setUI(baseJson.getData());
                            } else {
                                RxToast.error(baseJson.getMsg());
                            }
                        }
                    }
                });
    }
}
