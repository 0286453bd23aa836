/*
 * A fragment that inflates the related albums layout, binds the injected screen view to it, and
 * hands that view to the injected presenter, which fills the list. Its object graph is extended
 * with a local bus, album handling and a UI module keyed by the "extra_id" argument, while
 * "extra_title" only sets the toolbar title. The presenter is released when the fragment is
 * destroyed.
 */
package com.selbenex.detail.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.selbenex.R
import com.selbenex.common.injection.AlbumHandlerModule
import com.selbenex.common.injection.LocalBusModule
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.detail.injection.RelatedAlbumsUiModule
import com.selbenex.detail.ui.views.RelatedAlbumsScreenView
import com.selbenex.presenters.looks.detail.RelatedAlbumsScreenPresenter

import dagger.ObjectGraph

import javax.inject.Inject

/**
 * Every album that holds a look ("see all" under the look detail's albums). The look's caption is
 * the title.
 */
class RelatedAlbumsFragment : BaseFragment() {

    companion object

    @Inject lateinit var presenter: RelatedAlbumsScreenPresenter
    /**
     * Renamed getter, so it does not clash with Fragment.getView().
     */
    @Inject
    @get:JvmName("getScreenView")
    lateinit var view: RelatedAlbumsScreenView

    override val screen = Analytics.Screens.RELATED_ALBUMS
    override val fragmentTag = "RelatedAlbumsFragment"
    override val isEntryFragment = false
    override val isSingleInstance = false
    override val customizedOnBackPressed = false
    override val toolbarMode = ToolbarPresenter.Mode.BACKWARDS

    override fun hideToolbar() = false

    override fun hideTabBar() = false

    /**
     * A missing "extra_id" reaches RelatedAlbumsUiModule as an empty string. driver is the
     * inherited value from BaseFragment, not taken from the arguments.
     */
    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> =
            arrayOf(LocalBusModule(),
                    AlbumHandlerModule(),
                    RelatedAlbumsUiModule(arguments.getString("extra_id", ""), driver))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_related_albums, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen view is bound to the inflated layout first, so the presenter receives a view
        // that already holds its widgets.
        this.view.bind(view)
        presenter.bind(this.view)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.release()
    }

    override fun configureNavigation() {
        super.configureNavigation()
        // A missing arguments bundle or title gives an empty title instead of failing.
        toolbarPresenter.setTitle(arguments?.getString("extra_title") ?: "")
    }
}
