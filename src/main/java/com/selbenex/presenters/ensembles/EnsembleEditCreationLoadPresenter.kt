package com.selbenex.presenters.ensembles

/**
 * Load presenter for the Creation of a new Ensemble
 *
 */
class EnsembleEditCreationLoadPresenter : EnsembleEditLoadPresenter() {
    private var bound: Boolean = false

    /**
     * The creation screen starts from an empty list on the first bind only. Later rebinds keep
     * what the view already holds.
     */
    override fun bind(view: EnsembleEditLoadPresenter.View) {
        super.bind(view)
        if (!bound) {
            view.load(listOf())
            bound = true
        }
    }

}
