/*
 * Binds an AnswerButton to an emoji-capable text view and routes taps through one
 * PostEventListener whose event is replaced for each bound item.
 */
package com.selbenex.stylesessions.ui.renderers

import com.selbenex.R

import androidx.emoji.widget.EmojiAppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.stylesessions.ui.model.AnswerButton
import com.belnero.brender.components.Renderer

class AnswerButtonRenderer(private val listener: PostEventListener,
                           private val view: EmojiAppCompatTextView) : RecyclerView.ViewHolder(view), Renderer<AnswerButton> {
    init {
        // The listener is attached once per holder, and later bindings change only its event
        // field.
        view.setOnClickListener(listener)
    }

    override fun render(renderable: AnswerButton, position: Int, first: Boolean, last: Boolean) {
        view.text = renderable.text
    }

    override val id: Int
        get() = R.layout.item_answer_button_layout

    /**
     * Retargets the shared listener so that a tap delivers this button's event, which keeps a
     * recycled holder from reporting the previous item's event.
     */
    override fun hookUpListeners(renderable: AnswerButton) {
        listener.event = renderable.event
    }
}
