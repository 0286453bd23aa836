/*
 * Shows a 250dp-wide tooltip bubble for sessions that sits above its anchor point, with the arrow
 * at the bottom-left. As in the search tooltip, construction fixes size, text style and padding,
 * and each attach sets the text. calculateDirection installs the bubble background and
 * setInitialPosition offsets the view up and right of x0,y0. The show animation then fades it in
 * while lifting it, and the dismiss animation fades it out. Because setInitialPosition subtracts
 * the view's own height, the view must already be measured for the bubble to land above the
 * anchor.
 */
package com.selbenex.home.ui.components

import com.selbenex.R
import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

import androidx.emoji.widget.EmojiAppCompatTextView

import butterknife.ButterKnife

import com.selbenex.common.interfaces.ContextView
import com.selbenex.common.ui.drawables.BubbleDrawable
import com.selbenex.common.utils.Views
import com.selbenex.common.utils.configureLinkMode

class SessionsTooltipContextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                 defStyleAttr: Int = 0) : EmojiAppCompatTextView(context, attrs, defStyleAttr), ContextView {

    init {
        // Converts 250dp to pixels for the current density, for example 500 px at density 2.0. The
        // height still wraps the text, which is capped at two lines.
        val params = ViewGroup.LayoutParams(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 250f,
                resources.displayMetrics).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        setTextColor(resources.getColor(R.color.black))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        layoutParams = params
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        val horizontal = resources.getDimensionPixelSize(R.dimen.tooltip_padding_horizontal)
        setPadding(horizontal, resources.getDimensionPixelSize(R.dimen.tooltip_padding_top),
                horizontal, resources.getDimensionPixelSize(R.dimen.tooltip_padding_bottom))
        maxLines = 2
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ButterKnife.bind(this)
        configureLinkMode()
        setLinkTextColor(resources.getColor(android.R.color.white))
        // Appends a space and one emoji, built from its code point. The text is reapplied on every
        // attach.
        val symbol = resources.getString(R.string.tooltip_sessions_message) + " ${String(Character.toChars(0x1F680))}"
        setText(symbol)
    }

    /**
     * Does nothing when the view is already detached. Otherwise it assumes the parent is a
     * ViewGroup.
     */
    override fun dismiss() {
        if (parent != null) {
            (parent as ViewGroup).removeView(this)
        }
    }

    override fun setInitialPosition(x0: Int, y0: Int, maxWidth: Int, maxHeight: Int) {
        val padding = resources.getDimensionPixelSize(R.dimen.tooltip_padding)
        val tooltipMarginHorizontal = resources.getDimensionPixelSize(R.dimen.tooltip_margin_horizontal)
        val triangleHeight = resources.getDimensionPixelSize(R.dimen.tooltip_triangle_height)
        pivotX = (width - padding - tooltipMarginHorizontal / 2).toFloat()
        pivotY = 0f
        // Shifts right by one more triangle height than the search tooltip does. Example: x0 100,
        // margin 8, padding 12 and triangle 10 give 100 + 16 + 12 + 10 = 138.
        translationX = (x0 + tooltipMarginHorizontal * 2 + padding + triangleHeight).toFloat()
        // Places the bottom edge two triangle heights above y0, leaving room for the downward
        // arrow. Example: y0 500, height 80 and triangle 10 give 500 - 80 - 20 = 400. With height
        // still 0 before layout, the bubble would instead start at 480 and overlap the anchor.
        translationY = (y0 - height - triangleHeight * 2).toFloat()
    }

    override fun calculateDirection(x0: Int, y0: Int, maxWidth: Int, maxHeight: Int) {
        val bubble = BubbleDrawable(resources.getDimensionPixelSize(R.dimen.tooltip_bubble_corner_radius),
                resources.getColor(R.color.blue_sky),
                resources.getDimensionPixelSize(R.dimen.card_elevation))
        bubble.setColor(resources.getColor(R.color.white))
        // The arrow on the bottom-left edge points down toward the anchor below the bubble.
        bubble.direction = BubbleDrawable.Direction.BOTTOM_LEFT
        bubble.setTriangleSize(resources.getDimensionPixelSize(R.dimen.tooltip_triangle_width),
                resources.getDimensionPixelSize(R.dimen.tooltip_triangle_height))
        bubble.setRadius(resources.getDimensionPixelSize(R.dimen.tooltip_bubble_corner_radius))
        background = bubble
    }

    override fun performShowAnimation(listener: Animator.AnimatorListener) {
        // Resets alpha so the fade always begins invisible. The upward shift by the corner radius
        // adds to the gap already left above the anchor.
        alpha = 0f
        animate()
                .alpha(1f)
                .translationYBy(-resources.getDimensionPixelSize(R.dimen.tooltip_bubble_corner_radius).toFloat())
                .setDuration(250)
                .setInterpolator(Views.EASE_IN_OUT)
                .setListener(listener)
                .start()
    }

    override fun performDismissAnimation(listener: Animator.AnimatorListener?) {
        animate()
                .alpha(0f)
                .setDuration(250)
                .setInterpolator(Views.EASE_IN_OUT)
                .setListener(listener)
                .start()
    }

    override fun canCombo(): Boolean {
        return false
    }
}
