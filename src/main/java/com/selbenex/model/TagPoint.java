/*
 * Holds a point with x and y read from JSON; the getters divide the stored values by 100, so a
 * stored 50 reads as 0.5.
 */
package com.selbenex.model;

import com.google.gson.annotations.SerializedName;

public class TagPoint {
    @SerializedName("x")
    float x;

    @SerializedName("y")
    float y;

    private TagPoint() {
    }

    static TagPoint newInstance() {
        return new TagPoint();
    }

    public float getX() {
        return x / 100;
    }

    public float getY() {
        return y / 100;
    }
}
