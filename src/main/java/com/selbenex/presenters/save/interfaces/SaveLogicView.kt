/*
 * Contract for the save screen's view: close plainly, or close with an album id and name.
 */
package com.selbenex.presenters.save.interfaces

import com.selbenex.presenters.SelectablePresenter

interface SaveLogicView: SelectablePresenter.View {
    fun close()
    fun close(albumId: String, albumName: String)
}
