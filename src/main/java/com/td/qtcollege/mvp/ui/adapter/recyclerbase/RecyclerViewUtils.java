/*
 * Static helpers that put a new layout manager on a RecyclerView, built from the view's own
 * context: either a top-to-bottom list that is not reversed, or a grid with the given column
 * count.
 */
package com.td.qtcollege.mvp.ui.adapter.recyclerbase;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * RecyclerView 布局设置
 */
public class RecyclerViewUtils {

    public static void setVerticalLinearLayout(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
    }

    public static void setGridLayout(RecyclerView recyclerView, int spanCount) {
        // Any layout manager already set is replaced. spanCount must be at least 1, or
        // GridLayoutManager throws.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
    }
}
