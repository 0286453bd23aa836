/*
 * Hosts the closet results screen, showing no toolbar but keeping the tab bar. The fragment's
 * dependencies come from the object graph. getExtensions builds modules for it from the argument
 * bundle, keyed by the shared id. Once the layout is inflated, the injected screen view is bound
 * to the fragment, the permissions handler and the root view, and then the presenter is bound to
 * that screen view. The presenter is released in onDestroy. A successful camera result under
 * request 12 is handed to the image handler, which passes what it gets back to the screen view.
 */
package com.selbenex.discover.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selbenex.common.injection.LocalBusModule
import com.selbenex.common.injection.LookHandlerModule
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.modules.injection.GarmentEnsemblesModuleUiModule
import com.selbenex.common.ui.controllers.ImageCaptureIntentHandler
import com.selbenex.common.ui.controllers.PermissionsIntentHandler
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.discover.R
import com.selbenex.discover.injection.ClosetResultsUiModule
import com.selbenex.discover.ui.views.ClosetResultsScreenView
import com.selbenex.presenters.looks.ClosetResultsScreenPresenter
import dagger.ObjectGraph
import javax.inject.Inject

class ClosetResultsFragment : BaseFragment() {

    override val screen = Analytics.Screens.CLOSET_RESULTS

    @Inject lateinit var presenter: ClosetResultsScreenPresenter
    /**
     * Fragment already has a Java getView(), so this property's getter gets another JVM name to
     * avoid a clash.
     */
    @get:JvmName("getView_2")
    @Inject lateinit var view: ClosetResultsScreenView
    @Inject lateinit var permissionsHandler: PermissionsIntentHandler
    @Inject lateinit var imageHandler: ImageCaptureIntentHandler

    override val fragmentTag: String get() = "ClosetResultsFragment"
    override val isEntryFragment: Boolean get() = false
    override val isSingleInstance: Boolean get() = false
    override val toolbarMode get() = ToolbarPresenter.Mode.NONE
    override val customizedOnBackPressed: Boolean get() = false
    override fun hideTabBar(): Boolean = false
    override fun hideToolbar(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        return inflater.inflate(R.layout.fragment_closet_results, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // this.view is the injected screen view; the parameter is the inflated root. The screen
        // view is bound before the presenter, so the presenter gets a bound view.
        this.view.bind(this, permissionsHandler, view)
        presenter.bind(this.view)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released in onDestroy, not onDestroyView, so the presenter lives as long as the fragment
        // instance.
        presenter.release()
    }

    override fun configureNavigation() {
        super.configureNavigation()
        statusBarController.setColor(resources.getColor(R.color.discover_dark_background))
        statusBarController.setWhiteStatusBarMode(false)
    }

    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> {

        // Missing string arguments fall back to empty strings, and the same id goes to both the
        // ensembles module and the results module.
        val id = arguments.getString("extra_id", "")
        return arrayOf(LocalBusModule(),
                       LookHandlerModule(),
                       GarmentEnsemblesModuleUiModule(id, Analytics.Drivers.GARMENT_SEARCH),
                       ClosetResultsUiModule(
                           id = id,
                           name = arguments.getString("extra_name", ""),
                           photo = (arguments.get("extra_photo") as Collection<String>).toList(),
                           query = arguments.getString("extra_query", ""),
                           category = arguments.getString("extra_category", ""),
                           customPhoto = arguments.getBoolean("extra_custom_photo", true),
                           source = "discover",
                           driver = driver))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request 12 with RESULT_OK is handled; cancels and other requests are ignored.
        if (requestCode == 12 && resultCode == Activity.RESULT_OK) {
            // nextCameraFile comes from the base fragment; whatever the handler produces is passed
            // to the screen view through the callback.
            imageHandler.onActivityResult(data, nextCameraFile) {
                view.onActivityResult(it)
            }
        }
    }

    companion object
}
