/*
 * Carries a single read-only query string and has no behavior.
 */
package com.selbenex.events

class QueryEvent(val query: String)
