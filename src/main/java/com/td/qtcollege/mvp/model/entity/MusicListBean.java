/*
 * Wraps a single list of MusicInfo items from com.wm.remusic.info.
 */
package com.td.qtcollege.mvp.model.entity;

import com.wm.remusic.info.MusicInfo;

import java.util.List;

public class MusicListBean {

    private List<MusicInfo> music;

    public List<MusicInfo> getMusic() {
        return music;
    }
}
