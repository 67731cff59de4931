package com.wm.remusic.handler;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * One handler on the main thread, shared by the screens that post delayed work.
 */
public class HandlerUtil {
    private static Handler sHandler;

    public static synchronized Handler getInstance(Context context) {
        if (sHandler == null || sHandler.getLooper() != Looper.getMainLooper()) {
            sHandler = new Handler(Looper.getMainLooper());
        }
        return sHandler;
    }
}
