/*
 * Lists the tasks returned by DownFileStore's getDownLoadingList, with a total count above them.
 * Each row shows the file name and a state line chosen from the download status. Tapping a row in
 * ERROR sends DownService.ADD_TASK, carrying that entity's details, to queue it again. While the
 * fragment is started, a receiver for DownService.TASK_CHANGED reloads the whole list.
 * reloadAdapter uses the adapter created in initData.
 */
package com.td.qtcollege.mvp.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.td.qtcollege.R;
import com.td.qtcollege.di.component.DaggerDownMusicComponent;
import com.td.qtcollege.di.module.DownMusicModule;
import com.td.qtcollege.mvp.contract.DownMusicContract;
import com.td.qtcollege.mvp.presenter.DownMusicPresenter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseViewHolder;
import com.td.qtcollege.mvp.ui.adapter.recyclerbase.DivItemDecoration;
import com.td.qtcollege.mvp.ui.adapter.recyclerbase.RecyclerViewUtils;
import com.wm.remusic.downmusic.DownService;
import com.wm.remusic.downmusic.DownloadDBEntity;
import com.wm.remusic.downmusic.DownloadStatus;
import com.wm.remusic.provider.DownFileStore;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 下载中: 等待、下载中和下载失败的任务; 点失败的任务重新下载
 */
public class DownMusicFragment extends BaseFragment<DownMusicPresenter> implements DownMusicContract.View {

    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.list_down)
    RecyclerView listDown;
    /**
     * This final list is handed to the adapter, so reloadAdapter clears and refills the same
     * instance and then notifies the adapter.
     */
    private final List<DownloadDBEntity> mList = new ArrayList<>();
    private BaseQuickAdapter<DownloadDBEntity, BaseViewHolder> adapter;
    /**
     * The intent's contents are ignored: any TASK_CHANGED broadcast triggers a full reload from
     * the store.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            reloadAdapter();
        }
    };

    public static DownMusicFragment newInstance() {
        return new DownMusicFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDownMusicComponent
                .builder()
                .appComponent(appComponent)
                .downMusicModule(new DownMusicModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_down_music, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        RecyclerViewUtils.setVerticalLinearLayout(listDown);
        listDown.addItemDecoration(new DivItemDecoration(2));
        adapter = new BaseQuickAdapter<DownloadDBEntity, BaseViewHolder>(R.layout.item_down_music, mList) {
            @Override
            protected void convert(BaseViewHolder holder, DownloadDBEntity item, int position) {
                holder.setText(R.id.tv_title, item.getFileName());
                String state;
                // Only DOWNLOADING and ERROR get their own text; every other status falls to the
                // waiting text. A running task shows progress such as 3.46MB/10.00MB.
                switch (item.getDownloadStatus()) {
                    case DownloadStatus.DOWNLOADING:
                        state = "下载中 " + mb(item.getCompletedSize()) + "/" + mb(item.getToolSize());
                        break;
                    case DownloadStatus.ERROR:
                        state = "下载失败，点击重试";
                        break;
                    default:
                        state = "等待下载";
                        break;
                }
                holder.setText(R.id.tv_description, state);
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, BaseViewHolder holder, int position) {
                // The position indexes mList directly, because the adapter was given this same
                // list.
                DownloadDBEntity item = mList.get(position);
                // Clicks on rows in any other state do nothing.
                if (item.getDownloadStatus() == DownloadStatus.ERROR) {
                    // The retry rebuilds the task from the stored entity's fields as extras.
                    // setPackage limits the intent to this app's package, so it is not implicit,
                    // which startService refuses on recent Android releases.
                    Intent i = new Intent(DownService.ADD_TASK);
                    i.putExtra("songId", item.getSongId());
                    i.putExtra("name", item.getFileName());
                    i.putExtra("artist", item.getArtist());
                    i.putExtra("url", item.getUrl());
                    i.putExtra("albumId", item.getAlbumId());
                    i.putExtra("albumName", item.getAlbumName());
                    i.putExtra("duration", item.getDuration().intValue());
                    i.putExtra("albumData", item.getAlbumData());
                    i.setPackage(mContext.getPackageName());
                    mContext.startService(i);
                }
            }
        });
        adapter.bindToRecyclerView(listDown);
    }

    /**
     * Converts bytes to decimal megabytes by dividing by 1,000,000, rounded half-up to two places.
     * For example, 3,456,789 bytes gives 3.46MB and 0 bytes gives 0.00MB.
     */
    private static String mb(long bytes) {
        return new BigDecimal(bytes / 1000000d).setScale(2, BigDecimal.ROUND_HALF_UP) + "MB";
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop keeps broadcast-driven reloads to the
        // started period.
        mContext.registerReceiver(mReceiver, new IntentFilter(DownService.TASK_CHANGED));
        // Reloads at once, because changes made while stopped produced no callbacks.
        reloadAdapter();
    }

    @Override
    public void onStop() {
        super.onStop();
        // This must stay paired with the register call in onStart; unregistering a receiver that
        // is not registered throws IllegalArgumentException.
        mContext.unregisterReceiver(mReceiver);
    }

    @Override
    public void reloadAdapter() {
        // Replaces every row with a fresh query and redraws the whole list. The label reads 共3条
        // when three tasks are listed.
        mList.clear();
        mList.addAll(DownFileStore.getInstance(mContext).getDownLoadingList());
        tvNum.setText("共" + mList.size() + "条");
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setData(@Nullable Object data) {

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

    }
}
