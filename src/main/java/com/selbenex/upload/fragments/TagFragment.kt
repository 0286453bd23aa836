/*
 * Hosts the tagging step of a look draft. getExtensions builds TagUiModule from the draft id and
 * the location of its picture. onViewCreated binds the screen view, then binds the presenter to
 * it, then shows the photo; onDestroyView releases the presenter. The menu's done action moves on
 * to the publishing step with the same id, which lookId reads again from the arguments.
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
import com.selbenex.common.ui.navigation.PublishNavigator
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.common.utils.Images
import com.selbenex.presenters.upload.TagPresenter
import com.selbenex.upload.injection.TagUiModule
import com.selbenex.upload.ui.views.TagView

import dagger.ObjectGraph

import javax.inject.Inject

/**
 * The photo of look draft EXTRA_ID with its tags: a tap adds a tag, a tag opens its edition and
 * the toolbar action goes on to publishing.
 */
class TagFragment : BaseFragment() {

    companion object {
        const val EXTRA_ID = "extra_id"
    }

    override val screen = Analytics.Screens.UPLOAD_TAG
    override val fragmentTag = "TagFragment"

    override val isEntryFragment: Boolean = false
    override val isSingleInstance: Boolean = false
    override val toolbarMode: ToolbarPresenter.Mode = ToolbarPresenter.Mode.BACKWARDS
    override val customizedOnBackPressed = false
    override val activeTab: TabBar.Position = TabBar.Position.PROFILE
    override val hasMenu = true

    @Inject lateinit var presenter: TagPresenter
    @Inject lateinit var view: TagView

    private val lookId: String
        get() = arguments?.getString(EXTRA_ID) ?: ""

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_tag, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view.bind(view)
        presenter.bind(this.view)
        // The photo is set only after the presenter is bound to the view.
        this.view.setPhoto()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.release()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_done, menu)
        val item = menu.findItem(R.id.menu_done)
        // The view adjusts the done item before its listener is attached.
        view.updateMenuElement(item)
        item.actionView?.setOnClickListener(object : DebouncingOnClickListener(1000L) {
            override fun doClick(v: View) {
                // Passes the same draft id on, so publishing works on the draft tagged here.
                chicFragmentManager.navigate(PublishNavigator(lookId))
            }
        })
    }

    override fun hideTabBar(): Boolean = true

    override fun hideToolbar(): Boolean = false

    /**
     * The draft's picture is the one the crop wrote for this look.
     */
    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> {
        val id = arguments.getString(EXTRA_ID) ?: ""
        return arrayOf(
                LocalBusModule(),
                TagUiModule(id, Images.generateUriLocationOfDraft(requireContext(), id).toString())
        )
    }
}
