/*
 * Lays out three circles in a row across a square area and animates each to swell and shrink in
 * turn, each starting 160 ms after the one before.
 */
package com.td.qtcollege.app.utils.dialog.progress.style;

import android.animation.ValueAnimator;
import android.graphics.Rect;

import com.td.qtcollege.app.utils.dialog.progress.animation.SpriteAnimatorBuilder;
import com.td.qtcollege.app.utils.dialog.progress.sprite.CircleSprite;
import com.td.qtcollege.app.utils.dialog.progress.sprite.Sprite;
import com.td.qtcollege.app.utils.dialog.progress.sprite.SpriteContainer;

public class ThreeBounce extends SpriteContainer {

    @Override
    public Sprite[] onCreateChild() {
        return new Sprite[]{new Bounce(), new Bounce(), new Bounce()};
    }

    @Override
    public void onChildCreated(Sprite... children) {
        super.onChildCreated(children);
        // The first child keeps no delay, so the three bounces start at 0, 160 and 320 ms within
        // the shared 1400 ms cycle.
        children[1].setAnimationDelay(160);
        children[2].setAnimationDelay(320);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        Rect rect = clipSquare(bounds);
        // Each circle is 2w, a quarter of the square's width, centred vertically; for a width of
        // 240, w is 30 and the circles are 60 wide at offsets 0, 80 and 160 from the left.
        int w = rect.width() / 8;
        int top = rect.centerY() - w;
        int bottom = rect.centerY() + w;
        for (int i = 0; i < getChildCount(); i++) {
            int l = rect.width() * i / 3 + rect.left;
            getChildAt(i).setDrawBounds(l, top, l + w * 2, bottom);
        }
    }

    private class Bounce extends CircleSprite {

        {
            setScale(0);
        }

        @Override
        public ValueAnimator onCreateAnimation() {
            // Scale rises from 0 to 1 by 40% of the cycle, returns to 0 by 80%, then rests at 0
            // until the cycle restarts.
            float[] fractions = new float[]{0f, 0.4f, 0.8f, 1f};

            return new SpriteAnimatorBuilder(this).
                    scale(fractions, 0f, 1f, 0f, 0f).
                    duration(1400).
                    easeInOut(fractions).
                    build();
        }
    }
}
