/*
 * Shows the images the presenter delivers as strings. setImages wraps each string in an
 * AmazonImage that carries the current useVision flag, and the element handler appends it.
 * Changing useVision rewrites the flag on every item already listed and refreshes the adapter.
 * error needs the RecyclerView from bind for its context.
 */
package com.selbenex.tagging.ui.views

import com.selbenex.R
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.selbenex.common.utils.ElementHandler
import com.selbenex.presenters.tagging.EanAnalyzerScreenPresenter
import com.selbenex.tagging.ui.model.AmazonImage

/**
 * Handles the view elements for the EAN analyzer screen
 */
class EanAnalyzerScreenView(private val configurationView: EanConfigurationView,
                            private val elementHandler: ElementHandler<String>) : EanAnalyzerScreenPresenter.View {
    private var data: RecyclerView? = null

    fun bind(view: View) {
        this.data = view.findViewById(R.id.data)
        this.configurationView.bind(view)
    }

    override fun setImages(images: List<String>) {
        // New items copy the flag's value at append time, and later changes reach them only
        // through the useVision setter.
        this.elementHandler.appendElements(images) { AmazonImage(it, useVision) }
    }

    var useVision = false
        set(value) {
            field = value
            // The cast expects every element in the list to be an AmazonImage, or a
            // ClassCastException is thrown.
            elementHandler.list
                    .forEach { (it as AmazonImage).useVision = value }
            elementHandler.notifyDataSetChanged()
        }

    override fun error(message: String) {
        // Throws NullPointerException if error arrives before bind or if the layout has no
        // R.id.data.
        Toast.makeText(this.data!!.context, message, Toast.LENGTH_LONG).show()
    }
}
