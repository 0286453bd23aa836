/*
 * Combines four presenters behind one onboarding garments screen by handing the same view to each
 * of them, and then releasing them in the same order. The nested View joins three view contracts,
 * so one screen object can be passed to every inner presenter.
 */
package com.selbenex.presenters.onboarding

import com.selbenex.presenters.SelectablePresenter
import com.selbenex.presenters.closet.CatalogCreationPresenter
import com.selbenex.presenters.closet.CatalogGridPresenter
import com.selbenex.presenters.closet.RefreshableCatalogPresenter

class OnboardingGarmentsScreenPresenter(private val basePresenter: CatalogGridPresenter,
                                        private val refreshableCatalogPresenter: RefreshableCatalogPresenter,
                                        private val selectablePresenter: SelectablePresenter,
                                        private val basicCatalogPresenter: OnboardingBasicCatalogPresenter){

    fun bind(view: View) {
        basePresenter.bind(view)
        refreshableCatalogPresenter.bind(view)
        selectablePresenter.bind(view)
        // From here basicCatalogPresenter is registered on the bus, so a CreateEvent now logs and
        // saves the selected garments.
        basicCatalogPresenter.bind(view)

    }

    fun release(){
        basePresenter.release()
        refreshableCatalogPresenter.release()
        selectablePresenter.release()
        basicCatalogPresenter.release()
    }

    interface View: SelectablePresenter.View, CatalogCreationPresenter.View, RefreshableCatalogPresenter.View
}
