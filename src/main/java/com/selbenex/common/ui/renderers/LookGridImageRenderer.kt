/*
 * Builds a look grid tile from three component renderers that share one item view: the image part,
 * the save part and the heartbeat part. Listener wiring and rendering go to all three in that
 * fixed order. Heartbeat start and stop requests go only to the heartbeat part.
 */
package com.selbenex.common.ui.renderers

import com.selbenex.R

import android.animation.Animator
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.selbenex.common.ui.interfaces.HeartbeatAnimable
import com.selbenex.common.ui.model.LookRenderable
import com.belnero.brender.components.Renderer

class LookGridImageRenderer(private val imageRenderer: LookImageRenderer,
                            private val saveRenderer: LookSaveComponentRenderer,
                            private val heartbeatComponentRenderer: LookHeartbeatComponentRenderer,
                            view: View) :
        RecyclerView.ViewHolder(view), HeartbeatAnimable, Renderer<LookRenderable> {

    /**
     * Reports the tile layout, which is the same id the heartbeat part returns.
     */
    override val id = R.layout.look_grid_list_tile

    override fun hookUpListeners(renderable: LookRenderable) {
        imageRenderer.hookUpListeners(renderable)
        saveRenderer.hookUpListeners(renderable)
        heartbeatComponentRenderer.hookUpListeners(renderable)
    }

    override fun render(renderable: LookRenderable, position: Int, first: Boolean, last: Boolean) {
        imageRenderer.render(renderable, position, first, last)
        saveRenderer.render(renderable, position, first, last)
        heartbeatComponentRenderer.render(renderable, position, first, last)
    }

    /**
     * The animationId is passed through unchanged, and the heartbeat part uses it to decide which
     * running animation is current.
     */
    override fun animateHeartbeat(listener: Animator.AnimatorListener, animationId: Long) {
        heartbeatComponentRenderer.animateHeartbeat(listener, animationId)
    }

    override fun stopHeartbeat(listener: Animator.AnimatorListener, animationId: Long) {
        heartbeatComponentRenderer.stopHeartbeat(listener, animationId)
    }
}
