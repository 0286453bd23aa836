package com.selbenex.discover.ui.adapters

import com.selbenex.R
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import arrow.core.None
import arrow.core.Option
import arrow.core.getOrElse
import arrow.core.orElse
import arrow.core.some

import com.selbenex.common.interfaces.Selectable
import com.selbenex.common.ui.components.SliderCombineView
import com.selbenex.common.ui.components.SliderFamilyView
import com.selbenex.common.utils.LocalizedArrays
import com.selbenex.common.utils.ResArrays
import com.selbenex.common.utils.getIds
import com.selbenex.discover.ui.model.DiscoverCombineColor
import com.selbenex.discover.ui.model.DiscoverCombineGarment
import com.selbenex.discover.ui.model.Family
import com.selbenex.others.DiscoverGarmentColorKey
import com.selbenex.others.DiscoverGarmentColorValue
import com.belnero.brender.components.Renderable

class SliderPagerAdapter(private val resources: Resources,
                         private val resArrays: ResArrays,
                         private val localizedArrays: LocalizedArrays,
                         private val families: List<Family>) : PagerAdapter() {

    /**
     * Both lists are held as Renderable but every element is cast to Selectable when read, so each
     * must implement it.
     */
    private val garments: MutableList<Renderable>
    private val colors: MutableList<Renderable>
    private val garmentQueries: Map<DiscoverGarmentColorKey, DiscoverGarmentColorValue>

    init {
        val garmentTypes = localizedArrays.discoverGarments
        val garmentsImages = resources.getIds(R.array.garments).toList()
        // zip stops at the shorter list, so any extra garment names or images are silently
        // dropped.
        garments = garmentTypes.zip(garmentsImages).map {
            DiscoverCombineGarment(it.first, it.second)
        }.toMutableList()
        val knownColors = localizedArrays.knownColors
        val images = resources.getIds(R.array.colors_images).toList()
        val rectangles = resources.getIds(R.array.colors_rectangles).toList()
        // zip stops at the shortest of the three lists, so the color count is the smallest array
        // length.
        colors = knownColors.zip(images).zip(rectangles).map {
            DiscoverCombineColor(it.first.first, it.first.second, it.second)
        }.toMutableList()
        // Move the first three colors to position 12
        colors.add(12, colors.removeAt(2))
        // With colors a0..a14, the three moves leave a3..a13, a2, a1, a0, a14: the first three end
        // at indices 10-12 in reverse order. This needs at least 13 colors or add(12) throws.
        colors.add(12, colors.removeAt(1))
        colors.add(12, colors.removeAt(0))
        garmentQueries = localizedArrays.discoverGarmentColorQueries
    }

    /**
     * Returns (page, id). Garment/color is tried before families, and (-1, "") means nothing is
     * selected.
     */
    fun getSelectedCoordinates(): Pair<Int, String> {
        return getSelectedCoordinatesOnGarmentColor()
            .orElse { getSelectedCoordinatesOnFamilies() }
            .getOrElse { Pair(-1, "") }
    }

    /**
     * Family pages start at 1 because page 0 is the combine view. The first family with a
     * selection wins, and only its first selected category is reported.
     */
    protected fun getSelectedCoordinatesOnFamilies(): Option<Pair<Int, String>> {
        val attribute = families
            .mapIndexed { i, family ->
                Pair((i + 1), family.categories.filter { (it as Selectable).selected })
            }
            .firstOrNull { it.second.isNotEmpty() }
        return if (attribute != null) {
            Pair(attribute.first, (attribute.second.first() as Selectable).id).some()
        } else {
            None
        }
    }

    protected fun getSelectedCoordinatesOnGarmentColor(): Option<Pair<Int, String>> {
        // Selected garments do not take part in the coordinates
        val garment = ""
        // When several colors are selected, the last one in list order wins.
        val color = colors.lastOrNull { (it as Selectable).selected }?.let { (it as Selectable).id }
            ?: ""
        return if (garment.isNotBlank() && color.isNotBlank()) {
            val page = 0
            val queryValue = garmentQueries[DiscoverGarmentColorKey(color, garment)]?.id ?: ""
            Pair(page, queryValue).some()
        } else if (garment.isNotBlank() && color.isBlank()) {
            Pair(0, garment).some()
        } else if (garment.isBlank() && color.isNotBlank()) {
            Pair(0, color).some()
        } else {
            None
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // The titles array must have at least getCount() entries.
        return resources.getStringArray(R.array.discover_titles)[position]
    }

    override fun getCount(): Int {
        // One combine page plus one page per family.
        return families.size + 1
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Identity check works because instantiateItem returns the page view itself.
        return obj === view
    }

    /**
     * Create the page for the given position.  The adapter is responsible
     * for adding the view to the container given here, although it only
     * must ensure this is done by the time it returns from
     * [.finishUpdate].
     *
     * @param container
     * The containing View in which the page will be shown.
     * @param position
     * The page position to be instantiated.
     *
     * @return Returns an Object representing the new page.  This does not
     * need to be a View, but can be some other container of the page.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view: View = if (position == 0) {
            val sliderCombineView = SliderCombineView(container.context)
            sliderCombineView.setData(garments, colors, garmentQueries)
            sliderCombineView
        } else {
            val family = families[position - 1]
            val view = SliderFamilyView(container.context)
            view.setFamily(family)
            view
        }
        container.addView(view, 0)
        container.id = R.id.discover_slider
        return view
    }

    /**
     * Remove a page for the given position.  The adapter is responsible
     * for removing the view from its container, although it only must ensure
     * this is done by the time it returns from [.finishUpdate].
     *
     * @param container
     * The containing View from which the page will be removed.
     * @param position
     * The page position to be removed.
     * @param object
     * The same object that was returned by
     * [.instantiateItem].
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    fun setSelectedCoordinates(page: Int, id: String) {
        // A negative page, such as the -1 from getSelectedCoordinates, is ignored.
        if (page < 0) return
        if (page == 0) {
            // Earlier selections are not cleared here, so call clearSelection first for a single
            // selection.
            if (selectGarment(id)) return
            if (selectColor(id)) return
            // The id may point to a garment and color combination
            val combination = garmentQueries.filterValues { it.id == id }.keys.firstOrNull()
            combination?.let {
                selectGarment(it.garmentId)
                selectColor(it.colorId)
            }
        } else {
            families[page - 1].categories
                .forEach { (it as Selectable).selected = (id == it.id) }
        }
    }

    // Selects the first color with the given id
    internal fun selectColor(id: String) = colors.fold(false) { result, next ->
        when {
            // Once a match is found, later items with the same id stay unselected.
            result -> result
            (next as Selectable).id == id -> {
                (next as Selectable).selected = true; true
            }
            else -> false
        }
    }

    // Selects the first garment with the given id
    internal fun selectGarment(id: String) = garments.fold(false) { result, next ->
        when {
            result -> result
            (next as Selectable).id == id -> {
                (next as Selectable).selected = true; true
            }
            else -> false
        }
    }

    fun clearSelection() {
        for (renderable in colors)
            (renderable as Selectable).selected = false
        for (renderable in garments)
            (renderable as Selectable).selected = false
        for (family in families) {
            family.categories
                .forEach {
                    (it as Selectable).selected = false
                }
        }
    }

    companion object
}
