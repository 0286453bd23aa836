/*
 * Spacing comes from getItemOffsets alone and nothing is drawn. The list's direction is read from
 * the layout manager on every call.
 */
package com.selbenex.common.ui.components

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of a linear list: space after every item and topPadding before the first one, along the
 * list's orientation (below and above in a vertical list, right and left in a horizontal one).
 */
class LinearSpaceItemDecoration @JvmOverloads constructor(private val space: Int,
                                                          private val topPadding: Int = 0) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view that is being removed reports NO_POSITION (-1), so it is treated as not first.
        val first = parent.getChildAdapterPosition(view) == 0
        // A null layout manager, or one that is not a LinearLayoutManager, makes the as? cast
        // yield null; the test then fails and the vertical branch is used.
        if ((parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL) {
            if (first) outRect.left = topPadding
            outRect.right = space
        } else {
            if (first) outRect.top = topPadding
            outRect.bottom = space
        }
    }
}
