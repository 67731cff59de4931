/*
 * Builds a row of equal-width TextView tabs from the ViewPager adapter's page titles and draws an
 * indicator bar under the current tab in onDraw. setViewPager must come before anything that reads
 * pager. It adds a listener that stores the scroll position and fraction for drawing and recolors
 * the tabs when a page is selected. Tabs are only built in notifyDataSetChanged, so call it again
 * after the page count or titles change.
 */
package com.td.qtcollege.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.td.qtcollege.R;

/**
 * A row of tabs, one per page of a ViewPager (its page titles), with a line under the current
 * one; tapping a tab turns the pager to it.
 */
public class PagerSlidingTabStrip extends LinearLayout {
    private ViewPager pager;
    private final Paint indicatorPaint = new Paint();
    private final int indicatorHeight;
    private final int selectedColor;
    private final int textColor;
    private int currentPosition;
    private float currentOffset;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // LinearLayout skips onDraw by default, so the indicator would never be drawn without
        // clearing this flag.
        setWillNotDraw(false);
        // 2dp is converted to pixels: 2 px at density 1 and 6 px at density 3.
        indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        selectedColor = ContextCompat.getColor(context, R.color.widgets_tab_indicator);
        textColor = ContextCompat.getColor(context, R.color.widgets_text);
        indicatorPaint.setColor(selectedColor);
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the left page of the pair in view, and positionOffset is the
                // fraction toward the next one. Only a redraw is needed, because colors do not
                // follow the scroll.
                currentPosition = position;
                currentOffset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                currentOffset = 0;
                // Tab colors change only on selection, and they follow pager.getCurrentItem().
                updateTabStyles();
            }
        });
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        // Rebuilds every tab from scratch. Each click listener captures its own final copy of i,
        // so each tab turns the pager to its own page.
        removeAllViews();
        int count = pager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(pager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            final int position = i;
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            // Width 0 with weight 1 gives every tab an equal share of the strip's width.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        currentPosition = pager.getCurrentItem();
        updateTabStyles();
    }

    private void updateTabStyles() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setTextColor(i == pager.getCurrentItem() ? selectedColor : textColor);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getChildCount() == 0) {
            return;
        }
        // Clamped to the last tab in case currentPosition is larger than a rebuilt strip with
        // fewer pages.
        View tab = getChildAt(Math.min(currentPosition, getChildCount() - 1));
        float left = tab.getLeft();
        float right = tab.getRight();
        // Slides the bar toward the next tab. For example, with offset 0.25, tab 0 spanning 0..200
        // and tab 1 spanning 200..400, the bar covers 50..250.
        if (currentOffset > 0 && currentPosition + 1 < getChildCount()) {
            View next = getChildAt(currentPosition + 1);
            left += currentOffset * (next.getLeft() - left);
            right += currentOffset * (next.getRight() - right);
        }
        canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), indicatorPaint);
    }
}
