/*
 * Static test helpers that do the Android work Robolectric leaves idle. reset begins a new process
 * state, follow runs and stops services, answer plays the picture picker, and media tells
 * ShadowMediaPlayer how long an audio source is. The services list and startId are shared static
 * state: follow adds a controller to the list and removes it when its service stops, and reset
 * destroys whatever remains. The media info provider and the media store wrapper are installed by
 * reset, so calls made before the first reset get Robolectric's defaults.
 */
package com.td.qtcollege;

import android.app.Activity;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Android's part for services and media, for AppDriver: runs the services the app starts (and
 * ends them when they stop), and gives MediaPlayer what a device's decoder would find in the
 * audio (its length, read from the WAV header of the URL or file), and plays the gallery app: an
 * image pick is answered with the one picture in the device's Pictures folder.
 */
final class Host {
    /**
     * Controllers of the services now running. follow checks find before building one, so there is
     * at most one per class and a second start reaches the existing instance.
     */
    private static final List<ServiceController<? extends Service>> services = new ArrayList<>();
    /**
     * Counts every delivered start, across tests too, since reset leaves it as it is. Each
     * startCommand gets the next value, so no two starts share an id.
     */
    private static int startId;

    private Host() {
    }

    /** A new app process: the previous one's services are gone. */
    static void reset() {
        // Each leftover controller is destroyed before the list is emptied, so its service gets
        // its destroy call instead of just being dropped.
        for (ServiceController<? extends Service> c : services) {
            try {
                c.destroy();
            } catch (RuntimeException ignored) {
                // the previous test's app is already torn down
            }
        }
        services.clear();
        // Every MediaPlayer data source is now measured by media. The "media" authority is
        // replaced by a wrapper around Robolectric's own media store provider, which is looked up
        // through the audio URI.
        ShadowMediaPlayer.setMediaInfoProvider(Host::media);
        ShadowContentResolver.registerProviderInternal("media", new MediaStoreHost(ShadowContentResolver.getProvider(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI)));
    }

    /** The device's media store (Robolectric's), except that deleting an id it doesn't hold deletes nothing, as on a device. */
    private static final class MediaStoreHost extends ContentProvider {
        /**
         * The wrapped provider. Every call except delete passes straight through to it.
         */
        private final ContentProvider media;

        MediaStoreHost(ContentProvider media) {
            this.media = media;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return media.query(uri, projection, selection, selectionArgs, sortOrder);
        }

        @Override
        public String getType(Uri uri) {
            return media.getType(uri);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return media.insert(uri, values);
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            // A SecurityException from the wrapped store becomes 0 rows deleted and does not reach
            // the caller.
            try {
                return media.delete(uri, selection, selectionArgs);
            } catch (SecurityException noSuchEntry) {
                return 0;
            }
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return media.update(uri, values, selection, selectionArgs);
        }
    }

    /** Delivers started services' intents and ends stopped services; true if anything happened. */
    @SuppressWarnings("unchecked")
    static boolean follow() {
        boolean changed = false;
        Intent intent;
        // An intent with no component is resolved through the package manager and skipped when
        // nothing matches. Otherwise the running controller for that class is reused, or a new one
        // is built and created, and the intent is then delivered with the next startId.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            ComponentName component = intent.getComponent();
            if (component == null) {
                ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveService(intent, 0);
                if (info == null) {
                    continue;
                }
                component = new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name);
            }
            ServiceController<? extends Service> controller = find(component.getClassName());
            if (controller == null) {
                try {
                    // The service class is loaded by the name taken from the intent or from the
                    // resolved info, and a missing class ends the call as an
                    // IllegalStateException.
                    controller = Robolectric.buildService((Class<? extends Service>) Class.forName(component.getClassName()), intent).create();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                services.add(controller);
            }
            controller.withIntent(intent).startCommand(0, ++startId);
            changed = true;
        }
        // Stop requests end only services held in the list, and a stop for an unknown or
        // component-less intent is dropped.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService()) != null) {
            ServiceController<? extends Service> controller = intent.getComponent() == null ? null : find(intent.getComponent().getClassName());
            if (controller != null) {
                stop(controller);
                changed = true;
            }
        }
        // A copy is iterated because stop removes entries from services.
        for (ServiceController<? extends Service> c : new ArrayList<>(services)) {
            if (shadowOf(c.get()).isStoppedBySelf()) {
                stop(c);
                changed = true;
            }
        }
        return changed;
    }

    /** The gallery app: answers an image pick with its picture; false for intents of other apps. */
    static boolean answer(Activity activity, Intent intent) {
        if (!Intent.ACTION_PICK.equals(intent.getAction()) || intent.getType() == null || !intent.getType().startsWith("image/")) {
            return false;
        }
        // The asking activity gets RESULT_OK with the picture's file URI as its data.
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(galleryPicture())));
        return true;
    }

    /**
     * The picture is drawn and saved only when the file is missing, so every pick returns the same
     * 640x480 PNG with a circle of radius 150 at its centre (320, 240).
     */
    private static File galleryPicture() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, "IMG_0001.png");
        if (!file.isFile()) {
            dir.mkdirs();
            Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.rgb(70, 130, 180));
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.rgb(255, 200, 60));
            canvas.drawCircle(320, 240, 150, paint);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return file;
    }

    /**
     * Matches on the running service object's class name, so only services created by follow are
     * found.
     */
    private static ServiceController<? extends Service> find(String className) {
        for (ServiceController<? extends Service> c : services) {
            if (c.get().getClass().getName().equals(className)) {
                return c;
            }
        }
        return null;
    }

    private static void stop(ServiceController<? extends Service> c) {
        // The controller is removed before it is destroyed, so the list never holds a destroyed
        // controller.
        services.remove(c);
        c.destroy();
    }

    private static ShadowMediaPlayer.MediaInfo media(DataSource source) {
        try {
            // DataSource keeps the path or URL given to setDataSource in a private dataSource
            // field, which is read here by reflection. A URL must answer 200 and a file must
            // exist; otherwise the result is null.
            Field f = DataSource.class.getDeclaredField("dataSource");
            f.setAccessible(true);
            String path = (String) f.get(source);
            byte[] head;
            if (path.startsWith("http://") || path.startsWith("https://")) {
                HttpURLConnection c = (HttpURLConnection) new URL(path).openConnection();
                if (c.getResponseCode() != 200) {
                    return null;
                }
                try (InputStream in = c.getInputStream()) {
                    head = readAll(in);
                }
            } else {
                File file = new File(path);
                if (!file.isFile()) {
                    return null;
                }
                try (InputStream in = new FileInputStream(file)) {
                    head = readAll(in);
                }
            }
            // Only the first 44 bytes, a WAV header, are used. The header must be complete, with
            // 'R' at byte 0 and 'W' at byte 8, or the result is null.
            if (head.length < 44 || head[0] != 'R' || head[8] != 'W') {
                return null;
            }
            // The byte rate is at offset 28 and the data length at offset 40, both little-endian.
            // Duration in milliseconds is data * 1000 / byteRate, so 160000 bytes at 16000 bytes
            // per second give 10000. The second MediaInfo argument, 50, is the preparation delay.
            long byteRate = le(head, 28);
            long data = le(head, 40);
            return new ShadowMediaPlayer.MediaInfo((int) (data * 1000 / byteRate), 50);
        } catch (IOException | ReflectiveOperationException e) {
            return null;
        }
    }

    /**
     * Reads 16 KB at a time until end of stream, so the whole source is held in memory.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[16384];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static long le(byte[] b, int at) {
        // Reads an unsigned 32-bit little-endian value. Masking with 0xffL stops sign extension,
        // so the bytes 0x80 0x3E 0x00 0x00 give 16000.
        return (b[at] & 0xffL) | (b[at + 1] & 0xffL) << 8 | (b[at + 2] & 0xffL) << 16 | (b[at + 3] & 0xffL) << 24;
    }
}
