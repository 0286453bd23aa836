/*
 * Implements the tips presenter's view. bind hands the layout to configurationView, and showTips
 * wraps each tip in a TipRenderable and appends it to elementHandler. isEmpty reports whether that
 * handler holds no elements, and release passes on to configurationView.
 */
package com.selbenex.tips.ui.views

import android.view.View

import com.selbenex.common.utils.ElementHandler
import com.selbenex.model.Tip
import com.selbenex.presenters.tips.TipsScreenPresenter
import com.selbenex.tips.ui.model.TipRenderable

/**
 * Screen of the style tips: hands each page of tips to the list.
 */
class TipsScreenView(private val configurationView: TipsConfigurationView,
                     private val elementHandler: ElementHandler<Tip>) : TipsScreenPresenter.View {

    fun bind(view: View) {
        configurationView.bind(view)
    }

    override fun showTips(elements: List<Tip>) {
        // Appending rather than replacing lets each new page extend the list.
        elementHandler.appendElements(elements) { TipRenderable(it) }
    }

    override fun isEmpty() = elementHandler.empty

    override fun release() {
        configurationView.release()
    }
}
