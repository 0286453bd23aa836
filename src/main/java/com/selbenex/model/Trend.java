/*
 * Holds a trend's id, name and slug; code in the package creates it through newInstance, and
 * MutableTrend fills its fields.
 */
package com.selbenex.model;

import com.google.gson.annotations.SerializedName;

/**
 * A fashion trend, read through TrendDeserializer.
 */
public class Trend {

    @SerializedName("id")
    String id;

    @SerializedName("name")
    String name;

    @SerializedName("slug")
    String slug;

    private Trend() {
    }

    static Trend newInstance() {
        return new Trend();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSlug() {
        return slug;
    }

    @Override
    public String toString() {
        // Prints only the slug; the id and name are left out of the text.
        return "Trend{" +
                "slug='" + slug + '\'' +
                '}';
    }
}
