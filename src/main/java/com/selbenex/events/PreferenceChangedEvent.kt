/*
 * Immutable event that carries a UserBody supplied by the sender.
 */
package com.selbenex.events

import com.selbenex.bodies.UserBody

class PreferenceChangedEvent(val body : UserBody)
