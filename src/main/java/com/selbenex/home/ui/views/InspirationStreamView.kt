/*
 * Specializes the look stream for the home inspiration feed. bind picks which heartbeat scroll
 * listener stays attached according to the popular filter preference. Each look is rendered as an
 * uploader look for the inspiration screen, with the home driver and a "popular" label. After
 * every push the list scrolls back to the top.
 */
package com.selbenex.home.ui.views

import android.view.View

import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.SessionPreferences
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.listeners.HeartBeatScrollListener
import com.selbenex.common.ui.model.UploaderLook
import com.selbenex.common.ui.views.LookStreamView
import com.selbenex.common.utils.ElementHandler
import com.selbenex.home.ui.listeners.HomeHeartBeatScrollListener
import com.selbenex.model.Look
import com.belnero.brender.components.Renderable
import com.belnero.common.interfaces.Postable

class InspirationStreamView(bus: Postable,
                            elementHandler: ElementHandler<Look>,
                            heartBeatScrollListener: HeartBeatScrollListener,
                            private val homeHeartBeatScrollListener: HomeHeartBeatScrollListener,
                            private val sessionPreferences: SessionPreferences,
                            helperView: ErrorHelperView) : LookStreamView(bus, elementHandler,
        heartBeatScrollListener, helperView) {

    override fun bind(view: View) {
        super.bind(view)
        // With the popular filter on, the home listener replaces the base heartbeat listener. With
        // it off, both are removed, so neither heartbeat listener stays attached.
        if (sessionPreferences.isPopularFilterEnabled()) {
            data?.addOnScrollListener(homeHeartBeatScrollListener)
            data?.removeOnScrollListener(heartBeatScrollListener)
        } else {
            data?.removeOnScrollListener(homeHeartBeatScrollListener)
            data?.removeOnScrollListener(heartBeatScrollListener)
        }
    }

    /**
     * The home listener is detached before the base class releases the list.
     */
    override fun release() {
        data?.removeOnScrollListener(homeHeartBeatScrollListener)
        super.release()
    }

    /**
     * Ids and owners are copied into new mutable lists, so the renderable does not share the
     * caller's lists.
     */
    override fun createNewRenderable(look: Look, ids: List<String>, owners: List<String>): Renderable {
        return UploaderLook(look, Analytics.Screens.INSPIRATION, Analytics.Drivers.HOME,
                ids.toMutableList(), owners.toMutableList(), "popular")
    }

    /**
     * Scrolls smoothly to the first item after every push, including appended pages where clear is
     * false.
     */
    override fun pushLooks(looks: List<Look>, clear: Boolean, query: String) {
        super.pushLooks(looks, clear, query)
        data?.smoothScrollToPosition(0)
    }
}
