/*
 * Drives one ValueAnimator that carries two named int channels, and reuses a single ScaleValue for
 * every frame. with must run before start, because with loads the animator's values and the update
 * listener reads both named channels. Calling with again replaces both holders with ones built
 * from the new radius and scaleFactor. The listener gets the same ScaleValue object on each frame,
 * so it must read the radii during the callback rather than keep the object.
 */
package com.renridex.demo.indicator.animation.type;

import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;

import com.renridex.demo.indicator.animation.controller.ValueController;
import com.renridex.demo.indicator.animation.data.Value;

/**
 * Scales a dot between radius * scaleFactor and radius: the forward holder grows the dot that is
 * being selected, the reverse holder shrinks the one that is left. Each animation frame hands a
 * ScaleValue to the listener.
 */
public class ScaleAnimation {

    private static final String ANIMATION_SCALE = "ANIMATION_SCALE";
    private static final String ANIMATION_SCALE_REVERSE = "ANIMATION_SCALE_REVERSE";
    /**
     * Each run lasts 350 milliseconds. This is set once in the constructor and not changed by
     * with.
     */
    private static final long DURATION = 350;

    private final ValueController.UpdateListener listener;
    private final ValueAnimator animator;
    private final ScaleValue value = new ScaleValue();
    int radius;
    float scaleFactor;

    public ScaleAnimation(ValueController.UpdateListener listener) {
        this.listener = listener;
        animator = new ValueAnimator();
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The int casts hold because both holders are built with ofInt and an
                // IntEvaluator.
                value.radius = (int) animation.getAnimatedValue(ANIMATION_SCALE);
                value.radiusReverse = (int) animation.getAnimatedValue(ANIMATION_SCALE_REVERSE);
                ScaleAnimation.this.listener.onValueUpdated(value);
            }
        });
    }

    public ScaleAnimation with(int radius, float scaleFactor) {
        this.radius = radius;
        this.scaleFactor = scaleFactor;
        // Values are looked up by property name in the listener, so the order of the two holders
        // does not matter.
        animator.setValues(createScalePropertyHolder(false), createScalePropertyHolder(true));
        return this;
    }

    public void start() {
        animator.start();
    }

    protected PropertyValuesHolder createScalePropertyHolder(boolean isReverse) {
        String propertyName;
        int start;
        int end;

        if (isReverse) {
            propertyName = ANIMATION_SCALE_REVERSE;
            start = radius;
            // The cast truncates. With radius 9 and scaleFactor 0.5 the product 4.5 becomes 4, so
            // this channel runs from 9 down to 4 while the forward one runs from 4 up to 9.
            end = (int) (radius * scaleFactor);
        } else {
            propertyName = ANIMATION_SCALE;
            start = (int) (radius * scaleFactor);
            end = radius;
        }

        PropertyValuesHolder scaleHolder = PropertyValuesHolder.ofInt(propertyName, start, end);
        scaleHolder.setEvaluator(new IntEvaluator());

        return scaleHolder;
    }

    /**
     * The radius of the dot being selected and of the dot being left.
     */
    public static class ScaleValue implements Value {

        /**
         * Written by the enclosing class's update listener on each frame; other code reads it
         * through the getters.
         */
        private int radius;
        private int radiusReverse;

        public int getRadius() {
            return radius;
        }

        public int getRadiusReverse() {
            return radiusReverse;
        }
    }
}
