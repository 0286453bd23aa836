/*
 * Base dialog fragment that, in onCreate, takes the application's Dagger graph, adds any modules
 * the subclass returns from getExtensions, and injects its own fields. It then runs
 * configureNavigation and sends a screen view for getScreen with the driver read from the
 * arguments. Most navigation and visibility hooks are empty defaults that subclasses may override.
 * In onDestroy it requests garbage collection and passes itself to the injected leak watcher, so
 * injection must have happened first.
 */
package com.selbenex.common.ui.fragments

import android.content.res.Configuration
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.selbenex.common.application.SelbenexApplication
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Hideable
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.StatusBarController
import com.selbenex.common.interfaces.TabBar
import com.selbenex.common.ui.presenters.TabBarController
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.common.utils.LeakWatcher
import com.selbenex.common.utils.extractDriver
import com.belnero.fraggle.interfaces.FraggleFragment

import dagger.ObjectGraph

import javax.inject.Inject

abstract class BaseDialogFragment : DialogFragment(), Hideable, ToolbarPresenter.AddOn, FraggleFragment {

    /**
     * Returned objects are added to the graph by extend; the default empty array leaves the
     * application graph unchanged.
     */
    protected open fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> {
        return emptyArray()
    }

    fun getDriver(): Analytics.Drivers {
        // Reads an ordinal stored under "extra_driver"; missing arguments or a missing key give
        // NONE, and a stored 2 gives values()[2].
        return arguments?.let { Analytics.Drivers.values()[it.getInt("extra_driver", Analytics.Drivers.NONE.ordinal)] } ?: Analytics.Drivers.NONE
    }

    @Inject
    lateinit var watcher: LeakWatcher

    @Inject
    lateinit var toolbarPresenter: ToolbarPresenter

    override val toolbarMode = ToolbarPresenter.Mode.NONE

    @Inject
    lateinit var tabBarController: TabBarController

    abstract fun getScreen(): Analytics.Screens

    private val activeTab = TabBar.Position.KEEP

    private val source = ""

    override val isSingleInstance = false

    override fun onFragmentVisible() {
    }

    override fun onFragmentNotVisible() {
    }

    @Inject
    lateinit var logger: Logger

    @Inject
    internal lateinit var analytics: Analytics

    @Inject
    lateinit var statusBarController: StatusBarController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment has no activity or the application is not a SelbenexApplication.
        val originalGraph = (activity?.application as SelbenexApplication).graph
        // Injection has to come before configureNavigation and the analytics call, because the
        // lateinit fields they may use are only set here.
        extend(originalGraph, getExtensions(originalGraph, arguments ?: Bundle.EMPTY)).inject(this)
        configureNavigation()
        // A NullPointerException from sending the view is logged instead of ending onCreate.
        try {
            analytics.sendView(getScreen(), source, arguments.extractDriver())
        } catch (e: NullPointerException) {
            logger.e(tag!!, "${tag}:${e.message}", e)
        }
    }

    override fun configureNavigation() {

    }

    /**
     * plus builds a graph that adds the extension modules; with no extensions the given graph is
     * returned as is.
     */
    fun extend(graph: ObjectGraph, extensions: Array<Any>): ObjectGraph {
        return if (extensions.isNotEmpty()) {
            graph.plus(*extensions)
        } else {
            graph
        }
    }

    override fun onNewArgumentsReceived(arguments: Bundle) {

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        fragmentManager?.findFragmentByTag(fragmentTag)
    }

    override val onBackPressedTarget: String
        get() = ""

    override fun onBackPressed() {
    }

    override val customizedOnBackPressed: Boolean = false

    override val isEntryFragment: Boolean = false

    override fun onDestroy() {
        super.onDestroy()
        System.gc()
        // Depends on watcher having been injected in onCreate.
        watcher.watch(this)
    }
}
