/*
 * Shows one tab of the closet screen: a label, a tinted icon and a row of page dots, one dot per
 * page of garments. setGarments derives the page count, rebuilds the dots and reapplies the
 * selection. select runs loadAssets to install static or cross-fade drawables and tints, then
 * performSelection starts the 180 ms animations and records the new position. Both steps read
 * currentSelection as the previous position, so it is written only at the end of performSelection.
 */
package com.selbenex.closet.ui.components

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children

import butterknife.BindView
import butterknife.ButterKnife

import com.selbenex.closet.R
import com.selbenex.common.application.SelbenexApplication
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.selbenex.common.utils.Animations
import com.selbenex.common.utils.getDpInPx
import com.selbenex.common.utils.getVector

import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class ClosetTab : ConstraintLayout {

    @BindView(R.id.name)
    lateinit var name: TextView

    @BindView(R.id.icon)
    lateinit var icon: ImageView

    @BindView(R.id.bullets)
    lateinit var bullets: LinearLayout

    /**
     * Number of dot pages, never below 1 once setGarments has run.
     */
    var pages = 1

    /**
     * Index of the final page, e.g. 2 when pages is 3.
     */
    val last: Int
        get() = pages - 1

    /**
     * Page index whose dot is lit; -1 means none, and both loadSwitchingAssets and
     * performSelection skip it then.
     */
    var currentSelection = -1
    /**
     * Vector resource id that loadAssets passes to getVector and recolors; 0 until set.
     */
    var currentIcon = 0
    var analyticsText = ""
    var analytics: Analytics? = (context.applicationContext as SelbenexApplication).get(Analytics::class.java)

    /**
     * Ignores outside calls, so the selected state changes only through select, which calls
     * super.setSelected directly.
     */
    override fun setSelected(selected: Boolean) {
        // Do nothing.
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.closet_tab, this, true)
        ButterKnife.bind(this)
        // Clicks within 1000 ms of a handled one are dropped, so rapid taps neither log twice nor
        // restart the animations.
        setOnClickListener(object : DebouncingOnClickListener(1000L) {
            override fun doClick(v: View) {
                analytics?.logSelectedCategory(analyticsText, Analytics.CategorySelectionAction.TAPPING)
                (parent as View).performClick()
                select(true, 0)
            }
        })
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binds the views again once the children inflated from XML are attached.
        ButterKnife.bind(this)
    }

    fun setGarments(garments: Int) {
        // Rounds up to whole pages with a floor of one: with 6 per page, 13 garments give
        // ceil(2.17) = 3 pages, and 0 garments give 1.
        pages = max(ceil(garments / resources.getInteger(R.integer.garments_per_page).toDouble()).roundToInt(), 1)
        buildPages(pages)
        // Reapplies the current state and position so the new dots get their drawables; the state
        // is unchanged, so no color animation runs.
        select(isSelected, currentSelection)
    }

    fun select(selected: Boolean, position: Int) {

        // Captured before the change so loadAssets and performSelection can tell a switch of
        // selected state from a page change.
        val initialSelection = isSelected
        super.setSelected(selected)

        loadAssets(initialSelection, selected, position)

        // The two colors are the animation's start and end: gray to brand color when selecting,
        // brand color to gray when deselecting.
        performSelection(
            initialSelection != selected,
            currentSelection != position,
            if (selected) R.color.selbenex_gray_1 else R.color.brand_1,
            if (selected) R.color.brand_1 else R.color.selbenex_gray_1,
            position
        )
    }

    fun loadAssets(initialSelection: Boolean, selected: Boolean, position: Int) {

        // Reset the icons.
        bullets.children.filterIsInstance(ImageView::class.java).forEach {
            // Every dot starts from the unselected drawable; the branches below then light or
            // cross-fade only the affected ones.
            it.setImageDrawable(resources.getDrawable(R.drawable.ic_state_unselected))
        }

        if (initialSelection != selected) {
            loadSwitchingAssets(position)
        } else if (selected) {
            val mutatedIcon = getVector(resources, currentIcon)?.mutate()
            val selectedColor = resources.getColor(R.color.brand_1)
            mutatedIcon?.setColorFilter(selectedColor, PorterDuff.Mode.SRC_IN)
            icon.setImageDrawable(mutatedIcon)
            name.setTextColor(selectedColor)
            // Dots exist only when there is more than one page, so a single-page tab skips this.
            if (bullets.childCount != 0) {
                if (currentSelection != position) {
                    loadSwitchingAssets(position)
                } else {
                    // min keeps the index inside the row if a rebuild left fewer dots than the
                    // stored position.
                    val bullet = bullets.getChildAt(min(currentSelection, bullets.childCount - 1)) as ImageView
                    bullet.setImageDrawable(resources.getDrawable(R.drawable.ic_state_selected))
                }
            }
        } else {
            val mutatedIcon = getVector(resources, currentIcon)?.mutate()
            val unselectedColor = resources.getColor(R.color.selbenex_gray_1)
            mutatedIcon?.setColorFilter(unselectedColor, PorterDuff.Mode.SRC_IN)
            icon.setImageDrawable(mutatedIcon)
            name.setTextColor(unselectedColor)
        }
    }

    /**
     * Installs cross-fades without starting them: the new position fades from unselected to
     * selected, the previous one the reverse, and performSelection starts both.
     */
    fun loadSwitchingAssets(position: Int) {
        if (position != -1) {
            if (bullets.childCount != 0) {
                val transition = TransitionDrawable(arrayOf(resources.getDrawable(R.drawable.ic_state_unselected), resources.getDrawable(R.drawable.ic_state_selected)))
                transition.isCrossFadeEnabled = true
                val bullet = bullets.getChildAt(position) as ImageView
                bullet.setImageDrawable(transition)
            }
        }
        if (currentSelection != -1) {
            if (bullets.childCount != 0) {
                // The old position can lie past the row after setGarments reduced the page count.
                if (currentSelection < bullets.childCount) {
                    val transition = TransitionDrawable(arrayOf(resources.getDrawable(R.drawable.ic_state_selected), resources.getDrawable(R.drawable.ic_state_unselected)))
                    transition.isCrossFadeEnabled = true
                    val bullet = bullets.getChildAt(currentSelection) as ImageView
                    bullet.setImageDrawable(transition)
                }
            }
        }
    }

    private fun performSelection(animateTab: Boolean, animatePosition: Boolean, unselectedColor: Int, selectedColor: Int, position: Int) {

        // Animate the change of color.
        if (animateTab) {

            val unselectedColor = resources.getColor(unselectedColor)
            val selectedColor = resources.getColor(selectedColor)

            // Each frame tints the label and the icon with the same interpolated color.
            Animations.animateColor(unselectedColor, selectedColor)
                .setDuration(180L).apply {
                    addUpdateListener {
                        name.setTextColor(it.animatedValue as Int)
                        icon.setColorFilter(it.animatedValue as Int, PorterDuff.Mode.SRC_IN)
                    }
                    start()
                }

        }

        // The casts rely on loadSwitchingAssets having just installed TransitionDrawables on both
        // dots for this same position change.
        if (animatePosition) {
            // Press the new selection.
            if (position != -1) {
                if (bullets.childCount != 0) {
                    val bullet = bullets.getChildAt(position) as ImageView
                    (bullet.drawable as TransitionDrawable).startTransition(180)
                }
            }
            // Unpress the previous selection.
            if (currentSelection != -1) {
                if (bullets.childCount != 0) {
                    if (currentSelection < bullets.childCount) {
                        val bullet = bullets.getChildAt(currentSelection) as ImageView
                        (bullet.drawable as TransitionDrawable).startTransition(180)
                    }
                }
            }
        }

        // Written last so the previous position stayed available to both steps above.
        currentSelection = position
    }

    // Builds the bullet points.
    private fun buildPages(pages: Int) {

        val bullets = Array(pages) { ImageView(context) }

        this.bullets.removeAllViews()

        // A single page leaves the row empty; otherwise dots are 6 dp wide with 2 dp on each inner
        // side and none at the row ends, so neighbouring dots sit 4 dp apart.
        if (pages > 1) {
            bullets.forEachIndexed { i, icon ->

                val size = resources.getDpInPx(6)
                val margin = resources.getDpInPx(2)

                this.bullets.addView(
                    icon, LinearLayout.LayoutParams(size, size).apply {
                        marginStart = if (i == 0) 0 else margin
                        marginEnd = if (i == bullets.size - 1) 0 else margin
                    }
                )
            }
        }
    }

    /**
     * Label text and page count, e.g. ClosetTab{Shirts, pages:3}.
     */
    override fun toString(): String =
        buildString {
            append("ClosetTab{")
            append(name.text)
            append(", pages:")
            append(pages)
            append('}')
        }
}
