/*
 * Mutable bean for one download row. DownService fills it and updates its status and byte counts;
 * DownFileStore maps each field to a column. downloadId is the song id as text and is the primary
 * key. Boxed fields start with non-null defaults, so a new entity writes 0, WAIT and -1 instead of
 * nulls.
 */
package com.wm.remusic.downmusic;

/**
 * One download task, as kept in DownFileStore.
 */
public class DownloadDBEntity {
    private String downloadId;
    /**
     * DownService stores the response's content length here, or 0 when it is unknown; on
     * completion it holds the bytes read.
     */
    private Long toolSize = 0L;
    /**
     * Bytes written so far, updated about every 256 KiB during a transfer.
     */
    private Long completedSize = 0L;
    private String url;
    /**
     * Ends with a slash in records DownService creates, because the file path is built by
     * appending the file name directly.
     */
    private String saveDirPath;
    /**
     * Stored without extension; ".part" is added while downloading and ".mp3" once complete.
     */
    private String fileName;
    /**
     * One of the DownloadStatus constants.
     */
    private Integer downloadStatus = DownloadStatus.WAIT;
    private Long songId = -1L;
    private String artist;
    private int albumId;
    private String albumName;
    /**
     * Copied from the intent's duration extra as given.
     */
    private Long duration = 0L;
    private String albumData;
    /**
     * Time the task was added, in milliseconds; DownFileStore sorts every query by it.
     */
    private long addTime;

    public String getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(String downloadId) {
        this.downloadId = downloadId;
    }

    public Long getToolSize() {
        return toolSize;
    }

    public void setToolSize(long toolSize) {
        this.toolSize = toolSize;
    }

    public Long getCompletedSize() {
        return completedSize;
    }

    public void setCompletedSize(long completedSize) {
        this.completedSize = completedSize;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSaveDirPath() {
        return saveDirPath;
    }

    public void setSaveDirPath(String saveDirPath) {
        this.saveDirPath = saveDirPath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public Integer getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public Long getSongId() {
        return songId;
    }

    public void setSongId(long songId) {
        this.songId = songId;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public int getAlbumId() {
        return albumId;
    }

    public void setAlbumId(int albumId) {
        this.albumId = albumId;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public Long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getAlbumData() {
        return albumData;
    }

    public void setAlbumData(String albumData) {
        this.albumData = albumData;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }
}
