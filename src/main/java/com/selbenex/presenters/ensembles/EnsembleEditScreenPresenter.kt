/*
 * Combines the load, edition and schedule presenters behind one screen view that implements all
 * three View contracts; bind and release go to each presenter in turn, and ensemble removal goes
 * through the edition presenter.
 */
package com.selbenex.presenters.ensembles

/**
 * Presenter for the Edit Screen of Ensembles
 *
 */
class EnsembleEditScreenPresenter constructor(private val loadPresenter: EnsembleEditLoadPresenter,
                                              private val editionPresenter: EnsembleEditEditionPresenter,
                                              private val schedulePresenter: EnsembleEditSchedulePresenter) {


    fun bind(view: View) {
        loadPresenter.bind(view)
        editionPresenter.bind(view)
        schedulePresenter.bind(view)
    }

    fun release() {
        loadPresenter.release()
        editionPresenter.release()
        schedulePresenter.release()
    }

    /**
     * When the deletion succeeds, the edition presenter calls back() on the view.
     */
    fun removeEnsemble() {
        editionPresenter.deleteEnsemble()
    }

    interface View : EnsembleEditLoadPresenter.View, EnsembleEditEditionPresenter.View, EnsembleEditSchedulePresenter.View
}
