/*
 * Fills a row of garment slots from a list of ensemble elements. Each child of the container is
 * matched by position with an element, gets its catalog photo and stroke background, and slots
 * without an element are hidden.
 */
package com.selbenex.common.ui.modules.views

import com.selbenex.R

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.view.children

import com.selbenex.common.ui.interfaces.BasicView
import com.selbenex.common.utils.Images
import com.selbenex.others.EnsembleElement

abstract class EnsembleDetailView(
    private val images: Images,
    private val nonCustomPhotoSize: Int,
    private val customPhotoSize: Int
) : BasicView {

    protected fun setCombination(view: ViewGroup?, list: MutableList<EnsembleElement>) {
        if (view != null) {
            // Children past the end of the list are hidden. List elements past the child count are
            // never shown.
            for ((i, child) in view.children.withIndex()) {
                val stroke = child.findViewById<ImageView>(R.id.design)
                val element = child.findViewById<ImageView>(R.id.element)
                if (i < list.size) {
                    child.visibility = View.VISIBLE
                    val photo = list[i].photo
                    // The third argument is half the difference between the two sizes: 100 and 60
                    // give 20, and integer division drops an odd remainder.
                    images.loadCatalogPicture(photo, nonCustomPhotoSize, (nonCustomPhotoSize - customPhotoSize) / 2, element, list[i].customPhoto)
                    stroke.setBackgroundResource(R.drawable.background_managed_closet)
                } else {
                    // The first three slots become INVISIBLE and keep their space in the layout.
                    // Slots from the fourth on become GONE and take none.
                    if (i < 3) {
                        child.visibility = View.INVISIBLE
                    } else {
                        child.visibility = View.GONE
                    }
                }
            }
        }
    }
}
