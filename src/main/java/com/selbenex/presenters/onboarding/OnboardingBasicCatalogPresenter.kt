/*
 * Logs one analytics event for each garment the user selected during onboarding whenever a
 * CreateEvent arrives on the bus, then has the wrapped CatalogCreationPresenter save the garments.
 * Events reach this object only between bind, which registers it and binds the inner presenter,
 * and release.
 */
package com.selbenex.presenters.onboarding

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Bus
import com.selbenex.events.CreateEvent
import com.selbenex.presenters.closet.CatalogCreationPresenter

class OnboardingBasicCatalogPresenter(private val bus: Bus,
                                      private val catalogCreationPresenter: CatalogCreationPresenter,
                                      private val analytics: Analytics,
                                      private val equivalencies: Map<String, String>,
                                      private val driver: Analytics.Drivers) {

    fun bind(view: CatalogCreationPresenter.View) {
        bus.register(this)
        catalogCreationPresenter.bind(view)
    }

    fun release(){
        bus.unregister(this)
        catalogCreationPresenter.release()
    }

    fun onEventMainThread(event: CreateEvent) {
        catalogCreationPresenter.view?.selectedElements()?.map {
            analytics.logGarmentCreated(it.name.localize(), it.base.type.slug, it.base.brand?.slug.orEmpty(),
                    it.base.colors.map { equivalencies[it].orEmpty() }.filter { it.isNotEmpty() }.joinToString(","),
                    it.base.prints.map { it }.joinToString(", "), it.base.fabrics.map { it }
                    .joinToString(", "), it.base.details.map { it }.joinToString(", "),
                    Analytics.CatalogSource.ONBOARDING, driver)
        }
        // This runs even when there is no view or nothing is selected, in which case nothing was
        // logged above.
        catalogCreationPresenter.saveGarments()
    }

}
