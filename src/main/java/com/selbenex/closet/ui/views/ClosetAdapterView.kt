package com.selbenex.closet.ui.views

import com.selbenex.R
import android.content.res.Resources
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.selbenex.closet.ui.adapters.FullCatalogAdapter
import com.selbenex.model.CatalogCategory
import com.selbenex.model.CatalogGarment
import com.selbenex.presenters.closet.FullCatalogPresenter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Base View of the [Catalog] page that handles the collection of the whole pages of a user's [Catalog].
 *
 * It uses a [FullCatalogAdapter] that handles the collection of the whole pages of one [Catalog].
 *
 * @property resources [Resources] object that handles the resources.
 */
abstract class ClosetAdapterView(
        private val resources: Resources
) : FullCatalogPresenter.View {
    /**
     * Subclasses can read pages, but only bind() assigns it.
     */
    protected var pages: ViewPager2? = null
        private set
    private var titles: TabLayout? = null
    private var adapter: FullCatalogAdapter? = null
    private var bound = false
    private var position = 0
    /**
     * The last loaded categories are kept so a later bind can rebuild the pager adapter and the
     * tabs.
     */
    private var savedCategories = emptyList<CatalogCategory>()

    /**
     * Binds the view to the parent view and customizes the tabs.
     *
     * After configuring the [pages] and [titles], it sets a new adapter if the [adapter] exists.
     * If the [savedCategories] is not empty, it loads the titles of the [Catalog]'s [CatalogCategory].
     *
     * @param view the parent view where the components will be added.
     */
    open fun bind(view: View) {
        pages = view.findViewById(R.id.pages)
        titles = view.findViewById(R.id.titles)
        titles?.setSelectedTabIndicatorColor(resources.getColor(R.color.magenta))
        titles?.setTabTextColors(resources.getColor(R.color.grey), resources.getColor(R.color.magenta))
        titles?.setTabMode(TabLayout.MODE_SCROLLABLE)

        // On a rebind, the new pager gets a fresh adapter built from savedCategories, while the
        // `adapter` field keeps its existing one.
        if (adapter != null) {
            pages?.adapter = createAdapter(savedCategories)
        }

        // Tabs need both pages and titles, so they are restored only after the lookups above.
        if (savedCategories.isNotEmpty()) {
            loadTabs(savedCategories.map { it.names.localize() })
        }
    }

    /**
     * Releases [adapter], by clearing all its pages.
     */
    override fun release() {
        adapter?.clear()
    }

    /**
     * Loads the [elements] in the [adapter], creating a new [adapter] for each call.
     *
     * @param elements [CatalogCategory] that contains the categories' information of the current [Catalog].
     */
    override fun loadCategories(elements: List<CatalogCategory>) {
        savedCategories = elements
        // The adapter is rebuilt from each list, so the pages and the tabs use the same elements.
        adapter = createAdapter(elements)
        setUpViewPager(elements)
    }

    private fun setUpViewPager(elements: List<CatalogCategory>) {
        // The adapter is attached on every load. Position is computed on the first load, and again
        // only when the new list is too short for it, so later loads select that same tab again.
        pages?.adapter = adapter
        if (!bound || position >= elements.size) {
            position = initialPosition(elements)
        }
        loadTabs(elements.map { it.names.localize() })
        // Requires bind() to have run first. initialPosition must return an index within the tab
        // count, or getTabAt returns null and this throws.
        titles!!.getTabAt(position)!!.select()
        bound = true
    }

    private fun loadTabs(titles: List<String>) {
        // Each call attaches a new mediator, with autoRefresh enabled. Tab i takes titles[i], so
        // the list must be at least as long as the adapter's page count.
        TabLayoutMediator(this.titles!!, pages!!, true, { tab, position ->
            tab.text = titles[position]
        }).attach()
    }

    fun selectedElements(): List<CatalogGarment> {
        // Reads the adapter currently on the pager, so after a rebind it uses the new one. It
        // returns an empty list before bind or for another adapter type.
        val pagerAdapter = (pages?.adapter as? FullCatalogAdapter)
        return pagerAdapter?.selectedItems() ?: emptyList()
    }

    /**
     * @see [FullCatalogAdapter]
     */
    protected abstract fun createAdapter(elements: List<CatalogCategory>): FullCatalogAdapter

    /**
     * Gets the initial position of the current item [Catalog].
     *
     * @param elements the total [CatalogCategory]s that the user currently have.
     * @return [Int] with the current position of the item [Catalog].
     */
    protected abstract fun initialPosition(elements: List<CatalogCategory>): Int
}
