/*
 * Wires the back button of a pager screen. When it is tapped, the button can post a
 * GarmentSavedEvent for this view's position and then navigates back. A garment is posted only
 * when the pager's adapter is a FullClosetAdapter that has a selection, and the event carries the
 * first selected item's garment. bind must run first so that the pager and button are found;
 * release detaches the click listener.
 */
package com.selbenex.ensembles.ui.views

import com.selbenex.R
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView

import androidx.viewpager2.widget.ViewPager2

import com.selbenex.closet.ui.adapters.FullClosetAdapter
import com.selbenex.common.ui.listeners.BackListener
import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.selbenex.events.GarmentSavedEvent
import com.belnero.common.interfaces.Postable

class FullEnsembleGarmentSelectionButtonView(private val bus: Postable,
                                             private val position: Int) {

    private var pager: ViewPager2? = null
    private var button: ImageView? = null

    fun bind(view: View) {
        pager = view.findViewById(R.id.pages)
        button = view.findViewById(R.id.back_button)
        // SRC_IN keeps the drawable's shape and paints it fully white.
        button?.drawable?.setColorFilter(view.resources.getColor(android.R.color.white), PorterDuff.Mode.SRC_IN)
        // Clicks reach onBack through doClick, with 1000L passed to DebouncingOnClickListener.
        button?.setOnClickListener(object : DebouncingOnClickListener(1000L) {
            override fun doClick(it: View) {
                onBack(it)
            }
        })
    }

    /**
     * The safe cast and null-safe calls mean that a missing pager, a different adapter type, or a
     * null or empty selection just skip the post. For example, if selectedItems() returns an empty
     * list, getOrNull(0) gives null and no event is sent.
     */
    internal fun onBack(it: View) {
        (pager?.adapter as? FullClosetAdapter)?.apply {
            selectedItems()?.getOrNull(0)?.let {
                bus.post(GarmentSavedEvent(position = position, garment = it.garment))
            }
        }
          // Runs after the post and in every case, so going back happens whether or not a garment
          // was saved.
          BackListener().doClick(it)

    }

    fun release() {
        button?.setOnClickListener(null)
        button = null
    }
}
