/*
 * Shows the music items of one course on a batch-download screen with a checkbox per row, and
 * records the chosen rows as positions in selectList. requestData builds the adapter once, taking
 * id and the "from" value from the host activity's intent. It then fetches the list through
 * CommonService from the app component, bypassing mModel. Each successful load replaces data and
 * selects every row. The getters hand the adapter, the list and the live selection to the view so
 * it can act on the chosen items.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;
import android.view.View;
import android.widget.CheckBox;

import com.jess.arms.base.App;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.td.qtcollege.R;
import com.td.qtcollege.app.utils.RxUtils;
import com.td.qtcollege.mvp.contract.DownAllContract;
import com.td.qtcollege.mvp.model.api.service.CommonService;
import com.td.qtcollege.mvp.model.entity.BaseJson;
import com.td.qtcollege.mvp.model.entity.MusicListBean;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseViewHolder;
import com.wm.remusic.info.MusicInfo;
import com.wm.remusic.uitl.MusicUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class DownAllPresenter extends BasePresenter<DownAllContract.Model, DownAllContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Null until the first requestData call, so getAdapter() returns null before that.
     */
    private BaseQuickAdapter<MusicInfo, BaseViewHolder>  collectionAdapter;

    /**
     * Rendered list; it is cleared and refilled in place on each successful load.
     */
    private List<MusicInfo> data = new ArrayList<>();

    public BaseQuickAdapter<MusicInfo, BaseViewHolder> getAdapter() {
        return collectionAdapter;
    }

    public List<MusicInfo> getData() {
        return data;
    }

    /**
     * Returns the live list itself, so the caller sees later clicks and reloads.
     */
    public ArrayList<Integer> getSelectList() {
        return selectList;
    }

    /**
     * Holds positions in data as boxed Integers, not item objects; a reload resets it to every
     * position.
     */
    private ArrayList<Integer> selectList = new ArrayList<>();

    /**
     * Taken from the intent extra "id" and passed as the last argument of the music request.
     */
    private String id ;
    /**
     * Taken from the intent extra "from", which defaults to 0 when absent.
     */
    private int type;
    @Inject
    public DownAllPresenter(DownAllContract.Model model, DownAllContract.View rootView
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


    public void requestData(boolean pullToRefresh) {
        if (collectionAdapter==null){
            // The extras are read only once, while the adapter is created, and require the view to
            // be a BaseActivity.
            id = ((BaseActivity)mRootView).getIntent().getStringExtra("id");
            type = ((BaseActivity)mRootView).getIntent().getIntExtra("from",0);
            collectionAdapter = new BaseQuickAdapter<MusicInfo, BaseViewHolder>(R.layout.item_down_all,data) {
                @Override
                protected void convert(BaseViewHolder holder, MusicInfo bean, int position) {
                    CheckBox cbSelect = holder.getView(R.id.cb_select);
                    // The checkbox state comes from selectList on every bind, not from whatever
                    // state the row's view already holds.
                    cbSelect.setChecked(selectList.contains(position));
                    // Example: a size of 3456789 becomes 3.456789 and is rounded half-up to 3.46,
                    // shown with the "MB" suffix.
                    double size =  bean.size/(double) 1000000;
                    BigDecimal bigDecimal = new BigDecimal(size).setScale(2, BigDecimal.ROUND_HALF_UP);
                    holder.setText(R.id.tv_title,bean.musicName);
                    holder.setText(R.id.tv_description,"时长:"+ MusicUtils.makeShortTimeString(mApplication, bean.duration)+"   "+bigDecimal+"MB");
                }
            };
            collectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, BaseViewHolder holder, int position) {
                    CheckBox cbSelect = holder.getView(R.id.cb_select);
                    // The click toggles both the checkbox and selectList. Integer.valueOf makes
                    // remove delete the matching value; remove(int) would remove whatever element
                    // sits at that index.
                    if (cbSelect.isChecked()){
                        cbSelect.setChecked(false);
                        selectList.remove(Integer.valueOf(position));
                    }else {
                        cbSelect.setChecked(true);
                        selectList.add(position);
                    }

                }
            });
            mRootView.setAdapter(collectionAdapter);
        }

        // Errors for this request go to the app component's RxErrorHandler, not the injected
        // mErrorHandler.
        AppComponent appComponent =  ((App)mApplication).getAppComponent();
        appComponent.repositoryManager().obtainRetrofitService(CommonService.class)
                .executeMusic("0",type,0,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<MusicListBean>>(appComponent.rxErrorHandler()){
                    @Override
                    public void onNext(BaseJson<MusicListBean> music) {
                        // A null or unsuccessful response is ignored, leaving the list and the
                        // selection unchanged.
                        if (music!=null&&music.isSuccess()){
                            MusicListBean musicListBean = music.getData();
                            List<MusicInfo> newData = musicListBean.getMusic();
                            // Example: 4 returned items give data of size 4 and selectList [0, 1,
                            // 2, 3], so every row starts checked.
                            data.clear();
                            data.addAll(newData);
                            selectList.clear();
                            for (int i = 0;i<data.size();i++){
                                selectList.add(i);
                            }
                            collectionAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }
}
