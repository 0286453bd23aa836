/*
 * JvmOverloads gives Java callers a two-argument constructor that defaults mode to EDIT.
 */
package com.selbenex.common.ui.model

import com.selbenex.R
import com.selbenex.common.interfaces.Analytics
import com.selbenex.ensembles.ui.fragments.EnsembleEditFragment
import com.selbenex.others.EnsembleModule

/**
 * An ensemble in a horizontal module, drawn with one slot per garment (two to six).
 */
class StandardModuleRenderable @JvmOverloads constructor(ensemble: EnsembleModule,
                                                         driver: Analytics.Drivers,
                                                         mode: EnsembleEditFragment.Mode = EnsembleEditFragment.Mode.EDIT) :
        EnsembleModuleRenderable(ensemble, driver, mode) {

    /**
     * Picked once at construction from the garment count. For example, 3 garments give the
     * three-slot layout, while any count outside 2 to 5, such as 0, 1 or 7, falls to the six-slot
     * one.
     */
    override val renderableId: Int = when (ensemble.garments.size) {
        2 -> R.layout.row_ensemble_two
        3 -> R.layout.ensemble_share_module_renderer_items_three
        4 -> R.layout.ensemble_share_module_renderer_items_four
        5 -> R.layout.ensemble_share_module_renderer_items_five
        else -> R.layout.ensemble_share_module_renderer_items_six
    }
}
