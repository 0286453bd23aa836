/*
 * Spaces the items of a RecyclerView by setting each child's margins directly, leaving outRect
 * untouched.
 */
package com.selbenex.detail.ui.decorators

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.max

class EnsembleItemDecorator(private val space: Int, private val vertical: Boolean = true) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val isLeft = parent.getChildViewHolder(view).adapterPosition == 0
        val isRight = parent.getChildViewHolder(view).adapterPosition == (parent.adapter?.itemCount ?: 0) - 1
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        if (vertical) {
            // Center the item horizontally, keeping at least half a space on each side
            val spare = max(space, parent.width - layoutParams.width) / 2
            // For example, with a parent 1000 wide, an item 800 wide and a space of 16, spare is
            // 100; an item 990 wide gets max(16, 10) / 2 = 8 on each side.
            layoutParams.setMargins(spare, space / 2, spare, space / 2)
        } else {
            // In horizontal mode the first item has no left margin and the last no right margin,
            // so gaps of one space appear only between items.
            layoutParams.setMargins(if (isLeft) 0 else space / 2,
                    0,
                    if (isRight) 0 else space / 2, 0)
        }
    }
}
