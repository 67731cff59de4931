/*
 * Lists downloaded audio tracks and lets the user play them, reverse their order, and delete a
 * selection of them. reloadAdapter reads the download rows on a background thread and matches each
 * one against the media store. It builds three index-aligned structures: mList for the rows, the
 * song-id array list, and the infos map keyed by song id, and swaps them in on the main thread. A
 * row click hands list and infos to MusicPlayer.playAll. In edit mode, selectList collects adapter
 * positions that the delete dialog then consumes. A receiver registered in onStart and
 * unregistered in onStop reloads the data on each DownService.TASK_CHANGED broadcast, and onResume
 * reloads it as well.
 */
package com.td.qtcollege.mvp.ui.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.td.qtcollege.R;
import com.td.qtcollege.app.utils.dialog.RxDialogSureCancel;
import com.td.qtcollege.app.utils.interfaces.OnDialogClickListener;
import com.td.qtcollege.di.component.DaggerDownloadedComponent;
import com.td.qtcollege.di.module.DownloadedModule;
import com.td.qtcollege.mvp.contract.DownloadedContract;
import com.td.qtcollege.mvp.presenter.DownloadedPresenter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseViewHolder;
import com.td.qtcollege.mvp.ui.adapter.recyclerbase.DivItemDecoration;
import com.td.qtcollege.mvp.ui.adapter.recyclerbase.RecyclerViewUtils;
import com.wm.remusic.downmusic.DownService;
import com.wm.remusic.downmusic.DownloadDBEntity;
import com.wm.remusic.downmusic.DownloadStatus;
import com.wm.remusic.handler.HandlerUtil;
import com.wm.remusic.info.MusicInfo;
import com.wm.remusic.provider.DownFileStore;
import com.wm.remusic.provider.PlaylistsManager;
import com.wm.remusic.service.MusicPlayer;
import com.wm.remusic.uitl.L;
import com.wm.remusic.uitl.MusicUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * MVP view for the downloaded list; the DownloadedPresenter is supplied by the Dagger injection
 * done in setupFragmentComponent.
 */
public class DownloadedFragment extends BaseFragment<DownloadedPresenter> implements DownloadedContract.View {


    @BindView(R.id.iv_sort)
    ImageView ivSort;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.cb_select)
    CheckBox cbSelect;
    @BindView(R.id.tv_dodelete)
    TextView tvDodelete;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    private BaseQuickAdapter<DownloadDBEntity, BaseViewHolder> adapter;
    @BindView(R.id.list_collection)
    RecyclerView recyclerView;
    /**
     * Set in onAttach, and used as the Context for the content resolver, broadcasts, the dialog
     * and media lookups.
     */
    public Activity mContext;
    private ArrayList<DownloadDBEntity> mList = new ArrayList<DownloadDBEntity>();
    private DownFileStore downFileStore;
    private Handler mHandler;
    private String TAG = "DownFragment";
    private boolean debug = true;
    private boolean flag;
    private DownStatus downStatus;
    private LinearLayoutManager layoutManager;
    /**
     * Song id to track details, rebuilt by each reload; every row not found in the media store
     * shares the key 0.
     */
    private HashMap<Long, MusicInfo> infos;
    /**
     * Song ids in the same order as mList, with 0 for rows not found in the media store;
     * reverseList keeps the two aligned.
     */
    private long[] list;
    /**
     * 0 shows the loaded order and 1 the reversed order; it is reapplied after every reload.
     */
    private int order;
    private boolean isEdit;
    /**
     * Adapter positions of checked rows, filled by the row checkboxes or the select-all box and
     * cleared after a delete.
     */
    private ArrayList<Integer> selectList = new ArrayList<>();

    public static DownloadedFragment newInstance() {
        DownloadedFragment fragment = new DownloadedFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a DownloadedModule bound to this view and injects the fields,
        // including the presenter.
        DaggerDownloadedComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .downloadedModule(new DownloadedModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept so that callbacks running later, such as the AsyncTask or the dialog, have a
        // Context to use.
        this.mContext = activity;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_downloaded, container, false);
    }

    @OnClick({R.id.tv_dodelete, R.id.ll_sort,R.id.tv_remove})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_remove:
                // Toggling edit mode shows or hides the bottom bar, and the full refresh makes
                // convert show or hide every row checkbox.
                isEdit=!isEdit;
                if (isEdit){
                    llBottom.setVisibility(View.VISIBLE);
                }else {
                    llBottom.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_dodelete:
                // Nothing is deleted until the user confirms in the dialog; the deletion happens
                // inside onClick.
                new RxDialogSureCancel(mContext, "确认删除所选吗？", new OnDialogClickListener<Integer>() {
                    @Override
                    public void onClick(Integer b) {
                        // selected positions refer to the list as it was before any removal
                        ArrayList<DownloadDBEntity> snapshot = new ArrayList<DownloadDBEntity>(mList);
                        for (int i = 0; i < selectList.size(); i++) {
                            try {
                                Integer pos=selectList.get(i);
                                // A position outside the snapshot throws here and is caught below,
                                // so that entry is skipped and the loop moves on to the next one.
                                DownloadDBEntity downloadDBEntity = snapshot.get(pos);
                                Long songId = downloadDBEntity.getSongId();
                                // An id of -1 marks a row that has not yet been matched in the
                                // media store, so there is no media entry, list row or task to
                                // remove for it.
                                if (songId != -1) {
                                    // The media store row is removed first, then the entry in
                                    // mList and the download task in DownFileStore.
                                    Uri ringUri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, songId);
                                    mContext.getContentResolver().delete(ringUri, null, null);
                                    mList.remove(downloadDBEntity);
                                    downFileStore.deleteTask(downloadDBEntity.getDownloadId());
                                }
                                Log.e(TAG, "onViewClicked: id=" + songId);
                                // If the deleted track is playing, playback stops when the queue
                                // is empty and otherwise skips to the next track.
                                if (MusicPlayer.getCurrentAudioId() == songId) {
                                    if (MusicPlayer.getQueueSize() == 0) {
                                        MusicPlayer.stop();
                                    } else {
                                        MusicPlayer.next();
                                    }
                                }
                                // Runs 200 ms later on the shared handler; songId is captured per
                                // loop pass, so each delayed task removes its own track.
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (songId != -1) {
                                            // 通知删除数据库
                                            PlaylistsManager.getInstance(mContext).deleteMusic(mContext, songId);
                                            mContext.sendBroadcast(new Intent("com.wm.remusic.musiccountchanged"));
                                        }
                                    }
                                }, 200);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // The positions no longer match the rows once items are gone, so the
                        // selection is cleared and the list is reloaded from the store.
                        selectList.clear();
                        reloadAdapter();
                    }
                }).show();
                break;
            case R.id.ll_sort:
                // The label is set for the new state, and reverseList then flips the rows
                // themselves.
                if (order == 0) {
                    tvSort.setText("正序");
                    order = 1;
                } else {
                    tvSort.setText("倒序");
                    order = 0;
                }
                // order flips between 0 and 1 to pick the label shown next.
                reverseList();
                adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Reverses mList in place, and list with it so that it stays index-aligned.
     */
    private void reverseList() {
        Collections.reverse(mList);
        // Swaps pairs from both ends toward the middle; for {1,2,3} it swaps 1 and 3 and leaves 2,
        // giving {3,2,1}.
        for (int i = 0, j = list.length - 1; i < j; i++, j--) {
            long id = list[i];
            list[i] = list[j];
            list[j] = id;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the list each time the fragment returns to the foreground, which also picks up
        // downloads finished in the meantime.
        reloadAdapter();
    }

    @Override
    public void reloadAdapter() {
        // The results are built in the task's own fields, so mList, list and infos change only in
        // onPostExecute, on the main thread.
        new AsyncTask<Void, Void, Void>() {
            private ArrayList<DownloadDBEntity> loaded = new ArrayList<DownloadDBEntity>();
            private long[] ids;
            private HashMap<Long, MusicInfo> map;

            @Override
            protected Void doInBackground(Void... voids) {
                // The store is assigned here, and the delete handler depends on it, so a load must
                // have run before any delete.
                downFileStore = DownFileStore.getInstance(mContext);
                loaded.addAll(downFileStore.getDownLoadedListAllDowned());
                // ids is index-aligned with loaded. A row whose file is not found in the media
                // store keeps 0 here.
                ids = new long[loaded.size()];
                map = new HashMap<Long, MusicInfo>();
                for (int i = 0; i < loaded.size(); i++) {
                    MusicInfo info = new MusicInfo();
                    DownloadDBEntity downloadDBEntity = loaded.get(i);
                    // Looks the track up in the media store by file name; null means it was not
                    // found, so ids[i] stays 0 and the row gets a blank MusicInfo.
                    MusicInfo musicInfo = MusicUtils.queryMusic(mContext, downloadDBEntity.getFileName());
                    if (musicInfo != null) {
                        long songId = downloadDBEntity.getSongId();
                        info.size = musicInfo.size;
                        info.duration = musicInfo.duration;
                        info.islocal = true;
                        // The row is completed with the media store id, marked COMPLETED and
                        // written back, so later loads skip this step.
                        if (songId == -1) {
                            flag = true;
                            songId = musicInfo.songId;
                            downloadDBEntity.setSongId(songId);
                            Log.e(TAG, "doInBackground: musicInfo.duration=" + musicInfo.duration);
                            downloadDBEntity.setDownloadStatus(DownloadStatus.COMPLETED);
                            loaded.set(i, downloadDBEntity);
                            downFileStore.update(downloadDBEntity);
                        }
                        info.songId = songId;
                        info.folder = downloadDBEntity.getSaveDirPath();
                        // The playable path is the save directory, then the file name, then
                        // ".mp3", joined with no separator added.
                        info.data = downloadDBEntity.getSaveDirPath() + downloadDBEntity.getFileName() + ".mp3";
                        info.albumId = downloadDBEntity.getAlbumId();
                        info.albumName = downloadDBEntity.getAlbumName();
                        info.musicName = downloadDBEntity.getFileName();
                        info.artist = downloadDBEntity.getArtist();
                        // The download id must be numeric text, because Long.parseLong throws
                        // NumberFormatException on anything else and nothing here catches it.
                        info.artistId = Long.parseLong(downloadDBEntity.getDownloadId());
                        info.albumData = downloadDBEntity.getAlbumData();
                        ids[i] = info.songId;
                    }
                    // All unmatched rows use key 0, so each one overwrites the last and the map
                    // ends with at most one blank entry for 0.
                    map.put(ids[i], info);
                }
                L.D(debug, TAG, " mlist size = " + loaded.size());
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // The same mList instance is refilled rather than replaced, because the adapter
                // holds a reference to it.
                mList.clear();
                mList.addAll(loaded);
                list = ids;
                infos = map;
                // Loaded rows arrive in store order, so a reversed view is flipped again to keep
                // the order the user chose.
                if (order == 1) {
                    reverseList();
                }
                tvNum.setText("共" + mList.size()+"条");
                adapter.notifyDataSetChanged();
            }
        }.execute();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Checking the box selects every position from 0 to mList.size()-1, and unchecking it
        // clears the selection; the refresh syncs the row checkboxes.
        cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    selectList.clear();
                    for (int i = 0; i < mList.size(); i++) {
                        selectList.add(i);
                    }
                }else {
                    selectList.clear();
                }
                adapter.notifyDataSetChanged();
            }
        });
        mHandler = HandlerUtil.getInstance(mContext);
        RecyclerViewUtils.setVerticalLinearLayout(recyclerView);
        recyclerView.addItemDecoration(new DivItemDecoration(2));
        // The adapter is given mList itself, so changes to mList followed by notifyDataSetChanged
        // are what update the rows.
        adapter = new BaseQuickAdapter<DownloadDBEntity, BaseViewHolder>(R.layout.item_collection_voice, mList) {
            @Override
            protected void convert(BaseViewHolder holder, DownloadDBEntity item, int position) {
                holder.setVisible(R.id.iv_play, true);
                CheckBox cb = holder.getView(R.id.cb_select);
                if (isEdit){
                    // The listener is removed before setChecked, so restoring a recycled row's
                    // state does not add or remove positions through the previous listener.
                    cb.setOnCheckedChangeListener(null);
                    cb.setChecked(selectList.contains(position));
                    cb.setVisibility(View.VISIBLE);
                    cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            if (b){
                                // position is captured from this bind, so a toggle records the row
                                // that was bound at the time.
                                selectList.add(position);
                            }else {
                                selectList.remove((Integer) position);
                            }
                        }
                    });
                }else {
                    cb.setVisibility(View.INVISIBLE);
                }
                holder.setText(R.id.tv_title, item.getFileName());
                // For album ids 2 and 3 the description shows only the duration; all other ids
                // also append the album name.
                if (item.getAlbumId() != 3 && item.getAlbumId() != 2) {
                    holder.setText(R.id.tv_description, "时长:" + MusicUtils.makeShortTimeString(mContext, item.getDuration().intValue()) + "" +
                            "  - " + item.getAlbumName());
                } else {
                    holder.setText(R.id.tv_description, "时长:" + MusicUtils.makeShortTimeString(mContext, item.getDuration().intValue()));
                }
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, BaseViewHolder holder, int position) {
                // Entries equal to 0 in list are rows whose file was not found in the media store.
                // They are dropped before playing, and position is lowered once for every such
                // entry before it. For example, with list {5,0,7} and position 2, size becomes 2 and
                // position 1, so newList {5,7} plays id 7.
                int size = DownloadedFragment.this.list.length;
                int clicked = position;
                for (int i = 0; i < DownloadedFragment.this.list.length; i++) {
                    if (DownloadedFragment.this.list[i] == 0) {
                        // Each unmatched entry lowers the count of playable ids, whether it comes
                        // before or after the clicked row.
                        size--;
                        if (i < clicked) {
                            position--;
                        }
                        // The key removed is 0, so the blank MusicInfo built for unmatched rows is
                        // dropped from the map before it is passed to the player.
                        infos.remove(DownloadedFragment.this.list[i]);
                    }
                }
                // A changed size means at least one row is unmatched; if every row is unmatched,
                // size is 0 and nothing plays.
                if (size != DownloadedFragment.this.list.length) {
                    if (size > 0) {
                        long[] newList = new long[size];
                        for (int i = 0, j = 0; i < DownloadedFragment.this.list.length; i++) {
                            if (DownloadedFragment.this.list[i] != 0) {
                                newList[j] = DownloadedFragment.this.list[i];
                                j++;
                            }
                        }
                        // The compacted array is used only for this click, so the field stays
                        // aligned with the adapter positions. Only entries before the click lower
                        // position, so it can't go below 0; a click on the last row when that row
                        // is unmatched is kept inside the compacted array here.
                        if (position > newList.length - 1) {
                            position = newList.length - 1;
                        }
                        MusicPlayer.playAll(infos, newList, position, false);
                    }
                } else {
                    // Every row is matched, so the field array and the position map one to one
                    // onto the player queue.
                    MusicPlayer.playAll(infos, list, position, false);
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here, before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here, before the activity start.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // A new receiver is made on each start, and onStop unregisters that same instance, so
        // starts and stops must stay paired.
        downStatus = new DownStatus();
        IntentFilter filter = new IntentFilter();
        filter.addAction(DownService.TASK_CHANGED);
        // The filter holds only DownService.TASK_CHANGED, so the receiver gets no other actions.
        mContext.registerReceiver(downStatus, new IntentFilter(filter));
    }

    @Override
    public void onStop() {
        super.onStop();
        mContext.unregisterReceiver(downStatus);
    }

    private class DownStatus extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case DownService.TASK_CHANGED:
                    // Any task change reloads the whole list from the store rather than updating a
                    // single row.
                    reloadAdapter();
                    break;
            }
        }
    }
}
