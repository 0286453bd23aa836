/*
 * Composes the look detail screen from six section views and acts as the single view for several
 * detail presenters. bind and release pass the same root and lifecycle to every section in a fixed
 * order. Each presenter callback is forwarded to the section that owns that part of the screen,
 * and a received look goes to both the user and the look info sections.
 */
package com.selbenex.detail.ui.views

import android.view.View
import com.selbenex.common.interfaces.Refreshable
import com.selbenex.errors.BaseError
import com.selbenex.errors.looks.GetLookError
import com.selbenex.model.Album
import com.selbenex.model.Ensemble
import com.selbenex.model.Look
import com.selbenex.presenters.looks.detail.LookDetailBasePresenter
import com.selbenex.presenters.looks.detail.LookDetailEnsemblesPresenter
import com.selbenex.presenters.looks.detail.LookDetailHeaderPresenter
import com.selbenex.presenters.looks.detail.LookDetailRelatedAlbumsPresenter
import com.selbenex.presenters.looks.detail.LookDetailScreenPresenter

/**
 * Each section is injected ready made, and this class only passes calls on to them.
 */
class LookDetailScreenView(
    private val configurationView: LookDetailConfigurationView,
    private val baseView: LookDetailGridView,
    private val userView: LookDetailUserView,
    private val lookView: LookDetailLookInfoView,
    private val relatedAlbumsView: LookDetailRelatedAlbumsView,
    private val ensemblesView: LookDetailEnsemblesView
) : Refreshable,
    LookDetailBasePresenter.View,
    LookDetailEnsemblesPresenter.View,
    LookDetailHeaderPresenter.View,
    LookDetailRelatedAlbumsPresenter.View,
    LookDetailScreenPresenter.View {

    /**
     * Keeps the latest look from onLookReceived.
     */
    private var look: Look? = null

    /**
     * Every section must be bound to the same root before any presenter callback arrives, because
     * the sections find their views here.
     */
    fun bind(root: View) {
        configurationView.bind(root)
        baseView.bind(root)
        userView.bind(root)
        lookView.bind(root)
        relatedAlbumsView.bind(root)
        ensemblesView.bind(root)
    }

    /**
     * Releases the sections in the same order they were bound.
     */
    override fun release() {
        configurationView.release()
        baseView.release()
        userView.release()
        lookView.release()
        relatedAlbumsView.release()
        ensemblesView.release()
    }

    /**
     * The look is stored before it is passed to the sections, so the field is already set when
     * they get it.
     */
    override fun onLookReceived(look: Look) {
        this.look = look
        userView.onLookReceived(look)
        lookView.onLookReceived(look)
    }

    /**
     * Back navigation is handled by the user section.
     */
    override fun back() = userView.back()

    override fun dismissSaveOnboarding() = baseView.dismissSaveOnboarding()

    override fun isEmpty() = baseView.isEmpty()

    override fun loadAlbums(elements: List<Album>) = relatedAlbumsView.loadAlbums(elements)

    override fun onLookErrorReceived(error: GetLookError) = userView.onLookErrorReceived(error)

    override fun onLooksErrorReceived(error: BaseError) = baseView.onLooksErrorReceived(error)

    /**
     * Both onLooksReceived overloads go to the grid, and the second one also passes on the quality
     * flag.
     */
    override fun onLooksReceived(looks: List<Look>, query: String) =
        baseView.onLooksReceived(looks, query)

    override fun onLooksReceived(looks: List<Look>, query: String, quality: Boolean) =
        baseView.onLooksReceived(looks, query, quality)

    override fun refresh() = baseView.refresh()

    override fun setEnsembles(elements: List<Ensemble>) = ensemblesView.setEnsembles(elements)
}
