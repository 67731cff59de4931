/*
 * Lazily created singleton whose deleteMusic passes the track id to MusicPlayer.removeLocalTrack;
 * the context argument is not used.
 */
package com.wm.remusic.provider;

import android.content.Context;

import com.wm.remusic.service.MusicPlayer;

/**
 * The playing list: a deleted download leaves it.
 */
public class PlaylistsManager {
    private static PlaylistsManager sInstance;

    public static synchronized PlaylistsManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PlaylistsManager();
        }
        return sInstance;
    }

    public void deleteMusic(Context context, long musicId) {
        MusicPlayer.removeLocalTrack(musicId);
    }
}
