/*
 * Presenter for the playing screen that adds or removes the current item as a favourite through
 * the model and reflects the result in the view. postData picks the endpoint from the view's
 * favourite flag, runs the request on an I/O thread, and handles the reply on the main thread. A
 * successful reply flips the view's flag. The stream is bound to the view's lifecycle, and
 * onDestroy drops the injected helpers after the base cleanup.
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
import com.td.qtcollege.mvp.contract.PlayingContract;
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
public class PlayingPresenter extends BasePresenter<PlayingContract.Model, PlayingContract.View> {
    /**
     * Handed to the error-handling subscriber, so request failures go to this shared handler
     * rather than to onNext.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public PlayingPresenter(PlayingContract.Model model, PlayingContract.View rootView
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
        // These references are cleared after the base teardown, so a postData call after
        // destruction would pass a null error handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 添加或取消收藏
     * @param hashMap
     */
    public void postData(boolean isEvictCache, HashMap<String, Object> hashMap) {
        // For example, if getFav() returns true the item is already a favourite, so the delete
        // path is used; otherwise the add path stays.
        String path = "collectadd";
        if (mRootView.getFav()) {
            path = "collectdel";
        }
        // The cache key joins TAG with the map's text form, so calls with equal parameter maps use
        // the same key.
        mModel.executeCom(isEvictCache, path, hashMap, TAG + hashMap.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxUtils.bindToLifecycle(mRootView))//请使用RxLifecycle的bindToLifecycle方法把当前Observable和mRootView的生命周期绑定，以避免内存泄漏
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The body is parsed as BaseJson with a String payload; only the success
                        // flag and message are read from it.
                        Type baseType = new TypeToken<BaseJson<String>>() {}.getType();
                        BaseJson<String> baseJson = GsonTransformUtil.toBaseBean(responseBody, baseType);
                        // If parsing yields null, the reply is ignored: no toast appears and the
                        // view's state does not change.
                        if(null != baseJson) {
                            if (baseJson.isSuccess()) {
                                //收藏状态切换成功
                                RxToast.success(baseJson.getMsg());
                                // getFav() is read again here, so the current flag is inverted;
                                // after a successful delete, true becomes false.
                                mRootView.setCollect(!mRootView.getFav());
                            } else {
                                RxToast.error(baseJson.getMsg());
                            }
                        }
                    }
                });
    }

}
