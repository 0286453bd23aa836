/*
 * Drives a two-stage collapse animation on the child view from the vertical position of an
 * AppBarLayout in the same CoordinatorLayout. Each time that app bar moves, onDependentViewChanged
 * turns its offset into a scroll distance capped at secondStage and passes it first to firstStage,
 * then to secondStage. The first stage fades out and then removes the title, call-to-action and
 * list. The second stage rotates, shrinks and lifts the garment views toward the top. All inner
 * views are looked up by id on every call, so the child's layout must contain each of these ids.
 */
package com.selbenex.discover.ui.behaviors

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.animation.PathInterpolatorCompat
import com.selbenex.common.utils.Animations
import com.selbenex.common.utils.getDpInPx
import com.selbenex.discover.R
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

class ClosetQueryBehavior(private val context: Context,
                          attrs: AttributeSet) : CoordinatorLayout.Behavior<View>(context, attrs) {

    companion object {

        private val interpolation = PathInterpolatorCompat.create(.1f, .63f, .58f, 1f)
    }

    private val resources = context.resources
    /**
     * Collapsed height in pixels; secondStage is the child's height minus this, so the animation
     * ends when that much of the child is left.
     */
    private var max = resources.getDpInPx(64)

    override fun layoutDependsOn(parent: CoordinatorLayout,
                                 child: View,
                                 dependency: View): Boolean {

        // Only an AppBarLayout dependency triggers onDependentViewChanged.
        return dependency is AppBarLayout
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout,
                                        child: View,
                                        dependency: View): Boolean {

        // Scroll distance over which the first-stage fade runs, read from resources on every
        // change.
        val firstStage = resources.getDimensionPixelSize(R.dimen.spr)
        val secondStage = (child.height - max).toFloat()

        // First stage fades out the header, second stage rotates and shrinks the garments
        val scroll = abs(dependency.y).coerceAtMost(secondStage)
        firstStage(scroll, child, firstStage)
        secondStage(scroll, child, firstStage, secondStage)

        // Returns true on every call, reporting the child as changed.
        return true
    }

    private fun firstStage(scroll: Float,
                           child: View,
                           firstStage: Int) {

        // The fraction is 0 at rest and reaches 1 when scroll equals firstStage; for example,
        // firstStage 100 and scroll 50 pass 0.5.
        val progress = Animations.lerp(1f, 0f, scroll / firstStage)
        val title = child.findViewById<View>(R.id.title)
        val cta = child.findViewById<View>(R.id.cta)
        val list = child.findViewById<View>(R.id.list)
        val secondGarment = child.findViewById<View>(R.id.half2)

        title.alpha = progress
        cta.alpha = progress
        list.alpha = progress

        // Past firstStage the faded views become GONE, so they no longer take layout space or
        // touches.
        title.visibility = if (scroll > firstStage) View.GONE else View.VISIBLE
        cta.visibility = if (scroll > firstStage) View.GONE else View.VISIBLE
        list.visibility = if (scroll > firstStage) View.GONE else View.VISIBLE
        // The second half stays INVISIBLE at rest, keeping its space, and appears as soon as any
        // scroll happens.
        secondGarment.visibility = if (scroll > 0) View.VISIBLE else View.INVISIBLE
    }

    private fun secondStage(scroll: Float,
                            child: View,
                            firstStage: Int,
                            secondStage: Float) {

        val garments = child.findViewById<View>(R.id.garments)
        val plus = child.findViewById<View>(R.id.plus)
        val half1 = child.findViewById<View>(R.id.half1)
        val half2 = child.findViewById<View>(R.id.half2)
        // Pivots are reset to each view's centre on every change, so rotation and scale turn about
        // the middle; integer halving drops an odd pixel.
        garments.pivotX = (garments.width / 2).toFloat()
        garments.pivotY = (garments.height / 2).toFloat()
        plus.pivotX = (plus.width / 2).toFloat()
        plus.pivotY = (plus.height / 2).toFloat()
        half1.pivotX = (half1.width / 2).toFloat()
        half1.pivotY = (half1.height / 2).toFloat()
        half2.pivotX = (half2.width / 2).toFloat()
        half2.pivotY = (half2.height / 2).toFloat()
        // Below firstStage all transforms return to rest, so scrolling back restores the
        // first-stage layout.
        if (scroll < firstStage) {
            garments.rotation = 0f
            plus.rotation = 0f
            half1.rotation = 0f
            half2.rotation = 0f
            garments.scaleX = 1f
            garments.scaleY = 1f
            garments.translationY = 0f
        }
        else {
            // The angle is the share of secondStage scrolled times 90; for example, scroll 150
            // with secondStage 300 gives 45, so garments turn -45 while plus and both halves turn
            // +45.
            val rotation = scroll.coerceAtLeast(firstStage.toFloat()) / secondStage * 90f
            garments.rotation = -rotation
            plus.rotation = rotation
            half1.rotation = rotation
            half2.rotation = rotation

            // The fraction uses the whole range, so scroll 150 of 300 passes 0.5.
            val scale = Animations.lerp(1f, .55f, scroll / secondStage)
            garments.scaleX = scale
            garments.scaleY = scale

            // The lift is measured only over the second stage; firstStage 100, secondStage 300 and
            // scroll 200 pass (200-100)/(300-100) = 0.5.
            val translation = Animations.lerp(0f, resources.getDpInPx(118).toFloat(),
                (scroll - firstStage) / (secondStage - firstStage))
            garments.translationY = -translation
        }
    }
}
