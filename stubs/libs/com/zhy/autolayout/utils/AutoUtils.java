// Stand-in for AutoLayout's AutoUtils: scales sizes from a 720px-wide design to the screen width.
package com.zhy.autolayout.utils;

import android.content.res.Resources;

public class AutoUtils {
    private static final int DESIGN_WIDTH = 720;

    public static int getPercentWidthSize(int val) {
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        return (int) (val * 1.0f / DESIGN_WIDTH * screenWidth);
    }
}
