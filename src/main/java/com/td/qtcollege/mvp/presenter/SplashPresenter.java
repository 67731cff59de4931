/*
 * Drives the splash screen: it asks the model for startup data and hands a string to the view, and
 * it runs an automatic login whose result decides whether the app opens the main screen or the
 * login screen. Both requests run on the IO scheduler, deliver on the main thread, are tied to the
 * view's lifecycle, and route failures through the shared RxErrorHandler. A successful login
 * writes credentials to preferences and updates the static request headers, token interceptor mode
 * and account constants that later requests read. The view must be a BaseActivity, because intents
 * are built by casting it.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.td.qtcollege.app.Constants;
import com.td.qtcollege.app.utils.RxSPUtils;
import com.td.qtcollege.app.utils.RxToast;
import com.td.qtcollege.app.utils.RxUtils;
import com.td.qtcollege.mvp.contract.SplashContract;
import com.td.qtcollege.mvp.model.api.APIHeader;
import com.td.qtcollege.mvp.model.api.GsonTransformUtil;
import com.td.qtcollege.mvp.model.api.TokenInterceptor;
import com.td.qtcollege.mvp.model.entity.BaseJson;
import com.td.qtcollege.mvp.model.entity.RegisterBean;
import com.td.qtcollege.mvp.ui.activity.MainActivity;
import com.td.qtcollege.mvp.ui.activity.user.LoginActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.ResponseBody;

// 将 SplashPresenter 的生命周期与 Activity 绑定
@ActivityScope
public class SplashPresenter extends BasePresenter<SplashContract.Model, SplashContract.View> {
    /**
     * Held for the presenter's lifetime and cleared in onDestroy; the subscribers below read them
     * when results arrive.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SplashPresenter(SplashContract.Model model, SplashContract.View rootView,
                           RxErrorHandler handler, Application application,
                           ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public ImageLoader getmImageLoader() {
        return mImageLoader;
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
     * The pullToRefresh flag is passed straight to the model. The view's timer is started in
     * doFinally, so it starts after a success, a server-side failure or an error alike.
     */
    public void requestData(boolean pullToRefresh) {
        mModel.execute(pullToRefresh)
                .subscribeOn(Schedulers.io())//指定线程
                .observeOn(AndroidSchedulers.mainThread())//指定跳转到主线程
                .doFinally(()-> mRootView.startTimer())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The anonymous TypeToken subclass keeps the generic BaseJson<String>
                        // type, so the body is parsed with its data field as a string. A null
                        // parse result is ignored without telling the view.
                        Type mType = new TypeToken<BaseJson<String>>(){}.getType();
                        BaseJson<String> baseBean = GsonTransformUtil.toBaseBean(responseBody, mType);
                        if (baseBean != null) {
                            if (baseBean.isSuccess()) {
                                String bean = baseBean.getData();
                                mRootView.setUI(bean);
                            } else {
                                RxToast.error(baseBean.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * The third argument combines TAG with the map's text, so each distinct set of login fields
     * gives the model a distinct value.
     */
    public void postData(boolean pullToRefresh, HashMap<String, Object> map) {
        mModel.execute(pullToRefresh, map, TAG + map.toString())
                .subscribeOn(Schedulers.io())//指定线程
                .observeOn(AndroidSchedulers.mainThread())//指定跳转到主线程
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Type userType = new TypeToken<BaseJson<RegisterBean>>(){}.getType();
                        BaseJson<RegisterBean> baseBean
                                = (BaseJson<RegisterBean>) GsonTransformUtil.toBaseBean(responseBody, userType);
                        if (baseBean != null) {
                            if (baseBean.isSuccess()) {
                                RegisterBean bean = baseBean.getData();
                                RxToast.success(baseBean.getMsg());
                                // Credentials and token are saved to preferences first. The same
                                // token and id then go into the shared login header map, and the
                                // interceptor is switched to mode 2, so requests made from the
                                // main screen carry them.
                                RxSPUtils.putString(mApplication, "phone", bean.getTelephone());
                                RxSPUtils.putString(mApplication, "password", bean.getPassword());
                                RxSPUtils.putString(mApplication, "uid", bean.getId());
                                RxSPUtils.putString(mApplication, "token", bean.getToken());
                                APIHeader.header_login.put("Token", bean.getToken());
                                APIHeader.header_login.put("Id", bean.getId());
                                TokenInterceptor.setType(2);
                                Constants.accountMoney = bean.getMoney();
                                // All activities tracked by the app manager, this splash included,
                                // are finished before MainActivity is launched from the cast view,
                                // leaving the main screen as the only one open.
                                mAppManager.killAll();
                                Constants.isTourist = false;
                                Intent intent = new Intent(((BaseActivity) mRootView), MainActivity.class);
                                mRootView.launchActivity(intent);
                            } else {
                                // A rejected login clears the login flag and sets the interceptor
                                // back to mode 0 before opening the login screen and closing this
                                // one; the server message is shown last.
                                RxSPUtils.putBoolean(mApplication, "isLogin", false);
                                TokenInterceptor.setType(0);
                                Intent intent = new Intent(((BaseActivity) mRootView), LoginActivity.class);
                                mRootView.launchActivity(intent);
                                mRootView.killMyself();
                                RxToast.error(baseBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        RxSPUtils.putBoolean(mApplication, "isLogin", false);
                        TokenInterceptor.setType(0);
                        Intent intent = new Intent(((BaseActivity) mRootView), LoginActivity.class);
                        mRootView.launchActivity(intent);
                        mRootView.killMyself();
                    }
                });
    }

}
