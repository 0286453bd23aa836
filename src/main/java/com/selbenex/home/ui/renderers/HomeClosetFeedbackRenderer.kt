/*
 * View holder for the feedback row: it binds the view through SimpleRenderer and, once at
 * construction, attaches a debouncing click listener. On a click, that listener opens a web page,
 * using the URL string resource and openWeb from ContextIntents.
 */
package com.selbenex.home.ui.renderers

import android.content.res.Resources
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.selbenex.R
import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.selbenex.common.utils.ContextIntents
import com.belnero.brender.components.Renderable
import com.belnero.brender.components.Renderer
import com.belnero.brender.renderers.SimpleRenderer

class HomeClosetFeedbackRenderer(resources: Resources, view: View) : ContextIntents, Renderer<Renderable> by SimpleRenderer(view), RecyclerView.ViewHolder(view) {

    override val id get() = R.layout.renderer_home_feedback

    init {
        view.setOnClickListener(object : DebouncingOnClickListener(1000) {
            override fun doClick(v: View) {
                // Opens the feedback questionnaire page
                v.context.openWeb(resources.getString(2131886408))
            }
        })
    }
}
