/*
 * Flat view of one garment: id, category, photo, custom-photo flag and query string.
 */
package com.selbenex.others

import com.selbenex.model.Garment

class EnsembleElement(
    val id: String,
    val category: String,
    val photo: String,
    val customPhoto: Boolean,
    val query: String) {

    /**
     * Copies fields from a Garment; the query string comes from Garment.query with the given
     * equivalencies.
     */
    constructor(garment: Garment, equivalencies: Map<String, String>) : this(
        id = garment.id,
        category = garment.type.category,
        photo = garment.photo,
        customPhoto = garment.hasCustomPhoto(),
        query = garment.query(equivalencies)
    )


}
