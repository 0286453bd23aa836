/*
 * Wraps an ensemble as a calendar event with type "combination".
 */
package com.selbenex.model

class CalendarEnsembleEvent(ensemble: Ensemble) : CalendarEvent(ensemble, "combination") {
}
