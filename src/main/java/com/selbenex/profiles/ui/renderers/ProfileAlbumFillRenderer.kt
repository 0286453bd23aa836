/*
 * Holder with only a layout id: it looks up no views and sets no listeners, so binding it changes
 * nothing on screen.
 */
package com.selbenex.profiles.ui.renderers

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.selbenex.R
import com.belnero.brender.components.Renderable
import com.belnero.brender.components.Renderer
import com.belnero.brender.renderers.SimpleRenderer

/**
 * Empty cell that fills the profile album grid; it has nothing to render.
 */
class ProfileAlbumFillRenderer(view: View) : RecyclerView.ViewHolder(view), Renderer<Renderable> by SimpleRenderer<Renderable>(view) {
    override val id: Int = R.layout.renderer_profile_album_fill
}
