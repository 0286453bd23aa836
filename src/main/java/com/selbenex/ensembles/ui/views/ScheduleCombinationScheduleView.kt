/*
 * Drives the schedule button. When tapped, it posts ScheduleEnsembleParams holding the stored day,
 * month and year and the garments of the first selected ensemble. The button's enabled state
 * follows the handler's selection through a selection listener. bind must run before clicks or
 * back(); release drops the button and clears the handler's selection listeners.
 */
package com.selbenex.ensembles.ui.views

import com.selbenex.R
import android.view.View
import android.widget.Button

import com.selbenex.common.ui.listeners.BackListener
import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.selbenex.common.ui.model.EnsembleModuleRenderable
import com.selbenex.common.utils.ElementHandler
import com.selbenex.model.Ensemble
import com.selbenex.model.Garment
import com.selbenex.params.ensembles.ScheduleEnsembleParams
import com.selbenex.presenters.ensembles.ScheduleCombinationSchedulePresenter
import com.belnero.common.interfaces.Postable

class ScheduleCombinationScheduleView(val bus: Postable,
                                      val elementHandler: ElementHandler<Ensemble>,
                                      val day: Int,
                                      val month: Int,
                                      val year: Int) : ScheduleCombinationSchedulePresenter.View {

  var schedule: Button? = null
    private set

  fun bind(view: View) {
    schedule = view.findViewById(R.id.schedule)
    // Set here as well, so the button is right before any selection change is reported.
    schedule?.isEnabled = elementHandler.selectedElements().isNotEmpty()
    schedule?.setOnClickListener(object : DebouncingOnClickListener(1000L) {
      override fun doClick(it: View) {
        bus.post(ScheduleEnsembleParams(day = day,
                                        month = month,
                                        year = year,
                                        garments = (elementHandler.selectedElements().first() as EnsembleModuleRenderable)
                                                .ensemble.garments.map { Garment(it) }))
      }
    })
    // The listener ignores its arguments and re-reads the whole selection each time.
    elementHandler.addSelectionListener { _, _ ->
      schedule?.isEnabled = elementHandler.selectedElements().isNotEmpty()
    }
  }

  fun release() {
    schedule?.setOnClickListener(null)
    schedule = null
    // Called so the listener added in bind no longer touches a released button.
    elementHandler.clearAllSelectionListeners()
  }

  override fun back() {
    // The schedule button is the View passed to BackListener.
    BackListener().onClick(schedule)
  }
}
