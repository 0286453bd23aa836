/*
 * Carries a single read-only lookId string and has no other members.
 */
package com.selbenex.events

class StartReportingEvent(val lookId: String)
