/*
 * Sends the set-password request and then signs the user in, either straight from that reply or
 * through a second login request. postData(pull, map, type) runs the model's execute call on an
 * I/O thread and parses the reply as BaseJson<RegisterBean>. A nonzero type stores the returned
 * account at once, and type 0 makes the two-argument postData run a login with the returned phone
 * and password. Both paths end the same way: prefs, the shared login headers, TokenInterceptor,
 * and static Constants are updated, then AppManager.killAll runs and MainActivity is launched.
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
import com.td.qtcollege.mvp.contract.SetPasswordContract;
import com.td.qtcollege.mvp.model.api.APIHeader;
import com.td.qtcollege.mvp.model.api.GsonTransformUtil;
import com.td.qtcollege.mvp.model.api.TokenInterceptor;
import com.td.qtcollege.mvp.model.entity.BaseJson;
import com.td.qtcollege.mvp.model.entity.RegisterBean;
import com.td.qtcollege.mvp.ui.activity.MainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.ResponseBody;

@ActivityScope
public class SetPasswordPresenter extends BasePresenter<SetPasswordContract.Model, SetPasswordContract.View> {
    /**
     * Passed to each ErrorHandleSubscriber, so request failures go to the shared handler instead
     * of to onNext.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * All six arguments come from the DI graph; model and view go to BasePresenter, which exposes
     * them as mModel and mRootView.
     */
    @Inject
    public SetPasswordPresenter(SetPasswordContract.Model model, SetPasswordContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Runs BasePresenter teardown first, then drops the held references so the presenter keeps
     * none of them after the screen ends.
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
     * type selects the success path: for example type 1 stores the account and opens MainActivity
     * directly, while type 0 fires the login call with the credentials the server echoed back.
     * pull is passed through to the model unchanged.
     */
    public void postData(boolean pull, HashMap<String, Object> map, int type) {
        // The third argument is TAG followed by the map's text, so requests with different
        // parameters pass different strings. The work runs on Schedulers.io, results are delivered
        // on the main thread, and bindToLifecycle ties the stream to the view.
        mModel.execute(pull, map, TAG + map.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Type typeToken = new TypeToken<BaseJson<RegisterBean>>() {
                        }.getType();
                        // A null parse result falls through both branches silently, with no toast
                        // and no navigation.
                        BaseJson<RegisterBean> data = (BaseJson) GsonTransformUtil.toBaseBean(responseBody, typeToken);
                        if (data != null) {
                            if (data.isSuccess()) {
                                RegisterBean entity = data.getData();
                                RxToast.success(data.getMsg());
                                // Credentials are written to prefs before the header map and
                                // TokenInterceptor are switched, and isLogin is set only after all
                                // of them.
                                if (type != 0) {
                                    RxSPUtils.putString(mApplication, "phone", entity.getTelephone());
                                    RxSPUtils.putString(mApplication, "password", entity.getPassword());
                                    RxSPUtils.putString(mApplication, "uid", entity.getId());
                                    RxSPUtils.putString(mApplication, "token", entity.getToken());
                                    APIHeader.header_login.put("Token", entity.getToken());
                                    APIHeader.header_login.put("Id", entity.getId());
                                    TokenInterceptor.setType(2);
                                    RxSPUtils.putBoolean(mApplication, "isLogin", true);
                                    Constants.accountMoney = entity.getMoney();
                                    // killAll runs before the intent is built; the intent's
                                    // context is mRootView cast to BaseActivity, so the view must
                                    // be an activity of that type.
                                    mAppManager.killAll();
                                    Constants.isTourist = false;
                                    Intent intent = new Intent(((BaseActivity) mRootView), MainActivity.class);
                                    mRootView.launchActivity(intent);
                                } else {
                                    // Registered without auto-login: log in with the returned credentials
                                    HashMap<String, Object> map = new HashMap<>();
                                    map.put("push_id", Constants.registrationID);
                                    map.put("telephone", entity.getTelephone());
                                    map.put("password", entity.getPassword());
                                    // Calls the two-argument overload, which is the login request
                                    // with its own loading indicator.
                                    postData(true, map);
                                }
                            } else {
                                RxToast.error(data.getMsg());
                            }
                        }

                    }
                });
    }

    /**
     * Login request: on success it stores the same fields as the nonzero-type branch above and
     * opens MainActivity; on a failure response it only shows the server message.
     */
    public void postData(boolean pull, HashMap<String, Object> map) {
        mModel.executeLogin(pull, map, TAG + "login" + map.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // showLoading touches the UI, so the subscribeOn(mainThread) that follows
                    // makes this callback run on the main thread while the request itself still
                    // runs on io.
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally hides the indicator on completion, error or disposal alike.
                    mRootView.hideLoading();
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Type type = new TypeToken<BaseJson<RegisterBean>>() {
                        }.getType();
                        BaseJson<RegisterBean> data = (BaseJson) GsonTransformUtil.toBaseBean(responseBody, type);
                        if (data != null) {
                            if (data.isSuccess()) {
                                RegisterBean entity = data.getData();
                                RxToast.success(data.getMsg());
                                RxSPUtils.putString(mApplication, "phone", entity.getTelephone());
                                RxSPUtils.putString(mApplication, "password", entity.getPassword());
                                RxSPUtils.putString(mApplication, "uid", entity.getId());
                                RxSPUtils.putString(mApplication, "token", entity.getToken());
                                APIHeader.header_login.put("Token", entity.getToken());
                                APIHeader.header_login.put("Id", entity.getId());
                                // Money and the tourist flag are process-wide statics, so every
                                // later screen reads the logged-in account's values.
                                Constants.accountMoney = entity.getMoney();
                                TokenInterceptor.setType(2);
                                RxSPUtils.putBoolean(mApplication, "isLogin", true);
                                Constants.isTourist = false;
                                mAppManager.killAll();
                                Intent intent = new Intent(((BaseActivity) mRootView), MainActivity.class);
                                mRootView.launchActivity(intent);
                            } else {
                                RxToast.error(data.getMsg());
                            }
                        }
                    }
                });
    }
}
