/*
 * Remaps animation progress so that an inner interpolator, either ease-in-out or a cubic path
 * curve, runs separately inside each stretch between consecutive fractions. The ends of each
 * stretch stay fixed.
 */
package com.td.qtcollege.app.utils.dialog.progress.animation.interpolator;

import android.support.v4.view.animation.PathInterpolatorCompat;
import android.view.animation.Interpolator;

/**
 * Applies one interpolator within each stretch between two key-frame fractions.
 */
public class KeyFrameInterpolator implements Interpolator {
    private final Interpolator interpolator;
    private final float[] fractions;

    public KeyFrameInterpolator(Interpolator interpolator, float... fractions) {
        this.interpolator = interpolator;
        this.fractions = fractions;
    }

    public static KeyFrameInterpolator easeInOut(float... fractions) {
        return new KeyFrameInterpolator(Ease.inOut(), fractions);
    }

    public static KeyFrameInterpolator pathInterpolator(float controlX1, float controlY1, float controlX2, float controlY2, float... fractions) {
        return new KeyFrameInterpolator(PathInterpolatorCompat.create(controlX1, controlY1, controlX2, controlY2), fractions);
    }

    @Override
    public float getInterpolation(float input) {
        // Uses the first stretch that contains the input and skips zero-length stretches to avoid
        // dividing by zero. Input outside every stretch, or fewer than two fractions, comes back
        // unchanged. For example, with fractions 0, 0.5, 1, input 0.25 gives a local value of 0.5
        // and returns 0.5 times the inner value at 0.5.
        for (int i = 0; i + 1 < fractions.length; i++) {
            float start = fractions[i];
            float end = fractions[i + 1];
            if (input >= start && input <= end && end > start) {
                float t = interpolator.getInterpolation((input - start) / (end - start));
                return start + t * (end - start);
            }
        }
        return input;
    }
}
