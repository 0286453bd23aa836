/*
 * Adjusts a list's bottom padding as a bottom sheet settles, and cancels the dialog when the sheet
 * is hidden. The dialog and the list are both nullable, so each action is skipped when its target
 * is null.
 */
package com.selbenex.save.ui.listeners

import android.app.Dialog
import android.content.res.Resources
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.selbenex.common.utils.Display
import com.selbenex.common.utils.getDpInPx
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SaveBottomSheetCallback(
        private val resources: Resources,
        private val display: Display,
        private var dialog: Dialog?,
        private var list: RecyclerView?) : BottomSheetBehavior.BottomSheetCallback() {

    /**
     * Slide offsets are ignored; only settled states change anything.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Called when the bottom sheet changes its state
        when (newState) {
            // Expanded: the bottom padding drops to 0 and the start, top and end padding are kept.
            BottomSheetBehavior.STATE_EXPANDED -> list?.setPadding(list?.paddingStart ?: 0, list?.paddingTop ?: 0, list?.paddingEnd
                    ?: 0, 0)
            // Collapsed: the bottom padding returns to 112 dp, converted to pixels for the current
            // density.
            BottomSheetBehavior.STATE_COLLAPSED -> list?.setPadding(list?.paddingStart ?: 0, list?.paddingTop ?: 0, list?.paddingEnd
                    ?: 0, resources.getDpInPx(112))
            // Hiding the sheet cancels the whole dialog.
            BottomSheetBehavior.STATE_HIDDEN -> dialog?.cancel()
            else -> {
            }
        }
    }
}
