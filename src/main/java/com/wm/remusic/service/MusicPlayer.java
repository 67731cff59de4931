/*
 * Gives screens static calls into one shared playback service, held in sService once attach
 * receives it and cleared by detach. Each control and query checks that field first, so before
 * attach the controls do nothing and the queries return 0, -1 or null. playAll is the one call
 * that starts the service: it parks its request in sPending and starts the service, and attach
 * runs the request when the service hands itself over.
 */
package com.wm.remusic.service;

import android.content.Context;
import android.content.Intent;

import com.jess.arms.base.BaseApplication;
import com.wm.remusic.info.MusicInfo;

import java.util.HashMap;

/**
 * The screens' handle on the playback service (MediaService); started on the first playAll.
 */
public class MusicPlayer {
    private static MediaService sService;
    /**
     * Holds at most one queued request, so a second playAll before attach replaces the first and
     * only the latest runs.
     */
    private static Runnable sPending;

    /**
     * sService is set before the pending request runs because that lambda reads the field when it
     * runs and would otherwise hit null. sPending is cleared first, so the request runs only once,
     * even if it throws.
     */
    static void attach(MediaService service) {
        sService = service;
        if (sPending != null) {
            Runnable pending = sPending;
            sPending = null;
            pending.run();
        }
    }

    /**
     * A service other than the attached one is ignored, so an older instance going away cannot
     * clear a newer one; any queued request is dropped along with the service.
     */
    static void detach(MediaService service) {
        if (sService == service) {
            sService = null;
            sPending = null;
        }
    }

    /**
     * infos must be non-null because the HashMap copy constructor rejects null. An empty or null
     * list returns at once and does not start the service.
     */
    public static void playAll(HashMap<Long, MusicInfo> infos, long[] list, int position, boolean forceShuffle) {
        if (list == null || list.length == 0) {
            return;
        }
        // Copies are taken so that later changes the caller makes to its map or array cannot reach
        // a request that runs after attach.
        HashMap<Long, MusicInfo> map = new HashMap<>(infos);
        long[] ids = list.clone();
        if (sService != null) {
            sService.open(map, ids, position, forceShuffle);
            return;
        }
        sPending = () -> sService.open(map, ids, position, forceShuffle);
        Context context = BaseApplication.context;
        context.startService(new Intent(context, MediaService.class));
    }

    public static void playOrPause() {
        if (sService != null) {
            if (sService.isPlaying()) {
                sService.pause();
            } else {
                sService.play();
            }
        }
    }

    public static boolean isPlaying() {
        return sService != null && sService.isPlaying();
    }

    public static void next() {
        if (sService != null) {
            sService.next();
        }
    }

    public static void previous() {
        if (sService != null) {
            sService.prev();
        }
    }

    public static void stop() {
        if (sService != null) {
            sService.stop();
        }
    }

    public static void seek(long position) {
        if (sService != null) {
            sService.seek(position);
        }
    }

    public static void removeLocalTrack(long id) {
        if (sService != null) {
            sService.removeLocalTrack(id);
        }
    }

    public static void setSleepTimer(int minutes) {
        if (sService != null) {
            sService.setSleepTimer(minutes);
        }
    }

    public static int getSleepMinutes() {
        return sService == null ? 0 : sService.getSleepMinutes();
    }

    /** Milliseconds. */
    public static long duration() {
        return sService == null ? 0 : sService.duration();
    }

    /** Milliseconds. */
    public static long position() {
        return sService == null ? 0 : sService.position();
    }

    public static long getCurrentAudioId() {
        MusicInfo info = current();
        return info == null ? -1 : info.songId;
    }

    public static int getCurrentAlbumId() {
        MusicInfo info = current();
        return info == null ? -1 : info.albumId;
    }

    public static String getTrackName() {
        MusicInfo info = current();
        return info == null ? null : info.musicName;
    }

    public static String getArtistName() {
        MusicInfo info = current();
        return info == null ? null : info.artist;
    }

    public static String getAlbumName() {
        MusicInfo info = current();
        return info == null ? null : info.albumName;
    }

    public static String getAlbumPath() {
        MusicInfo info = current();
        return info == null ? null : info.albumData;
    }

    public static int getQueueSize() {
        return sService == null ? 0 : sService.queueSize();
    }

    private static MusicInfo current() {
        return sService == null ? null : sService.current();
    }
}
