/*
 * Shows brand search results for a tag. `configureSearch` wires a SearchView whose text changes
 * and focus gains show progress and queue a `SEARCH_BRANDS` message on the Handler created in
 * `bind`. `handleMessage` records that query as current and posts an `OnHashtagSuggestedEvent` on
 * the bus. Results come back through `setElements(elements, query)`, which ignores any query that
 * is no longer current, rebuilds the rows and shows the data. `next` clears the selection and
 * opens the garments screen half a second later.
 */
package com.selbenex.upload.ui.views

import com.selbenex.R
import android.content.res.Resources
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selbenex.common.extensions.nullOrEmpty
import com.selbenex.common.interfaces.Selectable
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.model.DiscoverResource
import com.selbenex.common.ui.navigation.GarmentsNavigator
import com.selbenex.common.utils.Display
import com.selbenex.common.utils.ElementHandler
import com.selbenex.common.utils.getIds
import com.selbenex.events.OnHashtagSuggestedEvent
import com.selbenex.model.Brand
import com.selbenex.others.BrandType
import com.selbenex.presenters.BrandsPresenter
import com.selbenex.upload.ui.model.UploadBrand
import com.selbenex.upload.ui.model.UploadCustomBrand
import com.belnero.common.interfaces.Postable

class BrandsView(
    private val elements: ElementHandler<DiscoverResource>,
    private val bus: Postable,
    private val resources: Resources,
    private val display: Display,
    fragmentManager: ChicFragmentManager,
    private val inputMethodManager: InputMethodManager,
    private val helperView: ErrorHelperView
) : TagComponentView(elements, fragmentManager), BrandsPresenter.View, Handler.Callback {

    /**
     * Does nothing; the list is only filled by the overload that carries the query, so stale
     * results can be discarded.
     */
    override fun setElements(elements: List<*>) {
    }

    override fun bind(view: View) {
        super.bind(view)
        // `super.bind` has already set `data`, so the helper gets the RecyclerView rather than
        // null.
        helperView.bind(data, view)
        // Until this runs, the query listeners do nothing and report the event as unhandled. The
        // Handler uses the looper of the thread calling `bind`.
        handler = Handler(this)
    }

    override fun configure() {
        data?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
    }

    override fun next(lookId: String, tagId: Int) {
        elements.list.forEach { if (it is Selectable) it.selected = false }
        // The navigation is posted on the RecyclerView; if `data` is null, nothing is scheduled
        // and the screen stays put.
        data?.postDelayed({
            closeKeyboard()
            fragmentManager.navigate(GarmentsNavigator(lookId, tagId))
        }, 500)
    }

    fun configureSearch(searchView: SearchView, editMode: Boolean) {
        if (!editMode) {
            searchView.layoutParams = ActionBar.LayoutParams(Gravity.LEFT)
            // Uses integer arithmetic, so a 1080 px screen gives a 648 px maximum width.
            searchView.maxWidth = display.screenWidth * 60 / 100
        }
        searchView.isIconified = false
        searchView.queryHint = resources.getString(R.string.search_brand)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Submitting reuses the change path, and returning false leaves the SearchView to
                // run its default submit handling.
                onQueryTextChange(query)
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                if (handler != null) {
                    helperView.showProgress()
                    // Dropping pending messages first keeps at most one search queued, always the
                    // newest text.
                    handler?.removeMessages(SEARCH_BRANDS)
                    handler?.sendMessage(handler?.obtainMessage(SEARCH_BRANDS, newText))
                }
                // Reports the event as handled only when a Handler exists.
                return handler != null
            }
        })
        searchView.setOnQueryTextFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (handler != null) {
                    helperView.showProgress()
                    handler?.removeMessages(SEARCH_BRANDS)
                    handler?.sendMessage(
                        handler?.obtainMessage(
                            SEARCH_BRANDS,
                            searchView.query.toString().trim().replace(" ", "")
                        )
                    )
                }
            }
        }
    }

    private var handler: Handler? = null
    private var currentQuery = ""

    override fun handleMessage(message: Message): Boolean {
        // The dispatched query becomes the one `setElements` compares against, so only its results
        // are accepted.
        currentQuery = message.obj as String
        bus.post(OnHashtagSuggestedEvent(message.obj as String))
        return true
    }

    override fun setElements(elements: List<*>, query: String) {
        // A stale result is dropped before the list is cleared, so the current results stay shown.
        if (currentQuery != query) return
        this.elements.clear()
        // `ids[index]` pairs the nth result with the nth entry of the `brands_types` array, so
        // that array is indexed by result position.
        val ids = resources.getIds(R.array.brands_types)
        this.elements.add(elements.mapIndexed { index, any ->
            when (any) {
                is BrandType -> UploadBrand(any, ids[index], query)
                is Brand -> UploadBrand(any, ids[index], query)
                else -> throw IllegalStateException()
            }
        })
        // A custom-brand row for the typed text is appended after the results, but only when the
        // query is not empty.
        if (!query.nullOrEmpty()) this.elements.add(UploadCustomBrand(query))
        this.elements.adapter.notifyDataSetChanged()
        helperView.showData()
    }

    override fun select(slug: String) {
        elements.select(slug)
    }

    override fun back() {
        closeKeyboard()
        fragmentManager.chicPopBackStack(R.id.tag_edition)
    }

    fun closeKeyboard() {
        inputMethodManager.hideSoftInputFromWindow(data?.windowToken, 0)
    }

    companion object {
        // MSG TYPES
        const val SEARCH_BRANDS = 40960
    }
}
