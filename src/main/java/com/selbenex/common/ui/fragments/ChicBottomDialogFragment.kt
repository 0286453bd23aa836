/*
 * An abstract base for bottom-sheet dialogs that injects itself from the application's object
 * graph, optionally extended by subclass modules, and then reports a screen view to analytics. The
 * dialog uses a fixed theme and a NONE toolbar mode, and it neither hides nor changes the toolbar
 * or tab bar. Subclasses supply the analytics screen and source and may add graph modules. When
 * destroyed, the dialog hands itself to the leak watcher.
 */
package com.selbenex.common.ui.fragments

import android.content.res.Configuration
import android.os.Bundle

import com.selbenex.common.R
import com.selbenex.common.application.SelbenexApplication
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Analytics.Drivers
import com.selbenex.common.interfaces.Analytics.Screens
import com.selbenex.common.interfaces.Hideable
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.StatusBarController
import com.selbenex.common.interfaces.TabBar
import com.selbenex.common.ui.presenters.TabBarController
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.common.ui.presenters.ToolbarPresenter.AddOn
import com.selbenex.common.ui.presenters.ToolbarPresenter.Mode
import com.selbenex.common.utils.LeakWatcher
import com.selbenex.common.utils.extractDriver
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.belnero.fraggle.interfaces.FraggleFragment

import dagger.ObjectGraph

import javax.inject.Inject

abstract class ChicBottomDialogFragment : BottomSheetDialogFragment(), Hideable, AddOn, FraggleFragment {

    @Inject
    lateinit var watcher: LeakWatcher
    @Inject
    lateinit var toolbarPresenter: ToolbarPresenter
    @Inject
    lateinit var tabBarController: TabBarController
    @Inject
    lateinit var analytics: Analytics
    @Inject
    lateinit var logger: Logger
    @Inject
    lateinit var statusBarController: StatusBarController

    override val onBackPressedTarget = ""
    override fun onFragmentVisible() {
    }

    override fun onFragmentNotVisible() {
    }

    override val customizedOnBackPressed = false
    override fun onBackPressed() {
    }

    override val isEntryFragment = false
    override val isSingleInstance = false
    override fun onNewArgumentsReceived(arguments: Bundle) {
    }

    /**
     * NONE, and configureNavigation does nothing, so opening the sheet leaves the screen behind it
     * as it was.
     */
    override val toolbarMode: Mode = Mode.NONE

    private val activeTab = TabBar.Position.KEEP

    /**
     * Every subclass uses this dialog theme unless it overrides getTheme.
     */
    override fun getTheme(): Int {
        return R.style.CommunityDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This throws if the fragment has no activity, and the application must be
        // SelbenexApplication.
        val originalGraph = (activity!!.application as SelbenexApplication).graph
        // Missing arguments become an empty bundle before they reach getExtensions.
        val arguments = this.arguments ?: Bundle.EMPTY
        // Injection runs before configureNavigation and sendView, because sendView uses the
        // lateinit analytics field.
        extend(
            originalGraph,
            getExtensions(originalGraph, arguments)
        ).inject(this)
        configureNavigation()
        // Only a NullPointerException from reporting the view is caught and logged, so a failed
        // analytics call does not stop the dialog from being created; any other exception still
        // propagates.
        try {
            analytics.sendView(getScreen(), getSource(), this.arguments.extractDriver())
        } catch (e: NullPointerException) {
            // The fragment tag is used both as the log tag and as the message prefix.
            logger.e(tag!!, "$tag:${e.message}", e)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val fm = fragmentManager
        fm!!.findFragmentByTag(fragmentTag)
    }


    override fun onDestroy() {
        super.onDestroy()
        System.gc()
        watcher.watch(this)
    }

    /**
     * An empty extension array returns the original graph unchanged; a non-empty one builds a
     * child graph with plus.
     */
    protected fun extend(graph: ObjectGraph, extensions: Array<Any>): ObjectGraph = if (extensions.isNotEmpty()) graph.plus(*extensions) else graph


    protected val driver: Drivers
        /**
         * This reads the "extra_driver" int from the arguments and uses it to index
         * Drivers.values(); missing arguments or a missing key give index 0, so the first Drivers
         * value is returned, while a stored value outside the range of indices throws
         * ArrayIndexOutOfBoundsException.
         */
        protected get() = Drivers.values()[arguments?.getInt("extra_driver", 0) ?: 0]

    /**
     * The default returns no modules, so extend keeps the application graph.
     */
    protected open fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> {
        return arrayOf()
    }

    abstract fun getScreen(): Screens

    /**
     * The value is sent as the source in the view event sent from onCreate.
     */
    abstract fun getSource(): String

    /**
     * Left empty on purpose, so this dialog does not change the shared toolbar or tab bar.
     */
    override fun configureNavigation() {

    }

    override fun hideToolbar() : Boolean{
        return false
    }

    override fun hideTabBar(): Boolean {
        return false
    }
}
