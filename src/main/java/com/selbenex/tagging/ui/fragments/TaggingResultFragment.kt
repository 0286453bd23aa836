/*
 * Hosts the tagging result screen. getExtensions builds this screen's modules from the arguments:
 * the photo source and whether vision identification is used. onViewCreated binds the injected
 * screen view to the inflated layout and then binds the presenter to that view, so the view is
 * tied to the layout before the presenter receives it.
 */
package com.selbenex.tagging.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.selbenex.R
import com.selbenex.common.injection.LocalBusModule
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.TabBar
import com.selbenex.common.modules.injection.HomeEnsemblesModuleUiModule
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.presenters.tagging.TaggingResultScreenPresenter
import com.selbenex.tagging.injection.TaggingIdentificationUiModule
import com.selbenex.tagging.injection.TaggingResultUiModule
import com.selbenex.tagging.ui.views.TaggingResultScreenView

import dagger.ObjectGraph

import javax.inject.Inject

/**
 * Identifies the garment in the photo at "extra_source" and shows its hashtags and the ensembles
 * it goes with.
 */
class TaggingResultFragment : BaseFragment() {

    override val screen = Analytics.Screens.GARMENT_DETAIL
    override val fragmentTag = "TaggingResultFragment"

    override val isEntryFragment: Boolean = false
    override val isSingleInstance: Boolean = false
    override val toolbarMode: ToolbarPresenter.Mode = ToolbarPresenter.Mode.BACKWARDS
    override val customizedOnBackPressed = false
    override val activeTab: TabBar.Position = TabBar.Position.CLOSET

    /**
     * Both are lateinit and must be injected before onViewCreated reads them.
     */
    @Inject lateinit var presenter: TaggingResultScreenPresenter
    @Inject lateinit var view: TaggingResultScreenView

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_tagging_result, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Here the parameter view is the inflated layout, and this.view is the injected screen
        // view.
        this.view.bind(view)
        presenter.bind(this.view)
    }

    override fun hideTabBar(): Boolean = true

    override fun hideToolbar(): Boolean = false

    /**
     * A missing "extra_source" becomes an empty string and a missing "extra_use_vision" becomes
     * false; the other two modules take no arguments.
     */
    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> =
            arrayOf(
                    LocalBusModule(),
                    HomeEnsemblesModuleUiModule(),
                    TaggingResultUiModule(arguments.getString("extra_source") ?: ""),
                    TaggingIdentificationUiModule(arguments.getBoolean("extra_use_vision"))
            )
}
