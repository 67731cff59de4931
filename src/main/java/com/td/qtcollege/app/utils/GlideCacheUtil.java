/*
 * Reports the size of Glide's disk cache as a readable string and clears Glide's caches. It keeps
 * to Glide's threading rule: memory must be cleared on the main thread and the disk cache off it.
 */
package com.td.qtcollege.app.utils;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.Locale;

/**
 * Glide 图片缓存的大小与清除
 */
public class GlideCacheUtil {
    private static final GlideCacheUtil INSTANCE = new GlideCacheUtil();

    public static GlideCacheUtil getInstance() {
        return INSTANCE;
    }

    /**
     * 磁盘缓存大小，如 "1.25MB"
     */
    public String getCacheSize(Context context) {
        File dir = Glide.getPhotoCacheDir(context);
        return formatSize(dir == null ? 0 : folderSize(dir));
    }

    /**
     * 清除内存缓存与磁盘缓存（磁盘缓存在后台线程清除）
     */
    public void clearImageAllCache(Context context) {
        Context app = context.getApplicationContext();
        // On the main thread, memory is cleared directly and disk clearing moves to a new thread.
        // From a background thread, only the disk cache is cleared.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(app).clearMemory();
            new Thread(() -> Glide.get(app).clearDiskCache()).start();
        } else {
            Glide.get(app).clearDiskCache();
        }
    }

    /**
     * Sums file lengths recursively. listFiles returns null for a directory it cannot read, and
     * such a directory counts as zero.
     */
    private static long folderSize(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += folderSize(f);
            }
        }
        return size;
    }

    private static String formatSize(long size) {
        // An empty or missing cache is shown as 0.00MB instead of in KB.
        if (size == 0) {
            return "0.00MB";
        }
        // Units are 1024-based. For example, 1,310,720 bytes is 1280 KB, which is not below 1024,
        // so the result is 1.25MB.
        double kb = size / 1024.0;
        if (kb < 1024) {
            return String.format(Locale.US, "%.2fKB", kb);
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return String.format(Locale.US, "%.2fMB", mb);
        }
        return String.format(Locale.US, "%.2fGB", mb / 1024);
    }
}
