/*
 * Shows a fixed-text tooltip bubble for search that points upward. Its style is set at
 * construction and its text each time it is attached. The ContextView overrides split the work:
 * calculateDirection builds the bubble background with the arrow on top, and setInitialPosition
 * places the view from the anchor point. The two animations then fade it in while lifting it, or
 * fade it out. dismiss removes the view from its parent without animating. Both positioning
 * overrides ignore maxWidth and maxHeight, and the direction is fixed rather than computed from
 * the arguments.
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

class SearchTooltipContextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                               defStyleAttr: Int = 0) : EmojiAppCompatTextView(context, attrs, defStyleAttr), ContextView {

    init {
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)

        setTextColor(resources.getColor(R.color.black))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        layoutParams = params
        // Renders the view in a software layer, so the background bubble is drawn without hardware
        // acceleration.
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
        // Appends a space and one emoji, built from its code point. Because this runs on every
        // attach, re-adding the view resets the text to this message.
        val symbol = resources.getString(R.string.tooltip_search_message) + " ${String(Character.toChars(0x1F496))}"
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
        // Reads the current width, so a view not yet laid out has width 0 and gets a negative
        // pivot. Example: width 300, padding 12 and margin 8 give 300 - 12 - 4 = 284. With margin
        // 9, integer division still subtracts 4.
        pivotX = (width - padding - tooltipMarginHorizontal / 2).toFloat()
        pivotY = 0f
        // Example: x0 100, margin 8 and padding 12 give translationX 100 + 16 + 12 = 128. The
        // vertical offset is taken as given and is changed later only by the show animation.
        translationX = (x0 + tooltipMarginHorizontal * 2 + padding).toFloat()
        translationY = y0.toFloat()
    }

    override fun calculateDirection(x0: Int, y0: Int, maxWidth: Int, maxHeight: Int) {
        val bubble = BubbleDrawable(resources.getDimensionPixelSize(R.dimen.tooltip_bubble_corner_radius),
                resources.getColor(R.color.blue_sky),
                resources.getDimensionPixelSize(R.dimen.card_elevation))
        bubble.setColor(resources.getColor(R.color.white))
        // The arrow sits on the top edge, so the bubble points up at an anchor above it.
        bubble.direction = BubbleDrawable.Direction.TOP
        bubble.setTriangleSize(resources.getDimensionPixelSize(R.dimen.tooltip_triangle_width),
                resources.getDimensionPixelSize(R.dimen.tooltip_triangle_height))
        bubble.setRadius(resources.getDimensionPixelSize(R.dimen.tooltip_bubble_corner_radius))
        background = bubble
    }

    override fun performShowAnimation(listener: Animator.AnimatorListener) {
        // Resets alpha first so the fade always starts from invisible. At the same time the view
        // rises by the corner-radius dimension over 250 ms.
        alpha = 0f
        animate()
                .alpha(1f)
                .translationYBy(-resources.getDimensionPixelSize(R.dimen.tooltip_bubble_corner_radius).toFloat())
                .setDuration(250)
                .setInterpolator(Views.EASE_IN_OUT)
                .setListener(listener)
                .start()
    }

    /**
     * Fades from the current alpha without undoing the upward shift. The listener may be null.
     */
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
