/*
 * Binds the shared background, image and name views of a garment cell and fills them from a
 * MyClothesGarment. The photo is loaded through Images with dp sizes converted to pixels, the
 * background's selected state is reset, and the name is shown upper-cased in the default locale.
 * Subclasses call this render through super and then adjust the background.
 */
package com.selbenex.closet.ui.renderers

import com.selbenex.R
import android.content.res.Resources
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.selbenex.closet.ui.model.MyClothesGarment
import com.selbenex.common.ui.components.ChicImageView
import com.selbenex.common.utils.Images
import com.selbenex.common.utils.getDpInPx
import com.belnero.brender.components.Renderer

import java.util.Locale

abstract class BaseGarmentRenderer<T : MyClothesGarment>(val resources: Resources,
                                                         private val images: Images,
                                                         view: View)
    : RecyclerView.ViewHolder(view), Renderer<T> {

    @BindView(R.id.background)
    protected lateinit var background: View
    @BindView(R.id.image)
    lateinit var image: ChicImageView
    @BindView(R.id.name)
    lateinit var name: TextView

    /**
     * Binding runs at construction, so the lateinit views are set before any render; touching them
     * unbound would throw.
     */
    init {
        ButterKnife.bind(this, view)
    }

    override fun render(renderable: T, position: Int, first: Boolean, last: Boolean) {
        // The 84 and 8 are dp values turned into pixels for the current screen density before the
        // load.
        images.loadCatalogPicture(
            renderable.photo,
            getDpInPx(resources, 84) ,
            getDpInPx(resources, 8),
            image,
            renderable.hasCustomPhoto
        )
        // Clearing the selection here keeps a recycled holder from showing an old state; a
        // subclass may set it again after calling super.
        background.isSelected = false
        name.text = renderable.name(Locale.getDefault()).toUpperCase()
    }
}
