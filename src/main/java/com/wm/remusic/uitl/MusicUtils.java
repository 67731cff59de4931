/*
 * Formats playback times and rebuilds a local track record from the downloads store, after
 * checking that the file still exists on disk.
 */
package com.wm.remusic.uitl;

import android.content.Context;

import com.wm.remusic.downmusic.DownloadDBEntity;
import com.wm.remusic.info.MusicInfo;
import com.wm.remusic.provider.DownFileStore;

import java.io.File;
import java.util.Locale;

public class MusicUtils {

    /**
     * 秒数转为 m:ss 或 h:mm:ss
     */
    public static String makeShortTimeString(Context context, long secs) {
        // Negative input prints as 0:00. For example, 3725 gives 1 hour, 2 minutes and 5 seconds,
        // so 1:02:05, while 125 gives 2:05.
        if (secs < 0) {
            secs = 0;
        }
        long hours = secs / 3600;
        long mins = secs % 3600 / 60;
        long s = secs % 60;
        if (hours > 0) {
            // Locale.US keeps the digits ASCII whatever the device locale is.
            return String.format(Locale.US, "%d:%02d:%02d", hours, mins, s);
        }
        return String.format(Locale.US, "%d:%02d", mins, s);
    }

    /**
     * The downloaded file of that name, or null when it is not (or no longer) on disk.
     */
    public static MusicInfo queryMusic(Context context, String fileName) {
        DownloadDBEntity entity = DownFileStore.getInstance(context).getDownLoadedByName(fileName);
        if (entity == null) {
            return null;
        }
        // No separator is inserted, so the stored directory path must already end with one.
        File file = new File(entity.getSaveDirPath() + entity.getFileName() + ".mp3");
        if (!file.isFile()) {
            return null;
        }
        MusicInfo info = new MusicInfo();
        info.songId = entity.getSongId();
        info.musicName = entity.getFileName();
        info.artist = entity.getArtist();
        info.albumId = entity.getAlbumId();
        info.albumName = entity.getAlbumName();
        info.albumData = entity.getAlbumData();
        // Duration comes from the stored record, while size and path come from the file actually
        // found on disk.
        info.duration = entity.getDuration().intValue();
        info.size = (int) file.length();
        info.data = file.getPath();
        info.folder = entity.getSaveDirPath();
        info.islocal = true;
        return info;
    }
}
