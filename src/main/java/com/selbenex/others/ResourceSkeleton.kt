/*
 * Gson-mapped holder of a resource's id and slug, both of which stay null when the JSON lacks
 * those keys.
 */
package com.selbenex.others

import com.google.gson.annotations.SerializedName

class ResourceSkeleton {
    @SerializedName("id")
    val id: String? = null
    @SerializedName("slug")
    val slug: String? = null

    /**
     * Null fields print as the word null inside the quotes.
     */
    override fun toString(): String {
        return "ResourceSkeleton(" +
                "id='" + id + '\'' +
                ", slug='" + slug + '\'' +
                ')'
    }

}
