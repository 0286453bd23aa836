/*
 * Fills the id, name and slug of a Trend made by Trend.newInstance, one chained call each; build()
 * returns that instance, so a second build() yields the same object.
 */
package com.selbenex.model;

public class MutableTrend {

    private final Trend trend;

    public MutableTrend() {
        this.trend = Trend.newInstance();
    }

    public MutableTrend withId(String id) {
        trend.id = id;
        return this;
    }

    public MutableTrend withName(String name) {
        trend.name = name;
        return this;
    }

    public MutableTrend withSlug(String slug) {
        trend.slug = slug;
        return this;
    }

    public Trend build() {
        return trend;
    }
}
