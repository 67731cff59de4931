/*
 * Sends a note form to the model and, on a successful reply, shows the server message, passes any
 * returned note to the view and closes it. It also loads a tag list into `groupData`, which
 * `getGroupData` hands out as the same live list. The path-based `requestData` sends any request
 * and, on success, reloads that tag list through the one-argument `requestData(true)`. Every reply
 * is parsed from the raw body with a Gson `TypeToken` before being checked.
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
import com.td.qtcollege.mvp.contract.WriteNoteContract;
import com.td.qtcollege.mvp.model.api.GsonTransformUtil;
import com.td.qtcollege.mvp.model.entity.BaseJson;
import com.td.qtcollege.mvp.model.entity.NoteListBean;
import com.td.qtcollege.mvp.model.entity.TagBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.ResponseBody;

@ActivityScope
public class WriteNotePresenter extends BasePresenter<WriteNoteContract.Model, WriteNoteContract.View> {
    /**
     * Injected collaborators. They are held only between construction and `onDestroy`, which nulls
     * them.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public WriteNotePresenter(WriteNoteContract.Model model, WriteNoteContract.View rootView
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
        // The base teardown runs first, then the references are dropped so a destroyed presenter
        // no longer holds the application, loader or manager.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    public void postData(boolean update, HashMap<String, Object> hashMap) {
        // The third argument is `TAG` plus the map's text, so two calls with equal map contents
        // pass the same string. The second `subscribeOn(mainThread)` governs only `doOnSubscribe`,
        // so `showLoading` runs on the main thread while the first `subscribeOn(io)` still runs
        // the source on io. `doFinally` hides the loading view after success, error or disposal
        // alike.
        mModel.execute(update, hashMap, TAG + hashMap.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The anonymous subclass keeps the full generic type at runtime, so Gson
                        // can build `BaseJson` with a `NoteBean` inside rather than a raw map.
                        Type type = new TypeToken<BaseJson<NoteListBean.NoteBean>>() {
                        }.getType();
                        BaseJson<NoteListBean.NoteBean> baseJson = GsonTransformUtil.toBaseBean(responseBody, type);
                        // A body that does not parse gives null here and the reply is dropped with
                        // no toast and no view change.
                        if (baseJson != null) {
                            if (baseJson.isSuccess()) {
                                NoteListBean.NoteBean data = baseJson.getData();
                                RxToast.success(baseJson.getMsg());
                                // A success with no data still shows the message and closes the
                                // view; only the `post` call is skipped.
                                if (data != null)
                                    mRootView.post(data);
                                mRootView.killMyself();
                            } else {
                                RxToast.error(baseJson.getMsg());
                            }
                        }
                    }

                });
    }

    /**
     * Shared tag list, changed in place on the main thread by the tag-list reply. Callers of
     * `getGroupData` hold this same instance and see each refill.
     */
    ArrayList<TagBean> groupData = new ArrayList<>();

    public ArrayList<TagBean> getGroupData() {
        return groupData;
    }

    public void requestData(boolean update) {
        // Fixed path with an empty map and no loading indicator. The list is refilled silently.
        mModel.execute(update, "getlabelList", new HashMap<>(), TAG + "getlabelList")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Type type = new TypeToken<BaseJson<List<TagBean>>>() {
                        }.getType();
                        BaseJson<List<TagBean>> baseJson = GsonTransformUtil.toBaseBean(responseBody, type);
                        if (baseJson != null) {
                            if (baseJson.isSuccess()) {
                                List<TagBean> data = baseJson.getData();

                                // Cleared before adding, so a success with null data leaves the
                                // list empty, while a failed reply leaves the old contents in
                                // place.
                                groupData.clear();
                                if (data != null)
                                    groupData.addAll(data);
                            } else {
                                RxToast.error(baseJson.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Sends `hashMap` to `path` and reads the reply as `BaseJson<String>`, using only its success
     * flag and message.
     */
    public void requestData(boolean update, String path, HashMap<String, Object> hashMap) {
        // The third argument is built from the map only, not the path, so equal maps sent to
        // different paths pass the same string.
        mModel.execute(update, path, hashMap, TAG + hashMap.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Type type = new TypeToken<BaseJson<String>>() {
                        }.getType();
                        BaseJson<String> baseJson = GsonTransformUtil.toBaseBean(responseBody, type);
                        if (baseJson != null) {
                            if (baseJson.isSuccess()) {
                                RxToast.success(baseJson.getMsg());
                                // After any successful change the tag list is fetched again with
                                // `update` true, which refreshes `groupData`.
                                requestData(true);
                            } else {
                                RxToast.error(baseJson.getMsg());
                            }
                        }
                    }
                });
    }

}
