/*
 * Vertical LinearLayoutManager that, unless it is given an exact height, measures every item and
 * reports their summed height. A RecyclerView inside a scrolling parent therefore lays out all
 * rows at once. Auto-measure and predictive animations are turned off so that this onMeasure alone
 * decides the size.
 */
package com.td.qtcollege.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * 竖直列表的 LayoutManager：放在 ScrollView 里时量出全部条目的高度，列表不自己滚动
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    /**
     * Reused buffer for each child's decoration insets while measuring.
     */
    private final Rect mInsets = new Rect();

    public FullyLinearLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // Returning false makes RecyclerView call this class's onMeasure instead of its own
        // auto-measure pass.
        return false;
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        // 预布局时 RecyclerView 会沿用上次量出的高度，插入的条目撑不开 ScrollView
        return false;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        // With an exact height the parent has already fixed the size, so normal measurement
        // applies.
        if (heightMode == View.MeasureSpec.EXACTLY) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }
        // Height starts at the vertical padding and adds each item's measured height, vertical
        // margins and decoration insets. For example, padding 8 and two 100px rows with a 4px
        // bottom decoration give 8+104+104 = 216.
        int height = getPaddingTop() + getPaddingBottom();
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // Every item is bound and measured on each pass, with an unspecified height so it takes
        // its natural size, so the cost grows with the item count.
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) child.getLayoutParams();
            calculateItemDecorationsForChild(child, mInsets);
            child.measure(
                    ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight()
                            + p.leftMargin + p.rightMargin + mInsets.left + mInsets.right, p.width),
                    ViewGroup.getChildMeasureSpec(unspecified, p.topMargin + p.bottomMargin, p.height));
            height += child.getMeasuredHeight() + p.topMargin + p.bottomMargin + mInsets.top + mInsets.bottom;
            // Views fetched only for measuring are handed back to the recycler.
            recycler.recycleView(child);
        }
        // AT_MOST caps the sum at the offered size; UNSPECIFIED keeps the full total.
        if (heightMode == View.MeasureSpec.AT_MOST) {
            height = Math.min(height, View.MeasureSpec.getSize(heightSpec));
        }
        setMeasuredDimension(View.MeasureSpec.getSize(widthSpec), height);
    }
}
