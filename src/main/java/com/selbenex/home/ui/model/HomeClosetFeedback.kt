/*
 * List item whose only content is its feedback layout id.
 */
package com.selbenex.home.ui.model

import com.selbenex.R
import com.belnero.brender.components.Renderable

class HomeClosetFeedback : Renderable {
    override val renderableId get() = R.layout.renderer_home_feedback
}
