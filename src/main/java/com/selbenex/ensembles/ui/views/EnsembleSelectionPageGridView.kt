/*
 * Catalog grid that flattens the garments of every type into one list and marks the one whose id
 * equals garment as selected.
 */
package com.selbenex.ensembles.ui.views

import com.selbenex.closet.ui.model.CatalogGarmentRenderable
import com.selbenex.closet.ui.views.CatalogGridView
import com.selbenex.common.utils.ElementHandler
import com.selbenex.model.CatalogGarment
import com.selbenex.model.GarmentType

class EnsembleSelectionPageGridView(elementHandler: ElementHandler<CatalogGarment>, var garment: String): CatalogGridView(elementHandler) {

    override fun loadCatalogPage(elements: Map<GarmentType, List<CatalogGarment>>) {
        val garments = mutableListOf<CatalogGarment>()
        // Types come in the map's iteration order, each type's garments in list order.
        elements.toList().forEach{ garments.addAll(it.second) }
        // selected is fixed when each renderable is built, so a later change to garment only
        // affects elements appended after it.
        elementHandler.appendElements(garments) {CatalogGarmentRenderable(it).apply { selected = this@EnsembleSelectionPageGridView.garment == it.id }}
    }
}
