/*
 * Chains changes to one Tag, either a new one or one passed in, so an existing tag can be edited
 * in place and then returned.
 */
package com.selbenex.model;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Every setter changes the wrapped Tag itself, and build() returns that same instance.
 */
public class MutableTag {

    private final Tag tag;

    public MutableTag() {
        this(Tag.newInstance());
    }

    public MutableTag(Tag tag) {
        this.tag = tag;
    }

    public MutableTag withPoint(TagPoint point) {
        tag.tagPoint = point;
        return this;
    }

    public MutableTag withBrand(Brand brand) {
        tag.brand = brand;
        return this;
    }

    public MutableTag removeBrand() {
        // Clears the brand by writing null through withBrand.
        return withBrand(null);
    }

    public MutableTag withGarment(GarmentType garmentType) {
        tag.garmentType = garmentType;
        return this;
    }

    /**
     * A null color leaves the tag without colors.
     */
    public MutableTag withColor(String color) {
        // Replaces any earlier colors with a new one-element list, so "red" gives ["red"]. Copying
        // into an ArrayList keeps the list changeable, unlike the fixed-size singletonList.
        tag.colors = color == null ? new ArrayList<String>() : new ArrayList<>(Collections.singletonList(color));
        return this;
    }

    public Tag build() {
        return tag;
    }
}
