/*
 * Drives a profile-editing screen. It uploads a picture file, sends edited profile fields and
 * loads the current profile, each as an Rx request through the model. Every ResponseBody is parsed
 * into a BaseJson wrapper and turned into toasts and view callbacks. The two write calls show a
 * loading indicator on the main thread while the request runs and hide it when it ends, while
 * requestData loads without one. All three methods send stream errors to the shared
 * RxErrorHandler, and onDestroy drops the held collaborators, so they are meant to be called only
 * before the presenter is destroyed.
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
import com.td.qtcollege.mvp.contract.EditInfoContract;
import com.td.qtcollege.mvp.model.api.GsonTransformUtil;
import com.td.qtcollege.mvp.model.entity.BaseJson;
import com.td.qtcollege.mvp.model.entity.EditInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.ResponseBody;

@ActivityScope
public class EditInfoPresenter
        extends
        BasePresenter<EditInfoContract.Model, EditInfoContract.View> {
    /**
     * Handed to every ErrorHandleSubscriber below, so stream errors from all three requests reach
     * this one handler.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Model and view go to the BasePresenter constructor; the other four collaborators are kept in
     * fields for the request methods and for the view.
     */
    @Inject
    public EditInfoPresenter(EditInfoContract.Model model, EditInfoContract.View rootView,
                             RxErrorHandler handler, Application application, ImageLoader imageLoader,
                             AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;

        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so the presenter stops holding the application, handler
        // and loaders once the screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Lets the view load images with the same injected loader; returns null after onDestroy.
     */
    public ImageLoader getmImageLoader() {
        return mImageLoader;
    }

    public void postPic(File file) {
        // The request body is built from the file. The first subscribeOn runs the network call on
        // the io scheduler, and observeOn delivers results on the main thread. The second
        // subscribeOn makes doOnSubscribe, and so showLoading, run on the main thread. doFinally
        // hides the indicator after success, error or disposal.
        mModel.execute(GsonTransformUtil.FormPicRequestBody(file))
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
                        // BaseJson<String>, which a plain class literal would lose to erasure, so
                        // the parser knows the payload type.
                        Type type = new TypeToken<BaseJson<String>>() {
                        }.getType();
                        BaseJson<String> baseJson = GsonTransformUtil.toBaseBean(responseBody, type);
                        // A null parse result is dropped with no toast and no view call, leaving
                        // the screen as it was.
                        if (baseJson != null) {
                            if (baseJson.isSuccess()) {
                                RxToast.success(baseJson.getMsg());
                                // The view is told to refresh its picture only after a successful
                                // reply; on failure the server message is shown and the old
                                // picture stays.
                                mRootView.setPic();
                            } else {
                                RxToast.error(baseJson.getMsg());
                            }
                        }
                    }
                });
    }

    public void postData(boolean isEvictCache, HashMap<String, Object> params) {
        // The cache key is TAG plus params.toString(), so maps with different values, such as
        // {nickname=a} and {nickname=b}, get different keys. isEvictCache is passed to the model
        // unchanged.
        mModel.execute(isEvictCache, "editUserInfo", params, TAG + params.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Type type = new TypeToken<BaseJson<String>>() {
                        }.getType();
                        BaseJson<String> baseJson = GsonTransformUtil.toBaseBean(responseBody, type);
                        if (baseJson != null) {
                            if (baseJson.isSuccess()) {
                                RxToast.success(baseJson.getMsg());
                                // A successful save ends the screen through killMyself; a failed
                                // one keeps it open and shows the server's message.
                                mRootView.killMyself();
                            } else {
                                RxToast.error(baseJson.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Loads the current profile with an empty parameter map and a fixed cache key, and shows no
     * loading indicator while it waits.
     */
    public void requestData(boolean isEvictCache) {
        HashMap<String, Object> params = new HashMap<>();
        mModel.execute(isEvictCache, "getUserInfo", params, TAG + "getUserInfo")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Type type = new TypeToken<BaseJson<List<EditInfoBean>>>() {
                        }.getType();
                        BaseJson<List<EditInfoBean>> baseJson = GsonTransformUtil.toBaseBean(responseBody, type);
                        if (baseJson != null) {
                            if (baseJson.isSuccess()) {
                                List<EditInfoBean> data = baseJson.getData();
                                // Only the first entry of the list is shown. The reply must carry
                                // at least one entry, or get(0) throws inside onNext.
                                mRootView.setUI(data.get(0));
                            } else {
                                RxToast.error(baseJson.getMsg());
                            }
                        }
                    }
                });
    }
}
