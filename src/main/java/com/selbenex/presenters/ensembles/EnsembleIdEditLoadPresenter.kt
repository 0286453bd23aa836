package com.selbenex.presenters.ensembles

import com.selbenex.common.executeAndReturnOnUi
import com.selbenex.others.EnsembleElement
import com.selbenex.usecases.closet.GetCombination

/**
 * Load presenter for existing Ensembles of my Closet.
 *
 * Controls the loading of the Ensemble Edit features with an Ensemble retrieved by its identifier
 */
class EnsembleIdEditLoadPresenter(private val getCombination: GetCombination,
                                  val equivalencies: Map<String, String>,
                                  private val id: String) :
        EnsembleEditLoadPresenter() {

    /**
     * Becomes true only after the combination has loaded. A failed or still-pending load is
     * requested again on the next bind.
     */
    var bound: Boolean = false

    /**
     * Binds the View.
     * @param view View to bind
     */
    override fun bind(view: EnsembleEditLoadPresenter.View) {
        super.bind(view)
        if (!bound) {
            executeAndReturnOnUi(getCombination.defer(id),
                    {},
                    {
                        // Reads this.view, so a result arriving after release loads nothing. Each
                        // element's query is resolved against equivalencies.
                        this.view?.load(it.combination.elements.map {
                            EnsembleElement(it.id, it.type.category, it.photo, it.customPhoto, it.query(equivalencies))
                        })
                        bound = true
                    })
        } else {
            // The elements were loaded earlier, so the view is only refreshed.
            view.updateView()
        }
    }

}
