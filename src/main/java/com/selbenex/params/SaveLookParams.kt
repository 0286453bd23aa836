/*
 * Holds the inputs for saving a look into an album and turns its private tracking fields into a
 * SavePerformedAnalytics record. As a data class, its equality and copy cover all twelve
 * constructor fields, private ones included. Only albumName and sourceAlbumId get getter methods.
 */
package com.selbenex.params

import com.selbenex.bodies.SaveLookBody
import com.selbenex.common.interfaces.Analytics
import com.selbenex.others.SavePerformedAnalytics

data class SaveLookParams (val albumId: String,
                           private val albumName: String,
                           val lookPic: String,
                           private val driver: Int,
                           private val screen: Int,
                           private val userId: String,
                           val body: SaveLookBody,
                           private val isRoot: Boolean,
                           private val lastSaveDays: Long,
                           private val sourceAlbumId: String,
                           private val lookParentHash: String,
                           private val parentAlbumName: String) {

    fun albumName(): String = albumName

    fun sourceAlbum(): String = sourceAlbumId

    /**
     * driver and screen are used as ordinals, so each must lie between 0 and its enum's constant
     * count minus one, or values()[index] throws; for example, driver 0 picks the first
     * Analytics.Drivers constant.
     */
    fun analyticsData() : SavePerformedAnalytics
            = SavePerformedAnalytics(Analytics.Drivers.values()[driver],
        Analytics.Screens.values()[screen], userId, isRoot, lastSaveDays, lookParentHash, parentAlbumName, albumId)

}
