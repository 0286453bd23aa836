/*
 * Holds an identified stream of catalog garments and groups them by base type once, at
 * construction.
 */
package com.selbenex.responses.closet

import com.selbenex.model.CatalogGarment
import com.selbenex.model.GarmentType
import com.selbenex.model.Stream
import com.belnero.kor.usecases.components.Response

class CatalogResponse(
    override val id: String,
    override val elements: List<CatalogGarment>,
    override val fromNetwork: Boolean,
    private val success: Boolean
) : Stream<CatalogGarment>, Response {

    /**
     * Within each type, garments keep their list order; an empty list yields an empty map.
     */
    val classified: Map<GarmentType, List<CatalogGarment>> =
        elements.groupByTo(mutableMapOf<GarmentType, MutableList<CatalogGarment>>()) { it.base.type }
}
