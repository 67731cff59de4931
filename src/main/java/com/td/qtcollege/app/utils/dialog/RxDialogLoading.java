/*
 * A dialog that shows the ThreeBounce drawable above a line of text, centred in the window. The
 * drawable's animation follows the dialog's lifecycle: onStart starts it and onStop stops it, so
 * it runs only while the dialog is on screen.
 */
package com.td.qtcollege.app.utils.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.td.qtcollege.R;
import com.td.qtcollege.app.utils.dialog.progress.style.ThreeBounce;

/**
 * Centred loading dialog: the three bouncing dots and a line of text.
 */
public class RxDialogLoading extends RxDialog {
    private TextView mLoadingText;
    private ThreeBounce mAnimation;

    /**
     * cancelable: whether back or a touch outside closes it.
     */
    public RxDialogLoading(Activity context, boolean cancelable) {
        super(context);
        // Both flags come from the one argument, so a non-cancelable loader ignores the back key
        // as well as touches outside it.
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        View dialog_view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        ImageView ivLoading = dialog_view.findViewById(R.id.iv_loading);
        mLoadingText = dialog_view.findViewById(R.id.tv_loading);
        mAnimation = new ThreeBounce();
        ivLoading.setImageDrawable(mAnimation);
        setContentView(dialog_view);
        mLayoutParams.gravity = Gravity.CENTER;
    }

    public void setLoadingText(String text) {
        // The text view is found in the constructor, so this works before or after the dialog is
        // shown.
        mLoadingText.setText(text);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mAnimation.start();
    }

    @Override
    protected void onStop() {
        mAnimation.stop();
        super.onStop();
    }
}
