/*
 * Models a garment type whose identity is its id alone: equality and hashing ignore name, slug and
 * category, so two instances with the same id match in sets and maps.
 */
package com.selbenex.model

import com.selbenex.common.extensions.nullOrEmpty
import com.google.gson.annotations.SerializedName

/**
 * Abstracted Garment Type
 */
class GarmentType(@SerializedName("id") val id: String,
                  @SerializedName("name") val name: String,
                  @SerializedName("slug") val slug: String,
                  @SerializedName("category_id") val category: String) {
    /**
     * True only when neither name nor slug is nullOrEmpty.
     */
    val isValid get() = !name.nullOrEmpty() && !slug.nullOrEmpty()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GarmentType) return false
        return id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String = "GarmentType(id=$id, name=$name, slug=$slug, category=$category)"
}
