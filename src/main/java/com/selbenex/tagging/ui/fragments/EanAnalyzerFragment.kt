/*
 * Shows the pictures found for the barcode or address in extra_ean, under the closet tab with a
 * back arrow and the tab bar hidden. The code is passed to two UI modules, alongside a local bus
 * module, when the graph is extended, and the presenter and view are injected from that graph. The
 * view binds before the presenter binds to it, and the presenter is released on destroy. A
 * checkable menu item mirrors the view's useVision flag: the item's state is read from the view
 * when the menu is built and written back to it on each toggle.
 */
package com.selbenex.tagging.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.selbenex.R
import com.selbenex.common.injection.LocalBusModule
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.TabBar
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.presenters.tagging.EanAnalyzerScreenPresenter
import com.selbenex.tagging.injection.EanAnalyzerUiModule
import com.selbenex.tagging.injection.EanAnalyzerUseCaseUiModule
import com.selbenex.tagging.ui.views.EanAnalyzerScreenView

import dagger.ObjectGraph

import javax.inject.Inject

/**
 * Pictures found for a scanned barcode, or a web address, in "extra_ean". Pressing one crops it
 * and tags it; the menu switches the tagging to on-device vision.
 */
class EanAnalyzerFragment : BaseFragment() {

    override val screen = Analytics.Screens.GARMENT_DETAIL
    override val fragmentTag = "EanAnalyzerFragment"

    override val isEntryFragment: Boolean = false
    override val isSingleInstance: Boolean = false
    override val toolbarMode: ToolbarPresenter.Mode = ToolbarPresenter.Mode.BACKWARDS
    override val customizedOnBackPressed = false
    override val activeTab: TabBar.Position = TabBar.Position.CLOSET
    override val hasMenu = true

    @Inject lateinit var presenter: EanAnalyzerScreenPresenter
    /**
     * Besides binding the layout, this view holds the useVision flag that the menu reads and sets.
     */
    @Inject lateinit var view: EanAnalyzerScreenView

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_ean_analyzer, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view.bind(view)
        // this.view reaches the injected field, because the parameter named view hides it here.
        presenter.bind(this.view)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.release()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.ean_analyzer, menu)
        // findItem can return null if the menu has no such item, hence the safe call. Because the
        // state is read from the view, a rebuilt menu shows the current choice.
        menu.findItem(R.id.action_use_vision)?.isChecked = view.useVision
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_use_vision) {
            // Options menus do not toggle checkable items by themselves, so the state is flipped
            // here and copied to the view; unchecked becomes checked and useVision becomes true.
            item.isChecked = !item.isChecked
            view.useVision = item.isChecked
            // Returning true marks the item as handled; every other item goes to the base class.
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun hideTabBar(): Boolean = true

    override fun hideToolbar(): Boolean = false

    /**
     * Both modules get the same code, and a missing extra_ean gives both of them an empty string.
     */
    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> {
        val ean = arguments.getString("extra_ean") ?: ""
        return arrayOf(
                LocalBusModule(),
                EanAnalyzerUiModule(ean),
                EanAnalyzerUseCaseUiModule(ean)
        )
    }
}
