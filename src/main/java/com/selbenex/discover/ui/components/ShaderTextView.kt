/*
 * Text view that can paint its glyphs with a colour gradient, switched on and off with
 * enableShader. The gradient is rebuilt from a colour array resource whenever the view changes
 * size, and onDraw puts it on the text paint just before drawing.
 */
package com.selbenex.discover.ui.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.selbenex.common.utils.toColors
import com.selbenex.discover.R

class ShaderTextView @JvmOverloads constructor(context: Context,
                                               attrs: AttributeSet? = null,
                                               defStyleAttr: Int = 0)

    : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Replaced by a new gradient on every size change, so any value set here lasts only until the
     * next one.
     */
    var shader: Shader? = null

    var enableShader = false
        set(value) {
            field = value
            // Redraws so the new setting shows at once.
            invalidate()
        }

    override fun onDraw(canvas: Canvas?) {
        // The paint is kept between draws, so its shader is cleared when the gradient is off.
        if (enableShader) paint.shader = shader else paint.shader = null
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val array = resources.obtainTypedArray(R.array.discover_shader_colors)
        // The gradient runs down the y axis over a length equal to the width; MIRROR tiling
        // reflects the colours beyond its ends.
        shader = LinearGradient(0f, 0f, 0f, w.toFloat(), array.toColors(), null, Shader.TileMode.MIRROR)

        val matrix = Matrix()
        // Rotating about the origin by 90 degrees turns the vertical gradient so it changes across
        // the width.
        matrix.setRotate(90f)
        shader?.setLocalMatrix(matrix)
    }
}
