/*
 * Empty marker interface with no members, implemented by animation value holders such as
 * WormAnimationValue.
 */
package com.renridex.demo.indicator.animation.data;

public interface Value {
}
