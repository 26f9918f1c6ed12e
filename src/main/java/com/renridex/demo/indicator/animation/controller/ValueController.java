package com.renridex.demo.indicator.animation.controller;

import androidx.annotation.Nullable;

import com.renridex.demo.indicator.animation.data.Value;

/**
 * Holder of the listener through which the indicator animations hand out their values.
 */
public class ValueController {

    public interface UpdateListener {
        void onValueUpdated(@Nullable Value value);
    }
}
