/*
 * Keeps DownloadDBEntity rows in one SQLite table keyed by download_id. values() maps the fields
 * to columns on writes and query() maps them back on reads. One instance per application context
 * is kept. Each public method is synchronized on it, so calls from different threads do not
 * interleave. Every query returns rows oldest first by add_time, and deleteTask removes the
 * finished file along with the row.
 */
package com.wm.remusic.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.wm.remusic.downmusic.DownloadDBEntity;
import com.wm.remusic.downmusic.DownloadStatus;

import java.io.File;
import java.util.ArrayList;

/**
 * The download tasks, kept in SQLite.
 */
public class DownFileStore extends SQLiteOpenHelper {
    private static final String TABLE = "down_file_store";
    private static DownFileStore sInstance;
    private final Context mContext;

    private DownFileStore(Context context) {
        // Database file and schema version 1, passed to SQLiteOpenHelper, which calls onCreate the
        // first time the database is opened.
        super(context, "downfile.db", null, 1);
        mContext = context;
    }

    public static synchronized DownFileStore getInstance(Context context) {
        Context app = context.getApplicationContext();
        // Held against the application context, so activity contexts do not create extra
        // instances; a different application context replaces it.
        if (sInstance == null || sInstance.mContext != app) {
            sInstance = new DownFileStore(app);
        }
        return sInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (download_id TEXT PRIMARY KEY, tool_size INTEGER, completed_size INTEGER,"
                + " url TEXT, save_dir TEXT, file_name TEXT, download_status INTEGER, song_id INTEGER, artist TEXT,"
                + " album_id INTEGER, album_name TEXT, duration INTEGER, album_data TEXT, add_time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public synchronized void insert(DownloadDBEntity entity) {
        // CONFLICT_REPLACE makes an insert with an existing download_id overwrite that row, which
        // is how DownService re-adds an errored task or one whose file is gone.
        getWritableDatabase().insertWithOnConflict(TABLE, null, values(entity), SQLiteDatabase.CONFLICT_REPLACE);
    }

    public synchronized void update(DownloadDBEntity entity) {
        // Matches by download_id; if no row has it, nothing changes.
        getWritableDatabase().update(TABLE, values(entity), "download_id = ?", new String[]{entity.getDownloadId()});
    }

    /**
     * Removes the task and its file.
     */
    public synchronized void deleteTask(String downloadId) {
        // The row is read before it is deleted so its file path is still known.
        DownloadDBEntity entity = getById(downloadId);
        if (entity != null) {
            // The path is built by concatenation, so it relies on save_dir ending with a slash.
            new File(entity.getSaveDirPath() + entity.getFileName() + ".mp3").delete();
        }
        getWritableDatabase().delete(TABLE, "download_id = ?", new String[]{downloadId});
    }

    public synchronized DownloadDBEntity getById(String downloadId) {
        ArrayList<DownloadDBEntity> list = query("download_id = ?", new String[]{downloadId});
        // When several rows match, the oldest by add_time is returned.
        return list.isEmpty() ? null : list.get(0);
    }

    public synchronized DownloadDBEntity getDownLoadedByName(String fileName) {
        ArrayList<DownloadDBEntity> list = query("file_name = ? AND download_status = ?",
                new String[]{fileName, String.valueOf(DownloadStatus.COMPLETED)});
        return list.isEmpty() ? null : list.get(0);
    }

    public synchronized ArrayList<DownloadDBEntity> getDownLoadedListAllDowned() {
        return query("download_status = ?", new String[]{String.valueOf(DownloadStatus.COMPLETED)});
    }

    public synchronized ArrayList<DownloadDBEntity> getDownLoadingList() {
        // Everything not completed: WAIT, DOWNLOADING and ERROR rows alike.
        return query("download_status != ?", new String[]{String.valueOf(DownloadStatus.COMPLETED)});
    }

    /**
     * Columns are looked up by name, so column order in the table does not matter;
     * try-with-resources closes the cursor even if a lookup throws.
     */
    private ArrayList<DownloadDBEntity> query(String where, String[] args) {
        ArrayList<DownloadDBEntity> list = new ArrayList<>();
        try (Cursor c = getReadableDatabase().query(TABLE, null, where, args, null, null, "add_time ASC")) {
            while (c.moveToNext()) {
                DownloadDBEntity e = new DownloadDBEntity();
                e.setDownloadId(c.getString(c.getColumnIndexOrThrow("download_id")));
                e.setToolSize(c.getLong(c.getColumnIndexOrThrow("tool_size")));
                e.setCompletedSize(c.getLong(c.getColumnIndexOrThrow("completed_size")));
                e.setUrl(c.getString(c.getColumnIndexOrThrow("url")));
                e.setSaveDirPath(c.getString(c.getColumnIndexOrThrow("save_dir")));
                e.setFileName(c.getString(c.getColumnIndexOrThrow("file_name")));
                e.setDownloadStatus(c.getInt(c.getColumnIndexOrThrow("download_status")));
                e.setSongId(c.getLong(c.getColumnIndexOrThrow("song_id")));
                e.setArtist(c.getString(c.getColumnIndexOrThrow("artist")));
                e.setAlbumId(c.getInt(c.getColumnIndexOrThrow("album_id")));
                e.setAlbumName(c.getString(c.getColumnIndexOrThrow("album_name")));
                e.setDuration(c.getLong(c.getColumnIndexOrThrow("duration")));
                e.setAlbumData(c.getString(c.getColumnIndexOrThrow("album_data")));
                e.setAddTime(c.getLong(c.getColumnIndexOrThrow("add_time")));
                list.add(e);
            }
        }
        return list;
    }

    private static ContentValues values(DownloadDBEntity e) {
        ContentValues v = new ContentValues();
        v.put("download_id", e.getDownloadId());
        v.put("tool_size", e.getToolSize());
        v.put("completed_size", e.getCompletedSize());
        v.put("url", e.getUrl());
        v.put("save_dir", e.getSaveDirPath());
        v.put("file_name", e.getFileName());
        v.put("download_status", e.getDownloadStatus());
        v.put("song_id", e.getSongId());
        v.put("artist", e.getArtist());
        v.put("album_id", e.getAlbumId());
        v.put("album_name", e.getAlbumName());
        v.put("duration", e.getDuration());
        v.put("album_data", e.getAlbumData());
        v.put("add_time", e.getAddTime());
        return v;
    }
}
