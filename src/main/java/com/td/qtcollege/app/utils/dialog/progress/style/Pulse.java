/*
 * Draws a circle that grows from nothing to full size while fading from opaque to transparent, on
 * a one-second ease-in-out cycle.
 */
package com.td.qtcollege.app.utils.dialog.progress.style;

import android.animation.ValueAnimator;

import com.td.qtcollege.app.utils.dialog.progress.animation.SpriteAnimatorBuilder;
import com.td.qtcollege.app.utils.dialog.progress.sprite.CircleSprite;

public class Pulse extends CircleSprite{
    {
        // Starts at scale zero, matching the animation's first keyframe.
        setScale(0);
    }
    @Override
    public ValueAnimator onCreateAnimation() {
        float[] scaleFloats = new float[]{0, 1};

        return new SpriteAnimatorBuilder(this).
                scale(scaleFloats, 0f, 1f).
                alpha(scaleFloats, 255, 0).
                duration(1000).
                easeInOut(scaleFloats).
                build();
    }
}
