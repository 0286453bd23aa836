/*
 * Wraps another Drawable and passes drawing, alpha, opacity and color filter straight to it.
 * Bounds calls are logged and rewritten before they reach the wrapped drawable, which keeps only a
 * 75 dp strip at the bottom. Neither bounds override calls super, so this drawable's own bounds
 * are not stored by them.
 */
package com.selbenex.common.ui.drawables

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.Log

import com.selbenex.common.utils.getDpInPx

class TabDrawable(private val resources: Resources, private val wrapped: Drawable) : Drawable() {
    override fun draw(canvas: Canvas) {
        wrapped.draw(canvas)
    }

    override fun setAlpha(alpha: Int) {
        wrapped.alpha = alpha
    }

    override fun getOpacity(): Int {
        return wrapped.opacity
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        wrapped.colorFilter = colorFilter
    }

    override fun onBoundsChange(bounds: Rect?) {
        Log.d("TabDrawable", "BoundsChange:${bounds}")
    }

    override fun setBounds(bounds: Rect) {
        Log.d("TabDrawable", "BoundsSet:${bounds}")
        // Sends the Rect form through the four-int overload, so both entry points get the same
        // bottom-strip rewrite.
        setBounds(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        Log.d("TabDrawable", "BoundsSet:$left,$top -> $right,$bottom")
        // With 75 dp at 150 px and bounds 0,0 to 100,300, the new top is 0 + (300 - 150) = 150, so
        // the wrapped drawable covers rows 150 to 300.
        wrapped.setBounds(left, top + (bottom - resources.getDpInPx(75)), right, bottom)
    }
}
