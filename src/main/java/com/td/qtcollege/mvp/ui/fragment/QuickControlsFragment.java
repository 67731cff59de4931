/*
 * Mirrors the static MusicPlayer state in a bottom bar. updateUI reads the current audio id,
 * title, artist, cover path and play state, and hides the bar when the id is -1. The bar refreshes
 * on MediaService META_CHANGED and PLAYSTATE_CHANGED broadcasts, on start, in initData and after a
 * play/pause tap. While started, mProgress reposts itself every second to move the progress bar.
 * onStart and onStop turn the receiver and that loop on and off together.
 */
package com.td.qtcollege.mvp.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.td.qtcollege.R;
import com.td.qtcollege.di.component.DaggerQuickControlsComponent;
import com.td.qtcollege.di.module.QuickControlsModule;
import com.td.qtcollege.mvp.contract.QuickControlsContract;
import com.td.qtcollege.mvp.presenter.QuickControlsPresenter;
import com.td.qtcollege.mvp.ui.activity.PlayingActivity;
import com.wm.remusic.service.MediaService;
import com.wm.remusic.service.MusicPlayer;

/**
 * 底部播放条: 当前音频、播放/暂停、下一条, 点击打开播放页; 没有音频时不显示
 */
public class QuickControlsFragment extends BaseFragment<QuickControlsPresenter> implements QuickControlsContract.View {

    @BindView(R.id.ll_quick)
    View llQuick;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_artist)
    TextView tvArtist;
    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;
    @BindView(R.id.cb_play)
    CheckBox cbPlay;
    /**
     * Holds the id whose cover was last requested. It starts at -1, the same value that means no
     * audio, so the first cover load happens only once a real id appears; later calls skip Glide
     * while the id is unchanged.
     */
    private long audioId = -1;
    private final Handler mHandler = new Handler();
    /**
     * Each run reposts itself after 1000 ms until onStop removes it. The max is clamped to at
     * least 1, so a duration of 0 still gives a valid bar. Both values are cast to int, which
     * holds up to about 24.8 days of milliseconds.
     */
    private final Runnable mProgress = new Runnable() {
        @Override
        public void run() {
            long duration = MusicPlayer.duration();
            pbProgress.setMax((int) Math.max(duration, 1));
            pbProgress.setProgress((int) MusicPlayer.position());
            mHandler.postDelayed(this, 1000);
        }
    };
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateUI();
        }
    };

    public static QuickControlsFragment newInstance() {
        return new QuickControlsFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerQuickControlsComponent
                .builder()
                .appComponent(appComponent)
                .quickControlsModule(new QuickControlsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_quick_controls, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        updateUI();
    }

    @Override
    public void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter(MediaService.META_CHANGED);
        filter.addAction(MediaService.PLAYSTATE_CHANGED);
        mContext.registerReceiver(mReceiver, filter);
        updateUI();
        // Starts the progress loop, which is matched by removeCallbacks in onStop.
        mHandler.post(mProgress);
    }

    @Override
    public void onStop() {
        super.onStop();
        mContext.unregisterReceiver(mReceiver);
        mHandler.removeCallbacks(mProgress);
    }

    @OnClick({R.id.ll_quick, R.id.cb_play, R.id.iv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_quick:
                launchActivity(new Intent(mContext, PlayingActivity.class));
                break;
            case R.id.cb_play:
                // The CheckBox flips itself when tapped, so updateUI resets it to the player's
                // real state instead of trusting the toggle.
                MusicPlayer.playOrPause();
                updateUI();
                break;
            case R.id.iv_next:
                // There is no updateUI here; the bar picks up the new track from the broadcasts.
                MusicPlayer.next();
                break;
        }
    }

    private void updateUI() {
        long id = MusicPlayer.getCurrentAudioId();
        llQuick.setVisibility(id == -1 ? View.GONE : View.VISIBLE);
        // The cover is reloaded only when the id changes, so updates caused by play-state
        // broadcasts do not fetch the image again.
        if (id != audioId) {
            audioId = id;
            // Glide.with(this) ties the request to this fragment's lifecycle. Placeholder and
            // error both use audio_cover, so a missing or failed path still shows the default
            // cover.
            Glide.with(this).load(MusicPlayer.getAlbumPath())
                    .apply(new RequestOptions().placeholder(R.drawable.audio_cover).error(R.drawable.audio_cover))
                    .into(ivCover);
        }
        tvTitle.setText(MusicPlayer.getTrackName());
        tvArtist.setText(MusicPlayer.getArtistName());
        cbPlay.setChecked(MusicPlayer.isPlaying());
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
