/*
 * Shows a suggested hashtag as "#name" in a TextView and bolds a leading run whose end depends on
 * where the typed term occurs in the name. One SpannableStringBuilder is reused for each holder
 * and emptied on every bind. Listener hookup, refresh and cleanup are forwarded to a
 * SimpleRenderer built on the same view.
 */
package com.selbenex.upload.ui.renderers

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selbenex.R
import com.selbenex.common.ui.model.HashtagRenderable
import com.belnero.brender.components.Renderer
import com.belnero.brender.renderers.SimpleRenderer

/**
 * Renders a suggested hashtag.
 */
class CaptionSuggestedHashtagRenderer(view: View) : RecyclerView.ViewHolder(view),
        Renderer<HashtagRenderable> {
    private val simpleRenderer = SimpleRenderer<HashtagRenderable>(view)
    /**
     * The item view itself must be a TextView, or this cast fails when the holder is built.
     */
    private val text: TextView = view as TextView
    private val builder = SpannableStringBuilder()
    override val id = R.layout.item_caption_hashtag_suggestion

    override fun hookUpListeners(renderable: HashtagRenderable) = this.simpleRenderer.hookUpListeners(renderable)

    override fun render(renderable: HashtagRenderable, position: Int, first: Boolean, last: Boolean) {
        // Clearing the text and spans first keeps the previous item's content and bold range out
        // of this bind.
        builder.clear()
        builder.clearSpans()
        // standard beginning
        builder.append("#").append(renderable.hashtag.name)
        // For the name "summer" and the term "sum", the end is min(0 + 3, 6) = 3, so the bold span
        // covers the range 0 to 3 of "#summer".
        if (renderable.term.isNotEmpty()) {
            // add bold
            builder.setSpan(StyleSpan(Typeface.BOLD),
                            0,
                            kotlin.math.min(renderable.hashtag.name.indexOf(renderable.term,
                                                                            0,
                                                                            false) + renderable.term.length,
                                            renderable.hashtag.name.length),
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        text.text = builder
    }

    override fun refresh(renderable: HashtagRenderable, payloads: List<Any>) = simpleRenderer.refresh(renderable, payloads)

    override fun clean() = simpleRenderer.clean()
}
