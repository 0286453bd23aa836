/*
 * Makes each filled garment slot clickable, opening a popup that either navigates to the full
 * garment selection for that slot or posts a DeleteEvent on the bus. It works from the slot views
 * taken in bind, a map from slot index to element, and the mode. bind, setMode, load and
 * addGarment all end in updateView, so they may come in any order; before bind there are no views
 * and nothing is wired.
 */
package com.selbenex.ensembles.ui.views

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import com.selbenex.R
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.selbenex.common.ui.navigation.FullEnsembleGarmentSelectionNavigator
import com.selbenex.common.utils.getColorEquivalencies
import com.selbenex.ensembles.ui.fragments.EnsembleEditFragment
import com.selbenex.events.DeleteEvent
import com.selbenex.model.Garment
import com.selbenex.others.EnsembleElement
import com.belnero.common.interfaces.Postable

/**
 * Menu of the filled garment slots while the ensemble can be changed: a slot's garment is swapped
 * for another closet garment or taken out. Empty slots are left to the load view.
 */
class EnsembleEditMenuView(private val bus: Postable,
                           private val resources: Resources,
                           private val fragmentManager: ChicFragmentManager,
                           private var mode: EnsembleEditFragment.Mode) {

    /**
     * Children of the slot container in layout order; null until bind.
     */
    private var views: List<View>? = null

    /**
     * Slot index to element, as in the load view.
     */
    private var garments: Map<Int, EnsembleElement> = emptyMap()

    fun bind(view: View) {
        val slots = view.findViewById<ViewGroup>(R.id.v_ensemble_detail)
        views = (0 until slots.childCount).map { slots.getChildAt(it) }
        updateView()
    }

    fun setMode(value: EnsembleEditFragment.Mode) {
        mode = value
        updateView()
    }

    fun load(list: List<EnsembleElement>) {
        // For example, a list of three elements becomes {0: first, 1: second, 2: third}, replacing
        // every earlier entry.
        garments = list.withIndex().associate { it.index to it.value }
        updateView()
    }

    fun addGarment(position: Int, garment: Garment?) {
        // A garment replaces whatever the slot held; null takes the slot out of the map.
        garments = if (garment != null) garments.plus(position to EnsembleElement(garment, resources.getColorEquivalencies()))
        else garments.minus(position)
        updateView()
    }

    fun deleteGarment(position: Int) {
        garments = garments.minus(position)
        // updateView only visits slots still in the map, so the removed slot's listener is cleared
        // here directly.
        views?.getOrNull(position)?.setOnClickListener(null)
    }

    fun updateView() {
        // Slots absent from the map keep whatever listener they had, and positions past the last
        // child view are skipped.
        garments.forEach { (position, element) ->
            val slot = views?.getOrNull(position) ?: return@forEach
            // In QUERY mode the ensemble is only shown.
            if (mode == EnsembleEditFragment.Mode.QUERY) slot.setOnClickListener(null)
            else slot.setOnClickListener(object : DebouncingOnClickListener(1000L) {
                override fun doClick(v: View) {
                    // The element captured here is the one in the map at the last updateView.
                    showMenu(v, position, element)
                }
            })
        }
    }

    internal fun showMenu(anchor: View, position: Int, element: EnsembleElement) {
        val popup = PopupMenu(anchor.context, anchor)
        popup.menuInflater.inflate(R.menu.ensemble_garment, popup.menu)
        popup.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_change_garment -> fragmentManager.navigate(
                        FullEnsembleGarmentSelectionNavigator(position, element.category, element.id))
                // The slot position travels as the hash; the screen view hands it to every sub-view.
                R.id.action_remove_garment -> bus.post(DeleteEvent(position.toString()))
            }
            true
        }
        popup.setOnDismissListener { it.setOnMenuItemClickListener(null) }
        popup.show()
    }
}
