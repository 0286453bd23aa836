/*
 * A selectable resource row whose id, image, slug and layout id are fixed at empty or zero,
 * exposing the image and slug through the ResourceRenderable getters.
 */
package com.selbenex.discover.ui.model

import com.selbenex.common.interfaces.Selectable
import com.selbenex.common.ui.components.SelectableImpl
import com.selbenex.common.ui.model.ResourceRenderable
import com.selbenex.model.GarmentType
import com.belnero.brender.components.Renderable

class DiscoverGarment : Selectable by SelectableImpl(), ResourceRenderable, Renderable {

    /**
     * lateinit with a private setter, so reading it before this class assigns it throws.
     */
    lateinit var garment: GarmentType
        private set
    override val id: String = ""
    private var image: Int = 0
    private var slug: String = ""
    override val renderableId: Int = 0

    override fun getImage(): Int = image
    override fun getSlug(): String = slug
}
