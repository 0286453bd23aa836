/*
 * Hosts the garment step of tagging as a tab strip over a ViewPager of pages, with a skip item in
 * the toolbar. onCreate gives the look id, tag id and edit flag from the arguments to both
 * presenter and view, because GarmentsUiModule takes none. Back is intercepted while
 * presenter.undoed() is false and sent to presenter.undo. The presenter is bound after the view
 * takes the layout, and is released when the view is destroyed.
 */
package com.selbenex.upload.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.selbenex.R
import com.selbenex.common.injection.LocalBusModule
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.TabBar
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.presenters.GarmentsPresenter
import com.selbenex.upload.injection.GarmentsUiModule
import com.selbenex.upload.ui.views.GarmentsView

import dagger.ObjectGraph

import javax.inject.Inject

/**
 * Garment step of tag "extra_tag_id" of look "extra_id", one page per kind of garment. It can be
 * skipped from the toolbar; leaving it before choosing undoes the brand step.
 */
class GarmentsFragment : BaseFragment() {

    override val screen = Analytics.Screens.UPLOAD_CLOTHES
    override val fragmentTag = "GarmentsFragment"

    override val isEntryFragment: Boolean = false
    override val isSingleInstance: Boolean = false
    override val toolbarMode: ToolbarPresenter.Mode = ToolbarPresenter.Mode.BACKWARDS
    override val activeTab: TabBar.Position = TabBar.Position.PROFILE
    override val hasMenu = true

    @Inject lateinit var presenter: GarmentsPresenter
    @Inject lateinit var view: GarmentsView

    /**
     * Because this is a getter, each read asks the presenter again: it is true until
     * presenter.undoed() reports true, then false.
     */
    override val customizedOnBackPressed: Boolean
        get() = !presenter.undoed()

    /**
     * Does not leave the screen itself; it only asks the presenter to undo.
     */
    override fun onBackPressed() {
        presenter.undo()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val lookId = arguments?.getString("extra_id") ?: ""
        val tagId = arguments?.getInt("extra_tag_id") ?: 0
        // Null arguments give "", 0 and false. A Bundle missing a key already yields 0 or false
        // from getInt and getBoolean.
        val edit = arguments?.getBoolean("extra_edit_mode") ?: false
        presenter.setIds(lookId, tagId)
        presenter.setEditMode(edit)
        view.setIds(lookId, tagId)
        view.setEdition(edit)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_upload_garments, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tabs follow the pages, so they exist when the view dresses them up.
        view.findViewById<TabLayout>(R.id.tlNames)?.setupWithViewPager(view.findViewById<ViewPager>(R.id.vpPages))
        this.view.bind(view)
        presenter.bind(this.view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.release()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.skip, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_skip) {
            // Skip is consumed here; other items fall through to the base class.
            presenter.skip()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun hideTabBar(): Boolean = true

    override fun hideToolbar(): Boolean = false

    /**
     * Unlike the page fragments, these modules get no arguments.
     */
    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> =
            arrayOf(
                    LocalBusModule(),
                    GarmentsUiModule()
            )
}
