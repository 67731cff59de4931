/*
 * Title bar built in code rather than from layout XML: a left icon, a centered title, and on the
 * right a text and an icon that share one slot. The constructor creates the four child views, then
 * reads the RxTitle styleable attributes to set their text, icons and visibility. Tapping the left
 * icon finishes the hosting activity unless a caller sets another listener. The right-side
 * listener setter applies to both right views.
 */
package com.td.qtcollege.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.td.qtcollege.R;

/**
 * 标题栏: 左边返回(默认关闭所在页面), 中间标题, 右边文字或图标
 */
public class RxTitle extends RelativeLayout {
    private ImageView mIvLeft;
    private TextView mTvTitle;
    private TextView mTvRight;
    private ImageView mIvRight;

    public RxTitle(Context context) {
        this(context, null);
    }

    public RxTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12dp converted to pixels for the current density; for example, 36 px at density 3.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        mIvLeft = new ImageView(context);
        // Ids are given to the left and right views; the title view has none.
        mIvLeft.setId(R.id.rx_title_left);
        mIvLeft.setImageResource(R.drawable.ic_back);
        mIvLeft.setPadding(padding, padding, padding, padding);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(ALIGN_PARENT_LEFT);
        addView(mIvLeft, lp);

        mTvTitle = new TextView(context);
        mTvTitle.setTextColor(Color.parseColor("#333333"));
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(mTvTitle, lp);

        mTvRight = new TextView(context);
        mTvRight.setId(R.id.rx_title_right_text);
        mTvRight.setTextColor(Color.parseColor("#333333"));
        mTvRight.setGravity(Gravity.CENTER);
        mTvRight.setPadding(padding, 0, padding, 0);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(ALIGN_PARENT_RIGHT);
        addView(mTvRight, lp);

        mIvRight = new ImageView(context);
        mIvRight.setId(R.id.rx_title_right_icon);
        mIvRight.setPadding(padding, padding, padding, padding);
        // Reuses the right text's layout params, so the icon takes the same right-aligned slot.
        addView(mIvRight, lp);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RxTitle);
        mTvTitle.setText(a.getString(R.styleable.RxTitle_titleText));
        mTvRight.setText(a.getString(R.styleable.RxTitle_rightText));
        // The right text is shown only when the attribute is present, even if its value is empty.
        mTvRight.setVisibility(a.hasValue(R.styleable.RxTitle_rightText) ? VISIBLE : GONE);
        if (a.hasValue(R.styleable.RxTitle_rightIcon)) {
            mIvRight.setImageDrawable(a.getDrawable(R.styleable.RxTitle_rightIcon));
        } else {
            mIvRight.setVisibility(GONE);
        }
        // Without leftIcon, the default back drawable stays.
        if (a.hasValue(R.styleable.RxTitle_leftIcon)) {
            mIvLeft.setImageDrawable(a.getDrawable(R.styleable.RxTitle_leftIcon));
        }
        // leftVisible defaults to true.
        mIvLeft.setVisibility(a.getBoolean(R.styleable.RxTitle_leftVisible, true) ? VISIBLE : GONE);
        // The TypedArray has to be recycled once all attributes have been read.
        a.recycle();

        mIvLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the view's context is a wrapper rather than the activity itself, tapping does
                // nothing.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    /**
     * Replaces the default finish behavior.
     */
    public void setLeftOnClickListener(OnClickListener listener) {
        mIvLeft.setOnClickListener(listener);
    }

    /**
     * Sets the same listener on both the right text and the right icon, whichever of them is
     * shown.
     */
    public void setRightOnClickListener(OnClickListener listener) {
        mTvRight.setOnClickListener(listener);
        mIvRight.setOnClickListener(listener);
    }
}
