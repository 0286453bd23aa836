/*
 * Specializes the shared album renderable for the home stream: it reports the home screen's
 * analytics name, inflates the u_album layout and takes a single span through SingleSpan
 * delegation.
 */
package com.selbenex.stream.ui.renderables

import com.selbenex.R
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.DynamicSpan
import com.selbenex.common.ui.model.AlbumRenderable
import com.selbenex.common.ui.other.SingleSpan
import com.selbenex.model.Album

class StreamAlbumRenderable(album: Album,
                            driver: Analytics.Drivers) : AlbumRenderable(album, driver), DynamicSpan by SingleSpan {
  override val screen = Analytics.Screens.HOME.analyticsName()

  override val renderableId = R.layout.u_album
}
