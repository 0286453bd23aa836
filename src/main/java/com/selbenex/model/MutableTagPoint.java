/*
 * Sets x and y on a fresh TagPoint and returns that same point from build(); a coordinate never
 * set keeps the value TagPoint.newInstance gave it.
 */
package com.selbenex.model;

/**
 * Coordinates are given in percent, as TagPoint stores them.
 */
public class MutableTagPoint {

    private final TagPoint point = TagPoint.newInstance();

    public MutableTagPoint withX(float x) {
        point.x = x;
        return this;
    }

    public MutableTagPoint withY(float y) {
        point.y = y;
        return this;
    }

    public TagPoint build() {
        return point;
    }
}
