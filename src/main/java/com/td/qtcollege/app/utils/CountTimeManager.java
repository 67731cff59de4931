/*
 * Periodically reports the playback progress of the current audio to the server through
 * CommonService.executeCount. start opens an RxJava interval that first fires after 1 second and
 * then every 10 seconds. Each tick is delivered on the main thread and calls sendMsg. sendMsg
 * reads MusicPlayer, builds a field map and posts it on an io thread. The Disposable saved by the
 * subscription is the only handle that stop, pause and change use to end the reporting, so start
 * should not be called again before stop.
 */
package com.td.qtcollege.app.utils;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.jess.arms.base.App;
import com.jess.arms.base.BaseApplication;
import com.td.qtcollege.mvp.model.api.service.CommonService;
import com.wm.remusic.service.MusicPlayer;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class CountTimeManager {
    private TimerTask timerTask;
    private Timer timer;
    private boolean flag = false;
    /**
     * Lazily created shared instance, returned by the synchronized getInstance.
     */
    private static CountTimeManager instance;
    private Context mContext;
    /**
     * Set in onSubscribe and cleared by stop. A second start without stop overwrites it, and the
     * earlier interval can then no longer be disposed from here.
     */
    private Disposable mDisposable;

    public static synchronized CountTimeManager getInstance() {
        if (instance == null) {
            instance = new CountTimeManager();
        }
        return instance;

    }

    public CountTimeManager() {
        mContext = BaseApplication.context;
    }

    public void start() {
        Observable.interval(1, 10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        mDisposable = disposable;
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        sendMsg();
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 组装当前音频的播放进度数据
     */
    public void sendMsg() {
        // An id of -1 is treated as no current audio, and then nothing is sent.
        long id = MusicPlayer.getCurrentAudioId();
        Log.e("count", "sendMsg: id=" + id);
        if (id != -1) {
            long position = MusicPlayer.position();
            long d = MusicPlayer.duration();
            // A zero duration returns early. That avoids the division below and skips reporting
            // until the duration is known.
            if (d == 0) {
                return;
            }
            // Progress in thousandths: position 30000 and duration 120000 give 1000*30000/120000 =
            // 250. The multiplication happens on longs before the int cast.
            int p = (int) (1000 * position / d);
        HashMap<String, Object> map = new HashMap<>();
        map.put("title", MusicPlayer.getTrackName());
        map.put("class", 2);
        map.put("plan", p);
        map.put("article_id", id);
        map.put("type", MusicPlayer.getCurrentAlbumId());
        Message m = new Message();
            m.what = 1;
        m.obj = map;
            ((App) BaseApplication.context).getAppComponent().repositoryManager().obtainRetrofitService(CommonService.class)
                    .executeCount(map).subscribeOn(Schedulers.io()).subscribe(body -> body.close(), Throwable::printStackTrace);
        }
    }

    /**
     * Disposes any running interval before starting a new one, so exactly one subscription is
     * active afterward.
     */
    public void change() {
        stop();
        start();
    }

    /**
     * 暂停计时
     */
    public void pause() {
        stop();
    }

    public void stop() {
        // The null and isDisposed checks make repeated stop or pause calls harmless.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }
}
