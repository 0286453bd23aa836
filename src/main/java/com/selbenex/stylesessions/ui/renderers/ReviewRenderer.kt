/*
 * Fills a review row with the reviewer's name, the review text and the star score from a
 * ReviewRenderable. The other Renderer members, such as listener hookup, come from SimpleRenderer.
 */
package com.selbenex.stylesessions.ui.renderers

import com.selbenex.R

import android.view.View
import android.widget.RatingBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.selbenex.stylesessions.ui.model.ReviewRenderable
import com.belnero.brender.components.Renderer
import com.belnero.brender.renderers.SimpleRenderer

class ReviewRenderer(view: View) : RecyclerView.ViewHolder(view),
        Renderer<ReviewRenderable> by SimpleRenderer(view) {

        @BindView(R.id.name)
    lateinit var name: TextView
        @BindView(R.id.score)
    lateinit var score: RatingBar
        @BindView(R.id.review)
    lateinit var text: TextView

    /**
     * This value is stored once instead of being read through a getter, and it equals
     * ReviewRenderable.renderableId.
     */
    override val id: Int = R.layout.item_stylist_review

    init {
        ButterKnife.bind(this, view)
    }

    override fun render(renderable: ReviewRenderable, position: Int, first: Boolean, last: Boolean) {
        name.text = renderable.review.name
        text.text = renderable.review.text
        // RatingBar takes a Float, so the star count is converted before it is set.
        score.rating = renderable.review.stars.toFloat()
    }
}
