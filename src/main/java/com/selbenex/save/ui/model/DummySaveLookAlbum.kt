/*
 * A placeholder grid item that carries only the layout id used to draw it.
 */
package com.selbenex.save.ui.model

import com.selbenex.R
import com.selbenex.common.interfaces.Dummy
import com.belnero.brender.components.Renderable

class DummySaveLookAlbum : Dummy, Renderable {

    override val renderableId = R.layout.layout_row_save_look_grid_dummy
}
