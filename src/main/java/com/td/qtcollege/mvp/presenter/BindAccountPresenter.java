/*
 * Loads and updates the data behind an account-binding screen. requestData fetches the current
 * binding state, parses it as BaseJson<BindAccountBean> on the main thread, and either passes the
 * data to the view or shows the server message. postData sends the caller's map and, only after a
 * success reply, gives that same map back to the view through setBind. Both requests run on an IO
 * thread, are composed with the view's lifecycle binding and send stream errors to the injected
 * RxErrorHandler.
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
import com.td.qtcollege.mvp.contract.BindAccountContract;
import com.td.qtcollege.mvp.model.api.GsonTransformUtil;
import com.td.qtcollege.mvp.model.entity.BaseJson;
import com.td.qtcollege.mvp.model.entity.BindAccountBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.ResponseBody;

@ActivityScope
public class BindAccountPresenter extends BasePresenter<BindAccountContract.Model,BindAccountContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public BindAccountPresenter(BindAccountContract.Model model, BindAccountContract.View rootView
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
        // Drops the injected references after the base teardown. requestData and postData build
        // their subscribers from mErrorHandler, so they should not be called after this.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void requestData(boolean pullToRefresh) {
        mModel.execute(pullToRefresh,TAG)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Type type = new TypeToken<BaseJson<BindAccountBean>>() {
                        }.getType();
                        BaseJson<BindAccountBean> json = GsonTransformUtil.toBaseBean(responseBody,type);
                        // A body that cannot be parsed is ignored: neither the view nor a toast is
                        // updated.
                        if(json!=null) {
                            if (json.isSuccess()) {
                                BindAccountBean bindAccountBean = json.getData();
                                mRootView.setUI(bindAccountBean);
                            } else {
                                RxToast.error(json.getMsg());
                            }
                        }
                    }
                });
    }

    public void postData(boolean pullToRefresh,HashMap<String,Object> hashMap){
        // The callback keeps the caller's map and passes it to setBind unchanged, so the caller
        // should not modify it before the reply arrives.
        mModel.execute(pullToRefresh,hashMap,TAG)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Type type = new TypeToken<BaseJson<String>>() {
                        }.getType();
                        BaseJson<String> json = GsonTransformUtil.toBaseBean(responseBody,type);
                        // Only a parsed success reply reaches the view; every other reply ends
                        // here without a message.
                        if(json!=null) {
                            if (json.isSuccess()) {
                                mRootView.setBind(hashMap);
                            }
                        }
                    }
                });
    }
}
