/*
 * Drives the screen that submits a new phone number. Each public method sends the params map
 * through the model on an IO thread, handles the reply on the Android main thread, parses it as a
 * BaseJson<String> and shows its message as a toast. postData also shows a loading state while the
 * call runs. On success it stores the returned data under the "phone" key, closes
 * ResetPhoneActivity through the AppManager and then closes its own view. Stream errors go to the
 * injected RxErrorHandler, and onDestroy drops the kept references after the base teardown.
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
import com.td.qtcollege.mvp.contract.ResetNewPhoneContract;
import com.td.qtcollege.mvp.model.api.GsonTransformUtil;
import com.td.qtcollege.mvp.model.entity.BaseJson;
import com.td.qtcollege.mvp.ui.activity.ResetPhoneActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.ResponseBody;

@ActivityScope
public class ResetNewPhonePresenter extends BasePresenter<ResetNewPhoneContract.Model, ResetNewPhoneContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * ResetNewPhonePresenter_Factory supplies every argument from its providers; the model and
     * view go to BasePresenter and the rest are kept in the fields above.
     */
    @Inject
    public ResetNewPhonePresenter(ResetNewPhoneContract.Model model, ResetNewPhoneContract.View rootView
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

        // These fields are cleared only after super.onDestroy, so the presenter no longer refers
        // to the error handler, app manager, loader or application once the view is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    public void requestData(boolean isEvictCache, HashMap<String, Object> params) {
        // The third argument is TAG followed by the map's toString, so two calls with equal params
        // produce the same string; for example, a map printing as {a=1} gives TAG + "{a=1}".
        mModel.execute(isEvictCache, params, TAG + params.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        TypeToken type = new TypeToken<BaseJson<String>>() {
                        };
                        BaseJson<String> obj = GsonTransformUtil.toBaseBean(responseBody, type.getType());
                        // A null parse result is ignored with no toast; otherwise isSuccess picks
                        // a success or an error toast carrying the server message.
                        if (obj != null) {
                            if (obj.isSuccess()) {
                                RxToast.success(obj.getMsg());
                            } else {
                                RxToast.error(obj.getMsg());
                            }
                        }
                    }
                });
    }

    public void postData(boolean isEvictCache, HashMap<String, Object> params) {
        mModel.executeNew(isEvictCache, params, TAG + params.toString())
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
                        if (obj != null) {
                            if (obj.isSuccess()) {
                                String data = obj.getData();

                                RxToast.success(obj.getMsg());
                                // The data is saved before any screen is closed. The previous
                                // screen is then killed through the AppManager, and this view is
                                // closed last.
                                RxSPUtils.putString(mApplication,"phone",data);

                                // 关闭上一页
                                mAppManager.killActivity(ResetPhoneActivity.class);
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
