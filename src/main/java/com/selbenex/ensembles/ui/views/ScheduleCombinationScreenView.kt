/*
 * Screen view for scheduling an ensemble. It implements five presenter View interfaces and hands
 * each callback to one of five sub-views: configuration, grid, refreshable, selectable and
 * schedule. Because of this, one object can be given to every presenter on the screen while each
 * concern stays in its own class. bind and release reach the configuration, refreshable and
 * schedule views in that order.
 */
package com.selbenex.ensembles.ui.views

import android.view.View

import com.selbenex.common.ui.views.BaseRefreshableView
import com.selbenex.common.ui.views.SelectableView
import com.selbenex.errors.BaseError
import com.selbenex.model.Ensemble
import com.selbenex.presenters.RefreshablePresenter
import com.selbenex.presenters.SelectablePresenter
import com.selbenex.presenters.ensembles.EnsemblesGridPresenter
import com.selbenex.presenters.ensembles.ScheduleCombinationSchedulePresenter
import com.selbenex.presenters.ensembles.ScheduleCombinationScreenPresenter

class ScheduleCombinationScreenView(private val configurationView: ScheduleCombinationConfigurationView,
                                    private val gridView: ScheduleCombinationGridView,
                                    private val refreshableView: BaseRefreshableView,
                                    private val selectableView: SelectableView,
                                    private val scheduleView: ScheduleCombinationScheduleView) : RefreshablePresenter.View,
        SelectablePresenter.View,
        EnsemblesGridPresenter.View,
        ScheduleCombinationSchedulePresenter.View,
        ScheduleCombinationScreenPresenter.View {

  fun bind(view: View) {
    configurationView.bind(view)
    refreshableView.bind(view)
    scheduleView.bind(view)
  }

  override fun release() {
    configurationView.release()
    refreshableView.release()
    scheduleView.release()
  }

  /**
   * Back navigation goes through the schedule view, which uses its button as the source view.
   */
  override fun back() {
    scheduleView.back()
  }

  override fun clear() {
    refreshableView.clear()
  }

  /**
   * Everything about selection, including enable, disable, select, unselect and selected, is
   * handled by selectableView.
   */
  override fun disableSelection() {
    selectableView.disableSelection()
  }

  override fun enableSelection() {
    selectableView.enableSelection()
  }

  /**
   * Emptiness and ensemble results or errors are answered by gridView.
   */
  override fun isEmpty() = gridView.isEmpty()

  override fun onEnsemblesError(error: BaseError) {
    gridView.onEnsemblesError(error)
  }

  override fun onEnsemblesReceived(albums: List<Ensemble>) {
    gridView.onEnsemblesReceived(albums)
  }

  override fun select(id: String) {
    selectableView.select(id)
  }

  override fun selected() = selectableView.selected()

  /**
   * Refresh state and clearing are handled by refreshableView.
   */
  override fun stopRefreshing() {
    refreshableView.stopRefreshing()
  }

  override fun unselect(id: String) {
    selectableView.unselect(id)
  }

}
