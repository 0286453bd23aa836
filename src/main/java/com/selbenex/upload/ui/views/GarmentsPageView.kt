/*
 * Shows the garment choices of the tagging flow in a grid. The layout manager comes from the
 * injected provider, and the spacing uses the `R.integer.garments` column count. `next` clears the
 * selection and, after 500 ms, either moves on to colours or, in edition mode, pops back to the
 * tag edition screen.
 */
package com.selbenex.upload.ui.views

import com.selbenex.R
import android.content.res.Resources

import com.selbenex.common.interfaces.Selectable
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.decorators.GridSpacingItemDecoration
import com.selbenex.common.ui.navigation.ColourNavigator
import com.selbenex.common.utils.ElementHandler
import com.selbenex.presenters.upload.GarmentsPagePresenter

class GarmentsPageView(
    elementHandler: ElementHandler<*>,
    private val layoutManager: LayoutManagerProvider,
    private val resources: Resources,
    fragmentManager: ChicFragmentManager,
    private val edition: Boolean
) : TagComponentView(elementHandler, fragmentManager), GarmentsPagePresenter.View {

    override fun setElements(elements: List<*>) {

    }

    override fun select(slug: String) {
        elementHandler.select(slug)
    }

    override fun back() {
        fragmentManager.chicPopBackStack(R.id.tag_edition)
    }

    override fun next(lookId: String, tagId: Int) {
        elementHandler.list.forEach { if (it is Selectable) it.selected = false }
        data?.postDelayed({
            if (!edition) fragmentManager.navigate(
                ColourNavigator(lookId, tagId, edition)
            ) else back()
        }, 500)
    }

    override fun configure() {
        data?.let { it.layoutManager = layoutManager.provideColorLayout(it.context) }
        // The column count for the spacing comes from `R.integer.garments`, independently of the
        // layout manager the provider returns.
        data?.addItemDecoration(
            GridSpacingItemDecoration(
                resources.getInteger(R.integer.garments),
                resources.getDimensionPixelSize(R.dimen.upload_margin_small) * 3
            )
        )
    }
}
