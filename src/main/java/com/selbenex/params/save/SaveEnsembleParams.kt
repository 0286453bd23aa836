/*
 * Data class whose equality and copy cover only the album id, album name and draft.
 */
package com.selbenex.params.save

import com.selbenex.model.EnsembleDraft

data class SaveEnsembleParams(
        val albumId: String,
        val albumName: String,
        val ensembleDraft: EnsembleDraft
) {

    /**
     * Derived once at construction from the draft's garments in order, and left out of equals.
     */
    val garmentIds = ensembleDraft.garments.map { it.id }

}
