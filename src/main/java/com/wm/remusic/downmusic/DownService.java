/*
 * Handles ADD_TASK intents. Each one is checked against DownFileStore, stored as a WAIT record and
 * queued on a single-thread executor, so transfers run one after another. The worker streams the
 * body into a .part file and renames it to .mp3 only after a full read. Each status or progress
 * change is posted to the main thread, which writes the record and broadcasts TASK_CHANGED.
 * mRunning counts queued transfers, and the service stops itself once it reaches zero.
 */
package com.wm.remusic.downmusic;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.widget.Toast;

import com.wm.remusic.provider.DownFileStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Answers the tasks Down sends: fetches each file into the app's files dir, one at a time, keeps
 * the task in DownFileStore and broadcasts every change of it.
 */
public class DownService extends Service {
    /**
     * Needs the extras name, url and songId; artist, albumId, albumName, duration and albumData
     * are copied when present.
     */
    public static final String ADD_TASK = "com.wm.remusic.downtaskadd";
    public static final String TASK_CHANGED = "com.wm.remusic.taskchanges";

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private final OkHttpClient mClient = new OkHttpClient();
    /**
     * Only read and changed on the main thread: in addTask and in the runnable posted at the end
     * of download.
     */
    private int mRunning;
    /**
     * stopSelf(int) only stops the service if no later start command has arrived since that id.
     */
    private int mLastStartId;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        mLastStartId = startId;
        if (intent != null && ADD_TASK.equals(intent.getAction())) {
            addTask(intent);
        }
        // When nothing is queued, for example after a rejected or duplicate intent, the service
        // stops right away.
        if (mRunning == 0) {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mExecutor.shutdown();
    }

    private void addTask(Intent intent) {
        String name = intent.getStringExtra("name");
        String url = intent.getStringExtra("url");
        long songId = intent.getLongExtra("songId", -1);
        // -1 is the default of the songId lookup, so it marks a missing extra.
        if (name == null || url == null || songId == -1) {
            return;
        }
        DownFileStore store = DownFileStore.getInstance(this);
        DownloadDBEntity entity = store.getById(String.valueOf(songId));
        // An existing record blocks a new task unless it is ERROR, or COMPLETED with its .mp3
        // gone; in those cases insert replaces the old row.
        if (entity != null && entity.getDownloadStatus() != DownloadStatus.ERROR
                && (entity.getDownloadStatus() != DownloadStatus.COMPLETED
                || new File(entity.getSaveDirPath() + entity.getFileName() + ".mp3").isFile())) {
            Toast.makeText(this, entity.getDownloadStatus() == DownloadStatus.COMPLETED ? "已下载过了" : "已在下载列表中", Toast.LENGTH_SHORT).show();
            return;
        }
        entity = new DownloadDBEntity();
        entity.setDownloadId(String.valueOf(songId));
        entity.setSongId(songId);
        entity.setUrl(url);
        // The name becomes a path segment, so a slash in it is replaced with an underscore.
        entity.setFileName(name.replace('/', '_'));
        // The trailing slash matters: the duplicate check above and DownFileStore.deleteTask build
        // the path by appending the file name to this string.
        entity.setSaveDirPath(getFilesDir().getPath() + "/music/");
        entity.setArtist(intent.getStringExtra("artist"));
        entity.setAlbumId(intent.getIntExtra("albumId", 0));
        entity.setAlbumName(intent.getStringExtra("albumName"));
        entity.setDuration(intent.getIntExtra("duration", 0));
        entity.setAlbumData(intent.getStringExtra("albumData"));
        entity.setDownloadStatus(DownloadStatus.WAIT);
        entity.setAddTime(System.currentTimeMillis());
        store.insert(entity);
        changed();
        Toast.makeText(this, "已加入下载列表", Toast.LENGTH_SHORT).show();
        mRunning++;
        // A final copy for the lambda, since entity is reassigned above.
        DownloadDBEntity task = entity;
        mExecutor.execute(() -> download(task));
    }

    /**
     * Runs on the download thread; the task's record is only touched on the main thread.
     */
    private void download(DownloadDBEntity task) {
        post(task, DownloadStatus.DOWNLOADING, 0, 0);
        File dir = new File(task.getSaveDirPath());
        File part = new File(dir, task.getFileName() + ".part");
        File target = new File(dir, task.getFileName() + ".mp3");
        long done = 0;
        long total = 0;
        boolean ok = false;
        // try-with-resources closes the response on both the success and the error path.
        try (Response response = mClient.newCall(new Request.Builder().url(task.getUrl()).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            // contentLength is -1 when the server sends no length; post stores that as 0.
            total = body.contentLength();
            dir.mkdirs();
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buf = new byte[16 * 1024];
                long reported = 0;
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    done += n;
                    // Progress is posted every 256 KiB: a 1 MiB body gives updates at 256, 512,
                    // 768 and 1024 KiB.
                    if (done - reported >= 256 * 1024) {
                        reported = done;
                        post(task, DownloadStatus.DOWNLOADING, done, total);
                    }
                }
            }
            // An existing .mp3 is removed first, since renameTo may fail when the target exists.
            target.delete();
            ok = part.renameTo(target);
        } catch (IOException | IllegalArgumentException e) {
            part.delete();
        }
        boolean saved = ok;
        // On success the stored total is the bytes actually read, even when the server sent no
        // length.
        post(task, saved ? DownloadStatus.COMPLETED : DownloadStatus.ERROR, done, saved ? done : total);
        mHandler.post(() -> {
            if (!saved) {
                Toast.makeText(this, task.getFileName() + " 下载失败", Toast.LENGTH_SHORT).show();
            }
            mRunning--;
            if (mRunning == 0) {
                stopSelf(mLastStartId);
            }
        });
    }

    /**
     * The record is only changed inside the posted runnable, so its fields and DownFileStore
     * writes happen on the main thread in posting order.
     */
    private void post(DownloadDBEntity task, int status, long done, long total) {
        mHandler.post(() -> {
            task.setDownloadStatus(status);
            task.setCompletedSize(done);
            task.setToolSize(Math.max(total, 0));
            DownFileStore.getInstance(this).update(task);
            changed();
        });
    }

    private void changed() {
        Intent intent = new Intent(TASK_CHANGED);
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }
}
