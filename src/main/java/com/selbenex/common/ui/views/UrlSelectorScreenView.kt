/*
 * Drives a screen where the user types a web address or search words, views the result in an
 * embedded WebView and then confirms the page shown to move to the garment creator. bind must be
 * called with the inflated layout first; every later method reaches the views through nullable
 * fields, so it does nothing once release has cleared them. Text that does not start with "http"
 * is sent as a Google search. The next button reads the WebView's current address, turning a
 * Google search page back into its query text, before destroying the WebView and navigating. save
 * and restore carry the page address through a Bundle.
 */
package com.selbenex.common.ui.views

import com.selbenex.R

import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import arrow.core.getOrElse
import arrow.core.toOption
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.selbenex.common.ui.navigation.GarmentCreatorNavigator
import com.selbenex.common.utils.getVector

class UrlSelectorScreenView(private val fragmentManager: ChicFragmentManager) {

    private var close: View? = null

    private var url: EditText? = null

    private var browser: WebView? = null

    private var select: View? = null

    private var next: Button? = null


    fun bind(view: View) {
        close = view.findViewById<View>(R.id.url_selector_close)
        close?.setOnClickListener(object : DebouncingOnClickListener(1000L) {
            override fun doClick(v: View) {
                fragmentManager.popBackStackImmediate()
            }
        })

        url = view.findViewById<EditText>(R.id.url_selector_field)
        url?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Submits on the keyboard's search action, which arrives with no key event, or on
                // the key-down of a hardware key such as Enter; returning true consumes every
                // action, including the key-up.
                if (event == null && actionId == EditorInfo.IME_ACTION_SEARCH ||
                        event != null && event.action == KeyEvent.ACTION_DOWN) {
                    submitQuery()
                }
                return true
            }
        })

        browser = view.findViewById<WebView>(R.id.url_selector_browser)
        browser?.settings?.javaScriptEnabled = true
        // A plain WebViewClient keeps followed links loading inside this WebView instead of
        // leaving the screen.
        browser?.webViewClient = WebViewClient()

        select = view.findViewById<View>(R.id.select_button)
        select?.setOnClickListener(object : DebouncingOnClickListener(1000L) {
            override fun doClick(v: View) {
                submitQuery()
            }
        })

        next = view.findViewById<Button>(R.id.next_btn)
        next?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                next?.resources?.getVector(R.drawable.ic_check),
                null
        )
        next?.setOnClickListener(object : DebouncingOnClickListener(1000L) {
            override fun doClick(v: View) {
                // Read before destroy(), because a destroyed WebView can no longer be used to
                // report its page.
                val selectedUrl = currentUrl
                browser?.destroy()
                browser?.visibility = View.GONE
                fragmentManager.navigate(GarmentCreatorNavigator(selectedUrl))
            }
        })
    }

    private fun submitQuery() {
        var query = url?.text?.toString() ?: ""
        browser?.visibility = View.VISIBLE
        if (!query.startsWith("http")) {
            query = "https://www.google.com/search?q=" + query.trim().replace(" ", "+")
        }
        load(query)
    }

    /**
     * Gives "" when the browser or its URL is null; a page whose authority contains "google" and
     * has a non-empty q parameter gives that query with "+" turned into spaces (search?q=red+dress
     * gives "red dress"); any other page gives its full URL.
     */
    private val currentUrl: String
        get() =
            browser?.url.toOption()
                    .map { Uri.parse(it) }
                    .map {
                        if (it.authority!!.contains("google") &&
                                it.getQueryParameter("q")?.isNotEmpty() ?: false) {
                            it.getQueryParameter("q")!!.replace("+", " ")
                        } else {
                            it.toString()
                        }
                    }.getOrElse { "" }

    private fun load(query: String) {
        // Next becomes usable once any load has been requested.
        next?.isEnabled = true
        browser?.loadUrl(query)
    }

    /**
     * Drops listeners and views; the WebView is only unreferenced here, not destroyed, and bind
     * must run again before the screen is reused.
     */
    fun release() {
        close?.setOnClickListener(null)
        close = null
        url?.setOnEditorActionListener(null)
        url = null
        select?.setOnClickListener(null)
        select = null
        browser = null
        next?.setOnClickListener(null)
        next = null
    }

    /**
     * Reports whether the WebView has back history; false when unbound.
     */
    fun customizedOnBackPressed() = browser?.canGoBack() ?: false

    fun back() {
        browser?.goBack()
    }

    fun save(state: Bundle) {
        // The stored address may be null if nothing was loaded.
        state.putString(Manifest.BUNDLE_CURRENT_PAGE, browser?.url)
    }

    fun restore(state: Bundle) {
        // Elvis binds tighter than ">", so an unbound field counts as length 0 and leaves next
        // disabled.
        next?.isEnabled = url?.text?.length ?: 0 > 0
        browser?.apply {
            val currentUrl = state.getString(Manifest.BUNDLE_CURRENT_PAGE)
            // Hidden when no page was saved (null or empty), shown otherwise.
            visibility = if (currentUrl?.isEmpty() ?: true) View.GONE else View.VISIBLE
        }
        browser?.loadUrl(state.getString(Manifest.BUNDLE_CURRENT_PAGE))
    }

    companion object {
        object Manifest {
            const val BUNDLE_CURRENT_PAGE = "extra_current_page"
        }
    }
}
