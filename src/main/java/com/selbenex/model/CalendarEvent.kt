/*
 * Base for calendar events, serialized as a type tag plus payload data.
 */
package com.selbenex.model

import com.google.gson.annotations.SerializedName

abstract class CalendarEvent(@SerializedName("data") val payload: Any,
                           @SerializedName("type") private val type: String) {
}
