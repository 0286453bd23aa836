/*
 * The wrapped drawable's bounds are kept equal to this drawable's, and the circular clip is
 * rebuilt with them. draw clips the canvas, lets the wrapped drawable paint, then restores, so the
 * clip does not reach later drawing. A null drawable paints nothing and reports an intrinsic size
 * of -1, meaning none.
 */
package com.selbenex.common.ui.drawables

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

/**
 * Draws another drawable clipped to the largest circle that fits the bounds.
 */
class RoundClipDrawable(private val drawable: Drawable?) : Drawable() {

    private val clip = Path()

    override fun onBoundsChange(bounds: Rect) {
        drawable?.bounds = bounds
        clip.reset()
        // The radius comes from the shorter side. On bounds 0,0,100,60 the circle has radius 30 at
        // (50, 30), and the ends of the longer side are cut off.
        clip.addCircle(bounds.exactCenterX(), bounds.exactCenterY(),
                Math.min(bounds.width(), bounds.height()) / 2f, Path.Direction.CW)
    }

    override fun draw(canvas: Canvas) {
        val save = canvas.save()
        canvas.clipPath(clip)
        drawable?.draw(canvas)
        // Restoring to the count from save undoes the clip even if the wrapped drawable left its
        // own saves unbalanced.
        canvas.restoreToCount(save)
    }

    override fun getIntrinsicWidth() = drawable?.intrinsicWidth ?: -1

    override fun getIntrinsicHeight() = drawable?.intrinsicHeight ?: -1

    override fun setAlpha(alpha: Int) {
        drawable?.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        drawable?.colorFilter = colorFilter
    }

    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
