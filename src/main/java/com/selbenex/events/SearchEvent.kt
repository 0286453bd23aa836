/*
 * Carries a single read-only query string and has no other members.
 */
package com.selbenex.events

class SearchEvent(val query: String)
