// Stand-in for MPAndroidChart's ViewPortHandler (the rectangle the bars are drawn in).
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF mContentRect = new RectF();

    public RectF getContentRect() {
        return mContentRect;
    }
}
