/*
 * Shows shops in a vertical RecyclerView whose adapter, decoration and paging listener are
 * injected. Incoming shops are appended to the ElementHandler, and then the ErrorHelperView
 * switches between data, progress, error or an empty state. Retries post events on the bus rather
 * than calling the presenter. bind must run before release, because release unbinds through the
 * unbinder that bind sets.
 */
package com.selbenex.common.ui.views

import android.content.res.Resources
import android.view.View

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.selbenex.R
import com.selbenex.common.interfaces.Bus
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.selbenex.common.ui.listeners.RetrySnackbarListener
import com.selbenex.common.utils.ElementHandler
import com.selbenex.errors.BaseError
import com.selbenex.events.FetchEvent
import com.selbenex.events.RefreshEvent
import com.selbenex.model.Shop
import com.selbenex.presenters.shops.ShopsPresenter
import com.selbenex.shops.ui.model.ShopRenderable
import com.belnero.brender.components.Renderable

class ShopsView(
        internal val bus: Bus,
        private val resources: Resources,
        val elementHandler: ElementHandler<Shop>,
        private val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
        private val gridSpacingItemDecoration: RecyclerView.ItemDecoration,
        private val paginatedScrollListener: RecyclerView.OnScrollListener,
        protected val helperView: ErrorHelperView
) : ShopsPresenter.View {

    /**
     * Assigned by ButterKnife.bind inside bind and unusable before it.
     */
    @BindView(R.id.shopsRv)
    internal lateinit var gvShops: RecyclerView

    lateinit var unbinder: Unbinder

    fun bind(view: View) {
        // Must come first so gvShops is set before any line below touches it.
        unbinder = ButterKnife.bind(this, view)
        helperView.bind(gvShops, view)
        gvShops.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
        gvShops.adapter = adapter
        gvShops.addOnScrollListener(paginatedScrollListener)
        gvShops.addItemDecoration(gridSpacingItemDecoration)
        gvShops.itemAnimator = DefaultItemAnimator()
        // On a rebind with cached shops, the data shows at once instead of a spinner.
        if(isEmpty) {
            helperView.showProgress()
        } else {
            helperView.showData()
        }
    }

    override fun release() {
        if (gvShops != null) {
            // Detaching the paging listener stops further fetch triggers from a list that is being
            // torn down.
            gvShops.removeOnScrollListener(paginatedScrollListener)
        }
        helperView.release()
        unbinder.unbind()
    }

    override val isEmpty : Boolean
        get() = elementHandler.empty

    override fun addShops(shops: List<Shop>) {
        // Default factory wraps each shop in a ShopRenderable with a second argument of 0.
        addShops(shops) { ShopRenderable(it, 0) }
    }

    fun addShops(shops: List<Shop>, factory: (Shop) -> Renderable) {
        elementHandler.appendElements(shops, factory)

        // Checks the whole handler, not the new batch, so an empty page after earlier data still
        // shows data. With nothing at all loaded, the empty state is shown.
        if(isEmpty.not()) {
            helperView.showData()
        } else {
            showEmptyCase()
        }
    }

    override fun onShopsErrorRecevied(error: BaseError) {
        if (helperView.isBound) {
            // Unlike the empty state, this checks the adapter's item count rather than the
            // handler.
            helperView.showError(error, adapter.itemCount > 0, object : DebouncingOnClickListener() {
                override fun doClick(v: View) {
                    // The spinner appears only when there is nothing to keep on screen.
                    if (elementHandler.empty) {
                        helperView.showProgress()
                    }

                    bus.post(RefreshEvent())
                }
            })
        }
    }

    /**
     * Retry here posts a FetchEvent, not a RefreshEvent.
     */
    protected fun showEmptyCase() {
        // Passes false for the flag that the error path sets from whether items exist.
        helperView.showError(ErrorHelperView.ErrorConfiguration(resources.getString(R.string.message_no_shops),
                resources.getString(R.string.retry),
                R.drawable.ic_empty_state_petra,
                RetrySnackbarListener(bus, FetchEvent())), false)
    }
}
