/*
 * Runs one page of the onboarding garment catalog. bind wires the next button to post a
 * CreateEvent on the bus, sets the header from id and page, and tracks the element handler's
 * selection so next stays disabled until `required` garments are picked. CatalogCreationPresenter
 * reads the picks through selectedElements and calls back to move on.
 */
package com.selbenex.onboarding.ui.views

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.selbenex.R
import com.selbenex.closet.ui.model.CatalogGarmentRenderable
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.common.ui.navigation.OnboardingGarmentsNavigator
import com.selbenex.common.ui.navigation.OnboardingLoaderNavigator
import com.selbenex.common.utils.ElementHandler
import com.selbenex.events.CreateEvent
import com.selbenex.model.CatalogGarment
import com.selbenex.presenters.closet.CatalogCreationPresenter
import com.belnero.common.interfaces.Postable

class OnboardingBasicCatalogView(private val bus: Postable,
                                 private val fragmentManager: ChicFragmentManager,
                                 private val elementHandler: ElementHandler<CatalogGarment>,
                                 private val analytics: Analytics,
                                 private val id: String,
                                 private val page: Int,
                                 private val required: Int): CatalogCreationPresenter.View {
    private var next: Button? = null
    private var header: TextView? = null

    fun bind(view: View) {
        next = view.findViewById(R.id.next)
        next?.setOnClickListener(PostEventListener(bus).setEvent(CreateEvent()))
        header = view.findViewById(R.id.header)
        // The page number is always shown out of 4, for example "... 2/4".
        header?.text = "${view.resources.getString(when(id) {
            "1" -> R.string.onboarding_description_copy_1
            "5" -> R.string.onboarding_description_copy_5
            "6" -> R.string.onboarding_description_copy_2
            else -> R.string.onboarding_description_copy_3
        })} $page/4"
        // Removing before adding keeps a repeated bind from stacking this listener.
        elementHandler.removeSelectionListener(this::onSelected)
        elementHandler.addSelectionListener(this::onSelected)
        updateButtonState()
    }

    fun release() {
        // Clears every selection listener on the handler, not only this view's.
        elementHandler.clearAllSelectionListeners()
        next = null
    }

    private fun onSelected(lastSelected: String, status: Boolean) {
        updateButtonState()
    }

    fun updateButtonState() {
        val size = elementHandler.selectedElements().size
        // With required 5 and 2 selected, the label asks for 3 more and the button is disabled.
        // From 5 on, it shows the closet CTA and is enabled.
        next?.text = if(size < required) next?.resources?.getString(R.string.onboarding_enable_counter, (required - size).toString()) else  next?.resources?.getString(R.string.closet_empty_cta)
        next?.isEnabled = size >= required
    }

    override fun selectedElements(): List<CatalogGarment> {
        // Every selected element must be a CatalogGarmentRenderable, or the cast throws.
        return elementHandler.selectedElements().map { (it as CatalogGarmentRenderable).garment }
    }

    override fun back() {
        // Chains the pages: "5" goes to "1" (page 2, needs 5), "1" to "6" (page 3, needs 3), "6"
        // to "2" (page 4, needs 0), and any other id to the loader.
        when(id) {
            "1" -> fragmentManager.navigate(OnboardingGarmentsNavigator("6", 3, 3))
            "5" -> fragmentManager.navigate(OnboardingGarmentsNavigator("1", 2, 5))
            "6" -> fragmentManager.navigate(OnboardingGarmentsNavigator("2", 4, 0))
            else -> fragmentManager.navigate(OnboardingLoaderNavigator())
        }
    }
}
