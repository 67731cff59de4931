/*
 * Groups child sprites into one sprite. Children come from onCreateChild in the constructor and
 * share the container's bounds and color. They are drawn in array order inside the container's
 * scaled canvas, and are started, stopped and checked for running with it. Child invalidations go
 * through one shared callback, so a redrawn child redraws the container.
 */
package com.td.qtcollege.app.utils.dialog.progress.sprite;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A sprite made of child sprites (from onCreateChild) that it lays out, draws and animates
 * together.
 */
public abstract class SpriteContainer extends Sprite {
    private final Sprite[] sprites;
    private final Drawable.Callback childCallback = new Drawable.Callback() {
        @Override
        public void invalidateDrawable(Drawable who) {
            invalidateSelf();
        }

        @Override
        public void scheduleDrawable(Drawable who, Runnable what, long when) {
        }

        @Override
        public void unscheduleDrawable(Drawable who, Runnable what) {
        }
    };

    public SpriteContainer() {
        // onCreateChild runs inside this constructor, before a subclass's field initialisers, so
        // it must not depend on them. onChildCreated is called after every child has its callback.
        sprites = onCreateChild();
        for (Sprite sprite : sprites) {
            sprite.setCallback(childCallback);
        }
        onChildCreated(sprites);
    }

    public abstract Sprite[] onCreateChild();

    public void onChildCreated(Sprite... sprites) {
    }

    public int getChildCount() {
        return sprites.length;
    }

    public Sprite getChildAt(int index) {
        return sprites[index];
    }

    @Override
    public void setColor(int color) {
        super.setColor(color);
        for (Sprite sprite : sprites) {
            sprite.setColor(color);
        }
    }

    /** The largest square centred in rect. */
    public Rect clipSquare(Rect rect) {
        // For example, a 100 by 60 rect centred at (50, 30) gives size 60 and the square (20, 0,
        // 80, 60). size / 2 rounds down when the size is odd.
        int size = Math.min(rect.width(), rect.height());
        int left = rect.centerX() - size / 2;
        int top = rect.centerY() - size / 2;
        return new Rect(left, top, left + size, top + size);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        for (Sprite sprite : sprites) {
            sprite.setBounds(bounds);
        }
    }

    @Override
    protected void drawSelf(Canvas canvas, int color, int alpha) {
        for (Sprite sprite : sprites) {
            // Later children paint over earlier ones.
            sprite.draw(canvas);
        }
    }

    @Override
    public ValueAnimator onCreateAnimation() {
        return null;
    }

    @Override
    public void start() {
        super.start();
        for (Sprite sprite : sprites) {
            sprite.start();
        }
    }

    @Override
    public void stop() {
        super.stop();
        for (Sprite sprite : sprites) {
            sprite.stop();
        }
    }

    @Override
    public boolean isRunning() {
        // Reports running if any child is running, then falls back to the container's own
        // animator.
        for (Sprite sprite : sprites) {
            if (sprite.isRunning()) {
                return true;
            }
        }
        return super.isRunning();
    }
}
