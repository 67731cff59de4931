/*
 * Sends phone login form data through the model and, on a successful reply, switches the app to a
 * logged-in session. The reply is parsed into a registration record. Its phone, password, id and
 * token are stored in shared preferences, and its token and id are put into the shared login
 * header map. The account balance, token interceptor type, isLogin preference and tourist flag are
 * then updated, managed activities are cleared and the main screen is launched. A loading
 * indicator covers the whole request.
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
import com.td.qtcollege.mvp.contract.LoginPhoneContract;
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
public class LoginPhonePresenter extends BasePresenter<LoginPhoneContract.Model, LoginPhoneContract.View> {
	private RxErrorHandler mErrorHandler;
	private Application mApplication;
	private ImageLoader mImageLoader;
	private AppManager mAppManager;

	@Inject
	public LoginPhonePresenter(LoginPhoneContract.Model model, LoginPhoneContract.View rootView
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
		this.mErrorHandler = null;
		this.mAppManager = null;
		this.mImageLoader = null;
		this.mApplication = null;
	}

	/**
	 * The hashMap is passed to the model as the form data, and its text with TAG forms the last
	 * argument.
	 */
	public void postData(boolean pullToRefresh, HashMap<String, Object> hashMap) {
		mModel.execute(pullToRefresh, hashMap, TAG + hashMap.toString())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(disposable -> mRootView.showLoading())
				.subscribeOn(AndroidSchedulers.mainThread())
				.doFinally(() -> mRootView.hideLoading())
				.compose(RxUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
					@Override
					public void onNext(ResponseBody responseBody) {
						Type type = new TypeToken<BaseJson<RegisterBean>>() {
						}.getType();
						BaseJson<RegisterBean> json = GsonTransformUtil.toBaseBean(responseBody, type);
						// A null parse result shows nothing, and an unsuccessful reply shows the
						// server's message as an error toast.
						if(json!=null) {
							if (json.isSuccess()) {
								RegisterBean data = json.getData();
								RxToast.success(json.getMsg());
								// Stored under fixed preference keys; the token and id also go
								// straight into the header map below, so the change takes effect
								// without reading the preferences back.
								RxSPUtils.putString(mApplication,"phone",data.getTelephone());
								RxSPUtils.putString(mApplication,"password",data.getPassword());
								RxSPUtils.putString(mApplication,"uid",data.getId());
								RxSPUtils.putString(mApplication,"token",data.getToken());
								APIHeader.header_login.put("Token", data.getToken());
								APIHeader.header_login.put("Id", data.getId());
								Constants.accountMoney = data.getMoney();
								TokenInterceptor.setType(2);
								RxSPUtils.putBoolean(mApplication, "isLogin", true);
								Constants.isTourist = false;
								// Managed activities are cleared before MainActivity is launched
								// from the view. The cast requires the view to be a BaseActivity,
								// or it throws ClassCastException.
								mAppManager.killAll();
								Intent intent = new Intent(((BaseActivity) mRootView), MainActivity.class);
								mRootView.launchActivity(intent);
							} else {
								RxToast.error(json.getMsg());
							}
						}
					}
				});
	}
}
