/*
 * Binds a fixed list of ensemble elements into a row's garment slots. It passes them, with the
 * photo sizes given at construction, to setCombination in EnsembleDetailView.
 */
package com.selbenex.common.ui.modules.views

import com.selbenex.R

import android.content.res.Resources
import android.view.View

import com.selbenex.common.utils.Images
import com.selbenex.others.EnsembleElement

/**
 * Ensemble detail renderer meant for usage on the row
 */
class EnsembleDetailModuleView(
    private val resources: Resources,
    images: Images,
    private val elements: MutableList<EnsembleElement>,
    nonCustomPhotoSize: Int,
    customPhotoSize: Int
) : EnsembleDetailView(images, nonCustomPhotoSize, customPhotoSize) {

    override fun bind(view: View) {
        // If the row has no array_pieces group, findViewById returns null and setCombination does
        // nothing.
        setCombination(view.findViewById(R.id.array_pieces), elements)
    }

    /**
     * This class keeps no view references, so there is nothing to clear.
     */
    override fun release() {
    }
}
