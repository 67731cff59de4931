/*
 * Draws a filled bar divHeight pixels high below each item except the last. getItemOffsets
 * reserves the space and onDraw paints into it, inset by padding inside the list's own horizontal
 * padding. Both use the same position test, so the reserved space and the drawing always match.
 */
package com.td.qtcollege.mvp.ui.adapter.recyclerbase;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView 竖直列表分割线：高 divHeight 像素，颜色 color，左右各缩进 padding 像素；最后一行下面不画
 */
public class DivItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * ARGB colour used by the constructors that take no colour argument.
     */
    private static final int DEFAULT_COLOR = 0xFFF2F2F2;

    private final int divHeight;
    private final int padding;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DivItemDecoration(int divHeight) {
        this(divHeight, DEFAULT_COLOR, 0);
    }

    public DivItemDecoration(int divHeight, int padding) {
        this(divHeight, DEFAULT_COLOR, padding);
    }

    public DivItemDecoration(int divHeight, int color, int padding) {
        this.divHeight = divHeight;
        this.padding = padding;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views with NO_POSITION, such as ones being removed, get no offset. With 5 items,
        // positions 0 to 3 get divHeight below them and position 4 gets none.
        if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
            outRect.set(0, 0, 0, divHeight);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The same left and right edges serve every row.
        int left = parent.getPaddingLeft() + padding;
        int right = parent.getWidth() - parent.getPaddingRight() - padding;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Drawing starts below the child's bottom margin, which is where the offset from
            // getItemOffsets was placed.
            int top = child.getBottom() + params.bottomMargin;
            c.drawRect(left, top, right, top + divHeight, paint);
        }
    }
}
