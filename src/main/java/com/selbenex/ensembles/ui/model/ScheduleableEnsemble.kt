/*
 * Chooses the schedule row layout for an ensemble from its garment count, two to six, and builds
 * on the shared EnsembleModuleRenderable state.
 */
package com.selbenex.ensembles.ui.model

import com.selbenex.R
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.model.EnsembleModuleRenderable
import com.selbenex.ensembles.ui.fragments.EnsembleEditFragment
import com.selbenex.others.EnsembleModule

class ScheduleableEnsemble(ensemble: EnsembleModule, driver: Analytics.Drivers, mode: EnsembleEditFragment.Mode)
    : EnsembleModuleRenderable(ensemble, driver, mode)
{
    /**
     * Computed once, at construction, from the garment list size; any other count, such as 1 or 7,
     * yields 0 instead of a layout id.
     */
    override val renderableId: Int = when (ensemble.garments.size) {
            2 -> R.layout.renderer_recycler_ensemble_two_garments_schedule
            3 -> R.layout.renderer_recycler_ensemble_three_garments_schedule
            4 -> R.layout.renderer_recycler_ensemble_four_garments_schedule
            5 -> R.layout.renderer_recycler_ensemble_five_garments_schedule
            6 -> R.layout.renderer_recycler_ensemble_six_garments_schedule
            else -> 0
        }
}
