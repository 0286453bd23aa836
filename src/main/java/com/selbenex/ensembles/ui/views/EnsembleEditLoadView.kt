/*
 * Keeps a map from slot index to ensemble element and draws it onto the child views of the
 * ensemble detail container. bind collects those children and draws them, load and addGarment
 * change the map, and updateView turns each slot into a loaded photo, a placeholder icon or a
 * hidden view. The first four slots are fixed: outside QUERY mode an empty one shows a placeholder
 * icon that opens garment selection for that slot, while in QUERY mode it is invisible but keeps
 * its space. Empty slots from index four on are removed from the layout.
 */
package com.selbenex.ensembles.ui.views

import com.selbenex.R
import android.content.res.Resources
import android.graphics.drawable.InsetDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.children
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.listeners.NavigationClickListener
import com.selbenex.common.ui.navigation.FullEnsembleGarmentSelectionNavigator
import com.selbenex.common.utils.Images
import com.selbenex.common.utils.getColorEquivalencies
import com.selbenex.common.utils.getDpInPx
import com.selbenex.common.utils.getIds
import com.selbenex.common.utils.getVector
import com.selbenex.ensembles.ui.fragments.EnsembleEditFragment
import com.selbenex.model.Garment
import com.selbenex.others.EnsembleElement
import com.selbenex.presenters.ensembles.EnsembleEditLoadPresenter

/**
 * The base load only stores elements and does not draw; subclasses decide whether loading also
 * redraws.
 */
abstract class EnsembleEditLoadView(private val resources: Resources,
                                    private val fragmentManager: ChicFragmentManager,
                                    private val images: Images,
                                    private val nonCustomPhotoSize: Int,
                                    private val customPhotoSize: Int,
                                    private var mode: EnsembleEditFragment.Mode) : EnsembleEditLoadPresenter.View {

    /**
     * Children in layout order, where a child's index is its slot key in positions. Null until
     * bind, so each method that touches views does nothing before then.
     */
    var views: List<View>? = null
        private set

    /**
     * Slots with no key are empty.
     */
    private var positions : Map<Int, EnsembleElement> = mapOf()

    fun setMode(value: EnsembleEditFragment.Mode) {
        mode = value
        // Any non-QUERY mode only brings back hidden views among the first four and turns each
        // into a placeholder; filled slots are already visible and stay untouched. subList(0, 4)
        // needs at least four children.
        if (mode != EnsembleEditFragment.Mode.QUERY) {
            views?.subList(0, 4)?.filter { it.visibility != View.VISIBLE }?.forEach {
                it.visibility = View.VISIBLE
                resetGarment(it, views?.indexOf(it) ?: 0)
            }
        } else {
            // In QUERY mode every empty slot, including the first four, becomes GONE here rather
            // than INVISIBLE.
            views?.forEachIndexed { index, view ->
                view.visibility = if (positions.containsKey(index)) View.VISIBLE
                else View.GONE
            }
        }
    }

    fun bind(view: View) {
        views = view.findViewById<ViewGroup>(R.id.v_ensemble_detail).children.toList()
        // views must be set before this redraw, since updateView walks them.
        updateView()
    }

    override fun load(list: List<EnsembleElement>) {
        // Element i goes to slot i, so a list of three fills slots 0, 1 and 2; the whole map is
        // replaced and nothing is redrawn.
        positions = list.withIndex().associate { it.index to it.value }
    }

    fun deleteGarment(position: Int) {
        // Removing a key that is absent leaves the map unchanged.
        positions = positions.minus(position)
        // Outside QUERY mode the first four slots fall back to a placeholder; in QUERY mode they
        // are hidden but keep their space. Later slots disappear.
        if (position < 4 && mode != EnsembleEditFragment.Mode.QUERY) resetGarment(views?.get(position), position)
        else if (position < 4) views?.get(position)?.visibility = View.INVISIBLE
        else views?.get(position)?.visibility = View.GONE
    }

    protected fun resetGarment(component: View?, position: Int) {
        // Swaps out the frame background that updateView sets for a filled slot.
        component?.findViewById<ImageView>(R.id.ensembleDetailsBorderFrameView)?.setBackgroundResource(R.drawable.ensemble_edit_new_garment_background)

        // Icons are picked by slot position, so the array needs an entry for each position reset
        // here.
        val ids = resources.getIds(R.array.ensemble_edit_ensemble_garment_icons) ?: intArrayOf()
        val border = resources.getDpInPx(4)

        component?.findViewById<ImageView>(R.id.ensembleDetailsImageView)?.apply {
            val drawable = this@EnsembleEditLoadView.resources.getVector(ids[position])!!
            setImageDrawable(InsetDrawable(drawable, border))
        }

        // In QUERY mode no click listener is attached here.
        if (mode != EnsembleEditFragment.Mode.QUERY) {
            component?.setOnClickListener(NavigationClickListener(fragmentManager).setConfiguration(FullEnsembleGarmentSelectionNavigator(position)))
        }
    }

    fun addGarment(position: Int, garment: Garment?) {
        // A null garment empties the slot just as a delete does; either way the whole row is then
        // redrawn.
        positions = if (garment != null)
            positions.plus(position to EnsembleElement(garment, resources.getColorEquivalencies()))
            else positions.minus(position)
        updateView()
    }

    override fun updateView() {
        views?.forEachIndexed{ index, view -> kotlin.run {
            // Filled slots show their photo in any mode; an empty slot gets a placeholder,
            // INVISIBLE or GONE depending on its index and the mode.
            if (positions.containsKey(index)) {
                view.visibility = View.VISIBLE
                val frame = view.findViewById<ImageView>(R.id.ensembleDetailsBorderFrameView)
                val image = view.findViewById<ImageView>(R.id.ensembleDetailsImageView)
                // The third argument is half the size difference, e.g. sizes 100 and 80 give 10;
                // customPhoto counts as false when the slot has no element.
                images.loadCatalogPicture(positions[index]?.photo,
                        nonCustomPhotoSize,
                        (nonCustomPhotoSize - customPhotoSize) / 2,
                        image,
                        positions[index]?.customPhoto ?: false)
                frame.setBackgroundResource(R.drawable.ensemble_edit_new_garment_original_background)
            } else if (index < 4 && mode != EnsembleEditFragment.Mode.QUERY) {
                resetGarment(view, index)
            } else if (index < 4 && mode == EnsembleEditFragment.Mode.QUERY) {
                view.visibility = View.INVISIBLE
            } else {
                view.visibility = View.GONE
            }
        }
        }
    }
}
