/*
 * Base for the tag-flow list screens. `bind` finds the `child_data` RecyclerView, lets the
 * subclass configure it, then attaches the handler's adapter; `release` drops the reference.
 */
package com.selbenex.upload.ui.views

import com.selbenex.R
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.utils.ElementHandler
import com.selbenex.presenters.TagComponentPresenter

abstract class TagComponentView(
    val elementHandler: ElementHandler<*>,
    val fragmentManager: ChicFragmentManager
) :
    TagComponentPresenter.View {
    protected var data: RecyclerView? = null
        private set
    open fun bind(view: View) {
        data = view.findViewById(R.id.child_data)
        // Runs before the adapter is set, so the subclass's layout manager is already in place
        // when the adapter attaches.
        configure()
        data?.adapter = elementHandler.adapter
    }

    protected abstract fun configure()

    override fun release() {
        // After release, the `data?.` calls in subclasses, including the delayed navigations, do
        // nothing.
        data = null
    }

}
