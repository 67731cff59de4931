/*
 * Draws adapter items around a fractional scroll position, moves that position while the finger
 * drags, and animates it to a whole index when the finger lifts. onTouchEvent calls scrollItems
 * during a drag and settleTo on release. The settle animator drives position; only if it ends
 * uncanceled does it snap position to getCurrentItem and report that index to the
 * OnItemSelectedListener. In cyclic mode position is unbounded and indexes wrap modulo the item
 * count; otherwise clamp keeps it within 0..count-1. setCurrentItem moves the wheel without a
 * report.
 */
package com.td.qtcollege.mvp.ui.widget.wheel.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import com.td.qtcollege.mvp.ui.widget.wheel.adapter.WheelAdapter;
import com.td.qtcollege.mvp.ui.widget.wheel.listener.OnItemSelectedListener;
import com.td.qtcollege.mvp.ui.widget.wheel.model.IPickerViewData;

/**
 * A vertical wheel of items: drag or fling it, or tap an item, and it settles on one item, which
 * it reports to its OnItemSelectedListener.
 */
public class WheelView extends View {
    /**
     * Rows the measured height makes room for; onDraw paints a few more past each end, so rows
     * scrolling in are already drawn.
     */
    private static final int VISIBLE_ITEMS = 7;

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private String label;
    /**
     * Wheels wrap unless setCyclic(false) is called.
     */
    private boolean cyclic = true;
    /** Scroll position in items: 2.5 is half way between item 2 and item 3. */
    private float position;
    /**
     * Center text size in pixels after sp conversion; row height and measured width are derived
     * from it.
     */
    private float textSize;
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private VelocityTracker velocityTracker;
    private ValueAnimator settleAnimator;
    /**
     * downY is where the gesture began, used to tell a tap from a drag; lastY is the previous
     * event's y, so each move scrolls only by its own delta.
     */
    private float downY;
    private float lastY;
    private final int touchSlop;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        centerPaint.setColor(Color.parseColor("#333333"));
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setColor(Color.parseColor("#AAAAAA"));
        outerPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        setTextSize(18);
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    /** size in sp */
    public void setTextSize(float size) {
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        centerPaint.setTextSize(textSize);
        // Rows off the center are drawn at 90% of the center text size.
        outerPaint.setTextSize(textSize * 0.9f);
        requestLayout();
        invalidate();
    }

    /** Shows item index without reporting it. */
    public void setCurrentItem(int index) {
        // Cancelling keeps a running settle from overwriting the new position and reporting
        // afterwards.
        if (settleAnimator != null) {
            settleAnimator.cancel();
        }
        position = index;
        invalidate();
    }

    public int getCurrentItem() {
        int count = itemsCount();
        if (count == 0) {
            return 0;
        }
        // With 5 items and position -1.4, the rounded index is -1; cyclic wrapping gives ((-1 % 5)
        // + 5) % 5 = 4, while the non-cyclic path clamps it to 0.
        int index = Math.round(position);
        if (cyclic) {
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    private int itemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        // With textSize at 36 px a row is 79.2 px, so onMeasure asks for 554 px of height and 180
        // px of width.
        return textSize * 2.2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (itemHeight() * VISIBLE_ITEMS), heightMeasureSpec);
        int width = resolveSize((int) (textSize * 5), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        // The two divider lines frame the center row and are drawn even when there are no items.
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, linePaint);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, linePaint);
        int count = itemsCount();
        if (count == 0) {
            return;
        }
        // At position 2.3, first is 2 - 3 - 1 = -2 and the loop covers rows -2..7; non-cyclic
        // wheels skip the negative ones.
        int first = (int) Math.floor(position) - VISIBLE_ITEMS / 2 - 1;
        for (int i = first; i <= first + VISIBLE_ITEMS + 2; i++) {
            int index = i;
            if (cyclic) {
                index = ((i % count) + count) % count;
            } else if (i < 0 || i >= count) {
                continue;
            }
            // Each row sits (i - position) rows from the center; at position 2.3, row 2 is 0.3
            // rows above it.
            float y = centerY + (i - position) * h;
            boolean center = Math.abs(i - position) < 0.5f;
            Paint paint = center ? centerPaint : outerPaint;
            // Offsetting by half of ascent plus descent centers the glyphs vertically on y rather
            // than sitting them on it.
            float baseline = y - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(text(adapter.getItem(index)), centerX, baseline, paint);
            if (center && label != null) {
                // The label follows only the center row, drawn to its right in the outer paint.
                canvas.drawText(label, centerX + textSize * 1.6f, baseline, outerPaint);
            }
        }
    }

    private static String text(Object item) {
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return String.valueOf(item);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on an empty wheel lets the touch go to other views.
        if (itemsCount() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (settleAnimator != null) {
                    settleAnimator.cancel();
                }
                downY = lastY = event.getY();
                // Keeps a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up makes lastY - y positive, which advances to later items.
                scrollItems((lastY - event.getY()) / itemHeight());
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float target;
                // A tap moves by the number of rows between the tap and the center: tapping two
                // rows below center gives the current index plus 2.
                if (Math.abs(event.getY() - downY) < touchSlop) {
                    target = Math.round(position) + Math.round((event.getY() - getHeight() / 2f) / itemHeight());
                } else {
                    velocityTracker.computeCurrentVelocity(1000);
                    // Velocity is in px per second and 0.25 s of travel is taken, so an upward
                    // fling of 2000 px/s with 80 px rows adds 6.25 items before rounding.
                    float flingItems = -velocityTracker.getYVelocity() * 0.25f / itemHeight();
                    target = Math.round(position + flingItems);
                }
                velocityTracker.recycle();
                velocityTracker = null;
                settleTo(clamp(target));
                break;
        }
        return true;
    }

    private void scrollItems(float items) {
        position = clamp(position + items);
        invalidate();
    }

    private float clamp(float value) {
        if (cyclic) {
            return value;
        }
        return Math.max(0, Math.min(itemsCount() - 1, value));
    }

    private void settleTo(float target) {
        settleAnimator = ValueAnimator.ofFloat(position, target);
        // 120 ms plus 60 ms per item travelled, capped at 600 ms: 3 items take 300 ms, 8 or more
        // take 600.
        settleAnimator.setDuration((long) Math.min(600, 120 + 60 * Math.abs(target - position)));
        settleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                position = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        settleAnimator.addListener(new AnimatorListenerAdapter() {
            // Set when the animator is cancelled by a new touch or setCurrentItem, so a superseded
            // settle neither snaps nor reports.
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (canceled) {
                    return;
                }
                // Snapping to the wrapped index keeps a cyclic position within 0..count-1 after
                // each spin.
                position = getCurrentItem();
                invalidate();
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(getCurrentItem());
                }
            }
        });
        settleAnimator.start();
    }
}
