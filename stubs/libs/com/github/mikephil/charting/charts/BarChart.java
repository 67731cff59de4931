// Stand-in for MPAndroidChart's BarChart: keeps the data it is given and draws plain bars, value texts and axis labels.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Extends a plain View and handles no touch, so nothing zooms, drags or highlights.
 * MPAndroidChart's BarChart is a ViewGroup through its Chart base and does all three.
 */
public class BarChart extends View {
    private static final String NO_DATA_TEXT = "No chart data available.";

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    private final Description mDescription = new Description();
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData mData;
    private boolean mDrawBarShadow;
    private boolean mDrawValueAboveBar = true;
    private boolean mDrawGridBackground;
    private boolean mPinchZoom;
    private int mMaxVisibleValueCount = 100;
    private float mPhaseY = 1f;
    private float mYMin;
    private float mYMax;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /**
     * The flag is only stored; without touch handling pinch zoom never happens here.
     */
    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleValueCount = count;
    }

    public void setData(BarData data) {
        mData = data;
        notifyDataSetChanged();
    }

    public BarData getData() {
        return mData;
    }

    /**
     * Only the left axis, with its custom minimum, shapes the scale, and the right axis is never
     * drawn. The library draws and scales both y axes unless one is disabled.
     */
    public void notifyDataSetChanged() {
        if (mData != null) {
            mYMin = mAxisLeft.isAxisMinCustom() ? mAxisLeft.getAxisMinimum() : Math.min(0f, mData.getYMax());
            float max = mData.getYMax();
            float range = Math.abs(max - mYMin);
            if (range == 0f) {
                max += 1f;
                range = 1f;
            }
            mYMax = max + range / 100f * mAxisLeft.getSpaceTop();
        }
        invalidate();
    }

    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPhaseY = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float axisTextSize = 10f * density;
        if (mData == null || mData.getEntryCount() == 0) {
            mTextPaint.setColor(Color.rgb(247, 189, 51));
            mTextPaint.setTextSize(12f * density);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(NO_DATA_TEXT, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }

        mTextPaint.setTextSize(axisTextSize);
        float offset = 10f * density;
        RectF content = mViewPortHandler.getContentRect();
        content.set(getPaddingLeft() + offset, getPaddingTop() + offset,
                getWidth() - getPaddingRight() - offset, getHeight() - getPaddingBottom() - offset);
        if (mAxisLeft.isEnabled() && mAxisLeft.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            content.left += mTextPaint.measureText(formatAxisValue(mYMax)) + offset / 2f;
        }
        if (mXAxis.isEnabled()) {
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                content.bottom -= axisTextSize + offset / 2f;
            } else {
                content.top += axisTextSize + offset / 2f;
            }
        }
        if (mLegend.isEnabled()) {
            content.bottom -= axisTextSize + offset;
        }
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, mPaint);
        }

        float xMin = mData.getXMin() - mData.getBarWidth() / 2f;
        float xMax = mData.getXMax() + mData.getBarWidth() / 2f;

        drawYAxis(canvas, content, axisTextSize);
        drawBars(canvas, content, xMin, xMax, density);
        drawXAxis(canvas, content, xMin, xMax, axisTextSize, offset);
        if (mLegend.isEnabled()) {
            drawLegend(canvas, content, axisTextSize, offset);
        }
    }

    private void drawYAxis(Canvas canvas, RectF content, float textSize) {
        mPaint.setStrokeWidth(1f);
        mPaint.setColor(Color.GRAY);
        if (mAxisLeft.isEnabled()) {
            canvas.drawLine(content.left, content.top, content.left, content.bottom, mPaint);
        }
        // Labels are spaced evenly from the bottom to the top of the range, with one decimal where
        // needed. The library instead picks rounded label intervals.
        int count = mAxisLeft.getLabelCount();
        for (int i = 0; i < count; i++) {
            float value = mYMin + (mYMax - mYMin) * i / (count - 1);
            float y = toPixelY(value, content);
            if (mAxisLeft.isDrawGridLinesEnabled()) {
                mPaint.setColor(Color.LTGRAY);
                canvas.drawLine(content.left, y, content.right, y, mPaint);
            }
            if (mAxisLeft.isEnabled()) {
                mTextPaint.setColor(mAxisLeft.getTextColor());
                boolean outside = mAxisLeft.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
                mTextPaint.setTextAlign(outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
                float x = outside ? content.left - textSize / 3f : content.left + textSize / 3f;
                canvas.drawText(formatAxisValue(value), x, y + textSize / 3f, mTextPaint);
            }
        }
    }

    private void drawBars(Canvas canvas, RectF content, float xMin, float xMax, float density) {
        IValueFormatter formatter = mData.getValueFormatter();
        boolean drawValues = mData.getEntryCount() <= mMaxVisibleValueCount;
        float valueTextSize = mData.getValueTextSize() * density;
        float barHalf = mData.getBarWidth() / 2f;
        float base = toPixelY(Math.max(mYMin, 0f), content);
        mPaint.setStyle(Paint.Style.FILL);
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float left = toPixelX(e.getX() - barHalf, content, xMin, xMax);
                float right = toPixelX(e.getX() + barHalf, content, xMin, xMax);
                if (mDrawBarShadow) {
                    mPaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(left, content.top, right, content.bottom, mPaint);
                }
                float top = toPixelY(e.getY() * mPhaseY, content);
                mPaint.setColor(set.getColor());
                canvas.drawRect(left, Math.min(top, base), right, Math.max(top, base), mPaint);
                if (drawValues) {
                    String text = formatter != null
                            ? formatter.getFormattedValue(e.getY(), e, s, mViewPortHandler)
                            : formatAxisValue(e.getY());
                    mTextPaint.setColor(Color.DKGRAY);
                    mTextPaint.setTextSize(valueTextSize);
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                    float y = mDrawValueAboveBar ? top - valueTextSize / 3f : top + valueTextSize;
                    canvas.drawText(text, (left + right) / 2f, y, mTextPaint);
                }
            }
        }
    }

    private void drawXAxis(Canvas canvas, RectF content, float xMin, float xMax, float textSize, float offset) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float lineY = bottom ? content.bottom : content.top;
        mPaint.setColor(Color.GRAY);
        canvas.drawLine(content.left, lineY, content.right, lineY, mPaint);
        IBarDataSet set = mData.getDataSetByIndex(0);
        // Labels sit only at the first data set's entries, every step-th one. The library spaces x
        // labels by granularity over the whole axis.
        int step = (int) Math.ceil((double) set.getEntryCount() / mXAxis.getLabelCount());
        IAxisValueFormatter formatter = mXAxis.getValueFormatter();
        mTextPaint.setColor(mXAxis.getTextColor());
        mTextPaint.setTextSize(textSize);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < set.getEntryCount(); i += Math.max(1, step)) {
            float value = set.getEntryForIndex(i).getX();
            float x = toPixelX(value, content, xMin, xMax);
            if (mXAxis.isDrawGridLinesEnabled()) {
                mPaint.setColor(Color.LTGRAY);
                canvas.drawLine(x, content.top, x, content.bottom, mPaint);
            }
            String label = formatter != null ? formatter.getFormattedValue(value, mXAxis) : formatAxisValue(value);
            float y = bottom ? content.bottom + offset / 2f + textSize : content.top - offset / 2f;
            canvas.drawText(label, x, y, mTextPaint);
        }
    }

    /**
     * Shows only the first data set, while the library's legend has one entry per data set.
     */
    private void drawLegend(Canvas canvas, RectF content, float textSize, float offset) {
        IBarDataSet set = mData.getDataSetByIndex(0);
        float y = getHeight() - getPaddingBottom() - offset / 2f;
        float x = getPaddingLeft() + offset;
        mPaint.setColor(set.getColor());
        canvas.drawRect(x, y - textSize, x + textSize, y, mPaint);
        mTextPaint.setColor(mLegend.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(set.getLabel() == null ? "" : set.getLabel(), x + textSize * 1.5f, y, mTextPaint);
    }

    private float toPixelX(float x, RectF content, float xMin, float xMax) {
        float range = xMax - xMin == 0f ? 1f : xMax - xMin;
        return content.left + (x - xMin) / range * content.width();
    }

    private float toPixelY(float y, RectF content) {
        float range = mYMax - mYMin == 0f ? 1f : mYMax - mYMin;
        return content.bottom - (y - mYMin) / range * content.height();
    }

    private String formatAxisValue(float value) {
        if (value == (int) value) {
            return String.valueOf((int) value);
        }
        return String.format(java.util.Locale.US, "%.1f", value);
    }
}
