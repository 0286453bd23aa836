/*
 * Wraps a look as a calendar event with type "look".
 */
package com.selbenex.model

class CalendarLookEvent(look: Look) : CalendarEvent(look, "look") {

}
