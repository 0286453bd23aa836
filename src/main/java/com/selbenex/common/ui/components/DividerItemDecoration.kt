/*
 * Reserves a gap above every list item whose adapter position is at least offset, then paints
 * drawable into that gap. getItemOffsets and onDraw apply the same position test, so a line is
 * drawn exactly where a gap was made.
 */
package com.selbenex.common.ui.components

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws drawable as a line above each item of a vertical list, from the item at position offset
 * on, so offset 1 puts the lines between items.
 */
class DividerItemDecoration(private val drawable: Drawable, private val offset: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) >= offset) {
            outRect.top = drawable.intrinsicHeight
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Items below offset got no gap, so they get no line either; with offset 0 the first
            // item also gets a line above it.
            if (parent.getChildAdapterPosition(child) < offset) continue
            // The gap from getItemOffsets lies outside the child's top margin, so the line ends
            // where that margin begins rather than over the item.
            val bottom = child.top - (child.layoutParams as RecyclerView.LayoutParams).topMargin
            drawable.setBounds(parent.paddingLeft, bottom - drawable.intrinsicHeight, parent.width - parent.paddingRight, bottom)
            drawable.draw(canvas)
        }
    }
}
