/*
 * Wraps an AdviceMessage and picks its layout from the content: a message with no photos uses the
 * text layout, and any other uses the photo layout.
 */
package com.selbenex.stylesessions.ui.model

import com.selbenex.R

import com.selbenex.model.AdviceMessage
import com.belnero.brender.components.Renderable

class StyleSessionMessageRenderable(val message: AdviceMessage) : Renderable {
    override val renderableId: Int
        get() = if (message.photos.isEmpty()) R.layout.item_style_session_text else R.layout.item_style_session_photo
}
