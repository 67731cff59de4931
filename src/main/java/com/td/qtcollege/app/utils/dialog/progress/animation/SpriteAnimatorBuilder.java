/*
 * Collects key-frame tracks for a sprite's scale and alpha and turns them into one ObjectAnimator.
 * That animator plays every track together over one duration and repeats forever. scale and alpha
 * each add a track, duration and interpolator or easeInOut set the timing, and build comes last.
 */
package com.td.qtcollege.app.utils.dialog.progress.animation;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.util.Property;
import android.view.animation.Interpolator;

import com.td.qtcollege.app.utils.dialog.progress.animation.interpolator.KeyFrameInterpolator;
import com.td.qtcollege.app.utils.dialog.progress.sprite.Sprite;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a sprite's endlessly repeating animator from key frames of its scale and alpha.
 */
public class SpriteAnimatorBuilder {
    /**
     * A typed Property lets the animator write scale through the sprite's setter without looking
     * up a method by name. Redrawing is left to whoever listens for updates.
     */
    private static final Property<Sprite, Float> SCALE = new Property<Sprite, Float>(Float.class, "scale") {
        @Override
        public Float get(Sprite sprite) {
            return sprite.getScale();
        }

        @Override
        public void set(Sprite sprite, Float value) {
            sprite.setScale(value);
        }
    };
    private static final Property<Sprite, Integer> ALPHA = new Property<Sprite, Integer>(Integer.class, "alpha") {
        @Override
        public Integer get(Sprite sprite) {
            return sprite.getAlpha();
        }

        @Override
        public void set(Sprite sprite, Integer value) {
            sprite.setAlpha(value);
        }
    };

    private final Sprite sprite;
    private final List<PropertyValuesHolder> holders = new ArrayList<>();
    private Interpolator interpolator;
    /**
     * The cycle length in milliseconds, used when duration is never called.
     */
    private long duration = 2000;

    public SpriteAnimatorBuilder(Sprite sprite) {
        this.sprite = sprite;
    }

    public SpriteAnimatorBuilder scale(float[] fractions, float... scale) {
        // fractions[i] is the point in the cycle, from 0 to 1, at which scale[i] is reached. scale
        // needs at least as many values as fractions, or the loop throws; extra values are
        // ignored. For example, fractions {0, 0.4, 1} with scales 0, 1, 0 grow the sprite to full
        // size by 40% of the cycle and shrink it back by the end.
        Keyframe[] frames = new Keyframe[fractions.length];
        for (int i = 0; i < fractions.length; i++) {
            frames[i] = Keyframe.ofFloat(fractions[i], scale[i]);
        }
        holders.add(PropertyValuesHolder.ofKeyframe(SCALE, frames));
        return this;
    }

    public SpriteAnimatorBuilder alpha(float[] fractions, int... alpha) {
        Keyframe[] frames = new Keyframe[fractions.length];
        for (int i = 0; i < fractions.length; i++) {
            frames[i] = Keyframe.ofInt(fractions[i], alpha[i]);
        }
        holders.add(PropertyValuesHolder.ofKeyframe(ALPHA, frames));
        return this;
    }

    public SpriteAnimatorBuilder duration(long duration) {
        this.duration = duration;
        return this;
    }

    public SpriteAnimatorBuilder interpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    /**
     * Eases each stretch between the given fractions on its own rather than the whole cycle at
     * once.
     */
    public SpriteAnimatorBuilder easeInOut(float... fractions) {
        return interpolator(KeyFrameInterpolator.easeInOut(fractions));
    }

    public ObjectAnimator build() {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(sprite, holders.toArray(new PropertyValuesHolder[0]));
        animator.setDuration(duration);
        // The animator has no end, so it runs until its owner ends it.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        return animator;
    }
}
