/*
 * Shows short toasts through the application context; success, error and warning all look the
 * same.
 */
package com.td.qtcollege.app.utils;

import android.widget.Toast;

import com.jess.arms.base.BaseApplication;

public class RxToast {

    public static void success(String msg) {
        show(msg);
    }

    public static void error(String msg) {
        show(msg);
    }

    public static void warning(String msg) {
        show(msg);
    }

    private static void show(String msg) {
        // The static application context lets any class show a toast without an activity.
        Toast.makeText(BaseApplication.context, msg, Toast.LENGTH_SHORT).show();
    }
}
