/*
 * Draws the placeholder row for the save-look albums grid. After binding its views, it fills the
 * title and count with blank text on chip backgrounds and shows the unselected indicator, so the
 * row has the shape of a real album row. Everything else is delegated to SimpleRenderer.
 */
package com.selbenex.save.ui.renderers

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.selbenex.R
import com.selbenex.common.ui.components.AlbumCover
import com.belnero.brender.components.Renderable
import com.belnero.brender.components.Renderer
import com.belnero.brender.renderers.SimpleRenderer

/**
 * Dummy for the Save look albums grid.
 */
class SaveLookAlbumDummyRenderer(view: View) : RecyclerView.ViewHolder(view), Renderer<Renderable> by SimpleRenderer(view) {

    /**
     * This is the same layout id as DummySaveLookAlbum's renderableId, which pairs this renderer
     * with that model.
     */
    override val id = R.layout.layout_row_save_look_grid_dummy

    @BindView(R.id.title)
    lateinit var title: TextView
    @BindView(R.id.looks)
    lateinit var looks: TextView
    @BindView(R.id.cover)
    lateinit var cover: AlbumCover
    @BindView(R.id.indicator)
    lateinit var indicator: ImageView

    init {
        // Binding must happen before the lateinit fields are read, or each access throws
        // UninitializedPropertyAccessException.
        ButterKnife.bind(this, view)
        // The runs of spaces give the text views width, so the chip backgrounds show as bars; the
        // two lengths set the bar widths.
        title.text = "                              "
        looks.text = "                 "
        title.setBackgroundResource(R.drawable.chip)
        looks.setBackgroundResource(R.drawable.chip)
        indicator.setImageResource(R.drawable.grid_un_selection_state)
    }

    companion object
}
