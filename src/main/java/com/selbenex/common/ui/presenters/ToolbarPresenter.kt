/*
 * Holds the toolbar views of whichever screen last called bind, and restyles them through a small
 * set of modes. bind looks up the toolbar, separator and container and starts tracking the app bar
 * offset. release drops those references. Between those two calls, setMode and changeMode choose
 * the icon, logo, navigation listener, status bar styling and elevation for each Mode. show, hide
 * and resetBehavior feed the container's CoordinatorLayout behavior a fake nested pre-scroll to
 * expand or collapse it. Most methods use null-safe access, so unbound calls do nothing, but those
 * using !! throw.
 */
package com.selbenex.common.ui.presenters

import com.selbenex.R

import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import arrow.core.Either
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Logger
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.interfaces.StatusBarController
import com.selbenex.common.interfaces.UserPreferences
import com.selbenex.common.tryCatch
import com.selbenex.common.utils.Build
import com.selbenex.common.utils.getVector
import com.selbenex.common.utils.recolor
import com.google.android.material.appbar.AppBarLayout
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, one instance serves every screen, so each bind replaces the views kept from the
 * previous one.
 */
@Singleton
class ToolbarPresenter @Inject constructor(
    private val resources: Resources,
    private val userPreferences: UserPreferences,
    private val sessionPreferences: SessionPreferences,
    private val statusBarController: StatusBarController,
    private val analytics: Analytics,
    private val logger: Logger,
    private val build: Build,
) {
    /**
     * Assigned by startSelectMode and cleared by stopActionMode; actionModeEnabled reports whether
     * it is non-null.
     */
    private var actionMode: ActionMode? = null
    var toolbar: Toolbar? = null
        private set
    private var ivSeparator: View? = null
    private var llContainer: View? = null
    private var vContainer: View? = null
    private var vStatusBarBackground: View? = null
    /**
     * Kept so changeMode can reattach it on a switch to BACKWARDS or CLOSE after another mode
     * cleared the navigation listener.
     */
    private var listener: View.OnClickListener? = null
    private var currentMode = Mode.NORMAL

    /**
     * Both icons are loaded and tinted with the background colour once, at construction; the !!
     * throws if a vector cannot be loaded.
     */
    private val backwardsDrawable =
        recolor(getVector(resources, R.drawable.ic_white_backwards)!!, resources.getColor(R.color.background))
    private val closeDrawable =
        recolor(getVector(resources, R.drawable.ic_close_scan)!!, resources.getColor(R.color.background))

    fun setTitle(title: String) {
        toolbar?.title = title
    }

    /**
     * Every mode clears the title, which the screen sets after. NONE is stored but skips
     * changeMode, so the toolbar otherwise keeps its previous look.
     */
    fun setMode(mode: Mode) {
        currentMode = mode
        toolbar?.title = ""
        if (Mode.NONE != currentMode) {
            changeMode(mode)
        }
    }

    fun bind(view: View, vStatusBarBackground: View) {
        toolbar = view.findViewById(R.id.toolbar)
        ivSeparator = view.findViewById(R.id.iv_separator)
        llContainer = view.findViewById(R.id.ll_container)
        vContainer = view
        this.vStatusBarBackground = vStatusBarBackground
        toolbar?.title = ""
        toolbar?.setTitleTextColor(resources.getColor(R.color.white))
        toolbar?.overflowIcon = resources.getDrawable(R.drawable.ic_more_dots)
        // The status bar background is shown only when build.isLollipop is true.
        this.vStatusBarBackground?.visibility = if (build.isLollipop) View.VISIBLE else View.GONE
        // Must follow the assignment of vContainer above; it has an effect only when the bound
        // view is an AppBarLayout.
        addOffsetListener(offsetChangedListener)
    }

    fun release() {
        // Menu clearing and listener removal need toolbar and vContainer, so they run before those
        // are nulled.
        clearMenu()
        removeOffsetChangedListener(offsetChangedListener)
        listener = null
        toolbar?.setNavigationOnClickListener(null)
        vStatusBarBackground = null
        vContainer = null
        toolbar = null
    }

    internal fun changeMode(mode: Mode) {
        // TRANSPARENT hides the container and separator; every other mode shows them.
        llContainer?.visibility = if (Mode.TRANSPARENT == mode) View.GONE else View.VISIBLE
        ivSeparator?.visibility = if (Mode.TRANSPARENT == mode) View.GONE else View.VISIBLE
        if (build.isLollipop) {
            vStatusBarBackground?.visibility = if (Mode.TRANSPARENT == mode) View.GONE else View.VISIBLE
            // Moves the status bar background up by its own height, e.g. statusbar_height of 24 px
            // gives translationY -24f.
            vStatusBarBackground?.translationY = -resources.getDimensionPixelSize(R.dimen.statusbar_height).toFloat()
        }
        // The visibility changes above still apply when no toolbar is bound; everything below
        // needs one.
        if (toolbar == null) return
        // Scroll flags are reset only when the toolbar is attached to a parent.
        if (toolbar?.parent != null) {
            enableScroll()
        }
        // NONE and TRANSPARENT reach the empty else branch and keep the previous logo and
        // navigation setup.
        when (mode) {
            Mode.NORMAL -> {
                val vectorDrawableCompat = getVector(resources, R.drawable.vter_logo)
                vectorDrawableCompat?.setColorFilter(resources.getColor(R.color.black_87), PorterDuff.Mode.SRC_ATOP)
                toolbar?.logo = vectorDrawableCompat
                toolbar?.setNavigationOnClickListener(null)
                toolbar?.navigationIcon = null
            }
            Mode.BACKWARDS, Mode.BACKWARDS_NO_BACK, Mode.CLOSE -> {
                // BACKWARDS shows the back arrow and CLOSE shows the close icon, both with the
                // stored listener; BACKWARDS_NO_BACK shows no icon and no listener.
                toolbar?.navigationIcon =
                    if (Mode.BACKWARDS_NO_BACK == mode) null else if (Mode.CLOSE == mode) closeDrawable else backwardsDrawable
                toolbar?.logo = null
                toolbar?.setNavigationOnClickListener(if (Mode.BACKWARDS_NO_BACK != mode) listener else null)
            }
            else -> {
            }
        }
        if (build.marshmallow()) {
            // Only TRANSPARENT makes the status bar translucent.
            statusBarController.setTranslucentMode(Mode.TRANSPARENT == mode)
            statusBarController.setColor(Color.WHITE)
        }
        // Every mode change restores the unmerged elevation or separator.
        mergeBar(false)
    }

    fun setListener(listener: View.OnClickListener) {
        this.listener = listener
        // The !! throws if called before bind or after release.
        toolbar!!.setNavigationOnClickListener(listener)
    }

    fun startSelectMode(callback: ActionMode.Callback) {
        // Requires the bound view's context to be an AppCompatActivity, otherwise the cast throws.
        actionMode = (vContainer!!.context as AppCompatActivity).startSupportActionMode(callback)
    }

    fun stopActionMode() {
        actionMode?.finish()
        // Nulling after finish makes actionModeEnabled report false.
        actionMode = null
    }

    fun clearMenu() {
        if (toolbar != null && toolbar!!.menu != null) {
            toolbar!!.menu.clear()
        }
    }

    fun show() {
        val layoutParams = vContainer?.layoutParams
        if (layoutParams is CoordinatorLayout.LayoutParams) {
            val behavior = layoutParams.behavior
            // A dy of -1000 is a large upward pre-scroll, which expands the app bar fully; hide
            // sends +1000 to collapse it. Both act only when the container has a CoordinatorLayout
            // behavior.
            behavior?.onNestedPreScroll(
                vContainer!!.parent as CoordinatorLayout,
                vContainer!!,
                toolbar!!,
                0,
                -1000,
                IntArray(2),
                ViewCompat.TYPE_NON_TOUCH
            )
        }
        toolbar?.visibility = View.VISIBLE
        vContainer?.requestLayout()
    }

    fun hide() {
        val layoutParams = vContainer?.layoutParams
        if (layoutParams is CoordinatorLayout.LayoutParams) {
            val behavior = layoutParams.behavior
            behavior?.onNestedPreScroll(
                vContainer!!.parent as CoordinatorLayout,
                vContainer!!,
                toolbar!!,
                0,
                1000,
                IntArray(2),
                ViewCompat.TYPE_NON_TOUCH
            )
        }
        toolbar?.visibility = View.GONE
        vContainer?.requestLayout()
    }

    fun getAction(index: Int): MenuItem? =
        Either.tryCatch { toolbar?.menu?.getItem(index) }.toOption().orNull()

    fun findAction(id: Int): MenuItem? = toolbar?.menu?.findItem(id)

    fun mergeBar(merge: Boolean) {
        if (build.lollipop()) {
            if (vContainer != null) {
                ViewCompat.setElevation(
                    vContainer!!,
                    if (!merge) (resources.getDimensionPixelSize(R.dimen.toolbar_elevation) / 4).toFloat() else 0f
                )
            }
        } else {
            // On the other branch, the separator line stands in for elevation.
            ivSeparator?.visibility = if (merge) View.GONE else View.VISIBLE
            ivSeparator?.setBackgroundResource(if (merge) R.color.merged_separator else R.drawable.screen_separator)
        }
    }

    fun resetBehavior() {
        val layoutParams = vContainer?.layoutParams
        if (layoutParams is CoordinatorLayout.LayoutParams) {
            val behavior = layoutParams.behavior
            // Expands the app bar like show, but leaves toolbar visibility and layout alone.
            behavior?.onNestedPreScroll(
                vContainer?.parent as CoordinatorLayout,
                vContainer!!,
                toolbar!!,
                0,
                -1000,
                IntArray(2),
                ViewCompat.TYPE_NON_TOUCH
            )
        }
    }

    /**
     * Last verticalOffset reported by the app bar; it stays 0 until the first callback.
     */
    internal var coordinatorOffset: Int = 0
    private val offsetChangedListener = object : AppBarLayout.OnOffsetChangedListener {
        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            coordinatorOffset = verticalOffset
        }
    }

    fun addOffsetListener(listener: AppBarLayout.OnOffsetChangedListener) {
        (vContainer as? AppBarLayout)?.addOnOffsetChangedListener(listener)
    }

    fun removeOffsetChangedListener(listener: AppBarLayout.OnOffsetChangedListener) {
        (vContainer as? AppBarLayout)?.removeOnOffsetChangedListener(listener)
    }

    fun disableScroll() {
        try {
            // Uses the parent of llContainer when it was found, otherwise the toolbar's parent.
            val container = if (llContainer != null) llContainer?.parent else toolbar?.parent
            (container as? View)?.let { v ->
                val layoutParams = v.layoutParams
                if (layoutParams is AppBarLayout.LayoutParams) {
                    // Flags of 0 pin the bar so it no longer scrolls with content.
                    layoutParams.scrollFlags = 0
                }
            }
        } catch (e: NullPointerException) {
            logger.e(TAG, e.message!!, e)
        }
    }

    fun enableScroll() {
        try {
            val container = if (llContainer != null) llContainer?.parent else toolbar?.parent
            (container as? View)?.let { v ->
                val layoutParams = v.layoutParams
                if (layoutParams is AppBarLayout.LayoutParams) {
                    // SCROLL lets the bar leave with the content; ENTER_ALWAYS brings it back on
                    // any downward scroll.
                    layoutParams.scrollFlags =
                        AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                }
            }
        } catch (e: NullPointerException) {
            logger.e(TAG, e.message!!, e)
        }
    }

    fun setNavigationClickListener(onClickListener: View.OnClickListener?) {
        // Unlike setListener, this does not store the listener, so a later changeMode reattaches
        // the stored one instead.
        toolbar?.setNavigationOnClickListener(onClickListener)
    }

    enum class Mode {
        NONE, NORMAL, BACKWARDS, BACKWARDS_NO_BACK, CLOSE, TRANSPARENT
    }

    fun actionModeEnabled() = actionMode != null

    /**
     * Lets a screen declare which Mode the toolbar should take for it.
     */
    interface AddOn {
        val toolbarMode: Mode
    }

    companion object {
        private const val TAG = "ToolbarPresenter"
    }
}
