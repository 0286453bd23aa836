/*
 * Edits a look's blog link and saves it from a toolbar action. The look id from "extra_id" goes
 * into BlogUiModule, whose graph supplies the injected presenter and view. When the layout exists,
 * the view binds to it and the presenter binds to the view; the presenter is released when the
 * view is destroyed.
 */
package com.selbenex.upload.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import com.selbenex.R
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.TabBar
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.presenters.upload.BlogPresenter
import com.selbenex.upload.injection.BlogUiModule
import com.selbenex.upload.ui.views.BlogView

import dagger.ObjectGraph

import javax.inject.Inject

/**
 * Blog address of look draft "extra_id"; the toolbar action saves it.
 */
class BlogFragment : BaseFragment() {

    override val screen = Analytics.Screens.BLOG
    override val fragmentTag = "BlogFragment"

    override val isEntryFragment: Boolean = false
    override val isSingleInstance: Boolean = false
    override val toolbarMode: ToolbarPresenter.Mode = ToolbarPresenter.Mode.BACKWARDS
    override val customizedOnBackPressed = false
    override val activeTab: TabBar.Position = TabBar.Position.PROFILE
    override val hasMenu = true

    @Inject lateinit var presenter: BlogPresenter
    @Inject lateinit var view: BlogView

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_blog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view takes the inflated layout before the presenter receives it, so the presenter
        // gets a view that already holds its widgets.
        this.view.bind(view)
        presenter.bind(this.view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with the bind in onViewCreated, so each created view is bound once and
        // released once, even when the fragment outlives its view.
        presenter.release()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_done, menu)
        // The click is taken from the item's action view through a DebouncingOnClickListener built
        // with 1000L. If the item has no action view, the safe call leaves the done action without
        // a listener.
        menu.findItem(R.id.menu_done).actionView?.setOnClickListener(object : DebouncingOnClickListener(1000L) {
            override fun doClick(v: View) {
                presenter.updateBlog()
            }
        })
    }

    override fun hideTabBar(): Boolean = true

    override fun hideToolbar(): Boolean = false

    /**
     * A missing "extra_id" reaches BlogUiModule as an empty string.
     */
    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> =
            arrayOf(BlogUiModule(arguments.getString("extra_id") ?: ""))
}
