/*
 * Both paths are rebuilt only when the bounds change; draw just paints them. outline is the top
 * edge with its arc. shape is that same edge closed down along the bottom of the bounds. The fill
 * comes first and the stroke second, so the border stays visible over the fill.
 */
package com.selbenex.common.ui.drawables

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * A panel whose top edge rises into an arc at its centre, as behind the tab bar and the slider
 * handle. The panel is filled with color; its top outline, arc included, is drawn with
 * borderColor. arcHeight and arcWidth are in pixels; the flat part of the panel starts arcHeight
 * below the top of the bounds.
 */
class ArcDrawable(color: Int, borderColor: Int, private val arcHeight: Int, private val arcWidth: Int) : Drawable() {

    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
        style = Paint.Style.FILL
    }
    private val border = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = borderColor
        style = Paint.Style.STROKE
        strokeWidth = 1f
    }
    private val shape = Path()
    private val outline = Path()

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        val top = (bounds.top + arcHeight).toFloat()
        val centre = bounds.exactCenterX()
        // The oval spans from the bounds' top down to arcHeight below the flat edge, so only its
        // upper half shows and it rises exactly arcHeight. With top 0 and arcHeight 20, the oval
        // runs from 0 to 40 and its widest point sits at 20, on the flat edge.
        val arc = RectF(centre - arcWidth / 2f, bounds.top.toFloat(), centre + arcWidth / 2f, top + arcHeight)
        outline.reset()
        outline.moveTo(bounds.left.toFloat(), top)
        outline.lineTo(arc.left, top)
        // With the y axis pointing down, starting at 180 degrees (the oval's left end) and
        // sweeping 180 passes over the top to the right end. forceMoveTo false joins the arc to
        // the line before it.
        outline.arcTo(arc, 180f, 180f, false)
        outline.lineTo(bounds.right.toFloat(), top)
        shape.reset()
        // shape copies outline's segments and continues from its last point, the right end of the
        // flat edge, down and across the bottom before closing.
        shape.addPath(outline)
        shape.lineTo(bounds.right.toFloat(), bounds.bottom.toFloat())
        shape.lineTo(bounds.left.toFloat(), bounds.bottom.toFloat())
        shape.close()
    }

    override fun draw(canvas: Canvas) {
        canvas.drawPath(shape, fill)
        canvas.drawPath(outline, border)
    }

    override fun setAlpha(alpha: Int) {
        fill.alpha = alpha
        border.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fill.colorFilter = colorFilter
        border.colorFilter = colorFilter
        invalidateSelf()
    }

    /**
     * TRANSLUCENT because the area above the flat edge on either side of the arc is left
     * unpainted.
     */
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
