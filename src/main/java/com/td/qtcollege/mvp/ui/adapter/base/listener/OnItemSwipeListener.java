/*
 * Callbacks for swiping a RecyclerView item: swipe start, view clean-up, a finished swipe, and
 * drawing while it moves, with the canvas, the dX/dY offsets and whether the user is still
 * touching it.
 */
package com.td.qtcollege.mvp.ui.adapter.base.listener;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;

/**
 * RecyclerView item 滑动监听
 */
public interface OnItemSwipeListener {
    void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos);

    void clearView(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive);
}
