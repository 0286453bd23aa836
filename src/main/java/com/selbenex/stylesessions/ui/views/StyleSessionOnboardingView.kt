/*
 * Shows the onboarding hint as a horizontal speech bubble that a ContextView host positions,
 * animates and removes. The constructor injects dependencies, applies padding and inflates the
 * onboarding layout into this view. calculateDirection gives the bubble a BubbleDrawable
 * background with its pointer at the bottom right. setInitialPosition uses the laid-out width and
 * height to hang the bubble above the anchor point (x0, y0). The show animation fades the bubble
 * in while moving it up, and the dismiss animation fades it out.
 */
package com.selbenex.stylesessions.ui.views

import com.selbenex.R

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import com.selbenex.common.interfaces.ContextView
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.ui.drawables.BubbleDrawable
import com.selbenex.common.utils.Display
import com.selbenex.common.utils.Views
import com.selbenex.common.utils.inject

import javax.inject.Inject

class StyleSessionOnboardingView : LinearLayout, ContextView {

    @Inject
    lateinit var display: Display

    @Inject
    lateinit var fragmentManager: ChicFragmentManager

    override fun canCombo(): Boolean {
        return false
    }

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The shorter constructors delegate here. If context is null, no injection happens and the
     * lateinit fields throw when they are read.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        context?.inject(this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        setPadding(
                resources.getDimensionPixelSize(R.dimen.space_m),
                resources.getDimensionPixelSize(R.dimen.space_m_plus),
                resources.getDimensionPixelSize(R.dimen.space_m),
                resources.getDimensionPixelSize(R.dimen.space_m_xs_minus))
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Inflating with attachToRoot true adds the layout's views straight into this
        // LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.view_style_session_onboarding, this, true)
    }

    /**
     * Detaches only when the parent is a ViewGroup. Otherwise the call has no effect.
     */
    override fun dismiss() {
        (parent as? ViewGroup)?.removeView(this)
    }

    /**
     * maxWidth and maxHeight are unused. Example: width 200, height 80, icon 20, item padding 10,
     * x0 300, y0 500 gives pivotX 200-20-5=175, pivotY 80, translationX 300-200+20+20=140 and
     * translationY 420. The bottom edge meets y0 and the right edge ends 40 px past x0. Before
     * layout, width and height are 0, so the offsets are wrong.
     */
    override fun setInitialPosition(x0: Int, y0: Int, maxWidth: Int, maxHeight: Int) {
        val iconOffset = resources.getDimensionPixelSize(R.dimen.style_session_icon_xs)
        val isDownOffset = resources.getDimensionPixelSize(R.dimen.item_padding)
        pivotX = (width - iconOffset - isDownOffset / 2).toFloat()
        pivotY = height.toFloat()
        translationX = (x0 - width + isDownOffset * 2 + iconOffset).toFloat()
        translationY = (y0 - height).toFloat()
    }

    /**
     * The arguments are not consulted. Every call creates a new BubbleDrawable pointing
     * BOTTOM_RIGHT and sets it as the background.
     */
    override fun calculateDirection(x0: Int, y0: Int, maxWidth: Int, maxHeight: Int) {
        val drawable = BubbleDrawable(
                resources.getDimensionPixelSize(R.dimen.radius_xs),
                resources.getColor(R.color.paths_a),
                resources.getDimensionPixelSize(R.dimen.shadow_radius))
        drawable.setColor(resources.getColor(R.color.c10))
        drawable.setDirection(BubbleDrawable.Direction.BOTTOM_RIGHT)
        drawable.setTriangleSize(resources.getDimensionPixelSize(R.dimen.triange_width), resources.getDimensionPixelSize(R.dimen.triange_height))
        drawable.setRadius(resources.getDimensionPixelSize(R.dimen.radius_xs))
        setBackgroundDrawable(drawable)
    }

    /**
     * Starts from alpha 0 and moves up by radius_xs relative to the current translationY over 250
     * ms. The listener receives the animator callbacks.
     */
    override fun performShowAnimation(listener: Animator.AnimatorListener) {
        alpha = 0f
        animate()
                .alpha(1f)
                .translationYBy((-resources.getDimensionPixelSize(R.dimen.radius_xs)).toFloat())
                .setDuration(250)
                .setInterpolator(Views.EASE_IN_OUT)
                .setListener(listener)
                .start()
    }

    /**
     * Fades alpha to 0 without removing the view. The listener may be null.
     */
    override fun performDismissAnimation(listener: Animator.AnimatorListener?) {
        animate()
                .alpha(0f)
                .setDuration(250)
                .setInterpolator(Views.EASE_IN_OUT)
                .setListener(listener)
                .start()
    }
}
