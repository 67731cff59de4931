/*
 * Sends a comment to the server. postData packs the target id, the text and the source into a map
 * and runs the model request off the main thread, with a loading indicator shown for its duration.
 * A successful BaseJson<String> reply shows the server message and closes the view. A failed reply
 * shows the message as an error and leaves the view open. Request errors go to the injected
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
import com.td.qtcollege.mvp.contract.MakeCommentContract;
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

import timber.log.Timber;

@ActivityScope
public class MakeCommentPresenter extends BasePresenter<MakeCommentContract.Model, MakeCommentContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MakeCommentPresenter(MakeCommentContract.Model model, MakeCommentContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    /**
     * Base teardown runs before the injected references are cleared; later callbacks would see
     * null.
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
     * The type parameter is handed to the model as its own argument, while the map's "type" entry
     * takes the value of from.
     */
    public void postData(boolean update, int type, String id, String content, String from) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", id);
        hashMap.put("content", content);
        hashMap.put("type",from);

        // Logs the whole map at error level on every call.
        Timber.e("hashMap.toString()="+hashMap.toString());
        // The last argument is TAG followed by the map's text, for example TAG plus "{id=5,
        // content=hi, type=x}" (HashMap order is not fixed). The second subscribeOn sits below
        // doOnSubscribe, so showLoading runs on the main thread while the request stays on the IO
        // thread set by the first. doFinally hides the indicator on completion, on error or on
        // dispose.
        mModel.execute(update, type, hashMap, TAG + hashMap.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Type tType = new TypeToken<BaseJson<String>>() {
                        }.getType();
                        BaseJson<String> bean = GsonTransformUtil.toBaseBean(responseBody, tType);
                        if (bean != null) {
                            // On success the toast is shown before killMyself closes the screen.
                            if (bean.isSuccess()) {
                                RxToast.success(bean.getMsg());
                                mRootView.killMyself();
                            } else {
                                RxToast.error(bean.getMsg());
                            }
                        }
                    }
                });
    }
}
