/*
 * Garment type filled by Gson from JSON keys id, slug and category; all three are nullable and
 * stay null when a key is absent, and equality and hash cover all three.
 */
package com.selbenex.others

import com.google.gson.annotations.SerializedName

class GarmentTypeSkeleton {

    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("slug")
    var slug: String? = null
        private set

    @SerializedName("category")
    var category: String? = null
        private set

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is GarmentTypeSkeleton) return false

        return id == o.id && slug == o.slug && category == o.category
    }

    override fun hashCode(): Int {
        // A null field hashes to 0, matching equals, where two nulls compare equal; for example,
        // two skeletons with every field null are equal and share hash 0.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (slug?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GarmentTypeSkeleton(id=$id, slug=$slug, category=$category)"
    }

}
