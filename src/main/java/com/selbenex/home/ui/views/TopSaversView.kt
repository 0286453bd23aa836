/*
 * Shows the top savers list as one flat adapter list in which each user row is followed by an
 * album row. addElements appends user/album pairs with empty album rows. addUsersAlbums later
 * replaces the album rows whose user id matches, so albums that arrive before their user has been
 * added find no row and are not shown. The view also hides the inherited search box, shows an
 * empty-state error that leads back to the home tab, and reports and resets the list's scroll
 * position.
 */
package com.selbenex.home.ui.views

import com.selbenex.R
import android.content.res.Resources
import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Scrollable
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.components.SearchBox
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.selbenex.common.ui.listeners.PaginatedRecyclerScrollListener
import com.selbenex.common.ui.preloaders.ChicImagePreloader
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.common.ui.views.FashionistasView
import com.selbenex.common.utils.firstVisiblePosition
import com.selbenex.home.ui.model.TopSaverAlbums
import com.selbenex.model.Album
import com.selbenex.model.User
import com.selbenex.presenters.home.TopSaversPresenter
import com.selbenex.profiles.ui.model.FollowableUser
import com.belnero.brender.components.Renderable
import com.belnero.common.interfaces.Postable

/**
 * View responsible of rendering the top fashionistas recommendation.
 *
 * Each user is followed in the list by a [TopSaverAlbums] entry holding that user's albums.
 */
class TopSaversView(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
                    bus: Postable,
                    paginatorListener: PaginatedRecyclerScrollListener,
                    imagePreloader: ChicImagePreloader,
                    resources: Resources,
                    toolbarPresenter: ToolbarPresenter,
                    users: List<Renderable>,
                    helperView: ErrorHelperView,
                    val fragmentManager: ChicFragmentManager) :
    FashionistasView(adapter, bus, paginatorListener, imagePreloader, resources,
            toolbarPresenter, users, helperView), Scrollable, TopSaversPresenter.View {

    /**
     * Bound from the layout by ButterKnife; as a lateinit it throws if read before binding.
     */
    @BindView(R.id.search)
    lateinit var search: SearchBox

    /**
     * Runs after super.bind, so these changes are applied on top of the parent's setup. It hides
     * the search box and sets gvData's top margin to 0. gvData's layout params must be
     * RelativeLayout.LayoutParams, or the cast throws.
     */
    override fun bind(view: View) {
        super.bind(view)
        search.visibility = View.GONE
        val params = gvData.layoutParams as RelativeLayout.LayoutParams
        params.setMargins(params.marginStart, 0, params.marginEnd, params.bottomMargin)
    }

    /**
     * The error's action dismisses the helper view and pops the back stack to the home tab.
     */
    override fun showEmptyError() {
        helperView.showError(ErrorHelperView.ErrorConfiguration(
                resources.getString(R.string.no_profiles_available),
                resources.getString(R.string.follow_feedback),
                R.drawable.ic_cara_error_white_48,
                object : DebouncingOnClickListener() {
                    override fun doClick(view: View) {
                        helperView.dismiss()
                        fragmentManager.chicPopBackStack(R.id.bottomTabHome)
                    }
                }), false)
    }

    /**
     * The parameter shadows the inherited list, hence this.users. Each user adds two rows, so 3
     * users add 6 entries. Users stay at even positions and album rows at odd ones only if the
     * list had an even size before. One notifyDataSetChanged runs after all rows are added.
     */
    override fun addElements(users: List<User>) {
        users.forEach {
            this.users.add(FollowableUser(it, Analytics.Drivers.FEATURED_FASHIONISTAS))
            // An empty album row that holds the slot until addUsersAlbums fills it.
            this.users.add(TopSaverAlbums(it.id, *arrayOf()))
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * For each map entry, scans every odd index and replaces the album row whose userId equals the
     * key, notifying only that position. Example: rows [Ua, Aa, Ub, Ab] give lastIndex 3, so
     * indices 1 and 3 are checked; the entry for "b" matches index 3, which is replaced and
     * redrawn. An empty list gives the range 1..-1, so nothing runs. Users with no entry keep
     * their empty row.
     */
    override fun addUsersAlbums(albums: Map<String, List<Album>>) {
        albums.forEach { entry ->
            // Album entries sit at the odd positions, right after their user
            (1..users.lastIndex step  2).forEach {
                if ((users[it] as TopSaverAlbums).userId == entry.key) {
                    (users as MutableList<Renderable>)[it] = TopSaverAlbums(entry.key, *entry.value.toTypedArray().copyOf())
                    adapter.notifyItemChanged(it)
                }
            }
        }
    }

    override fun scrollToTop() {
        gvData.smoothScrollToPosition(0)
    }

    /**
     * True only when the first visible item is at position 0.
     */
    override fun isScrollOnTop(): Boolean = gvData.firstVisiblePosition() == 0
}
