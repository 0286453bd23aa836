/*
 * Wraps a StyleSession, exposing it unchanged, for display with the session-preview layout.
 */
package com.selbenex.stylesessions.ui.model

import com.selbenex.R

import com.selbenex.model.StyleSession
import com.belnero.brender.components.Renderable

class SessionRenderable(val styleSession: StyleSession) : Renderable {
    override val renderableId: Int
        get() = R.layout.item_session_preview
}
