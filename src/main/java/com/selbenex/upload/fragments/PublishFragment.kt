/*
 * Hosts the publishing step of a look draft. getExtensions builds PublishUiModule from "extra_id",
 * and onViewCreated binds the screen view and then the presenter to it. onDestroyView releases the
 * presenter, pairing each bind with a release for every view. hasMenu is true, and
 * onCreateOptionsMenu adds a done action that calls preparePublishing on the presenter.
 */
package com.selbenex.upload.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import com.selbenex.R
import com.selbenex.common.injection.LocalBusModule
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.TabBar
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.presenters.upload.PublishPresenter
import com.selbenex.upload.injection.PublishUiModule
import com.selbenex.upload.ui.views.PublishView

import dagger.ObjectGraph

import javax.inject.Inject

/**
 * Caption and hashtags of look draft "extra_id"; the toolbar action publishes it.
 */
class PublishFragment : BaseFragment() {

    override val screen = Analytics.Screens.UPLOAD_PUBLISH
    override val fragmentTag = "PublishFragment"

    override val isEntryFragment: Boolean = false
    override val isSingleInstance: Boolean = false
    override val toolbarMode: ToolbarPresenter.Mode = ToolbarPresenter.Mode.BACKWARDS
    override val customizedOnBackPressed = false
    override val activeTab: TabBar.Position = TabBar.Position.PROFILE
    override val hasMenu = true

    @Inject lateinit var presenter: PublishPresenter
    @Inject lateinit var view: PublishView

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_publish, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view.bind(view)
        presenter.bind(this.view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing with the view rather than the fragment means a rebuilt view gets a fresh bind
        // in onViewCreated.
        presenter.release()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_done, menu)
        // The listener goes on the item's action view, so presses are handled there rather than
        // through onOptionsItemSelected; if the menu layout gives the item no action view, nothing
        // is attached.
        menu.findItem(R.id.menu_done).actionView?.setOnClickListener(object : DebouncingOnClickListener(1000L) {
            override fun doClick(v: View) {
                presenter.preparePublishing()
            }
        })
    }

    override fun hideTabBar(): Boolean = true

    override fun hideToolbar(): Boolean = false

    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> =
            arrayOf(
                    LocalBusModule(),
                    PublishUiModule(arguments.getString("extra_id") ?: "")
            )
}
