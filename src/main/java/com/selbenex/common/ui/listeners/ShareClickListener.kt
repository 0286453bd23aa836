/*
 * On click, shares a look through the view's context, using the injected analytics and the id,
 * title and pic set on the listener.
 */
package com.selbenex.common.ui.listeners

import android.content.Context
import android.view.View
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.utils.ContextIntents
import javax.inject.Inject

/**
 * Listener to control clicks on the share action
 */
class ShareClickListener @Inject constructor(private val analytics: Analytics) : DebouncingOnClickListener(), ContextIntents {

    private var type: Analytics.ShareType = Analytics.ShareType.LOOK
    /**
     * Assign these before the click, because doClick reads them at that moment.
     */
    var lookId: String = ""
    var title: String = ""
    var pic: String = ""

    override fun doClick(v: View) {
        v.context.shareLook(analytics, lookId, title, pic)
    }

}
