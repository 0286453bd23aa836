/*
 * Draws its whole bounds as one rounded rectangle through a single anti-aliased Paint, which
 * setAlpha and setColorFilter change before asking for a redraw.
 */
package com.selbenex.shops.ui.drawables

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * Card behind the shops widget: its bounds filled with color, with rounded corners.
 */
class ShopWidgetBackgroundDrawable(resources: Resources, color: Int) : Drawable() {

    /**
     * This is 8 dp in pixels, fixed at construction. At density 2.75 the radius is 22 px.
     */
    private val radius = 8 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
    private val rect = RectF()

    override fun draw(canvas: Canvas) {
        rect.set(bounds)
        canvas.drawRoundRect(rect, radius, radius, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    /**
     * Reports translucent because the corners outside the rounded shape stay unpainted.
     */
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
