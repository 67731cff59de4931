/*
 * Draws a ring that grows to full size by 70% of a one-second cycle, then holds that size while it
 * finishes fading out.
 */
package com.td.qtcollege.app.utils.dialog.progress.style;

import android.animation.ValueAnimator;

import com.td.qtcollege.app.utils.dialog.progress.animation.SpriteAnimatorBuilder;
import com.td.qtcollege.app.utils.dialog.progress.animation.interpolator.KeyFrameInterpolator;
import com.td.qtcollege.app.utils.dialog.progress.sprite.RingSprite;

public class PulseRing extends RingSprite{
    {
        setScale(0);
    }
    @Override
    public ValueAnimator onCreateAnimation() {
        // Keyframes at 0, 0.7 and 1: alpha drops from 255 to 178 while the ring grows, then to 0
        // while the scale stays at 1.
        float fractions[] = new float[]{0f, 0.7f, 1f};

        return new SpriteAnimatorBuilder(this).
                scale(fractions, 0, 1f, 1f).
                alpha(fractions, 255, 178, 0).
                duration(1000).
                interpolator(KeyFrameInterpolator.pathInterpolator(0.21f, 0.53f, 0.56f, 0.8f, fractions)).
                build();
    }
}
