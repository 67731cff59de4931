/*
 * Holds a wheel's adapter and selected index, and tells registered listeners when the index
 * changes. setCurrentItem is the only method that changes the index. Each accepted change notifies
 * the listeners in the order they were added and then requests a redraw.
 */
package com.td.qtcollege.app.utils.dialog.dialogWheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The wheel the dialogWheel listeners report on: its adapter and current item.
 */
public class WheelView extends View {
    private WheelViewAdapter viewAdapter;
    private int currentItem;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        // The change is ignored when there is no adapter, when the index lies outside 0..count-1,
        // or when it equals the current index. For example, with 5 items, setCurrentItem(5) or
        // setCurrentItem(-1) does nothing and no listener fires.
        if (viewAdapter == null || index < 0 || index >= viewAdapter.getItemsCount() || index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        for (OnWheelChangedListener listener : changingListeners) {
            listener.onChanged(this, old, currentItem);
        }
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }
}
