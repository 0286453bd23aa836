/*
 * Renders a placeholder gallery photo in the rn_gallery_photo layout. render resets the picture,
 * hides the save count and the fullscreen view, and restores the save icon, ignoring the
 * renderable. hookUpListeners and refresh go to a SimpleRenderer, while clean does nothing and
 * does not call the delegate either.
 */
package com.selbenex.common.ui.renderers

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selbenex.common.R
import com.selbenex.common.interfaces.Dummy
import com.selbenex.common.ui.components.ClickableLookImage
import com.belnero.brender.components.Renderer
import com.belnero.brender.renderers.SimpleRenderer

class DummyLookRenderer(view: View) : RecyclerView.ViewHolder(view), Renderer<Dummy> {

    private val delegate = SimpleRenderer<Dummy>(view)
    private val picture: ClickableLookImage = view.findViewById(R.id.iv_look_picture)
    private val saves: TextView = view.findViewById(R.id.tv_saves)
    private val saveIcon: ImageView = view.findViewById(R.id.iv_save)
    private val fullscreen: View = view.findViewById(R.id.iv_fullscreen)

    override val id = R.layout.rn_gallery_photo

    override fun clean() {
        /* no-op */
    }

    override fun hookUpListeners(renderable: Dummy) {
        delegate.hookUpListeners(renderable)
    }

    override fun refresh(renderable: Dummy, payloads: List<*>) {
        delegate.refresh(renderable, payloads)
    }

    /**
     * Each view is set explicitly so the placeholder looks the same whatever state the views were
     * left in; the save icon goes back to ic_dark_save at full alpha.
     */
    override fun render(renderable: Dummy, position: Int, first: Boolean, last: Boolean) {
        picture.loadLookCover("")
        saves.visibility = View.GONE
        saveIcon.setImageResource(R.drawable.ic_dark_save)
        saveIcon.alpha = 1f
        fullscreen.visibility = View.GONE
    }
}
