/*
 * Shows a swipeable set of looks: the arguments carry parallel lists of look ids and owner ids,
 * the starting look id, a screen ordinal and a query, and getExtensions turns these into a
 * DetailPagerUiModule. After inflation the injected pager view is bound, given the look to show
 * first, and then handed to the presenter. The options menu acts on whichever look the view
 * reports as selected: report posts to the named reporting bus, share goes through the
 * ContextIntents helper, and delete goes straight to the presenter.
 */
package com.selbenex.detail.ui.fragments

import com.selbenex.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.selbenex.common.injection.LocalBusModule
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.TabBar
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.common.utils.ContextIntents
import com.selbenex.common.utils.Images
import com.selbenex.common.utils.extractDriver
import com.selbenex.detail.injection.DetailPagerUiModule
import com.selbenex.detail.ui.models.LookDetailPageInfo
import com.selbenex.detail.ui.views.LookDetailPagerScreenView
import com.selbenex.events.DeleteEvent
import com.selbenex.events.StartReportingEvent
import com.selbenex.presenters.looks.detail.LookDetailPagerScreenPresenter
import com.belnero.common.interfaces.Postable

import dagger.ObjectGraph

import javax.inject.Inject
import javax.inject.Named

class LookDetailPagerFragment : BaseFragment(), ContextIntents {

    override val screen = Analytics.Screens.LOOK_DETAIL
    override val activeTab: TabBar.Position = TabBar.Position.KEEP
    override val toolbarMode: ToolbarPresenter.Mode = ToolbarPresenter.Mode.BACKWARDS
    override val fragmentTag = "DetailPagerFragment"
    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> {
        return arrayOf<Any>(
                LocalBusModule(),
                DetailPagerUiModule(arguments.getLooks(),
                        Analytics.Screens.values()[arguments.getInt("extra_screen")],
                        arguments.getString("extra_query", ""),
                        arguments.extractDriver())
        )
    }

    override val hasMenu: Boolean get() {
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.looks_detail_pager_menu, menu)
        // The menu is made again as pages come and go: Delete shows for the page shown, if it is
        // the user's.
        menu.findItem(R.id.menu_item_delete).isVisible = view.ownsSelected()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The selected look is read once before the dispatch, so each action targets the page that
        // was showing when the item was tapped.
        val currentLook = view.selectedLook()
        when (item.itemId) {
            R.id.menu_item_report -> {
                reporting.post(StartReportingEvent(currentLook))
            }
            R.id.menu_item_share -> {
                // If the fragment has no context, the share request is skipped.
                context?.shareLook(analytics, currentLook, "", "")
            }
            R.id.menu_item_delete -> {
                presenter.onEventMainThread(DeleteEvent(listOf(currentLook)))
            }
        }
        // Every item id is reported as handled, whether it is known or not.
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.detail_pager_fragment, container, false)
    }

    @Inject lateinit var presenter: LookDetailPagerScreenPresenter
    @Inject lateinit var view: LookDetailPagerScreenView
    @Inject lateinit var images: Images
    @Inject @Named(REPORTING) lateinit var reporting: Postable

    private fun Bundle.getLooks() : List<LookDetailPageInfo> {
        // The user preferences are taken directly from parentGraph, not from an injected field.
        val userPreferences: UserPreferences = parentGraph.get(UserPreferences::class.java)
        // Both lists must be present or the !! throws; zip pairs them by position and stops at the
        // shorter one, so 3 look ids with 2 owner ids give 2 pages.
        return this.getStringArrayList(LookDetailPagerFragment.LOOK_IDS)!!
                .zip(this.getStringArrayList(LookDetailPagerFragment.OWNER_IDS)!!)
                .map {
                    LookDetailPageInfo(
                            it.first,
                            userPreferences.isCurrentUser(it.second)
                    )
                }
    }

    override val customizedOnBackPressed: Boolean get() {
        return false
    }

    override val isEntryFragment: Boolean get() {
        return false
    }

    override val isSingleInstance: Boolean get() {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This throws if the arguments or LOOK_ID are missing; the view is bound and given its
        // starting look before the presenter is bound to it.
        val currentLook = arguments!!.getString(LOOK_ID)!!
        this.view.bind(view)
        this.view.setCurrent(currentLook)
        presenter.bind(this.view as LookDetailPagerScreenPresenter.View)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.release()
    }

    override fun configureNavigation() {
        super.configureNavigation()
        toolbarPresenter.mergeBar(true)
        // Each time navigation is configured, the status bar is switched to white mode and
        // coloured with grey_logo.
        statusBarController.setWhiteStatusBarMode(true)
        statusBarController.setColor(resources.getColor(R.color.grey_logo))
    }

    override fun hideToolbar(): Boolean {
        return false
    }

    override fun hideTabBar(): Boolean {
        return false
    }


    companion object {
        const val OWNER_IDS = "extra_owners"
        const val LOOK_IDS = "extra_ids"
        const val LOOK_ID = "extra_id"
        /**
         * This value must match the Named qualifier text in the reporting key of the inject
         * adapter.
         */
        const val REPORTING = "Reporting"
    }
}
