/*
 * A Gson-mapped brand with an id, name and slug. The private constructor and package-private
 * newInstance mean that only code in this package, such as MutableBrand, creates one apart from
 * Gson.
 */
package com.selbenex.model;

import com.selbenex.common.extensions.StringsKt;
import com.google.gson.annotations.SerializedName;

/**
 * Brand of a garment or of a tag on a look, filled by Gson or by MutableBrand.
 */
public class Brand {

    @SerializedName("id")
    String id;

    @SerializedName("name")
    String name;

    @SerializedName("slug")
    String slug;

    private Brand() {
    }

    static Brand newInstance() {
        return new Brand();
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

    /**
     * Valid when both name and slug are present, as for GarmentType.
     */
    public boolean isValid() {
        // id plays no part in validity.
        return !StringsKt.nullOrEmpty(name) && !StringsKt.nullOrEmpty(slug);
    }
}
