/*
 * Immutable event that carries the query string for a hashtag suggestion.
 */
package com.selbenex.events

class OnHashtagSuggestedEvent(val query : String)
