/*
 * Mutable holder for two integers, the start and end of a rectangle. The setters store them and
 * the getters return them unchanged, as a Value for the worm animation.
 */
package com.renridex.demo.indicator.animation.data.type;

import com.renridex.demo.indicator.animation.data.Value;

public class WormAnimationValue implements Value {

    private int rectStart;
    private int rectEnd;

    public int getRectStart() {
        return rectStart;
    }

    public void setRectStart(int rectStart) {
        this.rectStart = rectStart;
    }

    public int getRectEnd() {
        return rectEnd;
    }

    public void setRectEnd(int rectEnd) {
        this.rectEnd = rectEnd;
    }
}
