/*
 * Connects a swipe-to-refresh layout to the bus. A swipe posts a RefreshEvent, and the presenter
 * can stop the spinner or clear the element handler. Because refresher and unbinder are lateinit,
 * bind must run before stopRefreshing or release, or the access throws.
 */
package com.selbenex.common.ui.views

import android.view.View

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.selbenex.R
import com.selbenex.common.utils.ElementHandler
import com.selbenex.common.utils.configureSwipeToRefresh
import com.selbenex.common.utils.safeUnbind
import com.selbenex.events.RefreshEvent
import com.selbenex.presenters.RefreshablePresenter
import com.belnero.common.interfaces.Postable

class BaseRefreshableView(private val bus: Postable,
                     private val elementHandler: ElementHandler<*>) : RefreshablePresenter.View {

    @BindView(R.id.refresher)
    lateinit var refresher: SwipeRefreshLayout

    lateinit var unbinder: Unbinder

    fun bind(view: View) {
        // ButterKnife fills refresher from the view through its @BindView id, and the returned
        // unbinder is kept so release can undo the binding.
        unbinder = ButterKnife.bind(this, view)
        refresher.configureSwipeToRefresh()
        refresher.setOnRefreshListener {
            triggerRefresh()
        }
    }

    fun release() {
        unbinder.safeUnbind()
    }

    /**
     * The presenter calls this when a refresh completes, to hide the spinner that the swipe
     * started.
     */
    override fun stopRefreshing() {
        refresher.isRefreshing = false
    }

    override fun clear() {
        elementHandler.clear()
    }

    /**
     * Swipe gestures and any outside caller share this single path for requesting a refresh.
     */
    fun triggerRefresh() {
        bus.post(RefreshEvent())
    }
}
