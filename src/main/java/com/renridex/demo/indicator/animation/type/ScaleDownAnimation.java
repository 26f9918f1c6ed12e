/*
 * Overrides only the scale property factory of ScaleAnimation, so the animated radius shrinks from
 * its full size to radius times scaleFactor. The forward and reverse directions use different
 * property names.
 */
package com.renridex.demo.indicator.animation.type;

import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;

import com.renridex.demo.indicator.animation.controller.ValueController;

public class ScaleDownAnimation extends ScaleAnimation {

    public ScaleDownAnimation(ValueController.UpdateListener listener) {
        super(listener);
    }

    @Override
    protected PropertyValuesHolder createScalePropertyHolder(boolean isReverse) {
        String propertyName;
        int start;
        int end;

        if (isReverse) {
            propertyName = "ANIMATION_SCALE_REVERSE";
            // Reverse swaps the endpoints so the radius grows back to full size; with radius 10
            // and scaleFactor 0.7, it runs from 7 to 10, and the cast drops any fraction.
            start = (int) (radius * scaleFactor);
            end = radius;
        } else {
            propertyName = "ANIMATION_SCALE";
            start = radius;
            end = (int) (radius * scaleFactor);
        }

        PropertyValuesHolder scaleHolder = PropertyValuesHolder.ofInt(propertyName, start, end);
        scaleHolder.setEvaluator(new IntEvaluator());

        return scaleHolder;
    }

}
