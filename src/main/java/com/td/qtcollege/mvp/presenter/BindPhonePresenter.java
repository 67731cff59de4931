/*
 * Presenter for the phone-binding screen. requestData asks the model for a raw response body,
 * parses it as a BaseJson holding a string, and shows its message as a success or error toast. The
 * request runs on the IO scheduler and its result arrives on the main thread, tied to the view's
 * lifecycle. Failures go to the injected RxErrorHandler. onDestroy drops the held references after
 * the base class cleanup.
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
import com.td.qtcollege.mvp.contract.BindPhoneContract;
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
public class BindPhonePresenter extends BasePresenter<BindPhoneContract.Model, BindPhoneContract.View> {
    /**
     * Injected collaborators; onDestroy sets them to null, so they can be used only while the
     * presenter is alive.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public BindPhonePresenter(BindPhoneContract.Model model, BindPhoneContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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


    /**
     * The cache key is TAG plus the map's toString, so two calls with equal maps share a key.
     * isEvictCache is passed straight to the model.
     */
    public void requestData(boolean isEvictCache, HashMap<String, Object> hashMap) {
        mModel.execute(isEvictCache, hashMap, TAG + hashMap.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The TypeToken subclass keeps the full BaseJson<String> type at runtime,
                        // which erasure would otherwise drop, so Gson can build the nested generic
                        // type.
                        Type type = new TypeToken<BaseJson<String>>() {
                        }.getType();
                        BaseJson<String> result = GsonTransformUtil.toBaseBean(responseBody, type);
                        // A null parse result shows no toast and is otherwise ignored.
                        if (result != null) {
                            if (result.isSuccess()) {
                                RxToast.success(result.getMsg());
                            } else {
                                RxToast.error(result.getMsg());
                            }
                        }

                    }


                });

    }

}
