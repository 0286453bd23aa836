/*
 * Serializes one on/off choice into six push-setting fields, each holding the same "1" or "0"
 * string.
 */
package com.selbenex.bodies

import com.google.gson.annotations.SerializedName

class NotificationBody internal constructor(@Transient val isEnabled: Boolean) {

    @SerializedName("push_settings_look_becomes_popular")
    private val popular: String = if (isEnabled) "1" else "0"

    /**
     * Each later field copies the one above it, so all six fields equal popular.
     */
    @SerializedName("push_settings_new_look_saved")
    private val lookSaved: String = popular

    @SerializedName("push_settings_new_look_uploaded")
    private val lookUploaded: String = lookSaved

    @SerializedName("push_settings_someone_chics")
    private val lookChiced: String = lookUploaded

    @SerializedName("push_settings_someone_follows_you")
    private val followed: String = lookChiced

    @SerializedName("push_settings_someone_saves")
    private val fashionistaSaves: String = followed
}
