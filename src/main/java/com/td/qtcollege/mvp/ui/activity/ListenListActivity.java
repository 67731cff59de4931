/*
 * Lists recommended audio and queues it for playback. initData shows the quick control, asks the
 * presenter for data and hooks the title's right button, which downloads every item the presenter
 * holds. The presenter later calls setAdapter to attach the list adapter, and setUI with the
 * tracks. setUI rewrites the tracks' URLs, shows the count in the title and hands them all to
 * MusicPlayer in list order.
 */
package com.td.qtcollege.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.td.qtcollege.R;
import com.td.qtcollege.app.utils.RxBarUtils;
import com.td.qtcollege.app.utils.RxTitle;
import com.td.qtcollege.app.utils.RxUtils;
import com.td.qtcollege.di.component.DaggerListenListComponent;
import com.td.qtcollege.di.module.ListenListModule;
import com.td.qtcollege.mvp.contract.ListenListContract;
import com.td.qtcollege.mvp.presenter.ListenListPresenter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.adapter.recyclerbase.DivItemDecoration;
import com.td.qtcollege.mvp.ui.adapter.recyclerbase.RecyclerViewUtils;
import com.wm.remusic.downmusic.Down;
import com.wm.remusic.info.MusicInfo;
import com.wm.remusic.service.MusicPlayer;

import java.util.HashMap;
import java.util.List;

/**
 * <p>描述：闻蒲列表页</p>
 * <p>
 */
public class ListenListActivity extends BaseActivity<ListenListPresenter> implements ListenListContract.View {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.list_listen)
    RecyclerView listListen;
    @BindView(R.id.rx_title)
    RxTitle rxTitle;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Registers this activity as the View in ListenListModule and injects the
        // ListenListPresenter.
        DaggerListenListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .listenListModule(new ListenListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_listen_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        showQuickControl(true);
        mPresenter.requestData(true);
        rxTitle.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty list does nothing; otherwise each item is queued for download, with its
                // songId turned into a string.
                if (mPresenter.getCommonData().size() == 0)
                    return;
                for (int i = 0; i < mPresenter.getCommonData().size(); i++) {
                    MusicInfo info = mPresenter.getCommonData().get(i);
                    Down.downMusic(mContext, info.songId + "", info.musicName, info.artist, info.albumId);
                }
            }
        });
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        RecyclerViewUtils.setVerticalLinearLayout(listListen);
        // Adds a divider decoration on each call, so one call per activity instance is expected.
        listListen.addItemDecoration(new DivItemDecoration(18, getResources().getColor(R.color.color_main), 0));
        adapter.bindToRecyclerView(listListen);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        RxBarUtils.setTransparentStatusBar(this);
        super.onCreate(savedInstanceState);
    }
    
    @Override
    public void setUI(List<MusicInfo> mList) {
        int size = mList.size();
        // With no tracks, the title keeps its layout text and nothing is passed to the player.
        if (size == 0)
            return;
        // For three tracks the title reads "已为你推荐3条音频", meaning three audio items were
        // recommended.
        tvTitle.setText("已为你推荐" + size + "条音频");
        // list keeps the songIds in mList order for the queue, and map finds each MusicInfo by its
        // songId.
        long[] list = new long[size];
        HashMap<Long, MusicInfo> map = new HashMap<>();
        for (int i = 0; i < size; i++) {
            MusicInfo musicInfo = mList.get(i);
            list[i] = musicInfo.songId;
            // The MusicInfo objects from mList are changed in place: url and albumData go through
            // RxUtils.initUrlNoParm, and islocal is set to false.
            musicInfo.url = RxUtils.initUrlNoParm(musicInfo.url);
            musicInfo.albumData = RxUtils.initUrlNoParm(musicInfo.albumData);
            musicInfo.islocal = false;
            // Duplicate songIds collapse in the map: for ids 7, 9, 7 the array is [7, 9, 7], but
            // key 7 maps to the third item.
            map.put(list[i], mList.get(i));
        }
        // Hands the full queue, in mList order, and its lookup map to MusicPlayer.playAll with 0
        // as the index argument.
        MusicPlayer.playAll(map, list, 0, false);
    }
}
