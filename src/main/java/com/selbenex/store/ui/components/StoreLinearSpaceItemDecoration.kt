/*
 * Offsets are in pixels as passed in. With space 16 and topPadding 24, the first row gets 24 above
 * and 16 below, and every later row gets 16 below.
 */
package com.selbenex.store.ui.components

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the store list: space below every row and topPadding above the first one.
 */
class StoreLinearSpaceItemDecoration(private val space: Int, private val topPadding: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = topPadding
        }
        outRect.bottom = space
    }
}
