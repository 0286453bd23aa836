/*
 * Shows a placeholder row for a Dummy item. The wrapped renderer runs first, then the cover and
 * both text views are blanked and given a placeholder bar background. All other Renderer calls go
 * straight to the wrapped renderer through Kotlin delegation.
 */
package com.selbenex.common.ui.renderers

import com.selbenex.R

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.selbenex.common.interfaces.Dummy
import com.selbenex.common.ui.components.AlbumThumbCover
import com.belnero.brender.components.Renderer

class DummySaverLookRenderer constructor(private val renderer: Renderer<Dummy>, view: View) : RecyclerView.ViewHolder(view), Renderer<Dummy> by renderer {

    @BindView(R.id.look_cover) lateinit var cover: AlbumThumbCover
    @BindView(R.id.look_saver_name) lateinit var saverName: TextView
    @BindView(R.id.look_album_name) lateinit var albumName: TextView

    private val PLACEHOLDER_TEXT = "                           "

    /**
     * Binding fills the lateinit views, and reading any of them before this throws.
     */
    init {
        ButterKnife.bind(this, view)
    }

    override fun render(renderable: Dummy, position: Int, first: Boolean, last: Boolean) {
        // This runs first so the placeholder values below overwrite anything it set on the same
        // views.
        renderer.render(renderable, position, first, last)
        cover.setCovers(emptyList())
        saverName.text = PLACEHOLDER_TEXT
        saverName.setBackgroundResource(R.drawable.placeholder_bar)
        albumName.text = PLACEHOLDER_TEXT
        albumName.setBackgroundResource(R.drawable.placeholder_bar)
    }
}
