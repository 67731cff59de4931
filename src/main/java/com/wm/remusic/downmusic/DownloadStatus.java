/*
 * Integer status codes stored in DownloadDBEntity and its SQLite column.
 */
package com.wm.remusic.downmusic;

public class DownloadStatus {
    public static final int WAIT = 0;
    public static final int DOWNLOADING = 2;
    public static final int ERROR = 4;
    public static final int COMPLETED = 5;
}
