/*
 * Event that maps a draft id to its real id, plus a pic string.
 */
package com.selbenex.events

class LookDraftSubstitution(val draftId: String, val realId: String, val pic: String)
