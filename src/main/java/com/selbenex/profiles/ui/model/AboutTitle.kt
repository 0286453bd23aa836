/*
 * Holds the two strings AboutTitleRenderer shows, and the layout id shared with that renderer,
 * which pairs the two.
 */
package com.selbenex.profiles.ui.model

import com.selbenex.R
import com.belnero.brender.components.Renderable

/**
 * Heading row of the about list. An empty subtitle shows no second line.
 */
class AboutTitle(val title: String, val subtitle: String) : Renderable {
    override val renderableId: Int
        get() = R.layout.renderer_about_title
}
