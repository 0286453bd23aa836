/*
 * Shows a closed-session notice by filling the model's format string with a time difference
 * derived from its date. Members that are not overridden, such as listener hookup, come from
 * SimpleRenderer.
 */
package com.selbenex.stylesessions.ui.renderers

import com.selbenex.R

import android.content.res.Resources
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selbenex.common.utils.Time
import com.selbenex.stylesessions.ui.model.ClosedSessionMessage
import com.belnero.brender.components.Renderer
import com.belnero.brender.renderers.SimpleRenderer

class ClosedSessionMessageRenderer(private val resources: Resources,
                                   private val time: Time,
                                   view: TextView) : RecyclerView.ViewHolder(view), Renderer<ClosedSessionMessage> by SimpleRenderer(view) {
    private val text = view

    override val id: Int
        get() = R.layout.item_closed_session

    override fun render(renderable: ClosedSessionMessage, position: Int, first: Boolean, last: Boolean) {
        // renderable.text is used as the format pattern, so a stray % in it, or a specifier that
        // does not match the value's type, makes String.format throw.
        text.text = String.format(renderable.text, time.getTimeDifferenceInMillis(renderable.date.time))
    }
}
