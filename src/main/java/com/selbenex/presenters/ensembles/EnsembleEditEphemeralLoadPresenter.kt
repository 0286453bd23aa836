/*
 * Hands a fixed list of unsaved ensemble elements to the view, but only on the first bind.
 */
package com.selbenex.presenters.ensembles

import com.selbenex.others.EnsembleElement

/**
 * Load presenter for unsaved Ensembles
 *
 */
class EnsembleEditEphemeralLoadPresenter(private val elements: List<EnsembleElement>) : EnsembleEditLoadPresenter() {
    private var bound: Boolean = false

    override fun bind(view: EnsembleEditLoadPresenter.View) {
        super.bind(view)
        if (!bound) {
            view.load(elements)
            bound = true
        } else {
            // Every later bind, such as a rebind after release, only asks the view to refresh.
            view.updateView()
        }
    }

}
