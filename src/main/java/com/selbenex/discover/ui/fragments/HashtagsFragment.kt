/*
 * Screen for one hashtag or plain query. getExtensions reads the arguments and picks the Dagger
 * modules; the correlations module is used only for hashtags. onViewCreated binds the injected
 * screen view to the inflated layout and then binds the presenter to that screen view, and
 * onDestroy releases the presenter. The toolbar is hidden while the tab bar stays shown.
 */
package com.selbenex.discover.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.selbenex.R
import com.selbenex.common.injection.LocalBusModule
import com.selbenex.common.injection.LookHandlerModule
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.discover.injection.HashtagsCorrelationsUiModule
import com.selbenex.discover.injection.HashtagsNoCorrelationsUiModule
import com.selbenex.discover.injection.HashtagsUiModule
import com.selbenex.discover.ui.views.HashtagsScreenView
import com.selbenex.presenters.discover.HashtagsScreenPresenter

import dagger.ObjectGraph

import javax.inject.Inject

/**
 * Looks for a hashtag or a plain query, with a search box and related hashtags on top. A plain
 * query has no related hashtags.
 */
class HashtagsFragment : BaseFragment() {

    companion object

    @Inject lateinit var presenter: HashtagsScreenPresenter
    /**
     * Renamed getter, so it does not clash with Fragment.getView().
     */
    @Inject
    @get:JvmName("getScreenView")
    lateinit var view: HashtagsScreenView

    override val screen = Analytics.Screens.HASHTAGS
    override val fragmentTag = "HashtagsFragment"
    override val isEntryFragment = false
    override val isSingleInstance = false
    override val customizedOnBackPressed = false
    override val toolbarMode = ToolbarPresenter.Mode.NONE

    override fun hideToolbar() = true

    override fun hideTabBar() = false

    override fun getExtensions(originalGraph: ObjectGraph, arguments: Bundle): Array<Any> {
        // A missing flag counts as a hashtag and picks the correlations module; only an explicit
        // false selects the no-correlations module.
        val isHashtag = arguments.getBoolean("extra_is_hashtag", true)
        // A missing or null "extra_id" or "extra_search" becomes an empty string. The same
        // isHashtag value drives both the module choice above and HashtagsUiModule.
        return arrayOf(LocalBusModule(),
                LookHandlerModule(),
                if (isHashtag) HashtagsCorrelationsUiModule() else HashtagsNoCorrelationsUiModule(),
                HashtagsUiModule(query = arguments.getString("extra_id", ""),
                        originalSearch = arguments.getString("extra_search", ""),
                        isHashtag = isHashtag,
                        source = "discover",
                        driver = driver))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_hashtags, container, false)

    /**
     * Here the parameter view is the inflated root and this.view is the injected screen view. The
     * screen view is bound first, so the presenter receives one that is already attached to the
     * layout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view.bind(view)
        presenter.bind(this.view)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.release()
    }
}
