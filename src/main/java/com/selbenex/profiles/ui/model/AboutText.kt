/*
 * Carries the text that AboutTextRenderer puts in its view, and the layout id that selects that
 * renderer.
 */
package com.selbenex.profiles.ui.model

import com.selbenex.R
import com.belnero.brender.components.Renderable

/**
 * Body row of the about list, shown under its AboutTitle.
 */
class AboutText(val text: String) : Renderable {
    override val renderableId: Int
        get() = R.layout.renderer_about_text
}
