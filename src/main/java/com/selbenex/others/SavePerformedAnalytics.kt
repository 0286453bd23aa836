/*
 * Holds the context of a look save so it can be reported later. The constructor captures the
 * driver, screen, owner and album details. perform then adds the upload figures known at send time
 * and forwards everything, in one call, to Analytics.logSaveLookPerformed.
 */
package com.selbenex.others

import android.text.format.DateUtils
import com.selbenex.common.interfaces.Analytics
import com.selbenex.common.interfaces.Clock

class SavePerformedAnalytics(private val driver: Analytics.Drivers,
                             private val screen: Analytics.Screens,
                             private val ownerId: String,
                             private val root: Boolean,
                             private val savedDays: Long,
                             private val lookParentHash: String,
                             private val fromAlbumName: String,
                             private val albumHash: String) {

    fun perform(analytics: Analytics,
                clock: Clock,
                uploadedDays: Long,
                discoverable: Boolean,
                status: String) {
        // The day count is (clock.currentTimeMillis - savedDays) / DateUtils.DAY_IN_MILLIS
        // truncated to Int, so a gap of 36 hours' worth of milliseconds gives 1.
        analytics.logSaveLookPerformed(driver,
                screen, uploadedDays,
                discoverable,
                status,
                ownerId,
                root,
                ((clock.currentTimeMillis - savedDays) / DateUtils.DAY_IN_MILLIS).toInt(),
                lookParentHash,
                fromAlbumName,
                albumHash)
    }

}
