/*
 * Shows the user's study items as rows with an on/off switch and keeps them in step with the
 * server. requestData(boolean) creates and attaches the adapter on its first call, then fetches
 * setMyStudyList and refills commonData. Tapping a row's switch area calls requestData(boolean,
 * int, boolean), which posts setMyStudySet and, on success, reloads the whole list through the
 * first method. Requests run on the io scheduler, and results are handled on the Android main
 * thread.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;
import android.view.View;
import android.widget.ToggleButton;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.td.qtcollege.R;
import com.td.qtcollege.app.utils.RxToast;
import com.td.qtcollege.app.utils.RxUtils;
import com.td.qtcollege.mvp.contract.LearnSettingContract;
import com.td.qtcollege.mvp.model.api.GsonTransformUtil;
import com.td.qtcollege.mvp.model.entity.BaseJson;
import com.td.qtcollege.mvp.model.entity.LearnSettingBean;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseViewHolder;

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
public class LearnSettingPresenter extends BasePresenter<LearnSettingContract.Model, LearnSettingContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Ensures the adapter is built and handed to the view exactly once, however many times the
     * list is reloaded.
     */
    private boolean isFirst = true;
    /**
     * The adapter is built over this same list object. It is therefore cleared and refilled in
     * place; assigning a new list would leave the adapter showing the old one.
     */
    private List<LearnSettingBean> commonData = new ArrayList<>();
    private BaseQuickAdapter<LearnSettingBean, BaseViewHolder> listAdapter;

    @Inject
    public LearnSettingPresenter(LearnSettingContract.Model model, LearnSettingContract.View rootView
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
     * Returns the live list, not a copy, so changes to it affect what the adapter shows.
     */
    public List<LearnSettingBean> getCommonData() {
        return commonData;
    }

    public void requestData(boolean pullToRefresh) {
        if (isFirst) {
            isFirst = false;
            listAdapter = new BaseQuickAdapter<LearnSettingBean, BaseViewHolder>(R.layout.item_learn_setting, commonData) {
                @Override
                protected void convert(BaseViewHolder holder, LearnSettingBean item, int position) {
                    holder.setText(R.id.tv_title,item.getGoods_name());
                    ToggleButton tb = holder.getView(R.id.switch_btn);
                    // Only the exact literal 显示 checks the switch; any other value, including
                    // null, unchecks it. Both branches set the state explicitly.
                    if ("显示".equals(item.getIs_show())) {
                        tb.setChecked(true);
                    }else {
                        tb.setChecked(false);
                    }

                    // The listener sits on the row container rather than on the switch. At tap
                    // time isChecked still reports the state shown, so its negation is the state
                    // being requested. position is the index this row was bound at.
                    holder.setOnClickListener(R.id.rl_switch, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            requestData(true,position,!tb.isChecked());
                        }
                    });
                }
            };
            mRootView.setAdapter(listAdapter);
        }

        HashMap<String, Object> hashMap = new HashMap<>();

        mModel.execute(pullToRefresh,"setMyStudyList",hashMap,TAG + "setMyStudyList")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody response) {
                        // The anonymous TypeToken subclass keeps the full generic type, so the
                        // body parses as BaseJson of a LearnSettingBean list. A null or
                        // unsuccessful result leaves the rows untouched.
                        Type type = new TypeToken<BaseJson<List<LearnSettingBean>>>() {
                        }.getType();
                        BaseJson<List<LearnSettingBean>> data = GsonTransformUtil.toBaseBean(response, type);
                        if (data != null && data.isSuccess()) {
                            List<LearnSettingBean> configurationBeans = data.getData();
                            commonData.clear();
                            commonData.addAll(configurationBeans);
                            listAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * idx indexes commonData and must be in range, or get() throws before any request is sent.
     * Example: tapping a checked switch gives show false, so the map holds the item's id and
     * is_show 1; an unchecked switch sends is_show 2.
     */
    public void requestData(boolean pullToRefresh,int idx,boolean show) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", commonData.get(idx).getId());
        if (show) {
            hashMap.put("is_show",2);
        }else {
            hashMap.put("is_show",1);
        }

        // The last argument appends the map's text, so each id and is_show pair produces its own
        // key string.
        mModel.execute(pullToRefresh,"setMyStudySet",hashMap,TAG + "setMyStudySet" + hashMap.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody response) {
                        Type type = new TypeToken<BaseJson<String>>() {
                        }.getType();
                        BaseJson<String> data = GsonTransformUtil.toBaseBean(response, type);
                        if (data != null) {
                            // On success the list is fetched again, so the switches redraw from
                            // the server's state. On failure the server message appears as an
                            // error toast and nothing is reloaded.
                            if (data.isSuccess()) {
                                requestData(true);
                            }else {
                                RxToast.error(data.getMsg());
                            }
                        }
                    }
                });
    }
}
