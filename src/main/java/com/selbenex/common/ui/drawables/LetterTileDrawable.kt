/*
 * setContactDetails derives the letter and the circle colour and stores them; draw only paints
 * that state. The circle scales to the bounds, while the letter's size is fixed at half of size
 * whatever the bounds.
 */
package com.selbenex.common.ui.drawables

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * A placeholder avatar: a circle in a colour picked from the identifier, with the name's first
 * letter in white at its centre. The same identifier always gets the same colour.
 */
class LetterTileDrawable(resources: Resources, private val size: Int) : Drawable() {

    private val tilePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val letterPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = size / 2f
    }
    private var letter = ""

    fun setContactDetails(name: String?, identifier: String?) {
        // Spaces at both ends and then leading '#' are removed before the first character is
        // taken, so " #x" gives "X". A null, blank or all-'#' name gives an empty letter, and only
        // the circle is drawn.
        letter = name?.trim()?.trimStart('#')?.firstOrNull()?.uppercaseChar()?.toString() ?: ""
        // The hash comes from the identifier, or from the name when the identifier is null. The
        // remainder is taken before abs, so it lies in -5..5 and abs(Int.MIN_VALUE) never arises.
        // A hash of -13 gives -1, and so COLORS[1].
        tilePaint.color = COLORS[Math.abs((identifier ?: name ?: "").hashCode() % COLORS.size)]
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        val radius = Math.min(b.width(), b.height()) / 2f
        canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), radius, tilePaint)
        // ascent is negative, so subtracting half of ascent plus descent centres the glyph's
        // height on the middle of the bounds rather than placing the baseline there.
        val baseline = b.exactCenterY() - (letterPaint.descent() + letterPaint.ascent()) / 2
        canvas.drawText(letter, b.exactCenterX(), baseline, letterPaint)
    }

    override fun getIntrinsicWidth() = size

    override fun getIntrinsicHeight() = size

    override fun setAlpha(alpha: Int) {
        tilePaint.alpha = alpha
        letterPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // Only the circle is filtered; the letter keeps its paint.
        tilePaint.colorFilter = colorFilter
    }

    override fun getOpacity() = PixelFormat.TRANSLUCENT

    private companion object {
        val COLORS = intArrayOf(0xFFE57373.toInt(), 0xFF64B5F6.toInt(), 0xFF81C784.toInt(),
                0xFFFFB74D.toInt(), 0xFFBA68C8.toInt(), 0xFF4DB6AC.toInt())
    }
}
