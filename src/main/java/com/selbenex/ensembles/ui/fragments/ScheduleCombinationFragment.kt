/*
 * Screen fragment that inflates fragment_schedule_combination, binds the injected screen view to
 * it and then binds the presenter to that view. The presenter is released only when the fragment
 * itself is destroyed. Its object graph is extended with a LocalBusModule and a
 * ScheduleCombinationUiModule built from the fragment arguments. The tab bar is hidden, the
 * toolbar is shown in BACKWARDS mode with its scrolling disabled, and the profile tab is marked
 * active.
 */
package com.selbenex.ensembles.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.selbenex.R
import com.selbenex.common.injection.LocalBusModule
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.TabBar
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.ensembles.injection.ScheduleCombinationUiModule
import com.selbenex.ensembles.ui.views.ScheduleCombinationScreenView
import com.selbenex.presenters.ensembles.ScheduleCombinationScreenPresenter

import dagger.ObjectGraph

import javax.inject.Inject

/**
 * Lists the ensembles of "extra_user" so that one of them is scheduled for the day given by
 * "extra_day", "extra_month" (1 to 12) and "extra_year".
 */
class ScheduleCombinationFragment : BaseFragment() {

    override val screen = Analytics.Screens.SCHEDULE_COMBINATION
    override val fragmentTag = "ScheduleCombinationFragment"

    override val isEntryFragment: Boolean = false
    override val isSingleInstance: Boolean = false
    override val toolbarMode: ToolbarPresenter.Mode = ToolbarPresenter.Mode.BACKWARDS
    override val customizedOnBackPressed = false
    override val activeTab: TabBar.Position = TabBar.Position.PROFILE

    @Inject lateinit var presenter: ScheduleCombinationScreenPresenter
    @Inject lateinit var view: ScheduleCombinationScreenView

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_schedule_combination, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view parameter shadows the injected property, so this.view is needed; the screen
        // view gets its widgets before the presenter is handed it.
        this.view.bind(view)
        presenter.bind(this.view)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A view recreated while the fragment lives is rebound to this same presenter in
        // onViewCreated.
        presenter.release()
    }

    override fun configureNavigation() {
        super.configureNavigation()
        // Runs after the base configuration, so the disabled scroll is the last toolbar setting
        // applied here.
        toolbarPresenter.disableScroll()
    }

    override fun hideTabBar(): Boolean = true

    override fun hideToolbar(): Boolean = false

    /**
     * Missing arguments do not fail: no extra_user gives an empty string, and a missing day, month
     * or year reads as 0 from Bundle.getInt.
     */
    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> =
            arrayOf(
                    LocalBusModule(),
                    ScheduleCombinationUiModule(arguments.getString("extra_user") ?: "",
                            arguments.getInt("extra_day"),
                            arguments.getInt("extra_month"),
                            arguments.getInt("extra_year"))
            )
}
