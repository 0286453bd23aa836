/*
 * Serves both catalog presenter contracts. Category loading, selection queries and release are
 * forwarded to a FullCatalogView, and back navigation is handled here. bind must run before back,
 * because back uses the FragmentManager stored by bind. The onboarding flag chooses between
 * popping back to the configuration fragment and navigating home.
 */
package com.selbenex.closet.ui.views

import com.selbenex.R
import android.view.View
import androidx.fragment.app.FragmentManager
import com.selbenex.common.ui.navigation.DefaultNavigation
import com.selbenex.common.utils.chicPopBackStack
import com.selbenex.model.CatalogCategory
import com.selbenex.model.CatalogGarment
import com.selbenex.presenters.closet.FullCatalogPresenter
import com.selbenex.presenters.closet.FullCatalogScreenPresenter
import com.belnero.fraggle.navigate

class FullCatalogScreenView(
    private val fullCatalogView: FullCatalogView,
    private val onboarding: Boolean
) : FullCatalogPresenter.View, FullCatalogScreenPresenter.View {

    /**
     * Null until bind runs, so back does nothing if it is called before binding.
     */
    private var fragmentManager: FragmentManager? = null

    override fun loadCategories(elements: List<CatalogCategory>) {
        fullCatalogView.loadCategories(elements)
    }

    fun bind(view: View, fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
        fullCatalogView.bind(view)
    }

    override fun release() {
        fullCatalogView.release()
    }

    override fun back() {
        // Outside onboarding the back stack is unwound to the configuration fragment. During
        // onboarding there is nothing to return to, so the user is sent to home navigation.
        if (!onboarding) {
            fragmentManager?.chicPopBackStack(R.id.fragment_configuration)
        } else {
            fragmentManager?.navigate(DefaultNavigation.HOME_NAVIGATION)
        }
    }

    override fun selectedElements(): List<CatalogGarment> {
        return fullCatalogView.selectedElements()
    }

}
