/*
 * Submits a new password. postData sends the caller's parameter map through the model and shows
 * the view's loading indicator while the request runs. On a successful response it shows the
 * server message, asks AppManager to close FindPasswordActivity and closes the current view. The
 * injected references are held until onDestroy clears them.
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
import com.td.qtcollege.mvp.contract.NewPasswordContract;
import com.td.qtcollege.mvp.model.api.GsonTransformUtil;
import com.td.qtcollege.mvp.model.entity.BaseJson;
import com.td.qtcollege.mvp.ui.activity.user.FindPasswordActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.ResponseBody;

@ActivityScope
public class NewPasswordPresenter extends BasePresenter<NewPasswordContract.Model, NewPasswordContract.View> {
    /**
     * Given to the ErrorHandleSubscriber in postData for default error reporting.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public NewPasswordPresenter(NewPasswordContract.Model model, NewPasswordContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Runs the base teardown, then drops the four injected references.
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
     * pullToRefresh goes to the model's first argument unchanged. The cache key is TAG plus the
     * map's text, so two submissions with equal maps share one key.
     */
    public void postData(boolean pullToRefresh, HashMap<String, Object> map) {
        mModel.execute(pullToRefresh,map,TAG+map.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading()).subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))//使用 RXLifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Type type = new TypeToken<BaseJson<String>>(){}.getType();
                        BaseJson<String> baseJson = GsonTransformUtil.toBaseBean(responseBody,type);
                        if (baseJson != null) {
                            if (baseJson.isSuccess()) {
                                RxToast.success(baseJson.getMsg());
                                // Closes the earlier FindPasswordActivity through AppManager
                                // first, then this view.
                                mAppManager.killActivity(FindPasswordActivity.class);
                                mRootView.killMyself();
                            } else {
                                // A failed result shows the server message and keeps the screen
                                // open. A null parse result shows nothing, and only the loading
                                // indicator is cleared.
                                RxToast.error(baseJson.getMsg());
                            }
                        }
                    }
                });

    }
}
