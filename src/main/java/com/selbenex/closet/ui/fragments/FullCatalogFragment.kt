/*
 * Shows the full garment catalog as a pager page where the user picks several catalog garments and
 * confirms them with a Done action in the toolbar, or scans a barcode to jump to garment creation.
 * The injected presenter and view do the list work: onViewCreated binds the view to the root
 * layout and then the presenter to the view, and onDestroy releases the presenter. A selection
 * counter, shared between the menu setup and the event handler, drives the Done label. The
 * onboarding flag read from the arguments changes both the counter reset and what Done does when
 * nothing is selected.
 */
package com.selbenex.closet.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.R as AppCompatR
import com.selbenex.closet.R
import com.selbenex.closet.injection.FullCatalogUiModule
import com.selbenex.closet.ui.views.FullCatalogScreenView
import com.selbenex.common.Debouncer
import com.selbenex.common.injection.LocalBusModule
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.BarcodeRetrieverAdapter
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.fragments.ViewPagerFragment
import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.selbenex.common.ui.navigation.GarmentCreatorNavigator
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.common.utils.getColorEquivalencies
import com.selbenex.discover.usecases.GoogleIdentificationTest
import com.selbenex.events.ElementSelectedEvent
import com.selbenex.presenters.closet.FullCatalogScreenPresenter
import com.google.android.gms.vision.barcode.Barcode
import com.belnero.fraggle.navigate
import dagger.ObjectGraph
import javax.inject.Inject
import javax.inject.Named

class FullCatalogFragment : ViewPagerFragment(), BarcodeRetrieverAdapter {

    @Inject
    lateinit var presenter: FullCatalogScreenPresenter
    @Inject
    lateinit var view: FullCatalogScreenView
    @Inject
    @Named("Catalog")
    lateinit var bus: Bus
    @Inject
    lateinit var googleTest: GoogleIdentificationTest

    override val screen: Analytics.Screens
        get() = Analytics.Screens.FULL_CATALOG
    override val fragmentTag: String
        get() = "FullCatalogFragment"
    override val isEntryFragment: Boolean = false
    override val isSingleInstance: Boolean = false
    override val hasMenu: Boolean = true
    override val toolbarMode: ToolbarPresenter.Mode
        get() = ToolbarPresenter.Mode.BACKWARDS
    /**
     * Read from the arguments each time it is queried.
     */
    override val customizedOnBackPressed: Boolean
        get() = isOnboarding

    /**
     * Gates barcode results, with CAMERA_DEBOUNCING_DELAY (3000) passed as its delay; onRetrieved
     * acts only on calls where debounce() returns true.
     */
    private val cameraDebouncer = Debouncer(CAMERA_DEBOUNCING_DELAY)
    /**
     * Running count of selected garments, moved by ElementSelectedEvent and shown in the Done
     * action; reset to 0 on menu creation unless onboarding.
     */
    private var selected = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs again whenever the fragment is recreated, since onCreate is called on each new
        // instance.
        analytics.logAddClothesTapped(false, driver)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_garment_list, container, false)
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        // The view must be bound to the inflated root before the presenter binds to it.
        view.bind(rootView, parentFragmentManager)
        presenter.bind(view)
    }

    override fun onBackPressed() {
        view.back()
    }

    override fun onResume() {
        super.onResume()
        // Paired with unregister in onPause, so the fragment is registered on the bus only while
        // resumed.
        bus.register(this)
    }

    override fun onPause() {
        super.onPause()
        bus.unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released in onDestroy rather than onDestroyView, so the presenter is kept across view
        // recreation.
        presenter.release()
    }

    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> {
        // Builds the catalog UI module from the starting page ("extra_position", 0 when absent),
        // the driver and the onboarding flag, alongside a local bus module.
        return arrayOf(
                LocalBusModule(),
                FullCatalogUiModule(arguments.getInt("extra_position", 0),
                                    driver,
                                    isOnboarding))
    }

    override fun onCreateOptionsMenu(menu: Menu,
                                     inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_done, menu)

        // During onboarding the count survives menu recreation; otherwise it restarts at 0.
        if (!isOnboarding) {
            selected = 0
        }
        val view: TextView = menu.findItem(R.id.menu_done).actionView as TextView
        view.text = resources.getString(AppCompatR.string.abc_action_mode_done)
        view.setTextColor(resources.getColorStateList(R.drawable.done_button_text_color_selector))
        view.isEnabled = true
        view.setBackgroundDrawable(resources.getDrawable(R.drawable.done_button_background_selector))
        // The click work runs in doClick of a DebouncingOnClickListener constructed with 1000.
        view.setOnClickListener(object : DebouncingOnClickListener(1000) {
            override fun doClick(v: View) {
                // Color slugs are looked up here; unmapped ones become empty and are dropped, e.g.
                // colors [a, b] with only a mapped to Red log as "Red".
                val colorsMap: Map<String, String> = resources.getColorEquivalencies()
                val selectedElements = this@FullCatalogFragment.view.selectedElements()
                analytics.logBatchCreatedGarments(selectedElements.size)

                selectedElements.forEach {
                    analytics.logGarmentCreated(
                        name = it.name.localize(),
                        type = it.base.type.slug,
                        brand = it.base.brand?.slug ?: "",
                        colors = it.base.colors
                            .map { colorsMap[it] ?: "" }
                            .filter { it.isNotEmpty() }
                            .joinToString(","),
                        prints = it.base.prints.joinToString(", "),
                        fabrics = it.base.fabrics.joinToString(", "),
                        details = it.base.details.joinToString(", "),
                        source = Analytics.CatalogSource.FULL_CATALOG,
                        screen = driver
                    )
                }

                // With garments selected the presenter saves them; with none, onboarding leaves
                // through the activity's back press, and outside onboarding only the batch log of
                // 0 happens.
                if (selectedElements.isNotEmpty()) {
                    presenter.saveSelected()
                } else if (isOnboarding) {
                    activity?.onBackPressed()
                }
            }
        })
    }

    override fun onRetrieved(barcode: Barcode?) {
        if (cameraDebouncer.debounce()){
            // Flags 0 pops the entries above this fragment's tag but keeps that entry, then the
            // garment creator opens with the raw barcode value, or an empty string when barcode is
            // null.
            parentFragmentManager.popBackStack(tag, 0)
            parentFragmentManager.navigate(GarmentCreatorNavigator(barcode?.rawValue ?: ""))
        }
    }

    internal val isOnboarding: Boolean
        get() {
            // Missing arguments or a missing key both read as false.
            return arguments?.getBoolean("extra_onboarding") ?: false
        }

    fun onEventMainThread(event: ElementSelectedEvent) {
        // A true current decrements and a false one increments; e.g. two events with false and
        // then one with true leave 1.
        selected = if (event.current) selected - 1 else selected + 1
        // The first toolbar action is taken as the Done TextView; if it is absent or not a
        // TextView, only the count changes.
        val view = toolbarPresenter.getAction(0)?.actionView as? TextView
        if (view != null) {
            // Zero shows the plain Done label, and any other count shows selected_garments
            // formatted with that count.
            view.text = if (selected == 0)
                resources.getString(AppCompatR.string.abc_action_mode_done)
            else
                resources.getString(R.string.selected_garments, selected)
        }
    }


    override fun configureNavigation() {
        super.configureNavigation()
        toolbarPresenter.setTitle(resources.getString(R.string.catalog_basics_title))
        toolbarPresenter.mergeBar(true)
    }

    /**
     * The tab bar is hidden, while hideToolbar keeps the toolbar visible for the Done action.
     */
    override fun hideTabBar(): Boolean {
        return true
    }

    override fun hideToolbar(): Boolean {
        return false
    }

    companion object {
        private const val CAMERA_DEBOUNCING_DELAY = 3000L
    }

}
