package com.selbenex.presenters.ensembles

import com.selbenex.others.EnsembleElement

/**
 * Load Presenter-like implementation of the Ensemble feature.
 */
abstract class EnsembleEditLoadPresenter() {
    var view: EnsembleEditLoadPresenter.View? = null
        private set

    /**
     * Binds the View.
     * @param view View to bind
     */
    open fun bind(view: EnsembleEditLoadPresenter.View) {
        this.view = view
    }

    /**
     * Prevents leaks.
     * Release the bound View.
     */
    fun release() {
        this.view = null
    }

    /**
     * View interface to control the View behaviours.
     */
    interface View {
        /**
         * Called with the initial elements of the ensemble.
         */
        fun load(list: List<EnsembleElement>)
        /**
         * Called on a rebind when the elements are already loaded.
         */
        fun updateView()
    }
}
