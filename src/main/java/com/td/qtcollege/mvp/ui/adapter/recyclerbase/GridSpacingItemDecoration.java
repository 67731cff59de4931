/*
 * Works out per-item offsets so that a grid has equal gaps. Each column's left and right insets
 * are split so that the right inset of one column plus the left inset of the next always come to
 * spacing. With includeEdge, the first row also gets a top inset and every row gets a bottom
 * inset; without it, only rows after the first get a top inset.
 */
package com.td.qtcollege.mvp.ui.adapter.recyclerbase;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格列表的等间距：spanCount 列，间距 spacing 像素，includeEdge 时四周也留同样的间距
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % spanCount;
        // The span index from GridLayoutManager replaces position % spanCount. This way an item
        // that follows a wider item takes the column it really lands in.
        if (view.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
            column = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        }
        if (includeEdge) {
            // For example, with spanCount 3 and spacing 30, columns 0, 1 and 2 get left/right of
            // 30/10, 20/20 and 10/30. Each inner gap is then 10+20 = 30, and the outer edges are
            // also 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // Without edges and with the same numbers, the left/right insets are 0/20, 10/10 and
            // 20/0. The outer edges stay flush, and each inner gap is still 20+10 = 30.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
