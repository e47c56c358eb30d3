// Stand-in for the app's fork of MPAndroidChart v3.1 (not served): the easing curves chart animations use.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {

    /** An easing curve: maps the elapsed fraction 0..1 to the animated fraction. */
    public interface EasingFunction extends TimeInterpolator {
        float getInterpolation(float input);
    }

    /** Quadratic acceleration for the first half, deceleration for the second. */
    public static final EasingFunction EaseInOutQuad = input -> {
        float t = input * 2f;
        if (t < 1f) {
            return 0.5f * t * t;
        }
        t -= 1f;
        return -0.5f * (t * (t - 2f) - 1f);
    };
}
