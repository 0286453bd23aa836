/*
 * Shows related looks in a grid on the Look Detail screen and reports to analytics when they
 * scroll into view. bind finds the app bar, and release detaches its offset listener before the
 * base release runs. On each batch, onLooksReceived replaces that listener. The new listener logs
 * the batch's quality flag, throttled by a shared debouncer, once the app bar has moved at least a
 * screen height. Looks become BasicLook renderables whose driver depends on that flag.
 */
package com.selbenex.detail.ui.views

import com.selbenex.R
import android.view.View

import com.selbenex.common.Debouncer
import com.selbenex.common.abs
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.ui.components.ErrorHelperView
import com.selbenex.common.ui.listeners.HeartBeatScrollListener
import com.selbenex.common.ui.model.BasicLook
import com.selbenex.common.ui.views.LooksView
import com.selbenex.common.utils.Display
import com.selbenex.common.utils.ElementHandler
import com.selbenex.model.Look
import com.selbenex.presenters.looks.detail.LookDetailBasePresenter
import com.google.android.material.appbar.AppBarLayout
import com.belnero.brender.components.Renderable
import com.belnero.common.interfaces.Postable

/**
 * View in charge of display looks in a grid view
 */
class LookDetailGridView(
        bus: Postable,
        elementHandler: ElementHandler<Look>,
        helperView: ErrorHelperView,
        heartBeatScrollListener: HeartBeatScrollListener,
        private val display: Display,
        private val analytics: Analytics,
        private val lookId: String)
    : LooksView(bus, elementHandler, helperView, heartBeatScrollListener), LookDetailBasePresenter.View {


    private var toolbar: AppBarLayout? = null
    private var offsetListener: AppBarLayout.OnOffsetChangedListener? = null
    /**
     * Kept outside the listener, so replacing the listener on each batch does not reset the
     * debouncing.
     */
    val debouncer = Debouncer(10000)

    override fun bind(view: View) {
        super.bind(view)
        toolbar = view.findViewById(R.id.image) as AppBarLayout?
    }

    override fun release() {
        toolbar?.removeOnOffsetChangedListener(offsetListener)
        toolbar = null
        super.release()
    }

    override fun onLooksReceived(looks: List<Look>, query: String, quality: Boolean) {
        // Only one listener is attached at a time, and it captures the quality value of the latest
        // batch.
        toolbar?.removeOnOffsetChangedListener(offsetListener)
        offsetListener = object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                // abs() is used because AppBarLayout reports zero when fully expanded and negative
                // offsets as it collapses.
                if (verticalOffset.abs() >= display.screenHeight && debouncer.debounce()) {
                    analytics.logRelatedLooksSeen(quality)
                }
            }

        }
        toolbar?.addOnOffsetChangedListener(offsetListener)
        // Computed once per batch, so every renderable gets the same lists: the pair firsts as ids
        // and the seconds as owners.
        val ids = elementHandler.ids(looks)
        elementHandler.appendElements(looks) { look ->
            BasicLook(
                    look,
                    Analytics.Screens.LOOK_DETAIL,
                    if (quality) Analytics.Drivers.RELATED_LOOKS else Analytics.Drivers.RELATED_LOOKS_LOW_QUALITY,
                    ids.map(Pair<String, String?>::first),
                    ids.map(Pair<String, String?>::second),
                    lookId)
        }
    }

    /**
     * Always uses the RELATED_LOOKS driver, whatever the quality flag of the batch was.
     */
    override fun createNewRenderable(look: Look, ids: List<String>, owners: List<String>): Renderable =
            BasicLook(look, Analytics.Screens.LOOK_DETAIL, Analytics.Drivers.RELATED_LOOKS, ids, owners, lookId)
}
