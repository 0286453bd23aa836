/*
 * Runs the horizontal carousel of suggested second garments on the closet results screen.
 * addSuggestions fills it with a mix'n'match entry followed by one ClosetResultsSuggestion per
 * ensemble. bind wires a LinearSnapHelper so that each snapped position becomes a
 * SecondaryGarmentSelectedEvent on the bus. A separate scroll listener reports the first
 * horizontal scroll to analytics, and release drops the view references taken in bind.
 */
package com.selbenex.discover.ui.views

import android.content.res.Resources
import android.view.View

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.listeners.SnapOnScrollListener
import com.selbenex.common.utils.Display
import com.selbenex.common.utils.ElementHandler
import com.selbenex.common.utils.getColorEquivalencies
import com.selbenex.common.utils.getDpInPx
import com.selbenex.discover.R
import com.selbenex.discover.ui.model.ClosetResultsSuggestion
import com.selbenex.discover.ui.model.MixNMatchElement
import com.selbenex.events.SecondaryGarmentSelectedEvent
import com.selbenex.model.Ensemble
import com.selbenex.presenters.discover.ClosetResultsSuggestionsPresenter
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.belnero.common.interfaces.Postable

class ClosetResultsSuggestionsView(private val bus: Postable,
                                   private val resources: Resources,
                                   private val layoutManagerProvider: LayoutManagerProvider,
                                   private val elementHandler: ElementHandler<Ensemble>,
                                   private val deactivateSuggestions: Boolean,
                                   private val analytics: Analytics,
                                   private val display: Display,
                                   private val driver: Analytics.Drivers,
                                   private val initialQuery: String,
                                   private val initialGarment: String
) : ClosetResultsSuggestionsPresenter.View {
    private var suggestionsRecyclerView: RecyclerView? = null
    private var heroTitle: View? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        // The flag lives as long as this object, so the scroll is logged at most once, even across
        // repeated bind and release.
        private var scrolled = false

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (!scrolled) {
                // Only horizontal movement counts; a call with dx of 0 leaves the flag unset.
                if (dx != 0) {
                    scrolled = true
                    analytics.logGarmentsScrolled()
                }
            }
        }
    }

    fun bind(base: View) {
        suggestionsRecyclerView = base.findViewById(R.id.suggested_ensembles)
        heroTitle = base.findViewById(R.id.hero_title)
        suggestionsRecyclerView?.layoutManager = layoutManagerProvider.provideClosetResultSuggestions(base.context)
        // Half the screen width less 47dp goes on both sides, so the first and last items can
        // reach the middle, where LinearSnapHelper snaps. On a 1080px screen at density 3 that is
        // 540 − 141 = 399px.
        val padding = display.screenWidth / 2 - resources.getDpInPx(47)
        suggestionsRecyclerView?.setPaddingRelative(padding, 0, padding, 0)
        suggestionsRecyclerView?.adapter = elementHandler.adapter
        suggestionsRecyclerView?.attachSnapHelperWithListener(LinearSnapHelper(), SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE, object : SnapOnScrollListener.OnSnapPositionChangeListener {
            // The mix'n'match branch posts the label that ClosetResultsGridView.setTitle compares
            // against, so the grid title falls back to the plain initial text.
            override fun onSnapPositionChange(position: Int) {
                // A suggestion sends its ensemble's query built with colour equivalencies, plus
                // the name, photo and custom-photo flag of the ensemble's last element. A
                // non-suggestion item at any position other than 0 posts nothing.
                if (elementHandler.get(position) is ClosetResultsSuggestion) {
                    val suggestion = elementHandler.get(position) as ClosetResultsSuggestion
                    bus.post(SecondaryGarmentSelectedEvent(
                            suggestion.ensemble.query(resources.getColorEquivalencies()),
                            suggestion.ensemble.elements.last().names.localize(),
                            suggestion.ensemble.garmentId,
                            suggestion.ensemble.elements.last().photo,
                            suggestion.ensemble.elements.last().hasCustomPhoto()))
                } else if (position == 0) {
                    // First position is the mix'n'match entry, which goes back to the initial garment
                    bus.post(SecondaryGarmentSelectedEvent(initialQuery, resources.getString(R.string.closet_results_mix_n_match), initialGarment, "", false))
                }
            }
        })
        suggestionsRecyclerView?.addOnScrollListener(scrollListener)
        // With suggestions switched off, both the carousel and the hero title are hidden. The hero
        // title's parent also gets a 92dp top margin, but only when its layout params are
        // CollapsingToolbarLayout.LayoutParams.
        suggestionsRecyclerView?.visibility = if (deactivateSuggestions) View.GONE else View.VISIBLE
        heroTitle?.visibility = if (deactivateSuggestions) View.GONE else View.VISIBLE
        if (deactivateSuggestions) {
            (heroTitle?.parent as? View)?.layoutParams?.let { it as? CollapsingToolbarLayout.LayoutParams }?.let { it.topMargin = resources.getDpInPx(92) }
        }
    }

    fun release() {
        suggestionsRecyclerView?.removeOnScrollListener(scrollListener)
        heroTitle = null
        suggestionsRecyclerView = null
    }

    /**
     * This always rebuilds the list from scratch with the mix'n'match entry at position 0, which
     * the snap listener relies on. An empty list leaves only that entry.
     */
    override fun addSuggestions(elements: List<Ensemble>) {
        elementHandler.clear()
        elementHandler.add(MixNMatchElement())
        elementHandler.appendElements(elements) {
            ClosetResultsSuggestion(it, driver)
        }
    }

    /**
     * Attaches the snap helper and adds a SnapOnScrollListener built on it, so snap changes reach
     * the given listener with the given behaviour.
     */
    private fun RecyclerView.attachSnapHelperWithListener(snapHelper: SnapHelper,
                                                          behavior: SnapOnScrollListener.Behavior,
                                                          onSnapPositionChangeListener: SnapOnScrollListener.OnSnapPositionChangeListener) {
        snapHelper.attachToRecyclerView(this)
        val snapOnScrollListener = SnapOnScrollListener(snapHelper, behavior, onSnapPositionChangeListener)
        addOnScrollListener(snapOnScrollListener)
    }
}
