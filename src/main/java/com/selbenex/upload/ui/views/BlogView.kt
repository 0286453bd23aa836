/*
 * Lets the user enter a blog URL for a tag. `bind` fills the edit field through ButterKnife,
 * focuses it and attaches a watcher that recolours and enables or disables the first toolbar
 * action as the text changes. The presenter reads and writes the text through `blog`. `release`
 * removes the watcher and unbinds, and `bind` has to run before `blog` or `release` is touched
 * because `etBlog` is lateinit.
 */
package com.selbenex.upload.ui.views

import com.selbenex.R
import android.content.res.Resources
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.core.util.PatternsCompat

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.selbenex.common.ui.components.TextWatcherAdapter
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.presenters.ToolbarPresenter
import com.selbenex.common.utils.safeUnbind
import com.selbenex.presenters.upload.BlogPresenter
import com.selbenex.profiles.ui.listeners.PreferenceChangedListener

class BlogView(
    internal val resources: Resources,
    private val fragmentManager: ChicFragmentManager,
    internal val toolbarPresenter: ToolbarPresenter
) :
    BlogPresenter.View, PreferenceChangedListener.Extensions {

    @BindView(R.id.tag_blog_edit_text)
    lateinit var etBlog: EditText
    private var unbinder: Unbinder? = null

    fun bind(view: View) {
        // ButterKnife assigns `etBlog` here; reading it earlier throws because the property is
        // lateinit.
        unbinder = ButterKnife.bind(this, view)
        etBlog.requestFocus()
        etBlog.addTextChangedListener(checkAdapter)
    }

    override fun release() {
        // Removal works by instance, so this must be the same watcher object that `bind` added.
        etBlog.removeTextChangedListener(checkAdapter)
        unbinder?.safeUnbind()
    }

    // Enables the toolbar action only when the input is empty or a valid URL
    private var checkAdapter = object : TextWatcherAdapter() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Empty text counts as valid, so clearing the field still leaves the action enabled
            // and green.
            val isValid = PatternsCompat.WEB_URL.matcher(s).matches() || s.isEmpty()
            (toolbarPresenter.getAction(0)?.actionView as? TextView)?.setTextColor(
                resources.getColor(
                    if (isValid) R.color.green else R.color.rose_red
                )
            )
            (toolbarPresenter.getAction(0)?.actionView as? TextView)?.isEnabled = isValid
        }
    }

    override var blog: String?
        get() = if (etBlog.text.isNullOrEmpty()) "" else etBlog.text.toString().sanitizeUrl()
        set(value) {
            // Once `bind` has attached the watcher, setting the text fires it, so the toolbar
            // action's state follows the loaded value.
            etBlog.setText(value, TextView.BufferType.EDITABLE)
        }


    override fun back() {
        fragmentManager.chicPopBackStack(R.id.tag_edition)
    }

}
