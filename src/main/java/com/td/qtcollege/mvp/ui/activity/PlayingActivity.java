/*
 * Drives the now-playing screen by reading the shared MusicPlayer instead of holding its own
 * playback state. updateTrack redraws title, artist, cover, play toggle, sleep-timer label and
 * progress. It runs on start, after play/pause and timer picks, and whenever a track or play-state
 * broadcast arrives, while a 500 ms handler loop refreshes only the progress. The receiver and the
 * loop both live between onStart and onStop. Collecting sends the current audio id to the
 * presenter, and getFav and setCollect expose the favourite flag through the view contract.
 */
package com.td.qtcollege.mvp.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindArray;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.td.qtcollege.app.utils.dialog.RxDialogPlayHint;
import com.td.qtcollege.app.utils.RxSPUtils;
import com.td.qtcollege.R;
import com.td.qtcollege.app.Constants;
import com.td.qtcollege.app.utils.RxBarUtils;
import com.td.qtcollege.app.utils.RxToast;
import com.td.qtcollege.di.component.DaggerPlayingComponent;
import com.td.qtcollege.di.module.PlayingModule;
import com.td.qtcollege.mvp.contract.PlayingContract;
import com.td.qtcollege.mvp.presenter.PlayingPresenter;
import com.td.qtcollege.mvp.ui.activity.user.LoginActivity;
import com.wm.remusic.service.MediaService;
import com.wm.remusic.service.MusicPlayer;
import com.wm.remusic.uitl.MusicUtils;

import java.util.HashMap;

/**
 * 播放页: 当前音频的标题、进度、播放/暂停、上一条/下一条、定时关闭、收藏
 */
public class PlayingActivity extends BaseActivity<PlayingPresenter> implements PlayingContract.View {
    /**
     * Minutes for each sleep-timer choice, matched by index to the R.array.time labels; entry 0
     * means no timer, so the label search in updateTrack starts at index 1.
     */
    private static final int[] SLEEP_MINUTES = {0, 10, 20, 30, 60, 90};

    @BindArray(R.array.time)
    String[] timeArray;
    private ImageView ivCover;
    private TextView tvTitle;
    private TextView tvArtist;
    private TextView tvPosition;
    private TextView tvDuration;
    private TextView tvTimer;
    private SeekBar sbProgress;
    private CheckBox cbPlay;
    private CheckBox cbCollect;
    /**
     * Favourite state of the current track; reset to false whenever the track changes and
     * otherwise changed only through setCollect.
     */
    private boolean fav;
    /**
     * True while the user drags the seek bar, so the periodic update leaves the thumb and position
     * text alone.
     */
    private boolean tracking;
    /**
     * Id of the track last drawn; -1 means nothing is playing, and starting at -1 makes the first
     * real track trigger a cover load.
     */
    private long audioId = -1;
    private final Handler mHandler = new Handler();
    /**
     * Self-rescheduling tick: each run updates progress and posts itself again 500 ms later, until
     * onStop removes it.
     */
    private final Runnable mProgress = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            mHandler.postDelayed(this, 500);
        }
    };
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Both registered actions, track change and play-state change, trigger the same full
            // redraw.
            updateTrack();
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPlayingComponent
                .builder()
                .appComponent(appComponent)
                .playingModule(new PlayingModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        RxBarUtils.setTransparentStatusBar(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_playing;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The hint dialog keeps appearing on each visit until the saved playHint flag reads true.
        if (!RxSPUtils.getBoolean(this, "playHint")) {
            new RxDialogPlayHint(this).show();
        }
        ivCover = findViewById(R.id.iv_cover);
        tvTitle = findViewById(R.id.tv_title);
        tvArtist = findViewById(R.id.tv_artist);
        tvPosition = findViewById(R.id.tv_position);
        tvDuration = findViewById(R.id.tv_duration);
        tvTimer = findViewById(R.id.tv_timer);
        sbProgress = findViewById(R.id.sb_progress);
        cbPlay = findViewById(R.id.cb_play);
        cbCollect = findViewById(R.id.cb_collect);
        // The click has already flipped the checkbox; updateTrack resets it from
        // MusicPlayer.isPlaying so the box matches the player.
        cbPlay.setOnClickListener(v -> {
            MusicPlayer.playOrPause();
            updateTrack();
        });
        // Prev and next do not redraw here; they leave the title and cover to the registered
        // broadcasts.
        findViewById(R.id.iv_prev).setOnClickListener(v -> MusicPlayer.previous());
        findViewById(R.id.iv_next).setOnClickListener(v -> MusicPlayer.next());
        findViewById(R.id.ll_timer).setOnClickListener(v -> new AlertDialog.Builder(this)
                .setTitle("定时关闭")
                .setItems(timeArray, (dialog, which) -> {
                    // which indexes both SLEEP_MINUTES and timeArray; picking entry 3 sets 30
                    // minutes and toasts timeArray[3], while entry 0 sets 0 without a toast.
                    MusicPlayer.setSleepTimer(SLEEP_MINUTES[which]);
                    updateTrack();
                    if (which != 0) {
                        RxToast.success(timeArray[which] + "后停止播放");
                    }
                })
                .show());
        cbCollect.setOnClickListener(v -> {
            // Undoes the click's automatic toggle so the box keeps showing fav; only setCollect
            // changes it.
            cbCollect.setChecked(fav);
            collect();
        });
        sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Live position text while dragging; progress is divided by 1000 because the
                    // formatter takes seconds, the same scaling updateProgress uses.
                    tvPosition.setText(MusicUtils.makeShortTimeString(mContext, progress / 1000));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                tracking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                tracking = false;
                // Seeks only on release, then redraws at once instead of waiting up to 500 ms for
                // the next tick.
                MusicPlayer.seek(seekBar.getProgress());
                updateProgress();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered in onStart and removed in onStop, so registration stays balanced; the
        // updateTrack call catches up on any change missed while stopped.
        IntentFilter filter = new IntentFilter(MediaService.META_CHANGED);
        filter.addAction(MediaService.PLAYSTATE_CHANGED);
        registerReceiver(mReceiver, filter);
        updateTrack();
        mHandler.post(mProgress);
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(mReceiver);
        mHandler.removeCallbacks(mProgress);
    }

    /**
     * Tourists are sent to login instead, and with no track (audioId -1) nothing is sent;
     * otherwise the map carries the track id and the current album id to postData.
     */
    private void collect() {
        if (Constants.isTourist) {
            RxToast.warning("请先登录");
            launchActivity(new Intent(mContext, LoginActivity.class));
            return;
        }
        if (audioId == -1) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", audioId);
        map.put("type", MusicPlayer.getCurrentAlbumId());
        map.put("class", 2);
        map.put("content", "");
        mPresenter.postData(true, map);
    }

    private void updateTrack() {
        long id = MusicPlayer.getCurrentAudioId();
        // Only a changed id resets the favourite flag and reloads the cover, so repeated
        // broadcasts for the same track leave the image alone.
        if (id != audioId) {
            audioId = id;
            setCollect(false);
            Glide.with(this).load(MusicPlayer.getAlbumPath())
                    .apply(new RequestOptions().placeholder(R.drawable.audio_cover).error(R.drawable.audio_cover))
                    .into(ivCover);
        }
        if (id == -1) {
            tvTitle.setText("暂无播放");
            tvArtist.setText("");
        } else {
            tvTitle.setText(MusicPlayer.getTrackName());
            String album = MusicPlayer.getAlbumName();
            // Example: artist A with album B shows as 'A · B'; a null or empty album shows just
            // 'A'.
            tvArtist.setText(MusicPlayer.getArtistName() + (album == null || album.isEmpty() ? "" : " · " + album));
        }
        cbPlay.setChecked(MusicPlayer.isPlaying());
        int minutes = MusicPlayer.getSleepMinutes();
        String timer = "定时关闭";
        // Starts at 1 so the off entry never labels the timer; e.g. 20 minutes matches i=2 and
        // shows timeArray[2] + '后关闭', while no match keeps the default label.
        for (int i = 1; i < SLEEP_MINUTES.length; i++) {
            if (SLEEP_MINUTES[i] == minutes) {
                timer = timeArray[i] + "后关闭";
            }
        }
        tvTimer.setText(timer);
        updateProgress();
    }

    private void updateProgress() {
        long duration = MusicPlayer.duration();
        long position = MusicPlayer.position();
        // The max is set on every tick because the duration changes with the track.
        sbProgress.setMax((int) duration);
        // While dragging, only the max and the duration text are updated.
        if (!tracking) {
            sbProgress.setProgress((int) position);
            tvPosition.setText(MusicUtils.makeShortTimeString(mContext, position / 1000));
        }
        tvDuration.setText(MusicUtils.makeShortTimeString(mContext, duration / 1000));
    }

    @Override
    public boolean getFav() {
        return fav;
    }

    @Override
    public void setCollect(boolean fav) {
        // Field and checkbox are set together so getFav and the visible box agree.
        this.fav = fav;
        cbCollect.setChecked(fav);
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
}
