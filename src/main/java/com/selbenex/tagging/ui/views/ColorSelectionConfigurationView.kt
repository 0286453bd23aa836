/*
 * Sets up the selection screen's RecyclerView when bind is given the inflated layout, and forgets
 * it on release. bind attaches the element handler's adapter, a layout manager from the provider,
 * grid spacing and a SelectableItemAnimator. release only clears the stored reference, so the
 * adapter and decoration stay on the view itself.
 */
package com.selbenex.tagging.ui.views

import com.selbenex.R
import android.content.res.Resources
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.selbenex.common.ui.animations.SelectableItemAnimator
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.decorators.GridSpacingItemDecoration
import com.selbenex.common.utils.ElementHandler

/**
 * Handles the view configuration for the ColorSelection screen
 */
class ColorSelectionConfigurationView(private val resources: Resources,
                                      private val layoutManagerProvider: LayoutManagerProvider,
                                      private val elementHandler: ElementHandler<*>) {
    /**
     * Non-null only between bind and release, which is why every use goes through a safe call.
     */
    private var data: RecyclerView? = null

    fun bind(view: View) {
        // If the layout has no R.id.data this is null, and each of the following steps is skipped
        // without error.
        this.data = view.findViewById(R.id.data)
        this.data?.adapter = this.elementHandler.adapter
        this.data?.layoutManager = this.layoutManagerProvider.provideColorLayout(view.context)
        // The column count and the spacing in pixels both come from resources, so they can differ
        // by device configuration.
        this.data?.addItemDecoration(GridSpacingItemDecoration(resources.getInteger(R.integer.grid_count),
                resources.getDimensionPixelSize(R.dimen.grid_padding)))
        this.data?.itemAnimator = SelectableItemAnimator()
    }

    fun release() {
        this.data = null
    }
}
