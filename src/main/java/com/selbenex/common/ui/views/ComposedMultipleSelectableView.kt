/*
 * Fans each selection call out to every wrapped view in order, and merges their selected ids.
 */
package com.selbenex.common.ui.views

import com.selbenex.presenters.SelectablePresenter

class ComposedMultipleSelectableView(private vararg val views: SelectablePresenter.View) : SelectablePresenter.View {

    override fun enableSelection() {
        views.forEach { it.enableSelection() }
    }

    override fun disableSelection() {
        views.forEach { it.disableSelection() }
    }

    override fun select(id: String) {
        views.forEach { it.select(id) }
    }

    override fun unselect(id: String) {
        views.forEach { it.unselect(id) }
    }

    override fun selected(): List<String> {
        // Ids are concatenated in the wrapped views' order, so an id selected in several views
        // appears once per view; with no views the result is empty.
        val selected = ArrayList<String>()
        views.forEach { selected.addAll(it.selected()) }
        return selected
    }
}
