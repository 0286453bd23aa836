/*
 * Serves as the view for three presenters and for SaveLogicView, and it mainly forwards each call
 * to a sub-view. Album lists, errors, indexes and emptiness go to the grid view. Closing and
 * selection go to the save module. bind gives the root view to every sub-view and gives the dialog
 * to the save module. release calls release on each part in the same order.
 */
package com.selbenex.save.ui.views

import android.app.Dialog
import android.view.View

import com.selbenex.common.ui.interfaces.BasicView
import com.selbenex.errors.BaseError
import com.selbenex.model.Album
import com.selbenex.model.AlbumIndex
import com.selbenex.presenters.save.SaveEnsembleScreenPresenter
import com.selbenex.presenters.save.SaveGridPresenter
import com.selbenex.presenters.save.SaveScreenPresenter
import com.selbenex.presenters.save.interfaces.SaveLogicView

class SaveScreenView(private val configurationView: SaveConfigurationView,
                     private val baseView: SaveGridView,
                     private val headerView: SaveHeaderView,
                     private val concreteHeader: BasicView,
                     private val saveModule: SaveModuleView) :
    SaveEnsembleScreenPresenter.View, SaveGridPresenter.View,
    SaveScreenPresenter.View, SaveLogicView {

    override fun isEmpty(): Boolean
        = baseView.isEmpty()

    override fun setIndexes(index: AlbumIndex) {
        baseView.setIndexes(index)
    }

    fun bind(view: View, dialog: Dialog?) {
        configurationView.bind(view)
        baseView.bind(view)
        headerView.bind(view)
        // The save module gets the dialog and not the view, because its delayed close cancels this
        // dialog.
        saveModule.bind(dialog)
        concreteHeader.bind(view)
    }

    override fun release() {
        configurationView.release()
        baseView.release()
        headerView.release()
        saveModule.release()
        concreteHeader.release()
    }

    /**
     * Closing without an album cancels the dialog after the delay and shows no saved bubble.
     */
    override fun close() {
        saveModule.close()
    }

    /**
     * With an album, the module later runs doClose after cancelling the dialog. For example,
     * SaveLookModuleView then shows the saved-look info on the tab bar.
     */
    override fun close(albumId: String, albumName: String) {
        saveModule.close(albumId, albumName)
    }

    override fun onAlbumsError(error: BaseError) {
        baseView.onAlbumsError(error)
    }

    override fun onAlbumsReceived(albums: List<Album>, query: String) {
        baseView.onAlbumsReceived(albums, query)
    }

    /**
     * Selection state is held by the save module, and every selection call is forwarded to it.
     */
    override fun selected() = saveModule.selected()
    override fun select(id: String) {
        saveModule.select(id)
    }

    override fun unselect(id: String) {
        saveModule.unselect(id)
    }

    override fun enableSelection() {
        saveModule.enableSelection()
    }

    override fun disableSelection() {
        saveModule.disableSelection()
    }
}
