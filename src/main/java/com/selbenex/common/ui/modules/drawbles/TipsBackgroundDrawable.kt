/*
 * Wraps a drawable so that the wrapper and the inner drawable get the same bounds, shifted up and
 * left by fixed dp amounts, with a height derived from the width.
 */
package com.selbenex.common.ui.modules.drawbles

import android.content.res.Resources
import android.graphics.drawable.Drawable
import com.selbenex.common.drawables.CompoundDrawable
import com.selbenex.common.utils.getDpInPx
import kotlin.math.roundToInt

class TipsBackgroundDrawable(drawable: Drawable, private val resources: Resources) : CompoundDrawable(drawable) {

    private val aspectRatio = 0.51917404f
    /**
     * Only right is used, and the caller's left, top and bottom are ignored. With right = 1000 px
     * and 20 dp = 20 px, newRight is 980 and bottom is round(980 × 0.51917404) = 509.
     */
    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        val verticalOffset = -getDpInPx(resources, 20)
        val horizontalOffset = -getDpInPx(resources, 32)
        val newRight = right + verticalOffset
        super.setBounds(verticalOffset, horizontalOffset, newRight, (aspectRatio * newRight).roundToInt())
        // The inner drawable receives the same rectangle as the wrapper.
        drawable.setBounds(verticalOffset, horizontalOffset, newRight, (newRight * aspectRatio).roundToInt())
    }
}
