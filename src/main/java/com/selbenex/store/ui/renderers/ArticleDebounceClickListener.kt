/*
 * Debounced click for priced article tiles. Each accepted click logs the price to the renderer's
 * analytics first, then forwards to the renderer's navigation listener.
 */
package com.selbenex.store.ui.renderers

import android.view.View

import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.selbenex.store.ui.model.ArticleRenderable

class ArticleDebounceClickListener(private val time: Long, interval: Long, private val renderer: ArticleRenderer, private val renderable: ArticleRenderable) : DebouncingOnClickListener(interval) {

    override fun doClick(view: View) {
        renderer.analytics.logStyleSessionsPurchaseOpened(renderable.price)
        renderer.listener.doClick(view)
    }
}
