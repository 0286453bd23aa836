/*
 * Shows a single onboarding tooltip on the home screen, anchored in an ancestor of the bound layer
 * view, and hides it when released. bind must come first, because showTooltip does nothing while
 * no view is bound. The search tooltip takes priority over the sessions tooltip. Whichever one is
 * chosen is marked seen in SessionPreferences before it is toggled, and the local hasToShow flag
 * stops a second attempt in the same instance. Both showing and hiding go through the shared
 * ContextViewController.
 */
package com.selbenex.home.ui.views

import com.selbenex.R
import android.content.res.Resources
import android.graphics.Point
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.interfaces.TabBar
import com.selbenex.common.ui.presenters.ContextViewController
import com.selbenex.common.ui.presenters.TabBarController
import com.selbenex.common.utils.Display
import com.selbenex.home.ui.components.SearchTooltipContextView
import com.selbenex.home.ui.components.SessionsTooltipContextView

class HomeTooltipLayerView(private val resources: Resources,
                           val controller: ContextViewController,
                           private val sessionPreferences: SessionPreferences,
                           private val tabBarController: TabBarController,
                           private val display: Display) {

    /**
     * Holds the layer found by id in bind. It is null before bind and after release.
     */
    private var view: View? = null
    /**
     * Cleared by the first showTooltip call that finds a bound view, even if neither preference
     * asks for a tooltip. This limits each instance to one attempt.
     */
    private var hasToShow: Boolean = true

    fun bind(view: View) {
        this.view = view.findViewById(R.id.home_find_layer)
    }

    fun showTooltip() {
        if (hasToShow && sessionPreferences.hasToShowHomeTooltips()) {
            this.view?.let {
                hasToShow = false
                view?.let {
                    if (sessionPreferences.hasToShowHomeSearchTooltip()) {
                        sessionPreferences.homeSearchTooltipIsSeen()
                        // Hosted by the view three parents up. The offset is margin_x4 in pixels
                        // for x and 32dp converted to pixels for y, for example 96 px at density
                        // 3.0. The bounds are the full screen size.
                        controller.toggleContextMenuFromView(
                                SearchTooltipContextView(it.context),
                                it.parent.parent.parent as ViewGroup,
                                Point(resources.getDimensionPixelSize(R.dimen.margin_x4),
                                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32f,
                                                resources.displayMetrics).toInt()),
                                Point(display.screenWidth, display.screenHeight))
                    } else if (sessionPreferences.hasToShowHomeSessionsTooltip()) {
                        // Anchored on the closet tab button, reading the returned array as [x, y],
                        // and hosted by the view five parents up.
                        val sessionsButtonPosition = tabBarController.getButtonPosition(TabBar.Position.CLOSET)
                        sessionPreferences.homeSessionsTooltipIsSeen()
                        controller.toggleContextMenuFromView(
                                SessionsTooltipContextView(it.context),
                                it.parent.parent.parent.parent.parent as ViewGroup,
                                Point(sessionsButtonPosition[0], sessionsButtonPosition[1]),
                                Point(display.screenWidth, display.screenHeight))
                    }

                    // Hide the tooltip automatically after 30 seconds
                    it.postDelayed({
                        // The delayed hide is posted even when neither branch showed a tooltip.
                        controller.hideContextMenu(0)
                    }, 30000);
                }
            }
        }
    }

    fun release() {
        view = null
        // Any open context menu is hidden right after the view reference is dropped, so a tooltip
        // is not left on screen.
        controller.hideContextMenu(0)
    }
}
