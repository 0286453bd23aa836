/*
 * Wraps a Review so that it can be shown with the stylist-review layout.
 */
package com.selbenex.stylesessions.ui.model

import com.selbenex.R

import com.selbenex.others.Review
import com.belnero.brender.components.Renderable

class ReviewRenderable(val review: Review) : Renderable {
    override val renderableId: Int
        get() = R.layout.item_stylist_review
}
