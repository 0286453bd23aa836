/*
 * Data-free model that selects the stylist feedback header layout.
 */
package com.selbenex.store.ui.model

import com.selbenex.store.R
import com.belnero.brender.components.Renderable

class SessionFeedback : Renderable {

    override val renderableId: Int = R.layout.header_feedback_stylist
}
