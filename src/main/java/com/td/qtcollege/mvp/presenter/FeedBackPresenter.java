/*
 * Loads an AboutBean for the view and submits a form map, both through the same model method
 * family. requestData calls the model with only TAG as its string argument, parses the body as
 * BaseJson<AboutBean> and passes the payload to setUI on success; it shows no loading state.
 * postData wraps its request in showLoading and hideLoading, parses a BaseJson<String>, and on
 * success toasts the message and closes the view with killMyself. In both methods a failed success
 * flag shows the server message as an error toast, a body parsed to null is ignored, and stream
 * errors go to the injected RxErrorHandler.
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
import com.td.qtcollege.mvp.contract.FeedBackContract;
import com.td.qtcollege.mvp.model.api.GsonTransformUtil;
import com.td.qtcollege.mvp.model.entity.AboutBean;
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
public class FeedBackPresenter extends BasePresenter<FeedBackContract.Model, FeedBackContract.View> {
    /**
     * Given to each subscriber so network or parse failures are routed to it instead of onNext.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public FeedBackPresenter(FeedBackContract.Model model, FeedBackContract.View rootView,
                             RxErrorHandler handler, Application application,
                             ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Clears the references after base cleanup; neither request method should be called
     * afterwards, because their subscribers would get a null handler.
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
     * The string argument is always TAG alone, so every call passes the same value regardless of
     * pullToRefresh.
     */
    public void requestData(boolean pullToRefresh) {
        // Runs the request on IO and delivers on the main thread; unlike postData there is no
        // loading indicator around it.
        mModel.execute(pullToRefresh,TAG)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Type t = new TypeToken<BaseJson<AboutBean>>() {}.getType();
                        BaseJson<AboutBean> baseJson = GsonTransformUtil.toBaseBean(responseBody,t);
                        if (baseJson!= null){
                            if (baseJson.isSuccess()){
                                // getData may be whatever the server sent under the payload key;
                                // it is passed to setUI without a null check.
                                AboutBean data = baseJson.getData();
                                mRootView.setUI(data);
                            }else {
                                RxToast.error(baseJson.getMsg());
                            }
                        }
                    }
                });
    }




    /**
     * hashMap must be non-null; its toString is appended to TAG to form the third argument, so
     * different maps pass different strings.
     */
    public void postData(boolean pullToRefresh, HashMap<String,Object> hashMap) {
        // The second subscribeOn(mainThread) makes the doOnSubscribe above it, and thus
        // showLoading, run on the main thread, while the earlier subscribeOn(io) still decides
        // where the request runs; doFinally hides loading on completion, error or disposal.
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
                        Type t = new TypeToken<BaseJson<String>>() {}.getType();
                        BaseJson<String> baseJson = GsonTransformUtil.toBaseBean(responseBody,t);
                        if (baseJson!= null){
                            if (baseJson.isSuccess()){
                                RxToast.success(baseJson.getMsg());
                                // Runs only after a success flag, right after the toast, so a
                                // failed submission leaves the view open for another try.
                                mRootView.killMyself();
                            }else {
                                RxToast.error(baseJson.getMsg());
                            }
                        }
                    }
                });
    }


}
