/*
 * Carries a format string and a date for a closed-session row, and its renderer fills the format
 * with a value computed from that date.
 */
package com.selbenex.stylesessions.ui.model

import com.selbenex.R

import com.belnero.brender.components.Renderable

import java.util.Date

class ClosedSessionMessage(val text: String,
                          val date: Date) : Renderable {
    override val renderableId: Int
        get() = R.layout.item_closed_session
}
