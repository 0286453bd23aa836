/*
 * An abstract base for preference screens that gets its dependencies from the application's object
 * graph and drives the shared toolbar, tab bar and slider. In onCreate it takes the application
 * graph, extends it with any modules the subclass returns from getExtensions, injects itself,
 * reports a screen view and applies the navigation chrome. The preferences come from the XML
 * resource returned by getXml. Navigation is applied again whenever the fragment is shown after
 * being hidden, and once it is destroyed the fragment is handed to the leak watcher.
 */
package com.selbenex.common.ui.fragments

import android.content.res.Configuration
import android.os.Bundle
import android.view.View

import androidx.preference.PreferenceFragmentCompat

import com.selbenex.common.R
import com.selbenex.common.application.SelbenexApplication
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Analytics.Screens
import com.selbenex.common.interfaces.Hideable
import com.selbenex.common.interfaces.TabBar
import com.selbenex.common.ui.controllers.SliderController
import com.selbenex.common.ui.interfaces.CameraCapturer
import com.selbenex.common.ui.listeners.SliderDragCallback.State
import com.selbenex.common.ui.presenters.TabBarController
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.common.ui.presenters.ToolbarPresenter.AddOn
import com.selbenex.common.ui.presenters.ToolbarPresenter.Mode
import com.selbenex.common.utils.LeakWatcher
import com.selbenex.common.utils.extractDriver
import com.belnero.fraggle.interfaces.FraggleFragment

import dagger.ObjectGraph

import java.io.File

import javax.inject.Inject

/**
 * Base to access Preferences screen flows in Selbenex.
 */
abstract class BaseSettingsFragment : PreferenceFragmentCompat(), Hideable, CameraCapturer, AddOn, FraggleFragment {

    /**
     * The injected fields are set in onCreate, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var watcher: LeakWatcher
    @Inject
    lateinit var toolbarPresenter: ToolbarPresenter
    @Inject
    lateinit var tabBarController: TabBarController
    @Inject
    lateinit var sliderController: SliderController
    @Inject
    lateinit var analytics: Analytics
    override var nextCameraFile: File? = null

    /**
     * configureNavigation applies this mode to the toolbar each time it runs.
     */
    override val toolbarMode: Mode = Mode.BACKWARDS

    /**
     * Passed to tabBarController.setSelected; subclasses override it to pick a tab.
     */
    open val activeTab: TabBar.Position = TabBar.Position.KEEP


    override fun onNewArgumentsReceived(arguments: Bundle) {
    }

    override fun onFragmentVisible() {
    }

    override fun onFragmentNotVisible() {
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only becoming visible reapplies the chrome; hiding leaves the toolbar and tab bar as
        // they are.
        if (!hidden) configureNavigation()
    }

    override val onBackPressedTarget = ""
    override fun onBackPressed() {
    }

    override val customizedOnBackPressed = false
    override val isEntryFragment = false

    override val isSingleInstance = false

    /**
     * Returns the preference XML resource id that onCreatePreferences loads.
     */
    protected abstract fun getXml() : Int;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment needs an attached activity whose application is SelbenexApplication,
        // otherwise this cast throws.
        val originalGraph = (activity?.application as SelbenexApplication).graph
        // Missing arguments become an empty bundle, so getExtensions never receives null.
        val arguments = this.arguments ?: Bundle.EMPTY
        // Injection has to finish before the next two calls, because both use lateinit fields.
        extend(
                originalGraph,
                getExtensions(
                        originalGraph,
                        arguments
                )
        ).inject(this)
        // The raw, possibly null arguments go to extractDriver rather than the empty-bundle
        // fallback, and the source string is empty.
        analytics.sendView(getScreen(), "", this.arguments.extractDriver())
        configureNavigation()
    }


    /**
     * PreferenceFragmentCompat calls this from its own onCreate, which runs inside super.onCreate
     * before injection, so getXml must not use injected fields.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(getXml())
    }

    /**
     * With zero extensions the same graph is returned and no child graph is built; otherwise plus
     * builds a new graph that has the extra modules on top of the original.
     */
    fun extend(graph: ObjectGraph, extensions: Array<Any>): ObjectGraph {
        return if (extensions.isNotEmpty()) graph.plus(*extensions) else graph;
    }

    /**
     * The menu is cleared and the mode is set before visibility is decided, so a screen never
     * shows the previous screen's menu items.
     */
    override fun configureNavigation() {
        toolbarPresenter.clearMenu()
        toolbarPresenter.setMode(toolbarMode)
        toolbarPresenter.disableScroll()
        tabBarController.setSelected(activeTab);
        if (hideToolbar()) {
            toolbarPresenter.hide()
        } else {
            toolbarPresenter.show()
        }
        if (hideTabBar()) {
            tabBarController.hide()
        } else {
            tabBarController.show()
        }
        // Both toolbars are set before the slider state is applied.
        tabBarController.merge(false)
        val state = sliderStatus()
        // Any state not listed here leaves the slider as it is.
        when (state) {
            State.HIDDEN -> sliderController.hide()
            State.OPENED -> sliderController.show()
            State.SEARCHING -> sliderController.enterSearch()
            State.CLOSETING -> sliderController.enterCloset()
            else -> {
            }
        }
    }

    /**
     * By default the slider is hidden; subclasses override this to open it or to put it in search
     * or closet mode.
     */
    open fun sliderStatus(): State {
        return State.HIDDEN
    }

    /**
     * The default returns no modules, so extend injects from the application graph unchanged.
     */
    protected open fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> {
        return arrayOf()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val fm = fragmentManager
        fm?.findFragmentByTag(fragmentTag)
    }

    override fun onDestroy() {
        super.onDestroy()
        System.gc()

        // The fragment is passed to the watcher only after super.onDestroy has run.
        watcher.watch(this)
    }

    protected abstract fun getScreen(): Screens;

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(resources.getColor(R.color.cream))
        val left = view.paddingLeft
        val right = view.paddingRight
        // For example, a tab bar 56 px high and a 16 px margin give a bottom padding of 72 px,
        // which keeps the last preference above the tab bar.
        val bottom = view.context.resources.getDimensionPixelSize(R.dimen.chic_tabbar_height) + view.context.resources.getDimensionPixelSize(R.dimen.vertical_margin)
        // The top padding is forced to 0, while the left and right padding keep the view's
        // existing values.
        view.setPadding(left, 0, right, bottom)
    }

}
