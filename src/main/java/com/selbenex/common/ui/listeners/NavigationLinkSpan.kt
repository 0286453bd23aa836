/*
 * Clickable text span that navigates to its Navigator through a ChicFragmentManager it holds only
 * weakly.
 */
package com.selbenex.common.ui.listeners

import android.view.View
import com.selbenex.common.ui.controllers.ChicFragmentManager
import com.belnero.fraggle.Navigator
import java.lang.ref.WeakReference

open class NavigationLinkSpan @JvmOverloads constructor(fragmentManager: ChicFragmentManager, private var navigator: Navigator? = null)
    : DebouncedClickableSpan() {

    /**
     * Held weakly, so the span does not keep the manager from being collected.
     */
    private val fragmentManager: WeakReference<ChicFragmentManager>

    init {
        this.fragmentManager = WeakReference(fragmentManager)
    }

    /**
     * Skips navigation when no navigator was given or the manager has been collected.
     */
    public override fun performAction(view: View) {
        if (navigator != null && fragmentManager.get() != null) {
            fragmentManager.get()?.navigate(navigator!!)
        }
    }


}
