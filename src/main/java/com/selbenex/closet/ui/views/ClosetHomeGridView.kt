/*
 * Keeps the closet home category grid: it turns catalog categories into grid items that each carry
 * an icon, and keeps their garment counts in step with additions and deletions. Every update goes
 * through the inherited elementHandler. Count changes scan the current list for ClosetCategory
 * items whose category id matches, and replace each match with a copy that carries the new count.
 */
package com.selbenex.closet.ui.views

import android.content.res.Resources

import com.selbenex.closet.ui.model.ClosetCategory
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.utils.ElementHandler
import com.selbenex.common.utils.getIds
import com.selbenex.model.CatalogCategory
import com.belnero.brender.components.Renderable
import com.belnero.common.interfaces.Postable
import kotlin.math.max

class ClosetHomeGridView(private val resources: Resources,
                         bus: Postable,
                         elementHandler: ElementHandler<CatalogCategory>,
                         helperView: ErrorHelperView) : CategoryGridView(bus, elementHandler, helperView) {

    override fun addCategories(elements: List<CatalogCategory>) {
        // Starts at -1 because the lambda pre-increments it, so the first element takes icons[0];
        // with three icons, five categories get icons 0, 1, 2, 0, 1.
        var index = -1
        val icons = resources.getIds(2130903044) ?: IntArray(0)
        // Each ClosetCategory receives the ids of the whole incoming batch, not only its own id.
        val ids = elements.map { it.id }
        // Placeholder dummies are cleared before real categories arrive; otherwise the new
        // categories are appended after the existing items.
        if (elementHandler.hasDummies()) {
            elementHandler.clear()
        }
        // Icons are assigned in order, cycling through the icon array
        elementHandler.appendElements(elements) { ClosetCategory(it, ids, icons[++index % icons.size]) }
    }

    override fun addGarments(elements: Map<String, Int>) {
        elements.forEach { (category, count) ->
            elementHandler.list.filterIsInstance<ClosetCategory>().forEachIndexed { i, item ->
                if (category == item.category.id) {
                    // Counts are added to the current value; a category id that matches no grid
                    // item is ignored.
                    elementHandler.change(i, item.copy(category = item.category.copy(count = item.category.count + count)))
                }
            }
        }
    }

    override fun removeGarments(deletions: Map<String, String>) {
        // Deletions map garments to their category; count how many were removed per category
        deletions.values.groupingBy { it }.eachCount().forEach { (category, count) ->
            elementHandler.list.filterIsInstance<ClosetCategory>().forEachIndexed { i, item ->
                if (category == item.category.id) {
                    // Clamped at zero, so a count of 2 with 3 deletions becomes 0 rather than -1.
                    elementHandler.change(i, item.copy(category = item.category.copy(count = max(0, item.category.count - count))))
                }
            }
        }
    }


    override fun createNewRenderable(catalogCategory: CatalogCategory): Renderable {
        return object : Renderable {
            override val renderableId = 0
        }
    }

    override fun release() {}

}
