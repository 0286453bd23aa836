/*
 * View holder with nothing to bind; all its behaviour is the click listener set once when it is
 * created.
 */
package com.selbenex.profiles.ui.renderers

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.selbenex.R
import com.selbenex.common.interfaces.Analytics
import com.belnero.brender.components.Renderable
import com.belnero.brender.components.Renderer
import com.belnero.brender.renderers.SimpleRenderer

/**
 * Card shown on the own profile while it holds nothing; a tap on it is reported.
 */
class CurrentProfileEmptyViewRenderer(private val analytics: Analytics, view: View) : RecyclerView.ViewHolder(view),
        Renderer<Renderable> by SimpleRenderer<Renderable>(view) {

    override val id: Int = R.layout.renderer_current_profile_empty_view

    init {
        // Attached once per holder, so reuse adds no listeners; a tap only logs the event.
        view.setOnClickListener { analytics.logProfileEmptyViewClicked() }
    }
}
