/*
 * Builds one overlay FrameLayout per instance, holding the subclass layout pinned to the bottom,
 * and shows it by adding the overlay to the activity's content view. The layout must contain
 * tvTitle, btnCancel and btnSubmit, and submit calls onSubmit before closing. Dismissal plays the
 * slide-out animation and removes the overlay after that animation's duration. The dismissing flag
 * lets show() during that wait cancel the removal instead of adding the overlay twice.
 */
package com.td.qtcollege.mvp.ui.widget.wheel;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.td.qtcollege.R;
import com.td.qtcollege.mvp.ui.widget.wheel.listener.OnDismissListener;
import com.td.qtcollege.mvp.ui.widget.wheel.utils.PickerViewAnimateUtil;

/**
 * A picker sheet that slides in at the bottom of the activity over a dimmed screen; a tap on the
 * dimmed part or on cancel closes it.
 */
abstract class BasePickerView {
    protected final Context context;
    private final ViewGroup decorView;
    private final FrameLayout rootView;
    protected final View contentView;
    private final TextView tvTitle;
    private OnDismissListener onDismissListener;
    /**
     * True from the moment dismiss() starts the exit animation until removeRunnable detaches the
     * overlay.
     */
    private boolean dismissing;
    /**
     * Posted on decorView with the exit animation's duration as the delay. It detaches the
     * overlay, clears the flag and then tells the dismiss listener.
     */
    private final Runnable removeRunnable = new Runnable() {
        @Override
        public void run() {
            decorView.removeView(rootView);
            dismissing = false;
            if (onDismissListener != null) {
                onDismissListener.onDismiss(BasePickerView.this);
            }
        }
    };

    BasePickerView(Context context, int layoutRes) {
        this.context = context;
        // The context must be an Activity, or this cast throws ClassCastException.
        decorView = ((Activity) context).findViewById(android.R.id.content);
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(Color.parseColor("#60000000"));
        // Taps on the dimmed area outside the sheet close it.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        contentView = LayoutInflater.from(context).inflate(layoutRes, rootView, false);
        // Because the content is clickable, it takes its own taps, so touching the sheet does not
        // reach rootView's dismiss handler.
        contentView.setClickable(true);
        // The sheet is full width, wraps its own height and is pinned to the bottom.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        rootView.addView(contentView, params);
        tvTitle = contentView.findViewById(R.id.tvTitle);
        contentView.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        contentView.findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onSubmit runs first, then the sheet closes the same way cancel does.
                onSubmit();
                dismiss();
            }
        });
    }

    protected abstract void onSubmit();

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public boolean isShowing() {
        // Stays true during the exit animation, until removeRunnable detaches the overlay.
        return rootView.getParent() != null;
    }

    public void show() {
        // Reopening during the exit animation cancels the pending removal. The overlay stays
        // attached and only the entry animation replays.
        if (dismissing) {
            decorView.removeCallbacks(removeRunnable);
            dismissing = false;
        } else if (isShowing()) {
            return;
        } else {
            decorView.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        contentView.startAnimation(AnimationUtils.loadAnimation(context, PickerViewAnimateUtil.getAnimationResource(Gravity.BOTTOM, true)));
    }

    public void dismiss() {
        if (dismissing || !isShowing()) {
            return;
        }
        dismissing = true;
        Animation out = AnimationUtils.loadAnimation(context, PickerViewAnimateUtil.getAnimationResource(Gravity.BOTTOM, false));
        contentView.startAnimation(out);
        // Removal is timed by the animation's duration rather than by an animation listener, so
        // repeated calls are blocked by the dismissing check above.
        decorView.postDelayed(removeRunnable, out.getDuration());
    }
}
