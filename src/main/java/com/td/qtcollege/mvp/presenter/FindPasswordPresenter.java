/*
 * Sends a form map to the model and reports the result as a toast. requestData passes
 * pullToRefresh, the map, and TAG joined with the map's string form to the model, runs the request
 * on an IO thread and handles the body on the main thread. The body is parsed into a BaseJson with
 * a String payload, and its success flag picks a success or an error toast with the server
 * message. No loading state is shown and the view is not closed, whatever the outcome.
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
import com.td.qtcollege.mvp.contract.FindPasswordContract;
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
public class FindPasswordPresenter extends BasePresenter<FindPasswordContract.Model, FindPasswordContract.View> {
    /**
     * Used by each ErrorHandleSubscriber, so request and parse failures are reported through it
     * rather than reaching onNext.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public FindPasswordPresenter(FindPasswordContract.Model model, FindPasswordContract.View rootView,
                                 RxErrorHandler handler, Application application,
                                 ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Clears the references after base cleanup; requestData should not be called afterwards, since
     * its subscriber would receive a null handler.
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
     * hashMap must be non-null, because its toString is appended to TAG for the third argument.
     */
    public void requestData(boolean pullToRefresh,HashMap<String,Object> hashMap) {
        // Unlike the postData methods of the other presenters, this chain has no doOnSubscribe or
        // doFinally, so the view gets no loading callbacks.
        mModel.execute(pullToRefresh,hashMap,TAG + hashMap.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The anonymous subclass keeps the generic BaseJson<String> type at
                        // runtime for GsonTransformUtil.
                        Type t = new TypeToken<BaseJson<String>>() {}.getType();
                        BaseJson<String> baseJson = GsonTransformUtil.toBaseBean(responseBody,t);
                        // A body that parses to null produces neither toast nor view call.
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
