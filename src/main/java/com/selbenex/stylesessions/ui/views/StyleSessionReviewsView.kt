/*
 * Configures the reviews RecyclerView on behalf of StyleSessionReviewsPresenter.View. bind lets
 * ButterKnife locate the list inside the given view tree, then sets its background, layout
 * manager, item animator, spacing decoration and the supplied adapter. release undoes the
 * ButterKnife binding. bind must come first, because unbinder and list are lateinit and throw if
 * read earlier.
 */
package com.selbenex.stylesessions.ui.views

import com.selbenex.R

import android.content.res.Resources
import android.view.View

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.selbenex.common.ui.components.LayoutManagerProvider
import com.selbenex.common.ui.components.LinearSpaceItemDecoration
import com.selbenex.common.utils.ElementHandler
import com.selbenex.common.utils.safeUnbind
import com.selbenex.others.Review
import com.selbenex.presenters.stylessions.StyleSessionReviewsPresenter
import com.belnero.common.interfaces.Postable

class StyleSessionReviewsView(
        private val resources: Resources,
        private val bus: Postable,
        private val layoutManagerProvider: LayoutManagerProvider,
        private val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
        private val elementHandler: ElementHandler<Review>) : StyleSessionReviewsPresenter.View {

    lateinit var unbinder: Unbinder

    @BindView(R.id.listReviews) lateinit var list: RecyclerView

    fun bind(view: View) {
        // ButterKnife assigns list from R.id.listReviews under view. Every later list call relies
        // on this assignment.
        unbinder = ButterKnife.bind(this, view)
        list.setBackgroundResource(R.color.c10)
        list.layoutManager = layoutManagerProvider.provideConversationsManager(view.context)
        list.itemAnimator = DefaultItemAnimator()
        list.addItemDecoration(LinearSpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.generic_x_elements_space),
                resources.getDimensionPixelSize(R.dimen.list_padding)))
        // The adapter is attached last, after the layout manager and decorations are in place.
        list.adapter = adapter
    }

    /**
     * Accessing unbinder here before bind has run throws UninitializedPropertyAccessException,
     * whatever safeUnbind does.
     */
    override fun release() {
        unbinder.safeUnbind()
    }

}
