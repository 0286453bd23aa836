/*
 * Shows the colour choices of the tagging flow as a grid. `configure` sets the column count from
 * `R.integer.colour` and adds matching spacing. `select` marks a colour by id. `next` clears every
 * selection and, after 500 ms, opens either the new-tag or the edit-tag screen depending on
 * `edition`.
 */
package com.selbenex.upload.ui.views

import com.selbenex.R
import android.content.res.Resources

import androidx.recyclerview.widget.GridLayoutManager

import com.selbenex.common.interfaces.Selectable
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.decorators.GridSpacingItemDecoration
import com.selbenex.common.ui.navigation.EditTagNavigator
import com.selbenex.common.ui.navigation.TagNavigator
import com.selbenex.common.utils.ElementHandler
import com.selbenex.presenters.upload.ColoursPresenter

class ColoursView(
    private val elements: ElementHandler<*>,
    fragmentManager: ChicFragmentManager,
    private val resources: Resources,
    private val edition: Boolean
) : TagComponentView(elements, fragmentManager), ColoursPresenter.View {

    override fun setElements(elements: List<*>) {
    }

    override fun configure() {
        data?.let {
            it.layoutManager = GridLayoutManager(it.context, resources.getInteger(R.integer.colour))
        }
        // The decoration uses the same `R.integer.colour` value as the span count, so the gaps
        // follow the grid's columns.
        data?.addItemDecoration(
            GridSpacingItemDecoration(
                resources.getInteger(R.integer.colour),
                resources.getDimensionPixelSize(R.dimen.gap_half)
            )
        )
    }

    override fun next(lookId: String, tagId: Int) {
        // Every `Selectable` element is deselected before leaving.
        elements.list.forEach { if (it is Selectable) it.selected = false }
        data?.postDelayed({
            // When `edition` is false, `tagId` is not passed on and only `lookId` reaches
            // `TagNavigator`; when it is true, both go to `EditTagNavigator`.
            if (!edition) fragmentManager.navigate(TagNavigator(lookId))
            else fragmentManager.navigate(EditTagNavigator(lookId, tagId))
        }, 500)
    }

    override fun back() {
        fragmentManager.chicPopBackStack(R.id.tag_edition)
    }

    override fun select(colorId: String) {
        elements.select(colorId)
    }

}
