/*
 * Holds calendar events grouped in lists under string keys.
 */
package com.selbenex.responses.api

import com.selbenex.model.CalendarEvent

class CalendarApiResponse(val combinations: Map<String, List<CalendarEvent>>) {

}
