/*
 * Shows a fixed title above a subtitle taken from each renderable, heading the looks section of
 * closet results.
 */
package com.selbenex.discover.ui.renderers

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selbenex.R
import com.selbenex.discover.ui.model.ClosetResultsLooksTitle
import com.belnero.brender.components.Renderer
import com.belnero.brender.renderers.SimpleRenderer

class ClosetResultsLooksTitleRenderer(view: View) :
        RecyclerView.ViewHolder(view), Renderer<ClosetResultsLooksTitle> by SimpleRenderer(view) {
    override val id: Int
        get() = R.layout.view_closet_results_looks_title

    private val first: TextView = view.findViewById(R.id.txt_title)
    private val second: TextView = view.findViewById(R.id.txt_subtitle)

    init {
        // The title never changes between items, so it is set once when the holder is created, and
        // render only updates the subtitle.
        first.text = view.resources.getString(R.string.closet_results_title_faces)
    }

    /**
     * Inside render the Boolean parameter named first hides the TextView field of the same name.
     */
    override fun render(renderable: ClosetResultsLooksTitle, position: Int, first: Boolean, last: Boolean) {
        second.text = renderable.title
    }

}
