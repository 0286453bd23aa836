/*
 * Shares cubic-bezier interpolators for animations; each takes the control points x1, y1, x2, y2
 * of a curve from (0,0) to (1,1).
 */
package com.selbenex.common.utils

import android.view.animation.Interpolator

import androidx.core.view.animation.PathInterpolatorCompat

class Views {
    companion object {
        val EASE_OUT: Interpolator = PathInterpolatorCompat.create(0.17f, 0.67f, 0.83f, 0.67f)
        val EASE_IN: Interpolator = PathInterpolatorCompat.create(0.42f, 0f, 1f, 1f)
        val EASE_IN_OUT: Interpolator = PathInterpolatorCompat.create(0.42f, 0f, 0.58f, 1f)
    }
}
