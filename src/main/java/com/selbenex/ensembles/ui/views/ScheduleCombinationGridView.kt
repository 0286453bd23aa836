/*
 * Shows ensembles in a grid for scheduling. Each ensemble is rendered as a ScheduleableEnsemble in
 * CALENDAR mode with selection turned on. The grid behaviour comes from EnsemblesGridView; this
 * subclass only decides how each ensemble becomes a Renderable and how release behaves.
 */
package com.selbenex.ensembles.ui.views

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.views.EnsemblesGridView
import com.selbenex.common.utils.ElementHandler
import com.selbenex.ensembles.ui.fragments.EnsembleEditFragment
import com.selbenex.ensembles.ui.model.ScheduleableEnsemble
import com.selbenex.model.Ensemble
import com.selbenex.others.EnsembleModule
import com.belnero.brender.components.Renderable
import com.belnero.common.interfaces.Postable

class ScheduleCombinationGridView(bus: Postable,
                                  elementHandler: ElementHandler<Ensemble>,
                                  helperView: ErrorHelperView,
                                  private val equivalencies: Map<String, String>)
  : EnsemblesGridView(bus, elementHandler, helperView) {

  /**
   * Every module gets the same equivalencies map from the constructor, Analytics.Drivers.NONE as
   * the driver, and CALENDAR as the edit mode.
   */
  override fun createNewRenderable(ensemble: Ensemble): Renderable = ScheduleableEnsemble(EnsembleModule(ensemble,
                                                                                             "",
                                                                                             equivalencies),
                                                                              Analytics.Drivers.NONE,
                                                                              EnsembleEditFragment.Mode.CALENDAR)
          .apply {
            // Set on every renderable this grid creates.
            selectionEnabled = true
          }

  /**
   * Overrides the base release with an empty body, so none of the base class's release code runs
   * from here.
   */
  override fun release() {
  }
}
