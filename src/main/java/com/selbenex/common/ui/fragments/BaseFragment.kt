/*
 * Provides a base Android fragment that builds its own dependency graph, records lifecycle timing
 * and analytics, and sets up the shared navigation chrome. In onCreate the application's
 * ObjectGraph is extended with any modules a subclass supplies, and the result injects the
 * lateinit collaborators. The metrics and analytics calls come after that step because they need
 * those fields. A load-time metric started in onCreate is stopped in onResume. Whenever the
 * fragment becomes visible, through onViewCreated or onHiddenChanged, configureNavigation applies
 * the toolbar, tab bar and slider settings that subclasses choose by overriding hooks such as
 * activeTab and sliderStatus.
 */
package com.selbenex.common.ui.fragments

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.appcompat.view.ActionMode
import androidx.fragment.app.Fragment
import com.selbenex.common.application.SelbenexApplication
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Hideable
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.Metrics
import com.selbenex.common.interfaces.StatusBarController
import com.selbenex.common.interfaces.TabBar
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.controllers.SliderController
import com.selbenex.common.ui.interfaces.CameraCapturer
import com.selbenex.common.ui.listeners.SliderDragCallback
import com.selbenex.common.ui.presenters.TabBarController
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.common.utils.LeakWatcher
import com.selbenex.common.utils.clearGlideTargets
import com.selbenex.common.utils.extractDriver
import com.belnero.fraggle.interfaces.FraggleFragment
import dagger.ObjectGraph
import java.io.File
import java.util.Locale
import javax.inject.Inject

abstract class BaseFragment : Fragment(), Hideable, CameraCapturer, ToolbarPresenter.AddOn,
    FraggleFragment {

    companion object

    /**
     * Each injected field stays unset until graph.inject runs in onCreate, and reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var watcher: LeakWatcher

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var toolbarPresenter: ToolbarPresenter

    @Inject
    lateinit var tabBarController: TabBarController

    @Inject
    lateinit var metrics: Metrics

    @Inject
    lateinit var statusBarController: StatusBarController

    @Inject
    lateinit var sliderController: SliderController

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var chicFragmentManager: ChicFragmentManager

    /**
     * Reset to NONE on every onResume.
     */
    protected var nextScreen = Analytics.Screens.NONE

    /**
     * Passed to analytics.sendView in onCreate as the source of the view event.
     */
    protected open val source: String = ""

    /**
     * Selected in the tab bar by configureNavigation, and subclasses get KEEP unless they override
     * it.
     */
    open val activeTab: TabBar.Position = TabBar.Position.KEEP
    override val onBackPressedTarget: String = ""

    /**
     * Read once, by setHasOptionsMenu during onCreate, so an override only takes effect at
     * creation.
     */
    protected open val hasMenu = false
    override var nextCameraFile: File? = null

    val driver: Analytics.Drivers
        get() {
            val arguments = arguments
            return if (arguments != null) {
                // The int under "extra_driver" is used as an index into
                // Analytics.Drivers.values(). If the key is missing, or there are no arguments,
                // the result is NONE. A stored 1 yields the second declared constant, so the
                // stored value must be a valid ordinal.
                Analytics.Drivers.values()[arguments.getInt("extra_driver", Analytics.Drivers.NONE.ordinal)]
            } else Analytics.Drivers.NONE
        }

    /**
     * Throws if the fragment is detached or the application is not a SelbenexApplication.
     */
    internal val parentGraph: ObjectGraph
        get() = (activity?.application as? SelbenexApplication)?.graph!!

    abstract val screen: Analytics.Screens

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d("Lifecycle", fragmentTag + ":OnCreate")
        // Taken before super.onCreate, so the logged injection time covers the superclass call,
        // the retainInstance step and graph injection.
        val time = System.currentTimeMillis()
        super.onCreate(savedInstanceState)
        // If setting retainInstance throws IllegalStateException, the exception is only logged and
        // creation goes on.
        try {
            retainInstance = true
        } catch (ex: IllegalStateException) {
            Log.d(tag, "¯\\_(ツ)_/¯")
        }

        // Inside apply, this is the parent graph. getExtensions receives it together with the
        // arguments, or Bundle.EMPTY when there are none. extend returns the same graph when the
        // returned array is empty, and the resulting graph injects this fragment's fields.
        parentGraph.apply {
            val graph = extend(this, getExtensions(this, arguments ?: Bundle.EMPTY))
            graph.inject(this@BaseFragment)
        }

        // Must follow injection because metrics is a lateinit field. A tag of Home logs under
        // home.injection.time, and home.load.time is started here.
        metrics.log("${fragmentTag.lowercase(Locale.getDefault())}.injection.time", System.currentTimeMillis() - time)
        metrics.startTracking("${fragmentTag.lowercase(Locale.getDefault())}.load.time")
        setHasOptionsMenu(hasMenu)
        // A NullPointerException from building or sending the view event is logged through the
        // injected logger instead of ending onCreate.
        try {
            analytics.sendView(screen, source, arguments.extractDriver())
        }catch (exception: NullPointerException) {
            logger.e(tag!!, "$fragmentTag:${exception.message}", exception)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d("Lifecycle", "$fragmentTag:OnCreateView")
        toolbarPresenter.resetBehavior()
        // Hidden fragments are skipped here and are configured later through onHiddenChanged.
        if (!isHidden) configureNavigation()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.d("Lifecycle", "$fragmentTag:OnAttach")
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        Log.d("Lifecycle", "$fragmentTag:OnViewStateRestored")
    }

    override fun setInitialSavedState(state: Fragment.SavedState?) {
        super.setInitialSavedState(state)
        Log.d("Lifecycle", "$fragmentTag:InitialSavedState")
    }

    override fun onStart() {
        super.onStart()
        Log.d("Lifecycle", "$fragmentTag:OnStart")
    }

    override fun onResume() {
        super.onResume()
        Log.d("Lifecycle", "$fragmentTag:OnResume")
        nextScreen = Analytics.Screens.NONE

        // Stops the timer started in onCreate, so the value spans creation to resume. Later
        // resumes call stop again on the same name.
        metrics.stop("${fragmentTag.lowercase(Locale.getDefault())}.load.time")
    }

    override fun onBackPressed() {}

    override fun onFragmentVisible() {}

    override fun onFragmentNotVisible() {}

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Shown again after back from a screen in another container: its navigation as it opened.
        if (!hidden) configureNavigation()
    }

    override fun onDetach() {
        super.onDetach()
        Log.d("Lifecycle", "$fragmentTag:OnDetach")
    }

    override fun onPause() {
        super.onPause()
        Log.d("Lifecycle", "$fragmentTag:onPause")
    }

    override fun onStop() {
        super.onStop()
        Log.d("Lifecycle", "$fragmentTag:onStop")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.d("Lifecycle", "$fragmentTag:onDestroyView")
        // The default clearTargets clears Glide targets on the view when one exists, and
        // subclasses can override it to release more.
        clearTargets()
    }

    protected open fun clearTargets() {
        view?.let { it.clearGlideTargets() }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Requests garbage collection before handing the destroyed fragment to the leak watcher.
        System.gc()
        watcher.watch(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        parentFragmentManager?.findFragmentByTag(this.fragmentTag)
    }

    /**
     * Allow to extend the graph with special modules
     *
     * @param graph The original graph
     * @param extensions The modules to add
     * @return The extended graph, or the original one when there are no extensions
     */
    open fun extend(graph: ObjectGraph, extensions: Array<Any>): ObjectGraph {
        return if (extensions.isNotEmpty()) graph.plus(*extensions) else graph
    }

    open fun onActionModeFinished(mode: ActionMode) = Unit

    override fun onNewArgumentsReceived(arguments: Bundle) {
        // Do nothing.
    }

    /**
     * Applies the hook values in a fixed order: clear the menu, set the toolbar mode, select the
     * tab, show or hide the toolbar and tab bar, unmerge the tab bar, then apply the slider state.
     * Slider states not listed in the when leave the slider as it is. The window's soft input mode
     * is set to adjust pan only when an activity is present.
     */
    override fun configureNavigation() {
        // A fragment being removed or hidden does not reconfigure the toolbar, tab bar or slider.
        if (isRemoving || isHidden) return

        toolbarPresenter.clearMenu()
        toolbarPresenter.setMode(toolbarMode)
        tabBarController.setSelected(activeTab)
        if (hideToolbar()) toolbarPresenter.hide() else toolbarPresenter.show()
        if (hideTabBar()) tabBarController.hide() else tabBarController.show()
        tabBarController.merge(false)
        when(sliderStatus()){
            SliderDragCallback.State.HIDDEN -> {
                sliderController.hide()
            }
            SliderDragCallback.State.OPENED -> {
                sliderController.show()
            }
            SliderDragCallback.State.SEARCHING -> {
                sliderController.enterSearch()
            }
            SliderDragCallback.State.CLOSETING -> {
                sliderController.enterCloset()
            }
            else -> {
            }
        }
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    /**
     * With this default of HIDDEN, configureNavigation hides the slider for every fragment that
     * does not override it.
     */
    open fun sliderStatus() = SliderDragCallback.State.HIDDEN

    /**
     * The default empty array makes extend return the parent graph unchanged. Overrides return
     * modules that are added onto it for this fragment's injection only.
     */
    protected open fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> {
        return emptyArray()
    }

}
