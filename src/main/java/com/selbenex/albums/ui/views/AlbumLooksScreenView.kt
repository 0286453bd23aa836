/*
 * AlbumLooksScreenView gathers the album looks screen's smaller views behind one object that
 * implements every presenter View interface the screen uses, so each presenter can be handed the
 * same instance. Most calls forward to exactly one sub-view: the grid, header, deletion,
 * selection, look deletion, draft, refresh or ensembles module view. A few calls, such as
 * selection mode changes and clear, touch two collaborators in a fixed order. bind attaches five
 * of the sub-views to the root view before they are used, and release detaches the same five.
 */
package com.selbenex.albums.ui.views

import android.view.View

import com.selbenex.albums.ui.interfaces.AlbumLooksHeaderView
import com.selbenex.common.interfaces.Refreshable
import com.selbenex.common.ui.modules.views.SimpleEnsemblesModuleView
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.common.ui.views.BaseRefreshableView
import com.selbenex.errors.BaseError
import com.selbenex.errors.BasicError
import com.selbenex.errors.DeleteError
import com.selbenex.errors.albums.AlbumError
import com.selbenex.errors.albums.DeleteAlbumError
import com.selbenex.errors.albums.EditAlbumError
import com.selbenex.model.Album
import com.selbenex.model.Look
import com.selbenex.model.SaveDraft
import com.selbenex.modules.EnsemblesModulePresenter
import com.selbenex.modules.FollowUserModulePresenter
import com.selbenex.others.EnsembleModule
import com.selbenex.presenters.RefreshablePresenter
import com.selbenex.presenters.SelectablePresenter
import com.selbenex.presenters.looks.AlbumLooksDeletionPresenter
import com.selbenex.presenters.looks.AlbumLooksDraftPresenter
import com.selbenex.presenters.looks.AlbumLooksGridPresenter
import com.selbenex.presenters.looks.AlbumLooksHeaderPresenter
import com.selbenex.presenters.looks.AlbumLooksLookDeletionPresenter
import com.selbenex.presenters.looks.AlbumLooksScreenPresenter

class AlbumLooksScreenView(
    private val configuration: AlbumLooksConfigurationView,
    private val baseView: AlbumLooksGridView,
    private val refreshableView: BaseRefreshableView,
    private val headerView: AlbumLooksHeaderView,
    private val deletionView: AlbumLooksDeletionView,
    private val selectionView: SelectablePresenter.View,
    private val lookDeletionView: AlbumLooksLookDeletionView,
    private val draftView: AlbumLooksDraftView, private val ensemblesModuleView: SimpleEnsemblesModuleView,
    private val toolbarPresenter: ToolbarPresenter
) :
    Refreshable,
    EnsemblesModulePresenter.View,
    FollowUserModulePresenter.View,
    RefreshablePresenter.View,
    SelectablePresenter.View,
    AlbumLooksDeletionPresenter.View,
    AlbumLooksDraftPresenter.View,
    AlbumLooksGridPresenter.View,
    AlbumLooksHeaderPresenter.View,
    AlbumLooksLookDeletionPresenter.View,
    AlbumLooksScreenPresenter.View {

    val firstCover: String = ""

    /**
     * Only the configuration, grid, refreshable, header and ensembles module views are bound to
     * the root view here. The deletion, selection, look deletion and draft views are not bound by
     * this method.
     */
    fun bind(view: View) {
        configuration.bind(view)
        baseView.bind(view)
        refreshableView.bind(view)
        headerView.bind(view)
        ensemblesModuleView.bind(view)
    }

    /**
     * Releases the same five views that bind attached, and also stops the toolbar's action mode. A
     * release that happens during selection therefore also leaves action mode.
     */
    override fun release() {
        configuration.release()
        baseView.release()
        refreshableView.release()
        headerView.release()
        toolbarPresenter.stopActionMode()
        ensemblesModuleView.release()
    }

    /**
     * The selected ids come from the selection view, while emptiness is judged by the grid. The
     * two can therefore disagree if the grid changes without the selection being updated.
     */
    override fun selected(): List<String> = selectionView.selected()
    override fun isEmpty(): Boolean = baseView.isEmpty()
    /**
     * The selection state and the look deletion UI are switched together so that neither is left
     * in selection mode alone. stopSelectionMode reverses both steps in the same order.
     */
    fun startSelectionMode() {
        selectionView.enableSelection()
        lookDeletionView.startSelectionMode()
    }

    fun stopSelectionMode() {
        selectionView.disableSelection()
        lookDeletionView.stopSelectionMode()
    }
    /**
     * Ends the toolbar action mode before clearing the refreshable view. The selection view is not
     * touched, so any selected ids stay as they are.
     */
    override fun clear() {
        toolbarPresenter.stopActionMode()
        refreshableView.clear()
    }

    override fun addDrafts(drafts: List<SaveDraft>) = baseView.addDrafts(drafts)
    override fun addEnsembles(elements: List<EnsembleModule>) = ensemblesModuleView.addEnsembles(elements)
    /**
     * A back request from a presenter is handled by the deletion view, not by the header or the
     * grid.
     */
    override fun back() = deletionView.back()
    override fun changeTitle(title: String) = headerView.changeTitle(title)
    override fun clearModule() = ensemblesModuleView.clearModule()
    override fun disableSelection() = selectionView.disableSelection()
    override fun dismissSaveOnboarding() = baseView.dismissSaveOnboarding()
    override fun enableSelection() = selectionView.enableSelection()
    override fun follow(userId: String, newStatus: Boolean) = headerView.follow(userId, newStatus)
    /**
     * The getter reads the module view each time it is called, so the value is never cached here.
     */
    override val emptyEnsembles get() = ensemblesModuleView.emptyEnsembles
    override fun handleError(error: BasicError) = ensemblesModuleView.handleError(error)
    override fun onLooksErrorReceived(error: BaseError) = baseView.onLooksErrorReceived(error)
    override fun onLooksReceived(looks: List<Look>, query: String) = baseView.onLooksReceived(looks, query)
    /**
     * refresh goes to the grid, while stopRefreshing goes to the refreshable view. Starting and
     * stopping a refresh therefore reach different objects.
     */
    override fun refresh() = baseView.refresh()
    override fun removeSelected(list: List<String>) = lookDeletionView.removeSelected(list)
    override fun select(id: String) = selectionView.select(id)
    override fun setAlbumInfo(album: Album) = headerView.setAlbumInfo(album)
    override fun showAlbumEditError(error: EditAlbumError) = headerView.showAlbumEditError(error)
    override fun showDeletionError(error: DeleteAlbumError) = deletionView.showDeletionError(error)
    override fun showFollowError(userId: String) = headerView.showFollowError(userId)
    override fun showLoadingAlbumError(error: AlbumError) = headerView.showLoadingAlbumError(error)
    override fun showLookDeletionError(it: DeleteError) = lookDeletionView.showLookDeletionError(it)
    /**
     * The grouping of selected ids into sublists is decided entirely by the look deletion view.
     */
    override fun splitSelected(): List<List<String>> = lookDeletionView.splitSelected()
    override fun stopRefreshing() = refreshableView.stopRefreshing()
    override fun title() = headerView.title()
    override fun unselect(id: String) = selectionView.unselect(id)
    override fun updateDraft(draftId: String, look: String) = draftView.updateDraft(draftId, look)
}
