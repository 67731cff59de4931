/*
 * Loads the audio tracks for one time value, read from the hosting activity's intent, and shows
 * them through an adapter. Each row shows the track name, its duration with the album name, and a
 * rounded cover image. The first requestData call reads the time extra, then creates and attaches
 * the adapter. Every call then requests the list for that time; on success it refills commonData
 * in place, refreshes the adapter and passes the list to the view's setUI. Requests run on the io
 * scheduler, and results are handled on the main thread.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;
import android.widget.ImageView;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.td.qtcollege.R;
import com.td.qtcollege.app.CenterCropRoundCornerTransform;
import com.td.qtcollege.app.utils.RxUtils;
import com.td.qtcollege.mvp.contract.ListenListContract;
import com.td.qtcollege.mvp.model.api.GsonTransformUtil;
import com.td.qtcollege.mvp.model.entity.BaseJson;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseViewHolder;
import com.wm.remusic.info.MusicInfo;
import com.wm.remusic.uitl.MusicUtils;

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
public class ListenListPresenter extends BasePresenter<ListenListContract.Model, ListenListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private boolean isFirst = true;
    /**
     * Read once from the intent when the adapter is first built; later reloads reuse the same
     * value.
     */
    private int time;
    /**
     * The adapter and setUI both receive this same list object, so it is refilled in place rather
     * than replaced.
     */
    private List<MusicInfo> commonData = new ArrayList<>();
    private BaseQuickAdapter<MusicInfo, BaseViewHolder> commonAdapter;

    @Inject
    public ListenListPresenter(ListenListContract.Model model, ListenListContract.View rootView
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

    public List<MusicInfo> getCommonData() {
        return commonData;
    }

    public void requestData(boolean pullToRefresh) {
        // A null commonAdapter doubles as the first-call flag. The view must be a BaseActivity,
        // since it is cast to one to read the intent. A missing time extra yields 0.
        if (commonAdapter == null) {
            time = ((BaseActivity)mRootView).getIntent().getIntExtra("time",0);
            commonAdapter = new BaseQuickAdapter<MusicInfo, BaseViewHolder>(R.layout.item_listen,commonData) {
                @Override
                protected void convert(BaseViewHolder holder, MusicInfo item, int position) {
                    holder.setText(R.id.tv_name,item.musicName);
                    // The text is the literal prefix 时长, then the duration formatted by
                    // MusicUtils.makeShortTimeString, two spaces, and the album name.
                    holder.setText(R.id.tv_time,"时长" + MusicUtils.makeShortTimeString(mContext,item.duration) + "  " + item.albumName);

                    // The cover URL is the track's albumData passed through RxUtils.initUrlNoParm.
                    // CenterCropRoundCornerTransform is applied while loading into the row's
                    // iv_cover view.
                    mImageLoader.loadImage(mApplication, ImageConfigImpl.builder()
                            .transformation(new CenterCropRoundCornerTransform())
                            .url(RxUtils.initUrlNoParm(item.albumData))
                            .imageView((ImageView) holder.getView(R.id.iv_cover))
                            .build());
                }
            };
            mRootView.setAdapter(commonAdapter);
        }

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("time",time);

        // Example: a time extra of 30 gives the map {time=30} and a key string of TAG followed by
        // 30, so each time value has its own key.
        mModel.execute(pullToRefresh,hashMap,TAG + time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody response) {
                        // Only a non-null, successful response changes anything; otherwise the
                        // current rows and the view stay as they were.
                        Type type = new TypeToken<BaseJson<List<MusicInfo>>>() {
                        }.getType();
                        BaseJson<List<MusicInfo>> data = GsonTransformUtil.toBaseBean(response, type);
                        if (data != null && data.isSuccess()) {
                            List<MusicInfo> configurationBeans = data.getData();
                            commonData.clear();
                            commonData.addAll(configurationBeans);
                            commonAdapter.notifyDataSetChanged();

                            mRootView.setUI(commonData);
                        }
                    }
                });
    }
}
