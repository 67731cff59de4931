/*
 * Watches for a downward scroll that reaches the bottom of the single child and calls the listener
 * once. It then sets loading, so all further scrolls are ignored until loadingComplete clears it.
 */
package com.td.qtcollege.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * A ScrollView that asks its listener for more once scrolled to the bottom, and asks again only
 * after loadingComplete() says that load has finished.
 */
public class LoadMoreScrollView extends ScrollView {
    private ScrollViewListener scrollViewListener;
    private boolean loading;

    public interface ScrollViewListener {
        void onScrollChanged();
    }

    public LoadMoreScrollView(Context context) {
        super(context);
    }

    public LoadMoreScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadMoreScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    /**
     * Must be called after every load, failed ones too, or no further request is ever made.
     */
    public void loadingComplete() {
        loading = false;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        View child = getChildAt(0);
        // Nothing happens without a child or a listener, while a load is pending, or on moves that
        // are upward or in place (y <= oldy).
        if (child == null || scrollViewListener == null || loading || y <= oldy) {
            return;
        }
        // The bottom is reached when the visible bottom edge meets the child's height. For
        // example, with a view height of 800 and a child height of 2000, this fires once y reaches
        // 1200.
        if (y + getHeight() >= child.getMeasuredHeight()) {
            loading = true;
            scrollViewListener.onScrollChanged();
        }
    }
}
