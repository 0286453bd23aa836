/*
 * Stores a draft ensemble and its query, identified by a hash of its garment ids joined with
 * dashes.
 */
package com.selbenex.model

import com.selbenex.others.EnsembleElement
import com.google.gson.annotations.SerializedName
import com.belnero.kor.repositories.components.RepoElement

data class EnsembleDraft(@SerializedName("garments") val garments: List<EnsembleElement>,
                    @SerializedName("query") val query: String) : RepoElement<String> {

    /**
     * The same ids in the same order give the same id, while reordering the garments changes it.
     */
    override val id get() = Math.abs(garments.map { it.id }.joinToString("-") { it }.hashCode()).toString()

}
