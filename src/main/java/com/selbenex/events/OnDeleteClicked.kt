/*
 * Event that holds a private look id and exposes no public accessor for it.
 */
package com.selbenex.events

class OnDeleteClicked(private val lookId: String)
