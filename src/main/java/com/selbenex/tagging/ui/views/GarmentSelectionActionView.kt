package com.selbenex.tagging.ui.views

import android.os.Handler
import android.os.Looper

import arrow.core.extensions.list.foldable.find
import arrow.core.getOrElse

import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.selbenex.common.utils.LocalizedArrays
import com.selbenex.events.OnGarmentSelected
import com.belnero.common.interfaces.Postable

/**
 * Glue between Post and the manipulation of the Fragment Stack
 */
class GarmentSelectionActionView(private val bus: Postable,
                                 private val localizedArrays: LocalizedArrays,
                                 private val fragmentManager: ChicFragmentManager) {

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Dispatches the selection event registered and closes the fragment after a brief 500mS
     * countdown.
     */
    fun countdown(id: String) {
        // The first argument is always empty. An unknown id posts an empty slug instead of
        // failing.
        this.bus.post(OnGarmentSelected("",
                localizedArrays.knownGarments
                        .find { it.id == id }
                        .map { it.slug }
                        .getOrElse { "" }))
        // Clears any pending pop so rapid reselection leaves only one scheduled close.
        this.handler.removeCallbacksAndMessages(null)
        // Runs on the main looper after a 500 ms delay.
        this.handler.postDelayed({ this.fragmentManager.popBackStackImmediate() }, 500)
    }
}
