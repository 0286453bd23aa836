/*
 * Data class bundling an ensemble's id, album, elements and query. An Ensemble source has each
 * element turned into an EnsembleElement, while an EnsembleDraft source already holds those values
 * and is copied across.
 */
package com.selbenex.others

import com.selbenex.model.Ensemble
import com.selbenex.model.EnsembleDraft

data class EnsembleModule(
    val id: String,
    val album: String,
    val garments: List<EnsembleElement>,
    val query: String) {

    constructor(
        ensemble: Ensemble,
        album: String,
        equivalencies: Map<String, String>) : this(
        id = ensemble.id ?: ensemble.garmentId,
        album = album,
        garments = ensemble.elements.map {
            // Builds each element from the same fields EnsembleElement's Garment constructor
            // reads, with the equivalencies that also feed the module query.
            EnsembleElement(it.id, it.type.category, it.photo, it.hasCustomPhoto(), it.query(equivalencies))
        },
        query = ensemble.query(equivalencies)
    )

    constructor(ensemble: EnsembleDraft, album: String) : this(
        id = ensemble.id,
        album = album,
        garments = ensemble.garments,
        query = ensemble.query
    )
}
