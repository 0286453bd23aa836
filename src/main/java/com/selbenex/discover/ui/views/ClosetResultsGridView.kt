/*
 * Shows the looks for a closet search as a grid under a title header. The title starts as the
 * initial text, and setTitle rewrites it. onLooksReceived inserts the title as a header only when
 * the list is empty or holds only dummies, then lets LooksView add the looks. The mutable query is
 * passed into each BasicLook as it is created.
 */
package com.selbenex.discover.ui.views

import android.content.res.Resources

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.listeners.HeartBeatScrollListener
import com.selbenex.common.ui.model.BasicLook
import com.selbenex.common.ui.views.LooksView
import com.selbenex.common.utils.ElementHandler
import com.selbenex.discover.R
import com.selbenex.discover.ui.model.ClosetResultsLooksTitle
import com.selbenex.model.Look
import com.belnero.brender.components.Renderable
import com.belnero.common.interfaces.Postable

class ClosetResultsGridView(bus: Postable,
                            elementHandler: ElementHandler<Look>,
                            helperView: ErrorHelperView,
                            heartBeatScrollListener: HeartBeatScrollListener,
                            private val resources: Resources,
                            private val initial: String,
                            var query: String) : LooksView(bus, elementHandler, helperView, heartBeatScrollListener) {

    /**
     * Changing this does not touch a header already in the list; the new text only shows once the
     * list is next empty or only dummies.
     */
    private var title = initial

    override fun createNewRenderable(look: Look, ids: List<String>, owners: List<String>): Renderable {
        return BasicLook(look, Analytics.Screens.HASHTAGS, Analytics.Drivers.SLIDER, ids, owners, query)
    }

    override fun onLooksReceived(looks: List<Look>, query: String) {
        if (elementHandler.emptyOrHasDummies()) {
            elementHandler.clear()
            elementHandler.add(ClosetResultsLooksTitle(title))
        }
        super.onLooksReceived(looks, query)
    }

    // The mix'n'match entry keeps the plain initial title
    fun setTitle(value: String) {
        // With initial "Jeans" and value "Tee" this gives "Jeans + Tee", while the mix'n'match
        // label gives just "Jeans".
        title = if (value == resources.getString(R.string.closet_results_mix_n_match)) {
            initial
        } else {
            "$initial + $value"
        }
    }
}
