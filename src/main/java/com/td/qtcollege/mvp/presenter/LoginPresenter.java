/*
 * Drives the login screen: requestData loads a list of pictures for the view. postData submits the
 * login parameters. On success it saves the session and opens the main screen, and an unbound
 * account is sent on to phone binding. Both methods run the model request on an IO thread, deliver
 * the result on the main thread and stop with the view's lifecycle. Each parses the raw body into
 * a BaseJson envelope whose success flag picks the branch. Request errors go to the injected
 * RxErrorHandler, and a null parse result is ignored without any message.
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
import com.td.qtcollege.mvp.contract.LoginContract;
import com.td.qtcollege.mvp.model.api.APIHeader;
import com.td.qtcollege.mvp.model.api.GsonTransformUtil;
import com.td.qtcollege.mvp.model.api.TokenInterceptor;
import com.td.qtcollege.mvp.model.entity.BaseJson;
import com.td.qtcollege.mvp.model.entity.PicBean;
import com.td.qtcollege.mvp.model.entity.RegisterBean;
import com.td.qtcollege.mvp.ui.activity.MainActivity;
import com.td.qtcollege.mvp.ui.activity.user.BindPhoneActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.ResponseBody;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    /**
     * Given to every ErrorHandleSubscriber below; stream failures reach it instead of onNext.
     */
    private RxErrorHandler mErrorHandler;
    /**
     * Context for the shared-preference writes made after a successful login.
     */
    private Application mApplication;
    private ImageLoader mImageLoader;
    /**
     * Used after login to close every open activity before the main screen starts.
     */
    private AppManager mAppManager;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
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
     * 获取数据
     */
    public void requestData(boolean update) {
        // The update flag is passed straight to the model; binding to the view's lifecycle
        // disposes the request when the view ends, so onNext does not run against a dead screen.
        mModel.execute(update)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // An anonymous TypeToken subclass keeps the full generic type
                        // BaseJson<List<PicBean>> at runtime, so Gson can build the nested list of
                        // PicBean rather than raw maps.
                        Type tType = new TypeToken<BaseJson<List<PicBean>>>() {
                        }.getType();
                        BaseJson<List<PicBean>> bean = GsonTransformUtil.toBaseBean(responseBody, tType);
                        if (bean != null) {
                            if (bean.isSuccess()) {
                                List<PicBean> data = bean.getData();
                                // Each URL is rewritten in place through RxUtils.initUrlNoParm
                                // before the list reaches setUI; the same object is set back at
                                // index i, so the order and size of the list stay unchanged.
                                for (int i = 0; i < data.size(); i++) {
                                    PicBean picBean = data.get(i);
                                    picBean.setUrl(RxUtils.initUrlNoParm(picBean.getUrl()));
                                    data.set(i, picBean);
                                }
                                mRootView.setUI(data);
                            } else {
                                RxToast.error(bean.getMsg());
                            }
                        }
                    }
                });
    }

    public void postData(boolean update, HashMap<String, Object> hashMap) {
        // TAG from the base presenter is passed along with the caller's parameters; the reply is
        // parsed as BaseJson<RegisterBean>.
        mModel.execute(update, hashMap, TAG)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Type tType = new TypeToken<BaseJson<RegisterBean>>() {
                        }.getType();
                        BaseJson<RegisterBean> bean = GsonTransformUtil.toBaseBean(responseBody, tType);
                        if (bean != null) {
                            if (bean.isSuccess()) {
                                RegisterBean data = bean.getData();
                                //存入sp
                                RxSPUtils.putString(mApplication, "phone", data.getTelephone());
                                RxSPUtils.putString(mApplication, "uid", data.getId());
                                RxSPUtils.putString(mApplication, "token", data.getToken());
                                APIHeader.header_login.put("Token", data.getToken());
                                APIHeader.header_login.put("Id", data.getId());
                                Constants.accountMoney = data.getMoney();
                                TokenInterceptor.setType(2);
                                RxSPUtils.putBoolean(mApplication, "isLogin", true);
                                Constants.isTourist = false;
                                //销毁全部activity
                                mAppManager.killAll();
                                Intent intent = new Intent(((BaseActivity) mRootView), MainActivity.class);
                                mRootView.launchActivity(intent);
                            } else {
                                // A failed reply with code 2 means no phone is bound: the returned
                                // id travels as the "id" extra to BindPhoneActivity and no toast
                                // appears. Any other failure code shows the server message as an
                                // error.
                                if (bean.getCode() == 2) {
                                    //未绑定  跳转手机号绑定  不弹出提示
                                    RegisterBean data = bean.getData();
                                    Intent intent = new Intent(((BaseActivity) mRootView), BindPhoneActivity.class);
                                    intent.putExtra("id", data.getId());
                                    mRootView.launchActivity(intent);
                                } else {
                                    RxToast.error(bean.getMsg());
                                }
                            }
                        }
                    }
                });
    }


}
