/*
 * Exposes screen metrics read fresh from the injected android.view.Display on each access, plus
 * tablet and landscape checks taken from the current Resources configuration.
 */
package com.selbenex.common.utils

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Point

import com.selbenex.common.interfaces.Logger

import javax.inject.Inject

import kotlin.math.pow
import kotlin.math.sqrt

class Display @Inject constructor(
    private val logger: Logger,
    private val display: android.view.Display,
    private val resources: Resources
) {

    val size
        get() = Point().apply(display::getSize)

    val screenWidth: Int
        get() = size.x

    val screenHeight: Int
        get() = size.y

    /**
     * The diagonal length in pixels. A 1080 × 1920 screen gives sqrt(1080² + 1920²) ≈ 2202.9.
     */
    val diagonal: Float
        get() = sqrt(screenWidth.toDouble().pow(2) + screenHeight.toDouble().pow(2)).toFloat()

    /**
     * A smallestScreenWidthDp of 600 or more counts as a tablet, whatever the orientation.
     */
    fun isTablet() = resources.configuration.smallestScreenWidthDp >= 600

    fun isLandscape() = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    fun report() {
    }

}
