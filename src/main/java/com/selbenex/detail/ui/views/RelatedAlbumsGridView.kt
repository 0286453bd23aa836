package com.selbenex.detail.ui.views

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.views.AlbumsGridView
import com.selbenex.common.utils.ElementHandler
import com.selbenex.detail.ui.models.RelatedAlbum
import com.selbenex.model.Album
import com.belnero.brender.components.Renderable
import com.belnero.common.interfaces.Postable

/** Displays a grid of [RelatedAlbum]
 *
 *  @property bus The postable bus used to post Android events
 *  @property elementHandler the element handler
 *  @property helperView the helper view
 *  @property driver the driver
 */
class RelatedAlbumsGridView(bus: Postable,
                            elementHandler: ElementHandler<Album>,
                            helperView: ErrorHelperView,
                            private val driver: Analytics.Drivers)
    : AlbumsGridView(bus, elementHandler, helperView) {

    /**
     * Every album is wrapped as a RelatedAlbum carrying this grid's driver, so each item reports
     * the driver passed to this view.
     */
    override fun createNewRenderable(album: Album): Renderable = RelatedAlbum(album, driver)
}
