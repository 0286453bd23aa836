/*
 * Immutable event that carries a single username string for checking.
 */
package com.selbenex.events

class CheckReferralEvent(val username : String)
