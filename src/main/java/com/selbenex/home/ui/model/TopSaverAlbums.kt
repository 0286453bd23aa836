/*
 * List item grouping a user id with any number of albums, including none, drawn with the
 * top-collections layout.
 */
package com.selbenex.home.ui.model

import com.selbenex.R
import com.selbenex.model.Album
import com.belnero.brender.components.Renderable

class TopSaverAlbums(val userId: String, vararg val albums: Album) : Renderable {
    override val renderableId: Int get() {
        return R.layout.renderer_top_collections
    }
}
