/*
 * Drawable that passes draw, alpha, opacity and color filter calls straight to the wrapped
 * drawable; bounds are not passed on here.
 */
package com.selbenex.common.drawables

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.drawable.Drawable

abstract class CompoundDrawable(val drawable: Drawable): Drawable() {

  override fun draw(canvas: Canvas) = drawable.draw(canvas)

  override fun setAlpha(alpha: Int) = drawable.setAlpha(alpha)

  override fun getOpacity() = drawable.opacity

  override fun setColorFilter(colorFilter: ColorFilter?) = drawable.setColorFilter(colorFilter)
}
