/*
 * View holder for about headings. Both text views are found once, when the holder is created. Each
 * render sets the text, the subtitle visibility and the top padding anew, because a recycled
 * holder can move between the first position and later ones.
 */
package com.selbenex.profiles.ui.renderers

import android.content.res.Resources
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selbenex.R
import com.selbenex.profiles.ui.model.AboutTitle
import com.belnero.brender.components.Renderer
import com.belnero.brender.renderers.SimpleRenderer

/**
 * Heading of an about section, with its subtitle on a second line when there is one.
 */
class AboutTitleRenderer(private val resources: Resources, view: View) : RecyclerView.ViewHolder(view),
        Renderer<AboutTitle> by SimpleRenderer<AboutTitle>(view) {

    private val title: TextView = view.findViewById(R.id.about_title)
    private val subtitle: TextView = view.findViewById(R.id.about_subtitle)

    override val id: Int = R.layout.renderer_about_title

    override fun render(renderable: AboutTitle, position: Int, first: Boolean, last: Boolean) {
        title.text = renderable.title
        subtitle.text = renderable.subtitle
        // Set on every bind in both directions, so a holder reused from a row with a subtitle
        // hides it for a row without one.
        subtitle.visibility = if (renderable.subtitle.isEmpty()) View.GONE else View.VISIBLE
        // The first heading sits at the top; the others keep a gap from the text above them.
        title.setPadding(0, if (first) 0 else resources.getDimensionPixelSize(R.dimen.about_section_spacing), 0, 0)
    }
}
