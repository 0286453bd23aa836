/*
 * A fragment that inflates the combine layout, binds the injected CombineView to it, binds the
 * presenter to that view, and then may move the slider to a section given in the arguments. It
 * presents itself as a single-instance entry screen on the slider tab with the slider opened.
 * updateColor and refreshSlider pass slider changes through to the view. The presenter is released
 * in onDestroyView, so each view binding made in onViewCreated is matched by one release.
 */
package com.selbenex.discover.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.selbenex.R
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.TabBar
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.common.ui.listeners.SliderDragCallback
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.discover.injection.CombineUiModule
import com.selbenex.discover.ui.views.CombineView
import com.selbenex.presenters.CombinePresenter

import dagger.ObjectGraph

import javax.inject.Inject

/**
 * The screen behind the slider, where looks are combined by families, garments and colors. An
 * "extra_section" of 0 or more opens the slider on that section.
 */
class CombineFragment : BaseFragment() {

    companion object

    @Inject lateinit var presenter: CombinePresenter
    /**
     * Renamed getter, so it does not clash with Fragment.getView().
     */
    @Inject
    @get:JvmName("getScreenView")
    lateinit var view: CombineView

    override val screen = Analytics.Screens.COMBINE
    override val fragmentTag = "CombineFragment"
    override val isEntryFragment = true
    override val isSingleInstance = true
    override val customizedOnBackPressed = false
    override val toolbarMode = ToolbarPresenter.Mode.NORMAL
    override val activeTab = TabBar.Position.SLIDER

    override fun hideToolbar() = false

    override fun hideTabBar() = false

    override fun sliderStatus() = SliderDragCallback.State.OPENED

    /**
     * Only CombineUiModule extends the graph; the arguments bundle is not read here.
     */
    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> =
            arrayOf(CombineUiModule())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_combine, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the layout is bound first, then the presenter, and only then is the
        // slider section selected.
        this.view.bind(view)
        presenter.bind(this.view)
        // A missing bundle or key gives -1, which skips selection. A value of 2 selects section 2.
        val section = arguments?.getInt("extra_section", -1) ?: -1
        if (section >= 0) sliderController.select(section)
    }

    /**
     * The presenter releases the view too, which unbinds it from this layout.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.release()
    }

    /**
     * Follows the slider as it is dragged, top being its offset.
     */
    fun updateColor(top: Int) = view.updateColor(top)

    /**
     * Passes through to the injected view, whose widgets are bound only between onViewCreated and
     * onDestroyView.
     */
    fun refreshSlider() = view.refreshColor()
}
