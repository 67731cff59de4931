/*
 * Track data MediaService plays: islocal picks data as the path, otherwise url; duration is in
 * seconds.
 */
package com.wm.remusic.info;

public class MusicInfo {

    public long songId;
    public String musicName;
    public String artist;
    public long artistId;
    public int albumId;
    public String albumName;
    public String albumData;
    public String url;
    public int duration;
    public int size;
    public String data;
    public String folder;
    public boolean islocal;
}
