/*
 * The base class for the shapes of the loading animation. draw scales the canvas about the centre
 * of the draw bounds by the current scale, then lets the subclass paint with the current color and
 * alpha. The animator from onCreateAnimation changes those values, and as its update listener the
 * sprite invalidates itself on each frame so draw runs again. Bounds given to setBounds are copied
 * into drawBounds.
 */
package com.td.qtcollege.app.utils.dialog.progress.sprite;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/**
 * One animated shape of the loading animation: a drawable with a scale and an alpha that its
 * animator (from onCreateAnimation) drives.
 */
public abstract class Sprite extends Drawable implements ValueAnimator.AnimatorUpdateListener, Animatable {
    private float scale = 1;
    private int alpha = 255;
    private int color = Color.WHITE;
    private int animationDelay;
    private Rect drawBounds = new Rect();
    private ValueAnimator animator;

    public abstract ValueAnimator onCreateAnimation();

    protected abstract void drawSelf(Canvas canvas, int color, int alpha);

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setAnimationDelay(int animationDelay) {
        this.animationDelay = animationDelay;
    }

    public Rect getDrawBounds() {
        return drawBounds;
    }

    public void setDrawBounds(int left, int top, int right, int bottom) {
        // A new Rect is made each time, so a Rect returned earlier by getDrawBounds keeps the old
        // bounds.
        drawBounds = new Rect(left, top, right, bottom);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        setDrawBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    @Override
    public void draw(Canvas canvas) {
        // save and restore keep the scale from affecting whatever the canvas draws after this
        // sprite.
        canvas.save();
        canvas.scale(scale, scale, drawBounds.exactCenterX(), drawBounds.exactCenterY());
        drawSelf(canvas, color, alpha);
        canvas.restore();
    }

    @Override
    public void start() {
        // The animator is created lazily; if the subclass returns null there is no animation, and
        // the next start asks again. The delay applies only to a newly created animator, so a
        // changed delay takes effect after stop.
        if (animator == null) {
            animator = onCreateAnimation();
            if (animator == null) {
                return;
            }
            animator.addUpdateListener(this);
            animator.setStartDelay(animationDelay);
        }
        // This skips a second start while the animator is already started, including during its
        // start delay.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator != null) {
            // The animator is ended and dropped, so the next start builds a fresh one and waits
            // the delay again.
            animator.end();
            animator = null;
        }
    }

    @Override
    public boolean isRunning() {
        return animator != null && animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
