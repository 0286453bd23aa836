/*
 * View holder for the enter-closet row that, on tap, plays a circular reveal over the main
 * activity layout and then hands off to event posting and navigation. The constructor sets a
 * SpecialExitEvent for the closet home screen on the shared PostEventListener, and hookUpListeners
 * installs the click handler. The click computes a reveal centre from the tapped view's window
 * position and starts the animation on builds that pass the lollipop check. It then posts the
 * event and configures the NavigationClickListener with a ClosetHomeNavigator holding that same
 * centre and the item's driver.
 */
package com.selbenex.home.ui.renderers

import android.animation.Animator
import android.view.View
import android.view.ViewAnimationUtils

import androidx.core.view.animation.PathInterpolatorCompat
import androidx.recyclerview.widget.RecyclerView

import com.selbenex.R
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.StatusBarController
import com.selbenex.common.ui.listeners.DebouncingOnClickListener
import com.selbenex.common.ui.listeners.NavigationClickListener
import com.selbenex.common.ui.listeners.PostEventListener
import com.selbenex.common.ui.navigation.ClosetHomeNavigator
import com.selbenex.common.ui.presenters.TabBarController
import com.selbenex.common.utils.Build
import com.selbenex.common.utils.Display
import com.selbenex.events.SpecialExitEvent
import com.selbenex.home.ui.model.HomeEnterCloset
import com.belnero.brender.components.Renderer
import com.belnero.brender.renderers.SimpleRenderer

class HomeEnterClosetRenderer(private val tabBarController: TabBarController,
                              private val statusBarController: StatusBarController,
                              val display: Display,
                              val postEventListener: PostEventListener,
                              val navigationClickListener: NavigationClickListener,
                              view: View) : Renderer<HomeEnterCloset> by SimpleRenderer(view), RecyclerView.ViewHolder(view) {


    override val id get() = R.layout.renderer_home_enter_closet

    init {
        // Set once per holder, so the event is already in place when a click later calls
        // postEventListener.doClick.
        postEventListener.setEvent(SpecialExitEvent(Analytics.Screens.ClOSET_HOME))
    }

    override fun hookUpListeners(renderable: HomeEnterCloset) {
        itemView.setOnClickListener(object : DebouncingOnClickListener(1000) {
            override fun doClick(v: View) {
                // The reveal target is found by climbing five parents from the tapped view, so it
                // depends on how deeply the row is nested.
                val target = getTarget(v).findViewById<View>(R.id.activityMainLayout)

                val animloc = IntArray(2)
                v.getLocationInWindow(animloc)
                // Example: a view at window position (100, 400) with width 200 and height 160
                // gives a centre of (200, 420), that is, its horizontal middle, one eighth down
                // from its top.
                val circleX = animloc[0] + v.width / 2
                val circleY = animloc[1] + v.height / 8
                // When this check fails, no animation runs, but the event and navigation below
                // still happen.
                if (Build().lollipop()) {
                    // The radius grows from 0 to 80% of the display diagonal, so the reveal covers
                    // the screen from any centre.
                    val anim = ViewAnimationUtils.createCircularReveal(target, circleX, circleY, 0f, display.diagonal * 0.8f)
                    anim.setInterpolator(PathInterpolatorCompat.create(0.25f, 0.1f, 0.25f, 1f))
                    anim.setDuration(300)
                    anim.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            // The target is made visible only as the reveal begins, so it appears
                            // growing from the circle.
                            target.visibility = View.VISIBLE
                        }

                        override fun onAnimationCancel(animation: Animator) {

                        }

                        override fun onAnimationEnd(animation: Animator) {

                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }
                    })
                    anim.start()
                }
                // These run right after start without waiting for the animation to end, and the
                // navigator gets the same centre the reveal used.
                postEventListener.doClick(v)
                navigationClickListener.setConfiguration(ClosetHomeNavigator(circleX, circleY, renderable.driver)).doClick(v)
            }
        })
    }

    // Fifth ancestor of the clicked view
    internal fun getTarget(view: View): View {
        // Requires at least five ancestors, with the fifth one being a View, because each parent
        // is taken without a check.
        return view.parent.parent.parent.parent.parent as View
    }

}
