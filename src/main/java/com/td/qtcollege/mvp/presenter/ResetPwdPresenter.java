/*
 * Submits a password reset. postData sends the params map through the model's execute on an IO
 * thread, shows the view's loading state on the main thread while the request runs, and hides it
 * when the stream ends. A successful BaseJson<String> reply has its data saved under the
 * "password" key, and the view then closes itself without a success toast; a failed reply shows
 * the server message as an error toast. Errors go to the injected RxErrorHandler, and onDestroy
 * clears the kept references.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.td.qtcollege.app.utils.RxSPUtils;
import com.td.qtcollege.app.utils.RxToast;
import com.td.qtcollege.app.utils.RxUtils;
import com.td.qtcollege.mvp.contract.ResetPwdContract;
import com.td.qtcollege.mvp.model.api.GsonTransformUtil;
import com.td.qtcollege.mvp.model.entity.BaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.ResponseBody;

@ActivityScope
public class ResetPwdPresenter extends BasePresenter<ResetPwdContract.Model, ResetPwdContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * ResetPwdPresenter is built with every argument from its providers; the model and view are
     * handed to BasePresenter.
     */
    @Inject
    public ResetPwdPresenter(ResetPwdContract.Model model, ResetPwdContract.View rootView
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

        // These are cleared after super.onDestroy, so no reference to the application remains once
        // the view is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    public void postData(boolean isEvictCache, HashMap<String, Object> params) {
        mModel.execute(isEvictCache, params, TAG + params.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        TypeToken type = new TypeToken<BaseJson<String>>() {
                        };
                        BaseJson<String> obj = GsonTransformUtil.toBaseBean(responseBody, type.getType());
                        // A null parse result is ignored, so neither the store nor the close
                        // happens and no toast is shown.
                        if (obj != null) {
                            if (obj.isSuccess()) {
                                String data = obj.getData();

                                // The data is saved before killMyself, so the value is already
                                // stored when the screen closes.
                                RxSPUtils.putString(mApplication,"password",data);
                                // 关闭自己
                                mRootView.killMyself();
                            } else {
                                RxToast.error(obj.getMsg());
                            }
                        }
                    }
                });
    }


}
