package com.selbenex.closet.ui.views

import com.selbenex.R
import com.selbenex.closet.ui.model.CatalogGarmentRenderable
import com.selbenex.common.interfaces.ABTests
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.navigation.HomeNavigator
import com.selbenex.common.utils.ElementHandler
import com.selbenex.model.CatalogGarment
import com.selbenex.presenters.closet.CatalogCreationPresenter

/**
 * Basic navigation and selection handling of the catalog creation.
 *
 * @property fragmentManager the navigation manager of the app.
 * @property elementHandler the [ElementHandler] that manages the elements of the grid.
 * @property abTests entity that provides access to A/B testing flags.
 * @property onboarding whether this view was triggered from onboarding or not.
 */
class BasicCatalogView(
        private val fragmentManager: ChicFragmentManager,
        private val elementHandler: ElementHandler<*>,
        private val abTests: ABTests,
        private val onboarding: Boolean
) : CatalogCreationPresenter.View {

    /**
     * Pops the back stack, or navigates to home when coming from onboarding.
     */
    override fun back() {
        // Outside onboarding, the stack is popped back to the catalog creation entry; a flow
        // started from onboarding goes to home instead.
        if (!onboarding) {
            fragmentManager.chicPopBackStack(R.id.catalog_creation)
        } else {
            fragmentManager.navigate(HomeNavigator())
        }
    }

    /**
     * @return the [CatalogGarment]s that were selected by the current user.
     */
    override fun selectedElements(): List<CatalogGarment> {
        // Every selected element is cast to CatalogGarmentRenderable, so selecting anything else,
        // such as a CatalogSection header, throws a ClassCastException here.
        return elementHandler.selectedElements().map { (it as CatalogGarmentRenderable).garment }
    }

}
