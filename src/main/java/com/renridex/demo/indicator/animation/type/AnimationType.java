package com.renridex.demo.indicator.animation.type;

/**
 * An enum that represents all the types of the animations.
 */
public enum AnimationType {

    NONE,

    COLOR,

    SCALE,

    WORM,

    SLIDE,

    FILL,

    THIN_WORM,

    DROP,

    SWAP,

    /**
     * The type that the ScaleDownAnimation class implements.
     */
    SCALE_DOWN
}
