/*
 * Shows a paginated list of featured users, where each user row is directly followed by a row that
 * holds that user's looks. It reuses the list, adapter and error-view handling of
 * FashionistasView. addElements appends each user as a pair of rows, and addUserLooks later fills
 * the looks rows by user id. It can find them because the pairing puts every looks row at an odd
 * index. bind hides the search box and removes the grid's top margin. When the list is empty, an
 * error screen offers an action that dismisses it and pops the fragment back stack.
 */
package com.selbenex.discover.ui.views

import com.selbenex.R
import android.content.res.Resources
import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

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
import com.selbenex.discover.ui.model.PickedFashionistaLooks
import com.selbenex.model.Look
import com.selbenex.model.User
import com.selbenex.presenters.users.PickedFashionistasPresenter
import com.selbenex.profiles.ui.model.FollowableUser
import com.belnero.brender.components.Renderable
import com.belnero.common.interfaces.Postable

class PickedFashionistasView : FashionistasView, Scrollable, PickedFashionistasPresenter.View {

    /**
     * Nullable because it is found only in bind and set back to null in release.
     */
    private var search: SearchBox? = null

    /**
     * Used only by the click handler of the empty-state error.
     */
    private val fragmentManager: ChicFragmentManager

    constructor(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
                bus: Postable,
                paginatorListener: PaginatedRecyclerScrollListener,
                resources: Resources,
                toolbarPresenter: ToolbarPresenter,
                users: List<Renderable>,
                helperView: ErrorHelperView,
                fragmentManager: ChicFragmentManager,
                imagePreloader: ChicImagePreloader) : super(adapter, bus, paginatorListener,
        imagePreloader, resources, toolbarPresenter, users, helperView) {
        this.fragmentManager = fragmentManager
    }

    override fun bind(view: View) {
        super.bind(view)
        search = view.findViewById(R.id.sb_discover_search_searchbox)
        search?.visibility = View.GONE
        // The cast needs the grid's parent to be a RelativeLayout; any other parent throws a
        // ClassCastException.
        val params = gvData.layoutParams as RelativeLayout.LayoutParams
        // Start, end and bottom margins are kept; only the top margin becomes 0, closing the space
        // left by the hidden search box.
        params.setMargins(params.marginStart, 0, params.marginEnd, params.bottomMargin)
    }

    override fun showEmptyError() {
        helperView.showError(ErrorHelperView.ErrorConfiguration(resources.getString(R.string.all_follow_intro_message),
            resources.getString(R.string.all_follow_intro_submessage),
            R.drawable.all_looks_picked_fashionistas_default,
                object : DebouncingOnClickListener() {
                    // The error view is dismissed before the back stack is popped, so it does not
                    // stay visible over the screen that is returned to.
                    override fun doClick(view: View) {
                        helperView.dismiss()
                        fragmentManager.chicPopBackStack(2131362070)
                    }
                }), false)
    }

    override fun addElements(users: List<User>) {
        this.users.size
        // Each user is followed by the entry holding that user's looks
        for (user in users) {
            // The driver tag records, for analytics, that the follow came from the
            // featured-fashionistas list.
            this.users.add(FollowableUser(user, Analytics.Drivers.FEATURED_FASHIONISTAS))
            // The looks row starts with only the user id; addUserLooks fills in its looks once
            // they arrive.
            this.users.add(PickedFashionistaLooks(user.id))
        }
        // The whole data set is reported as changed rather than only the inserted range.
        adapter.notifyDataSetChanged()
    }

    override fun scrollToTop() {
        gvData.smoothScrollToPosition(0)
    }

    override fun release() {
        super.release()
        search = null
    }

    override fun isScrollOnTop(): Boolean {
        // True only when item 0 is the first visible position.
        return gvData.firstVisiblePosition() == 0
    }

    override fun addUserLooks(looks: Map<String, List<Look>>) {
        // Looks entries sit at the odd positions, right after their user
        for (count in 1..users.size step 2) {
            // Every odd index must hold a PickedFashionistaLooks, or the cast throws. Users
            // missing from the map keep their current looks. Example: rows [A, looks(A), B,
            // looks(B)] with a map holding only B check indexes 1 and 3, skip A and set B's looks.
            if (looks[(users[count] as PickedFashionistaLooks).userId] != null) {
                (users[count] as PickedFashionistaLooks).setLooks(looks[(users[count] as PickedFashionistaLooks).userId])
            }
        }
        adapter.notifyDataSetChanged()
    }
}
