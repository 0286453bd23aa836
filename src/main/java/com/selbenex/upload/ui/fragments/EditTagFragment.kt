/*
 * Lists a tag's parts and deletes the tag. onCreate reads the look and tag ids from the arguments
 * and gives them to both the presenter and the view, because the graph modules take none. The view
 * binds to the layout in onViewCreated and is then handed to the presenter, which is released in
 * onDestroyView. The delete item in the options menu is routed to presenter.deleteTag.
 */
package com.selbenex.upload.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.selbenex.R
import com.selbenex.common.injection.LocalBusModule
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.TabBar
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.presenters.EditTagPresenter
import com.selbenex.upload.injection.EditTagUiModule
import com.selbenex.upload.ui.views.EditTagView

import dagger.ObjectGraph

import javax.inject.Inject

/**
 * Brand, garment and colour of tag "extra_tag_id" of look "extra_id", each opening its step again;
 * the toolbar deletes the tag.
 */
class EditTagFragment : BaseFragment() {

    override val screen = Analytics.Screens.EDIT_TAG
    override val fragmentTag = "EditTagFragment"

    override val isEntryFragment: Boolean = false
    override val isSingleInstance: Boolean = false
    override val toolbarMode: ToolbarPresenter.Mode = ToolbarPresenter.Mode.BACKWARDS
    override val customizedOnBackPressed = false
    override val activeTab: TabBar.Position = TabBar.Position.PROFILE
    override val hasMenu = true

    @Inject lateinit var presenter: EditTagPresenter
    @Inject lateinit var view: EditTagView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate uses the injected presenter and view, so injection must already have happened
        // by then. Only null arguments fall back here; a Bundle without "extra_tag_id" already
        // gives 0 from getInt.
        val lookId = arguments?.getString("extra_id") ?: ""
        val tagId = arguments?.getInt("extra_tag_id") ?: 0
        // The ids are set before onCreateView, so both presenter and view know them when binding
        // later.
        presenter.setIds(lookId, tagId)
        view.setIds(lookId, tagId)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_edit_tag, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view takes the layout first, so the presenter binds to a view with its widgets in
        // place.
        this.view.bind(view)
        presenter.bind(this.view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.release()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.edit_tag, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_delete) {
            presenter.deleteTag()
            // Returning true consumes the delete item; any other item goes to the base class.
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun hideTabBar(): Boolean = true

    override fun hideToolbar(): Boolean = false

    /**
     * The modules take no ids, which is why setIds is called in onCreate.
     */
    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> =
            arrayOf(
                    LocalBusModule(),
                    EditTagUiModule()
            )
}
