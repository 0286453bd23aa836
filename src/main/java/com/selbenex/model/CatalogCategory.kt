/*
 * Describes one catalog category with localized names, a photo and its garment count, usable as a
 * repository element by id.
 */
package com.selbenex.model

import com.google.gson.annotations.SerializedName
import com.belnero.kor.repositories.components.RepoElement

data class CatalogCategory(
        @SerializedName("id") override val id: String,
        @SerializedName("name") val names: LocalizedName,
        @SerializedName("photo") private val photo: String,
        @SerializedName("garments_count") val count: Int
) : RepoElement<String> {
    /**
     * Shows only id and count, leaving out names and photo.
     */
    override fun toString(): String = "CatalogCategory(id='$id', count=$count)"
}
