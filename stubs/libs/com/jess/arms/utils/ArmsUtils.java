// Stand-in for MVPArms' ArmsUtils (not served): dp to px, a short message, and starting an activity from wherever the app is.
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.jess.arms.base.App;
import com.jess.arms.base.BaseApplication;

public final class ArmsUtils {

    private ArmsUtils() {
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Shows the text as a Toast, from the activity in front if there is one.
     */
    public static void snackbarText(String text) {
        Activity current = currentActivity();
        Toast.makeText(current != null ? current : BaseApplication.context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Starts the activity from the activity in front, or as a new task from the app context.
     */
    public static void startActivity(Intent intent) {
        Activity current = currentActivity();
        if (current != null) {
            current.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.context.startActivity(intent);
        }
    }

    private static Activity currentActivity() {
        return ((App) BaseApplication.context).getAppComponent().appManager().getCurrentActivity();
    }
}
