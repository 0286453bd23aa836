/*
 * Stateless singleton. The static helpers work on numbers and colours, and the instance methods
 * build view animators, with crossfade made of two fadeView calls. Only animateError starts what
 * it builds.
 */
package com.selbenex.common.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Animations shared by views: colour and alpha transitions, the error shake and interpolation
 * helpers. The returned animators are not started.
 */
@Singleton
public class Animations {

    @Inject
    public Animations() {
    }

    /** A colour animator from start to end, read through getAnimatedValue as an int. */
    public static ValueAnimator animateColor(int start, int end) {
        // ArgbEvaluator blends each channel, alpha included, so midway values are mixed colours,
        // not a lerp of the packed int.
        return ValueAnimator.ofObject(new ArgbEvaluator(), start, end);
    }

    /** The value a fraction t of the way from a to b: lerp(0, 10, 0.25f) is 2.5. */
    public static float lerp(float a, float b, float t) {
        return a + (b - a) * t;
    }

    /** The fraction of the way from a to b that value lies: invLerp(0, 10, 2.5f) is 0.25. */
    public static float invLerp(float a, float b, float value) {
        // Equal a and b divide by zero, giving infinity or NaN in float instead of throwing.
        return (value - a) / (b - a);
    }

    /**
     * The property goes by name, so a null view (an ErrorHelperView that was never bound) makes a
     * fade that changes nothing.
     */
    public Animator fadeView(View view, float alpha, long duration) {
        // With one value the animator runs from the alpha the view has when it starts to the one
        // given.
        return ObjectAnimator.ofFloat(view, "alpha", alpha).setDuration(duration);
    }

    /**
     * Fades out from while fading in to, over the same duration: to shows as the fade starts and
     * from is gone once it ends.
     */
    public Animator crossfade(final View from, final View to, long duration) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(fadeView(from, 0f, duration), fadeView(to, 1f, duration));
        set.addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationStart(Animator animation) {
                // Made visible at start, since fading in a GONE view shows nothing; the null
                // checks go with fadeView accepting null views.
                if (to != null) to.setVisibility(View.VISIBLE);
            }

            @Override public void onAnimationEnd(Animator animation) {
                if (from != null) from.setVisibility(View.GONE);
            }
        });
        return set;
    }

    /** Shakes the view sideways to point at a wrong field; it runs at once. */
    public void animateError(View view) {
        // 8 dp in pixels, 16 at density 2, so the shake is the same physical size on every screen.
        float shake = 8 * view.getResources().getDisplayMetrics().density;
        ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0, shake, -shake, shake, -shake, 0)
                .setDuration(400)
                .start();
    }
}
