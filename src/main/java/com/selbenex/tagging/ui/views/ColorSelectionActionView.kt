package com.selbenex.tagging.ui.views

import android.os.Handler
import android.os.Looper

import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.utils.LocalizedArrays
import com.selbenex.events.ColorSelectedEvent
import com.belnero.common.interfaces.Postable

/**
 * Glue between Post and the manipulation of the Fragment Stack
 */
class ColorSelectionActionView(private val bus: Postable,
                               private val localizedArrays: LocalizedArrays,
                               private val fragmentManager: ChicFragmentManager) {

    /**
     * Bound to the main looper so the delayed back-stack pop runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Dispatches the selection event registered and closes the fragment after a brief 500mS
     * countdown.
     */
    fun countdown(id: String) {
        val type = localizedArrays.knownColors.firstOrNull { it.id == id }
        // Throws a NullPointerException when no known colour matches the id, so the event is never
        // posted and no pop is scheduled.
        this.bus.post(ColorSelectedEvent(type?.hex!!))
        // Drops any pending pop. Repeated selections within 500 ms restart the wait and leave a
        // single pop.
        this.handler.removeCallbacksAndMessages(null)
        this.handler.postDelayed({ this.fragmentManager.popBackStackImmediate() }, 500)
    }
}
