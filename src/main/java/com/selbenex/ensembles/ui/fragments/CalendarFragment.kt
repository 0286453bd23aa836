/*
 * Calendar screen under the profile tab, with no toolbar. getExtensions turns "extra_date" into
 * CalendarUiModule. onViewCreated binds the screen view to the layout, then binds the presenter to
 * it, then asks for the initial data. onFragmentVisible asks again, so the initial fetch can run
 * more than once over one bound view. onDestroy releases the presenter.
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
import com.selbenex.ensembles.injection.CalendarUiModule
import com.selbenex.ensembles.ui.views.CalendarScreenView
import com.selbenex.presenters.ensembles.CalendarScreenPresenter

import dagger.ObjectGraph

import java.util.Calendar

import javax.inject.Inject

/**
 * Month calendar of the scheduled ensembles, opened at "extra_date", with the ensembles of the
 * selected day below it.
 */
class CalendarFragment : BaseFragment() {

    override val screen = Analytics.Screens.CALENDAR
    override val fragmentTag = "CalendarFragment"

    override val isEntryFragment: Boolean = false
    override val isSingleInstance: Boolean = false
    override val toolbarMode: ToolbarPresenter.Mode = ToolbarPresenter.Mode.NONE
    override val customizedOnBackPressed = false
    override val activeTab: TabBar.Position = TabBar.Position.PROFILE

    @Inject lateinit var presenter: CalendarScreenPresenter
    @Inject lateinit var view: CalendarScreenView

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_calendar, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view.bind(view)
        presenter.bind(this.view)
        // Asks for the events of the month on screen, also when coming back to it.
        this.view.fetchInitial()
    }

    /**
     * Repeats the initial fetch without rebinding; the presenter stays bound from onViewCreated.
     */
    override fun onFragmentVisible() {
        view.fetchInitial()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.release()
    }

    override fun hideTabBar(): Boolean = false

    override fun hideToolbar(): Boolean = true

    /**
     * The default is read when the modules are built, so with no "extra_date" the calendar opens
     * at the current time in milliseconds.
     */
    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> =
            arrayOf(
                    LocalBusModule(),
                    CalendarUiModule(arguments.getLong("extra_date", Calendar.getInstance().timeInMillis))
            )
}
