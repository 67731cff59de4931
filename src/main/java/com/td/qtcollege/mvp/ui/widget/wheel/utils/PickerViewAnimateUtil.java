/*
 * Maps a layout gravity to the slide animation resource used when a picker shows or hides.
 */
package com.td.qtcollege.mvp.ui.widget.wheel.utils;

import android.view.Gravity;

import com.td.qtcollege.R;

public class PickerViewAnimateUtil {
    private static final int INVALID = -1;

    /**
     * Get pickerview show and disappear Animation
     */
    public static int getAnimationResource(int gravity, boolean isInAnimation) {
        switch (gravity) {
            case Gravity.BOTTOM:
                return isInAnimation ? R.anim.slide_in_bottom : R.anim.slide_out_bottom;
            // Any gravity other than BOTTOM returns -1, which is no resource id.
            default:
                return INVALID;
        }
    }

}
