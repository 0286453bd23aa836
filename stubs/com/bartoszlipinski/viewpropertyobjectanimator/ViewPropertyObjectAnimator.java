/*
 * Stand-in for com.bartoszlipinski:viewpropertyobjectanimator. The registry serves 1.4.5, but its
 * classes need the old support library (android.support.v4), which this androidx app does not
 * have, so they cannot load. Like the library, it builds one ObjectAnimator that takes the view's
 * properties from their current values to the ones asked for.
 */
package com.bartoszlipinski.viewpropertyobjectanimator;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ViewPropertyObjectAnimator {

    private final View view;
    private final List<PropertyValuesHolder> holders = new ArrayList<>();
    private long duration = -1;
    private TimeInterpolator interpolator;

    private ViewPropertyObjectAnimator(View view) {
        this.view = view;
    }

    public static ViewPropertyObjectAnimator animate(View view) {
        return new ViewPropertyObjectAnimator(view);
    }

    public ViewPropertyObjectAnimator scales(float scale) {
        holders.add(PropertyValuesHolder.ofFloat(View.SCALE_X, view.getScaleX(), scale));
        holders.add(PropertyValuesHolder.ofFloat(View.SCALE_Y, view.getScaleY(), scale));
        return this;
    }

    public ViewPropertyObjectAnimator setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public ViewPropertyObjectAnimator setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public ObjectAnimator get() {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, holders.toArray(new PropertyValuesHolder[0]));
        if (duration >= 0) animator.setDuration(duration);
        if (interpolator != null) animator.setInterpolator(interpolator);
        return animator;
    }
}
