/*
 * Immutable event that carries the single username string to be checked.
 */
package com.selbenex.events

class CheckUsernameEvent(val username : String)
