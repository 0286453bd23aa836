/*
 * Loads a page in a WebView with JavaScript enabled and turns a long press on a picture into a
 * choice. onViewCreated sets up the browser, the long-press listener and the address to load. The
 * listener hands the pressed picture's address to select, which either posts it on the Images bus
 * and leaves the screen, or opens the crop screen with it. onDestroyView removes the listener and
 * drops the WebView reference, which exists only between those two callbacks.
 */
package com.selbenex.tagging.ui.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import com.selbenex.R
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.TabBar
import com.selbenex.common.ui.fragments.BaseFragment
import com.selbenex.common.ui.navigation.CropNavigator
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.events.ElementSelectedEvent
import com.selbenex.presenters.images.CropScreenPresenter
import com.belnero.common.interfaces.Postable

import java.net.URLEncoder

import javax.inject.Inject
import javax.inject.Named

/**
 * Shows the page of "extra_url" (or an image search for it when it is no web address) so that the
 * user picks a picture by pressing on it. In mode 1 the picture goes back to the garment creator;
 * otherwise it is cropped and tagged.
 */
class ManualImageSelectionFragment : BaseFragment() {

    override val screen = Analytics.Screens.GARMENT_DETAIL
    override val fragmentTag = "ManualImageSelectionFragment"

    override val isEntryFragment: Boolean = false
    override val isSingleInstance: Boolean = false
    override val toolbarMode: ToolbarPresenter.Mode = ToolbarPresenter.Mode.BACKWARDS
    override val customizedOnBackPressed = false
    override val activeTab: TabBar.Position = TabBar.Position.CLOSET

    @Inject
    @Named("Images")
    lateinit var imageBus: Postable

    private var browser: WebView? = null

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_manual_image_selection, container, false)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        browser = view.findViewById(R.id.webView)
        browser?.settings?.javaScriptEnabled = true
        // A plain WebViewClient keeps followed links inside this WebView instead of passing them
        // to another app.
        browser?.webViewClient = WebViewClient()
        browser?.setOnLongClickListener {
            val result = (it as WebView).hitTestResult
            // hitTestResult describes what lay under the press: a plain image and an image inside
            // a link both count, and extra then holds the picture's address.
            val picked = result.type == WebView.HitTestResult.IMAGE_TYPE
                    || result.type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE
            if (picked) select(result.extra ?: "")
            // Returning true consumes the long press only when it hit a picture.
            picked
        }
        val url = arguments?.getString("extra_url") ?: ""
        // Anything starting with "http", which also covers "https", loads as it is; other text
        // becomes an image search, so " red dress" is trimmed and encoded to "red+dress".
        browser?.loadUrl(if (url.startsWith("http")) url
                         else "https://www.google.com/search?tbm=isch&q=" + URLEncoder.encode(url.trim(), "UTF-8"))
    }

    internal fun select(picture: String) {
        // getInt gives 0 for a missing key, and null arguments never equal 1, so both fall through
        // to cropping.
        if (arguments?.getInt("extra_mode") == 1) {
            imageBus.post(ElementSelectedEvent(picture))
            chicFragmentManager.popBackStackImmediate()
        } else {
            chicFragmentManager.navigate(CropNavigator(picture, CropScreenPresenter.Mode.TAG_CLOTHES, "",
                    arguments?.getBoolean("extra_vision") ?: false))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        browser?.setOnLongClickListener(null)
        browser = null
    }

    override fun hideTabBar(): Boolean = true

    override fun hideToolbar(): Boolean = false
}
