/*
 * Fetches one article page for a column view and hands it to the view in a single step.
 * requestData sends the caller's parameter map to the model and parses the response body into a
 * wrapper of ColumnArticlePage. On success it passes the page to setUI; a failed result shows the
 * server message as an error toast, and a null parse result is ignored. No loading view is shown
 * and no paging state is kept here, so the caller supplies the page and every other parameter.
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
import com.td.qtcollege.mvp.contract.ColumnArticleListContract;
import com.td.qtcollege.mvp.model.api.GsonTransformUtil;
import com.td.qtcollege.mvp.model.entity.BaseJson;
import com.td.qtcollege.mvp.model.entity.ColumnArticlePage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.ResponseBody;

@ActivityScope
public class ColumnArticleListPresenter extends BasePresenter<ColumnArticleListContract.Model, ColumnArticleListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Returns the injected image loader, or null once onDestroy has run.
     */
    public ImageLoader getmImageLoader() {
        return mImageLoader;
    }

    @Inject
    public ColumnArticleListPresenter(ColumnArticleListContract.Model model, ColumnArticleListContract.View rootView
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

    public void requestData(boolean isEvictCache, HashMap<String, Object> hashMap) {
        // The cache key is TAG plus the map's text, so different parameter sets are cached under
        // different keys. Work runs on an io thread, results arrive on the main thread, and the
        // stream is composed with RxUtils.bindToLifecycle for the view.
        mModel.execute(isEvictCache, hashMap, TAG+hashMap.toString()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<ResponseBody>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Type type = new TypeToken<BaseJson<ColumnArticlePage>>() {
                        }.getType();
                        BaseJson<ColumnArticlePage> baseJson = GsonTransformUtil.toBaseBean(responseBody, type);
                        if (baseJson != null) {
                            if (baseJson.isSuccess()) {
                                ColumnArticlePage data = baseJson.getData();
                                mRootView.setUI(data);
                            } else {
                                RxToast.error(baseJson.getMsg());
                            }
                        }
                    }
                });
    }
}
