/*
 * View holder that looks up its text view once, when it is created, so each render only replaces
 * the text.
 */
package com.selbenex.profiles.ui.renderers

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selbenex.R
import com.selbenex.profiles.ui.model.AboutText
import com.belnero.brender.components.Renderer
import com.belnero.brender.renderers.SimpleRenderer

/**
 * Body text of an about section.
 */
class AboutTextRenderer(view: View) : RecyclerView.ViewHolder(view), Renderer<AboutText> by SimpleRenderer<AboutText>(view) {

    private val text: TextView = view.findViewById(R.id.about_text)

    /**
     * Same layout id as AboutText.renderableId, which pairs this holder with that model.
     */
    override val id: Int = R.layout.renderer_about_text

    override fun render(renderable: AboutText, position: Int, first: Boolean, last: Boolean) {
        text.text = renderable.text
    }
}
