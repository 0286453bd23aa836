/*
 * Exposes album, look and draft identifiers, a look picture string and a SavePerformedAnalytics
 * value as read-only properties; fromNetwork is fixed to true.
 */
package com.selbenex.responses

import com.selbenex.others.SavePerformedAnalytics
import com.belnero.kor.usecases.components.Response

class SaveLookResponse(val albumId: String,
                       val albumName: String,
                       val lookId: String,
                       val lookAlbum: String,
                       val draftId: String,
                       val lookPic: String,
                       val analyticsData: SavePerformedAnalytics) : Response {

    override val fromNetwork: Boolean
        get() {
            return true
        }
}
