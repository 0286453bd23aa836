/*
 * Immutable event that pairs a draft id with the real id replacing it.
 */
package com.selbenex.events

class DraftSubstitution(val draftId: String, val realId: String)
