/*
 * Sends a form map to the model and reports the server's answer as a toast. postData asks the
 * model for a response stream and runs the request on an IO thread. It shows the view's loading
 * state when the subscription starts and hides it when the stream ends. The body is parsed into a
 * BaseJson with a String payload, and its success flag chooses a success or an error toast
 * carrying the server message. Failed requests go to the injected RxErrorHandler rather than to
 * onNext.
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
import com.td.qtcollege.mvp.contract.ExchangeContract;
import com.td.qtcollege.mvp.model.api.GsonTransformUtil;
import com.td.qtcollege.mvp.model.entity.BaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.ResponseBody;

@ActivityScope
public class ExchangePresenter extends BasePresenter<ExchangeContract.Model, ExchangeContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber, so a failed request is reported through this handler
     * and never reaches onNext.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ExchangePresenter(ExchangeContract.Model model, ExchangeContract.View rootView,
                             RxErrorHandler handler, Application application,
                             ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Drops the held collaborators after the base cleanup; postData must not run after this,
     * because its subscriber would be built with a null error handler.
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
     * hashMap must be non-null, since its toString forms part of the third argument; pullToRefresh
     * is handed to the model unchanged.
     */
    public void postData(boolean pullToRefresh, HashMap<String,Object> hashMap) {
        // The subscribeOn(io) nearest the source decides where the request runs. The later
        // subscribeOn(mainThread) only moves the doOnSubscribe above it, so showLoading runs on
        // the main thread. doFinally hides loading after completion, error or disposal.
        mModel.execute(pullToRefresh,hashMap,TAG + hashMap.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The anonymous TypeToken subclass keeps the full generic type
                        // BaseJson<String>, which a plain class literal would lose to erasure.
                        Type t = new TypeToken<BaseJson<String>>() {}.getType();
                        BaseJson<String> baseJson = GsonTransformUtil.toBaseBean(responseBody,t);
                        // When parsing yields null, nothing is shown: no toast and no view call.
                        if (baseJson!= null){
                            if (baseJson.isSuccess()){
                                RxToast.success(baseJson.getMsg());
                            }else {
                                RxToast.error(baseJson.getMsg());
                            }
                        }
                    }
                });
    }




}
