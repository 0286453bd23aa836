package com.selbenex.closet.ui.views

import com.selbenex.closet.ui.model.CatalogGarmentRenderable
import com.selbenex.closet.ui.model.CatalogSection
import com.selbenex.common.utils.ElementHandler
import com.selbenex.errors.BaseError
import com.selbenex.model.CatalogGarment
import com.selbenex.model.GarmentType
import com.selbenex.presenters.BaseGridPresenter
import com.selbenex.presenters.closet.CatalogGridPresenter

/**
 * Visualization of catalog garments grouped by [GarmentType] in a grid.
 *
 * @property elementHandler the [ElementHandler] that handles the logic of what is show
 * or not.
 */
open class CatalogGridView(protected val elementHandler: ElementHandler<CatalogGarment>) : BaseGridPresenter.View, CatalogGridPresenter.View {

    /**
     * Loads the data into the current view, adding a section header before each type's garments.
     *
     * The header of the first type is skipped when it continues the last section already shown.
     *
     * @param elements the data to be added into the grid.
     */
    override fun loadCatalogPage(elements: Map<GarmentType, List<CatalogGarment>>) {
        // Dummy elements are cleared before real data is added, so the grid never holds both kinds
        // at once.
        if (elementHandler.hasDummies()) {
            elementHandler.clear()
        }

        // Map order decides section order. For example, {TOPS: [a, b], SHOES: [c]} appends a TOPS
        // header, a, b, then a SHOES header and c.
        elements.toList().forEachIndexed { index, pair ->
            val forceAdd = index > 0 || elementHandler.empty

            // Only the first type of a page can skip its header, and only when it equals the type
            // of the last CatalogSection already shown. A non-empty grid must hold a
            // CatalogSection, or last() throws.
            if (forceAdd || !(elementHandler.list.filterIsInstance<CatalogSection>().last().garment == pair.first)) {
                elementHandler.add(CatalogSection(pair.first))
            }

            elementHandler.add(pair.second.map { CatalogGarmentRenderable(it) })
        }
    }

    /**
     * @return `true` if this view's list elements is empty.
     */
    override fun isEmpty(): Boolean = elementHandler.emptyOrHasDummies()

    /**
     * Does nothing.
     */
    override fun release() {
        // No op
    }

    /**
     * Do nothing.
     */
    override fun showError(error: BaseError) {
        // No op
    }

}
