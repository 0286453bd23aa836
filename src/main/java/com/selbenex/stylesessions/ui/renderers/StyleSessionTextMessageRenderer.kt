/*
 * Shows a plain text chat message by wrapping another message renderer. That renderer draws the
 * shared parts, such as the sender and the bubble, and this class then writes the message body
 * into its own text view. All other Renderer calls are forwarded unchanged.
 */
package com.selbenex.stylesessions.ui.renderers

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.selbenex.stylesessions.R
import com.selbenex.stylesessions.ui.model.StyleSessionMessageRenderable
import com.belnero.brender.components.Renderer as BRenderer

class StyleSessionTextMessageRenderer(private val renderer: BRenderer<StyleSessionMessageRenderable>,
                                      view: View)
    : RecyclerView.ViewHolder(view), BRenderer<StyleSessionMessageRenderable> {
    @BindView(R.id.message)
    lateinit var text: TextView
    override val id = R.layout.item_session_message_text

    init {
        ButterKnife.bind(this, view)
    }

    override fun render(renderable: StyleSessionMessageRenderable, position: Int, first: Boolean, last: Boolean) {
        // The shared parts are drawn before the body text is set.
        renderer.render(renderable, position, first, last)
        text.text = renderable.message.message
    }

    /**
     * There is no text-specific work for refresh, listeners or cleanup, so each goes straight to
     * the wrapped renderer.
     */
    override fun refresh(renderable: StyleSessionMessageRenderable, payloads: List<Any>) {
        renderer.refresh(renderable, payloads)
    }

    override fun hookUpListeners(renderable: StyleSessionMessageRenderable) {
        renderer.hookUpListeners(renderable)
    }

    override fun clean() {
        renderer.clean()
    }
}
