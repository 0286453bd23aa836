/*
 * Hosts the full closet's tab header and ViewPager2, and gives the pager a FullClosetAdapter built
 * from the category list and the ensembles flag. bind looks up both widgets in the given layout
 * and attaches the adapter. release clears the adapter and drops the widget references. loadTabs
 * and showError do nothing.
 */
package com.selbenex.closet.ui.views

import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2

import com.selbenex.closet.R
import com.selbenex.closet.ui.adapters.FullClosetAdapter
import com.selbenex.errors.BaseError
import com.selbenex.model.CatalogCategory
import com.selbenex.presenters.closet.FullClosetTabsPresenter
import com.google.android.material.tabs.TabLayout

class ClosetPagerView(private val categories: List<String>,
                      private val ensembles: Boolean) : FullClosetTabsPresenter.View {
    private var header: TabLayout? = null
    private var pages: ViewPager2? = null
    private var bound = false
    private var adapter: FullClosetAdapter? = null

    override fun loadTabs(elements: List<CatalogCategory>) {
    }

    override fun showError(error: BaseError) {
    }

    fun bind(view: View) {
        header = view.findViewById(R.id.tabs)
        pages = view.findViewById(R.id.pages)
        // A new adapter is built only while bound is false; otherwise the existing adapter is
        // reattached to the newly found pager.
        if (!bound) {
            // Must run after pages is assigned, because createAdapter reads the pager's context.
            adapter = createAdapter()
        }
        pages?.adapter = adapter
    }

    private fun createAdapter(): FullClosetAdapter {
        // Throws if the layout has no R.id.pages view, and fails the cast unless the pager's
        // context is a FragmentActivity.
        val activity = pages!!.context as FragmentActivity
        return FullClosetAdapter(activity, categories, ensembles)
    }

    override fun release() {
        // The adapter is cleared but its reference is kept, while the view references are nulled
        // so the layout is not held after release.
        adapter?.clear()
        header = null
        pages = null
    }

}
