/*
 * Rebuilds a list of EnsembleElement from parallel Bundle arrays, pairing entry i of each array by
 * index; because the extension is a member, only classes implementing the interface can call it.
 */
package com.selbenex.ensembles.ui.interfaces

import android.os.Bundle
import com.selbenex.others.EnsembleElement

interface EnsembleBundleExtensions {

    fun Bundle.getEnsembleElements(): List<EnsembleElement> {
        val categories: Array<String> = this.getStringArray("extra_garments_categories")!!
        val photos: Array<String> = this.getStringArray("extra_garments_photos")!!
        val booleans: Array<Boolean> = this.get("extra_custom_photo") as Array<Boolean>
        var queries = this.getStringArray("extra_garment_queries")
        if (queries == null) {
            // Queries are optional: when they are absent, one empty string per photo keeps the
            // index lookup below in range.
            queries = Array(photos.size) {
                ""
            }
        }

        // The id array drives the loop, so every other array needs at least as many entries;
        // missing ids give an empty list.
        return this.getStringArray("extra_garments_id")?.let {
            var elements = listOf<EnsembleElement>()
            it.forEachIndexed { i, id ->
                val category: String = categories[i]
                val photo: String = photos[i]
                val custom: Boolean = booleans[i]
                val query: String = queries[i]
                elements += EnsembleElement(id, category, photo, custom, query)
            }
            elements
        } ?: listOf()
    }

    companion object
}
