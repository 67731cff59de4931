/*
 * Callbacks for the start, each move and the end of dragging a RecyclerView item, with the holders
 * and positions involved.
 */
package com.td.qtcollege.mvp.ui.adapter.base.listener;

import android.support.v7.widget.RecyclerView;

/**
 * RecyclerView item 拖拽监听
 */
public interface OnItemDragListener {
    void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);

    void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos);
}
