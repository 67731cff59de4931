/*
 * Keeps a queue of song ids plus a map from id to MusicInfo, plays the entry at mPos on one
 * MediaPlayer, and broadcasts META_CHANGED or PLAYSTATE_CHANGED within the app package after each
 * change. open replaces the queue. openCurrent resets the player and prepares the current track
 * asynchronously, and the prepared callback starts it if mPlayWhenReady is still set. Completion
 * moves to the next track until the last one, and any player error goes through failed. Playing
 * holds the service in the foreground with a notification. MusicPlayer is given this service
 * through attach in onCreate and detach in onDestroy.
 */
package com.wm.remusic.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;
import android.widget.Toast;

import com.td.qtcollege.app.utils.CountTimeManager;
import com.wm.remusic.info.MusicInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Plays the queue that MusicPlayer hands over, on Android's MediaPlayer, and tells the screens
 * about it by broadcast.
 */
public class MediaService extends Service {
    public static final String META_CHANGED = "com.wm.remusic.metachanged";
    public static final String PLAYSTATE_CHANGED = "com.wm.remusic.playstatechanged";
    private static final String CHANNEL = "play";
    private static final int NOTIFY_ID = 1001;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final HashMap<Long, MusicInfo> mInfos = new HashMap<>();
    private final List<Long> mQueue = new ArrayList<>();
    private MediaPlayer mPlayer;
    /**
     * -1 means no current track; current() returns null for any out-of-range value.
     */
    private int mPos = -1;
    /**
     * True only between onPrepared and the next reset; start, seek and position depend on it
     * because the player cannot be queried before preparation.
     */
    private boolean mPrepared;
    /**
     * Set while a track is playing or should start once prepared; isPlaying reports it, so it is
     * true during preparation too.
     */
    private boolean mPlayWhenReady;
    /**
     * The minutes last set, not a countdown; cleared when the timer fires.
     */
    private int mSleepMinutes;
    private final Runnable mSleep = new Runnable() {
        @Override
        public void run() {
            mSleepMinutes = 0;
            pause();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        mPlayer = new MediaPlayer();
        mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mPlayer.setOnPreparedListener(mp -> {
            mPrepared = true;
            if (mPlayWhenReady) {
                start();
            }
            notifyChange(META_CHANGED);
        });
        mPlayer.setOnCompletionListener(mp -> {
            // The last track does not wrap, unlike next(): playback stops and leaves the
            // foreground.
            if (mPos < mQueue.size() - 1) {
                next();
            } else {
                mPlayWhenReady = false;
                CountTimeManager.getInstance().stop();
                stopForeground(false);
                notifyChange(PLAYSTATE_CHANGED);
            }
        });
        mPlayer.setOnErrorListener((mp, what, extra) -> {
            failed();
            // Returning true marks the error handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
        MusicPlayer.attach(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MusicPlayer.detach(this);
        mHandler.removeCallbacksAndMessages(null);
        CountTimeManager.getInstance().stop();
        mPlayer.release();
    }

    void open(HashMap<Long, MusicInfo> infos, long[] list, int position, boolean shuffle) {
        mInfos.clear();
        mInfos.putAll(infos);
        mQueue.clear();
        for (long id : list) {
            mQueue.add(id);
        }
        if (shuffle) {
            Collections.shuffle(mQueue);
        }
        // A position of 10 on 4 tracks becomes 3. An empty list gives 0, which current() still
        // treats as no track, because 0 is not below the size.
        mPos = Math.max(0, Math.min(position, mQueue.size() - 1));
        openCurrent();
    }

    private void openCurrent() {
        mPrepared = false;
        // reset returns the player to the idle state that setDataSource requires.
        mPlayer.reset();
        MusicInfo info = current();
        if (info == null) {
            mPlayWhenReady = false;
            notifyChange(META_CHANGED);
            return;
        }
        // Set before prepareAsync so the prepared callback starts playback.
        mPlayWhenReady = true;
        try {
            mPlayer.setDataSource(info.islocal ? info.data : info.url);
            mPlayer.prepareAsync();
        } catch (Exception e) {
            failed();
            return;
        }
        notifyChange(META_CHANGED);
    }

    private void failed() {
        mPrepared = false;
        mPlayWhenReady = false;
        mPlayer.reset();
        CountTimeManager.getInstance().stop();
        stopForeground(false);
        Toast.makeText(this, "播放失败", Toast.LENGTH_SHORT).show();
        notifyChange(META_CHANGED);
    }

    private void start() {
        mPlayer.start();
        mPlayWhenReady = true;
        CountTimeManager.getInstance().change();
        startForeground(NOTIFY_ID, notification());
        notifyChange(PLAYSTATE_CHANGED);
    }

    void play() {
        if (mPrepared) {
            start();
        } else if (!mPlayWhenReady && current() != null) {
            openCurrent();
        }
    }

    void pause() {
        if (mPrepared && mPlayer.isPlaying()) {
            mPlayer.pause();
        }
        // Clearing the flag also covers a track still preparing, so onPrepared will not start it.
        mPlayWhenReady = false;
        CountTimeManager.getInstance().pause();
        stopForeground(false);
        notifyChange(PLAYSTATE_CHANGED);
    }

    void next() {
        if (mQueue.isEmpty()) {
            return;
        }
        // Wraps from the last track to the first.
        mPos = (mPos + 1) % mQueue.size();
        openCurrent();
    }

    void prev() {
        if (mQueue.isEmpty()) {
            return;
        }
        // Wraps backwards: at 0 in a queue of 5 it moves to 4.
        mPos = (mPos - 1 + mQueue.size()) % mQueue.size();
        openCurrent();
    }

    void seek(long ms) {
        if (mPrepared) {
            // Clamped to 0..duration(); the cast to int is what MediaPlayer.seekTo takes.
            mPlayer.seekTo((int) Math.max(0, Math.min(ms, duration())));
            notifyChange(PLAYSTATE_CHANGED);
        }
    }

    void stop() {
        mPlayer.reset();
        mPrepared = false;
        mPlayWhenReady = false;
        mQueue.clear();
        mInfos.clear();
        mPos = -1;
        setSleepTimer(0);
        CountTimeManager.getInstance().stop();
        // true removes the notification as well; pause, failure and completion pass false and
        // leave it shown.
        stopForeground(true);
        notifyChange(META_CHANGED);
        notifyChange(PLAYSTATE_CHANGED);
    }

    /**
     * Takes a downloaded (local) track out of the queue; the next one plays if it was playing.
     */
    void removeLocalTrack(long id) {
        MusicInfo info = mInfos.get(id);
        if (info == null || !info.islocal) {
            return;
        }
        // Identity comparison against the map's object, which is the same instance the queue entry
        // resolves to.
        boolean wasCurrent = current() == info;
        // Runs backwards so removals do not shift indexes still to be checked. Each removal before
        // mPos shifts it down, so the same track stays current: with [a,b,c] at 2, removing a
        // leaves c at 1.
        for (int i = mQueue.size() - 1; i >= 0; i--) {
            if (mQueue.get(i) == id) {
                mQueue.remove(i);
                if (i < mPos) {
                    mPos--;
                }
            }
        }
        mInfos.remove(id);
        if (mQueue.isEmpty()) {
            stop();
        } else if (wasCurrent) {
            boolean playing = mPlayWhenReady;
            // If the removed track was last, mPos moves to the new last: removing c from [a,b,c]
            // at 2 gives 1. Otherwise mPos now points at the track that followed.
            mPos = Math.min(mPos, mQueue.size() - 1);
            openCurrent();
            // openCurrent always sets mPlayWhenReady, so pausing afterwards leaves the new track
            // loaded but not started.
            if (!playing) {
                pause();
            }
        }
    }

    void setSleepTimer(int minutes) {
        mHandler.removeCallbacks(mSleep);
        mSleepMinutes = minutes;
        if (minutes > 0) {
            // 60000L keeps the millisecond product in long arithmetic.
            mHandler.postDelayed(mSleep, minutes * 60000L);
        }
    }

    int getSleepMinutes() {
        return mSleepMinutes;
    }

    boolean isPlaying() {
        return mPlayWhenReady;
    }

    MusicInfo current() {
        return mPos >= 0 && mPos < mQueue.size() ? mInfos.get(mQueue.get(mPos)) : null;
    }

    int queueSize() {
        return mQueue.size();
    }

    long position() {
        // 0 until the track is prepared.
        return mPrepared ? mPlayer.getCurrentPosition() : 0;
    }

    long duration() {
        if (mPrepared) {
            return mPlayer.getDuration();
        }
        MusicInfo info = current();
        // Before preparation the MusicInfo duration, in seconds, is converted to milliseconds.
        return info == null ? 0 : info.duration * 1000L;
    }

    private void notifyChange(String what) {
        Intent intent = new Intent(what);
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    private Notification notification() {
        NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Notification channels exist from API 26; the channel is created only once.
        if (Build.VERSION.SDK_INT >= 26 && nm.getNotificationChannel(CHANNEL) == null) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL, "播放", NotificationManager.IMPORTANCE_LOW));
        }
        Intent open = new Intent().setClassName(getPackageName(), "com.td.qtcollege.mvp.ui.activity.PlayingActivity")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_IMMUTABLE is only added from API 23, where it exists.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);
        MusicInfo info = current();
        return new NotificationCompat.Builder(this, CHANNEL)
                .setSmallIcon(android.R.drawable.ic_media_play)
                .setContentTitle(info == null ? "" : info.musicName)
                .setContentText(info == null ? "" : info.artist)
                .setContentIntent(PendingIntent.getActivity(this, 0, open, flags))
                .setOngoing(true)
                .build();
    }
}
