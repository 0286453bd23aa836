/*
 * Shows a loading placeholder for an album row. ButterKnife binds the cover, look number and title
 * views in init, and render fills both texts with spaces over the survey_loading background,
 * whatever the renderable is. clean, hookUpListeners and refresh are passed to a SimpleRenderer on
 * the same view.
 */
package com.selbenex.common.ui.renderers

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.selbenex.common.R
import com.selbenex.common.ui.components.AlbumCover
import com.belnero.brender.components.Renderable
import com.belnero.brender.components.Renderer
import com.belnero.brender.renderers.SimpleRenderer

/**
 * Dummy renderer set for albums
 */
open class DummyAlbumRenderer(view: View) : RecyclerView.ViewHolder(view), Renderer<Renderable> {

    @BindView(R.id.iv_cover) lateinit var cover: AlbumCover
    @BindView(R.id.look_number) lateinit var lookNumber: TextView
    @BindView(R.id.title) lateinit var title: TextView

    private val delegate = SimpleRenderer<Renderable>(view)
    /**
     * Fixed-length runs of spaces stand in for the title and look number text while loading.
     */
    private val TITLE_PLACEHOLDER = "                              "
    private val LOOK_NUMBER_PLACEHOLDER = "                 "

    /**
     * Fixed to the dummy album layout rather than taken from the delegate.
     */
    override val id = R.layout.rn_dummy_album

    init {
        ButterKnife.bind(this, view)
    }

    /**
     * Ignores the renderable and the position flags, so every call resets the same placeholder.
     */
    override fun render(renderable: Renderable, position: Int, first: Boolean, last: Boolean) {
        title.text = TITLE_PLACEHOLDER
        lookNumber.text = LOOK_NUMBER_PLACEHOLDER
        title.setBackgroundResource(R.drawable.survey_loading)
        lookNumber.setBackgroundResource(R.drawable.survey_loading)
    }

    override fun clean() {
        delegate.clean()
    }

    override fun hookUpListeners(renderable: Renderable) {
        delegate.hookUpListeners(renderable)
    }

    override fun refresh(renderable: Renderable, payloads: List<*>) {
        delegate.refresh(renderable, payloads)
    }
}
