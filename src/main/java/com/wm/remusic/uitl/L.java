/*
 * Logs a debug message only when the caller passes debug as true.
 */
package com.wm.remusic.uitl;

import android.util.Log;

public class L {

    public static void D(boolean debug, String tag, String msg) {
        if (debug) {
            Log.d(tag, msg);
        }
    }
}
