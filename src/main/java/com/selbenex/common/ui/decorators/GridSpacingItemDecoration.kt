/*
 * Computes each cell's offsets from its adapter position alone. This assumes every item takes one
 * span and that rows fill from left to right.
 */
package com.selbenex.common.ui.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even spacing in a grid of spanCount columns: spacing between columns, split so every cell keeps
 * the same width, and spacing above every row but the first.
 */
class GridSpacingItemDecoration(private val spanCount: Int, private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        // Integer division shares spacing out so that left plus right is the same in every column.
        // With spanCount 3 and spacing 30, columns 0, 1 and 2 get (0, 20), (10, 10) and (20, 0),
        // and each cell gives up 20.
        outRect.left = column * spacing / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount
        // The first spanCount positions form the top row and get no top gap.
        if (position >= spanCount) {
            outRect.top = spacing
        }
    }
}
