/*
 * Reports whether the device runs API level 21 (Lollipop) or newer.
 */
package com.wm.remusic.uitl;

import android.os.Build;

public class CommonUtils {

    public static boolean isLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
