/*
 * Submits a payment request built by the caller through the model. On a successful response it
 * closes the view, posts the view's getFrom value on the EventBus under the tag "pay", and shows
 * the server message as a success toast. A response marked unsuccessful only shows the server
 * message, and a response that cannot be parsed is ignored.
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
import com.td.qtcollege.mvp.contract.PayDeckContract;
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

import org.simple.eventbus.EventBus;

@ActivityScope
public class PayDeckPresenter extends BasePresenter<PayDeckContract.Model, PayDeckContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public PayDeckPresenter(PayDeckContract.Model model, PayDeckContract.View rootView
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
        // These are dropped after the base cleanup so the presenter no longer holds the
        // application or the managers.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The caller's map is the whole request, and TAG plus the map's string form is the cache key,
     * so equal maps share a key. update is passed to the model as its first argument.
     */
    public void requestData(boolean update, HashMap<String, Object> map) {
        mModel.execute(update,map,TAG+map.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Type type = new TypeToken<BaseJson<String>>() {}.getType();
                        BaseJson<String> article= GsonTransformUtil.toBaseBean(responseBody,type);
                        if (article!=null){
                            if (article.isSuccess()){
                                String data = article.getData();
                                // getFrom is read after killMyself, so the view must still answer
                                // it after being asked to finish. Listeners for "pay" receive that
                                // value.
                                mRootView.killMyself();
                                EventBus.getDefault().post(mRootView.getFrom(),"pay");

                                RxToast.success(article.getMsg());
                            }else{
                                RxToast.error(article.getMsg());
                            }
                        }
                    }

                });
    }

}
